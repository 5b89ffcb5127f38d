// Part of the backend stand-in (see StubServer): the endpoints of live lessons and the cloud classroom, each
// computing its answer from the request and the Backend store. The live store (Backend.live, seeded from
// data/live.json) holds the course albums and their lessons (status 0 booked, 1 live, 2 ended), the rooms of
// lessons that went live, the replays, who enrolled in which lesson, who follows whom, the live-coin balances,
// the IM tokens it gave out and the live orders.
package com.zendenor.edu.stubserver;

import static com.zendenor.edu.stubserver.Backend.*;
import static com.zendenor.edu.stubserver.Endpoints.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

final class LiveEndpoints {
    static void register(Backend b) {
        JsonObject live = b.live;

        // The live home: the first rooms on air, booked lessons and replays
        b.route("sys/liveBroadcast/tokenCheck/topData", user(b, (account, body) -> {
            JsonObject data = new JsonObject();
            data.add("liveOnlineList", rows(b, lesson -> onAir(b, lesson), lesson -> roomRow(b, lesson), body));
            data.add("subscribeList", rows(b, lesson -> status(lesson, "0"), lesson -> lessonRow(b, lesson, account), body));
            data.add("showTimeList", rows(b, lesson -> record(b, lesson) != null, lesson -> showTimeRow(b, lesson), body));
            return ok(data);
        }));
        // More lessons by grade and subject: on air, booked, replays
        b.route("sys/liveBroadcast/tokenCheck/getLiveBroadcastList", user(b, (account, body) ->
                ok(page(rows(b, lesson -> onAir(b, lesson) && inGradeAndSubject(b, lesson, search(body)),
                        lesson -> roomRow(b, lesson), body), body))));
        b.route("sys/subscribe/tokenCheck/list", user(b, (account, body) ->
                ok(page(rows(b, lesson -> status(lesson, "0") && inGradeAndSubject(b, lesson, body),
                        lesson -> lessonRow(b, lesson, account), body), body))));
        b.route("sys/liveBroadcast/tokenCheck/getVideoList", user(b, (account, body) ->
                ok(page(rows(b, lesson -> record(b, lesson) != null && inGradeAndSubject(b, lesson, search(body)),
                        lesson -> showTimeRow(b, lesson), body), body))));

        // Watching a lesson: its room (pull address while on air) or its replay, for whom may watch it
        b.route("sys/liveBroadcast/tokenCheck/getLiveInfo", user(b, (account, body) -> {
            JsonObject lesson = find(live.getAsJsonArray("lessons"), "id", str(body, "subscribeId"));
            if (lesson == null) {
                return fail("课程不存在");
            }
            return mayWatch(b, account, lesson) ? ok(roomRow(b, lesson)) : fail("请先报名购买该课程");
        }));
        b.route("sys/video/api/tokenCheck/getVideoList", user(b, (account, body) -> {
            JsonObject lesson = find(live.getAsJsonArray("lessons"), "id", str(body, "subscribeId"));
            if (lesson == null || !mayWatch(b, account, lesson)) {
                return fail("请先报名购买该课程");
            }
            JsonArray videos = new JsonArray();
            if (record(b, lesson) != null) {
                videos.add(record(b, lesson));
            }
            return ok(videos);
        }));
        b.route("sys/album/tokenCheck/findOneById", user(b, (account, body) -> {
            JsonObject album = find(live.getAsJsonArray("albums"), "id", str(body, "id"));
            return album == null ? fail("专辑不存在") : ok(albumRow(album));
        }));
        b.route("sys/subscribe/phone/findAllByAlbumId", body -> {
            JsonArray courses = new JsonArray();
            for (JsonObject lesson : lessonsOf(b, str(body, "albumId"))) {
                JsonObject course = new JsonObject();
                for (String field : new String[]{"id", "name", "startTime", "endTime", "isFree"}) {
                    course.add(field, lesson.get(field));
                }
                courses.add(course);
            }
            return ok(sorted(courses, "startTime", asc()));
        });

        // My lessons: the teacher's own, the student's enrolled ones
        b.route("sys/subscribe/tokenCheck/findAllByUser", user(b, (account, body) ->
                ok(sorted(rows(b, lesson -> owns(b, account, lesson), lesson -> lessonRow(b, lesson, account), body), "startTime", asc()))));
        b.route("sys/subscribeDetail/tokenCheck/findAllByUser", user(b, (account, body) ->
                ok(sorted(rows(b, lesson -> enrolled(b, account, lesson), lesson -> lessonRow(b, lesson, account), body), "startTime", asc()))));

        // Going live and entering a room: the teacher gets the push address, the audience the pull address
        b.route("sys/liveBroadcast/tokenCheck/applyLive", user(b, (account, body) -> {
            JsonObject lesson = find(live.getAsJsonArray("lessons"), "id", str(body, "subscribeId"));
            if (!str(account.getAsJsonObject("userInfo"), "videoLiveStatus").equals("1")) {
                return fail("您还没有直播权限，请先申请");
            }
            if (lesson == null || !owns(b, account, lesson)) {
                return fail("只能开启自己的直播课");
            }
            if (status(lesson, "2")) {
                return fail("该课程已结束");
            }
            JsonObject room = room(b, lesson);
            if (room == null) {
                String id = str(lesson, "id");
                room = new JsonObject();
                room.addProperty("id", "9" + id);
                room.addProperty("subscribeId", id);
                room.addProperty("chatroomId", "88" + id);
                room.addProperty("pushUrl", "rtmp://push.live.example/live/" + id);
                room.addProperty("rtmpPullUrl", "rtmp://pull.live.example/live/" + id);
                live.getAsJsonArray("rooms").add(room);
            }
            room.addProperty("roomTitle", str(body, "roomTitle").isEmpty() ? str(lesson, "name") : str(body, "roomTitle"));
            lesson.addProperty("status", "1");
            JsonObject data = roomRow(b, lesson);
            data.addProperty("pushUrl", str(room, "pushUrl"));
            data.addProperty("token", imToken(b, account));
            return ok(data);
        }));
        b.route("sys/liveBroadcast/tokenCheck/getLiveRoomUrl", user(b, (account, body) -> {
            JsonObject lesson = find(live.getAsJsonArray("lessons"), "id", str(body, "id"));
            if (lesson == null || !onAir(b, lesson)) {
                return fail("目前不在直播中");
            }
            return mayWatch(b, account, lesson) ? ok(roomRow(b, lesson)) : fail("请先报名购买该课程");
        }));
        b.route("sys/liveBroadcast/tokenCheck/dologinIM", user(b, (account, body) -> {
            JsonObject data = new JsonObject();
            data.addProperty("accid", userId(account));
            data.addProperty("token", imToken(b, account));
            return ok(data);
        }));
        b.route("sys/manager/tokenCheck/myFollow", user(b, (account, body) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : live.getAsJsonArray("follows")) {
                JsonObject follow = element.getAsJsonObject();
                JsonObject teacher = byUserId(b, str(follow, "followId"));
                if (!str(follow, "userId").equals(userId(account)) || teacher == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("realName", str(teacher.getAsJsonObject("userInfo"), "realname"));
                row.addProperty("avatar", str(teacher.getAsJsonObject("userInfo"), "headPortrait"));
                row.addProperty("personalIntroduce", str(follow, "personalIntroduce"));
                for (JsonObject lesson : lessonsOf(b, null)) {
                    if (owns(b, teacher, lesson) && onAir(b, lesson) && mayWatch(b, account, lesson)) {
                        row.add("liveRoom", roomRow(b, lesson));
                    }
                }
                rows.add(row);
            }
            return ok(page(rows, body));
        }));

