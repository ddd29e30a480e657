package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

/**
 * Stand-in for the app's servers, which can't be had: the backend API under /front/api/ (accounts,
 * config sharing, official configs) and the object store (path style: /&lt;bucket&gt;/&lt;key&gt;, GET and
 * PUT) that holds the JSON lists the app reads (game list, supported devices, notices, app upgrade,
 * firmware lists, official configs) and whatever is uploaded. Everything it answers comes from its
 * store: the objects are files under &lt;store&gt;/objects (seeded once from the seed folder), the
 * accounts, tokens, uploaded configs and share codes are kept in &lt;store&gt;/state.json. Sign-in
 * checks stay plain: any SMS or e-mail code is accepted (and logged); passwords are compared as the
 * app sends them (md5). The response shapes are the app's (library_base/api/**).
 *
 * <p>Start: {@code server.StandInServer [port] [store dir] [seed dir]} (defaults 8081,
 * stubs/target/server-store, stubs/server/seed); the app goes to it with
 * app.server.ServerConfig.serverUrl = "http://&lt;host&gt;:&lt;port&gt;".
 */
public final class StandInServer {

    private static final String API = "/front/api/";

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final Path objects;
    private final Path stateFile;
    private State state;

    /** What the API keeps; saved to state.json after every change */
    private static final class State {
        int nextUserId = 1;
        int nextConfigId = 1;
        /** by user id: id, userName, userPass, nickName, mobilePhone, email */
        Map<String, JsonObject> users = new LinkedHashMap<>();
        /** token to user id */
        Map<String, String> tokens = new HashMap<>();
        /** uploaded configs: id, owner, gameName, phoneInfo and the fields of Configs */
        List<JsonObject> configs = new ArrayList<>();
        /** share code to ImportShareConfigResponse */
        Map<String, JsonObject> shares = new LinkedHashMap<>();
    }

