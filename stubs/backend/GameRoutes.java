// Backend stand-in (see Backend.java): the room games' and gift dialog extras' routes, computed from what the app sends and the stand-in's state.
package backend;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import static backend.Backend.*;

final class GameRoutes {

    static String time(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t * 1000)); }

    static String day(long t) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t * 1000)); }

    static Object[] dearest() { return GIFTS[GIFTS.length - 1]; }

    /** Users ranked by a sum, highest first. */
    static List<Map.Entry<User, long[]>> ranked(Map<User, long[]> by, int key) {
        List<Map.Entry<User, long[]>> list = new ArrayList<>(by.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue()[key], a.getValue()[key]));
        return list;
    }

    /** A BaseSubData answer that is the whole body, not the envelope's data. */
    static Reply bare(Map<String, Object> page) {
        page.put("code", 1);
        page.put("msg", "");
        return new Reply(200, page);
    }

    // ---------------------------------------------------------------- the egg (lottery_status 4) and the farm (5)
    // A draw costs U币 and wins one gift a draw from the pool (the cheaper, the likelier), straight into the bag.
    // The egg's tiers (zd_type) cost what its dialog shows and leave the cheapest gifts out of the pool; each farm
    // fertilizing also fills the user's progress bar: at 100% the farm lights up for a while and lights one more reward.

    /** A paid draw: what it cost and the gifts it won (gift id -> count). */
    static final class Draw {
        int id, status, zdType, num; User user; long cost, worth, time = now(); final Map<Integer, Integer> won = new LinkedHashMap<>();
    }

    static final class Farm {
        int progress; long highlightUntil; final Set<Integer> lit = new TreeSet<>(), opened = new HashSet<>();
    }

    static final int EGG = 4, FARM = 5, FARM_PRICE = 10, HIGHLIGHT_SECONDS = 60;
    static final int[] EGG_PRICES = {100, 500, 1000}, EGG_FLOORS = {1, 10, 100}; // by zd_type: a hammer, its pool's cheapest gift
    static final int[][] FARM_REWARDS = {{0, 10}, {1, 5}, {2, 1}, {0, 50}, {1, 20}, {3, 1}}; // by type: a gift (GIFTS index), its count
    static final List<Draw> draws = new ArrayList<>(); // newest first
    static final Map<User, Farm> farms = new HashMap<>();
    static int nextDrawId = 1;

    /** Five hammers get 2% off and ten 4%, as the egg dialog's prices show. */
    static long drawPrice(int status, int zd, int num) {
        if (status != EGG) return (long) FARM_PRICE * num;
        int total = EGG_PRICES[zd - 1] * num;
        return num >= 10 ? (long) (total * 0.96) : num >= 5 ? (long) (total * 0.98) : total;
    }

    static int weight(Object[] g) { return Math.max(1, (int) dearest()[2] / (int) g[2]); }

    static Object[] drawGift(int floor) {
        int total = 0;
        for (Object[] g : GIFTS) if ((int) g[2] >= floor) total += weight(g);
        int n = random.nextInt(total);
        for (Object[] g : GIFTS) if ((int) g[2] >= floor && (n -= weight(g)) < 0) return g;
        return dearest();
    }

    /** Pays and draws into d; a refusal when the balance can't pay. */
    static Reply draw(Request r, int status, Draw d) {
        int num = r.i("draw_num", 1), zd = Math.max(1, Math.min(EGG_PRICES.length, r.i("zd_type", 1)));
        if (num < 1) return fail("请选择次数");
        long cost = drawPrice(status, zd, num);
        if (r.me.money < cost) return fail("U币不足，请充值");
        r.me.money -= cost;
        d.id = nextDrawId++; d.user = r.me; d.status = status; d.zdType = zd; d.num = num; d.cost = cost;
        for (int i = 0; i < num; i++) {
            Object[] g = drawGift(status == EGG ? EGG_FLOORS[zd - 1] : 1);
            d.won.merge((int) g[0], 1, Integer::sum);
            d.worth += (int) g[2];
            r.me.bag.merge((int) g[0], 1, Integer::sum);
        }
        draws.add(0, d);
        return null;
    }

    /** A prize (LotteryItemItem / ShowFarmListItem). */
    static Map<String, Object> prizeJson(Object[] g, int num, int status, int zd, int shown) {
        return m("id", g[0], "gift_id", g[0], "gift", giftJson(g, num), "num", num, "price", g[2], "lottery_status", status,
                "zd_type", zd, "is_show", shown, "is_label", 0, "prize_type", 1, "lottery_num", num, "surplus_num", 0, "add_num", 0,
                "coupon_id", 0, "switch", 1, "createtime", now(), "updatetime", now(), "lasttime", 0, "deletetime", null);
    }

    static List<Object> wonJson(Draw d) {
        List<Object> list = new ArrayList<>();
        if (d != null) for (Map.Entry<Integer, Integer> e : d.won.entrySet()) list.add(prizeJson(giftById(e.getKey()), e.getValue(), d.status, d.zdType, 1));
        return list;
    }

    /** The draws of a game as records (LotteryItem), with what each won as its lottery_json. */
    static List<Object> drawLog(int status, Predicate<Draw> keep) {
        List<Object> list = new ArrayList<>();
        for (Draw d : draws) {
            if (d.status != status || !keep.test(d)) continue;
            List<Object> items = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : d.won.entrySet())
                for (int i = 0; i < e.getValue(); i++)
                    items.add(m("gift_id", e.getKey(), "nickname", d.user.nickname, "gift_name", giftById(e.getKey())[1], "prize_type", 1,
                            "price", giftById(e.getKey())[2]));
            Object[] first = giftById(d.won.keySet().iterator().next());
            list.add(m("id", d.id, "user_id", d.user.id, "nickname", d.user.nickname, "lottery_status", status, "lottery_json", json(items),
                    "pay_time", d.time, "createtime_format", time(d.time), "pay_time_format", time(d.time), "box_name", "",
                    "gift_name", first[1], "gift_num", d.num));
        }
        return list;
    }

    static Farm farm(User u) { return farms.computeIfAbsent(u, k -> new Farm()); }

    static String rewardName(int type) { return GIFTS[FARM_REWARDS[type - 1][0]][1] + "x" + FARM_REWARDS[type - 1][1]; }

    /** StartFarmLottery: the user's farm after draw d (none for a plain read). */
    static Map<String, Object> farmJson(User u, Draw d, String luck) {
        Farm f = farm(u);
        long left = f.highlightUntil - now();
        return m("can_money", u.money, "consume_money", String.valueOf(d == null ? 0 : d.cost), "lottery_money", String.valueOf(d == null ? 0 : d.worth),
                "highlight_status", left > 0 ? 1 : 0, "highlight_time", Math.max(0, left), "progress_bar", (double) f.progress,
                "lottery_list", wonJson(d), "user_id", u.id, "nickname", u.nickname, "luck_name", luck, "msg_type", 0,
                "user_info", m("open_game_grade_status", 0, "buy_grade_list", List.of()));
    }

    static void lottery() {
        routes.put("lottery/startLottery", (r, path) -> {
            Draw d = new Draw();
            Reply refused = draw(r, EGG, d);
            if (refused != null) return refused;
            return ok("", m("can_money", r.me.money, "is_big", d.won.containsKey((int) dearest()[0]) ? 1 : 0, "is_label_grand", 0,
                    "lottery_list", wonJson(d)));
        });
        routes.put("lottery/getLotteryLogList", (r, path) -> ok("", page(drawLog(r.i("lottery_status", EGG), d -> true), r)));
        routes.put("lottery/getShowUserfarmLogList", (r, path) -> ok("", page(drawLog(r.i("lottery_status", FARM), d -> d.user == r.me), r)));
        routes.put("lottery/getLotteryList", (r, path) -> {
            int status = r.i("lottery_status", EGG);
            long spent = 0, won = 0;
            for (Draw d : draws) if (d.user == r.me && d.status == status) { spent += d.cost; won += d.worth; }
            List<Object> pool = new ArrayList<>();
            for (Object[] g : GIFTS) pool.add(prizeJson(g, 1, status, 1, 0));
            Map<String, Object> config = m("egg_one_price", String.valueOf(drawPrice(EGG, 1, 1)), "egg_ten_price", String.valueOf(drawPrice(EGG, 1, 10)),
                    "zd_one_price", String.valueOf(drawPrice(EGG, 1, 1)), "zd_five_price", String.valueOf(drawPrice(EGG, 1, 5)),
                    "zd_ten_price", String.valueOf(drawPrice(EGG, 1, 10)), "farm_one_price", String.valueOf(drawPrice(FARM, 1, 1)),
                    "farm_ten_price", String.valueOf(drawPrice(FARM, 1, 10)), "farm_fifty_price", String.valueOf(drawPrice(FARM, 1, 50)),
                    "farm_gaoguang", String.valueOf(HIGHLIGHT_SECONDS), "egg_rules", "", "zd_rules", "", "love_rules", "", "game_rules", "");
            return ok("", m("can_money", r.me.money, "consume_money", spent, "lottery_money", won, "lottery_config", config,
                    "lottery_list", pool, "user_info", m("open_game_grade_status", 0, "buy_grade_list", List.of())));
        });
        // the players of a game by what they won (today's for day_type 1), with the asker's place
        routes.put("lottery/getLotteryRanking", (r, path) -> {
            int status = r.i("lottery_status", EGG);
            Map<User, long[]> by = new LinkedHashMap<>(); // {spent, won, draws}
            for (Draw d : draws) {
                if (d.status != status || r.i("day_type", 1) == 1 && !day(d.time).equals(today())) continue;
                long[] t = by.computeIfAbsent(d.user, k -> new long[3]);
                t[0] += d.cost; t[1] += d.worth; t[2] += d.num;
            }
            List<Object> list = new ArrayList<>();
            int mine = 0;
            for (Map.Entry<User, long[]> e : ranked(by, 1)) {
                User u = e.getKey(); long[] t = e.getValue();
                if (u == r.me) mine = list.size() + 1;
                list.add(m("id", u.id, "user_id", u.id, "user", userJson(u, r.me), "is_me", u == r.me, "lottery_status", status,
                        "total_money", String.valueOf(t[0]), "total_price", t[0], "total_gift_money", String.valueOf(t[1]),
                        "lottery_gift_money", t[1], "draw_num", t[2], "zd_type", 1, "is_pay", 1, "pay_way", "money", "lottery_json", "",
                        "createtime", 0, "createtime_format", "", "pay_time", 0, "pay_time_format", "", "updatetime", 0, "deletetime", null));
            }
            return ok("", m("lottery_ranking_list", slice(list, r), "me_ranking", mine));
        });
        BiFunction<Request, String, Reply> fertilize = (r, path) -> {
            Draw d = new Draw();
            Reply refused = draw(r, FARM, d);
            if (refused != null) return refused;
            Farm f = farm(r.me);
            String luck = "";
            for (f.progress += d.num; f.progress >= 100; f.progress -= 100) {
                f.highlightUntil = now() + HIGHLIGHT_SECONDS;
                for (int type = 1; type <= FARM_REWARDS.length && luck.isEmpty(); type++) if (f.lit.add(type)) luck = rewardName(type);
            }
            return ok("", farmJson(r.me, d, luck));
        };
        routes.put("Lottery/farmLottery", fertilize);
        routes.put("lottery/startFarmLottery", fertilize);
        routes.put("lottery/getFarmShiny", (r, path) -> ok("", farmJson(r.me, null, "")));
        routes.put("lottery/getShowFarmList", (r, path) -> {
            Farm f = farm(r.me);
            Set<Integer> won = new HashSet<>();
            int played = 0;
            for (Draw d : draws) if (d.user == r.me && d.status == FARM) { won.addAll(d.won.keySet()); played += d.num; }
            List<Object> gifts = new ArrayList<>(), rewards = new ArrayList<>();
            for (Object[] g : GIFTS)
                gifts.add(m("id", g[0], "gift_id", g[0], "is_show", won.contains((int) g[0]) ? 1 : 0, "gift", m("id", g[0], "gift_num", 1, "gift_image_format", "")));
            for (int type = 1; type <= FARM_REWARDS.length; type++)
                rewards.add(m("type", type, "name", rewardName(type), "gift_image_format", "", "is_show", f.lit.contains(type) ? 1 : 0));
            return ok("", m("status", 1, "lottery_list", List.of(m("num", played, "is_show", 1, "image", "", "name", "阳光农场", "list", gifts)),
                    "farm_info", m("reward_info", rewards, "activity_info", m("activity_status", 0, "activity_image_format", ""))));
        });
        routes.put("Lottery/openFarmReward", (r, path) -> {
            Farm f = farm(r.me);
            int type = r.i("type", 0);
            if (type < 1 || type > FARM_REWARDS.length) return fail("宝箱不存在");
            if (!f.lit.contains(type)) return fail("您必须点亮农田和对应的宝箱、钥匙，才可以打开宝箱哦！");
            if (!f.opened.add(type)) return fail("宝箱已打开");
            Object[] g = GIFTS[FARM_REWARDS[type - 1][0]];
            r.me.bag.merge((int) g[0], FARM_REWARDS[type - 1][1], Integer::sum);
            return ok("领取成功", m("gift", m("image", "", "name", g[1], "unit", "个", "num", FARM_REWARDS[type - 1][1]), "mount", null, "frame", null));
        });
        // who has fertilized without lighting a reward yet
        routes.put("Lottery/getNoFarmLotteryList", (r, path) -> {
            Set<User> players = new LinkedHashSet<>();
            for (Draw d : draws) if (d.status == FARM && farm(d.user).lit.isEmpty()) players.add(d.user);
            List<Object> list = new ArrayList<>();
            for (User u : players) list.add(m("user_id", u.id, "nickname", u.nickname, "avatar", u.avatar, "avatar_format", u.avatar));
            return bare(page(list, r));
        });
    }

    // ---------------------------------------------------------------- 爱情宣言 (loves/*)
    // Each series offers its gift in shares; when the last share of an issue is sold one share is drawn, its buyer
    // gets the gift in the bag and the series opens its next issue.

    static final class Love {
        int id, series, issue, price, luckyNo; Object[] gift; User lucky; boolean read; long createtime = now(), drawn;
        final List<LoveOrder> orders = new ArrayList<>(); // oldest first

        int shares() { return (int) gift[2] / price; }

        int sold() { return orders.stream().mapToInt(o -> o.num).sum(); }
    }

    /** An order of num shares, numbered first to first + num - 1. */
    static final class LoveOrder {
        int id, first, num; User user; long time = now();
    }

    static final int[][] LOVE_SERIES = {{2, 5}, {3, 10}}; // a gift (GIFTS index) and one share's price
    static final List<Love> loves = new ArrayList<>();
    static int nextLoveId = 1, nextLoveOrderId = 1;

    static Love openLove(int series) {
        int issues = 0;
        for (Love l : loves) if (l.series == series) { if (l.lucky == null) return l; issues++; }
        Love l = new Love();
        l.id = nextLoveId++; l.series = series; l.issue = issues + 1; l.gift = GIFTS[LOVE_SERIES[series][0]]; l.price = LOVE_SERIES[series][1];
        loves.add(l);
        return l;
    }

    static Love loveById(int id) {
        for (Love l : loves) if (l.id == id) return l;
        return null;
    }

    static List<Integer> shareNumbers(Love l, User u) {
        List<Integer> list = new ArrayList<>();
        for (LoveOrder o : l.orders) if (o.user == u) for (int i = 0; i < o.num; i++) list.add(o.first + i);
        return list;
    }

    /** LovesLoveItem / LoveInfo of an issue, with the viewer's shares. */
    static Map<String, Object> loveJson(Love l, User viewer) {
        Set<User> people = new HashSet<>();
        for (LoveOrder o : l.orders) people.add(o.user);
        List<Integer> mine = shareNumbers(l, viewer);
        return m("id", l.id, "pid", l.series, "love_id", l.id, "gift", giftJson(l.gift, 1), "gift_id", l.gift[0], "love_name", l.gift[1],
                "love_type", 0, "price", l.price, "max_amount", l.shares() * l.price, "total_amount", l.sold() * l.price, "min_num", 1,
                "max_num", l.shares() - l.sold(), "total_add_num", l.issue, "add_num", l.issue, "status", l.lucky == null ? 0 : 1,
                "love_num", l.sold(), "love_people_num", people.size(), "me_love_num", mine.size(), "me_num", mine.size(), "me_join_list", mine,
                "lucky_user", l.lucky == null ? null : userJson(l.lucky, viewer), "open_time", l.drawn, "open_time_format", l.drawn == 0 ? "" : time(l.drawn),
                "next_loveid", 0, "is_main", 0, "switch", 1, "weigh", 0, "createtime", l.createtime, "createtime_format", time(l.createtime),
                "updatetime", Math.max(l.createtime, l.drawn));
    }

    /** The draw of an issue as LoveInfo: its number (id), the winner, the winner's shares. */
    static Map<String, Object> luckInfo(Love l) {
        if (l.lucky == null) return null;
        Map<String, Object> info = loveJson(l, l.lucky);
        info.putAll(m("id", l.luckyNo, "user", userJson(l.lucky, null), "user_id", l.lucky.id, "is_luck", 1, "luck_num", 1, "luck_amount", l.gift[2]));
        return info;
    }

    /** MeLoveListItem: an issue as the viewer took part in it (is_luck 0 not drawn, 1 won, 2 lost). */
    static Map<String, Object> myLoveJson(Love l, User viewer) {
        return m("add_num", l.issue, "love_id", String.valueOf(l.id), "love_total", l.shares(), "me_num", shareNumbers(l, viewer).size(),
                "is_luck", l.lucky == null ? 0 : l.lucky == viewer ? 1 : 2, "is_me", !shareNumbers(l, viewer).isEmpty(), "luck_info", luckInfo(l),
                "gift", m("id", l.gift[0], "gift_name", l.gift[1], "gift_image_format", ""), "user_id", viewer == null ? 0 : viewer.id);
    }

    /** LuckLoveListItem: a drawn issue. */
    static Map<String, Object> luckJson(Love l, User viewer) {
        return m("id", l.id, "love_id", l.id, "add_num", l.issue, "gift", giftJson(l.gift, 1), "luck_num", 1, "is_luck", 1, "is_read", l.read ? 1 : 0,
                "user", userJson(l.lucky, viewer), "user_id", l.lucky.id, "createtime_format", time(l.drawn));
    }

    static List<Object> loveOrders(Love l, User only, User viewer) {
        List<Object> list = new ArrayList<>();
        for (int i = l.orders.size() - 1; i >= 0; i--) {
            LoveOrder o = l.orders.get(i);
            if (only != null && o.user != only) continue;
            boolean luck = l.lucky != null && l.luckyNo >= o.first && l.luckyNo < o.first + o.num;
            list.add(m("id", o.id, "love_id", l.id, "add_num", o.num, "current_total_count", o.num, "is_luck", l.lucky == null ? 0 : luck ? 1 : 2,
                    "user", userJson(o.user, viewer), "user_id", o.user.id, "createtime_format", time(o.time)));
        }
        return list;
    }

    static List<Love> drawnLoves(Predicate<Love> keep) {
        List<Love> list = new ArrayList<>();
        for (Love l : loves) if (l.lucky != null && keep.test(l)) list.add(l);
        list.sort((a, b) -> Long.compare(b.drawn, a.drawn));
        return list;
    }

    static void loves() {
        for (int s = 0; s < LOVE_SERIES.length; s++) openLove(s);
        routes.put("loves/love", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (int s = 0; s < LOVE_SERIES.length; s++) list.add(loveJson(openLove(s), r.me));
            return ok("", m("love", list, "love_rules", "每期礼物按份参与，份数售完后抽出一份幸运号码，获得该礼物"));
        });
        routes.put("loves/loveInfo", (r, path) -> {
            Love l = loveById(r.i("love_id", -1));
            return l == null ? fail("活动不存在") : ok("", loveJson(l, r.me));
        });
        routes.put("loves/loveStore", (r, path) -> {
            Love l = loveById(r.i("love_id", -1));
            if (l == null || l.lucky != null) return fail("本期已结束");
            int num = r.i("buy_num", 1), left = l.shares() - l.sold();
            if (num < 1) return fail("请输入参与份数");
            if (num > left) return fail("本期仅剩" + left + "份");
            if (r.me.money < (long) num * l.price) return fail("U币不足，请充值");
            r.me.money -= (long) num * l.price;
            LoveOrder o = new LoveOrder();
            o.id = nextLoveOrderId++; o.user = r.me; o.num = num; o.first = l.sold() + 1;
            l.orders.add(o);
            if (l.sold() == l.shares()) {
                l.luckyNo = 1 + random.nextInt(l.shares());
                for (LoveOrder w : l.orders) if (l.luckyNo >= w.first && l.luckyNo < w.first + w.num) l.lucky = w.user;
                l.drawn = now();
                l.lucky.bag.merge((int) l.gift[0], 1, Integer::sum);
                openLove(l.series);
            }
            return ok("参与成功", page(loveOrders(l, r.me, r.me), r));
        });
        routes.put("loves/getLoveInfoOrderList", (r, path) -> {
            Love l = loveById(r.i("love_id", -1));
            return ok("", page(l == null ? List.of() : loveOrders(l, null, r.me), r));
        });
        routes.put("loves/getMyLoveOrderList", (r, path) -> {
            Love l = loveById(r.i("love_id", -1));
            return ok("", page(l == null ? List.of() : loveOrders(l, r.me, r.me), r));
        });
        routes.put("loves/getLuckLoveList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Love l : drawnLoves(l -> true)) list.add(luckJson(l, r.me));
            return ok("", page(list, r));
        });
        // the asker's wins not shown yet: shown once
        routes.put("loves/getUserLuckLoveList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Love l : drawnLoves(l -> l.lucky == r.me && !l.read)) { list.add(luckJson(l, r.me)); l.read = true; }
            return ok("", list);
        });
        routes.put("loves/getMeLoveList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (int i = loves.size() - 1; i >= 0; i--) if (!shareNumbers(loves.get(i), r.me).isEmpty()) list.add(myLoveJson(loves.get(i), r.me));
            return ok("", page(list, r));
        });
        // the issues of a series, newest first
        routes.put("loves/getLoveNumList", (r, path) -> {
            Love of = loveById(r.i("love_id", -1));
            List<Object> list = new ArrayList<>();
            for (int i = loves.size() - 1; i >= 0; i--) if (of != null && loves.get(i).series == of.series) list.add(myLoveJson(loves.get(i), r.me));
            return ok("", slice(list, r));
        });
    }

    // ---------------------------------------------------------------- U购 (ushopping/*) and the points mall (mall/*)
    // A U购 round seats UG_SEATS joiners at UG_PRICE U币 each; the last seat draws who of them gets its gift and extra
    // gift, and a new round opens. Each U币 paid there is a point (积分); points buy the mall's PK cards and its blind box
    // of pretty ids (once a day).

    static final class Round {
        int id; User lucky; final List<User> joined = new ArrayList<>();
    }

    /** A mall order or a U购 seat: what was paid for which item (MallIndexDataItem). */
    static final class Order {
        int id, paid; User user; Map<String, Object> item;
    }

    static final int UG_SEATS = 4, UG_PRICE = 30, UG_GIFT = 2, UG_EXTRA = 0, BOX_PRICE = 100, CARD_POINTS = 30;
    static final List<Round> rounds = new ArrayList<>();
    static final Map<User, Long> points = new HashMap<>();
    static final List<Object[]> pointLog = new ArrayList<>(); // {user, score, remark, time}, newest first
    static final List<Order> mallOrders = new ArrayList<>(), seats = new ArrayList<>(); // newest first
    static final List<Object[]> boxes = new ArrayList<>(); // {user, pretty id, time}, newest first
    static int nextRoundId = 1, nextOrderId = 1;

    static Round round() {
        if (rounds.isEmpty() || rounds.get(rounds.size() - 1).lucky != null) {
            Round next = new Round();
            next.id = nextRoundId++;
            rounds.add(next);
        }
        return rounds.get(rounds.size() - 1);
    }

    static void addPoints(User u, long score, String remark) {
        points.merge(u, score, Long::sum);
        pointLog.add(0, new Object[]{u, score, remark, now()});
    }

    /** The mall's goods: a PK card of each kind, valid PROP_DAYS days. */
    static List<Object> goods() {
        List<Object> list = new ArrayList<>();
        for (int type = 1; type <= PROP_NAMES.length; type++) {
            int id = type, sales = 0;
            for (Order o : mallOrders) if (o.item.get("id").equals(id)) sales++;
            list.add(m("id", id, "type", "prop", "name", PROP_NAMES[type - 1], "score", CARD_POINTS, "pay_score", CARD_POINTS, "discount", CARD_POINTS,
                    "original_price", CARD_POINTS, "sales", sales, "number", PROP_DAYS, "unit", "天", "image", "", "image_format", ""));
        }
        return list;
    }

    static List<Object> orderList(List<Order> from, User u) {
        List<Object> list = new ArrayList<>();
        for (Order o : from) {
            if (o.user != u) continue;
            Map<String, Object> item = new LinkedHashMap<>(o.item);
            item.put("id", o.id);
            item.put("pay_score", o.paid);
            list.add(item);
        }
        return list;
    }

    static boolean boxToday(User u) {
        for (Object[] b : boxes) if (b[0] == u && day((long) b[2]).equals(today())) return true;
        return false;
    }

    static Map<String, Object> giftItem(Object[] g) { return m("gift_id", g[0], "image", "", "name", g[1]); }

    static void shop() {
        routes.put("ushopping/index", (r, path) -> {
            Round round = round();
            Object[] g = GIFTS[UG_GIFT], extra = GIFTS[UG_EXTRA];
            List<Object> users = new ArrayList<>();
            for (User u : round.joined) users.add(m("id", String.valueOf(u.id), "nickname", u.nickname, "avatar", u.avatar));
            Map<String, Object> info = m("ushopping_id", round.id, "gift_id", g[0], "name", g[1], "image", "", "price", UG_PRICE,
                    "total_price", String.valueOf(UG_PRICE * UG_SEATS), "number", UG_SEATS, "join_num", UG_SEATS, "add_num", round.joined.size(),
                    "mode_type", 1, "extra_gift_id", extra[0], "extra_gift_info", m("id", extra[0], "price", extra[2], "gift_name", extra[1],
                            "gift_image_format", ""), "user_list", users);
            return ok("", m("info", info, "rule_content", "", "score", points.getOrDefault(r.me, 0L), "user_id", r.me.id, "nickname", r.me.nickname,
                    "user_grade_id", grade(r.me), "grade_image_format", "", "user_medal_list", List.of(), "vip_info", null));
        });
        routes.put("ushopping/orderBuy", (r, path) -> {
            Round round = round();
            if (r.i("id", -1) != round.id) return fail("本期已结束");
            if (r.me.money < UG_PRICE) return fail("U币不足，请充值");
            r.me.money -= UG_PRICE;
            addPoints(r.me, UG_PRICE, "参与U购");
            round.joined.add(r.me);
            Order seat = new Order();
            seat.id = nextOrderId++; seat.user = r.me; seat.paid = UG_PRICE;
            seat.item = m("type", "ushopping", "name", GIFTS[UG_GIFT][1], "score", UG_PRICE, "discount", 0, "original_price", GIFTS[UG_GIFT][2],
                    "sales", round.id, "number", 1, "unit", "", "image", "", "image_format", "");
            seats.add(0, seat);
            if (round.joined.size() == UG_SEATS) {
                round.lucky = round.joined.get(random.nextInt(UG_SEATS));
                round.lucky.bag.merge((int) GIFTS[UG_GIFT][0], 1, Integer::sum);
                round.lucky.bag.merge((int) GIFTS[UG_EXTRA][0], 1, Integer::sum);
            }
            return ok("参与成功", m("is_luck", round.lucky == null ? 0 : round.lucky == r.me ? 1 : 2, "luck_userid", round.lucky == null ? 0 : round.lucky.id,
                    "gift", giftItem(GIFTS[UG_GIFT]), "extra_gift_info", giftItem(GIFTS[UG_EXTRA])));
        });
        routes.put("ushopping/myOrder", (r, path) -> ok("", page(orderList(seats, r.me), r)));
        routes.put("ushopping/getLuckLog", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (int i = rounds.size() - 1; i >= 0; i--) {
                Round round = rounds.get(i);
                if (round.lucky != null)
                    list.add(m("user_id", round.lucky.id, "nickname", round.lucky.nickname, "desc", "第" + round.id + "期", "gift_name", GIFTS[UG_GIFT][1],
                            "gift_num", 1, "mode_type", 1));
            }
            Map<String, Object> log = page(list, r);
            log.put("list", log.remove("data"));
            return ok("", log);
        });
        routes.put("mall/index", (r, path) -> {
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            tomorrow.set(Calendar.HOUR_OF_DAY, 0); tomorrow.set(Calendar.MINUTE, 0); tomorrow.set(Calendar.SECOND, 0);
            // the box opens again tomorrow: the time left until then, or -1 while it can be opened
            long left = boxToday(r.me) ? tomorrow.getTimeInMillis() / 1000 - now() : -1;
            return ok("", m("user_integral", points.getOrDefault(r.me, 0L), "box_buy_time", left, "list", page(goods(), r)));
        });
        routes.put("mall/orderBuy", (r, path) -> {
            Map<String, Object> item = null;
            for (Object g : goods()) if (String.valueOf(((Map<?, ?>) g).get("id")).equals(r.p("goods_id"))) item = (Map<String, Object>) g;
            if (item == null) return fail("商品不存在");
            if (points.getOrDefault(r.me, 0L) < CARD_POINTS) return fail("积分不足");
            addPoints(r.me, -CARD_POINTS, "兑换" + item.get("name"));
            giveProp(r.me, (int) item.get("id"));
            Order o = new Order();
            o.id = nextOrderId++; o.user = r.me; o.item = item; o.paid = CARD_POINTS;
            mallOrders.add(0, o);
            return ok("兑换成功", m("user_integral", String.valueOf(points.get(r.me))));
        });
        routes.put("mall/myOrder", (r, path) -> ok("", page(orderList(mallOrders, r.me), r)));
        routes.put("mall/integral_log", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Object[] e : pointLog)
                if (e[0] == r.me)
                    list.add(m("id", list.size() + 1, "user_id", r.me.id, "score", e[1], "remark", e[2], "createtime", e[3], "createtime_format", time((long) e[3])));
            return ok("", page(list, r));
        });
        routes.put("mall/integral_rank", (r, path) -> {
            List<Map.Entry<User, Long>> by = new ArrayList<>(points.entrySet());
            by.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            List<Object> list = new ArrayList<>();
            Map<String, Object> mine = null;
            for (Map.Entry<User, Long> e : by) {
                User u = e.getKey();
                Map<String, Object> row = m("id", u.id, "user_id", u.id, "score", e.getValue(), "is_me", u == r.me, "nickname", u.nickname,
                        "avatar", u.avatar, "avatar_format", u.avatar, "rank", String.valueOf(list.size() + 1));
                if (u == r.me) mine = row;
                list.add(row);
            }
            if (mine == null) mine = m("id", r.me.id, "user_id", r.me.id, "score", 0, "is_me", true, "nickname", r.me.nickname,
                    "avatar", r.me.avatar, "avatar_format", r.me.avatar, "rank", "");
            return ok("", m("list", slice(list, r), "my_info", mine));
        });
        routes.put("mall/boxList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Object[] b : boxes) list.add(m("id", list.size() + 1, "beauty_id", b[1]));
            return ok("", m("user_integral", points.getOrDefault(r.me, 0L), "box_price", BOX_PRICE, "is_buy", boxToday(r.me) ? 1 : 0, "list", list));
        });
        routes.put("mall/boxOrderBuy", (r, path) -> {
            if (boxToday(r.me)) return fail("今日已开过盲盒");
            if (points.getOrDefault(r.me, 0L) < BOX_PRICE) return fail("积分不足");
            addPoints(r.me, -BOX_PRICE, "开盲盒");
            int pretty = 100000 + random.nextInt(900000);
            boxes.add(0, new Object[]{r.me, pretty, now()});
            return ok("", m("user_integral", String.valueOf(points.get(r.me)), "beauty_id", pretty, "is_buy", 1));
        });
    }

    // ---------------------------------------------------------------- PK cards (bag/*Prop*) and the PK blind box (prop/*)
    // A card lasts PROP_DAYS days; used in a room while its PK runs, 借力 adds a tenth of the best other room's score
    // to the room's, 暴击 a fifth of its own, and 迷雾 hides it for CARD_SECONDS.

    static final class Prop {
        int id, type, num; User user; long expiry;
    }

    static final String[] PROP_NAMES = {"借力卡", "迷雾卡", "暴击卡"}; // by type, as the PK seats name them
    static final int PROP_DAYS = 7, PROP_BOX_PRICE = 50, CARD_SECONDS = 60;
    static final List<Prop> props = new ArrayList<>();
    static final Map<String, Long> cardScores = new HashMap<>(); // "pk/room" -> score the cards added
    static int nextPropId = 1;

    static void giveProp(User u, int type) {
        Prop card = null;
        for (Prop p : props) if (p.user == u && p.type == type && p.expiry > now()) card = p;
        if (card == null) {
            card = new Prop();
            card.id = nextPropId++; card.user = u; card.type = type;
            props.add(card);
        }
        card.num++;
        card.expiry = now() + PROP_DAYS * 86400L;
    }

    static void props() {
        routes.put("bag/getPropTypeList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (int type = 1; type <= PROP_NAMES.length; type++) list.add(m("type", type, "name", PROP_NAMES[type - 1], "image", ""));
            return ok("", list);
        });
        // the gift dialog asks by type, the Mine props page for all (type 0)
        routes.put("bag/getPropList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            int type = r.i("type", 0);
            for (Prop p : props)
                if (p.user == r.me && p.num > 0 && p.expiry > now() && (type == 0 || p.type == type))
                    list.add(m("id", p.id, "type", p.type, "name", PROP_NAMES[p.type - 1], "num", p.num, "image_format", "", "expiration_time", p.expiry));
            return ok("", page(list, r));
        });
        routes.put("bag/usePkPropCard", (r, path) -> {
            Prop card = null;
            for (Prop p : props) if (p.id == r.i("prop_id", -1) && p.user == r.me && p.num > 0 && p.expiry > now()) card = p;
            if (card == null) return fail("道具已用完或已过期");
            Room room = rooms.get(r.i("live_id", -1));
            Pk pk = room == null ? null : pks.get(room.pkId);
            if (pk == null || !pk.rooms.contains(room) || pkOver(pk)) return fail("当前直播间不在PK中，无法使用道具");
            card.num--;
            long own = pkScore(pk, room), best = 0;
            for (Room o : pk.rooms) if (o != room) best = Math.max(best, pkScore(pk, o));
            long score = card.type == 1 ? best / 10 : card.type == 3 ? own / 5 : 0;
            cardScores.merge(pk.id + "/" + room.id, score, Long::sum);
            return ok("使用成功", m("type", card.type, "score", score, "end_time", now() + CARD_SECONDS, "use_user_id", r.me.id));
        });
        routes.put("prop/index", (r, path) -> ok("", m("box_id", 1, "price", PROP_BOX_PRICE, "rule_img", "", "user_money", r.me.money)));
        // half the boxes hold a card
        routes.put("prop/boxOrderBuy", (r, path) -> {
            if (r.i("box_id", -1) != 1) return fail("盲盒不存在");
            if (r.me.money < PROP_BOX_PRICE) return fail("U币不足，请充值");
            r.me.money -= PROP_BOX_PRICE;
            int type = random.nextBoolean() ? 1 + random.nextInt(PROP_NAMES.length) : 0;
            if (type > 0) giveProp(r.me, type);
            return ok("", m("is_lucky", type > 0 ? 1 : 0, "type", type, "name", type > 0 ? PROP_NAMES[type - 1] : "", "image", "",
                    "valid_time", PROP_DAYS + "天", "order_id", Long.toHexString(random.nextLong()), "user_money", r.me.money));
        });
    }

    // ---------------------------------------------------------------- PW: the ranked PK season (Qualifying/*, qualifying_task/*)
    // The season is this month's ranked PKs (pk_type 2, or 3 for the other mode). An over PK gives its rooms' anchors
    // WIN_POINTS for a win and takes LOSE_POINTS for a loss (never below 0); the points climb the ranks, three stars each.

    static final String[] RANKS = {"青铜", "白银", "黄金", "铂金", "钻石", "王者"};
    static final int[] RANK_SCORES = {0, 60, 180, 360, 600, 900};
    static final int WIN_POINTS = 20, LOSE_POINTS = 10;

    // A PK is over at its dieTime, and a room's score is what its anchor got in it during the PK, with what the PK
    // cards used for it added.
    static boolean pkOver(Pk pk) { return now() >= pk.dieTime; }

    static long pkScore(Pk pk, Room room) {
        long score = cardScores.getOrDefault(pk.id + "/" + room.id, 0L);
        for (GiftSent g : giftsSent) if (g.room == room && g.to == room.owner && g.time >= pk.createtime && g.time <= pk.dieTime) score += g.cost;
        return score;
    }

    /** 1 won, 0 lost, 2 drawn: the room against the best of the others. */
    static int pkResult(Pk pk, Room room) {
        long best = 0;
        for (Room o : pk.rooms) if (o != room) best = Math.max(best, pkScore(pk, o));
        return Long.compare(pkScore(pk, room), best) > 0 ? 1 : pkScore(pk, room) < best ? 0 : 2;
    }

    static boolean inSeason(Pk pk) {
        return ("2".equals(pk.type) || "3".equals(pk.type)) && day(pk.createtime).substring(0, 7).equals(today().substring(0, 7));
    }

    /** Per anchor, over the season's PKs that keep accepts, oldest first: {points, PKs, wins, streak, best streak, PK gifts}. */
    static Map<User, long[]> seasons(Predicate<Pk> keep) {
        Map<User, long[]> by = new LinkedHashMap<>();
        for (Pk pk : pks.values())
            if (inSeason(pk) && pkOver(pk) && keep.test(pk))
                for (Room room : pk.rooms) {
                    long[] s = by.computeIfAbsent(room.owner, k -> new long[6]);
                    int result = pkResult(pk, room);
                    s[0] = Math.max(0, s[0] + (result == 1 ? WIN_POINTS : result == 0 ? -LOSE_POINTS : 0));
                    s[1]++;
                    s[3] = result == 1 ? s[3] + 1 : 0;
                    if (result == 1) s[2]++;
                    s[4] = Math.max(s[4], s[3]);
                    s[5] += pkScore(pk, room);
                }
        return by;
    }

    static int rank(long score) {
        int i = 0;
        while (i + 1 < RANK_SCORES.length && score >= RANK_SCORES[i + 1]) i++;
        return i;
    }

    /** The stars within the rank (the top rank has none). */
    static int stars(long score) {
        int i = rank(score);
        return i + 1 == RANK_SCORES.length ? 0 : 1 + (int) Math.min(2, (score - RANK_SCORES[i]) * 3 / (RANK_SCORES[i + 1] - RANK_SCORES[i]));
    }

    static long toNextStar(long score) {
        int i = rank(score);
        return i + 1 == RANK_SCORES.length ? 0 : RANK_SCORES[i] + stars(score) * (RANK_SCORES[i + 1] - RANK_SCORES[i]) / 3 - score;
    }

    /** What each user gave the anchors of the season's PKs (those that keep accepts) during them, over or not. */
    static Map<User, long[]> contributions(Predicate<Pk> keep) {
        Map<User, long[]> by = new LinkedHashMap<>();
        for (Pk pk : pks.values())
            if (inSeason(pk) && keep.test(pk))
                for (GiftSent g : giftsSent)
                    if (pk.rooms.contains(g.room) && g.to == g.room.owner && g.time >= pk.createtime && g.time <= pk.dieTime)
                        by.computeIfAbsent(g.from, k -> new long[1])[0] += g.cost;
        return by;
    }

    static Map<String, Object> anchorRow(User u, long[] s, int place) {
        Room room = roomOf(u);
        return m("user_id", u.id, "nickname", u.nickname, "avatar_format", u.avatar, "new_id", u.newId, "level_id", place, "score", s[0],
                "level_name", RANKS[rank(s[0])], "level_tier_id", stars(s[0]), "level_image_format", "", "live_id", room == null ? 0 : room.id,
                "status", roomLive(u) ? 1 : 0);
    }

    static Map<String, Object> userRow(User u, long score, long total, int place) {
        return m("user_id", u.id, "nickname", u.nickname, "avatar", u.avatar, "avatar_format", u.avatar, "new_id", u.newId, "level_id", grade(u),
                "score", score, "total_num", total, "rank", String.valueOf(place));
    }

    /** Gx2ListBean: users by sum key, with the asker's row. */
    static Reply userRanking(Request r, Map<User, long[]> by, int key) {
        List<Object> list = new ArrayList<>();
        Map<String, Object> mine = r.me == null ? null : userRow(r.me, 0, 0, 0);
        for (Map.Entry<User, long[]> e : ranked(by, key)) {
            Map<String, Object> row = userRow(e.getKey(), e.getValue()[key], e.getValue()[key], list.size() + 1);
            if (e.getKey() == r.me) mine = row;
            list.add(row);
        }
        return ok("", m("list", list, "my_info", mine));
    }

    static String monthDay(int which) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, which == 0 ? 1 : c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return day(c.getTimeInMillis() / 1000);
    }

    /** The day's and the season's tasks: {id, title, daily, counts wins, how many, reward: a PK card type (> 0) or a gift id (< 0)}. */
    static final int[][] TASKS = {{1, 1, 0, 1, 1}, {2, 1, 1, 3, 3}, {3, 0, 0, 10, -3}, {4, 0, 1, 10, -4}};
    static final String[] TASK_TITLES = {"参与1场排位赛", "赢得3场排位赛", "本赛季参与10场排位赛", "本赛季赢得10场排位赛"};
    static final Set<String> claimed = new HashSet<>(); // "user/task/day or month"

    static String taskKey(User u, int[] task) { return u.id + "/" + task[0] + "/" + (task[1] == 1 ? today() : today().substring(0, 7)); }

    static long taskDone(User u, int[] task) {
        long[] s = seasons(pk -> task[1] == 0 || day(pk.createtime).equals(today())).getOrDefault(u, new long[6]);
        if (task[2] == 1) return s[2];
        int begun = 0; // taking part counts once the PK has begun
        for (Pk pk : pks.values()) if (inSeason(pk) && (task[1] == 0 || day(pk.createtime).equals(today()))) for (Room room : pk.rooms) if (room.owner == u) begun++;
        return begun;
    }

    static Map<String, Object> taskJson(User u, int[] task) {
        long done = Math.min(task[3], taskDone(u, task));
        Object[] gift = task[4] < 0 ? giftById(-task[4]) : null;
        return m("id", task[0], "title", TASK_TITLES[task[0] - 1], "num", task[3], "finish_num", done, "task_type", task[2], "category", task[1] == 1 ? "day" : "all",
                "gain_status", claimed.contains(taskKey(u, task)) ? 2 : done >= task[3] ? 1 : 0, "switch", 1, "image", "", "start_time", 0, "end_time", 0,
                "gift", List.of(gift == null ? m("gift_id", "", "type", "prop", "name", PROP_NAMES[task[4] - 1], "image", "", "number", 1, "unit", "张")
                        : m("gift_id", String.valueOf(gift[0]), "type", "gift", "name", gift[1], "image", "", "number", 1, "unit", "个")));
    }

    static void season() {
        routes.put("Qualifying/getQualifyingInfo", (r, path) -> {
            Room room = rooms.get(r.i("live_id", -1));
            if (room == null) return fail("直播间不存在");
            User a = room.owner;
            long[] s = seasons(pk -> true).getOrDefault(a, new long[6]), d = seasons(pk -> day(pk.createtime).equals(today())).getOrDefault(a, new long[6]);
            String start = monthDay(0), end = monthDay(1);
            return ok("", m("user_id", a.id, "user", m("avatar", a.avatar, "avatar_format", a.avatar, "new_id", a.newId, "nickname", a.nickname),
                    "score", s[0], "rank_id", rank(s[0]) + 1, "rank_name", RANKS[rank(s[0])], "tier_num", stars(s[0]) == 0 ? 0 : 3,
                    "show_tier_num", stars(s[0]), "next_score", toNextStar(s[0]), "is_top", rank(s[0]) + 1 == RANKS.length ? 1 : 0, "image_format", "",
                    "day_num", String.valueOf(d[1]), "day_win_num", String.valueOf(d[2]), "day_money", String.valueOf(d[5]), "month_money", String.valueOf(s[5]),
                    "start_day", start, "end_day", end, "active_info", m("active_name", "排位赛", "active_format", start + "~" + end,
                            "active_start_time_format", start, "active_end_time_format", end, "rule_content", "", "award_content", "", "bg_image_format", "")));
        });
        routes.put("Qualifying/getAnchorQualifyingList", (r, path) -> {
            Map<User, long[]> by = seasons(pk -> true);
            List<Object> list = new ArrayList<>();
            Map<String, Object> mine = r.me != null && r.me.anchor ? anchorRow(r.me, new long[6], by.size() + 1) : null;
            for (Map.Entry<User, long[]> e : ranked(by, 0)) {
                Map<String, Object> row = anchorRow(e.getKey(), e.getValue(), list.size() + 1);
                if (e.getKey() == r.me) mine = row;
                list.add(row);
            }
            return ok("", m("list", list, "my_info", mine));
        });
        routes.put("Qualifying/getUserQualifyingList", (r, path) -> userRanking(r, contributions(pk -> true), 0));
        // the anchors by their best win streak in this week's or this month's PKs
        routes.put("Qualifying/winStreakRank", (r, path) ->
                userRanking(r, seasons(pk -> !"week".equals(r.p("type")) || now() - pk.createtime < 7 * 86400L), 4));
        routes.put("Qualifying/getLiveUserContributionList", (r, path) -> {
            Room room = rooms.get(r.i("live_id", -1));
            List<Object> list = new ArrayList<>();
            Map<String, Object> mine = null;
            for (Map.Entry<User, long[]> e : ranked(contributions(pk -> pk.rooms.contains(room)), 0)) {
                User u = e.getKey();
                Map<String, Object> row = m("user_id", u.id, "nickname", u.nickname, "avatar_format", u.avatar, "new_id", u.newId, "level_id", grade(u),
                        "score", e.getValue()[0]);
                if (u == r.me) mine = row;
                list.add(row);
            }
            if (mine == null && r.me != null)
                mine = m("user_id", r.me.id, "nickname", r.me.nickname, "avatar_format", r.me.avatar, "new_id", r.me.newId, "level_id", grade(r.me), "score", 0);
            return ok("", m("list", list, "my_info", mine));
        });
        // a room's over PKs of a type on a day ("yyyy-MM-dd" or "MM-dd"), newest first
        routes.put("Qualifying/getQualifyPkLog", (r, path) -> {
            Room room = rooms.get(r.i("live_id", -1));
            List<Object> list = new ArrayList<>();
            List<Pk> all = new ArrayList<>(pks.values());
            Collections.reverse(all);
            for (Pk pk : all) {
                if (!pk.rooms.contains(room) || !inSeason(pk) || !pkOver(pk) || !r.p("pk_type").equals(pk.type) || !day(pk.createtime).endsWith(r.p("day"))) continue;
                List<Object> others = new ArrayList<>();
                StringJoiner ids = new StringJoiner(",");
                for (Room o : pk.rooms) {
                    ids.add(String.valueOf(o.id));
                    if (o != room)
                        others.add(m("live_id", o.id, "user_id", o.owner.id, "nickname", o.owner.nickname, "avatar", o.owner.avatar,
                                "avatar_format", o.owner.avatar, "new_id", o.owner.newId, "createtime", pk.createtime, "end_time_format", time(pk.dieTime)));
                }
                int result = pkResult(pk, room);
                list.add(m("id", pk.id, "live_pk_log_id", pk.id, "live_id", room.id, "user_id", room.owner.id, "pk_live_ids", ids.toString(),
                        "live_list", others, "pk_type", Integer.parseInt(pk.type), "pk_type_name", "排位赛", "win_status", result,
                        "score", result == 1 ? WIN_POINTS : result == 0 ? -LOSE_POINTS : 0, "pk_value", pkScore(pk, room), "pk_money", pkScore(pk, room),
                        "double_status", 0, "time", time(pk.createtime).substring(11, 16), "createtime", time(pk.createtime),
                        "recordtime", time(pk.dieTime), "updatetime", pk.dieTime));
            }
            return ok("", page(list, r));
        });
        routes.put("qualifying_task/index", (r, path) -> {
            List<Object> day = new ArrayList<>(), all = new ArrayList<>();
            for (int[] task : TASKS) (task[1] == 1 ? day : all).add(taskJson(r.me, task));
            return ok("", m("day_task", day, "all_task", all));
        });
        routes.put("qualifying_task/gainReward", (r, path) -> {
            int[] task = null;
            for (int[] t : TASKS) if (String.valueOf(t[0]).equals(r.p("task_id"))) task = t;
            if (task == null) return fail("任务不存在");
            if (claimed.contains(taskKey(r.me, task))) return fail("奖励已领取");
            if (taskDone(r.me, task) < task[3]) return fail("任务未完成");
            claimed.add(taskKey(r.me, task));
            if (task[4] > 0) giveProp(r.me, task[4]);
            else r.me.bag.merge(-task[4], 1, Integer::sum);
            return ok("领取成功", null);
        });
    }

    // ---------------------------------------------------------------- the crane's lists, divided gifts, the gift dialog's extras

    /** What the crane caught, as its getCatchdollList answers it (user_id, gift_id…). */
    static List<Map<String, Object>> catches() {
        Reply all = routes.get("catchdoll/getCatchdollList").apply(new Request(Map.of("limit", "100000"), null, ""), "");
        return (List<Map<String, Object>>) ((Map<String, Object>) all.body.get("data")).get("data");
    }

    static Set<Object> caughtBy(int user) {
        Set<Object> gifts = new HashSet<>();
        for (Map<String, Object> c : catches()) if (c.get("user_id").equals(user)) gifts.add(c.get("gift_id"));
        return gifts;
    }

    /** A divided gift: the cheaper gift that one of the bag's dearer gifts is changed into (the rest in the cheapest gift). */
    static Map<String, Object> divideJson(User u, int index) {
        Object[] g = GIFTS[index], least = GIFTS[0];
        List<Object> mine = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : u.bag.entrySet()) {
            Object[] have = giftById(e.getKey());
            if (e.getValue() > 0 && (int) have[2] > (int) g[2])
                mine.add(m("id", have[0], "user_id", u.id, "gift_id", have[0], "total_num", e.getValue(), "amount", (int) have[2] * e.getValue(),
                        "selected", false, "gift", giftJson(have, e.getValue())));
        }
        return m("divide_id", index, "gift_id", g[0], "gift_name", g[1], "price", g[2], "gift_image_format", "", "type_name", "礼物拆分",
                "gift_list", mine, "min_gift_info", giftJson(least, 0));
    }

    // The gifts beside the shop's (as GIFTS: id, name, price): the lucky gift (type 7) and the blind box (盲盒, is_lottery 1,
    // activity_type 1), sold with them, and the lottery gift (is_lottery 1) of the activity that the rooms show a banner of
    // while it runs. Each lucky gift sent draws a gift from the pool into the sender's bag; a blind box opened draws one for
    // the anchor; every ACTIVITY_STEP U币 spent on gifts during an activity earns its lottery gift.
    static final Object[] LUCKY = {5, "好运星", 10}, BOX = {6, "幸运宝箱", 20}, BLIND = {7, "盲盒", 30};
    static final Object[][] EXTRAS = {LUCKY, BOX, BLIND};
    static final int ACTIVITY_STEP = 100;

    static final class Activity {
        int id, colour; String name; Object[] gift; long start = now(), end; final Map<User, Long> spent = new HashMap<>();
    }

    static final List<Activity> activities = new ArrayList<>();

    static List<Activity> running() {
        List<Activity> list = new ArrayList<>();
        for (Activity a : activities) if (a.end > now()) list.add(a);
        return list;
    }

    /** The activity whose lottery gift g is; 0 for any other gift. */
    static int activityId(Object[] g) {
        for (Activity a : activities) if (a.gift == g) return a.id;
        return 0;
    }

    /** After a gift is sent (Backend.giveGift): the lucky gift's draws and the running activities' lottery gifts; the chat line. */
    static String sent(GiftSent sent) {
        if (!sent.fromBag)
            for (Activity a : running()) {
                long before = a.spent.getOrDefault(sent.from, 0L);
                a.spent.put(sent.from, before + sent.cost);
                sent.from.bag.merge((int) a.gift[0], (int) ((before + sent.cost) / ACTIVITY_STEP - before / ACTIVITY_STEP), Integer::sum);
            }
        if (sent.gift != LUCKY) return "";
        StringJoiner won = new StringJoiner("、");
        for (int i = 0; i < sent.num; i++) {
            Object[] g = drawGift(1);
            sent.from.bag.merge((int) g[0], 1, Integer::sum);
            won.add(g[1] + "x1");
        }
        return sent.from.nickname + "送出" + LUCKY[1] + "，收获" + won;
    }

    static final Map<String, Integer> settings = new HashMap<>(); // "user/type" -> status
    static final Set<String> onlineGifts = new HashSet<>(), fansTasks = new HashSet<>(); // "user/day", "room/user/day"

    static void extras() {
        routes.put("catchdoll/getShowCatchdollList", (r, path) -> {
            Set<Object> mine = caughtBy(r.me.id);
            List<Object> list = new ArrayList<>();
            int shown = 0;
            for (int type = 1; type <= 2; type++)
                for (Object[] g : GIFTS) {
                    int is = mine.contains(g[0]) ? 1 : 0;
                    shown += is;
                    list.add(m("doll_id", type * 10 + list.size() % GIFTS.length, "gift_id", g[0], "type", type, "is_show", is,
                            "gift_info", m("id", g[0], "gift_name", g[1], "price", g[2], "gift_image", "", "gift_image_format", "")));
                }
            return ok("", m("lottery_list", list, "count", shown, "show_num", list.size()));
        });
        // who has caught every gift
        routes.put("catchdoll/getShowUserCatchdollLogList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            Set<Object> seen = new HashSet<>();
            for (Map<String, Object> c : catches())
                if (seen.add(c.get("user_id")) && caughtBy((int) c.get("user_id")).size() == GIFTS.length) list.add(c);
            return ok("", page(list, r));
        });
        routes.put("divide_gift/getDivideGiftList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (int i = 1; i < GIFTS.length - 1; i++) list.add(divideJson(r.me, i));
            return ok("", list);
        });
        routes.put("divide_gift/getDivideGiftInfo", (r, path) -> {
            int i = r.i("divide_id", -1);
            return i < 1 || i >= GIFTS.length - 1 ? fail("礼物不存在") : ok("", divideJson(r.me, i));
        });
        routes.put("divide_gift/divideGift", (r, path) -> {
            int i = r.i("divide_id", -1), num = r.i("num", 1);
            Object[] from = giftById(r.i("divide_gift_id", -1));
            if (i < 1 || i >= GIFTS.length - 1 || from == null || (int) from[2] <= (int) GIFTS[i][2]) return fail("礼物不存在");
            if (num < 1 || r.me.bag.getOrDefault((int) from[0], 0) < num) return fail("背包礼物数量不足");
            int worth = (int) from[2] * num, price = (int) GIFTS[i][2];
            r.me.bag.merge((int) from[0], -num, Integer::sum);
            r.me.bag.merge((int) GIFTS[i][0], worth / price, Integer::sum);
            if (worth % price > 0) r.me.bag.merge((int) GIFTS[0][0], worth % price / (int) GIFTS[0][2], Integer::sum);
            return ok("兑换成功", divideJson(r.me, i));
        });
        routes.put("gift/getLuckyGiftInfo", (r, path) -> {
            StringBuilder odds = new StringBuilder("送出幸运礼物可抽取：");
            int total = 0;
            for (Object[] g : GIFTS) total += weight(g);
            for (Object[] g : GIFTS) odds.append("<br/>").append(g[1]).append(" ").append(weight(g) * 100 / total).append("%");
            return ok("", m("content", odds.toString()));
        });
        // an activity gift from the bag: one of the shop's gifts is drawn and given to the room's anchor in its place
        routes.put("activity/startActivityLottery", (r, path) -> {
            Object[] gift = giftById(r.i("gift_id", -1));
            Room room = rooms.get(r.i("live_id", -1));
            int num = Math.max(1, r.i("num", 1));
            if (gift == null || room == null || activityId(gift) != r.i("activity_id", -1)) return fail("礼物不存在");
            if (r.me.bag.getOrDefault((int) gift[0], 0) < num) return fail("背包礼物数量不足");
            r.me.bag.merge((int) gift[0], -num, Integer::sum);
            Object[] won = drawGift(1);
            GiftSent sent = new GiftSent();
            sent.from = r.me; sent.to = room.owner; sent.room = room; sent.gift = won; sent.num = 1; sent.cost = (int) won[2]; sent.fromBag = true;
            giftsSent.add(sent);
            RoomRoutes.contribution(sent);
            room.owner.received += sent.cost;
            Map<String, Object> info = giftJson(won, 1);
            info.put("source_gift_name", gift[1]);
            return ok("", m("gift_info", info, "msg", r.me.nickname + "开" + gift[1] + "获得" + won[1], "nonce", Long.toHexString(random.nextLong())));
        });
        // the blind box, paid from the balance and opened as it is sent: one of the shop's gifts is drawn and given to the
        // room's anchor, and the room's group is told (a gift of give_type 3, which the room shows as a box opened)
        routes.put("game/buyActivity", (r, path) -> {
            Room room = rooms.get(r.i("live_id", -1));
            if (giftById(r.i("gift_id", -1)) != BLIND || room == null) return fail("礼物不存在");
            long cost = (int) BLIND[2];
            if (r.me.money < cost) return fail("U币不足，请充值");
            r.me.money -= cost; r.me.score += cost; room.owner.received += cost;
            Object[] won = drawGift(1);
            GiftSent sent = new GiftSent();
            sent.from = r.me; sent.to = room.owner; sent.room = room; sent.gift = won; sent.num = 1; sent.cost = cost;
            giftsSent.add(sent);
            RoomRoutes.contribution(sent);
            Map<String, Object> gift = giftJson(won, 1);
            gift.putAll(m("gift_num", 1, "source_gift_name", BLIND[1], "give_type", 3, "receiveName", room.owner.nickname));
            com.tencent.imsdk.v2.V2TIMManager.getInstance().sendGroupCustomMessage(json(m("msgStr", "", "gift", gift, "type", 42,
                    "user", userJson(r.me, null), "atId", "", "atName", "", "time", now())).getBytes(java.nio.charset.StandardCharsets.UTF_8), String.valueOf(room.id), 2, null);
            Map<String, Object> info = giftJson(won, 1);
            info.putAll(m("source_gift_name", BLIND[1], "createtime", now(), "updatetime", now(), "nonce", Long.toHexString(random.nextLong())));
            return ok("", info);
        });
        routes.put("user_settings/getUserSettings", (r, path) -> ok("", m("gift_runway_status", settings.getOrDefault(r.me.id + "/gift_runway_status", 1),
                "week_live_ranking_status", settings.getOrDefault(r.me.id + "/week_live_ranking_status", 1))));
        routes.put("user_settings/setUserSettings", (r, path) -> {
            if (!r.p("type").endsWith("_status") || !r.p("status").matches("[01]")) return fail("设置失败");
            settings.put(r.me.id + "/" + r.p("type"), Integer.parseInt(r.p("status")));
            return ok("设置成功", null);
        });
        // the room's activity banners: one for each activity running, a link on this server (the room adds the token
        // and the room); the ranked PK season's the room shows from its own room info
        routes.put("banner/getBannerActivityList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Activity a : running())
                list.add(m("id", a.id, "banner_type", r.i("banner_type", 1), "content", a.name, "image", FeedRoutes.picture(a.colour),
                        "image_format", FeedRoutes.picture(a.colour), "jump_path", "http://" + r.host + "/activity/" + a.id + "?token=",
                        "jump_type", 1, "width", 750, "height", 1000));
            return ok("", list);
        });
        // the banner's link: the activity's page, its name and time, its lottery gift and how it is earned
        for (Activity a : activities)
            routes.put("activity/" + a.id, (r, path) -> file(("<html><head><meta charset=\"utf-8\"><title>" + a.name + "</title></head><body><h3>"
                    + a.name + "</h3><p>活动时间：" + time(a.start) + " 至 " + time(a.end) + "</p><p>活动礼物：" + a.gift[1] + "</p><p>活动期间每送出"
                    + ACTIVITY_STEP + "U币礼物，得" + a.gift[1] + "一个，放入背包；在直播间从背包送出" + a.gift[1] + "，为主播抽取一份礼物。</p></body></html>")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        // a gift a day for being online in the rooms; the fans club's daily task reward for a member who signed in
        routes.put("bag/getOnlineGift", (r, path) -> {
            if (!onlineGifts.add(r.me.id + "/" + today())) return fail("");
            r.me.bag.merge((int) GIFTS[0][0], 1, Integer::sum);
            return ok("领取成功", null);
        });
        routes.put("live_fans/fansTaskGain", (r, path) -> {
            long[] f = fans.get(r.i("live_id", -1) + "/" + r.me.id);
            if (f == null || f[0] < now() || !fansTasks.add(r.i("live_id", -1) + "/" + r.me.id + "/" + today())) return fail("");
            f[1] += 10;
            r.me.bag.merge((int) GIFTS[0][0], 1, Integer::sum);
            return ok("领取成功", null);
        });
        // an anchor stops waiting for a PK: the room leaves the queue
        BiFunction<Request, String, Reply> leave = (r, path) -> {
            Room room = rooms.get(r.i("live_id", -1));
            if (room == null || room.owner != r.me) return fail("直播间不存在");
            pkQueue.remove(room);
            return ok("取消成功", null);
        };
        routes.put("lives/colseLiveWait", leave);
        routes.put("lives/colseLiveRandomWait", leave);
    }

    static void register() {
        Activity box = new Activity();
        box.id = 1; box.name = "幸运宝箱狂欢"; box.gift = BOX; box.colour = 0xB35BEF; box.end = now() + 30 * 86400L;
        activities.add(box);
        lottery();
        loves();
        shop();
        props();
        season();
        extras();
        NEED_LOGIN.addAll(List.of("lottery/startLottery", "lottery/getShowUserfarmLogList", "lottery/getLotteryList", "Lottery/farmLottery",
                "lottery/startFarmLottery", "lottery/getFarmShiny", "lottery/getShowFarmList", "Lottery/openFarmReward", "loves/loveStore",
                "loves/getMyLoveOrderList", "loves/getUserLuckLoveList", "loves/getMeLoveList", "ushopping/index", "ushopping/orderBuy",
                "ushopping/myOrder", "mall/index", "mall/orderBuy", "mall/myOrder", "mall/integral_log", "mall/integral_rank", "mall/boxList",
                "mall/boxOrderBuy", "bag/getPropList", "bag/usePkPropCard", "prop/index", "prop/boxOrderBuy", "qualifying_task/index",
                "qualifying_task/gainReward", "catchdoll/getShowCatchdollList", "divide_gift/getDivideGiftList", "divide_gift/getDivideGiftInfo",
                "divide_gift/divideGift", "activity/startActivityLottery", "game/buyActivity", "user_settings/getUserSettings", "user_settings/setUserSettings",
                "bag/getOnlineGift", "live_fans/fansTaskGain", "lives/colseLiveWait", "lives/colseLiveRandomWait"));
    }

    private GameRoutes() { }
}
