package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/** 美颜配置数据类型 */
class BeautyConfigTypeToken : TypeToken<BaseBean<BaseSubData<BeautifulID>>>()