    private StandInServer(HttpServer http, Path store, Path seed) throws IOException {
        this.http = http;
        this.objects = store.resolve("objects");
        this.stateFile = store.resolve("state.json");
        Files.createDirectories(objects);
        if (seed != null && Files.isDirectory(seed)) {
            try (Stream<Path> files = Files.walk(seed)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    Path to = objects.resolve(seed.relativize(f).toString());
                    if (!Files.exists(to)) {
                        Files.createDirectories(to.getParent());
                        Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES);
                    }
                }
            }
        }
        state = Files.exists(stateFile)
                ? gson.fromJson(Files.readString(stateFile), State.class) : new State();
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts on host:port (port 0: any free port) with its store; seed may be null. */
    public static StandInServer start(String host, int port, File store, File seed) throws IOException {
        StandInServer s = new StandInServer(HttpServer.create(new InetSocketAddress(host, port), 0),
                store.toPath(), seed == null ? null : seed.toPath());
        s.http.start();
        log("listening on " + s.url() + ", store " + store);
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for ServerConfig.serverUrl (the loopback address when bound to all addresses) */
    public String url() {
        InetSocketAddress a = http.getAddress();
        return "http://" + (a.getAddress().isAnyLocalAddress() ? "127.0.0.1" : a.getHostString()) + ":" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start("0.0.0.0", args.length > 0 ? Integer.parseInt(args[0]) : 8081,
                new File(args.length > 1 ? args[1] : "stubs/target/server-store"),
                new File(args.length > 2 ? args[2] : "stubs/server/seed"));
    }

    private static void log(String msg) {
        System.out.println("[stand-in server] " + msg);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith(API)) {
                JsonElement body = ex.getRequestMethod().equals("POST")
                        ? JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                        : JsonNull.INSTANCE;
                JsonObject out;
                synchronized (this) {
                    out = api(path.substring(API.length()), query(ex), body,
                            ex.getRequestHeaders().getFirst("app_token"));
                    Files.writeString(stateFile, gson.toJson(state));
                }
                send(ex, 200, "application/json", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else {
                object(ex, URLDecoder.decode(path, StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            log(ex.getRequestURI() + ": " + e);
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    // ---- object store: GET and PUT /<bucket>/<key> ----

    private void object(HttpExchange ex, String path) throws IOException {
        Path file = objects.resolve(path.substring(1)).normalize();
        if (!file.startsWith(objects) || path.length() < 2) {
            send(ex, 400, "text/plain", new byte[0]);
        } else if (ex.getRequestMethod().equals("PUT")) {
            Files.createDirectories(file.getParent());
            Files.write(file, ex.getRequestBody().readAllBytes());
            log("stored " + path);
            send(ex, 200, "text/plain", new byte[0]);
        } else if (ex.getRequestMethod().equals("GET") && Files.isRegularFile(file)) {
            send(ex, 200, path.endsWith(".json") ? "application/json" : "application/octet-stream",
                    Files.readAllBytes(file));
        } else {
            send(ex, 404, "text/plain", ("no object " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement readObject(String bucket, String key) throws IOException {
        Path file = objects.resolve(bucket).resolve(key);
        return Files.isRegularFile(file) ? JsonParser.parseString(Files.readString(file)) : null;
    }

    // ---- backend API ----

    private static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static String str(JsonElement body, String name) {
        JsonElement e = body.isJsonObject() ? body.getAsJsonObject().get(name) : null;
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private JsonObject userByName(String name) {
        for (JsonObject u : state.users.values()) {
            if (!name.isEmpty() && (name.equals(str(u, "userName")) || name.equals(str(u, "mobilePhone"))
                    || name.equals(str(u, "email")))) return u;
        }
        return null;
    }

    /** The account: the phone on the mainland (checkType "1"), else the e-mail */
    private static String account(JsonElement body) {
        return "1".equals(str(body, "checkType")) ? str(body, "mobilePhone") : str(body, "email");
    }

    private JsonObject userInfo(JsonObject u, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) o.add(f, u.get(f));
        return o;
    }

    private JsonObject api(String path, Map<String, String> q, JsonElement body, String token) throws IOException {
        JsonObject user = token == null ? null : state.users.get(state.tokens.get(token));
        switch (path) {
            case "user/sendSms": {
                String account = account(body);
                if (account.isEmpty()) return result(-1, "no phone or e-mail", new JsonPrimitive(false));
                log("code for " + account + " sent (stand-in: any code is accepted)");
                return result(0, "sent", new JsonPrimitive(true));
            }
            case "user/register": {
                String name = str(body, "userName");
                if (name.isEmpty()) return result(-1, "no account", null);
                if (userByName(name) != null) return result(-21, "the account exists", null);
                log("register " + name + " with code " + str(body, "checkCode") + " (any code is accepted)");
                JsonObject u = new JsonObject();
                u.addProperty("id", String.valueOf(state.nextUserId++));
                u.addProperty("userName", name);
                u.addProperty("userPass", str(body, "userPass"));
                u.addProperty("nickName", name);
                u.addProperty("mobilePhone", str(body, "mobilePhone"));
                u.addProperty("email", str(body, "email"));
                state.users.put(str(u, "id"), u);
                return result(0, "registered", userInfo(u, "id", "userName", "nickName", "mobilePhone", "email"));
            }
            case "user/login": {
                JsonObject u = userByName(str(body, "userName"));
                if (u == null) return result(-1, "账号不存在", null);
                if (!str(u, "userPass").equals(str(body, "userPass"))) return result(-2, "登录失败,账号或密码错误.", null);
                String t = UUID.randomUUID().toString().replace("-", "");
                state.tokens.put(t, str(u, "id"));
                JsonObject o = userInfo(u, "nickName", "mobilePhone", "email");
                o.addProperty("token", t);
                o.addProperty("userId", str(u, "id"));
                o.addProperty("expiredTime", String.valueOf(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
                return result(0, "signed in", o);
            }
            case "user/logout":
                state.tokens.remove(token);
                return result(0, "signed out", new JsonPrimitive(true));
            case "user/forget": {
                JsonObject u = userByName(account(body));
                if (u == null) return result(-1, "账号不存在", new JsonPrimitive(false));
                log("new password for " + str(u, "userName") + " with code " + str(body, "checkCode") + " (any code is accepted)");
                u.addProperty("userPass", str(body, "userPass"));
                state.tokens.values().removeIf(str(u, "id")::equals);
                return result(0, "password changed", new JsonPrimitive(true));
            }
            case "user/closeAccount": {
                JsonObject u = userByName(str(body, "userName"));
                if (u == null) return result(-1, "账号不存在", null);
                if (!str(u, "userPass").equals(str(body, "userPass"))) return result(-2, "账号或密码错误", null);
                String id = str(u, "id");
                state.users.remove(id);
                state.tokens.values().removeIf(id::equals);
                state.configs.removeIf(c -> id.equals(str(c, "owner")));
                return result(0, "account closed", null);
            }
            case "user/updateUserInfo": {
                JsonObject u = state.users.get(str(body, "id"));
                if (u == null) return result(-1, "账号不存在", null);
                if (!str(body, "nickName").isEmpty()) u.addProperty("nickName", str(body, "nickName"));
                if (!str(body, "userPass").isEmpty()) u.addProperty("userPass", str(body, "userPass"));
                JsonObject o = userInfo(u, "userName", "nickName", "mobilePhone", "email");
                o.addProperty("id", Integer.parseInt(str(u, "id")));
                return result(0, "saved", o);
            }
            case "config/official/list":
                return officialConfigs(body);
            case "config/share/import": {
                JsonObject share = state.shares.get(q.getOrDefault("code", "").trim());
                return share == null ? result(-3, "no such share code", null) : result(0, "ok", share);
            }
            default:
                if (!path.startsWith("config/share/")) return result(-404, "no API " + path, null);
                if (user == null) return result(-99, "please sign in", null);
                return share(path, q, body, user);
        }
    }

    /** The official configs of a game: object usbdata/official_config/&lt;package&gt;.json, a list of OfficeConfigResponse */
    private JsonObject officialConfigs(JsonElement body) throws IOException {
        JsonElement all = readObject("usbdata", "official_config/" + str(body, "gamePackage") + ".json");
        JsonArray list = new JsonArray();
        String mode = str(body, "modeName");
        int size = Integer.parseInt(str(body, "pageSize"));
        int skip = (Integer.parseInt(str(body, "pageNum")) - 1) * size;
        if (all != null) {
            for (JsonElement e : all.getAsJsonArray()) {
                if (!str(e, "deviceType").equals(str(body, "deviceType"))) continue;
                if (!mode.isEmpty() && !str(e, "modeName").isEmpty() && !mode.equals(str(e, "modeName"))) continue;
                if (skip-- > 0) continue;
                if (list.size() < size) list.add(e);
            }
        }
        return result(0, "ok", list);
    }

    private static final String[] CONFIG_FIELDS = {"pkn", "language", "country", "config_type", "keyConfig", "macro", "ai_gun"};

    private JsonObject share(String path, Map<String, String> q, JsonElement body, JsonObject user) {
        String owner = str(user, "id");
        switch (path) {
            case "config/share/list": {
                JsonArray list = new JsonArray();
                for (JsonObject c : state.configs) {
                    if (owner.equals(str(c, "owner")) && q.getOrDefault("pkn", "").equals(str(c, "pkn"))) {
                        JsonObject o = c.deepCopy();
                        o.remove("owner");
                        o.remove("gameName");
                        list.add(o);
                    }
                }
                return result(0, "ok", list);
            }
            case "config/share/upload": {
                for (JsonElement e : body.getAsJsonObject().getAsJsonArray("configs")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    if (str(c, "pkn").isEmpty()) c.addProperty("pkn", str(body, "pkn"));
                    c.addProperty("id", state.nextConfigId++);
                    c.addProperty("owner", owner);
                    c.addProperty("gameName", str(body, "gameName"));
                    c.addProperty("phoneInfo", str(body, "phoneInfo"));
                    state.configs.add(c);
                }
                JsonObject o = new JsonObject();
                o.addProperty("pkn", str(body, "pkn"));
                return result(0, "uploaded", o);
            }
            case "config/share/delete": {
                JsonArray ids = body.getAsJsonObject().getAsJsonArray("ids");
                JsonArray deleted = new JsonArray();
                for (Iterator<JsonObject> it = state.configs.iterator(); it.hasNext(); ) {
                    JsonObject c = it.next();
                    if (owner.equals(str(c, "owner")) && ids.contains(c.get("id"))) {
                        deleted.add(c.get("id"));
                        it.remove();
                    }
                }
                return result(0, "deleted", deleted);
            }
            case "config/share/share":
                return newShare(str(body, "gameName"), str(body, "phoneInfo"), str(body, "pkn"), user,
                        body.getAsJsonObject().getAsJsonArray("configs"));
            case "config/share/uploadShare": {
                JsonArray ids = body.getAsJsonObject().getAsJsonArray("ids");
                JsonArray configs = new JsonArray();
                String phoneInfo = "", pkn = "";
                for (JsonObject c : state.configs) {
                    if (!owner.equals(str(c, "owner")) || !ids.contains(c.get("id"))) continue;
                    JsonObject o = new JsonObject();
                    for (String f : CONFIG_FIELDS) if (c.has(f)) o.add(f, c.get(f));
                    configs.add(o);
                    phoneInfo = str(c, "phoneInfo");
                    pkn = str(c, "pkn");
                }
                if (configs.isEmpty()) return result(-1, "no such configs", null);
                return newShare(str(body, "gameName"), phoneInfo, pkn, user, configs);
            }
            default:
                return result(-404, "no API " + path, null);
        }
    }

    /** Keeps the configs under a new share code, the response's data */
    private JsonObject newShare(String gameName, String phoneInfo, String pkn, JsonObject user, JsonArray configs) {
        String code;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 8; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            code = b.toString();
        } while (state.shares.containsKey(code));
        JsonObject share = new JsonObject();
        share.addProperty("gameName", gameName);
        share.addProperty("phoneInfo", phoneInfo);
        share.addProperty("pkn", pkn);
        share.addProperty("nickName", str(user, "nickName"));
        share.add("configs", configs.deepCopy());
        state.shares.put(code, share);
        log("share code " + code + ": " + configs.size() + " configs");
        return result(0, "shared", new JsonPrimitive(code));
    }
}
