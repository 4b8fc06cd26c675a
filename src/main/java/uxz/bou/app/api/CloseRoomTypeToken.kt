package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 关闭直播间数据类型 */
class CloseRoomTypeToken : TypeToken<BaseBean<CloseRoomBean>>()
