// Stands for the app's web functions endpoint (.netlify/functions/<name>, JSON), a server that can't be had: a loopback stand-in.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the functions registered on it at http://127.0.0.1:<port>/.netlify/functions/<name>; each
 * computes its JSON answer from the request's method and body. start() points
 * FunctionsEndpoint.base at it. More than {@link #limitPerMinute} calls within a minute are
 * answered 429, an unknown function 404, a {@link Failure} with its status.
 */
public final class FunctionsServer implements AutoCloseable {
    public interface Function {
        /** The JSON answer; body is null for a GET. */
        String answer(String method, String body) throws Failure;
    }

    /** An error answer: status and JSON body. */
    public static final class Failure extends Exception {
        public final int status;

        public Failure(int status, String json) {
            super(json);
            this.status = status;
        }
    }

    public volatile int limitPerMinute = 60;

    private final HttpServer server;
    private final Map<String, Function> functions = new ConcurrentHashMap<>();
    private final ArrayDeque<Long> calls = new ArrayDeque<>();

    private FunctionsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/.netlify/functions/", this::serve);
        server.start();
    }

    /** Starts a server on a free loopback port and makes it the app's functions endpoint. */
    public static FunctionsServer start() throws IOException {
        FunctionsServer stand_in = new FunctionsServer();
        FunctionsEndpoint.base = stand_in.base();
        return stand_in;
    }

    public String base() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/.netlify/functions/";
    }

    public FunctionsServer register(String name, Function function) {
        functions.put(name, function);
        return this;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/.netlify/functions/".length());
        String body;
        int status = 200;
        String answer;
        try {
            String method = exchange.getRequestMethod();
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            body = "POST".equals(method) ? new String(bytes, StandardCharsets.UTF_8) : null;
            Function function = functions.get(name);
            if (!admit()) {
                throw new Failure(429, "{\"error\":\"rate limited\"}");
            }
            if (function == null) {
                throw new Failure(404, "{\"error\":\"no function " + name + "\"}");
            }
            answer = function.answer(method, body);
        } catch (Failure failure) {
            status = failure.status;
            answer = failure.getMessage();
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private synchronized boolean admit() {
        long now = System.currentTimeMillis();
        while (!calls.isEmpty() && now - calls.peekFirst() > 60_000) {
            calls.removeFirst();
        }
        if (calls.size() >= limitPerMinute) {
            return false;
        }
        calls.addLast(now);
        return true;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
