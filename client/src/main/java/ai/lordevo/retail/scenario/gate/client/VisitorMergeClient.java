/*
 * Sends a merge request to the gate's SYSTEM_MERGE_VISITOR endpoint. The request names a source
 * user with its GroupType, a target user with its GroupType, and a CorrectionType. Every setter
 * writes into the single request object held by this client and returns the client for chaining.
 * Nothing is validated before sending: unset fields stay null in the request. execute fills in a
 * missing request id, posts the fastjson-serialized request to a URL that ends in that id, and
 * parses the reply into a GateVisitorMergeResponse.
 */
package ai.lordevo.retail.scenario.gate.client;

import ai.lordevo.retail.scenario.gate.client.tools.HttpConnector;
import ai.lordevo.retail.scenario.gate.domain.enumeration.CorrectionType;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;
import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateVisitorMergeRequest;
import ai.lordevo.retail.scenario.gate.domain.response.visitor.GateVisitorMergeResponse;

import com.alibaba.fastjson.JSON;

import java.util.UUID;

import org.apache.commons.lang.StringUtils;

public class VisitorMergeClient {
    private String gateHost;
    private GateVisitorMergeRequest request = new GateVisitorMergeRequest();

    public VisitorMergeClient(String gateHost) {
        this.gateHost = "http://" + gateHost + "/scenario/visitor/SYSTEM_MERGE_VISITOR/";
    }

    public VisitorMergeClient setRequestId(String requestId){
        this.request.setRequestId(requestId);
        return this;
    }
    public VisitorMergeClient setAppId(String appId) {
        this.request.setAppId(appId);
        return this;
    }
    public VisitorMergeClient setScope(String scope) {
        this.request.setScope(scope);
        return this;
    }
    /**
     * The source user and its group type are set separately, so both calls are needed to describe
     * the source side.
     */
    public VisitorMergeClient setFromUser(String fromUser) {
        this.request.setFromUser(fromUser);
        return this;
    }
    public VisitorMergeClient setFromType(GroupType fromType) {
        this.request.setFromType(fromType);
        return this;
    }
    /**
     * The target side is described like the source side: a user id together with its own
     * GroupType.
     */
    public VisitorMergeClient setToUser(String toUser) {
        this.request.setToUser(toUser);
        return this;
    }
    public VisitorMergeClient setToType(GroupType toType) {
        this.request.setToType(toType);
        return this;
    }
    public VisitorMergeClient setCorrectionType(CorrectionType correctionType) {
        this.request.setCorrectionType(correctionType);
        return this;
    }
    public GateVisitorMergeResponse execute() {
        // isBlank covers null and whitespace ids. The UUID is stored back into the request, so
        // this client keeps that id for later executes.
        if (StringUtils.isBlank(this.request.getRequestId())) {
            this.request.setRequestId(UUID.randomUUID().toString());
        }
        // With request id "m1" the URL ends in ".../SYSTEM_MERGE_VISITOR/m1".
        String url = this.gateHost + this.request.getRequestId();
        String content = HttpConnector.post(url, JSON.toJSONString(this.request));
        return JSON.parseObject(content, GateVisitorMergeResponse.class);
    }

}
