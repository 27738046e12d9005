// Stand-in for the forum server (the app's Retrofit domain "forums", MyApplication.FORUMS): posts
// on stocks' topics with their replies, likes, bulls/bears votes, reports, blacklists, follows and
// the notices they make, kept in memory. Paths start with the app version ("hsl"/"lm"); answers
// are {code, msg, data} with code 0 for success and 14 when the call needs a logged-in user.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Forums {

    static class Post {
        final String id, uid, topic, content, createdAt;
        final List<String> images = new ArrayList<>(), stocks = new ArrayList<>();
        final Set<String> likes = new HashSet<>();
        final List<Reply> replies = new ArrayList<>();

        Post(String id, String uid, String topic, String content, String createdAt) {
            this.id = id;
            this.uid = uid;
            this.topic = topic;
            this.content = content;
            this.createdAt = createdAt;
        }
    }

    static class Reply {
        final String id, postId, uid, toUid, content, createdAt;

        Reply(String id, String postId, String uid, String toUid, String content, String createdAt) {
            this.id = id;
            this.postId = postId;
            this.uid = uid;
            this.toUid = toUid;
            this.content = content;
            this.createdAt = createdAt;
        }
    }

    /** A notice to uid: kind 1 a reply, 2 an @, 3 a like, on postId. */
    static class Notice {
        final String uid, fromUid, postId, content;
        final int kind;
        final String createdAt;
        final long seq;

        Notice(long seq, String uid, int kind, String fromUid, String postId, String content, String createdAt) {
            this.seq = seq;
            this.uid = uid;
            this.kind = kind;
            this.fromUid = fromUid;
            this.postId = postId;
            this.content = content;
            this.createdAt = createdAt;
        }
    }

    private final Store store;
    /** Forum names of users not in the Store (authors of the seeded posts). */
    final Map<String, String> names = new LinkedHashMap<>();
    /** Newest first. */
    final List<Post> posts = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, Set<String>> blacklists = new HashMap<>();
    final Map<String, Set<String>> follows = new HashMap<>();
    /** topic -> user -> true for bulls. */
    final Map<String, Map<String, Boolean>> votes = new HashMap<>();
    final List<String[]> reports = new ArrayList<>();
    private long next = 1;

    public Forums(Store store) {
        this.store = store;
        names.put("f2001", "股友甲");
        Post p = post("f2001", "600519.SS", "茅台今天放量，$贵州茅台(600519)$ 还能追吗？");
        reply(p, "u1001", null, "再看看");
        post("f2001", "000858.SZ", "五粮液年报不错");
    }

    private String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private String name(String uid) {
        Store.User u = store.users.get(uid);
        return u != null ? u.name : names.getOrDefault(uid, uid);
    }

    private Post post(String uid, String topic, String content) {
        Post p = new Post("t" + next++, uid, topic, content, now());
        posts.add(0, p);
        return p;
    }

    private Reply reply(Post p, String uid, String toUid, String content) {
        Reply r = new Reply("c" + next++, p.id, uid, toUid, content, now());
        p.replies.add(0, r);
        return r;
    }

    private Post find(String id) {
        for (Post p : posts) if (p.id.equals(id)) return p;
        return null;
    }

    private void notice(String uid, int kind, String fromUid, Post p, String content) {
        if (uid != null && !uid.equals(fromUid)) notices.add(0, new Notice(next++, uid, kind, fromUid, p.id, content, now()));
    }

    private boolean blocked(String viewer, String uid) {
        return viewer != null && blacklists.getOrDefault(viewer, new HashSet<>()).contains(uid);
    }

    static JsonObject ok(Object data) {
        JsonObject r = ApiServer.obj("code", 0, "msg", "ok");
        if (data != null) r.add("data", data instanceof JsonObject || data instanceof JsonArray ? (com.google.gson.JsonElement) data : ApiServer.obj("value", data));
        return r;
    }

    static JsonObject fail(int code, String msg) {
        return ApiServer.obj("code", code, "msg", msg);
    }

    private JsonObject comment(Reply r) {
        String to = r.toUid == null ? null : name(r.toUid);
        JsonObject o = ApiServer.obj("id", r.id, "topic", r.postId, "from_uid", r.uid, "from_user_name", name(r.uid),
                "from_user_logo", "", "from_user_type", 0, "content", r.content, "created_at", r.createdAt);
        if (to != null) {
            o.addProperty("to_uid", r.toUid);
            o.addProperty("to_user_name", to);
        }
        return o;
    }

    private JsonObject bean(Post p, String viewer) {
        Store.Stock s = store.find(p.topic);
        JsonArray replies = new JsonArray(), images = new JsonArray(), stocks = new JsonArray();
        for (int i = 0; i < Math.min(3, p.replies.size()); i++) replies.add(comment(p.replies.get(i)));
        for (String img : p.images) images.add(img);
        for (String code : p.stocks) {
            Store.Stock x = store.find(code);
            if (x != null) stocks.add(ApiServer.obj("stock_code", x.code, "stock_name", x.name, "finance_mic", x.financeMic, "hq_type_code", x.hqTypeCode));
        }
        return ApiServer.obj("id", p.id, "from_uid", p.uid, "name", name(p.uid), "logo", "", "user_type", 0,
                "content", p.content, "created_at", p.createdAt, "topic", p.topic, "stock_name", s == null ? null : s.name,
                "like_count", String.valueOf(p.likes.size()), "comment_count", String.valueOf(p.replies.size()),
                "liked", viewer != null && p.likes.contains(viewer), "images", images, "stocks", stocks, "comments", replies,
                "comment_is_last_page", p.replies.size() <= 3);
    }

    /** A page of rows after the one with id lastId (all from the start when absent). */
    private static <T> List<T> page(List<T> rows, List<String> ids, String lastId, int size) {
        int from = lastId == null ? 0 : ids.indexOf(lastId) + 1;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    private static JsonObject list(JsonArray rows, String lastId, boolean last) {
        return ApiServer.obj("data_list", rows, "last_id", lastId, "is_last_page", last);
    }

    /** The text fields of a multipart/form-data body (file parts are left out). */
    static Map<String, String> textParts(byte[] body, String contentType) {
        Map<String, String> fields = new HashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find() || headers.contains("filename=")) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            fields.put(name.group(1), new String(value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), java.nio.charset.StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The answer to a forum call, or null for a path that is not one. */
    public Object answer(String path, Map<String, String> q, String user) {
        int slash = path.indexOf('/');
        if (slash < 0) return null;
        String version = path.substring(0, slash), call = path.substring(slash + 1);
        if (!version.equals("hsl") && !version.equals("lm")) return null;
        switch (call) {
            case "topic/list": {
                List<Post> rows = new ArrayList<>();
                for (Post p : posts) {
                    if (q.containsKey("topic") && !q.get("topic").equals(p.topic)) continue;
                    if (q.containsKey("from_uid") && !q.get("from_uid").equals(p.uid)) continue;
                    if (blocked(user, p.uid)) continue;
                    // posts newer than the first page's newest stay out of later pages
                    if (q.containsKey("max_id") && q.containsKey("last_id") && Long.parseLong(p.id.substring(1)) > Long.parseLong(q.get("max_id").substring(1))) continue;
                    rows.add(p);
                }
                List<String> ids = new ArrayList<>();
                for (Post p : rows) ids.add(p.id);
                List<Post> page = page(rows, ids, q.get("last_id"), 10);
                JsonArray out = new JsonArray();
                for (Post p : page) out.add(bean(p, user));
                boolean last = page.isEmpty() || rows.indexOf(page.get(page.size() - 1)) == rows.size() - 1;
                return ok(list(out, page.isEmpty() ? q.get("last_id") : page.get(page.size() - 1).id, last));
            }
            case "topic/detail": {
                Post p = find(q.get("topic_id"));
                return p == null ? fail(404, "帖子不存在") : ok(bean(p, user));
            }
            case "topic/summary":
            case "topic/support": {
                String topic = q.get("topic");
                Map<String, Boolean> v = votes.computeIfAbsent(topic, k -> new HashMap<>());
                if (call.equals("topic/support")) {
                    if (user == null) return fail(14, "请先登录");
                    v.put(user, "1".equals(q.get("support")));
                }
                int up = 0;
                for (boolean b : v.values()) if (b) up++;
                JsonObject o = ApiServer.obj("up_percent", v.isEmpty() ? 50 : up * 100 / v.size());
                if (user != null && v.containsKey(user)) o.addProperty("support", v.get(user));
                return ok(o);
            }
            case "topic/post": {
                if (user == null) return fail(14, "请先登录");
                String content = q.get("content");
                if (content == null || content.trim().isEmpty()) return fail(1, "请输入内容");
                Post p = post(user, q.get("topic"), content);
                if (q.containsKey("stocks")) for (String s : q.get("stocks").split(",")) p.stocks.add(s);
                if (q.containsKey("notice_ids")) for (String id : q.get("notice_ids").split(",")) notice(id, 2, user, p, content);
                return ok(ApiServer.obj("id", p.id));
            }
            case "comment/post": {
                if (user == null) return fail(14, "请先登录");
                Post p = find(q.get("topic_id"));
                if (p == null) return fail(404, "帖子不存在");
                String content = q.get("content");
                if (content == null || content.trim().isEmpty()) return fail(1, "请输入内容");
                String to = q.get("to_uid");
                Reply r = reply(p, user, to == null || to.isEmpty() ? null : to, content);
                notice(r.toUid != null ? r.toUid : p.uid, 1, user, p, content);
                if (q.containsKey("notice_ids")) for (String id : q.get("notice_ids").split(",")) notice(id, 2, user, p, content);
                return ok(comment(r));
            }
            case "comment/list": {
                Post p = find(q.get("topic_id"));
                if (p == null) return fail(404, "帖子不存在");
                List<String> ids = new ArrayList<>();
                for (Reply r : p.replies) ids.add(r.id);
                int size = (int) Math.max(1, ApiServer.num(q.getOrDefault("page_count", "10")));
                List<Reply> page = page(p.replies, ids, q.get("last_id"), size);
                JsonArray out = new JsonArray();
                for (Reply r : page) out.add(comment(r));
                boolean last = page.isEmpty() || p.replies.indexOf(page.get(page.size() - 1)) == p.replies.size() - 1;
                return ok(ApiServer.obj("list", out, "is_last_page", last));
            }
            case "topic/like": {
                if (user == null) return fail(14, "请先登录");
                Post p = find(q.get("topic_id"));
                if (p == null) return fail(404, "帖子不存在");
                if (!p.likes.remove(user)) {
                    p.likes.add(user);
                    notice(p.uid, 3, user, p, p.content);
                }
                return ok(ApiServer.obj("liked", p.likes.contains(user), "like_count", String.valueOf(p.likes.size())));
            }
            case "topic/delete": {
                if (user == null) return fail(14, "请先登录");
                String id = q.get("id");
                if ("comment".equals(q.get("kind"))) {
                    for (Post p : posts) {
                        for (Reply r : p.replies) {
                            if (r.id.equals(id)) {
                                if (!r.uid.equals(user)) return fail(403, "只能删除自己的评论");
                                p.replies.remove(r);
                                return ok(null);
                            }
                        }
                    }
                    return fail(404, "评论不存在");
                }
                Post p = find(id);
                if (p == null) return fail(404, "帖子不存在");
                if (!p.uid.equals(user)) return fail(403, "只能删除自己的帖子");
                posts.remove(p);
                return ok(null);
            }
            case "topic/report":
                if (user == null) return fail(14, "请先登录");
                reports.add(new String[]{user, q.get("id"), q.get("type")});
                return ok(null);
            case "user/black": {
                if (user == null) return fail(14, "请先登录");
                Set<String> list = blacklists.computeIfAbsent(user, k -> new HashSet<>());
                if ("remove".equals(q.get("action"))) list.remove(q.get("target_id"));
                else list.add(q.get("target_id"));
                return ok(null);
            }
            case "user/blackList": {
                if (user == null) return fail(14, "请先登录");
                List<String> ids = new ArrayList<>(blacklists.getOrDefault(user, new HashSet<>()));
                List<String> page = page(ids, ids, q.get("last_id"), 20);
                JsonArray out = new JsonArray();
                for (String id : page) out.add(ApiServer.obj("target_id", id, "target_name", name(id), "target_logo", ""));
                return ok(list(out, page.isEmpty() ? q.get("last_id") : page.get(page.size() - 1),
                        page.isEmpty() || ids.indexOf(page.get(page.size() - 1)) == ids.size() - 1));
            }
            case "user/info": {
                String id = q.get("user_id");
                if (id == null || (!store.users.containsKey(id) && !names.containsKey(id))) return fail(404, "用户不存在");
                return ok(ApiServer.obj("name", name(id), "logo", ""));
            }
            case "user/follow": {
                if (user == null) return fail(14, "请先登录");
                Post p = find(q.get("topic_id"));
                if (p == null) return fail(404, "帖子不存在");
                follows.computeIfAbsent(user, k -> new HashSet<>()).add(p.uid);
                return ok(null);
            }
            case "msg/replyList":
            case "msg/notification": {
                if (user == null) return fail(14, "请先登录");
                List<Notice> mine = new ArrayList<>();
                for (Notice n : notices) if (n.uid.equals(user) && !blocked(user, n.fromUid)) mine.add(n);
                List<String> ids = new ArrayList<>();
                for (Notice n : mine) ids.add(call.equals("msg/replyList") ? String.valueOf(n.seq) : n.postId + "#" + n.seq);
                String lastId = q.get("last_id");
                List<Notice> page;
                if (call.equals("msg/replyList")) {
                    page = page(mine, ids, lastId, 10);
                } else {
                    // notices page by the post id of the last one shown
                    int from = 0;
                    if (lastId != null) for (int i = 0; i < mine.size(); i++) if (mine.get(i).postId.equals(lastId)) from = i + 1;
                    page = mine.subList(Math.min(from, mine.size()), Math.min(from + 10, mine.size()));
                }
                JsonArray out = new JsonArray();
                for (Notice n : page) {
                    Post p = find(n.postId);
                    Store.Stock s = p == null ? null : store.find(p.topic);
                    if (call.equals("msg/replyList")) {
                        out.add(ApiServer.obj("kind", p == null ? "deleted" : n.kind == 3 ? "like" : "comment", "from_uid", n.fromUid,
                                "from_name", name(n.fromUid), "from_logo", "", "comment", n.content,
                                "target_comment", p == null ? null : p.content, "media_id", n.postId, "topic_id", n.postId,
                                "created_at", n.createdAt, "stock_name", s == null ? null : s.name,
                                "stock_label", s == null ? null : s.code + "." + s.market, "stock_hq_type_code", s == null ? null : s.hqTypeCode));
                    } else {
                        out.add(ApiServer.obj("topic_id", n.postId, "kind", n.kind, "user_name", name(n.fromUid), "user_logo", "",
                                "user_type", 0, "content", p == null ? null : p.content,
                                "description", n.kind == 3 ? null : n.content, "image", "", "created_at", n.createdAt));
                    }
                }
                boolean last = page.isEmpty() || mine.indexOf(page.get(page.size() - 1)) == mine.size() - 1;
                if (call.equals("msg/notification")) return ok(ApiServer.obj("list", out, "is_last_page", last));
                return ok(list(out, page.isEmpty() ? lastId : String.valueOf(page.get(page.size() - 1).seq), last));
            }
            case "msg/myList": {
                if (user == null) return fail(14, "请先登录");
                List<Object> rows = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                for (Post p : posts) {
                    if (p.uid.equals(user)) {
                        rows.add(p);
                        ids.add(p.id);
                    }
                    for (Reply r : p.replies) {
                        if (r.uid.equals(user)) {
                            rows.add(r);
                            ids.add(r.id);
                        }
                    }
                }
                List<Object> page = page(rows, ids, q.get("last_id"), 10);
                JsonArray out = new JsonArray();
                for (Object row : page) {
                    if (row instanceof Post) {
                        Post p = (Post) row;
                        Store.Stock s = store.find(p.topic);
                        JsonObject b = bean(p, user);
                        out.add(ApiServer.obj("kind", "ownTopic", "media_id", p.id, "topic_id", p.id, "topic", b,
                                "created_at", p.createdAt, "stock_name", s == null ? null : s.name,
                                "stock_label", s == null ? null : s.code + "." + s.market, "like_count", String.valueOf(p.likes.size()),
                                "comment_count", String.valueOf(p.replies.size()), "comments", b.get("comments"),
                                "is_last_page", p.replies.size() <= 3));
                    } else {
                        Reply r = (Reply) row;
                        Post p = find(r.postId);
                        Store.Stock s = p == null ? null : store.find(p.topic);
                        out.add(ApiServer.obj("kind", p == null ? "deleted" : "comment", "media_id", r.id, "topic_id", r.postId,
                                "comment", r.content, "to_user_name", name(r.toUid != null ? r.toUid : p == null ? null : p.uid),
                                "target_comment", p == null ? null : p.content, "created_at", r.createdAt,
                                "stock_name", s == null ? null : s.name, "stock_label", s == null ? null : s.code + "." + s.market));
                    }
                }
                boolean last = page.isEmpty() || rows.indexOf(page.get(page.size() - 1)) == rows.size() - 1;
                return ok(list(out, page.isEmpty() ? q.get("last_id") : ids.get(rows.indexOf(page.get(page.size() - 1))), last));
            }
            default:
                return null;
        }
    }
}
