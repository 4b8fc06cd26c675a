// Backend stand-in (see Backend.java): the messages, social lists, anchor, promotion, guard and ranking routes, computed from
// what the app sends and the stand-in's state (users, follows, gifts sent, fans clubs, rooms). The gang routes stand in
// GangRoutes. A user's system messages are what the stand-in told them (a new fan, a gang's answer).
package backend;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;

import static backend.Backend.*;

final class SocialRoutes {
    /** 公会 an anchor applies under (id, name, invite code, type: 1 online, which asks for the account step). */
    static final Object[][] GUILDS = {{1, "星光公会", "G8001", 1}, {2, "星河娱乐", "G8002", 2}};
    /** 守护 tiers: id, name, days, price in U币. */
    static final Object[][] GUARDS = {{1, "周守护", 7, 60}, {2, "月守护", 30, 200}, {3, "年守护", 365, 2000}};
    static final int[] INVITE_TIERS = {1, 3, 5}; // invited users for each invite gift (the tier's gift: INVITE_GIFTS in order)
    static final Object[][] INVITE_GIFTS = {WalletRoutes.LUCKY_BAG, GIFTS[1], GIFTS[2]}; // the first a 福袋, opened from 道具
    static final int REBATE_PERCENT = 10, REBATE_GIFT = 2; // the inviter's points from an invitee's gift; what points buy
    static final Map<Integer, List<Object[]>> sysMsgs = new HashMap<>(); // user -> {id, title, content, time}, newest first
    static final Map<Integer, String[]> anchorApplies = new HashMap<>(); // user -> {guild code, refusal ("" while pending)}
    static final Map<String, long[]> guards = new LinkedHashMap<>(); // "anchor/user" -> {expiry, since}
    static final Map<Integer, long[]> rebates = new HashMap<>(); // user -> {points spent on gifts, invite gifts taken (bits)}
    static final List<Object[]> reports = new ArrayList<>(); // {reporter, reported, category, content, images}
    static int nextMsgId = 1;

    /** Tells a user something: it shows among their system messages. */
    static void tell(User to, String title, String content) {
        if (to != null) sysMsgs.computeIfAbsent(to.id, k -> new ArrayList<>()).add(0, new Object[]{nextMsgId++, title, content, now()});
    }

