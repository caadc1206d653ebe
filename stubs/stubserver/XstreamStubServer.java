/*
 * Stand-in for an Xtream-style IPTV server, for runs and tests of the app. It answers player_api.php, the
 * /live, /movie and /series stream paths and the encrypted update file on 127.0.0.1, all built from the
 * class-path data file /stubserver/catalogue.json.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.json.JSONArray;
import org.json.JSONObject;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class XstreamStubServer {
    /** The AES-128 key that UpdateAppFetchCoroutine decrypts the update file with. */
    static final String UPDATE_KEY = "42809745AAB14B3AF0B229F58A8796EF";
    private final HttpServer server;
    private final JSONObject data;

    private XstreamStubServer(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
    }

    public static XstreamStubServer start(int port) throws IOException {
        JSONObject data;
        try (InputStream in = XstreamStubServer.class.getResourceAsStream("/stubserver/catalogue.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IOException("cannot read /stubserver/catalogue.json", e);
        }
        // Listens only on the loopback address, so unlike a real IPTV server it cannot be reached
        // from another device. With port 0 any free port is taken, and port() reports it.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        XstreamStubServer stub = new XstreamStubServer(server, data);
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/player_api.php")) {
                Object answer = api(query(ex.getRequestURI().getRawQuery()));
                send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/update/update.txt")) {
                send(ex, 200, "text/plain; charset=utf-8", updateFile().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/update/app.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", bytes("apk", "app"));
            } else {
                stream(ex, path.split("/"));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private Object api(Map<String, String> q) throws Exception {
        JSONObject account = account(q.get("username"), q.get("password"));
        if (account == null) return new JSONObject("{\"user_info\":{\"auth\":0}}");
        String action = q.getOrDefault("action", "");
        switch (action) {
            case "":
                JSONObject userInfo = copy(account);
                userInfo.put("auth", 1);
                JSONObject serverInfo = copy(data.getJSONObject("server_info"));
                serverInfo.put("url", "127.0.0.1");
                serverInfo.put("port", String.valueOf(port()));
                serverInfo.put("server_protocol", "http");
                serverInfo.put("timestamp_now", System.currentTimeMillis() / 1000);
                serverInfo.put("time_now", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString().replace('T', ' '));
                return new JSONObject().put("user_info", userInfo).put("server_info", serverInfo);
            case "get_live_categories":
            case "get_vod_categories":
            case "get_series_categories":
                return data.getJSONArray(action.substring(4));
            case "get_live_streams":
            case "get_vod_streams":
            case "get_series":
                JSONArray list = new JSONArray(), all = data.getJSONArray(action.substring(4));
                for (int i = 0; i < all.length(); i++) {
                    JSONObject item = all.getJSONObject(i);
                    if (!q.containsKey("category_id") || q.get("category_id").equals(item.optString("category_id"))) {
                        list.put(copy(item, "info", "seasons", "episodes"));
                    }
                }
                return list;
            case "get_vod_info":
                JSONObject movie = find("vod_streams", "stream_id", q.get("vod_id"));
                if (movie == null) return new JSONArray();
                JSONObject movieData = copy(movie, "info", "num", "stream_type", "stream_icon", "rating", "rating_5based");
                movieData.put("stream_id", Integer.parseInt(movie.optString("stream_id")));
                return new JSONObject().put("info", movie.getJSONObject("info")).put("movie_data", movieData);
            case "get_series_info":
                JSONObject series = find("series", "series_id", q.get("series_id"));
                if (series == null) return new JSONArray();
                return new JSONObject().put("seasons", series.getJSONArray("seasons"))
                        .put("info", copy(series, "num", "series_id", "seasons", "episodes")).put("episodes", series.getJSONObject("episodes"));
            default:
                return new JSONArray();
        }
    }

    private JSONObject account(String username, String password) throws Exception {
        JSONArray accounts = data.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject a = accounts.getJSONObject(i);
            if (a.optString("username").equals(username) && a.optString("password").equals(password)) return a;
        }
        return null;
    }

    private JSONObject find(String key, String idKey, String id) throws Exception {
        JSONArray items = data.getJSONArray(key);
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString(idKey).equals(id)) return items.getJSONObject(i);
        }
        return null;
    }

    private JSONObject episode(String id) throws Exception {
        JSONArray series = data.getJSONArray("series");
        for (int i = 0; i < series.length(); i++) {
            JSONObject seasons = series.getJSONObject(i).getJSONObject("episodes");
            for (Iterator<String> it = seasons.keys(); it.hasNext(); ) {
                JSONArray episodes = seasons.getJSONArray(it.next());
                for (int j = 0; j < episodes.length(); j++) {
                    if (episodes.getJSONObject(j).optString("id").equals(id)) return episodes.getJSONObject(j);
                }
            }
        }
        return null;
    }

    private static JSONObject copy(JSONObject from, String... drop) throws Exception {
        JSONObject to = new JSONObject();
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!Arrays.asList(drop).contains(key)) to.put(key, from.get(key));
        }
        return to;
    }

    /** Serves /live/U/P/ID.EXT (EXT one of the account's output formats), /movie/U/P/ID.EXT and /series/U/P/EPISODE.EXT. */
    private void stream(HttpExchange ex, String[] parts) throws Exception {
        int dot = parts.length == 5 ? parts[4].lastIndexOf('.') : -1;
        if (dot < 0) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        JSONObject account = account(parts[2], parts[3]);
        if (account == null) {
            send(ex, 401, "text/plain", new byte[0]);
            return;
        }
        String id = parts[4].substring(0, dot), ext = parts[4].substring(dot + 1);
        JSONObject item = parts[1].equals("live") ? find("live_streams", "stream_id", id)
                : parts[1].equals("movie") ? find("vod_streams", "stream_id", id) : parts[1].equals("series") ? episode(id) : null;
        boolean found = item != null && (parts[1].equals("live") ? account.getJSONArray("allowed_output_formats").toString().contains("\"" + ext + "\"")
                : ext.equals(item.optString("container_extension")));
        if (!found) {
            send(ex, 404, "text/plain", new byte[0]);
        } else if (ext.equals("m3u8")) {
            // A fixed one-segment playlist that ends with EXT-X-ENDLIST, so even a live channel
            // plays as a finished 2-second clip instead of a live playlist that is reloaded. The
            // segment name is relative and resolves to ID.ts under the same path. That file is
            // served for live only if ts is an allowed format, and for movies or episodes only if
            // ts is their container extension.
            String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\n" + id + ".ts\n#EXT-X-ENDLIST\n";
            send(ex, 200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
        } else {
            String type = ext.equals("ts") ? "video/mp2t" : ext.equals("mkv") ? "video/x-matroska" : "video/" + ext;
            // The body is generated bytes from bytes() rather than the media a real server
            // streams, so players get nothing decodable. The same path and ID always give the same
            // bytes.
            send(ex, 200, type, bytes(ext, parts[1] + id));
        }
    }

    /** A few KB of generated bytes; for "ts" they are MPEG-TS null packets. */
    private static byte[] bytes(String ext, String seed) {
        byte[] b = new byte[188 * 16];
        for (int i = 0; i < b.length; i++) {
            int p = i % 188;
            b[i] = ext.equals("ts") ? (byte) (p == 0 ? 0x47 : p == 1 ? 0x1F : p == 3 ? 0x10 : 0xFF) : (byte) (i * 31 + seed.hashCode());
        }
        return b;
    }

    /** The "update" object with url pointing here, as UTF-8 JSON padded with spaces to 16 bytes, AES/ECB/NoPadding, upper-case hex. */
    private String updateFile() throws Exception {
        JSONObject update = copy(data.getJSONObject("update"));
        update.put("url", baseUrl() + "/update/app.apk");
        byte[] json = update.toString().getBytes(StandardCharsets.UTF_8);
        byte[] padded = Arrays.copyOf(json, (json.length + 15) / 16 * 16);
        Arrays.fill(padded, json.length, padded.length, (byte) ' ');
        byte[] key = new byte[16];
        for (int i = 0; i < 16; i++) key[i] = (byte) Integer.parseInt(UPDATE_KEY.substring(2 * i, 2 * i + 2), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(padded)) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