        // Making a course album: grades, subjects, knowledge points, the cover, the album and its lessons
        b.route("api/v1/knowledge-level/t/getKnowledgeTree", tiku(b, (account, body) -> {
            String key = str(body, "nianjiId") + "#" + str(body, "xuekeId");
            JsonObject trees = live.getAsJsonObject("knowledge");
            return ok(trees.has(key) ? trees.getAsJsonArray(key) : new JsonArray());
        }));
        b.route("sys/album/tokenCheck/saveData", user(b, (account, body) -> {
            if (!str(account.getAsJsonObject("userInfo"), "videoLiveStatus").equals("1")) {
                return fail("您还没有直播权限，请先申请");
            }
            if (str(body, "name").isEmpty() || str(body, "nianjiId").isEmpty() || str(body, "xuekeId").isEmpty()) {
                return fail("请选择年级科目并填写专辑名称、价格");
            }
            if (price(body).signum() <= 0) {
                return fail("请输入大于0的价格");
            }
            JsonObject album = body.deepCopy();
            album.remove("token");
            album.addProperty("id", nextId(live.getAsJsonArray("albums")));
            album.addProperty("userId", userId(account));
            live.getAsJsonArray("albums").add(album);
            return ok(albumRow(album));
        }));
        b.route("sys/album/tokenCheck/update", user(b, (account, body) -> {
            JsonObject album = find(live.getAsJsonArray("albums"), "id", str(body, "id"));
            if (album == null || !str(album, "userId").equals(userId(account))) {
                return fail("专辑不存在");
            }
            if (lessonsOf(b, str(album, "id")).isEmpty()) {
                return fail("请点击+号添加课程");
            }
            if (str(body, "name").isEmpty() || price(body).signum() <= 0 || str(body, "imgSrc").isEmpty()) {
                return fail("请完善信息");
            }
            for (String field : new String[]{"name", "price", "remark", "imgSrc"}) {
                album.add(field, body.get(field));
            }
            return envelope(OK, "保存成功", albumRow(album));
        }));
        b.route("sys/subscribe/tokenCheck/saveData", user(b, (account, body) -> {
            JsonObject album = find(live.getAsJsonArray("albums"), "id", str(body, "albumId"));
            if (album == null || !str(album, "userId").equals(userId(account))) {
                return fail("专辑不存在");
            }
            if (str(body, "name").isEmpty() || str(body, "startTime").isEmpty() || str(body, "endTime").isEmpty()) {
                return fail("信息不完整");
            }
            if (str(body, "endTime").compareTo(str(body, "startTime")) <= 0) {
                return fail("结束时间须晚于开始时间");
            }
            JsonObject lesson = new JsonObject();
            lesson.addProperty("id", String.valueOf(nextId(live.getAsJsonArray("lessons"))));
            lesson.addProperty("albumId", num(album, "id", 0));
            for (String field : new String[]{"name", "knowledgePoints", "knowledgePointsId", "startTime", "endTime", "isFree"}) {
                lesson.add(field, body.get(field));
            }
            lesson.addProperty("status", "0");
            lesson.addProperty("type", "1");
            live.getAsJsonArray("lessons").add(lesson);
            return ok(lessonRow(b, lesson, account));
        }));

