// Stand-in for the app's back end (the REST API that app.payment.UtilityApi describes, the identity
// provider's token route and the weather service), for runs and tests on this machine: a small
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

    /** The system property that the app reads its session-recording collection base URL from (app.sdkconfig.SdkAppConfig). */
    public static final String COLLECTION_URL_PROPERTY = "draratix.collectionUrl";

    private static StubServer running;

    /** The session-recording collection server (its uploads). */
    public final CollectionRoute collection = new CollectionRoute();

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
                http.createContext("/collection/", running.collection);
                http.start();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        System.setProperty(BASE_URL_PROPERTY, running.baseUrl());
        System.setProperty(WEATHER_URL_PROPERTY, running.baseUrl() + "weather/");
        System.setProperty(COLLECTION_URL_PROPERTY, running.baseUrl() + "collection/");
        return running;
    }

    /** Puts the back end's state back to its seeded accounts, wallet and devices. */
    public void reset() {
        backEnd.reset();
    }

    /** The username and password that the token route accepts. */
    public static final String USERNAME = BackEnd.USERNAME;
    public static final String PASSWORD = BackEnd.PASSWORD;

    /** Whether the start-up routes (maintenance, features) answer; false makes them fail with 503. */
    public void setAnswering(boolean answering) {
        backEnd.answering = answering;
    }

    /** The oldest app version that the server still serves (null: any). */
    public void setRequiredVersion(String version) {
        backEnd.requiredVersion = version;
    }

    public void setStormMode(boolean stormMode) {
        backEnd.stormMode = stormMode;
    }

    /** The maintenance notice for the whole app (null: no maintenance). */
    public void setMaintenance(String message) {
        backEnd.maintenanceMessage = message;
    }

    /** The stops of service submitted so far (each the request's stop details), oldest first. */
    public java.util.List<java.util.Map<String, Object>> stops() {
        return backEnd.stops();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }
}
