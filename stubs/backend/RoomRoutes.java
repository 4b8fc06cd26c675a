// Backend stand-in (see Backend.java): the live room's routes (managers, mute, kick, contribution, PK), computed from what the app sends and the stand-in's state.
package backend;

import static backend.Backend.*;

final class RoomRoutes {
    static void register() {
    }

    private RoomRoutes() { }
}
