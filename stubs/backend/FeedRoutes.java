// Backend stand-in (see Backend.java): the home banners (and the link banner's page) and find feed's routes, computed from what the app sends and the stand-in's state.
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
        // the link banner's page: the platform notices, newest first
        routes.put(((String) BANNERS[0][1]).substring(1), (r, path) -> {
            StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + BANNERS[0][2] + "</title></head><body><h3>" + BANNERS[0][2] + "</h3>");
            for (int i = AccountRoutes.notices.size() - 1; i >= 0; i--)
                page.append("<h4>").append(AccountRoutes.notices.get(i).title).append("</h4>").append(AccountRoutes.notices.get(i).details);
            return file(page.append("</body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
        NEED_LOGIN.addAll(List.of("video_like/videoLikeStore", "video/del"));
    }

    /** BannerBean: banner [i] (from 1) of the type asked for, its picture a solid colour of its own. */
    static Map<String, Object> banner(Request r, int type, int i) {
        Object[] b = BANNERS[i - 1];
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(75, 20, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(BANNER_COLOURS[i - 1])); g.fillRect(0, 0, 75, 20); g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", out); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        String picture = "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(out.toByteArray());
        return m("id", type * 10 + i, "banner_type", type, "content", b[2], "image", picture, "image_format", picture,
                "jump_path", (int) b[0] == 1 ? "http://" + r.host + b[1] : b[1], "jump_type", b[0], "width", 750, "height", 200);
    }

    private FeedRoutes() { }
}
