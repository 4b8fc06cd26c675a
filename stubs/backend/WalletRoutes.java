// Backend stand-in (see Backend.java): the wallet, shop, profile and sign-in routes, computed from what the app sends and the stand-in's state.
// Diamonds are what a user received in gifts (Backend.giftsSent) less what they exchanged for U币 (1 diamond, 1 U币);
// VIP (with its frame), cars and beautiful ids are bought from the U币 balance and show on the next user read (shop());
// signing in pays the day's U币 and, for days signed this week, a recharge coupon or a bag gift; a 福袋 in the bag (the first
// invite gift) is opened from 道具, paying what it holds into the bag.
package backend;

import static backend.Backend.*;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.BiFunction;

final class WalletRoutes {
    /** A U币 move made here (a purchase, an exchange of diamonds, a sign-in prize), for the bills. */
    static final class Move {
        User user; long amount, diamonds, time = now(); String memo;
    }

    /** What a user owns: a beautiful id (dress_type 1, ref the number), a car (2, ref the mount id) or a VIP frame (3, ref the tier). */
    static final class Dress {
        int id, type, ref; User user; long dieTime, time = now(); boolean use;
    }

    /** A recharge coupon (kind: an index into COUPONS) won by signing in. */
    static final class Coupon {
        int id, kind; User user; long time = now(), endTime;
    }

    static final Object[][] VIPS = {{1, "普通VIP", 60}, {2, "高级VIP", 300}, {3, "钻石VIP", 1000}}; // id, name, U币 a month
    static final String[][] VIP_MONTHS = {{"1", ""}, {"3", "9"}, {"12", "8"}}; // months, discount in tenths
    static final Object[][] MOUNTS = {{1, "小摩托", 30, ""}, {2, "跑车", 100, "骑士"}, {3, "游艇", 500, "vip"}}; // id, name, U币 a month, tag
    static final int[] BEAUTY_PRICES = {0, 0, 0, 1600, 800, 400, 200, 100}; // U币 a month, by digits
    static final Object[][] MEDALS = {{1, "吃瓜群众"}, {2, "高端玩家"}, {3, "高富帅"}}; // given with a first recharge
    static final int[][] COUPONS = {{1, 6, 60}, {2, 30, 300}}; // id, recharge of at least (元), U币 sent with it
    static final int[][] TOTAL_SIGN = {{1, 0}, {3, 2}, {7, 1}}; // days signed this week -> a coupon kind, or 2 a bag gift (玫瑰 x3)
    static final Object[] LUCKY_BAG = {8, "福袋", 10}; // a bag gift opened from 道具, never sent in a room; it holds LUCKY_BAG_HOLDS
    static final int LUCKY_BAG_HOLDS = 2; // the gift a 福袋 holds, one of it (玫瑰)
    static final int SIGN_PRIZE = 10, REPLENISH_PRICE = 20, COVERS_A_MONTH = 3;

    static final List<Move> moves = new ArrayList<>();
    static final List<Dress> dresses = new ArrayList<>();
    static final List<Coupon> coupons = new ArrayList<>();
    static final Map<User, long[]> vips = new HashMap<>(); // user -> die time of each tier
    static final Map<User, int[]> switches = new HashMap<>(); // user -> {live_screen, live_stealth}
    static final Map<String, Integer> weekMounts = new HashMap<>(); // "user/monday" -> the week's privilege car
    static final Set<String> signClaims = new HashSet<>(); // "user/monday/days"
    static final List<Object[]> covers = new ArrayList<>(); // {id, user, image, time}
    static int nextDressId = 1, nextCouponId = 1;

