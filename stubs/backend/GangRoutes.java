// Backend stand-in (see Backend.java): the gang routes (gang/*, gang_task/*), computed from what the app sends and the
// stand-in's gangs. A member's contribution is 10 a sign-in plus the U币 of the gifts they sent since joining; every 100
// of the gang's contribution earns one 玫瑰 for its 藏宝阁 (collected by gangCollect, then applied for or granted).
package backend;

import java.text.SimpleDateFormat;
import java.util.*;

import static backend.Backend.*;
import static backend.SocialRoutes.dayStart;
import static backend.SocialRoutes.time;
import static backend.SocialRoutes.weekStart;

final class GangRoutes {
    static final int PEOPLE = 50, SIGN_SCORE = 10, WELFARE_SCORE = 100, WELFARE_GIFT = 2, REPLENISH_PRICE = 10;
    static final String[] LEVELS = {"成员", "长老", "副帮主", "帮主"};
    static final int[] LEVEL_SEATS = {0, 3, 2}; // how many 长老 and 副帮主 a gang has room for
    /** The privileges the owner grants (id, title, holders at most): the notice, the welfare, kicking, appointing. */
    static final Object[][] RULES = {{1, "编辑公告", 3}, {2, "分配福利", 3}, {3, "踢出成员", 3}, {4, "任免职位", 3}};
    static final int[][] SIGN_TASKS = {{1, 3}, {2, 5}, {3, 7}}, SPEND_TASKS = {{11, 100}, {12, 500}, {13, 1000}}; // id, target
    static final Map<Integer, Set<String>> tasksCollected = new HashMap<>(); // user -> "week/type/task id"
    static int nextApplyId = 1;

