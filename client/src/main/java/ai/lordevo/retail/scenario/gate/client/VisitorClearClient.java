/*
 * Asks the gate's SYSTEM_CLEAR_VISITOR endpoint to clear visitors for an app id, a scope and a
 * date. The setters fill one request object held by the client, and execute posts its JSON form to
 * a URL ending in the request id, then parses the reply into a GateVisitorClearResponse.
 */
package ai.lordevo.retail.scenario.gate.client;

import ai.lordevo.retail.scenario.gate.client.tools.HttpConnector;
import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateVisitorClearRequest;
import ai.lordevo.retail.scenario.gate.domain.response.visitor.GateVisitorClearResponse;

import com.alibaba.fastjson.JSON;

import java.util.UUID;

import org.apache.commons.lang.StringUtils;

public class VisitorClearClient {
    private String gateHost;
    private GateVisitorClearRequest request = new GateVisitorClearRequest();

    /**
     * The request id is appended to this base at execute time.
     */
    public VisitorClearClient(String gateHost){this.gateHost = "http://" + gateHost + "/scenario/visitor/SYSTEM_CLEAR_VISITOR/";}

    public VisitorClearClient setRequestId(String requestId) {
        this.request.setRequestId(requestId);
        return this;
    }
    public VisitorClearClient setAppId(String appId) {
        this.request.setAppId(appId);
        return this;
    }
    public VisitorClearClient setScope(String scope) {
        this.request.setScope(scope);
        return this;
    }
    /**
     * The date is forwarded as the given string; no format or range is checked on the client side.
     */
    public VisitorClearClient setDate(String date){
        this.request.setDate(date);
        return this;
    }
    public GateVisitorClearResponse execute(){
        // A blank request id is replaced by a random UUID, which stays in the request for any
        // later execute on this instance.
        if (StringUtils.isBlank(this.request.getRequestId())) {
            this.request.setRequestId(UUID.randomUUID().toString());
        }
        String url = this.gateHost + this.request.getRequestId();
        String content = HttpConnector.post(url, JSON.toJSONString(this.request));
        return JSON.parseObject(content, GateVisitorClearResponse.class);
    }

}
