package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//提交反馈
class FeedbackStoreTypeToken: TypeToken<BaseBean<Any>>()
