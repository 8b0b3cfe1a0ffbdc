package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import stubserver.Store.Gift;
import stubserver.Store.PrivateMessage;
import stubserver.Store.PublicMessage;
import stubserver.Store.ReceivedGift;
import stubserver.Store.Room;
import stubserver.Store.Song;
import stubserver.Store.User;

/**
 * The endpoints under admin/service/, each a function from the form fields to a reply. Shapes and
 * key names follow what the app's parsers read.
 */
final class Api {

    /** HTTP status and JSON body. */
    static final class Reply {
        final int code;
        final String body;

        Reply(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    /** The room the client refuses to room role "1"; the server refuses it too. */
    static final String ADMIN_ROOM = "الإداره~";
    /** Avatar base used in private history and pushes (Chat_Adapter's default-avatar host). */
    static final String USERS_URL = "http://chat-media.example/admin/assets/uploads/users/";
    /** Avatar base UpdateActivity uses for its own photo. */
    /** Where edit_photo says the user's photo is: this server's own uploads (see MersalServer.PHOTOS). */
    String photoUrl;
    static final String GIFTS_URL = "https://app-backend.example/admin/assets/uploads/gifts/";

    private final Store store;
    private final Map<String, Function<Map<String, String>, Reply>> routes = new LinkedHashMap<>();

    Api(Store store) {
        this.store = store;
        routes.put("login", this::login);
        routes.put("mk_online", this::mkOnline);
        routes.put("rooms", this::rooms);
        routes.put("userByAccessToken", this::userByAccessToken);
        routes.put("rooms_users", this::roomsUsers);
        routes.put("remove_all_rooms_users", this::removeAllRoomsUsers);
        routes.put("public_chat", this::publicChat);
        routes.put("intertawkel", this::interTawkel);
        routes.put("cruuntly_users", this::currentUsers);
        routes.put("get_color_room", this::getColorRoom);
        routes.put("change_color", this::changeColor);
        routes.put("color", this::nameColor);
        routes.put("set_copyname", this::setCopyName);
        routes.put("private_chat", this::privateChat);
        routes.put("last_msgs", this::lastMsgs);
        routes.put("private_chat_status", this::privateChatStatus);
        routes.put("star", this::star);
        routes.put("trd", this::kick);
        routes.put("add_block", this::ban);
        routes.put("block_user_room", this::mute);
        routes.put("ban_all", this::banAll);
        routes.put("block_users_room", this::bannedList);
        routes.put("unblock", this::unblock);
        routes.put("gifts", this::gifts);
        routes.put("send_gift", this::sendGift);
        routes.put("send_points", this::sendPoints);
        routes.put("get_user_gifts", this::userGifts);
        routes.put("update_background", this::buyBackground);
        routes.put("buy_golden_name", this::buyNameStyle);
        routes.put("changeGoldenNameStatues", this::changeNameStyle);
        routes.put("edit_photo", this::editPhoto);
        routes.put("buy_points", this::buyPoints);
        routes.put("create_room", this::createRoom);
        routes.put("update_room_subscription", this::renewRoom);
        routes.put("songs", this::songs);
        routes.put("song_notification", this::songNotification);
        routes.put("sendmesaageonline", this::notifyAll);
    }

    /** Runs one endpoint; null when the name is not served. */
    Reply call(String name, Map<String, String> p) {
        Function<Map<String, String>, Reply> route = routes.get(name);
        if (route == null) return null;
        synchronized (store) {
            return route.apply(p);
        }
    }

    // ---------------------------------------------------------------- replies

    private static Reply ok(Object json) {
        return new Reply(200, json.toString());
    }

    private static Reply done() {
        return ok(Json.obj().put("status", 1));
    }

    /** A refusal with a non-2xx code, for calls whose client treats any 2xx as success. */
    private static Reply refuse(int code, String msg) {
        return new Reply(code, Json.obj().put("status", 0).put("msg", msg).toString());
    }

    /** A refusal inside a 200 reply, for calls whose client reads {@code status}. */
    private static Reply status0(String msg) {
        return ok(Json.obj().put("status", 0).put("msg", msg));
    }

    private static Reply status0(String msg, User u) {
        return ok(Json.obj().put("status", 0).put("msg", msg)
                .put("all_points", u == null ? "0" : Integer.toString(u.points)));
    }

    /** The object RoomFragment toasts; status 3 sends the app back to LoginActivity. */
    private static Reply badSession() {
        return ok(Json.obj().put("msg", "انتهت الجلسة، سجل الدخول من جديد").put("status", 3));
    }

    // ---------------------------------------------------------------- helpers

    private static String get(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    /** The acting user: the token's user when a token is sent, else the user named by idKey. */
    private User actor(Map<String, String> p, String idKey) {
        String token = get(p, "access_token");
        if (!token.isEmpty()) return store.byToken(token);
        return store.user(get(p, idKey));
    }

    /** The user's role in a room: "2" for admins, "3" for the room's owner, else the user's role. */
    static String roomRole(User u, Room r) {
        if (u.role == 2) return "2";
        if (u.id.equals(r.ownerId)) return "3";
        return Integer.toString(u.role);
    }

    private static boolean moderates(User u, Room r) {
        return !roomRole(u, r).equals("1");
    }

    /** A moderator may act on a user unless the target is an admin and the actor is not. */
    private static boolean mayActOn(User actor, User target) {
        return target.role != 2 || actor.role == 2;
    }

    /** Days a room's subscription runs per payment (seed config room_days). */
    private int roomDays() {
        return Integer.parseInt(store.config.getOrDefault("room_days", "30"));
    }

    private static boolean isInt(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static int parsePositive(String s) {
        try {
            int n = Integer.parseInt(s);
            return n > 0 ? n : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void push(String to, String... keysAndValues) {
        Map<String, String> data = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) data.put(keysAndValues[i], keysAndValues[i + 1]);
        store.pushes.add(new Store.Push(to, data));
    }

    /** Pushes the same data to everyone in the room, plus the extra users, minus the skipped one. */
    private void pushRoom(Room r, String extra, String skip, String... keysAndValues) {
        List<String> to = new ArrayList<>(r.present);
        if (extra != null && !to.contains(extra)) to.add(extra);
        for (String id : to) if (!id.equals(skip)) push(id, keysAndValues);
    }

    private void pushOnline(String... keysAndValues) {
        for (User u : store.users.values()) if (u.online) push(u.id, keysAndValues);
    }

    /** The admin whose password is secpath; with idKey sent, it must be that user. */
    private User admin(Map<String, String> p, String idKey) {
        String secpath = get(p, "secpath");
        String id = get(p, idKey);
        for (User u : store.users.values()) {
            if (u.role == 2 && u.password.equals(secpath) && (id.isEmpty() || id.equals(u.id))) return u;
        }
        return null;
    }

    private void leaveAllRooms(User u) {
        for (Room r : store.rooms.values()) r.present.remove(u.id);
    }

    private static String styleFlag(User u, int style) {
        return u.ownsStyle[style] ? "1" : "0";
    }

    // ---------------------------------------------------------------- session

    /** Success is the user object; failure is an array, which the client takes as a refusal. */
    private Reply login(Map<String, String> p) {
        User u = store.byName(get(p, "username"));
        if (u == null || !u.password.equals(p.getOrDefault("password", ""))) return ok("[]");
        u.online = true;
        return ok(Json.obj()
                .put("user_id", u.id).put("username", u.name).put("email", u.email)
                .put("role_id", Integer.toString(u.role)).put("photo", u.photo)
                .put("access_token", u.token));
    }

    private Reply mkOnline(Map<String, String> p) {
        User u = store.user(get(p, "user_id"));
        if (u == null) return refuse(400, "unknown user");
        String value = get(p, "value");
        if (value.equals("1")) {
            u.online = true;
            if (!get(p, "device_id").isEmpty()) u.pushToken = get(p, "device_id");
        } else if (value.equals("0")) {
            u.online = false;
        } else {
            return refuse(400, "value must be 1 or 0");
        }
        return done();
    }

    private Reply userByAccessToken(Map<String, String> p) {
        User u = store.byToken(get(p, "access_token"));
        if (u == null) return badSession();
        return ok(Json.obj()
                .put("user_id", u.id).put("username", u.name).put("email", u.email)
                .put("role_id", Integer.toString(u.role))
                .put("points", Integer.toString(u.points))
                .put("have_rainbow", styleFlag(u, 1))
                .put("have_purble", styleFlag(u, 2))
                .put("have_golden", styleFlag(u, 3))
                .put("active_rainbow", Integer.toString(u.activeStyle))
                .put("have_admin_style", u.adminStyle ? "1" : "0")
                .put("photo", u.photo)
                .put("background", u.background)
                .put("color", u.color)
                .put("private_status", u.privateLocked ? "1" : "0"));
    }

    private Reply removeAllRoomsUsers(Map<String, String> p) {
        User u = store.user(get(p, "user_id"));
        if (u == null) return status0("unknown user");
        leaveAllRooms(u);
        return done();
    }

    private Reply privateChatStatus(Map<String, String> p) {
        User u = store.user(get(p, "user_id"));
        if (u == null) return refuse(400, "unknown user");
        String status = get(p, "status");
        if (!status.equals("1") && !status.equals("0")) return refuse(400, "status must be 1 or 0");
        u.privateLocked = status.equals("1");
        return ok(Json.obj().put("status", 1).put("private_status", status));
    }

    private Reply nameColor(Map<String, String> p) {
        User u = store.user(get(p, "user_id"));
        if (u == null) return refuse(400, "unknown user");
        if (!isInt(get(p, "color"))) return refuse(400, "color must be a decimal int");
        u.color = get(p, "color");
        return done();
    }

    // ---------------------------------------------------------------- rooms

    private Reply rooms(Map<String, String> p) {
        User u = store.user(get(p, "user_id"));
        if (u == null) return badSession();
        String general = store.config.getOrDefault("general_welcome", "");
        List<Json> list = new ArrayList<>();
        for (Room r : store.rooms.values()) {
            list.add(Json.obj()
                    .raw("color_text", "[]")
                    .put("id", r.id).put("room", r.name).put("image", r.image)
                    .put("num_of_users", Integer.toString(r.present.size()))
                    .put("role", roomRole(u, r))
                    .put("welcome_msg", r.welcome)
                    .put("type", r.type).put("status", r.status).put("close_date", r.closeDate)
                    .put("general_welcome_mess", general)
                    .put("block_user", !r.banned.contains(u.id))
                    .put("block_user2", !u.bannedAll)
                    .put("block_user3", true));
        }
        return ok(Json.array(list));
    }

    /** value 1 enters the room, value 0 leaves it. Banned users and the admin room are refused. */
    private Reply roomsUsers(Map<String, String> p) {
        User u = store.user(get(p, "user_id"));
        Room r = store.room(get(p, "room_id"));
        if (u == null || r == null) return refuse(400, "unknown user or room");
        String value = get(p, "value");
        if (value.equals("1")) {
            if (r.banned.contains(u.id) || u.bannedAll) return refuse(403, "banned from this room");
            if (r.name.equals(ADMIN_ROOM) && roomRole(u, r).equals("1")) return refuse(403, "admins only");
            r.present.add(u.id);
        } else if (value.equals("0")) {
            r.present.remove(u.id);
        } else {
            return refuse(400, "value must be 1 or 0");
        }
        return ok(Json.obj().put("status", 1).put("num_of_users", Integer.toString(r.present.size())));
    }

    private Reply currentUsers(Map<String, String> p) {
        Room r = store.room(get(p, "room_id"));
        List<Json> list = new ArrayList<>();
        if (r != null) {
            for (String id : r.present) {
                User u = store.user(id);
                list.add(Json.obj()
                        .put("id", u.id).put("username", u.name)
                        .put("role_id", roomRole(u, r))
                        .put("star_plus", Integer.toString(u.stars))
                        .put("color", u.color)
                        .put("block_status", r.muted.contains(u.id) ? "1" : "0")
                        .put("background", u.background)
                        .put("have_raibow", styleFlag(u, 1))
                        .put("have_purble", styleFlag(u, 2))
                        .put("have_golden", styleFlag(u, 3))
                        .put("active_raibow", Integer.toString(u.activeStyle))
                        .put("have_admin_style", u.adminStyle ? "1" : "0"));
            }
        }
        return ok(Json.array(list));
    }

    /** Stores the message and pushes it to the others in the room; banned or muted senders are refused. */
    private Reply publicChat(Map<String, String> p) {
        User u = actor(p, "sender_id");
        Room r = store.room(get(p, "room_id"));
        if (u == null || r == null) return refuse(400, "unknown sender or room");
        if (r.banned.contains(u.id) || u.bannedAll) return refuse(403, "banned from this room");
        if (r.muted.contains(u.id)) return refuse(403, "muted in this room");
        String text = p.getOrDefault("message", "");
        if (text.trim().isEmpty()) return refuse(400, "empty message");
        PublicMessage m = new PublicMessage();
        m.id = store.nextId();
        m.roomId = r.id;
        m.senderId = u.id;
        m.text = text;
        m.color = get(p, "color_text");
        m.date = Store.now();
        store.publicMessages.add(m);
        pushRoom(r, null, u.id, "type", "public", "message", text, "sender", u.name, "room_id", r.id,
                "sender_id", u.id, "color", u.color, "color_text", m.color, "photo", USERS_URL + u.photo,
                "have_rainbow", styleFlag(u, 1), "active_rainbow", Integer.toString(u.activeStyle),
                "have_admin_style", u.adminStyle ? "1" : "0");
        return ok(Json.obj().put("status", 1).put("id", m.id));
    }

    /** A moderator announces their delegation in the room (push "tawkel"). */
    private Reply interTawkel(Map<String, String> p) {
        User u = store.user(get(p, "user_id"));
        Room r = store.room(get(p, "room_id"));
        if (u == null || r == null) return refuse(400, "unknown user or room");
        if (!moderates(u, r)) return refuse(403, "not a moderator of this room");
        pushRoom(r, null, null, "type", "tawkel", "message", "دخل المشرف " + u.name, "room_id", r.id,
                "user_id", u.id);
        return done();
    }

    /** Calls the target into the room; an offline target gives "user_is_off". */
    private Reply setCopyName(Map<String, String> p) {
        User sender = actor(p, "sender_id");
        User target = store.user(get(p, "user_id"));
        Room r = store.room(get(p, "room_id"));
        if (sender == null || r == null) return refuse(400, "unknown sender or room");
        if (target == null || !target.online) return ok("[" + Json.obj().put("status", "user_is_off") + "]");
        push(target.id, "type", "copyname", "message", p.getOrDefault("message", ""), "title", sender.name,
                "room_name", r.name, "room_id", r.id, "sender_id", sender.id);
        return ok("[" + Json.obj().put("status", "ok") + "]");
    }

    /** The app has twenty room pages (ChatFragment1..20): a room past the twentieth could not be entered. */
    static final int MAX_ROOMS = 20;

    private Reply createRoom(Map<String, String> p) {
        User u = store.byToken(get(p, "access_token"));
        if (u == null) return status0("invalid access token");
        String name = get(p, "room_name");
        if (name.isEmpty()) return status0("room name is empty");
        if (store.roomByName(name) != null) return status0("room name is taken");
        if (store.rooms.size() >= MAX_ROOMS) return status0("no room left", u);
        int price = store.price("room_create");
        if (u.points < price) return status0("not enough points", u);
        u.points -= price;
        Room r = new Room();
        r.id = store.nextId();
        r.name = name;
        r.type = "paid";
        r.status = "active";
        r.closeDate = LocalDate.now().plusDays(roomDays()).toString();
        r.ownerId = u.id;
        r.welcome = get(p, "welcome_msg").isEmpty() ? "null" : get(p, "welcome_msg");
        r.image = "";
        store.rooms.put(r.id, r);
        return ok(Json.obj().put("status", 1).put("all_points", Integer.toString(u.points))
                .raw("room_data", Json.obj().put("id", r.id).put("room", r.name).put("close_date", r.closeDate).toString()));
    }

    /** Anyone may pay a room's renewal; it extends the room from its close date (or today). */
    private Reply renewRoom(Map<String, String> p) {
        User u = store.byToken(get(p, "access_token"));
        Room r = store.room(get(p, "room_id"));
        if (u == null || r == null) return status0("invalid access token or room");
        int price = store.price("room_renew");
        if (u.points < price) return status0("not enough points", u);
        u.points -= price;
        LocalDate from = LocalDate.parse(r.closeDate);
        if (from.isBefore(LocalDate.now())) from = LocalDate.now();
        r.closeDate = from.plusDays(roomDays()).toString();
        r.status = "active";
        return ok(Json.obj().put("status", 1).put("close_date", r.closeDate)
                .put("all_points", Integer.toString(u.points)));
    }

    // ---------------------------------------------------------------- colours

    /** The colours the user owns; room_id is ignored (the app sends a room, "16" or its own id). */
    private Reply getColorRoom(Map<String, String> p) {
        User u = store.user(get(p, "user_id"));
        List<Json> list = new ArrayList<>();
        if (u != null) for (String c : u.colors) list.add(Json.obj().put("color_user", c));
        return ok(Json.obj().raw("color_text", Json.array(list)));
    }

    private Reply changeColor(Map<String, String> p) {
        User actor = actor(p, "sender_id");
        User target = store.user(get(p, "user_id"));
        Room r = store.room(get(p, "room_id"));
        if (actor == null || target == null || r == null) return refuse(400, "unknown user or room");
        if (!moderates(actor, r)) return refuse(403, "not a moderator of this room");
        String color = get(p, "color");
        if (!isInt(color)) return refuse(400, "color must be a decimal int");
        String status = get(p, "status");
        if (status.equals("add")) {
            target.colors.add(color);
            pushRoom(r, target.id, null, "type", "coloruser", "username", target.name,
                    "sender_name", actor.name, "room_id", r.id);
        } else if (status.equals("remove")) {
            target.colors.remove(color);
            pushRoom(r, target.id, null, "type", "removecoloruser", "username", target.name,
                    "sender_name", actor.name, "room_id", r.id);
        } else {
            return refuse(400, "status must be add or remove");
        }
        return done();
    }

    // ---------------------------------------------------------------- moderation

    private Reply star(Map<String, String> p) {
        User actor = actor(p, "user_role_id");
        User target = store.user(get(p, "user_id"));
        Room r = store.room(get(p, "room_id"));
        if (actor == null || target == null || r == null) return refuse(400, "unknown user or room");
        if (!moderates(actor, r)) return refuse(403, "not a moderator of this room");
        String value = get(p, "value");
        if (!value.equals("1") && !value.equals("-1")) return refuse(400, "value must be 1 or -1");
        target.stars = Math.max(0, target.stars + Integer.parseInt(value));
        String text = value.equals("1") ? actor.name + " أعطى نجمة إلى " + target.name
                : actor.name + " سحب نجمة من " + target.name;
        pushRoom(r, target.id, null, "type", "star", "message", text, "title", actor.name,
                "color", actor.color, "sender_id", actor.id, "room_id", r.id);
        return ok(Json.obj().put("status", 1).put("star_plus", Integer.toString(target.stars)));
    }

    /** Kick: the target leaves the room and gets push "fire" (the app then leaves it locally too). */
    private Reply kick(Map<String, String> p) {
        User actor = actor(p, "sender_id");
        User target = store.user(get(p, "user_id"));
        Room r = store.room(get(p, "room_id"));
        if (actor == null || target == null || r == null) return refuse(400, "unknown user or room");
        if (!moderates(actor, r) || !mayActOn(actor, target)) return refuse(403, "not allowed");
        pushRoom(r, target.id, null, "type", "fire", "msg", actor.name + " طرد " + target.name,
                "room_id", r.id, "user_id", target.id, "sender_id", actor.id, "color", actor.color);
        r.present.remove(target.id);
        return done();
    }

    /** Ban from one room: the room leaves the target's list (block_user false). */
    private Reply ban(Map<String, String> p) {
        User actor = actor(p, "sender_id");
        User target = store.user(get(p, "user_id"));
        Room r = store.room(get(p, "room_id"));
        if (actor == null || target == null || r == null) return refuse(400, "unknown user or room");
        if (!moderates(actor, r) || !mayActOn(actor, target)) return refuse(403, "not allowed");
        pushRoom(r, target.id, null, "type", "block", "user_id", target.id, "message", "حظر " + target.name,
                "title", r.name, "msg", "تم حظرك من الغرفة " + r.name, "color", actor.color,
                "sender_name", actor.name, "room_id", r.id);
        r.banned.add(target.id);
        r.present.remove(target.id);
        return done();
    }

    /** Mute (status 1) or unmute (status 0) in a room: shows as block_status, and refuses public_chat. */
    private Reply mute(Map<String, String> p) {
        User actor = actor(p, "manager_id");
        User target = store.user(get(p, "user_id"));
        Room r = store.room(get(p, "room_id"));
        if (actor == null || target == null || r == null) return refuse(400, "unknown user or room");
        if (!moderates(actor, r) || !mayActOn(actor, target)) return refuse(403, "not allowed");
        String status = get(p, "status");
        if (status.equals("1")) r.muted.add(target.id);
        else if (status.equals("0")) r.muted.remove(target.id);
        else return refuse(400, "status must be 1 or 0");
        pushRoom(r, target.id, null, "type", "block_user_from_room", "blocked_user", target.name,
                "manager", actor.name, "status", status, "room_id", r.id);
        return done();
    }

    /** Ban from every room; admins (role 2) only. Every room then answers block_user2 false. */
    private Reply banAll(Map<String, String> p) {
        User actor = actor(p, "sender_id");
        User target = store.user(get(p, "user_id"));
        if (actor == null || target == null) return refuse(400, "unknown user");
        if (actor.role != 2) return refuse(403, "admins only");
        target.bannedAll = true;
        leaveAllRooms(target);
        push(target.id, "type", "block", "user_id", target.id, "message", "حظر " + target.name + " من كل الغرف",
                "title", "مرسال", "msg", "تم حظرك من كل الغرف", "color", actor.color,
                "sender_name", actor.name, "room_id", get(p, "room_id"));
        return done();
    }

    /** Banned users as rows {username, room, user_id, room_id}; a ban from all rooms has room_id "0". */
    private Reply bannedList(Map<String, String> p) {
        if (admin(p, "user_id") == null) return refuse(403, "wrong admin password");
        List<Json> list = new ArrayList<>();
        for (User u : store.users.values()) {
            if (u.bannedAll) list.add(Json.obj().put("username", u.name).put("room", "كل الغرف")
                    .put("user_id", u.id).put("room_id", "0"));
        }
        for (Room r : store.rooms.values()) {
            for (String id : r.banned) {
                list.add(Json.obj().put("username", store.user(id).name).put("room", r.name)
                        .put("user_id", id).put("room_id", r.id));
            }
        }
        return ok(Json.array(list));
    }

    private Reply unblock(Map<String, String> p) {
        User admin = admin(p, "sender_id");
        if (admin == null) return refuse(403, "wrong admin password");
        User target = store.user(get(p, "user_id"));
        if (target == null) return refuse(400, "unknown user");
        String roomId = get(p, "room_id");
        boolean removed;
        if (roomId.equals("0")) {
            removed = target.bannedAll;
            target.bannedAll = false;
        } else {
            Room r = store.room(roomId);
            if (r == null) return refuse(400, "unknown room");
            removed = r.banned.remove(target.id);
            if (removed) pushRoom(r, target.id, null, "type", "unblock", "message", "فك حظر " + target.name,
                    "title", admin.name, "color", admin.color, "sender_id", admin.id, "room_id", r.id);
        }
        return removed ? done() : status0("user was not banned");
    }

    // ---------------------------------------------------------------- private chat

    /** Stores the message and pushes it; a receiver who locked private chat refuses it. */
    private Reply privateChat(Map<String, String> p) {
        User sender = actor(p, "sender_id");
        User receiver = store.user(get(p, "receiver_id"));
        if (sender == null || receiver == null) return refuse(400, "unknown sender or receiver");
        if (receiver.privateLocked) {
            return ok(Json.obj().put("msg", "receiver colsed his private chat").put("status", 0));
        }
        String text = p.getOrDefault("message", "");
        if (text.trim().isEmpty()) return refuse(400, "empty message");
        PrivateMessage m = new PrivateMessage();
        m.id = store.nextId();
        m.from = sender.id;
        m.to = receiver.id;
        m.text = text;
        m.color = get(p, "color_text");
        m.date = Store.now();
        store.privateMessages.add(m);
        push(receiver.id, "type", "private", "message", text, "title", sender.name, "color", sender.color,
                "sender_id", sender.id, "room_id", "", "color_text", m.color, "photo", USERS_URL + sender.photo);
        return ok(Json.obj().put("msg", "sent").put("status", 1).put("id", m.id));
    }

    /** The conversation of user1 and user2, newest first; user1's unread messages become read. */
    private Reply lastMsgs(Map<String, String> p) {
        String me = get(p, "user1");
        String other = get(p, "user2");
        List<Json> list = new ArrayList<>();
        for (int i = store.privateMessages.size() - 1; i >= 0; i--) {
            PrivateMessage m = store.privateMessages.get(i);
            boolean between = (m.from.equals(me) && m.to.equals(other)) || (m.from.equals(other) && m.to.equals(me));
            if (!between) continue;
            User sender = store.user(m.from);
            list.add(Json.obj()
                    .put("id", m.id).put("sender_id", m.from).put("msg", m.text).put("receiver_id", m.to)
                    .put("msg_date", m.date).put("sender_seen", "1")
                    .put("receiver_seen", m.receiverSeen ? "1" : "0")
                    .put("sender_name", sender == null ? "" : sender.name)
                    .put("color_text", m.color)
                    .put("sender_photo", sender == null ? "" : USERS_URL + sender.photo));
            if (m.to.equals(me)) m.receiverSeen = true;
        }
        return ok(Json.array(list));
    }

    // ---------------------------------------------------------------- points and gifts

    private Reply gifts(Map<String, String> p) {
        User u = store.byToken(get(p, "access_token"));
        if (u == null) return badSession();
        List<Json> list = new ArrayList<>();
        for (Gift g : store.gifts.values()) {
            list.add(Json.obj().put("id", g.id).put("name", g.name).put("url", g.url)
                    .put("points", Integer.toString(g.points)));
        }
        return ok(Json.obj().put("points", Integer.toString(u.points)).raw("gifts", Json.array(list)));
    }

    /** Retrofit call: always 200 (the client dereferences body()), status 1 or 0. */
    private Reply sendGift(Map<String, String> p) {
        User sender = store.byToken(get(p, "access_token"));
        User receiver = store.user(get(p, "receiver_id"));
        Gift g = store.gifts.get(get(p, "gift_id"));
        if (sender == null || receiver == null || g == null) return status0("unknown user or gift", sender);
        if (sender.points < g.points) return status0("not enough points", sender);
        sender.points -= g.points;
        receiver.points += g.points;
        ReceivedGift rg = new ReceivedGift();
        rg.userId = receiver.id;
        rg.giftId = g.id;
        rg.fromId = sender.id;
        rg.roomId = get(p, "room_id");
        store.receivedGifts.add(rg);
        String[] data = {"type", "gift", "sender", sender.name, "receiver", receiver.name, "room_id", rg.roomId,
                "receiver_id", receiver.id, "gift_url", GIFTS_URL + g.url, "gift_name", g.name};
        Room r = store.room(rg.roomId);
        if (r != null) pushRoom(r, receiver.id, null, data);
        else push(receiver.id, data);
        return ok(Json.obj().put("status", 1).put("all_points", Integer.toString(sender.points)));
    }

    /** Retrofit call: always 200, status 1 or 0. */
    private Reply sendPoints(Map<String, String> p) {
        User sender = store.byToken(get(p, "access_token"));
        User receiver = store.user(get(p, "receiver_id"));
        int points = parsePositive(get(p, "points"));
        if (sender == null || receiver == null) return status0("unknown user", sender);
        if (points < 0) return status0("points must be a positive number", sender);
        if (sender.points < points) return status0("not enough points", sender);
        sender.points -= points;
        receiver.points += points;
        push(receiver.id, "type", "send_points", "sender_name", sender.name, "receiver_name", receiver.name,
                "receiver_id", receiver.id, "points", Integer.toString(points));
        return ok(Json.obj().put("status", 1).put("all_points", Integer.toString(sender.points)));
    }

    /** Gifts received, grouped by gift with the literal key "count(*)"; gift_name is the image file. */
    private Reply userGifts(Map<String, String> p) {
        String userId = get(p, "user_id");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (ReceivedGift rg : store.receivedGifts) {
            if (rg.userId.equals(userId)) counts.merge(rg.giftId, 1, Integer::sum);
        }
        List<Json> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            Gift g = store.gifts.get(e.getKey());
            list.add(Json.obj().put("count(*)", Integer.toString(e.getValue())).put("gift_name", g.url));
        }
        return ok(Json.obj().raw("gifts", Json.array(list)));
    }

    /** The price comes from the seed, not from the client's "points" field. */
    private Reply buyBackground(Map<String, String> p) {
        User u = store.byToken(get(p, "access_token"));
        if (u == null) return status0("invalid access token");
        Integer price = store.prices.get("background:" + get(p, "background"));
        if (price == null) return status0("unknown background", u);
        if (u.points < price) return status0("not enough points", u);
        u.points -= price;
        u.background = get(p, "background");
        return ok(Json.obj().put("status", 1).put("all_points", Integer.toString(u.points)));
    }

    /** Style 1 rainbow, 2 purple, 3 golden. Buying one already owned charges nothing. */
    private Reply buyNameStyle(Map<String, String> p) {
        User u = store.byToken(get(p, "access_token"));
        if (u == null) return status0("invalid access token");
        String style = get(p, "style_id");
        Integer price = store.prices.get("style:" + style);
        if (price == null) return status0("unknown style", u);
        int index = Integer.parseInt(style);
        if (!u.ownsStyle[index]) {
            if (u.points < price) return status0("not enough points", u);
            u.points -= price;
            u.ownsStyle[index] = true;
        }
        return ok(Json.obj().put("status", 1).put("all_points", Integer.toString(u.points)));
    }

    /** new_statues 0 turns the style off; 1..3 turn on a style the user owns. */
    private Reply changeNameStyle(Map<String, String> p) {
        User u = store.byToken(get(p, "access_token"));
        if (u == null) return status0("invalid access token");
        String s = get(p, "new_statues");
        if (s.equals("0")) {
            u.activeStyle = 0;
        } else if (s.equals("1") || s.equals("2") || s.equals("3")) {
            if (!u.ownsStyle[Integer.parseInt(s)]) return status0("style not bought");
            u.activeStyle = Integer.parseInt(s);
        } else {
            return status0("new_statues must be 0..3");
        }
        return ok(Json.obj().put("status", 1).put("active_rainbow", Integer.toString(u.activeStyle)));
    }

    /** Adds the points of a purchased pack; a missing all_points key is the client's failure. */
    private Reply buyPoints(Map<String, String> p) {
        User u = store.byToken(get(p, "access_token"));
        if (u == null) return status0("invalid access token");
        Integer points = store.packs.get(baseSku(get(p, "points")));
        if (points == null) return status0("unknown product");
        u.points += points;
        return ok(Json.obj().put("status", 1).put("added", Integer.toString(points))
                .put("all_points", Integer.toString(u.points)));
    }

    /**
     * The app falls back to SKUs such as com.mersal.pack11, pack111 ... when a pack is still owned;
     * those are the same pack, so a run of one repeated digit is reduced to that digit.
     */
    static String baseSku(String sku) {
        int at = sku.lastIndexOf("pack");
        if (at < 0) return sku;
        String tail = sku.substring(at + 4);
        if (tail.matches("(\\d)\\1*")) return sku.substring(0, at + 4) + tail.charAt(0);
        return sku;
    }

    // ---------------------------------------------------------------- photo

    private Reply editPhoto(Map<String, String> p) {
        User u = store.byToken(get(p, "access_token"));
        String name = get(p, "photo_name");
        if (u == null || name.isEmpty()) return ok(Json.obj().put("status", 0).put("photo", ""));
        u.photo = name;
        return ok(Json.obj().put("status", 1).put("photo", photoUrl + name));
    }

    /** An uploaded photo's bytes, or null. */
    byte[] photo(String name) {
        synchronized (store) {
            return store.uploads.get(name);
        }
    }

    /** Stores an uploaded photo under a new name; edit_photo then links it to the user. */
    Reply upload(String fileName, byte[] bytes) {
        synchronized (store) {
            if (bytes == null) return ok(Json.obj().put("status", 0).put("photo_name", ""));
            String ext = "jpg";
            int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
            if (dot >= 0 && fileName.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) {
                ext = fileName.substring(dot + 1).toLowerCase();
            }
            String name = "photo_" + store.nextId() + "." + ext;
            store.uploads.put(name, bytes);
            return ok(Json.obj().put("status", 1).put("photo_name", name));
        }
    }

    // ---------------------------------------------------------------- admin

    private Reply songs(Map<String, String> p) {
        List<Json> list = new ArrayList<>();
        for (Song s : store.songs) list.add(Json.obj().put("id", s.id).put("name", s.name).put("url", s.url));
        return ok(Json.array(list));
    }

    /** An admin plays a song to everyone online (push "listen_song"). */
    private Reply songNotification(Map<String, String> p) {
        User admin = admin(p, "user_id");
        if (admin == null) return refuse(403, "wrong admin password");
        String url = get(p, "song_url");
        if (url.isEmpty()) return refuse(400, "song_url is empty");
        pushOnline("type", "listen_song", "room_id", get(p, "room_id"), "song_name", get(p, "song_name"),
                "song_url", url, "user", admin.name);
        return done();
    }

    /**
     * An admin notifies everyone online (push "adminnoty"). The text may come as message or msg.
     * No password dialog leads to this screen, so the admin is the token's (or user_id's) user.
     */
    private Reply notifyAll(Map<String, String> p) {
        User admin = actor(p, "user_id");
        if (admin == null || admin.role != 2) return refuse(403, "admins only");
        String text = get(p, "message").isEmpty() ? get(p, "msg") : get(p, "message");
        if (text.isEmpty()) return refuse(400, "empty message");
        int before = store.pushes.size();
        pushOnline("type", "adminnoty", "message", text);
        return ok(Json.obj().put("status", 1).put("sent", store.pushes.size() - before));
    }
}
