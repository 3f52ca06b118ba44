// Stand-in for the app's back end: every route of app.payment.UtilityApi (and the token and weather
// routes), answered from the in-memory state of BackEnd, in the envelope the app reads:
// {"success": true, "data": …, "meta": {"code": "OK"}}, or success false with an error code in meta.
package server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Dispatches each request to the first registered route whose pattern and method both match. A raw
 * handler then writes its own reply; for any other route the handler's result is wrapped in the
 * JSON envelope. The exchange is closed whether handle returns or throws.
 */
final class ApiRoute implements HttpHandler {
    /** A failed call: the HTTP status and the envelope's error code and message. */
    static final class ApiError extends RuntimeException {
        /**
         * Sent as the HTTP status of the failed reply, e.g. 401 with code FN-UNAUTHORIZED when the
         * bearer token is missing.
         */
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One call: its path parameters (in order), query, JSON body (or form fields) and headers. */
    static final class Call {
        /**
         * The decoded values of the route path's {…} segments, in the order they appear in that
         * path.
         */
        final List<String> params;
        final Map<String, String> query;
        final Map<String, Object> body;
        /**
         * Kept so handlers can read request headers, and so raw handlers can write the reply
         * themselves through send.
         */
        final HttpExchange exchange;

        Call(List<String> params, Map<String, String> query, Map<String, Object> body, HttpExchange exchange) {
            this.params = params;
            this.query = query;
            this.body = body;
            this.exchange = exchange;
        }

        String param(int i) {
            return params.get(i);
        }

        String str(String key) {
            // Moshi's Object adapter returns a JSON number as a Double, so a body value 5 gives
            // "5.0"; form fields are already strings.
            Object value = body.get(key);
            return value == null ? null : value.toString();
        }
    }

    /**
     * For envelope routes the returned object becomes the envelope's data; for raw routes the
     * return value is ignored.
     */
    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            // Each {name} segment becomes a capture group that stops at a slash, so
            // "accounts/{id}/bills" compiles to ^/accounts/([^/]+)/bills$ and /accounts/12/bills
            // gives params ["12"].
            this.pattern = Pattern.compile("^/" + path.replaceAll("\\{[^/]+}", "([^/]+)") + "$");
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final List<Route> routes = new ArrayList<>();

    void add(String method, String path, Handler handler) {
        // Only paths under auth/ require a bearer token, and the flag comes from the path text
        // itself.
        routes.add(new Route(method, path, path.startsWith("auth/"), handler));
    }

    /** A route whose reply is not the envelope (token, pages, weather): the handler writes it. */
    void raw(String method, String path, Handler handler) {
        // Raw routes never get the bearer check, whatever their path.
        Route route = new Route(method, path, false, handler);
        routes.add(route);
        rawRoutes.add(route);
    }

    private final List<Route> rawRoutes = new ArrayList<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String method = exchange.getRequestMethod();
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                // A path that matches only routes of other methods falls through to the 404 below;
                // there is no method-not-allowed reply.
                if (!m.matches() || !route.method.equals(method)) {
                    continue;
                }
                List<String> params = new ArrayList<>();
                for (int i = 1; i <= m.groupCount(); i++) {
                    // Groups are captured from the raw path and decoded afterwards, so an encoded
                    // slash (%2F) stays inside one parameter.
                    params.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
                }
                // The query and body are parsed before the raw check, so raw handlers also get
                // them in call. A malformed JSON body throws here, outside the ApiError handling.
                Call call = new Call(params, query(exchange), body(exchange), exchange);
                if (rawRoutes.contains(route)) {
                    // Nothing is sent here for a raw route, so its handler must write the whole
                    // reply, e.g. with send.
                    route.handler.handle(call);
                    return;
                }
                try {
                    // Any non-empty bearer token passes; its value is never checked.
                    if (route.auth && !hasBearer(exchange)) {
                        throw new ApiError(401, "FN-UNAUTHORIZED", "Sign in again.");
                    }
                    Object data = route.handler.handle(call);
                    envelope(exchange, 200, true, data, "OK", null);
                } catch (ApiError e) {
                    envelope(exchange, e.status, false, null, e.code, e.getMessage());
                }
                return;
            }
            envelope(exchange, 404, false, null, "FN-NOT-FOUND", "No route " + method + " " + path);
        } finally {
            exchange.close();
        }
    }

    private static boolean hasBearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        // "Bearer " alone fails and "Bearer x" passes; the scheme's case must match exactly.
        return header != null && header.startsWith("Bearer ") && header.length() > "Bearer ".length();
    }

    private static void envelope(HttpExchange exchange, int status, boolean success, Object data, String code, String message)
            throws IOException {
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("code", code);
        meta.put("message", message);
        // LinkedHashMaps keep the keys in the written JSON in the order success, data, meta.
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", success);
        reply.put("data", data);
        reply.put("meta", meta);
        send(exchange, status, "application/json", JSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        // The exact byte count is declared before the body is written. An empty array gives length
        // 0, which the JDK server treats as a chunked reply.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        return form(exchange.getRequestURI().getRawQuery());
    }

    /**
     * Splits on & and then at the first =, so "a=1&b&c=x=y&a=3" gives {a=3, b="", c="x=y"}. A
     * later duplicate key replaces the earlier value, and + decodes to a space.
     */
    static Map<String, String> form(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> body(HttpExchange exchange) throws IOException {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (text.isBlank()) {
            return new LinkedHashMap<>();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            return new LinkedHashMap<>(form(text));
        }
        Object json = JSON.fromJson(text);
        // JSON that is not an object, such as an array or a number, is replaced by an empty map.
        return json instanceof Map ? (Map<String, Object>) json : new LinkedHashMap<>();
    }
}
