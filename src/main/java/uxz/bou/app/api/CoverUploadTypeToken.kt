package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//上传直播封面
class CoverUploadTypeToken : TypeToken<BaseBean<Any>>()
