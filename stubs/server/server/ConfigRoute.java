// Stand-in for the app's remote config server (flags and URLs, app.config.ConfigRepository): GET /config
// answers with every key the app reads.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Answers every request it is given with the same fixed config JSON, whatever the method or path.
 */
final class ConfigRoute implements HttpHandler {
    private final String baseUrl;

    ConfigRoute(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // Built by plain concatenation with no escaping, so the reply stays valid JSON only while
        // baseUrl contains no quote or backslash.
        String body = "{"
                + "\"outageMapUrl\":\"" + baseUrl + "maps/outage\","
                + "\"streetlightMapUrl\":\"" + baseUrl + "maps/streetlight\","
                + "\"billingVideoUrl\":\"" + baseUrl + "videos/billing\","
                + "\"ebillCommercialUrl\":\"" + baseUrl + "ebill/commercial\","
                + "\"hasDefaultAccount\":true,"
                + "\"hasPaymentProgramAds\":false,"
                + "\"isLowPaymentAllowed\":true,"
                + "\"isPaymentusSurchargeEnabled\":false,"
                + "\"hasForgotPasswordLink\":true,"
                + "\"paymentusSurchargePercent\":0,"
                + "\"hasAssistanceEnrollment\":true,"
                + "\"hasAssistanceFinder\":true,"
                + "\"isAceAmi\":false"
                + "}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // The declared length is the UTF-8 byte count rather than the character count, so it
        // matches the bytes written below.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
