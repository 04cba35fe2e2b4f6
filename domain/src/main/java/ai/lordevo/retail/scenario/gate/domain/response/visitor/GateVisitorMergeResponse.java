/*
 * A visitor-merge response carrying only a request id. The empty constructor builds one without a
 * request, using GateBaseResponse's no-argument constructor.
 */
package ai.lordevo.retail.scenario.gate.domain.response.visitor;

import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateVisitorMergeRequest;
import ai.lordevo.retail.scenario.gate.domain.response.GateBaseResponse;

public class GateVisitorMergeResponse extends GateBaseResponse {

	public GateVisitorMergeResponse() {
		
	}
	
	public GateVisitorMergeResponse(GateVisitorMergeRequest request) {
		super(request.getRequestId());
	}
}
