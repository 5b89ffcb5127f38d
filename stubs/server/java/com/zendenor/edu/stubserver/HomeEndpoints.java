// Part of the backend stand-in (see StubServer): the endpoints of home, articles, search, messages, events and meeting tickets, each
// computing its answer from the request and the Backend store.
package com.zendenor.edu.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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
    }

    /** Why an event-ticket item (gType 2, gCode the event's columnCode) can't be ordered, or null when it can. */
    static String ticketRefusal(Backend b, JsonObject item) {
        JsonObject meeting = find(data("meetings").getAsJsonArray(), "columnCode", str(item, "gCode"));
        if (meeting == null) {
            return "商品不存在";
        }
        meeting = meeting(b, meeting);
        int count = num(item, "gCount", 0);
        if (!meeting.get("joinStatus").getAsBoolean()) {
            return "报名已截止";
        }
        return count < 1 || count > meeting.get("residueNum").getAsInt() ? "剩余名额不足" : null;
    }

    /** The fee of one ticket of the event with that columnCode, or null. */
    static BigDecimal ticketPrice(String columnCode) {
        JsonObject meeting = find(data("meetings").getAsJsonArray(), "columnCode", columnCode);
        return meeting == null ? null : new BigDecimal(str(meeting, "fees"));
    }

    /** A paid ticket order: one ticket row, not yet checked in, for the buyer's count. */
    static void issueTicket(Backend b, JsonObject account, JsonObject item) {
        JsonObject meeting = find(data("meetings").getAsJsonArray(), "columnCode", str(item, "gCode"));
        JsonObject ticket = new JsonObject();
        int id = 0;
        for (JsonElement row : b.tickets) {
            id = Math.max(id, num(row.getAsJsonObject(), "id", 0));
        }
        ticket.addProperty("id", String.valueOf(id + 1));
        ticket.add("meetingId", meeting.get("id"));
        ticket.addProperty("phone", str(account, "phone"));
        ticket.addProperty("buyNum", str(item, "gCount"));
        ticket.addProperty("joinStatus", "1");
        ticket.addProperty("filePath", "https://static.example/tickets/" + (id + 1) + ".png");
        b.tickets.add(ticket);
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
