/*
 * Carries a visitor registration: the scopes to register into, a detected face image, the visitor
 * record and a temporary-registration flag. Fields are bound to snake_case JSON keys through
 * @JSONField. The array and objects are stored as given, with no copying or checks.
 */
package ai.lordevo.retail.scenario.gate.domain.request.visitor;

import ai.lordevo.retail.scenario.gate.domain.object.DetectImage;
import ai.lordevo.retail.scenario.gate.domain.object.Customer;

import com.alibaba.fastjson.annotation.JSONField;

public class GateVisitorRegisterRequest extends GateVisitorBaseRequest {

    @JSONField(name = "scopes")
    private String[] scopes;

    @JSONField(name = "image")
    private DetectImage detectImage;

    @JSONField(name = "visitor")
    private Customer visitor;

    /**
     * Boxed Boolean, so null means the key was not supplied, distinct from an explicit false.
     */
    @JSONField(name = "is_register_temp")
    private Boolean isRegisterTemp;

    public String[] getScopes() {
        return scopes;
    }

    public void setScopes(String[] scopes) {
        this.scopes = scopes;
    }

    public DetectImage getDetectImage() {
        return detectImage;
    }

    public void setDetectImage(DetectImage detectImage) {
        this.detectImage = detectImage;
    }

    public Customer getVisitor() {
        return visitor;
    }

    public void setVisitor(Customer visitor) {
        this.visitor = visitor;
    }

    public Boolean getRegisterTemp() {
        return isRegisterTemp;
    }

    public void setRegisterTemp(Boolean registerTemp) {
        isRegisterTemp = registerTemp;
    }
}
