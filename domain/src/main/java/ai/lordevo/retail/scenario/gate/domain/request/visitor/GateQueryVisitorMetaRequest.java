/*
 * Visitor meta query naming one scope and the customer id to look up there, besides the shared
 * ids.
 */
package ai.lordevo.retail.scenario.gate.domain.request.visitor;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public class GateQueryVisitorMetaRequest extends GateVisitorBaseRequest {

    @JSONField(name = "scope")
    private String scope;

    @JSONField(name = "customer_id")
    private String customerId;
}
