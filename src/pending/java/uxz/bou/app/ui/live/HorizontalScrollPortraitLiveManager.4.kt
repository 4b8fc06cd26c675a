package uxz.bou.app.ui.live

import android.content.Intent
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.countDown
import com.pelsafen.extension.dayOfYear
import com.pelsafen.extension.formatSecond
import com.pelsafen.extension.invisible
import com.pelsafen.extension.loadLocalGift
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.MApplication
import uxz.bou.app.adapter.RoomBannerAdapter
import uxz.bou.app.api.BannerBean
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.RedBean
import uxz.bou.app.api.findFileResource
import uxz.bou.app.databinding.LayoutLivePortraitViewBinding
import uxz.bou.app.dialog.PwCenterDialog
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.WebDialogAll
import uxz.bou.app.ui.dialog.scDialog
import uxz.bou.app.ui.mine.GoldRechargeActivity
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.setMsg
import uxz.bou.app.utils.throttle

class HorizontalScrollPortraitLiveManager(val mActivity: RoomActivity) : LiveHandler{

    private var scDiaLog: DialogLayer? = null

    private fun getSc() {
        val u = UserManager.get()
        if (u != null && u.is_first_recharge == 0) {
            val sc = SPUtil.get("scTs","").pk()
            val day = dayOfYear().toString()
            // The stored key is only the day of the year, so the dialog is skipped when it matches
            // today's.
            if (sc.isEmpty() || day != sc) {
                mActivity.runOnUiThread {
                    scDiaLog = scDialog(mActivity){ amount ->
                        val noYoung=MUtils.isNoYoung()
                        if(noYoung){
                            val context = mActivity
                            val intent = Intent(context, GoldRechargeActivity::class.java)
                            intent.putExtra("USER_GOLD",UserManager.get()?.money.toString())
                            context.startActivity(intent)
                        }else{
                            toast("当前为青少年模式，请解除青少年模式后操作")
                        }
                    }
                    scDiaLog?.show()
                }
            }
        }
    }

    private fun getAct() {
        // Cleared before the launch, so the qualifying entry, when added, always comes before the
        // fetched banners.
        bannerList.clear()
        mActivity.lifecycleScope.launch {
            mActivity.roomInfo.value?.qualifying_info?.let {
                if(it.active_status==1){
                    bannerList.add(BannerBean(0, "", 0, "", "", "", 0, 0, 0, it))
                }
                // Rank content is emitted even when the qualifying activity is inactive.
                mActivity.rankContent.emit(it)
            }
            val base = async { fetchBanners() }.await()
            base.takeIf { it.code == 1 }?.let { bean ->
                if (bean.data != null) {
                    val list = bean.data?.toMutableList()
                    list?.let {
                        // banners with jump type 5 are the room background, not shown in the carousel
                        setRoomBg(it.removeIf { banner -> banner.jump_type == 5 })
                        bean.data = it
                    }
                    bean.data?.let { it1 -> bannerList.addAll(it1) }
                }
                mBinding?.let {
                    LogCat.d("bannerList  "+GsonUtil.obj2Json(bannerList))
                    // An empty list hides the carousel and skips adapter setup; invisible keeps
                    // its layout space.
                    if (bannerList.isEmpty()){
                        it.banner.invisible()
                        return@launch
                    }
                    it.banner.visible()
                    it.banner.addBannerLifecycleObserver(mActivity)
                        .setAdapter(RoomBannerAdapter(bannerList) { it1 ->
                            if (it1.roomPkInfo != null){
                                val roomId = SPUtil.get("live_id", "")
                                toPWView(roomId)
                            }else{
                                // The token goes straight after jump_path, followed by live_id and
                                // a timestamp in seconds; a null token becomes the text "null".
                                WebDialogAll.newInstance(it1.jump_path + UserManager.get()?.token + "&live_id=" + (SPUtil.get("live_id", "")) + "&timestamp=" + System.currentTimeMillis() / 1000,it1.width,it1.height, "",it1.id).show(mActivity.supportFragmentManager,"dialog")
                            }
                        })
                        .setScrollTime(500)
                        .setLoopTime(3000)
                        .start()
                }

            }
        }
    }
    private var webViewAll: WebDialogAll?=null

