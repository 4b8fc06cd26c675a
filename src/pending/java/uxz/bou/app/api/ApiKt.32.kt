package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

            /**
             * Post starts the request in this scope; await suspends until the parsed response
             * arrives.
             */
            suspend fun CoroutineScope.getInviteGift(inviteNum:String) =
                try { Post<BaseBean<SignGetBean>>("user/get_invite_gift"){
                    param("invite_num",inviteNum)
                }.await() }
                catch (e:Exception){
                    // Any failure, network or parsing, returns a default BaseBean instead of
                    // throwing, so callers must check its contents to spot an error.
                    BaseBean<SignGetBean>()
                }

            suspend fun CoroutineScope.getPkResult(id:String) =
                try { Post<BaseBean<PkResult>>("live_pk/liveMultiplayerPkInfo"){
                    param("live_pk_id",id)
                }.await() }
                catch (e:Exception){
                    BaseBean<PkResult>()
                }

        // -- Lottery module --------------------------
        suspend fun CoroutineScope.getLotteryLogList(page: Int, limit: Int, lottery_status: Int) =
            try { Post<BaseBean<LotteryResponse>>("lottery/getLotteryLogList") {
                param("page", page)
                param("limit", limit)
                param("lottery_status", lottery_status)
            }.await() } catch (e: Exception) {
                BaseBean<LotteryResponse>()
            }
