/*
 * A visitor-record sync response carrying only a request id. The no-argument constructor relies on
 * GateBaseResponse's own no-argument constructor instead of a request.
 */
package ai.lordevo.retail.scenario.gate.domain.response.visitor;

import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateSyncVisitorRecordRequest;
import ai.lordevo.retail.scenario.gate.domain.response.GateBaseResponse;

public class GateSyncVisitorRecordResponse extends GateBaseResponse{

	public GateSyncVisitorRecordResponse() {
		
	}
	
	public GateSyncVisitorRecordResponse(GateSyncVisitorRecordRequest request) {
		super(request.getRequestId());
	}
}
