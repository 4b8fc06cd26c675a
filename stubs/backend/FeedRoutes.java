// Backend stand-in (see Backend.java): the home banners' (and the link banner's page), the search's users and anchors' and the find feed's routes, computed from what the app sends and the stand-in's state.
package backend;

import static backend.Backend.*;

import java.util.List;
import java.util.Map;

final class FeedRoutes {
    /** The banners: jump_type (1 a link on this server, 2 the app's banner page of that name), jump_path, content. */
    static final Object[][] BANNERS = {{1, "/activity/notice", "平台公告"}, {2, "ToPayActivity", "充值活动"},
            {2, "ToPayActivity2", "充值活动"}, {2, "ToPayActivity3", "充值活动"}};
    static final int[] BANNER_COLOURS = {0x5B8DEF, 0xEF6F6C, 0x4DB37E, 0xF2B233};

    static void register() {
        routes.put("video_like/videoLikeStore", (r, path) -> {
            Post post = postById(r.i("video_id", -1));
            if (post == null) return fail("动态不存在");
            if (post.likes.remove(r.me.id)) return ok("取消点赞", null);
            post.likes.add(r.me.id);
            return ok("点赞成功", null);
        });
        routes.put("video/del", (r, path) -> {
            Post post = postById(r.i("video_id", -1));
            if (post == null || post.user != r.me) return fail("动态不存在");
            posts.remove(post);
            return ok("删除成功", null);
        });
        routes.put("video_comments/commentDel", (r, path) -> {
            Post post = postById(r.i("video_id", -1));
            Object[] c = comment(post, r.i("comment_id", -1));
            if (c == null) return fail("评论不存在");
            if (c[1] != r.me) return fail("只能删除自己的评论");
            post.comments.removeIf(o -> o == c || o.length > 4 && o[4].equals(c[0])); // a comment goes with its replies
            return ok("删除成功", null);
        });
        routes.put("video_comments/videoCommentReplyStore", (r, path) -> {
            int id = r.i("comment_id", -1);
            for (Post post : posts) {
                Object[] c = comment(post, id);
                if (c == null || c.length > 4) continue;
                if (r.p("content").isBlank()) return fail("回复不能为空");
                post.comments.add(new Object[]{nextCommentId++, r.me, r.p("content"), r.p("ip_label"), id});
                return ok("回复成功", null);
            }
            return fail("评论不存在");
        });
        routes.put("video_comments/getVideoOneCommentReplyList", (r, path) -> {
            Post post = postById(r.i("video_id", -1));
            List<Object> list = new java.util.ArrayList<>();
            if (post != null) for (Object[] c : post.comments)
                if (c.length > 4 && c[4].equals(r.i("comment_id", -1))) list.add(commentJson(post, c, r.me));
            return ok("", page(list, r));
        });
        routes.put("index/anchorList", (r, path) -> {
            String k = r.p("keywords");
            return ok("", page(users(r, u -> u.anchor && (k.isEmpty() || u.nickname.contains(k))), r));
        });
        // the link banner's page: the platform notices, newest first
        routes.put(((String) BANNERS[0][1]).substring(1), (r, path) -> {
            StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + BANNERS[0][2] + "</title></head><body><h3>" + BANNERS[0][2] + "</h3>");
            for (int i = AccountRoutes.notices.size() - 1; i >= 0; i--)
                page.append("<h4>").append(AccountRoutes.notices.get(i).title).append("</h4>").append(AccountRoutes.notices.get(i).details);
            return file(page.append("</body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
        NEED_LOGIN.addAll(List.of("video_like/videoLikeStore", "video/del", "video_comments/commentDel", "video_comments/videoCommentReplyStore"));
    }

    /** Comment (or reply) [id] of [post], or null. */
    static Object[] comment(Post post, int id) {
        if (post != null) for (Object[] c : post.comments) if ((int) c[0] == id) return c;
        return null;
    }

    /** FindCommentData of comment (or reply) [c] of [post]: comment its replies' count, pid the comment it replies to. */
    static Map<String, Object> commentJson(Post post, Object[] c, User viewer) {
        User u = (User) c[1];
        long replies = post.comments.stream().filter(o -> o.length > 4 && o[4].equals(c[0])).count();
        return m("id", c[0], "video_id", post.id, "pid", c.length > 4 ? c[4] : 0, "user_id", u.id, "user", userJson(u, viewer), "content", c[2],
                "ip_label", c[3], "createtime_format", "", "comment", replies, "like", 0, "images", "", "images_format", List.of(),
                "is_author", u == post.user, "is_me", u == viewer);
    }

    /** RoomListData of the users that [keep] takes (a user search, the recommended anchors): the user's id and name, with
     * is_live their room's id while it is live (what a tap enters) and status 1 then. */
    static List<Object> users(Request r, java.util.function.Predicate<User> keep) {
        List<Object> list = new java.util.ArrayList<>();
        for (User u : Backend.users.values()) {
            if (!keep.test(u)) continue;
            Room room = roomOf(u);
            boolean live = roomLive(u);
            list.add(m("id", u.id, "user_id", u.id, "title", u.nickname, "nickname", u.nickname, "username", "u" + u.id,
                    "avatar_format", u.avatar, "cover_image", "", "cover_image_format", "", "hot", live ? room.viewers * 10 + room.members.size() : 0,
                    "online_num", live ? room.members.size() : 0, "views", 0, "pk_status", 0, "pull_url", "", "is_landscape", 0, "is_top", 0,
                    "win_streak_tag", 0, "is_live", live ? room.id : 0, "is_follow", r.me != null && r.me.follows.contains(u.id),
                    "live_wheat_status", 0, "is_category", 0, "category", null, "anchor_grade_info", m("id", 1, "grade_image_format", ""),
                    "qualifying_info", null, "bio", u.bio, "status", live ? 1 : 0));
        }
        return list;
    }

    /** BannerBean: banner [i] (from 1) of the type asked for, its picture a solid colour of its own. */
    static Map<String, Object> banner(Request r, int type, int i) {
        Object[] b = BANNERS[i - 1];
        String picture = picture(BANNER_COLOURS[i - 1]);
        return m("id", type * 10 + i, "banner_type", type, "content", b[2], "image", picture, "image_format", picture,
                "jump_path", (int) b[0] == 1 ? "http://" + r.host + b[1] : b[1], "jump_type", b[0], "width", 750, "height", 200);
    }

    /** A banner's picture: a PNG of one solid colour, as a data address. */
    static String picture(int colour) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(75, 20, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(colour)); g.fillRect(0, 0, 75, 20); g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", out); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private FeedRoutes() { }
}
