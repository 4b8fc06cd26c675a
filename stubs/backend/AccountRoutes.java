// Backend stand-in (see Backend.java): the account and settings routes, computed from what the app sends and the stand-in's state:
// blacklists, feedback, the help centre and platform notices (each read counts on the item), About and its pages, the
// rooms each user entered (live_members/joinLiveRoomStore records them), invite codes (the user's id, which the app keeps
// as father_id), the service account's id that 联系客服 opens a chat with, the latest release that the version check
// answers, cancelling an account, and the file the network check downloads.
package backend;

import java.text.SimpleDateFormat;
import java.util.*;

import static backend.Backend.*;

public final class AccountRoutes {

    /** A help answer (in a help category) or a platform notice (category 0): what it says, when, how often it was read. */
    static final class Article {
        int id, category, browse; String title, details; long time = now();
    }

    static final String[][] HELP_CATEGORIES = {{"1", "账号与安全"}, {"2", "充值与消费"}, {"3", "直播与开播"}};
    static final List<Article> helps = new ArrayList<>(), notices = new ArrayList<>();
    static final Map<Integer, LinkedHashMap<Integer, Long>> blacks = new HashMap<>(); // user -> blocked user -> when, oldest first
    static final Map<Integer, LinkedHashMap<Integer, Long>> watchLog = new HashMap<>(); // user -> room -> last entered, oldest first
    static final List<Map<String, Object>> feedbacks = new ArrayList<>();
    static int nextArticleId = 1;
    public static final String SERVICE_MOBILE = "13800000009"; // the service account's phone (Backend.seed holds it as a user)
    static final String ABOUT = "<p>本平台是一个直播与社交平台：看直播、送礼物、PK、玩房间游戏，和主播与朋友实时互动。</p>",
            USER_PROTOCOL = "<p>用户协议：请文明发言，遵守平台规范；账号仅限本人使用，注销后不可恢复。</p>",
            PRIVATE_PROTOCOL = "<p>隐私政策：平台只在提供服务所需的范围内使用您的手机号、设备信息与观看记录。</p>",
            VIP_RULES = "<html><head><meta charset=\"utf-8\"><title>VIP规则</title></head><body><h3>VIP规则</h3>"
                    + "<p>开通VIP后在有效期内享有对应等级的特权，到期后特权失效。</p></body></html>";

    /** The viewer entered the room: it goes to the top of their watch history. */
    static void watched(User u, Room room) {
        LinkedHashMap<Integer, Long> log = watchLog.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
        log.remove(room.id);
        log.put(room.id, now());
    }

    static void article(List<Article> in, int category, String title, String details) {
        Article a = new Article(); a.id = nextArticleId++; a.category = category; a.title = title; a.details = details;
        in.add(a);
    }

    /** HelpInfoBean: a help answer or a notice, read once more. */
    static Reply read(List<Article> in, Request r) {
        for (Article a : in)
            if (a.id == r.i("id", -1)) {
                a.browse++;
                return ok("", articleJson(a));
            }
        return fail("内容不存在");
    }