    static void register() {
        NEED_LOGIN.addAll(List.of("Coupon/myCouponList", "money/scoreList", "money/exchange", "money/moneyList", "recharge/rechargeList",
                "consume/getGiftConsumeList", "vip/sendPay", "mount/mountConfig", "mount/sendPay", "user_grade/mountList",
                "user_grade/mountOption", "dress/myDressList", "dress/useDressStore", "Dress/myAdornmentList", "Dress/useAdornmentStore",
                "beauty_id/buyBeautyIdStore", "user_grade/setSwitch", "bag/openBagGift", "day_task/daySignTask",
                "day_task/tatalSignTask", "user/getCoverLog", "user/coverUpload"));

        routes.put("Coupon/myCouponList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Coupon c : coupons)
                if (c.user == r.me && (c.endTime > now()) == (r.i("status", 1) == 1) && r.i("coupon_type", 3) == 3) list.add(couponJson(c));
            return ok("", page(list, r));
        });

        // Diamonds: what the user received, what they exchanged; money/exchange turns them into U币 one for one.
        routes.put("money/scoreList", (r, path) -> {
            List<Object[]> events = new ArrayList<>(); // {time, amount, memo, from, live, gift}
            for (GiftSent g : giftsSent)
                if (g.to == r.me) events.add(new Object[]{g.time, g.cost, "收到" + g.from.nickname + "赠送的" + g.gift[1] + "x" + g.num,
                        g.from.id, g.room == null ? 0 : g.room.id, g.gift[0]});
            for (Move m : moves) if (m.user == r.me && m.diamonds > 0) events.add(new Object[]{m.time, -m.diamonds, m.memo, 0, 0, 0});
            events.sort(Comparator.comparingLong(e -> (long) e[0]));
            List<Object> list = new ArrayList<>();
            long balance = 0;
            for (Object[] e : events) {
                long amount = (long) e[1];
                list.add(0, m("id", list.size() + 1, "user_id", r.me.id, "amount", amount, "before", balance, "after", balance + amount,
                        "createtime", e[0], "memo", e[2], "from_id", e[3], "live_id", e[4], "source_id", e[5],
                        "type", amount > 0 ? 1 : 2, "type_text", amount > 0 ? "礼物收益" : "兑换U币"));
                balance += amount;
            }
            return ok("", page(list, r));
        });
        routes.put("money/exchange", (r, path) -> {
            int score = r.i("score", 0);
            if (score <= 0) return fail("请输入兑换数量");
            if (score > diamonds(r.me)) return fail("钻石余额不足");
            Move m = move(r.me, score, "钻石兑换" + score + "U币");
            m.diamonds = score;
            return ok("兑换成功", null);
        });

