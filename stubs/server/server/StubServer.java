// Stand-in for the app's back end (the REST API that app.payment.UtilityApi describes), for runs and
// tests on this machine: a small HTTP server with in-memory state. Not part of the app's classes.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class StubServer {
    /** The system property that the app reads its API base URL from (app.environment.EnvironmentConfig). */
    public static final String BASE_URL_PROPERTY = "draratix.baseUrl";

    private static StubServer running;

    private final HttpServer http;

    private StubServer(HttpServer http) {
        this.http = http;
    }

    /** Starts the server once per JVM on a free loopback port and points the app at it. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                running = new StubServer(http);
                http.createContext("/", exchange -> {
                    byte[] body = "{\"success\":false,\"errorMessage\":\"Not found\"}".getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().add("Content-Type", "application/json");
                    exchange.sendResponseHeaders(404, body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                });
                http.createContext("/config", new ConfigRoute(running.baseUrl()));
                new RegistrationRoutes().register(http);
                http.start();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        System.setProperty(BASE_URL_PROPERTY, running.baseUrl());
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }
}
