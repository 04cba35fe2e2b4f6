/*
 * Describes one face group's settings, bound to snake_case JSON keys: name, node id, type,
 * same-person threshold, split mode, survival times and business type. Fields that the JSON leaves
 * out keep their initial values: threshold 0.8, split mode ALL, survival times 1 and business type
 * "NORMAL". Name, node id and type stay null.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupSplitMode;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;

import com.alibaba.fastjson.annotation.JSONField;

public class Group {
    private String          groupName;
    /**
     * Node ID
     */
    private String          nodeId;
    private GroupType       type;
    /**
     * Same person threshold
     */
    private Float           threshold        = 0.8f;
    /**
     * Initialized here so that a Group created with new, or read from JSON that has no
     * "split_mode", still has a mode.
     */
    private GroupSplitMode  splitMode        = GroupSplitMode.ALL;
    /**
     * Survival times
     */
    private Integer         survivalTimes    = 1;

    /**
     * Business Type
     */
    private String businessType = "NORMAL";

    @JSONField(name = "group_name")
    public String getGroupName() {
        return groupName;
    }

    @JSONField(name = "group_name")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @JSONField(name = "node_id")
    public String getNodeId() {
        return nodeId;
    }

    @JSONField(name = "node_id")
    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    @JSONField(name = "type")
    public GroupType getType() {
        return type;
    }

    @JSONField(name = "type")
    public void setType(GroupType type) {
        this.type = type;
    }

    @JSONField(name = "threshold")
    public Float getThreshold() {
        return threshold;
    }

    /**
     * Accepts null, which replaces the 0.8 default rather than falling back to it.
     */
    @JSONField(name = "threshold")
    public void setThreshold(Float threshold) {
        this.threshold = threshold;
    }

    @JSONField(name = "split_mode")
    public GroupSplitMode getSplitMode() {
        return splitMode;
    }

    @JSONField(name = "split_mode")
    public void setSplitMode(GroupSplitMode splitMode) {
        this.splitMode = splitMode;
    }

    @JSONField(name = "survival_times")
    public Integer getSurvivalTimes() {
        return survivalTimes;
    }

    /**
     * A null argument likewise overwrites the default of 1.
     */
    @JSONField(name = "survival_times")
    public void setSurvivalTimes(Integer survivalTimes) {
        this.survivalTimes = survivalTimes;
    }

    @JSONField(name = "business_type")
    public String getBusinessType() {
        return businessType;
    }

    @JSONField(name = "business_type")
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
