/*
 * A query response whose person field is a raw fastjson JSONArray. It stays null until the caller
 * calls setPerson.
 */
package ai.lordevo.retail.scenario.gate.domain.response;

import ai.lordevo.retail.scenario.gate.domain.request.GateQueryRequest;

import com.alibaba.fastjson.JSONArray;

public class GateQueryGroupResponse extends GateBaseResponse {

	private JSONArray person;

	public GateQueryGroupResponse(GateQueryRequest request) {
		super(request.getRequestId());
	}

	public JSONArray getPerson() {
		return person;
	}

	public void setPerson(JSONArray person) {
		this.person = person;
	}
}
