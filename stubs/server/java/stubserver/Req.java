// Stand-in for the app's backend: one request, with query, form, JSON and multipart fields in one map.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Req {

    /** A file part of a multipart request. */
    public record Upload(String filename, String contentType, byte[] bytes) {
    }

    public final String path;
    public final String method;
    public final String clientType;
    /** Every field: query, form, multipart text parts, JSON body (nested keys as "a.b", arrays as JSON text). */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    /** Every file part in order (several may share one field name, e.g. "file"). */
    public final List<Upload> uploads = new ArrayList<>();
    /** The JSON body as sent, or null. */
    public JsonElement json;
    /** The caller, for routes that need a token. */
    public JsonObject user;

    Req(HttpExchange ex, String path) throws IOException {
        this.path = path;
        this.method = ex.getRequestMethod();
        this.clientType = ex.getRequestHeaders().getFirst("clienttype");
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("multipart/")) {
            multipart(body, attr(ex.getRequestHeaders().getFirst("Content-Type"), "boundary"));
        } else if (type.contains("json") || body[0] == '{' || body[0] == '[') {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            flatten("", json);
        } else {
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    public String get(String key) {
        return params.get(key);
    }

    public String get(String key, String def) {
        String v = params.get(key);
        return v == null || v.isEmpty() ? def : v;
    }

    public int num(String key, int def) {
        try {
            return Integer.parseInt(get(key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The caller's id. */
    public String uid() {
        return Store.str(user, "id");
    }

    /** Whether the caller is an administrator. */
    public boolean admin() {
        return user.has("admin") && user.get("admin").getAsBoolean();
    }

    private void form(String raw) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void flatten(String prefix, JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                flatten(prefix.isEmpty() ? en.getKey() : prefix + "." + en.getKey(), en.getValue());
            }
        } else if (!prefix.isEmpty() && !e.isJsonNull()) {
            params.put(prefix, e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            if (filename != null) {
                files.put(name, new Upload(filename, ct.find() ? ct.group(1) : null, content));
                uploads.add(files.get(name));
            } else {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String header, String key) {
        Matcher m = Pattern.compile("(?:^|[;\\s])" + key + "=\"?([^\";]*)\"?").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
