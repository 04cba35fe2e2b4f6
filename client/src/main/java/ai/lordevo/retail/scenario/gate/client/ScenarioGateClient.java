/*
 * Static factory for the gate clients. Each method wraps the given host in a new client for one
 * endpoint, so every call yields its own builder with its own request object. No state is kept in
 * this class, so clients obtained from it share nothing.
 */
package ai.lordevo.retail.scenario.gate.client;

public class ScenarioGateClient {

    public static VisitorSearchClient getVisitorSearchClient(String gateHost){
        return new VisitorSearchClient(gateHost);
    }
    public static VisitorRegisterClient getVisitorRegisterClient(String gateHost){
        return new VisitorRegisterClient(gateHost);
    }
    public static VisitorCompareClient getVisitorCompareClient(String gateHost){return new VisitorCompareClient(gateHost);}

    public static VisitorMergeClient getVisitorMergeClient(String gateHost){
        return new VisitorMergeClient(gateHost);
    }
    public static QueryGroupConfigClient getQueryGroupConfigClient(String gateHost){
        return new QueryGroupConfigClient(gateHost);
    }
    public static QueryVisitorMetaClient getQueryVisitorMetaClient(String gateHost){
        return new QueryVisitorMetaClient(gateHost);
    }
    public static VisitorSyncClient getVisitorSyncClient(String gateHost) {
        return new VisitorSyncClient(gateHost);
    }
    public static VisitorClearClient getVisitorClearClient(String gateHost){
        return new VisitorClearClient(gateHost);
    }
}
