/*
 * Shows one of five screens in R.id.fragment_container. Each fragment is created on first use, and
 * the previous one is hidden rather than removed, so its state survives. fragments caches
 * instances by index and oldIndex tracks the visible one. Each switchFragment call builds one
 * transaction that hides the old fragment and then shows or adds the new one.
 */
package uxz.bou.app.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.drake.logcat.LogCat
import com.drake.net.utils.TipUtils
import com.pelsafen.utils.SPUtil
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.ui.fragment.FindFragment
import uxz.bou.app.ui.fragment.LikeFragment
import uxz.bou.app.ui.fragment.MainFragment
import uxz.bou.app.ui.fragment.MessageFragment
import uxz.bou.app.ui.fragment.MineFragment

class MainFragmentManager(private val supportFragmentManager: FragmentManager) {
    /**
     * -1 means nothing has been shown yet, and hideFragments then skips hiding.
     */
    private var oldIndex = -1
    private val fragments: MutableMap<Int, Fragment> = LinkedHashMap()
    fun switchFragment(index: Int) {
        if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1) TipUtils.toast("青少年模式下部分功能受限")
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        hideFragments(transaction, oldIndex)
        val fragment: Fragment? = fragments[index]
        if (fragment != null) {
            // Showing a cached fragment again refreshes it: index 2 reloads message data and index
            // 4 reloads user info.
            when (index) {
                2 -> {
                    (fragment as MessageFragment).getData()
                }
                4 -> {
                    MApplication.userInfoModel.getUserInfo()
                }
            }
            transaction.show(fragment)
            LogCat.i("显示$index")
        } else {
            // An index outside 0..4 returns before commit, so the hide is dropped and oldIndex
            // keeps its value.
            when (index) {
                0 -> fragments[index] = MainFragment.newInstance()
                1 -> fragments[index] = LikeFragment.newInstance()
                2 -> fragments[index] = MessageFragment.newInstance()
                3 -> fragments[index] = FindFragment.newInstance()
                4 -> fragments[index] = MineFragment.newInstance()
                else -> return
            }
            transaction.add(R.id.fragment_container, fragments[index]!!, "fragment$index")
            LogCat.i("创建 $index")
        }
        // Commit goes ahead even once state is saved. Any other error is only logged, and oldIndex
        // still moves to index.
        try {
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            LogCat.i("transaction " + e.message)
        }
        oldIndex = index
    }

    private fun hideFragments(transaction: FragmentTransaction, index: Int) {
        if (oldIndex != -1) {
            // Switching to the index already shown hides and then shows the same fragment in one
            // transaction, so it stays visible.
            val fragment: Fragment? = fragments[index]
            if (fragment != null) {
                transaction.hide(fragment)
            }
        }
    }
}
