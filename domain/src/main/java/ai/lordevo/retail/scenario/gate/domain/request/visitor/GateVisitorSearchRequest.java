/*
 * Visitor search: the scopes, a device, a time window, the face images and the number of results
 * wanted, all under snake_case JSON keys.
 */
package ai.lordevo.retail.scenario.gate.domain.request.visitor;

import ai.lordevo.retail.scenario.gate.domain.object.DetectImage;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;

@Data
public class GateVisitorSearchRequest extends GateVisitorBaseRequest {

    @JSONField(name = "scopes")
    private String[] scopes;

    @JSONField(name = "device_id")
    private String deviceId;

    /**
     * Both times are primitive longs, so a missing time reads as 0 rather than null.
     */
    @JSONField(name = "start_time")
    private long startTime;

    @JSONField(name = "end_time")
    private long endTime;

    /**
     * The list field faceDataL is sent under the key face_data.
     */
    @JSONField(name = "face_data")
    private List<DetectImage> faceDataL;

    @JSONField(name = "result_num")
    private Integer resultNum;
}
