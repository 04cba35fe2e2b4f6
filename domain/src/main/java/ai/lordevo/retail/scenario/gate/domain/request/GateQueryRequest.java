/*
 * Query request holding only the request id and app id from a DispatchRequest.
 */
package ai.lordevo.retail.scenario.gate.domain.request;

public class GateQueryRequest extends GateBaseRequest {

    public GateQueryRequest(DispatchRequest request) {
        super(request);
    }
}
