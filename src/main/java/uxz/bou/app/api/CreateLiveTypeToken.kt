package uxz.bou.app.api

import com.drake.net.reflect.TypeToken
import uxz.bou.app.bean.CreateLiveBean

//创建直播间
class CreateLiveTypeToken: TypeToken<BaseBean<CreateLiveBean>>()
