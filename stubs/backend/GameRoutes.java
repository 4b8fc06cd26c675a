// Backend stand-in (see Backend.java): the room games' and gift dialog extras' routes, computed from what the app sends and the stand-in's state.
package backend;

import static backend.Backend.*;

final class GameRoutes {
    static void register() {
    }

    private GameRoutes() { }
}
