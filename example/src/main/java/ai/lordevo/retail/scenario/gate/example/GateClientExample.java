/*
 * A meta query runs after register, after sync and after clear, so its three printed answers show
 * the customer's state at each of those stages. Each client comes from a ScenarioGateClient
 * factory for the host, is filled through chained setters and is sent by execute(), whose result
 * print writes as one labelled line. Search, compare and merge run between the second and third
 * queries, and group config is fetched for the same scope list used in register.
 */
package ai.lordevo.retail.scenario.gate.example;

import ai.lordevo.retail.scenario.gate.client.ScenarioGateClient;
import ai.lordevo.retail.scenario.gate.domain.enumeration.CorrectionType;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;
import ai.lordevo.retail.scenario.gate.domain.object.Customer;
import ai.lordevo.retail.scenario.gate.domain.object.DetectImage;

import com.alibaba.fastjson.JSON;

import java.util.Collections;

/**
 * Calls each visitor client once against the gate at host:port (the first argument) and prints
 * every response as JSON.
 */
public class GateClientExample {

    public static void main(String[] args) {
        String host = args.length > 0 ? args[0] : "127.0.0.1:8080";
        String[] scopes = {"store-1"};
        // now bounds a one-hour window, used both for the synced appearance times and for the
        // search range.
        long now = System.currentTimeMillis();
        // One visitor "c-1" with an age and a gender score of 0.8 is registered under every scope
        // in scopes.
        Customer visitor = new Customer();
        visitor.setCustomerId("c-1");
        visitor.setAge(32);
        visitor.setGender(0.8f);
        DetectImage image = new DetectImage();
        image.setFaceUrl("http://images.example/face-1.jpg");

        print("register", ScenarioGateClient.getVisitorRegisterClient(host).setRequestId("req-register")
            .setAppId("app-1").setScopes(scopes).setImage(image).setVisitor(visitor).execute());
        print("query meta", ScenarioGateClient.getQueryVisitorMetaClient(host).setRequestId("req-meta-1")
            .setScope("store-1").setCustomerId("c-1").execute());
        // The sync sets the first appearance an hour before now and the last at now, between the
        // first and second meta queries.
        print("sync", ScenarioGateClient.getVisitorSyncClient(host).setRequestId("req-sync").setScope("store-1")
            .setCustomerId("c-1").setFirstAppearTime(now - 3600000L).setLastAppearTime(now).execute());
        print("query meta", ScenarioGateClient.getQueryVisitorMetaClient(host).setRequestId("req-meta-2")
            .setScope("store-1").setCustomerId("c-1").execute());
        print("search", ScenarioGateClient.getVisitorSearchClient(host).setRequestId("req-search").setScopes(scopes)
            .setDeviceId("cam-1").setStartTime(now - 3600000L).setEndTime(now)
            .setImageL(Collections.singletonList(image)).setResultNum(5).execute());
        // Compare and merge both name "c-2", which this program never registers; merge runs from
        // "c-2" to "c-1", the reverse of compare's direction.
        print("compare", ScenarioGateClient.getVisitorCompareClient(host).setRequestId("req-compare").setScope("store-1")
            .setFromUser("c-1").setFromType(GroupType.DEFAULT).setToUser("c-2").setToType(GroupType.DEFAULT).execute());
        print("merge", ScenarioGateClient.getVisitorMergeClient(host).setRequestId("req-merge").setScope("store-1")
            .setFromUser("c-2").setFromType(GroupType.DEFAULT).setToUser("c-1").setToType(GroupType.DEFAULT)
            .setCorrectionType(CorrectionType.MERGE).execute());
        print("query group config", ScenarioGateClient.getQueryGroupConfigClient(host).setRequestId("req-config")
            .setScopes(scopes).execute());
        // Clear takes a fixed date string rather than one derived from now.
        print("clear", ScenarioGateClient.getVisitorClearClient(host).setRequestId("req-clear").setScope("store-1")
            .setDate("2026-12-17").execute());
        print("query meta", ScenarioGateClient.getQueryVisitorMetaClient(host).setRequestId("req-meta-3")
            .setScope("store-1").setCustomerId("c-1").execute());
    }

    /**
     * Each line is the call's label, a colon and the response written by fastjson.
     */
    private static void print(String call, Object response) {
        System.out.println(call + ": " + JSON.toJSONString(response));
    }
}
