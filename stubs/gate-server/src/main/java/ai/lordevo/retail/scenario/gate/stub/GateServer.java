package ai.lordevo.retail.scenario.gate.stub;

import ai.lordevo.retail.scenario.gate.domain.SystemConstant;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GateMethodType;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;
import ai.lordevo.retail.scenario.gate.domain.object.Customer;
import ai.lordevo.retail.scenario.gate.domain.object.Group;
import ai.lordevo.retail.scenario.gate.domain.object.VisitorServiceConfig;
import ai.lordevo.retail.scenario.gate.domain.request.visitor.*;
import ai.lordevo.retail.scenario.gate.domain.response.visitor.*;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A stand-in for the gate visitor service, which runs face search and registration on a
 * face-recognition backend that can't be had here. It answers POST /scenario/visitor/{METHOD}/{id}
 * with that method's response, keeps registered visitors in memory by scope and customer id, and
 * does no face matching. Bound to 127.0.0.1; the port comes from the setting gate.port (default 8080).
 */
public class GateServer {

    private final Map<String, Map<String, Customer>> visitors = new HashMap<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.getInteger("gate.port", 8080));
        System.out.println("Stand-in gate server on " + server.getAddress());
    }

    /** Starts a stand-in on the given port of 127.0.0.1; 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        GateServer gate = new GateServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/scenario/visitor/", gate::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        GateMethodType method = path.length == 5 ? GateMethodType.codeOf(path[3]) : GateMethodType.INVALID;
        String body;
        try (BufferedReader reader = new BufferedReader(
            new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))) {
            body = reader.lines().collect(Collectors.joining("\n"));
        }
        Object response = answer(method, body);
        byte[] out = response == null ? new byte[0] : JSON.toJSONString(response).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(response == null ? 404 : 200, response == null ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Object answer(GateMethodType method, String body) {
        switch (method) {
        case SYSTEM_REGISTER_VISITOR: {
            GateVisitorRegisterRequest request = JSON.parseObject(body, GateVisitorRegisterRequest.class);
            Customer visitor = request.getVisitor();
            for (String scope : request.getScopes()) {
                visitors.computeIfAbsent(scope, s -> new HashMap<>()).put(visitor.getCustomerId(), visitor);
            }
            return new GateVisitorRegisterResponse(request);
        }
        case SYSTEM_QUERY_VISITOR_META: {
            GateQueryVisitorMetaRequest request = JSON.parseObject(body, GateQueryVisitorMetaRequest.class);
            GateQueryVisitorMetaResponse response = new GateQueryVisitorMetaResponse(request);
            response.setCustomer(kept(request.getScope(), request.getCustomerId()));
            return response;
        }
        case SYSTEM_SYNC_VISITOR_RECORD: {
            GateSyncVisitorRecordRequest request = JSON.parseObject(body, GateSyncVisitorRecordRequest.class);
            Customer visitor = kept(request.getScope(), request.getCustomerId());
            if (visitor != null) {
                visitor.setFirstAppearTime(request.getFirstAppearTime());
                visitor.setLastAppearTime(request.getLastAppearTime());
            }
            return new GateSyncVisitorRecordResponse(request);
        }
        case SYSTEM_CLEAR_VISITOR: {
            GateVisitorClearRequest request = JSON.parseObject(body, GateVisitorClearRequest.class);
            visitors.remove(request.getScope());
            return new GateVisitorClearResponse(request);
        }
        case SYSTEM_QUERY_GROUP_CONFIG: {
            GateQueryGroupConfigRequest request = JSON.parseObject(body, GateQueryGroupConfigRequest.class);
            Map<String, VisitorServiceConfig> config = new HashMap<>();
            for (String scope : request.getScopes()) {
                Group group = new Group();
                group.setType(GroupType.DEFAULT);
                group.setGroupName(SystemConstant.DEFAULT_GROUP_NAME);
                group.setNodeId(scope);
                VisitorServiceConfig serviceConfig = new VisitorServiceConfig();
                serviceConfig.setGroupL(Collections.singletonList(group));
                config.put(scope, serviceConfig);
            }
            GateQueryGroupConfigResponse response = new GateQueryGroupConfigResponse(request);
            response.setConfig(config);
            return response;
        }
        case SYSTEM_SEARCH_VISITOR:
            return new GateVisitorSearchResponse(JSON.parseObject(body, GateVisitorSearchRequest.class));
        case SYSTEM_COMPARE_VISITOR:
            return new GateVisitorCompareResponse(JSON.parseObject(body, GateVisitorCompareRequest.class));
        case SYSTEM_MERGE_VISITOR:
            return new GateVisitorMergeResponse(JSON.parseObject(body, GateVisitorMergeRequest.class));
        default:
            return null;
        }
    }

    private Customer kept(String scope, String customerId) {
        return visitors.getOrDefault(scope, Collections.emptyMap()).get(customerId);
    }
}
