// Stand-in for the app's cloud API (REST under /api/v4/ plus an MQTT broker), for tests on loopback only.
// Core: routing table, envelope, auth, in-memory state (a Gson tree loaded from a JSON file).
// Each group of calls lives in its own file with a static register(StandInServer) listed in GROUPS.
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class StandInServer {
    public static final String BASE = "/api/v4/";
    /** Other hosts answered here, under their own prefix (route patterns keep the prefix): the controller's access point, Google. */
    static final List<String> OUTSIDE = List.of("/controller/", "/google/");
    /** Groups of calls; a new group file adds itself here. */
    static final List<Consumer<StandInServer>> GROUPS = List.of(AuthCalls::register, StartCalls::register, AccountCalls::register, StoryCalls::register, CabinetCalls::register, ContractCalls::register, PresetCalls::register, ScheduleCalls::register, CreationCalls::register, BleCalls::register, GeoCalls::register, EnergyCalls::register, ClimateOnlineCalls::register, DeviceCalls::register);

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler { Object handle(Call c) throws Exception; }

    /** Thrown by handlers: status 422 gives the BaseErrorBody, status 200 gives done:false, 401 unauthorized. */
    public static final class Fail extends RuntimeException {
        final int status;
        public Fail(int status, String message) { super(message); this.status = status; }
    }
    public static Fail fail(String message) { return new Fail(422, message); }
    public static Fail notDone(String message) { return new Fail(200, message); }

    /** A reply sent as is (no envelope). */
    public static final class Raw {
        final int status; final JsonElement body;
        public Raw(int status, JsonElement body) { this.status = status; this.body = body; }
    }

    /** One request as the handlers see it. */
    public static final class Call {
        public String method, path, token;
        public final Map<String, String> vars = new HashMap<>(), query = new HashMap<>();
        public JsonElement body = JsonNull.INSTANCE;
        public JsonObject user;
        /** The request's headers (e.g. deviceIdentifier, deviceModel). */
        public com.sun.net.httpserver.Headers headers = new com.sun.net.httpserver.Headers();
        public JsonObject obj() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        public String str(String k) { return StandInServer.str(obj(), k); }
        public long id(String var) {
            try { return Long.parseLong(vars.get(var)); } catch (Exception e) { throw fail("Bad id: " + vars.get(var)); }
        }
        public long userId() { return user.get("id").getAsLong(); }
    }

    private static final class Route {
        final String method; final String[] parts; final boolean auth; final Handler h;
        Route(String m, String p, boolean a, Handler h) { method = m; parts = p.split("/"); auth = a; this.h = h; }
    }

    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private JsonObject state;
    private HttpServer http;
    private Broker broker;

    // ---------------------------------------------------------------- lifecycle

    public static StandInServer start(String jsonFile) throws IOException {
        return start(JsonParser.parseString(Files.readString(Paths.get(jsonFile))).getAsJsonObject());
    }

    public static StandInServer start(JsonObject initialState) throws IOException {
        StandInServer s = new StandInServer();
        s.state = initialState;
        for (Consumer<StandInServer> g : GROUPS) g.accept(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "standin-http"); t.setDaemon(true); return t; }));
        s.http.start();
        try {
            s.broker = Broker.start(s);
        } catch (Throwable e) { // broker jars missing or port trouble: REST still works
            System.err.println("standin: MQTT broker not started: " + e);
        }
        return s;
    }

    public void stop() {
        if (broker != null) broker.stop();
        if (http != null) http.stop(0);
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + BASE; }
    public int mqttPort() { return broker == null ? -1 : broker.port; }
    public String mqttUrl() { return "tcp://127.0.0.1:" + mqttPort(); }

    /** The live state tree; change it only inside synchronized (server). */
    public JsonObject state() { return state; }
    public synchronized void setState(JsonObject s) {
        state = s;
        log.clear();
        if (broker != null) broker.logins.clear();
        // The groups derive parts of the state when they register (device states, preset shapes...), as at start.
        StandInServer prep = new StandInServer();
        prep.state = s;
        for (Consumer<StandInServer> g : GROUPS) g.accept(prep);
    }
    /** "METHOD path?query" of every request served, in order. */
    public List<String> requests() { synchronized (log) { return new ArrayList<>(log); } }
    /** The usernames that signed in to the MQTT broker, in order. */
    public List<String> mqttLogins() { return broker == null ? new ArrayList<>() : new ArrayList<>(broker.logins); }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? args[0] : "seed.json");
        System.out.println("port " + s.port() + "  base " + s.baseUrl() + "  mqtt " + s.mqttUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    /** Adds "METHOD path-pattern -> handler"; pattern relative to /api/v4/, {name} matches one segment. */
    public void route(String method, String pattern, boolean needsUser, Handler h) {
        routes.add(new Route(method, trim(pattern), needsUser, h));
    }

    private static String trim(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status; JsonElement out;
        try {
            Call c = new Call();
            c.method = ex.getRequestMethod();
            c.headers = ex.getRequestHeaders();
            String raw = ex.getRequestURI().getRawPath();
            String q = ex.getRequestURI().getRawQuery();
            log.add(c.method + " " + raw + (q == null ? "" : "?" + q));
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) c.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try { if (!text.isBlank()) c.body = JsonParser.parseString(text); } catch (JsonParseException e) { c.body = new JsonPrimitive(text); }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) c.token = auth.substring(7).trim();
            boolean outside = OUTSIDE.stream().anyMatch(raw::startsWith);
            if (!raw.startsWith(BASE) && !outside) throw new Fail(404, "Not found");
            c.path = trim(outside ? raw : raw.substring(BASE.length()));
            Object result;
            synchronized (this) {
                Route r = match(c);
                if (r == null) throw new Fail(404, "No route " + c.method + " " + c.path);
                c.user = userByToken(c.token);
                if (r.auth && c.user == null) throw new Fail(401, "Unauthorized");
                result = r.h.handle(c);
            }
            if (result instanceof Raw) { status = ((Raw) result).status; out = ((Raw) result).body; }
            else { status = 200; out = ok(result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result)); }
        } catch (Fail f) {
            status = f.status;
            out = f.status == 200 ? envelope(false, JsonNull.INSTANCE, f.getMessage()) : errorBody(f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500; out = errorBody(String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private Route match(Call c) {
        String[] segs = c.path.split("/");
        Route best = null; int bestLit = -1; Map<String, String> bestVars = null;
        for (Route r : routes) {
            if (!r.method.equals(c.method) || r.parts.length != segs.length) continue;
            Map<String, String> vars = new HashMap<>(); int lit = 0; boolean okay = true;
            for (int i = 0; i < segs.length && okay; i++) {
                String p = r.parts[i];
                if (p.startsWith("{") && p.endsWith("}")) vars.put(p.substring(1, p.length() - 1), dec(segs[i]));
                else if (p.equals(segs[i])) lit++;
                else okay = false;
            }
            if (okay && lit > bestLit) { best = r; bestLit = lit; bestVars = vars; }
        }
        if (best != null) c.vars.putAll(bestVars);
        return best;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    // ---------------------------------------------------------------- envelope

    public static JsonObject envelope(boolean done, JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("done", done);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.add("errors", errorBody(message));
        return o;
    }
    public static JsonObject ok(JsonElement data) { return envelope(true, data, ""); }
    public static JsonObject errorBody(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        e.addProperty("updateRequired", false);
        return e;
    }

    // ---------------------------------------------------------------- state helpers

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static String now() { return new SimpleDateFormat(DATE_FORMAT).format(new Date()); }

    public JsonArray arr(String name) {
        if (!state.has(name) || !state.get(name).isJsonArray()) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }
    public JsonObject map(String name) {
        if (!state.has(name) || !state.get(name).isJsonObject()) state.add(name, new JsonObject());
        return state.getAsJsonObject(name);
    }
    public JsonObject byId(String arrName, long id) {
        for (JsonElement e : arr(arrName)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && !o.get("id").isJsonNull() && o.get("id").getAsLong() == id) return o;
        }
        return null;
    }
    public long nextId(String arrName) {
        long max = 0;
        for (JsonElement e : arr(arrName)) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null && !id.isJsonNull()) max = Math.max(max, id.getAsLong());
        }
        return max + 1;
    }
    public static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
    /** Copy of o keeping only the given keys (missing keys become null). */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.add(k, o.has(k) ? o.get(k).deepCopy() : JsonNull.INSTANCE);
        return r;
    }

    // ---------------------------------------------------------------- auth

    public JsonObject userByToken(String token) {
        if (token == null) return null;
        JsonElement id = map("tokens").get(token);
        return id == null ? null : byId("users", id.getAsLong());
    }
    public String issueToken(long userId) {
        String t = "tok-" + UUID.randomUUID();
        map("tokens").addProperty(t, userId);
        return t;
    }

    // ---------------------------------------------------------------- MQTT

    /** Publishes a SystemStateUpdate (or any JSON) on user/<userId>/notification. */
    public void publish(long userId, JsonElement payload) {
        if (broker != null) broker.publish("user/" + userId + "/notification", GSON.toJson(payload));
    }

    /** Publishes the device's current state to every user with access to its building. */
    public void publishDevice(JsonObject device, String... updatedFlags) {
        JsonObject update = Shapes.systemUpdate(Shapes.deviceUpdate(device, updatedFlags));
        JsonObject b = byId("buildings", device.get("buildingId").getAsLong());
        if (b != null) for (String uid : Shapes.members(b).keySet()) publish(Long.parseLong(uid), update);
    }
}
