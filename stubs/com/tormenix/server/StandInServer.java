/*
 * Stand-in for the app's own backend: the service that RetrofitUtils' Test environment names
 * (http://test.example:7009/, the host mapped to this machine by the JVM's hosts file). It listens on
 * loopback only and speaks the plain JSON that netconfig.properties' ignoreDecryHost allows for that
 * host: every answer is the {code, msg, data} envelope, 101 for success. It keeps what it is sent
 * (accounts, members, settings, measurements, goals, foods and meals, ring, tape and treadmill
 * records, feedback, bound devices, community posts) in memory for the run and answers from that; its
 * own configuration (home cards, official activities, badge and device types, feedback labels,
 * firmware packages) is catalogue.json beside it; a package is fetched as a zip holding a plain-text
 * placeholder; the treadmill's background music, as a zip of silent tracks made in the run. A request it does not know gets a plain error answer. Mail it would send
 * (sign-up codes) goes to an outbox.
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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    public static final int PORT = 7009;
    static final int SUCCESS = 101;
    /** Codes the app's callers branch on: e-mail taken, wrong password, unregistered e-mail, wrong code, wrong old password, reset refused, no data. */
    static final int EMAIL_TAKEN = 102, WRONG_PASSWORD = 104, NOT_REGISTERED = 106, WRONG_CODE = 111, WRONG_OLD_PASSWORD = 116, RESET_FAILED = 118, NO_DATA = 1001;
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
    private final Map<String, String> passwords = new HashMap<>(), codes = new HashMap<>(), tickets = new HashMap<>(), cloudPasswords = new HashMap<>();
    private final Map<String, List<String>> outbox = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, byte[]> uploaded = new HashMap<>(); // files sent (avatars, photos) by their MD5
    private final Random random = new Random();
    /** The server's own configuration: catalogue.json beside this class. */
    private final JsonObject catalogue = JsonParser.parseReader(new InputStreamReader(StandInServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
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
        on(cu + "loginByWordCommand", r -> { // the account's sign-in to the device cloud: its e-mail, the country sent, a password made for it
            JsonObject u = r.owner(), w = new JsonObject();
            w.addProperty("countryCode", r.str("countryCode"));
            w.add("username", u.get("email"));
            w.addProperty("usernameType", "email");
            w.add("rhAccount", u.get("id"));
            w.addProperty("password", cloudPasswords.computeIfAbsent(str(u, "email"), k -> UUID.randomUUID().toString()));
            return w;
        });
        on("mall-service/tourist/mall/visitor/id", r -> { JsonObject v = new JsonObject(); v.addProperty("id", "v" + ++lastId); return v; }); // guest mode: a new visitor id
        on(cu + "getTimeStamp", r -> { JsonObject t = new JsonObject(); t.addProperty("timestamp", System.currentTimeMillis()); return t; });
        on(th + "coding/list", r -> { r.owner(); return catalogue.get("businessCodes"); }); // the modules' business codes (a share to the community names its module by one)
        // sign-up, e-mail code, sign-out
        on(cu + "verifyEmailEnabled", r -> { // retrieve: a code for an existing account (password reset, own e-mail)
            String email = r.str("email"), code = String.format("%04d", random.nextInt(10_000));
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
        on(cu + "verifyEmailStatus", r -> null); // the outbox is never full
        on(cu + "changePassword", r -> { // reset: the ticket verifyEmailCode gave for the e-mail
            String email = r.str("email");
            if (!accounts.containsKey(email)) throw new Answer(NOT_REGISTERED, "email not registered");
            if (r.str("code") == null || !r.str("code").equals(tickets.remove(email))) throw new Answer(RESET_FAILED, "verification code incorrect");
            passwords.put(email, r.str("password"));
            return null;
        });
        on(cu + "setPassword", r -> { passwords.put(str(r.owner(), "email"), r.str("password")); return null; });
        on(cu + "changePasswordByOldPass", r -> {
            String email = str(r.owner(), "email");
            if (!String.valueOf(r.str("passwordOld")).equals(passwords.get(email))) throw new Answer(WRONG_OLD_PASSWORD, "old password incorrect");
            passwords.put(email, r.str("passwordNew"));
            return null;
        });
        on(cu + "getEmailValidStatus", r -> r.owner().get("emailValid")); // whether the account's e-mail is verified
        on(cu + "getBackUpEmail", r -> { // the account's backup address, if it set one
            JsonObject u = accounts.get(r.str("email")), b = new JsonObject();
            if (u != null) b.add("email", u.get("backupEmail"));
            return b;
        });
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
        on(cu + "toMain", r -> { // a member becomes an account of its own: its e-mail, password and the ticket verifyEmailCode gave
            JsonObject m = member(r, r.str("subUserId"));
            String email = r.str("email");
            if (email == null || r.str("password") == null) throw new Answer(400, "email and password required");
            if (r.str("code") == null || !r.str("code").equals(tickets.get(email))) throw new Answer(WRONG_CODE, "verification code incorrect");
            if (accounts.containsKey(email)) throw new Answer(EMAIL_TAKEN, "email already registered");
            tickets.remove(email);
            m.remove("superId"); // no longer the account's member
            for (String k : new String[] {"email", "accountName", "isPushEmailMessage"}) if (r.obj().has(k)) m.add(k, r.obj().get(k));
            m.addProperty("emailValid", false);
            m.addProperty("createdAt", System.currentTimeMillis());
            passwords.put(email, r.str("password"));
            accounts.put(email, m);
            return null;
        });
        on(th + "card/questionnaire/sub", put("questionnaire", rows -> null));
        on(th + "card/questionnaire/skip", r -> { r.owner(); return null; }); // the skip is taken; nothing is stored
        on(th + "card/questionnaire/tormenixNewUser", r -> { r.owner().add("weight", r.obj().get("weight")); return null; });
        Handler picture = r -> { // an avatar or a feedback photo: fetched back from this server at the address answered (url: the first file's, urls: each file's)
            r.owner();
            JsonObject u = new JsonObject();
            JsonArray urls = new JsonArray();
            for (JsonElement e : r.body.getAsJsonArray()) urls.add("http://test.example:" + http.getAddress().getPort() + "/uploads/" + str(e.getAsJsonObject(), "md5") + "/" + str(e.getAsJsonObject(), "name"));
            u.add("url", urls.get(0)); u.add("urls", urls);
            return u;
        };
        on("openApi/v1.0/upload/avatar", picture);
        on("openApi/v1.0/upload/feedback", picture);
        on(cu + "uploadGuidePageRecord", put("guidePage", rows -> null, "userId", "deviceType")); // onboarding's answers: one record per person and scale kind, each answer merged in
        on(cu + "queryOneFamilyMember", r -> { JsonArray a = new JsonArray(); a.add(member(r, r.str("secondBUserId"))); return a; });
        // body-scale measurements and their sync
        Handler upload = put("measure", rows -> rows);
        on(sc + "uploadMeasureData", upload);
        on(sc + "uploadOfflineMeasureData", put("offline", rows -> null)); // the scale's unassigned records: the claim list
        on(sc + "getOfflineMeasureDataRes", r -> { r.owner(); JsonObject o = new JsonObject(); o.addProperty("res", true); return o; }); // split on receipt
        on(th + "va/scale/getDualModeMeasurementByMac", r -> { // the account's unassigned records, as unknown ones
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : r.rows("offline")) if (same(x.get("dataSource"), r.obj().get("dataSource"))) rows.add(x);
            JsonObject p = page(r, rows, "unknownMeasurements", "total"), w = new JsonObject(), d = new JsonObject();
            JsonArray list = new JsonArray();
            w.add("measurements", new JsonArray()); w.add("unknownMeasurements", p.get("unknownMeasurements"));
            if (!rows.isEmpty()) list.add(w);
            d.add("list", list); d.add("hasNextPage", p.get("hasNext"));
            return d;
        });
        on(th + "va/scale/getDualModeMeasurementCountByUserId", r -> { // how many the claim list holds
            JsonObject n = new JsonObject();
            n.addProperty("knownCount", 0); n.addProperty("unknownCount", r.rows("offline").size());
            return n;
        });
        on(th + "va/scale/unknownMeasurementsCallback", delete("offline", null, null, "id")); // claimed: a list of ids
        on(th + "va/scale/batchModifyBaseWeight", put("baseWeight", rows -> null, "userId", "scaleType"));
        on(th + "va/scale/insert", put("vaScale", rows -> null, "deviceNumber", "userId")); // a person's place on a scale
        on(th + "va/scale/findVaScaleByDeviceNumberOrUserId", r -> { // the scale's users kept for the device (or the person) and the slots they hold
            JsonObject v = new JsonObject();
            JsonArray detail = new JsonArray(), slots = new JsonArray();
            for (JsonObject x : r.rows("vaScale")) if (matches(x, r.obj())) { detail.add(x); slots.add(str(x, "slot")); }
            v.add("detail", detail); v.add("slots", slots);
            return v;
        });
        on(cu + "setMethod", r -> { r.owner().add("method", r.obj().get("method")); return null; }); // the account's measuring method (unit lock)
        on(cu + "setRevise", r -> { r.owner().add("revise", r.obj().get("revise")); return null; }); // the account's body-age adjustment flag
        on(sc + "createMeasureData", put("measure", rows -> rows.get(0)));
        on(sc + "createMeasureRemark", r -> { // a record's note: kept on the account's record (extraField), which the syncs hand back
            for (JsonObject m : find(r.rows("measure"), "id", r.str("id"))) {
                if (r.str("subUserId") != null && !r.str("subUserId").equals(subject(m))) continue; // a member's record names the member
                m.add("extraField", r.obj().get("extraField"));
                JsonObject o = new JsonObject();
                o.addProperty("isSuccess", true);
                return o;
            }
            throw new Answer(NO_DATA, "no such measurement");
        });
        on(sc + "deleteMeasureData", delete("measure", null, null, "id")); // a list of ids
        on(sc + "v1.0/deleteMeasureData", r -> { // a list of {id, userId}: userId is the person the record is of (its bUserId; the record's own userId is 0)
            if (r.body == null || !r.body.isJsonArray()) throw new Answer(400, "nothing named to delete");
            List<JsonObject> rows = r.rows("measure");
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject named = e.getAsJsonObject();
                rows.removeIf(x -> same(x.get("id"), named.get("id")) && same(new JsonPrimitive(subject(x)), named.get("userId")));
            }
            return null;
        });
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
        on(sc + "batchSetGoalInitial", put("goalRecord", rows -> null)); // the replenish page's start values: [{id, initialValue}]
        on(sc + "countGoalRecord", r -> { JsonArray a = new JsonArray(); a.add(r.rows("goalRecord").size()); return a; });
        on(th + "healthManage/setGoal", put("goalSet", rows -> goalIds(rows.get(0), false))); // the goal process's save: an id for each goal it sent
        on(th + "healthManage/updateGoal", put("goalSet", rows -> goalIds(rows.get(0), true))); // the calorie plan's save: each goal keeps the id it has
        on("tormenix-push/data/gif/logs/a18", put("versionChoice", rows -> null)); // the goal scale version chosen on the new-version pages (ScaleVersionManager: [{timestamp, isUpgrade or isCancel}]); its caller reads no answer
        on(th + "healthManage/confirmUpgradePanel", r -> { // the old goal records move to the new goals: their ids and start times (ms)
            JsonObject o = new JsonObject();
            JsonArray moved = new JsonArray();
            for (JsonObject g : r.rows("goalRecord")) {
                JsonObject x = new JsonObject();
                x.add("id", g.get("id")); x.addProperty("timeStamp", g.has("startTime") ? seconds(g.get("startTime")) * 1000 : 0);
                moved.add(x);
            }
            o.addProperty("upgradeSuccess", true); o.addProperty("existGoal", !find(r.rows("goalRecord"), "status", "1").isEmpty()); // an ongoing one
            o.add("idAndTimeStamp", moved);
            return o;
        });
        // food search and meal logging
        on(food + "action/diy/add", put("food", rows -> null));
        on(food + "action/diy/update", put("food", rows -> null));
        on(food + "action/diy/delete", delete("food", true, "foodIdList", "foodId"));
        on(food + "meal/custom/list", r -> foods(r, r.rows("food"), true));
        on(food + "action/collect/add", put("collect", rows -> true, "foodId"));
        on(food + "action/collect/delete", delete("collect", null, "foodIdList", "foodId"));
        on(food + "meal/collect/list", r -> foods(r, r.rows("collect"), false));
        on(food + "action/query/byName/v2", this::searchFood);
        on(food + "meal/queryFoodDetail/v2", r -> { // an own or common food: its serving, energy, nutrients, favourite or not
            List<JsonObject> known = find(allFoods(r), "foodId", r.str("foodId"));
            if (known.isEmpty()) throw new Answer(NO_DATA, "no such food");
            JsonObject f = known.get(0), d = new JsonObject();
            d.add("foodName", f.get("name")); d.add("foodAmount", f.get("amount")); d.add("foodUnit", f.get("foodUnit"));
            d.add("energy", f.get("totalEnergy")); d.add("imageUrl", f.get("imageUrl")); d.addProperty("custom", r.rows("food").contains(f));
            d.addProperty("collect", !find(r.rows("collect"), "foodId", r.str("foodId")).isEmpty());
            if (f.has("nutritionInfo")) for (JsonElement n : JsonParser.parseString(str(f, "nutritionInfo")).getAsJsonArray())
                d.add(str(n.getAsJsonObject(), "nutritionCode"), n.getAsJsonObject().get("nutritionValue"));
            return d;
        });
        on(food + "meal/addMeal", this::addMeal);
        on(food + "meal/addMeal/v2", this::addMeal);
        on(food + "meal/queryAll", list("meal"));
        on(food + "meal/copy", r -> { // each named meal row again, on the day and meal asked for
            JsonArray rows = new JsonArray();
            for (JsonElement e : r.obj().getAsJsonArray("foodList")) {
                JsonObject want = e.getAsJsonObject();
                for (JsonObject m : find(r.rows("meal"), "mealId", str(want, "mealId"))) {
                    JsonObject c = m.deepCopy();
                    c.remove("id"); c.addProperty("mealId", ++lastId); c.add("mealType", want.get("mealType"));
                    c.addProperty("mealTime", Instant.ofEpochMilli(want.get("mealTime").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate()
                            .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                    rows.add(c);
                }
            }
            return put("meal", stored -> stored).handle(new Req(rows, r.userId, r.token));
        });
        on(food + "meal/recent/list", r -> { // the foods of the account's meals, latest first, once each
            JsonArray a = new JsonArray(); Set<String> seen = new HashSet<>();
            List<JsonObject> meals = new ArrayList<>(r.rows("meal")); Collections.reverse(meals);
            for (JsonObject m : meals) {
                if (!seen.add(str(m, "foodId"))) continue;
                List<JsonObject> known = find(allFoods(r), "foodId", str(m, "foodId"));
                JsonObject f = known.isEmpty() ? m : known.get(0), o = new JsonObject();
                o.add("thirdFoodId", m.get("foodId")); o.add("foodName", m.get("foodName")); o.add("custom", m.get("custom"));
                o.add("foodUnit", m.get("foodUnit")); o.add("foodAmount", m.get("foodAmount")); o.add("totalEnergy", m.get("totalEnergy"));
                o.add("unit", f.get("foodUnit")); o.add("amount", f.has("amount") ? f.get("amount") : m.get("foodAmount"));
                o.add("energy", f.get("totalEnergy")); o.add("foodSearchVersion", m.get("foodSearchVersion")); o.add("countryCode", m.get("countryCode"));
                o.addProperty("collect", !find(r.rows("collect"), "foodId", str(m, "foodId")).isEmpty());
                a.add(o);
            }
            return a;
        });
        on(food + "meal/detailInfo", r -> { // one meal of the day: its foods and their totals
            List<JsonObject> meals = find(within(r.rows("meal"), "mealTime", r.obj().get("startTime").getAsLong() / 1000, r.obj().get("endTime").getAsLong() / 1000), "mealType", r.str("mealType"));
            JsonObject d = new JsonObject(); JsonArray a = new JsonArray(); meals.forEach(a::add);
            d.addProperty("totalCal", sum(meals, "totalEnergy")); d.addProperty("totalCarbs", sum(meals, "tshhw"));
            d.addProperty("totalProtein", sum(meals, "protein")); d.addProperty("totalFat", sum(meals, "fat")); d.add("details", a);
            return d;
        });
        on(food + "meal/dailyInfo", r -> { // the day's energy per meal, its nutrients, against the latest goal
            List<JsonObject> day = within(r.rows("meal"), "mealTime", r.obj().get("startTime").getAsLong() / 1000, r.obj().get("endTime").getAsLong() / 1000), goals = r.rows("foodGoal");
            JsonObject d = new JsonObject(), n = new JsonObject();
            for (String meal : new String[] {"breakfast", "lunch", "dinner", "snacks"}) d.addProperty(meal + "Energy", sum(find(day, "mealType", meal), "totalEnergy"));
            n.addProperty("energy", sum(day, "totalEnergy")); for (String k : new String[] {"protein", "tshhw", "fat"}) n.addProperty(k, sum(day, k));
            d.add("nutritionInfo", n); if (!goals.isEmpty()) d.add("goalInfo", goals.get(goals.size() - 1));
            return d;
        });
        on(food + "meal/record/update", r -> { // each named meal row's new amount, unit and meal; its energy and nutrients for that amount
            JsonArray rows = new JsonArray();
            for (JsonElement e : r.obj().getAsJsonArray("foodList")) {
                JsonObject want = e.getAsJsonObject();
                for (JsonObject m : find(r.rows("meal"), "mealId", str(want, "mealId"))) {
                    for (String k : new String[] {"foodAmount", "originalFoodAmount", "foodUnit", "mealType"}) if (want.has(k)) m.add(k, want.get(k));
                    List<JsonObject> known = find(allFoods(r), "foodId", str(m, "foodId"));
                    if (!known.isEmpty()) portion(m, known.get(0));
                    rows.add(m);
                }
            }
            return rows;
        });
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
        on(food + "module/query", r -> { // the day's intake against the latest goal
            List<JsonObject> goals = r.rows("foodGoal");
            JsonObject q = new JsonObject(), g = goals.isEmpty() ? new JsonObject() : goals.get(goals.size() - 1);
            q.addProperty("energyDaily", sum(within(r.rows("meal"), "mealTime", r.obj().get("startTime").getAsLong() / 1000, r.obj().get("endTime").getAsLong() / 1000), "totalEnergy"));
            q.add("energyGoal", g.get("energy")); q.add("carbonGoal", g.get("tshhw")); q.add("proteinGoal", g.get("protein")); q.add("fatGoal", g.get("fat"));
            return q;
        });
        // ring
        for (String kind : Arrays.asList("step", "hrv", "sleep", "heartRate", "bloodyOxygen", "goal", "sportData", "menstruation")) {
            on(ring + kind + "/upload", put("ring-" + kind, rows -> rows));
            on(ring + kind + "/get", list("ring-" + kind));
        }
        on(ring + "menstruation/uploadSymptoms", put("ring-symptom", rows -> rows));
        on(ring + "menstruation/getSymptom", list("ring-symptom"));
        on(ring + "sportData/deleteById", delete("ring-sportData", null, "id", "id"));
        on(ring + "firebase/push", r -> { // the women's health reminder's period and cycle (days, as sent): the account's latest
            List<JsonObject> kept = r.rows("ring-period");
            kept.clear(); kept.add(r.obj().deepCopy());
            return null;
        });
        on(ring + "getFactor", r -> { r.owner(); return catalogue.get("ringFactor"); }); // the factors the ring's steps, distance and calories are scaled by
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
        on(girth + "getUserGirthsType", r -> { // each person's custom parts, named in their records
            Map<String, JsonArray> byUser = new LinkedHashMap<>();
            for (JsonObject g : r.rows("girth")) {
                JsonArray names = byUser.computeIfAbsent(str(g, "userId"), k -> new JsonArray());
                for (String k : Arrays.asList("custom", "custom1", "custom2", "custom3", "custom4", "custom5"))
                    if (!isBlank(g, k) && !names.contains(g.get(k))) names.add(g.get(k));
            }
            JsonArray a = new JsonArray();
            byUser.forEach((user, names) -> { JsonObject t = new JsonObject(); t.addProperty("userId", user); t.add("custom", names); a.add(t); });
            return a;
        });
        on(girth2 + "getUserGirthsTypeV1", r -> { // each person's custom parts by slot (1-6: custom..custom5), named in their latest records
            Map<String, Map<Integer, JsonElement>> byUser = new LinkedHashMap<>();
            List<String> keys = Arrays.asList("custom", "custom1", "custom2", "custom3", "custom4", "custom5");
            for (JsonObject g : r.rows("girth")) {
                Map<Integer, JsonElement> slots = byUser.computeIfAbsent(str(g, "userId"), k -> new TreeMap<>());
                for (int i = 0; i < keys.size(); i++) if (!isBlank(g, keys.get(i))) slots.put(i + 1, g.get(keys.get(i)));
            }
            JsonArray a = new JsonArray();
            byUser.forEach((user, slots) -> {
                JsonObject t = new JsonObject(); JsonArray custom = new JsonArray();
                slots.forEach((slot, name) -> { JsonObject c = new JsonObject(); c.addProperty("customSlot", slot); c.add("customName", name); custom.add(c); });
                t.addProperty("userId", user); t.add("custom", custom); a.add(t);
            });
            return a;
        });
        on(girth + "girthsCollect", put("girthCollect", rows -> "", "userId")); // {collectJson: the favourite parts}
        on(girth + "selectGirthsCollectByUserId", r -> r.rows("girthCollect").stream().findFirst().map(c -> c.get("collectJson")).orElse(new JsonArray()));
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
        on(tm + "home/insertCustomInfo", put("runInfo", rows -> null, "publicKey"));
        on(tm + "home/retrieve", this::runHome);
        on(tm + "weekGoals/saveOrUpdate", put("runGoal", rows -> null, "userId")); // the weekly goal: one per account
        on(tm + "weekGoals/details", this::runWeek);
        on(tm + "medal/milestone", this::runMedals);
        on(tm + "medal/milestone/detail", this::runMedal);
        on(tm + "challenge/history", r -> { // the best (shortest) of the account's challenges (source 7) per target distance
            Map<Long, JsonObject> best = new TreeMap<>();
            for (JsonObject x : find(r.rows("run"), "source", "7")) {
                if (!x.has("targetValue")) continue;
                JsonObject b = best.get(x.get("targetValue").getAsLong());
                if (b == null || intOf(x, "duration") < intOf(b, "duration")) best.put(x.get("targetValue").getAsLong(), x);
            }
            JsonArray a = new JsonArray();
            for (JsonObject x : best.values()) a.add(challenge(x));
            return a;
        });
        on(tm + "challenge/best", r -> { // the challenges of one target distance, newest first
            JsonArray a = new JsonArray();
            for (JsonObject x : find(r.rows("run"), "source", "7")) if (same(x.get("targetValue"), r.obj().get("presetMileage"))) a.add(challenge(x)); // list order: oldest first
            JsonArray newest = new JsonArray();
            for (int i = a.size() - 1; i >= 0; i--) newest.add(a.get(i));
            return newest;
        });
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
        on(th + "app/notification/listDetails", this::friendMessages);
        on(th + "app/friend/approveOrReject", this::answerFriendRequest);
        on(th + "app/message/v5.0/listAllPerUser", r -> page(r, r.rows("message"), "list", "total"));
        on(th + "app/notification/messageCounts", r -> find(r.rows("message"), "isRead", "0").size());
        on(th + "app/message/markRead", r -> { // also the feedback orders it names by orderNo (FeedbackMessageStrategy), or all of them
            for (JsonObject m : r.rows("message")) m.addProperty("isRead", 1);
            JsonArray ids = r.obj().has("ids") && r.obj().get("ids").isJsonArray() ? r.obj().getAsJsonArray("ids") : new JsonArray();
            for (JsonObject f : r.rows("feedback")) if ("true".equals(r.str("isAllMarkRead")) || ids.contains(f.get("orderNo"))) f.addProperty("isRead", 1);
            return null;
        });
        on(th + "app/message/del", delete("message", null, "ids", "id"));
        on(th + "app/notification/listNew", r -> { // the categories (MessageCategoryType) and their unread counts
            int[] unread = {r.rows("feedback").size() - find(r.rows("feedback"), "isRead", "1").size(), 0, unread(r).size(), find(r.rows("message"), "isRead", "0").size()};
            JsonArray a = new JsonArray();
            for (int type = 0; type < unread.length; type++) {
                JsonObject c = new JsonObject();
                c.addProperty("messageType", type); c.addProperty("sort", type + 1); c.addProperty("messageCounts", unread[type]);
                a.add(c);
            }
            return a;
        });
        Handler feedbackDevices = r -> { // every device type with the labels a report can take
            r.owner();
            JsonArray a = new JsonArray();
            int sort = 0, label = 0;
            for (JsonElement e : catalogue.getAsJsonArray("feedbackDevices")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                JsonArray labels = new JsonArray();
                for (JsonElement name : catalogue.getAsJsonArray("feedbackLabels")) {
                    JsonObject l = new JsonObject();
                    l.add("deviceId", d.get("deviceId")); l.addProperty("labelId", ++label); l.add("labelName", name);
                    labels.add(l);
                }
                d.addProperty("deviceSort", ++sort); d.add("child", labels);
                a.add(d);
            }
            return a;
        };
        on(th + "feedback/device/app/selectDeviceListAndLabels", feedbackDevices);
        on(th + "feedback/device/app/list", feedbackDevices);
        on(th + "feedback/device/app/feedbackId", r -> { // the feedback device type of a device category (categoryId: the bind flow's functionType); none: no data
            for (JsonElement d : (JsonArray) feedbackDevices.handle(r)) if (same(d.getAsJsonObject().get("functionType"), r.obj().get("categoryId"))) return d;
            return null;
        });
        // home: cards, calories, distances
        on("tormenix-aggregation/getCard", this::cards);
        on(th + "card/updateCardRelationship", put("card", rows -> null, "group", "name")); // the card manager's choice
        on(th + "healthManage/dailyCalories", r -> {
            long day = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            JsonObject d = new JsonObject();
            d.addProperty("intake", Math.round(sum(within(r.rows("meal"), "mealTime", day, day + 86_399), "totalEnergy")));
            d.addProperty("burn", Math.round(sum(within(r.rows("run"), "endTime", day, day + 86_399), "cal") + sum(within(r.rows("activity"), "recordTime", day, day + 86_399), "cal")));
            return d;
        });
        on("tormenix-aggregation/getCalories", r -> perDay(r, "calories", "Calorie", "cal", "calorie"));
        on("tormenix-aggregation/getCaloriesAndIntake", r -> { // per day of the range: meals eaten, calories burnt
            JsonArray in = new JsonArray(), out = new JsonArray();
            LocalDate day = Instant.ofEpochSecond(r.obj().get("startTimestamp").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
            for (long end = r.obj().get("endTimestamp").getAsLong(), t; (t = day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()) <= end; day = day.plusDays(1)) {
                JsonObject i = new JsonObject(), c = new JsonObject();
                double rc = sum(within(r.rows("ring-sportData"), "sportStartTimestamp", t, t + 86_399), "calorie");
                double run = sum(within(r.rows("run"), "endTime", t, t + 86_399), "cal");
                double rope = sum(within(r.rows("rope"), "recordTime", t, t + 86_399), "cal");
                for (JsonObject o : Arrays.asList(i, c)) { o.addProperty("startTimestamp", t); o.addProperty("endTimestamp", t + 86_399); }
                i.addProperty("foodIntake", sum(within(r.rows("meal"), "mealTime", t, t + 86_399), "totalEnergy"));
                c.addProperty("ringCalorie", rc); c.addProperty("treadmillCalorie", run); c.addProperty("ropeCalorie", rope); c.addProperty("total", rc + run + rope);
                in.add(i); out.add(c);
            }
            JsonObject res = new JsonObject();
            res.add("innerIntake", in); res.add("innerCalorie", out);
            return res;
        });
        on("tormenix-aggregation/getDistances", r -> perDay(r, "distances", "Distance", "actualMileage", "distance"));
        // exercise log
        on(th + "healthManage/selectActivityTemplate", r -> { // by title, or all (official), recent or custom (ActSelectType)
            List<JsonObject> hits = new ArrayList<>();
            String title = r.str("title");
            int type = intOf(r.obj(), "selectType");
            if (title != null) {
                for (List<JsonObject> l : Arrays.asList(officialActs(), r.rows("actCustom")))
                    for (JsonObject a : l) if (String.valueOf(str(a, "title")).toLowerCase().contains(title.toLowerCase())) hits.add(a);
            } else if (type == 1) {
                List<JsonObject> done = new ArrayList<>(r.rows("activity"));
                done.sort((a, b) -> Long.compare(b.get("recordTime").getAsLong(), a.get("recordTime").getAsLong()));
                for (JsonObject x : done) {
                    List<JsonObject> t = x.get("isOfficial").getAsInt() == 1 ? find(officialActs(), "sportTypeId", str(x, "sportTypeId")) : find(r.rows("actCustom"), "userSportTypeId", str(x, "sportTypeId"));
                    if (!t.isEmpty() && !hits.contains(t.get(0))) hits.add(t.get(0));
                }
            } else {
                hits.addAll(type == 2 ? r.rows("actCustom") : officialActs());
            }
            JsonObject p = page(r, hits, "list", "total");
            p.add("hasNextPage", p.get("hasNext"));
            return p;
        });
        on(th + "healthManage/createCustomActivityTemplate", put("actCustom", rows -> {
            for (JsonObject a : rows) { a.add("userSportTypeId", a.get("id")); a.addProperty("isOfficial", 0); }
            return null;
        }));
        on(th + "healthManage/recordActivity", put("activity", rows -> {
            JsonObject o = new JsonObject();
            o.add("id", rows.get(0).get("id")); o.add("recordTime", rows.get(0).get("recordTime"));
            return o;
        }));
        // badges and device types
        on("tormenix-health-badge/badge/user/getUserBadgeInfoById", r -> { // each badge condition with the account's count
            String me = str(r.owner(), "id");
            Map<String, Integer> count = new HashMap<>();
            count.put("login_open_app_days", r.rows("openApp").isEmpty() ? 0 : intOf(r.rows("openApp").get(0), "openCount"));
            count.put("community_post", find(shared("post"), "userId", me).size());
            count.put("community_comment", find(shared("comment"), "userId", me).size());
            count.put("community_like", likesOf(me));
            count.put("community_follower", find(shared("follow"), "followUserId", me).size());
            JsonArray a = new JsonArray();
            for (JsonElement e : catalogue.getAsJsonArray("badges")) {
                JsonObject b = e.getAsJsonObject(), t = new JsonObject();
                JsonArray res = new JsonArray();
                for (JsonElement c : b.getAsJsonArray("conditions")) {
                    JsonObject x = new JsonObject();
                    x.add("conditionCode", c); x.addProperty("count", count.getOrDefault(c.getAsString(), 0)); x.add("obtainUserBadgeResList", new JsonArray());
                    res.add(x);
                }
                t.add("id", b.get("id")); t.add("badgeTypeCode", b.get("badgeTypeCode")); t.add("badgeResList", res);
                a.add(t);
            }
            return a;
        });
        on("tormenix-health-badge/userOpenApp/upload", r -> { // the days the app was opened, as the app counts them
            List<JsonObject> rows = r.rows("openApp");
            if (rows.isEmpty()) { JsonObject o = new JsonObject(); o.addProperty("id", String.valueOf(++lastId)); o.add("userId", r.owner().get("id")); rows.add(o); }
            rows.get(0).add("openCount", r.obj().get("openCount")); rows.get(0).addProperty("lastTime", System.currentTimeMillis());
            return rows.get(0);
        });
        on("tormenix-health-badge/badge/user/getUpdateBadge", r -> { // the badge catalogue: a badge per condition and level
            r.owner();
            JsonArray a = new JsonArray();
            long id = 0;
            for (JsonElement e : catalogue.getAsJsonArray("badges")) {
                JsonObject b = e.getAsJsonObject(), t = new JsonObject();
                JsonArray res = new JsonArray();
                JsonArray conditions = b.getAsJsonArray("conditions"), levels = b.getAsJsonArray("levels");
                for (int c = 0; c < conditions.size(); c++) for (int l = 0; l < levels.size(); l++) {
                    String code = conditions.get(c).getAsString(), name = code.replace('_', ' ') + " " + levels.get(l).getAsInt();
                    JsonObject x = new JsonObject();
                    x.addProperty("id", ++id); x.add("badgeTypeId", b.get("id")); x.add("badgeTypeCode", b.get("badgeTypeCode"));
                    x.addProperty("badgeName", name); x.addProperty("badgeSort", l); x.addProperty("conditionCode", code); x.addProperty("conditionName", code);
                    x.add("conditionNum", levels.get(l)); x.addProperty("conditionSort", c); x.addProperty("getBadge", 0);
                    for (String k : new String[] {"badgeDescObtained", "badgeDescNotObtained"}) x.addProperty(k, name);
                    for (String k : new String[] {"badgeUrlObtained", "badgeUrlNotObtained", "guidePathAndroid", "guidePathIos"}) x.addProperty(k, "");
                    x.addProperty("updateTimestamp", 1);
                    res.add(x);
                }
                t.add("id", b.get("id")); t.add("badgeTypeCode", b.get("badgeTypeCode")); t.add("badgeTypeName", b.get("badgeTypeCode"));
                t.add("badgeTypeSort", b.get("id")); t.add("badgeResList", res);
                a.add(t);
            }
            return a;
        });
        on(th + "operation/getDeviceConfig", r -> { r.owner(); return catalogue.get("devices"); });
        on(th + "device/history/deviceProbing", r -> { // the device models a scan recognises, by function type (guests ask too): one page holds them all, total counts the models
            JsonObject p = new JsonObject();
            int total = 0;
            for (JsonElement g : catalogue.getAsJsonArray("deviceModels")) total += g.getAsJsonObject().getAsJsonArray("detailed").size();
            p.add("list", catalogue.get("deviceModels")); p.addProperty("total", total); p.addProperty("pageNum", 1); p.addProperty("hasNextPage", false);
            return p;
        });
        on("tormenix-foodscale-gennec-sync/tormenix/health/food/common/selectPid", r -> { r.owner(); return catalogue.get("cloudProductIds"); }); // the device cloud's product ids per kind (DevicePidBean)
        on("RenphoHealth/app/tab/config/getTab/v2", r -> { r.owner(); return catalogue.get("homeTabStyles"); }); // the home tabs' seasonal icons
        on(th + "panel/batchPullPanel", r -> { r.owner(); return catalogue.get("panels"); }); // the device panels published
        on(th + "app/popup/getAppPopup", r -> { r.owner(); return null; }); // no newer app version is published
        on(th + "app/message/getNotificationUserMessage", r -> { r.owner(); JsonObject o = new JsonObject(); o.addProperty("notificationUserMessage", false); return o; }); // no announcement is published
        on(th + "app/satisfaction/select", r -> { r.owner(); JsonObject o = new JsonObject(); o.addProperty("isPopUp", false); return o; }); // no satisfaction survey is running
        // community: one shared table each of posts, comments, likes, follows and notices
        String cs = "community-service/", cc = cs + "community/";
        on(cs + "user/post", r -> {
            JsonObject p = new JsonObject();
            JsonArray images = new JsonArray();
            JsonElement sent = r.obj().get("images");
            if (sent != null && sent.isJsonArray()) for (JsonElement i : sent.getAsJsonArray()) images.add(i.isJsonObject() ? i.getAsJsonObject().get("url") : i);
            p.addProperty("id", ++lastId); p.add("userId", r.owner().get("id")); p.add("content", r.obj().get("content"));
            p.add("images", images); p.add("privacy", r.obj().get("privacy")); p.addProperty("publishTime", System.currentTimeMillis());
            shared("post").add(p);
            return null;
        });
        on("openApi/v1.0/multiUpload/community", r -> { // a post's photos: an address and the MD5 of each file sent
            r.owner();
            JsonArray urls = new JsonArray();
            for (JsonElement f : r.body.getAsJsonArray()) {
                JsonObject u = new JsonObject();
                u.addProperty("url", "https://test.example/community/" + ++lastId + "/" + str(f.getAsJsonObject(), "name"));
                u.add("urlMd5", f.getAsJsonObject().get("md5"));
                urls.add(u);
            }
            return urls;
        });
        on(cs + "user/post/list", r -> { // type 1 all, 2 hot, 3 following
            int type = intOf(r.obj(), "type");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : shared("post")) if (type != 3 || follows(str(r.owner(), "id"), str(p, "userId"))) hits.add(p);
            return posts(r, hits, type == 2);
        });
        on(cs + "user/post/userList", r -> posts(r, find(shared("post"), "userId", r.str("postUserId")), false));
        on(cs + "user/post/userLike", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject l : find(shared("like"), "userId", r.str("postUserId"))) hits.addAll(find(shared("post"), "id", str(l, "postId")));
            return posts(r, hits, false);
        });
        on(cs + "user/post/detail", r -> post(r, postOf(r.obj().get("postId"))));
        on(cs + "user/post/like", r -> { // status 1 likes, 0 takes it back
            JsonObject p = postOf(r.obj().get("postId")), me = r.owner();
            shared("like").removeIf(l -> same(l.get("postId"), p.get("id")) && same(l.get("userId"), me.get("id")));
            if (intOf(r.obj(), "status") == 1) {
                JsonObject l = new JsonObject();
                l.add("postId", p.get("id")); l.add("userId", me.get("id"));
                shared("like").add(l);
                notice(me, str(p, "userId"), 2, p, null, null);
            }
            return null;
        });
        on(cs + "user/post/comment", r -> { // a comment (parentId -1) or a reply to one
            JsonObject b = r.obj(), p = postOf(b.get("postId")), me = r.owner(), c = new JsonObject();
            long parent = b.has("parentId") ? b.get("parentId").getAsLong() : -1;
            List<JsonObject> to = find(shared("comment"), "id", r.str("replyToId"));
            c.addProperty("id", ++lastId); c.add("postId", p.get("id")); c.add("userId", me.get("id")); c.add("content", b.get("content"));
            c.addProperty("createTime", System.currentTimeMillis()); c.addProperty("parentId", parent > 0 ? parent : -1);
            c.add("replyToId", b.get("replyToId")); c.add("replyUserId", b.get("replyUserId"));
            shared("comment").add(c);
            notice(me, to.isEmpty() ? str(p, "userId") : str(to.get(0), "userId"), 3, p, c, to.isEmpty() ? null : to.get(0));
            return comment(c);
        });
        on(cs + "post/comment/list", r -> { // a post's comments, or the replies to one (parentId), oldest first
            long parent = r.obj().has("parentId") ? r.obj().get("parentId").getAsLong() : -1;
            JsonObject page = comments(r.str("postId"), parent > 0 ? parent : -1, intOf(r.obj(), "lastId"), 20);
            if (parent <= 0) for (JsonElement c : page.getAsJsonArray("list"))
                c.getAsJsonObject().add("subComment", comments(r.str("postId"), c.getAsJsonObject().get("id").getAsLong(), 0, 3));
            return page;
        });
        on(cc + "user/follow/follow", r -> {
            JsonObject me = r.owner(), f = new JsonObject();
            if (follows(str(me, "id"), r.str("followUserId"))) return null;
            f.add("userId", me.get("id")); f.add("followUserId", r.obj().get("followUserId")); f.addProperty("followerTime", System.currentTimeMillis());
            shared("follow").add(f);
            notice(me, r.str("followUserId"), 4, null, null, null);
            return null;
        });
        on(cc + "user/follow/cancelFollow", r -> {
            String me = str(r.owner(), "id");
            shared("follow").removeIf(f -> same(f.get("userId"), new JsonPrimitive(me)) && same(f.get("followUserId"), r.obj().get("followUserId")));
            return null;
        });
        on(cc + "user/follow/follower/list", r -> followList(r, find(shared("follow"), "followUserId", r.str("thirdUserId")), "userId"));
        on(cc + "user/follow/following/list", r -> followList(r, find(shared("follow"), "userId", r.str("thirdUserId")), "followUserId"));
        on(cc + "user/userInfo/get", r -> {
            String id = r.str("id");
            JsonObject u = new JsonObject();
            u.addProperty("id", Long.parseLong(id)); u.addProperty("accountName", nameOf(id)); u.addProperty("avatar", avatarOf(id));
            u.addProperty("followerNum", find(shared("follow"), "followUserId", id).size());
            u.addProperty("followingNum", find(shared("follow"), "userId", id).size());
            u.addProperty("likeNum", likesOf(id)); u.addProperty("isFollow", follows(str(r.owner(), "id"), id) ? 1 : 0);
            return u;
        });
        on(cc + "message/list", r -> { // 1: likes and comments, 2: follows; newest first, read once listed
            int kind = intOf(r.obj(), "messageAll"), size = intOf(r.obj(), "pageSize");
            long before = r.obj().has("createTimestamp") ? r.obj().get("createTimestamp").getAsLong() : 0;
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject m : find(shared("notice"), "receiveUserId", str(r.owner(), "id")))
                if ((m.get("messageType").getAsInt() == 4) == (kind == 2) && (before <= 0 || m.get("createTimestamp").getAsLong() < before)) hits.add(0, m);
            if (size > 0 && hits.size() > size) hits = hits.subList(0, size);
            for (JsonObject m : hits) m.addProperty("isRead", 1);
            return hits;
        });
        on(cc + "message/userUnReadCheckMessage", r -> !unread(r).isEmpty());
        on(cc + "message/noConfirmCount", r -> unread(r).size());
        on(cs + "user/post/reportCategory", r -> { r.owner(); JsonObject t = new JsonObject(); t.add("reportTags", catalogue.get("reportTags")); return t; });
        on(cs + "user/post/reportCheck", r -> { // whether the viewer has reported the post already
            JsonObject o = new JsonObject();
            o.addProperty("repeat", !find(find(shared("report"), "postId", r.str("postId")), "userId", str(r.owner(), "id")).isEmpty());
            return o;
        });
        on(cs + "user/post/report", r -> { // a report of a post: its categories (checkId)
            JsonObject p = postOf(r.obj().get("postId")), x = new JsonObject();
            x.add("postId", p.get("id")); x.add("userId", r.owner().get("id")); x.add("categoryCode", r.obj().get("categoryCode"));
            shared("report").add(x);
            return null;
        });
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
        on(th + "bluetooth/error", r -> { // a Bluetooth check's error code: catalogue.json's description, reason and solution for it, in the language asked
            for (JsonElement e : catalogue.getAsJsonArray("detectErrors")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                if (!str(x, "code").equals(r.str("code"))) continue;
                x.addProperty("id", x.get("code").getAsString()); x.add("languageCode", r.obj().get("languageCode"));
                return x;
            }
            throw new Answer(NO_DATA, "no description for code " + r.str("code"));
        });
        on(th + "bluetooth/errorCode", put("bluetoothErrorCode", rows -> null)); // the check's error code the user uploads: kept for the account
        on(th + "rope/uploadOneRopeData", put("rope", rows -> { JsonObject o = new JsonObject(); JsonArray ids = new JsonArray(); for (JsonObject x : rows) ids.add(x.get("id")); o.add("ids", ids); return o; })); // the jump rope's sessions: their ids in order
        on(th + "ranking/rope/whetherRopeGoals", r -> { r.owner(); JsonObject w = new JsonObject(); w.addProperty("code", false); return w; }); // whether the account set the rope's weekly goals: the rope panel keeps them on the phone and sends none
        // firmware: catalogue.json's packages, offered for the bound devices of their type
        String ws = "tormenix-dual-mode-scale/tormenix/wifiscale/";
        on(ws + "pushAppUpGradeLastInfo", r -> {
            JsonObject d = null;
            for (JsonObject x : find(r.rows("device"), "deviceNumber", r.str("deviceNumber"))) d = x;
            if (d == null) throw new Answer(NO_DATA, "no such bound device");
            JsonObject f = firmwareFor(d), o = new JsonObject(), current = new JsonObject(), last = new JsonObject();
            current.add("firmwareVersion", d.get("firmwareVersion"));
            last.addProperty("firmwareVersion", f == null ? str(d, "firmwareVersion") : str(f, "firmwareVersion"));
            last.addProperty("firmwareUrl", f == null ? "" : firmwareUrl(f));
            o.add("currentOtaInfo", current); o.add("lastOtaInfo", last); o.add("firmwareType", r.obj().get("firmwareType"));
            o.addProperty("lastPopup", f != null); o.addProperty("lastReleaseNote", f == null ? "" : str(f, "releaseNote"));
            return o;
        });
        on(ws + "otaUpgradeCallback", r -> { // an update done: the bound device now runs the version sent
            List<JsonObject> ds = find(r.rows("device"), "deviceNumber", r.str("deviceNumber"));
            if (ds.isEmpty()) throw new Answer(NO_DATA, "no such bound device");
            for (JsonObject d : ds) d.add("firmwareVersion", r.obj().get("firmwareVersion"));
            return null;
        });
        on(ws + "getReportWifiPairLogByDeviceNumber", r -> { // the scale's Wi-Fi pairing: the scale registers it with the scale service itself, which no run reaches, so none is known
            r.owner();
            JsonObject w = new JsonObject();
            w.add("pairLogs", new JsonArray());
            return w;
        });
        on(ws + "obtainUpgradeDeviceListByUserId", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement t : r.obj().getAsJsonArray("deviceTypes")) {
                JsonArray ups = new JsonArray();
                for (JsonObject d : find(r.rows("device"), "deviceType", t.getAsString())) {
                    JsonObject f = firmwareFor(d), u = new JsonObject();
                    if (f == null) continue;
                    u.add("currentVersion", d.get("firmwareVersion")); u.add("deviceNumber", d.get("deviceNumber")); u.add("mac", d.get("mac"));
                    u.add("firmwareName", d.get("deviceModel")); u.add("lastVersion", f.get("firmwareVersion")); u.addProperty("productComponent", "");
                    u.addProperty("firmwareUrl", firmwareUrl(f)); u.add("lastReleaseNote", f.get("releaseNote")); u.addProperty("lastPopup", true); u.addProperty("firmwareType", "0");
                    ups.add(u);
                }
                if (ups.isEmpty()) continue;
                JsonObject g = new JsonObject();
                g.add("deviceName", ups.get(0).getAsJsonObject().get("firmwareName")); g.add("deviceType", t); g.add("upgradeDevices", ups);
                out.add(g);
            }
            return out;
        });
        on(th + "background/getDeviceService", r -> { // a device's background music: the treadmill's tracks, one zip fetched from this server
            if (!"Treadmill".equals(r.str("deviceName"))) throw new Answer(NO_DATA, "no background music for " + r.str("deviceName"));
            JsonObject o = new JsonObject();
            o.addProperty("deviceMusicUrl", "http://test.example:" + http.getAddress().getPort() + "/" + MUSIC_ZIP);
            return o;
        });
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
        // a scale's Wi-Fi paired by the account, the fitness diary's link, the old scale home's sync check, the log switch
        on(th + "va/scale/insertOrModifyPairWifi", put("pairWifi", rows -> null, "deviceNumber")); // a pairing done: {deviceNumber, modelId, isPairWifi}, one per scale
        on(th + "va/scale/detectPairWifi", r -> { // whether the account paired the scale's Wi-Fi; the scale's own registration with the scale service is not seen by a run
            JsonObject n = new JsonObject();
            n.addProperty("deviceNumber", r.str("deviceNumber"));
            n.addProperty("healthPairWifi", !find(find(r.rows("pairWifi"), "deviceNumber", r.str("deviceNumber")), "isPairWifi", "true").isEmpty());
            n.addProperty("tormenixPairWifi", false);
            return n;
        });
        on("scale/querySubscribe", r -> { r.owner(); return false; }); // whether the account linked the fitness diary: the link is made on the diary's web sign-in (syncMyFitnessPal), which no run reaches
        on(th + "app/sync/prepare", r -> { // per person and kind (SyncType), whether what this server holds in [issAt, expAt] differs from the app's count
            long from = r.obj().get("issAt").getAsLong(), to = r.obj().get("expAt").getAsLong();
            JsonArray a = new JsonArray();
            for (JsonElement e : r.obj().getAsJsonArray("data")) {
                JsonObject x = e.getAsJsonObject(), s = new JsonObject();
                String user = str(x, "userId");
                int held = intOf(x, "count"); // a kind not counted here (none the app's callers send) is taken as the app has it
                switch (intOf(x, "type")) {
                    case 0: held = 0; for (JsonObject m : within(r.rows("measure"), "timeStamp", from, to)) if (user.equals(subject(m))) held++; break; // measurements
                    case 1: held = 0; for (JsonObject g : find(find(within(r.rows("goalRecord"), "startTime", from, to), "userId", user), "type", "0")) if (intOf(g, "status") != 2) held++; break; // weight goals
                    case 4: held = members(r.owner()).size(); break; // members
                }
                s.add("userId", x.get("userId")); s.add("type", x.get("type")); s.addProperty("flag", held != intOf(x, "count"));
                a.add(s);
            }
            return a;
        });
        on(th + "logan/logSwitch", r -> { r.owner(); JsonObject o = new JsonObject(); o.addProperty("enable", false); return o; }); // whether the app uploads its logs: no upload of this account's logs has been asked for
    }

    private void on(String path, Handler h) { routes.put(path, h); }

    /** The goals' ids as the goal saves answer them: for each goal sent, the id it has (keep) or a new one. */
    private JsonObject goalIds(JsonObject s, boolean keep) {
        JsonObject ids = new JsonObject();
        String[][] parts = {{"staticGoal", "staticGoalId"}, {"fourElectrodeScaleGoal", "fourElectrodeScaleGoalId"}, {"eightElectrodeScaleGoal", "eightScaleGoalId"}, {"foodScaleGoal", "foodScaleId"}};
        for (String[] p : parts) if (s.has(p[0]) && !s.get(p[0]).isJsonNull()) {
            JsonObject g = s.getAsJsonObject(p[0]);
            ids.addProperty(p[1], keep && intOf(g, "id") > 0 ? g.get("id").getAsLong() : ++lastId);
        }
        return ids;
    }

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
        u.addProperty("avatar", ""); // none yet (as avatarOf answers); the badge page reads it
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

    // ---- home, treadmill home -------------------------------------------------------------------

    /** The card catalogue with the account's choice: what the card manager saved, else the questionnaire's groups, else the defaults. */
    private JsonObject cards(Req r) throws Answer {
        Set<String> answered = new HashSet<>();
        for (JsonObject q : r.rows("questionnaire"))
            if (q.has("answers")) for (JsonElement a : q.getAsJsonArray("answers")) answered.addAll(Arrays.asList(String.valueOf(str(a.getAsJsonObject(), "group")).split(",")));
        Map<String, Integer> outer = new HashMap<>();
        JsonArray props = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject();
            String group = str(card, "group");
            List<String> names = new ArrayList<>(Collections.singletonList(group)); // the card (initSort -1), then its rows
            if (card.has("children")) for (JsonElement c : card.getAsJsonArray("children")) names.add(c.getAsString());
            int sort = outer.merge(str(card, "cardType"), 1, Integer::sum);
            for (int i = 0; i < names.size(); i++) {
                JsonObject p = new JsonObject();
                p.add("cardType", card.get("cardType")); p.addProperty("group", group); p.addProperty("name", names.get(i)); p.add("unit", card.get("unit"));
                p.addProperty("initSort", i == 0 ? -1 : i); p.addProperty("innerSort", i); p.addProperty("initOuterSort", sort); p.addProperty("outerSort", 0);
                p.addProperty("isUse", i > 0 || (answered.isEmpty() ? intOf(card, "isUse") == 1 : answered.contains(group)) ? 1 : 0);
                p.addProperty("state", 0);
                for (JsonObject x : find(find(r.rows("card"), "group", group), "name", names.get(i))) {
                    p.add("isUse", x.get("isUse")); p.add("innerSort", x.get("innerSort")); p.add("outerSort", x.get("outerSort"));
                }
                if (group.equals("nutritionScale")) p.addProperty("value", intake(r, i == 0 ? null : names.get(i))); // the intake card reads its own rows' values
                props.add(p);
            }
            String recent = recent(r, group);
            if (recent != null) { // the card's value from the run's data (initSort below -1: a statistic; tab "1" shows a NOW one, the others a RECENT one)
                JsonObject p = new JsonObject();
                p.add("cardType", card.get("cardType")); p.addProperty("group", group); p.addProperty("name", "recent"); p.add("unit", card.get("unit"));
                p.addProperty("initSort", -2); p.addProperty("innerSort", 0); p.addProperty("initOuterSort", sort); p.addProperty("outerSort", 0);
                p.addProperty("isUse", 1); p.addProperty("state", 0); p.addProperty("calculation", "1".equals(str(card, "cardType")) ? "NOW" : "RECENT"); p.addProperty("value", recent);
                props.add(p);
            }
        }
        JsonObject c = new JsonObject();
        c.add("cardType", catalogue.get("cardTypes")); c.add("prop", props);
        return c;
    }

    /** Today's meals' calories, all or one meal's (NatureScaleMeal: 1 breakfast, 2 lunch, 3 dinner, else snacks); else none. */
    private String intake(Req r, String meal) throws Answer {
        long day = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        List<JsonObject> meals = new ArrayList<>();
        for (JsonObject m : within(r.rows("meal"), "mealTime", day, day + 86_399))
            if (meal == null || meal.equals(Arrays.asList("snacks", "breakfast", "lunch", "dinner").get(Arrays.asList("1", "2", "3").indexOf(str(m, "mealType")) + 1))) meals.add(m);
        return meals.isEmpty() ? null : String.valueOf(Math.round(sum(meals, "totalEnergy")));
    }

    /** A card's latest value from the run's data: the last weight, today's meals' and exercise's calories; else none. */
    private String recent(Req r, String group) throws Answer {
        long day = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        switch (group) {
            case "weight":
                JsonObject last = null;
                for (JsonObject m : r.rows("measure")) if (m.has("weight") && m.has("timeStamp") && (last == null || seconds(m.get("timeStamp")) >= seconds(last.get("timeStamp")))) last = m;
                return last == null ? null : str(last, "weight");
            case "nutritionScale":
                List<JsonObject> meals = within(r.rows("meal"), "mealTime", day, day + 86_399);
                return meals.isEmpty() ? null : String.valueOf(Math.round(sum(meals, "totalEnergy")));
            case "cal":
                List<JsonObject> runs = within(r.rows("run"), "endTime", day, day + 86_399), acts = within(r.rows("activity"), "recordTime", day, day + 86_399);
                return runs.isEmpty() && acts.isEmpty() ? null : String.valueOf(Math.round(sum(runs, "cal") + sum(acts, "cal")));
            default:
                return null;
        }
    }

    /** The treadmill and ring records' calories or distances per day of the range (seconds), and when the records begin. */
    private JsonObject perDay(Req r, String listKey, String kind, String runKey, String ringKey) throws Answer {
        long from = r.obj().get("startTimestamp").getAsLong(), to = r.obj().get("endTimestamp").getAsLong(), first = Long.MAX_VALUE;
        Map<LocalDate, JsonObject> days = new TreeMap<>();
        for (String[] src : new String[][] {{"run", "endTime", runKey, "treadmill"}, {"ring-sportData", "sportStartTimestamp", ringKey, "ring"}}) {
            for (JsonObject x : r.rows(src[0])) {
                if (!x.has(src[1]) || !x.has(src[2])) continue;
                long t = seconds(x.get(src[1]));
                first = Math.min(first, t);
                if (t < from || t > to) continue;
                JsonObject d = days.computeIfAbsent(Instant.ofEpochSecond(t).atZone(ZoneId.systemDefault()).toLocalDate(), day -> {
                    JsonObject n = new JsonObject();
                    long start = day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                    n.addProperty("startTimestamp", start); n.addProperty("endTimestamp", start + 86_399);
                    return n;
                });
                String key = src[3] + kind;
                d.addProperty(key, (d.has(key) ? d.get(key).getAsDouble() : 0) + sum(Collections.singletonList(x), src[2]));
            }
        }
        JsonObject res = new JsonObject();
        if (first != Long.MAX_VALUE) res.addProperty("firstTime", first);
        res.add(listKey, gson.toJsonTree(new ArrayList<>(days.values())));
        return res;
    }

    /** A challenge run as the grade pages read it: its target distance, time taken and end. */
    private static JsonObject challenge(JsonObject x) {
        JsonObject c = new JsonObject();
        c.add("id", x.get("id")); c.add("userId", x.get("userId")); c.add("mileage", x.get("targetValue")); c.add("duration", x.get("duration"));
        c.addProperty("challengeTime", Instant.ofEpochSecond(seconds(x.get("endTime"))).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return c;
    }

    /** The treadmill home: this week's runs (weekTime, firstDayOfWeek as Calendar counts) against the weekly goal, all runs, the units and music chosen. */
    private JsonObject runHome(Req r) throws Answer {
        ZoneId zone = ZoneId.systemDefault();
        int firstDay = Math.max(1, intOf(r.obj(), "firstDayOfWeek"));
        LocalDate start = Instant.ofEpochSecond(r.obj().get("weekTime").getAsLong()).atZone(zone).toLocalDate()
                .with(TemporalAdjusters.previousOrSame(DayOfWeek.of((firstDay + 5) % 7 + 1)));
        long from = start.atStartOfDay(zone).toEpochSecond();
        List<JsonObject> all = r.rows("run"), week = within(all, "endTime", from, from + 7 * 86_400 - 1), units = r.rows("runUnit");
        Set<String> days = new LinkedHashSet<>();
        for (JsonObject x : week) days.add(Instant.ofEpochSecond(seconds(x.get("endTime"))).atZone(zone).format(DateTimeFormatter.ofPattern("EEE", Locale.US)));
        JsonObject goals = new JsonObject(), total = new JsonObject(), unit = new JsonObject(), home = new JsonObject();
        goals.add("userId", r.owner().get("id"));
        goals.addProperty("accumulatedMileage", (int) sum(week, "actualMileage")); goals.addProperty("cumulativeTime", (int) sum(week, "duration"));
        goals.addProperty("totalCal", (int) sum(week, "cal")); goals.addProperty("completeDays", days.size()); goals.addProperty("collectionDays", String.join(",", days));
        List<JsonObject> goal = r.rows("runGoal"); // none set: all 0
        for (String k : Arrays.asList("targetDays", "targetMileage", "targetTime")) goals.addProperty(k, goal.isEmpty() ? 0 : intOf(goal.get(0), k));
        goals.addProperty("goalSettingTime", goal.isEmpty() ? 0 : seconds(goal.get(0).get("setTime")));
        total.addProperty("counts", all.size()); total.addProperty("totalCal", (int) sum(all, "cal"));
        total.addProperty("totalDuration", (int) sum(all, "duration")); total.addProperty("totalMileage", (int) sum(all, "actualMileage"));
        unit.addProperty("mileageUnit", units.isEmpty() ? 0 : intOf(units.get(0), "mileageUnit"));
        unit.addProperty("durationUnit", units.isEmpty() ? 0 : intOf(units.get(0), "durationUnit"));
        List<JsonObject> music = find(r.rows("runInfo"), "publicKey", "musicType");
        home.add("appWeeklyGoalsResp", goals); home.add("cumulativeRunningTime", total); home.add("userUnit", unit);
        home.addProperty("medalQuantity", milestones(r).values().stream().filter(x -> x != null).count()); // the distance medals reached
        home.addProperty("rank", "-"); // no treadmill activities are configured: no activity medals, no ranking
        home.addProperty("musicType", music.isEmpty() ? 0 : intOf(music.get(0), "publicValue"));
        home.addProperty("hasMileageUnitSet", !units.isEmpty());
        return home;
    }

    /** A week's report: the runs ended from monday to sunday (yyyy-MM-dd, in the hours of timeZone sent, e.g. "+8") against the weekly goal. */
    private JsonObject runWeek(Req r) throws Answer {
        ZoneId zone = r.str("timeZone") == null ? ZoneId.systemDefault() : ZoneId.of("GMT" + r.str("timeZone"));
        long from = LocalDate.parse(r.str("monday")).atStartOfDay(zone).toEpochSecond(), to = LocalDate.parse(r.str("sunday")).plusDays(1).atStartOfDay(zone).toEpochSecond() - 1;
        List<JsonObject> week = within(r.rows("run"), "endTime", from, to), goal = r.rows("runGoal");
        Set<String> days = new LinkedHashSet<>();
        for (JsonObject x : week) days.add(Instant.ofEpochSecond(seconds(x.get("endTime"))).atZone(zone).format(DateTimeFormatter.ofPattern("EEE", Locale.US)));
        JsonObject w = new JsonObject();
        w.add("userId", r.owner().get("id"));
        for (String k : Arrays.asList("targetDays", "targetMileage", "targetTime")) w.addProperty(k, goal.isEmpty() ? 0 : intOf(goal.get(0), k));
        w.addProperty("accumulatedMileage", (int) sum(week, "actualMileage")); w.addProperty("cumulativeTime", (int) sum(week, "duration"));
        w.addProperty("completeDays", days.size()); w.addProperty("collectionDays", String.join(",", days)); w.addProperty("totalCal", (int) sum(week, "cal"));
        String[][] parts = {{"mileageProportion", "accumulatedMileage", "targetMileage"}, {"timeProportion", "cumulativeTime", "targetTime"}, {"dayProportion", "completeDays", "targetDays"}};
        for (String[] p : parts) w.addProperty(p[0], intOf(w, p[2]) == 0 ? "0%" : Math.round(100.0 * intOf(w, p[1]) / intOf(w, p[2])) + "%");
        w.add("startTime", r.obj().get("monday")); w.add("endTime", r.obj().get("sunday"));
        return w;
    }

    /** The distance medals (catalogue's runMilestones, metres) in order, each with the run whose end brought the runs' total to it, or none yet. */
    private Map<Integer, JsonObject> milestones(Req r) throws Answer {
        List<JsonObject> runs = new ArrayList<>(r.rows("run"));
        runs.removeIf(x -> !x.has("endTime"));
        runs.sort((a, b) -> Long.compare(seconds(a.get("endTime")), seconds(b.get("endTime"))));
        Map<Integer, JsonObject> reached = new TreeMap<>();
        for (JsonElement m : catalogue.getAsJsonArray("runMilestones")) {
            double total = 0;
            reached.put(m.getAsInt(), null);
            for (JsonObject x : runs) if ((total += sum(Collections.singletonList(x), "actualMileage")) >= m.getAsInt()) { reached.put(m.getAsInt(), x); break; }
        }
        return reached;
    }

    /** The medal page: the distance medals reached (acquiredStatus 1) or not (0); no treadmill activities are configured, so no achievement medals. */
    private JsonObject runMedals(Req r) throws Answer {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, JsonObject> e : milestones(r).entrySet()) {
            JsonObject m = new JsonObject();
            m.addProperty("acquiredStatus", e.getValue() == null ? "0" : "1"); m.addProperty("mileage", e.getKey());
            list.add(m);
        }
        JsonObject medals = new JsonObject();
        medals.add("achievementList", new JsonArray()); medals.add("milestoneList", list);
        return medals;
    }

    /** A distance medal reached: the run that reached it and its end (seconds). */
    private JsonObject runMedal(Req r) throws Answer {
        JsonObject x = milestones(r).get(intOf(r.obj(), "mileage"));
        if (x == null) throw new Answer(NO_DATA, "no data");
        JsonObject m = new JsonObject();
        m.addProperty("acquiredStatus", "1"); m.add("id", x.get("id")); m.addProperty("timeGained", String.valueOf(seconds(x.get("endTime")))); m.add("userId", r.owner().get("id"));
        return m;
    }

    /** The official activities (catalogue order gives their ids), kcal per 30 minutes. */
    private List<JsonObject> officialActs() {
        List<JsonObject> acts = new ArrayList<>();
        JsonArray all = catalogue.getAsJsonArray("activities");
        for (int i = 0; i < all.size(); i++) {
            JsonObject a = new JsonObject();
            a.addProperty("sportTypeId", i + 1); a.add("title", all.get(i).getAsJsonArray().get(0)); a.add("cal", all.get(i).getAsJsonArray().get(1));
            a.addProperty("duration", 1800); a.addProperty("img", ""); a.addProperty("isOfficial", 1);
            acts.add(a);
        }
        return acts;
    }

    // ---- community -----------------------------------------------------------------------------

    private List<JsonObject> shared(String table) { return tables.computeIfAbsent(table, k -> new ArrayList<>()); }

    private String nameOf(String userId) { JsonObject u = users.get(userId); return u == null || isBlank(u, "accountName") ? "" : str(u, "accountName"); }

    private String avatarOf(String userId) { JsonObject u = users.get(userId); return u == null || isBlank(u, "avatar") ? "" : str(u, "avatar"); }

    private boolean follows(String user, String other) { return !find(find(shared("follow"), "userId", user), "followUserId", other).isEmpty(); }

    private int likesOf(JsonObject post) { return find(shared("like"), "postId", str(post, "id")).size(); }

    private int likesOf(String userId) {
        int n = 0;
        for (JsonObject p : find(shared("post"), "userId", userId)) n += likesOf(p);
        return n;
    }

    private JsonObject postOf(JsonElement id) throws Answer {
        List<JsonObject> p = id == null ? new ArrayList<>() : find(shared("post"), "id", id.getAsString());
        if (p.isEmpty()) throw new Answer(NO_DATA, "no such post");
        return p.get(0);
    }

    /** A post as the viewer sees it: its author's name, its counts, whether the viewer likes it and follows its author. */
    private JsonObject post(Req r, JsonObject p) throws Answer {
        String me = str(r.owner(), "id"), author = str(p, "userId");
        JsonObject o = p.deepCopy();
        o.addProperty("accountName", nameOf(author)); o.addProperty("userAvatar", avatarOf(author));
        o.addProperty("likeCount", likesOf(p)); o.addProperty("commentCount", find(shared("comment"), "postId", str(p, "id")).size());
        o.addProperty("liked", find(find(shared("like"), "postId", str(p, "id")), "userId", me).isEmpty() ? 0 : 1);
        o.addProperty("followed", follows(me, author) ? 1 : 0);
        return o;
    }

    /** Twenty of the posts the viewer may see (public or own), newest first, older than lastId when it is given. */
    private JsonObject posts(Req r, List<JsonObject> found, boolean hot) throws Answer {
        String me = str(r.owner(), "id");
        long lastId = r.obj().has("lastId") ? r.obj().get("lastId").getAsLong() : -1;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : found)
            if ((intOf(p, "privacy") == 0 || me.equals(str(p, "userId"))) && (lastId <= 0 || p.get("id").getAsLong() < lastId)) hits.add(0, p);
        if (hot) hits.sort((a, b) -> likesOf(b) - likesOf(a));
        JsonArray list = new JsonArray();
        for (JsonObject p : hits.subList(0, Math.min(20, hits.size()))) list.add(post(r, p));
        JsonObject res = new JsonObject();
        res.addProperty("lastId", list.size() == 0 ? -1 : list.get(list.size() - 1).getAsJsonObject().get("id").getAsLong());
        res.add("list", list);
        return res;
    }

    private JsonObject comment(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("accountName", nameOf(str(c, "userId"))); o.addProperty("userAvatar", avatarOf(str(c, "userId")));
        if (!isBlank(c, "replyUserId")) o.addProperty("replyAccountName", nameOf(str(c, "replyUserId")));
        return o;
    }

    /** A post's comments under a parent (-1: the post itself), oldest first, after lastId. */
    private JsonObject comments(String postId, long parent, long lastId, int size) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : find(shared("comment"), "postId", postId))
            if (c.get("parentId").getAsLong() == parent && c.get("id").getAsLong() > lastId) hits.add(c);
        JsonArray list = new JsonArray();
        for (JsonObject c : hits.subList(0, Math.min(size, hits.size()))) list.add(comment(c));
        JsonObject page = new JsonObject();
        page.addProperty("lastId", list.size() == 0 ? -1 : list.get(list.size() - 1).getAsJsonObject().get("id").getAsLong());
        page.add("list", list); page.addProperty("prevId", 0); page.addProperty("prevmore", 0); page.addProperty("viewmore", hits.size() > size ? 1 : 0);
        return page;
    }

    /** The users the follow rows name under key, as the follower and following lists show them. */
    private JsonArray followList(Req r, List<JsonObject> rows, String key) throws Answer {
        String me = str(r.owner(), "id"), third = r.str("thirdUserId");
        JsonArray a = new JsonArray();
        for (JsonObject f : rows) {
            String other = str(f, key);
            JsonObject u = new JsonObject();
            u.addProperty("userId", Long.parseLong(other)); u.addProperty("followerUserName", nameOf(other)); u.addProperty("followerUserAvatar", avatarOf(other));
            u.add("followerTime", f.get("followerTime")); u.addProperty("followerTimeZone", "");
            u.addProperty("followEach", follows(other, third) && follows(third, other) ? 1 : 0); u.addProperty("isFollow", follows(me, other) ? 1 : 0);
            u.addProperty("previous", 0);
            a.add(u);
        }
        return a;
    }

    /** A notice to another user: a like (2), a comment or reply (3) or a follow (4). */
    private void notice(JsonObject sender, String receiver, int type, JsonObject post, JsonObject comment, JsonObject repliedTo) {
        String from = str(sender, "id");
        if (receiver == null || receiver.equals(from)) return;
        JsonArray images = post == null ? new JsonArray() : post.getAsJsonArray("images");
        List<String> urls = new ArrayList<>();
        for (JsonElement i : images) urls.add(i.getAsString());
        JsonObject m = new JsonObject();
        m.addProperty("id", ++lastId); m.addProperty("messageType", type); m.addProperty("receiveUserId", Long.parseLong(receiver));
        m.addProperty("sendUserId", from); m.addProperty("sendUserName", nameOf(from)); m.addProperty("sendUserAvatar", avatarOf(from));
        m.addProperty("createTimestamp", System.currentTimeMillis()); m.addProperty("createTimeZone", "");
        m.addProperty("postId", post == null ? 0 : post.get("id").getAsLong()); m.addProperty("postContent", post == null ? "" : String.valueOf(str(post, "content")));
        m.addProperty("postImage", urls.isEmpty() ? "" : urls.get(0)); m.addProperty("postImages", String.join(",", urls)); m.addProperty("postStatus", 0);
        m.addProperty("commentId", comment == null ? 0 : comment.get("id").getAsLong()); m.addProperty("content", comment == null ? "" : String.valueOf(str(comment, "content")));
        m.addProperty("parentId", comment == null ? -1 : comment.get("parentId").getAsLong());
        m.addProperty("replyContent", repliedTo == null ? null : str(repliedTo, "content"));
        m.addProperty("messageTitle", ""); m.addProperty("messageContent", ""); m.add("labels", new JsonArray()); m.addProperty("previous", 0); m.addProperty("isRead", 0);
        shared("notice").add(m);
    }

    private List<JsonObject> unread(Req r) throws Answer { return find(find(shared("notice"), "receiveUserId", str(r.owner(), "id")), "isRead", "0"); }

    // ---- friends -------------------------------------------------------------------------------

    /** Another account (from) asks the account (to) to be friends, as its app would: a request in the account's friend messages. */
    public synchronized void requestFriend(String fromEmail, String toEmail) {
        JsonObject from = accounts.get(fromEmail), to = accounts.get(toEmail);
        if (from == null || to == null) throw new IllegalArgumentException("no such account");
        JsonObject m = new JsonObject();
        m.addProperty("id", ++lastId); m.add("friendId", from.get("id"));
        m.addProperty("category", 1); m.addProperty("userType", "2"); // a request the account received (userType "2"), waiting for its answer (category 1)
        m.addProperty("isRead", 0); m.addProperty("time", System.currentTimeMillis());
        tables.computeIfAbsent("friendMessage:" + str(to, "id"), k -> new ArrayList<>()).add(m);
    }

    /** The account's friend messages, newest first, named from the other account as it is now. */
    private JsonObject friendMessages(Req r) throws Answer {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : r.rows("friendMessage")) {
            JsonObject o = m.deepCopy(), other = users.get(str(m, "friendId"));
            o.addProperty("accountName", nameOf(str(m, "friendId"))); o.addProperty("avatar", avatarOf(str(m, "friendId")));
            o.addProperty("email", other == null ? "" : String.valueOf(str(other, "email")));
            all.add(0, o);
        }
        return page(r, all, "list", "totalCount");
    }

    /** The account's answer to a request (id; agreeOrNot 1 agrees, 2 refuses), kept on it: category 2 agreed, 3 refused, read; still a request the account received (userType "2"). */
    private Object answerFriendRequest(Req r) throws Answer {
        List<JsonObject> m = find(r.rows("friendMessage"), "id", r.str("id"));
        if (m.isEmpty() || !same(m.get(0).get("friendId"), r.obj().get("rhFriendId"))) throw new Answer(NO_DATA, "no such friend request");
        int answer = intOf(r.obj(), "agreeOrNot");
        if (answer != 1 && answer != 2) throw new Answer(400, "agreeOrNot is 1 or 2");
        JsonObject x = m.get(0);
        x.addProperty("category", answer + 1); x.addProperty("isRead", 1);
        return null;
    }

    // ---- food ----------------------------------------------------------------------------------

    /** The account's own foods, then the server's common foods (catalogue "foods"). */
    private List<JsonObject> allFoods(Req r) throws Answer {
        List<JsonObject> all = new ArrayList<>(r.rows("food"));
        for (JsonElement e : catalogue.getAsJsonArray("foods")) all.add(e.getAsJsonObject());
        return all;
    }

    /** Searches the account's own foods and the common foods by name. */
    private JsonObject searchFood(Req r) throws Answer {
        String word = String.valueOf(r.str("foodName")).toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonObject f : allFoods(r)) {
            if (!String.valueOf(str(f, "name")).toLowerCase().contains(word)) continue;
            JsonObject x = new JsonObject();
            x.add("thirdFoodId", f.get("foodId")); x.add("name", f.get("name"));
            x.addProperty("energyDesc", String.valueOf(f.get("totalEnergy").getAsDouble() * 100 / f.get("amount").getAsDouble())); // per 100 of its unit, as the row reads it
            x.add("foodUnit", f.get("foodUnit")); x.add("thumbnailUrl", f.get("imageUrl"));
            x.addProperty("custom", r.rows("food").contains(f));
            x.addProperty("collect", !find(r.rows("collect"), "foodId", str(f, "foodId")).isEmpty());
            found.add(x);
        }
        JsonObject res = new JsonObject();
        res.addProperty("totalCount", found.size()); res.addProperty("hasNext", false); res.add("datas", found);
        return res;
    }

    /** Own or collected foods as the food lists show them, named from the own and common foods. */
    private JsonArray foods(Req r, List<JsonObject> rows, boolean own) throws Answer {
        JsonArray a = new JsonArray();
        for (JsonObject x : rows) {
            List<JsonObject> known = find(allFoods(r), "foodId", str(x, "foodId"));
            JsonObject f = known.isEmpty() ? x : known.get(0), o = new JsonObject();
            o.add("id", x.get("id")); o.add("thirdFoodId", x.get("foodId")); o.add("foodName", f.get("name"));
            o.add("countryCode", x.get("countryCode")); o.add("foodSearchVersion", x.get("foodSearchVersion"));
            o.add("unit", f.get("foodUnit")); o.add("thumbnailUrl", f.get("imageUrl")); o.add("totalEnergy", f.get("totalEnergy"));
            double grams = f.has("gramAmount") ? f.get("gramAmount").getAsDouble() : 0;
            if (own) { o.add("amount", f.get("amount")); o.add("energy", f.get("totalEnergy")); } // per serving (amount), as the Custom tab pairs them
            else if (grams > 0 && f.has("totalEnergy")) o.addProperty("energy", f.get("totalEnergy").getAsDouble() * 100 / grams); // per 100 g
            a.add(o);
        }
        return a;
    }

    /**
     * One meal row per food of the request (each its own mealId, as the app's table keys them, on
     * the day's first millisecond, as the diary looks its days up),
     * named from the own and common foods; energy and nutrients are the food's, scaled from its serving
     * (amount) to the amount eaten.
     */
    private Object addMeal(Req r) throws Answer {
        JsonObject b = r.obj();
        JsonArray rows = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("foodList")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            List<JsonObject> known = find(allFoods(r), "foodId", str(m, "foodId"));
            m.addProperty("mealId", ++lastId);
            m.add("userId", b.get("userId"));
            m.addProperty("mealTime", Instant.ofEpochMilli(b.get("mealTime").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate()
                    .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()); // the day the meal is logged on, as the diary keys it
            m.addProperty("mealStatus", 1);
            m.addProperty("custom", !known.isEmpty() && r.rows("food").contains(known.get(0)));
            if (!known.isEmpty()) portion(m, known.get(0));
            rows.add(m);
        }
        return put("meal", stored -> stored).handle(new Req(rows, r.userId, r.token));
    }

    /** A meal row's name, energy and nutrients from its food, for the row's amount. */
    private static void portion(JsonObject m, JsonObject f) {
        double part = Double.parseDouble(str(m, "foodAmount")) / Double.parseDouble(str(f, "amount"));
        m.add("foodName", f.get("name"));
        m.addProperty("totalEnergy", String.valueOf(Math.round(Double.parseDouble(str(f, "totalEnergy")) * part * 10) / 10.0));
        if (f.has("nutritionInfo")) for (JsonElement n : JsonParser.parseString(str(f, "nutritionInfo")).getAsJsonArray()) {
            String code = str(n.getAsJsonObject(), "nutritionCode");
            if (Arrays.asList("protein", "fat", "tshhw").contains(code))
                m.addProperty(code, Math.round(n.getAsJsonObject().get("nutritionValue").getAsDouble() * part * 100) / 100.0);
        }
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
                JsonObject row = e.getAsJsonObject().deepCopy(), old = null, match = row.deepCopy();
                if (!match.has("userId")) match.add("userId", r.owner().get("id")); // a userId the body omits is the account's, as the row stored gets it
                for (JsonObject x : rows) if (sameRow(x, match, keys)) old = x;
                if (old != null) { merge(old, row); stored.add(old); continue; }
                row.addProperty("id", ++lastId);
                if (table.equals("run")) row.addProperty("runRecordId", lastId);
                if (table.equals("setting")) row.addProperty("settingId", lastId);
                if (table.equals("feedback")) row.addProperty("orderNo", "FB" + lastId);
                if (table.equals("food") && !row.has("foodId")) row.addProperty("foodId", "diy" + lastId);
                if (table.equals("device")) row.addProperty("deviceInfoId", String.valueOf(lastId));
                if (table.equals("measure")) row.addProperty("reportId", String.valueOf(lastId));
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

    /** catalogue.json's firmware package for a bound device's type, when its version differs from the device's own. */
    private JsonObject firmwareFor(JsonObject device) {
        for (JsonElement e : catalogue.getAsJsonArray("firmware")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "deviceType").equals(str(device, "deviceType")) && !str(f, "firmwareVersion").equals(str(device, "firmwareVersion"))) return f;
        }
        return null;
    }

    /** Where the package is fetched: a path on this server (resolved against the app's base URL). */
    private static String firmwareUrl(JsonObject f) { return "firmware/" + str(f, "deviceType") + "-" + str(f, "firmwareVersion") + ".zip"; }

    /** The package itself: a zip holding one plain-text placeholder (the firmware image is the device maker's). */
    private byte[] firmwareFile(String path) throws IOException {
        for (JsonElement e : catalogue.getAsJsonArray("firmware")) {
            JsonObject f = e.getAsJsonObject();
            if (!path.equals(firmwareUrl(f))) continue;
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                zip.putNextEntry(new java.util.zip.ZipEntry(str(f, "firmwareVersion") + "/firmware.bin"));
                zip.write(("placeholder firmware " + str(f, "deviceType") + " " + str(f, "firmwareVersion") + "\n").getBytes(StandardCharsets.UTF_8));
            }
            return bytes.toByteArray();
        }
        return null;
    }

    private static final String MUSIC_ZIP = "background/Treadmill/music.zip";

    /** The treadmill's background music: Dynamic.mp3, Relaxing.mp3 and Passionate.mp3, each a second of silent MPEG-1 Layer III frames (the music is the maker's). */
    private static byte[] musicZip() throws IOException {
        byte[] frame = new byte[417]; // 128 kbit/s, 44.1 kHz, mono: 144 * 128000 / 44100 bytes; all-zero side info decodes to silence
        frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = (byte) 0x90; frame[3] = (byte) 0xC4;
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (String name : new String[] {"Dynamic.mp3", "Relaxing.mp3", "Passionate.mp3"}) {
                zip.putNextEntry(new java.util.zip.ZipEntry(name));
                for (int i = 0; i < 39; i++) zip.write(frame);
            }
        }
        return bytes.toByteArray();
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

    /** A timestamp in seconds, whether it was sent in seconds or milliseconds. */
    private static long seconds(JsonElement t) { long v = t.getAsLong(); return v > 100_000_000_000L ? v / 1000 : v; }

    /** The rows whose time (under key) falls in [from, to], in seconds. */
    private static List<JsonObject> within(List<JsonObject> rows, String key, long from, long to) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject x : rows) if (x.has(key) && !x.get(key).isJsonNull() && seconds(x.get(key)) >= from && seconds(x.get(key)) <= to) hits.add(x);
        return hits;
    }

    /** The sum of the rows' numbers under key (what is not a number counts 0). */
    private static double sum(List<JsonObject> rows, String key) {
        double n = 0;
        for (JsonObject x : rows) {
            try { if (x.has(key) && x.get(key).isJsonPrimitive()) n += new BigDecimal(x.get(key).getAsString()).doubleValue(); } catch (NumberFormatException ignored) { }
        }
        return n;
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

    /** A multipart body as the JSON its handler reads: the files sent, each by its name and the MD5 of its bytes (kept by it for the run). */
    private String files(String type, byte[] raw) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        JsonArray files = new JsonArray();
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) continue;
            JsonObject f = new JsonObject();
            f.addProperty("name", name.group(1));
            try {
                byte[] bytes = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                f.addProperty("md5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes))));
                uploaded.put(str(f, "md5"), bytes);
            } catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
            files.add(f);
        }
        return files.toString();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/+", "/").replaceAll("^/|/$", "");
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] raw = ex.getRequestBody().readAllBytes();
        Matcher upload = Pattern.compile("uploads/([0-9a-f]{32})/.*").matcher(path);
        byte[] file = !"GET".equals(ex.getRequestMethod()) ? null : upload.matches() ? uploaded.get(upload.group(1)) : MUSIC_ZIP.equals(path) ? musicZip() : firmwareFile(path);
        if (file != null) {
            ex.getResponseHeaders().set("Content-Type", upload.matches() ? "application/octet-stream" : "application/zip");
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(file); }
            return;
        }
        String text = type.startsWith("multipart/") ? files(type, raw) : new String(raw, StandardCharsets.UTF_8);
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
