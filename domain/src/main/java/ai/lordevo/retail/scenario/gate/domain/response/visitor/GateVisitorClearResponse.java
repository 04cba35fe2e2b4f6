/*
 * A visitor-clear response carrying only a request id. The empty constructor builds one without a
 * request, using GateBaseResponse's no-argument constructor.
 */
package ai.lordevo.retail.scenario.gate.domain.response.visitor;

import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateVisitorClearRequest;
import ai.lordevo.retail.scenario.gate.domain.response.GateBaseResponse;

public class GateVisitorClearResponse extends GateBaseResponse {

	public GateVisitorClearResponse() {
		
	}
	
	public GateVisitorClearResponse(GateVisitorClearRequest request) {
		super(request.getRequestId());
	}
}
