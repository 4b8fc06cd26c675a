package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//编辑用户
class EditUserDataTypeToken: TypeToken<BaseBean<Any>>()
