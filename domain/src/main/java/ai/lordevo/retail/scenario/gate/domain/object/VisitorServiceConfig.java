/*
 * Configuration for the visitor service, bound to the JSON keys merge_interval,
 * default_algorithm_type and group, where group holds a list of Group settings.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * VisitorService-Config
 */
public class VisitorServiceConfig {
    /**
     * The fields are package-private, so code in this package can read them directly as well as
     * through the accessors.
     */
    @JSONField(name = "merge_interval")
    Long             mergeInterval;
    @JSONField(name = "default_algorithm_type")
    String           defaultAlgType;
    @JSONField(name = "group")
    List<Group> groupL;

    public Long getMergeInterval() {
        return mergeInterval;
    }

    public void setMergeInterval(Long mergeInterval) {
        this.mergeInterval = mergeInterval;
    }

    public String getDefaultAlgType() {
        return defaultAlgType;
    }

    public void setDefaultAlgType(String defaultAlgType) {
        this.defaultAlgType = defaultAlgType;
    }

    public List<Group> getGroupL() {
        return groupL;
    }

    public void setGroupL(List<Group> groupL) {
        this.groupL = groupL;
    }
}
