// Part of the backend stand-in (see StubServer): the endpoints, each computing its answer from the
// request and the Backend store. Paths are the request paths without the leading '/'.
package com.zendenor.edu.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import static com.zendenor.edu.stubserver.Backend.*;

final class Endpoints {
    private static final String EXAM_URL = "https://apph5.edu-app.example/exam/#/t/";

    static void register(Backend b) {
        // Sign-in: EMS token, question-bank token, exam-server sync
        b.route("sys/applogin/phone/getTokenOfEMS", body -> {
            JsonObject account = signIn(b, str(body, "account"), str(body, "password"));
            if (account == null) {
                return fail("账号或密码错误");
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", b.newToken(str(account, "phone")));
            data.add("userInfo", userInfo(b, account));
            return ok(data);
        });
        b.route("api/v1/token/create", body -> {
            JsonObject account = signIn(b, str(body, "account"), str(body, "password"));
            if (account == null) {
                return fail("账号或密码错误");
            }
            if (!account.has("tiku")) {
                JsonObject tiku = new JsonObject();
                tiku.addProperty("id", "100" + str(account.getAsJsonObject("userInfo"), "userID"));
                tiku.addProperty("role", str(body, "role"));
                tiku.addProperty("classId", "");
                account.add("tiku", tiku);
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", newToken(b.tikuTokens, str(account, "phone")));
            data.add("userInfo", account.get("tiku"));
            return ok(data);
        });
        b.route("sys/api/v1/userinfosync", body -> {
            String[] fields = userinfo(body);
            boolean known = fields.length >= 8 && signIn(b, fields[0], fields[1]) != null;
            return known && fields[0].equals(b.tikuTokens.get(fields[7])) ? ok(null) : fail("用户信息同步失败");
        });
        b.route("sys/api/v1/userinfo", body -> {
            String[] fields = userinfo(body);
            if (fields.length < 2 || signIn(b, fields[0], fields[1]) == null) {
                return fail("账号或密码错误");
            }
            JsonObject token = new JsonObject();
            token.addProperty("access_token", newToken(b.tikuTokens, fields[0]));
            JsonObject data = new JsonObject();
            data.addProperty("url", EXAM_URL);
            data.add("token", token);
            return ok(data);
        });

        // SMS codes: made per type and phone, sent to the phone alone (never in the answer),
        // checked by the endpoints that take one
        b.route("sys/phone/sendSMSCode", body -> {
            String phone = str(body, "mobilePhone");
            if (!phone.matches("1\\d{10}")) {
                return fail("手机号码格式不正确");
            }
            String code = String.valueOf(100000 + new Random().nextInt(900000));
            b.smsCodes.put(str(body, "smsType") + "#" + phone, code);
            return ok(new JsonObject());
        });

        // Account, entitlements, pay types, messages
        b.route("sys/manager/tokenCheck/getUserInfoByToken", user(b, (account, body) -> ok(userInfo(b, account))));
        b.route("sys/manager/phone/getParentInfo", body -> {
            JsonObject parent = byUserId(b, str(body, "userID"));
            return parent == null ? fail("用户不存在") : ok(userInfo(b, parent));
        });
        b.route("sys/vipReserveDetail/tokenCheck/showRole", user(b, (account, body) ->
                account.getAsJsonArray("entitlements").contains(body.get("extendParam")) ? ok(null) : fail("您还未开通此服务")));
        b.route("sys/payType/phone/findPayType", body -> ok(data("payTypes")));
        b.route("sys/message/tokenCheck/showMsgNoReaded", user(b, (account, body) -> {
            int unread = 0;
            for (JsonObject message : messages(account)) {
                unread += b.readMessages.contains(str(account, "phone") + "#" + str(message, "id")) ? 0 : 1;
            }
            return ok(new JsonPrimitive(unread));
        }));
        b.route("sys/message/tokenCheck/showMsgAll", user(b, (account, body) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject message : messages(account)) {
                if (str(message, "msgType").equals(str(body, "msgType"))) {
                    rows.add(message);
                }
            }
            JsonObject page = page(sorted(rows, "id", body), body);
            for (JsonElement message : page.getAsJsonArray("rows")) {
                b.readMessages.add(str(account, "phone") + "#" + str(message.getAsJsonObject(), "id"));
            }
            return ok(page);
        }));

        // Home and mall: articles and notices, adverts, course columns
        b.route("sys/officialAccountsPush/phone/showOfficialAccountsPushListByApp", body -> {
            JsonArray rows = new JsonArray();
            for (JsonElement article : data("articles").getAsJsonArray()) {
                if (str(body, "extendParam").isEmpty() || str(article.getAsJsonObject(), "msgType").equals(str(body, "extendParam"))) {
                    rows.add(article);
                }
            }
            return ok(page(sorted(rows, "createTime", body), body));
        });
        b.route("sys/officialAccountsPush/phone/getAdvertInfo", body -> {
            for (int i = b.adverts.size() - 1; i >= 0; i--) {
                JsonObject advert = b.adverts.get(i).getAsJsonObject();
                if (str(advert, "operatePhone").equals(str(body, "operatePhone")) && str(advert, "msgType").equals(str(body, "msgType"))
                        && str(advert, "auditingStatus").equals("1")) {
                    return ok(advert);
                }
            }
            return ok(null);
        });
        b.route("sys/video/phone/tokenCheck/showColumn", user(b, (account, body) -> {
            JsonObject catalogue = data("columns").getAsJsonObject();
            JsonObject data = new JsonObject();
            for (String key : str(body, "search").split(",")) {
                if (key.isEmpty()) {
                    continue;
                }
                String[] code = key.split(":");
                JsonArray rows = new JsonArray();
                for (JsonElement course : column(catalogue, code[0])) {
                    if (code.length < 2 || code[1].equals("0") || str(course.getAsJsonObject(), "cateId").equals(code[1])) {
                        rows.add(course);
                    }
                }
                JsonObject cate = page(rows, body);
                cate.addProperty("moreLink", key);
                data.add(key, cate);
            }
            return ok(data);
        }));

        // Homework (question-bank token): the teacher's assignments, the student's own homework
        b.route("sys/homeworkInfo/t/showHomeworkInfoByPhone", tiku(b, (account, body) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : b.homework.getAsJsonArray("info")) {
                JsonObject info = element.getAsJsonObject();
                if (!str(info, "userId").equals(str(account.getAsJsonObject("tiku"), "id"))) {
                    continue;
                }
                int students = 0;
                int committed = 0;
                for (JsonElement detail : b.homework.getAsJsonArray("detail")) {
                    if (str(detail.getAsJsonObject(), "homeworkInfoId").equals(str(info, "id"))) {
                        students++;
                        committed += str(detail.getAsJsonObject(), "commitStatusStr").equals("1") ? 1 : 0;
                    }
                }
                JsonObject row = withClass(b, info);
                row.addProperty("studentNum", String.valueOf(students));
                row.addProperty("commitNum", String.valueOf(committed));
                row.addProperty("unCommitNum", String.valueOf(students - committed));
                ClassroomEndpoints.summary(b, row);
                rows.add(row);
            }
            return ok(page(sorted(rows, "createTimeStr", body), body));
        }));
        b.route("sys/homeworkDetail/t/showHomeworkDetailList", tiku(b, (account, body) -> {
            String status = str(body, "extendParam");
            JsonArray rows = new JsonArray();
            for (JsonObject detail : homeworkOf(b, account)) {
                JsonObject info = find(b.homework.getAsJsonArray("info"), "id", str(detail, "homeworkInfoId"));
                if (info != null && (!status.matches("[0123]") || ClassroomEndpoints.inState(detail, status))) {
                    JsonObject row = withClass(b, info);
                    detail.entrySet().forEach(field -> row.add(field.getKey(), field.getValue()));
                    rows.add(row);
                }
            }
            return ok(page(sorted(rows, "createTimeStr", body), body));
        }));
        b.route("sys/homeworkDetail/t/showNotReadNum", tiku(b, (account, body) -> {
            int unread = 0;
            for (JsonObject detail : homeworkOf(b, account)) {
                unread += str(detail, "isRead").equals("0") ? 1 : 0;
            }
            return ok(new JsonPrimitive(unread));
        }));
    }

    /** A handler for an EMS endpoint: the account of the body's token, or tokenLost. */
    static Function<JsonObject, JsonObject> user(Backend b, BiFunction<JsonObject, JsonObject, JsonObject> handler) {
        return body -> {
            JsonObject account = b.account(body);
            return account == null ? tokenLost() : handler.apply(account, body);
        };
    }

    /** A handler for a question-bank endpoint: the account of the body's question-bank token, or tokenLost. */
    static Function<JsonObject, JsonObject> tiku(Backend b, BiFunction<JsonObject, JsonObject, JsonObject> handler) {
        return body -> {
            JsonObject account = b.tikuAccount(body);
            return account == null ? tokenLost() : handler.apply(account, body);
        };
    }

    static JsonObject signIn(Backend b, String phone, String password) {
        JsonObject account = b.accounts.get(phone);
        return account != null && str(account, "password").equals(password) ? account : null;
    }

    static JsonObject byUserId(Backend b, String userId) {
        for (JsonObject account : b.accounts.values()) {
            if (!userId.isEmpty() && str(account.getAsJsonObject("userInfo"), "userID").equals(userId)) {
                return account;
            }
        }
        return null;
    }

    /** The account as bean AccountObj: its stored userInfo plus phone, question-bank role, parent phone and direct referrals. */
    static JsonObject userInfo(Backend b, JsonObject account) {
        JsonObject info = account.getAsJsonObject("userInfo").deepCopy();
        info.addProperty("phone", str(account, "phone"));
        if (account.has("tiku")) {
            info.addProperty("tikuRoleCode", str(account.getAsJsonObject("tiku"), "role"));
        }
        JsonObject parent = byUserId(b, str(info, "parentId"));
        if (parent != null) {
            info.addProperty("parentPhone", str(parent, "phone"));
        }
        int direct = 0;
        for (JsonObject other : b.accounts.values()) {
            direct += str(other.getAsJsonObject("userInfo"), "parentId").equals(str(info, "userID")) ? 1 : 0;
        }
        info.addProperty("directNum", direct);
        return info;
    }

    /** The system messages and the account's own messages. */
    static List<JsonObject> messages(JsonObject account) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement element : data("messages").getAsJsonArray()) {
            JsonObject message = element.getAsJsonObject();
            if (str(message, "msgType").equals("system") || str(message, "phone").equals(str(account, "phone"))) {
                messages.add(message);
            }
        }
        return messages;
    }

    /** The catalogue rows of a column; ALL is every video course of every column. */
    static JsonArray column(JsonObject catalogue, String code) {
        if (!code.equals("ALL")) {
            return catalogue.has(code) ? catalogue.getAsJsonArray(code) : new JsonArray();
        }
        JsonArray all = new JsonArray();
        Set<String> ids = new HashSet<>();
        for (String key : catalogue.keySet()) {
            for (JsonElement course : catalogue.getAsJsonArray(key)) {
                if (course.getAsJsonObject().has("videoId") && ids.add(str(course.getAsJsonObject(), "id"))) {
                    all.add(course);
                }
            }
        }
        return all;
    }

    /** The homework detail rows (one per student and assignment) of the account. */
    static List<JsonObject> homeworkOf(Backend b, JsonObject account) {
        List<JsonObject> details = new ArrayList<>();
        for (JsonElement detail : b.homework.getAsJsonArray("detail")) {
            if (str(detail.getAsJsonObject(), "userId").equals(str(account.getAsJsonObject("tiku"), "id"))) {
                details.add(detail.getAsJsonObject());
            }
        }
        return details;
    }

    /** A copy of a homework assignment with its class name and grade. */
    static JsonObject withClass(Backend b, JsonObject info) {
        JsonObject row = info.deepCopy();
        JsonObject schoolClass = find(b.classes, "id", str(info, "classId"));
        if (schoolClass != null) {
            row.addProperty("className", str(schoolClass, "className"));
            row.addProperty("grade", str(schoolClass, "grade"));
        }
        return row;
    }

    static JsonObject find(JsonArray rows, String field, String value) {
        for (JsonElement row : rows) {
            if (str(row.getAsJsonObject(), field).equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The rows ordered by a field (numbers as numbers), descending unless the body asks order "asc". */
    static JsonArray sorted(JsonArray rows, String field, JsonObject body) {
        Comparator<JsonElement> order = (x, y) -> {
            JsonElement a = x.getAsJsonObject().get(field);
            JsonElement c = y.getAsJsonObject().get(field);
            if (a != null && c != null && a.getAsJsonPrimitive().isNumber() && c.getAsJsonPrimitive().isNumber()) {
                return Double.compare(a.getAsDouble(), c.getAsDouble());
            }
            return str(x.getAsJsonObject(), field).compareTo(str(y.getAsJsonObject(), field));
        };
        List<JsonElement> list = new ArrayList<>(rows.asList());
        list.sort(str(body, "order").equals("asc") ? order : order.reversed());
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return result;
    }
}
