/*
 * Search request holding only the request id and app id from a DispatchRequest.
 */
package ai.lordevo.retail.scenario.gate.domain.request;

public class GateSearchRequest extends GateBaseRequest {

    public GateSearchRequest(DispatchRequest request) {
        super(request);
    }
}
