// Backend stand-in (see Backend.java): the wallet, shop, profile and sign-in routes, computed from what the app sends and the stand-in's state.
package backend;

import static backend.Backend.*;

final class WalletRoutes {
    static void register() {
    }

    private WalletRoutes() { }
}
