// Part of the backend stand-in (see StubServer): the endpoints of home, articles, search, messages, events and meeting tickets, each
// computing its answer from the request and the Backend store.
package com.zendenor.edu.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;
import java.util.function.Function;

import static com.zendenor.edu.stubserver.Backend.*;
import static com.zendenor.edu.stubserver.Endpoints.*;

final class HomeEndpoints {
    static void register(Backend b) {
        // Events: extendParam 1 those not yet held, 2 those held; places left and sign-up open are counted from the tickets
        b.route("sys/lessonPeriod/tokenCheck/showMeetingListByApp", user(b, (account, body) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : data("meetings").getAsJsonArray()) {
                JsonObject meeting = meeting(b, element.getAsJsonObject());
                if (str(body, "extendParam").equals(held(meeting) ? "2" : "1")) {
                    rows.add(meeting);
                }
            }
            return ok(page(sorted(rows, str(body, "sort"), body), body));
        }));

        // The account's tickets: extendParam 1 not checked in, 2 checked in, 3 not checked in and the event is over
        Function<JsonObject, JsonObject> tickets = user(b, (account, body) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : b.tickets) {
                JsonObject ticket = element.getAsJsonObject();
                if (str(ticket, "phone").equals(str(account, "phone"))) {
                    JsonObject row = withMeeting(ticket);
                    String type = str(ticket, "joinStatus").equals("2") ? "2" : held(row) ? "3" : "1";
                    if (type.equals(str(body, "extendParam"))) {
                        rows.add(row);
                    }
                }
            }
            return ok(page(sorted(rows, "id", body), body));
        });
        b.route("sys/lessonReserveDetails/tokenCheck/showLessonDetails", tickets);
        b.route("sys/lessonReserveDetails/tokenCheck/getMeetCodeList", tickets);
        b.route("sys/lessonReserveDetails/tokenCheck/showMeetingStatus", user(b, (account, body) -> {
            JsonObject ticket = find(b.tickets, "id", str(body, "id"));
            if (ticket == null || !str(ticket, "phone").equals(str(account, "phone"))) {
                return fail("门票不存在");
            }
            return str(ticket, "joinStatus").equals("2") ? ok(null) : fail("未核验");
        }));

        // A staff member checks a ticket in by the text of its QR code (the ticket id)
        b.route("sys/lessonReserveDetails/phone/updateMeetingByApp", user(b, (account, body) -> {
            if (!str(account.getAsJsonObject("userInfo"), "isStaff").equals("1")) {
                return fail("您不是工作人员，无权核验");
            }
            JsonObject ticket = find(b.tickets, "id", str(body, "id"));
            if (ticket == null) {
                return fail("无效的门票");
            }
            if (str(ticket, "joinStatus").equals("2")) {
                return fail("该门票已核验");
            }
            if (held(withMeeting(ticket))) {
                return fail("活动已结束，门票已过期");
            }
            ticket.addProperty("joinStatus", "2");
            return ok(null);
        }));

        // An event-ticket order (gType 2, gCode the event's columnCode), left unpaid until a payment completes
        b.route("sys/pay/phone/appPay", body -> {
            JsonObject buyer = null;
            for (JsonObject account : b.accounts.values()) {
                if (!str(body, "popularizeCode").isEmpty() && str(account.getAsJsonObject("userInfo"), "popularizeCode").equals(str(body, "popularizeCode"))) {
                    buyer = account;
                }
            }
            JsonObject meeting = find(data("meetings").getAsJsonArray(), "columnCode", str(body, "gCode"));
            if (buyer == null) {
                return fail("用户不存在");
            }
            if (!str(body, "gType").equals("2") || meeting == null) {
                return fail("商品不存在");
            }
            meeting = meeting(b, meeting);
            int count = num(body, "gCount", 0);
            if (!meeting.get("joinStatus").getAsBoolean()) {
                return fail("报名已截止");
            }
            if (count < 1 || count > meeting.get("residueNum").getAsInt()) {
                return fail("剩余名额不足");
            }
            BigDecimal total = new BigDecimal(str(meeting, "fees")).multiply(BigDecimal.valueOf(count));
            if (!str(body, "total_amount").matches("\\d+(\\.\\d+)?") || total.compareTo(new BigDecimal(str(body, "total_amount"))) != 0) {
                return fail("订单金额有误");
            }
            String outTradeNo = "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            JsonObject order = new JsonObject();
            order.addProperty("outTradeNo", outTradeNo);
            order.addProperty("phone", str(buyer, "phone"));
            order.addProperty("gType", "2");
            order.addProperty("gCode", str(body, "gCode"));
            order.addProperty("gCount", count);
            order.addProperty("total_amount", total.toPlainString());
            order.addProperty("payType", str(body, "payType"));
            order.addProperty("payStatus", "0");
            b.ticketOrders.add(order);
            JsonObject data = new JsonObject();
            data.addProperty("outTradeNo", outTradeNo);
            if (str(body, "payType").equals("WP")) {
                data.addProperty("appid", "wx-stub");
                data.addProperty("partnerid", "stub");
                data.addProperty("prepayid", "wx" + outTradeNo);
                data.addProperty("packageStr", "Sign=WXPay");
                data.addProperty("noncestr", outTradeNo.substring(1));
                data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.addProperty("sign", Integer.toHexString(order.toString().hashCode()));
                return ok(new JsonPrimitive(data.toString()));
            }
            data.addProperty("signResult", URLEncoder.encode("out_trade_no=" + outTradeNo + "&total_amount=" + total.toPlainString()
                    + "&subject=" + str(meeting, "speechSubject"), StandardCharsets.UTF_8));
            return ok(data);
        });
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Whether the event (or a ticket row with its event's times) is over. */
    private static boolean held(JsonObject meeting) {
        return str(meeting, "speechEndTime").compareTo(now()) < 0;
    }

    /** A copy of an event with its places left (joinMax less the tickets issued) and whether sign-up is open. */
    private static JsonObject meeting(Backend b, JsonObject meeting) {
        JsonObject row = meeting.deepCopy();
        int sold = 0;
        for (JsonElement ticket : b.tickets) {
            sold += str(ticket.getAsJsonObject(), "meetingId").equals(str(meeting, "id")) ? num(ticket.getAsJsonObject(), "buyNum", 0) : 0;
        }
        int left = Math.max(meeting.get("joinMax").getAsInt() - sold, 0);
        row.addProperty("residueNum", left);
        row.addProperty("joinStatus", left > 0 && str(meeting, "reserveEndTime").compareTo(now()) >= 0);
        return row;
    }

    /** A copy of a ticket with its event's subject, place, speaker and times. */
    private static JsonObject withMeeting(JsonObject ticket) {
        JsonObject row = ticket.deepCopy();
        JsonObject meeting = find(data("meetings").getAsJsonArray(), "id", str(ticket, "meetingId"));
        for (String field : new String[]{"speechSubject", "hotel", "speechPlaceName", "speaker", "speakerHeadPath", "speechStartTime", "speechEndTime"}) {
            row.add(field, meeting.get(field));
        }
        return row;
    }
}
