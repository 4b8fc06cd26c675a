// Backend stand-in (see Backend.java): the home banners' and find feed's routes, computed from what the app sends and the stand-in's state.
package backend;

import static backend.Backend.*;

import java.util.List;

final class FeedRoutes {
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
        NEED_LOGIN.addAll(List.of("video_like/videoLikeStore", "video/del"));
    }

    private FeedRoutes() { }
}
