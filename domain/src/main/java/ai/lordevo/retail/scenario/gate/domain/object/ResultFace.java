/*
 * Serializable holder for one matched face. Fastjson reads and writes it through the annotated
 * getters, which give the snake_case JSON keys.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One similar face of a QueryFace.
 */
public class ResultFace implements Serializable {
    /**
     * Every field is a wrapper type, so any of them is null when its key is missing from the JSON.
     */
    private Integer age;
    /**
     * The field isMale is reached through getMale and setMale, so its key comes only from the
     * is_male annotation on that getter.
     */
    private Boolean isMale;
    private String groupId;
    private GroupType groupType;
    private String userId;
    private Float score;
    private String faceUrl;

    @JSONField(name = "age")
    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    /**
     * Without this name the key would be derived from getMale rather than from the field.
     */
    @JSONField(name = "is_male")
    public Boolean getMale() {
        return isMale;
    }

    public void setMale(Boolean male) {
        isMale = male;
    }

    @JSONField(name = "group_id")
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @JSONField(name = "group_type")
    public GroupType getGroupType() {
        return groupType;
    }

    public void setGroupType(GroupType groupType) {
        this.groupType = groupType;
    }

    @JSONField(name = "user_id")
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JSONField(name = "score")
    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    @JSONField(name = "face_url")
    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
