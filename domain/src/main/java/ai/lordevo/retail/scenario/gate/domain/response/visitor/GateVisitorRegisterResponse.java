/*
 * A visitor-register response carrying only a request id. The no-argument constructor uses
 * GateBaseResponse's own no-argument constructor instead of a request.
 */
package ai.lordevo.retail.scenario.gate.domain.response.visitor;

import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateVisitorRegisterRequest;
import ai.lordevo.retail.scenario.gate.domain.response.GateBaseResponse;

public class GateVisitorRegisterResponse extends GateBaseResponse {

	public GateVisitorRegisterResponse() {
		
	}

	public GateVisitorRegisterResponse(GateVisitorRegisterRequest request) {
		super(request.getRequestId());
	}
}
