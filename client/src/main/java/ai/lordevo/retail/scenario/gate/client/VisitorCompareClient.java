/*
 * Builds the compare endpoint URL once from the host, fills one request object through chained
 * setters, and sends it in execute. execute replaces a blank request id with a random UUID,
 * appends that id to the URL, posts the request as JSON through HttpConnector and maps the reply
 * onto GateVisitorCompareResponse.
 */
package ai.lordevo.retail.scenario.gate.client;

import ai.lordevo.retail.scenario.gate.client.tools.HttpConnector;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;
import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateVisitorCompareRequest;
import ai.lordevo.retail.scenario.gate.domain.response.visitor.GateVisitorCompareResponse;

import com.alibaba.fastjson.JSON;

import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * Compares a source user against a target user or a named group. Each side carries its own
 * GroupType, set independently of the other.
 */
public class VisitorCompareClient {
    private String gateHost;
    /**
     * One request per client instance, kept across calls; after a first execute the generated id
     * stays set, so a second execute reuses it.
     */
    private GateVisitorCompareRequest request = new GateVisitorCompareRequest();

    public VisitorCompareClient(String gateHost) {
        this.gateHost = "http://" + gateHost + "/scenario/visitor/SYSTEM_COMPARE_VISITOR/";
    }

    public VisitorCompareClient setRequestId(String requestId) {
        this.request.setRequestId(requestId);
        return this;
    }
    public VisitorCompareClient setAppId(String appId) {
        this.request.setAppId(appId);
        return this;
    }
    public VisitorCompareClient setScope(String scope) {
        this.request.setScope(scope);
        return this;
    }
    public VisitorCompareClient setFromUser(String fromUser) {
        this.request.setFromUser(fromUser);
        return this;
    }
    public VisitorCompareClient setFromType(GroupType fromType) {
        this.request.setFromType(fromType);
        return this;
    }
    public VisitorCompareClient setToUser(String toUser){
        this.request.setToUser(toUser);
        return this;
    }
    /**
     * The group name is sent alongside toUser. Nothing here enforces that only one of the two is
     * set.
     */
    public VisitorCompareClient setToGroupName(String toGroupName){
        this.request.setToGroupName(toGroupName);
        return this;
    }
    public VisitorCompareClient setToType(GroupType toType) {
        this.request.setToType(toType);
        return this;
    }

    public GateVisitorCompareResponse execute() {
        // isBlank treats null, "" and whitespace-only ids alike.
        if (StringUtils.isBlank(this.request.getRequestId())) {
            this.request.setRequestId(UUID.randomUUID().toString());
        }
        // Appending after the check keeps the path id equal to the body id.
        String url = this.gateHost + this.request.getRequestId();
        String content = HttpConnector.post(url, JSON.toJSONString(this.request));
        // fastjson maps the whole reply body, and no status is checked here.
        return JSON.parseObject(content,GateVisitorCompareResponse.class);
    }
}
