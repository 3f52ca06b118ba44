// Stand-in for the app's back end: the state behind the API routes (accounts, bills, payments, wallet,
// AutoPay, paperless and budget billing, outages, peak-rewards devices, moves, registrations) and the work
// each route does on it. What one call writes, the next call reads. Not part of the app's classes.
package server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ApiRoute.ApiError;
import server.ApiRoute.Call;

final class BackEnd {
    /** The customer phone of the seeded accounts, and the last four digits of their SSN. */
    static final String PHONE = "5555550100";
    static final String LAST_FOUR = "1234";
    /** The PIN that the forgot-username flow sends. */
    static final String PIN = "123456";

    private final String baseUrl;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final List<Map<String, Object>> wallet = new ArrayList<>();
    private final List<String> registeredUsers = new ArrayList<>();
    private final List<Map<String, Object>> moves = new ArrayList<>();
    /** The stops submitted (the request's stop details: customer number, stop date, final-bill address). */
    private final List<Map<String, Object>> stops = new ArrayList<>();
    private final Map<String, String> pins = new LinkedHashMap<>();
    private int sequence;

    /** The user who can sign in with a password (the identity provider's account). */
    static final String USERNAME = "customer";
    static final String PASSWORD = "Secret123";

    /** The server's own state as the app sees it at start: reachable, version needed, storm, maintenance. */
    boolean answering;
    String requiredVersion;
    boolean stormMode;
    String maintenanceMessage;

    /** One account and what the calls have written for it. */
    static final class Account {
        final String number;
        String nickname;
        final String address;
        final String premise;
        final boolean finaled;
        boolean isDefault;
        boolean paperless;
        String paperlessEmail;
        boolean budgetBilling;
        Map<String, Object> autoPay;
        String releaseInfo;
        String alertLanguage = "English";
        List<Object> alertPreferences = new ArrayList<>();
        Map<String, Object> homeProfile = new LinkedHashMap<>();
        final List<Map<String, Object>> history = new ArrayList<>();
        boolean outageReported;
        final Map<String, Device> devices = new LinkedHashMap<>();

        Account(String number, String nickname, String address, String premise, boolean finaled) {
            this.number = number;
            this.nickname = nickname;
            this.address = address;
            this.premise = premise;
            this.finaled = finaled;
        }
    }

    /** A peak-rewards thermostat: its settings, schedule and override. */
    static final class Device {
        final String serial;
        Map<String, Object> settings;
        Map<String, Object> schedule;
        Map<String, Object> override;

        Device(String serial) {
            this.serial = serial;
        }
    }

    BackEnd(String baseUrl) {
        this.baseUrl = baseUrl;
        reset();
    }

    /** A copy of the stops submitted so far, oldest first. */
    synchronized List<Map<String, Object>> stops() {
        return new ArrayList<>(stops);
    }

    /** Back to the seeded state. */
    synchronized void reset() {
        accounts.clear();
        wallet.clear();
        registeredUsers.clear();
        moves.clear();
        stops.clear();
        pins.clear();
        sequence = 0;
        answering = true;
        requiredVersion = null;
        stormMode = false;
        maintenanceMessage = null;
        Account home = new Account("1000000001", "Home", "100 Main St, Springfield, PA 19064", "P1001", false);
        home.isDefault = true;
        home.history.add(map("date", LocalDate.now().minusMonths(1).withDayOfMonth(5).toString(), "amount", 120.55f,
                "chargeAmount", 120.55f, "status", "posted", "label", "Bill", "transactionType", "bill"));
        home.history.add(map("date", LocalDate.now().minusMonths(1).withDayOfMonth(20).toString(), "amount", 120.55f,
                "confirmationNumber", "CNF-0", "status", "posted", "paymentId", "PAY-0", "paymentMethod", "ach",
                "walletItemId", "W1", "canEdit", false));
        home.alertPreferences.add(map("key", "outage", "enabled", true, "channel", "push"));
        home.alertPreferences.add(map("key", "billReady", "enabled", false, "channel", "push"));
        home.homeProfile.putAll(map("homeType", "SingleFamily", "heatType", "Gas", "squareFeet", 1800,
                "numAdults", 2, "numChildren", 1));
        Device thermostat = new Device("T-100");
        thermostat.settings = map("temp", 72, "mode", "COOL", "fanMode", "AUTO", "enabled", true, "hold", false);
        thermostat.schedule = map("isDefault", true,
                "wakePeriod", period("06:00"), "leavePeriod", period("08:00"),
                "returnPeriod", period("17:00"), "sleepPeriod", period("22:00"));
        home.devices.put(thermostat.serial, thermostat);
        accounts.put(home.number, home);
        accounts.put("1000000002", new Account("1000000002", "Cabin", "22 Lake Rd, Springfield, PA 19064", "P1002", false));
        accounts.put("1000000003", new Account("1000000003", "Old house", "9 Old Rd, Springfield, PA 19064", "P1003", true));
        wallet.add(map("walletItemId", "W1", "nickname", "Checking", "bankName", "First Bank", "bankCode", "FB",
                "maskedNumber", "****6789", "brand", "ACH", "accountType", "checking"));
        wallet.add(map("walletItemId", "W2", "nickname", "Visa", "maskedNumber", "****1111", "brand", "VISA",
                "accountType", "credit", "expiration", "12/2030"));
    }

    private static Map<String, Object> period(String start) {
        return map("startTime", start, "coolTemp", 76, "heatTemp", 68);
    }

