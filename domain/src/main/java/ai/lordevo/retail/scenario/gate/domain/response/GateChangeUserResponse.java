/*
 * A change-user response that carries only the request's id, passed up to GateBaseResponse.
 */
package ai.lordevo.retail.scenario.gate.domain.response;

import ai.lordevo.retail.scenario.gate.domain.request.GateChangeUserRequest;

public class GateChangeUserResponse extends GateBaseResponse {

	public GateChangeUserResponse(GateChangeUserRequest request) {
		super(request.getRequestId());
	}
}