    override fun callJs(
        info: String,
        type: Int
    ) {
        webViewAll?.let {
            it.callJs?.onCallJs(info,type)
        }
    }

    internal fun getGiftBack() {
        mActivity.lifecycleScope.launch {
            giftBackAction(this,this@HorizontalScrollPortraitLiveManager).throttle()
        }
    }

    internal fun upMsg(msg: MsgBean) {
        with(msg) {
            // The member is looked up by sender id and the current live_id; if none is found the
            // message is dropped.
            Member.getMember(user?.id.checkInt(), SPUtil.get("live_id", "")?.toString().pk()) { mem ->
                if (mem != null) {
                    // An empty fans level in the message leaves the member's stored fan level and
                    // name unchanged.
                    if (user?.fans_level?.isNotEmpty() == true) {
                        mem.fans_level = msg.user?.fans_level
                        mem.fans_name = msg.user?.fans_name
                    }
                    mem.is_admin = msg.user?.is_admin.checkInt()
                    // The fan and admin fields were copied into mem first, so replacing user with
                    // mem.msgUser keeps those updates.
                    this@with.user = mem.msgUser
                    user?.use_mount_info  = mem.use_mount_info
                    // Only type 2 messages keep the sender's stealth flag; every other type is
                    // shown with it cleared.
                    if(msg.type!=2){
                        msg.user?.live_stealth = 0
                    }
                    mBinding?.msgList?.setMsg(this@with)
                }
            }
        }
    }


    var llPk: LinearLayoutCompat? = null
    private fun showPkRemindDialog() {
        // Shown only to the room creator in PK type 2 or 3, and once per pkId: the flag is stored
        // as soon as the dialog is shown, whatever the user does with it.
        if(Tool.isCreate()&&(mActivity.pkType.value==2||mActivity.pkType.value==3)&&!(SPUtil.get("pk_punish" + Tool.pkId, false))){
            PwCenterDialog.baseDialog(
                mActivity,
                "温馨提示",
                "请积极对待排位赛，在开始之前商量好PK惩罚。"){
            }
            SPUtil.set("pk_punish" + Tool.pkId, true)
        }
        // The unread refresh runs whether or not the reminder was shown.
        MApplication.imMsgModel.getUnRead()
    }

    private fun closePkTimer() {
        if(Tool.isCreate()){
            setPkState(-1)
        }
    }

    internal var redId = 0
    fun showRedBag(redBean: RedBean, current: Long) {
        redId = redBean.id
        val openTime = redBean.open_time
        // A bag whose open time has passed is hidden with no countdown, though redId is still
        // updated.
        if (openTime > current) {
            mActivity.runOnUiThread {
                mBinding?.redBag?.visible()
            }
            mActivity.countDown(
               ( openTime- current).toInt(),
                {},
                {
                    mActivity.runOnUiThread {
                        mBinding?.redTime?.text =
                            it.toInt().formatSecond()
                    }
                }
            ) {
                mActivity.runOnUiThread {
                    mBinding?.redTime?.text = ""
                    // The gif loads only if the unzip dir and file exist; openRed is shown either
                    // way.
                    MApplication.get().unzipDir?.let { dir->
                        findFileResource(dir,"open_red.gif")?.let {resource->
                            mBinding?.openRed?.loadLocalGift(resource)
                        }
                    }

                    mBinding?.openRed?.visible()
                }
                mActivity.lifecycleScope.launch {
                    redBagOpened().throttle()
                }
            }
        } else {
            mBinding?.redBag?.invisible()
        }

    }

    private var mBinding: LayoutLivePortraitViewBinding? = null
    private val bannerList = ArrayList<BannerBean>()

}
