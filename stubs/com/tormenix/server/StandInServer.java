/*
 * Stand-in for the app's own backend: the service that RetrofitUtils' Test environment names
 * (http://test.example:7009/, the host mapped to this machine by the JVM's hosts file). It listens on
 * loopback only and speaks the plain JSON that netconfig.properties' ignoreDecryHost allows for that
 * host: every answer is the {code, msg, data} envelope, 101 for success. It keeps what it is sent
 * (accounts, members, settings, measurements, goals, foods and meals, ring, tape and treadmill
 * records, feedback, bound devices) in memory for the run and answers from that; a request it does
 * not know gets a plain error answer. Mail it would send (sign-up codes) goes to an outbox.
 * Start: StandInServer.main (port as first argument, default 7009), or new StandInServer(port).start().
 */
package com.tormenix.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

public final class StandInServer {

    public static final int PORT = 7009;
    static final int SUCCESS = 101;
    /** Codes the app's callers branch on: e-mail taken, wrong password, unregistered e-mail, wrong code, no data. */
    static final int EMAIL_TAKEN = 102, WRONG_PASSWORD = 104, NOT_REGISTERED = 106, WRONG_CODE = 111, NO_DATA = 1001;
    static final long TOKEN_DAYS = 30; // issAt and expAt are in ms: the app divides them by 1000

    interface Handler { Object handle(Req r) throws Answer; }

    /** A non-success answer: {code, msg, data: null}. */
    static final class Answer extends Exception {
        final int code;
        Answer(int code, String msg) { super(msg, null, false, false); this.code = code; }
    }

    final class Req {
        final JsonElement body;
        final String userId, token;
        Req(JsonElement body, String userId, String token) { this.body = body; this.userId = userId; this.token = token; }
        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        String str(String key) { JsonElement e = obj().get(key); return e == null || e.isJsonNull() ? null : e.getAsString(); }
        /** The signed-in account the userId and token headers name. */
        JsonObject owner() throws Answer {
            JsonObject u = userId == null ? null : users.get(userId);
            if (u == null || u.has("superId") || token == null || !token.equals(StandInServer.str(u, "token"))) throw new Answer(401, "token invalid");
            return u;
        }
        List<JsonObject> rows(String table) throws Answer {
            return tables.computeIfAbsent(table + ":" + StandInServer.str(owner(), "id"), k -> new ArrayList<>());
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, JsonObject> accounts = new HashMap<>(); // by e-mail
    private final Map<String, JsonObject> users = new HashMap<>();    // accounts and members by id
    private final Map<String, String> passwords = new HashMap<>(), codes = new HashMap<>(), tickets = new HashMap<>();
    private final Map<String, List<String>> outbox = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Random random = new Random();
    private long lastId = 1000;

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        table();
    }

    public void start() { http.start(); }

    public void stop() { http.stop(0); }

    /** Mail sent to an address (sign-up and reset codes), oldest first. */
    public synchronized List<String> mailTo(String email) { return new ArrayList<>(outbox.getOrDefault(email, new ArrayList<>())); }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stand-in server on " + server.http.getAddress());
    }

    // ---- the handler table -------------------------------------------------------------------

