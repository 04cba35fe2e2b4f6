/*
 * Search request holding the request id and app id taken from a DispatchRequest.
 */
package ai.lordevo.retail.scenario.gate.domain.request;

public class FaceSearchRequest extends GateBaseRequest {

    public FaceSearchRequest(DispatchRequest request) {
        super(request);
    }
}
