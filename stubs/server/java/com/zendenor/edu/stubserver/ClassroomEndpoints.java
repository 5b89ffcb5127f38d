// Part of the backend stand-in (see StubServer): the endpoints of the smart classroom: identity, classes, members and homework, each
// computing its answer from the request and the Backend store.
package com.zendenor.edu.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.zendenor.edu.stubserver.Backend.*;
import static com.zendenor.edu.stubserver.Endpoints.*;

/**
 * Registers request handlers on the Backend that read and change its shared JSON stores: the class
 * list, the class-member records, the homework info and detail arrays, and the question-bank part
 * of each account, which is matched by its id. Joining a class adds or reuses a member record with
 * auditState 0. Only the class creator may change a member's role or audit state. State 2 makes
 * the member approved, and state 3 lets the account apply again. Publishing homework adds one info
 * per chosen class and one detail per student approved at that moment. New ids are one above the
 * largest id already in the array.
 */
final class ClassroomEndpoints {
    static void register(Backend b) {
        // Identity: role (1 teacher, 2 student), grade and the teacher's subject, kept on the question-bank account
        b.route("sys/api/v1/user/t/getUserRoleList", tiku(b, (account, body) -> {
            JsonObject choices = data("identity").getAsJsonObject();
            JsonObject tiku = account.getAsJsonObject("tiku");
            JsonObject data = new JsonObject();
            data.addProperty("selectedRoleId", str(tiku, "role"));
            data.addProperty("selectedGrade", str(tiku, "grade"));
            data.addProperty("selectedSubject", str(tiku, "subject"));
            data.add("roleList", choices.get("roles"));
            data.add("gradeList", named(choices.getAsJsonArray("grades"), "gradeName"));
            data.add("subjectList", named(choices.getAsJsonArray("subjects"), "subjectName"));
            return ok(data);
        }));
        b.route("sys/api/v1/user/t/saveRoleGrade", tiku(b, (account, body) -> {
            JsonObject choices = data("identity").getAsJsonObject();
            String role = str(body, "selectedRoleId");
            if (!role.matches("[12]")) {
                return fail("请选择您的身份");
            }
            if (!choices.getAsJsonArray("grades").contains(body.get("selectedGrade"))) {
                return fail("请选择年级");
            }
            if (role.equals("1") && !choices.getAsJsonArray("subjects").contains(body.get("selectedSubject"))) {
                return fail("请选择科目");
            }
            JsonObject tiku = account.getAsJsonObject("tiku");
            tiku.addProperty("role", role);
            tiku.addProperty("grade", str(body, "selectedGrade"));
            tiku.addProperty("subject", role.equals("1") ? str(body, "selectedSubject") : "");
            JsonObject data = new JsonObject();
            data.addProperty("role", role);
            return envelope(OK, "设置成功", data);
        }));

        // Classes: the ones I created or am an approved member of, with member counts and invitation codes
        b.route("sys/classInfo/t/showClassInfoByPhone", tiku(b, (account, body) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : b.classes) {
                JsonObject schoolClass = element.getAsJsonObject();
                if (creator(schoolClass, account) || member(b, schoolClass, account, null) != null) {
                    JsonObject row = schoolClass.deepCopy();
                    int students = approved(b, str(schoolClass, "id"), "2").size();
                    int teachers = approved(b, str(schoolClass, "id"), "1").size() + 1;
                    row.addProperty("studentNum", String.valueOf(students));
                    row.addProperty("teacherNum", String.valueOf(teachers));
                    row.addProperty("classNum", String.valueOf(students + teachers));
                    rows.add(row);
                }
            }
            return ok(page(sorted(rows, "id", body), body)); // newest first
        }));
        b.route("sys/classInfo/t/saveOrUpdate", tiku(b, (account, body) -> {
            if (str(body, "schoolName").isEmpty()) {
                return fail("请选择学校");
            }
            if (!data("identity").getAsJsonObject().getAsJsonArray("grades").contains(body.get("grade"))) {
                return fail("请选择年级");
            }
            if (!str(body, "ofClass").matches("[1-9]|1\\d|2[0-2]")) {
                return fail("请选择班级");
            }
            JsonObject schoolClass = find(b.classes, "id", str(body, "id"));
            if (!str(body, "id").isEmpty() && (schoolClass == null || !creator(schoolClass, account))) {
                return fail("只有班主任可以修改班级");
            }
            for (JsonElement other : b.classes) {
                JsonObject o = other.getAsJsonObject();
                if (o != schoolClass && str(o, "schoolName").equals(str(body, "schoolName")) && str(o, "grade").equals(str(body, "grade"))
                        && str(o, "className").equals(str(body, "className"))) {
                    return fail("该班级已存在");
                }
            }
            boolean created = schoolClass == null;
            if (created) {
                schoolClass = new JsonObject();
                schoolClass.addProperty("id", nextId(b.classes));
                schoolClass.addProperty("userId", tikuId(account));
                schoolClass.addProperty("invitationCode", str(schoolClass, "id") + str(body, "ofClass") + "1"); // numbers, as typed
                schoolClass.addProperty("teacherInvitationCode", str(schoolClass, "id") + str(body, "ofClass") + "2");
                schoolClass.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
                schoolClass.addProperty("usable", true);
                b.classes.add(schoolClass);
            }
            for (String field : new String[]{"schoolId", "schoolName", "className", "grade", "ofClass"}) {
                schoolClass.addProperty(field, str(body, field));
            }
            return envelope(OK, created ? "创建成功" : "修改成功", null);
        }));
        b.route("sys/classInfo/t/deleteOne", tiku(b, (account, body) -> {
            JsonObject schoolClass = find(b.classes, "id", str(body, "id"));
            if (schoolClass == null || !creator(schoolClass, account)) {
                return fail("只有班主任可以解散班级");
            }
            b.classes.remove(schoolClass);
            b.classMembers.asList().removeIf(m -> str(m.getAsJsonObject(), "classId").equals(str(schoolClass, "id")));
            return envelope(OK, "班级已解散", null);
        }));
        b.route("sys/school/phone/showAllByPhone", body -> ok(page(data("schools").getAsJsonArray(), body)));

        // Members: the creator (head teacher), teachers and students; applicants wait for the creator's approval
        b.route("sys/classDetail/t/showClassUserInfoNew", tiku(b, (account, body) -> {
            JsonObject schoolClass = find(b.classes, "id", str(body, "classId"));
            if (schoolClass == null) {
                return fail("班级不存在");
            }
            if (!creator(schoolClass, account) && member(b, schoolClass, account, null) == null) {
                return fail("您不是该班级的成员");
            }
            JsonObject head = new JsonObject();
            head.addProperty("id", "");
            head.addProperty("userId", str(schoolClass, "userId"));
            head.addProperty("auditState", 2);
            head.addProperty("roleType", 1);
            head.addProperty("createTime", str(schoolClass, "createTime"));
            JsonArray heads = new JsonArray();
            heads.add(memberRow(b, schoolClass, head));
            JsonArray teachers = new JsonArray();
            JsonArray students = new JsonArray();
            List<JsonObject> members = members(b, str(schoolClass, "id"));
            members.sort((x, y) -> Boolean.compare(num(x, "auditState", 0) != 0, num(y, "auditState", 0) != 0));
            for (JsonObject m : members) { // applicants first, shown to the creator only
                if (num(m, "auditState", 0) != 2 && !creator(schoolClass, account)) {
                    continue;
                }
                (str(m, "roleCode").equals("1") ? teachers : students).add(memberRow(b, schoolClass, m));
            }
            JsonObject data = new JsonObject();
            data.add("createClassInfo", heads);
            data.add("teacherInfo", teachers);
            data.add("studentInfo", students);
            return ok(data);
        }));
        b.route("sys/classDetail/t/setUserCodeByDetailId", tiku(b, (account, body) -> {
            JsonObject m = managedMember(b, account, body);
            if (m == null || !str(body, "roleCode").matches("[12]")) {
                return fail(m == null ? "只有班主任可以审核成员" : "请选择身份");
            }
            m.addProperty("roleCode", str(body, "roleCode"));
            return envelope(OK, "设置成功", null);
        }));
        b.route("sys/classDetail/t/updateAuditState", tiku(b, (account, body) -> {
            JsonObject m = managedMember(b, account, body);
            if (m == null) {
                return fail("只有班主任可以审核成员");
            }
            int state = num(body, "auditState", 0);
            m.addProperty("auditState", state);
            if (state == 2) {
                m.addProperty("roleType", Integer.parseInt(str(m, "roleCode")));
                JsonObject joined = accountByTikuId(b, str(m, "userId"));
                if (joined != null && str(joined.getAsJsonObject("tiku"), "classId").isEmpty()) {
                    joined.getAsJsonObject("tiku").addProperty("classId", str(m, "classId"));
                }
            }
            return envelope(OK, state == 2 ? "审核通过" : "操作成功", null);
        }));
        b.route("sys/classDetail/t/deleteOne", tiku(b, (account, body) -> {
            JsonObject m = managedMember(b, account, body);
            if (m == null) {
                return fail("只有班主任可以移除成员");
            }
            b.classMembers.remove(m);
            JsonObject removed = accountByTikuId(b, str(m, "userId"));
            if (removed != null && str(removed.getAsJsonObject("tiku"), "classId").equals(str(m, "classId"))) {
                removed.getAsJsonObject("tiku").addProperty("classId", "");
            }
            return envelope(OK, "已移除", null);
        }));
        b.route("sys/classDetail/t/joinClassByInvitationCode", tiku(b, (account, body) -> {
            String code = str(body, "invitationCode").trim();
            JsonObject schoolClass = code.isEmpty() ? null : find(b.classes, "invitationCode", code);
            if (schoolClass == null && !code.isEmpty()) {
                schoolClass = find(b.classes, "teacherInvitationCode", code);
            }
            if (schoolClass == null) {
                return fail("邀请码不存在，请核对后重新输入");
            }
            if (str(body, "userName").trim().isEmpty() || !str(body, "roleCode").matches("[12]")) {
                return fail("请填写姓名并选择身份");
            }
            if (creator(schoolClass, account)) {
                return fail("您是该班级的班主任");
            }
            JsonObject m = member(b, schoolClass, account, null);
            if (m != null && num(m, "auditState", 0) != 3) {
                return fail(num(m, "auditState", 0) == 2 ? "您已加入该班级" : "您已申请加入该班级，请等待班主任审核");
            }
            if (m == null) {
                m = new JsonObject();
                m.addProperty("id", nextId(b.classMembers));
                m.addProperty("classId", str(schoolClass, "id"));
                m.addProperty("userId", tikuId(account));
                b.classMembers.add(m);
            }
            m.addProperty("userName", str(body, "userName").trim());
            m.addProperty("roleCode", str(body, "roleCode"));
            m.addProperty("roleType", 0);
            m.addProperty("auditState", 0);
            m.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
            return envelope(OK, "申请已提交，请等待班主任审核", null);
        }));

        // Homework: publish to classes (one assignment per class, one detail per approved student), withdraw, check
        b.route("sys/homeworkInfo/t/saveHomeworkInfo", tiku(b, (account, body) -> {
            String type = str(body, "homeworkType");
            if (str(body, "homeworkName").trim().isEmpty()) {
                return fail("请填写作业要求");
            }
            if (!type.matches("[123]")) {
                return fail("作业类型不正确");
            }
            if (type.equals("3") && (!body.has("questionFile") || !body.has("answerFile"))) {
                return fail(body.has("questionFile") ? "请选择答案图片" : "请选择作业图片");
            }
            if (!str(body, "homeworkEndTimeStr").matches("(\\d{4}-)?\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
                return fail("请选择截止时间");
            }
            List<JsonObject> targets = new ArrayList<>();
            for (String classId : str(body, "classIdStr").split(",")) {
                JsonObject schoolClass = find(b.classes, "id", classId.trim());
                if (schoolClass == null || !teaches(b, schoolClass, account)) {
                    return fail(classId.trim().isEmpty() ? "请选择班级" : "您不是该班级的老师");
                }
                targets.add(schoolClass);
            }
            JsonArray infos = b.homework.getAsJsonArray("info");
            JsonArray details = b.homework.getAsJsonArray("detail");
            for (JsonObject schoolClass : targets) {
                JsonObject info = new JsonObject();
                String id = nextId(infos);
                info.addProperty("id", id);
                info.addProperty("classId", str(schoolClass, "id"));
                info.addProperty("userId", tikuId(account));
                info.addProperty("homeworkName", str(body, "homeworkName").trim());
                info.addProperty("homeworkType", type);
                info.addProperty("subjectName", str(account.getAsJsonObject("tiku"), "subject"));
                info.addProperty("testPaperId", str(body, "testPaperId"));
                info.addProperty("isInspect", "0");
                info.addProperty("createTimeStr", now("yyyy-MM-dd"));
                info.addProperty("homeworkEndTimeStr", str(body, "homeworkEndTimeStr"));
                info.add("questionImage", images(body, "questionFile", id));
                info.add("answerImage", images(body, "answerFile", id));
                infos.add(info);
                for (JsonObject student : approved(b, str(schoolClass, "id"), "2")) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("id", nextId(details));
                    detail.addProperty("homeworkInfoId", id);
                    detail.addProperty("userId", str(student, "userId"));
                    detail.addProperty("userName", str(student, "userName"));
                    detail.addProperty("commitStatusStr", "0");
                    detail.addProperty("isRead", "0");
                    details.add(detail);
                }
            }
            return envelope(OK, "发布成功", null);
        }));
        b.route("sys/homeworkInfo/t/deleteOne", tiku(b, (account, body) -> {
            JsonObject info = ownHomework(b, account, body);
            if (info == null) {
                return fail("只有布置作业的老师可以撤回");
            }
            b.homework.getAsJsonArray("info").remove(info);
            b.homework.getAsJsonArray("detail").asList()
                    .removeIf(d -> str(d.getAsJsonObject(), "homeworkInfoId").equals(str(info, "id")));
            return envelope(OK, "作业已撤回", null);
        }));
        b.route("sys/homeworkInfo/t/updateInspectStatus", tiku(b, (account, body) -> {
            JsonObject info = ownHomework(b, account, body);
            if (info == null) {
                return fail("只有布置作业的老师可以检查");
            }
            info.addProperty("isInspect", "1");
            return envelope(OK, "已检查", null);
        }));
        b.route("sys/homeworkInfo/t/getHomeworkInfoById", tiku(b, (account, body) -> {
            JsonObject info = find(b.homework.getAsJsonArray("info"), "id", str(body, "id"));
            if (info == null || !(str(info, "userId").equals(tikuId(account)) || detailOf(b, account, str(info, "id")) != null)) {
                return fail("作业不存在");
            }
            return ok(withClass(b, info));
        }));

        // Homework details (one per student): read, progress by submission state, one submission, the upload
        b.route("sys/homeworkDetail/t/getHomeworkInfoById", tiku(b, (account, body) -> {
            JsonObject detail = find(b.homework.getAsJsonArray("detail"), "id", str(body, "id"));
            if (detail == null || !str(detail, "userId").equals(tikuId(account))) {
                return fail("作业不存在");
            }
            detail.addProperty("isRead", "1");
            return ok(null);
        }));
        b.route("sys/homeworkDetail/t/showHomeworkDetailByPhone", tiku(b, (account, body) -> {
            JsonObject info = find(b.homework.getAsJsonArray("info"), "id", str(body, "homeworkInfoId"));
            if (info == null || !str(info, "userId").equals(tikuId(account))) {
                return fail("作业不存在");
            }
            boolean committed = str(body, "commitStatusStr").equals("1");
            JsonArray rows = new JsonArray();
            for (JsonElement element : b.homework.getAsJsonArray("detail")) {
                JsonObject detail = element.getAsJsonObject();
                if (str(detail, "homeworkInfoId").equals(str(info, "id")) && str(detail, "commitStatusStr").equals("1") == committed) {
                    rows.add(detailRow(b, info, detail));
                }
            }
            return ok(rows);
        }));
        b.route("sys/homeworkDetail/t/showHomeworkDetailById", tiku(b, (account, body) -> {
            JsonObject detail = find(b.homework.getAsJsonArray("detail"), "id", str(body, "id"));
            JsonObject info = detail == null ? null : find(b.homework.getAsJsonArray("info"), "id", str(detail, "homeworkInfoId"));
            if (info == null || !(str(detail, "userId").equals(tikuId(account)) || str(info, "userId").equals(tikuId(account)))) {
                return fail("作业不存在");
            }
            return ok(detailRow(b, info, detail));
        }));
        b.route("sys/homeworkDetail/t/commitImageByHomeworkDetail", tiku(b, (account, body) -> {
            JsonObject detail = find(b.homework.getAsJsonArray("detail"), "id", str(body, "id"));
            JsonObject info = detail == null ? null : find(b.homework.getAsJsonArray("info"), "id", str(detail, "homeworkInfoId"));
            if (info == null || !str(detail, "userId").equals(tikuId(account))) {
                return fail("作业不存在");
            }
            if (!body.has("commitFile")) {
                return fail("请选择图片");
            }
            if (body.getAsJsonArray("commitFile").size() > 5) {
                return fail("最多上传5张图片");
            }
            if (str(detail, "commitStatusStr").equals("2")) {
                return fail("作业已过期，不能提交");
            }
            detail.add(str(body, "step").equals("3") ? "modifyImage" : "commitImage", images(body, "commitFile", str(detail, "id")));
            detail.addProperty("commitStatusStr", "1");
            detail.addProperty("isRead", "1");
            detail.addProperty("modifyDateStr", now("yyyy-MM-dd HH:mm"));
            detail.addProperty("time", ahead(str(info, "homeworkEndTimeStr")));
            return envelope(OK, "提交成功", null);
        }));
    }

    /** Whether a student's homework detail is in the state the feed asks for: 0 to do, 1 submitted, 2 expired, 3 history (1 or 2). */
    static boolean inState(JsonObject detail, String state) {
        String status = str(detail, "commitStatusStr");
        return state.equals("3") ? status.matches("[12]") : status.equals(state);
    }

    /** The class summary of an online test: how many got all right, the average time (minutes) and accuracy of the submitted. */
    static void summary(Backend b, JsonObject row) {
        int submitted = 0;
        int allRight = 0;
        int minutes = 0;
        int rate = 0;
        for (JsonElement element : b.homework.getAsJsonArray("detail")) {
            JsonObject detail = element.getAsJsonObject();
            if (str(detail, "homeworkInfoId").equals(str(row, "id")) && str(detail, "commitStatusStr").equals("1")) {
                submitted++;
                allRight += str(detail, "errorNum").equals("0") ? 1 : 0;
                minutes += Integer.parseInt("0" + str(detail, "time").replaceAll("\\D", ""));
                rate += Integer.parseInt("0" + str(detail, "rightRate").replaceAll("\\D", ""));
            }
        }
        if (str(row, "homeworkType").equals("1") && submitted > 0) {
            row.addProperty("allRightNum", String.valueOf(allRight));
            row.addProperty("averageTime", minutes / submitted + "分钟");
            row.addProperty("averageRight", rate / submitted + "%");
        }
    }

    static String tikuId(JsonObject account) {
        return str(account.getAsJsonObject("tiku"), "id");
    }

    static JsonObject accountByTikuId(Backend b, String tikuId) {
        for (JsonObject account : b.accounts.values()) {
            if (account.has("tiku") && tikuId(account).equals(tikuId)) {
                return account;
            }
        }
        return null;
    }

    static boolean creator(JsonObject schoolClass, JsonObject account) {
        return str(schoolClass, "userId").equals(tikuId(account));
    }

    /** The account's membership of the class (any audit state), or with auditState given, only in that state. */
    static JsonObject member(Backend b, JsonObject schoolClass, JsonObject account, Integer auditState) {
        for (JsonObject m : members(b, str(schoolClass, "id"))) {
            if (str(m, "userId").equals(tikuId(account)) && (auditState == null || num(m, "auditState", 0) == auditState)) {
                return m;
            }
        }
        return null;
    }

    static boolean teaches(Backend b, JsonObject schoolClass, JsonObject account) {
        JsonObject m = member(b, schoolClass, account, 2);
        return creator(schoolClass, account) || (m != null && str(m, "roleCode").equals("1"));
    }

    static List<JsonObject> members(Backend b, String classId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement m : b.classMembers) {
            if (str(m.getAsJsonObject(), "classId").equals(classId)) {
                list.add(m.getAsJsonObject());
            }
        }
        return list;
    }

    /** The approved members of a class with the role (1 teacher, 2 student). */
    static List<JsonObject> approved(Backend b, String classId, String role) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : members(b, classId)) {
            if (num(m, "auditState", 0) == 2 && str(m, "roleCode").equals(role)) {
                list.add(m);
            }
        }
        return list;
    }

    /** The member record named by the body's id, when the account created its class; else null. */
    static JsonObject managedMember(Backend b, JsonObject account, JsonObject body) {
        JsonObject m = find(b.classMembers, "id", str(body, "id"));
        JsonObject schoolClass = m == null ? null : find(b.classes, "id", str(m, "classId"));
        return schoolClass != null && creator(schoolClass, account) ? m : null;
    }

    /** A member as bean ClassMemberObj: the record plus the member's class, grade and level. */
    static JsonObject memberRow(Backend b, JsonObject schoolClass, JsonObject m) {
        JsonObject row = m.deepCopy();
        JsonObject user = accountByTikuId(b, str(m, "userId"));
        if (str(row, "userName").isEmpty() && user != null) {
            row.addProperty("userName", str(user.getAsJsonObject("userInfo"), "realname"));
        }
        row.addProperty("vipLevel", user == null ? "普通会员" : str(user.getAsJsonObject("userInfo"), "vipLevel"));
        row.addProperty("grade", str(schoolClass, "grade"));
        row.addProperty("className", str(schoolClass, "className"));
        return row;
    }

    /** The assignment named by the body's id, when the account assigned it; else null. */
    static JsonObject ownHomework(Backend b, JsonObject account, JsonObject body) {
        JsonObject info = find(b.homework.getAsJsonArray("info"), "id", str(body, "id"));
        return info != null && str(info, "userId").equals(tikuId(account)) ? info : null;
    }

    static JsonObject detailOf(Backend b, JsonObject account, String infoId) {
        for (JsonObject detail : homeworkOf(b, account)) {
            if (str(detail, "homeworkInfoId").equals(infoId)) {
                return detail;
            }
        }
        return null;
    }

    /** One student's detail with its assignment's fields (type, class, images), as bean HomeWorkObj. */
    static JsonObject detailRow(Backend b, JsonObject info, JsonObject detail) {
        JsonObject row = withClass(b, info);
        detail.entrySet().forEach(field -> row.add(field.getKey(), field.getValue()));
        row.addProperty("cpHomeworkId", str(info, "id"));
        return row;
    }

    /** Names as rows {field: name}. */
    static JsonArray named(JsonArray names, String field) {
        JsonArray rows = new JsonArray();
        for (JsonElement name : names) {
            JsonObject row = new JsonObject();
            row.add(field, name);
            rows.add(row);
        }
        return rows;
    }

    /** The uploaded files of a form field as image rows, each at an address made from the owner id and the file name. */
    static JsonArray images(JsonObject body, String field, String ownerId) {
        JsonArray images = new JsonArray();
        if (body.has(field)) {
            int n = 0;
            for (JsonElement file : body.getAsJsonArray(field)) {
                JsonObject image = new JsonObject();
                image.addProperty("imgUrl", "https://static.example/homework/" + ownerId + "-" + field + "-" + (++n) + "-" + file.getAsString());
                images.add(image);
            }
        }
        return images;
    }

    static String nextId(JsonArray rows) {
        long max = 0;
        for (JsonElement row : rows) {
            max = Math.max(max, Long.parseLong(str(row.getAsJsonObject(), "id")));
        }
        return String.valueOf(max + 1);
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** How long before the deadline ("yyyy-MM-dd HH:mm", or "MM-dd HH:mm" of this year) it is now, e.g. "1天2小时5分钟". */
    static String ahead(String deadline) {
        try {
            String full = deadline.length() == 11 ? now("yyyy-") + deadline : deadline;
            long minutes = (new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(full).getTime() - System.currentTimeMillis()) / 60000;
            if (minutes < 0) {
                return "超时" + (-minutes) + "分钟";
            }
            return (minutes >= 1440 ? minutes / 1440 + "天" : "") + (minutes % 1440 >= 60 ? minutes % 1440 / 60 + "小时" : "") + minutes % 60 + "分钟";
        } catch (java.text.ParseException e) {
            return "";
        }
    }
}
