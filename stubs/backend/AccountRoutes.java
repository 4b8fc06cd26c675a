// Backend stand-in (see Backend.java): the account and settings routes, computed from what the app sends and the stand-in's state.
package backend;

import static backend.Backend.*;

final class AccountRoutes {
    static void register() {
    }

    private AccountRoutes() { }
}
