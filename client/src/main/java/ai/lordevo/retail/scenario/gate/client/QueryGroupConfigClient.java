/*
 * Sends one query to the gate's SYSTEM_QUERY_GROUP_CONFIG endpoint. The chained setters fill a
 * single request object owned by this client. execute then serializes that object to JSON with
 * fastjson, posts it through HttpConnector and parses the reply body into a
 * GateQueryGroupConfigResponse.
 */
package ai.lordevo.retail.scenario.gate.client;

import ai.lordevo.retail.scenario.gate.client.tools.HttpConnector;
import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateQueryGroupConfigRequest;
import ai.lordevo.retail.scenario.gate.domain.response.visitor.GateQueryGroupConfigResponse;

import com.alibaba.fastjson.JSON;

import java.util.UUID;

import org.apache.commons.lang.StringUtils;

public class QueryGroupConfigClient {
    private String gateHost;
    private GateQueryGroupConfigRequest request = new GateQueryGroupConfigRequest();
    public QueryGroupConfigClient(String gateHost) {
        // Only scheme, host and endpoint path are fixed here; execute appends the request id after
        // the trailing slash.
        this.gateHost = "http://" + gateHost + "/scenario/visitor/SYSTEM_QUERY_GROUP_CONFIG/";
    }
    public QueryGroupConfigClient setRequestId(String requestId) {
        this.request.setRequestId(requestId);
        return this;
    }
    public QueryGroupConfigClient setAppId(String appId) {
        this.request.setAppId(appId);
        return this;
    }
    public QueryGroupConfigClient setScopes(String[] scopes) {
        this.request.setScopes(scopes);
        return this;
    }
    public GateQueryGroupConfigResponse execute() {
        // isBlank treats null, empty and whitespace-only ids alike. The generated UUID is written
        // back into the request, so a second execute on the same client sends the same id.
        if (StringUtils.isBlank(this.request.getRequestId())) {
            this.request.setRequestId(UUID.randomUUID().toString());
        }
        // For a request id "r1" the URL ends in ".../SYSTEM_QUERY_GROUP_CONFIG/r1", and the same
        // id is also carried in the JSON body.
        String url = this.gateHost + this.request.getRequestId();
        String content = HttpConnector.post(url, JSON.toJSONString(this.request));
        return JSON.parseObject(content,GateQueryGroupConfigResponse.class);
    }
}
