// Stand-in for the session-recording SDK's collection server (app.network.DecibelApi):
// POST /collection/v1/sessions/<session id>/screens takes one recorded screen of a session (JSON) and keeps
// it; GET /collection/v1/sessions answers with everything taken so far, by session. Not part of the app's classes.
package server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CollectionRoute implements HttpHandler {
    private static final Pattern SCREENS = Pattern.compile("/collection/v1/sessions/([^/]+)/screens/?");

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);

    /** Session id to the screens uploaded for it, in arrival order. */
    private final Map<String, List<Object>> sessions = new LinkedHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Matcher screens = SCREENS.matcher(path);
        if ("POST".equals(method) && screens.matches()) {
            Object body;
            try (InputStream in = exchange.getRequestBody()) {
                body = json.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                send(exchange, 400, "{\"error\":\"invalid JSON\"}");
                return;
            }
            if (!(body instanceof Map) || !(((Map<?, ?>) body).get("screen") instanceof Map)) {
                send(exchange, 400, "{\"error\":\"screen missing\"}");
                return;
            }
            synchronized (this) {
                sessions.computeIfAbsent(screens.group(1), k -> new ArrayList<>()).add(body);
            }
            send(exchange, 201, "{\"received\":true}");
        } else if ("GET".equals(method) && path.matches("/collection/v1/sessions/?")) {
            String answer;
            synchronized (this) {
                answer = json.toJson(sessions);
            }
            send(exchange, 200, answer);
        } else {
            send(exchange, 404, "{\"error\":\"not found\"}");
        }
    }

    /** The screens uploaded for each session so far (session id to the uploaded screen bodies). */
    public synchronized Map<String, List<Object>> sessions() {
        Map<String, List<Object>> copy = new LinkedHashMap<>();
        sessions.forEach((id, list) -> copy.put(id, new ArrayList<>(list)));
        return copy;
    }

    public synchronized void reset() {
        sessions.clear();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
