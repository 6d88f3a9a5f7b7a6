// Stand-in for the app's backend: the in-memory state, seeded from the data file, plus the login sessions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Collections (arrays of records with an "id") and single objects such as "config". */
    public final JsonObject data;
    /** token -> user id. */
    private final Map<String, String> sessions = new HashMap<>();
    /** http://127.0.0.1:PORT, put in place of "${server}" in the URLs the data file holds. */
    String baseUrl = "";

    public Store(JsonObject data) {
        this.data = data;
    }

    /** The data file, plus each area's seed file in the folder data/ beside it (their keys added). */
    public static Store load(Path file) throws IOException {
        JsonObject data = read(file);
        Path areas = file.resolveSibling("data");
        if (Files.isDirectory(areas)) {
            try (var files = Files.list(areas)) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                    read(p).entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
                }
            }
        }
        return new Store(data);
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A collection, made empty on first use when the data file has none. */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The first record whose field equals value, or null. */
    public JsonObject find(String name, String field, String value) {
        List<JsonObject> hits = where(name, o -> value != null && value.equals(str(o, field)));
        return hits.isEmpty() ? null : hits.get(0);
    }

    public JsonObject byId(String name, String id) {
        return find(name, "id", id);
    }

    /** Stores a new record, giving it an id and createDate when it has none. */
    public JsonObject add(String name, JsonObject rec) {
        if (str(rec, "id") == null || str(rec, "id").isEmpty()) {
            rec.addProperty("id", newId());
        }
        if (!rec.has("createDate")) {
            rec.addProperty("createDate", now());
        }
        list(name).add(rec);
        return rec;
    }

    /** A single object of the data file (e.g. "config"), with "${server}" resolved in a copy. */
    public JsonObject object(String name) {
        JsonObject o = data.has(name) ? data.getAsJsonObject(name) : new JsonObject();
        return JsonParser.parseString(o.toString().replace("${server}", baseUrl)).getAsJsonObject();
    }

    public String login(JsonObject user) {
        String token = newId();
        sessions.put(token, str(user, "id"));
        return token;
    }

    public void logout(String token) {
        sessions.remove(token);
    }

    public JsonObject userByToken(String token) {
        return token == null ? null : byId("users", sessions.get(token));
    }

    /** Whether the user has a live login session ("online" in address books). */
    public boolean online(String userId) {
        return sessions.containsValue(userId);
    }

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A field as text, or null when absent. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Whether the array field of o holds value. */
    public static boolean holds(JsonObject o, String field, String value) {
        if (o.has(field) && o.get(field).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(field)) {
                if (e.getAsString().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }
}
