/*
 * Reply to a group config query. It takes the request id from the request and holds one
 * VisitorServiceConfig for each scope. Config stays null after construction until setConfig fills
 * it.
 */
package ai.lordevo.retail.scenario.gate.domain.response.visitor;

import ai.lordevo.retail.scenario.gate.domain.object.VisitorServiceConfig;
import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateQueryGroupConfigRequest;
import ai.lordevo.retail.scenario.gate.domain.response.GateBaseResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

public class GateQueryGroupConfigResponse extends GateBaseResponse {

	/**
	 * The visitor service's group config, keyed by scope.
	 */
	@JSONField(name = "config")
	private Map<String, VisitorServiceConfig> config;

	public GateQueryGroupConfigResponse() {

	}

	/**
	 * Only the request id is copied. The requested scopes do not prefill the map.
	 */
	public GateQueryGroupConfigResponse(GateQueryGroupConfigRequest request) {
		super(request.getRequestId());
	}

	public Map<String, VisitorServiceConfig> getConfig() {
		return config;
	}

	public void setConfig(Map<String, VisitorServiceConfig> config) {
		this.config = config;
	}
}
