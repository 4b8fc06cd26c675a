package uxz.bou.app.api

import com.drake.net.reflect.TypeToken
import uxz.bou.app.bean.DaySignTaskBean

//每天任务列表
class DaySignTaskApiTypeToken: TypeToken<BaseBean<DaySignTaskBean>>()
