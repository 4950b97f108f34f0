// Stand-in for the app's own server (the mobile API behind retrofit/InterfaceAPI): an in-process HTTP server on 127.0.0.1 with in-memory state.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * In-process fake of the app's API. All state is guarded by this object's monitor: request
 * handling locks it and every public call below is synchronized, so code that reads the public
 * fields directly should lock it too.
 */
public class StubServer {

    /** GET routes: {api_path}/name or /name, with their values in the query. */
    private static final String[] GETS = {"getProvisioning", "getCustomerSubscriptions", "getAllCountryCodes", "getCustomMessages",
            "getMorePages", "getSpeedDial", "getPinlessNumbers", "getOfflineCallingCountriesWithSpeedial", "getCurrencies",
            "resetPassword", "getSubscriptionsAndOrders", "getOrderStatus"};
    /** name, ISO code, calling prefix, offline-calling access number ("" = none). */
    private static final String[][] COUNTRIES = {{"United States", "us", "1", "+15550100100"}, {"United Kingdom", "gb", "44", "+447700900100"},
            {"Germany", "de", "49", "+4915550100100"}, {"Mexico", "mx", "52", "+525550100100"}, {"India", "in", "91", ""}};
    /** calling prefix -> call rate, SMS rate (per minute / message). */
    private static final String[][] RATES = {{"1", "0.010", "0.020"}, {"44", "0.020", "0.040"}, {"447", "0.050", "0.040"},
            {"49", "0.025", "0.050"}, {"52", "0.030", "0.030"}, {"91", "0.015", "0.010"}};
    /** product id, name, price, minutes (0 = unlimited). */
    private static final String[][] PRODUCTS = {{"basic", "Basic plan", "10.00", "300"}, {"unlimited", "Unlimited plan", "25.00", "0"}};

    public static class Store {
        public String id, name, domain;
        /** Ids of the PRODUCTS the store sells: its welcome buttons; a store without plans sends new accounts to the old welcome. */
        public final List<String> plans = new ArrayList<>();
        public final List<Map<String, Object>> currencies = new ArrayList<>();
        public final List<Map<String, Object>> customMessages = new ArrayList<>();
    }

    /**
     * lines.get(0) is the default line: login() and email log-in open their session on it.
     * speedDials is keyed by the digit as text.
     */
    public static class Account {
        public String customerId, storeId, email, password, firstName, lastName, currencyId, referral;
        public boolean newsletter, hasPin;
        public String pendingOrder = "", plan, sipPassword;
        public double credit;
        public final List<String[]> lines = new ArrayList<>();              // {number, alias}
        public final Map<String, String> social = new HashMap<>();         // type -> token
        public final TreeMap<String, Map<String, Object>> speedDials = new TreeMap<>();
        public final List<String> pinless = new ArrayList<>();
        public final Map<String, String> forwards = new HashMap<>();       // access number -> destination
    }

    public static class Order {
        public String id, product, productName, amount, status = "pending", error = "";
        public Account account;
    }

    public static class PushToken {
        public String storeId, session, timezone, app;
        public boolean subscribed = true;
    }

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    /**
     * One counter shared by customer ids, order ids, speed-dial ids, SMS ids and default line
     * numbers, so the first account created is customer 1001.
     */
    private int seq = 1000;
    public final Map<String, Store> stores = new LinkedHashMap<>();
    public final List<Account> accounts = new ArrayList<>();
    /**
     * The line in a session can be replaced later by authenticateSession, so provisioning follows
     * the last line chosen.
     */
    public final Map<String, Object[]> sessions = new HashMap<>();          // token -> {Account, line}
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /**
     * checks counts checkSmsStatus calls: the first reports pending, the second and later report
     * delivered.
     */
    public final Map<Integer, Object[]> sms = new LinkedHashMap<>();        // id -> {Account, to, text, checks}
    public final Map<String, String> otps = new HashMap<>();                // phone digits -> code
    public final Map<String, PushToken> pushTokens = new HashMap<>();
    public final List<JsonElement> notificationEvents = new ArrayList<>();
    public final List<String> resetRequests = new ArrayList<>();

