/*
 * A delete response that holds nothing beyond the request id handed to GateBaseResponse.
 */
package ai.lordevo.retail.scenario.gate.domain.response;

import ai.lordevo.retail.scenario.gate.domain.request.GateDeleteRequest;

public class GateDeleteResponse extends GateBaseResponse {

	public GateDeleteResponse(GateDeleteRequest request){
		super(request.getRequestId());
	}
}