        // Bills: U币 spent (gifts from the balance, purchases) or gained (exchanges, sign-in prizes), recharge orders, gifts sent.
        routes.put("money/moneyList", (r, path) -> {
            List<Object[]> all = new ArrayList<>(); // {time, amount, memo}
            for (GiftSent g : giftsSent)
                if (g.from == r.me && !g.fromBag) all.add(new Object[]{g.time, -g.cost, "赠送" + g.to.nickname + "礼物" + g.gift[1] + "x" + g.num});
            for (Move m : moves) if (m.user == r.me) all.add(new Object[]{m.time, m.amount, m.memo});
            all.sort(Comparator.comparingLong(e -> -(long) e[0]));
            List<Object> list = new ArrayList<>();
            long after = r.me.money; // the balance after each move, counted back from today's
            for (Object[] e : all) {
                long amount = (long) e[1];
                if ((amount < 0) == "consume".equals(r.p("type")))
                    list.add(m("id", list.size() + 1, "amount", amount, "give_amount", 0, "after", after, "memo", e[2], "createtime_format", time((long) e[0])));
                after -= amount;
            }
            return ok("", page(list, r));
        });
        routes.put("recharge/rechargeList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Object[]> e : new TreeMap<>(orders).descendingMap().entrySet()) {
                Object[] o = e.getValue();
                if (o[0] != r.me) continue;
                list.add(m("id", e.getKey(), "cover_uid", 0, "nickname", r.me.nickname, "out_trade_no", "R" + e.getKey(),
                        "createtime_format", time((long) o[3]), "pay_way", o[2], "pay_time", 0,
                        "pay_time_format", "未支付", "real_amount", (int) o[1] * 100L, "total_price", o[1]));
            }
            return ok("", page(list, r));
        });
        routes.put("consume/getGiftConsumeList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (GiftSent g : giftsSent)
                if (g.from == r.me)
                    list.add(0, m("gift_id", g.gift[0], "num", g.num, "total_money", g.cost, "is_bag", g.fromBag ? 1 : 0, "get_user_id", g.to.id,
                            "createtime_format", time(g.time), "gift_info", m("gift_name", g.gift[1]), "user_info", m("nickname", g.to.nickname)));
            return ok("", page(list, r));
        });

        // Gift walls: what a user received, one row a gift, or every gift sent to them.
        routes.put("gift/getAnchorGiftWallList", (r, path) -> {
            Map<Object, Map<String, Object>> byGift = new LinkedHashMap<>();
            int total = 0;
            for (int i = giftsSent.size() - 1; i >= 0; i--) {
                GiftSent g = giftsSent.get(i);
                if (g.to.id != r.i("user_id", -1)) continue;
                Map<String, Object> row = byGift.computeIfAbsent(g.gift[0], k -> received(g));
                row.put("gift_count", (int) row.get("gift_count") + g.num);
                row.put("total_money", (long) row.get("total_money") + g.cost);
                total += g.num;
            }
            return ok("", m("count", byGift.size(), "total", total, "list", new ArrayList<>(byGift.values())));
        });
        routes.put("gift/getAnchorAllGiftList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (GiftSent g : giftsSent) {
                if (g.to.id != r.i("user_id", -1)) continue;
                Map<String, Object> row = received(g);
                row.put("gift_count", g.num); row.put("total_money", g.cost);
                list.add(0, row);
            }
            return ok("", page(list, r));
        });

        // VIP: tiers by the month, paid from the balance (cover_uid: for another user); a tier comes with its frame.
        routes.put("vip/vipConfig", (r, path) -> {
            List<Object> tiers = new ArrayList<>();
            for (Object[] v : VIPS) {
                List<Object> specs = new ArrayList<>();
                for (String[] s : VIP_MONTHS)
                    specs.add(m("months", s[0], "discount", s[1], "price", String.valueOf(vipPrice(v, s)), "first_price", 0, "first_status", 0));
                List<Object> privileges = new ArrayList<>();
                for (int i = 0; i < 3 + (int) v[0]; i++) privileges.add(i);
                tiers.add(m("id", v[0], "vip_name", v[1], "price", v[2], "icon", "", "background_image", "", "specifications", specs, "privilege", privileges));
            }
            return ok("", m("vip_config", tiers, "vip_rules", "VIP以U币开通，到期前续费顺延"));
        });
        routes.put("vip/sendPay", (r, path) -> {
            Object[] vip = null;
            String[] spec = null;
            for (Object[] v : VIPS) if ((int) v[0] == r.i("vip_id", -1)) vip = v;
            for (String[] s : VIP_MONTHS) if (s[0].equals(r.p("month"))) spec = s;
            User to = receiver(r);
            if (vip == null || spec == null) return fail("请选择开通时间");
            if (to == null) return fail("用户不存在");
            long price = vipPrice(vip, spec);
            if (r.me.money < price) return fail("U币不足，请充值");
            move(r.me, -price, "开通" + vip[1] + spec[0] + "个月" + (to == r.me ? "" : "赠送" + to.nickname));
            long[] until = vips.computeIfAbsent(to, k -> new long[VIPS.length]);
            int tier = (int) vip[0] - 1;
            until[tier] = Math.max(until[tier], now()) + Integer.parseInt(spec[0]) * 30 * 86400L;
            own(to, 3, (int) vip[0], until[tier], false);
            return ok("开通成功", null);
        });

        // Cars: bought by the month (a car already owned is renewed), worn at once; the wealth level's car of the week.
        routes.put("mount/mountConfig", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Object[] mount : MOUNTS) list.add(mountJson(mount, r.me));
            return ok("", page(list, r));
        });
        routes.put("mount/sendPay", (r, path) -> {
            int id = r.i("mount_id", -1), months = r.i("buy_month", 0);
            User to = receiver(r);
            if (id < 1 || id > MOUNTS.length || months < 1) return fail("座驾不存在");
            if (to == null) return fail("用户不存在");
            long price = (int) MOUNTS[id - 1][2] * (long) months;
            if (r.me.money < price) return fail("U币不足，请充值");
            move(r.me, -price, "购买座驾" + MOUNTS[id - 1][1] + months + "个月" + (to == r.me ? "" : "赠送" + to.nickname));
            Dress owned = owned(to, 2, id);
            own(to, 2, id, Math.max(owned == null ? 0 : owned.dieTime, now()) + months * 30 * 86400L, true);
            return ok("购买成功", null);
        });
        routes.put("user_grade/mountList", (r, path) -> {
            Integer chosen = weekMounts.get(r.me.id + "/" + monday());
            List<Object> list = new ArrayList<>();
            for (Object[] mount : MOUNTS) {
                Map<String, Object> item = mountJson(mount, r.me);
                item.putAll(m("isSelected", chosen == null ? 0 : 1, "status", mount[0].equals(chosen) ? 1 : 0, "approach_chart", "",
                        "createtime", 0, "updatetime", 0));
                list.add(item);
            }
            return ok("", list);
        });
        routes.put("user_grade/mountOption", (r, path) -> {
            int id = r.i("mount_id", -1);
            if (id < 1 || id > MOUNTS.length) return fail("座驾不存在");
            if (weekMounts.putIfAbsent(r.me.id + "/" + monday(), id) != null) return fail("本周已选择特权座驾");
            Dress owned = owned(r.me, 2, id);
            own(r.me, 2, id, Math.max(owned == null ? 0 : owned.dieTime, now()) + 7 * 86400L, true);
            return ok("选择成功", null);
        });

        // What the user owns (dress_type 1 beautiful ids, 2 cars; 3 frames, 5 bubbles), wearing one of a kind at a time.
        routes.put("dress/myDressList", (r, path) -> {
            User u = r.p("user_id").isEmpty() ? r.me : users.get(r.i("user_id", -1));
            List<Object> list = new ArrayList<>();
            for (Dress d : dresses) if (d.user == u && d.type == r.i("dress_type", 2) && d.dieTime > now()) list.add(dressJson(d));
            return ok("", page(list, r));
        });
        routes.put("Dress/myAdornmentList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Dress d : dresses)
                if (d.user == r.me && d.type == r.i("dress_type", 3) && d.dieTime > now())
                    list.add(m("id", d.id, "adornment_id", d.ref, "user_id", d.user.id, "dress_type", d.type, "is_use", d.use ? 1 : 0,
                            "createtime", d.time, "createtime_format", time(d.time), "updatetime", d.time, "deletetime", 0,
                            "die_time", d.dieTime, "die_time_format", time(d.dieTime), "info", frameJson(VIPS[d.ref - 1])));
            return ok("", page(list, r));
        });
        routes.put("dress/useDressStore", (r, path) -> wear(r, "user_dress_id"));
        routes.put("Dress/useAdornmentStore", (r, path) -> wear(r, "user_adornment_id"));
        routes.put("dress/PersonalityDress", (r, path) -> {
            List<Object> list = new ArrayList<>();
            if (r.i("type", 1) == 1) for (Object[] v : VIPS) {
                Map<String, Object> frame = frameJson(v);
                frame.putAll(m("price", "0", "popular", 0, "recommend", 0, "trends_image", "", "trends_image_format", "", "image", ""));
                list.add(frame);
            }
            return ok("", slice(list, r));
        });

        // Beautiful ids: numbers of 3 to 7 like digits or runs (111, 1234, 98765) that nobody holds, by the month.
        routes.put("beauty_id/beautyConfig", (r, path) -> {
            int digits = Math.max(3, Math.min(7, r.i("beauty_type", 3)));
            List<Object> list = new ArrayList<>();
            for (String id : beautyIds(digits))
                if (id.contains(r.p("keywords").trim()) && holder(Integer.parseInt(id)) == null)
                    list.add(m("id", Integer.parseInt(id), "beauty_id", id, "price", BEAUTY_PRICES[digits]));
            return ok("", page(list, r));
        });
        routes.put("beauty_id/buyBeautyIdStore", (r, path) -> {
            int id = r.i("beauty_number_config_id", -1), months = r.i("buy_month", 0);
            String number = String.valueOf(id);
            User to = receiver(r);
            if (months < 1 || number.length() < 3 || number.length() > 7 || !beautyIds(number.length()).contains(number)) return fail("靓号不存在");
            if (holder(id) != null) return fail("该靓号已被购买");
            if (to == null) return fail("用户不存在");
            long price = BEAUTY_PRICES[number.length()] * (long) months;
            if (r.me.money < price) return fail("U币不足，请充值");
            move(r.me, -price, "购买靓号" + number + months + "个月" + (to == r.me ? "" : "赠送" + to.nickname));
            own(to, 1, id, now() + months * 30 * 86400L, true);
            return ok("购买成功", null);
        });

        // Bag totals and opening a 福袋, medals, the grade's switches (stealth needs wealth LV12 and 钻石VIP).
        BiFunction<Request, String, Reply> bag = routes.get("bag/myBagList");
        routes.put("bag/myBagList", (r, path) -> {
            Reply reply = bag.apply(r, path);
            int count = 0; long worth = 0;
            for (Map.Entry<Integer, Integer> e : r.me.bag.entrySet()) { count += e.getValue(); worth += (int) giftById(e.getKey())[2] * (long) e.getValue(); }
            ((Map<String, Object>) reply.body.get("data")).putAll(m("gift_total", count, "gift_total_price", worth));
            return reply;
        });
        routes.put("bag/openBagGift", (r, path) -> {
            Object[] gift = giftById(r.i("gift_id", -1)), held = giftById(LUCKY_BAG_HOLDS);
            int num = Math.max(1, r.i("num", 1));
            if (gift != LUCKY_BAG) return fail("该礼物不能开启");
            if (r.me.bag.getOrDefault((int) gift[0], 0) < num) return fail("背包礼物数量不足");
            r.me.bag.merge((int) gift[0], -num, Integer::sum);
            r.me.bag.merge((int) held[0], num, Integer::sum);
            return ok("开启成功", m("msg", "打开" + gift[1] + "x" + num + "，获得" + held[1] + "x" + num + "，已放入背包"));
        });
        routes.put("medal/getMyMedalList", (r, path) -> {
            if (!users.containsKey(r.i("user_id", -1))) return fail("用户不存在");
            List<Object> list = new ArrayList<>();
            for (Object[] medal : MEDALS)
                list.add(m("id", medal[0], "name", medal[1], "mark", "首次充值获得", "day", 15, "status", 0, "user_medal", null,
                        "off_image", "", "open_image", "", "tag_image", ""));
            return ok("", m("count", 0, "list", list));
        });
        routes.put("user_grade/setSwitch", (r, path) -> {
            int which = List.of("live_screen", "live_stealth").indexOf(r.p("type")), on = r.i("status", 0) == 1 ? 1 : 0;
            if (which < 0) return fail("参数错误");
            if (which == 1 && on == 1 && (grade(r.me) < 12 || vips.getOrDefault(r.me, new long[3])[2] <= now()))
                return fail("财富等级达到12级同时拥有钻石VIP可使用隐身进房功能");
            switches.computeIfAbsent(r.me, k -> new int[2])[which] = on;
            return ok("设置成功", null);
        });

        // Daily sign-in: this week's days (signing one pays its prize, see signPrize) and the prizes for days signed this week.
        routes.put("day_task/daySignTask", (r, path) -> {
            List<Object> week = new ArrayList<>(), totals = new ArrayList<>();
            Calendar c = mondayCalendar();
            int signed = 0;
            for (int k = 1; k <= 7; k++, c.add(Calendar.DATE, 1)) {
                String day = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
                boolean done = r.me.signedDays.contains(day);
                if (done) signed++;
                week.add(m("day", day, "sign_day", k, "replenish_signin_price", REPLENISH_PRICE,
                        "sign_status", done ? 1 : day.equals(today()) ? 2 : day.compareTo(today()) < 0 ? 3 : 0,
                        "prize_info", List.of(m("avatar_frame_id", "", "image", "", "image_format", "", "name", "U币", "number", SIGN_PRIZE * k, "type", "money", "unit", ""))));
            }
            for (int[] t : TOTAL_SIGN)
                totals.add(m("day", t[0], "image_format", "", "sign_status", signClaims.contains(r.me.id + "/" + monday() + "/" + t[0]) ? 1 : signed >= t[0] ? 2 : 0,
                        "prize_info", List.of(t[1] == 2 ? m("image", "", "image_format", "", "name", "玫瑰", "number", 3, "type", "gift", "unit", "个")
                                : m("image", "", "image_format", "", "name", "充值满" + COUPONS[t[1]][1] + "元送" + COUPONS[t[1]][2] + "U币券", "number", 1, "type", "coupon", "unit", "张"))));
            return ok("", m("week_sign_list", week, "total_sing_list", totals, "day_sign_status", r.me.signedDays.contains(today()) ? 1 : 0, "activity_status", 1));
        });
        routes.put("day_task/tatalSignTask", (r, path) -> {
            int[] prize = null;
            for (int[] t : TOTAL_SIGN) if (t[0] == r.i("day_num", -1)) prize = t;
            if (prize == null) return fail("奖励不存在");
            int signed = 0;
            Calendar c = mondayCalendar();
            for (int k = 0; k < 7; k++, c.add(Calendar.DATE, 1)) if (r.me.signedDays.contains(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()))) signed++;
            if (signed < prize[0]) return fail("再签到" + (prize[0] - signed) + "天可领取");
            if (!signClaims.add(r.me.id + "/" + monday() + "/" + prize[0])) return fail("奖励已领取");
            if (prize[1] == 2) r.me.bag.merge(2, 3, Integer::sum);
            else {
                Coupon coupon = new Coupon(); coupon.id = nextCouponId++; coupon.kind = prize[1]; coupon.user = r.me;
                coupon.endTime = coupon.time + 7 * 86400L; coupons.add(coupon);
            }
            return ok("领取成功", null);
        });

        // Cover posters: a few uploads a month, each waiting for review (status 1).
        routes.put("user/getCoverLog", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Object[] c : covers)
                if (c[1] == r.me) list.add(0, m("id", c[0], "user_id", r.me.id, "image", c[2], "createtime", c[3], "status", 1, "reason", ""));
            return ok("", m("list", list, "num", COVERS_A_MONTH - coversThisMonth(r.me)));
        });
        routes.put("user/coverUpload", (r, path) -> {
            if (r.p("image").isBlank()) return fail("请选择图片");
            if (coversThisMonth(r.me) >= COVERS_A_MONTH) return fail("本月上传次数已用完");
            covers.add(new Object[]{covers.size() + 1, r.me, r.p("image"), now()});
            return ok("上传成功", null);
        });
    }

    /** The prize for signing [day] (yyyy-MM-dd) after daySignin took [paid] for it: the week's day k pays k times SIGN_PRIZE U币. */
    static void signPrize(User u, String day, long paid) {
        Calendar c = Calendar.getInstance();
        try { c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(day)); } catch (java.text.ParseException e) { return; }
        if (paid > 0) move(u, 0, "补签" + day).amount = -paid;
        move(u, SIGN_PRIZE * ((c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1), "签到奖励" + day);
    }

    /** The user bean's shop fields (VIP, the worn car and beautiful id, the grade's switches), put into [json] from userJson. */
    static Map<String, Object> shop(User u, Map<String, Object> json) {
        long[] until = vips.getOrDefault(u, new long[VIPS.length]);
        String[] tiers = {"one", "two", "three"};
        for (int i = 0; i < tiers.length; i++) {
            json.put("is_" + tiers[i] + "_vip", until[i] > now() ? 1 : 0);
            json.put(tiers[i] + "_vip_die_time_format", until[i] > now() ? time(until[i]) : "");
        }
        int tier = vipTier(u);
        json.put("vip_info", tier == 0 ? null : m("id", tier, "icon", "", "price", VIPS[tier - 1][2], "switch", 1, "user_id", u.id));
        Dress car = worn(u, 2), id = worn(u, 1);
        json.put("use_mount_info", car == null ? null : dressJson(car));
        json.put("beauty_id", id == null ? 0 : id.ref);
        int[] on = switches.getOrDefault(u, new int[2]);
        json.put("live_screen", on[0]);
        json.put("live_stealth", on[1]);
        return json;
    }

    static long diamonds(User u) {
        long d = 0;
        for (GiftSent g : giftsSent) if (g.to == u) d += g.cost;
        for (Move m : moves) if (m.user == u) d -= m.diamonds;
        return d;
    }

    static Move move(User u, long amount, String memo) {
        Move m = new Move(); m.user = u; m.amount = amount; m.memo = memo;
        u.money += amount;
        moves.add(m);
        return m;
    }

    /** The user a purchase is for: cover_uid when given (a present), else the buyer; null for an unknown cover_uid. */
    static User receiver(Request r) {
        return r.i("cover_uid", 0) > 0 ? users.get(r.i("cover_uid", 0)) : r.me;
    }

    static int vipTier(User u) {
        long[] until = vips.getOrDefault(u, new long[VIPS.length]);
        for (int i = until.length; i > 0; i--) if (until[i - 1] > now()) return i;
        return 0;
    }

    static long vipPrice(Object[] vip, String[] spec) {
        long full = (int) vip[2] * Long.parseLong(spec[0]);
        return spec[1].isEmpty() ? full : full * Integer.parseInt(spec[1]) / 10;
    }

    /** Gives [u] the item until [dieTime] (renewing one they hold), worn at once when [use]. */
    static void own(User u, int type, int ref, long dieTime, boolean use) {
        Dress d = owned(u, type, ref);
        if (d == null) {
            d = new Dress(); d.id = nextDressId++; d.user = u; d.type = type; d.ref = ref; dresses.add(d);
        }
        d.dieTime = dieTime;
        if (use) for (Dress o : dresses) if (o.user == u && o.type == type) o.use = o == d;
    }

    static Dress owned(User u, int type, int ref) {
        for (Dress d : dresses) if (d.user == u && d.type == type && d.ref == ref && d.dieTime > now()) return d;
        return null;
    }

    static Dress worn(User u, int type) {
        for (Dress d : dresses) if (d.user == u && d.type == type && d.use && d.dieTime > now()) return d;
        return null;
    }

    static User holder(int beautyId) {
        for (Dress d : dresses) if (d.type == 1 && d.ref == beautyId && d.dieTime > now()) return d.user;
        return null;
    }

    static Reply wear(Request r, String idParam) {
        for (Dress d : dresses)
            if (d.id == r.i(idParam, -1) && d.user == r.me && d.dieTime > now()) {
                for (Dress o : dresses) if (o.user == r.me && o.type == d.type) o.use = o == d && r.i("is_use", 1) == 1;
                return ok(d.use ? "穿戴成功" : "已取消穿戴", null);
            }
        return fail("装扮不存在");
    }

    static List<String> beautyIds(int digits) {
        List<String> ids = new ArrayList<>();
        for (int step : new int[]{0, 1, -1})
            for (int first = 1; first <= 9; first++) {
                StringBuilder s = new StringBuilder();
                for (int d = first; s.length() < digits && d >= 0 && d <= 9; d += step) s.append(d);
                if (s.length() == digits) ids.add(s.toString());
            }
        return ids;
    }

    static Map<String, Object> mountJson(Object[] mount, User viewer) {
        return m("id", mount[0], "mount_name", mount[1], "price", mount[2], "tag", mount[3], "image", "", "image_format", "",
                "dynamic_file", "", "dynamic_file_format", "", "dynamic_json", "", "dynamic_json_format", "", "switch", 1, "weigh", 0,
                "is_buy", owned(viewer, 2, (int) mount[0]) == null ? 0 : 1);
    }

    /** DressData, also the user bean's use_mount_info (ZbBean). */
    static Map<String, Object> dressJson(Dress d) {
        String number = String.valueOf(d.ref);
        return m("id", d.id, "user_id", d.user.id, "dress_type", d.type, "is_use", d.use ? 1 : 0, "createtime_format", time(d.time), "deletetime", null,
                "mount_id", d.type == 2 ? d.ref : 0, "mount_die_time", d.dieTime, "mount_die_time_format", time(d.dieTime),
                "mount_info", d.type == 2 ? mountJson(MOUNTS[d.ref - 1], d.user) : null,
                "beauty_number_config_id", d.type == 1 ? d.ref : 0, "beauty_die_time", d.dieTime, "beauty_die_time_format", time(d.dieTime),
                "beauty_info", d.type == 1 ? m("id", d.ref, "beauty_id", d.ref, "beauty_type", number.length(), "price", BEAUTY_PRICES[number.length()],
                        "is_buy", 1, "switch", 1, "weigh", 0, "gain_type", 1) : null);
    }

    static Map<String, Object> frameJson(Object[] vip) {
        return m("id", vip[0], "name", vip[1] + "头像框", "mark", "开通" + vip[1] + "获得", "day", 30, "frame_image", "", "image_format", "",
                "opposite_frame_image", "");
    }

    static Map<String, Object> couponJson(Coupon c) {
        int[] kind = COUPONS[c.kind];
        return m("id", c.id, "coupon_id", kind[0], "coupon_type", 3, "user_id", c.user.id, "status", c.endTime > now() ? 1 : 3,
                "createtime", c.time, "createtime_format", time(c.time), "end_time", c.endTime, "end_time_format", time(c.endTime),
                "gain_type", 1, "options", null, "remark", null,
                "coupon", m("id", kind[0], "coupon_title", "充值满" + kind[1] + "元送" + kind[2] + "U币", "coupon_rules", "单笔充值满" + kind[1] + "元可用",
                        "coupon_type", 3, "createtime_format", "", "free_money", "0", "goods_id", 0, "image", "", "image_format", "", "is_goods", 0,
                        "max_money", 0, "min_money", kind[1], "send_money", kind[2], "valid_days", 7));
    }

    /** AnchorReceiveGiftRecorder of one gift received, its count and worth left at zero for the caller to add. */
    static Map<String, Object> received(GiftSent g) {
        return m("id", g.gift[0], "gift_id", g.gift[0], "gift", giftJson(g.gift, 0), "get_user_id", g.to.id, "live_id", g.room == null ? 0 : g.room.id,
                "num", g.num, "source_gang_id", 0, "source_user_id", g.from.id, "createtime_format", time(g.time),
                "source_user", m("id", g.from.id, "nickname", g.from.nickname, "avatar", g.from.avatar, "avatar_format", g.from.avatar),
                "gift_count", 0, "total_money", 0L);
    }

    static int coversThisMonth(User u) {
        String month = today().substring(0, 7);
        int n = 0;
        for (Object[] c : covers) if (c[1] == u && time((long) c[3]).startsWith(month)) n++;
        return n;
    }

    static Calendar mondayCalendar() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return c;
    }

    static String monday() { return new SimpleDateFormat("yyyy-MM-dd").format(mondayCalendar().getTime()); }

    static String time(long secs) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(secs * 1000)); }

    private WalletRoutes() { }
}
