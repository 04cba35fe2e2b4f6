/*
 * Carries a request to move or change a user from one group and user to another, with a flag for a
 * sameness check. Base state comes from the dispatch request through the superclass constructor;
 * scope and the from/to fields start null and must be set separately afterward.
 */
package ai.lordevo.retail.scenario.gate.domain.request;

public class GateChangeUserRequest extends GateBaseRequest {

    private String scope;
    private String fromGroupName;
    private String fromUser;
    private String toGroupName;
    private String toUser;
    /**
     * Starts false, so no sameness check is requested unless a caller turns it on.
     */
    private boolean isCheckSame = false;

    public GateChangeUserRequest(DispatchRequest request) {
        super(request);
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getFromGroupName() {
        return fromGroupName;
    }

    public void setFromGroupName(String fromGroupName) {
        this.fromGroupName = fromGroupName;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getToGroupName() {
        return toGroupName;
    }

    public void setToGroupName(String toGroupName) {
        this.toGroupName = toGroupName;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public boolean isCheckSame() {
        return isCheckSame;
    }

    public void setCheckSame(boolean checkSame) {
        isCheckSame = checkSame;
    }
}
