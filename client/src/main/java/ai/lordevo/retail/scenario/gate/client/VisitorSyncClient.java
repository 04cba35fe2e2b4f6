/*
 * Reports one visitor record to the gate's SYSTEM_SYNC_VISITOR_RECORD endpoint. The record carries
 * a customer id with its first and last appearance times under an app id and scope. The setters
 * fill one request object held by the client and return the client. execute fills in a missing
 * request id, posts the JSON-serialized request to a URL ending in that id, and parses the reply
 * into a GateSyncVisitorRecordResponse.
 */
package ai.lordevo.retail.scenario.gate.client;

import ai.lordevo.retail.scenario.gate.client.tools.HttpConnector;
import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateSyncVisitorRecordRequest;
import ai.lordevo.retail.scenario.gate.domain.response.visitor.GateSyncVisitorRecordResponse;

import com.alibaba.fastjson.JSON;

import java.util.UUID;

import org.apache.commons.lang.StringUtils;

public class VisitorSyncClient {

    private String gateHost;
    private GateSyncVisitorRecordRequest request = new GateSyncVisitorRecordRequest();
    public VisitorSyncClient(String gateHost) {
        this.gateHost = "http://" + gateHost + "/scenario/visitor/SYSTEM_SYNC_VISITOR_RECORD/";
    }
    public VisitorSyncClient setRequestId(String requestId) {
        this.request.setRequestId(requestId);
        return this;
    }
    public VisitorSyncClient setAppId(String appId) {
        this.request.setAppId(appId);
        return this;
    }
    public VisitorSyncClient setScope(String scope) {
        this.request.setScope(scope);
        return this;
    }
    public VisitorSyncClient setCustomerId(String customerId) {
        this.request.setCustomerId(customerId);
        return this;
    }
    /**
     * Times are boxed Longs, so null can be forwarded. No ordering between first and last
     * appearance is checked here.
     */
    public VisitorSyncClient setFirstAppearTime(Long firstAppearTime) {
        this.request.setFirstAppearTime(firstAppearTime);
        return this;
    }
    public VisitorSyncClient setLastAppearTime(Long lastAppearTime) {
        this.request.setLastAppearTime(lastAppearTime);
        return this;
    }
    public GateSyncVisitorRecordResponse execute() {
        // A blank id becomes a random UUID that is kept in the request, so this client sends it
        // again on a later execute.
        if (StringUtils.isBlank(this.request.getRequestId())) {
            this.request.setRequestId(UUID.randomUUID().toString());
        }
        // With request id "y1" the URL ends in ".../SYSTEM_SYNC_VISITOR_RECORD/y1", matching the
        // id in the body.
        String url = this.gateHost + this.request.getRequestId();
        String content = HttpConnector.post(url, JSON.toJSONString(this.request));
        return JSON.parseObject(content, GateSyncVisitorRecordResponse.class);
    }
}
