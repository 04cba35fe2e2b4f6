/*
 * Serializable holder for an app key, group name, set id and face id. The snake_case JSONField
 * names sit only on the setters, so they govern how fastjson fills the object from input. The
 * getters carry no annotation and keep their camelCase property names.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DbImage implements Serializable {
    private String appKey;
    private String groupName;
    private String setId;
    private String faceId;

    public String getAppKey() {
        return appKey;
    }

    /**
     * Placed on the setter, so the input key "app_key" maps to appKey, and no output name is set
     * here.
     */
    @JSONField(name = "app_key")
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getGroupName() {
        return groupName;
    }

    @JSONField(name = "group_name")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSetId() {
        return setId;
    }

    @JSONField(name = "set_id")
    public void setSetId(String setId) {
        this.setId = setId;
    }

    public String getFaceId() {
        return faceId;
    }

    /**
     * The face id is read from "face_id". Like the other fields, it stays null when that key is
     * absent from the input.
     */
    @JSONField(name = "face_id")
    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }
}
