package uxz.bou.app.utils

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.ui.live.HorizontalScrollPortraitLiveManager
import uxz.bou.app.ui.live.LiveHandler
import uxz.bou.app.ui.live.RoomActivity

/**
 * Holds the room's UI manager for [activity]: hands it the room data and the back key, and passes
 * the activity's resume, pause and configuration changes on to it (its LiveActivityLifeCallback).
 */
class LiveProxy(private val activity: RoomActivity) {
    private val manager = HorizontalScrollPortraitLiveManager(activity)
    private val handler: LiveHandler = manager

    private val componentCallbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            handler.onConfigurationChanged(newConfig)
        }

        @Deprecated("Deprecated in Java")
        override fun onLowMemory() {
        }
    }

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = handler.onResume()
            override fun onPause(owner: LifecycleOwner) = handler.onPause()
            override fun onDestroy(owner: LifecycleOwner) {
                activity.unregisterComponentCallbacks(componentCallbacks)
                // Every way out of the room finishes the activity: its pending robot lines are dropped, as onRemove does.
                manager.handler?.removeCallbacksAndMessages(null)
            }
        })
        activity.registerComponentCallbacks(componentCallbacks)
    }

    /** The view the current page shows; it is moved from page to page. */
    fun rootView(): ViewGroup = handler.rootView()

    /** Leaves the current room; [callBack] runs when it's done. */
    fun onRemove(callBack: () -> Unit) = handler.onRemove(callBack)

    fun onBackPressed() = handler.onBackPressed()

    fun setRoomUi(info: RoomInfoBean) = manager.setRoomUi(info)
}
