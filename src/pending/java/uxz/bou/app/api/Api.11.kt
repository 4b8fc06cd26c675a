package uxz.bou.app.api

import com.drake.net.Post
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.utils.Tool

//启动多人pk
suspend fun CoroutineScope.startPkApi(
    ids:String,duration:String,people:String,pkType:Int,pkMode:Int,team:String
):BaseBean<StartPkBean>  {
    return try {
        Post<BaseBean<StartPkBean>>("live_pk/startMultiplayerPkStore") {
            param("live_ids", ids)
            param("pk_duration", duration)
            param("pk_people", people)
            // When the stored PK_TYPE_7 flag is true, pk_type is sent as 3 whatever pkType is
            // passed.
            if (SPUtil.get("PK_TYPE_7", false)) {
                param("pk_type","3")
            }else{
                param("pk_type",pkType.toString())
            }
            param("pk_mode",pkMode.toString())
            param("pk_team",team)
        }.await()
    } catch (e:Exception) {
        // Any failure yields a default BaseBean instead of throwing, so callers must check its
        // contents.
        BaseBean()
    }
}

//结束PK
suspend fun CoroutineScope.overPkApi():BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("live_pk/overMultiplayerPk") {
            // Reads the shared Tool.pkId, which must hold the current PK before this call.
            param("live_pk_id", Tool.pkId)
        }.await()
    } catch (e:Exception) {
        BaseBean()
    }
}

//获取游戏列表
suspend fun CoroutineScope.gameListApi():BaseBean<List<GameBean>> {
    return try {
        Post<BaseBean<List<GameBean>>>("game/gameList") {
        }.await()
    } catch (e:Exception) {
        BaseBean()
    }
}
