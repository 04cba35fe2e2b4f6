/*
 * Wraps one incoming JSON call: request_id, a resource array, a system object and a data object
 * are bound by fastjson. Most convenience getters read straight out of system, so system must be
 * set before getAppId, getService, getScope, getDeviceId or getSource is called, or the getString
 * call throws NullPointerException. Scope is copied from system once and cached; methodType and
 * version are filled in by code after parsing rather than from the JSON body.
 */
package ai.lordevo.retail.scenario.gate.domain.request;

import ai.lordevo.retail.scenario.gate.domain.enumeration.GateMethodType;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DispatchRequest implements Serializable {

    private String requestId;
    private JSONArray resource;
    private JSONObject system;
    private JSONObject data;

    /**
     * deserialize = false keeps fastjson from filling these three fields from the request body;
     * they are set by code later.
     */
    @JSONField(deserialize = false)
    private String[] scope;
    @JSONField(deserialize = false)
    private GateMethodType methodType;
    @JSONField(deserialize = false)
    private String version;

    @JSONField(name = "request_id")
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @JSONField(name = "resource")
    public JSONArray getResource() {
        return resource;
    }

    public void setResource(JSONArray resource) {
        this.resource = resource;
    }

    /**
     * serialize = false keeps values derived from system from being written out a second time
     * beside the system object itself.
     */
    @JSONField(serialize = false)
    public String getAppId() {
        return system.getString("app_id");
    }

    @JSONField(serialize = false)
    public String getService() {
        return system.getString("service");
    }

    /**
     * Lazy: the first call copies system's "scope" array into a String[] and caches it, so later
     * edits to system's scope are not seen. When the key is absent the cache is an empty array,
     * never null.
     */
    public String[] getScope() {
        if (scope == null) {
            JSONArray array = system.getJSONArray("scope");
            if (array != null) {
                scope = new String[array.size()];
                // The array is sized to the JSON array, so toArray fills it in place; elements
                // must be strings to be stored in String[].
                array.toArray(scope);
            } else {
                scope = new String[]{};
            }
        }
        return scope;
    }

    @JSONField(serialize = false)
    public String getDeviceId() {
        return system.getString("device_id");
    }

    @JSONField(serialize = false)
    public String getSource() {
        return system.getString("source");
    }

    @JSONField(serialize = false)
    public GateMethodType getMethodType() {
        return methodType;
    }

    /**
     * Takes the raw method string and stores whatever GateMethodType.codeOf returns for it.
     */
    @JSONField(deserialize = false)
    public void setMethodType(String method) {
        this.methodType = GateMethodType.codeOf(method);
    }

    public String getVersion() {
        return version;
    }

    @JSONField(deserialize = false)
    public void setVersion(String version) {
        this.version = version;
    }

    @JSONField(name = "system")
    public JSONObject getSystem() {
        return system;
    }

    public void setSystem(JSONObject system) {
        this.system = system;
    }

    @JSONField(name = "data")
    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
