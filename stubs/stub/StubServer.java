/*
 * The stand-in for the app's server (stubs/). The real server can't be had here; this one answers
 * the app's API on this machine with the same protocol: POST bodies and responses are
 * AES/CBC/PKCS5Padding Base64 text, responses are the {code, message, data} envelope, the login
 * travels as "Authorization: Bearer <token>". Keys and its address come from channel.properties,
 * the app's own settings. Data comes from stubs/seed.json ({base} is this address, {today} the day
 * it starts); what users do (likes, favourites,
 * follows, comments, history, purchases, uploads) is kept in memory for the run.
 * Pay endpoints only hand back a pay URL: nobody becomes VIP or gets gold through them.
 * Started in-process by the tests and the launcher: StubServer.ensureStarted().
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import org.json.JSONArray;
import org.json.JSONObject;

public final class StubServer {
    /** A call the server refuses: its code and message go into the envelope. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One endpoint: the decrypted JSON body and the caller's user id (0 when not logged in). */
    interface Route {
        Object handle(JSONObject body, long userId) throws Exception;
    }

    static final Properties settings = new Properties();
    static final Map<String, Route> routes = new HashMap<>();
    static final Map<String, Long> tokens = new ConcurrentHashMap<>();
    static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    static Store db;
    static Refused refusal;
    static String base;
    /** While set, every request goes unanswered (a test's own call: the server is down). */
    static volatile boolean down;

    private StubServer() {}

    /**
     * Starts the server once per JVM (Robolectric loads this class again in each sandbox, so the
     * JVM-wide System properties say whether it runs) and returns its address.
     */
    public static synchronized String ensureStarted() {
        String running = System.getProperty("stub.base");
        if (running != null) return running;
        try {
            try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("channel.properties")) {
                settings.load(in);
            }
            int port = Integer.parseInt(settings.getProperty("api.domains").replaceAll(".*:(\\d+).*", "$1"));
            HttpServer server;
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
            } catch (BindException busy) {
                // Another JVM holds the port: take a free one and tell this JVM's Channel about it.
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 64);
                port = server.getAddress().getPort();
                System.setProperty("api.domains", "http://127.0.0.1:" + port);
                System.setProperty("remote.domain.urls", "http://127.0.0.1:" + port + "/domains.txt");
            }
            base = "http://127.0.0.1:" + port;
            String seed = new String(Files.readAllBytes(seedPath()), StandardCharsets.UTF_8);
            db = new Store(new JSONObject(seed.replace("{base}", base).replace("{today}", Routes.now().substring(0, 10))));
            Routes.register();
            server.createContext("/", StubServer::serve);
            server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            // Test-only actions, reachable from every sandbox through a JDK type.
            BiFunction<String, Object, Object> admin = StubServer::admin;
            System.getProperties().put("stub.admin", admin);
            System.setProperty("stub.base", base);
            return base;
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /** A test's own call: makes the user VIP (level 1). Nothing in the app reaches this. */
    public static void makeVip(long userId) {
        makeVip(userId, 1);
    }

    /** A test's own call: makes the user a VIP of the given card level (the seed's plans: 1 to 3). */
    public static void makeVip(long userId, int level) {
        makeVip(userId, level, true);
    }

    /** A test's own call: makes the user a VIP whose perk covers paid content, or with false leaves it out. */
    public static void makeVip(long userId, int level, boolean benefit) {
        call("vip", new long[] {userId, level, benefit ? 1 : 0});
    }

    /** A test's own call: gives the user gold. */
    public static void addGold(long userId, int amount) {
        call("gold", new long[] {userId, amount});
    }

    /** A test's own call: gives the user AI gold. */
    public static void addAiGold(long userId, int amount) {
        call("aiGold", new long[] {userId, amount});
    }

    /** A test's own call: gives the user's game account game coins. */
    public static void addGameCoin(long userId, int amount) {
        call("gameCoin", new long[] {userId, amount});
    }

    /** A test's own call: gives the user's agent account a commission to withdraw. */
    public static void addAgentAmount(long userId, int amount) {
        call("agentAmount", new long[] {userId, amount});
    }

    /** A test's own call: records a complaint about the user's withdrawal order; a withdrawal of that number is paid out and carries the complaint's amount. */
    public static void addComplaint(long userId, String orderNo, int amount) {
        call("complaint", new Object[] {userId, orderNo, amount});
    }

    /** A test's own call: the order of this number is paid (status 2), as of when it was made. Nothing in the app reaches this. */
    public static void markPaid(String orderNo) {
        call("paid", orderNo);
    }

    /** A test's own call: the next API call is refused with this code and message. */
    public static void refuseNext(int code, String message) {
        call("refuse", new Object[] {code, message});
    }

    /** A test's own call: the server stops answering (true) or answers again (false). */
    public static void setDown(boolean isDown) {
        call("down", isDown);
    }

    @SuppressWarnings("unchecked")
    private static Object call(String action, Object arg) {
        ensureStarted();
        return ((BiFunction<String, Object, Object>) System.getProperties().get("stub.admin")).apply(action, arg);
    }

    private static Object admin(String action, Object arg) {
        synchronized (db) {
            try {
                if (action.equals("vip")) {
                    long[] a = (long[]) arg;
                    JSONObject user = Routes.grantVip(db.user(a[0]), a[1], "VIP");
                    // a perk the seed gives the user (e.g. one that leaves paid posts out) stays
                    if (!user.has("vipPerks")) user.put("vipPerks", new JSONObject().put("memberBenefit", new JSONObject().put("enabled", a[2] == 1)));
                } else if (action.equals("paid")) {
                    JSONArray orders = db.all("orders");
                    for (int i = 0; i < orders.length(); i++) if (orders.getJSONObject(i).optString("orderNo").equals(arg)) orders.getJSONObject(i).put("status", 2);
                } else if (action.equals("down")) {
                    down = (Boolean) arg;
                } else if (action.equals("refuse")) {
                    Object[] a = (Object[]) arg;
                    refusal = new Refused((Integer) a[0], (String) a[1]);
                } else if (action.equals("aiGold")) {
                    long[] a = (long[]) arg;
                    JSONObject user = db.user(a[0]);
                    user.put("aiCoin", user.optInt("aiCoin") + (int) a[1]);
                } else if (action.equals("gameCoin")) {
                    long[] a = (long[]) arg;
                    JSONObject game = Routes.gameUser(a[0]);
                    game.put("coin", game.optDouble("coin") + a[1]);
                } else if (action.equals("agentAmount")) {
                    long[] a = (long[]) arg;
                    JSONObject user = db.user(a[0]);
                    user.put("agentAmount", user.optLong("agentAmount") + a[1]);
                } else if (action.equals("complaint")) {
                    Object[] a = (Object[]) arg;
                    JSONArray complaints = db.all("complaints");
                    complaints.put(new JSONObject().put("id", complaints.length() + 1).put("orderNo", a[1]).put("userId", a[0])
                        .put("nickname", db.user((Long) a[0]).optString("nickname")).put("amount", a[2]).put("rechargeTime", "2026-12-01 10:00:00"));
                    JSONArray withdrawals = db.all("withdrawals");
                    for (int i = 0; i < withdrawals.length(); i++) {
                        JSONObject w = withdrawals.getJSONObject(i);
                        if (w.optString("orderNumber").equals(a[1])) w.put("approveStatus", 2).put("statusCn", "已到账").put("complaintAmount", w.optLong("complaintAmount") + (Integer) a[2]);
                    }
                } else if (action.equals("gold")) {
                    long[] a = (long[]) arg;
                    JSONObject user = db.user(a[0]);
                    user.put("totalCoin", user.optLong("totalCoin") + a[1]);
                }
                return null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static Path seedPath() {
        String given = System.getProperty("stub.seed");
        if (given != null) return Paths.get(given);
        Path here = Paths.get("stubs", "seed.json");
        return Files.exists(here) ? here : Paths.get("..", "stubs", "seed.json");
    }

    private static void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (down) {
                ex.sendResponseHeaders(503, -1);
                ex.close();
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.equals("/t.png") || path.startsWith("/img/")) {
                send(ex, 200, "image/png", rc4(png(path), settings.getProperty("image.key")));
            } else if (path.equals("/index.html")) {
                send(ex, 200, "text/html", "<html><body>ok</body></html>".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/domains.txt")) {
                String text = aes(true, base, settings.getProperty("domain.key"), settings.getProperty("domain.iv"));
                send(ex, 200, "text/plain", text.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && files.containsKey(path)) {
                send(ex, 200, "application/octet-stream", files.get(path));
            } else if (path.startsWith("/media/")) {
                send(ex, 200, "video/mp4", placeholderVideo());
            } else if (path.startsWith("/upload/")) {
                envelope(ex, () -> Routes.upload(path, ex.getRequestURI().getQuery(), raw, userOf(ex)));
            } else {
                Route route = routes.get(path);
                if (route == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                    return;
                }
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(aes(false, text, key(), iv()));
                envelope(ex, () -> route.handle(body, userOf(ex)));
            }
        } catch (Exception e) {
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // the client went away
            }
        }
    }

    interface Answer {
        Object get() throws Exception;
    }

    private static void envelope(HttpExchange ex, Answer answer) throws Exception {
        JSONObject out = new JSONObject();
        try {
            Object data;
            synchronized (db) {
                Refused next = refusal;
                refusal = null;
                if (next != null) throw next;
                data = answer.get();
            }
            out.put("code", 200).put("message", "ok").put("data", data == null ? JSONObject.NULL : data);
        } catch (Refused r) {
            out.put("code", r.code).put("message", r.getMessage()).put("data", JSONObject.NULL);
        }
        send(ex, 200, "text/plain", aes(true, out.toString(), key(), iv()).getBytes(StandardCharsets.UTF_8));
    }

    private static long userOf(HttpExchange ex) throws Exception {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return 0;
        return tokens.getOrDefault(auth.substring(7).trim(), 0L);
    }

    static String login(long userId) throws Exception {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }

    static String key() {
        return settings.getProperty("api.key");
    }

    static String iv() {
        return settings.getProperty("api.iv");
    }

    static String aes(boolean encrypt, String text, String key, String iv) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
            new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
            new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        if (encrypt) return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** RC4, as the app's image interceptor undoes it. */
    static byte[] rc4(byte[] data, String key) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) s[i] = i;
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (k[i % k.length] & 0xFF)) & 0xFF;
            int t = s[i]; s[i] = s[j]; s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i]; s[i] = s[j]; s[j] = t;
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xFF]);
        }
        return out;
    }

    /**
     * A plain placeholder picture, one colour per name, so different pictures look different. A VIP
     * plan's picture (vip*) is a disc in its upper part on a clear ground: the plan card draws its
     * price over the picture's lower edge.
     */
    static byte[] png(String name) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xFFFF) / 65535f, 0.5f, 0.8f);
        boolean badge = name.startsWith("/img/vip");
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) {
            if (!badge || (x - 32) * (x - 32) + (y - 24) * (y - 24) <= 400) img.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * A placeholder for every video: a minute of silence in a WAV file, which the player's own
     * extractors read and play (no video decoder runs under Robolectric).
     */
    static byte[] placeholderVideo() throws Exception {
        AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[8000 * 2 * 60]), format, 8000 * 60),
                AudioFileFormat.Type.WAVE, out);
        return out.toByteArray();
    }

    /** The seed collections and what users did, kept for this run. */
    static final class Store {
        final JSONObject data;

        Store(JSONObject data) throws Exception {
            this.data = data;
            for (String k : new String[] {"relations", "comments", "history", "purchases", "orders", "aiJobs", "gameUsers", "profileQueries", "complaints", "withdrawals", "prizes", "goldRecords", "searches"}) {
                if (!data.has(k)) data.put(k, new JSONArray());
            }
        }

        JSONArray all(String collection) throws Exception {
            return data.optJSONArray(collection) == null ? new JSONArray() : data.getJSONArray(collection);
        }

        JSONObject find(String collection, long id) throws Exception {
            JSONArray a = all(collection);
            for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).optLong("id") == id) return a.getJSONObject(i);
            throw new Refused(404, "接口不存在");
        }

        JSONObject user(long id) throws Exception {
            if (id == 0) throw new Refused(40001, "请先登录");
            return find("users", id);
        }

        long nextId(String collection) throws Exception {
            long max = 0;
            JSONArray a = all(collection);
            for (int i = 0; i < a.length(); i++) max = Math.max(max, a.getJSONObject(i).optLong("id"));
            return max + 1;
        }

        /** The user's mark of the item (a like, favourite, follow, history entry), or null. */
        JSONObject relation(String kind, long userId, long id) throws Exception {
            JSONArray a = all("relations");
            for (int i = 0; i < a.length(); i++) {
                JSONObject r = a.getJSONObject(i);
                if (r.getString("kind").equals(kind) && r.getLong("userId") == userId && r.getLong("id") == id) return r;
            }
            return null;
        }

        /** Whether the user has marked the item (a like, favourite, follow). */
        boolean has(String kind, long userId, long id) throws Exception {
            return relation(kind, userId, id) != null;
        }

        /** Sets or clears a mark; returns whether it changed. */
        boolean mark(String kind, long userId, long id, boolean on) throws Exception {
            if (userId == 0) throw new Refused(40001, "请先登录");
            if (has(kind, userId, id) == on) return false;
            JSONArray a = all("relations");
            if (on) {
                a.put(new JSONObject().put("kind", kind).put("userId", userId).put("id", id).put("time", System.nanoTime()));
            } else {
                for (int i = a.length() - 1; i >= 0; i--) {
                    JSONObject r = a.getJSONObject(i);
                    if (r.getString("kind").equals(kind) && r.getLong("userId") == userId && r.getLong("id") == id) a.remove(i);
                }
            }
            return true;
        }

        /** Ids the user marked, newest first. */
        List<Long> marked(String kind, long userId) throws Exception {
            List<Long> ids = new ArrayList<>();
            JSONArray a = all("relations");
            for (int i = a.length() - 1; i >= 0; i--) {
                JSONObject r = a.getJSONObject(i);
                if (r.getString("kind").equals(kind) && r.getLong("userId") == userId) ids.add(r.getLong("id"));
            }
            return ids;
        }
    }
}