    private void table() {
        String th = "TormenixHealth/", cu = th + "centerUser/", sc = th + "scale/", girth = th + "tormenix/girth/",
                girth2 = "RenphoHealth/renpho/girth/", food = "tormenix-foodscale-gennec-sync/health/food/",
                ring = "tormenix-ring/", tm = "tormenix-treadmill/", fb = th + "feedback/order/app/", dev = "tormenix-aggregation/device/";
        // start
        on("openApi/facade/show/v2", r -> { r.owner(); return null; }); // no splash has been configured
        on("tormenix-aggregation/user/login", r -> signIn(r.obj().getAsJsonObject("login"), true));
        on(cu + "loginUser", r -> signIn(r.obj(), false));
        on(cu + "queryFamilyMemberList", r -> members(r.owner()));
        on(th + "app/sync/getTokenTime", r -> {
            JsonObject u = r.owner(), t = new JsonObject();
            t.add("issAt", u.get("issAt")); t.add("expAt", u.get("expAt")); t.add("token", u.get("token"));
            return t;
        });
        on(th + "setting/get", r -> r.rows("setting"));
        on(th + "setting/set", put("setting", rows -> null, "subUserId", "type"));
        on(th + "card/questionnaire/select", r -> { r.owner(); return false; }); // it holds no questionnaire, as sign-in's answer says
        on(cu + "getTimeStamp", r -> { JsonObject t = new JsonObject(); t.addProperty("timestamp", System.currentTimeMillis()); return t; });
        // sign-up, e-mail code, sign-out
        on(cu + "verifyEmailEnabled", r -> { // retrieve: a code for an existing account (password reset, own e-mail)
            String email = r.str("email"), code = String.format("%06d", random.nextInt(1_000_000));
            if (Boolean.parseBoolean(r.str("retrieve")) != accounts.containsKey(email))
                throw accounts.containsKey(email) ? new Answer(EMAIL_TAKEN, "email already registered") : new Answer(NOT_REGISTERED, "email not registered");
            codes.put(email, code);
            outbox.computeIfAbsent(email, k -> new ArrayList<>()).add(code);
            return null;
        });
        on(cu + "verifyEmailCode", r -> {
            String email = r.str("email");
            if (r.str("code") == null || !r.str("code").equals(codes.get(email))) throw new Answer(WRONG_CODE, "verification code incorrect");
            codes.remove(email);
            String ticket = UUID.randomUUID().toString();
            tickets.put(email, ticket);
            JsonObject t = new JsonObject();
            t.addProperty("code", ticket);
            return t;
        });
        on("RenphoHealth/centerUser/registerUser/v2", this::register);
        on(cu + "logoutUser", r -> { r.owner().remove("token"); return null; });
        // profile and members
        on(cu + "updateUser", r -> { merge(r.owner(), r.obj()); return null; });
        on(cu + "subscription", r -> { JsonObject s = new JsonObject(); s.add("isPushEmailMessage", r.owner().get("isPushEmailMessage")); return s; });
        on(cu + "addFamilyMember", r -> {
            JsonObject m = r.obj().deepCopy();
            m.addProperty("id", ++lastId);
            m.add("superId", r.owner().get("id"));
            users.put(str(m, "id"), m);
            return m;
        });
        on(cu + "updateFamilyMemberInfo", r -> { merge(member(r, r.str("secondBUserId")), r.obj()); return null; });
        on(cu + "deleteFamilyMember", r -> { users.remove(str(member(r, r.str("secondBUserId")), "id")); return null; });
        on(cu + "queryOneFamilyMember", r -> { JsonArray a = new JsonArray(); a.add(member(r, r.str("secondBUserId"))); return a; });
        // body-scale measurements and their sync
        Handler upload = put("measure", rows -> rows);
        on(sc + "uploadMeasureData", upload);
        on(sc + "uploadOfflineMeasureData", put("measure", rows -> null));
        on(sc + "createMeasureData", put("measure", rows -> rows.get(0)));
        on(sc + "deleteMeasureData", delete("measure", null, null, "id")); // a list of ids
        on(sc + "v1.0/deleteMeasureData", delete("measure", null, null, "id")); // a list of {id, userId}
        on(sc + "queryAllMeasureDataList", list("measure"));
        on(sc + "queryMeasureData", list("measure"));
        on(sc + "queryBodyCompositionMeasureData", list("measure"));
        on(sc + "countAll", r -> {
            Map<String, Integer> n = new HashMap<>();
            for (JsonObject m : r.rows("measure")) n.merge(subject(m), 1, Integer::sum);
            JsonArray a = new JsonArray();
            n.forEach((user, count) -> { JsonObject c = new JsonObject(); c.addProperty("userId", user); c.addProperty("count", count); a.add(c); });
            return a;
        });
        on(sc + "getUserIdMappingTableNames", this::scaleTables);
        on(sc + "bodyCompositionScaleCount", r -> {
            JsonObject c = new JsonObject(), t = new JsonObject();
            JsonArray ids = new JsonArray(), counts = new JsonArray();
            ids.add(str(r.owner(), "id"));
            t.addProperty("count", r.rows("measure").size()); t.addProperty("tableName", "measure"); t.add("userIds", ids);
            counts.add(t);
            c.addProperty("goalCount", r.rows("goal").size()); c.add("measurementsInfoCountList", counts);
            return c;
        });
        // goals
        on(sc + "saveUserGoal", put("goal", rows -> rows.get(0).get("id")));
        on(sc + "goalRecordUpload", put("goal", rows -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : rows) { JsonObject x = new JsonObject(); x.add("appRecordId", g.get("appRecordId")); x.add("id", g.get("id")); a.add(x); }
            return a;
        }));
        on(sc + "userGoal", delete("goal", null, "recordId", "id"));
        on(sc + "queryGoalRecords", r -> page(r, r.rows("goal"), "content", "total"));
        on(sc + "createGoalRecord", put("goalRecord", rows -> rows));
        on(sc + "updateGoalRecord", put("goalRecord", rows -> null));
        on(sc + "queryGoalRecord", list("goalRecord"));
        on(sc + "countGoalRecord", r -> { JsonArray a = new JsonArray(); a.add(r.rows("goalRecord").size()); return a; });
        // food search and meal logging
        on(food + "action/diy/add", put("food", rows -> null));
        on(food + "action/diy/update", put("food", rows -> null));
        on(food + "action/diy/delete", delete("food", true, "foodIdList", "foodId"));
        on(food + "meal/custom/list", r -> foods(r, r.rows("food"), true));
        on(food + "action/collect/add", put("collect", rows -> true, "foodId"));
        on(food + "action/collect/delete", delete("collect", null, "foodIdList", "foodId"));
        on(food + "meal/collect/list", r -> foods(r, r.rows("collect"), false));
        on(food + "action/query/byName/v2", this::searchFood);
        on(food + "meal/addMeal", this::addMeal);
        on(food + "meal/addMeal/v2", this::addMeal);
        on(food + "meal/queryAll", list("meal"));
        on(food + "meal/deleteRecord", delete("meal", true, "mealId", "mealId"));
        on(food + "meal/countAll", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("mealCount", r.rows("meal").size()); c.addProperty("goalCount", r.rows("foodGoal").size()); c.addProperty("drinkCount", r.rows("drink").size());
            return c;
        });
        on(food + "drink/addOrUpdate", put("drink", rows -> rows.get(0).get("id")));
        on(food + "drink/query", list("drink"));
        on(food + "goal/add", put("foodGoal", rows -> rows.get(0).get("id")));
        on(food + "goal/query", list("foodGoal"));
        // ring
        for (String kind : Arrays.asList("step", "hrv", "sleep", "heartRate", "bloodyOxygen", "goal", "sportData", "menstruation")) {
            on(ring + kind + "/upload", put("ring-" + kind, rows -> rows));
            on(ring + kind + "/get", list("ring-" + kind));
        }
        on(ring + "menstruation/uploadSymptoms", put("ring-symptom", rows -> rows));
        on(ring + "menstruation/getSymptom", list("ring-symptom"));
        on(ring + "sportData/deleteById", delete("ring-sportData", null, "id", "id"));
        on(ring + "aggregation/count", r -> {
            JsonObject c = new JsonObject();
            for (String kind : Arrays.asList("step", "hrv", "sleep", "heartRate", "bloodyOxygen", "goal", "sportData", "menstruation"))
                c.addProperty(kind + "Count", r.rows("ring-" + kind).size());
            c.addProperty("menstruationSymptomCount", r.rows("ring-symptom").size());
            return c;
        });
        // tape
        on(girth2 + "uploadGirthsDataV2", put("girth", rows -> rows));
        on(girth + "queryAllGirthsDataList", list("girth"));
        on(girth + "queryAllGirthsDataCount", r -> { JsonArray a = new JsonArray(); a.add(r.rows("girth").size()); return a; });
        on(girth + "deleteGirthsAllData", delete("girth", trues(1), null, "id")); // a list of {userId, timeStamp}
        on(girth2 + "deleteGirthsAllDataV2", delete("girth", trues(1), "timeStamp", "timeStamp"));
        on(girth2 + "setGirthsGoalsV2", put("girthGoal", rows -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : rows) {
                g.addProperty("setupGoalAt", System.currentTimeMillis());
                JsonObject x = new JsonObject(); x.add("id", g.get("id")); x.add("setupGoalAt", g.get("setupGoalAt")); a.add(x);
            }
            return a;
        }, "userId", "girthType"));
        on(girth + "queryGirthsGoals", r -> { // [{userId, goalsList}]
            Map<String, JsonArray> byUser = new LinkedHashMap<>();
            for (JsonObject g : r.rows("girthGoal")) byUser.computeIfAbsent(str(g, "userId"), k -> new JsonArray()).add(g);
            JsonArray a = new JsonArray();
            byUser.forEach((user, goals) -> { JsonObject t = new JsonObject(); t.addProperty("userId", user); t.add("goalsList", goals); a.add(t); });
            return a;
        });
        on(girth + "updateUserByUnit", put("girthUnit", rows -> trues(rows.size()), "userId"));
        on(girth + "selectUserByUnit", list("girthUnit"));
        // treadmill
        on(tm + "runningRecord/upload", put("run", rows -> runIds(rows).get(0)));
        on(tm + "runningRecord/reportOfflineData", r -> put("run", this::runIds).handle(new Req(r.obj().get("offlineData"), r.userId, r.token)));
        on(tm + "runningRecord/record/details", r -> {
            for (JsonObject x : r.rows("run")) if (str(x, "id").equals(r.str("id"))) return run(x, "yyyy-MM-dd HH:mm:ss");
            throw new Answer(NO_DATA, "no data");
        });
        on(tm + "runningRecord/mealRecordFullPull", r -> { // the records' sync (the app names its URL)
            JsonObject p = page(r, r.rows("run"), "list", "total"), unit = new JsonObject();
            JsonArray runs = new JsonArray();
            for (JsonElement x : p.getAsJsonArray("list")) runs.add(run(x.getAsJsonObject(), null));
            List<JsonObject> units = r.rows("runUnit");
            unit.add("mileageUnit", units.isEmpty() ? null : units.get(0).get("mileageUnit"));
            p.add("list", runs); p.add("userUnit", unit); p.addProperty("hasMileageUnitSet", !units.isEmpty());
            return p;
        });
        on(tm + "runningRecord/delete", delete("run", null, "recordId", "id"));
        on(tm + "runningRecord/uploadFatPercentageRecord", r -> put("runFat", rows -> {
            JsonArray a = new JsonArray();
            for (JsonObject f : rows) { JsonObject x = new JsonObject(); x.add("id", f.get("id")); x.add("recordTimestamp", f.get("recordTimestamp")); a.add(x); }
            return a;
        }, "recordTimestamp").handle(new Req(r.obj().get("bodyFat"), r.userId, r.token)));
        on(tm + "runningRecord/getFatPercentageRecord", r -> { // the body-fat records' sync (the app names its URL)
            JsonObject p = page(r, r.rows("runFat"), "list", "total");
            for (JsonElement x : p.getAsJsonArray("list")) {
                JsonObject f = x.getAsJsonObject();
                f.remove("uId"); f.add("recordId", f.get("id")); f.addProperty("isUpload", 1);
            }
            return p;
        });
        on(tm + "unit/insert", put("runUnit", rows -> null, "userId"));
        // feedback and messages
        on(fb + "add", put("feedback", rows -> { JsonObject o = new JsonObject(); o.add("orderNo", rows.get(0).get("orderNo")); return o; }));
        on(fb + "list", r -> page(r, r.rows("feedback"), "list", "totalCount"));
        on(fb + "detail", r -> { // the order's messages, its first one included, all from the user
            List<JsonObject> messages = new ArrayList<>();
            for (JsonObject x : find(r.rows("feedback"), "orderNo", r.str("orderNo"))) messages.add(x.deepCopy());
            for (JsonObject x : find(r.rows("feedbackReply"), "orderNo", r.str("orderNo"))) messages.add(x.deepCopy());
            for (JsonObject m : messages) {
                m.addProperty("fromUserId", 1);
                m.add("nickName", r.owner().get("accountName"));
                m.addProperty("messageType", isBlank(m, "content") && !isBlank(m, "picAddress") ? 1 : 0);
            }
            return page(r, messages, "list", "totalCount");
        });
        on(fb + "reply", put("feedbackReply", rows -> null));
        on(th + "app/message/v5.0/listAllPerUser", r -> page(r, r.rows("message"), "list", "total"));
        on(th + "app/notification/messageCounts", r -> find(r.rows("message"), "isRead", "0").size());
        on(th + "app/message/markRead", r -> { for (JsonObject m : r.rows("message")) m.addProperty("isRead", 1); return null; });
        on(th + "app/message/del", delete("message", null, "ids", "id"));
        // bound devices
        on(dev + "binding", put("device", rows -> rows.get(0)));
        on(cu + "connectDevice", put("device", rows -> rows.get(0)));
        on(dev + "bindingList", r -> {
            JsonObject d = new JsonObject();
            d.add("bluetooth", gson.toJsonTree(r.rows("device"))); d.add("wifi", new JsonArray());
            return d;
        });
        on("RenphoHealth/centerUser/deviceInfo/v2", list("device"));
        on(dev + "unbind", delete("device", null, "deviceInfoId", "deviceInfoId"));
        on(dev + "count", r -> { // what there is to sync after sign-in
            JsonObject c = new JsonObject(), run = new JsonObject(), unit = new JsonObject();
            int goals = r.rows("goalRecord").size(), goalsV2 = r.rows("goal").size();
            c.addProperty("girth", r.rows("girth").size());
            c.addProperty("goalWeight", goals + goalsV2);
            c.add("scale", scaleTables(r));
            c.addProperty("scaleGoal", goals);
            c.addProperty("scaleGoalV2", goalsV2);
            c.addProperty("treadmillFat", r.rows("runFat").size());
            List<JsonObject> units = r.rows("runUnit");
            run.addProperty("total", r.rows("run").size()); run.addProperty("hasMileageUnitSet", !units.isEmpty());
            unit.add("mileageUnit", units.isEmpty() ? null : units.get(0).get("mileageUnit"));
            run.add("userUnit", unit);
            c.add("treadmill", run);
            c.addProperty("stepCount", r.rows("ring-step").size());
            c.addProperty("sportDataCount", r.rows("ring-sportData").size());
            return c;
        });
    }

    private void on(String path, Handler h) { routes.put(path, h); }

    // ---- accounts ----------------------------------------------------------------------------

    private JsonObject register(Req r) throws Answer {
        JsonObject b = r.obj();
        String email = r.str("email");
        if (email == null || r.str("password") == null) throw new Answer(400, "email and password required");
        if (r.str("code") == null || !r.str("code").equals(tickets.get(email))) throw new Answer(WRONG_CODE, "verification code incorrect");
        if (accounts.containsKey(email)) throw new Answer(EMAIL_TAKEN, "email already registered");
        tickets.remove(email);
        JsonObject u = b.deepCopy();
        u.remove("password");
        u.remove("code");
        u.addProperty("id", ++lastId);
        u.addProperty("emailValid", false);
        u.addProperty("createdAt", System.currentTimeMillis());
        passwords.put(email, r.str("password"));
        accounts.put(email, u);
        users.put(str(u, "id"), u);
        return issueToken(u);
    }

    private Object signIn(JsonObject login, boolean withDevices) throws Answer {
        String email = login == null ? null : str(login, "email");
        JsonObject u = email == null ? null : accounts.get(email);
        if (u == null) throw new Answer(NOT_REGISTERED, "email not registered");
        if (!String.valueOf(str(login, "password")).equals(passwords.get(email))) throw new Answer(WRONG_PASSWORD, "wrong password");
        issueToken(u);
        if (!withDevices) return u;
        JsonObject d = new JsonObject(), bound = new JsonObject();
        bound.add("bluetooth", gson.toJsonTree(tables.getOrDefault("device:" + str(u, "id"), new ArrayList<>())));
        d.add("login", u);
        d.add("bindingList", bound);
        d.addProperty("questionnaire", false);
        return d;
    }

    private JsonObject issueToken(JsonObject u) {
        long now = System.currentTimeMillis();
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("issAt", now);
        u.addProperty("expAt", now + TOKEN_DAYS * 86_400_000);
        return u;
    }

    private JsonArray members(JsonObject owner) {
        JsonArray a = new JsonArray();
        for (JsonObject u : users.values()) if (owner.get("id").equals(u.get("superId"))) a.add(u);
        return a;
    }

    /** The account's measurement table: its people and how many records they have. */
    private JsonArray scaleTables(Req r) throws Answer {
        JsonObject t = new JsonObject();
        JsonArray ids = new JsonArray(), a = new JsonArray();
        ids.add(r.owner().get("id"));
        for (JsonElement m : members(r.owner())) ids.add(m.getAsJsonObject().get("id"));
        int count = 0;
        for (JsonObject m : r.rows("measure")) if (contains(ids, new JsonPrimitive(subject(m)))) count++;
        t.add("userIds", ids); t.addProperty("count", count); t.addProperty("tableName", "measure");
        a.add(t);
        return a;
    }

    private JsonObject member(Req r, String id) throws Answer {
        JsonObject m = id == null ? null : users.get(id);
        if (m == null || !r.owner().get("id").equals(m.get("superId"))) throw new Answer(NO_DATA, "no such member");
        return m;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet())
            if (!Arrays.asList("id", "secondBUserId", "settingId", "token", "superId", "password").contains(e.getKey())) into.add(e.getKey(), e.getValue());
    }

    // ---- food ----------------------------------------------------------------------------------

    /** Searches the foods this account has added by name. */
    private JsonObject searchFood(Req r) throws Answer {
        String word = String.valueOf(r.str("foodName")).toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonObject f : r.rows("food")) {
            if (!String.valueOf(str(f, "name")).toLowerCase().contains(word)) continue;
            JsonObject x = new JsonObject();
            x.add("thirdFoodId", f.get("foodId")); x.add("name", f.get("name"));
            x.addProperty("energyDesc", String.valueOf(str(f, "totalEnergy")));
            x.add("foodUnit", f.get("foodUnit")); x.add("thumbnailUrl", f.get("imageUrl"));
            x.addProperty("custom", true);
            x.addProperty("collect", !find(r.rows("collect"), "foodId", str(f, "foodId")).isEmpty());
            found.add(x);
        }
        JsonObject res = new JsonObject();
        res.addProperty("totalCount", found.size()); res.addProperty("hasNext", false); res.add("datas", found);
        return res;
    }

    /** Own or collected foods as the food lists show them, named from the account's foods. */
    private JsonArray foods(Req r, List<JsonObject> rows, boolean own) throws Answer {
        JsonArray a = new JsonArray();
        for (JsonObject x : rows) {
            List<JsonObject> known = find(r.rows("food"), "foodId", str(x, "foodId"));
            JsonObject f = known.isEmpty() ? x : known.get(0), o = new JsonObject();
            o.add("id", x.get("id")); o.add("thirdFoodId", x.get("foodId")); o.add("foodName", f.get("name"));
            o.add("countryCode", x.get("countryCode")); o.add("foodSearchVersion", x.get("foodSearchVersion"));
            o.add("unit", f.get("foodUnit")); o.add("thumbnailUrl", f.get("imageUrl")); o.add("totalEnergy", f.get("totalEnergy"));
            if (own) o.add("amount", f.get("amount"));
            double grams = f.has("gramAmount") ? f.get("gramAmount").getAsDouble() : 0;
            if (grams > 0 && f.has("totalEnergy")) o.addProperty("energy", f.get("totalEnergy").getAsDouble() * 100 / grams); // per 100 g
            a.add(o);
        }
        return a;
    }

    /** One meal row per food of the request, named from the account's foods. */
    private Object addMeal(Req r) throws Answer {
        JsonObject b = r.obj();
        JsonArray rows = new JsonArray();
        long mealId = ++lastId;
        for (JsonElement e : b.getAsJsonArray("foodList")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            List<JsonObject> known = find(r.rows("food"), "foodId", str(m, "foodId"));
            m.addProperty("mealId", mealId);
            m.add("userId", b.get("userId")); m.add("mealTime", b.get("mealTime"));
            m.addProperty("mealStatus", 1);
            m.addProperty("custom", !known.isEmpty());
            if (!known.isEmpty()) { m.add("foodName", known.get(0).get("name")); m.addProperty("totalEnergy", str(known.get(0), "totalEnergy")); }
            rows.add(m);
        }
        return put("meal", stored -> stored).handle(new Req(rows, r.userId, r.token));
    }

    // ---- stored rows ---------------------------------------------------------------------------

    /**
     * Stores the body's rows (an object or a list) in the account's table: a row with a known id,
     * or the same values of the keys, replaces that row; others get a new id. Answers what the
     * function makes of the stored rows.
     */
    private Handler put(String table, Function<List<JsonObject>, Object> answer, String... keys) {
        return r -> {
            List<JsonObject> rows = r.rows(table), stored = new ArrayList<>();
            JsonArray in = r.body != null && r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray();
            if (r.body != null && r.body.isJsonObject()) in.add(r.body);
            for (JsonElement e : in) {
                JsonObject row = e.getAsJsonObject().deepCopy(), old = null;
                for (JsonObject x : rows) if (sameRow(x, row, keys)) old = x;
                if (old != null) { merge(old, row); stored.add(old); continue; }
                row.addProperty("id", ++lastId);
                if (table.equals("run")) row.addProperty("runRecordId", lastId);
                if (table.equals("setting")) row.addProperty("settingId", lastId);
                if (table.equals("feedback")) row.addProperty("orderNo", "FB" + lastId);
                if (table.equals("food") && !row.has("foodId")) row.addProperty("foodId", "diy" + lastId);
                if (table.equals("device")) row.addProperty("deviceInfoId", String.valueOf(lastId));
                if (!row.has("userId")) row.add("userId", r.owner().get("id"));
                rows.add(row);
                stored.add(row);
            }
            return answer.apply(stored);
        };
    }

    private static boolean sameRow(JsonObject x, JsonObject row, String[] keys) {
        if (str(row, "id") != null && !str(row, "id").equals("0")) return same(x.get("id"), row.get("id"));
        if (keys.length == 0) return false;
        for (String k : keys) if (!same(x.get(k), row.get(k))) return false;
        return true;
    }

    /** The account's rows that match the body (paged when it asks for a page). */
    private Handler list(String table) {
        return r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject x : r.rows(table)) if (matches(x, r.obj())) hits.add(x);
            int size = intOf(r.obj(), "pageSize", "page_size"), page = Math.max(1, intOf(r.obj(), "pageNum", "page_num", "page"));
            if (size > 0) hits = hits.subList(Math.min(hits.size(), (page - 1) * size), Math.min(hits.size(), page * size));
            return hits;
        };
    }

    /**
     * Removes the account's rows that the body names. A list body names rows by id (its plain
     * values) or by values (its objects); otherwise bodyKey holds the values of the rows' rowKey
     * (a list, a list in a string, or a comma list), and the body's other plain values must match.
     */
    private Handler delete(String table, Object answer, String bodyKey, String rowKey) {
        return r -> {
            List<JsonObject> rows = r.rows(table);
            if (r.body != null && r.body.isJsonArray()) {
                for (JsonElement e : r.body.getAsJsonArray())
                    rows.removeIf(x -> e.isJsonObject() ? matches(x, e.getAsJsonObject()) : same(x.get(rowKey), e));
                return answer;
            }
            JsonObject b = r.obj().deepCopy();
            JsonArray named = values(bodyKey == null ? null : b.remove(bodyKey));
            if (named == null || named.size() == 0) throw new Answer(400, "nothing named to delete");
            rows.removeIf(x -> matches(x, b) && contains(named, x.get(rowKey)));
            return answer;
        };
    }

    /** A list of values: a JSON list, a list written in a string, a comma list or one value. */
    private static JsonArray values(JsonElement v) {
        if (v == null || v.isJsonNull() || v.isJsonArray()) return v == null || v.isJsonNull() ? null : v.getAsJsonArray();
        String text = v.getAsString().trim();
        if (text.startsWith("[")) return JsonParser.parseString(text).getAsJsonArray();
        JsonArray a = new JsonArray();
        for (String x : text.split(",")) if (!x.isBlank()) a.add(x.trim());
        return a;
    }

    private static boolean contains(JsonArray list, JsonElement value) {
        for (JsonElement x : list) if (same(x.isJsonObject() ? x.getAsJsonObject().get("id") : x, value)) return true;
        return false;
    }

    private JsonObject page(Req r, List<JsonObject> all, String listKey, String totalKey) {
        JsonObject p = new JsonObject();
        int num = Math.max(1, intOf(r.obj(), "pageNum", "page_num", "page")), size = intOf(r.obj(), "pageSize", "page_size");
        List<JsonObject> hits = size <= 0 ? all : all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size));
        p.addProperty("pageNum", num);
        p.addProperty("pageSize", size <= 0 ? all.size() : size);
        p.addProperty(totalKey, all.size());
        p.addProperty("hasNext", hits.size() < all.size() - (num - 1) * Math.max(size, 0));
        p.add(listKey, gson.toJsonTree(hits));
        return p;
    }

    private static final List<String> PAGING = Arrays.asList("pageNum", "pageSize", "page", "page_num", "page_size", "tableName");

    /** Every plain value of the body that the row also has must be equal; userIds and ids are lists. */
    private static boolean matches(JsonObject row, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (k.equals("userIds") || k.equals("ids")) {
                JsonArray list = values(v);
                if (list != null && !contains(list, k.equals("ids") ? row.get("id") : new JsonPrimitive(subject(row)))) return false;
            } else if (!PAGING.contains(k) && v.isJsonPrimitive() && row.get(k) != null && row.get(k).isJsonPrimitive() && !same(row.get(k), v)) {
                return false;
            }
        }
        return true;
    }

    private static String subject(JsonObject row) {
        String b = str(row, "bUserId");
        return b != null && !b.equals("0") ? b : str(row, "userId");
    }

    private static List<JsonObject> find(List<JsonObject> rows, String key, String value) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject x : rows) if (same(x.get(key), value == null ? null : new JsonPrimitive(value))) hits.add(x);
        return hits;
    }

    private List<JsonObject> runIds(List<JsonObject> rows) {
        List<JsonObject> ids = new ArrayList<>();
        for (JsonObject x : rows) { JsonObject i = new JsonObject(); i.add("runRecordId", x.get("id")); i.add("exerciseEndTime", x.get("endTime")); ids.add(i); }
        return ids;
    }

    /** A treadmill record as the app reads it back: its days of year, week and month, or its end as text. */
    private static JsonObject run(JsonObject x, String endFormat) {
        JsonObject o = x.deepCopy();
        ZonedDateTime end = Instant.ofEpochSecond(x.get("endTime").getAsLong()).atZone(ZoneId.systemDefault());
        o.remove("uId"); // the app's own key
        o.add("runRecordId", x.get("id")); o.addProperty("isUpload", 1);
        if (endFormat != null) {
            o.add("exerciseEndTimeStamp", x.get("endTime"));
            o.addProperty("exerciseEndTime", end.format(DateTimeFormatter.ofPattern(endFormat)));
            return o;
        }
        o.addProperty("dayOfYear", end.format(DateTimeFormatter.BASIC_ISO_DATE).substring(0, 8));
        o.addProperty("weekOfYear", String.format("%d%02d", end.get(IsoFields.WEEK_BASED_YEAR), end.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)));
        o.addProperty("monthOfYear", end.format(DateTimeFormatter.ofPattern("yyyyMM")));
        return o;
    }

    private static boolean isBlank(JsonObject o, String key) { return str(o, key) == null || str(o, key).isBlank(); }

    private static JsonArray trues(int n) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < n; i++) a.add(true);
        return a;
    }

    private static boolean same(JsonElement a, JsonElement b) {
        if (a == null || b == null || a.isJsonNull() || b.isJsonNull()) return (a == null || a.isJsonNull()) && (b == null || b.isJsonNull());
        if (!a.isJsonPrimitive() || !b.isJsonPrimitive()) return a.equals(b);
        String x = a.getAsString(), y = b.getAsString();
        try { return new BigDecimal(x).compareTo(new BigDecimal(y)) == 0; } catch (NumberFormatException e) { return x.equals(y); }
    }

    private static int intOf(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && o.get(k).isJsonPrimitive()) {
            try { return new BigDecimal(o.get(k).getAsString()).intValue(); } catch (NumberFormatException ignored) { }
        }
        return 0;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/+", "/").replaceAll("^/|/$", "");
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject answer = new JsonObject();
        int status = 200;
        synchronized (this) {
            Handler h = routes.get(path);
            try {
                if (h == null) { status = 404; System.err.println("stand-in: unknown request " + path); throw new Answer(404, "unknown request: " + path); }
                JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
                if (body != null && body.isJsonObject() && body.getAsJsonObject().has("encryptData")) throw new Answer(400, "encrypted request: this host takes plain JSON");
                Object data = h.handle(new Req(body, ex.getRequestHeaders().getFirst("userId"), ex.getRequestHeaders().getFirst("token")));
                answer.addProperty("code", SUCCESS);
                answer.addProperty("msg", "");
                answer.add("data", gson.toJsonTree(data));
            } catch (Answer a) {
                answer.addProperty("code", a.code);
                answer.addProperty("msg", a.getMessage());
            } catch (RuntimeException e) { // a body the handler cannot read
                answer.addProperty("code", 400);
                answer.addProperty("msg", "bad request: " + e);
            }
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.getResponseHeaders().set("timestamp", String.valueOf(System.currentTimeMillis()));
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }
}
