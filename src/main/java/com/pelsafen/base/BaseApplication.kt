/*
 * Abstract application base class. In onCreate it saves a static instance, sets the global
 * defaults for the refresh and state layouts, and starts tracking activities. Activity tracking
 * runs through lifecycle callbacks, which fill activityList as activities are created and
 * destroyed. exit() then finishes every tracked activity and ends the process. WebView preparation
 * is put off until the main thread first goes idle.
 */
package com.pelsafen.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.multidex.MultiDexApplication
import com.drake.brv.PageRefreshLayout
import com.drake.statelayout.StateConfig
import com.pelsafen.ext.ActivityManager
import com.pelsafen.widget.WebViewManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import kotlin.system.exitProcess

/**
 * @description: base app方法
 */
abstract class BaseApplication:MultiDexApplication() {

    companion object {
        /**
         * Set only in onCreate, so calling get() earlier throws the lateinit
         * uninitialized-property exception.
         */
        private lateinit var INSTANCE: BaseApplication
        fun get(): BaseApplication {
            return INSTANCE
        }
    }

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this;
        // The header and footer creators build their views from the application rather than from
        // the passed context, so every refresh layout gets the same classic header and footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator {
            override fun createRefreshHeader(
                context: Context,
                layout: RefreshLayout,
            ): RefreshHeader {
                return ClassicsHeader(this@BaseApplication)
            }
        })

        SmartRefreshLayout.setDefaultRefreshFooterCreator(object : DefaultRefreshFooterCreator {
            override fun createRefreshFooter(
                context: Context,
                layout: RefreshLayout,
            ): RefreshFooter {
                return ClassicsFooter(this@BaseApplication)

            }
        })
        PageRefreshLayout.startIndex = 1 // 修改首页页码为1
        StateConfig.emptyLayout = R.layout.layout_common_empty // 修改全局布局为自己的
        StateConfig.loadingLayout = R.layout.layout_common_loding // 修改全局布局为自己的
        // Callbacks are registered during onCreate, so activities created after this point are
        // tracked.
        registerLife()
        ActivityManager.getInstance().register(this)
        // The idle handler returns false, so it is removed after its first run. WebView
        // preparation therefore happens once, when the main queue first has nothing to do.
        Looper.myQueue().addIdleHandler {
            WebViewManager.prepare(context = this)
            false
        }
    }

    /**
     * Holds only activities that have been created and not yet destroyed, in creation order.
     */
    private val activityList = ArrayList<Activity>()
    /**
     * Every live activity is finished first, then the process is killed with status 0.
     */
    fun exit() {
        activityList.forEach {
            it.finish()
        }
        exitProcess(0)
    }

    private fun registerLife() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // The contains check keeps the same activity from being added twice.
                if (!activityList.contains(activity)) {
                    activityList.add(activity)
                }
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activityList.contains(activity)) {
                    activityList.remove(activity)
                }
            }
        })
    }
}