    @SuppressWarnings("unchecked")
    static <V> Map<String, V> map(Object... pairs) {
        Map<String, V> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], (V) pairs[i + 1]);
        }
        return map;
    }

    private String next(String prefix) {
        return prefix + "-" + (++sequence);
    }

    /** The start-up routes fail as an unreachable server would while it is not answering. */
    private void reachable() {
        if (!answering) {
            throw error(503, "TC_UNAVAILABLE", "The service is not available.");
        }
    }

    private static ApiError error(int status, String code, String message) {
        return new ApiError(status, code, message);
    }

    private static String required(Call call, String key) {
        String value = call.str(key);
        if (value == null || value.isBlank()) {
            throw error(400, "FN-INVALID-REQUEST", key + " is required");
        }
        return value;
    }

    private Account account(String number) {
        Account account = accounts.get(number);
        if (account == null) {
            throw error(404, "FN-ACCT-NOTFOUND", "No account " + number);
        }
        return account;
    }

    private Account premiseOf(Account account, String premise) {
        if (!account.premise.equals(premise)) {
            throw error(404, "FN-PREMISE-NOTFOUND", "No premise " + premise);
        }
        return account;
    }

    private Device device(Call call) {
        Account account = premiseOf(account(call.param(0)), call.param(1));
        Device device = account.devices.get(call.param(2));
        if (device == null) {
            throw error(404, "FN-DEVICE-NOTFOUND", "No device " + call.param(2));
        }
        return device;
    }

    private Account byPhone(String phone) {
        for (Account account : accounts.values()) {
            if (!account.finaled && PHONE.equals(phone)) {
                return account;
            }
        }
        throw error(404, "FN-ACCT-NOTFOUND", "No account for that phone");
    }

    private static double amount(Call call, String key) {
        try {
            double value = Double.parseDouble(required(call, key));
            if (value <= 0) {
                throw error(400, "FN-INVALID-AMOUNT", "The amount must be more than zero");
            }
            return value;
        } catch (NumberFormatException e) {
            throw error(400, "FN-INVALID-AMOUNT", "The amount is not a number");
        }
    }

    private Map<String, Object> lookupItem(Account account) {
        return map("accountDetails", map("accountNumber", account.number, "address", account.address,
                "accountType", "Residential"));
    }

    private Map<String, Object> accountItem(Account account) {
        return map("accountNumber", account.number, "accountId", account.number, "nickname", account.nickname,
                "address", account.address, "premiseId", account.premise, "isDefault", account.isDefault,
                "status", account.finaled ? "FINALED" : "ACTIVE");
    }

    private Map<String, Object> outageStatus(Account account) {
        boolean active = account.outageReported;
        return map("id", account.premise, "code", account.premise, "name", account.address, "type", "premise",
                "scheduled", false, "customers", active ? 42 : 0, "status", active ? "active" : "inactive",
                "finalized", false, "nonBillable", false, "note", active ? "Reported from the app" : null,
                "reason", active ? "Under investigation" : null,
                "start", active ? OffsetDateTime.now(ZoneOffset.UTC).toString() : null);
    }

    private Map<String, Object> meterPing(Account account) {
        return map("meterInfo", map("available", true, "eligible", !account.outageReported, "message",
                account.outageReported ? "An outage is already reported" : "", "isOnline", !account.outageReported,
                "isOutage", account.outageReported, "address", account.address));
    }

    private Map<String, Object> payment(Account account, String paymentId) {
        for (Map<String, Object> item : account.history) {
            if (paymentId.equals(item.get("paymentId")) || paymentId.equals(item.get("confirmationNumber"))) {
                return item;
            }
        }
        throw error(404, "FN-PAYMENT-NOTFOUND", "No payment " + paymentId);
    }

    private Map<String, Object> walletItem(String key, String value) {
        for (Map<String, Object> item : wallet) {
            if (value != null && value.equals(item.get(key))) {
                return item;
            }
        }
        throw error(404, "FN-WALLET-NOTFOUND", "No wallet item " + value);
    }

    private static String date(Call call, String key) {
        String text = call.str(key);
        return text == null ? LocalDate.now().toString() : text.substring(0, 10);
    }

    /** Registers every route on the API handler. */
    void register(ApiRoute api) {
        registerAccounts(api);
        registerBilling(api);
        registerPayments(api);
        registerPreferences(api);
        registerOutages(api);
        registerPeakRewards(api);
        registerAnonymous(api);
        registerOther(api);
    }

    private void registerAccounts(ApiRoute api) {
        api.add("GET", "auth/accounts", call -> {
            synchronized (this) {
                List<Object> list = new ArrayList<>();
                for (Account account : accounts.values()) {
                    list.add(accountItem(account));
                }
                return list;
            }
        });
        api.add("PUT", "auth/accounts/{accountId}/default", call -> {
            synchronized (this) {
                Account chosen = account(call.param(0));
                for (Account account : accounts.values()) {
                    account.isDefault = account == chosen;
                }
                return null;
            }
        });
        api.add("GET", "auth/accounts/{accountId}", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                Map<String, Object> billing = map("balance", 120.55, "amountDue", 120.55, "minimumDue", 5.0,
                        "dueDate", LocalDate.now().plusDays(14).toString(), "billDate", LocalDate.now().minusDays(7).toString(),
                        "billCycle", "05", "items", paymentItems(account));
                return map("name", "Pat Doe", "address", account.address, "phone", PHONE, "isAmi", true,
                        "isAutoPay", account.autoPay != null, "isEligible", !account.finaled, "isEnrolled", account.budgetBilling,
                        "isPaperless", account.paperless, "isBudgetBilling", account.budgetBilling,
                        "isGalbeRel", !account.devices.isEmpty(), "balance", 120.55, "isDueDateExtension", false,
                        "isOutage", account.outageReported, "isRegistered", true, "meterNumber", "M-" + account.premise,
                        "premiseId", account.premise, "accountType", "Residential", "isResidential", true,
                        "accountId", account.number, "accountNumber", account.number, "isAmiEligible", true,
                        "hasActiveService", !account.finaled, "status", account.finaled ? "EXPIRED" : "ACTIVE",
                        "customerId", "C-" + account.number,
                        "releaseInfo", account.releaseInfo,
                        "customerInfo", map("name", "Pat Doe", "phone", PHONE, "email", "pat@example.com",
                                "address", account.address, "city", "Springfield", "phoneInfo", map("number", PHONE)),
                        "serInfo", programs(account).get("serInfo"),
                        "billingInfo", "true".equals(call.query.get("payments")) ? billing : null,
                        "premises", List.of(map("premiseNumber", account.premise, "address", account.address,
                                "servicePoints", List.of(map("primary", map("id", "SP-" + account.premise))))));
            }
        });
        api.add("POST", "auth/profile/update/account/nickname", call -> {
            synchronized (this) {
                account(required(call, "accountNumber")).nickname = required(call, "accountNickname");
                return null;
            }
        });
        api.add("GET", "auth/accounts/{accountId}/programs", call -> {
            synchronized (this) {
                return programs(account(call.param(0)));
            }
        });
    }

    private List<Object> paymentItems(Account account) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> item : account.history) {
            if (item.get("paymentId") != null && !"cancelled".equals(item.get("status"))) {
                items.add(map("id", item.get("paymentId"), "date", item.get("date"), "amount", item.get("amount")));
            }
        }
        return items;
    }

    private Map<String, Object> programs(Account account) {
        List<Object> events = new ArrayList<>();
        if (!account.devices.isEmpty()) {
            events.add(map("id", "E2", "name", "Peak day", "description", "Cycle the thermostat 2-6 pm",
                    "startDate", LocalDate.now().plusDays(3) + "T18:00:00Z", "status", "scheduled"));
            events.add(map("id", "E1", "name", "Peak day", "description", "Cycle the thermostat 2-6 pm",
                    "startDate", LocalDate.now().minusDays(10) + "T18:00:00Z", "status", "done"));
        }
        return map("serInfo", map("status", account.devices.isEmpty() ? "None" : "Control", "events", events));
    }

    private void registerBilling(ApiRoute api) {
        api.add("POST", "auth/accounts/{accountId}/billing/history", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                String from = required(call, "start_date");
                String to = required(call, "end_date");
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> item : account.history) {
                    String day = (String) item.get("date");
                    if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                        items.add(item);
                    }
                }
                return map("items", items);
            }
        });
        api.add("GET", "auth/accounts/{accountId}/premises/{premiseId}/usage/forecast_bill", call -> {
            synchronized (this) {
                premiseOf(account(call.param(0)), call.param(1));
                return List.of(map("startDate", LocalDate.now().withDayOfMonth(1).toString(),
                        "endDate", LocalDate.now().withDayOfMonth(1).plusMonths(1).minusDays(1).toString(),
                        "projectedCost", 131.20, "toDateCost", 64.10, "meterType", "ELEC"));
            }
        });
        api.add("POST", "auth/accounts/{accountId}/premises/{premiseId}/usage/compare_bills", call -> {
            synchronized (this) {
                premiseOf(account(call.param(0)), call.param(1));
                String with = required(call, "compareWith");
                if (!with.equals("previous") && !with.equals("last_year")) {
                    throw error(400, "FN-INVALID-REQUEST", "compareWith is previous or last_year");
                }
                double other = with.equals("previous") ? 110.30 : 98.75;
                return map("referenceAmount", 120.55, "compareAmount", other, "difference", 120.55 - other);
            }
        });
        api.add("GET", "auth/accounts/{accountId}/billing/budget", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                return map("isEnrolled", account.budgetBilling, "averageBillAmount", 118.0, "budgetBillAmount", 115.0,
                        "deferredBalance", account.budgetBilling ? 12.5 : 0.0,
                        "enrollmentDate", account.budgetBilling ? LocalDate.now().toString() : null,
                        "status", account.budgetBilling ? "Enrolled" : "Not enrolled", "accountType", "Residential",
                        "isEligible", !account.finaled, "isAlternateEligible", false);
            }
        });
        api.add("PUT", "auth/accounts/{accountId}/billing/budget", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                if (account.budgetBilling) {
                    throw error(409, "FN-BUDGET-ENROLLED", "The account is already on budget billing");
                }
                account.budgetBilling = true;
                return map("confirmationNumber", next("BB"));
            }
        });
        api.add("POST", "auth/accounts/{accountId}/billing/budget/delete", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                required(call, "reason");
                if (!account.budgetBilling) {
                    throw error(409, "FN-BUDGET-NOTENROLLED", "The account is not on budget billing");
                }
                account.budgetBilling = false;
                return map("confirmationNumber", next("BB"));
            }
        });
        api.add("GET", "auth/accounts/{accountId}/billing/duedate", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                if (account.finaled) {
                    throw error(400, "FN-ACCOUNT-FINALED", "The account is closed");
                }
                return map("extensionDueDate", LocalDate.now().plusDays(28).toString(), "isEligible", true,
                        "hasExtension", false, "amountDue", 120.55);
            }
        });
        api.add("PUT", "auth/accounts/{accountId}/billing/paperless", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                String email = required(call, "email");
                if (!email.contains("@")) {
                    throw error(400, "FN-INVALID-EMAIL", "That email address is not valid");
                }
                account.paperless = true;
                account.paperlessEmail = email;
                return map("confirmationNumber", next("PL"));
            }
        });
        api.add("DELETE", "auth/accounts/{accountId}/billing/paperless", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                if (!account.paperless) {
                    throw error(409, "FN-PAPERLESS-NOTENROLLED", "The account is not on paperless billing");
                }
                account.paperless = false;
                return map("confirmationNumber", next("PL"));
            }
        });
    }

    private void registerPayments(ApiRoute api) {
        api.add("GET", "auth/accounts/{accountId}/payments", call -> {
            synchronized (this) {
                return map("billingInfo", map("items", paymentItems(account(call.param(0)))));
            }
        });
        api.add("POST", "auth/accounts/{accountId}/payments/fee", call -> {
            synchronized (this) {
                account(call.param(0));
                double amount = amount(call, "payment_amount");
                boolean card = "Credit".equalsIgnoreCase(call.str("payment_category_type"));
                double fee = card ? 2.35 : 0.0;
                return map("amount", amount, "fee", fee, "feeType", card ? "CONVENIENCE" : null,
                        "total", amount + fee, "feeDescription", card ? "Card convenience fee" : null);
            }
        });
        api.add("POST", "auth/accounts/{accountId}/payments/arrangement", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                if (account.finaled) {
                    throw error(400, "FN-ACCOUNT-FINALED", "The account is closed");
                }
                amount(call, "paymentAmount");
                return map("id", next("PA"), "paData", List.of(LocalDate.now().plusDays(7).toString(),
                        LocalDate.now().plusDays(37).toString()));
            }
        });
        api.add("GET", "auth/accounts/{accountId}/payments/recurring", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                if (account.autoPay == null) {
                    throw error(404, "FN-AUTOPAY-NOTENROLLED", "The account is not on AutoPay");
                }
                return account.autoPay;
            }
        });
        api.add("POST", "auth/accounts/{accountId}/payments/recurring", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                if (account.autoPay != null) {
                    throw error(409, "FN-AUTOPAY-ENROLLED", "The account is already on AutoPay");
                }
                account.autoPay = autoPay(account, call);
                return map("confirmationNumber", account.autoPay.get("confirmationNumber"));
            }
        });
        api.add("PUT", "auth/accounts/{accountId}/payments/recurring", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                if (account.autoPay == null) {
                    throw error(404, "FN-AUTOPAY-NOTENROLLED", "The account is not on AutoPay");
                }
                account.autoPay = autoPay(account, call);
                return map("confirmationNumber", account.autoPay.get("confirmationNumber"));
            }
        });
        api.add("POST", "auth/accounts/{accountId}/payments/recurring/delete", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                if (account.autoPay == null) {
                    throw error(404, "FN-AUTOPAY-NOTENROLLED", "The account is not on AutoPay");
                }
                account.autoPay = null;
                return map("confirmationNumber", next("AP"));
            }
        });
        api.add("POST", "auth/accounts/{accountId}/payments/schedule", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                double amount = amount(call, "payment_amount");
                String walletItemId = call.str("wallet_item_id");
                Map<String, Object> item = walletItemId == null ? null : walletItem("walletItemId", walletItemId);
                String day = date(call, "payment_date");
                String confirmation = next("CNF");
                account.history.add(map("date", day, "amount", (float) amount, "confirmationNumber", confirmation,
                        "status", day.compareTo(LocalDate.now().toString()) > 0 ? "scheduled" : "pending",
                        "paymentId", next("PAY"), "walletItemId", walletItemId,
                        "paymentNickname", item == null ? null : item.get("nickname"),
                        "paymentMethod", item == null ? null : item.get("brand"), "canEdit", true, "canCancel", true,
                        "transactionType", "scheduled_payment"));
                return map("confirmationNumber", confirmation);
            }
        });
        api.add("POST", "auth/accounts/{accountId}/payments/schedule/{paymentId}", call -> {
            synchronized (this) {
                Map<String, Object> item = payment(account(call.param(0)), call.param(1));
                if (!Boolean.TRUE.equals(item.get("canCancel"))) {
                    throw error(409, "FN-PAYMENT-FINAL", "The payment can no longer be cancelled");
                }
                item.put("status", "cancelled");
                item.put("canCancel", false);
                item.put("canEdit", false);
                return map("confirmationNumber", item.get("confirmationNumber"));
            }
        });
        api.add("PUT", "auth/accounts/{accountId}/payments/schedule/{paymentId}", call -> {
            synchronized (this) {
                Map<String, Object> item = payment(account(call.param(0)), call.param(1));
                if (!Boolean.TRUE.equals(item.get("canEdit"))) {
                    throw error(409, "FN-PAYMENT-FINAL", "The payment can no longer be changed");
                }
                if (call.body.containsKey("payment_amount")) {
                    item.put("amount", (float) amount(call, "payment_amount"));
                }
                if (call.body.containsKey("wallet_item_id")) {
                    item.put("walletItemId", walletItem("walletItemId", call.str("wallet_item_id")).get("walletItemId"));
                }
                item.put("date", date(call, "payment_date"));
                return map("confirmationNumber", item.get("confirmationNumber"));
            }
        });
        api.add("POST", "auth/wallet/query", call -> {
            synchronized (this) {
                required(call, "biller_id");
                return map("items", new ArrayList<>(wallet));
            }
        });
        api.add("POST", "auth/wallet", call -> {
            synchronized (this) {
                String masked = required(call, "masked_wallet_item_acc_num");
                boolean bank = "check".equalsIgnoreCase(call.str("payment_category_type"));
                wallet.add(map("walletItemId", next("W"), "nickname", bank ? "Bank account" : "Card",
                        "maskedNumber", "****" + masked, "brand", bank ? "ACH" : "VISA",
                        "accountType", bank ? "checking" : "credit", "expiration", bank ? null : "12/2030"));
                return null;
            }
        });
        api.add("PUT", "auth/wallet", call -> {
            synchronized (this) {
                String masked = required(call, "masked_wallet_item_acc_num");
                Map<String, Object> item = walletItem("maskedNumber", "****" + masked);
                item.put("accountType", "check".equalsIgnoreCase(call.str("payment_category_type")) ? "checking" : "credit");
                return null;
            }
        });
        api.add("POST", "auth/wallet/delete", call -> {
            synchronized (this) {
                wallet.remove(walletItem("walletItemId", required(call, "wallet_item_id")));
                return null;
            }
        });
        api.add("POST", "auth/encryptionkey", call -> {
            required(call, "pmCategory");
            return "key-" + Integer.toHexString(call.body.hashCode());
        });
    }

    private Map<String, Object> autoPay(Account account, Call call) {
        String type = call.str("auto_pay_request_type");
        if (type == null) {
            throw error(400, "FN-INVALID-REQUEST", "auto_pay_request_type is required");
        }
        Map<?, ?> bank = call.body.get("bank_details") instanceof Map ? (Map<?, ?>) call.body.get("bank_details") : null;
        String threshold = call.str("amount_threshold");
        return map("accountNumber", account.number, "confirmationNumber", next("AP"),
                "bankAccountNumber", bank == null ? "****6789" : bank.get("bank_account_number"),
                "bankAccountType", bank == null ? "checking" : bank.get("bank_account_type"),
                "transitNumber", bank == null ? null : bank.get("routing_number"),
                "nickname", "AutoPay", "status", "Active",
                "amount", threshold == null ? null : Double.parseDouble(threshold),
                "amountType", "uptoAmount".equals(call.str("amount_type")) && threshold != null
                        && Double.parseDouble(threshold) > 0 ? "upto amount" : "amount due",
                "days", call.str("payment_days_before_due") == null ? 0 : Integer.parseInt(call.str("payment_days_before_due")),
                "dueType", "beforeDueDate".equals(call.str("payment_date_type")) ? "before due" : "on due");
    }

    private void registerPreferences(ApiRoute api) {
        api.add("GET", "auth/accounts/{accountId}/alerts/preferences/push", call -> {
            synchronized (this) {
                return map("preferences", account(call.param(0)).alertPreferences);
            }
        });
        api.add("PUT", "auth/accounts/{accountId}/alerts/preferences", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                Object preferences = call.body.get("preferences");
                if (!(preferences instanceof List)) {
                    throw error(400, "FN-INVALID-REQUEST", "preferences is required");
                }
                account.alertPreferences = new ArrayList<>((List<?>) preferences);
                return map("preferences", account.alertPreferences);
            }
        });
        api.add("GET", "auth/accounts/{accountId}/alerts/accounts", call -> {
            synchronized (this) {
                return map("language", account(call.param(0)).alertLanguage);
            }
        });
        api.add("PUT", "auth/accounts/{accountId}/alerts/accounts", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                String language = required(call, "language");
                if (!language.equals("English") && !language.equals("Spanish")) {
                    throw error(400, "FN-INVALID-LANGUAGE", "Alerts come in English or Spanish");
                }
                account.alertLanguage = language;
                return null;
            }
        });
        api.add("PUT", "auth/accounts/{accountId}/preferences/release", call -> {
            synchronized (this) {
                account(call.param(0)).releaseInfo = required(call, "release_info_value");
                return null;
            }
        });
        api.add("GET", "auth/accounts/{accountId}/premises/{premiseId}/home_profile", call -> {
            synchronized (this) {
                return premiseOf(account(call.param(0)), call.param(1)).homeProfile;
            }
        });
        api.add("PUT", "auth/accounts/{accountId}/premises/{premiseId}/home_profile", call -> {
            synchronized (this) {
                Account account = premiseOf(account(call.param(0)), call.param(1));
                required(call, "homeType");
                account.homeProfile.putAll(call.body);
                return null;
            }
        });
        api.add("GET", "auth/accounts/{accountId}/premises/{premiseId}/tips", call -> {
            synchronized (this) {
                premiseOf(account(call.param(0)), call.param(1));
                return List.of(map("id", "T1", "title", "Seal the gaps", "description", "Weather-strip doors and windows."),
                        map("id", "T2", "title", "Wash cold", "description", "Most laundry comes clean in cold water."));
            }
        });
    }

    private void registerOutages(ApiRoute api) {
        api.add("GET", "auth/accounts/{accountId}/outage", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                if (account.finaled) {
                    throw error(400, "FN-ACCOUNT-FINALED", "The account is closed");
                }
                return List.of(outageStatus(account));
            }
        });
        api.add("POST", "auth/accounts/{accountId}/outage", call -> {
            synchronized (this) {
                return report(account(call.param(0)), call);
            }
        });
        // The guest's report names where the power is out (location): the customer's account at that address.
        api.add("POST", "anon/{opco}/outage", call -> {
            synchronized (this) {
                Account account = byPhone(call.str("phone"));
                for (Account other : accounts.values()) {
                    if (!other.finaled && other.address.equals(call.str("location"))) {
                        account = other;
                    }
                }
                return report(account, call);
            }
        });
        api.add("POST", "auth/accounts/{accountId}/outage/tracker", call -> {
            synchronized (this) {
                Account account = account(call.param(0));
                if (!account.outageReported) {
                    throw error(404, "FN-OUTAGE-NOTFOUND", "No outage at this address");
                }
                return map("etr", OffsetDateTime.now(ZoneOffset.UTC).plusHours(3).withNano(0).toString(), "etrType", "estimated",
                        "outageCause", "Equipment", "outageId", "O-" + account.premise, "trackerStatus", "Crew assigned",
                        "outageValid", true);
            }
        });
        api.add("GET", "auth/accounts/{accountId}/premises/{premiseId}/outage/ping", call -> {
            synchronized (this) {
                return meterPing(premiseOf(account(call.param(0)), call.param(1)));
            }
        });
        // A guest who found the account by phone or account number knows no premise: the account's own.
        api.add("POST", "anon/{opco}/outage/ping", call -> {
            synchronized (this) {
                Account account = account(required(call, "accountNumber"));
                String premise = call.str("premiseId");
                return meterPing(premise == null ? account : premiseOf(account, premise));
            }
        });
        api.add("GET", "auth/accounts/{accountId}/premises/{premiseId}/service/appointments/query", call -> {
            synchronized (this) {
                premiseOf(account(call.param(0)), call.param(1));
                return List.of(map("id", "AP1", "date", LocalDate.now().plusDays(2) + "T13:00:00Z", "start", "8:00 AM",
                        "end", "12:00 PM", "slot", "AM", "status", "Confirmed"));
            }
        });
    }

    private synchronized Map<String, Object> report(Account account, Call call) {
        required(call, "outageType");
        if (account.finaled) {
            throw error(400, "FN-ACCOUNT-FINALED", "The account is closed");
        }
        account.outageReported = true;
        return map("confirmationNumber", next("OUT"));
    }

    private void registerPeakRewards(ApiRoute api) {
        api.add("GET", "auth/accounts/{accountId}/premises/{premiseId}/peak", call -> {
            synchronized (this) {
                Account account = premiseOf(account(call.param(0)), call.param(1));
                if (account.devices.isEmpty()) {
                    throw error(404, "FN-PEAK-NOTENROLLED", "The premise is not in the peak rewards program");
                }
                List<Object> devices = new ArrayList<>();
                for (Device device : account.devices.values()) {
                    devices.add(map("serialNumber", device.serial, "name", "Hallway thermostat", "type", "thermostat"));
                }
                return map("programName", "Peak Rewards", "devices", devices);
            }
        });
        String device = "auth/accounts/{accountId}/premises/{premiseId}/peak/devices/{deviceId}";
        api.add("GET", device + "/settings", call -> {
            synchronized (this) {
                return device(call).settings;
            }
        });
        api.add("POST", device + "/settings", call -> {
            synchronized (this) {
                Device d = device(call);
                Object temp = call.body.get("temp");
                if (!(temp instanceof Number) || ((Number) temp).intValue() < 50 || ((Number) temp).intValue() > 90) {
                    throw error(400, "FN-INVALID-TEMP", "The temperature must be 50-90");
                }
                d.settings = new LinkedHashMap<>(call.body);
                return null;
            }
        });
        api.add("GET", device + "/schedule", call -> {
            synchronized (this) {
                return device(call).schedule;
            }
        });
        api.add("POST", device + "/schedule", call -> {
            synchronized (this) {
                Device d = device(call);
                for (String period : List.of("wakePeriod", "leavePeriod", "returnPeriod", "sleepPeriod")) {
                    if (!(call.body.get(period) instanceof Map)) {
                        throw error(400, "FN-INVALID-SCHEDULE", period + " is required");
                    }
                }
                d.schedule = new LinkedHashMap<>(call.body);
                return null;
            }
        });
        api.add("GET", "auth/accounts/{accountId}/premises/{premiseId}/peak/override", call -> {
            synchronized (this) {
                Account account = premiseOf(account(call.param(0)), call.param(1));
                List<Object> list = new ArrayList<>();
                for (Device d : account.devices.values()) {
                    if (d.override != null) {
                        list.add(d.override);
                    }
                }
                return list;
            }
        });
        api.add("POST", device + "/override", call -> {
            synchronized (this) {
                Device d = device(call);
                if (d.override != null) {
                    throw error(409, "FN-OVER-EXISTS", "The device already has an override");
                }
                OffsetDateTime start = OffsetDateTime.parse(required(call, "date"));
                d.override = map("device", map("serialNumber", d.serial), "status", "Scheduled",
                        "start", start.toString(), "end", start.plusHours(4).toString());
                return null;
            }
        });
        api.add("DELETE", device + "/override", call -> {
            synchronized (this) {
                Device d = device(call);
                if (d.override == null) {
                    throw error(404, "FN-OVER-NOTFOUND", "The device has no override");
                }
                d.override = null;
                return null;
            }
        });
    }

    private void registerAnonymous(ApiRoute api) {
        api.add("GET", "anon/{opco}/registration/questions", call ->
                List.of("What was the name of your first pet?", "In what city were you born?",
                        "What is your favorite food?"));
        api.add("POST", "anon/{opco}/registration/validate", call -> {
            synchronized (this) {
                Account account = account(required(call, "account_num"));
                if (!LAST_FOUR.equals(call.str("identifier"))) {
                    throw error(400, "FN-ACCT-PROTECTED", "The identifier does not match the account");
                }
                return map("accountNumber", account.number, "address", account.address, "isMultipleAccount", false);
            }
        });
        api.add("POST", "anon/{opco}/registration", call -> {
            synchronized (this) {
                Account account = account(required(call, "account_num"));
                required(call, "answer1");
                required(call, "answer2");
                if (registeredUsers.contains(account.number)) {
                    throw error(409, "FN-ACCT-REGISTERED", "The account is already registered");
                }
                registeredUsers.add(account.number);
                return null;
            }
        });
        api.add("POST", "anon/{opco}/registration/confirmation", call -> {
            required(call, "username");
            return true;
        });
        api.add("POST", "anon/{opco}/recover/username", call -> {
            synchronized (this) {
                if (call.body.containsKey("question_id")) {
                    if (!"fluffy".equalsIgnoreCase(call.str("security_answer"))) {
                        throw error(400, "FN-ANSWER-INVALID", "The answer does not match");
                    }
                    return "pat.doe";
                }
                byPhone(required(call, "phone"));
                return List.of(map("username", "p*****e"));
            }
        });
        api.add("POST", "anon/{opco}/account/details", call -> {
            synchronized (this) {
                Account account = account(required(call, "AccountNumber"));
                if (!PHONE.equals(call.str("phone")) || account.finaled) {
                    throw error(404, "FN-ACCT-NOTFOUND", "No such account for that phone");
                }
                boolean moving = false;
                for (Map<String, Object> move : moves) {
                    moving |= account.number.equals(move.get("accountNumber"));
                }
                return map("address", account.address, "isEligible", true, "isRegistered", true,
                        "hasActiveStart", false, "hasActiveStop", false, "hasActiveMove", moving,
                        "isResidential", true, "accountId", account.number, "accountNumber", account.number,
                        "customerInfo", map("name", "Pat Doe", "phone", PHONE, "email", "pat@example.com",
                                "address", account.address, "city", "Springfield", "phoneInfo", map("number", PHONE)),
                        "premiseId", account.premise, "status", moving ? "Requested" : "None");
            }
        });
        // By phone: every open account of the customer. Without a phone: the open account with that
        // account_number. The identifier (the SSN or its last four digits) and zip_code, when sent, must match.
        api.add("POST", "anon/{opco}/account/lookup", call -> {
            synchronized (this) {
                String identifier = call.str("identifier");
                if (identifier != null && !identifier.replaceAll("\\D", "").endsWith(LAST_FOUR)) {
                    throw error(404, "FN-ACCT-NOTFOUND", "No account for those details");
                }
                List<Object> list = new ArrayList<>();
                if (call.str("phone") == null) {
                    Account account = account(required(call, "account_number"));
                    String zip = call.str("zip_code");
                    if (account.finaled || (zip != null && !account.address.endsWith(" " + zip))) {
                        throw error(404, "FN-ACCT-NOTFOUND", "No account for those details");
                    }
                    list.add(lookupItem(account));
                    return list;
                }
                byPhone(required(call, "phone"));
                for (Account account : accounts.values()) {
                    if (!account.finaled) {
                        list.add(lookupItem(account));
                    }
                }
                return list;
            }
        });
        // The identity provider's sign-up page for one account, and its completion: the profile is made and
        // the browser goes to redirect_uri with the new profile's token in the fragment.
        api.raw("GET", "anon/{opco}/registration/signup", call -> write(call, 200, "text/html",
                signUpPage(call.exchange.getRequestURI().getRawPath(), call.query).getBytes(StandardCharsets.UTF_8)));
        api.raw("GET", "anon/{opco}/registration/signup/complete", call -> {
            synchronized (this) {
                String number = call.query.getOrDefault("customer_number", "");
                String username = call.query.getOrDefault("username", "");
                if (!accounts.containsKey(number) || username.isBlank() || registeredUsers.contains(number)) {
                    return write(call, 409, "text/html",
                            "<html><body><p>We couldn't make your profile.</p></body></html>".getBytes(StandardCharsets.UTF_8));
                }
                registeredUsers.add(number);
                String claims = "{\"sub\":\"" + username + "\",\"customerNumber\":\"" + number + "\",\"status\":\"Active\"}";
                Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
                String token = encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                        + encoder.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
                call.exchange.getResponseHeaders().add("Location",
                        call.query.getOrDefault("redirect_uri", "") + "#id_token=" + token + "&token_type=Bearer");
                return write(call, 302, "text/html", new byte[0]);
            }
        });
        api.add("GET", "anon/{opco}/bank/{routingNumber}", call -> {
            String routing = call.param(1);
            if (!routing.matches("\\d{9}") || routing.startsWith("0000")) {
                throw error(404, "FN-BANK-NOTFOUND", "No bank for that routing number");
            }
            return map("bankId", routing, "bankName", "First Bank");
        });
        api.add("GET", "anon/BGE/zipcode/validate/{zip}", call -> {
            String zip = call.param(0);
            if (!zip.matches("\\d{5}")) {
                throw error(400, "FN-ZIP-INVALID", "A zip code has five digits");
            }
            return map("zipCode", zip, "isValid", true, "city", "Springfield", "state", "PA");
        });
        api.add("POST", "anon/{opco}/address/lookup", call -> {
            String zip = required(call, "ZipCode");
            return List.of(map("meters", List.of(map("isPrimary", true, "meterNumber", "M-" + zip + "-1")),
                    "street", call.str("StreetNumber") + " " + call.str("StreetName"), "city", "Springfield",
                    "state", "PA", "zip", zip, "lookupCode", "L-" + zip));
        });
        api.add("POST", "anon/{opco}/address/streets", call -> {
            required(call, "zipcode");
            return List.of("Main St", "Market St", "Maple Ave");
        });
        api.add("POST", "anon/{opco}/address/units", call -> {
            required(call, "address");
            required(call, "zipcode");
            return List.of(map("aptNumber", "1A", "premiseId", "P2001"), map("aptNumber", "2B", "premiseId", "P2002"));
        });
        api.add("POST", "anon/{opco}/service/workdays", call -> {
            required(call, "AddressMrID");
            List<Object> days = new ArrayList<>();
            LocalDate day = LocalDate.now().plusDays(1);
            while (days.size() < 10) {
                if (day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY) {
                    days.add(map("date", day.toString()));
                }
                day = day.plusDays(1);
            }
            return map("days", days);
        });
        api.add("POST", "anon/{opco}/service/residential/move", call -> {
            synchronized (this) {
                account(required(call, "accountNumber"));
                moves.add(new LinkedHashMap<>(call.body));
                return map("confirmationNumber", next("MOVE"));
            }
        });
        api.add("POST", "anon/{opco}/service/residential/stop", call -> {
            synchronized (this) {
                account(customerNumber(call));
                stops.add(new LinkedHashMap<>((Map<String, Object>) call.body.get("startStopMoveDetails")));
                return map("confirmationNumber", next("STOP"));
            }
        });
        api.add("POST", "anon/{opco}/service/stop/verification", call -> {
            synchronized (this) {
                Account account = account(customerNumber(call));
                Object address = ((Map<?, ?>) call.body.get("startStopMoveDetails")).get("serviceAddress");
                Object zip = address instanceof Map ? ((Map<?, ?>) address).get("postalCode") : null;
                if (zip == null || !zip.toString().matches("\\d{5}")) {
                    throw error(400, "FN-INVALID-ADDRESS", "The service address needs a five-digit zip code");
                }
                return map("isEligible", !account.finaled, "message", account.finaled ? "The account is closed" : null);
            }
        });
        api.add("POST", "anon/{opco}/seamless/move_eligibility", call -> {
            synchronized (this) {
                Account account = account(customerNumber(call));
                return map("isEligible", !account.finaled, "message", account.finaled ? "The account is closed" : null);
            }
        });
        api.add("POST", "anon/{opco}/mfa/pin", call -> {
            synchronized (this) {
                String phone = required(call, "phone");
                byPhone(phone);
                pins.put(phone, PIN);
                return null;
            }
        });
        api.add("POST", "anon/{opco}/mfa/pin/validate", call -> {
            synchronized (this) {
                String phone = required(call, "phone");
                if (!PIN.equals(pins.get(phone)) || !PIN.equals(call.str("pin"))) {
                    throw error(400, "FN-PIN-INVALID", "The code does not match");
                }
                List<Object> list = new ArrayList<>();
                for (Account account : accounts.values()) {
                    if (!account.finaled) {
                        list.add(map("accountNumber", account.number, "accountType", "Residential", "address", account.address));
                    }
                }
                return map("userAccounts", list, "flowResults", List.of(map("result", "verified")), "message", null);
            }
        });
        api.add("GET", "anon/{opco}/config/features", call -> {
            reachable();
            return map("flags", map("outageMap", true, "peakRewards", true, "moveService", true, "stormMode", stormMode),
                    "version", requiredVersion);
        });
        api.add("GET", "anon/{opco}/config/maintenance", call -> {
            reachable();
            return map("all", maintenanceMessage != null, "bill", false, "outage", false, "payment", false,
                    "usage", false, "home", false, "message", maintenanceMessage == null ? "" : maintenanceMessage,
                    "android", map("all", false, "bill", true, "outage", false, "payment", false, "usage", false,
                            "home", false, "message", "Bills are being updated."));
        });
        api.add("GET", "anon/{opco}/config/alerts", call -> map("results", List.of(
                map("name", "iOS", "version", "9.9.0", "url", baseUrl + "store/ios"),
                map("name", "Global", "version", "9.9.0", "url", baseUrl + "store/android"))));
    }

    private static String customerNumber(Call call) {
        Object details = call.body.get("startStopMoveDetails");
        Object number = details instanceof Map ? ((Map<?, ?>) details).get("customerNumber") : null;
        if (number == null) {
            throw error(400, "FN-INVALID-REQUEST", "customerNumber is required");
        }
        return number.toString();
    }

    private void registerOther(ApiRoute api) {
        // The outage and streetlight map pages that the remote config points at (ConfigRoute).
        api.raw("GET", "maps/{kind}", call -> write(call, 200, "text/html", ("<html><body><h1>"
                + ("streetlight".equals(call.param(0)) ? "Streetlight outages" : "Power outages")
                + "</h1></body></html>").getBytes(StandardCharsets.UTF_8)));
        api.add("GET", "auth/accounts/{accountId}/premises/{premiseId}/sso/intellisource", call -> sso(call));
        api.add("GET", "auth/accounts/{accountId}/premises/{premiseId}/ffssodata", call -> sso(call));
        api.add("POST", "noti/registration", call -> {
            required(call, "token");
            return null;
        });
        api.raw("POST", "{tenant}.onmicrosoft.com/{policy}/oauth2/v2.0/token", call -> {
            String refresh = call.str("refresh_token");
            // The refresh grant here succeeds for any refresh_token except the text expired,
            // unlike an OAuth 2.0 token endpoint, which accepts only a refresh token it issued.
            boolean ok = "refresh_token".equals(call.str("grant_type")) ? refresh != null && !refresh.equals("expired")
                    : "password".equals(call.str("grant_type")) && USERNAME.equals(call.str("username"))
                    && PASSWORD.equals(call.str("password"));
            String body = ok
                    ? "{\"access_token\":\"" + next("access") + "\",\"refresh_token\":\"" + next("refresh")
                    + "\",\"expires_in\":3600,\"token_type\":\"Bearer\"}"
                    : "{\"error\":\"invalid_grant\",\"error_description\":\"" + ("password".equals(call.str("grant_type"))
                    ? "The username or password is not correct." : "The refresh token has expired.") + "\"}";
            return write(call, ok ? 200 : 400, "application/json", body.getBytes(StandardCharsets.UTF_8));
        });
        // The payment processor's page that saves a bank account or a card, and its completion: the
        // browser goes to redirect_uri with the method's last four digits.
        api.raw("GET", "wallet/iframe", call -> write(call, 200, "text/html",
                walletPage(call.exchange.getRequestURI().getRawPath(), call.query).getBytes(StandardCharsets.UTF_8)));
        api.raw("GET", "wallet/iframe/complete", call -> {
            String number = call.query.getOrDefault("number", "");
            if (!number.matches("\\d{4,17}")) {
                return write(call, 400, "text/html",
                        "<html><body><p>Enter the account or card number.</p></body></html>".getBytes(StandardCharsets.UTF_8));
            }
            call.exchange.getResponseHeaders().add("Location", call.query.getOrDefault("redirect_uri", "")
                    + "?masked=" + number.substring(number.length() - 4) + "&category=" + call.query.getOrDefault("pmCategory", ""));
            return write(call, 302, "text/html", new byte[0]);
        });
        api.raw("GET", "weather/{path}", call ->
                write(call, 200, "application/json", "{\"properties\":{}}".getBytes(StandardCharsets.UTF_8)));
    }

    /** A form asking for a username and password; it sends them to the page's /complete address. */
    private static String signUpPage(String path, Map<String, String> query) {
        StringBuilder hidden = new StringBuilder();
        for (String key : new String[] {"customer_number", "redirect_uri"}) {
            String value = query.getOrDefault(key, "").replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
            hidden.append("<input type=\"hidden\" name=\"").append(key).append("\" value=\"").append(value).append("\">");
        }
        return "<html><body><h1>Create your profile</h1><form method=\"get\" action=\"" + path + "/complete\">" + hidden
                + "<p><label>Username <input name=\"username\"></label></p>"
                + "<p><label>Password <input name=\"password\" type=\"password\"></label></p>"
                + "<p><button type=\"submit\">Create profile</button></p></form></body></html>";
    }

    /** A form asking for the account or card number; it sends it to the page's /complete address. */
    private static String walletPage(String path, Map<String, String> query) {
        StringBuilder hidden = new StringBuilder();
        for (String key : new String[] {"key", "pmCategory", "redirect_uri"}) {
            String value = query.getOrDefault(key, "").replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
            hidden.append("<input type=\"hidden\" name=\"").append(key).append("\" value=\"").append(value).append("\">");
        }
        return "<html><body><h1>Add a payment method</h1><form method=\"get\" action=\"" + path + "/complete\">" + hidden
                + "<p><label>Account or card number <input name=\"number\"></label></p>"
                + "<p><button type=\"submit\">Save</button></p></form></body></html>";
    }

    private Map<String, Object> sso(Call call) {
        synchronized (this) {
            Account account = premiseOf(account(call.param(0)), call.param(1));
            return map("balance", "120.55", "accountNumber", account.number, "sessionId", next("SSO"),
                    "accountType", "Residential", "landing", baseUrl + "sso/landing", "token", next("ssotoken"));
        }
    }

    private static Object write(Call call, int status, String type, byte[] bytes) {
        try {
            ApiRoute.send(call.exchange, status, type, bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return null;
    }
}
