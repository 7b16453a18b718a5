// Stands in for the app's backend API server, which cannot be had: its data (from api-data.json) and the in-memory state (accounts, sessions, favourites, OTPs).
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** The data file plus everything the server remembers while it runs. Callers synchronise on it. */
final class ApiData {
    /** One signed-in (or guest) session. */
    static final class Session {
        final String id;
        String username;
        Session(String id, String username) {
            this.id = id;
            this.username = username;
        }
    }

    /** A code the server "sent" by SMS or e-mail, bound to a phone number or address. */
    static final class Otp {
        final int id;
        final String target;
        final String code;
        boolean checked;
        Otp(int id, String target, String code) {
            this.id = id;
            this.target = target;
            this.code = code;
        }
    }

    final JsonObject root;
    final Map<String, JsonObject> accounts = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Set<String> keys = new HashSet<>();
    final Map<Integer, Otp> otps = new HashMap<>();
    final Map<String, String> lastOtp = new HashMap<>();
    /** owner + "|" + kind -> ids in the order they were added. */
    final Map<String, Set<String>> favourites = new HashMap<>();
    /** owner + "|" + kind + "|" + id -> seconds. */
    final Map<String, Integer> breakPoints = new HashMap<>();
    /** content_type + "|" + content_id -> owner -> value. */
    final Map<String, Map<String, Integer>> ratings = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextOtpId = 1;
    private int nextDeviceId = 100;

    ApiData(String json) {
        root = new JsonParser().parse(json).getAsJsonObject();
        for (JsonElement e : root.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("password", md5(a.get("password").getAsString()));
            accounts.put(a.get("username").getAsString(), a);
        }
    }

    /** Reads -Dapi.data=PATH, or else the class path resource standin/api/api-data.json. */
    static String readDataFile() throws IOException {
        String path = System.getProperty("api.data");
        if (path != null && !path.isEmpty()) {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        }
        try (InputStream in = ApiData.class.getResourceAsStream("/standin/api/api-data.json")) {
            if (in == null) throw new IOException("standin/api/api-data.json is not on the class path; give -Dapi.data=PATH");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    JsonArray list(String name) {
        return root.getAsJsonArray(name);
    }

    JsonObject find(String listName, String idKey, String id) {
        for (JsonElement e : list(listName)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(idKey) && o.get(idKey).getAsString().equals(id)) return o;
        }
        return null;
    }

    String newSession(String username) {
        String id = hex(16);
        sessions.put(id, new Session(id, username));
        return id;
    }

    String newKey() {
        String key = hex(16);
        keys.add(key);
        return key;
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    Otp newOtp(String target) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        Otp otp = new Otp(nextOtpId++, target, code);
        otps.put(otp.id, otp);
        lastOtp.put(target, code);
        // Stands in for the SMS or e-mail that carries the code: it is printed on the host's output.
        System.out.println("OTP for " + target + ": " + code);
        return otp;
    }

    int nextDeviceId() {
        return nextDeviceId++;
    }

    Set<String> favs(String owner, String kind) {
        return favourites.computeIfAbsent(owner + "|" + kind, k -> new LinkedHashSet<>());
    }

    JsonObject accountByField(String field, String value) {
        for (JsonObject a : accounts.values()) {
            if (a.has(field) && a.get(field).getAsString().equalsIgnoreCase(value)) return a;
        }
        return null;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lower case without Vietnamese marks, so "pho co" finds "Phố cổ". */
    static String fold(String s) {
        String n = Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return n.replace('đ', 'd').replace('Đ', 'D').toLowerCase(Locale.ROOT);
    }

    /** Items of a list whose category_ids hold the category (all items when cate is null or empty). */
    static List<JsonObject> inCategory(JsonArray items, String cate) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (cate == null || cate.isEmpty() || (o.has("category_ids") && o.getAsJsonArray("category_ids").toString().contains("\"" + cate + "\""))) {
                out.add(o);
            }
        }
        return out;
    }
}
