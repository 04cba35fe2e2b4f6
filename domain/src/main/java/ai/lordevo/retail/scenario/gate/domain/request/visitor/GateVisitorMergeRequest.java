/*
 * Carries a visitor merge between a source user and a target user, each with a group type, plus a
 * correction type; Lombok's @Data generates accessors, equals, hashCode and toString over these
 * fields only, not inherited ones.
 */
package ai.lordevo.retail.scenario.gate.domain.request.visitor;

import ai.lordevo.retail.scenario.gate.domain.enumeration.CorrectionType;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public class GateVisitorMergeRequest extends GateVisitorBaseRequest {

    @JSONField(name = "scope")
    private String scope;

    @JSONField(name = "from_user")
    private String fromUser;

    @JSONField(name = "from_type")
    private GroupType fromType;

    @JSONField(name = "to_user")
    private String toUser;

    @JSONField(name = "to_type")
    private GroupType toType;

    @JSONField(name = "correction_type")
    private CorrectionType correctionType = CorrectionType.SYSTEM;
}
