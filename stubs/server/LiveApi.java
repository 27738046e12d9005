// Stand-in for the live/video endpoints of the app's reward server (RequestUrl.REWARD): an author's
// live room (started with get-push-url, read with get-v-live) and recorded videos (video-list),
// kept in Store.lives and Store.videos.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
            default:
                return null;
        }
    }
}
