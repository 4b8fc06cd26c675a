/*
 * Builds the icon-and-label lists used as menu items, each entry a MineCommonData. getCommonData
 * assembles a fixed list in code and picks one entry by the current user's anchor flag. The other
 * builders read a string array and an icon array from resources and pair them by index. Each of
 * those copies the icon ids out of the TypedArray before recycling it, then walks the string
 * array. getUMoreData waits for a member lookup and hands its list to a callback instead of
 * returning it.
 */
package uxz.bou.app.utils

import android.app.Activity
import android.content.res.TypedArray
import androidx.appcompat.app.AppCompatActivity
import com.pelsafen.extension.checkInt
import uxz.bou.app.R
import uxz.bou.app.api.MineCommonData
import uxz.bou.app.model.UserManager

/**
 * Labels for the code-built list; getCommonData pairs each with a mipmap icon.
 */
const val MINE_ITEM_SHOP: String = "道具商城"
const val MINE_MY_BACKPACK: String = "我的背包"
const val MINE_LEAGUE_TABLES: String = "排行榜"
const val MINE_BECOME_STREAMER: String = "成为主播"
const val MINE_ROOM_MANAGEMENT: String = "房间管理"
const val MINE_STREAMER_CENTER: String = "主播中心"
const val MINE_GANG_CENTER: String = "帮会"
const val MINE_TRUE_LOVE: String = "真爱守护"
const val MINE_WATCH_HISTORY: String = "观看历史"
const val MINE_MY_INVITATION: String = "我的邀请"
const val MINE_HELP_CENTER: String = "帮助中心"
const val MINE_PLATFORM_ANNOUNCEMENTS: String = "平台公告"
const val MINE_GUILD_SETTLED: String = "公会入驻"

/**
 * Always returns twelve entries in a fixed order. The seventh is the streamer-center entry when
 * the current user's is_anchor equals 1, and the become-streamer entry otherwise, including when
 * UserManager.get() returns null.
 */
fun getCommonData(): MutableList<MineCommonData> {
    val list = ArrayList<MineCommonData>()
    list.add(MineCommonData(R.mipmap.ic_common_shop, MINE_ITEM_SHOP))
    list.add(MineCommonData(R.mipmap.ic_common_prop, MINE_MY_BACKPACK))
    list.add(MineCommonData(R.mipmap.ic_common_ranking, MINE_LEAGUE_TABLES))
    list.add(MineCommonData(R.mipmap.ic_common_gang, MINE_GANG_CENTER))
    list.add(MineCommonData(R.mipmap.ic_common_love, MINE_TRUE_LOVE))
    list.add(MineCommonData(R.mipmap.ic_common_history, MINE_WATCH_HISTORY))
    if (UserManager.get()?.is_anchor == 1) {
        list.add(MineCommonData(R.mipmap.ic_common_user_center, MINE_STREAMER_CENTER))
    } else {
        list.add(MineCommonData(R.mipmap.ic_common_recruit, MINE_BECOME_STREAMER))
    }
    list.add(MineCommonData(R.mipmap.ic_common_room, MINE_ROOM_MANAGEMENT))
    list.add(MineCommonData(R.mipmap.ic_common_promotion, MINE_MY_INVITATION))
    list.add(MineCommonData(R.mipmap.ic_common_help, MINE_HELP_CENTER))
    list.add(MineCommonData(R.mipmap.ic_common_guild, MINE_GUILD_SETTLED))
    list.add(MineCommonData(R.mipmap.ic_common_notice, MINE_PLATFORM_ANNOUNCEMENTS))
    return list
}

/**
 * Pairs room_manage labels with room_manage_icon ids by position, so both arrays must list items
 * in the same order and the icon array must be at least as long as the label array. The result has
 * one entry per label.
 */
fun AppCompatActivity.getManageData(): MutableList<MineCommonData> {
    val manageStrings: Array<String> = resources.getStringArray(R.array.room_manage)
    val manageIcons: TypedArray = resources.obtainTypedArray(R.array.room_manage_icon)
    val length: Int = manageIcons.length()
    val resIds = IntArray(length)
    val list = ArrayList<MineCommonData>()
    for (i in 0 until length) {
        // getResourceId yields 0 for a slot holding no resource reference. Ids are copied out here
        // because the TypedArray is recycled before the pairing loop and must not be read after
        // that.
        resIds[i] = manageIcons.getResourceId(i, 0)
    }
    manageIcons.recycle()

    for (index in manageStrings.indices) {
        list.add(MineCommonData(resIds[index], manageStrings[index]))
    }

    return list
}

/**
 * Same index pairing as getManageData, over the more_common label and icon arrays.
 */
fun AppCompatActivity.getMoreData(): MutableList<MineCommonData> {
    val manageStrings: Array<String> = resources.getStringArray(R.array.more_common)
    val manageIcons: TypedArray = resources.obtainTypedArray(R.array.more_common_icon)
    val length: Int = manageIcons.length()
    val resIds = IntArray(length)
    val list = ArrayList<MineCommonData>()
    for (i in 0 until length) {
        resIds[i] = manageIcons.getResourceId(i, 0)
    }
    manageIcons.recycle()

    for (index in manageStrings.indices) {
        list.add(MineCommonData(resIds[index], manageStrings[index]))
    }

    return list
}

fun AppCompatActivity.getUMoreData(callback: (MutableList<MineCommonData>) -> Unit) {
    // The list is built only once the member lookup answers; if it answers with null, callback is
    // never invoked.
    Member.getMember(UserManager.get()?.id.checkInt(),"") { member ->
        if(member != null) {
            val manageStrings: Array<String>
            val manageIcons: TypedArray
            // Admins get the more_u_common arrays. Otherwise a user_grade_id of zero or more
            // selects the _1 arrays, and a negative one selects the _no arrays.
            if (member.is_admin == 1) {
                manageStrings = resources.getStringArray(R.array.more_u_common)
                manageIcons = resources.obtainTypedArray(R.array.more_u_common_icon)
            } else if (UserManager.get()?.user_grade_id.checkInt() >= 0) {
                manageStrings = resources.getStringArray(R.array.more_u_common_1)
                manageIcons = resources.obtainTypedArray(R.array.more_u_common_icon_1)
            } else {
                manageStrings = resources.getStringArray(R.array.more_u_common_no)
                manageIcons = resources.obtainTypedArray(R.array.more_u_common_icon_no)
            }
            val length: Int = manageIcons.length()
            val resIds = IntArray(length)
            val list = ArrayList<MineCommonData>()
            for (i in 0 until length) {
                resIds[i] = manageIcons.getResourceId(i, 0)
            }
            manageIcons.recycle()

            for (index in manageStrings.indices) {
                list.add(MineCommonData(resIds[index], manageStrings[index]))
            }
            callback(list)
        }
    }
}

/**
 * Same index pairing over be_sh; it extends Activity rather than AppCompatActivity, so any
 * Activity can call it.
 */
fun Activity.getBeShData(): MutableList<MineCommonData> {
    val manageStrings: Array<String> = resources.getStringArray(R.array.be_sh)
    val manageIcons: TypedArray = resources.obtainTypedArray(R.array.be_sh_icon)
    val length: Int = manageIcons.length()
    val resIds = IntArray(length)
    val list = ArrayList<MineCommonData>()
    for (i in 0 until length) {
        resIds[i] = manageIcons.getResourceId(i, 0)
    }
    manageIcons.recycle()

    for (index in manageStrings.indices) {
        list.add(MineCommonData(resIds[index], manageStrings[index]))
    }

    return list
}
