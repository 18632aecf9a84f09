// Stand-in for the show's content API, which cannot be reached here: a small HTTP server that
// serves every endpoint of XFactorApiEndpoints from stubs/contentserver/data.json, keeps the
// messages, votes and deletions it is sent, and serves placeholder images for the URLs it hands out.
// Run it with: mvn -q compile exec:java -Dexec.mainClass=contentserver.ContentServer -Dexec.arguments=PORT
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ContentServer {

    public static final String API_PATH = "/api/apps/nextstar/";
    /** The secret the app builds its vote and delete tokens with. */
    private static final String SECRET = "APP_MOBILE_SECRET_PLACEHOLDER";
    private static final int VOTE_ALREADY_GIVEN = 6;

    private final JsonObject data;
    private final JsonArray messages;
    /** participant id + "/" + fb user id, to the rank given. */
    private final Map<String, Integer> votes = new HashMap<>();
    private HttpServer server;

    public ContentServer(File dataFile) throws IOException {
        data = new Gson().fromJson(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        messages = data.getAsJsonArray("messages");
    }

    public ContentServer() throws IOException {
        this(new File(System.getProperty("contentserver.data", "stubs/contentserver/data.json")));
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Content server at " + server.getBaseUrl());
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API_PATH;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/images/")) {
            send(exchange, 200, "image/png", placeholder(path));
            return;
        }
        if (!path.startsWith(API_PATH)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonElement answer = answer(path.substring(API_PATH.length()), query);
        if (answer == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        send(exchange, 200, "application/json; charset=utf-8",
                answer.toString().replace("{base}", base).getBytes(StandardCharsets.UTF_8));
    }

    private synchronized JsonElement answer(String endpoint, Map<String, String> query) {
        String user = query.getOrDefault("fb_user_id", "");
        switch (endpoint) {
            case "homepage.php": {
                JsonObject home = data.getAsJsonObject("homepage").deepCopy();
                home.add("stiri", page(articles(366, null), 1, 4));
                home.add("video", page(articles(368, null), 1, 4));
                home.add("foto", page(articles(367, null), 1, 3));
                home.add("concurenti", participants(user));
                return home;
            }
            case "participants.php":
                return participants(user);
            case "participant.php":
                return participantProfile(Long.parseLong(query.get("id")), user);
            case "jurors.php":
                return jurors();
            case "articles.php":
                return page(articles(Integer.parseInt(query.get("category_id")), query.get("tag")),
                        intParam(query, "page", 1), intParam(query, "perPage", 10));
            case "article.php":
                return find(data.getAsJsonArray("articles"), Long.parseLong(query.get("id")));
            case "message.php":
                if ("send".equals(query.get("action"))) {
                    return sendMessage(query);
                }
                return page(messagesOf(query.get("entity_type"), Long.parseLong(query.get("entity_id"))),
                        intParam(query, "page", 1), intParam(query, "per_page", 10));
            case "vote.php":
                return vote(query);
            case "account.php":
                return deleteAccount(query);
            case "version.php": {
                JsonObject version = data.getAsJsonObject("version");
                JsonObject result = new JsonObject();
                result.addProperty("is_latest",
                        intParam(query, "version_code", 0) >= version.get("latest_version_code").getAsInt());
                result.add("download", version.get("download"));
                return result;
            }
            default:
                return null;
        }
    }

    private JsonArray participants(String user) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("participants")) {
            result.add(participantItem(element.getAsJsonObject(), user));
        }
        return result;
    }

    private JsonObject participantItem(JsonObject participant, String user) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "name", "image", "cover", "is_out", "vote_end"}) {
            item.add(key, participant.get(key));
        }
        Integer rank = votes.get(participant.get("id").getAsLong() + "/" + user);
        item.addProperty("is_voted", rank == null ? 0 : rank);
        return item;
    }

    private JsonObject participantProfile(long id, String user) {
        JsonObject participant = find(data.getAsJsonArray("participants"), id);
        if (participant == null) {
            return null;
        }
        JsonObject profile = participantItem(participant, user);
        for (String key : new String[]{"description", "images", "sms_name"}) {
            profile.add(key, participant.get(key));
        }
        profile.add("messages", page(messagesOf("participant", id), 1, 3));
        profile.add("articles", articles(366, participant.get("name").getAsString()));
        return profile;
    }

    private JsonArray jurors() {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("jurors")) {
            JsonObject juror = element.getAsJsonObject().deepCopy();
            JsonArray team = new JsonArray();
            for (JsonElement member : juror.getAsJsonArray("team")) {
                team.add(participantItem(find(data.getAsJsonArray("participants"), member.getAsLong()), ""));
            }
            juror.add("team", team);
            juror.add("messages", page(messagesOf("juror", juror.get("id").getAsLong()), 1, 3));
            juror.add("articles", articles(366, juror.get("name").getAsString()));
            result.add(juror);
        }
        return result;
    }

    private JsonArray articles(int category, String tag) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("articles")) {
            JsonObject article = element.getAsJsonObject();
            boolean tagged = tag == null;
            for (JsonElement articleTag : article.getAsJsonArray("tags")) {
                tagged |= articleTag.getAsString().equals(tag);
            }
            if (article.get("category_id").getAsInt() == category && tagged) {
                result.add(article);
            }
        }
        return result;
    }

    /** The messages for one entity, newest first. */
    private JsonArray messagesOf(String entityType, long entityId) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("entity_type").getAsString().equals(entityType) && message.get("entity_id").getAsLong() == entityId) {
                found.add(message);
            }
        }
        found.sort((a, b) -> b.getAsJsonObject().get("created").getAsString()
                .compareTo(a.getAsJsonObject().get("created").getAsString()));
        JsonArray result = new JsonArray();
        found.forEach(result::add);
        return result;
    }

    private JsonObject sendMessage(Map<String, String> query) {
        JsonObject message = new JsonObject();
        message.addProperty("entity_type", query.get("entity_type"));
        message.addProperty("entity_id", Long.parseLong(query.get("entity_id")));
        message.addProperty("text", query.get("text"));
        message.addProperty("fb_user_id", query.get("fb_user_id"));
        message.addProperty("fb_user_name", query.get("fb_user_name"));
        message.addProperty("fb_user_email", query.get("fb_user_email"));
        message.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        messages.add(message);
        return error(0);
    }

    private JsonObject vote(Map<String, String> query) {
        String entityId = query.get("entity_id");
        String user = query.get("fb_user_id");
        if (!md5("participant" + entityId + user + SECRET).equals(query.get("token"))) {
            return error(1);
        }
        String key = Long.parseLong(entityId) + "/" + user;
        if (votes.containsKey(key)) {
            return error(VOTE_ALREADY_GIVEN);
        }
        votes.put(key, intParam(query, "rank", 1));
        return error(0);
    }

    private JsonObject deleteAccount(Map<String, String> query) {
        String user = query.get("fb_user_id");
        if (!"delete".equals(query.get("action")) || !md5("delete" + user + SECRET).equals(query.get("token"))) {
            return null;
        }
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (user.equals(messages.get(i).getAsJsonObject().get("fb_user_id").getAsString())) {
                messages.remove(i);
            }
        }
        votes.keySet().removeIf(key -> key.endsWith("/" + user));
        return new JsonObject();
    }

    private static JsonObject find(JsonArray items, long id) {
        for (JsonElement element : items) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray page(JsonArray items, int page, int perPage) {
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(items.size(), page * perPage); i++) {
            result.add(items.get(i));
        }
        return result;
    }

    private static JsonObject error(int code) {
        JsonObject result = new JsonObject();
        result.addProperty("error", code);
        return result;
    }

    private static int intParam(Map<String, String> query, String name, int defaultValue) {
        String value = query.get(name);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int split = pair.indexOf('=');
                String name = URLDecoder.decode(split < 0 ? pair : pair.substring(0, split), "UTF-8");
                query.put(name, split < 0 ? "" : URLDecoder.decode(pair.substring(split + 1), "UTF-8"));
            }
        }
        return query;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 32x32 PNG of one solid colour, chosen from the image's path. */
    private static byte[] placeholder(String path) throws IOException {
        int color = path.hashCode() | 0x404040;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < 32; y++) {
                deflater.write(0);
                for (int x = 0; x < 32; x++) {
                    deflater.write(new byte[]{(byte) (color >> 16), (byte) (color >> 8), (byte) color});
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 32, 0, 0, 0, 32, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] content) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(content);
        writeInt(png, content.length);
        png.write(typeBytes);
        png.write(content);
        writeInt(png, crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, long value) {
        out.write((int) (value >> 24));
        out.write((int) (value >> 16));
        out.write((int) (value >> 8));
        out.write((int) value);
    }
}
