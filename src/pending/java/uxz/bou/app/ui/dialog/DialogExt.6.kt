package uxz.bou.app.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.pageCreate
import com.pelsafen.extension.removeAt
import kotlinx.coroutines.launch
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.swipeDismiss
import timber.log.Timber
import uxz.bou.app.R
import uxz.bou.app.adapter.blackManagementAdapter
import uxz.bou.app.adapter.kickoutManagementAdapter
import uxz.bou.app.adapter.managementAdapter
import uxz.bou.app.adapter.noSpeakSettingsAdapter
import uxz.bou.app.adapter.pkInAdapter
import uxz.bou.app.api.NoSpeakUser
import uxz.bou.app.api.PkUser

/**
 * Set only by the no-speak dialog. It is kept apart from refreshLayout so that opening this list
 * does not replace the layout the other dialogs share.
 */
private lateinit var refreshLayoutNo: PageRefreshLayout
/**
 * The black, manager and kickout dialogs all assign this, so it holds the layout of whichever of
 * them opened last. Reading it before any of them has opened throws
 * UninitializedPropertyAccessException.
 */
lateinit var refreshLayout: PageRefreshLayout
/**
 * 黑名单列表
 */
fun AppCompatActivity.showBlackDialog(userId: String) {
    DialogLayer(this)
        .contentView(R.layout.pop_black_manage)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .swipeDismiss(8) // bottom
        .onInitialize {
            val rv = requireViewById<RecyclerView>(R.id.rv_black)
            blackManagementAdapter(rv).onClick(R.id.tv_remove) {
                lifecycleScope.launch {
                    val record = modelArray<BlackList>()
                    val list = mutableListOf(record[modelPosition])
                    val res =
                        Server.shared().cancelBlacklist(mutableListOf(list[modelPosition].user_id))
                    // A null or empty reply means the server accepted the removal. Any other text
                    // is an error message and is shown unchanged.
                    if (res.isNullOrEmpty()) {
                        // The row is removed from the adapter's own model list before the full
                        // redraw, so later rows move up one position.
                        record.removeAt(modelPosition)
                        notifyDataSetChanged()
                    } else {
                        toast(res)
                    }
                }
            }
            // Refresh always asks for page 1. Load-more asks for the layout's current index, so
            // pages follow on from the first.
            refreshLayout = rv.pageCreate().onRefresh {
                lifecycleScope.launch {
                    val list =
                        Server.shared().blacklist(size, 1).toBlackList()
                    addData(list)
                }
            }
                .onLoadMore {
                    lifecycleScope.launch {
                        val list =
                            Server.shared().blacklist(size, index).toBlackList()
                        addData(list)
                    }
                }
            // This starts the first load as soon as the dialog is built, without waiting for a
            // pull.
            refreshLayout.autoRefresh()
        }
        .show()
}

/**
 * 管理员列表
 */
fun AppCompatActivity.showManagerDialog(roomId: String) {
    DialogLayer(this)
        .contentView(R.layout.pop_manage)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .swipeDismiss(8) // bottom
        .onInitialize {
            val rv = requireViewById<RecyclerView>(R.id.rv_black)
            managementAdapter(rv).onClick(R.id.tv_remove) {

                lifecycleScope.launch {
                    val record = modelArray<BlackList>()
                    val list = mutableListOf(record[modelPosition])
                    val res =
                        Server.shared().cancelOptionAdmin(list[modelPosition].user_id)
                    if (res.isNullOrEmpty()) {
                        record.removeAt(modelPosition)
                        notifyDataSetChanged()
                    } else {
                        toast(res)
                    }
                    Timber.tag("res ======> $res")
                }
            }
            // There is no onLoadMore here, so only the first page that refresh fetches is ever
            // shown.
            refreshLayout = rv.pageCreate().onRefresh {
                lifecycleScope.launch {
                    val list =
                        Server.shared().rooMember(roomId, 1, size, index)
                            .toManageUser()
                    addData(list)
                }
            }
            refreshLayout.autoRefresh()
        }
        .show()
}

/**
 * 踢出列表
 */
fun AppCompatActivity.showKickoutDialog(liveId: String) {
    DialogLayer(this)
        .contentView(R.layout.pop_kickout_manage)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .swipeDismiss(8) // bottom
        .onInitialize {
            val rv = requireViewById<RecyclerView>(R.id.rv_black)
            kickoutManagementAdapter(rv).onClick(R.id.tv_remove) {

                lifecycleScope.launch {
                    val record = modelArray<BlackList>()
                    val list = mutableListOf(record[modelPosition])
                    val res =
                        Server.shared().closeOffLine(liveId, mutableListOf(list[modelPosition].userId))
                    if (res.isNullOrEmpty()) {
                        record.removeAt(modelPosition)
                        notifyDataSetChanged()
                    } else {
                        toast(res)
                    }
                }
            }
            refreshLayout = rv.pageCreate().onRefresh {
                lifecycleScope.launch {
                    val list =
                        Server.shared().kickedLimit(liveId, size, index)
                            .toKickoutUser()
                    addData(list)
                }
            }
            // autoRefresh runs before both switches below are turned off. The single load on open
            // still happens, but the user can neither pull to refresh nor page further.
            refreshLayout.autoRefresh()
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
        }
        .show()
}


