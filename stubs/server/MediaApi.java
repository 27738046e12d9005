// Stand-in for the app's we-media and news endpoints (domain wemedia/stock, paths info/* and
// user/*): authors and their articles, the news, each user's followed authors and collected
// articles, all from the Store; and the article pages (page/article/<id>, page/news/<banner id>)
// the app's WebViews load.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves articles, banners, followed authors and collected articles from the Store, and returns
 * null for any other path. An article whose authorId is null counts as news and any other counts
 * as we-media, and each list path filters on that split. Every link is built from base. The
 * page/article and page/news paths return a minimal HTML page built from the title and content.
 * The follow and collect paths add to or remove from per-user sets in Store.followedAuthors and
 * Store.collected, creating a set on first use; the list and social paths then read those sets.
 * Most lists are paged by page(), with page counted from 1 and page_count defaulting to 20. Paths
 * that change or list a user's own data answer 401 without a user.
 */
public class MediaApi {
    private final Store store;
    private final String base;

    public MediaApi(Store store, String base) {
        this.store = store;
        this.base = base;
    }

    /** The answer to one request, or null for a path that is not one of these. */
    public Object answer(String path, Map<String, String> q, Store.User user) {
        if (path.startsWith("page/article/")) {
            Store.Article a = article(path.substring(13));
            return a == null ? null : "<html><head><title>" + a.title + "</title></head><body><h1>" + a.title + "</h1><p>" + a.content + "</p></body></html>";
        }
        if (path.startsWith("page/news/")) {
            for (Store.Banner b : store.banners) {
                if (b.link.equals("/" + path)) return "<html><head><title>" + b.title + "</title></head><body><h1>" + b.title + "</h1></body></html>";
            }
            return null;
        }
        switch (path) {
            // the security module's 资讯 tab (App.URL_SELF_MEDIA): news or we-media articles, with the banners above them
            case "api/info/news":
            case "api/info/selfMedia": {
                int size = (int) Math.max(1, ApiServer.num(q.getOrDefault("page_coun", "20")));
                int from = (int) Math.max(0, ApiServer.num(q.getOrDefault("page", "1")) - 1) * size, i = 0;
                JsonArray list = new JsonArray(), banners = new JsonArray();
                for (Store.Article a : store.articles) {
                    if ((a.authorId == null) != path.equals("api/info/news")) continue;
                    if (i >= from && i < from + size) {
                        list.add(ApiServer.obj("title", a.title, "author", a.source, "image", "", "time", a.time,
                                "link", base + "/page/article/" + a.id, "isA50", false));
                    }
                    i++;
                }
                for (Store.Banner b : store.banners) {
                    banners.add(ApiServer.obj("title", b.title, "link", base + b.link, "banner_image", base + "/page/img/" + b.id + ".png"));
                }
                return ApiServer.result(200, ApiServer.obj("list", list, "banner", banners));
            }
            case "info/collectionsNews":
            case "info/collections": {
                if (user == null) return ApiServer.result(401, null, "not logged in");
                List<JsonObject> rows = new ArrayList<>();
                Set<String> mine = store.collected.getOrDefault(user.id, new LinkedHashSet<>());
                for (Store.Article a : store.articles) {
                    if (mine.contains(a.id) && (a.authorId == null) == path.equals("info/collectionsNews")) rows.add(banner(a));
                }
                return page(rows, q);
            }
            case "info/weMediaListByAuthor": {
                Store.Author author = store.authors.get(q.get("author_id"));
                if (author == null) return ApiServer.result(404, null, "no such author");
                List<JsonObject> rows = new ArrayList<>();
                for (Store.Article a : store.articles) if (author.id.equals(a.authorId)) rows.add(banner(a));
                JsonObject r = page(rows, q);
                JsonObject data = r.getAsJsonObject("data");
                int fans = 0;
                for (Set<String> f : store.followedAuthors.values()) if (f.contains(author.id)) fans++;
                data.add("user", ApiServer.obj("_id", author.id, "name", author.name, "summary", author.summary, "logo", "",
                        "isAuthor", true, "fans_count", fans, "follow", user != null && following(user).contains(author.id)));
                data.addProperty("count", rows.size());
                return r;
            }
            case "user/followingList": {
                if (user == null) return ApiServer.result(401, null, "not logged in");
                List<JsonObject> rows = new ArrayList<>();
                for (String id : following(user)) {
                    JsonObject row = author(store.authors.get(id), true);
                    for (Store.Article a : store.articles) {
                        if (id.equals(a.authorId)) {
                            // the author's newest article shows under the name
                            row.add("banner", banner(a));
                            break;
                        }
                    }
                    rows.add(row);
                }
                return page(rows, q);
            }
            case "user/following": {
                if (user == null) return ApiServer.result(401, null, "not logged in");
                String id = q.get("author_id");
                if (!store.authors.containsKey(id)) return ApiServer.result(404, null, "no such author");
                if ("add".equals(q.get("op"))) following(user).add(id);
                else following(user).remove(id);
                return ApiServer.result(200, null, "add".equals(q.get("op")) ? "已关注" : "已取消关注");
            }
            case "user/collection":
            case "user/collectionNews": {
                if (user == null) return ApiServer.result(401, null, "not logged in");
                String id = q.get(path.equals("user/collection") ? "weMedia_id" : "news_id");
                if (article(id) == null) return ApiServer.result(404, null, "no such article");
                Set<String> mine = store.collected.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
                if ("add".equals(q.get("op"))) mine.add(id);
                else mine.remove(id);
                return ApiServer.result(200, null, "add".equals(q.get("op")) ? "已收藏" : "已取消收藏");
            }
            case "info/weMediaSocial":
            case "info/newsSocial": {
                Store.Article a = article(q.get(path.equals("info/newsSocial") ? "news_id" : "weMedia_id"));
                if (a == null) return ApiServer.result(404, null, "no such article");
                Store.Author author = store.authors.get(a.authorId);
                boolean collected = user != null && store.collected.getOrDefault(user.id, new LinkedHashSet<>()).contains(a.id);
                boolean follows = user != null && author != null && following(user).contains(author.id);
                JsonObject data = ApiServer.obj("collection", collected, "following", follows);
                if (author != null) data.add("authorInfo", author(author, follows));
                return ApiServer.result(200, data);
            }
            default:
                return null;
        }
    }

