/*
 * Searches the gate's SYSTEM_SEARCH_VISITOR endpoint for visitors matching a list of detected
 * faces. The search can be narrowed by app id, scopes, device, a start and end time, and a result
 * count. The setters write into one request object created in the constructor and return the
 * client for chaining. execute completes the request id, posts the fastjson-serialized request to
 * a URL ending in that id, and parses the reply into a GateVisitorSearchResponse.
 */
package ai.lordevo.retail.scenario.gate.client;

import ai.lordevo.retail.scenario.gate.client.tools.HttpConnector;
import ai.lordevo.retail.scenario.gate.domain.object.DetectImage;
import ai.lordevo.retail.scenario.gate.domain.request.visitor.GateVisitorSearchRequest;
import ai.lordevo.retail.scenario.gate.domain.response.visitor.GateVisitorSearchResponse;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

public class VisitorSearchClient {
    private String gateHost;
    /**
     * Created once per client in the constructor, so every setter and execute on this instance
     * work on the same request.
     */
    private GateVisitorSearchRequest request;

    public VisitorSearchClient(String gateHost) {
        this.request = new GateVisitorSearchRequest();
        this.gateHost = "http://" + gateHost + "/scenario/visitor/SYSTEM_SEARCH_VISITOR/";
    }

    public VisitorSearchClient setRequestId(String requestId){
        this.request.setRequestId(requestId);
        return this;
    }
    public VisitorSearchClient setAppId(String appId){
        this.request.setAppId(appId);
        return this;
    }
    public VisitorSearchClient setScopes(String[] scopes){
        this.request.setScopes(scopes);
        return this;
    }
    public VisitorSearchClient setDeviceId(String deviceId){
        this.request.setDeviceId(deviceId);
        return this;
    }
    /**
     * Start and end are primitive longs. No check that start is not after end is made before
     * sending.
     */
    public VisitorSearchClient setStartTime(long startTime) {
        this.request.setStartTime(startTime);
        return this;
    }
    public VisitorSearchClient setEndTime(long endTime) {
        this.request.setEndTime(endTime);
        return this;
    }
    /**
     * The list is passed to the request's faceDataL field as given; an empty or null list is not
     * rejected here.
     */
    public VisitorSearchClient setImageL(List<DetectImage> faceDataL) {
        this.request.setFaceDataL(faceDataL);
        return this;
    }
    /**
     * Boxed Integer, so null can be forwarded to leave the count unset in the request.
     */
    public VisitorSearchClient setResultNum(Integer resultNum){
        this.request.setResultNum(resultNum);
        return this;
    }
    public GateVisitorSearchResponse execute(){
        // A blank request id is replaced by a random UUID, which stays in the request, so a
        // repeated execute reuses it.
        if (StringUtils.isBlank(this.request.getRequestId())) {
            this.request.setRequestId(UUID.randomUUID().toString());
        }
        // For request id "s1" the URL ends in ".../SYSTEM_SEARCH_VISITOR/s1".
        String url = this.gateHost + this.request.getRequestId();
        String content = HttpConnector.post(url, JSON.toJSONString(this.request));
        return JSON.parseObject(content, GateVisitorSearchResponse.class);
    }
}
