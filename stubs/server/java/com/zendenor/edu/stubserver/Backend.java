// Part of the backend stand-in (see StubServer): the endpoints and the store behind them. Accounts,
// sessions, classes, homework, entitlements and orders live in memory, seeded from
// stubs/server/data/*.json; catalogue data (columns, articles, adverts...) is read from the same
// folder and filtered and paged as the request asks.
package com.zendenor.edu.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public class Backend {
    public static final int OK = 0;
    public static final int FAILED = 1;
    public static final int TOKEN_LOST = 8;

    /** Accounts by phone: {phone, password, userInfo, tiku, entitlements}. */
    final Map<String, JsonObject> accounts = new HashMap<>();
    /** EMS session tokens to phone. */
    final Map<String, String> tokens = new HashMap<>();
    /** Question-bank (and exam) tokens to phone: the homework and class endpoints take these. */
    final Map<String, String> tikuTokens = new HashMap<>();
    /** Classes, homework ({info, detail}: per class and per student), adverts, messages read ("phone#id"). */
    final JsonArray classes = data("classes").getAsJsonArray();
    final JsonObject homework = data("homework").getAsJsonObject();
    final JsonArray adverts = data("adverts").getAsJsonArray();
    /** Class members other than each class's creator (ClassroomEndpoints). */
    final JsonArray classMembers = data("classMembers").getAsJsonArray();
    final Set<String> readMessages = new HashSet<>();
    /** Meeting tickets (lessonReserveDetails: joinStatus "1" not yet checked in, "2" checked in) (HomeEndpoints). */
    final JsonArray tickets = data("tickets").getAsJsonArray();
    /** Live lessons: albums, lessons, rooms, replays, enrollments, follows, coins, IM tokens, orders (LiveEndpoints). */
    final JsonObject live = data("live").getAsJsonObject();
    /** The latest SMS code sent to each phone, by "smsType#phone". */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Orders and payments, wallets by phone (income, withdrawals, bank cards): PayEndpoints. */
    final JsonArray orders = data("orders").getAsJsonArray();
    final JsonObject wallets = data("wallet").getAsJsonObject();
    /** Video area: each account's K12 and savant-solve choices by phone; uploaded videos; files uploaded (sys/uploadInfo/phone/saveData) and not yet described as a video. */
    final Map<String, JsonObject> videoChoices = new HashMap<>();
    final JsonArray uploads = data("uploads").getAsJsonArray();
    final JsonArray pendingUploads = new JsonArray();
    /** Team area state (TeamEndpoints.state): role applications, authority applications, needs. */
    JsonObject team;
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();

    Backend() {
        for (JsonElement account : data("accounts").getAsJsonArray()) {
            accounts.put(account.getAsJsonObject().get("phone").getAsString(), account.getAsJsonObject());
        }
        Endpoints.register(this);
        AccountEndpoints.register(this);
        HomeEndpoints.register(this);
        VideoEndpoints.register(this);
        TikuEndpoints.register(this);
        ClassroomEndpoints.register(this);
        LiveEndpoints.register(this);
        PayEndpoints.register(this);
        TeamEndpoints.register(this);
    }

    void route(String path, Function<JsonObject, JsonObject> handler) {
        if (routes.put(path, handler) != null) {
            throw new IllegalStateException("two handlers for " + path);
        }
    }

    JsonObject handle(String path, JsonObject body) {
        Function<JsonObject, JsonObject> handler = routes.get(path.replaceFirst("^/+", ""));
        return handler == null ? null : handler.apply(body);
    }

    static JsonElement data(String name) {
        try (Reader in = new InputStreamReader(Backend.class.getResourceAsStream("/stubdata/" + name + ".json"),
                StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } catch (Exception e) {
            throw new IllegalStateException("stub data " + name, e);
        }
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", code);
        answer.addProperty("resultMessage", message);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    static JsonObject ok(JsonElement data) {
        return envelope(OK, "成功", data);
    }

    static JsonObject fail(String message) {
        return envelope(FAILED, message, null);
    }

    static JsonObject tokenLost() {
        JsonObject answer = envelope(TOKEN_LOST, "登录过期，请重新登录", null);
        answer.addProperty("tokenLost", true);
        return answer;
    }

    /** Whether code is the latest SMS code of that type sent to phone (sys/phone/sendSMSCode). */
    boolean smsCodeMatches(String smsType, String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(smsType + "#" + phone));
    }

    /** The SMS code the phone last received (what its owner reads off the phone), or null. */
    public String smsCodeTo(String phone) {
        return smsCodes.entrySet().stream().filter(sms -> sms.getKey().endsWith("#" + phone))
                .map(Map.Entry::getValue).findFirst().orElse(null);
    }

    /** The account a session token belongs to, or null. */
    JsonObject account(JsonObject body) {
        String phone = tokens.get(str(body, "token"));
        return phone == null ? null : accounts.get(phone);
    }

    /** The account a question-bank token belongs to, or null. */
    JsonObject tikuAccount(JsonObject body) {
        String phone = tikuTokens.get(str(body, "token"));
        return phone == null ? null : accounts.get(phone);
    }

    String newToken(String phone) {
        return newToken(tokens, phone);
    }

    static String newToken(Map<String, String> sessions, String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, phone);
        return token;
    }

    static String str(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int num(JsonObject body, String key, int fallback) {
        String value = str(body, key);
        return value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    /** `{total, rows}` of one page of rows whose text fields contain likeSearch (if given). */
    static JsonObject page(JsonArray all, JsonObject body) {
        String like = str(body, "likeSearch");
        JsonArray matching = new JsonArray();
        for (JsonElement row : all) {
            if (like.isEmpty() || row.toString().contains(like)) {
                matching.add(row);
            }
        }
        int limit = num(body, "limit", 20);
        int from = (Math.max(num(body, "page", 1), 1) - 1) * limit;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(from + limit, matching.size()); i++) {
            rows.add(matching.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", matching.size());
        page.add("rows", rows);
        return page;
    }

    /** The fields of `phone|password|name|role|phone|code|app[|token]`, as the app sends `userinfo`. */
    static String[] userinfo(JsonObject body) {
        return new String(Base64.getMimeDecoder().decode(str(body, "userinfo")), StandardCharsets.UTF_8).split("\\|", -1);
    }

    /** The text fields of a multipart form body, as a JSON object; file parts as arrays of their file names. */
    static JsonObject multipartFields(String text) {
        JsonObject fields = new JsonObject();
        for (String part : text.split("\r\n--")) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            int file = part.substring(0, head).indexOf("filename=\"");
            if (file >= 0) {
                if (!fields.has(key)) {
                    fields.add(key, new JsonArray());
                }
                fields.getAsJsonArray(key).add(part.substring(file + 10, part.indexOf('"', file + 10)));
                continue;
            }
            fields.addProperty(key, part.substring(head + 4).replaceAll("\r\n$", ""));
        }
        return fields;
    }
}
