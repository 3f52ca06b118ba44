// Stand-in for the session-recording SDK's collection server (app.network.DecibelApi):
// POST /collection/v1/sessions/<session id>/screens takes one recorded screen of a session (JSON) and keeps
// it; POST /collection/v1/sessions/<session id>/screens/<screen id>/screenshots?name=&focusTime= takes one
// screenshot (WebP bytes) of a screen; GET /collection/v1/sessions answers with the screens taken so far, by
// session. Not part of the app's classes.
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

/**
 * Keeps uploads in two maps keyed by session id and answers three kinds of request. The public
 * accessors let callers outside the server read what arrived, under the same lock the handler
 * uses.
 */
public final class CollectionRoute implements HttpHandler {
    /**
     * Matches the whole path, with an optional trailing slash; the session id is any text without
     * a slash.
     */
    private static final Pattern SCREENS = Pattern.compile("/collection/v1/sessions/([^/]+)/screens/?");
    /**
     * Screen ids must be digits, so /sessions/s1/screens/abc/screenshots matches neither pattern
     * and gets a 404.
     */
    private static final Pattern SCREENSHOTS = Pattern.compile("/collection/v1/sessions/([^/]+)/screens/(\\d+)/screenshots/?");

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);

    /** Session id to the screens uploaded for it, in arrival order. */
    private final Map<String, List<Object>> sessions = new LinkedHashMap<>();

    /** One uploaded screenshot: its screen, file name, focus time and image bytes. */
    public static final class Screenshot {
        public final long screenId;
        public final String name;
        public final long focusTime;
        public final byte[] image;

        Screenshot(long screenId, String name, long focusTime, byte[] image) {
            this.screenId = screenId;
            this.name = name;
            this.focusTime = focusTime;
            this.image = image;
        }
    }

    /** Session id to the screenshots uploaded for it. */
    private final Map<String, List<Screenshot>> screenshots = new LinkedHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // getPath is the decoded path, so a percent-encoded session id is stored in decoded form.
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Matcher screens = SCREENS.matcher(path);
        Matcher shots = SCREENSHOTS.matcher(path);
        if ("POST".equals(method) && shots.matches()) {
            Map<String, String> query = new LinkedHashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            // A pair without = maps its key to an empty string, and a later duplicate key replaces
            // the earlier one.
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            byte[] image;
            try (InputStream in = exchange.getRequestBody()) {
                // The body is read before the name check, so a rejected upload still has its bytes
                // consumed.
                image = in.readAllBytes();
            }
            String name = query.get("name");
            if (name == null || name.isEmpty()) {
                send(exchange, 400, "{\"error\":\"name missing\"}");
                return;
            }
            // A missing focusTime gives 0. A present but empty or non-numeric value makes
            // parseLong throw out of handle, with no reply sent.
            long focusTime = query.containsKey("focusTime") ? Long.parseLong(query.get("focusTime")) : 0L;
            // Locks on this, as sessions(), screenshots() and reset() do, so uploads on different
            // server threads and outside reads do not interleave.
            synchronized (this) {
                screenshots.computeIfAbsent(shots.group(1), k -> new ArrayList<>())
                        .add(new Screenshot(Long.parseLong(shots.group(2)), name, focusTime, image));
            }
            send(exchange, 201, "{\"received\":true}");
        } else if ("POST".equals(method) && screens.matches()) {
            Object body;
            try (InputStream in = exchange.getRequestBody()) {
                // An empty body or malformed JSON lands in the catch and gets a 400.
                body = json.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                send(exchange, 400, "{\"error\":\"invalid JSON\"}");
                return;
            }
            // The body must be a JSON object whose screen field is itself an object. The whole
            // body is then kept, not just screen.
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
                // Serialized under the lock so an upload cannot change a list mid-write. Sessions
                // appear in the order of their first upload.
                answer = json.toJson(sessions);
            }
            send(exchange, 200, answer);
        } else {
            // Any other method or path gets 404, including GET on a session's screens.
            send(exchange, 404, "{\"error\":\"not found\"}");
        }
    }

    /** The screens uploaded for each session so far (session id to the uploaded screen bodies). */
    public synchronized Map<String, List<Object>> sessions() {
        // The outer map and the lists are copied, but the stored screen bodies are the same
        // objects the handler keeps.
        Map<String, List<Object>> copy = new LinkedHashMap<>();
        sessions.forEach((id, list) -> copy.put(id, new ArrayList<>(list)));
        return copy;
    }

    /** The screenshots uploaded for a session so far. */
    public synchronized List<Screenshot> screenshots(String sessionId) {
        // An unknown session id gives an empty list rather than null.
        return new ArrayList<>(screenshots.getOrDefault(sessionId, new ArrayList<>()));
    }

    public synchronized void reset() {
        sessions.clear();
        screenshots.clear();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // The exact UTF-8 byte length is declared before the body is written.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