/**
 * 禁言列表
 */
fun AppCompatActivity.showNoSpeakDialog(roomId: String, callBack: (Int) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_black_manage)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_close)
        .animStyle(AnimStyle.BOTTOM)
        .addInputMethodCompat(true)
        .swipeDismiss(8) // bottom
        .onInitialize {
            val rv = requireViewById<RecyclerView>(R.id.rv_black)
            requireViewById<TextView>(R.id.title).text = "禁言名单"
            val mySinglePoiAdapter =
                noSpeakSettingsAdapter(rv)
            mySinglePoiAdapter
                .onClick(R.id.tv_remove) {
                    // The dialog does not call the server itself; the caller receives the user_id.
                    // The row is then removed locally whatever the caller does with it.
                    callBack(getModel<NoSpeakUser>().user_id)
                    mySinglePoiAdapter.removeAt(modelPosition)
                    mySinglePoiAdapter.notifyDataSetChanged()
                }
            refreshLayoutNo = rv.pageCreate().onRefresh {
                lifecycleScope.launch {
                    val list = Server.shared().silentList(roomId, size, index)
                    // An empty list is still passed to addData when the reply is null or empty, so
                    // the layout receives a result for this page.
                    if (list.isNullOrEmpty()) addData(mutableListOf()) else addData(list.toNoSpeakUser())
                }
            }.onLoadMore {
                lifecycleScope.launch {
                    val list = Server.shared().silentList(roomId, size, index)
                    if (list.isNullOrEmpty()) addData(mutableListOf()) else addData(list.toNoSpeakUser())
                }
            }
            refreshLayoutNo.autoRefresh()
        }
        .show()
}

/**
 * 邀请PK
 */
