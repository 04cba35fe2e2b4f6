/*
 * Registers a visitor through the gate's SYSTEM_REGISTER_VISITOR endpoint. A caller sets an app
 * id, a list of scopes, a detected image, the Customer record and a temporary-registration flag.
 * Each setter stores its value in one request object owned by the client and returns the client.
 * execute then completes the request id, posts the JSON-serialized request to a URL ending in that
 * id, and parses the reply into a GateVisitorRegisterResponse.
 */
package ai.lordevo.retail.scenario.gate.client;

import ai.lordevo.retail.scenario.gate.client.tools.HttpConnector;
import ai.lordevo.retail.scenario.gate.domain.object.DetectImage;
import ai.lordevo.retail.scenario.gate.domain.object.Customer;
import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateVisitorRegisterRequest;
import ai.lordevo.retail.scenario.gate.domain.response.visitor.GateVisitorRegisterResponse;

import com.alibaba.fastjson.JSON;

import java.util.UUID;

import org.apache.commons.lang.StringUtils;

public class VisitorRegisterClient {
    private String gateHost;
    private GateVisitorRegisterRequest request = new GateVisitorRegisterRequest();

    public VisitorRegisterClient(String gateHost){
        this.gateHost = "http://" + gateHost + "/scenario/visitor/SYSTEM_REGISTER_VISITOR/";
    }
    public VisitorRegisterClient setRequestId(String requestId){
        this.request.setRequestId(requestId);
        return this;
    }
    public VisitorRegisterClient setAppId(String appId){
        this.request.setAppId(appId);
        return this;
    }
    /**
     * The scopes array is handed to the request as given; null or empty arrays are not rejected
     * here.
     */
    public VisitorRegisterClient setScopes(String[] scopes){
        this.request.setScopes(scopes);
        return this;
    }
    /**
     * Stored in the request's detectImage field, which is the name the JSON body uses.
     */
    public VisitorRegisterClient setImage(DetectImage image){
        this.request.setDetectImage(image);
        return this;
    }
    public VisitorRegisterClient setVisitor(Customer visitor){
        this.request.setVisitor(visitor);
        return this;
    }

    /**
     * Takes a boxed Boolean, so null can be forwarded as well as true or false.
     */
    public VisitorRegisterClient setRegisterTemp(Boolean isTemp){
        this.request.setRegisterTemp(isTemp);
        return this;
    }
    public GateVisitorRegisterResponse execute(){
        // A blank id gets a random UUID that remains in the request for later executes on this
        // client.
        if (StringUtils.isBlank(this.request.getRequestId())) {
            this.request.setRequestId(UUID.randomUUID().toString());
        }
        String url = this.gateHost + this.request.getRequestId();
        String content = HttpConnector.post(url, JSON.toJSONString(this.request));
        return JSON.parseObject(content, GateVisitorRegisterResponse.class);
    }
}
