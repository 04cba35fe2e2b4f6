/*
 * Group config query: the shared ids plus the scopes, sent under the key "scopes".
 */
package ai.lordevo.retail.scenario.gate.domain.request.visitor;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public class GateQueryGroupConfigRequest extends GateVisitorBaseRequest {

    @JSONField(name = "scopes")
    private String[] scopes;
}
