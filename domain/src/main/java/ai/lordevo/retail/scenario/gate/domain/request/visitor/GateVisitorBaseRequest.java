/*
 * The request_id and app_id fields shared by all visitor requests. Lombok's @Data generates their
 * accessors.
 */
package ai.lordevo.retail.scenario.gate.domain.request.visitor;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public class GateVisitorBaseRequest {

    @JSONField(name = "request_id")
    private String requestId;

    @JSONField(name = "app_id")
    private String appId;
}
