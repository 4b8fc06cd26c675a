package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.TongLogBean
import uxz.bou.app.ui.live.GangConveneInfoBean

// Each request posts to a gang endpoint and returns the parsed response,
// or an empty BaseBean on failure.
/** 获取社团简报类型 **/
suspend fun CoroutineScope.getGangLog(
	id: Int,
	page: Int = 1
): BaseBean<BaseSubData<TongLogBean>> = try {
	Post<BaseBean<BaseSubData<TongLogBean>>>("gang/getGangLog") {
		param("gang_id", "$id")
		param("page", "$page")
		// Page size is fixed at 15, so callers page by number alone.
		param("limit", "15")
	}.await()
} catch (e: Exception) {
	// Any request or parsing failure yields a default BaseBean, so callers get an empty result
	// instead of an exception.
	BaseBean()
}

/** 获取社团简报消息简报搜索 **/
suspend fun CoroutineScope.getGangMessageLog(
	id: Int,
	page: Int = 1
): BaseBean<BaseSubData<TongLogBean>> = try {
	Post<BaseBean<BaseSubData<TongLogBean>>>("gang/getGangMessageLog") {
		param("gang_id", "$id")
		param("page", "$page")
		param("limit", "15")
	}.await()
} catch (e: Exception) {
	BaseBean()
}


/** 获取社团召集信息 **/
suspend fun CoroutineScope.getGangConveneInfo(): BaseBean<GangConveneInfoBean> = try {
	Post<BaseBean<GangConveneInfoBean>>("gang/getGangConveneInfo") {
		param("DO_NOT_SHOW_TRASH", 1)
	}.await()
} catch (e: Exception) {
	BaseBean()
}
