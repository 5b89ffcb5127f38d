// Part of the backend stand-in (see StubServer): the endpoints of team, partners, clients, role applications and needs, each
// computing its answer from the request and the Backend store.
package com.zendenor.edu.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import static com.zendenor.edu.stubserver.Backend.*;
import static com.zendenor.edu.stubserver.Endpoints.*;

final class TeamEndpoints {
    /** Names of the roles a user may apply for (and of an employee's cancellation). */
    private static final Map<String, String> DUTIES = new LinkedHashMap<>();

    static {
        DUTIES.put("myEmployee", "员工");
        DUTIES.put("myTeamApply", "团队推广码");
        DUTIES.put("branchOffice", "分店合伙人");
        DUTIES.put("generalPartner", "经销商");
        DUTIES.put("tempGeneralPartner", "试用经销商");
        DUTIES.put("cancelEmployee", "员工身份");
    }

    static void register(Backend b) {
        // Team overview and member lists
        b.route("sys/manager/tokenCheck/getMyTeamNumInfo", user(b, (me, body) -> {
            List<JsonObject> team = descendants(b, id(me));
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            group(groups, "userApply", "申请审核", pending(b, me, "0", "myEmployee", "branchOffice", "generalPartner", "tempGeneralPartner", "myTeamApply"));
            group(groups, "cancelEmployee", "解除员工申请", pending(b, me, "1", "cancelEmployee"));
            group(groups, "myEmployee", "我的员工", employees(b, me).size());
            for (JsonObject member : team) {
                JsonObject info = info(member);
                group(groups, str(info, "roleCode"), str(info, "roleName"), 1);
            }
            int vipCards = 0;
            for (JsonObject member : team) {
                vipCards += info(member).get("vip").getAsBoolean() ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.addProperty("teamNum", team.size());
            data.addProperty("useCardNum", vipCards);
            data.addProperty("cardNum", 0);
            JsonArray rows = new JsonArray();
            groups.values().forEach(rows::add);
            data.add("teamUserInfoList", rows);
            return ok(data);
        }));
        b.route("sys/manager/tokenCheck/getMyTeamInfo", user(b, (me, body) -> {
            String type = str(body, "extendParam");
            List<JsonObject> members = new ArrayList<>();
            if (type.equals("myEmployee") && !str(body, "employeeId").isEmpty()) {
                JsonObject employee = byUserId(b, str(body, "employeeId"));
                if (employee == null || !employees(b, me).contains(employee)) {
                    return fail("该员工不属于您的团队");
                }
                members = clients(b, employee);
            } else if (type.equals("myEmployee")) {
                members = employees(b, me);
            } else {
                for (JsonObject member : descendants(b, id(me))) {
                    if (type.isEmpty() || str(info(member), "roleCode").equals(type)) {
                        members.add(member);
                    }
                }
            }
            return ok(teamPage(b, me, members, body, direct(b, id(me)).size()));
        }));
        b.route("sys/manager/tokenCheck/getPopularizeTeamInfo", user(b, (me, body) -> {
            if (!isEmployee(me)) {
                return fail("您还不是员工");
            }
            List<JsonObject> clients = clients(b, me);
            return ok(teamPage(b, me, clients, body, clients.size()));
        }));
        b.route("sys/manager/tokenCheck/updateSortNum", user(b, (me, body) -> {
            int n = 0;
            for (JsonObject member : direct(b, id(me))) {
                info(member).addProperty("sortNum", String.valueOf(++n));
            }
            return ok(null);
        }));
        b.route("sys/goldVipView/tokenCheck/getGlodVIPInfo", user(b, (me, body) -> {
            if (!str(info(me), "isGoldVip").equals("1")) {
                return fail("您还不是黄金VIP");
            }
            JsonObject whose = byUserId(b, str(body, "extendParam"));
            if (whose == null) {
                return fail("用户不存在");
            }
            JsonArray rows = new JsonArray();
            for (JsonObject member : direct(b, id(whose))) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", Integer.parseInt(id(member)));
                row.addProperty("realName", str(info(member), "realname"));
                row.addProperty("phone", str(member, "phone"));
                row.addProperty("isGoldVip", str(info(member), "isGoldVip"));
                row.addProperty("teamNum", String.valueOf(descendants(b, id(member)).size()));
                row.addProperty("regNum", String.valueOf(direct(b, id(member)).size()));
                row.addProperty("directPushNum", String.valueOf(homeEdition(direct(b, id(member)))));
                rows.add(row);
            }
            JsonObject data = page(sorted(rows, "userId", body), body);
            data.addProperty("teamNum", String.valueOf(homeEdition(descendants(b, id(whose)))));
            data.addProperty("regNum", String.valueOf(descendants(b, id(whose)).size()));
            return ok(data);
        }));

        // Employees: commission, release and cancellation, staff-code fee
        b.route("sys/manager/tokenCheck/setPromotionExpenses", withPassword(b, (me, body) -> {
            JsonObject employee = b.accounts.get(str(body, "phone"));
            if (employee == null || !employees(b, me).contains(employee)) {
                return fail("该员工不属于您的团队");
            }
            if (!str(body, "promotionExpenses").matches("\\d+(\\.\\d{1,2})?")) {
                return fail("提成格式有误");
            }
            info(employee).addProperty("promotionExpenses", str(body, "promotionExpenses"));
            return envelope(OK, "设置成功", null);
        }));
        b.route("sys/applyDutyLog/tokenCheck/cancelApply", withPassword(b, (me, body) -> {
            if (str(body, "applyId").equals(id(me))) {
                if (!isEmployee(me)) {
                    return fail("您还不是员工");
                }
                for (JsonElement log : log(b)) {
                    JsonObject apply = log.getAsJsonObject();
                    if (str(apply, "applyId").equals(id(me)) && str(apply, "dutyCode").equals("cancelEmployee")
                            && str(apply, "opeateStatus").equals("1")) {
                        return fail("您已提交申请，请耐心等待审核");
                    }
                }
                addLog(b, me, "cancelEmployee", str(info(me), "parentId"), "1");
                return envelope(OK, "申请已提交，请等待审核", null);
            }
            JsonObject employee = byUserId(b, str(body, "applyId"));
            if (employee == null || !employees(b, me).contains(employee)) {
                return fail("该员工不属于您的团队");
            }
            info(employee).addProperty("isEmployee", "0");
            info(employee).remove("agreeType");
            for (JsonElement log : log(b)) {
                JsonObject apply = log.getAsJsonObject();
                if (str(apply, "applyId").equals(id(employee)) && str(apply, "dutyCode").equals("cancelEmployee")) {
                    apply.addProperty("opeateStatus", "3");
                }
            }
            return envelope(OK, "已解除员工身份", null);
        }));
        b.route("sys/manager/tokenCheck/setStaffAuthentication", withPassword(b, (me, body) -> {
            JsonObject apply = null;
            for (JsonElement log : log(b)) {
                JsonObject row = log.getAsJsonObject();
                if (str(row, "applyId").equals(str(body, "userID")) && str(row, "receiveId").equals(id(me))
                        && str(row, "dutyCode").equals("myEmployee") && str(row, "opeateStatus").equals("0")) {
                    apply = row;
                }
            }
            JsonObject applicant = byUserId(b, str(body, "userID"));
            if (apply == null || applicant == null) {
                return fail("没有待处理的员工申请");
            }
            if (!str(body, "promotionExpenses").matches("\\d+(\\.\\d{1,2})?") || !str(body, "popPrice").matches("\\d+(\\.\\d{1,2})?")) {
                return fail("金额格式有误");
            }
            JsonObject info = info(applicant);
            info.addProperty("isEmployee", "1");
            info.addProperty("agreeType", "1");
            info.addProperty("parentId", id(me));
            info.addProperty("promotionExpenses", str(body, "promotionExpenses"));
            info.addProperty("popPrice", str(body, "popPrice"));
            info.addProperty("popBuyStatus", "0");
            apply.addProperty("opeateStatus", "2");
            return envelope(OK, "设置成功", null);
        }));

        // Role applications and real-name verification
        b.route("sys/applyDutyLog/tokenCheck/showApplyLog", user(b, (me, body) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement log : log(b)) {
                JsonObject apply = log.getAsJsonObject();
                if (str(apply, "receiveId").equals(id(me)) && str(apply, "dutyCode").equals(str(body, "extendParam"))) {
                    rows.add(applyRow(b, apply));
                }
            }
            return ok(page(sorted(rows, "createTime", body), body));
        }));
        b.route("sys/applyDutyLog/tokenCheck/saveApplyDuty", user(b, (me, body) -> {
            String duty = str(body, "roleCode");
            if (!DUTIES.containsKey(duty) || duty.equals("cancelEmployee")) {
                return fail("申请类型有误");
            }
            if (!duty.equals("myEmployee") && !duty.equals("myTeamApply") && !str(info(me), "certificationStatus").equals("1")) {
                return fail("请进行实名认证");
            }
            if (duty.equals("myEmployee") && isEmployee(me)) {
                return fail("您已是员工");
            }
            for (JsonElement log : log(b)) {
                JsonObject apply = log.getAsJsonObject();
                if (str(apply, "applyId").equals(id(me)) && str(apply, "dutyCode").equals(duty) && !str(apply, "opeateStatus").equals("1")) {
                    return envelope(4, "您已提交申请，请耐心等待审核", applyRow(b, apply));
                }
            }
            JsonObject reviewer = byUserId(b, str(info(me), "parentId"));
            while (reviewer != null && str(info(reviewer), "roleCode").equals("customer")) {
                reviewer = byUserId(b, str(info(reviewer), "parentId"));
            }
            return envelope(OK, "申请已提交", applyRow(b, addLog(b, me, duty, reviewer == null ? "3" : id(reviewer), "0")));
        }));
        b.route("sys/cashLog/tokenCheck/checkIDCard", user(b, (me, body) -> {
            if (str(body, "realname").trim().isEmpty() || !validIdCard(str(body, "idCard"))) {
                return fail("身份证信息有误");
            }
            info(me).addProperty("certificationStatus", "1");
            info(me).addProperty("realname", str(body, "realname").trim());
            return envelope(OK, "实名认证成功", null);
        }));
        b.route("sys/videoApply/tokenCheck/checkIDCard", user(b, (me, body) -> {
            if (!validIdCard(str(body, "idCard"))) {
                return fail("身份证信息有误");
            }
            if (find(b.pendingUploads, "tempVideoId", str(body, "imgId")) == null) {
                return fail("请选择证书上传");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("userId", id(me));
            apply.addProperty("realname", str(body, "realname"));
            apply.addProperty("idCard", str(body, "idCard"));
            apply.addProperty("imgId", str(body, "imgId"));
            apply.addProperty("applyStatus", str(body, "applyStatus"));
            apply.addProperty("auditStatus", "0");
            state(b).getAsJsonArray("authority").add(apply);
            return envelope(OK, "申请已提交，请等待审核", null);
        }));
        // Advert boards: the partner's own submissions (home shows approved ones, getAdvertInfo)
        b.route("sys/officialAccountsPush/tokenCheck/showStatusByPhone", user(b, (me, body) -> {
            for (int i = b.adverts.size() - 1; i >= 0; i--) {
                JsonObject advert = b.adverts.get(i).getAsJsonObject();
                if (str(advert, "operatePhone").equals(str(me, "phone")) && str(advert, "msgType").equals(str(body, "msgType"))) {
                    return ok(advert);
                }
            }
            return ok(null);
        }));
        b.route("sys/officialAccountsPush/tokenCheck/saveDateByApp", user(b, (me, body) -> {
            String role = str(info(me), "roleCode");
            if (!role.matches("branchOffice|branchCommonOffice|generalPartner|tempGeneralPartner")) {
                return fail("您没有设置广告的权限");
            }
            String url = str(body, "detailUrl");
            if (str(body, "title").trim().isEmpty() || !str(body, "msgType").matches("[34]")
                    || !(url.isEmpty() || url.startsWith("http") || url.startsWith("www"))) {
                return fail("广告内容有误");
            }
            JsonObject advert = new JsonObject();
            advert.addProperty("operatePhone", str(me, "phone"));
            advert.addProperty("msgType", Integer.parseInt(str(body, "msgType")));
            advert.addProperty("auditingStatus", 0);
            advert.addProperty("title", str(body, "title"));
            advert.addProperty("detailUrl", url);
            b.adverts.add(advert);
            return envelope(OK, "提交成功，请等待审核", null);
        }));

        // Needs: teachers' offers, organizations' courses, students' needs; publishers' profiles
        b.route("sys/latestMsg/tokenCheck/getLatestMsgList", user(b, (me, body) -> {
            String[] search = str(body, "search").split("@", 2);
            String field = search[0].replaceFirst("^AND_EQ_[A-Z]_", "");
            JsonObject here = str(body, "extendParam").startsWith("{") ? com.google.gson.JsonParser.parseString(str(body, "extendParam")).getAsJsonObject() : null;
            JsonArray rows = new JsonArray();
            for (JsonElement element : needs(b).getAsJsonArray("needs")) {
                JsonObject need = element.getAsJsonObject();
                if (search.length == 2 && !str(need, field).equals(search[1])
                        || !str(body, "searchDate").isEmpty() && !str(need, "studyTime").equals(str(body, "searchDate"))) {
                    continue;
                }
                rows.add(needRow(b, need, here));
            }
            return ok(page(sorted(rows, "id", body), body));
        }));
        b.route("sys/latestMsg/tokenCheck/getLatestMsgInfo", user(b, (me, body) -> {
            for (JsonElement element : needs(b).getAsJsonArray("needs")) {
                JsonObject need = element.getAsJsonObject();
                if (str(need, "userId").equals(id(me)) && str(need, "studyTime").equals(str(body, "searchDate"))) {
                    return ok(needRow(b, need, null));
                }
            }
            return ok(null);
        }));
        b.route("sys/latestMsg/tokenCheck/sendLatestDemand", user(b, (me, body) -> {
            String type = str(body, "personalType");
            if (str(body, "content").trim().isEmpty() || str(body, "studyTime").isEmpty() || !type.matches("[123]")) {
                return fail("需求信息不完整");
            }
            JsonObject profile = profile(b, id(me), type);
            if (!type.equals("3") && (profile == null || profile.get("status").getAsInt() != 1)) {
                return fail("资料审核通过后才能发布");
            }
            JsonArray needs = needs(b).getAsJsonArray("needs");
            JsonObject need = new JsonObject();
            need.addProperty("id", needs.size() + 1);
            need.addProperty("userId", id(me));
            for (String key : new String[]{"personalType", "content", "studyTime", "timeDiff", "xuekeName", "nainjiName", "area"}) {
                need.addProperty(key, str(body, key));
            }
            need.addProperty("longitude", str(body, "longitude").isEmpty() ? 0 : Double.parseDouble(str(body, "longitude")));
            need.addProperty("latitude", str(body, "latitude").isEmpty() ? 0 : Double.parseDouble(str(body, "latitude")));
            need.add("imgSrc", new JsonArray());
            need.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            needs.add(need);
            return envelope(OK, "发布成功", null);
        }));
        b.route("sys/additionalInfo/tokenCheck/getAuditResult", user(b, (me, body) -> {
            JsonObject profile = profile(b, id(me), str(body, "personalType"));
            if (profile == null) {
                return ok(null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("audit_result", profile.get("status").getAsInt());
            data.addProperty("personalType", Integer.parseInt(str(body, "personalType")));
            return ok(data);
        }));
        b.route("sys/additionalInfo/tokenCheck/perfectSomeInfo", user(b, (me, body) -> {
            String type = str(body, "personalType");
            String[] required = type.equals("1") ? new String[]{"realName", "idCard", "phone", "xuekeId", "teacherCertificateUrl"}
                    : new String[]{"orgName", "birth", "registeredAddress", "businessAddress", "mobile", "businessLicenseUrl"};
            for (String key : required) {
                if (str(body, key).trim().isEmpty()) {
                    return fail("资料不完整");
                }
            }
            JsonObject existing = profile(b, id(me), type);
            if (existing != null && existing.get("status").getAsInt() != 2) {
                return envelope(99, "资料已提交，请勿重复提交", null);
            }
            JsonObject profile = body.deepCopy();
            profile.remove("token");
            profile.addProperty("userId", Integer.parseInt(id(me)));
            profile.addProperty("personalType", type);
            profile.addProperty("status", 0);
            profile.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            JsonArray profiles = needs(b).getAsJsonArray("profiles");
            if (existing != null) {
                profiles.remove(existing);
            }
            profiles.add(profile);
            return envelope(OK, "提交成功，请等待审核", null);
        }));
    }

    /** A handler that first checks the caller's password (the dialogs that release, cancel or set fees ask for it). */
    private static java.util.function.Function<JsonObject, JsonObject> withPassword(Backend b, BiFunction<JsonObject, JsonObject, JsonObject> handler) {
        return user(b, (me, body) -> str(me, "password").equals(str(body, "password")) ? handler.apply(me, body) : fail("密码错误"));
    }

    /** This area's store on the Backend: applications log, authority applications, needs and profiles. */
    static JsonObject state(Backend b) {
        if (b.team == null) {
            b.team = new JsonObject();
            b.team.add("log", data("applyLog"));
            b.team.add("authority", new JsonArray());
            b.team.add("needs", data("needs"));
        }
        return b.team;
    }

    private static JsonArray log(Backend b) {
        return state(b).getAsJsonArray("log");
    }

    private static JsonObject needs(Backend b) {
        return state(b).getAsJsonObject("needs");
    }

    private static JsonObject info(JsonObject account) {
        return account.getAsJsonObject("userInfo");
    }

    private static String id(JsonObject account) {
        return str(info(account), "userID");
    }

    private static boolean isEmployee(JsonObject account) {
        return str(info(account), "isEmployee").equals("1");
    }

    /** Accounts whose referrer is the user, in registration (user id) order. */
    private static List<JsonObject> direct(Backend b, String userId) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject account : b.accounts.values()) {
            if (str(info(account), "parentId").equals(userId)) {
                members.add(account);
            }
        }
        members.sort((x, y) -> Integer.compare(Integer.parseInt(id(x)), Integer.parseInt(id(y))));
        return members;
    }

    /** The user's whole team: direct referrals and theirs, every level down. */
    private static List<JsonObject> descendants(Backend b, String userId) {
        List<JsonObject> team = new ArrayList<>();
        for (JsonObject member : direct(b, userId)) {
            team.add(member);
            team.addAll(descendants(b, id(member)));
        }
        return team;
    }

    private static List<JsonObject> employees(Backend b, JsonObject boss) {
        List<JsonObject> employees = new ArrayList<>();
        for (JsonObject member : direct(b, id(boss))) {
            if (isEmployee(member)) {
                employees.add(member);
            }
        }
        return employees;
    }

    /** The customers who registered through the employee's code. */
    private static List<JsonObject> clients(Backend b, JsonObject employee) {
        List<JsonObject> clients = new ArrayList<>();
        for (JsonObject account : b.accounts.values()) {
            if (str(info(account), "employeeId").equals(id(employee))) {
                clients.add(account);
            }
        }
        return clients;
    }

    private static int homeEdition(List<JsonObject> members) {
        int n = 0;
        for (JsonObject member : members) {
            n += str(info(member), "isHomeEditionVip").equals("1") ? 1 : 0;
        }
        return n;
    }

    private static void group(Map<String, JsonObject> groups, String roleCode, String name, int count) {
        JsonObject row = groups.computeIfAbsent(roleCode, code -> {
            JsonObject group = new JsonObject();
            group.addProperty("roleCode", code);
            group.addProperty("name", name);
            group.addProperty("teamNum", 0);
            return group;
        });
        row.addProperty("teamNum", row.get("teamNum").getAsInt() + count);
    }

    private static int pending(Backend b, JsonObject me, String status, String... duties) {
        int n = 0;
        for (JsonElement log : log(b)) {
            JsonObject apply = log.getAsJsonObject();
            n += str(apply, "receiveId").equals(id(me)) && str(apply, "opeateStatus").equals(status)
                    && List.of(duties).contains(str(apply, "dutyCode")) ? 1 : 0;
        }
        return n;
    }

    /** `{total, rows, directPush}` of team members as bean TeamMemberObj, searched and paged as the body asks. */
    private static JsonObject teamPage(Backend b, JsonObject me, List<JsonObject> members, JsonObject body, int directPush) {
        JsonArray rows = new JsonArray();
        for (JsonObject member : members) {
            JsonObject info = info(member);
            JsonObject parent = byUserId(b, str(info, "parentId"));
            JsonObject row = new JsonObject();
            row.addProperty("userId", Integer.parseInt(id(member)));
            row.addProperty("realName", str(info, "realname"));
            row.addProperty("phone", str(member, "phone"));
            row.addProperty("popularizeCode", str(info, "popularizeCode"));
            row.addProperty("sortNum", info.has("sortNum") ? str(info, "sortNum") : id(member));
            row.addProperty("employeeId", info.has("employeeId") ? str(info, "employeeId") : "-1");
            row.addProperty("agreeType", str(info, "agreeType"));
            row.addProperty("promotionExpenses", str(info, "promotionExpenses"));
            row.addProperty("parentPhone", parent == null ? "" : str(parent, "phone"));
            row.addProperty("parentRealName", parent == null ? "" : str(info(parent), "realname"));
            List<JsonObject> theirs = direct(b, id(member));
            int vips = 0;
            for (JsonObject referral : theirs) {
                vips += info(referral).get("vip").getAsBoolean() ? 1 : 0;
            }
            row.addProperty("popularizeNum", String.valueOf(theirs.size()));
            row.addProperty("buyVIPNum", String.valueOf(vips));
            row.addProperty("imgSrc", str(info, "headPortrait"));
            rows.add(row);
        }
        JsonObject data = page(sorted(rows, "userId", body), body);
        data.addProperty("directPush", String.valueOf(directPush));
        return data;
    }

    private static JsonObject addLog(Backend b, JsonObject applicant, String duty, String receiveId, String status) {
        JsonObject apply = new JsonObject();
        apply.addProperty("id", log(b).size() + 1);
        apply.addProperty("applyId", id(applicant));
        apply.addProperty("receiveId", receiveId);
        apply.addProperty("dutyCode", duty);
        apply.addProperty("opeateStatus", status);
        apply.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        log(b).add(apply);
        return apply;
    }

    /** An application as bean ApplyObj: the applicant's and the reviewer's names and phones. */
    private static JsonObject applyRow(Backend b, JsonObject apply) {
        JsonObject row = apply.deepCopy();
        JsonObject applicant = byUserId(b, str(apply, "applyId"));
        JsonObject receiver = byUserId(b, str(apply, "receiveId"));
        row.addProperty("applyName", applicant == null ? "" : str(info(applicant), "realname"));
        row.addProperty("applyPhone", applicant == null ? "" : str(applicant, "phone"));
        row.addProperty("receiveName", receiver == null ? "" : str(info(receiver), "realname"));
        row.addProperty("receivePhone", receiver == null ? "" : str(receiver, "phone"));
        row.addProperty("dutyName", DUTIES.get(str(apply, "dutyCode")));
        return row;
    }

    /** 17 digits and a check character that matches them (GB 11643). */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static JsonObject profile(Backend b, String userId, String personalType) {
        for (JsonElement element : needs(b).getAsJsonArray("profiles")) {
            JsonObject profile = element.getAsJsonObject();
            if (str(profile, "userId").equals(userId) && str(profile, "personalType").equals(personalType)) {
                return profile;
            }
        }
        return null;
    }

    /** A need as bean NeedObj: publisher name, avatar and profile, distance (km) from where the app is, if it says. */
    private static JsonObject needRow(Backend b, JsonObject need, JsonObject here) {
        JsonObject row = need.deepCopy();
        JsonObject publisher = byUserId(b, str(need, "userId"));
        row.addProperty("realName", publisher == null ? "" : str(info(publisher), "realname"));
        row.addProperty("avatar", publisher == null ? "" : str(info(publisher), "headPortrait"));
        JsonObject profile = profile(b, str(need, "userId"), str(need, "personalType"));
        if (profile != null) {
            row.add("additionalInfo", profile);
        }
        double distance = 0;
        if (here != null && here.has("latitude") && need.get("latitude").getAsDouble() != 0) {
            double lat1 = Math.toRadians(here.get("latitude").getAsDouble());
            double lat2 = Math.toRadians(need.get("latitude").getAsDouble());
            double dLon = Math.toRadians(need.get("longitude").getAsDouble() - here.get("longitude").getAsDouble());
            double cos = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLon);
            distance = Math.round(6371 * Math.acos(Math.min(1, cos)) * 10) / 10.0;
        }
        row.addProperty("distance", distance);
        return row;
    }
}
