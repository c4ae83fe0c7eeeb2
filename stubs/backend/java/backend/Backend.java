// Stand-in for the app's backend, a server that can't be had here: a small HTTP server on this
// machine that answers the paths the app calls in the shape its code reads ({code, msg, data}).
// It serves the records of a JSON data file (stubs/backend/data.json by default), keeps what the
// app posts, and answers it on the paths that read it back.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

/**
 * Serves the app's API paths from an HTTP server on the loopback address and keeps every change in
 * memory, in the loaded JSON data, without writing it back to the data file. handle reads the body
 * as JSON, or as form or query parameters. It looks up the route under "METHOD path" first and
 * then under the bare path, and it finds the user whose token matches the Authorization header.
 * The route's result is wrapped as {code: 0, msg, data}. A Refusal becomes its code and message,
 * or a bare HTTP status when its code is negative, and Raw and Png results go out unwrapped. Paths
 * under /oss/ keep PUT bodies in memory and return them on other methods.
 */
public class Backend {
    /** One request: its path, JSON body (or query parameters) and the signed-in user, if any. */
    public static class Call {
        public final String path;
        public final JSONObject body;
        public final JSONObject user;

        Call(String path, JSONObject body, JSONObject user) {
            this.path = path;
            this.body = body;
            this.user = user;
        }
    }

    /** An answer sent as it is, not inside {code, msg, data} (an outside service's reply). */
    public static class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    /** A picture sent as it is. */
    static class Png {
        final byte[] bytes;