    private StubServer(int port) throws IOException {
        // Bound to loopback only; a backlog of 0 means the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the given port, 0 for any free one. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---- calls for tests and the start command ----

    public synchronized Store addStore(String id, String name, String domain) {
        // An existing id returns the existing store unchanged, ignoring the name and domain given.
        Store s = stores.get(id);
        if (s == null) {
            s = new Store();
            s.id = id;
            s.name = name;
            s.domain = domain;
            s.currencies.add(map("id", 1, "name", "US Dollar", "code", "USD", "isDefault", true));
            s.currencies.add(map("id", 2, "name", "Euro", "code", "EUR", "isDefault", false));
            for (String[] p : PRODUCTS) s.plans.add(p[0]);
            stores.put(id, s);
        }
        return s;
    }

    /** An account with one phone line per number given (the first store when storeId is null). */
    public synchronized Account createAccount(String storeId, String email, String password, String... lines) {
        Account a = new Account();
        a.customerId = String.valueOf(++seq);
        // A null storeId takes the first store added; with no store this throws
        // NoSuchElementException.
        a.storeId = storeId != null ? storeId : stores.keySet().iterator().next();
        a.email = email;
        a.password = password;
        a.firstName = "";
        a.lastName = "";
        a.currencyId = "1";
        a.sipPassword = Long.toHexString(random.nextLong());
        for (String l : lines) a.lines.add(new String[]{l, "Line " + (a.lines.size() + 1)});
        // An account always gets at least one line. Without numbers it gets one built from seq,
        // e.g. seq 1001 gives "+15550001001".
        if (a.lines.isEmpty()) a.lines.add(new String[]{"+1555" + String.format("%07d", seq), "Main line"});
        accounts.add(a);
        return a;
    }

    /** A new session on the account's first line, as a successful log-in makes. */
    public synchronized String login(Account a) {
        return newSession(a, a.lines.get(0)[0]);
    }

    public synchronized void expireSession(String token) {
        sessions.remove(token);
    }

    public synchronized void linkSocial(Account a, String type, String token) {
        a.social.put(type, token);
    }

    /** A pending order, as the web shop places it for the session's account. */
    public synchronized String placeOrder(String sessionToken, String productId) {
        // An unknown session token throws NullPointerException here.
        Account a = (Account) sessions.get(sessionToken)[0];
        Order o = new Order();
        o.id = "ORD" + (++seq);
        o.account = a;
        for (String[] p : PRODUCTS) if (p[0].equals(productId)) { o.product = p[0]; o.productName = p[1]; o.amount = p[2]; }
        if (o.product == null) throw new IllegalArgumentException("unknown product " + productId);
        orders.put(o.id, o);
        a.pendingOrder = o.id;
        return o.id;
    }

    /** Marks an order paid: the plan becomes active (has_pin) and its amount is credited. */
    public synchronized void markOrderPaid(String orderId) {
        // An unknown order id throws NullPointerException. Each call credits the amount again, so
        // paying twice credits twice.
        Order o = orders.get(orderId);
        o.status = "successful";
        o.account.hasPin = true;
        o.account.plan = o.product;
        o.account.credit += Double.parseDouble(o.amount);
        // Only clears pendingOrder when it still points at this order, so a newer pending order is
        // kept.
        if (orderId.equals(o.account.pendingOrder)) o.account.pendingOrder = "";
    }

    public synchronized void failOrder(String orderId, String message) {
        Order o = orders.get(orderId);
        o.status = "failed";
        o.error = message;
        if (orderId.equals(o.account.pendingOrder)) o.account.pendingOrder = "";
    }

    public synchronized String otpFor(String phone) {
        return otps.get(digits(phone));
    }

    public synchronized Account account(String email) {
        for (Account a : accounts) if (a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object answer;
        try {
            String path = ex.getRequestURI().getPath();
            // Only the last path segment is used, so any API path prefix reaches the same calls.
            String name = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            // One lock for the whole call keeps each request atomic with respect to test calls and
            // other requests.
            synchronized (this) {
                // Every POST is JSON-RPC whatever its path. The body must be an object with
                // "method" and "params"; anything else fails with 400.
                if (ex.getRequestMethod().equals("POST")) {
                    JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                    answer = rpc(body.get("method").getAsString(), body.get("params"));
                } else if (List.of(GETS).contains(name)) {
                    answer = get(name, q);
                } else {
                    throw new HttpError(404, "No such call: " + path);
                }
            }
        } catch (HttpError e) {
            code = e.code;
            answer = map("status", "failed", "message", e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            answer = map("status", "failed", "message", "Bad request: " + e);
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        // The length must be the UTF-8 byte count, not the string length.
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object get(String name, Map<String, String> q) {
        String token = q.getOrDefault("token", "");
        switch (name) {
            // These calls need no session; everything after the switch does.
            case "getAllCountryCodes": {
                List<Object> list = new ArrayList<>();
                for (String[] c : COUNTRIES) list.add(map("name", c[0], "code", c[1].toUpperCase(Locale.ROOT), "prefix", c[2], "platform_prefix", c[2], "shortest_prefix", c[2], "flag", "x_" + c[1]));
                return map("countryCodes", list);
            }
            case "getCurrencies": {
                // An unknown or missing store_id gives an empty list, not an error.
                Store s = stores.get(q.getOrDefault("store_id", ""));
                return s == null ? new ArrayList<>() : s.currencies;
            }
            case "resetPassword": {
                String email = q.getOrDefault("email", "");
                // Every request is recorded, even for unknown emails.
                resetRequests.add(email);
                Account a = account(email);
                // The email must exist and belong to the store_id given.
                boolean known = a != null && a.storeId.equals(q.get("store_id"));
                return map("message", known ? "Instructions to reset your password were sent to " + email + "."
                        : "No account was found for " + email + ".");
            }
        }
        Object[] session = sessions.get(token);
        // A missing or unknown token answers HTTP 500 with status "failed".
        if (session == null) throw new HttpError(500, "Invalid session token");
        Account a = (Account) session[0];
        Store store = stores.get(a.storeId);
        switch (name) {
            case "getProvisioning":
                return provisioning(a, (String) session[1]);
            case "getCustomerSubscriptions": {
                List<Object> subs = new ArrayList<>();
                // Locale.US keeps "." as the decimal mark whatever the default locale. The balance
                // counts as low below 1.
                subs.add(map("name", "Balance", "label", "Credit", "remaining", String.format(Locale.US, "%.2f", a.credit), "type", "credit",
                        "total", 0, "low_balance", a.credit < 1));
                // Minutes "0" means unlimited (see PRODUCTS). remaining is sent as text and total
                // as a number.
                for (String[] p : PRODUCTS) if (p[0].equals(a.plan)) subs.add(map("name", p[1], "label", "Minutes", "remaining", p[3], "type", "minutes",
                        "total", Integer.parseInt(p[3]), "low_balance", false));
                return map("subscriptions", subs);
            }
            case "getCustomMessages": {
                List<Object> list = new ArrayList<>(store.customMessages);
                // The low-balance message is added only for accounts with an active plan and
                // credit under 1, with one id per customer.
                if (a.hasPin && a.credit < 1) list.add(map("id", "low_balance_" + a.customerId, "text", "Your balance is low.", "expire", 86400,
                        "buttons", List.of(map("text", "Top up", "type", "open_url_webview", "url", shopUrl(store, a.plan)), map("text", "Later", "type", "cancel", "url", ""))));
                return map("customMessages", list);
            }
            case "getMorePages": {
                // The shop entry shows a notification (1) while an order is pending.
                return List.of(map("text", "Buy credit", "url", shopUrl(store, "basic"), "type", "app", "notification", a.pendingOrder.isEmpty() ? 0 : 1, "group_id", 1, "group_title", "Account"),
                        map("text", "Help", "url", "http://" + store.domain + "/help", "type", "browser", "notification", 0, "group_id", 2, "group_title", "Support"),
                        map("text", "Rate us", "url", "http://" + store.domain + "/rate", "type", "browser", "notification", 0, "group_id", 2, "group_title", "Support", "popup", "reviewPopUp"));
            }
            case "getSpeedDial":
                return speedDialSlots(a);
            case "getPinlessNumbers":
                return map("pinless_numbers", a.pinless);
            case "getOfflineCallingCountriesWithSpeedial": {
                List<Object> list = new ArrayList<>();
                for (String[] c : COUNTRIES) {
                    // Countries without an access number, such as India, are left out.
                    if (c[3].isEmpty()) continue;
                    Map<String, Object> sd = new TreeMap<>();
                    // Each set speed dial gets the country's access number with its last two
                    // digits replaced by the slot, e.g. "+15550100100" and digit 3 give
                    // "+15550100103".
                    for (String digit : a.speedDials.keySet()) sd.put(digit, map("speed_dial_position", Integer.parseInt(digit), "access_number", c[3].substring(0, c[3].length() - 2) + String.format("%02d", Integer.parseInt(digit))));
                    list.add(map("code", c[1].toUpperCase(Locale.ROOT), "name", c[0], "access_number", c[3], "speed_dial_numbers", sd));
                }
                return map("countries", list);
            }
            case "getSubscriptionsAndOrders":
                // has_pin wins over a pending order, and a pending order wins over no_pin.
                return map("status", a.hasPin ? "has_pin" : a.pendingOrder.isEmpty() ? "no_pin" : "pending_order", "pending_order", a.pendingOrder, "buttons", buttons(store));
            case "getOrderStatus": {
                Order o = orders.get(q.getOrDefault("order_id", ""));
                // An order of another account is reported exactly like a missing one.
                if (o == null || o.account != a) return map("status", "failed", "error_message", "Unknown order");
                return map("status", o.status, "amount", o.amount, "error_message", o.error, "invoice_url", "http://" + store.domain + "/invoice/" + o.id, "product_name", o.productName);
            }
        }
        throw new HttpError(404, name);
    }

    private Object rpc(String method, JsonElement params) {
        switch (method) {
            // These methods need no session; the rest take one from the params after the switch.
            case "authenticateWithPass": return authenticate(params.getAsJsonArray());
            case "authenticateSession": {
                // Accepts [token, number] or {"sessionToken": ...}. The array form switches the
                // session to the given line; the object form keeps the current one.
                String token = params.isJsonArray() ? s(params, 0) : params.getAsJsonObject().get("sessionToken").getAsString();
                Object[] session = sessions.get(token);
                if (session == null) return map("status", "failed", "errorMessage", "Invalid session token");
                Account a = (Account) session[0];
                String line = params.isJsonArray() ? lineOf(a, s(params, 1)) : (String) session[1];
                // An empty number, or one not on the account, gives need_number and leaves the
                // session as it was.
                if (line == null) return map("status", "need_number", "errorMessage", "This number is not on your account");
                session[1] = line;
                return loginResult(a, token);
            }
            case "createAccount": return createAccount(params.getAsJsonArray());
            case "generateOneTimePassword": {
                String phone = s(params, 1);
                for (Account a : accounts) if (a.storeId.equals(s(params, 0)) && lineOf(a, phone) != null) {
                    // A fresh 6-digit code, zero padded and keyed by the phone's digits, replaces
                    // any earlier one. It is only stored; tests read it with otpFor.
                    otps.put(digits(phone), String.format("%06d", random.nextInt(1000000)));
                    return map("status", "successful", "message", "A one-time password was sent by SMS to " + phone + ".");
                }
                return map("status", "failed", "message", "No account uses the number " + phone + ".");
            }
            case "saveNotificationToken": {
                if (s(params, 1).isEmpty()) return map("status", "failed", "message", "Missing notification token");
                // Saving a known token again keeps its subscribed flag.
                PushToken t = pushTokens.computeIfAbsent(s(params, 1), k -> new PushToken());
                t.storeId = s(params, 0); t.session = s(params, 2); t.timezone = s(params, 4); t.app = s(params, 5);
                return map("status", "successful", "message", "");
            }
            case "refreshNotificationToken": {
                // Moves the entry from the old token (param 2) to the new one (param 1), keeping
                // subscribed and timezone. An unknown old token starts a fresh subscribed entry.
                PushToken t = pushTokens.remove(s(params, 2));
                if (t == null) t = new PushToken();
                t.storeId = s(params, 0); t.session = s(params, 3); t.app = s(params, 4);
                pushTokens.put(s(params, 1), t);
                // "unsubscribe" tells the caller the refreshed token was unsubscribed.
                return map("status", t.subscribed ? "successful" : "unsubscribe", "message", "");
            }
            case "unsubscribeNotificationToken":
            case "resubscribeNotificationToken": {
                PushToken t = pushTokens.get(s(params, 1));
                if (t == null) return map("status", "failed", "message", "Unknown notification token");
                // Both methods share this case: only resubscribe sets the flag true.
                t.subscribed = method.startsWith("re");
                t.session = s(params, 2);
                return map("status", "successful", "message", "");
            }
            case "logNotificationEvent": {
                // The session token is the fourth param; only the first param is stored.
                if (!sessions.containsKey(s(params, 3))) return map("status", "failed", "message", "Invalid session token");
                notificationEvents.add(params.getAsJsonArray().get(0));
                return map("status", "successful", "message", "");
            }
        }
        // calls on a signed-in session; the token is the first param or the object's "token"
        String token = params.isJsonObject() ? params.getAsJsonObject().get("token").getAsString() : s(params, 0);
        Object[] session = sessions.get(token);
        if (session == null) throw new HttpError(500, "Invalid session token");
        Account a = (Account) session[0];
        switch (method) {
            case "setSpeedDial": {
                String digit = s(params, 1);
                // Accepts "0" to "99", but getSpeedDial lists only slots 0-9.
                if (!digit.matches("[0-9]{1,2}")) throw new HttpError(400, "Invalid digit " + digit);
                // An empty phone clears the slot.
                if (s(params, 2).isEmpty()) {
                    a.speedDials.remove(digit);
                } else {
                    String[] rate = rate(s(params, 2));
                    a.speedDials.put(digit, map("id", ++seq, "digit", digit, "name", s(params, 3), "phone", s(params, 2),
                            "displayedNumber", "+" + digits(s(params, 2)), "call_rate", rate == null ? null : rate[1], "sms_rate", rate == null ? null : rate[2], "flag", flag(s(params, 2))));
                }
                return true;
            }
            case "addPinlessNumber": {
                String number = params.getAsJsonObject().get("number").getAsString();
                // Needs at least 8 digits and a known rate prefix. Duplicates are found by exact
                // text, while deletePinlessNumber compares digits and removes every entry that
                // matches.
                if (digits(number).length() < 8 || rate(number) == null) return map("status", "failed", "error_message", "Enter an international number with its country code");
                if (a.pinless.contains(number)) return map("status", "failed", "error_message", "This number is already registered");
                a.pinless.add(number);
                return map("status", "successful", "pinless_numbers", a.pinless, "validity_hours", 0);
            }
            case "deletePinlessNumber":
                if (!a.pinless.removeIf(p -> digits(p).equals(digits(s(params, 1))))) return map("status", "failed", "error_message", "This number is not registered", "pinless_numbers", a.pinless);
                return map("status", "successful", "pinless_numbers", a.pinless);
            case "setAccessNumberForward": {
                String access = s(params, 1);
                boolean known = false;
                // Must be one of the countries' access numbers, compared by digits. The forward is
                // stored under the text as given.
                for (String[] c : COUNTRIES) known |= !c[3].isEmpty() && digits(c[3]).equals(digits(access));
                if (!known) return map("status", "failed", "error_message", "Unknown access number");
                if (rate(s(params, 2)) == null) return map("status", "failed", "error_message", "This destination cannot be called");
                a.forwards.put(access, s(params, 2));
                return map("status", "successful", "validity_hours", 24);
            }
            case "sendSms": {
                // Checks run in this order: reachable destination, non-empty text, enough credit.
                // No check that fails charges anything.
                String[] rate = rate(s(params, 1));
                if (rate == null) return map("status", "failed", "message", "This destination cannot be reached by SMS");
                if (s(params, 2).isEmpty()) return map("status", "failed", "message", "The message is empty");
                double price = Double.parseDouble(rate[2]);
                if (a.credit < price) return map("status", "failed", "message", "Insufficient balance");
                a.credit -= price;
                int id = ++seq;
                sms.put(id, new Object[]{a, s(params, 1), s(params, 2), 0});
                return map("status", "successful", "id", id, "message", "");
            }
            case "checkSmsStatus": {
                List<Object> out = new ArrayList<>();
                for (JsonElement e : params.getAsJsonArray().get(1).getAsJsonArray()) {
                    Object[] m = sms.get(e.getAsInt());
                    if (m == null || m[0] != a) {
                        out.add(map("id", e.getAsInt(), "status", "failed", "message", "Unknown message"));
                    } else {
                        // Unknown ids and ids of another account are reported as failed; results
                        // keep the request's order.
                        m[3] = (Integer) m[3] + 1;
                        out.add(map("id", e.getAsInt(), "status", (Integer) m[3] > 1 ? "delivered" : "pending", "message", ""));
                    }
                }
                return out;
            }
            case "getRateForNumbers": {
                List<Object> out = new ArrayList<>();
                for (JsonElement e : params.getAsJsonObject().getAsJsonArray("numbers")) {
                    String[] rate = rate(e.getAsString());
                    out.add(map("number", e.getAsString(), "call_rate", rate == null ? null : rate[1], "sms_rate", rate == null ? null : rate[2], "last_update", System.currentTimeMillis()));
                }
                return map("ratesList", out);
            }
        }
        throw new HttpError(404, "No such method: " + method);
    }

    private Object authenticate(JsonArray p) {
        // Params: 0 login (email or phone), 1 password or OTP, 4 store id, 5 social type, 7 social
        // token.
        String login = s(p, 0), pin = s(p, 1), storeId = s(p, 4), type = s(p, 5);
        Account found = null;
        boolean byEmail = true;
        if (!type.isEmpty()) {
            // The last matching account wins; with a social log-in, byEmail stays true unless
            // login is one of its lines.
            for (Account a : accounts) if (a.storeId.equals(storeId) && s(p, 7).equals(a.social.get(type))) found = a;
            if (found == null) return map("status", "create_new_account");
            byEmail = lineOf(found, login) == null;
        } else {
            if (login.isEmpty()) return map("status", "need_number", "errorMessage", "Enter your email or phone number");
            if (pin.isEmpty()) return map("status", "need_pin", "errorMessage", "Enter your password");
            for (Account a : accounts) {
                if (!a.storeId.equals(storeId)) continue;
                // Takes the first account of the store whose email (ignoring case) or line number
                // matches.
                if (a.email.equalsIgnoreCase(login)) found = a;
                else if (lineOf(a, login) != null) { found = a; byEmail = false; }
                if (found != null) break;
            }
            // An OTP counts only for a phone log-in and is removed once used.
            boolean otp = found != null && !byEmail && pin.equals(otps.get(digits(login)));
            if (found == null || !(pin.equals(found.password) || otp)) return map("status", "failed", "errorMessage", "Wrong login or password");
            if (otp) otps.remove(digits(login));
        }
        String token = newSession(found, byEmail ? found.lines.get(0)[0] : lineOf(found, login));
        // An email log-in on an account with several lines returns the token and the lines;
        // authenticateSession with [token, number] then picks a line.
        if (byEmail && found.lines.size() > 1) {
            List<Object> aliases = new ArrayList<>();
            for (String[] l : found.lines) aliases.add(map("phoneNumber", l[0], "alias", l[1]));
            return map("status", "multiple_numbers", "number_aliases", aliases, "sessionToken", token);
        }
        return loginResult(found, token);
    }

    private Object createAccount(JsonArray p) {
        // Params: 0 store, 1 email, 2 password, 3 first name, 4 last name, 5 currency id, 6
        // newsletter, 8 social type, 10 social token, 11 referral code.
        Store store = stores.get(s(p, 0));
        if (store == null) return map("status", "failed", "login", "Unknown store");
        String email = s(p, 1), type = s(p, 8);
        // All field errors are gathered, keyed by field, and returned together with status
        // "failed".
        Map<String, Object> errors = new LinkedHashMap<>();
        if (s(p, 3).trim().isEmpty()) errors.put("first_name", "Enter your first name");
        if (s(p, 4).trim().isEmpty()) errors.put("last_name", "Enter your last name");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put("login", "Enter a valid email address");
        else if (account(email) != null) errors.put("login", "An account with this email already exists");
        if (s(p, 2).length() < 6) errors.put("password", "The password must have at least 6 characters");
        boolean referralOk = s(p, 11).isEmpty();
        // A referral must be empty or an existing customer id.
        for (Account a : accounts) referralOk |= a.customerId.equals(s(p, 11));
        if (!referralOk) errors.put("referral_code", "Unknown referral code");
        if (!errors.isEmpty()) {
            errors.put("status", "failed");
            return errors;
        }
        // No number is given, so the account gets a generated default line.
        Account a = createAccount(store.id, email, s(p, 2));
        a.firstName = s(p, 3);
        a.lastName = s(p, 4);
        a.currencyId = s(p, 5);
        a.newsletter = Boolean.parseBoolean(s(p, 6));
        a.referral = s(p, 11);
        if (!type.isEmpty()) a.social.put(type, s(p, 10));
        return map("status", "successful", "session_token", login(a), "store_name", store.name,
                "next_screen", store.plans.isEmpty() ? "old_welcome" : "welcome", "buttons", buttons(store));
    }

    private Object loginResult(Account a, String token) {
        Store store = stores.get(a.storeId);
        // Without an active plan the session is still returned, with the plan buttons.
        if (!a.hasPin) {
            return map("status", "no_pin", "sessionToken", token, "storeName", store.name, "pendingOrder", a.pendingOrder, "buttons", buttons(store));
        }
        return map("status", "successful", "sessionToken", token, "storeName", store.name, "provisioningInfo", provisioning(a, (String) sessions.get(token)[1]),
                "speedDialList", speedDialSlots(a), "store_id", a.storeId, "customer_id", a.customerId);
    }

    private Map<String, Object> provisioning(Account a, String line) {
        String domain = "sip." + stores.get(a.storeId).domain;
        // username is the line's digits only, e.g. "+1 555 0100" gives "15550100".
        return map("username", digits(line), "password", a.sipPassword, "domain", domain, "transport", "tcp", "proxy", domain + ":5060", "debugLevel", 0);
    }

    private List<Object> buttons(Store store) {
        List<Object> list = new ArrayList<>();
        // e.g. "Basic plan - $10.00" for the basic product.
        for (String[] p : PRODUCTS) if (store.plans.contains(p[0])) list.add(map("text", p[1] + " - $" + p[2], "url", shopUrl(store, p[0]), "type", "open_url_webview"));
        return list;
    }

    private String shopUrl(Store store, String product) {
        return "http://" + store.domain + "/shop?product=" + product;
    }

    private String newSession(Account a, String line) {
        // Two random longs in hex, so up to 32 characters.
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, new Object[]{a, line});
        return token;
    }

    private String lineOf(Account a, String number) {
        // Matches by digits only and returns the number as stored. A number without digits never
        // matches.
        for (String[] l : a.lines) if (!digits(number).isEmpty() && digits(l[0]).equals(digits(number))) return l[0];
        return null;
    }

    /** The longest matching prefix's {prefix, call rate, SMS rate}, or null. */
    private static String[] rate(String number) {
        String d = digits(number);
        // The international "00" prefix is treated like "+".
        if (d.startsWith("00")) d = d.substring(2);
        String[] best = null;
        // Needs at least one digit after the prefix. e.g. "+44 7700 900100" matches both "44" and
        // "447" and takes "447", call rate 0.050; "+44" alone matches nothing.
        for (String[] r : RATES) if (d.startsWith(r[0]) && d.length() > r[0].length() && (best == null || r[0].length() > best[0].length())) best = r;
        return best;
    }

    private static String flag(String number) {
        String[] r = rate(number);
        if (r == null) return "";
        // The first country whose calling prefix starts the rate prefix, e.g. "447" gives "x_gb".
        for (String[] c : COUNTRIES) if (r[0].startsWith(c[2])) return "x_" + c[1];
        return "";
    }

    /** Every slot 0-9 in digit order, a free one with an empty name and number: the app reads the digit from the position. */
    static List<Map<String, Object>> speedDialSlots(Account a) {
        List<Map<String, Object>> slots = new ArrayList<>();
        for (int d = 0; d < 10; d++) {
            Map<String, Object> set = a.speedDials.get(String.valueOf(d));
            // A free slot has id 0.
            slots.add(set != null ? set : map("id", 0, "digit", String.valueOf(d), "name", "", "phone", "", "displayedNumber", ""));
        }
        return slots;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    private static String s(JsonElement params, int i) {
        JsonArray a = params.getAsJsonArray();
        // A missing index or JSON null gives ""; an array or object at that index throws and
        // answers 400.
        return i < a.size() && !a.get(i).isJsonNull() ? a.get(i).getAsString() : "";
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Keys must be strings given in pairs; insertion order is kept, so the JSON fields come
        // out in argument order.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            // Pairs without "=" or with an empty name are skipped, and a repeated name keeps its
            // last value. URLDecoder turns "+" into a space, so a "+" in a phone number must be
            // sent as %2B.
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /**
     * Answered with its own status code as {"status": "failed", "message": ...}.
     */
    private static class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
