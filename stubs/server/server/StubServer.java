// Stand-in for the app's back end (the REST API that app.payment.UtilityApi describes, the identity
// provider's token route, bill PDFs and the weather service), for runs and tests on this machine: a small
// HTTP server with in-memory state (BackEnd), answering every route (ApiRoute). Not part of the app's classes.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class StubServer {
    /** The system property that the app reads its API base URL from (app.environment.EnvironmentConfig). */
    public static final String BASE_URL_PROPERTY = "draratix.baseUrl";

    /** The system property that the app reads its weather service URL from. */
    public static final String WEATHER_URL_PROPERTY = "draratix.weatherUrl";

    private static StubServer running;

    private final HttpServer http;

    private BackEnd backEnd;

    private StubServer(HttpServer http) {
        this.http = http;
    }

    /** Starts the server once per JVM on a free loopback port and points the app at it. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                running = new StubServer(http);
                ApiRoute api = new ApiRoute();
                running.backEnd = new BackEnd(running.baseUrl());
                running.backEnd.register(api);
                http.createContext("/", api);
                http.createContext("/config", new ConfigRoute(running.baseUrl()));
                http.start();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        System.setProperty(BASE_URL_PROPERTY, running.baseUrl());
        System.setProperty(WEATHER_URL_PROPERTY, running.baseUrl() + "weather/");
        return running;
    }

    /** Puts the back end's state back to its seeded accounts, wallet and devices. */
    public void reset() {
        backEnd.reset();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }
}
