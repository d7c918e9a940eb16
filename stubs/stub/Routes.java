/*
 * The endpoints of the server stand-in (stubs/): one table, path -> what it does.
 * Paths given by the app's code are kept; the others (known only by function name) are plain
 * REST-like names chosen for the stand-in and used by the API objects in com.video.api.apis.
 */
package stub;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

final class Routes {
    private Routes() throws Exception {}

    static StubServer.Store db() {
        return StubServer.db;
    }

    static void on(String path, StubServer.Route route) throws Exception {
        StubServer.routes.put(path, route);
    }

    static void register() throws Exception {
        // Domains and config
        on("/check-line/check", (b, u) -> new JSONObject());
        on("/check-line/list", (b, u) -> new JSONArray().put(StubServer.base));
        on("/system/config", (b, u) -> db().data.getJSONObject("systemConfig"));
        on("/system/app-info", (b, u) -> newerVersion(b.optString("versionName")));
        on("/system/host-data", (b, u) -> db().data.getJSONObject("hostData"));
        on("/system/vip-entrance", (b, u) -> db().data.opt("vipEntrance"));
        on("/game/enter", (b, u) -> db().data.getJSONObject("game").getString("url"));
        on("/advertise/list", (b, u) -> filter("ads", b, "location"));

        // Users and login
        on("/user/guest-register", (b, u) -> guestRegister(b));
        on("/user/login", Routes::login);
        on("/user/register", Routes::register);
        on("/user/current", (b, u) -> userView(db().user(u), u));
        on("/user/info", (b, u) -> userView(db().find("users", b.optLong("id", b.optLong("userId"))), u));
        on("/user/nickname/update", (b, u) -> db().user(u).put("nickname", b.getString("nickname")) != null);
        on("/user/avatar/update", (b, u) -> db().user(u).put("avatarUrl", b.getString("avatarUrl")) != null);
        on("/user/channel/update", (b, u) -> invitedBy(db().user(u).put("channel", b.optString("channel")), b.optString("spreadUserId")));
        on("/user/qrcode-token", (b, u) -> StubServer.login(db().user(u).getLong("id")));
        on("/user/login-token", (b, u) -> loginToken(b.getString("token")));
        on("/user/follow", (b, u) -> db().mark("followUser", u, b.getLong("userId"), b.optBoolean("isFollow", true)));
        on("/user/focus-users", (b, u) -> page(byIds("users", db().marked("followUser", u), u), b));
        on("/user/focus-post-tags", (b, u) -> page(byIds("postTags", db().marked("followTag", u), u), b));
        on("/user/list", (b, u) -> page(views("users", search("users", b, "nickname"), u), b));

        // Videos (long videos type 1, short videos type 2)
        on("/video-category/all", (b, u) -> group(db().all("videoCategories")));
        on("/video/short/type", (b, u) -> group(db().all("shortVideoCategories")));
        on("/video-tag/list", (b, u) -> page(views("videos", sorted(filter("videos", b, "type", "tagId", "videoCategoryId"), b.optInt("sortType")), u), b));
        on("/video/list", (b, u) -> page(views("videos", search("videos", withType(filters(b, "videoCategoryId")), "title", "type", "videoCategoryId", "tagId", "userId"), u), b));
        on("/video/short/list", (b, u) -> page(views("videos", search("videos", with(b, "type", 2), "videoCategoryId"), u), b));
        on("/video/recommendation", (b, u) -> page(views("videos", search("videos", withType(b), "title", "type"), u), b));
        on("/video/detail", (b, u) -> view("videos", db().find("videos", b.getLong("id")), u));
        on("/video/like", (b, u) -> toggle("videos", "likeVideo", "likeCount", b, u));
        on("/video/favourite", (b, u) -> toggle("videos", "favouriteVideo", "favoriteCount", b, u));
        on("/video/favourite/list", (b, u) -> page(byIds("videos", db().marked("favouriteVideo", u), u), b));
        on("/video/short/followedList", (b, u) -> page(followedVideos(u), b));
        on("/video/watched-history/add", (b, u) -> history("videos", b.getLong("id"), u));
        on("/video/watched-history/list", (b, u) -> page(ofType(byIds("videos", db().marked("history:videos", u), u), b.optInt("type")), b));
        on("/video/play-count/add", (b, u) -> bump(db().find("videos", b.getLong("id")), "playCount"));
        on("/video/comment/list", (b, u) -> page(comments("video", b.getLong("id"), b.optLong("parentId"), u), b));
        on("/video/comment/count", (b, u) -> comments("video", b.getLong("id"), -1, u).length());
        on("/video/comment/add", (b, u) -> addComment("video", b, u));
        on("/video/comment/like", (b, u) -> toggle("comments", "likeComment", "likeCount", b, u));
        on("/purchases/video", (b, u) -> {
            purchase("videos", b.getLong("id"), u);
            JSONObject video = db().find("videos", b.getLong("id"));
            return new JSONObject().put("id", video.getLong("id")).put("type", video.optInt("type"))
                .put("videoVOList", new JSONArray().put(new JSONObject().put("playInfo", video.get("playInfo"))));
        });
        on("/purchases/short-video", (b, u) -> purchase("videos", b.getLong("id"), u));
        on("/purchases/myVideo", (b, u) -> page(purchased("videos", u, 1), b));
        on("/purchases/myShortVideo", (b, u) -> page(purchased("videos", u, 2), b));

        // Community posts
        on("/post-category/list", (b, u) -> new JSONObject().put("categoryList", db().all("postCategories")));
        on("/post/list", (b, u) -> page(views("posts", postSort(search("posts", filters(b, "postCategoryId"), "title", "postCategoryId", "tagId", "userId"), b.optInt("sortType")), u), b));
        on("/post/list-top-view", (b, u) -> page(sorted("posts", "viewCount"), b));
        on("/post/detail", (b, u) -> {
            history("posts", b.getLong("id"), u);   // an opened post is in the viewer's history (我的看过's 帖子 tab) and counts a view
            bump(db().find("posts", b.getLong("id")), "viewCount");
            return view("posts", db().find("posts", b.getLong("id")), u);
        });
        on("/post/add", Routes::addPost);
        on("/post/like", (b, u) -> toggle("posts", "likePost", "likeCount", b, u));
        on("/post/favourite", (b, u) -> toggle("posts", "favouritePost", "favouriteCount", b, u));
        on("/favourite-post/list", (b, u) -> page(byIds("posts", db().marked("favouritePost", u), u), b));
        on("/post/comment/list", (b, u) -> page(comments("post", b.getLong("id"), b.optLong("parentId"), u), b));
        on("/post/comment/add", (b, u) -> addComment("post", b, u));
        on("/post/comment/like", (b, u) -> toggle("comments", "likeComment", "likeCount", b, u));
        on("/post-tag/detail", (b, u) -> view("postTags", db().find("postTags", b.getLong("id")), u));
        on("/post-tag/follow", (b, u) -> db().mark("followTag", u, b.getLong("id"), b.optBoolean("isFollow", true)));
        on("/purchases/post", (b, u) -> purchase("posts", b.getLong("id"), u));
        on("/purchases/my-post", (b, u) -> page(purchased("posts", u, 0), b));
        on("/my-view-post-history/list", (b, u) -> page(byIds("posts", db().marked("history:posts", u), u), b));

        // Comics
        on("/comic-category/list", (b, u) -> db().all("comicCategories"));
        on("/comic/list", (b, u) -> page(views("comics", search("comics", b, "title", "comicCategoryId", "merchantId", "rankingType"), u), b));
        on("/comic/recommendList", (b, u) -> page(views("comics", without(db().all("comics"), b.optLong("exceptCurrentComicId")), u), b));
        on("/comic/mightLike", (b, u) -> page(views("comics", db().all("comics"), u), b));
        on("/comic/detail", (b, u) -> comicDetail(b.getLong("id"), u));
        on("/comic-images/list", (b, u) -> comicImages(b, u));
        on("/comic/favourite", (b, u) -> db().mark("favouriteComic", u, b.getLong("id"), b.optBoolean("isFavourite", true)));
        on("/comic/favourite/list", (b, u) -> page(byIds("comics", db().marked("favouriteComic", u), u), b));
        on("/comic/watched-history/add", (b, u) -> comicHistory(b, u));
        on("/comic/watched-history/list", (b, u) -> page(byIds("comics", db().marked("history:comics", u), u), b));

        // Search history
        on("/search-history/add", (b, u) -> addSearch(b.optString("keywords"), u));
        on("/search-history/list", (b, u) -> filter("searches", new JSONObject().put("userId", u), "userId"));
        on("/search-history/delete", (b, u) -> removeWhere("searches", b.optLong("id"), u));
        on("/search-history/delete-all", (b, u) -> removeWhere("searches", 0, u));
        on("/search-history/hot-search", (b, u) -> db().all("hotSearches"));

        // Gold, VIP, pay, records
        on("/vip-configuration/all", (b, u) -> db().all("vipPlans"));
        on("/vip-configuration/upgrade-info", (b, u) -> upgradeInfo(u));
        on("/vip/info", (b, u) -> userView(db().user(u), u));
        on("/gold/all", (b, u) -> db().all("goldTiers"));
        on("/gold/detail/list", (b, u) -> page(filter("goldRecords", with(b, "userId", u), "userId", "type"), b));
        on("/pay/gold", (b, u) -> payUrl("gold", b, u));
        on("/pay/vip", (b, u) -> payUrl("vip", b, u));
        on("/pay/vip-upgrade", (b, u) -> payUrl("upgrade", b, u));
        on("/pay/ai-gold", (b, u) -> payUrl("aiGold", b, u));
        on("/pay/ai-vip", (b, u) -> payUrl("aiVip", b, u));
        on("/pay/game-gold", (b, u) -> payUrl("gameGold", b, u));
        on("/recharge/record", (b, u) -> page(filter("orders", with(b, "userId", u), "userId", "type"), b));
        on("/withdraw/list", (b, u) -> page(filter("withdrawals", with(with(b, "userId", u), "agent", b.optBoolean("agent")), "userId", "agent"), b));
        on("/lottery/list", (b, u) -> db().all("lotteryAwards"));
        on("/lottery/count", (b, u) -> new JSONObject().put("count", db().user(u).optInt("lotteryCount")));
        on("/lottery/draw", Routes::draw);
        on("/lottery/win-records", (b, u) -> page(filter("prizes", with(b, "userId", u), "userId"), b));

        // Apps, groups, FAQ, agents, AI templates
        on("/contact-info/all", (b, u) -> filter("officialGroups", b, "platform"));
        on("/faq/all", (b, u) -> db().all("faq"));
        on("/recommend-app/pageList", (b, u) -> page(db().all("apps"), b));
        on("/welfare-category-config/getAvailableCategory", (b, u) -> db().all("appCategories"));
        on("/welfare-advertise/pageList", (b, u) -> page(filter("apps", b, "type"), b));
        on("/agent/list", (b, u) -> page(agentRecords(u), b));
        on("/ai/template/list", (b, u) -> page(filter("aiTemplates", b, "type", "categoryId"), b));
        on("/ai/template/detail", (b, u) -> db().find("aiTemplates", b.getLong("id")));
        on("/ai/category/list", (b, u) -> filter("aiCategories", b, "type"));
        on("/ai/apply", (b, u) -> aiJob(b, u, db().find("aiTemplates", b.getLong("templateId"))));
        on("/ai/make", (b, u) -> aiJob(b, u, null));
        on("/ai/records", (b, u) -> page(filter("aiJobs", with(b, "userId", u), "userId", "category", "status"), b));
        on("/ai/user-info", (b, u) -> aiUser(db().user(u)));
        on("/ai/gold/all", (b, u) -> db().all("aiGoldTiers"));
        on("/ai/vip-config/all", (b, u) -> db().all("aiVipPlans"));

        // Posts of the user, uploaded videos
        on("/post/mine", (b, u) -> page(views("posts", filter("posts", with(b, "userId", db().user(u).getLong("id")), "userId"), u), b));
        on("/post/video/merge", (b, u) -> uploadedVideo(b.getString("videoFileName")));

        // Game account, agent account, withdrawals, complaints, profile query
        on("/game/user-info", (b, u) -> gameUser(u));
        on("/game/gold/all", (b, u) -> db().all("gameGoldTiers"));
        on("/game/receive-vip", (b, u) -> receiveVip(u));
        on("/game/exit", (b, u) -> true);
        on("/game/withdraw/gold-all", (b, u) -> db().all("withdrawGoldTiers"));
        on("/game/withdraw/methods", (b, u) -> db().all("withdrawMethods"));
        on("/game/withdraw/apply", (b, u) -> withdraw(gameUser(u), "coin", b, u, 0.01));
        on("/agent/info", (b, u) -> agentInfo(db().user(u)));
        on("/agent/withdraw/gold-all", (b, u) -> db().all("withdrawGoldTiers"));
        on("/agent/withdraw/methods", (b, u) -> db().all("withdrawMethods"));
        on("/agent/withdraw/apply", (b, u) -> {
            agentInfo(db().user(u));   // settles the commissions reviewed since
            return withdraw(db().user(u), "agentAmount", b, u, 0);
        });
        on("/complaint/list", (b, u) -> page(filter("complaints", with(b, "userId", u), "userId", "orderNo"), b));
        on("/profile-query/home", (b, u) -> profileHome(u));
        on("/profile-query/query", Routes::profileQuery);
        on("/profile-query/clear", (b, u) -> removeWhere("profileQueries", 0, u));
    }

