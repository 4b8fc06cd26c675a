/*
 * Base for Compose activities that styles the system bars with ImmersionBar in onCreate, giving a
 * transparent status bar and a white navigation bar; two open hooks let subclasses skip this or
 * pick dark status-bar text.
 */
package uxz.bou.app.compose.base

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.gyf.immersionbar.ImmersionBar

abstract class BaseComposeActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hooks run inside super.onCreate, so overrides cannot rely on state that a subclass
        // sets after calling super.
        if (isStatusBarEnabled()) {
            ImmersionBar.with(this)
                .statusBarColor(com.pelsafen.base.R.color.transparent)
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarColor(com.pelsafen.base.R.color.white)
                .init()
        }

    }

    protected open fun isStatusBarEnabled(): Boolean {
        return true
    }

    protected open fun isStatusBarDarkFont(): Boolean {
        return false
    }

}
