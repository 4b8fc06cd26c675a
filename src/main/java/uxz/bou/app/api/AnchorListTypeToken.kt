package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//主播列表
class AnchorListTypeToken: TypeToken<BaseBean<BaseSubData<RoomListData>>>()
