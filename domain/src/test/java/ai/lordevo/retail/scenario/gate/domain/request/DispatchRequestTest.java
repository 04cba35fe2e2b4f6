/*
 * Checks how DispatchRequest reads its JSON, whose caller fields sit under a nested "system"
 * object, and how it parses the method type. It also checks how GateRegisterRequest builds a
 * FaceRegisterParam. dispatch() is the shared fixture.
 */
package ai.lordevo.retail.scenario.gate.domain.request;

import static org.junit.Assert.*;

import ai.lordevo.retail.scenario.gate.domain.enumeration.GateMethodType;
import ai.lordevo.retail.scenario.gate.domain.param.FaceRegisterParam;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

public class DispatchRequestTest {

    /**
     * request_id sits at the top level. The app id, service, scopes, device and source sit inside
     * "system", and "data" is empty.
     */
    public static DispatchRequest dispatch() {
        return JSON.parseObject("{\"request_id\":\"r1\",\"system\":{\"app_id\":\"a1\",\"service\":\"visitor\","
            + "\"scope\":[\"s1\",\"s2\"],\"device_id\":\"d1\",\"source\":\"cam\"},\"data\":{}}", DispatchRequest.class);
    }

    @Test
    public void readsTheCallFromItsJson() {
        DispatchRequest request = dispatch();
        // The method type is set by its upper-case name. The lower-case form further down does not
        // match and gives INVALID.
        request.setMethodType("SYSTEM_SEARCH_VISITOR");
        assertEquals("r1", request.getRequestId());
        assertEquals("a1", request.getAppId());
        assertEquals("visitor", request.getService());
        assertArrayEquals(new String[]{"s1", "s2"}, request.getScope());
        assertEquals("d1", request.getDeviceId());
        assertEquals("cam", request.getSource());
        assertEquals(GateMethodType.SYSTEM_SEARCH_VISITOR, request.getMethodType());

        request.setMethodType("search_visitor");
        assertEquals(GateMethodType.INVALID, request.getMethodType());
        // With no scope key, getScope returns an empty array, not null.
        assertEquals(0, JSON.parseObject("{\"system\":{}}", DispatchRequest.class).getScope().length);
    }

    @Test
    public void registerRequestBuildsItsParam() {
        GateRegisterRequest request = new GateRegisterRequest(dispatch());
        request.setGroupName("vip");
        request.setPicUrl("http://pic");
        request.setUserId("u1");
        // A null quality limit becomes true in the param, so limiting stays on unless it is turned
        // off.
        request.setQualityLimit(null);
        FaceRegisterParam param = request.toParam();
        assertEquals("a1", param.getAppId());
        assertEquals("vip", param.getGroupName());
        assertEquals("http://pic", param.getPicUrl());
        assertNull(param.getDetectImage());
        // The user id fills both setId and userId.
        assertEquals("u1", param.getSetId());
        assertEquals("u1", param.getUserId());
        assertTrue(param.getQualityLimit());
        // registerTemp is a primitive, so it is false unless set.
        assertFalse(param.isRegisterTemp());

        // After detection the pic url moves into a DetectImage that carries the face quality, and
        // the param's own picUrl is left null.
        request.setAfterDetect(true);
        request.setFaceQuality(0.9f);
        request.setQualityLimit(false);
        param = request.toParam();
        assertNull(param.getPicUrl());
        assertEquals("http://pic", param.getDetectImage().getFaceUrl());
        assertEquals(0.9f, param.getDetectImage().getQuality(), 0f);
        // An explicit false quality limit is kept.
        assertFalse(param.getQualityLimit());
    }

    @Test
    public void changeUserRequestKeepsTheRequestId() {
        assertEquals("r1", new GateChangeUserRequest(dispatch()).getRequestId());
    }
}