    static Map<String, Object> articleJson(Article a) {
        return m("id", a.id, "help", a.category, "title", a.title, "details", a.details, "browse", String.valueOf(a.browse),
                "createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(a.time * 1000)));
    }

    /** The latest Android release (version code, name, notes): the app's own (1, 1.0.0) until a newer one is put out. */
    static int releaseVersion = 1; static String releaseName = "1.0.0", releaseNotes = ""; static long releaseTime = now();

    /** Puts out a new release, as the server's operator does (here a test's doing). */
    public static void release(int version, String name, String notes) {
        synchronized (LOCK) { releaseVersion = version; releaseName = name; releaseNotes = notes; releaseTime = now(); }
    }

    static User byInviteCode(String code) {
        for (User u : users.values()) if (String.valueOf(u.id).equals(code.trim())) return u;
        return null;
    }

    static String time(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t * 1000)); }

    static void register() {
        article(helps, 1, "如何修改昵称和头像？", "<p>在「我的」页点头像进入个人主页，点右上角的编辑按钮即可修改昵称、头像和签名。</p>");
        article(helps, 1, "如何注销账号？", "<p>设置 → 注销账号，倒计时结束后点「申请注销」并确认。注销后账号的资料、关注与记录都将删除。</p>");
        article(helps, 2, "充值后U币没有到账怎么办？", "<p>支付成功后U币即时到账；若未到账，请在帮助中心联系在线客服并提供订单号。</p>");
        article(helps, 3, "如何开播？", "<p>在首页点开播按钮，填写直播标题与公告后即可开播。</p>");
        article(notices, 0, "文明直播倡议", "<p>请在直播间文明发言，理性消费，共同维护良好的直播环境。</p>");
        article(notices, 0, "真爱团功能上线", "<p>在直播间加入主播的真爱团，每日签到即可提升亲密度。</p>");

        routes.put("blacklist/blackStore", (r, path) -> {
            User other = users.get(r.i("black_id", -1));
            if (other == null || other == r.me) return fail("不能拉黑该用户");
            LinkedHashMap<Integer, Long> mine = blacks.computeIfAbsent(r.me.id, k -> new LinkedHashMap<>());
            if (mine.remove(other.id) != null) return ok("已取消拉黑", null);
            mine.put(other.id, now());
            return ok("拉黑成功", null);
        });
        routes.put("blacklist/getBlackList", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : blacks.getOrDefault(r.me.id, new LinkedHashMap<>()).entrySet()) {
                User u = users.get(e.getKey());
                list.add(0, m("id", list.size() + 1, "user_id", r.me.id, "black_id", u.id, "createtime_format", time(e.getValue()),
                        "black", m("id", u.id, "new_id", u.newId, "nickname", u.nickname, "avatar", u.avatar, "avatar_format", u.avatar,
                                "invite_code", String.valueOf(u.id), "beauty_id", 0, "is_vip", 0, "vip_die_time_format", "", "use_mount_info", null,
                                "createtime_format", "", "anchor_grade_id", 1, "anchor_grade_info", gradeJson(1),
                                "user_grade_id", grade(u), "user_grade_info", gradeJson(grade(u)))));
            }
            return ok("", page(list, r));
        });
        routes.put("feedback/feedbackStore", (r, path) -> {
            boolean known = false;
            for (String[] c : CATEGORY_TYPES.get("feedback")) known |= c[1].equals(r.p("feedback_category"));
            if (!known) return fail("请选择反馈类型");
            if (r.p("content").isBlank()) return fail("反馈内容不能为空");
            feedbacks.add(m("user_id", r.me.id, "type", r.p("feedback_category"), "content", r.p("content"), "images", r.p("images"),
                    "real_name", r.p("real_name"), "phone", r.p("phone"), "createtime", now()));
            return ok("提交成功，感谢您的反馈", null);
        });
        routes.put("help/getHelpCategory", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (String[] c : HELP_CATEGORIES) list.add(m("id", Integer.parseInt(c[0]), "name", c[1]));
            return ok("", list);
        });
        routes.put("help/getHelpList", (r, path) -> {
            int category = r.i("id", 0); // none: every category
            List<Object> list = new ArrayList<>();
            for (Article a : helps)
                if (category <= 0 || a.category == category)
                    list.add(m("id", a.id, "title", a.title, "url", "", "browse", a.browse, "type", 0));
            return ok("", slice(list, r));
        });
        routes.put("help/getHelpDetail", (r, path) -> read(helps, r));
        routes.put("notice/index", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Article a : notices) list.add(0, articleJson(a));
            return ok("", list);
        });
        routes.put("notice/detail", (r, path) -> read(notices, r));
        routes.put("about/about", (r, path) -> ok("", m("about", ABOUT, "logo", "", "qq_number", "", "service_mobile", "",
                "service_wechat", "", "user_protocol", USER_PROTOCOL, "private_protocol", PRIVATE_PROTOCOL)));
        routes.put("about/getServerId", (r, path) -> ok("", m("server_id", String.valueOf(byMobile(SERVICE_MOBILE).id))));
        routes.put("vip_rules.html", (r, path) -> file(VIP_RULES.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        routes.put("user/getWatchLog", (r, path) -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : watchLog.getOrDefault(r.me.id, new LinkedHashMap<>()).entrySet()) {
                Room room = rooms.get(e.getKey());
                User a = room.owner;
                list.add(0, m("live_id", room.id, "user_id", a.id, "nickname", a.nickname, "avatar", a.avatar, "bio", a.bio,
                        "level", "", "status", room.status, "follow_type", r.me.follows.contains(a.id) ? 1 : 0,
                        "start_time", time(e.getValue())));
            }
            return ok("", page(list, r));
        });
        routes.put("user/clearWatchLog", (r, path) -> {
            watchLog.remove(r.me.id);
            return ok("清空成功", null);
        });
        routes.put("user/getUserInfoByInviteCode", (r, path) -> {
            User u = byInviteCode(r.p("invite_code"));
            if (u == null) return fail("邀请码不存在");
            return ok("", m("id", u.id, "nickname", u.nickname, "new_id", String.valueOf(u.newId), "avatar_format", u.avatar));
        });
        routes.put("user/bindUser", (r, path) -> {
            User u = byInviteCode(r.p("invite_code"));
            if (u == null) return fail("邀请码不存在");
            if (u == r.me) return fail("不能绑定自己的邀请码");
            if (r.me.father != null) return fail("您已绑定过邀请码");
            r.me.father = u;
            return ok("绑定成功", null);
        });
        routes.put("version/checkVersion", (r, path) -> ok("", m("id", releaseVersion, "client_type", "android",
                "version", String.valueOf(releaseVersion), "new_version", releaseName, "old_version", "1.0.0", "content", releaseNotes,
                "enforce", 0, "package_size", "", "createtime_format", time(releaseTime),
                "download_url", "http://" + r.host + "/api/app/release-" + releaseVersion + ".apk")));
        // Cancelling removes the user and every trace the stand-in finds by their id, so their phone registers anew.
        routes.put("user/destroy", (r, path) -> {
            User u = r.me;
            users.remove(u.id);
            byToken.values().remove(u);
            for (User o : users.values()) {
                o.follows.remove(u.id);
                blacks.getOrDefault(o.id, new LinkedHashMap<>()).remove(u.id);
            }
            for (Room room : rooms.values()) {
                room.members.remove(u.id);
                if (room.owner == u) room.status = 0;
            }
            gangs.removeIf(g -> g.owner == u);
            for (Gang g : gangs) g.members.remove(u.id);
            fans.keySet().removeIf(k -> k.endsWith("/" + u.id));
            for (RedPacket red : redPackets) red.joined.remove(u.id);
            blacks.remove(u.id);
            watchLog.remove(u.id);
            return ok("注销成功", null);
        });
        NEED_LOGIN.addAll(List.of("blacklist/blackStore", "blacklist/getBlackList", "feedback/feedbackStore", "user/getWatchLog",
                "user/clearWatchLog", "user/bindUser", "user/destroy"));
    }

    private AccountRoutes() { }
}