    /** The seed's version when it differs from the caller's, else nothing to update to. */
    static Object newerVersion(String current) throws Exception {
        JSONObject info = db().data.getJSONObject("appInfo");
        return info.getString("versionName").equals(current) ? null : info;
    }

    // ---- users

    /** The user as others see them: no password, whether the viewer follows them, their followers and what they published. */
    static JSONObject userView(JSONObject user, long viewer) throws Exception {
        JSONObject v = new JSONObject(user.toString());
        JSONObject mine = new JSONObject().put("userId", user.getLong("id")).put("merchantId", user.getLong("id"));
        int fans = fans(user.getLong("id"));
        v.remove("password");
        v.put("isFollowed", db().has("followUser", viewer, user.getLong("id")) ? 1 : 0)
            .put("fansCount", fans).put("followerCount", fans)
            .put("videoCount", filter("videos", with(mine, "type", 1), "userId", "type").length())
            .put("shortVideoCount", filter("videos", with(mine, "type", 2), "userId", "type").length())
            .put("postCount", filter("posts", mine, "userId").length()).put("comicCount", filter("comics", mine, "merchantId").length())
            .put("landingLinkConfigList", db().data.optJSONArray("landingLinks"));   // the site's permanent addresses (the account voucher lists them)
        return v;
    }

