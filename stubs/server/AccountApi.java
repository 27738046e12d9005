// Stand-in for the app's account endpoints (user/...): SMS verification codes, sign-up, login by
// mobile and password, bind mobile, reset password, name and introduction, logout, checked against the Store's users.
// Codes are "sent" by keeping them in Store.checkCodes (where a test reads them as the phone would).
// Refusals carry no msg, so the app shows its own message for them.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import static server.ApiServer.obj;
import static server.ApiServer.result;

public class AccountApi {
    private final Store store;

    public AccountApi(Store store) {
        this.store = store;
    }

    Object answer(String path, Map<String, String> q, Store.User user) {
        String mobile = q.get("mobile");
        switch (path) {
            case "user/sendCheckCode":
            case "user/sendCheckCodeCommon": {
                if (mobile == null || !mobile.matches("1\\d{10}")) return result(400, null, "");
                // sign-up codes (sendCheckCode) go only to numbers not yet registered
                if (path.equals("user/sendCheckCode") && store.userByMobile(mobile) != null) return result(409, null, "该手机号已注册");
                store.checkCodes.put(mobile, String.format("%06d", new Random().nextInt(1000000)));
                return result(200, null);
            }
            case "user/checkCodeOk":
                return codeOk(mobile, q) ? result(200, null) : result(400, null, "");
            case "user/signup": {
                if (!codeOk(mobile, q)) return result(400, null, "");
                if (store.userByMobile(mobile) != null) return result(409, null, "该手机号已注册");
                String id = "u" + (1001 + store.users.size());
                Store.User u = new Store.User(id, mobile, decode(q.get("pwd")), "用户" + mobile.substring(7));
                store.users.put(id, u);
                store.newUsers.add(id);
                store.checkCodes.remove(mobile);
                return result(200, obj("_id", id));
            }
            case "user/resetPwd": {
                Store.User u = store.userByMobile(mobile);
                if (u == null || !codeOk(mobile, q)) return result(400, null, "");
                u.password = decode(q.get("pwd"));
                store.checkCodes.remove(mobile);
                return result(200, null);
            }
            case "user/bindMobile": {
                if (user == null) return result(401, null, "not logged in");
                if (!codeOk(mobile, q)) return result(400, null, "");
                store.boundMobiles.put(user.id, mobile);
                store.checkCodes.remove(mobile);
                return result(200, null);
            }
            case "user/login": {
                Store.User u = store.userByMobile(mobile);
                if (u == null || !u.password.equals(decode(q.get("pwd")))) return result(400, null, "");
                return result(200, userJson(u, store.newUsers.remove(u.id)));
            }
            case "user/editUserInfo": {
                if (user == null) return result(401, null, "not logged in");
                String name = q.get("name");
                if (name != null && !name.trim().isEmpty()) user.name = name.trim();
                else if (q.containsKey("summary")) store.summaries.put(user.id, q.get("summary"));
                return result(200, userJson(user, false));
            }
            // Logout changes no state, because no session is held: each request names its user by
            // the user_id field or the userId header.
            case "user/logout":
                return result(200, null);
            case "pay/inside/accountDetails": {
                // the user's account records: each paid question is money going out, newest first
                if (user == null) return result(401, null);
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                for (int i = store.rewards.size() - 1; i >= 0; i--) {
                    Store.Reward r = store.rewards.get(i);
                    if (!r.askerId.equals(user.id)) continue;
                    list.add(ApiServer.obj("order_id", r.id, "detail", r.question, "create_time", r.createdAt,
                            "amount", -r.money / 100.0, "target_id", r.authorId));
                }
                // All of the user's records come back in one page marked last_page, and no page
                // parameter is read. The special_wemedia list is always empty.
                return result(200, ApiServer.obj("list", list, "special_wemedia", new com.google.gson.JsonArray(), "last_page", true));
            }
            default:
                return null;
        }
    }

    private boolean codeOk(String mobile, Map<String, String> q) {
        String code = mobile == null ? null : store.checkCodes.get(mobile);
        return code != null && code.equals(q.get("check_code"));
    }

    private JsonObject userJson(Store.User u, boolean isNew) {
        String bound = store.boundMobiles.getOrDefault(u.id, u.mobile);
        return obj("_id", u.id, "mobile", u.mobile, "name", u.name, "user_type", "0", "bindMobile", bound,
                "summary", store.summaries.getOrDefault(u.id, ""), "isAuthor", false, "is_new_user", isNew);
    }

    /** The app sends passwords Base64-encoded. */
    private static String decode(String pwd) {
        try {
            return pwd == null ? "" : new String(Base64.getDecoder().decode(pwd), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