        // Enrolling in a lesson and recharging live coins: an order the payment must complete (nothing is
        // enrolled or credited here: updatePayStatus does it, see deliver)
        b.route("sys/pay/phone/appPayNew", body -> {
            JsonObject account = null;
            for (JsonObject candidate : b.accounts.values()) {
                if (!str(body, "popularizeCode").isEmpty()
                        && str(candidate.getAsJsonObject("userInfo"), "popularizeCode").equals(str(body, "popularizeCode"))) {
                    account = candidate;
                }
            }
            if (account == null) {
                return fail("用户不存在");
            }
            BigDecimal amount;
            if (str(body, "gType").equals("8")) {
                JsonObject lesson = find(live.getAsJsonArray("lessons"), "id", str(body, "gCode"));
                if (lesson == null) {
                    return fail("课程不存在");
                }
                if (enrolled(b, account, lesson) || owns(b, account, lesson)) {
                    return fail("您已报名该课程");
                }
                amount = new BigDecimal(str(album(b, lesson), "price"));
            } else if (str(body, "gType").equals("9")) {
                if (num(body, "gCount", 0) < 1) {
                    return fail("请输入充值数量");
                }
                amount = BigDecimal.valueOf(num(body, "gCount", 0));
            } else {
                return fail("不支持的商品类型");
            }
            if (!str(body, "payType").matches("AP|WP")) {
                return fail("请选择支付方式");
            }
            if (!live.has("orders")) {
                live.add("orders", new JsonArray());
            }
            String outTradeNo = "L" + System.currentTimeMillis() + live.getAsJsonArray("orders").size();
            JsonObject order = new JsonObject();
            order.addProperty("outTradeNo", outTradeNo);
            order.addProperty("userId", userId(account));
            order.addProperty("phone", str(account, "phone"));
            order.add("gType", body.get("gType"));
            order.add("gCode", body.get("gCode"));
            order.add("gCount", body.get("gCount"));
            order.addProperty("totalAmount", amount.toPlainString());
            order.addProperty("payType", str(body, "payType"));
            order.addProperty("payStatus", "0");
            live.getAsJsonArray("orders").add(order);
            if (str(body, "payType").equals("AP")) {
                JsonObject data = new JsonObject();
                data.addProperty("outTradeNo", outTradeNo);
                // The order string carries only the trade number, amount and subject, URL-encoded,
                // and has no app_id, method or sign. An Alipay app-pay order string, as the Alipay
                // SDK takes it, is signed and names the app and the method.
                data.addProperty("signResult", URLEncoder.encode("out_trade_no=" + outTradeNo + "&total_amount=" + amount.toPlainString()
                        + "&subject=" + str(body, "gName"), StandardCharsets.UTF_8));
                return ok(data);
            }
            // These prepay fields are made up here and are not obtained from WeChat Pay. The appid
            // and partnerid are fixed, the prepayid is the trade number with a "wx" prefix, the
            // noncestr repeats the trade number, and the sign is the hex hash code of the trade
            // number alone. With WeChat Pay, the prepayid comes from its unified order call, and
            // the sign is an MD5 or HMAC-SHA256 digest of the app-pay fields made with the
            // merchant key.
            JsonObject prepay = new JsonObject();
            prepay.addProperty("appid", "wx-live");
            prepay.addProperty("partnerid", "live");
            prepay.addProperty("prepayid", "wx" + outTradeNo);
            prepay.addProperty("packageStr", "Sign=WXPay");
            prepay.addProperty("noncestr", outTradeNo);
            prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            prepay.addProperty("sign", Integer.toHexString(outTradeNo.hashCode()));
            prepay.addProperty("outTradeNo", outTradeNo);
            return ok(new JsonPrimitive(prepay.toString()));
        });
        b.route("sys/live/tokenCheck/getLuckyCoin", user(b, (account, body) -> {
            JsonObject coins = live.getAsJsonObject("coins");
            return ok(new JsonPrimitive(coins.has(userId(account)) ? coins.get(userId(account)).getAsInt() : 0));
        }));
    }

    /** Delivers a paid live order (PayEndpoints' updatePayStatus): enrols the buyer (gType 8) or adds the coins (gType 9). */
    static void deliver(Backend b, JsonObject account, JsonObject order) {
        if (str(order, "gType").equals("8")) {
            JsonObject enrollment = new JsonObject();
            enrollment.addProperty("userId", userId(account));
            enrollment.addProperty("subscribeId", str(order, "gCode"));
            b.live.getAsJsonArray("enrollments").add(enrollment);
        } else {
            JsonObject coins = b.live.getAsJsonObject("coins");
            coins.addProperty(userId(account), num(coins, userId(account), 0) + num(order, "gCount", 0));
        }
    }

    static String userId(JsonObject account) {
        return str(account.getAsJsonObject("userInfo"), "userID");
    }

    static JsonObject asc() {
        JsonObject order = new JsonObject();
        order.addProperty("order", "asc");
        return order;
    }

    static BigDecimal price(JsonObject body) {
        try {
            return new BigDecimal(str(body, "price"));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static int nextId(JsonArray rows) {
        int max = 0;
        for (JsonElement row : rows) {
            max = Math.max(max, num(row.getAsJsonObject(), "id", 0));
        }
        return max + 1;
    }

    /** The lessons of an album (all lessons for null), in the store's order. */
    static List<JsonObject> lessonsOf(Backend b, String albumId) {
        List<JsonObject> lessons = new ArrayList<>();
        for (JsonElement lesson : b.live.getAsJsonArray("lessons")) {
            if (albumId == null || str(lesson.getAsJsonObject(), "albumId").equals(albumId)) {
                lessons.add(lesson.getAsJsonObject());
            }
        }
        return lessons;
    }

    /** The rows made from the lessons that match, newest start first (or as the body's order asks). */
    static JsonArray rows(Backend b, Predicate<JsonObject> match, Function<JsonObject, JsonObject> row, JsonObject body) {
        JsonArray rows = new JsonArray();
        for (JsonObject lesson : lessonsOf(b, null)) {
            if (match.test(lesson)) {
                rows.add(row.apply(lesson));
            }
        }
        return sorted(rows, "startTime", body);
    }

    static boolean status(JsonObject lesson, String status) {
        return str(lesson, "status").equals(status);
    }

    static boolean onAir(Backend b, JsonObject lesson) {
        return status(lesson, "1") && room(b, lesson) != null;
    }

    static JsonObject room(Backend b, JsonObject lesson) {
        return find(b.live.getAsJsonArray("rooms"), "subscribeId", str(lesson, "id"));
    }

    static JsonObject record(Backend b, JsonObject lesson) {
        return find(b.live.getAsJsonArray("records"), "subscribeId", str(lesson, "id"));
    }

    static JsonObject album(Backend b, JsonObject lesson) {
        return find(b.live.getAsJsonArray("albums"), "id", str(lesson, "albumId"));
    }

    static JsonObject teacher(Backend b, JsonObject lesson) {
        return byUserId(b, str(album(b, lesson), "userId"));
    }

    static boolean owns(Backend b, JsonObject account, JsonObject lesson) {
        return str(album(b, lesson), "userId").equals(userId(account));
    }

    static boolean enrolled(Backend b, JsonObject account, JsonObject lesson) {
        for (JsonElement enrollment : b.live.getAsJsonArray("enrollments")) {
            if (str(enrollment.getAsJsonObject(), "userId").equals(userId(account))
                    && str(enrollment.getAsJsonObject(), "subscribeId").equals(str(lesson, "id"))) {
                return true;
            }
        }
        return false;
    }

    /** A free lesson is open to all; a paid one to its teacher and those enrolled in it. */
    static boolean mayWatch(Backend b, JsonObject account, JsonObject lesson) {
        return num(lesson, "isFree", 1) == 0 || owns(b, account, lesson) || enrolled(b, account, lesson);
    }

    /** The fields of a search string "AND_EQ_S_nianjiId@103-AND_EQ_S_xuekeId@2". */
    static JsonObject search(JsonObject body) {
        JsonObject fields = new JsonObject();
        for (String clause : str(body, "search").split("-")) {
            if (clause.startsWith("AND_EQ_S_") && clause.contains("@")) {
                fields.addProperty(clause.substring(9, clause.indexOf('@')), clause.substring(clause.indexOf('@') + 1));
            }
        }
        return fields;
    }

    /** Whether the lesson's album is of the asked grade and subject; grade or subject 0 or absent asks for all. */
    static boolean inGradeAndSubject(Backend b, JsonObject lesson, JsonObject filter) {
        JsonObject album = album(b, lesson);
        for (String field : new String[]{"nianjiId", "xuekeId"}) {
            String wanted = str(filter, field);
            if (!wanted.isEmpty() && !wanted.equals("0") && !str(album, field).equals(wanted)) {
                return false;
            }
        }
        return true;
    }

    static String endHour(JsonObject lesson) {
        String end = str(lesson, "endTime");
        return end.length() > 11 ? end.substring(11) : end;
    }

    static int enrollmentCount(Backend b, JsonObject lesson) {
        int count = 0;
        for (JsonElement enrollment : b.live.getAsJsonArray("enrollments")) {
            count += str(enrollment.getAsJsonObject(), "subscribeId").equals(str(lesson, "id")) ? 1 : 0;
        }
        return count;
    }

    static String imToken(Backend b, JsonObject account) {
        if (!b.live.has("imTokens")) {
            b.live.add("imTokens", new JsonObject());
        }
        JsonObject tokens = b.live.getAsJsonObject("imTokens");
        if (!tokens.has(userId(account))) {
            tokens.addProperty(userId(account), UUID.randomUUID().toString().replace("-", ""));
        }
        return str(tokens, userId(account));
    }

    static JsonObject albumRow(JsonObject album) {
        JsonObject row = new JsonObject();
        row.addProperty("id", num(album, "id", 0));
        row.addProperty("name", str(album, "name"));
        return row;
    }

    /** A lesson as bean SubscribeLiveObj, with whether the asking account may already watch it (buy). */
    static JsonObject lessonRow(Backend b, JsonObject lesson, JsonObject account) {
        JsonObject album = album(b, lesson);
        JsonObject row = new JsonObject();
        row.addProperty("id", str(lesson, "id"));
        row.addProperty("subscribeId", str(lesson, "id"));
        row.addProperty("albumId", str(album, "id"));
        row.addProperty("albumName", str(album, "name"));
        row.addProperty("name", str(lesson, "name"));
        row.addProperty("knowledgePoints", str(lesson, "knowledgePoints"));
        row.addProperty("startTime", str(lesson, "startTime"));
        row.addProperty("endTimeHour", endHour(lesson));
        row.addProperty("time", str(lesson, "startTime") + "-" + endHour(lesson));
        row.addProperty("isFree", num(lesson, "isFree", 1));
        row.addProperty("status", str(lesson, "status"));
        row.addProperty("imgSrc", str(album, "imgSrc"));
        row.addProperty("prePrice", str(album, "price"));
        row.addProperty("payNum", String.valueOf(enrollmentCount(b, lesson)));
        row.addProperty("realName", str(teacher(b, lesson).getAsJsonObject("userInfo"), "realname"));
        row.addProperty("buy", owns(b, account, lesson) || enrolled(b, account, lesson));
        return row;
    }

    /** A lesson and its room as bean LiveRoomInfoObj (the pull address only while on air). */
    static JsonObject roomRow(Backend b, JsonObject lesson) {
        JsonObject album = album(b, lesson);
        JsonObject room = room(b, lesson);
        JsonObject row = new JsonObject();
        row.addProperty("subscribeId", str(lesson, "id"));
        row.addProperty("albumId", str(album, "id"));
        row.addProperty("albumName", str(album, "name"));
        row.addProperty("roomTitle", room != null ? str(room, "roomTitle") : str(lesson, "name"));
        row.addProperty("liveCover", str(album, "imgSrc"));
        row.addProperty("startTime", str(lesson, "startTime"));
        row.addProperty("endTimeHour", endHour(lesson));
        row.addProperty("status", str(lesson, "status"));
        row.addProperty("type", str(lesson, "type"));
        row.addProperty("subscribeNum", String.valueOf(enrollmentCount(b, lesson)));
        row.addProperty("realName", str(teacher(b, lesson).getAsJsonObject("userInfo"), "realname"));
        row.addProperty("userId", str(album, "userId"));
        if (room != null && onAir(b, lesson)) {
            row.addProperty("id", str(room, "id"));
            row.addProperty("chatroomId", str(room, "chatroomId"));
            row.addProperty("rtmpPullUrl", str(room, "rtmpPullUrl"));
        }
        return row;
    }

    /** A lesson with a replay as bean ShowTimeLiveObj. */
    static JsonObject showTimeRow(Backend b, JsonObject lesson) {
        JsonObject album = album(b, lesson);
        JsonObject row = new JsonObject();
        row.addProperty("subscribeId", str(lesson, "id"));
        row.addProperty("albumId", str(album, "id"));
        row.addProperty("albumName", str(album, "name"));
        row.addProperty("roomTitle", str(lesson, "name"));
        row.addProperty("liveCover", str(album, "imgSrc"));
        row.addProperty("startTime", str(lesson, "startTime"));
        row.addProperty("endTimeHour", endHour(lesson));
        row.addProperty("subscribeNum", String.valueOf(enrollmentCount(b, lesson)));
        row.addProperty("teacherName", str(teacher(b, lesson).getAsJsonObject("userInfo"), "realname"));
        return row;
    }
}
