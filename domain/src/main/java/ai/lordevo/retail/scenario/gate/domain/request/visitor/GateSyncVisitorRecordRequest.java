/*
 * Carries a visitor record sync: a scope, a customer id and the first and last appear times. Each
 * field is bound to a snake_case JSON key through @JSONField, so fastjson reads and writes those
 * names instead of the Java field names.
 */
package ai.lordevo.retail.scenario.gate.domain.request.visitor;

import com.alibaba.fastjson.annotation.JSONField;

public class GateSyncVisitorRecordRequest extends GateVisitorBaseRequest {

    @JSONField(name = "scope")
    private String scope;

    @JSONField(name = "customer_id")
    private String customerId;

    /**
     * Boxed Long, so a missing key stays null rather than reading as zero.
     */
    @JSONField(name = "first_appear_time")
    private Long firstAppearTime;

    @JSONField(name = "last_appear_time")
    private Long lastAppearTime;

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Long getFirstAppearTime() {
        return firstAppearTime;
    }

    public void setFirstAppearTime(Long firstAppearTime) {
        this.firstAppearTime = firstAppearTime;
    }

    public Long getLastAppearTime() {
        return lastAppearTime;
    }

    public void setLastAppearTime(Long lastAppearTime) {
        this.lastAppearTime = lastAppearTime;
    }
}
