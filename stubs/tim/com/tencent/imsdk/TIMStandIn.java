// Stand-in for the Tencent IM SDK: the in-process IM service (users, friends, groups, conversations, message files) behind TIMManager.
package com.tencent.imsdk;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TIMStandIn {
    static String loginUser = "";
    static final Map<String, TIMUserProfile> users = new HashMap<>();
    static final Map<String, Set<String>> friends = new HashMap<>();
    static final Map<String, TIMGroupDetailInfoResult> groups = new LinkedHashMap<>();
    static final Map<String, List<String>> members = new HashMap<>();
    /** owner id -> (type/peer -> conversation) */
    static final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();
    private static final Set<Runnable> listeners = new LinkedHashSet<>();
    private static long seq;
    /** The service's stored message files, by the first part of their address's path. */
    private static final Map<String, byte[]> files = new HashMap<>();
    private static HttpServer fileServer;
    private static boolean seeded;

    private TIMStandIn() {
    }

    // ---- The accounts and groups the backend registered with the service ----

    /**
     * Loads them once, from the backend stand-in's seed data (setting oa.server.data, as the server
     * reads it): users (imId, name, photo) from the data file, imGroups from data/contacts.json beside it.
     */
    public static void seed() {
        if (seeded) return;
        seeded = true;
        Path file = Paths.get(System.getProperty("oa.server.data", "stubs/server/data.json"));
        for (Path p : List.of(file, file.resolveSibling("data").resolve("contacts.json"))) {
            JsonObject data;
            try {
                data = JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                continue; // no seed data: the service starts empty
            }
            for (JsonElement e : data.has("users") ? data.getAsJsonArray("users") : new JsonArray()) {
                JsonObject u = e.getAsJsonObject();
                addUser(u.get("imId").getAsString(), u.get("name").getAsString(), u.get("photo").getAsString());
            }
            for (JsonElement e : data.has("imGroups") ? data.getAsJsonArray("imGroups") : new JsonArray()) {
                JsonObject g = e.getAsJsonObject();
                List<String> ids = new ArrayList<>();
                g.getAsJsonArray("memberIds").forEach(m -> ids.add(m.getAsString()));
                addGroup(g.get("id").getAsString(), g.get("name").getAsString(), g.get("faceUrl").getAsString(),
                        g.get("introduction").getAsString(), g.get("notification").getAsString(), ids);
            }
        }
    }

    static void addUser(String id, String nick, String faceUrl) {
        TIMUserProfile p = user(id);
        p.nickName = nick;
        p.faceUrl = faceUrl;
        changed();
    }

    public static void addGroup(String id, String name, String faceUrl, String introduction, String notification,
                                List<String> memberIds) {
        groups.put(id, new TIMGroupDetailInfoResult(id, name, faceUrl, introduction, notification, memberIds.size()));
        members.put(id, new ArrayList<>(memberIds));
        changed();
    }

    /** A message sent by another user (from) to a user (C2C) or a group, as if from their device; any thread. */
    public static void deliver(String from, TIMConversationType type, String peer, TIMMessage msg) {
        post(() -> send(from, type, peer, msg, null));
    }

    /** A new service, holding the accounts and groups the backend registered. */
    public static void reset() {
        seeded = false;
        loginUser = "";
        users.clear();
        friends.clear();
        groups.clear();
        members.clear();
        conversations.clear();
        listeners.clear();
        seed();
    }

    // ---- For the UI kit stand-in: called on the main looper after every change ----

    public static void addChangeListener(Runnable r) {
        listeners.add(r);
    }

    public static void removeChangeListener(Runnable r) {
        listeners.remove(r);
    }

    // ---- the service ----

    static TIMUserProfile user(String id) {
        return users.computeIfAbsent(id, TIMUserProfile::new);
    }

    static Set<String> friendsOf(String id) {
        return friends.computeIfAbsent(id, k -> new HashSet<>());
    }

    static TIMConversation conversation(String owner, TIMConversationType type, String peer) {
        return conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>())
                .computeIfAbsent(type + "/" + peer, k -> new TIMConversation(type, peer));
    }

    static void send(String from, TIMConversationType type, String peer, TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        List<String> to = type == TIMConversationType.Group ? members.get(peer) : Arrays.asList(from, peer);
        if (from.isEmpty() || to == null || !to.contains(from)) {
            if (cb != null) post(() -> cb.onError(from.isEmpty() ? 6014 : 10007, from.isEmpty() ? "not logged in" : "not a group member"));
            return;
        }
        msg.sender = from;
        seq++;
        for (String owner : new LinkedHashSet<>(to)) {
            String other = type == TIMConversationType.Group || owner.equals(from) ? peer : from;
            conversation(owner, type, other).add(msg, !owner.equals(from), seq);
        }
        changed();
        if (cb != null) post(() -> cb.onSuccess(msg));
    }

    /** Answers "not logged in" and returns true when nobody is logged in. */
    static boolean offline(TIMValueCallBack<?> cb) {
        if (!loginUser.isEmpty()) return false;
        post(() -> cb.onError(6014, "not logged in"));
        return true;
    }

    static void changed() {
        post(() -> {
            for (Runnable r : new ArrayList<>(listeners)) {
                if (listeners.contains(r)) r.run();
            }
        });
    }

    /**
     * Stores a message's file as the service does on upload; returns its download address on the
     * service's file server (127.0.0.1, a free port), or null when the file cannot be read.
     */
    static synchronized String upload(String path) {
        try {
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            if (fileServer == null) {
                fileServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                fileServer.createContext("/", ex -> {
                    byte[] body;
                    synchronized (TIMStandIn.class) {
                        body = files.get(ex.getRequestURI().getPath().replaceAll("^/([^/]*).*", "$1"));
                    }
                    ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                    if (body != null) ex.getResponseBody().write(body);
                    ex.close();
                });
                fileServer.start();
            }
            String id = String.valueOf(files.size() + 1);
            files.put(id, bytes);
            return "http://127.0.0.1:" + fileServer.getAddress().getPort() + "/" + id + "/" + Uri.encode(new File(path).getName());
        } catch (IOException e) {
            return null;
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
