/*
 * Builds a face registration from a dispatch request and converts it into a FaceRegisterParam with
 * toParam. Callers set the group, picture, user and flags after construction and call toParam
 * last, since it reads those fields at the time of the call. picSource and isCheckSame are carried
 * but not copied by toParam.
 */
package ai.lordevo.retail.scenario.gate.domain.request;

import ai.lordevo.retail.scenario.gate.domain.object.DetectImage;
import ai.lordevo.retail.scenario.gate.domain.param.FaceRegisterParam;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

public class GateRegisterRequest extends GateBaseRequest {

    private String groupName;
    private String picUrl;
    /**
     * Chooses in toParam whether picUrl is treated as an already detected face crop or as a raw
     * picture.
     */
    private boolean isAfterDetect = false;
    private float faceQuality;
    private String userId;
    /**
     * Boxed with a default of true; the setter ignores null so this never becomes null.
     */
    private Boolean isQualityLimit = true;
    private HashMap<String, List<JSONObject>> picSource;
    private boolean isCheckSame = false;

    public GateRegisterRequest(DispatchRequest request) {
        super(request);
    }

    /**
     * appId is inherited from the base request. If isAfterDetect is true, picUrl and faceQuality
     * go into a DetectImage (for example url "u", quality 0.8 gives faceUrl "u", quality 0.8) and
     * the param's own picUrl stays unset; otherwise only picUrl is copied and faceQuality is
     * dropped.
     */
    public FaceRegisterParam toParam() {
        FaceRegisterParam param = new FaceRegisterParam();
        param.setAppId(appId);
        param.setGroupName(groupName);
        if (isAfterDetect) {
            DetectImage detectImage = new DetectImage();
            detectImage.setFaceUrl(picUrl);
            detectImage.setQuality(faceQuality);
            param.setDetectImage(detectImage);
        } else {
            param.setPicUrl(picUrl);
        }
        // userId is used as both the set id and the user id of the registration.
        param.setSetId(userId);
        param.setUserId(userId);

        param.setQualityLimit(isQualityLimit);
        // Registrations built here are always marked non-temporary.
        param.setRegisterTemp(false);

        return param;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isAfterDetect() {
        return isAfterDetect;
    }

    public void setAfterDetect(boolean afterDetect) {
        isAfterDetect = afterDetect;
    }

    public float getFaceQuality() {
        return faceQuality;
    }

    public void setFaceQuality(float faceQuality) {
        this.faceQuality = faceQuality;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Boolean isQualityLimit() {
        return isQualityLimit;
    }

    public void setQualityLimit(Boolean isQualityLimit) {
        // A null argument leaves the current value, so an absent JSON field keeps the default
        // true.
        if (isQualityLimit != null) {
            this.isQualityLimit = isQualityLimit;
        }
    }

    public HashMap<String, List<JSONObject>> getPicSource() {
        return picSource;
    }

    public void setPicSource(HashMap<String, List<JSONObject>> picSource) {
        this.picSource = picSource;
    }

    public boolean isCheckSame() {
        return isCheckSame;
    }

    public void setCheckSame(boolean checkSame) {
        isCheckSame = checkSame;
    }
}
