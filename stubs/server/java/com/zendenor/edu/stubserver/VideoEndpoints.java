// Part of the backend stand-in (see StubServer): the endpoints of K12 lessons, course videos and uploads, each
// computing its answer from the request and the Backend store.
package com.zendenor.edu.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static com.zendenor.edu.stubserver.Backend.*;
import static com.zendenor.edu.stubserver.Endpoints.*;

final class VideoEndpoints {
    /** The resultCode of a video the account is not entitled to (the app shows its buy-VIP link). */
    static final int NOT_ENTITLED = 20;

    static void register(Backend b) {
        JsonObject k12 = data("k12").getAsJsonObject();

        // K12 synchronised lessons: the account's edition, stage and grade, its books, catalogue and videos
        b.route("sys/k12/api/tokenCheck/getK12Account", user(b, (account, body) -> {
            JsonObject choice = k12Choice(b, k12, account);
            JsonObject data = new JsonObject();
            data.addProperty("k12Account", "k12_" + str(account.getAsJsonObject("userInfo"), "userID"));
            data.add("banben", find(k12.getAsJsonArray("banben"), "k12Id", str(choice, "banbenId")));
            return ok(data);
        }));
        b.route("sys/k12/api/tokenCheck/showBanben", user(b, (account, body) -> {
            String chosen = str(k12Choice(b, k12, account), "banbenId");
            JsonArray rows = new JsonArray();
            for (JsonElement banben : k12.getAsJsonArray("banben")) {
                JsonObject row = banben.getAsJsonObject().deepCopy();
                row.addProperty("hasSelected", str(row, "k12Id").equals(chosen));
                rows.add(row);
            }
            return ok(rows);
        }));
        b.route("sys/k12/api/tokenCheck/showCategory", user(b, (account, body) -> {
            JsonObject banben = find(k12.getAsJsonArray("banben"), "k12Id", str(body, "k12Id"));
            if (banben == null) {
                return fail("没有这个版本");
            }
            JsonObject choice = k12Choice(b, k12, account);
            JsonObject data = banben.deepCopy();
            JsonArray stages = new JsonArray();
            for (JsonElement element : k12.getAsJsonArray("xueduan")) {
                JsonObject stage = element.getAsJsonObject().deepCopy();
                stage.remove("xuekeList");
                for (JsonElement grade : stage.getAsJsonArray("nianjiList")) {
                    JsonObject nianji = grade.getAsJsonObject();
                    nianji.addProperty("xueduan", stage.get("k12Id").getAsInt());
                    nianji.addProperty("xueduanName", str(stage, "name"));
                    nianji.addProperty("banbenId", banben.get("k12Id").getAsInt());
                    nianji.addProperty("hasSelected", str(nianji, "k12Id").equals(str(choice, "nianjiId")));
                }
                stages.add(stage);
            }
            data.add("xueduanList", stages);
            return ok(data);
        }));
        b.route("sys/k12/api/tokenCheck/setUserDefaultData", user(b, (account, body) -> {
            if (find(k12.getAsJsonArray("banben"), "k12Id", str(body, "banbenId")) == null || gradeOf(k12, str(body, "nianjiId")) == null) {
                return fail("请选择版本和年级");
            }
            JsonObject choice = k12Choice(b, k12, account);
            for (String key : new String[]{"banbenId", "xueduanId", "nianjiId"}) {
                choice.addProperty(key, num(body, key, 0));
            }
            return ok(null);
        }));
        b.route("sys/k12/api/tokenCheck/showXueke", user(b, (account, body) -> {
            JsonObject stage = gradeOf(k12, str(body, "k12Id"));
            return stage == null ? fail("没有这个年级") : ok(stage.getAsJsonArray("xuekeList"));
        }));
        b.route("sys/k12/api/tokenCheck/showBook", user(b, (account, body) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement book : k12.getAsJsonArray("books")) {
                boolean matches = true;
                for (String key : new String[]{"banbenId", "xueduanId", "nianjiId", "xuekeId"}) {
                    matches &= num(body, key, 0) == 0 || str(book.getAsJsonObject(), key).equals(str(body, key));
                }
                if (matches) {
                    rows.add(book);
                }
            }
            return ok(rows);
        }));
        b.route("sys/k12/api/tokenCheck/showCatalog", user(b, (account, body) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject chapter : where(k12.getAsJsonArray("catalog"), "bookId", str(body, "bookId"))) {
                JsonObject row = chapter.deepCopy();
                row.add("videoList", new JsonArray());
                rows.add(row);
            }
            return ok(rows);
        }));
        b.route("sys/k12/api/tokenCheck/showK12VideoList", user(b, (account, body) -> {
            JsonObject chapter = find(k12.getAsJsonArray("catalog"), "k12Id", str(body, "catalogId"));
            if (chapter == null || !str(chapter, "bookId").equals(str(body, "bookId"))) {
                return fail("没有这个章节");
            }
            return ok(videoRows(where(k12.getAsJsonArray("videos"), "catalogId", str(body, "catalogId"))));
        }));
        b.route("sys/k12/api/tokenCheck/showK12VideoUrl", user(b, (account, body) ->
                videoUrl(account, find(k12.getAsJsonArray("videos"), "vkname", str(body, "vkname")), "K12")));
        b.route("sys/k12/api/tokenCheck/showK12KnowledgeVideoList", user(b, (account, body) ->
                ok(videoRows(where(k12.getAsJsonArray("knowledgeVideos"), "bookId", str(body, "bookId"))))));
        b.route("sys/k12/api/tokenCheck/showK12KnowledgeVideoUrl", user(b, (account, body) ->
                videoUrl(account, find(k12.getAsJsonArray("knowledgeVideos"), "vkname", str(body, "vkname")), "yunLesson")));
        b.route("sys/video/api/getVideoPreviewPlay", body -> {
            JsonObject preview = find(k12.getAsJsonArray("previews"), "videoId", str(body, "videoId"));
            return preview == null ? fail("视频不存在") : ok(preview);
        });
        // 云课: every grade of the first edition, and the subjects of a grade's stage
        b.route("sys/k12/api/tokenCheck/showNianji", user(b, (account, body) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : k12.getAsJsonArray("xueduan")) {
                JsonObject stage = element.getAsJsonObject();
                for (JsonElement grade : stage.getAsJsonArray("nianjiList")) {
                    JsonObject nianji = grade.getAsJsonObject().deepCopy();
                    nianji.addProperty("xueduan", stage.get("k12Id").getAsInt());
                    nianji.addProperty("xueduanName", str(stage, "name"));
                    nianji.add("banbenId", k12.getAsJsonArray("banben").get(0).getAsJsonObject().get("k12Id"));
                    rows.add(nianji);
                }
            }
            return ok(rows);
        }));
        b.route("sys/k12/api/tokenCheck/showXuekeForYunke", user(b, (account, body) -> {
            JsonObject stage = gradeOf(k12, str(body, "k12Id"));
            if (stage == null && str(body, "k12Id").matches("0?")) {
                // no grade chosen: every stage's subjects, once each
                JsonArray all = new JsonArray();
                for (JsonElement each : k12.getAsJsonArray("xueduan")) {
                    for (JsonElement subject : each.getAsJsonObject().getAsJsonArray("xuekeList")) {
                        if (find(all, "k12Id", str(subject.getAsJsonObject(), "k12Id")) == null) {
                            all.add(subject);
                        }
                    }
                }
                return ok(all);
            }
            return stage == null ? fail("请先选择年级") : ok(stage.getAsJsonArray("xuekeList"));
        }));

        // Course videos: the category tree, paged course lists, one course with its category, its play credential
        JsonArray categories = data("categories").getAsJsonArray();
        b.route("sys/category/phone/showSubCategory", body -> {
            JsonArray rows = new JsonArray();
            for (JsonElement node : categories) {
                if (node.getAsJsonObject().getAsJsonArray("parents").contains(body.get("search"))) {
                    rows.add(node);
                }
            }
            return ok(rows);
        });
        b.route("sys/video/phone/showVideoPage", body -> ok(page(courses(categories, str(body, "search")), body)));
        b.route("sys/video/phone/showMore", body -> {
            String[] code = str(body, "search").split(":");
            JsonArray rows = new JsonArray();
            for (JsonElement course : column(data("columns").getAsJsonObject(), code[0].isEmpty() ? "ALL" : code[0])) {
                if (code.length < 2 || code[1].equals("0") || str(course.getAsJsonObject(), "cateId").equals(code[1])) {
                    rows.add(course);
                }
            }
            JsonObject page = page(sorted(rows, "createTime", body), body);
            page.addProperty("moreLink", str(body, "search"));
            return ok(page);
        });
        b.route("sys/video/phone/showVideo", body -> {
            JsonObject course = course(str(body, "id"));
            if (course == null) {
                return fail("课程不存在");
            }
            JsonArray same = new JsonArray();
            for (JsonElement other : courses(categories, "ALL:0")) {
                if (str(other.getAsJsonObject(), "cateId").equals(str(course, "cateId"))) {
                    same.add(other);
                }
            }
            JsonObject data = new JsonObject();
            data.add("thisVideo", course);
            data.add("videoListInTheSameCategory", same);
            return ok(data);
        });
        b.route("sys/video/api/tokenCheck/getVideoPlayAuth", user(b, (account, body) -> {
            JsonObject course = course(str(body, "id"));
            if (course == null || !str(course, "videoId").equals(str(body, "videoId"))) {
                return fail("视频不存在");
            }
            if (course.has("isVip") && course.get("isVip").getAsBoolean() && !entitled(account, str(course, "columnCode"))) {
                return envelope(NOT_ENTITLED, "该课程为VIP课程，请购买后观看", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("playAuth", "auth-" + str(course, "videoId") + "-" + str(account.getAsJsonObject("userInfo"), "userID"));
            data.addProperty("videoSize", "0");
            return ok(data);
        }));
        b.route("sys/video/api/getSubjectList", body -> {
            Set<String> names = new HashSet<>();
            JsonArray rows = new JsonArray();
            for (JsonElement element : data("columns").getAsJsonObject().getAsJsonArray("SAVANT_SOLVE")) {
                JsonObject course = element.getAsJsonObject();
                if (str(course, "ytGradeName").equals(str(body, "ytGradeName")) && names.add(str(course, "ytName"))) {
                    JsonObject subject = new JsonObject();
                    subject.addProperty("id", names.size());
                    subject.addProperty("ytName", str(course, "ytName"));
                    subject.addProperty("ytGradeName", str(course, "ytGradeName"));
                    rows.add(subject);
                }
            }
            return ok(rows);
        });
        b.route("sys/videoHistoryLog/tokenCheck/setUserDefaultData", user(b, (account, body) -> {
            if (str(body, "gradeName").isEmpty() || str(body, "gradePeriod").isEmpty()) {
                return fail("请选择年级");
            }
            JsonObject choice = k12Choice(b, k12, account);
            for (String key : new String[]{"gradeName", "gradePeriod", "subjectName", "classify"}) {
                choice.addProperty(key, str(body, key));
            }
            return ok(null);
        }));

        // The mall's "more" list and its player
        b.route("sys/video/phone/getEmallMoreList", body -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : courses(categories, "ALL:0")) {
                JsonObject row = element.getAsJsonObject().deepCopy();
                row.addProperty("name", str(row, "title"));
                if (str(body, "search").isEmpty() || str(row, "columnCode").equals(str(body, "search").split(":")[0])) {
                    rows.add(row);
                }
            }
            JsonObject page = page(sorted(rows, "createTime", body), body);
            page.addProperty("moreLink", str(body, "search"));
            return ok(page);
        });
        b.route("sys/video/phone/tokenCheck/showEmallVideo", user(b, (account, body) -> b.handle("sys/video/phone/showVideo", body)));

        // Uploads (a picture or a video file), the uploaded videos: the file, its details (with or without the author's), the owner's list and status
        b.route("sys/uploadInfo/phone/saveData", user(b, (account, body) -> {
            JsonObject data = new JsonObject();
            data.addProperty("id", "t" + System.nanoTime());
            data.addProperty("imgUrl", "/upload/" + str(account.getAsJsonObject("userInfo"), "userID") + "/"
                    + str(data, "id") + (str(body, "fileType").equals("1") ? ".jpg" : ".mp4"));
            JsonObject upload = new JsonObject();
            upload.addProperty("phone", str(account, "phone"));
            upload.addProperty("tempVideoId", str(data, "id"));
            upload.addProperty("fileUrl", "https://video.example/upload/" + str(data, "id") + ".mp4");
            b.pendingUploads.add(upload);
            return envelope(OK, "上传成功", data);
        }));
        b.route("sys/video/tokenCheck/saveDataByApp", user(b, (account, body) -> saveUpload(b, account, body)));
        b.route("sys/video/tokenCheck/submitAuthorInfo", user(b, (account, body) -> saveUpload(b, account, body)));
        b.route("sys/video/tokenCheck/getUploadVideoInfo", user(b, (account, body) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement upload : b.uploads) {
                JsonObject row = upload.getAsJsonObject();
                if (str(row, "phone").equals(str(account, "phone")) && (str(body, "videoType").isEmpty() || str(row, "videoType").equals(str(body, "videoType")))) {
                    rows.add(row);
                }
            }
            return ok(page(sorted(rows, "id", body), body));
        }));
        b.route("sys/video/tokenCheck/updateVideoStatus", user(b, (account, body) -> {
            JsonObject upload = find(b.uploads, "id", str(body, "id"));
            if (upload == null || !str(upload, "phone").equals(str(account, "phone"))) {
                return fail("视频不存在");
            }
            switch (str(body, "dealStatus")) {
                case "0":
                    if (!str(upload, "audiType").equals("1")) {
                        return fail("审核通过后才能上架");
                    }
                    upload.addProperty("usable", true);
                    return envelope(OK, "已上架", null);
                case "1":
                    upload.addProperty("usable", false);
                    return envelope(OK, "已下架", null);
                case "2":
                    b.uploads.remove(upload);
                    return envelope(OK, "已删除", null);
                default:
                    return fail("操作类型不正确");
            }
        }));
    }

    /** The account's saved choices (K12 edition, stage and grade; savant-solve grade and type), made on first use. */
    static JsonObject k12Choice(Backend b, JsonObject k12, JsonObject account) {
        return b.videoChoices.computeIfAbsent(str(account, "phone"), phone -> {
            JsonObject stage = k12.getAsJsonArray("xueduan").get(0).getAsJsonObject();
            JsonObject choice = new JsonObject();
            choice.add("banbenId", k12.getAsJsonArray("banben").get(0).getAsJsonObject().get("k12Id"));
            choice.add("xueduanId", stage.get("k12Id"));
            choice.add("nianjiId", stage.getAsJsonArray("nianjiList").get(0).getAsJsonObject().get("k12Id"));
            return choice;
        });
    }

    /** The stage a grade id belongs to, or null. */
    static JsonObject gradeOf(JsonObject k12, String nianjiId) {
        for (JsonElement stage : k12.getAsJsonArray("xueduan")) {
            if (find(stage.getAsJsonObject().getAsJsonArray("nianjiList"), "k12Id", nianjiId) != null) {
                return stage.getAsJsonObject();
            }
        }
        return null;
    }

    static List<JsonObject> where(JsonArray rows, String field, String value) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement row : rows) {
            if (str(row.getAsJsonObject(), field).equals(value)) {
                matching.add(row.getAsJsonObject());
            }
        }
        return matching;
    }

    /** Video rows as the lists show them: without their play address. */
    static JsonArray videoRows(List<JsonObject> videos) {
        JsonArray rows = new JsonArray();
        for (JsonObject video : videos) {
            JsonObject row = video.deepCopy();
            row.remove("chaoqing");
            rows.add(row);
        }
        return rows;
    }

    static boolean entitled(JsonObject account, String code) {
        JsonArray entitlements = account.getAsJsonArray("entitlements");
        return !code.isEmpty() && entitlements != null && entitlements.contains(new JsonPrimitive(code));
    }

    /** A video's play address: free videos for everyone, the others only with the entitlement, else resultCode 20. */
    static JsonObject videoUrl(JsonObject account, JsonObject video, String entitlement) {
        if (video == null) {
            return fail("视频不存在");
        }
        boolean free = video.has("free") && video.get("free").getAsBoolean();
        if (!free && !entitled(account, entitlement)) {
            return envelope(NOT_ENTITLED, "您还未开通VIP，购买后可观看完整课程", null);
        }
        JsonObject url = new JsonObject();
        url.addProperty("name", str(video, "name"));
        url.addProperty("chaoqing", str(video, "chaoqing"));
        JsonObject data = new JsonObject();
        data.addProperty("free", free);
        data.addProperty("vip", !free);
        data.add("data", url);
        return ok(data);
    }

    /** Every video course (each with its column code), newest first. */
    static JsonArray allCourses() {
        JsonObject catalogue = data("columns").getAsJsonObject();
        JsonArray rows = new JsonArray();
        Set<String> ids = new HashSet<>();
        for (String code : catalogue.keySet()) {
            for (JsonElement element : catalogue.getAsJsonArray(code)) {
                JsonObject course = element.getAsJsonObject();
                if (course.has("videoId") && ids.add(str(course, "id"))) {
                    JsonObject row = course.deepCopy();
                    row.addProperty("columnCode", code);
                    row.addProperty("listCoverUrl", str(course, "columnCoverUrl"));
                    rows.add(row);
                }
            }
        }
        return sorted(rows, "createTime", new JsonObject());
    }

    static JsonObject course(String id) {
        return find(allCourses(), "id", id);
    }

    /**
     * The courses of a search key "CODE:cateId[:stage:grade:subject[:type]]": those of the category and its
     * sub-categories (cateId 0: all), narrowed by the savant-solve stage, grade, subject and question type.
     */
    static JsonArray courses(JsonArray categories, String search) {
        String[] parts = search.split(":");
        Set<String> cates = new HashSet<>();
        if (parts.length > 1 && !parts[1].equals("0")) {
            cates.add(parts[1]);
            for (int added = 1; added > 0; ) {
                added = 0;
                for (JsonElement node : categories) {
                    JsonObject category = node.getAsJsonObject();
                    for (JsonElement parent : category.getAsJsonArray("parents")) {
                        String[] key = parent.getAsString().split(":");
                        if (cates.contains(key[1]) && cates.add(str(category, "id"))) {
                            added++;
                        }
                    }
                }
            }
        }
        String[] filters = {"ytGradeName", "ytGradePeriod", "ytName", "classify"};
        Predicate<JsonObject> matches = course -> {
            for (int i = 2; i < parts.length && i - 2 < filters.length; i++) {
                if (!str(course, filters[i - 2]).equals(parts[i])) {
                    return false;
                }
            }
            return cates.isEmpty() || cates.contains(str(course, "cateId"));
        };
        JsonArray rows = new JsonArray();
        for (JsonElement course : allCourses()) {
            if (matches.test(course.getAsJsonObject())) {
                rows.add(course);
            }
        }
        return rows;
    }

    /** Saves an uploaded file's details as the account's video, waiting for review and off the shelf. */
    static JsonObject saveUpload(Backend b, JsonObject account, JsonObject body) {
        JsonObject file = null;
        for (JsonElement pending : b.pendingUploads) {
            if (str(pending.getAsJsonObject(), "tempVideoId").equals(str(body, "tempVideoId"))
                    && str(pending.getAsJsonObject(), "phone").equals(str(account, "phone"))) {
                file = pending.getAsJsonObject();
            }
        }
        if (file == null) {
            return fail("请先上传视频");
        }
        if (str(body, "title").isEmpty()) {
            return fail("请填写视频标题");
        }
        b.pendingUploads.remove(file);
        JsonObject upload = file.deepCopy();
        int id = 9000;
        for (JsonElement other : b.uploads) {
            id = Math.max(id, other.getAsJsonObject().get("id").getAsInt());
        }
        upload.addProperty("id", String.valueOf(id + 1));
        for (String key : new String[]{"videoType", "title", "classify", "ytGradeName", "ytGradePeriod", "ytName", "price",
                "keyPointTime", "authorName", "school", "major", "collageClass", "graduationCollege", "thisDescription"}) {
            upload.addProperty(key, str(body, key));
        }
        upload.addProperty("audiType", "0");
        upload.addProperty("audiDesc", "待审核");
        upload.addProperty("usable", false);
        b.uploads.add(upload);
        return envelope(OK, "提交成功，等待审核", null);
    }
}
