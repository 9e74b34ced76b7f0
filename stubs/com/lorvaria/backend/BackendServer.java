// Stand-in for the app's backend server (config, reports, review status, daily report), whose host
// the code hides: a small HTTP server on 127.0.0.1 that records each request it receives and answers
// it with the config list it holds, as {"configList": "<json text>"}, or with the error status it is
// told to send. The app reaches it when the system property "app.server" holds its url().
package com.lorvaria.backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendServer {
    /** A request as received: its method, its path with the query, and its body. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String body;

        Received(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final List<Received> requests = new CopyOnWriteArrayList<>();
    private volatile String configList = "{}";
    private volatile int errorStatus;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts a server on a free port. */
    public static BackendServer start() throws IOException {
        return new BackendServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Received> requests() {
        return requests;
    }

    /** The config list (JSON text) it answers with from now on. */
    public void setConfig(String configList) {
        this.configList = configList;
    }

    /** Answers with this error status from now on; 0 answers with the config again. */
    public void failWith(int status) {
        this.errorStatus = status;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(new Received(exchange.getRequestMethod(), exchange.getRequestURI().toString(), body));
        int status = errorStatus;
        JSONObject answer = new JSONObject();
        if (status == 0) {
            answer.put("configList", configList);
        } else {
            answer.put("error", status);
        }
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status == 0 ? 200 : status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
