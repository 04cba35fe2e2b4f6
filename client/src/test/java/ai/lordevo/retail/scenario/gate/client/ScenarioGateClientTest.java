/*
 * Runs each ScenarioGateClient builder against an in-process GateServer that is started once on a
 * free port. Every call checks that the reply echoes the request id it was given. The register,
 * sync and clear tests then read the visitor back through the meta call to see what was stored.
 * All tests share the one server, so the tests that store visitors each use their own scope.
 * Register also writes to a shared "other" scope.
 */
package ai.lordevo.retail.scenario.gate.client;

import static org.junit.Assert.*;

import ai.lordevo.retail.scenario.gate.domain.SystemConstant;
import ai.lordevo.retail.scenario.gate.domain.enumeration.CorrectionType;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;
import ai.lordevo.retail.scenario.gate.domain.object.Customer;
import ai.lordevo.retail.scenario.gate.domain.object.DetectImage;
import ai.lordevo.retail.scenario.gate.domain.object.Group;
import ai.lordevo.retail.scenario.gate.domain.response.visitor.GateQueryGroupConfigResponse;
import ai.lordevo.retail.scenario.gate.domain.response.visitor.GateQueryVisitorMetaResponse;
import ai.lordevo.retail.scenario.gate.stub.GateServer;

import com.sun.net.httpserver.HttpServer;

import java.util.Collections;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ScenarioGateClientTest {

    /**
     * Shared by all tests: created before the first one and stopped after the last.
     */
    static HttpServer server;
    static String host;

    @BeforeClass
    public static void startGate() throws Exception {
        // Port 0 lets the system choose a free port, and the port actually bound is read back to
        // build the host string.
        server = GateServer.start(0);
        host = "127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopGate() {
        // Zero delay stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    /**
     * Registers customerId in both the given scope and "other", with age 32 and gender 0.8 that
     * registeredVisitorComesBackFromMeta reads back. It fails the calling test if the reply does
     * not echo "r-register".
     */
    static void register(String scope, String customerId) {
        Customer visitor = new Customer();
        visitor.setCustomerId(customerId);
        visitor.setAge(32);
        visitor.setGender(0.8f);
        assertEquals("r-register", ScenarioGateClient.getVisitorRegisterClient(host).setRequestId("r-register")
            .setAppId("a1").setScopes(new String[]{scope, "other"}).setImage(new DetectImage()).setVisitor(visitor)
            .setRegisterTemp(false).execute().getRequestId());
    }

    /**
     * Asserts the reply echoes "r-meta" and returns it. A null customer in it means the gate holds
     * no such visitor in that scope.
     */
    static GateQueryVisitorMetaResponse meta(String scope, String customerId) {
        GateQueryVisitorMetaResponse response = ScenarioGateClient.getQueryVisitorMetaClient(host)
            .setRequestId("r-meta").setAppId("a1").setScope(scope).setCustomerId(customerId).execute();
        assertEquals("r-meta", response.getRequestId());
        return response;
    }

    @Test
    public void searchCarriesTheRequestIdOrAGeneratedOne() {
        assertEquals("r-search", ScenarioGateClient.getVisitorSearchClient(host).setRequestId("r-search")
            .setAppId("a1").setScopes(new String[]{"s1"}).setDeviceId("d1").setStartTime(1L).setEndTime(2L)
            .setImageL(Collections.singletonList(new DetectImage())).setResultNum(3).execute().getRequestId());
        // A blank id of one space is replaced by a generated one, and none of the other fields are
        // set.
        String generated = ScenarioGateClient.getVisitorSearchClient(host).setRequestId(" ").execute().getRequestId();
        // Parsing and printing back must give the same text, so the generated id has to be a
        // canonical UUID string.
        assertEquals(generated, UUID.fromString(generated).toString());
    }

    @Test
    public void registeredVisitorComesBackFromMeta() {
        register("register-scope", "c1");
        Customer customer = meta("register-scope", "c1").getCustomer();
        assertEquals("c1", customer.getCustomerId());
        assertEquals(Integer.valueOf(32), customer.getAge());
        // Delta 0 means the float must come back exactly as 0.8f, with no rounding in the JSON
        // round trip.
        assertEquals(0.8f, customer.getGender(), 0f);
        // register also wrote the visitor to "other", so the same customer is found there.
        assertEquals("c1", meta("other", "c1").getCustomer().getCustomerId());
    }

    @Test
    public void compareCarriesTheRequestId() {
        assertEquals("r-compare", ScenarioGateClient.getVisitorCompareClient(host).setRequestId("r-compare")
            .setAppId("a1").setScope("s1").setFromUser("c1").setFromType(GroupType.DEFAULT).setToUser("c2")
            .setToGroupName("vip").setToType(GroupType.DEFINE).execute().getRequestId());
    }

    @Test
    public void mergeCarriesTheRequestId() {
        assertEquals("r-merge", ScenarioGateClient.getVisitorMergeClient(host).setRequestId("r-merge")
            .setAppId("a1").setScope("s1").setFromUser("c2").setFromType(GroupType.DEFAULT).setToUser("c1")
            .setToType(GroupType.DEFAULT).setCorrectionType(CorrectionType.MERGE).execute().getRequestId());
    }

    @Test
    public void groupConfigAnswersEachScope() {
        GateQueryGroupConfigResponse response = ScenarioGateClient.getQueryGroupConfigClient(host)
            .setRequestId("r-config").setAppId("a1").setScopes(new String[]{"s1", "s2"}).execute();
        assertEquals("r-config", response.getRequestId());
        // Two scopes were asked for, so there are two entries, keyed by scope name.
        assertEquals(2, response.getConfig().size());
        // Each scope is answered with a default group whose node id is the scope name itself.
        Group group = response.getConfig().get("s2").getGroupL().get(0);
        assertEquals("s2", group.getNodeId());
        assertEquals(SystemConstant.DEFAULT_GROUP_NAME, group.getGroupName());
        assertEquals(GroupType.DEFAULT, group.getType());
    }

    @Test
    public void metaOfAnUnknownVisitorIsNone() {
        // No test registers into "meta-scope", so this result does not depend on test order.
        assertNull(meta("meta-scope", "nobody").getCustomer());
    }

    @Test
    public void syncSetsTheVisitorsTimes() {
        register("sync-scope", "c1");
        assertEquals("r-sync", ScenarioGateClient.getVisitorSyncClient(host).setRequestId("r-sync").setAppId("a1")
            .setScope("sync-scope").setCustomerId("c1").setFirstAppearTime(1000L).setLastAppearTime(2000L)
            .execute().getRequestId());
        // Reading back confirms that sync overwrote both appear times, with 1000 and 2000.
        Customer customer = meta("sync-scope", "c1").getCustomer();
        assertEquals(Long.valueOf(1000), customer.getFirstAppearTime());
        assertEquals(Long.valueOf(2000), customer.getLastAppearTime());
    }

    @Test
    public void clearDropsTheScopesVisitors() {
        register("clear-scope", "c1");
        assertEquals("r-clear", ScenarioGateClient.getVisitorClearClient(host).setRequestId("r-clear").setAppId("a1")
            .setScope("clear-scope").setDate("2026-12-17").execute().getRequestId());
        // After the clear the registered visitor is gone, and meta returns no customer.
        assertNull(meta("clear-scope", "c1").getCustomer());
    }
}
