// Stand-in for the back end's registration routes: the account lookup that checks a customer's details
// (POST anon/{opco}/account/lookup) and the identity provider's sign-up page (GET anon/{opco}/registration/signup,
// then .../signup/complete, which makes the profile and sends the browser to the app's redirect address with the
// new profile's token in the fragment). The customers and their accounts are kept in memory.
package server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RegistrationRoutes {
    private static final String[] OPCOS = {"BGE", "COMED", "PECO", "ACE", "DPL", "PEPCO"};

    /** One account of a customer: its number, type, service address and ZIP code. */
    static final class Account {
        final String number;
        final String type;
        final String address;
        final String zip;
        /** The username of the account's profile, once sign-up has made one. */
        String username;

        Account(String number, String type, String address, String zip) {
            this.number = number;
            this.type = type;
            this.address = address;
            this.zip = zip;
        }
    }

    /** A customer: the phone number on the accounts and the last four digits of the SSN. */
    static final class Customer {
        final String phone;
        final String ssnLastFour;
        final List<Account> accounts;

        Customer(String phone, String ssnLastFour, Account... accounts) {
            this.phone = phone;
            this.ssnLastFour = ssnLastFour;
            this.accounts = List.of(accounts);
        }
    }

    private final List<Customer> customers = new ArrayList<>();
    private final Moshi moshi = new Moshi.Builder().build();
    private final JsonAdapter<Map<String, Object>> mapAdapter =
            moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));

    RegistrationRoutes() {
        customers.add(new Customer("4105550100", "1234",
                new Account("1234567890", "RESIDENTIAL", "12 Main St, Springfield", "21201")));
        customers.add(new Customer("4105550111", "5678",
                new Account("2345678901", "RESIDENTIAL", "40 Oak Ave, Springfield", "21202"),
                new Account("3456789012", "COMMERCIAL", "7 Mill Rd, Springfield", "21203")));
    }

    void register(HttpServer http) {
        for (String opco : OPCOS) {
            String base = "/anon/" + opco;
            http.createContext(base + "/account/lookup", this::lookup);
            http.createContext(base + "/registration/signup", this::signUp);
        }
    }

    /**
     * The accounts that match the details in the body: phone with identifier (last four of the SSN),
     * account_number with identifier, or account_number with zip_code.
     */
    private synchronized void lookup(HttpExchange exchange) throws IOException {
        Map<String, Object> body = mapAdapter.fromJson(readBody(exchange));
        String phone = string(body, "phone");
        String identifier = string(body, "identifier");
        String accountNumber = string(body, "account_number");
        String zip = string(body, "zip_code");

        List<Account> found = new ArrayList<>();
        for (Customer customer : customers) {
            for (Account account : customer.accounts) {
                boolean matches;
                if (accountNumber != null) {
                    matches = account.number.equals(accountNumber)
                            && (identifier == null || customer.ssnLastFour.equals(identifier))
                            && (zip == null || account.zip.equals(zip))
                            && (identifier != null || zip != null);
                } else {
                    matches = phone != null && identifier != null
                            && customer.phone.equals(phone) && customer.ssnLastFour.equals(identifier);
                }
                if (matches) {
                    found.add(account);
                }
            }
        }

        if (found.isEmpty()) {
            sendError(exchange, "FN-ACCT-NOTFOUND", "We couldn't find an account with those details.");
            return;
        }
        List<Object> data = new ArrayList<>();
        for (Account account : found) {
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("accountNumber", account.number);
            details.put("address", account.address);
            details.put("accountType", account.type);
            data.add(Map.of("accountDetails", details));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", true);
        reply.put("data", data);
        send(exchange, 200, "application/json", mapAdapter.toJson(reply));
    }

    /**
     * The sign-up page (a form asking for a username and password) and its completion, which makes
     * the profile for the account and sends the browser to redirect_uri with the token.
     */
    private synchronized void signUp(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI());
        String customerNumber = query.getOrDefault("customer_number", "");
        String redirect = query.getOrDefault("redirect_uri", "");
        if (exchange.getRequestURI().getPath().endsWith("/complete")) {
            String username = query.getOrDefault("username", "");
            Account account = account(customerNumber);
            if (account == null || username.isEmpty() || account.username != null) {
                send(exchange, 400, "text/html", "<html><body><p>We couldn't make your profile.</p></body></html>");
                return;
            }
            account.username = username;
            String token = token("{\"sub\":\"" + username + "\",\"customerNumber\":\"" + customerNumber + "\",\"status\":\"Active\"}");
            exchange.getResponseHeaders().add("Location", redirect + "#id_token=" + token + "&token_type=Bearer");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        String page = "<html><body><h1>Create your profile</h1>"
                + "<form method=\"get\" action=\"" + exchange.getRequestURI().getPath() + "/complete\">"
                + "<input type=\"hidden\" name=\"customer_number\" value=\"" + escape(customerNumber) + "\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + escape(redirect) + "\">"
                + "<p><label>Username <input name=\"username\"></label></p>"
                + "<p><label>Password <input name=\"password\" type=\"password\"></label></p>"
                + "<p><button type=\"submit\">Create profile</button></p>"
                + "</form></body></html>";
        send(exchange, 200, "text/html", page);
    }

    private Account account(String number) {
        for (Customer customer : customers) {
            for (Account account : customer.accounts) {
                if (account.number.equals(number)) {
                    return account;
                }
            }
        }
        return null;
    }

    /** An unsigned JWT with the given claims. */
    private static String token(String claims) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static String string(Map<String, Object> body, String key) {
        Object value = body == null ? null : body.get(key);
        return value == null || value.toString().isEmpty() ? null : value.toString();
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> values = new LinkedHashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void sendError(HttpExchange exchange, String code, String message) throws IOException {
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("code", code);
        meta.put("message", message);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", false);
        reply.put("meta", meta);
        send(exchange, 200, "application/json", mapAdapter.toJson(reply));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