fun AppCompatActivity.showFriendListDialog(
    mode: Int,
    list: ArrayList<PkUser>,
    callback: (ArrayList<PkUser>) -> Unit
) {
    DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.dialog_parameter)
        .backgroundDimDefault()
        .gravity(Gravity.BOTTOM)
        .animStyle(AnimStyle.BOTTOM)
        .onClickToDismiss(R.id.close_btn)
        .onInitialize {
            // mList holds only users who have already joined, that is userId != -1 and come is
            // true. It stays empty when no list is passed in.
            var mList = ArrayList<PkUser>()
            if (list.isNotEmpty()) {
                mList = list.filter { it.userId != -1 && it.come } as ArrayList<PkUser>
            }
            // Maps the dialog mode to the game type sent to the server. For example, mode 5 sends
            // 2, modes 6 and 8 send 3, and any unlisted mode such as 4 or 7 sends 5.
            val current = when (mode) {
                1 -> 1
                2 -> 2
                3 -> 3
                5 -> 2
                6, 8 -> 3
                else -> 5
            }
            val adapter = pkInAdapter(
                requireViewById<RecyclerView>(R.id.listFriend)
            )

            val searchBtn = requireViewById<ImageView>(R.id.search)
            val searchEt = requireViewById<EditText>(R.id.searchEt)
            val btn = requireViewById<TextView>(R.id.btn)
            lifecycleScope.launch {
                val response = Server.shared().anchorFriend()
                if (response != null) {
                    var array = response.toPkUser()
                    // Friends whose userId is already in mList are marked selected, so their rows
                    // open in the invited state.
                    if (mList.isNotEmpty() && array.isNotEmpty()) {
                        array = array.map { pkUser ->
                            mList.map {
                                if (pkUser.userId == it.userId) {
                                    pkUser.selected = true
                                }
                            }
                            pkUser
                        }.toMutableList()
                    }
                    adapter.submitList(array)
                }
                adapter.onClick(R.id.invBtn) {
                    val model = getModel<PkUser>()
                    // The cancel path runs when the model is selected or the button currently
                    // reads "取消". A cancel request is sent to the server before any local state
                    // changes.
                    if (model.selected || this@onInitialize.findViewById<TextView>(R.id.invBtn).text == "取消") {
                        val (result) = Server.shared()
                            .pkEmcee(model.userId.toString(), current, PKgame.cancel)
                        if (result.isNullOrEmpty()) {
                            // Local state is reset only for a user present in mList, matched by
                            // userId, and only after the server accepted the cancel.
                            if (mList.any{it.userId == model.userId}) {
                                mList.remove(model)
                                model.come = false
                                model.selected = false
                                notifyItemChanged(modelPosition)
                            }
                            return@onClick
                        }
                        toast(result)
                        return@onClick
                    }
                    // Tapping a user already in mList withdraws them locally; no request is sent
                    // until the confirm button.
                    if (mList.contains(model)) {
                        mList.remove(model)
                        notifyItemChanged(modelPosition)
                    } else {
                        // For these five game types mList may grow to 9 entries; every other type
                        // stops at 5.
                        when (current) {
                            PKgame.e.BINGO -> {
                                if (mList.size >= 9) { //最多邀请8个人加上本身9个人
                                    toast("最多可邀请8个人")
                                    return@onClick
                                }
                            }
                            PKgame.e.GUESS -> {
                                if (mList.size >= 9) { //最多邀请8个人加上本身9个人
                                    toast("最多可邀请8个人")
                                    return@onClick
                                }
                            }
                            PKgame.e.DICE -> {
                                if (mList.size >= 9) { //最多邀请8个人加上本身9个人
                                    toast("最多可邀请8个人")
                                    return@onClick
                                }

                            }

                            PKgame.e.PK_WHEEL_LUCKY_GIFT -> {
                                if (mList.size >= 9) { //最多邀请8个人加上本身9个人
                                    toast("最多可邀请8个人")
                                    return@onClick
                                }
                            }
                            PKgame.e.LUCKY_BAG_PK -> {
                                if (mList.size >= 9) { //最多邀请8个人加上本身9个人
                                    toast("最多可邀请8个人")
                                    return@onClick
                                }
                            }
                            else -> {
                                if (mList.size >= 5) { //最多邀请4个人加上本身5个人
                                    toast("最多可邀请4个人")
                                    return@onClick
                                }
                            }
                        }
                        mList.add(model)
                        // The true payload lets the adapter do a partial update of this row
                        // instead of a full rebind.
                        notifyItemChanged(modelPosition, true)
                    }
                }.onChecked(R.id.invBtn) {
                    // This sets the invite button's label from each model: "邀请" for a joined user
                    // with a valid id, otherwise "取消".
                    val model = getModel<PkUser>()
                    it as TextView
                    if (model.come && model.userId != -1) {
                        it.text = "邀请"
                    } else {
                        it.text = "取消"
                    }
                }

                btn.onClick {
                    // Only user ids are sent; the full PkUser objects in mList are passed back
                    // through callback on success.
                    val request: MutableList<Int> = ArrayList()
                    for (mode in mList) {
                        request.add(mode.userId.toInt())
                    }

                    // With nobody selected the dialog just closes and no invite is sent.
                    if (request.size == 0) {
                        this@onInitialize.dismiss()
                        return@onClick
                    }
                    lifecycleScope.launch {
                        val (result) = Server.shared().inviteAnchor(current, request)
                        // On success the dialog closes first, then the caller receives mList as it
                        // stands at that moment.
                        if (result.isNullOrEmpty()) {
                            this@onInitialize.findViewById<TextView>(R.id.btn).text = "发起PK"
                            this@onInitialize.dismiss()
                            callback(mList)
                        } else {
                            toast(result)
                        }
                    }
                }


                // Only the IME search action starts a search; other editor actions do nothing
                // here.
                searchEt.setOnEditorActionListener { v, keyCode, event ->
                    //判断是否是“搜索”键
                    if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                        //关闭输入法
                        val imm = getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        // The keyboard is hidden before the request, so the results are not
                        // covered by it.
                        imm.hideSoftInputFromWindow(
                            window.decorView.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )

                        //搜索功能
                        lifecycleScope.launch {
                            val response = Server.shared().anchorSearch(searchEt.text.toString())
                            if (response != null) {
                                var array = response.toPkUser()
                                if (mList.isNotEmpty() && array.isNotEmpty()) {
                                    array = array.map { pkUser ->
                                        mList.map {
                                            pkUser.come = it.come
                                            pkUser.selected = it.selected
                                        }
                                        pkUser
                                    }.toMutableList()
                                }
                                adapter.submitList(array)
                            }
                        }
                        true
                    } //响应完成事件
                    false
                }

                searchBtn.onClick {
                    //关闭输入法
                    val imm = getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        window.decorView.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )

                    //搜索功能
                    lifecycleScope.launch {
                        val response = Server.shared().anchorSearch(searchEt.text.toString())
                        if (response != null) {
                            // Results from the search button are submitted as returned, with no
                            // come or selected flags taken from mList.
                            adapter.submitList(response.toPkUser())
                        }
                    }
                }
            }
        }
        .show()
}

/**
 * pk弹窗
 */
fun Activity.showPkTipDialog(
    name: String,
    type: String,
    time: Int,
    callback: (Boolean) -> Unit
): DialogLayer {
    // The layer is built but not shown; the caller must call show() on the returned DialogLayer.
    // Tapping outside never dismisses it, so the prompt needs an explicit answer.
    return DialogLayer(this).cancelableOnTouchOutside(false).contentView(R.layout.dialog_pk)
        .backgroundDimDefault().gravity(Gravity.CENTER).onInitialize {
            initPkTipDialog(type, name, time, callback, this)
        }
}
