package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//更改房间标题
class ChangeLiveTitleTypeToken: TypeToken<BaseBean<Any>>()
