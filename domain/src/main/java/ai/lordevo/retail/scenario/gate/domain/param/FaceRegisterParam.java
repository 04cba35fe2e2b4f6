/*
 * Values handed to face registration. The test shows GateRegisterRequest.toParam filling them.
 */
package ai.lordevo.retail.scenario.gate.domain.param;

import ai.lordevo.retail.scenario.gate.domain.object.DetectImage;

import lombok.Data;

/**
 * 人脸注册参数
 */
@Data
public class FaceRegisterParam {
    private String appId;
    private String groupName;
    private DetectImage detectImage;
    private String picUrl;
    private String setId;
    private String userId;
    private Boolean qualityLimit;
    /**
     * This is a primitive, so it is false unless set, unlike the nullable qualityLimit.
     */
    private boolean registerTemp;
}
