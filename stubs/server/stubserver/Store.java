package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's in-memory state, filled from the seed file. Every request works on one Store under
 * its lock, so the fields are plain collections.
 */
final class Store {

    static final class User {
        String id, name, password, email, photo, token, color, background, pushToken = "";
        int role, points, stars;
        boolean online, privateLocked, adminStyle, bannedAll;
        /** Index 1 rainbow, 2 purple, 3 golden. */
        final boolean[] ownsStyle = new boolean[4];
        int activeStyle;
        final Set<String> colors = new LinkedHashSet<>();
    }

    static final class Room {
        String id, name, type, status, closeDate, ownerId, welcome, image;
        final Set<String> present = new LinkedHashSet<>();
        final Set<String> banned = new LinkedHashSet<>();
        final Set<String> muted = new LinkedHashSet<>();
    }

    static final class Gift {
        String id, name, url;
        int points;
    }

    static final class Song {
        String id, name, url;
    }

    static final class PrivateMessage {
        String id, from, to, text, color, date;
        boolean receiverSeen;
    }

    static final class PublicMessage {
        String id, roomId, senderId, text, color, date;
    }

    static final class ReceivedGift {
        String userId, giftId, fromId, roomId;
    }

    /** A push the real server would hand to FCM: the target user and the data keys. */
    static final class Push {
        final String to;
        final Map<String, String> data;

        Push(String to, Map<String, String> data) {
            this.to = to;
            this.data = data;
        }
    }

    final Map<String, String> config = new HashMap<>();
    final Map<String, Integer> prices = new HashMap<>();
    final Map<String, Integer> packs = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, Gift> gifts = new LinkedHashMap<>();
    final List<Song> songs = new ArrayList<>();
    final List<PrivateMessage> privateMessages = new ArrayList<>();
    final List<PublicMessage> publicMessages = new ArrayList<>();
    final List<ReceivedGift> receivedGifts = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<Push> pushes = new ArrayList<>();
    private int lastId;

    String nextId() {
        return Integer.toString(++lastId);
    }

    User user(String id) {
        return id == null ? null : users.get(id);
    }

    Room room(String id) {
        return id == null ? null : rooms.get(id);
    }

    User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }

    User byName(String name) {
        for (User u : users.values()) if (u.name.equals(name)) return u;
        return null;
    }

    Room roomByName(String name) {
        for (Room r : rooms.values()) if (r.name.equals(name)) return r;
        return null;
    }

    int price(String key) {
        Integer p = prices.get(key);
        if (p == null) throw new IllegalStateException("seed has no price " + key);
        return p;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // ---------------------------------------------------------------- seed file

    /**
     * Reads the seed: one record a line, {@code kind|key=value|key=value...}; blank lines and lines
     * starting with '#' are skipped.
     */
    static Store load(InputStream in) throws IOException {
        Store s = new Store();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        int number = 0;
        while ((line = reader.readLine()) != null) {
            number++;
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] parts = line.split("\\|");
            Map<String, String> f = new HashMap<>();
            for (int i = 1; i < parts.length; i++) {
                int eq = parts[i].indexOf('=');
                if (eq < 0) throw new IOException("seed line " + number + ": no '=' in " + parts[i]);
                f.put(parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1).trim());
            }
            try {
                s.add(parts[0].trim(), f);
            } catch (RuntimeException e) {
                throw new IOException("seed line " + number + ": " + e.getMessage(), e);
            }
        }
        return s;
    }

    private void add(String kind, Map<String, String> f) {
        switch (kind) {
            case "config":
                config.put(need(f, "key"), need(f, "value"));
                break;
            case "price":
                prices.put(need(f, "item"), Integer.parseInt(need(f, "points")));
                break;
            case "pack":
                packs.put(need(f, "sku"), Integer.parseInt(need(f, "points")));
                break;
            case "user": {
                User u = new User();
                u.id = id(f);
                u.name = need(f, "name");
                u.password = need(f, "password");
                u.role = Integer.parseInt(need(f, "role"));
                u.points = Integer.parseInt(need(f, "points"));
                u.token = need(f, "token");
                u.email = f.getOrDefault("email", u.name + "@mersal.example");
                u.photo = f.getOrDefault("photo", "default.png");
                u.color = f.getOrDefault("color", "-1");
                u.background = f.getOrDefault("background", "none");
                u.stars = Integer.parseInt(f.getOrDefault("stars", "0"));
                u.online = "1".equals(f.get("online"));
                u.privateLocked = "1".equals(f.get("private_locked"));
                u.adminStyle = "1".equals(f.get("admin_style"));
                for (String style : list(f.get("styles"))) u.ownsStyle[Integer.parseInt(style)] = true;
                u.activeStyle = Integer.parseInt(f.getOrDefault("active_style", "0"));
                u.colors.addAll(list(f.get("colors")));
                users.put(u.id, u);
                break;
            }
            case "room": {
                Room r = new Room();
                r.id = id(f);
                r.name = need(f, "name");
                r.type = f.getOrDefault("type", "free");
                r.status = f.getOrDefault("status", "active");
                r.closeDate = f.getOrDefault("close_date", "2099-12-31");
                r.ownerId = f.getOrDefault("owner", "");
                r.welcome = f.getOrDefault("welcome", "null");
                r.image = f.getOrDefault("image", "");
                r.present.addAll(list(f.get("present")));
                r.banned.addAll(list(f.get("banned")));
                r.muted.addAll(list(f.get("muted")));
                rooms.put(r.id, r);
                break;
            }
            case "gift": {
                Gift g = new Gift();
                g.id = id(f);
                g.name = need(f, "name");
                g.url = need(f, "url");
                g.points = Integer.parseInt(need(f, "points"));
                gifts.put(g.id, g);
                break;
            }
            case "song": {
                Song song = new Song();
                song.id = id(f);
                song.name = need(f, "name");
                song.url = need(f, "url");
                songs.add(song);
                break;
            }
            case "received": {
                ReceivedGift r = new ReceivedGift();
                r.userId = need(f, "user");
                r.giftId = need(f, "gift");
                r.fromId = need(f, "from");
                r.roomId = f.getOrDefault("room", "");
                int count = Integer.parseInt(f.getOrDefault("count", "1"));
                for (int i = 0; i < count; i++) receivedGifts.add(r);
                break;
            }
            case "private": {
                PrivateMessage m = new PrivateMessage();
                m.id = nextId();
                m.from = need(f, "from");
                m.to = need(f, "to");
                m.text = need(f, "text");
                m.color = f.getOrDefault("color", "");
                m.date = f.getOrDefault("date", now());
                m.receiverSeen = "1".equals(f.get("seen"));
                privateMessages.add(m);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown record kind " + kind);
        }
    }

    /** Reads the id field and keeps generated ids above every seeded one. */
    private String id(Map<String, String> f) {
        String id = need(f, "id");
        lastId = Math.max(lastId, Integer.parseInt(id));
        return id;
    }

    private static String need(Map<String, String> f, String key) {
        String v = f.get(key);
        if (v == null) throw new IllegalArgumentException("missing " + key);
        return v;
    }

    private static List<String> list(String commaSeparated) {
        List<String> out = new ArrayList<>();
        if (commaSeparated == null) return out;
        for (String item : commaSeparated.split(",")) if (!item.trim().isEmpty()) out.add(item.trim());
        return out;
    }
}
