package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//领取每日任务的奖状
class CollectDayTaskTypeToken : TypeToken<BaseBean<Any>>()
