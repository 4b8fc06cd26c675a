/*
 * Streams pay ways from the user info model into a RecyclerView while the activity is at least
 * started.
 */
package uxz.bou.app.ui.dialog.pay

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

import uxz.bou.app.MApplication

// [回调] 收集支付方式
suspend fun AppCompatActivity.collectPayWays(payWayList: RecyclerView) = repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Each return to started builds a new collector and restarts collection.
    MApplication.userInfoModel.getGetPayWay().collect(PayWayListCollector(payWayList))
}
