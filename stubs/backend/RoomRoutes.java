// Backend stand-in (see Backend.java): the live room's routes (managers, mute, kick, contribution, PK), computed from what the app sends and the stand-in's state.
package backend;

import static backend.Backend.*;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class RoomRoutes {
    static final long MUTE_SECONDS = 30 * 60, KICK_SECONDS = 30 * 60; // "本场禁言" and "踢出30分钟"

    static void register() {
        // Managers, mutes and kicks: the room's anchor (and, for mutes and kicks, its managers) set them; the room's
        // group hears of a manager granted (type 3) or revoked (type 5), as the room code reads them.
        routes.put("live_members/setAdmin", (r, path) -> {
            Room room = rooms.get(r.i("live_id", -1));
            User u = users.get(r.i("user_id", -1));
            if (room == null || u == null || room.owner != r.me || u == r.me) return fail("没有权限");
            boolean admin = r.i("is_admin", 0) == 1;
            if (admin) room.admins.add(u.id); else room.admins.remove(u.id);
            toRoom(room, admin ? 3 : 5, "", u, "", "");
            return ok("设置成功", admin ? 1 : 0);
        });
        routes.put("anchor/cancelAdmin", (r, path) -> { // a manager gives up the room (type 1, from Settings → room manager)
            Room room = rooms.get(r.i("id", -1));
            if (room == null || !room.admins.remove(r.me.id)) return fail("您不是该直播间的管理员");
            toRoom(room, 5, "", r.me, "", "");
            return ok("取消成功", null);
        });
        routes.put("live_members/setSpeak", (r, path) -> {
            Room room = managed(r);
            if (room == null) return fail("没有权限");
            int id = r.i("user_id", -1);
            if (r.i("speak_type", 0) == 1) room.muted.put(id, now() + MUTE_SECONDS); else room.muted.remove(id);
            return ok("设置成功", null);
        });
        routes.put("live_members/setKickout", (r, path) -> {
            Room room = managed(r);
            if (room == null) return fail("没有权限");
            int id = r.i("user_id", -1);
            if ("1".equals(r.p("is_kickout"))) { room.kicked.put(id, now() + KICK_SECONDS); room.members.remove(id); } else room.kicked.remove(id);
            return ok("设置成功", null);
        });
        routes.put("live_members/adminOrNoSpeakMemberList", (r, path) -> { // member_type 1: managers, 2: muted
            Room room = rooms.get(r.i("live_id", -1));
            List<Object> list = new ArrayList<>();
            if (room != null) for (User u : users.values())
                if (r.i("member_type", 1) == 1 ? room.admins.contains(u.id) : room.muted.getOrDefault(u.id, 0L) > now())
                    list.add(m("id", u.id, "user_id", u.id, "live_id", room.id, "is_admin", room.admins.contains(u.id) ? 1 : 0,
                            "is_speak", room.muted.getOrDefault(u.id, 0L), "config_json", null, "createtime_format", "", "user", userJson(u, r.me)));
            return ok("", page(list, r));
        });
        routes.put("live_members/kickoutList", (r, path) -> {
            Room room = rooms.get(r.i("live_id", -1));
            List<Object> list = new ArrayList<>();
            if (room != null) for (Map.Entry<Integer, Long> e : room.kicked.entrySet())
                if (e.getValue() > now())
                    list.add(m("id", e.getKey(), "user_id", e.getKey(), "black_id", room.owner.id, "createtime_format", "",
                            "user", userJson(users.get(e.getKey()), r.me)));
            return ok("", page(list, r));
        });
        routes.put("live_members/blackOrKickoutInfo", (r, path) -> {
            Room room = rooms.get(r.i("live_id", -1));
            if (room == null) return fail("直播间不存在");
            long until = room.kicked.getOrDefault(r.i("user_id", r.me == null ? -1 : r.me.id), 0L);
            return ok("", m("blacktime", 0, "is_black", false, "is_kickout", until > now()));
        });
        routes.put("user/getMyManage", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Room room : rooms.values())
                if (room.admins.contains(r.me.id) && room.owner.nickname.contains(r.p("search")))
                    list.add(m("id", room.id, "live_id", room.id, "nickname", room.owner.nickname, "avatar", room.owner.avatar,
                            "anchor_level", "LV1", "live_member", room.members.size(), "start_time", room.openTime, "status", room.status));
            return ok("", list);
        });

        // Contribution (type 1: this show, 2: the last 7 days): who gave the most in the room.
        for (String p : new String[]{"lives/getLiveContribution", "lives/getContribution"})
            routes.put(p, (r, path) -> {
                Room room = rooms.get(r.i("live_id", -1));
                if (room == null) return fail("直播间不存在");
                long since = r.i("type", 1) == 1 ? room.openTime : now() - 7 * 86400;
                List<Object> list = new ArrayList<>();
                long total = 0, above = 0;
                int mine = 0;
                for (Map.Entry<User, Long> e : ranked(room, since, Long.MAX_VALUE)) {
                    User u = e.getKey();
                    if (u == r.me) mine = list.size() + 1;
                    list.add(m("id", u.id, "avatar", u.avatar, "nickname", u.nickname, "total_money", String.valueOf(e.getValue()),
                            "differ", list.isEmpty() ? 0 : above - e.getValue(), "is_me", u == r.me, "live_fans", "", "vip", "",
                            "wealth_level", "LV" + grade(u), "user", userJson(u, r.me)));
                    total += e.getValue(); above = e.getValue();
                }
                return ok("", m("me_ranking", mine, "ranking_list", list, "total_money", total));
            });
        // 上头条: the live rooms ranked by the gifts given in them today; the gap to the first (or, for it, to the second).
        routes.put("gift/getHeadlinesGift", (r, path) -> {
            Room room = rooms.get(r.i("live_id", -1));
            if (room == null) return fail("直播间不存在");
            long day = now() - now() % 86400;
            Map<Room, Integer> count = new LinkedHashMap<>();
            for (Room o : rooms.values()) if (o.status == 1 || o == room) count.put(o, 0);
            for (GiftSent g : giftsSent) if (g.room != null && g.time >= day && count.containsKey(g.room)) count.merge(g.room, g.num, Integer::sum);
            List<Room> ranked = new ArrayList<>(count.keySet());
            ranked.sort((a, b) -> count.get(b) - count.get(a));
            int rank = 1 + ranked.indexOf(room);
            Room other = ranked.size() < 2 ? null : ranked.get(rank == 1 ? 1 : 0);
            return ok("", m("rank", rank, "prev_nickname", other == null ? "" : other.owner.nickname,
                    "gap_count", other == null ? 0 : Math.abs(count.get(other) - count.get(room))));
        });

        // A PK's result, asked for by an anchor's room once its time is up: decided then (1, or 2 for a draw), the same after.
        routes.put("live_pk/liveMultiplayerPkInfo", (r, path) -> {
            Pk pk = pks.get(r.i("live_pk_id", -1));
            if (pk == null) return fail("PK不存在");
            if (pk.overTime == 0) decide(pk);
            List<Object> data = new ArrayList<>();
            for (Room o : pk.rooms)
                data.add(m("live_id", o.id, "total_gift_money", score(pk, o), "total_pk_value", score(pk, o),
                        "win_status", pk.winner == null ? 2 : pk.winner == o ? 1 : 0));
            return ok("", m("pk_end_status", pk.winner == null ? 2 : 1, "pk_data", data));
        });
        // An anchor of the PK ends it: decided now if its time was not up, and its rooms are free for another.
        routes.put("live_pk/overMultiplayerPk", (r, path) -> {
            Pk pk = pks.get(r.i("live_pk_id", -1));
            if (pk == null || pk.rooms.stream().noneMatch(o -> o.owner == r.me)) return fail("PK不存在");
            if (pk.overTime == 0) decide(pk);
            for (Room o : pk.rooms) if (o.pkId == pk.id) o.pkId = 0;
            return ok("PK已结束", null);
        });
        for (Object[] g : GIFTS) if (!anim(g).isEmpty()) routes.put(anim(g), (r, path) -> file(animFile(), "video/mp4"));

        // The room's other users (its online list and entry lines): the stand-in's users who are not in the caller's room,
        // the service account (在线客服, no room user) left out.
        routes.put("Tencent/otherUserList", (r, path) -> {
            Room room = new Room();
            for (Room o : rooms.values()) if (o.status == 1 && (o.owner == r.me || r.me != null && o.members.contains(r.me.id))) room = o;
            List<Object> list = new ArrayList<>();
            for (User u : users.values())
                if (u != r.me && u != room.owner && !room.members.contains(u.id) && !u.mobile.equals(AccountRoutes.SERVICE_MOBILE))
                    list.add(memberJson(room, u, r.me));
            return ok("", slice(list, r));
        });
        // 开播 offers the anchor's own room as last gone live with: its cover and title.
        routes.put("user/getLiveInfo", (r, path) -> {
            Room room = roomOf(r.me);
            return room == null ? fail("直播间不存在") : ok("", roomInfo(room, r.me));
        });
        // The check before every chat line, barrage and post: the text passes, with a fresh nonce for the message.
        routes.put("chat/examine", (r, path) -> ok("", m("msg", r.p("content"), "nonce", Long.toHexString(random.nextLong()))));
        // 收礼记录: the gifts the room received, newest first
        routes.put("lives/getLiveGiftList", (r, path) -> {
            Room room = rooms.get(r.i("live_id", -1));
            if (room == null) return fail("直播间不存在");
            List<Object> list = new ArrayList<>();
            for (GiftSent g : giftsSent)
                if (g.room == room) list.add(0, m("num", g.num, "gift", m("gift_name", g.gift[1], "gift_image_format", ""),
                        "source_user", m("nickname", g.from.nickname), "createtime", g.time));
            return ok("", page(list, r));
        });
        NEED_LOGIN.addAll(List.of("live_members/setAdmin", "anchor/cancelAdmin", "live_members/setSpeak", "live_members/setKickout",
                "user/getMyManage", "live_pk/overMultiplayerPk"));
    }

    /** The room named by live_id, when the caller is its anchor or one of its managers. */
    static Room managed(Request r) {
        Room room = rooms.get(r.i("live_id", -1));
        return room != null && (room.owner == r.me || room.admins.contains(r.me.id)) ? room : null;
    }

    /** Who gave in the room from [since] till before [until] (seconds), with what they gave, the most first. */
    static List<Map.Entry<User, Long>> ranked(Room room, long since, long until) {
        Map<User, Long> given = new LinkedHashMap<>();
        for (GiftSent g : giftsSent) if (g.room == room && g.time >= since && g.time < until) given.merge(g.from, g.cost, Long::sum);
        List<Map.Entry<User, Long>> ranked = new ArrayList<>(given.entrySet());
        ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return ranked;
    }

    /** A gift sent in a room adds to its giver's part of the show's contribution: the room hears its first three for the
     * avatar row beside the anchor's name (type 50, msgStr a TopViewBean of type 4 with RvLiveMember's list). */
    static void contribution(GiftSent sent) {
        if (sent.room == null) return;
        List<Object> list = new ArrayList<>();
        ranked(sent.room, sent.room.openTime, Long.MAX_VALUE).stream().limit(3).forEach(e -> list.add(m("rank", list.size() + 1,
                "user_id", e.getKey().id, "points", e.getValue(), "avatar_format", e.getKey().avatar)));
        toRoom(sent.room, 50, json(m("type", 4, "live_id", sent.room.id, "list", list)), null, "", "");
    }

    static long score(Pk pk, Room room) { return pk.scores.getOrDefault(room.id, 0L); }

    /** The PK's result: the room with the highest score wins, a shared highest is a draw. */
    static void decide(Pk pk) {
        pk.overTime = now();
        for (Room o : pk.rooms)
            if (pk.winner == null || score(pk, o) > score(pk, pk.winner)) pk.winner = o;
        for (Room o : pk.rooms) if (o != pk.winner && score(pk, o) == score(pk, pk.winner)) pk.winner = null;
    }

    /** A gift sent in a room during its PK adds to that room's side, and every room of the PK hears the scores (type 30). */
    static void pkScore(GiftSent sent) {
        Pk pk = sent.room == null ? null : pks.get(sent.room.pkId);
        if (pk == null || pk.overTime != 0 || now() >= pk.dieTime) return;
        pk.scores.merge(sent.room.id, sent.cost, Long::sum);
        String teams = json(m("pk_team_list", teams(pk), "win_status", null, "prop_info", null));
        for (Room o : pk.rooms) toRoom(o, 30, teams, null, "", "");
    }

    /** LivePkInfo: the room's running PK (till its anchors end it), one team a room, with their scores. */
    static Map<String, Object> pkInfo(Room room) {
        Pk pk = pks.get(room.pkId);
        if (pk == null) return null;
        StringJoiner ids = new StringJoiner(",");
        List<Object> ranking = new ArrayList<>();
        for (Room o : pk.rooms) { ids.add(String.valueOf(o.id)); ranking.add(m("live_id", o.id, "total_gift_money", score(pk, o))); }
        return m("id", pk.id, "live_ids", ids.toString(), "pk_mode", number(pk.mode), "pk_type", number(pk.type), "pk_team", pk.team,
                "pk_people", pk.rooms.size(), "pk_duration", (pk.dieTime - pk.createtime) / 60, "createtime", pk.createtime,
                "createtime_format", "", "die_time", pk.dieTime, "over_time", pk.overTime, "over_time_format", "", "deletetime", 0,
                "updatetime", pk.createtime, "status", pk.overTime == 0 ? 1 : 2, "data_json", "", "pk_json", "",
                "pk_ranking_data", ranking, "pk_team_list", teams(pk));
    }

    static List<Object> teams(Pk pk) {
        List<Object> list = new ArrayList<>();
        for (Room o : pk.rooms) {
            long s = score(pk, o);
            List<Object> ranking = new ArrayList<>();
            ranked(o, pk.createtime, pk.dieTime).stream().limit(3)
                    .forEach(e -> ranking.add(m("avatar_format", e.getKey().avatar, "total_money_count", String.valueOf(e.getValue()))));
            Map<String, Object> live = m("live_id", o.id, "user_id", o.owner.id, "nickname", o.owner.nickname, "avatar_format", o.owner.avatar,
                    "title", o.title, "notice", o.notice, "pull_url", "", "ranking_list", ranking, "total_gift_money", s,
                    "total_pk_value", s, "win_num", 0, "prop_end_time", 0);
            list.add(m("live_ids", List.of(live), "total_gift_money", s, "total_pk_value", s, "total_pk_prop_value", s, "teamIndex", list.size()));
        }
        return list;
    }

    static int number(String s) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return 0; }
    }

    /** The season rank a card shows (the ranked-PK season is on; a user starts unranked). */
    static Map<String, Object> qualifying() {
        return m("active_status", 1, "id", 0, "rank_id", 0, "rank_name", "", "image_format", "", "week_rank", "",
                "week_win_streak", 0, "max_win_streak", 0, "show_tier_num", 0);
    }

    /** Where a gift's animation is served: the dearer gifts (100 U币 and up) have one. */
    static String anim(Object[] gift) {
        return (int) gift[2] >= 100 ? "gift/anim/" + gift[0] + ".mp4" : "";
    }

    /** The gifts' animation, a plain placeholder in VAP's container: an ftyp box and its vapc config box, no frames. */
    static byte[] animFile() {
        byte[] config = json(m("info", m("v", 2, "f", 1, "fps", 1, "w", 8, "h", 8, "videoW", 16, "videoH", 8,
                "aFrame", List.of(8, 0, 8, 8), "rgbFrame", List.of(0, 0, 8, 8), "orien", 0, "isVapx", 0))).getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(28 + config.length).putInt(20).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(512)
                .put("isom".getBytes(StandardCharsets.US_ASCII)).putInt(8 + config.length).put("vapc".getBytes(StandardCharsets.US_ASCII))
                .put(config).array();
    }

    private RoomRoutes() { }
}