    static void register() {
        routes.put("gang/GetGangInfo", (r, path) -> {
            Gang g = gang(r);
            return g == null ? fail("帮会不存在") : ok("", detailJson(g, r.me));
        });
        routes.put("gang/getGangRankList", (r, path) -> {
            long from = "day".equals(r.p("type")) ? dayStart(0) : 0;
            List<Gang> sorted = new ArrayList<>(gangs);
            sorted.sort((a, b) -> Long.compare(total(b, from), total(a, from)));
            List<Object> list = new ArrayList<>();
            for (Gang g : sorted) list.add(tongJson(g, from));
            return ok("", page(list, r));
        });
        routes.put("gang/joinGang", (r, path) -> {
            Gang g = gang(r);
            if (g == null) return fail("帮会不存在");
            if (gangOf(r.me) != null) return fail("您已加入帮会");
            if (g.members.size() >= PEOPLE) return fail("帮会人数已满");
            for (Object[] a : g.applies) if (a[1] == r.me) return fail("您已申请，请等待审核");
            g.applies.add(new Object[]{nextApplyId++, r.me, now()});
            return ok("申请成功，请等待审核", null);
        });
        routes.put("gang/GangApplyList", (r, path) -> {
            Gang g = gang(r);
            if (g == null || !g.members.contains(r.me.id) || gangLevel(g, r.me) < 1) return fail("您没有审核权限");
            List<Object> list = new ArrayList<>();
            for (Object[] a : g.applies)
                list.add(m("id", a[0], "gang_id", g.id, "user_id", ((User) a[1]).id, "reward_id", 0, "user_info", memberJson(g, (User) a[1]),
                        "reward_info", null, "createtime_format", time((long) a[2])));
            return ok("", page(list, r));
        });
        routes.put("gang/GangMemberApplyAudit", (r, path) -> {
            Gang g = gang(r);
            if (g == null || !g.members.contains(r.me.id) || gangLevel(g, r.me) < 1) return fail("您没有审核权限");
            Object[] apply = null;
            for (Object[] a : g.applies) if ((int) a[0] == r.i("id", -1)) apply = a;
            if (apply == null) return fail("申请不存在");
            g.applies.remove(apply);
            User u = (User) apply[1];
            if (r.i("status", 0) != 1) {
                SocialRoutes.tell(u, "帮会申请未通过", "您加入帮会" + g.name + "的申请未通过");
                return ok("已拒绝", null);
            }
            if (gangOf(u) != null) return fail("该用户已加入其他帮会");
            if (g.members.size() >= PEOPLE) return fail("帮会人数已满");
            g.members.add(u.id); g.joined.put(u.id, now());
            log(g, 1, u.nickname + "加入了帮会", null, null);
            SocialRoutes.tell(u, "帮会申请通过", "您已加入帮会" + g.name);
            return ok("已同意", null);
        });
        routes.put("gang/getGangMemberList", (r, path) -> {
            Gang g = gang(r);
            return g == null ? fail("帮会不存在") : ok("", memberList(g));
        });
        routes.put("gang/getGangMemberContributionList", (r, path) -> {
            Gang g = gang(r);
            if (g == null) return fail("帮会不存在");
            List<Object> list = memberList(g);
            list.sort((a, b) -> Long.compare((long) ((Map<?, ?>) b).get("score"), (long) ((Map<?, ?>) a).get("score")));
            return ok("", list);
        });
        routes.put("gang/getGangLog", (r, path) -> {
            Gang g = gang(r);
            if (g == null || !g.members.contains(r.me.id)) return fail("您不是该帮会成员");
            List<Object> list = new ArrayList<>();
            for (Object[] e : g.log) if (e[3] == null) list.add(logJson(e));
            return ok("", page(list, r));
        });
        routes.put("gang/getGangMessageLog", (r, path) -> {
            Gang g = gang(r);
            if (g == null || !g.members.contains(r.me.id)) return fail("您不是该帮会成员");
            List<Object> list = new ArrayList<>();
            for (Object[] e : g.log) if (e[3] == r.me) list.add(logJson(e));
            return ok("", page(list, r));
        });
        routes.put("gang/setGangMemberManage", (r, path) -> {
            Gang g = gang(r);
            User u = users.get(r.i("to_user_id", -1));
            int level = r.i("level_id", -1);
            if (g == null || u == null || !g.members.contains(u.id)) return fail("该用户不是帮会成员");
            if (!may(g, r.me, 4) || gangLevel(g, r.me) <= Math.max(level, gangLevel(g, u))) return fail("您没有任免权限");
            if (level < 0 || level > 2) return fail("职位不存在");
            int holders = 0;
            for (int l : g.levels.values()) if (l == level) holders++;
            if (level > 0 && holders >= LEVEL_SEATS[level]) return fail(LEVELS[level] + "人数已满");
            if (level == 0) { g.levels.remove(u.id); g.rules.remove(u.id); } else g.levels.put(u.id, level);
            log(g, 2, u.nickname + "被任命为" + LEVELS[level], null, null);
            return ok("设置成功", null);
        });
        routes.put("gang/gangMemberKickout", (r, path) -> {
            Gang g = gang(r);
            User u = users.get(r.i("user_id", -1));
            if (g == null || u == null || !g.members.contains(u.id)) return fail("该用户不是帮会成员");
            if (!may(g, r.me, 3) || gangLevel(g, r.me) <= gangLevel(g, u)) return fail("您没有踢人权限");
            leave(g, u);
            log(g, 3, u.nickname + "被踢出了帮会", null, null);
            SocialRoutes.tell(u, "帮会通知", "您已被移出帮会" + g.name);
            return ok("已踢出帮会", null);
        });
        routes.put("gang/setGangMemberPrivilege", (r, path) -> {
            Gang g = gang(r);
            User u = users.get(r.i("user_id", -1));
            Object[] rule = rule(r.i("rule_id", -1));
            if (g == null || g.owner != r.me) return fail("只有帮主可以设置权限");
            if (u == null || rule == null || gangLevel(g, u) < 1 || u == g.owner) return fail("只能给长老或副帮主设置权限");
            Set<Integer> held = g.rules.computeIfAbsent(u.id, k -> new HashSet<>());
            if (r.i("status", 0) != 1) { held.remove((int) rule[0]); return ok("已取消权限", null); }
            if (holders(g, (int) rule[0]) >= (int) rule[2] && !held.contains((int) rule[0])) return fail("该权限人数已满");
            held.add((int) rule[0]);
            return ok("已开通权限", null);
        });
        routes.put("gang/getGangRuleList", (r, path) -> {
            Gang g = gang(r);
            if (g == null || !g.members.contains(r.me.id)) return fail("您不是该帮会成员");
            List<Object> list = new ArrayList<>();
            for (Object[] rule : RULES) if (may(g, r.me, (int) rule[0])) list.add(m("id", rule[0], "title", rule[1], "max_num", rule[2]));
            return ok("", list);
        });
        routes.put("gang/getGangMemberLevelList", (r, path) -> {
            Gang g = gang(r);
            Object[] rule = rule(r.i("rule_id", -1));
            if (g == null || rule == null) return fail("权限不存在");
            List<Object> list = new ArrayList<>();
            for (int id : g.members) {
                User u = users.get(id);
                if (u != g.owner && gangLevel(g, u) >= 1)
                    list.add(m("id", id, "uid", id, "level", gangLevel(g, u), "level_name", LEVELS[gangLevel(g, u)], "nickname", u.nickname,
                            "rule_status", g.rules.getOrDefault(id, Set.of()).contains((int) rule[0]) ? 1 : 0, "user_info", userJson(u, r.me)));
            }
            return ok("", list);
        });
        routes.put("gang/quitGang", (r, path) -> {
            Gang g = gang(r);
            if (g == null || !g.members.contains(r.me.id)) return fail("您不是该帮会成员");
            if (g.owner == r.me) return fail("帮主不能退出帮会，请解散帮会");
            leave(g, r.me);
            log(g, 3, r.me.nickname + "退出了帮会", null, null);
            return ok("已退出帮会", null);
        });
        routes.put("gang/destroyGang", (r, path) -> {
            Gang g = gang(r);
            if (g == null || g.owner != r.me) return fail("只有帮主可以解散帮会");
            gangs.remove(g);
            for (int id : g.members) if (id != r.me.id) SocialRoutes.tell(users.get(id), "帮会通知", "帮会" + g.name + "已解散");
            return ok("帮会已解散", null);
        });
        routes.put("gang/editGang", (r, path) -> {
            Gang g = gang(r);
            if (g == null) return fail("帮会不存在");
            String name = r.p("name").trim(), profile = r.p("profile"), notice = r.p("notice").trim();
            if ((!name.isEmpty() || !profile.isEmpty()) && g.owner != r.me) return fail("只有帮主可以修改帮会资料");
            if (!notice.isEmpty() && !may(g, r.me, 1)) return fail("您没有编辑公告的权限");
            for (Gang o : gangs) if (o != g && o.name.equals(name)) return fail("帮会名称已存在");
            if (!name.isEmpty()) g.name = name;
            if (!profile.isEmpty()) g.profile = profile;
            if (!notice.isEmpty()) { g.notice = notice; g.noticeBy = r.me; }
            log(g, 8, r.me.nickname + "修改了帮会资料", null, null);
            return ok("修改成功", null);
        });
        // 藏宝阁: the welfare the gang collected; members apply for it, those who may share it out grant it.
        routes.put("gang/gangCollect", (r, path) -> {
            Gang g = gang(r);
            if (g == null || !may(g, r.me, 2)) return fail("您没有领取福利的权限");
            int earned = (int) (total(g, 0) / WELFARE_SCORE) - g.collected;
            if (earned <= 0) return fail("暂无可领取的福利，帮会贡献每满" + WELFARE_SCORE + "可得1个" + giftById(WELFARE_GIFT)[1]);
            g.collected += earned;
            g.chamber.merge(WELFARE_GIFT, earned, Integer::sum);
            log(g, 5, r.me.nickname + "领取了帮会福利" + giftById(WELFARE_GIFT)[1] + "*" + earned, null, null);
            return ok("领取成功，福利已放入藏宝阁", detailJson(g, r.me));
        });
        routes.put("gang/getGangRewardList", (r, path) -> {
            Gang g = gang(r);
            if (g == null) return fail("帮会不存在");
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : g.chamber.entrySet())
                if (e.getValue() > 0) list.add(rewardJson(e.getKey(), e.getValue(), may(g, r.me, 2) ? 1 : 0));
            return ok("", list);
        });
        routes.put("gang/applyGangReward", (r, path) -> {
            Gang g = gang(r);
            int gift = r.i("reward_id", -1);
            if (g == null || !g.members.contains(r.me.id)) return fail("您不是该帮会成员");
            if (g.chamber.getOrDefault(gift, 0) <= 0) return fail("该福利已领完");
            for (Object[] a : g.rewardApplies) if (a[1] == r.me && (int) a[3] == gift) return fail("您已申请，请等待审核");
            g.rewardApplies.add(new Object[]{nextApplyId++, r.me, now(), gift});
            return ok("申请成功", null);
        });
        routes.put("gang/gangApplyRewardList", (r, path) -> {
            Gang g = gang(r);
            if (g == null || !may(g, r.me, 2)) return fail("您没有分配福利的权限");
            List<Object> list = new ArrayList<>();
            for (Object[] a : g.rewardApplies)
                list.add(m("id", a[0], "gang_id", g.id, "user_id", ((User) a[1]).id, "reward_id", a[3], "user_info", memberJson(g, (User) a[1]),
                        "reward_info", rewardJson((int) a[3], g.chamber.getOrDefault((int) a[3], 0), 1), "createtime_format", time((long) a[2])));
            return ok("", page(list, r));
        });
        routes.put("gang/gangRewardApplyAudit", (r, path) -> {
            Gang g = gang(r);
            if (g == null || !may(g, r.me, 2)) return fail("您没有分配福利的权限");
            int gift = r.i("reward_id", -1);
            Set<Integer> ids = ids(r.p("user_ids"));
            Object[] apply = null;
            for (Object[] a : g.rewardApplies) if ((int) a[3] == gift && ids.contains(((User) a[1]).id)) apply = a;
            if (apply == null) return fail("申请不存在");
            if (r.i("status", 0) == 1 && g.chamber.getOrDefault(gift, 0) <= 0) return fail("该福利已领完");
            g.rewardApplies.remove(apply);
            User u = (User) apply[1];
            if (r.i("status", 0) != 1) {
                log(g, 6, "福利申请被拒绝", u, gift);
                return ok("已拒绝", null);
            }
            grant(g, u, gift, 4);
            return ok("已通过", null);
        });
        routes.put("gang/gangRewardGrant", (r, path) -> {
            Gang g = gang(r);
            if (g == null || !may(g, r.me, 2)) return fail("您没有分配福利的权限");
            int gift = r.i("reward_id", -1);
            Set<Integer> ids = ids(r.p("user_ids"));
            if (ids.isEmpty()) return fail("请选择成员");
            if (g.chamber.getOrDefault(gift, 0) < ids.size()) return fail("该福利数量不足");
            for (int id : ids) if (!g.members.contains(id)) return fail("该用户不是帮会成员");
            for (int id : ids) grant(g, users.get(id), gift, 15);
            return ok("分配成功", null);
        });
        // The gang's daily sign-in (this week, Monday first; a missed day is made up for REPLENISH_PRICE U币) and tasks.
        routes.put("gang_task/daySignTask", (r, path) -> {
            Gang g = gangOf(r.me);
            if (g == null) return fail("您还没有加入帮会");
            Set<String> signed = g.signs.getOrDefault(r.me.id, Set.of());
            List<Object> week = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                String day = day(weekStart() + i * 86400L);
                int status = signed.contains(day) ? 1 : day.equals(today()) ? 2 : day.compareTo(today()) < 0 ? 3 : 0;
                week.add(m("day", day, "sign_day", i + 1, "sign_status", status, "is_replenish", status == 3 ? 1 : 0,
                        "replenish_signin_price", REPLENISH_PRICE, "prize_info", List.of(prizeJson(giftById(1), 1))));
            }
            return ok("", m("activity_status", "1", "day_sign_status", signed.contains(today()) ? 1 : 0, "week_sign_list", week));
        });
        routes.put("gang_task/daySignin", (r, path) -> {
            Gang g = gangOf(r.me);
            String day = r.p("day");
            if (g == null) return fail("您还没有加入帮会");
            if (day.compareTo(day(weekStart())) < 0 || day.compareTo(today()) > 0) return fail("不在签到时间内");
            Set<String> signed = g.signs.computeIfAbsent(r.me.id, k -> new HashSet<>());
            if (signed.contains(day)) return fail("已签到");
            if (!day.equals(today())) {
                if (r.me.money < REPLENISH_PRICE) return fail("U币不足，请充值");
                r.me.money -= REPLENISH_PRICE;
            }
            signed.add(day);
            r.me.bag.merge(1, 1, Integer::sum);
            log(g, 7, r.me.nickname + "完成了签到", null, null);
            return ok("签到成功", null);
        });
        routes.put("gang_task/dayTaskInfo", (r, path) -> {
            Gang g = gangOf(r.me);
            if (g == null) return fail("您还没有加入帮会");
            return ok("", m("activity_status", "1", "user_id", r.me.id, "nickname", r.me.nickname, "money", (int) r.me.money,
                    "sign_total_day", weekSigns(g, r.me), "start_date", day(weekStart()), "end_date", day(weekStart() + 6 * 86400L),
                    "start_time", weekStart(), "end_time", weekStart() + 7 * 86400L - 1));
        });
        routes.put("gang_task/getDayTaskList", (r, path) -> {
            Gang g = gangOf(r.me);
            if (g == null) return fail("您还没有加入帮会");
            List<Object> days = new ArrayList<>(), spends = new ArrayList<>();
            for (int[] t : SIGN_TASKS) days.add(taskJson(r.me, "user_day", t, "累计签到" + t[1] + "天", weekSigns(g, r.me), t == SIGN_TASKS[0]));
            for (int[] t : SPEND_TASKS) spends.add(taskJson(r.me, "expend_money", t, "累计消费" + t[1] + "U币", weekSpent(r.me), false));
            return ok("", m("day_list", days, "consume_list", spends, "online_time", 0,
                    "task_consume_total", SPEND_TASKS[SPEND_TASKS.length - 1][1], "user_consume_total", weekSpent(r.me)));
        });
        routes.put("gang_task/collectDayTask", (r, path) -> {
            boolean sign = "user_day".equals(r.p("type"));
            Gang g = gangOf(r.me);
            int[] task = null;
            for (int[] t : sign ? SIGN_TASKS : SPEND_TASKS) if (String.valueOf(t[0]).equals(r.p("task_id"))) task = t;
            if (g == null) return fail("您还没有加入帮会");
            if (task == null) return fail("任务不存在");
            if ((sign ? weekSigns(g, r.me) : weekSpent(r.me)) < task[1]) return fail("任务未完成");
            if (!tasksCollected.computeIfAbsent(r.me.id, k -> new HashSet<>()).add(weekStart() + "/" + task[0])) return fail("已领取");
            r.me.bag.merge(taskGift(task), 1, Integer::sum);
            return ok("领取成功", null);
        });
        NEED_LOGIN.addAll(List.of("gang/GetGangInfo", "gang/joinGang", "gang/GangApplyList", "gang/GangMemberApplyAudit",
                "gang/getGangLog", "gang/getGangMessageLog", "gang/setGangMemberManage", "gang/gangMemberKickout",
                "gang/setGangMemberPrivilege", "gang/getGangRuleList", "gang/getGangMemberLevelList", "gang/quitGang",
                "gang/destroyGang", "gang/editGang", "gang/gangCollect", "gang/getGangRewardList", "gang/applyGangReward",
                "gang/gangApplyRewardList", "gang/gangRewardApplyAudit", "gang/gangRewardGrant", "gang_task/daySignTask",
                "gang_task/daySignin", "gang_task/dayTaskInfo", "gang_task/getDayTaskList", "gang_task/collectDayTask"));
    }

    static Gang gang(Request r) {
        for (Gang g : gangs) if (g.id == r.i("gang_id", -1)) return g;
        return null;
    }

    /** Whether u may use privilege rule in g: the owner always, a member the owner granted it to. */
    static boolean may(Gang g, User u, int rule) {
        return g.members.contains(u.id) && (g.owner == u || g.rules.getOrDefault(u.id, Set.of()).contains(rule));
    }

    static Object[] rule(int id) {
        for (Object[] rule : RULES) if ((int) rule[0] == id) return rule;
        return null;
    }

    static int holders(Gang g, int rule) {
        int n = 0;
        for (Set<Integer> held : g.rules.values()) if (held.contains(rule)) n++;
        return n;
    }

    static void leave(Gang g, User u) {
        g.members.remove(u.id); g.levels.remove(u.id); g.rules.remove(u.id); g.joined.remove(u.id);
    }

    /** A log entry: to == null for the gang's record, else a message to that member (with the gift it is about). */
    static void log(Gang g, int type, String text, User to, Integer gift) {
        g.log.add(0, new Object[]{type, text, now(), to, gift});
    }

    static void grant(Gang g, User u, int gift, int type) {
        g.chamber.merge(gift, -1, Integer::sum);
        u.bag.merge(gift, 1, Integer::sum);
        log(g, type, type == 4 ? "福利申请已通过" : "来自帮会福利", u, gift);
        log(g, 5, u.nickname + "获得了帮会福利" + giftById(gift)[1], null, null);
    }

    /** TongLogBean. */
    static Map<String, Object> logJson(Object[] e) {
        return m("code", e[0], "type", e[0], "content", e[1], "createtime_format", time((long) e[2]),
                "reward_info", e[4] == null ? null : rewardJson((int) e[4], 1, 0));
    }

    /** GangRewardBean of the chamber's gift: one at a time, total left; status 1 lets the viewer share it out. */
    static Map<String, Object> rewardJson(int gift, int total, int status) {
        Object[] g = giftById(gift);
        return m("id", gift, "source_id", gift, "name", g[1], "image", "", "image_format", "", "number", 1, "unit", "个",
                "total", total, "total_unit", "个", "status", status, "is_convene", 0, "type", "gift");
    }

    /** A member's contribution since from (and since they joined): sign-ins and the U币 of the gifts they sent. */
    static long score(Gang g, User u, long from) {
        long since = Math.max(from, g.joined.getOrDefault(u.id, g.created)), score = 0;
        for (String day : g.signs.getOrDefault(u.id, Set.of())) if (day.compareTo(day(from)) >= 0) score += SIGN_SCORE;
        for (GiftSent s : giftsSent) if (s.from == u && s.time >= since) score += s.cost;
        return score;
    }

    static long total(Gang g, long from) {
        long total = 0;
        for (int id : g.members) total += score(g, users.get(id), from);
        return total;
    }

    static int grade(Gang g) { return 1 + (int) (total(g, 0) / 1000); }

    /** TongUserBean of a member, with the contribution as its score. */
    static Map<String, Object> memberJson(Gang g, User u) {
        int level = g.members.contains(u.id) ? gangLevel(g, u) : 0;
        long joined = g.joined.getOrDefault(u.id, g.created);
        return m("uid", u.id, "user_id", u.id, "nickname", u.nickname, "avatar_format", u.avatar, "level", level,
                "level_name", LEVELS[level], "score", score(g, u, 0), "createtime", joined, "examine_time", joined);
    }

    /** The members, highest level first. */
    static List<Object> memberList(Gang g) {
        List<User> sorted = new ArrayList<>();
        for (int id : g.members) sorted.add(users.get(id));
        sorted.sort((a, b) -> gangLevel(g, b) - gangLevel(g, a));
        List<Object> list = new ArrayList<>();
        for (User u : sorted) list.add(memberJson(g, u));
        return list;
    }

    /** TongBean: a gang in a list, its score counted since from. */
    static Map<String, Object> tongJson(Gang g, long from) {
        return m("id", g.id, "gang_id", g.id, "uid", g.owner.id, "name", g.name, "profile_format", g.profile, "gang_grade_id", grade(g),
                "level_id", grade(g), "people_num", PEOPLE, "gang_member_num", g.members.size(), "score", total(g, from));
    }

    /** GangInfoBean of the detail page: tag_list opens sign-in and log to members, management to 长老 and up, welfare to who may collect it. */
    static Map<String, Object> detailJson(Gang g, User viewer) {
        Map<String, Object> info = gangInfoJson(g, viewer);
        List<Integer> tags = new ArrayList<>();
        if (g.members.contains(viewer.id)) tags.addAll(List.of(1, 2));
        if (g.members.contains(viewer.id) && gangLevel(g, viewer) >= 1) tags.add(3);
        if (may(g, viewer, 2)) tags.add(4);
        List<Gang> ranked = new ArrayList<>(gangs);
        long week = weekStart(), month = dayStart(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);
        info.putAll(m("introduction", g.intro, "is_join", g.members.contains(viewer.id) ? 1 : 0, "level", gangLevel(g, viewer),
                "gang_grade_score", total(g, 0), "next_gang_grade_score", grade(g) * 1000L, "member_num", g.members.size(),
                "week_contribution", total(g, week), "month_contribution", total(g, month), "week_muster_num", 0,
                "week_rank_id", String.valueOf(rank(ranked, g, week)), "month_rank_id", String.valueOf(rank(ranked, g, month)),
                "all_rank_id", String.valueOf(rank(ranked, g, 0)), "notice_status", may(g, viewer, 1) ? 1 : 0,
                "allocation_status", may(g, viewer, 2) ? 1 : 0, "appointment_status", may(g, viewer, 4) ? 1 : 0, "tag_list", tags,
                "notice_from_info", g.noticeBy == null ? null : m("nickname", g.noticeBy.nickname, "lavel_name",
                        LEVELS[g.members.contains(g.noticeBy.id) ? gangLevel(g, g.noticeBy) : 0]),
                "user_info", userJson(viewer, viewer), "nickname", g.owner.nickname, "avatar", g.owner.avatar, "level_name",
                LEVELS[g.members.contains(viewer.id) ? gangLevel(g, viewer) : 0], "rule_status", 0, "active_anchor", 0,
                "anchor_num", 0, "rich_anchor", 0, "event_ranking", 0, "vx", "", "wealth_level", "LV" + Backend.grade(g.owner)));
        return info;
    }

    static int rank(List<Gang> all, Gang g, long from) {
        int rank = 1;
        for (Gang o : all) if (total(o, from) > total(g, from)) rank++;
        return rank;
    }

    static Map<String, Object> prizeJson(Object[] gift, int number) {
        return m("gift_id", String.valueOf(gift[0]), "name", gift[1], "image", "", "image_format", "", "number", number, "type", "gift",
                "unit", "个", "avatar_frame_id", "", "chat_frame_id", "", "mount_config_id", "");
    }

    /** Day and Consume: a task with its target, the progress and whether its gift was collected this week. */
    static Map<String, Object> taskJson(User u, String category, int[] t, String title, long done, boolean first) {
        boolean collected = tasksCollected.getOrDefault(u.id, Set.of()).contains(weekStart() + "/" + t[0]);
        return m("id", t[0], "title", title, "category", category, "total_finish", t[1], "jingdu_finish", (int) Math.min(done, t[1]),
                "status", done >= t[1] ? 1 : 0, "collect_status", collected ? 1 : 0, "transverse_status", first ? 1 : 0,
                "gift", List.of(prizeJson(giftById(taskGift(t)), 1)), "num", 1, "image", "", "image_format", "", "switch", 1,
                "task_type", 1, "weigh", 0, "start_time", weekStart(), "end_time", weekStart() + 7 * 86400L - 1);
    }

    static int taskGift(int[] t) { return t[0] % 10 + 1; } // the 1st task gives the 2nd gift, and so on

    static int weekSigns(Gang g, User u) {
        int n = 0;
        for (String day : g.signs.getOrDefault(u.id, Set.of())) if (day.compareTo(day(weekStart())) >= 0) n++;
        return n;
    }

    static long weekSpent(User u) {
        long spent = 0;
        for (GiftSent s : giftsSent) if (s.from == u && s.time >= weekStart() && !s.fromBag) spent += s.cost;
        return spent;
    }

    /** The ids of a JSON array or a single id. */
    static Set<Integer> ids(String text) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String id : text.replaceAll("[\\[\\]\\s]", "").split(",")) if (id.matches("\\d+")) ids.add(Integer.parseInt(id));
        return ids;
    }

    static String day(long secs) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(secs * 1000)); }

    private GangRoutes() { }
}
