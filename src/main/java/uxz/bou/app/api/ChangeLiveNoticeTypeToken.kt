package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//更改直播间公告
class ChangeLiveNoticeTypeToken: TypeToken<BaseBean<Any>>()
