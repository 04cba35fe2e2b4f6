/*
 * Queries the gate's SYSTEM_QUERY_VISITOR_META endpoint for one customer id under an app id and
 * scope. Each setter stores its value in the client's single request object and returns the
 * client, so calls can be chained in any order before execute. execute fills in a missing request
 * id, posts the JSON-serialized request to a URL ending in that id, and parses the reply into a
 * GateQueryVisitorMetaResponse.
 */
package ai.lordevo.retail.scenario.gate.client;

import ai.lordevo.retail.scenario.gate.client.tools.HttpConnector;
import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateQueryVisitorMetaRequest;
import ai.lordevo.retail.scenario.gate.domain.response.visitor.GateQueryVisitorMetaResponse;

import com.alibaba.fastjson.JSON;

import java.util.UUID;

import org.apache.commons.lang.StringUtils;

public class QueryVisitorMetaClient {
    private String gateHost;
    private GateQueryVisitorMetaRequest request = new GateQueryVisitorMetaRequest();
    public QueryVisitorMetaClient(String gateHost) {
        this.gateHost = "http://" + gateHost + "/scenario/visitor/SYSTEM_QUERY_VISITOR_META/";
    }
    public QueryVisitorMetaClient setRequestId(String requestId) {
        this.request.setRequestId(requestId);
        return this;
    }
    public QueryVisitorMetaClient setAppId(String appId) {
        this.request.setAppId(appId);
        return this;
    }
    public QueryVisitorMetaClient setScope(String scope) {
        this.request.setScope(scope);
        return this;
    }
    public QueryVisitorMetaClient setCustomerId(String customerId) {
        this.request.setCustomerId(customerId);
        return this;
    }
    public GateQueryVisitorMetaResponse execute() {
        // A blank id is replaced by a random UUID that stays in the request, so repeated executes
        // on this instance reuse it.
        if (StringUtils.isBlank(this.request.getRequestId())) {
            this.request.setRequestId(UUID.randomUUID().toString());
        }
        // The id appears both in the URL path and in the posted body, so both always match.
        String url = this.gateHost + this.request.getRequestId();
        String content = HttpConnector.post(url, JSON.toJSONString(this.request));
        return JSON.parseObject(content,GateQueryVisitorMetaResponse.class);
    }
}
