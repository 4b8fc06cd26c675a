// Backend stand-in (see Backend.java): the home banners' and find feed's routes, computed from what the app sends and the stand-in's state.
package backend;

import static backend.Backend.*;

final class FeedRoutes {
    static void register() {
    }

    private FeedRoutes() { }
}
