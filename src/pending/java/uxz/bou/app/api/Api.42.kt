package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getLoveNumList(love_id: Int): BaseBean<List<MeLoveListItem>> {
    return try {
        Post<BaseBean<List<MeLoveListItem>>>("loves/getLoveNumList") {
            // Fixed at the first page of ten; this call takes no page argument.
            param("limit",10)
            param("page",1)
            param("love_id",love_id.toString())
        }.await()
    } catch (e:Exception) {
        // Any exception, network or parsing, becomes a default BaseBean, so callers cannot tell a
        // failure from an empty reply.
        BaseBean()
    }
}



/**
 * love 详情
 */
suspend fun CoroutineScope.loveInfo(love_id: Int): BaseBean<LoveInfo> {
    return try {
        Post<BaseBean<LoveInfo>>("loves/loveInfo") {
            param("love_id",love_id)
        }.await()
    }  catch (e:Exception) {
        BaseBean()
    }
}

/**
 * 获取 love 订单记录
 */
suspend fun CoroutineScope.getLoveInfoOrderList(love_id: Int,page:Int): BaseBean<LoveInfoOrderList> {
    return try {
       Post<BaseBean<LoveInfoOrderList>>("loves/getLoveInfoOrderList") {
            param("love_id",love_id)
            param("limit",10)
            param("page",page)
        }.await()
    } catch (e:Exception) {
        BaseBean()
    }
}
