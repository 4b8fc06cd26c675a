/*
 * Wraps a mutable java.util.ArrayList of AccountBean entries, and the list reference itself can be
 * replaced.
 */
package uxz.bou.app.api

import java.util.ArrayList

data class AccountList(
        var list: ArrayList<AccountBean>
)
