package ai.lordevo.retail.scenario.gate.domain.request;

/**
 * Base of the requests built from an incoming DispatchRequest: keeps its request id and app id.
 */
public class GateBaseRequest {

    protected String requestId;
    protected String appId;

    public GateBaseRequest(DispatchRequest request) {
        this.requestId = request.getRequestId();
        this.appId = request.getAppId();
    }

    public String getRequestId() {
        return requestId;
    }
}
