/*
 * Shapes a visitor result for JSON: the visitor's age and gender, the detected image and a list of
 * similar faces. Each item holds user id, age, gender, result image URL, group name, score, group
 * type and creation time. Field-level @JSONField annotations fix the snake_case keys, and the
 * nested DetectImage brings its own keys such as face_url and axis.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class VisitorResult {
    @JSONField(name = "age")
    private Integer              age;
    @JSONField(name = "gender")
    private Float                gender;
    /**
     * Serialized through DetectImage's own annotated getters, so its axis appears as an array and
     * frame_time is included.
     */
    @JSONField(name = "detect_image")
    private DetectImage          detectImage;
    /**
     * The key is the singular "similar_face" even though it holds a list, so readers of the JSON
     * must use that exact name.
     */
    @JSONField(name = "similar_face")
    private List<VisitorResultItem> similarFaces;

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Float getGender() {
        return gender;
    }

    public void setGender(Float gender) {
        this.gender = gender;
    }

    public DetectImage getDetectImage() {
        return detectImage;
    }

    public void setDetectImage(DetectImage detectImage) {
        this.detectImage = detectImage;
    }

    public List<VisitorResultItem> getSimilarFaces() {
        return similarFaces;
    }

    public void setSimilarFaces(List<VisitorResultItem> similarFaces) {
        this.similarFaces = similarFaces;
    }


    /**
     * @apiDefine VisitorResultItem
     */
    public static class VisitorResultItem {
        /**
         * Items are plain holders. Gender stays a raw Float score here, whereas QueryFace turns
         * its score into a Boolean.
         */
        @JSONField(name = "user_id")
        private String    userId;
        @JSONField(name = "age")
        private Integer   age;
        @JSONField(name = "gender")
        private Float     gender;
        @JSONField(name = "face_result_url")
        private String    faceResultUrl;
        @JSONField(name = "group_name")
        private String    groupName;
        @JSONField(name = "score")
        private Float     score;
        /**
         * Uses the same GroupType as Group and the matches built by QueryFace.convert, so the
         * DEFAULT and DEFINE values set there fit here unchanged.
         */
        @JSONField(name = "type")
        private GroupType type;
        @JSONField(name = "create_time")
        private Long      createTime;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public Float getGender() {
            return gender;
        }

        public void setGender(Float gender) {
            this.gender = gender;
        }

        public String getFaceResultUrl() {
            return faceResultUrl;
        }

        public void setFaceResultUrl(String faceResultUrl) {
            this.faceResultUrl = faceResultUrl;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public Float getScore() {
            return score;
        }

        public void setScore(Float score) {
            this.score = score;
        }

        public GroupType getType() {
            return type;
        }

        public void setType(GroupType type) {
            this.type = type;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }
    }
}