        Png(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    /** An answer with a code other than 0; a negative code answers that HTTP status instead. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final JSONObject data;
    private final HttpServer server;
    private final Map<String, Function<Call, Object>> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(100000);
    /** The SMS codes sent, by phone number (what the phone would receive). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    public Backend(JSONObject data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        routes();
    }

    public static Backend start(Path dataFile, int port) throws IOException {
        Backend backend = new Backend(JSON.parseObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)), port);
        backend.server.start();
        return backend;
    }

    public static Backend start(JSONObject data) throws IOException {
        Backend backend = new Backend(data, 0);
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public JSONObject data() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    private void routes() {
        routes.put("/api/safety/environment/get", c -> {
            JSONObject env = data.getJSONObject("environment");
            if (env.getIntValue("httpStatus") != 0) throw new Refusal(-env.getIntValue("httpStatus"), "unavailable");
            if (env.getIntValue("code") != 0) throw new Refusal(env.getIntValue("code"), env.getString("msg"));
            return env.getJSONObject("data");
        });
        routes.put("/api/app/v113/unique/id/get", c -> object("uniqueId", "U" + ids.incrementAndGet()));
        routes.put("/api/app/v200/guide/page/getGuidePage", c -> {
            JSONObject user = signedIn(c);
            JSONObject page = new JSONObject();
            for (String key : new String[]{"guidePage1", "guidePage2", "guidePage3", "guidePage4", "identity"}) {
                page.put(key, user.getString(key));
            }
            return page;
        });
        routes.put("/api/app/v111/advert/advert/get", c -> data.getJSONObject("adverts").get(c.body.getString("advertPositionCode")));
        routes.put("/api/cas/sms/code", c -> {
            sendCode(c.body.getString("tel"));
            return null;
        });
        routes.put("/api/cas/client/login", this::login);
        routes.put("/api/cas/client/tel/bind", c -> {
            checkCode(c.body);
            JSONObject user = signedIn(c);
            user.put("tel", c.body.getString("tel"));
            return session(user, false);
        });
        routes.put("/api/app/v121/client/user/getUserInfo", c -> profile(signedIn(c)));
        routes.put("/api/app/v200/user/invitationLogin", c -> {
            JSONObject user = signedIn(c);
            JSONObject inviter = find("invitationCode", c.body.getString("invitationCode"));
            if (inviter == null) throw new Refusal(10004, "邀请码不存在");
            user.put("inviterId", inviter.getString("userId"));
            return null;
        });
        routes.put("/api/cas/client/setPassword", c -> {
            signedIn(c).put("passwordHash", c.body.getString("password"));
            return null;
        });
        routes.put("/api/cas/client/set/password", c -> {
            JSONObject user = signedIn(c);
            c.body.put("tel", user.getString("tel"));
            checkCode(c.body);
            user.put("passwordHash", c.body.getString("password"));
            return true;
        });
        routes.put("/api/cas/client/find/password", c -> {
            checkCode(c.body);
            JSONObject user = find("tel", c.body.getString("tel"));
            if (user == null) throw new Refusal(10005, "该手机号未注册");
            user.put("passwordHash", c.body.getString("password"));
            return true;
        });
        routes.put("/api/cas/client/update/password", c -> {
            JSONObject user = signedIn(c);
            if (!passwordHash(user).equals(c.body.getString("oldPassword"))) throw new Refusal(10003, "原密码错误");
            user.put("passwordHash", c.body.getString("newPassword"));
            return true;
        });
        routes.put("/api/cas/client/change/tel", c -> {
            JSONObject user = signedIn(c);
            checkCode(c.body);
            user.put("tel", c.body.getString("tel"));
            return true;
        });
        routes.put("/api/app/v121/client/user/third", c -> {
            JSONObject user = signedIn(c);
            JSONObject third = new JSONObject();
            third.put("tel", user.getString("tel"));
            third.put("setPasswordFlag", !passwordHash(user).isEmpty());
            third.put("weChatNickName", user.getString("openId") == null ? "" : user.getString("nickName"));
            return third;
        });
        routes.put("/api/app/v200/user/identify", c -> {
            JSONObject user = signedIn(c);
            user.put("identity", c.body.getString("identity"));
            return null;
        });
        routes.put("/api/app/v121/client/user/editUserInfo", c -> {
            JSONObject user = signedIn(c);
            if (c.body.containsKey("nickName")) user.put("nickName", c.body.getString("nickName"));
            if (c.body.containsKey("avatar")) user.put("avatar", c.body.getString("avatar"));
            return null;
        });
        routes.put("/api/app/appversionManage/lastedVersion", c -> data.get("version"));
        routes.put("/api/app/v260/article/category/list", c -> data.get("articleCategories"));
        routes.put("/api/app/v260/article/list", c -> {
            JSONArray found = new JSONArray();
            // Category 0 (or none): the articles of every category.
            String category = c.body.getString("categoryId");
            for (Object a : data.getJSONArray("articles")) {
                if (category == null || category.isEmpty() || category.equals("0") || category.equals(((JSONObject) a).getString("categoryId"))) found.add(a);
            }
            JSONObject info = object("article", page(found, c.body));
            info.put("headlines", new JSONArray());
            return info;
        });
        routes.put("/api/app/v200/circle/topic/getDataTypeList", this::search);
        routes.put("/api/app/v220/clientUserInvitation/bindRelationship", c -> {
            JSONObject user = signedIn(c);
            JSONObject inviter = find("userId", c.body.getString("invitationUserId"));
            if (inviter == null || inviter == user) throw new Refusal(10005, "邀请人不存在");
            if (!user.containsKey("inviterId")) user.put("inviterId", inviter.getString("userId"));
            return null;
        });
        routes.put("/api/app/v200/message/queryCommentMessageList", c -> page(messages(signedIn(c), "commentMessages"), c.body));
        routes.put("/api/app/v200/message/getCollectionMessageList", c -> page(messages(signedIn(c), "likeMessages"), c.body));
        routes.put("/api/app/v200/message/querySystemMessageList", c -> page(messages(signedIn(c), "systemMessages"), c.body));
        routes.put("/api/app/v200/dynamic/action/comments/add", c -> {
            JSONObject comment = new JSONObject(c.body);
            comment.put("userId", signedIn(c).getString("userId"));
            comment.put("id", "c" + ids.incrementAndGet());
            data.getJSONArray("comments").add(comment);
            return null;
        });
        routes.put("/api/app/v200/message/getMessageCount", c -> unread(signedIn(c)));
        routes.put("/api/app/v200/message/getUnreadMessageCount", c -> {
            int total = 0;
            for (Object count : unread(signedIn(c))) total += ((JSONObject) count).getIntValue("notReadCount");
            return object("notReadCount", total);
        });
        routes.put("/api/app/v230/hire/list", c -> page(jobs("hires", c.body), c.body));
        routes.put("/api/app/v210/hunt/list", c -> page(jobs("hunts", c.body), c.body));
        routes.put("/api/app//v250/hire/queryRecommentdList", c -> recommended(jobs("hires", c.body)));
        routes.put("/api/app/v250/hunt/queryRecommentdList", c -> recommended(jobs("hunts", c.body)));
        circleRoutes();
        hallRoutes();
        shopRoutes();
        decorationRoutes();
        bundleRoutes();
        assembleRoutes();
        catalogRoutes();
        realNameRoutes();
        walletRoutes();
        bankCardRoutes();
        friendRoutes();
        examRoutes();
        routes.put("/api/cas/client/token/refresh", c -> {
            JSONObject user = find("refreshToken", c.body.getString("refreshToken"));
            if (user == null) throw new Refusal(612, "请重新登录");
            return session(user, false);
        });
    }

    /** The circle's posts, circles, topics, tags and handbook, and what each user does there. */
    private void circleRoutes() {
        routes.put("/api/app/v260/dynamic/queryList", c -> page(posts(c, p -> true), c.body));
        routes.put("/api/app/v200/dynamic/new/list", c -> page(posts(c, p -> true), c.body));
        routes.put("/api/app/v200/dynamic/hot/list", c -> page(posts(c, p -> true), c.body));
        routes.put("/api/app/v200/dynamic/focus/list", c -> {
            JSONArray following = list(signedIn(c), "following");
            return page(posts(c, p -> following.contains(p.getString("userId"))), c.body);
        });
        routes.put("/api/app/v200/dynamic/demand/list", c -> page(posts(c, p -> p.getIntValue("type") == 1), c.body));
        routes.put("/api/app/v200/dynamic/mine/list", c -> page(posts(c, p -> p.getString("userId").equals(c.body.getString("userId"))), c.body));
        routes.put("/api/app/v260/dynamic/addDynamic", c -> publish(c, 0));
        routes.put("/api/app/v200/dynamic/add", c -> publish(c, c.body.getIntValue("type")));
        routes.put("/api/app/v200/dynamic/del", c -> {
            String userId = signedIn(c).getString("userId");
            data.getJSONArray("posts").removeIf(p -> ((JSONObject) p).getString("id").equals(c.body.getString("id"))
                    && ((JSONObject) p).getString("userId").equals(userId));
            return null;
        });
        routes.put("/api/app/v200/follow/follow", c -> {
            JSONObject user = signedIn(c);
            mark(user, "following", c.body.getString("userId"), c.body.getIntValue("followFlag") == 1);
            return object("followStatus", followStatus(user, c.body.getString("userId")));
        });
        routes.put("/api/app/v200/dynamic/action/praise/add", c -> praise(c, true));
        routes.put("/api/app/v200/dynamic/action/praise/del", c -> praise(c, false));
        routes.put("/api/app/v200/dynamic/action/share/add", c -> {
            JSONObject post = byIdIn(data.getJSONArray("posts"), c.body.getString("mainId"));
            if (post != null) post.put("shareCount", post.getIntValue("shareCount") + 1);
            return null;
        });
        routes.put("/api/app/v200/collecting/add", c -> mark(signedIn(c), "collected", c.body.getString("mainId"), true));
        routes.put("/api/app/v200/collecting/del", c -> mark(signedIn(c), "collected", c.body.getString("mainId"), false));
        Function<Call, Object> report = c -> {
            JSONObject row = new JSONObject(c.body);
            row.put("userId", signedIn(c).getString("userId"));
            list(data, "reports").add(row);
            return null;
        };
        routes.put("/api/app/v200/report/addReport", report);
        routes.put("/api/app/v210/report/addReport", report);
        routes.put("/api/app/v200/circle/topic/getTopicDataList", c -> page(data.getJSONArray("topics"), c.body));
        routes.put("/api/app/v200/circle/joinCircle", c -> {
            for (Object id : c.body.getJSONArray("circleIdList")) mark(signedIn(c), "circles", (String) id, true);
            return null;
        });
        routes.put("/api/app/v200/circle/outCircle", c -> {
            for (Object id : c.body.getJSONArray("circleIdList")) mark(signedIn(c), "circles", (String) id, false);
            return null;
        });
        routes.put("/api/app/v200/circle/queryMyJoinCircleList", c -> page(circles(c, true), c.body));
        routes.put("/api/app/v200/circle/querySelectedCircelList", c -> page(circles(c, false), c.body));
        routes.put("/api/app/v200/circle/queryRecommendCircleList", c -> {
            JSONArray open = new JSONArray();
            for (Object circle : circles(c, false)) if (!((JSONObject) circle).getBooleanValue("hasJoin")) open.add(circle);
            return open;
        });
        routes.put("/api/app/v200/follow/getRecommendFollowUser", c -> page(people(c), c.body));
        routes.put("/api/app/v200/tag/list", c -> data.get("tags"));
        routes.put("/api/app/v200/tagRelation/add", c -> {
            signedIn(c).put("tags", c.body.getJSONArray("tagIds"));
            return null;
        });
        routes.put("/api/app/v203/user/identityRelatedStatus", c -> {
            signedIn(c).put("identity", c.body.getString("identity"));
            return null;
        });
        routes.put("/api/app/v230/region/getChengduDistrict", c -> data.get("districts"));
        routes.put("/api/app/v230/jobs/list", c -> data.get("jobCategories"));
        routes.put("/api/app/v230/hire/searchList", c -> page(matching("hires", c.body.getString("searchStr"), "jobStr", "content", "shopName"), c.body));
        routes.put("/api/app/v230/hunt/searchHuntList", c -> page(matching("hunts", c.body.getString("searchStr"), "jobStr", "introduction", "userName"), c.body));
        routes.put("/api/app/v210/hunt/isPublish", c -> object("isPublish", !rowsWith(data.getJSONArray("hunts"), "userId", signedIn(c).getString("userId")).isEmpty()));
        routes.put("/api/app/v250/JobIndex/getLoginUserJobInfo", c -> {
            JSONArray mine = rowsWith(data.getJSONArray("hunts"), "userId", signedIn(c).getString("userId"));
            return object("huntId", mine.isEmpty() ? "" : mine.getJSONObject(0).getString("id"));
        });
        // The user's last posting: 2 when there is one to show; 0, which opens nothing, when there is none.
        routes.put("/api/app/v250/hire/queryUserOldHire", c -> {
            JSONArray mine = rowsWith(data.getJSONArray("hires"), "userId", signedIn(c).getString("userId"));
            JSONObject hire = object("id", mine.isEmpty() ? "" : mine.getJSONObject(mine.size() - 1).getString("id"));
            hire.put("type", mine.isEmpty() ? 0 : 2);
            return hire;
        });
        routes.put("/api/app/v250/hunt/queryUserShowTab", c -> object("tabNum", 1));
        routes.put("/api/app//v250/foodCounsellor/list", c -> {
            JSONArray consultants = new JSONArray();
            for (Object o : data.getJSONArray("consultants")) {
                JSONObject consultant = ((JSONObject) o).clone();
                consultant.put("qrCode", address() + "/qr?text=" + consultant.getString("tel"));
                consultants.add(consultant);
            }
            return consultants;
        });
        // The handbook's first page (isFirst 0) holds all of it; the next ones (1) are empty.
        routes.put("/api/app/v203/treasureBook/queryBookList", c -> {
            JSONObject handbook = object("isLastPage", true);
            boolean first = c.body.getIntValue("isFirst") == 0;
            JSONArray classics = new JSONArray();
            for (Object book : data.getJSONArray("books")) if (((JSONObject) book).getBooleanValue("classic")) classics.add(book);
            handbook.put("classicBookList", first ? classics : new JSONArray());
            handbook.put("typeList", first ? data.getJSONArray("bookTypes") : new JSONArray());
            handbook.put("bookList", first ? data.getJSONArray("books") : new JSONArray());
            return handbook;
        });
        routes.put("/api/app/v203/treasureBook/queryBookListByType", c -> {
            JSONArray found = new JSONArray();
            for (Object book : data.getJSONArray("books")) {
                if (((JSONObject) book).getString("typeId").equals(c.body.getString("id"))) found.add(book);
            }
            return page(found, c.body);
        });
        // Recommended: the articles (data type 1), then the posts (2).
        routes.put("/api/app/v203/recommend/queryRecommendList", c -> {
            JSONArray rows = new JSONArray();
            for (Object a : data.getJSONArray("articles")) {
                JSONObject article = (JSONObject) a;
                JSONObject row = article.clone();
                row.put("dataType", 1);
                row.put("viewCount", article.getString("browseCountStr"));
                rows.add(row);
            }
            for (Object p : posts(c, p -> true)) {
                JSONObject row = ((JSONObject) p).clone();
                row.put("dataType", 2);
                row.put("dynamicContent", row.getString("content"));
                rows.add(row);
            }
            JSONObject list = object("resultList", rows);
            list.put("isLastPage", true);
            return list;
        });
    }

    /** The service hall: its columns, operation slots, hot activities, recommended products and news. */
    private void hallRoutes() {
        Function<String, Object> hall = key -> data.getJSONObject("hall").get(key);
        routes.put("/api/app/v120/column/list", c -> hall.apply("columns"));
        routes.put("/api/app/v130/operation/one/app/list", c -> object("list", hall.apply("firstOperations")));
        routes.put("/api/app/v130/operation/two/app/list", c -> object("list", hall.apply("secondOperations")));
        routes.put("/api/app/v127/activity/city/list", c -> hall.apply("activities"));
        // An operation slot still runs while it is listed.
        routes.put("/api/app/v130/operation/one/getOneOperationExceed", c -> byIdIn((JSONArray) hall.apply("firstOperations"), c.body.getString("id")) != null);
        routes.put("/api/app/v130/operation/two/getTwoOperationExceed", c -> byIdIn((JSONArray) hall.apply("secondOperations"), c.body.getString("id")) != null);
        routes.put("/api/app/v127/activity/get", c -> {
            JSONObject activity = byIdIn((JSONArray) hall.apply("activities"), c.body.getString("id"));
            if (activity == null) throw new Refusal(10006, "活动不存在");
            return activity;
        });
        routes.put("/api/app/v120/mall/popularize/list", c -> hall.apply("products"));
        routes.put("/api/app/v127/specialOrder/listServiceExpress", c -> hall.apply("news"));
        routes.put("/api/app/v121/provider/recommend/all/type", c -> hall.apply("providerTypes"));
        routes.put("/api/app/v120/column/spu/listByFirstCategory", c -> hall.apply("categories"));
        // A column's categories with their products (the column's category id sent as id).
        routes.put("/api/app/v120/column/spu/listBySecondCategory", c -> ((JSONObject) hall.apply("columnServices")).get(c.body.getString("id")));
        routes.put("/api/app/v130/case/list", c -> page((JSONArray) hall.apply("cases"), c.body));
        routes.put("/api/app/v130/case/get", c -> byIdIn((JSONArray) hall.apply("cases"), c.body.getString("id")));
        // 58.com's ad exchange (the app's setting kk.wuba points here): one bid, a job-ads page.
        routes.put("/api/v2/rtb", c -> {
            JSONObject creative = object("target_url", hall.apply("wubaJobsUrl"));
            JSONObject answer = object("id", c.body.getString("id"));
            answer.put("bid", new JSONArray().fluentAdd(object("creative", creative)));
            return new Raw(answer);
        });
        routes.put("/api/app/v121/provider/recommend/allList", c -> {
            JSONArray found = new JSONArray();
            for (Object p : (JSONArray) hall.apply("providers")) {
                if (((JSONObject) p).getIntValue("type") == c.body.getIntValue("code")) found.add(p);
            }
            return page(found, c.body);
        });
    }

    /** Shops put up for transfer or lease, by city, district, trading area or keyword; a new one is stored. */
    private void shopRoutes() {
        routes.put("/api/app/region/get/district", c -> data.getJSONObject("shops").get("districts"));
        routes.put("/api/app/trading/area", c -> data.getJSONObject("shops").get("tradingAreas"));
        routes.put("/api/app/store/info/list", c -> {
            JSONArray found = new JSONArray();
            String word = c.body.getString("name");
            for (Object o : data.getJSONObject("shops").getJSONArray("stores")) {
                JSONObject store = (JSONObject) o;
                if (c.body.containsKey("districtId") && c.body.getIntValue("districtId") != 0
                        && c.body.getIntValue("districtId") != store.getIntValue("districtId")) continue;
                if (word != null && !word.isEmpty() && !(store.getString("title") + store.getString("location") + store.getString("tradingArea")).contains(word)) continue;
                found.add(store);
            }
            return page(found, c.body);
        });
        routes.put("/api/app/store/info/get", c -> byIdIn(data.getJSONObject("shops").getJSONArray("stores"), c.body.getString("id")));
        routes.put("/api/app/store/info/add", c -> {
            JSONObject store = c.body.clone();
            store.put("id", "s" + ids.incrementAndGet());
            store.put("userId", signedIn(c).getString("userId"));
            data.getJSONObject("shops").getJSONArray("stores").add(0, store);
            return null;
        });
    }

    /**
     * Decoration companies (by name, style and way of decorating, nearest or most cases first),
     * their cases and designers; decoration demands and cashier-system requests, stored and
     * answered with the provider to talk to.
     */
    private void decorationRoutes() {
        Function<String, JSONArray> decoration = key -> data.getJSONObject("decoration").getJSONArray(key);
        routes.put("/api/app/v121/renovation/serviceproviderpage", c -> {
            JSONArray found = new JSONArray();
            String word = c.body.getString("companyName");
            String style = c.body.getString("decorationStyle");
            int method = c.body.getIntValue("decorationMethod");
            for (Object o : decoration.apply("companies")) {
                JSONObject company = (JSONObject) o;
                if (word != null && !company.getString("companyName").contains(word)) continue;
                if (style != null && !company.getJSONArray("styles").contains(style)) continue;
                if (method != 0 && !company.getJSONArray("methods").contains(method)) continue;
                found.add(company);
            }
            found.sort(c.body.getIntValue("sortOrder") == 2
                    ? java.util.Comparator.comparing(o -> -((JSONObject) o).getIntValue("caseNum"))
                    : java.util.Comparator.comparing(o -> ((JSONObject) o).getDoubleValue("distance")));
            JSONObject page = page(found, c.body);
            page.put("totalNum", found.size());
            return page;
        });
        routes.put("/api/app/v121/renovation/serviceproviderdetail", c -> byIdIn(decoration.apply("companies"), "serviceProviderId", c.body.getString("serviceProviderId")));
        routes.put("/api/app/v121/case/list/renovation", c -> page(rowsWith(decoration.apply("cases"), "providerId", c.body.getString("providerId")), c.body));
        routes.put("/api/app/v121/case/get/case/renovation", c -> byIdIn(decoration.apply("cases"), c.body.getString("caseId")));
        routes.put("/api/app/v121/renovation/designteam", c -> {
            JSONArray team = new JSONArray();
            for (Object o : rowsWith(decoration.apply("designers"), "serviceProviderId", c.body.getString("serviceProviderId"))) {
                JSONObject designer = ((JSONObject) o).clone();
                designer.put("caseList", rowsWith(decoration.apply("cases"), "designerId", designer.getString("designerId")));
                team.add(designer);
            }
            return page(team, c.body);
        });
        routes.put("/api/app/v121/renovation/designer/detail", c -> {
            JSONObject designer = byIdIn(decoration.apply("designers"), "designerId", c.body.getString("designerId")).clone();
            designer.put("designerJob", designer.getString("jobName"));
            designer.put("caseList", rowsWith(decoration.apply("cases"), "designerId", c.body.getString("designerId")));
            return designer;
        });
        routes.put("/api/app/renovation/serviceproviderlist", c -> decoration.apply("companies"));
        routes.put("/api/app/renovation/demandsheet", c -> {
            JSONObject user = signedIn(c);
            JSONObject company = byIdIn(decoration.apply("companies"), "serviceProviderId", c.body.getString("serviceProviderId"));
            JSONObject demand = c.body.clone();
            demand.put("demandNumber", "D" + ids.incrementAndGet());
            demand.put("userNickName", user.getString("nickName"));
            demand.put("userHeadPortrait", user.getString("avatar"));
            demand.put("communicationTime", System.currentTimeMillis());
            demand.put("serviceProviderUserId", company.getString("serviceProviderUserId"));
            demand.put("serviceNickName", company.getString("companyName"));
            decoration.apply("demands").add(demand);
            return demand;
        });
        routes.put("/api/app/provider/info/get/type/provider", c -> rowsWith(decoration.apply("providers"), "type", c.body.getString("type")));
        routes.put("/api/app/cash/register/system/add", c -> {
            signedIn(c);
            JSONObject provider = byIdIn(decoration.apply("providers"), c.body.getString("providerId"));
            JSONObject request = c.body.clone();
            request.put("id", ids.incrementAndGet());
            request.put("number", "C" + request.get("id"));
            request.put("userId", provider.getString("userId"));
            request.put("userName", provider.getString("shopName"));
            decoration.apply("cashierRequests").add(request);
            return request;
        });
    }

    /** The bundle rules (both versions), the province of a city by its name, and bundle orders, stored. */
    private void bundleRoutes() {
        Function<String, Object> bundle = key -> data.getJSONObject("bundle").get(key);
        routes.put("/api/order/packet/rule", c -> bundle.apply("rule"));
        routes.put("/api/order/v110/bale/rule/rule", c -> bundle.apply("rule"));
        routes.put("/api/app/region/get/city", c -> {
            JSONArray found = new JSONArray();
            for (Object p : (JSONArray) bundle.apply("provinces")) {
                if (rowsWith(((JSONObject) p).getJSONArray("city"), "name", c.body.getString("city")).size() > 0) found.add(p);
            }
            return found;
        });
        routes.put("/api/order/packet/add", c -> {
            JSONObject order = c.body.clone();
            order.put("userId", signedIn(c).getString("userId"));
            order.put("orderNumber", "P" + ids.incrementAndGet());
            ((JSONArray) bundle.apply("orders")).add(order);
            return order;
        });
    }

    /** Group decoration offers by kind, one offer's detail, its (empty) address list, and joining orders, stored. */
    private void assembleRoutes() {
        Function<String, JSONArray> assemble = key -> data.getJSONObject("assemble").getJSONArray(key);
        java.util.List<String> kinds = java.util.Arrays.asList("partialTransformation", "assembly", "dismantle");
        routes.put("/api/order/assemble/getAllAssembleList", c -> {
            JSONObject lists = new JSONObject();
            for (String kind : kinds) lists.put(kind, assemble.apply(kind));
            return lists;
        });
        routes.put("/api/order/assemble/detail", c -> {
            for (String kind : kinds) {
                JSONObject offer = byIdIn(assemble.apply(kind), "activityId", c.body.getString("assembleId"));
                if (offer != null) return offer;
            }
            throw new Refusal(10006, "活动不存在");
        });
        routes.put("/api/order/assemble/addresslist", c -> new JSONArray());
        routes.put("/api/order/assemble/order", c -> {
            JSONObject order = c.body.clone();
            order.put("userId", signedIn(c).getString("userId"));
            order.put("orderNumber", "A" + ids.incrementAndGet());
            assemble.apply("orders").add(order);
            return order;
        });
    }

    /**
     * Products: an operation's products, search by name, a product's detail and packages, the buy
     * limit (what a user may still buy of a SKU), gifts, the user's services and their renewal,
     * an order's refund (stored) and a package order's split orders.
     */
    private void catalogRoutes() {
        Function<String, Object> catalog = key -> data.getJSONObject("catalog").get(key);
        Function<java.util.function.Predicate<JSONObject>, JSONArray> products = test -> {
            JSONArray found = new JSONArray();
            for (Object o : (JSONArray) catalog.apply("products")) if (test.test((JSONObject) o)) found.add(o);
            return found;
        };
        routes.put("/api/app/v130/operation/two/app/mall", c -> {
            JSONArray ids = ((JSONObject) catalog.apply("operationProducts")).getJSONArray(c.body.getString("id"));
            return page(products.apply(p -> ids != null && ids.contains(p.getString("id"))), c.body);
        });
        routes.put("/api/app/v120/mall/item/search", c -> page(products.apply(p -> p.getString("spuName").contains(c.body.getString("spuName"))), c.body));
        routes.put("/api/app/v120/mall/info", c -> {
            Object detail = ((JSONObject) catalog.apply("details")).get(c.body.getString("id"));
            if (detail == null) throw new Refusal(10006, "该商品已下架");
            return detail;
        });
        // The packages that hold the product.
        routes.put("/api/app/v127/activity/package/getBySpu", c -> {
            JSONArray found = new JSONArray();
            for (Object p : (JSONArray) catalog.apply("packages")) {
                if (rowsWith(((JSONObject) p).getJSONArray("itemList"), "spuId", c.body.getString("id")).size() > 0) found.add(p);
            }
            return found;
        });
        // Code 0: may buy; 2: the SKU's limit would be passed.
        routes.put("/api/app/v127/activity/buyNum/check", c -> {
            // A SKU, or else a package, by its id.
            String id = c.body.getString("skuId").isEmpty() ? c.body.getString("packageId") : c.body.getString("skuId");
            JSONObject item = byIdIn((JSONArray) catalog.apply("packages"), id);
            for (Object d : ((JSONObject) catalog.apply("details")).values()) {
                JSONObject sku = byIdIn(((JSONObject) d).getJSONArray("mallSkuList"), id);
                if (sku != null) item = sku;
            }
            int limit = item == null ? 0 : item.getIntValue("num");
            int bought = ((JSONObject) catalog.apply("bought")).getIntValue(id);
            boolean fits = bought + c.body.getIntValue("num") <= limit;
            JSONObject answer = object("code", fits ? 0 : 2);
            answer.put("msg", fits ? "" : "已超过限购数量");
            return answer;
        });
        routes.put("/api/app/v127/activity/package/get", c -> byIdIn((JSONArray) catalog.apply("packages"), c.body.getString("id")));
        routes.put("/api/app/v129/gifts/get", c -> byIdIn((JSONArray) catalog.apply("gifts"), c.body.getString("id")));
        routes.put("/api/app/v118/item/service/list/get", c -> page((JSONArray) catalog.apply("services"), c.body));
        routes.put("/api/app/v118/item/renew/conform", c -> object("renew", ((JSONObject) catalog.apply("details")).containsKey(c.body.getString("spuId"))));
        routes.put("/api/app/v129/order/simpleOrder", c -> byIdIn((JSONArray) catalog.apply("orders"), c.body.getString("id")));
        routes.put("/api/app/v115/certificate/order/applyRefund", c -> {
            JSONObject refund = c.body.clone();
            refund.put("userId", signedIn(c).getString("userId"));
            ((JSONArray) catalog.apply("refunds")).add(refund);
            return null;
        });
        routes.put("/api/app/v129/order/splitOrderInfo", c -> byIdIn((JSONArray) catalog.apply("splitOrders"), c.body.getString("id")));
    }

    /**
     * Real-name verification: a name and ID number that the registry ("citizens") holds together
     * pass (status 1), any other fails (3); each try is counted.
     */
    private void realNameRoutes() {
        routes.put("/api/app/v121/client/user/realNameAuthentication", c -> object("count", verify(c).getIntValue("count")));
        routes.put("/api/app/v260/clientUser/realNameAuthentication", this::verify);
        routes.put("/api/app/v260/clientUser/getRealNameAuthentication", c -> signedIn(c).containsKey("realName")
                ? signedIn(c).getJSONObject("realName") : object("status", 3));
        routes.put("/api/app/information/detail", c -> byIdIn(data.getJSONArray("information"), c.body.getString("id")));
        routes.put("/api/app/v121/client/user/getRealNameAuthentication", c -> signedIn(c).getJSONObject("realName"));
        routes.put("/api/app/client/id_card/auth", c -> signedIn(c).getJSONObject("realName"));
        // The user's certified catering shops, and one shop's audit.
        routes.put("/api/app/v121/shop/getCertificationShopListByUserId", c ->
                page(rowsWith(data.getJSONArray("certifiedShops"), "userId", signedIn(c).getString("userId")), c.body));
        // A shop's (type 1) or an enterprise's (type 2) audit.
        routes.put("/api/app/v121/shop/getAuditInfoById", c -> byIdIn(data.getJSONArray("2".equals(c.body.getString("type"))
                ? "providers" : "certifiedShops"), c.body.getString("id")).get("audit"));
        // The user's enterprises (providers), switching to one, and whether its wallet may open.
        routes.put("/api/app/v121/provider/providerList", c ->
                page(rowsWith(data.getJSONArray("providers"), "userId", signedIn(c).getString("userId")), c.body));
        routes.put("/api/app/v121/provider/checkOutProvider", c -> byIdIn(data.getJSONArray("providers"), c.body.getString("providerId")));
        routes.put("/api/app/v123/wallet/getProviderState", c -> {
            JSONObject provider = byIdIn(data.getJSONArray("providers"), c.body.getString("providerId"));
            JSONObject state = object("providerId", provider.getString("id"));
            state.put("providerStatus", provider.getIntValue("status"));
            state.put("providerType", provider.getIntValue("providerType"));
            state.put("walletStatus", provider.getIntValue("walletStatus"));
            return state;
        });
    }

    /**
     * An approved enterprise's wallet at the payment provider: its settlement account, the member
     * phone and e-contract that open it, and withdrawals confirmed by a code sent to the account's
     * phone. Nothing is paid out unless the code the phone received is sent back.
     */
    private void walletRoutes() {
        String wallet = "/api/app/v123/wallet/";
        routes.put(wallet + "info", c -> wallet(c));
        routes.put(wallet + "certificationName/get", c -> byIdIn(data.getJSONArray("providers"), c.body.getString("id")).getString("certificationName"));
        routes.put(wallet + "getCompanyCode", c -> {
            sendCode(c.body.getString("tel"));
            return true;
        });
        routes.put(wallet + "bindCompany", c -> {
            if (!takeCode(c.body.getString("legalTel"), c.body.getString("verifyCode"))) return false;
            JSONObject account = wallet(c);
            for (String key : new String[]{"bankCard", "bankName", "bankFullName", "payNumber", "legalTel"}) account.put(key, c.body.getString(key));
            return true;
        });
        routes.put(wallet + "getPersonalInfo", c -> {
            JSONObject bin = cardBin(c.body.getString("bankCard"));
            if (bin == null) return null;
            JSONObject card = object("bankName", bin.getString("bankName"));
            card.put("cardTypeValue", bin.getIntValue("cardType") == 1 ? "信用卡" : "储蓄卡");
            card.put("bankCard", c.body.getString("bankCard"));
            wallet(c).put("pendingCard", card);
            return card;
        });
        routes.put(wallet + "getPersonalCode", c -> {
            JSONObject card = wallet(c).getJSONObject("pendingCard");
            card.put("tel", c.body.getString("reserveTel"));
            card.put("tranceNum", "T" + ids.incrementAndGet());
            sendCode(card.getString("tel"));
            return object("tranceNum", card.getString("tranceNum"));
        });
        routes.put(wallet + "personalConfirm", c -> {
            JSONObject account = wallet(c);
            JSONObject card = account.getJSONObject("pendingCard");
            if (card == null || !card.getString("tranceNum").equals(c.body.getString("tranceNum"))
                    || !takeCode(card.getString("tel"), c.body.getString("verificationCode"))) return false;
            account.put("bankCard", card.getString("bankCard"));
            account.put("bankName", card.getString("bankName"));
            account.put("cardTypeContent", card.getString("cardTypeValue"));
            account.put("legalTel", card.getString("tel"));
            account.remove("pendingCard");
            return true;
        });
        routes.put(wallet + "getTLMemberTelCode", c -> {
            sendCode(wallet(c).getString("bindPhone"));
            return true;
        });
        routes.put(wallet + "bindTLMemberTel", c -> {
            JSONObject account = wallet(c);
            if (!takeCode(account.getString("bindPhone"), c.body.getString("verificationCode"))) return false;
            account.put("step", 4);
            return true;
        });
        routes.put(wallet + "getSignLink", c -> object("link", address() + "/wallet/contract?providerId=" + c.body.getString("providerId")));
        // The provider's e-contract page: opening it signs.
        routes.put("/wallet/contract", c -> {
            byIdIn(data.getJSONArray("providers"), c.body.getString("providerId")).getJSONObject("wallet").put("sign", 1);
            return new Raw("已签约");
        });
        routes.put(wallet + "applyWithdrawal", c -> {
            JSONObject account = wallet(c);
            double amount = c.body.getDoubleValue("amount");
            if (amount <= 0 || amount > account.getDoubleValue("allAmount")) throw new Refusal(10003, "提现金额有误");
            JSONObject answer = object("providerId", c.body.getString("providerId"));
            answer.put("withdrawal", amount > account.getDoubleValue("withdrawLimit"));
            if (answer.getBooleanValue("withdrawal")) return answer;
            JSONObject order = object("bizOrderNo", "W" + ids.incrementAndGet());
            order.put("amount", amount);
            account.put("pendingWithdrawal", order);
            String tel = account.getString("legalTel");
            sendCode(tel);
            answer.put("bizOrderNo", order.getString("bizOrderNo"));
            answer.put("reserveTel", tel.substring(tel.length() - 4));
            return answer;
        });
        routes.put(wallet + "pay", c -> {
            JSONObject account = wallet(c);
            JSONObject order = account.getJSONObject("pendingWithdrawal");
            if (order == null || !order.getString("bizOrderNo").equals(c.body.getString("bizOrderNo"))
                    || !takeCode(account.getString("legalTel"), c.body.getString("verificationCode"))) throw new Refusal(10002, "验证码错误");
            account.remove("pendingWithdrawal");
            account.put("allAmount", account.getDoubleValue("allAmount") - order.getDoubleValue("amount"));
            String card = account.getString("bankCard");
            JSONObject record = object("amount", String.format("%.2f", order.getDoubleValue("amount")));
            record.put("applyTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            record.put("statusContent", "处理中");
            account.getJSONArray("records").add(0, record);
            JSONObject result = object("amount", record.getString("amount"));
            result.put("bankName", account.getString("bankName"));
            result.put("bankCard", card.substring(card.length() - 4));
            result.put("inCount", record.getString("amount"));
            result.put("cashDate", record.getString("applyTime"));
            return result;
        });
        routes.put(wallet + "withdraw/list", c -> page(wallet(c).getJSONArray("records"), c.body));
    }

    private String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The wallet of the signed-in user's enterprise named by providerId. */
    private JSONObject wallet(Call c) {
        JSONObject provider = byIdIn(rowsWith(data.getJSONArray("providers"), "userId", signedIn(c).getString("userId")), c.body.getString("providerId"));
        if (provider == null || provider.getJSONObject("wallet") == null) throw new Refusal(10004, "钱包未开通");
        return provider.getJSONObject("wallet");
    }

    /** The bank and card type of a card number, by its first digits. */
    private JSONObject cardBin(String number) {
        for (Object o : data.getJSONArray("cardBins")) {
            JSONObject bin = (JSONObject) o;
            if (number != null && number.startsWith(bin.getString("prefix"))) return bin;
        }
        return null;
    }

    /**
     * The user's own bank cards: bound in two steps (the card's reserved phone gets a code, which
     * the second step sends back), listed, unbound; and a card payment confirmed by its code.
     */
    private void bankCardRoutes() {
        String card = "/api/app/bank/card/";
        routes.put(card + "list", c -> list(signedIn(c), "bankCards"));
        routes.put(card + "info", c -> {
            JSONObject bin = cardBin(c.body.getString("cardBandNum"));
            if (bin == null) throw new Refusal(10005, "不支持的银行卡");
            return bin;
        });
        routes.put(card + "bind", c -> {
            JSONObject user = signedIn(c);
            JSONObject bin = cardBin(c.body.getString("card"));
            if (bin == null) throw new Refusal(10005, "不支持的银行卡");
            JSONObject pending = c.body.clone();
            pending.put("tranceNum", "T" + ids.incrementAndGet());
            user.put("pendingCard", pending);
            sendCode(pending.getString("tel"));
            return pending;
        });
        routes.put(card + "apply", c -> {
            JSONObject user = signedIn(c);
            JSONObject pending = user.getJSONObject("pendingCard");
            if (pending == null || !pending.getString("tranceNum").equals(c.body.getString("tranceNum"))
                    || !takeCode(pending.getString("tel"), c.body.getString("verificationCode"))) throw new Refusal(10002, "验证码错误");
            user.remove("pendingCard");
            String number = pending.getString("card");
            JSONObject bin = cardBin(number);
            JSONObject bound = object("cardNo", number);
            bound.put("bankName", bin.getString("bankName"));
            bound.put("bankCardNo", "**** **** **** " + number.substring(number.length() - 4));
            bound.put("cardType", pending.getIntValue("isCreditCard") == 1 ? 2 : 1);
            bound.put("logo", bin.getString("logo"));
            bound.put("tel", pending.getString("tel"));
            list(user, "bankCards").add(bound);
            return null;
        });
        routes.put(card + "untying", c -> {
            JSONArray cards = list(signedIn(c), "bankCards");
            return cards.remove(byIdIn(cards, "cardNo", c.body.getString("cardBandNum")));
        });
        routes.put(card + "balance", c -> {
            JSONObject user = signedIn(c);
            JSONObject account = user.containsKey("payAccount") ? user.getJSONObject("payAccount") : object("balance", "0.00");
            account.put("isSigning", account.getBooleanValue("isSigning"));
            return account;
        });
        routes.put(card + "agreementSigning", c -> object("url", address() + "/bank/agreement?userId=" + signedIn(c).getString("userId")));
        // The card-payment agreement page: opening it signs.
        routes.put("/bank/agreement", c -> {
            JSONObject user = find("userId", c.body.getString("userId"));
            if (!user.containsKey("payAccount")) user.put("payAccount", object("balance", "0.00"));
            user.getJSONObject("payAccount").put("isSigning", true);
            return new Raw("已签约");
        });
        // A deposit's payment: by card it waits for the code sent to the card's phone; WeChat and
        // Alipay get an order for their cashiers, which only they can mark paid.
        routes.put("/api/order/payment/start/payment", c -> {
            JSONObject user = signedIn(c);
            JSONObject payment = object("bizOrderNo", "P" + ids.incrementAndGet());
            payment.put("orderNumber", c.body.getString("orderNumber"));
            payment.put("amount", c.body.getDoubleValue("amount"));
            if (c.body.getIntValue("payType") != 2) {
                payment.put("prepayid", payment.getString("bizOrderNo"));
                payment.put("sign", "biz_order_no=" + payment.getString("bizOrderNo"));
                return payment;
            }
            JSONObject paidWith = byIdIn(list(user, "bankCards"), "cardNo", c.body.getString("bankCardNo"));
            if (paidWith == null) throw new Refusal(10006, "银行卡未绑定");
            payment.put("tradeNo", "T" + ids.incrementAndGet());
            payment.put("tel", paidWith.getString("tel"));
            list(user, "payments").add(payment);
            sendCode(paidWith.getString("tel"));
            JSONObject answer = object("bizOrderNo", payment.getString("bizOrderNo"));
            answer.put("tradeNo", payment.getString("tradeNo"));
            return answer;
        });
        routes.put("/api/order/payment/confirm/payment", c -> {
            JSONObject order = byIdIn(list(signedIn(c), "payments"), "bizOrderNo", c.body.getString("bizOrderNo"));
            if (order == null || !order.getString("tradeNo").equals(c.body.getString("tradeNo"))
                    || !takeCode(order.getString("tel"), c.body.getString("verificationCode"))) throw new Refusal(10002, "验证码错误");
            order.put("paid", true);
            return null;
        });
    }

    /**
     * Friends: a request is an application (state 0 waiting, 2 agreed) that the other user agrees
     * to, which makes the two friends; a friend can be blacklisted, given a remark or removed.
     */
    private void friendRoutes() {
        String friend = "/api/app/client/friend/";
        routes.put(friend + "get", c -> {
            JSONArray rows = new JSONArray();
            for (Object id : list(signedIn(c), "friends")) rows.add(contact(find("userId", (String) id)));
            return rows;
        });
        routes.put(friend + "searchall", c -> {
            JSONArray found = new JSONArray();
            for (Object o : data.getJSONArray("users")) {
                JSONObject user = (JSONObject) o;
                if (!user.getString("tel").contains(c.body.getString("param"))) continue;
                JSONObject row = object("userId", user.getString("userId"));
                row.put("usserName", user.getString("nickName"));
                row.put("userHeadPortrait", user.getString("avatar"));
                found.add(row);
            }
            return page(found, c.body);
        });
        routes.put(friend + "add", c -> {
            JSONObject me = signedIn(c);
            JSONArray applies = list(data, "friendApplies");
            applies.removeIf(a -> ((JSONObject) a).getString("from").equals(me.getString("userId"))
                    && ((JSONObject) a).getString("to").equals(c.body.getString("userId")));
            JSONObject apply = object("from", me.getString("userId"));
            apply.put("to", c.body.getString("userId"));
            apply.put("remark", c.body.getString("remark"));
            apply.put("state", 0);
            applies.add(apply);
            return null;
        });
        routes.put(friend + "apply", c -> {
            String me = signedIn(c).getString("userId");
            JSONArray rows = new JSONArray();
            for (Object o : list(data, "friendApplies")) {
                JSONObject apply = (JSONObject) o;
                boolean sent = apply.getString("from").equals(me);
                if (!sent && !apply.getString("to").equals(me)) continue;
                JSONObject other = find("userId", apply.getString(sent ? "to" : "from"));
                JSONObject row = object("userName", other.getString("userId"));
                row.put("nickeName", other.getString("nickName"));
                row.put("heardUrl", other.getString("avatar"));
                row.put("remark", apply.getString("remark"));
                row.put("state", apply.getIntValue("state"));
                row.put("type", sent ? 1 : 2);
                rows.add(row);
            }
            return rows;
        });
        // The platform's notices, a page at a time.
        routes.put("/api/app/notice/noticelist", c -> object("pageVo", page(list(data, "notices"), c.body)));
        // The chat users named in memberList, with their nicknames and pictures.
        routes.put("/api/emchat/user/users", c -> {
            JSONArray rows = new JSONArray();
            for (Object id : c.body.getJSONArray("memberList")) {
                JSONObject user = find("userId", String.valueOf(id));
                if (user == null) continue;
                JSONObject row = object("userName", user.getString("userId"));
                row.put("nickName", user.getString("nickName"));
                row.put("headUrl", user.getString("avatar"));
                rows.add(row);
            }
            return rows;
        });
        routes.put("/api/emchat/friendblack/friendApply", c -> {
            JSONObject me = signedIn(c);
            for (Object o : list(data, "friendApplies")) {
                JSONObject apply = (JSONObject) o;
                if (!apply.getString("to").equals(me.getString("userId")) || !apply.getString("from").equals(c.body.getString("friendName"))) continue;
                apply.put("state", c.body.getIntValue("state"));
                if (apply.getIntValue("state") == 2) {
                    befriend(me, find("userId", apply.getString("from")));
                    befriend(find("userId", apply.getString("from")), me);
                }
            }
            return null;
        });
        routes.put(friend + "model", c -> {
            JSONObject me = signedIn(c);
            JSONArray rows = new JSONArray();
            for (Object tel : c.body.getJSONArray("list")) {
                JSONObject user = find("tel", (String) tel);
                JSONObject row = object("tel", tel);
                row.put("userFlag", user != null);
                row.put("relation", user != null && list(me, "friends").contains(user.getString("userId")));
                if (user != null) row.put("friendVO", contact(user));
                rows.add(row);
            }
            return rows;
        });
        routes.put("/api/app/client/invitation", c -> {
            list(signedIn(c), "invited").add(c.body.getString("tel"));
            return null;
        });
        routes.put("/api/app/client/get", c -> {
            JSONObject user = find("userId", c.body.getString("userId"));
            if (user == null) throw new Refusal(10007, "用户不存在");
            JSONObject card = object("isFriend", list(signedIn(c), "friends").contains(user.getString("userId")) ? 1 : 0);
            JSONObject info = profile(user);
            info.put("workStatus", user.getString("workStatus"));
            card.put("clientUserInfoVO", info);
            return card;
        });
        routes.put("/api/app/v121/client/user/getQrCode", c -> {
            JSONObject me = signedIn(c);
            JSONObject card = object("nickName", me.getString("nickName"));
            card.put("avatar", me.getString("avatar"));
            card.put("qrCode", address() + "/qr?text=" + me.getString("userId"));
            return card;
        });
        // A QR code picture of the text.
        routes.put("/qr", c -> new Png(qrCode(c.body.getString("text"))));
        routes.put("/api/emchat/friendblack/friendRemark", c -> {
            if (!signedIn(c).containsKey("remarks")) c.user.put("remarks", new JSONObject());
            c.user.getJSONObject("remarks").put(c.body.getString("friendName"), c.body.getString("remark"));
            return null;
        });
        routes.put("POST /api/emchat/friendblack/black", c -> {
            list(signedIn(c), "blacklist").addAll(c.body.getJSONArray("blackList"));
            return null;
        });
        routes.put("DELETE /api/emchat/friendblack/black", c -> {
            list(signedIn(c), "blacklist").removeAll(c.body.getJSONArray("blackList"));
            return null;
        });
        routes.put("/api/emchat/friendblack/removefriend", c -> {
            JSONObject other = find("userId", c.body.getString("friendName"));
            list(signedIn(c), "friends").remove(other.getString("userId"));
            list(other, "friends").remove(c.user.getString("userId"));
            return null;
        });
    }

    private static void befriend(JSONObject user, JSONObject friend) {
        if (!list(user, "friends").contains(friend.getString("userId"))) list(user, "friends").add(friend.getString("userId"));
    }

    /** A user as the friend lists show one. */
    private static JSONObject contact(JSONObject user) {
        JSONObject row = object("userName", user.getString("userId"));
        row.put("nickName", user.getString("nickName"));
        row.put("heardUrl", user.getString("avatar"));
        return row;
    }

    private static byte[] qrCode(String text) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks the name and ID number sent against the identity registry and stores the outcome. */
    private JSONObject verify(Call c) {
        JSONObject user = signedIn(c);
        JSONObject citizen = byIdIn(data.getJSONArray("citizens"), "idCard", c.body.getString("idCard"));
        boolean known = citizen != null && citizen.getString("realName").equals(c.body.getString("realName"));
        JSONObject verification = object("realName", c.body.getString("realName"));
        verification.put("idCard", c.body.getString("idCard"));
        verification.put("status", known ? 1 : 3);
        verification.put("reasonRejection", known ? "" : "姓名与身份证号不一致");
        verification.put("count", user.getIntValue("realNameTries") + 1);
        user.put("realNameTries", verification.getIntValue("count"));
        user.put("realName", verification);
        return verification;
    }

    /**
     * Food safety: exams of a district, answered question by question and marked against the
     * answers held here (a retake, while any are left, starts a new attempt); courses that a user
     * enrols in and studies class by class; and the study check-in days.
     */
    private void examRoutes() {
        String exam = "/api/app/v260/exam/";
        routes.put("/api/app/v260/region/getDefault", c -> data.getJSONObject("foodSafeRegion"));
        routes.put(exam + "list", c -> page(examRows(c, rowsWith(data.getJSONArray("exams"), "districtId", c.body.getString("districtId"))), c.body));
        routes.put(exam + "listPageData", c -> {
            JSONArray exams = rowsWith(data.getJSONArray("exams"), "districtId", c.body.getString("districtId"));
            JSONObject page = object("examList", examRows(c, exams));
            page.put("examCount", exams.size());
            page.put("courseList", courseRows(c, data.getJSONArray("courses")));
            page.put("courseCount", data.getJSONArray("courses").size());
            return page;
        });
        routes.put(exam + "myExams", c -> {
            JSONArray mine = new JSONArray();
            for (Object e : data.getJSONArray("exams")) {
                if (attempts(c).containsKey(((JSONObject) e).getString("id"))) mine.add(e);
            }
            return page(examRows(c, mine), c.body);
        });
        routes.put(exam + "getUserTitleDetail", c -> {
            JSONObject paper = byIdIn(data.getJSONArray("exams"), c.body.getString("titleId"));
            JSONObject attempt = attempt(c, paper);
            // A retake asked for shows a new attempt; the finished one stays until the retake's first answer.
            boolean retake = "1".equals(c.body.getString("getStatus")) && answered(attempt) == questions(paper).size() && attempt.getIntValue("renewExamCount") > 0;
            if (retake) attempt.put("retake", true);
            JSONObject shown = retake ? object("answers", new JSONObject()) : attempt;
            JSONObject detail = examRow(c, paper);
            detail.put("totalAnswers", answered(shown));
            detail.put("needInfo", paper.getIntValue("needInfo"));
            JSONArray answers = new JSONArray();
            for (Object o : questions(paper)) {
                JSONObject question = (JSONObject) o;
                JSONObject row = object("detailId", question.getString("detailId"));
                row.put("questionType", question.getIntValue("questionType"));
                row.put("questionName", question.getString("questionName"));
                row.put("answers", question.getJSONArray("answers"));
                row.put("selectAnswer", shown.getJSONObject("answers").getOrDefault(question.getString("detailId"), new JSONArray()));
                answers.add(row);
            }
            detail.put("answers", answers);
            detail.put("questionTypes", paper.getJSONArray("questionTypes"));
            return detail;
        });
        routes.put(exam + "answer", c -> {
            for (Object e : data.getJSONArray("exams")) {
                JSONObject paper = (JSONObject) e;
                if (byIdIn(questions(paper), "detailId", c.body.getString("detailId")) == null) continue;
                JSONObject attempt = attempt(c, paper);
                if (attempt.getBooleanValue("retake")) {
                    attempt.remove("retake");
                    attempt.put("renewExamCount", attempt.getIntValue("renewExamCount") - 1);
                    attempt.put("answers", new JSONObject());
                }
                attempt.getJSONObject("answers").put(c.body.getString("detailId"), c.body.getJSONArray("answer"));
                if (answered(attempt) == questions(paper).size()) list(attempt, "userScores").add(score(paper, attempt));
            }
            return null;
        });
        routes.put(exam + "getAnswerDetail", c -> {
            JSONObject paper = byIdIn(data.getJSONArray("exams"), c.body.getString("titleId"));
            JSONObject attempt = attempt(c, paper);
            JSONObject detail = object("titleId", paper.getString("id"));
            detail.put("totalQuestions", questions(paper).size());
            detail.put("totalAnswers", answered(attempt));
            detail.put("errorAnswers", wrong(paper, attempt).size());
            detail.put("totalScore", paper.getIntValue("totalScore"));
            detail.put("score", score(paper, attempt));
            detail.put("renewExamCount", attempt.getIntValue("renewExamCount"));
            detail.put("userScores", list(attempt, "userScores"));
            return detail;
        });
        routes.put(exam + "getErrorQuestions", c -> {
            JSONObject paper = byIdIn(data.getJSONArray("exams"), c.body.getString("titleId"));
            JSONArray rows = new JSONArray();
            for (JSONObject question : wrong(paper, attempt(c, paper))) {
                JSONObject row = object("questionType", question.getIntValue("questionType"));
                row.put("questionName", question.getString("questionName"));
                row.put("correctAnswersList", question.getJSONArray("correct"));
                rows.add(row);
            }
            return page(rows, c.body);
        });
        routes.put("/api/app/v260/shop/hasBind", c -> object("bind", signedIn(c).containsKey("examShop")));
        routes.put("/api/app/v260/shop/bind", c -> signedIn(c).put("examShop", c.body));
        String course = "/api/app/v260/course/";
        routes.put(course + "page/list", c -> {
            JSONArray courses = new JSONArray();
            for (Object o : data.getJSONArray("courses")) {
                if (c.body.getIntValue("listType") == 0 || enrolment(c, ((JSONObject) o).getString("id")).getBooleanValue("apply")) courses.add(o);
            }
            return page(courseRows(c, courses), c.body);
        });
        routes.put(course + "info/get", c -> {
            JSONObject found = byIdIn(data.getJSONArray("courses"), c.body.getString("courseId"));
            JSONObject enrolment = enrolment(c, found.getString("id"));
            JSONObject detail = object("courseId", found.getLongValue("id"));
            detail.put("courseName", found.getString("title"));
            detail.put("courseCover", found.getString("cover"));
            detail.put("courseInfo", found.getString("info"));
            detail.put("apply", enrolment.getBooleanValue("apply"));
            JSONArray classes = new JSONArray();
            for (Object o : found.getJSONArray("classes")) {
                JSONObject row = ((JSONObject) o).clone();
                row.put("classStatus", list(enrolment, "done").contains(row.getLongValue("classId")) ? 1 : 0);
                classes.add(row);
            }
            detail.put("classInfoVos", classes);
            detail.put("classNumbers", classes.size());
            detail.put("studyClassNumbers", list(enrolment, "done").size());
            return detail;
        });
        routes.put(course + "apply", c -> enrolment(c, c.body.getString("courseId")).put("apply", true));
        routes.put("/api/app/v260/class/status/update", c -> {
            JSONArray done = list(enrolment(c, c.body.getString("courseId")), "done");
            if (c.body.getIntValue("studyStatus") == 1 && !done.contains(c.body.getLongValue("classId"))) done.add(c.body.getLongValue("classId"));
            return null;
        });
        routes.put("/api/app/v260/punchcard", c -> {
            JSONArray days = list(signedIn(c), "punchDays");
            long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            if (!days.contains(today)) days.add(today);
            return null;
        });
        routes.put("/api/app/v260/punchcard/info/get", c -> {
            JSONArray days = list(signedIn(c), "punchDays");
            java.time.ZoneId zone = java.time.ZoneId.systemDefault();
            java.time.LocalDate month = java.time.Instant.ofEpochMilli(c.body.getLongValue("punchMoth")).atZone(zone).toLocalDate().withDayOfMonth(1);
            long today = java.time.LocalDate.now().atStartOfDay(zone).toInstant().toEpochMilli();
            JSONArray inMonth = new JSONArray();
            for (Object d : days) {
                java.time.LocalDate day = java.time.Instant.ofEpochMilli(((Number) d).longValue()).atZone(zone).toLocalDate();
                if (day.withDayOfMonth(1).equals(month)) inMonth.add(d);
            }
            JSONObject record = object("punchCardDateList", inMonth);
            record.put("punchCardTimes", days.size());
            record.put("todayIsPunch", days.contains(today));
            return record;
        });
    }

    private static JSONArray questions(JSONObject paper) {
        return paper.getJSONArray("questions");
    }

    /** The signed-in user's attempts, by exam. */
    private static JSONObject attempts(Call c) {
        if (!signedIn(c).containsKey("examAttempts")) c.user.put("examAttempts", new JSONObject());
        return c.user.getJSONObject("examAttempts");
    }

    private static JSONObject attempt(Call c, JSONObject paper) {
        JSONObject all = attempts(c);
        if (!all.containsKey(paper.getString("id"))) {
            JSONObject attempt = object("answers", new JSONObject());
            attempt.put("renewExamCount", paper.getIntValue("retakes"));
            all.put(paper.getString("id"), attempt);
        }
        return all.getJSONObject(paper.getString("id"));
    }

    private static int answered(JSONObject attempt) {
        return attempt.getJSONObject("answers").size();
    }

    private static java.util.List<JSONObject> wrong(JSONObject paper, JSONObject attempt) {
        java.util.List<JSONObject> wrong = new java.util.ArrayList<>();
        for (Object o : questions(paper)) {
            JSONObject question = (JSONObject) o;
            JSONArray given = attempt.getJSONObject("answers").getJSONArray(question.getString("detailId"));
            if (given != null && !new java.util.HashSet<>(given).equals(new java.util.HashSet<>(question.getJSONArray("correct")))) wrong.add(question);
        }
        return wrong;
    }

    private static int score(JSONObject paper, JSONObject attempt) {
        int each = paper.getIntValue("totalScore") / questions(paper).size();
        return (answered(attempt) - wrong(paper, attempt).size()) * each;
    }

    private static JSONArray examRows(Call c, JSONArray papers) {
        JSONArray rows = new JSONArray();
        for (Object paper : papers) rows.add(examRow(c, (JSONObject) paper));
        return rows;
    }

    /** An exam as the lists show it, with how many of its questions the user has answered. */
    private static JSONObject examRow(Call c, JSONObject paper) {
        JSONObject row = object("id", paper.getString("id"));
        row.put("title", paper.getString("title"));
        row.put("cover", paper.getString("cover"));
        row.put("totalScore", paper.getString("totalScore"));
        row.put("totalQuestions", questions(paper).size());
        row.put("totalAnswers", attempts(c).containsKey(paper.getString("id")) ? answered(attempts(c).getJSONObject(paper.getString("id"))) : 0);
        return row;
    }

    private static JSONObject enrolment(Call c, String courseId) {
        if (!signedIn(c).containsKey("courses")) c.user.put("courses", new JSONObject());
        if (!c.user.getJSONObject("courses").containsKey(courseId)) c.user.getJSONObject("courses").put(courseId, new JSONObject());
        return c.user.getJSONObject("courses").getJSONObject(courseId);
    }

    private static JSONArray courseRows(Call c, JSONArray courses) {
        JSONArray rows = new JSONArray();
        for (Object o : courses) {
            JSONObject found = (JSONObject) o;
            JSONObject row = object("id", found.getString("id"));
            row.put("title", found.getString("title"));
            row.put("cover", found.getString("cover"));
            row.put("classNumbers", found.getJSONArray("classes").size());
            row.put("studyClassNumbers", c.user == null ? 0 : list(enrolment(c, found.getString("id")), "done").size());
            rows.add(row);
        }
        return rows;
    }

    private static JSONArray rowsWith(JSONArray rows, String key, String value) {
        JSONArray found = new JSONArray();
        for (Object o : rows) if (String.valueOf(((JSONObject) o).get(key)).equals(value)) found.add(o);
        return found;
    }

    private static JSONObject byIdIn(JSONArray rows, String id) {
        return byIdIn(rows, "id", id);
    }

    private static JSONObject byIdIn(JSONArray rows, String key, String id) {
        for (Object o : rows) if (String.valueOf(((JSONObject) o).get(key)).equals(id)) return (JSONObject) o;
        return null;
    }

    /** Search by data type: 1 and 7 posts, 2 articles, 3 circles, 4 topics, 5 users, 6 books. */
    private Object search(Call c) {
        String word = c.body.getString("queryContent");
        int type = c.body.getIntValue("dataType");
        JSONArray rows = type == 1 || type == 7 ? posts(c, p -> true) : type == 3 ? circles(c, false) : type == 4 ? data.getJSONArray("topics")
                : type == 5 ? people(c) : type == 6 ? data.getJSONArray("books") : data.getJSONArray("articles");
        String field = type == 1 || type == 7 ? "content" : type == 3 || type == 4 ? "titleName" : type == 5 ? "nickName" : "title";
        JSONArray found = new JSONArray();
        for (Object row : rows) {
            String text = ((JSONObject) row).getString(field);
            if (text != null && text.contains(word)) found.add(row);
        }
        return page(found, c.body);
    }

    /** The posts that pass the test, newest first, as the caller sees them. */
    private JSONArray posts(Call c, java.util.function.Predicate<JSONObject> test) {
        JSONArray found = new JSONArray();
        JSONArray all = data.getJSONArray("posts");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject post = all.getJSONObject(i);
            if (!test.test(post)) continue;
            JSONObject row = post.clone();
            JSONObject author = find("userId", post.getString("userId"));
            row.put("userName", author.getString("nickName"));
            row.put("avatar", author.getString("avatar"));
            row.put("isPraise", c.user != null && list(c.user, "praised").contains(post.getString("id")) ? 1 : 0);
            row.put("isCollection", c.user != null && list(c.user, "collected").contains(post.getString("id")) ? 1 : 0);
            row.put("followStatus", followStatus(c.user, post.getString("userId")));
            found.add(row);
        }
        return found;
    }

    /** Stores a new post of the signed-in user: 0 a plain post, 1 supply and demand. */
    private Object publish(Call c, int type) {
        JSONObject post = new JSONObject();
        post.put("id", "p" + ids.incrementAndGet());
        post.put("userId", signedIn(c).getString("userId"));
        post.put("type", type);
        post.put("content", c.body.getString("content"));
        post.put("image", c.body.containsKey("image") ? c.body.getJSONArray("image") : new JSONArray());
        post.put("labelName", c.body.getString("labelName"));
        post.put("cityName", c.body.getString("cityName"));
        post.put("circleId", c.body.getString("circleId"));
        post.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        data.getJSONArray("posts").add(post);
        return null;
    }

    private Object praise(Call c, boolean add) {
        JSONObject post = byIdIn(data.getJSONArray("posts"), c.body.getString("mainId"));
        JSONArray praised = list(signedIn(c), "praised");
        if (post != null && praised.contains(post.getString("id")) != add) {
            post.put("praiseCount", post.getIntValue("praiseCount") + (add ? 1 : -1));
        }
        return mark(c.user, "praised", c.body.getString("mainId"), add);
    }

    /** The circles (only those the caller joined, or all), each with whether the caller joined it. */
    private JSONArray circles(Call c, boolean joinedOnly) {
        JSONArray found = new JSONArray();
        for (Object o : data.getJSONArray("circles")) {
            JSONObject circle = ((JSONObject) o).clone();
            boolean joined = c.user != null && list(c.user, "circles").contains(circle.getString("id"));
            circle.put("hasJoin", joined);
            circle.put("joinCount", circle.getIntValue("joinCount") + (joined ? 1 : 0));
            if (joined || !joinedOnly) found.add(circle);
        }
        return found;
    }

    /** The users other than the caller, as people to follow. */
    private JSONArray people(Call c) {
        JSONArray found = new JSONArray();
        for (Object o : data.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            if (c.user != null && user.getString("userId").equals(c.user.getString("userId"))) continue;
            JSONObject person = new JSONObject();
            person.put("id", user.getString("userId"));
            person.put("nickName", user.getString("nickName"));
            person.put("avatar", user.getString("avatar"));
            person.put("sign", user.getString("sign"));
            person.put("followStatus", followStatus(c.user, user.getString("userId")));
            found.add(person);
        }
        return found;
    }

    /** -1 for oneself, 0 not followed, 1 followed, 2 each follows the other. */
    private int followStatus(JSONObject viewer, String userId) {
        if (viewer == null) return 0;
        if (viewer.getString("userId").equals(userId)) return -1;
        if (!list(viewer, "following").contains(userId)) return 0;
        JSONObject other = find("userId", userId);
        return other != null && list(other, "following").contains(viewer.getString("userId")) ? 2 : 1;
    }

    /** Adds the id to, or takes it from, one of the user's lists. */
    private static Object mark(JSONObject user, String key, String id, boolean on) {
        JSONArray ids = list(user, key);
        ids.remove(id);
        if (on) ids.add(id);
        return null;
    }

    private static JSONArray list(JSONObject owner, String key) {
        if (!owner.containsKey(key)) owner.put(key, new JSONArray());
        return owner.getJSONArray(key);
    }

    /** One page (pageNum, pageNo or pageNumber, from 1; pageSize) of the rows, with their total; all of them when no page is asked. */
    private static JSONObject page(JSONArray rows, JSONObject query) {
        boolean paged = query.containsKey("pageSize");
        int size = paged ? query.getIntValue("pageSize") : rows.size();
        int number = !paged ? 1 : query.containsKey("pageNo") ? query.getIntValue("pageNo")
                : query.containsKey("pageNumber") ? query.getIntValue("pageNumber") : query.getIntValue("pageNum");
        // Page 0, which some screens ask for first, is the first page too.
        int from = Math.min(rows.size(), Math.max(0, number - 1) * size);
        JSONObject page = object("total", rows.size());
        page.put("list", new JSONArray(rows.subList(from, Math.min(rows.size(), from + size))));
        page.put("pageNum", number);
        page.put("pageSize", size);
        return page;
    }

    /**
     * Postings ("hires") or job seekers ("hunts") that meet the filters sent: job ids, least work
     * years, a salary range that meets the one asked (-1 or 0: any), the city, and the district (or a
     * whole city by its name).
     */
    private JSONArray jobs(String kind, JSONObject query) {
        JSONArray found = new JSONArray();
        for (Object r : data.getJSONArray(kind)) {
            JSONObject row = (JSONObject) r;
            if (query.containsKey("jobIdList") && !query.getJSONArray("jobIdList").contains(row.getString("job"))) continue;
            if (query.getIntValue("workYear") > 0 && row.getIntValue("workYear") < query.getIntValue("workYear")) continue;
            if (query.getIntValue("minSalary") > 0 && row.getIntValue("maxSalary") < query.getIntValue("minSalary")) continue;
            if (query.getIntValue("maxSalary") > 0 && row.getIntValue("minSalary") > query.getIntValue("maxSalary")) continue;
            if (query.containsKey("cityName") && !query.getString("cityName").equals(row.getString("cityName"))) continue;
            String district = query.getString("districtName");
            if (district != null && !district.equals(row.getString("districtName")) && !district.equals(row.getString("cityName"))) continue;
            found.add(row);
        }
        return found;
    }

    /** The postings or seekers with the words in one of the fields. */
    private JSONArray matching(String kind, String words, String... fields) {
        JSONArray found = new JSONArray();
        for (Object r : data.getJSONArray(kind)) {
            for (String field : fields) {
                String text = ((JSONObject) r).getString(field);
                if (text != null && words != null && text.contains(words)) {
                    found.add(r);
                    break;
                }
            }
        }
        return found;
    }

    /** A recommended list: all that meet the filters, with nothing after them. */
    private static JSONObject recommended(JSONArray rows) {
        JSONObject list = object("hireDTOList", rows);
        list.put("hasNext", false);
        return list;
    }

    /** The user's messages of one kind, newest first as stored. */
    private static JSONArray messages(JSONObject user, String kind) {
        return user.containsKey(kind) ? user.getJSONArray(kind) : new JSONArray();
    }

    /** Unread counts by message type (1 system, 2 comments, 3 likes and collections). */
    private static JSONArray unread(JSONObject user) {
        return user.containsKey("unread") ? user.getJSONArray("unread") : new JSONArray();
    }

    /** Code (loginType 4), password (5) and WeChat (1) login; a new phone or WeChat user signs up. */
    private Object login(Call c) {
        int type = c.body.getIntValue("loginType");
        if (type == 1) {
            JSONObject user = find("openId", c.body.getString("openId"));
            boolean created = user == null;
            if (created) {
                user = newUser(null);
                user.put("openId", c.body.getString("openId"));
                user.put("nickName", c.body.getString("nickName"));
            }
            return session(user, created);
        }
        JSONObject user = find("tel", c.body.getString("tel"));
        if (type == 5) {
            if (user == null || !passwordHash(user).equals(c.body.getString("password"))) {
                throw new Refusal(10003, "账号或密码错误");
            }
            return session(user, false);
        }
        checkCode(c.body);
        boolean created = user == null;
        if (created) user = newUser(c.body.getString("tel"));
        return session(user, created);
    }

    private void checkCode(JSONObject body) {
        if (!takeCode(body.getString("tel"), body.getString("verifyCode"))) throw new Refusal(10002, "验证码错误");
    }

    /**
     * No text message reaches any phone; the six-digit code is only kept in smsCodes, and a new
     * send to the same number replaces the code sent before.
     */
    private void sendCode(String tel) {
        smsCodes.put(tel, String.format("%06d", new java.util.Random().nextInt(1000000)));
    }

    /** Whether the code is the one last sent to the phone; a code is used once. */
    private boolean takeCode(String tel, String code) {
        String expected = smsCodes.remove(tel);
        return expected != null && expected.equals(code);
    }

    private JSONObject find(String key, String value) {
        for (Object u : data.getJSONArray("users")) {
            JSONObject user = (JSONObject) u;
            if (value != null && value.equals(user.getString(key))) return user;
        }
        return null;
    }

    private JSONObject newUser(String tel) {
        JSONObject user = new JSONObject();
        user.put("userId", String.valueOf(ids.incrementAndGet()));
        user.put("tel", tel);
        user.put("identity", "0");
        data.getJSONArray("users").add(user);
        return user;
    }

    /** Signs the user in: a new token and refresh token. */
    private JSONObject session(JSONObject user, boolean newRegister) {
        user.remove("tokenExpired");
        user.put("token", "T" + UUID.randomUUID());
        user.put("refreshToken", "R" + UUID.randomUUID());
        JSONObject session = new JSONObject();
        session.put("token", user.getString("token"));
        session.put("refreshToken", user.getString("refreshToken"));
        session.put("userId", user.getString("userId"));
        session.put("isNewRegister", newRegister ? 1 : 0);
        session.put("isBindTel", user.getString("tel") == null ? 0 : 1);
        session.put("tokenExpireDate", System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
        return session;
    }

    /** The user's profile, under the names both the sign-in and the "Mine" page read. */
    private JSONObject profile(JSONObject user) {
        JSONObject profile = new JSONObject();
        profile.put("id", user.getString("userId"));
        profile.put("tel", user.getString("tel"));
        profile.put("nickName", user.getString("nickName"));
        profile.put("useNickName", user.getString("nickName"));
        profile.put("avatar", user.getString("avatar"));
        profile.put("useAvatar", user.getString("avatar"));
        profile.put("invitationCode", user.getString("invitationCode"));
        profile.put("identity", user.getString("identity"));
        // A shop whose certification was approved (status 1); any enterprise of the user.
        profile.put("shopFlag", rowsWith(data.getJSONArray("certifiedShops"), "userId", user.getString("userId")).stream()
                .anyMatch(shop -> ((JSONObject) shop).getIntValue("status") == 1));
        profile.put("providerFlag", !rowsWith(data.getJSONArray("providers"), "userId", user.getString("userId")).isEmpty());
        profile.put("realNameAuthenticationFlag", user.containsKey("realName") && user.getJSONObject("realName").getIntValue("status") == 1);
        profile.put("verifyIdCard", profile.getBooleanValue("realNameAuthenticationFlag") ? 1 : 0);
        profile.put("realName", user.containsKey("realName") ? user.getJSONObject("realName").getString("realName") : "");
        for (String counter : new String[]{"allCollectionCount", "coinCount", "contactCount", "followNumber", "fansNumber",
                "likesAndCollectionNumber"}) {
            profile.put(counter, user.getIntValue(counter));
        }
        return profile;
    }

    /** The password as the app sends it: set through the app, or from the data file. */
    private static String passwordHash(JSONObject user) {
        String set = user.getString("passwordHash");
        return set != null ? set : user.getString("password") == null ? "" : hmac(user.getString("password"));
    }

    /** The app sends a password as its HMAC-SHA256 under the key " ", in hex. */
    static String hmac(String password) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(" ".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(password.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject object(String key, Object value) {
        JSONObject o = new JSONObject();
        o.put(key, value);
        return o;
    }

    /** The signed-in user; 612 without one, 609 when signed in elsewhere, 608 when the token expired. */
    private static JSONObject signedIn(Call c) {
        if (c.user == null) throw new Refusal(612, "请重新登录");
        if (c.user.getBooleanValue("signedInElsewhere")) throw new Refusal(609, "账号已在其他设备登录");
        if (c.user.getBooleanValue("tokenExpired")) throw new Refusal(608, "token已过期");
        return c.user;
    }

    private JSONObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("token", token);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = read(exchange.getRequestBody());
        if (path.startsWith("/oss/")) {
            if ("PUT".equals(exchange.getRequestMethod())) {
                files.put(path, body);
                send(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else if (files.containsKey(path)) {
                send(exchange, 200, "application/octet-stream", files.get(path));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            return;
        }
        Function<Call, Object> route = routes.getOrDefault(exchange.getRequestMethod() + " " + path, routes.get(path));
        JSONObject answer = new JSONObject();
        if (route == null) {
            System.out.println("backend: no such path " + path);
            answer.put("code", 404);
            answer.put("msg", "no such path: " + path);
            send(exchange, 404, "application/json", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        JSONObject json = body.length > 0 ? parse(new String(body, StandardCharsets.UTF_8)) : query(exchange.getRequestURI().getRawQuery());
        try {
            Object result = route.apply(new Call(path, json, userByToken(exchange.getRequestHeaders().getFirst("Authorization"))));
            if (result instanceof Png) {
                send(exchange, 200, "image/png", ((Png) result).bytes);
                return;
            }
            if (result instanceof Raw) {
                send(exchange, 200, "application/json;charset=UTF-8", JSON.toJSONString(((Raw) result).body).getBytes(StandardCharsets.UTF_8));
                return;
            }
            answer.put("code", 0);
            answer.put("msg", "success");
            answer.put("data", result);
        } catch (Refusal refusal) {
            if (refusal.code < 0) {
                send(exchange, -refusal.code, "text/plain", new byte[0]);
                return;
            }
            answer.put("code", refusal.code);
            answer.put("msg", refusal.getMessage());
        }
        send(exchange, 200, "application/json;charset=UTF-8", JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject parse(String text) {
        try {
            Object value = JSON.parse(text);
            return value instanceof JSONObject ? (JSONObject) value : object("list", (JSONArray) value);
        } catch (RuntimeException e) {
            return query(text);
        }
    }

    private static JSONObject query(String query) {
        JSONObject params = new JSONObject();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Runs the backend alone: `java backend.Backend [data.json] [port]`. */
    public static void main(String[] args) throws Exception {
        Backend backend = start(Path.of(args.length > 0 ? args[0] : "stubs/backend/data.json"), args.length > 1 ? Integer.parseInt(args[1]) : 8095);
        System.out.println("backend at " + backend.url());
    }
}
