// Stand-in for the live/video endpoints of the app's reward server (RequestUrl.REWARD): an author's
// live room (started with get-push-url, read with get-v-live) and recorded videos (video-list),
// kept in Store.lives and Store.videos.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Answers the live, video and reward-question paths from the Store, and returns null for any other
 * path. Each list path filters a Store list by the author id in "vid", then pages it from index
 * (page - 1) * page_count; page parameters go through Integer.parseInt. get-push-url creates or
 * reuses the caller's Live, keyed by user id, and switches it on. get-v-live and get-play-url then
 * read that same Live, and a paid room plays only if the caller's id is in its paid set.
 * reward/add takes money / 100 from the caller's balance before it posts the question. Push and
 * play URLs point at a fixed loopback rtmp address, and every cover URL is empty.
 */
class LiveApi {
    private final Store store;

    LiveApi(Store store) {
        this.store = store;
    }

    Object answer(String path, Map<String, String> q, Store.User user) {
        switch (path) {
            case "user/video/video-list": {
                int page = Integer.parseInt(q.getOrDefault("page", "1")), count = Integer.parseInt(q.getOrDefault("page_count", "20"));
                int source = Integer.parseInt(q.getOrDefault("source", "1"));
                List<Store.Video> mine = new ArrayList<>();
                for (Store.Video v : store.videos) if (v.authorId.equals(q.get("vid")) && v.source == source) mine.add(v);
                JsonArray list = new JsonArray();
                int from = (page - 1) * count;
                for (int i = from; i < Math.min(mine.size(), from + count); i++) {
                    Store.Video v = mine.get(i);
                    list.add(ApiServer.obj("fileId", v.fileId, "fileName", v.name, "duration", v.duration, "coverUrl", "",
                            "create_at", v.createdAt, "isPublic", v.isPublic, "_id", v.fileId, "source", v.source));
                }
                return ApiServer.result(200, ApiServer.obj("videos", list, "is_last", from + count >= mine.size(), "source", source));
            }
            case "user/live/get-v-live": {
                Store.Live live = store.lives.get(q.get("vid"));
                if (live == null || !live.on) return ApiServer.result(200, ApiServer.obj("status", 0));
                return ApiServer.result(200, ApiServer.obj("id", live.groupId, "free", live.free, "is_voice", live.voice,
                        "title", live.title, "status", 1, "cover_url", ""));
            }
            case "user/live/get-play-url": {
                // a paid room plays only for viewers who paid; others get code 5 and the room's gift terms
                Store.Live live = store.lives.get(q.get("vid"));
                if (live == null || !live.on) return ApiServer.result(404, null, "not live");
                if (!live.free && (user == null || !live.paid.contains(user.id))) {
                    JsonObject r = ApiServer.result(402, ApiServer.obj("title", live.title, "group_id", live.groupId, "sub_perm", true,
                            "gift_conf", ApiServer.obj("gift_img", "", "gift_name", "鲜花", "live_gift_id", "p1", "live_gift_amount", 5,
                                    "live_gift_unit", live.price / 5, "live_money", live.price, "live_days", live.days)), "paid live");
                    r.addProperty("code", 5);
                    return r;
                }
                return ApiServer.result(200, ApiServer.obj("play_url", "rtmp://127.0.0.1/live/" + live.authorId, "group_id", live.groupId,
                        "title", live.title, "cover_url", "", "icon_url", "", "is_voice", live.voice, "reward_rank", new JsonArray()));
            }
            case "user/live/get-push-url": {
                if (user == null) return ApiServer.result(401, null, "not logged in");
                Store.Live live = store.lives.computeIfAbsent(user.id, id -> new Store.Live(id, "@TGS#live" + id));
                live.title = q.get("title");
                live.voice = "true".equals(q.get("is_voice"));
                live.free = "1".equals(q.get("free"));
                live.on = true;
                JsonObject data = ApiServer.obj("push_url", "rtmp://127.0.0.1/live/" + user.id, "group_id", live.groupId, "cover_url", "");
                return ApiServer.result(200, data);
            }
            case "user/reward/public-list": {
                // status asked: 1 waiting, 2 answered (kept as 6), 3 expired; a private answer only for its asker
                int asked = Integer.parseInt(q.getOrDefault("status", "0"));
                int page = Integer.parseInt(q.getOrDefault("page", "1")), count = Integer.parseInt(q.getOrDefault("page_count", "20"));
                List<Store.Reward> found = new ArrayList<>();
                int answered = 0, waiting = 0;
                for (Store.Reward r : store.rewards) {
                    if (q.get("vid") != null && !q.get("vid").isEmpty() && !r.authorId.equals(q.get("vid"))) continue;
                    if (r.status == 6) answered++; else if (r.status == 1) waiting++;
                    if (asked == 0 || asked == r.status || asked == 2 && r.status == 6) found.add(r);
                }
                JsonArray list = new JsonArray();
                int from = (page - 1) * count;
                for (int i = from; i < Math.min(found.size(), from + count); i++) {
                    Store.Reward r = found.get(i);
                    boolean perm = r.isPublic || user != null && user.id.equals(r.askerId);
                    Store.User asker = store.users.get(r.askerId);
                    list.add(ApiServer.obj("id", r.id, "vid", r.authorId, "status", r.status, "is_public", r.isPublic, "has_perm", perm,
                            "question", r.question, "answer", perm ? r.answer : null, "money", r.money, "watch_price", r.watchPrice,
                            "create_at", r.createdAt, "create_ts", r.createdAt, "expire_at", r.createdAt + 86400, "tech_kind", 3,
                            "askerInfo", ApiServer.obj("name", asker == null ? null : asker.name, "logo", ""),
                            "vInfo", ApiServer.obj("name", r.authorId, "logo", "")));
                }
                return ApiServer.result(200, ApiServer.obj("rewards", list, "is_last", from + count >= found.size(),
                        "answered_count", answered, "unanswered_count", waiting, "page", page));
            }
            case "user/reward/add": {
                // the question's price is taken from the asker's coins; without enough it isn't posted
                if (user == null) return ApiServer.result(401, null, "not logged in");
                long cents = Math.round(Double.parseDouble(q.getOrDefault("money", "0")));
                double coins = store.balances.getOrDefault(user.id, 0.0);
                if (coins * 100 < cents) return ApiServer.result(402, null, "balance too low");
                store.balances.put(user.id, coins - cents / 100.0);
                store.rewards.add(new Store.Reward("r" + (store.rewards.size() + 1), q.get("vid"), user.id, q.get("question"),
                        cents, 100, "1".equals(q.get("is_public"))));
                return ApiServer.result(200, null);
            }
            default:
                return null;
        }
    }
}
