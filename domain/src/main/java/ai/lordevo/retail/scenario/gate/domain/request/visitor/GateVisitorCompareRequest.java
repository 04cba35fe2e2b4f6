/*
 * Carries a comparison between two visitors: the source user and its group type, and the target
 * user with its group name and group type. Every field is bound to a snake_case JSON key through
 * @JSONField. Only the target side has a group name, so the source is identified by user and type
 * alone. The class holds data only; the comparison itself is done by whichever code receives it.
 */
package ai.lordevo.retail.scenario.gate.domain.request.visitor;

import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;

import com.alibaba.fastjson.annotation.JSONField;

public class GateVisitorCompareRequest extends GateVisitorBaseRequest {

    @JSONField(name = "scope")
    private String scope;

    @JSONField(name = "from_user")
    private String fromUser;

    @JSONField(name = "from_type")
    private GroupType fromType;

    @JSONField(name = "to_user")
    private String toUser;

    @JSONField(name = "to_group_name")
    private String toGroupName;

    @JSONField(name = "to_type")
    private GroupType toType;

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public GroupType getFromType() {
        return fromType;
    }

    public void setFromType(GroupType fromType) {
        this.fromType = fromType;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getToGroupName() {
        return toGroupName;
    }

    public void setToGroupName(String toGroupName) {
        this.toGroupName = toGroupName;
    }

    public GroupType getToType() {
        return toType;
    }

    public void setToType(GroupType toType) {
        this.toType = toType;
    }
}
