/*
 * Returns a visitor comparison. The request id is copied from the request, and the caller then
 * fills in the UserCompareData, which fastjson writes under compare_data.
 */
package ai.lordevo.retail.scenario.gate.domain.response.visitor;

import ai.lordevo.retail.scenario.gate.domain.object.UserCompareData;
import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateVisitorCompareRequest;
import ai.lordevo.retail.scenario.gate.domain.response.GateBaseResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class GateVisitorCompareResponse extends GateBaseResponse {

	/**
	 * The field is package-private and carries the annotation on the field itself. That
	 * annotation, rather than one on a getter, sets the output key.
	 */
	@JSONField(name = "compare_data")
	UserCompareData compareData;

	public GateVisitorCompareResponse() {

	}

	public GateVisitorCompareResponse(GateVisitorCompareRequest request) {
		super(request.getRequestId());
	}

	public UserCompareData getCompareData() {
		return compareData;
	}

	public void setCompareData(UserCompareData compareData) {
		this.compareData = compareData;
	}

}