    private Set<String> following(Store.User user) {
        return store.followedAuthors.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
    }

    private Store.Article article(String id) {
        for (Store.Article a : store.articles) if (a.id.equals(id)) return a;
        return null;
    }

    /** An article as the app's Banner model reads it. */
    JsonObject banner(Store.Article a) {
        Store.Author author = a.authorId == null ? null : store.authors.get(a.authorId);
        return ApiServer.obj("_id", a.id, "title", a.title, "content", a.content, "source", a.source,
                "author", author == null ? null : author.name, "authorId", a.authorId, "link", base + "/page/article/" + a.id,
                "time", a.time, "last_time", a.time, "type", a.authorId == null ? 2 : 1, "weight", 0);
    }

    private static JsonObject author(Store.Author a, boolean following) {
        return ApiServer.obj("_id", a.id, "name", a.name, "summary", a.summary, "logo", "", "isFollowing", following);
    }

    /** Rows page by page (page from 1, page_count a page) with isLastPage. */
    private static JsonObject page(List<JsonObject> rows, Map<String, String> q) {
        int size = (int) Math.max(1, ApiServer.num(q.getOrDefault("page_count", "20")));
        int from = (int) Math.max(0, ApiServer.num(q.getOrDefault("page", "1")) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) list.add(rows.get(i));
        return ApiServer.result(200, ApiServer.obj("list", list, "isLastPage", from + size >= rows.size()));
    }
}
