/*
 * Stores the outcome of a user comparison: source and destination counts, the merge details
 * serialized as a JSON string, and a merge flag. It can be filled field by field or in one step
 * from a CompareUserResult.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

import ai.lordevo.retail.algorithm.face.domain.param.CompareUserResult;

import com.alibaba.fastjson.JSON;

public class UserCompareData {

    /**
     * 源数量
     */
    private Integer srcNum;

    /**
     * 目的数量
     */
    private Integer distNum;

    /**
     * 合并详情
     */
    private String mergeDetail;

    /**
     * 是否图合并
     */
    private Boolean graphMerge;

    public UserCompareData() {}

    /**
     * Reads getGraphMerge() twice, once to serialize it with fastjson and once for its
     * isGraphMerge() flag, so the argument must carry a non-null merge object.
     */
    public UserCompareData(CompareUserResult compareUserResult) {
        this.srcNum = compareUserResult.getSrcNum();
        this.distNum = compareUserResult.getDistNum();
        this.mergeDetail = JSON.toJSONString(compareUserResult.getGraphMerge());
        this.graphMerge = compareUserResult.getGraphMerge().isGraphMerge();
    }

    public Integer getSrcNum() {
        return srcNum;
    }

    public void setSrcNum(Integer srcNum) {
        this.srcNum = srcNum;
    }

    public Integer getDistNum() {
        return distNum;
    }

    public void setDistNum(Integer distNum) {
        this.distNum = distNum;
    }

    public String getMergeDetail() {
        return mergeDetail;
    }

    public void setMergeDetail(String mergeDetail) {
        this.mergeDetail = mergeDetail;
    }

    /**
     * Boxed, so it returns null on objects built with the no-arg constructor until the flag is
     * set.
     */
    public Boolean isGraphMerge() {
        return graphMerge;
    }

    public void setGraphMerge(Boolean graphMerge) {
        this.graphMerge = graphMerge;
    }
}
