/*
 * Base reply that carries the request id under request_id. The empty constructor lets JSON readers
 * create it and set the id afterwards.
 */
package ai.lordevo.retail.scenario.gate.domain.response;

import com.alibaba.fastjson.annotation.JSONField;

public class GateBaseResponse {

	@JSONField(name = "request_id")
	private String requestId;

	public GateBaseResponse() {

	}

	public GateBaseResponse(String requestId) {
		this.requestId = requestId;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
}
