/*
 * Reply to a visitor meta query. It echoes the request id and carries the customer that was found.
 * The customer stays null unless set, and that is how an unknown visitor comes back.
 */
package ai.lordevo.retail.scenario.gate.domain.response.visitor;

import ai.lordevo.retail.scenario.gate.domain.object.Customer;
import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateQueryVisitorMetaRequest;
import ai.lordevo.retail.scenario.gate.domain.response.GateBaseResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class GateQueryVisitorMetaResponse extends GateBaseResponse {

	@JSONField(name = "customer")
	private Customer customer;

	public GateQueryVisitorMetaResponse() {

	}

	public GateQueryVisitorMetaResponse(GateQueryVisitorMetaRequest request) {
		super(request.getRequestId());
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
}
