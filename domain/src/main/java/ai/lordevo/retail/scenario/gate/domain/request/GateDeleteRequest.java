/*
 * Delete request holding only the request id and app id from a DispatchRequest.
 */
package ai.lordevo.retail.scenario.gate.domain.request;

public class GateDeleteRequest extends GateBaseRequest {

    public GateDeleteRequest(DispatchRequest request) {
        super(request);
    }
}
