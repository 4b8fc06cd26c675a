// Members of RoomViewModel written against another version of the app (types and calls that exist
// nowhere in this program). Kept here, text unchanged, outside the build.
package uxz.bou.app.ui.live

// class RoomViewModel {
  private fun setBindAvatar2(zj: PlayBean, joinUserId: String) {
    mActivity.lifecycleScope.launch {
      // The seat number counts from 1, so seat 1 reads s2s[0]. A seat of 0, or one above s2s.size,
      // throws before anything is sent.
      transformCache(zj.s2s[zj.lianmai_seat - 1].public_cdn_url, joinUserId)
      // This runs in the same coroutine after transformCache and passes the uid of that same seat
      // entry.
      pkHandler.updateUserInfo(
        1,
        zj.lianmai_seat,
        zj.s2s[zj.lianmai_seat - 1].uid
      )
    }
  }

    private var honorList = mutableListOf<HonorUserBean>()

// Bodies and blocks from the other version, replaced in RoomViewModel by calls of this folder's helpers
// (sendGiftAndNotify, setNoSpeak, ShowUser.kt, loadGangConvene, sendSysMsg 11 + setIsFollow,
// jump2UserLiveRoom, SetKickInnerCoroutine, setUserBlack, SetAdminAction, SetNoticeCoroutine):

    fun sendGift(isBag: Boolean,gift: MsgGift,callBack:(Boolean,Int)-> Unit){
        mActivity.lifecycleScope.launch {
            val liveId = SPUtil.get("live_id", "")
            // monkey is never changed in the shown code, so every call sends gift_count 1.
            var  monkey = 1

            // The `!!` throws if SPUtil returns null. If getMe hands back a null member, the let
            // block is skipped and callBack is never invoked.
            Member.getMe(liveId!!){member ->
                member?.let {
                    // A fresh launch on the activity's lifecycleScope, so the request ends with
                    // that scope.
                    mActivity.lifecycleScope.launch {
                        //发送礼物需要消耗的数量
                        val number =  monkey
                        val params = mutableMapOf<String, Any>()
                        params["gift_count"] = number
                        params["gift_id"] = gift.id
                        // pack_gift_id goes with any package gift, whether or not isBag is set.
                        if (gift.is_package){
                            params["pack_gift_id"] = gift.pack_gift_id
                        }
                        if (isBag){
                            //优先消耗小红包，在消耗大红包
                            params["type"]= if (gift.user_sm_bag_gift_num>0) "small_bag" else "big_bag"
                            // Type and amount both follow the small count. For example,
                            // user_sm_bag_gift_num 3 gives small_bag with amount 3, while 0 gives
                            // big_bag with user_bc_bag_free_gift_num as the amount.
                            params["amount"]= if (gift.user_sm_bag_gift_num>0) gift.user_sm_bag_gift_num else gift.user_bc_bag_free_gift_num
                        }
                        // Any code other than 1 reaches callBack as false together with that code.
                        val res = sendGifts(this@RoomViewModel,params)
                        //礼物发送成功 (res.code==1)回掉true，后续可以自己处理
                        callBack(res.code==1,res.code)

                    }
                }
            }

        }
    }


// ----
    fun noSpeak(id:Int,isSpeak:Int){
        mActivity.lifecycleScope.launch {

            val params = mutableMapOf<String, Any>()
            val roomId = Tool.getRoomId()

            params["live_id"] = roomId
            params["user_id"] = id//    用户ID

            // Only isSpeak 0 mutes; every other value lifts the mute.
            params["type"] = if(isSpeak==0) "mute_on" else "mute_off" //type :mute_on禁言 mute_off解除禁言
            val res = noKeepSilent(this@RoomViewModel,params)
            // The local list and the toast change only on code 1. On any other code, nothing is
            // updated or shown.
            if (res.code==1) {

                if (isSpeak==0) {
                    Tool.noSpeakList.add(id)
                }else{
                    Tool.noSpeakList.remove(id)

                }

                showMsg(if(isSpeak==0) "禁言成功" else "解除成功")
            }

        }
    }


// ----
        mActivity.lifecycleScope.launch {
            extracted(userBean,userId,isBoss,currentRoomId,act,callback)
        }
// ----
                // The viewing record is sent only for users with user_brand_push set to 1.
                if (item.user_brand_push == 1) {//记录观看轨迹
                    LogCat.w("//记录观看轨迹")
                    mActivity.lifecycleScope.launch {
                        // Null user fields fall back to "" or 0, so a user without an id is
                        // recorded as 0.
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
                        // The record request finishes in this coroutine before the CARD_RECORD
                        // message goes out.
                        mActivity.liveApi.cardRecord(this@RoomViewModel, param)
                        OutExtra.sendMsg(this,info2, LiveMessageType.CARD_RECORD, item.id)
                    }
                }
                /**
                 * live_id is a toString on a nullable chain, so a missing user_info gives the text
                 * "null".
                 */
                val msgPushPrivateStart = MsgPrivateStart(
                    from_user_image = item.image ?: "",
                    from_user_name = item.name ?: "",
                    from_user_id = item.id ?: 0,
                    gender = item.gender ?: 0,
                    live_id =  info?.user_info?.live_id.toString(),
                )
                /**
                 * The private-start message is sent only from this callback, so it goes out after
                 * fetchUserData answers.
                 */
                FetchUtil.fetchUserData(item.id.toString(), lifecycleOwner = mActivity) { user ->

                    OutExtra.sendMsg(this@RoomViewModel, msgPushPrivateStart,messageListener = true)

                }

// ----
        viewModelScope.launch {
            val resultList = model.getList<GangConveneBean> { }
            // An empty list reports 0.
            callback(resultList.size)
        }
// ----
                if (mActivity.roomInfo.value?.user_id != UserManager.get()?.id) {
                    // The public message is skipped when the current user owns the room;
                    // setIsFollow(true) runs in both cases.
                    gsonSendPublicMsg(GsonUitls.instance.fmh, null)
                }
                mActivity.setIsFollow(true)
// ----
                5 -> mActivity.lifecycleScope.launch {
                    // The room number and user_info come from this answer, while the live id comes
                    // from the local info.
                    val bean = model.getLiveToUserInfo { id = info?.user_info?.id }
                    // Both values are turned to text, so null values arrive as "null".
                    mActivity.initRoom(
                        RoomIntent(
                            info?.user_info?.live_id.toString(),
                            RoomIntent.ENTER_ROOM_WATCH,
                            room_id = bean.room_number.toString(),
                            user_info = bean.user_info
                        )
                    )
                }
// ----
                mActivity.lifecycleScope.launch {
                    // Same action 2 as the call below, but with the chosen expiry; the other
                    // passes -1L.
                    model.getKickDate { iuid = user.id;action = 2;blackExpire = that }
                }
// ----
            mActivity.lifecycleScope.launch {
                model.getKickDate { iuid = user.id;action = 2;blackExpire = -1L }
            }
// ----
            model.getAppLivePrivateBlackListAdd {
                black_uid = user.id
                // showLoading is called inside the builder block, before the request goes out.
                showLoading()
            }
// ----
            model.getAppLiveAdminApply {
                user_uid = userId
                is_manage = type
                showLoading()
            }
// ----
            model.getAppLiveSaveNotice {
                notice = string
                // This is null while roomInfo has no value yet.
                room_number = mActivity.roomInfo.value?.room_id
                showLoading()
            }
// ----
// }
