// Stand-in for the app's backend: exams (my exams, a paper's questions, handing in and scoring, the result).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class ExamApi {

    private ExamApi() {
    }

    static void routes(Router r, Store s) {
        r.on("app/exam/examineeResult/myExamResultList", q -> list(s, q));
        r.on("app/exam/examPaper/queryById", q -> paper(s, q));
        r.on("app/exam/examineeResult/save", q -> save(s, q));
        r.on("app/exam/examPaper/queryExamDetailById", q -> detail(s, q));
    }

    /** examStatus: "0" not started, "1" in progress, "2" ended (from startTime/endTime, "yyyy-MM-dd HH:mm:ss"). */
    private static String status(JsonObject paper) {
        String now = Store.now();
        return now.compareTo(Store.str(paper, "startTime")) < 0 ? "0"
                : now.compareTo(Store.str(paper, "endTime")) > 0 ? "2" : "1";
    }

    private static List<JsonObject> questions(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        paper.getAsJsonArray("questionList").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static int totalScore(JsonObject paper) {
        return questions(paper).stream().mapToInt(x -> x.get("score").getAsInt()).sum();
    }

    /**
     * KaoShiListModel rows for the caller. finishStatus "0" = still to do (not handed in, exam not over),
     * "1" = handed in or over (缺考); paperName = part of the title.
     */
    private static Object list(Store s, Req q) {
        boolean finished = "1".equals(q.get("finishStatus", "0"));
        String name = q.get("paperName", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject res : s.where("examResults", x -> q.uid().equals(Store.str(x, "userId")))) {
            JsonObject paper = s.byId("examPapers", Store.str(res, "paperId"));
            if (paper == null || !Store.str(paper, "title").contains(name)) {
                continue;
            }
            boolean done = "1".equals(Store.str(res, "whetherExam")) || "2".equals(status(paper));
            if (done != finished) {
                continue;
            }
            JsonObject p = new JsonObject();
            for (String k : new String[] {"id", "startTime", "endTime", "limitTime", "isOpen"}) {
                p.add(k, paper.get(k));
            }
            p.addProperty("examStatus", status(paper));
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(res, "id"));
            row.addProperty("paperName", Store.str(paper, "title"));
            row.add("paper", p);
            row.addProperty("whetherExam", Store.str(res, "whetherExam"));
            row.addProperty("readStatus", Store.str(res, "readStatus"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject x) -> Store.str(x.getAsJsonObject("paper"), "startTime")).reversed());
        return Reply.data(Reply.page(rows, q));
    }

    /** The caller's answer sheet for a paper, or null. */
    private static JsonObject sheet(Store s, Req q, String paperId) {
        List<JsonObject> hits = s.where("examResults",
                x -> q.uid().equals(Store.str(x, "userId")) && Store.str(x, "paperId").equals(paperId));
        return hits.isEmpty() ? null : hits.get(0);
    }

    /** Why the caller cannot sit the paper now, or null. */
    private static String cannotSit(JsonObject paper, JsonObject res) {
        if (paper == null) {
            return "试卷不存在";
        }
        if (res == null) {
            return "您不在本次考试的考生名单中";
        }
        String st = status(paper);
        return "0".equals(st) ? "考试尚未开始" : "2".equals(st) ? "考试已结束"
                : "1".equals(Store.str(res, "whetherExam")) ? "您已交卷，不能重复答题" : null;
    }

    /** KaoShiTiInfoModel: the paper with its questions and options (isRight included for open-book display). */
    private static Object paper(Store s, Req q) {
        JsonObject paper = s.byId("examPapers", q.get("id"));
        String err = cannotSit(paper, paper == null ? null : sheet(s, q, Store.str(paper, "id")));
        if (err != null) {
            return Reply.fail(err);
        }
        JsonObject o = paper.deepCopy();
        o.remove("passScore");
        o.addProperty("examStatus", status(paper));
        o.addProperty("totalScore", totalScore(paper));
        for (JsonElement qe : o.getAsJsonArray("questionList")) {
            qe.getAsJsonObject().addProperty("actualScore", 0);
            qe.getAsJsonObject().getAsJsonArray("answerList").forEach(a -> a.getAsJsonObject().remove("analysis"));
        }
        return Reply.data(o);
    }

    private static Set<String> ids(String joined) {
        Set<String> out = new TreeSet<>(Arrays.asList(joined == null ? new String[0] : joined.split(",")));
        out.remove("");
        return out;
    }

    /**
     * DaTiResultParam {paper:{id}, examineeRecordList:[{question:{id}, answer:{id}, askAnswer}], examTime}.
     * Choice and true/false questions score in full when the chosen ids equal the right ones; answered
     * short-answer questions wait for a marker (readStatus "1"), otherwise the sheet is marked at once ("2").
     */
    private static Object save(Store s, Req q) {
        JsonObject body = q.json != null && q.json.isJsonObject() ? q.json.getAsJsonObject() : new JsonObject();
        JsonObject paper = s.byId("examPapers", q.get("paper.id"));
        JsonObject res = paper == null ? null : sheet(s, q, Store.str(paper, "id"));
        String err = cannotSit(paper, res);
        if (err != null) {
            return Reply.fail(err);
        }
        Map<String, JsonObject> given = new HashMap<>();
        if (body.has("examineeRecordList") && body.get("examineeRecordList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("examineeRecordList")) {
                JsonObject rec = e.getAsJsonObject();
                given.put(Store.str(rec.getAsJsonObject("question"), "id"), rec);
            }
        }
        int objective = 0;
        boolean toMark = false;
        JsonArray records = new JsonArray();
        for (JsonObject question : questions(paper)) {
            JsonObject g = given.get(Store.str(question, "id"));
            JsonObject rec = new JsonObject();
            rec.addProperty("questionId", Store.str(question, "id"));
            rec.addProperty("recordId", Store.newId());
            int score = 0;
            if ("4".equals(Store.str(question, "questionType"))) {
                String text = g == null || Store.str(g, "askAnswer") == null ? "" : Store.str(g, "askAnswer").trim();
                rec.addProperty("answerSelect", text);
                toMark |= !text.isEmpty();
            } else {
                Set<String> chosen = ids(g == null ? null : Store.str(g.getAsJsonObject("answer"), "id"));
                List<String> inOrder = new ArrayList<>();
                Set<String> right = new TreeSet<>();
                for (JsonElement a : question.getAsJsonArray("answerList")) {
                    String id = Store.str(a.getAsJsonObject(), "id");
                    if (chosen.contains(id)) {
                        inOrder.add(id);
                    }
                    if (a.getAsJsonObject().get("isRight").getAsBoolean()) {
                        right.add(id);
                    }
                }
                rec.addProperty("answerSelect", String.join(",", inOrder));
                score = !chosen.isEmpty() && chosen.equals(right) ? question.get("score").getAsInt() : 0;
            }
            rec.addProperty("actualScore", score);
            objective += score;
            records.add(rec);
        }
        String started = q.get("examTime", Store.now());
        long minutes;
        try {
            DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            minutes = Math.max(0, Duration.between(LocalDateTime.parse(started, f), LocalDateTime.now()).toMinutes());
        } catch (RuntimeException e) {
            minutes = 0;
        }
        res.add("records", records);
        res.addProperty("whetherExam", "1");
        res.addProperty("readStatus", toMark ? "1" : "2");
        res.addProperty("objectivesScore", objective);
        res.addProperty("subjectiveScore", 0);
        res.addProperty("whetherPass", objective >= paper.get("passScore").getAsInt() ? "1" : "0");
        res.addProperty("examTime", Store.now());
        res.addProperty("costTime", minutes);
        return Reply.ok("交卷成功");
    }

    /** KaoShiDetailModel for an answer sheet id: scores and each question with the caller's answer. */
    private static Object detail(Store s, Req q) {
        JsonObject res = s.byId("examResults", q.get("id"));
        if (res == null || !q.admin() && !q.uid().equals(Store.str(res, "userId"))) {
            return Reply.fail("考试记录不存在");
        }
        if (!"1".equals(Store.str(res, "whetherExam"))) {
            return Reply.fail("尚未交卷，暂无考试结果");
        }
        JsonObject paper = s.byId("examPapers", Store.str(res, "paperId"));
        Map<String, JsonObject> records = new HashMap<>();
        res.getAsJsonArray("records").forEach(e -> records.put(Store.str(e.getAsJsonObject(), "questionId"), e.getAsJsonObject()));
        JsonArray qs = new JsonArray();
        for (JsonObject question : questions(paper)) {
            JsonObject o = question.deepCopy();
            JsonObject rec = records.get(Store.str(question, "id"));
            o.addProperty("answerSelect", rec == null ? "" : Store.str(rec, "answerSelect"));
            o.addProperty("actualScore", rec == null ? 0 : rec.get("actualScore").getAsInt());
            o.addProperty("recordId", rec == null ? "" : Store.str(rec, "recordId"));
            qs.add(o);
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", Store.str(paper, "id"));
        p.add("questionList", qs);
        p.addProperty("totalScore", totalScore(paper));
        JsonObject user = s.byId("users", Store.str(res, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(res, "id"));
        o.addProperty("paperName", Store.str(paper, "title"));
        o.addProperty("examTime", Store.str(res, "examTime"));
        o.addProperty("userName", Store.str(user, "name"));
        for (String k : new String[] {"costTime", "subjectiveScore", "objectivesScore"}) {
            o.addProperty(k, res.get(k).getAsInt());
        }
        o.addProperty("totalScore", res.get("subjectiveScore").getAsInt() + res.get("objectivesScore").getAsInt());
        for (String k : new String[] {"readStatus", "whetherPass", "whetherExam"}) {
            o.addProperty(k, Store.str(res, k));
        }
        o.add("paper", p);
        return Reply.data(o);
    }
}
