package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//粉丝团任务
class FansTaskTypeToken: TypeToken<BaseBean<Any>>()
