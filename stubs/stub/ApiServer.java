// Stands in for the app's HTTP API server and its domain service, which can't be had here.
// All state is in memory, built at start; it answers JSON over HTTP on 127.0.0.1.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class ApiServer {
    private static final String APP_ID = "634e981788ccdf4b7e4ce955";
    private static final String USER = "demo", PASSWORD = "123456";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final int port;
    private HttpServer server;
    private ExecutorService pool;

    public volatile String mainDomain, backupDomain;
    public volatile String newestVersion = "1.0.0";
    public final Set<String> failing = ConcurrentHashMap.newKeySet();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, List<Integer>> history = new ConcurrentHashMap<>();
    public final Map<String, Set<Integer>> collections = new ConcurrentHashMap<>();

    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final Map<Integer, Map<String, Object>> videos = new LinkedHashMap<>();
    private final List<Map<String, Object>> adverts = new ArrayList<>();
    private final List<String> hotKeys = List.of("地球", "西游", "海贼");

    public ApiServer(int port) {
        this.port = port;
        mainDomain = url();
        backupDomain = url();
        String[] cats = {"电影", "电视剧", "动漫"};
        for (int i = 0; i < cats.length; i++) categories.add(map("id", i + 1, "name", cats[i]));
        String[] names = {"流浪地球", "满江红", "流浪地球2", "狂飙", "西游记", "三体", "海贼王", "大话西游"};
        int[] types = {1, 1, 1, 2, 2, 2, 3, 3};
        for (int i = 0; i < names.length; i++) videos.put(i + 1, map("vod_id", i + 1, "vod_name", names[i], "type_id", types[i]));
        adverts.add(map("id", 1, "title", "开屏广告", "type", 1));
        adverts.add(map("id", 2, "title", "首页横幅一", "type", 2));
        adverts.add(map("id", 3, "title", "首页横幅二", "type", 2));
        history.put(USER, new CopyOnWriteArrayList<>(List.of(5, 3, 7, 1)));
    }

    public String url() { return "http://127.0.0.1:" + port + "/"; }

    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        server.setExecutor(pool = Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public static void main(String[] args) {
        ApiServer s = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        s.start();
        System.out.println(s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> reply;
        try {
            reply = route(ex);
        } catch (RuntimeException e) {
            reply = error(500, "server error");
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private Map<String, Object> route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (failing.contains(path)) return error(500, "server error");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String user = userOf(ex);
        switch (path) {
            case "/domain":
                if (!APP_ID.equals(q.get("app_id"))) return error(404, "unknown app");
                return ok(map("main", mainDomain, "backup", backupDomain));
            case "/nav":
                return ok(categories);
            case "/login": {
                Map<String, String> b = body(ex);
                if (!USER.equals(b.get("name")) || !PASSWORD.equals(b.get("password"))) return error(1, "用户名或密码错误");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, USER);
                return ok(map("token", token, "user", map("name", USER)));
            }
            case "/user/info":
                return user == null ? notLoggedIn() : ok(map("name", user));
            case "/adverts":
                return ok(adverts.stream().filter(a -> String.valueOf(a.get("type")).equals(q.get("type"))).toList());
            case "/recommend": {
                List<Integer> ids = new ArrayList<>(videos.keySet());
                return ok(List.of(map("name", "热门推荐", "videos", brief(ids.subList(0, 3))),
                        map("name", "最新上线", "videos", brief(ids.subList(ids.size() - 3, ids.size())))));
            }
            case "/history": {
                if (user == null) return notLoggedIn();
                List<Integer> ids = new ArrayList<>(history.getOrDefault(user, List.of()));
                int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : ids.size();
                return ok(brief(ids.subList(0, Math.max(0, Math.min(limit, ids.size())))));
            }
            case "/collect":
            case "/collect/cancel": {
                if (user == null) return notLoggedIn();
                Integer id = vodId(body(ex).get("vod_id"));
                if (id == null) return error(404, "no such video");
                Set<Integer> set = collections.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
                if (path.equals("/collect")) set.add(id); else set.remove(id);
                return ok(null);
            }
            case "/detail": {
                Integer id = vodId(q.get("vod_id"));
                if (id == null) return error(404, "no such video");
                boolean collected = user != null && collections.getOrDefault(user, Set.of()).contains(id);
                return ok(map("vodId", id, "title", videos.get(id).get("vod_name"),
                        "collectInfo", map("is_collect", collected ? 1 : 0),
                        "sources", List.of(map("name", "线路一"), map("name", "线路二"))));
            }
            case "/type/videos":
                return ok(videosWhere(v -> String.valueOf(v.get("type_id")).equals(q.get("type_id"))));
            case "/search/hot":
                return ok(hotKeys.stream().map(k -> map("key", k)).toList());
            case "/search":
                return ok(videosWhere(v -> ((String) v.get("vod_name")).contains(q.getOrDefault("key", ""))));
            case "/version":
                return ok(map("version", newestVersion));
            case "/config":
                return ok(map("contact_config", map("prefix", "客服微信：", "text", "xkfilm_service")));
            default:
                return error(404, "not found");
        }
    }

    /** The user of this request, from its "token" header, or null. */
    private String userOf(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        return token == null ? null : tokens.get(token);
    }

    private Integer vodId(String s) {
        try {
            int id = Integer.parseInt(s);
            return videos.containsKey(id) ? id : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private List<Object> brief(List<Integer> ids) {
        return ids.stream().filter(videos::containsKey)
                .map(id -> (Object) map("vod_id", id, "vod_name", videos.get(id).get("vod_name"))).toList();
    }

    private List<Object> videosWhere(Predicate<Map<String, Object>> test) {
        return brief(videos.values().stream().filter(test).map(v -> (Integer) v.get("vod_id")).toList());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static Map<String, String> body(HttpExchange ex) throws IOException {
        Map<String, String> b = new HashMap<>();
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) return b;
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
            if (!e.getValue().isJsonNull()) b.put(e.getKey(), e.getValue().getAsString());
        return b;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data) { return map("code", 0, "msg", "ok", "data", data); }

    private static Map<String, Object> error(int code, String msg) { return map("code", code, "msg", msg, "data", null); }

    private static Map<String, Object> notLoggedIn() { return error(401, "登录已失效"); }
}
