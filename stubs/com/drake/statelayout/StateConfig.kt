// Stand-in for com.drake.statelayout.StateConfig (StateLayout by liangjingkanji): the global default layouts for
// the empty and loading states. PageRefreshLayout (BRV stand-in) reads them when a layout sets none of its own.
package com.drake.statelayout

import androidx.annotation.LayoutRes
import android.view.View

object StateConfig {
    @LayoutRes
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    var loadingLayout: Int = View.NO_ID
}