    static void register() {
        routes.put("message/system", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Object[] msg : sysMsgs.getOrDefault(r.me.id, List.of()))
                list.add(m("id", msg[0], "title", msg[1], "content", msg[2], "createtime", msg[3]));
            return ok("", page(list, r));
        });
        routes.put("reports/reportStore", (r, path) -> {
            User u = users.get(r.i("report_user_id", -1));
            if (u == null) return fail("用户不存在");
            if (u == r.me) return fail("不能举报自己");
            boolean known = false;
            for (String[] c : CATEGORY_TYPES.get("report")) known |= c[1].equals(r.p("report_category"));
            if (!known) return fail("请选择举报类型");
            reports.add(new Object[]{r.me, u, r.p("report_category"), r.p("content"), r.p("images")});
            return ok("举报成功，我们会尽快处理", null);
        });
        routes.put("user_follow/removeFans", (r, path) -> {
            User fan = users.get(r.i("follow_user_id", -1));
            if (fan == null || !fan.follows.remove(r.me.id)) return fail("该用户不是您的粉丝");
            return ok("移除成功", null);
        });
        // Whether the two follow each other; a message to any existing user may be sent.
        routes.put("live_fans/mutualFans", (r, path) -> {
            User u = users.get(r.i("user_id", -1));
            if (u == null) return fail("用户不存在");
            return ok("", u.follows.contains(r.me.id) && r.me.follows.contains(u.id) ? "1" : "0");
        });

        // Becoming an anchor: the application is refused at once when its ID number is malformed, else it waits;
        // a user who went live is an anchor.
        routes.put("user/getAnchorStatus", (r, path) -> {
            String[] apply = anchorApplies.get(r.me.id);
            int status = r.me.anchor ? 1 : apply == null ? 0 : apply[1].isEmpty() ? 2 : 3;
            return ok("", m("status", status, "reject", status == 3 ? apply[1] : ""));
        });
        routes.put("apply_anchor/getCooperationProtocol", (r, path) -> ok("", "<h3>主播合作协议</h3><p>" + r.me.nickname
                + "，申请成为主播须年满18周岁，使用本人真实身份信息，并遵守平台直播规范。</p><p>主播收益按平台规则结算至所选公会。</p>"));
        routes.put("apply_anchor/getGuildInfo", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Object[] g : GUILDS)
                if (((String) g[2]).contains(r.p("invitecode")))
                    list.add(m("id", g[0], "name", g[1], "invitecode", g[2], "type", g[3], "avatar", "", "avatar_format", "",
                            "logintime_text", "", "status_text", "正常"));
            return ok("", list);
        });
        routes.put("apply_anchor/applyAnchorStore", (r, path) -> {
            for (String k : new String[]{"real_name", "id_card", "phone", "invitecode"}) if (r.p(k).isBlank()) return fail("请填写完整的申请信息");
            if (r.p("image").isBlank() || r.p("image").equals("null")) return fail("请上传封面");
            boolean guild = false;
            for (Object[] g : GUILDS) guild |= g[2].equals(r.p("invitecode"));
            if (!guild) return fail("公会不存在");
            if (r.me.anchor) return fail("您已是主播");
            String[] apply = anchorApplies.get(r.me.id);
            if (apply != null && apply[1].isEmpty()) return fail("您的申请正在审核中");
            anchorApplies.put(r.me.id, new String[]{r.p("invitecode"), r.p("id_card").matches("\\d{17}[\\dXx]") ? "" : "身份证号码有误"});
            return ok("提交成功", null);
        });
        // The anchor's figures between two days: the gifts received and the room's last session in that time.
        routes.put("anchor/DataCenter", (r, path) -> {
            long from = dayOf(r.p("starttime"), 0), to = dayOf(r.p("endtime"), 1);
            long achievement = 0, won = 0;
            for (GiftSent s : giftsSent) if (s.to == r.me && s.time >= from && s.time < to) { achievement += s.cost; if (s.fromBag) won += s.cost; }
            Room room = roomOf(r.me);
            List<Object> sessions = new ArrayList<>();
            double hours = 0;
            if (room != null) {
                long end = room.status == 1 ? now() : room.closeTime, money = 0, bag = 0;
                int num = 0;
                for (GiftSent s : giftsSent)
                    if (s.room == room && s.time >= room.openTime && s.time <= end) { money += s.cost; num += s.num; if (s.fromBag) bag += s.cost; }
                if (room.openTime < to && end >= from) {
                    hours = Math.round((end - room.openTime) / 36.0) / 100.0;
                    sessions.add(m("id", room.id, "live_id", room.id, "uid", r.me.id, "createtime", room.openTime, "continue_time", hours,
                            "open_time", time(room.openTime), "over_time", room.status == 1 ? "直播中" : time(end),
                            "pause_time", 0.0, "take_money", (double) money, "take_gift_money", bag, "give_gift_num", num,
                            "viewer_num", room.viewers, "new_fans_num", 0, "new_guard_num", 0, "viewer_fans_num", 0, "speak_count", 0));
                }
            }
            return ok("", m("achievement", achievement, "gift_achievement", won, "effective_days", sessions.size(), "wheat_time", hours,
                    "pause_time", 0.0, "list", page(sessions, r)));
        });

        // Promotion: who bound this user's invite code, the points their gifts earn the inviter, the invite gifts.
        routes.put("user/getMyChild", (r, path) -> {
            List<User> children = children(r.me);
            int anchors = 0;
            for (User c : children) if (c.anchor) anchors++;
            long year = dayOf(LocalDate.now().withDayOfYear(1).toString(), 0), month = dayOf(LocalDate.now().withDayOfMonth(1).toString(), 0);
            List<Object> list = new ArrayList<>(), tiers = new ArrayList<>();
            for (User c : children) list.add(userJson(c, r.me));
            for (int i = 0; i < INVITE_TIERS.length; i++) tiers.add(inviteGiftJson(r.me, i, children.size()));
            return ok("", m("count", children.size() - anchors, "total_anchor", anchors, "list", list,
                    "total_amount", rebate(r.me, 0), "year_amount", rebate(r.me, year), "month_amount", rebate(r.me, month),
                    "course", "<p>1. 复制您的邀请码 " + r.me.id + " 分享给好友</p><p>2. 好友在 我的-邀请 中填写邀请码完成绑定</p>"
                            + "<p>3. 好友每送出1U币礼物，您获得" + REBATE_PERCENT / 100.0 + "积分</p>",
                    "invite_gift", m("start_time", 0, "end_time", 0, "inviteUserCount", children.size(), "gift", tiers),
                    "invite_gift_status", true, "rebate_gift", rebateGiftJson(r.me), "vr_money", points(r.me)));
        });
        routes.put("user/getChildList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (User c : children(r.me))
                list.add(m("id", c.id, "new_id", c.newId, "nickname", c.nickname, "avatar", c.avatar, "avatar_format", c.avatar,
                        "is_anchor", c.anchor ? 1 : 0, "createtime", 0, "createtime_format", ""));
            return ok("", page(list, r));
        });
        routes.put("money/rebateList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (int i = giftsSent.size() - 1; i >= 0; i--) {
                GiftSent s = giftsSent.get(i);
                if (s.from.father == r.me && !s.fromBag)
                    list.add(m("amount", s.cost * REBATE_PERCENT / 100, "from_nickname", s.from.nickname, "createtime_format", time(s.time)));
            }
            return ok("", page(list, r));
        });
        routes.put("user/getFatherUser", (r, path) -> {
            User f = r.me.father;
            return f == null ? fail("您还没有绑定邀请人")
                    : ok("", m("id", f.id, "nickname", f.nickname, "new_id", String.valueOf(f.newId), "avatar_format", f.avatar));
        });
        routes.put("user/get_invite_gift", (r, path) -> {
            int tier = -1;
            for (int i = 0; i < INVITE_TIERS.length; i++) if (String.valueOf(INVITE_TIERS[i]).equals(r.p("invite_num"))) tier = i;
            if (tier < 0) return fail("奖励不存在");
            int status = (int) inviteGiftJson(r.me, tier, children(r.me).size()).get("get_status");
            if (status != 1) return fail(status == 2 ? "已领取" : "邀请人数不足");
            rebates.computeIfAbsent(r.me.id, k -> new long[2])[1] |= 1L << tier;
            r.me.bag.merge((int) INVITE_GIFTS[tier][0], 1, Integer::sum);
            return ok("领取成功", null);
        });
        routes.put("user/exchangeAnchorRebate", (r, path) -> {
            int num = r.i("num", 0);
            Object[] gift = giftById(REBATE_GIFT);
            long cost = (long) num * (int) gift[2];
            if (num < 1) return fail("请输入兑换数量");
            if (points(r.me) < cost) return fail("积分不足");
            rebates.computeIfAbsent(r.me.id, k -> new long[2])[0] += cost;
            r.me.bag.merge(REBATE_GIFT, num, Integer::sum);
            return ok("兑换成功，礼物已放入背包", m("num", String.valueOf(num), "gift_name", gift[1], "gift_image", "", "total_price", cost,
                    "price", gift[2], "vr_money", points(r.me), "bag_gift_num", num));
        });

        // 真爱 (the fans clubs joined) and 守护 (guards held, paid from the balance).
        routes.put("user/getMyLove", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, long[]> e : fans.entrySet()) {
                String[] key = e.getKey().split("/");
                Room room = rooms.get(Integer.parseInt(key[0]));
                if (!key[1].equals(String.valueOf(r.me.id)) || room == null || e.getValue()[0] < now()) continue;
                list.add(m("id", room.id, "live_id", room.id, "user_id", room.owner.id, "nickname", room.owner.nickname, "avatar", room.owner.avatar,
                        "love_name", room.loveName.isEmpty() ? room.owner.nickname + "的真爱团" : room.loveName, "score", e.getValue()[1],
                        "todaylove", fanSigns.contains(e.getKey() + "/" + today()) ? 10 : 0, "day_score_max", 100,
                        "expiretime", e.getValue()[0], "status", 1));
            }
            return ok("", list);
        });
        routes.put("live_fans/quitFans", (r, path) -> fans.remove(r.i("id", -1) + "/" + r.me.id) == null ? fail("您不在该真爱团") : ok("已退出真爱团", null));
        routes.put("user/getMyGuard", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, long[]> e : guards.entrySet()) {
                String[] key = e.getKey().split("/");
                if (key[1].equals(String.valueOf(r.me.id)) && e.getValue()[0] >= now())
                    list.add(guardJson(users.get(Integer.parseInt(key[0])), r.me, e.getValue(), true));
            }
            return ok("", list);
        });
        routes.put("guard/guardConfig", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Object[] g : GUARDS)
                list.add(m("id", g[0], "guard_name", g[1], "add_days", g[2], "price", g[3], "mark", g[2] + "天", "switch", 1, "weigh", 0, "checked", false));
            return ok("", list);
        });
        routes.put("guard/guardList", (r, path) -> {
            Room room = rooms.get(r.i("live_id", -1));
            if (room == null) return fail("直播间不存在");
            List<Object> online = new ArrayList<>();
            int total = 0;
            for (Map.Entry<String, long[]> e : guards.entrySet()) {
                String[] key = e.getKey().split("/");
                if (!key[0].equals(String.valueOf(room.owner.id)) || e.getValue()[0] < now()) continue;
                total++;
                if (room.members.contains(Integer.parseInt(key[1]))) online.add(guardJson(room.owner, users.get(Integer.parseInt(key[1])), e.getValue(), false));
            }
            return ok("", m("online_guard_list", online, "total_guard", total));
        });
        routes.put("guard/sendPay", (r, path) -> {
            User anchor = users.get(r.i("guard_anchor_user_id", -1));
            Object[] tier = null;
            for (Object[] g : GUARDS) if (String.valueOf(g[0]).equals(r.p("guard_id"))) tier = g;
            if (anchor == null || !anchor.anchor) return fail("主播不存在");
            if (anchor == r.me) return fail("不能守护自己");
            if (tier == null) return fail("请选择守护");
            if (r.me.money < (int) tier[3]) return fail("U币不足，请充值");
            r.me.money -= (int) tier[3]; anchor.received += (int) tier[3];
            long[] g = guards.computeIfAbsent(anchor.id + "/" + r.me.id, k -> new long[]{0, now()});
            g[0] = Math.max(g[0], now()) + (int) tier[2] * 86400L;
            return ok("开通成功", "");
        });

        // Rankings from the gifts sent: 1 wealth (senders), 2 stars (anchors received), 3 charm (all who received);
        // day_type 1 today, 2 this week, 3 this month, else all time. weekRanking: this week's count of each gift.
        routes.put("ranking/ranking", (r, path) -> {
            int type = r.i("ranking_type", 1), day = r.i("day_type", 4);
            long from = day == 1 ? dayStart(0) : day == 2 ? weekStart() : day == 3
                    ? dayOf(LocalDate.now().withDayOfMonth(1).toString(), 0) : 0;
            Map<User, Long> totals = new LinkedHashMap<>();
            for (GiftSent s : giftsSent) {
                User u = type == 1 ? s.from : s.to;
                if (s.time >= from && (type != 2 || u.anchor)) totals.merge(u, s.cost, Long::sum);
            }
            List<Object> list = new ArrayList<>();
            int me = 0;
            for (Map.Entry<User, Long> e : sorted(totals)) {
                User u = e.getKey();
                list.add(m("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "total_money", String.valueOf(e.getValue()),
                        "anchor_grade_image_format", "", "user_grade_image_format", "", "frame_image_format", "", "createtime_format", ""));
                if (u == r.me) me = list.size();
            }
            return ok("", m("me_ranking", me, "ranking_list", list));
        });
        routes.put("ranking/weekRanking", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Object[] gift : GIFTS) {
                Map<User, Long> received = new LinkedHashMap<>(), sent = new LinkedHashMap<>();
                for (GiftSent s : giftsSent)
                    if (s.gift == gift && s.time >= weekStart()) { received.merge(s.to, (long) s.num, Long::sum); sent.merge(s.from, (long) s.num, Long::sum); }
                list.add(m("gift_id", gift[0], "gift_name", gift[1], "gift_image_format", "",
                        "anchor_ranking_list", weekList(received, r.me), "user_ranking_list", weekList(sent, r.me)));
            }
            return ok("", m("day_type", r.p("day_type"), "me_ranking", 0, "top", 0, "ranking_list", list));
        });
        NEED_LOGIN.addAll(List.of("message/system", "reports/reportStore", "user_follow/removeFans", "live_fans/mutualFans",
                "user/getAnchorStatus", "apply_anchor/getCooperationProtocol", "apply_anchor/applyAnchorStore", "anchor/DataCenter",
                "user/getMyChild", "user/getChildList", "money/rebateList", "user/getFatherUser", "user/get_invite_gift",
                "user/exchangeAnchorRebate", "user/getMyLove", "live_fans/quitFans", "user/getMyGuard", "guard/sendPay"));
    }

    static List<User> children(User u) {
        List<User> list = new ArrayList<>();
        for (User c : users.values()) if (c.father == u) list.add(c);
        return list;
    }

    /** The points the invitees' gifts earned u since from. */
    static long rebate(User u, long from) {
        long points = 0;
        for (GiftSent s : giftsSent) if (s.from.father == u && !s.fromBag && s.time >= from) points += s.cost * REBATE_PERCENT / 100;
        return points;
    }

    static int points(User u) { return (int) (rebate(u, 0) - rebates.getOrDefault(u.id, new long[2])[0]); }

    /** InviteBean of invite gift tier i: get_status 0 not reached, 1 to take, 2 taken. */
    static Map<String, Object> inviteGiftJson(User u, int i, int invited) {
        boolean taken = (rebates.getOrDefault(u.id, new long[2])[1] & 1L << i) != 0;
        return m("number", String.valueOf(INVITE_TIERS[i]), "gift_id", String.valueOf(INVITE_GIFTS[i][0]), "gift_name", INVITE_GIFTS[i][1], "gift_image", "",
                "get_status", taken ? 2 : invited >= INVITE_TIERS[i] ? 1 : 0, "price", INVITE_GIFTS[i][2], "vr_money", points(u));
    }

    static Map<String, Object> rebateGiftJson(User u) {
        Object[] gift = giftById(REBATE_GIFT);
        return m("number", "1", "gift_id", String.valueOf(gift[0]), "gift_name", gift[1], "gift_image", "", "get_status", 0,
                "price", gift[2], "vr_money", points(u));
    }

    /** MyGuardData (with the anchor) or OnlineGuard (with the guarding user). */
    static Map<String, Object> guardJson(User anchor, User u, long[] g, boolean withAnchor) {
        return m("id", anchor.id * 100000 + u.id, "user_id", u.id, "guard_anchor_user_id", anchor.id, "special_effects", 0,
                "createtime_format", time(g[1]), "die_time_format", time(g[0]),
                "anchor", withAnchor ? m("id", anchor.id, "nickname", anchor.nickname, "avatar", anchor.avatar, "avatar_format", anchor.avatar,
                        "avatar_frame", "", "beauty_id", 0, "gender", anchor.gender, "invite_code", String.valueOf(anchor.id), "createtime_format", "",
                        "anchor_grade_info", gradeJson(1), "user_grade_info", gradeJson(grade(anchor))) : null,
                "user", withAnchor ? null : userJson(u, null));
    }

    static List<Map.Entry<User, Long>> sorted(Map<User, Long> totals) {
        List<Map.Entry<User, Long>> list = new ArrayList<>(totals.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return list;
    }

    static List<Object> weekList(Map<User, Long> totals, User me) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<User, Long> e : sorted(totals)) {
            User u = e.getKey();
            list.add(m("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "total_num", e.getValue(), "is_me", u == me,
                    "anchor_grade_id", 1, "anchor_grade_image_format", "", "user_grade_id", grade(u), "user_grade_image_format", "",
                    "frame_image_format", ""));
        }
        return list;
    }

    /** The start of the day daysAgo days before today, in seconds. */
    static long dayStart(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return c.getTimeInMillis() / 1000;
    }

    /** This week's Monday, in seconds. */
    static long weekStart() {
        return dayStart((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7);
    }

    static String time(long secs) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(secs * 1000)); }

    /** The start of day (yyyy-MM-dd) plus plusDays, in seconds; today when it can't be read. */
    static long dayOf(String day, int plusDays) {
        LocalDate d;
        try { d = LocalDate.parse(day.trim()); } catch (RuntimeException e) { d = LocalDate.now(); }
        return d.plusDays(plusDays).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private SocialRoutes() { }
}