    /** How many users follow this one. */
    static int fans(long userId) throws Exception {
        int n = 0;
        JSONArray a = db().all("relations");
        for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).getString("kind").equals("followUser") && a.getJSONObject(i).getLong("id") == userId) n++;
        return n;
    }

    static Object guestRegister(JSONObject b) throws Exception {
        String device = b.optString("deviceId", b.optString("oauthId"));
        JSONArray users = db().all("users");
        for (int i = 0; i < users.length(); i++) {
            if (device.equals(users.getJSONObject(i).optString("oauthId"))) return userView(users.getJSONObject(i), 0);
        }
        long id = db().nextId("users");
        JSONObject user = new JSONObject().put("id", id).put("uid", 100000 + id).put("oauthId", device)
            .put("username", "").put("nickname", "guest" + id).put("password", "").put("totalCoin", 0)
            .put("vipLevel", 0).put("lotteryCount", db().data.optInt("newUserDraws")).put("isVip", false).put("avatarUrl", StubServer.base + "/img/avatar" + id + ".png")
            .put("invitationCode", "I" + id).put("createdTime", now());
        users.put(user);
        return userView(user, 0);
    }

    /** With a username the password must match; without, the device's guest account logs in. */
    static Object login(JSONObject b, long u) throws Exception {
        JSONArray users = db().all("users");
        String name = b.optString("username");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            boolean match = name.isEmpty()
                ? b.optString("oauthId").equals(user.optString("oauthId")) && !b.optString("oauthId").isEmpty()
                : name.equals(user.optString("username"));
            if (!match) continue;
            if (!name.isEmpty() && !b.optString("password").equals(user.optString("password"))) {
                throw new StubServer.Refused(10002, "密码错误");
            }
            return session(user.getLong("id"));
        }
        throw new StubServer.Refused(10001, "账号不存在");
    }

    static JSONObject session(long userId) throws Exception {
        return new JSONObject().put("token", StubServer.login(userId)).put("userId", userId)
            .put("refreshToken", StubServer.login(userId));
    }

    static Object loginToken(String token) throws Exception {
        Long id = StubServer.tokens.get(token);
        if (id == null) throw new StubServer.Refused(10008, "登录已过期，请重新登录");
        return session(id);
    }

    /** Sets username and password on the caller's account. */
    static Object register(JSONObject b, long u) throws Exception {
        JSONArray users = db().all("users");
        for (int i = 0; i < users.length(); i++) {
            if (b.getString("username").equals(users.getJSONObject(i).optString("username"))) {
                throw new StubServer.Refused(10003, "账号已被使用");
            }
        }
        db().user(u).put("username", b.getString("username")).put("password", b.getString("password"));
        return true;
    }

    // ---- lists

    static JSONObject page(JSONArray items, JSONObject b) throws Exception {
        int page = Math.max(1, b.optInt("page", b.optInt("pageIndex", 1)));
        int size = b.optInt("pageSize", 20);
        if (size <= 0) size = 20;
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(items.length(), page * size); i++) list.put(items.get(i));
        return new JSONObject().put("total", items.length()).put("pages", (items.length() + size - 1) / size)
            .put("list", list);
    }

    /** A tag's videos in the asked order: 1 newest first, 2 most played first, else as stored. */
    static JSONArray sorted(JSONArray items, int sortType) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) list.add(items.getJSONObject(i));
        if (sortType == 1) list.sort((x, y) -> y.optString("createdTime").compareTo(x.optString("createdTime")));
        if (sortType == 2) list.sort((x, y) -> Long.compare(y.optLong("playCount"), x.optLong("playCount")));
        return new JSONArray(list);
    }

    /** Items whose fields equal the body's values for the given keys (keys absent or 0 match all). */
    static JSONArray filter(String collection, JSONObject b, String... keys) throws Exception {
        return search(collection, b, keys);
    }

    /** Like filter; "title", "nickname" and "keywords" match by contains, tagId by the item's tag list. */
    static JSONArray search(String collection, JSONObject b, String... keys) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray all = db().all(collection);
        String words = b.optString("keywords", b.optString("keyword", b.optString("query", b.optString("state"))));
        outer:
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = all.getJSONObject(i);
            for (String k : keys) {
                boolean text = k.equals("title") || k.equals("nickname");
                String want = text && b.optString(k).isEmpty() ? words : b.optString(k);
                if (want.isEmpty() || want.equals("0") || want.equals("null")) continue;
                if (text) {
                    if (!item.optString(k).contains(want)) continue outer;
                } else if (k.equals("tagId")) {
                    if (!String.valueOf(item.optJSONArray("tagIds")).matches(".*\\b" + want + "\\b.*")) continue outer;
                } else if (!item.optString(k).equals(want)) {
                    continue outer;
                }
            }
            out.put(item);
        }
        return out;
    }

    /** Posts in the sort tab's order: 1 newest first, 4 most viewed first, 5 those with a video; else as stored. */
    static JSONArray postSort(JSONArray items, int sortType) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = sorted(items, sortType == 1 ? 1 : 0);
        for (int i = 0; i < all.length(); i++) {
            JSONArray videos = all.getJSONObject(i).optJSONArray("videoVOList");
            if (sortType != 5 || videos != null && videos.length() > 0) list.add(all.getJSONObject(i));
        }
        if (sortType == 4) list.sort((x, y) -> Long.compare(y.optLong("viewCount"), x.optLong("viewCount")));
        return new JSONArray(list);
    }

    /** Categories as the app reads them: those to filter by and all of them. */
    static JSONObject group(JSONArray categories) throws Exception {
        return new JSONObject().put("filterVideoCategoryAll", categories).put("videoCategoryAll", categories);
    }

    static JSONObject with(JSONObject b, String key, Object value) throws Exception {
        return new JSONObject(b.toString()).put(key, value);
    }

    /** Short-video searches send type 2, the rest long videos. */
    static JSONObject withType(JSONObject b) throws Exception {
        return b.has("type") ? b : with(b, "type", b.optInt("currentTab", 1));
    }

    /** The result page's tag filter: the category id comes as pageId, the tag id as cursor. */
    static JSONObject filters(JSONObject b, String categoryKey) throws Exception {
        JSONObject out = new JSONObject(b.toString());
        if (b.optLong("pageId") != 0) out.put(categoryKey, b.optLong("pageId"));
        if (b.optLong("cursor") != 0) out.put("tagId", b.optLong("cursor"));
        return out;
    }

    static JSONArray sorted(String collection, String key) throws Exception {
        List<JSONObject> items = new java.util.ArrayList<>();
        JSONArray all = db().all(collection);
        for (int i = 0; i < all.length(); i++) items.add(all.getJSONObject(i));
        items.sort((x, y) -> Long.compare(y.optLong(key), x.optLong(key)));
        return new JSONArray(items);
    }

    static boolean bump(JSONObject item, String key) throws Exception {
        item.put(key, item.optLong(key) + 1);
        return true;
    }

    static JSONArray without(JSONArray items, long id) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) if (items.getJSONObject(i).optLong("id") != id) out.put(items.get(i));
        return out;
    }

    static JSONArray byIds(String collection, List<Long> ids, long u) throws Exception {
        JSONArray out = new JSONArray();
        for (long id : ids) out.put(view(collection, db().find(collection, id), u));
        return out;
    }

    static JSONArray views(String collection, JSONArray items, long u) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) out.put(view(collection, items.getJSONObject(i), u));
        return out;
    }

    /** The item as the user sees it: their like, favourite and purchase marks, and whether they follow its author. */
    static JSONObject view(String collection, JSONObject item, long u) throws Exception {
        if (collection.equals("users")) return userView(item, u);
        JSONObject v = new JSONObject(item.toString());
        JSONObject author = v.optJSONObject("appUser");
        if (author != null) {
            JSONObject user = db().find("users", author.optLong("id"));   // the author as they are now: name, picture, VIP badge
            author.put("nickname", user.optString("nickname")).put("avatarUrl", user.optString("avatarUrl")).put("vipName", user.optString("vipName"))
                .put("isFollowed", db().has("followUser", u, author.optLong("id"))).put("followerCount", fans(author.optLong("id")));
        }
        long id = item.getLong("id");
        String one = collection.substring(0, collection.length() - 1);
        one = Character.toUpperCase(one.charAt(0)) + one.substring(1);
        v.put("isLike", db().has("like" + one, u, id) ? 1 : 0);
        v.put("isFavourite", db().has("favourite" + one, u, id) ? 1 : 0);
        v.put("buyFlag", db().has("bought:" + collection, u, id) ? 1 : 0);
        if (collection.equals("postTags")) {
            // a topic's posts and how often they were viewed
            JSONArray posts = filter("posts", new JSONObject().put("tagId", id), "tagId");
            long viewed = 0;
            for (int i = 0; i < posts.length(); i++) viewed += posts.getJSONObject(i).optLong("viewCount");
            v.put("isFollow", db().has("followTag", u, id) ? 1 : 0).put("isFollowed", db().has("followTag", u, id))
                .put("numberOfPost", posts.length()).put("viewCount", viewed).put("countOfViewPost", viewed);
        }
        return v;
    }

    static Object toggle(String collection, String kind, String counter, JSONObject b, long u) throws Exception {
        JSONObject item = db().find(collection, b.getLong("id"));
        boolean on = b.optBoolean("state", b.optBoolean("isLike", b.optBoolean("isFavourite", true)));
        if (db().mark(kind, u, item.getLong("id"), on)) item.put(counter, Math.max(0, item.optLong(counter) + (on ? 1 : -1)));
        return true;
    }

    static Object history(String collection, long id, long u) throws Exception {
        db().find(collection, id);
        db().mark("history:" + collection, u, id, false);
        db().mark("history:" + collection, u, id, true);
        return true;
    }

    static JSONArray followedVideos(long u) throws Exception {
        JSONArray out = new JSONArray();
        List<Long> followed = db().marked("followUser", u);
        JSONArray all = db().all("videos");
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = all.getJSONObject(i);
            if (v.optInt("type") == 2 && followed.contains(v.optLong("userId"))) out.put(view("videos", v, u));
        }
        return out;
    }

    // ---- comments

    static JSONArray comments(String kind, long targetId, long parentId, long u) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray all = db().all("comments");
        for (int i = 0; i < all.length(); i++) {
            JSONObject c = all.getJSONObject(i);
            if (!c.getString("kind").equals(kind) || c.getLong("targetId") != targetId) continue;
            if (parentId >= 0 && c.optLong("parentId") != parentId) continue;
            out.put(new JSONObject(c.toString()).put("isLike", db().has("likeComment", u, c.getLong("id")) ? 1 : 0)
                .put("replyCount", comments(kind, targetId, c.getLong("id"), u).length()));
        }
        return out;
    }

    static Object addComment(String kind, JSONObject b, long u) throws Exception {
        JSONObject user = db().user(u);
        String target = kind.equals("video") ? "videos" : "posts";
        JSONObject item = db().find(target, b.getLong("id"));
        JSONObject c = new JSONObject().put("id", db().nextId("comments")).put("kind", kind)
            .put("targetId", item.getLong("id")).put("parentId", b.optLong("parentId")).put("userId", u)
            .put("content", b.getString("content")).put("likeCount", 0).put("createdTime", now())
            .put("appUser", new JSONObject().put("id", u).put("nickname", user.optString("nickname"))
                .put("avatarUrl", user.optString("avatarUrl")));
        // A reply to a reply names whom it answers: the video page sends that reply's id, the post page its author.
        long to = b.optLong("replyToId") != 0 ? db().find("comments", b.optLong("replyToId")).optLong("userId") : b.optLong("replyToUserId");
        if (to != 0) c.put("replyUser", new JSONObject().put("id", to).put("nickname", db().find("users", to).optString("nickname")));
        db().all("comments").put(c);
        item.put("commentCount", item.optLong("commentCount") + 1);
        return c;
    }

    // ---- posts

    static Object addPost(JSONObject b, long u) throws Exception {
        JSONObject user = db().user(u);
        JSONObject post = new JSONObject(b.toString()).put("id", db().nextId("posts")).put("userId", u)
            .put("createdTime", now()).put("likeCount", 0).put("commentCount", 0)
            .put("viewCount", 0).put("chargeAmount", b.optInt("chargeAmount"))
            .put("appUser", new JSONObject().put("id", u).put("nickname", user.optString("nickname")));
        // The app's publish form (PostTagsAll): tagName is the title, image the first block's pictures, tags the tag ids.
        if (b.has("tagName")) post.put("title", b.getString("tagName"));
        if (b.has("tags")) post.put("tagIds", b.getJSONArray("tags"));
        JSONArray images = b.optJSONArray("image");
        if (images != null) {
            JSONArray pictures = new JSONArray();
            for (int i = 0; i < images.length(); i++)
                pictures.put(new JSONObject().put("pictureUrl", images.getString(i)).put("link", images.getString(i)).put("copywriter", ""));
            post.put("pictureList", pictures);
        }
        // The further blocks (flcList): their text as the post's further contents, their pictures after the first block's.
        JSONArray blocks = b.optJSONArray("flcList");
        for (int i = 0; blocks != null && i < blocks.length(); i++) {
            post.append("postContents", new JSONObject().put("type", 1).put("content", blocks.getJSONObject(i).optString("content")));
            JSONArray more = blocks.getJSONObject(i).optJSONArray("imageList");
            for (int j = 0; more != null && j < more.length(); j++)
                post.append("pictureList", new JSONObject().put("pictureUrl", more.getString(j)).put("link", more.getString(j)).put("copywriter", ""));
        }
        // A video post (tagType 3) names its uploaded video (videoItem's videoUrl, the merged upload's relPath).
        JSONArray videos = b.optJSONArray("videoItem");
        if (videos != null && videos.length() > 0) {
            JSONArray list = new JSONArray();
            for (int i = 0; i < videos.length(); i++) {
                JSONObject url = new JSONObject().put("videoLink", StubServer.base + videos.getJSONObject(i).getString("videoUrl"));
                list.put(new JSONObject().put("sort", i + 1).put("postId", post.getLong("id"))
                    .put("playInfo", new JSONObject().put("playUrl", new JSONArray().put(url)).put("currentPlayUrl", url)));
            }
            post.put("videoVOList", list);
        }
        db().all("posts").put(post);
        return true;
    }

    // ---- comics

    /** A VIP chapter's pages come locked unless the user is a VIP member. */
    static JSONArray comicImages(JSONObject b, long u) throws Exception {
        JSONArray pages = filter("comicImages", b, "catalogId");
        boolean vipChapter = db().find("comicCatalogs", b.getLong("catalogId")).optBoolean("vip");
        JSONObject user;
        try { user = db().find("users", u); } catch (Exception e) { user = new JSONObject(); }
        boolean member = user.optBoolean("isVip") || user.optInt("vipLevel") > 0;
        for (int i = 0; i < pages.length(); i++) {
            JSONObject page = new JSONObject(pages.getJSONObject(i).toString());
            page.put("isLocked", vipChapter && !member);
            pages.put(i, page);
        }
        return pages;
    }

    static Object comicDetail(long id, long u) throws Exception {
        JSONObject comic = view("comics", db().find("comics", id), u);
        comic.put("catalogs", filter("comicCatalogs", new JSONObject().put("comicId", id), "comicId"));
        JSONObject read = db().relation("history:comics", u, id);
        if (read != null) comic.put("catalogIndex", read.optInt("catalogIndex")).put("imgIndex", read.optInt("imgIndex"));
        return comic;
    }

    /** A comic read: it goes to the top of the history with the chapter and page the reader is on. */
    static Object comicHistory(JSONObject b, long u) throws Exception {
        history("comics", b.getLong("comicId"), u);
        db().relation("history:comics", u, b.getLong("comicId")).put("catalogIndex", b.optInt("catalogIndex")).put("imgIndex", b.optInt("imgIndex"));
        return true;
    }

    // ---- search history

    /** Keeps a keyword once a user: the search page and the result page both send the text searched. */
    static Object addSearch(String words, long u) throws Exception {
        if (!words.isEmpty() && filter("searches", new JSONObject().put("userId", u).put("keyword", words), "userId", "keyword").length() == 0) {
            db().all("searches").put(new JSONObject().put("id", db().nextId("searches")).put("userId", u)
                .put("keyword", words));
        }
        return true;
    }

    static Object removeWhere(String collection, long id, long u) throws Exception {
        JSONArray a = db().all(collection);
        for (int i = a.length() - 1; i >= 0; i--) {
            JSONObject o = a.getJSONObject(i);
            if (o.optLong("userId") == u && (id == 0 || o.optLong("id") == id)) a.remove(i);
        }
        return true;
    }

    // ---- gold and pay

    /** Spends the item's price in gold; refuses (20025) when the user has too little. */
    static Object purchase(String collection, long id, long u) throws Exception {
        JSONObject user = db().user(u);
        JSONObject item = db().find(collection, id);
        if (db().has("bought:" + collection, u, id)) return true;
        int price = item.optInt("chargeAmount");
        if (user.optInt("totalCoin") < price) throw new StubServer.Refused(20025, "抖币不足");
        user.put("totalCoin", user.optInt("totalCoin") - price);
        db().mark("bought:" + collection, u, id, true);
        // An expense (type and operatorType 0, the app's outgoing list) under the names the coin detail page reads.
        db().all("goldRecords").put(new JSONObject().put("id", db().nextId("goldRecords")).put("userId", u)
            .put("type", 0).put("operatorType", 0).put("amount", price).put("usageType", "购买")
            .put("buyName", item.optString("title"))
            .put("createTime", now()));
        return true;
    }

    static JSONArray purchased(String collection, long u, int type) throws Exception {
        return ofType(byIds(collection, db().marked("bought:" + collection, u), u), type);
    }

    /** The items of the given type (1 long video, 2 short); 0 keeps all. */
    static JSONArray ofType(JSONArray items, int type) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (type == 0 || item.optInt("type") == type) out.put(item);
        }
        return out;
    }

    /** Records an unpaid order and hands back where to pay; the user stays unpaid. */
    static Object payUrl(String kind, JSONObject b, long u) throws Exception {
        db().user(u);
        long id = db().nextId("orders");
        // The record type the app's record pages ask for: 1 VIP (an upgrade too), 2 coins, 3 AI VIP, 4 AI coins, 5 game coins.
        int type = java.util.Arrays.asList("vip", "gold", "aiVip", "aiGold", "gameGold").indexOf(kind) + 1;
        // What is bought: the tier or plan the request names, for the record pages.
        String[] tiers = {"vipPlans", "goldTiers", "aiVipPlans", "aiGoldTiers", "gameGoldTiers"};
        JSONObject item = new JSONObject();
        JSONArray list = db().all(tiers[Math.max(0, type - 1)]);
        long wanted = b.optLong("goldId", b.optLong("vipConfigId"));
        for (int i = 0; i < list.length(); i++) {
            JSONObject t = list.getJSONObject(i);
            if (t.optLong("id", t.optLong("productId")) == wanted) item = t;
        }
        db().all("orders").put(new JSONObject().put("id", id).put("userId", u).put("kind", kind)
            .put("type", type == 0 ? 1 : type).put("status", 1).put("orderNo", "NO" + (100000 + id))
            .put("title", item.optString("name", kind))
            .put("amount", item.optInt("price", item.optInt("salesPrice", item.optInt("currentPrice", item.optInt("amount")))))
            .put("coin", item.optInt("gold", item.optInt("goldTotal"))).put("request", b).put("createTime", now()));
        return StubServer.base + "/index.html?order=" + id;
    }

    /** One draw per lottery count: records the award the app drew, valid for the seed's prizeValidityDays from when it is won; answers the draws left. */
    static Object draw(JSONObject b, long u) throws Exception {
        JSONObject user = db().user(u);
        if (user.optInt("lotteryCount") <= 0) throw new StubServer.Refused(30001, "抽奖次数不足");
        user.put("lotteryCount", user.optInt("lotteryCount") - 1);
        db().all("prizes").put(new JSONObject().put("id", db().nextId("prizes")).put("userId", u)
            .put("awardType", b.optInt("awardType")).put("status", 0).put("obtainTime", now())
            .put("expireTime", inDays(db().data.optLong("prizeValidityDays"))));
        return new JSONObject().put("count", user.optInt("lotteryCount"));
    }

    // ---- uploads

    /** Keeps the uploaded bytes and hands back their URL. */
    static Object upload(String path, String query, byte[] raw, long u) throws Exception {
        db().user(u);
        String name = query != null && query.contains("name=") ? query.replaceAll(".*name=([^&]*).*", "$1")
            : Long.toString(System.nanoTime());
        String file = "/files/" + name;
        StubServer.files.put(file, raw);
        return new JSONObject().put("absPath", StubServer.base + file).put("relPath", file).put("fileName", name)
            .put("url", StubServer.base + file).put("size", raw.length);
    }

    static String now() {
        return inDays(0);
    }

    /** The time this many days from now, in the app's format. */
    static String inDays(long days) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    /** Makes the user a VIP of this level under this name until the plan of that level ends (its days from now), with the level's badge. */
    static JSONObject grantVip(JSONObject user, long level, String name) throws Exception {
        JSONArray plans = db().all("vipPlans");
        int days = 0;
        for (int i = 0; i < plans.length(); i++) if (plans.getJSONObject(i).optInt("level") == level) days = plans.getJSONObject(i).optInt("days");
        return user.put("vipLevel", level).put("isVip", true).put("vipName", name).put("validityDate", inDays(days))
            .put("vipMark", StubServer.base + "/img/vipmark" + level + ".png");
    }

    /** The user's VIP and the plans above it (none while the user has no VIP). */
    static Object upgradeInfo(long u) throws Exception {
        JSONObject user = db().user(u);
        JSONArray above = new JSONArray();
        JSONObject current = null;
        JSONArray plans = db().all("vipPlans");
        for (int i = 0; i < plans.length(); i++) {
            JSONObject plan = plans.getJSONObject(i);
            if (plan.optInt("level") == user.optInt("vipLevel")) current = plan;
            else if (user.optInt("vipLevel") > 0 && plan.optInt("level") > user.optInt("vipLevel")) above.put(plan);
        }
        return new JSONObject().put("purchasedVip", current != null).put("canUpgrade", above.length() > 0)
            .put("upgradeVipVoList", above).put("currentVip", current == null ? JSONObject.NULL : current);
    }

    // ---- AI studio

    static JSONObject aiUser(JSONObject user) throws Exception {
        return new JSONObject().put("uid", user.optLong("uid")).put("coin", user.optInt("aiCoin"))
            .put("vip", user.optInt("aiVip")).put("nickname", user.optString("nickname"))
            .put("avatarUrl", user.optString("avatarUrl"));
    }

    /**
     * A job spends its price in AI gold, or is refused (20025) when the user has too little. The work
     * is done at once: the job is listed as done (status 0) with a result image, or, from a video
     * template (category 3, the records page's 视频换脸), the template's video.
     */
    static Object aiJob(JSONObject b, long u, JSONObject template) throws Exception {
        int price = template == null ? db().data.optInt("aiMakePrice") : template.optInt("price");
        boolean video = template != null && template.optInt("type") == 2;
        JSONObject user = db().user(u);
        if (user.optInt("aiCoin") < price) throw new StubServer.Refused(20025, "AI金币不足");
        user.put("aiCoin", user.optInt("aiCoin") - price);
        long id = db().nextId("aiJobs");
        String transNo = "AI" + (100000 + id);
        db().all("aiJobs").put(new JSONObject().put("id", id).put("transNo", transNo).put("userId", u)
            .put("category", video ? 3 : b.optInt("type", 1)).put("status", 0).put("facePicture", b.optString("facePicture"))
            .put("templatePicture", b.optString("templatePicture")).put("updatedTime", now())
            .put("mineAiPicture", StubServer.base + "/img/ai-result-" + id + ".png").put("playInfo", video ? template.opt("playInfo") : null));
        return transNo;
    }

    /** An uploaded video as a post carries it; refused when no such upload came in. */
    static Object uploadedVideo(String name) throws Exception {
        byte[] bytes = StubServer.files.get("/files/" + name);
        if (bytes == null) throw new StubServer.Refused(404, "视频不存在");
        return new JSONObject().put("relPath", "/files/" + name).put("absPath", StubServer.base + "/files/" + name)
            .put("fileName", name).put("size", bytes.length);
    }

    // ---- game and agent accounts

    static JSONObject gameUser(long u) throws Exception {
        JSONObject user = db().user(u);
        JSONArray all = db().all("gameUsers");
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).optLong("userId") == u) return all.getJSONObject(i);
        JSONObject award = db().data.getJSONObject("game");   // the first deposit that earns the VIP
        JSONObject game = new JSONObject().put("id", db().nextId("gameUsers")).put("userId", u).put("uid", user.optLong("uid"))
            .put("coin", 0).put("awardVipStatus", 1).put("createdTime", now())
            .put("awardRecharge", award.optLong("awardRecharge")).put("awardVipName", award.optString("awardVipName"));
        all.put(game);
        return game;
    }

    /** The VIP the game awards (awardVipStatus as the app reads it: 1 not yet met, 2 due, 0 claimed) is claimed once due; none is due in the seed. */
    static Object receiveVip(long u) throws Exception {
        JSONObject game = gameUser(u);
        if (game.optInt("awardVipStatus") != 2) throw new StubServer.Refused(30002, "暂无可领取的会员奖励");
        game.put("awardVipStatus", 0);
        grantVip(db().user(u), 1, game.optString("awardVipName", "VIP"));
        return true;
    }

    /** An install reported with an inviter's code counts once as that inviter's invitation and is listed in the inviter's income records. */
    static boolean invitedBy(JSONObject user, String code) throws Exception {
        JSONArray users = db().all("users");
        for (int i = 0; i < users.length() && !code.isEmpty() && !user.has("spreadUserId"); i++) {
            JSONObject inviter = users.getJSONObject(i);
            if (!code.equals(inviter.optString("invitationCode")) || inviter == user) continue;
            user.put("spreadUserId", inviter.getLong("id"));
            db().all("agents").put(new JSONObject().put("id", db().nextId("agents")).put("userId", inviter.getLong("id")).put("invitedId", user.getLong("id"))
                .put("nickname", user.optString("nickname")).put("amount", 0).put("createdTime", now()));
        }
        return true;
    }

    /** The user's paid recharges (status 2, as the record pages read it). */
    static List<JSONObject> paidOrders(long userId) throws Exception {
        List<JSONObject> paid = new ArrayList<>();
        JSONArray orders = filter("orders", new JSONObject().put("userId", userId).put("status", 2), "userId", "status");
        for (int i = 0; i < orders.length(); i++) paid.add(orders.getJSONObject(i));
        return paid;
    }

    /** What a paid recharge earns the agent who invited its payer: the seed's rebate (%) of it. */
    static long commission(JSONObject order) throws Exception {
        return order.optLong("amount") * db().data.getJSONObject("agentConfig").optInt("rebate") / 100;
    }

    /** The agent's income records, each with the commission (the seed's rebate %) that its invited user's paid recharges earned. */
    static JSONArray agentRecords(long u) throws Exception {
        JSONArray records = filter("agents", new JSONObject().put("userId", u), "userId");
        for (int i = 0; i < records.length(); i++) {
            long earned = 0;
            for (JSONObject o : paidOrders(records.getJSONObject(i).optLong("invitedId"))) earned += commission(o);
            records.getJSONObject(i).put("amount", earned);
        }
        return records;
    }

    /**
     * The agent account. Each paid recharge of a user it invited earns it the rebate (%); a commission younger than
     * freezeDay days is under review (freezeAmount), an older one is settled once into the withdrawable amount.
     * rebateAmount is all it earned: what it holds, what is under review and what it withdrew.
     */
    static JSONObject agentInfo(JSONObject user) throws Exception {
        JSONArray invited = filter("users", new JSONObject().put("spreadUserId", user.getLong("id")), "spreadUserId");
        JSONArray records = filter("agents", new JSONObject().put("userId", user.getLong("id")), "userId");
        JSONObject config = db().data.getJSONObject("agentConfig");   // the commission rate (%), the days each commission is reviewed, the business contact
        int today = 0;
        for (int i = 0; i < records.length(); i++) if (records.getJSONObject(i).optString("createdTime").startsWith(now().substring(0, 10))) today++;
        long reviewedBefore = System.currentTimeMillis() - config.optLong("freezeDay") * 86_400_000L;
        long recharged = 0, frozen = 0, withdrawn = 0;
        int payers = 0;
        for (int i = 0; i < invited.length(); i++) {
            List<JSONObject> paid = paidOrders(invited.getJSONObject(i).getLong("id"));
            if (!paid.isEmpty()) payers++;
            for (JSONObject o : paid) {
                long commission = commission(o);
                recharged += o.optLong("amount");
                if (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.optString("createTime")).getTime() > reviewedBefore) frozen += commission;
                else if (!o.optBoolean("settled")) {
                    o.put("settled", true);
                    user.put("agentAmount", user.optLong("agentAmount") + commission);
                }
            }
        }
        JSONArray out = filter("withdrawals", new JSONObject().put("userId", user.getLong("id")).put("agent", true), "userId", "agent");
        for (int i = 0; i < out.length(); i++) withdrawn += out.getJSONObject(i).optLong("amount");
        return new JSONObject().put("userId", user.getLong("id")).put("uid", user.optLong("uid"))
            .put("inviteCode", user.optString("invitationCode")).put("amount", user.optInt("agentAmount"))
            .put("freezeAmount", frozen).put("rebateAmount", user.optInt("agentAmount") + frozen + withdrawn)
            .put("inviteCount", invited.length()).put("inviteCountToDay", today).put("withdrawMin", config.optInt("withdrawMin"))
            .put("rechargeCount", payers).put("totalRecharge", recharged)
            .put("rebate", config.optInt("rebate")).put("freezeDay", config.optInt("freezeDay"))
            .put("contactAccount", config.optString("contactAccount")).put("contactLink", config.optString("contactLink"))
            .put("link", new JSONArray().put(StubServer.base + "/index.html?invite=" + user.optString("invitationCode")));
    }

    /** Takes the amount and its fee (a share of it) out of the account's balance (refused with no account or when it holds less) and records the withdrawal: the whole amount arrives, the fee comes on top. */
    static Object withdraw(JSONObject account, String balance, JSONObject b, long u, double fee) throws Exception {
        double amount = Double.parseDouble(b.optString("amount", "0"));
        if (b.optString("account").isEmpty()) throw new StubServer.Refused(20024, "请填写收款账号");
        if (amount <= 0 || account.optDouble(balance, 0) < amount * (1 + fee)) throw new StubServer.Refused(20025, "余额不足");
        account.put(balance, account.optDouble(balance, 0) - amount * (1 + fee));
        long id = db().nextId("withdrawals");
        String title = "";
        JSONArray methods = db().all("withdrawMethods");
        for (int i = 0; i < methods.length(); i++) {
            if (methods.getJSONObject(i).optString("type").equals(b.optString("withdrawalMethod"))) title = methods.getJSONObject(i).optString("name");
        }
        // agent commission and game coins are two accounts: each lists its own withdrawals
        db().all("withdrawals").put(new JSONObject().put("id", id).put("orderNumber", "WD" + (100000 + id)).put("userId", u)
            .put("account", b.optString("account")).put("accountName", b.optString("accountName")).put("title", title)
            .put("withdrawalMethod", b.optInt("withdrawalMethod")).put("amount", (long) amount).put("arrivalAmount", (long) amount).put("approveStatus", 0)
            .put("statusCn", "审核中").put("createTime", now()).put("agent", balance.equals("agentAmount")));
        return true;
    }

    // ---- profile query

    /** One free query a day, then the VIP's daily quota, then profileQueryPrice gold a query. */
    static int[] queriesLeft(JSONObject user, long u) throws Exception {
        JSONArray mine = filter("profileQueries", new JSONObject().put("userId", u), "userId");
        int today = 0;
        String day = now().substring(0, 10);
        for (int i = 0; i < mine.length(); i++) if (mine.getJSONObject(i).optString("day").equals(day)) today++;
        int vipQuota = user.optInt("vipLevel") > 0 ? 3 : 0;
        return new int[] {Math.max(0, 1 - today), Math.max(0, vipQuota - Math.max(0, today - 1))};
    }

    static Object profileHome(long u) throws Exception {
        JSONObject user = db().user(u);
        JSONArray records = filter("profileQueries", new JSONObject().put("userId", u), "userId");
        JSONArray lines = new JSONArray();
        for (int i = 0; i < records.length(); i++) lines.put(records.getJSONObject(i).optString("dataStr"));
        int[] left = queriesLeft(user, u);
        String service = db().data.getJSONObject("systemConfig").getJSONObject("contactInfoVO").optString("link");   // the advanced query's 联系客服
        // 0: nothing asked yet; 2: the last query's result is in (the stand-in answers at once).
        return new JSONObject().put("freeCount", left[0]).put("vipCount", left[1]).put("status", records.length() == 0 ? 0 : 2)
            .put("isFree", left[0] > 0)
            .put("isQuery", records.length() > 0).put("dataList", lines).put("totalCoin", String.valueOf(user.optInt("totalCoin"))).put("customerService", service);
    }

    /** Free or quota queries first, else the price in gold; refused (20025) within 30 s of the user's last one. */
    static Object profileQuery(JSONObject b, long u) throws Exception {
        JSONObject user = db().user(u);
        JSONArray mine = filter("profileQueries", new JSONObject().put("userId", u), "userId");
        if (mine.length() > 0 && System.currentTimeMillis() - mine.getJSONObject(mine.length() - 1).optLong("time") < 30_000) {
            throw new StubServer.Refused(20025, "二次查档时间间隔为30秒，请稍后再试");
        }
        int[] left = queriesLeft(user, u);
        if (left[0] + left[1] == 0) {
            int price = db().data.optInt("profileQueryPrice");
            if (user.optInt("totalCoin") < price) throw new StubServer.Refused(20026, "抖币不足");
            user.put("totalCoin", user.optInt("totalCoin") - price);
        }
        db().all("profileQueries").put(new JSONObject().put("id", db().nextId("profileQueries")).put("userId", u)
            .put("time", System.currentTimeMillis()).put("day", now().substring(0, 10))
            .put("dataStr", (b.optString("name") + " " + (b.isNull("id") ? "" : b.optString("id"))).trim()));
        return true;
    }
}
