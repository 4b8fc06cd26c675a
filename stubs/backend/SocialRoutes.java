// Backend stand-in (see Backend.java): the messages, social lists, gang, anchor, promotion, guard and ranking routes, computed from what the app sends and the stand-in's state.
package backend;

import static backend.Backend.*;

final class SocialRoutes {
    static void register() {
    }

    private SocialRoutes() { }
}
