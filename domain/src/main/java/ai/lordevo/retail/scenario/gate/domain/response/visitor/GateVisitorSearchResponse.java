/*
 * Echoes a visitor search's criteria back together with its result. The request constructor copies
 * the scopes, device id, start time and end time from the request. The caller later fills
 * searchResult through the only setter. Every field is written under a snake-case name such as
 * device_id or search_result.
 */
package ai.lordevo.retail.scenario.gate.domain.response.visitor;

import ai.lordevo.retail.scenario.gate.domain.object.VisitorResult;
import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateVisitorSearchRequest;
import ai.lordevo.retail.scenario.gate.domain.response.GateBaseResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class GateVisitorSearchResponse extends GateBaseResponse {

	@JSONField(name = "scope")
	private String[] scope;
	@JSONField(name = "device_id")
	private String deviceId;
	@JSONField(name = "start_time")
	private Long startTime;
	@JSONField(name = "end_time")
	private Long endTime;
	@JSONField(name = "search_result")
	private VisitorResult searchResult;

	/**
	 * Leaves every field null. Only searchResult has a setter for filling it afterwards.
	 */
	public GateVisitorSearchResponse() {
		
	}
	
	public GateVisitorSearchResponse(GateVisitorSearchRequest request) {
		super(request.getRequestId());
		// scope holds whatever array getScopes returns, and getScope hands out that same
		// reference.
		scope = request.getScopes();
		deviceId = request.getDeviceId();
		startTime = request.getStartTime();
		endTime = request.getEndTime();
	}

	public String[] getScope() {
		return scope;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public Long getStartTime() {
		return startTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	public VisitorResult getSearchResult() {
		return searchResult;
	}

	public void setSearchResult(VisitorResult searchResult) {
		this.searchResult = searchResult;
	}

}
