/*
 * Shows a bottom-anchored list of room games and opens a game when its icon is tapped. onCreate
 * asks HorizontalViewModel to load the games, and initView collects its gameList flow into
 * gameListData and the RecyclerView adapter. A tap opens a native dialog for certain game types
 * and URLs. Otherwise it builds a WebDialogAll from the game URL, the user token and the stored
 * live_id, and passes it to the callback registered through setCallback. The web dialog is not
 * shown here.
 */
package uxz.bou.app.ui.dialog.game

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.pelsafen.extension.onClick
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.gameAdapter
import uxz.bou.app.api.GameBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.WebDialogAll
import uxz.bou.app.ui.dialog.game.crane.CatchDollDialog
import uxz.bou.app.ui.dialog.game.egg.EggDialog
import uxz.bou.app.ui.dialog.game.farm.YgncDialog
import uxz.bou.app.ui.dialog.game.love.LoveDialog
import uxz.bou.app.ui.dialog.game.ug.UgDialog
import uxz.bou.app.ui.live.HorizontalViewModel

/**
 * 房间游戏列表
 *
 */
class GameListDialog() : DialogFragment() {
    private var viewRoom: View? = null
    internal var list: RecyclerView? = null
    /**
     * Created on first access, which is the getGameListApi call in onCreate, and kept for this
     * fragment instance.
     */
    private val horizontalViewModel: HorizontalViewModel by lazy { HorizontalViewModel() }
    internal val gameListData = arrayListOf<GameBean>()
    private var web: WebDialogAll? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        // The request starts before the view exists, and its result only reaches the UI through
        // the gameList collector started in initView.
        horizontalViewModel.getGameListApi()

    }

    override fun onStart() {
        super.onStart()
        initWindow()
    }


    private fun initWindow() {
        val dialog = dialog
        //设置dialog 的宽为屏幕的宽，并置于底部
        val window = dialog?.window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = MApplication.screenWidth
        params.windowAnimations = R.style.DialogAnimation
        //设置dialog的进入退出动画
        window.attributes = params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewRoom = inflater.inflate(R.layout.pop_game_list, container)
        initView()
        return viewRoom
    }


    // 初始化游戏列表
    private fun initView() {
        // Must run before the collector starts, because setData2Ui assigns list and the collector
        // pushes models into list's adapter.
        setData2Ui()
        //更新数据
        lifecycleScope.launch {
            // Collection runs only while the dialog is at least STARTED and restarts on each
            // return to STARTED. A null emission or null data is ignored, so the previous models
            // stay on screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                horizontalViewModel.gameList.collect {
                    it?.data?.let { data ->
                        gameListData.clear()
                        gameListData.addAll(data)
                        list?.bindingAdapter?.setModels(gameListData)
                    }
                }
            }
        }
    }

    private fun setData2Ui() {
        val btn = viewRoom?.findViewById<View>(R.id.btn)
        // The button is shown only on a test host, and its click handler does nothing.
        btn?.visibility = if (MApplication.isTestHost()) View.VISIBLE else View.GONE
        btn?.onClick() {

        }

        list = viewRoom?.findViewById(R.id.gameList)
        list?.gameAdapter()?.onClick(R.id.iv_icon) { position ->
            //点击游戏图标
            val bean = UserManager.get()!!
            val model = getModel<GameBean>()
            // Native dialogs are used only for game_type 0 or 1 when the URL contains one of these
            // five markers; every other game opens as a web dialog.
            if ((model.game_type == 1 || model.game_type == 0) && (model.app_jump_url.contains("aqxy")
                        || model.app_jump_url.contains("ygnc") || model.app_jump_url.contains("zjd") || model.app_jump_url.contains(
                    "ug"
                ) || model.app_jump_url.contains("catchdoll"))
            ) {
                // The alias chooses the dialog, independently of which URL marker passed the check
                // above. For example, with game_type 0, a URL containing "ygnc" and an unknown
                // alias, the else branch opens YgncDialog. With a URL containing only "zjd" and an
                // unknown alias, nothing opens.
                when (model.game_alias) {
                    "zjd" -> {
                        EggDialog.newInstance(model).show(childFragmentManager, "dialog")
                    }

                    "aqxy" -> {
                        LoveDialog().show(childFragmentManager, "dialog")
                    }

                    "ygnc" -> {
                        YgncDialog.newInstance(model).setCallBack {

                        }.show(childFragmentManager, "dialog")
                    }

                    "ushop" -> {

                        // Unlike the other branches, this dialog is attached to the activity's
                        // fragment manager rather than this dialog's child manager.
                        UgDialog.newInstance(model).show(requireActivity().supportFragmentManager, "dialog")
                    }

                    "catchdoll" -> {
                        // The host activity must be an AppCompatActivity, or the cast throws.
                        CatchDollDialog(requireActivity() as AppCompatActivity) {}.show(childFragmentManager, "dialog")
                    }

                    else -> {
                        if (model.app_jump_url.contains("ygnc")) {
                            YgncDialog.newInstance(model).setCallBack {

                            }.show(childFragmentManager, "dialog")
                        } else if (model.app_jump_url.contains("aqxy")) {
                            LoveDialog().show(childFragmentManager, "dialog")
                        }
                    }
                }
            } else {
                LogCat.i("initNet_recyclerView \n ${GsonUtil.obj2Json(model)}")
                // Parts are joined by plain concatenation with no separator before the token. For
                // example, app_jump_url ending in "token=", token "abc" and a stored live_id of
                // "42" give "...token=abc&live_id=42". With no stored live_id, the URL ends in
                // "&live_id=".
                val all = WebDialogAll.newInstance(
                    model.app_jump_url + bean.token + "&live_id=${SPUtil.get("live_id", "")}",
                    model.width,
                    model.height,
                    model.group_id,
                    model.id
                )
                web = all
                all?.let {
                    // Only the registered callback decides whether and how the web dialog is
                    // shown.
                    callback.invoke(it)
                }
            }
        }
    }

    /**
     * Defaults to a no-op, so tapping a web game does nothing visible until setCallback has been
     * called.
     */
    private var callback: (WebDialogAll) -> Unit = {}

    fun setCallback(callback: (WebDialogAll) -> Unit) {
        this.callback = callback
    }
}
