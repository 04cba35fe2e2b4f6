/*
 * Mutable holder for the inputs of a face search: scopes, app and group, how many results to
 * return, whether a score threshold applies and its value, the kind of query, and the probe image
 * given as a list of image data, a picture URL or a stored image record. It has no logic of its
 * own; callers fill it through setters and hand it on. Only minScoreThreshold and queryInfoType
 * start with set values, so the other object fields are null until set.
 */
package ai.lordevo.retail.scenario.gate.domain.param;

import ai.lordevo.retail.algorithm.face.domain.object.info.ImageData;
import ai.lordevo.retail.common.sense.enumeration.QueryInfoType;
import ai.lordevo.retail.scenario.gate.domain.object.DbImage;

import java.util.List;

/**
 * 人脸搜索参数
 */
public class FaceSearchParam {

    private String[] scope;
    private String appId;
    private String groupName;
    private Integer resultNum;
    /**
     * Bean property is named "threshold" (isThreshold/setThreshold), and as a primitive it reads
     * false until set.
     */
    private boolean isThreshold;
    /**
     * Starts at Float.MAX_VALUE instead of null, so the getter returns null only if a caller sets
     * null explicitly.
     */
    private Float minScoreThreshold = Float.MAX_VALUE;
    /**
     * Defaults to FACE, so a search that never sets a query type still carries one.
     */
    private QueryInfoType queryInfoType = QueryInfoType.FACE;
    private List<ImageData> imageL;
    private String picUrl;
    private DbImage dbImage;

    public String[] getScope() {
        return scope;
    }

    public void setScope(String[] scope) {
        this.scope = scope;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getResultNum() {
        return resultNum;
    }

    public void setResultNum(Integer resultNum) {
        this.resultNum = resultNum;
    }

    public boolean isThreshold() {
        return isThreshold;
    }

    public void setThreshold(boolean threshold) {
        isThreshold = threshold;
    }

    public Float getMinScoreThreshold() {
        return minScoreThreshold;
    }

    public void setMinScoreThreshold(Float minScoreThreshold) {
        this.minScoreThreshold = minScoreThreshold;
    }

    public QueryInfoType getQueryInfoType() {
        return queryInfoType;
    }

    public void setQueryInfoType(QueryInfoType queryInfoType) {
        this.queryInfoType = queryInfoType;
    }

    public List<ImageData> getImageL() {
        return imageL;
    }

    public void setImageL(List<ImageData> imageL) {
        this.imageL = imageL;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public DbImage getDbImage() {
        return dbImage;
    }

    public void setDbImage(DbImage dbImage) {
        this.dbImage = dbImage;
    }
}
