package uxz.bou.app.ui.live

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.hindProgress
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.getLiveToUserInfo
import uxz.bou.app.api.getRoomInfo
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showUserInfoDialog
import uxz.bou.app.ui.dialog.showUserInfoDialog2
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool

class RoomViewModel : ViewModel() {

    // 设置PK匹配并获取信息 
    fun setPkMatched() {
        mActivity.lifecycleScope.launch {
            // 预获取PK房间信息，结果不等待
            async {
                getRoomInfo(mutableMapOf<String, Any>())
            }
            val res = async {
                getRoomInfo(mutableMapOf<String, Any>())
            }.await()
            (res.takeIf { it.code == 1 })?.data?.let { info ->
                MUtils.orderData(info)
                // 设置PK信息
                info.live_pk_info?.let {
                    Tool.setPkId(it.id.toString())
                    mActivity.pkType.emit(it.pk_type)
                    Tool.pkUserData.pk_mode = it.pk_mode
                }
                // Room info and PK state 1 are applied only when code is 1 and data is present.
                mActivity.roomInfo.value = info
                this@RoomViewModel.pkHandler.setPkState(1)
            }
        }
    }

    fun sendGift(isBag: Boolean,gift: MsgGift,callBack:(Boolean,Int)-> Unit){
        mActivity.lifecycleScope.launch {
            val liveId = SPUtil.get("live_id", "")
            var  monkey = 1

            // liveId!! throws if the stored live_id is null; when member is null, callBack is
            // never invoked.
            Member.getMe(liveId!!){member ->
                member?.let {
                    mActivity.lifecycleScope.launch {
                        //发送礼物需要消耗的数量
                        val number =  monkey
                        val params = mutableMapOf<String, Any>()
                        params["gift_count"] = number
                        params["gift_id"] = gift.id
                        if (gift.is_package){
                            params["pack_gift_id"] = gift.pack_gift_id
                        }
                        if (isBag){
                            //优先消耗小红包，在消耗大红包
                            params["type"]= if (gift.user_sm_bag_gift_num>0) "small_bag" else "big_bag"
                            params["amount"]= if (gift.user_sm_bag_gift_num>0) gift.user_sm_bag_gift_num else gift.user_bc_bag_free_gift_num
                        }
                        val res = sendGifts(this@RoomViewModel,params)
                        //礼物发送成功 (res.code==1)回掉true，后续可以自己处理
                        callBack(res.code==1,res.code)

                    }
                }
            }

        }
    }

    fun noSpeak(id:Int,isSpeak:Int){
        mActivity.lifecycleScope.launch {

            val params = mutableMapOf<String, Any>()
            val roomId = Tool.getRoomId()

            params["live_id"] = roomId
            params["user_id"] = id//    用户ID

            // Only 0 mutes; any other isSpeak value unmutes.
            params["type"] = if(isSpeak==0) "mute_on" else "mute_off" //type :mute_on禁言 mute_off解除禁言
            val res = noKeepSilent(this@RoomViewModel,params)
            if (res.code==1) {


                // The local mute list changes only after the server accepts the change (code 1).
                if (isSpeak==0) {
                    Tool.noSpeakList.add(id)
                }else{
                    Tool.noSpeakList.remove(id)

                }

                showMsg(if(isSpeak==0) "禁言成功" else "解除成功")
            }

        }
    }


    private var lastClickTime: Long = 0
    fun showUser(act: AppCompatActivity, userId: String, userBean: UserBean?,currentRoomId: String,isBoss:Boolean,live_stealth:Int = 0, callback:(Int, item: String) ->Unit){
        // 检查点击间隔是否小于2秒
        if (System.currentTimeMillis() - lastClickTime < 2000) {
            return
        }
        // 更新上次点击时间
        lastClickTime = System.currentTimeMillis()
        mActivity.lifecycleScope.launch {
            extracted(userBean,userId,isBoss,currentRoomId,act,callback)
        }
    }


    private suspend fun CoroutineScope.extracted(
        member: UserBean?,
        userId: String,
        isBoss: Boolean,
        currentRoomId: String,
        act: AppCompatActivity,
        callback:(Int, item: String) ->Unit
    ) {
        var item = member
        // toInt() throws on a non-numeric id; an id of 0 or below with no member leaves item null.
        if (item == null && userId.toInt()>0){
            item =  userInfoApi(userId.toInt()).data

        }
        LogCat.i("showUser ${item?.is_robot} msgType:$msgType${GsonUtil.obj2Json(item)}")

        // 机器人资料只展示，不请求直播间用户信息
        if (item?.is_robot != 0 && !isBoss) {
            showUserInfoDialog(act, act, 1, null, item, isBoss, checkInt(Tool.roleType), SPUtil.get("live_id", ""), currentRoomId) {
            }
            hindProgress()
            return
        }

        val res = getLiveToUserInfo(userId,currentRoomId)
        val info = res.data

        info?.user_info?.live_id?.let {
            //防止回调空 赋值
            item?.live_id = it
        }

        // Stealthed users get the reduced dialog, except when msgType is 0, 1 or 42, or when the
        // viewer is looking at their own profile.
        if (!(msgType == 0 || msgType == 1 || msgType == 42) &&( UserManager.get()?.id !=  info?.user_info?.id )&& (item?.live_stealth ==1)){
            item?.let { showUserInfoDialog2(act, it.id) }
            msgType = -1
            hindProgress()
            return
        }
        showUserInfoDialog(act, act,0, info, info?.user_info, isBoss, checkInt(Tool.roleType),  info?.user_info?.live_id.toString(),currentRoomId) {
            type ->
            //1是点击头像
            if (type == 1 && item!=null) {
                // The viewing record is sent only for users with user_brand_push set to 1.
                if (item.user_brand_push == 1) {//记录观看轨迹
                    LogCat.w("//记录观看轨迹")
                    mActivity.lifecycleScope.launch {
                        val info2 = MsgCardRecord(
                            from_user_image = item.image ?: "",
                            from_user_name = item.name ?: "",
                            from_user_id = item.id ?: 0,
                            gender = item.gender ?: 0,
                            card_type = 1
                        )
                        val param = mutableMapOf<String, Any>()
                        param["type"] = 1 //类型1点击头像2礼物卡用户）
                        param["user_id"] = item.id ?: 0
                        param["live_id"] = LiveInfoData.getLiveId()
                        mActivity.liveApi.cardRecord(this@RoomViewModel, param)
                        OutExtra.sendMsg(this,info2, LiveMessageType.CARD_RECORD, item.id)
                    }
                }
                val msgPushPrivateStart = MsgPrivateStart(
                    from_user_image = item.image ?: "",
                    from_user_name = item.name ?: "",
                    from_user_id = item.id ?: 0,
                    gender = item.gender ?: 0,
                    live_id =  info?.user_info?.live_id.toString(),
                )
                // The private-start message is sent only once the user data fetch calls back.
                FetchUtil.fetchUserData(item.id.toString(), lifecycleOwner = mActivity) { user ->

                    OutExtra.sendMsg(this@RoomViewModel, msgPushPrivateStart,messageListener = true)

                }
            } else {
                callback.invoke(type, "")
                msgType = -1
            }
        }
        // msgType is reset on every exit path so the next opening starts clean; the click callback
        // resets it again, since it runs after this line.
        msgType = -1
        hindProgress()
    }

}
