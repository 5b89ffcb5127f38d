// Part of the backend stand-in (see StubServer): the endpoints of the question bank: paper generation, assessments, papers, error book, photo search, each
// computing its answer from the request and the Backend store.
package com.zendenor.edu.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import static com.zendenor.edu.stubserver.Backend.*;
import static com.zendenor.edu.stubserver.Endpoints.*;

final class TikuEndpoints {
    /** The catalogue: stages with subjects, grades, editions, books (chapter trees), knowledge trees, question difficulties, papers, error book. */
    private static final JsonObject TIKU = data("tiku").getAsJsonObject();
    private static final String RESULT_URL = "https://apph5.edu-app.example/yunti/#/result/";

    static void register(Backend b) {
        // Stage, subject, grade and edition of the question bank, and the account's choice of them
        b.route("api/v1/pharse/t/all", tiku(b, (account, body) -> ok(TIKU.get("pharses"))));
        b.route("api/v1/grade/t/all", tiku(b, (account, body) -> ok(rows("grades", row -> str(row, "pharseId").equals(str(body, "pharseId"))))));
        b.route("api/v1/edition/t/all", tiku(b, (account, body) -> {
            JsonArray editions = new JsonArray();
            for (JsonElement book : rows("books", book -> sameBook(book, body, false))) {
                editions.add(find(TIKU.getAsJsonArray("editions"), "id", str(book.getAsJsonObject(), "editionId")));
            }
            return ok(editions);
        }));
        b.route("api/v1/user/t/showUserDefault", tiku(b, (account, body) -> ok(userDefault(account))));
        b.route("api/v1/user/t/setUserDefaultData", tiku(b, (account, body) -> {
            // by ids, or by names (the class picker): the stage then from the grade, the edition kept from the stored choice
            JsonObject grade = pick(TIKU.getAsJsonArray("grades"), "grade", body, "nianji");
            JsonObject pharse = find(TIKU.getAsJsonArray("pharses"), "pharseId",
                    str(body, "xueduanId").isEmpty() && grade != null ? str(grade, "pharseId") : str(body, "xueduanId"));
            JsonObject subject = pharse == null ? null : pick(pharse.getAsJsonArray("subjectList"), "subject", body, "xueke");
            JsonObject edition = find(TIKU.getAsJsonArray("editions"), "id",
                    str(body, "banbenId").isEmpty() ? str(userDefault(account), "banbenId") : str(body, "banbenId"));
            if (subject == null || grade == null || edition == null || !str(grade, "pharseId").equals(str(pharse, "pharseId"))) {
                return fail("学段、学科、年级或版本不存在");
            }
            account.add("tikuDefault", choice(pharse, subject, grade, edition));
            return ok(null);
        }));

        // Trees: the chapters of a book, the knowledge points of a stage and subject; question counts below a node
        b.route("api/v1/textbook/t/getFilterNew", tiku(b, (account, body) -> {
            JsonArray books = rows("books", book -> sameBook(book, body, true));
            return ok(books.isEmpty() ? new JsonArray() : books.get(0).getAsJsonObject().get("nodes"));
        }));
        b.route("api/v1/knowledge-level/t/treeNew", tiku(b, (account, body) -> {
            JsonArray trees = rows("knowledge", tree -> str(tree, "pharseId").equals(str(body, "pharseId"))
                    && str(tree, "subjectId").equals(str(body, "subjectId")));
            return ok(trees.isEmpty() ? new JsonArray() : trees.get(0).getAsJsonObject().get("nodes"));
        }));
        b.route("api/v1/textbook/t/questionCountsByQtype", tiku(b, (account, body) -> {
            JsonObject node = node(str(body, "chapterOrder"));
            if (node == null) {
                return fail("章节或知识点不存在");
            }
            Map<String, Integer> counts = new LinkedHashMap<>();
            TIKU.getAsJsonArray("qtypes").forEach(qtype -> counts.put(qtype.getAsString(), 0));
            count(node, str(body, "diff"), counts);
            JsonArray data = new JsonArray();
            counts.forEach((qtype, count) -> {
                JsonObject row = new JsonObject();
                row.addProperty("qtype", qtype);
                row.addProperty("count", String.valueOf(count));
                data.add(row);
            });
            return ok(data);
        }));

        // The account's papers and error book, by grade and subject
        b.route("api/v1/testPaper/t/getGradeList", tiku(b, (account, body) -> ok(grades(account, "papers"))));
        b.route("api/v1/testPaper/t/getSubjectList", tiku(b, (account, body) -> ok(subjects(account, "papers", str(body, "gradeId")))));
        b.route("api/v1/testPaper/t/testPaperList", tiku(b, (account, body) -> ok(sorted(rows("papers", paper -> mine(account, paper)
                && str(paper, "gradeId").equals(str(body, "gradeId")) && str(paper, "subjectId").equals(str(body, "subjectId"))), "createTime", body))));
        // A paper of the paper history as the file the papers page links (/api/v1/testPaper/download?id=ID), made from its record
        b.route("api/v1/testPaper/download", body -> {
            JsonObject paper = find(TIKU.getAsJsonArray("papers"), "id", str(body, "id"));
            if (paper == null) {
                return fail("试卷不存在");
            }
            JsonObject file = new JsonObject();
            file.addProperty("name", str(paper, "name") + ".html");
            file.addProperty("type", "text/html");
            file.addProperty("content", "<html><head><meta charset=\"utf-8\"><title>" + str(paper, "name") + "</title></head><body><h1>"
                    + str(paper, "name") + "</h1><p>" + str(paper, "createTime") + "</p></body></html>");
            JsonObject answer = ok(null);
            answer.add("file", file);
            return answer;
        });
        b.route("api/v1/errorBook/t/getGradeList", tiku(b, (account, body) -> ok(grades(account, "errorBook"))));
        b.route("api/v1/errorBook/t/getSubjectList", tiku(b, (account, body) -> ok(subjects(account, "errorBook", str(body, "gradeId")))));

        // Photo search: a multipart upload of the picture with the question-bank token
        b.route("api/v2/intelligence", tiku(b, (account, body) -> {
            if (!str(body, "searchType").equals("2") || str(body, "file").isEmpty()) {
                JsonObject answer = fail("请上传要搜索的题目图片");
                answer.addProperty("message", "请上传要搜索的题目图片");
                return answer;
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", RESULT_URL + str(account.getAsJsonObject("tiku"), "id") + "/" + str(body, "file"));
            return ok(data);
        }));
    }

    /** The catalogue rows of a list that pass the filter. */
    private static JsonArray rows(String list, Predicate<JsonObject> filter) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : TIKU.getAsJsonArray(list)) {
            if (filter.test(row.getAsJsonObject())) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A row by the body's id (KEY + "Id"), else by its name (KEY + "Name"). */
    private static JsonObject pick(JsonArray rows, String field, JsonObject body, String key) {
        return str(body, key + "Id").isEmpty() ? find(rows, field + "Name", str(body, key + "Name")) : find(rows, field + "Id", str(body, key + "Id"));
    }

    private static boolean sameBook(JsonObject book, JsonObject body, boolean edition) {
        return str(book, "pharseId").equals(str(body, "pharseId")) && str(book, "subjectId").equals(str(body, "subjectId"))
                && str(book, "gradeId").equals(str(body, "gradeId")) && (!edition || str(book, "editionId").equals(str(body, "editionId")));
    }

    /** The account's stored choice, else the first book of the catalogue. */
    private static JsonObject userDefault(JsonObject account) {
        if (!account.has("tikuDefault")) {
            JsonObject book = TIKU.getAsJsonArray("books").get(0).getAsJsonObject();
            JsonObject pharse = find(TIKU.getAsJsonArray("pharses"), "pharseId", str(book, "pharseId"));
            account.add("tikuDefault", choice(pharse, find(pharse.getAsJsonArray("subjectList"), "subjectId", str(book, "subjectId")),
                    find(TIKU.getAsJsonArray("grades"), "gradeId", str(book, "gradeId")), find(TIKU.getAsJsonArray("editions"), "id", str(book, "editionId"))));
        }
        return account.getAsJsonObject("tikuDefault");
    }

    private static JsonObject choice(JsonObject pharse, JsonObject subject, JsonObject grade, JsonObject edition) {
        JsonObject choice = new JsonObject();
        choice.addProperty("xueduanId", str(pharse, "pharseId"));
        choice.addProperty("xueduanName", str(pharse, "pharseName"));
        choice.addProperty("xuekeId", str(subject, "subjectId"));
        choice.addProperty("xuekeName", str(subject, "subjectName"));
        choice.addProperty("nianjiId", str(grade, "gradeId"));
        choice.addProperty("nianjiName", str(grade, "gradeName"));
        choice.addProperty("banbenId", str(edition, "id"));
        choice.addProperty("banbenName", str(edition, "name"));
        return choice;
    }

    /** A chapter or knowledge node by id, searched in every tree. */
    private static JsonObject node(String id) {
        for (String list : new String[]{"books", "knowledge"}) {
            for (JsonElement tree : TIKU.getAsJsonArray(list)) {
                JsonObject found = node(tree.getAsJsonObject().getAsJsonArray("nodes"), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JsonObject node(JsonArray nodes, String id) {
        for (JsonElement element : nodes) {
            JsonObject node = element.getAsJsonObject();
            JsonObject found = str(node, "id").equals(id) ? node : node.has("nodes") ? node(node.getAsJsonArray("nodes"), id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Adds the questions of the node and the nodes below it, per type, of difficulty diff (0 or empty: any). */
    private static void count(JsonObject node, String diff, Map<String, Integer> counts) {
        JsonObject questions = TIKU.getAsJsonObject("questions").getAsJsonObject(str(node, "id"));
        if (questions != null) {
            for (String qtype : questions.keySet()) {
                for (char level : str(questions, qtype).toCharArray()) {
                    if (diff.isEmpty() || diff.equals("0") || diff.equals(String.valueOf(level))) {
                        counts.merge(qtype, 1, Integer::sum);
                    }
                }
            }
        }
        if (node.has("nodes")) {
            node.getAsJsonArray("nodes").forEach(child -> count(child.getAsJsonObject(), diff, counts));
        }
    }

    private static boolean mine(JsonObject account, JsonObject row) {
        return str(row, "userId").equals(str(account.getAsJsonObject("tiku"), "id"));
    }

    /** The grades in which the account has rows of the list (papers or errorBook), in catalogue order. */
    private static JsonArray grades(JsonObject account, String list) {
        JsonArray grades = new JsonArray();
        for (JsonElement grade : TIKU.getAsJsonArray("grades")) {
            String id = str(grade.getAsJsonObject(), "gradeId");
            if (!rows(list, row -> mine(account, row) && str(row, "gradeId").equals(id)).isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("gradeId", id);
                row.addProperty("gradeName", str(grade.getAsJsonObject(), "gradeName"));
                grades.add(row);
            }
        }
        return grades;
    }

    /** The subjects of a grade in which the account has rows of the list. */
    private static JsonArray subjects(JsonObject account, String list, String gradeId) {
        JsonObject grade = find(TIKU.getAsJsonArray("grades"), "gradeId", gradeId);
        JsonArray subjects = new JsonArray();
        if (grade == null) {
            return subjects;
        }
        for (JsonElement subject : find(TIKU.getAsJsonArray("pharses"), "pharseId", str(grade, "pharseId")).getAsJsonArray("subjectList")) {
            String id = str(subject.getAsJsonObject(), "subjectId");
            if (!rows(list, row -> mine(account, row) && str(row, "gradeId").equals(gradeId) && str(row, "subjectId").equals(id)).isEmpty()) {
                subjects.add(subject);
            }
        }
        return subjects;
    }
}
