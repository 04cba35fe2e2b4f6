/*
 * Converts a face search result into a response view holding the query face's axis, age and sex,
 * plus one ResultFace per match. The static convert maps each match's age, sex, group, user id,
 * score and image URL. The getters carry the JSON key names used when the view is written out.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

import ai.lordevo.retail.algorithm.face.domain.view.SearchFace;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;
import ai.lordevo.retail.scenario.gate.domain.util.SystemUtil;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public class QueryFace implements Serializable {
    private int[] axis;
    private Integer age;
    private Boolean isMale;

    // 相似图
    private List<ResultFace> similarFaces;

    public static QueryFace convert(SearchFace searchFace) {
        QueryFace queryFace = new QueryFace();
        queryFace.setAge(searchFace.getAge());
        queryFace.setAxis(searchFace.getAxis());
        // A male score below 0.5 maps to isMale true, so 0.3 gives true and 0.7 gives false. The
        // same rule is applied to each match below.
        queryFace.setMale(searchFace.getMale() < 0.5);

        // 属性赋值
        queryFace.setSimilarFaces(searchFace.getResultFaces().stream().map(r -> {
            ResultFace resultFace = new ResultFace();
            // 年龄、性别
            resultFace.setAge(r.getAge());
            // Matches with no male score keep isMale null instead of being compared.
            if (r.getMale() != null) {
                resultFace.setMale(r.getMale() < 0.5);
            }
            // 人员分组
            resultFace.setGroupId(r.getGroupId());
            // Group ids that SystemUtil reports as the default group become GroupType.DEFAULT, and
            // any other id becomes DEFINE.
            resultFace.setGroupType(SystemUtil.isDefaultGroup(r.getGroupId()) ? GroupType.DEFAULT : GroupType.DEFINE);
            // 用户Id
            resultFace.setUserId(r.getUserId());
            // 图片属性
            resultFace.setScore(r.getScore());
            // Removes every "-internal" substring from the image URL, so "img-internal/a.jpg"
            // becomes "img/a.jpg". The pattern has no regex metacharacters, so replaceAll matches
            // it literally.
            resultFace.setFaceUrl(r.getFaceImageUrl().replaceAll("-internal", ""));
            // 返回
            return resultFace;
        }).collect(Collectors.toList()));

        return queryFace;
    }

    public QueryFace() {
    }

    @JSONField(name = "axis")
    public int[] getAxis() {
        return axis;
    }

    public void setAxis(int[] axis) {
        this.axis = axis;
    }

    @JSONField(name = "age")
    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    @JSONField(name = "is_male")
    public Boolean getMale() {
        return isMale;
    }

    public void setMale(Boolean male) {
        isMale = male;
    }

    @JSONField(name = "similar_faces")
    public List<ResultFace> getSimilarFaces() {
        return similarFaces;
    }

    public void setSimilarFaces(List<ResultFace> similarFaces) {
        this.similarFaces = similarFaces;
    }
}
