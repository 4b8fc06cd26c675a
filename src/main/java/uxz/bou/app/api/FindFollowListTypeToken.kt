package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//关注列表
class FindFollowListTypeToken: TypeToken<BaseBean<BaseSubData<FindData>>>()
