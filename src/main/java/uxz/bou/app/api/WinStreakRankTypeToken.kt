package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

/**
 * 连胜榜
 */
class WinStreakRankTypeToken : TypeToken<BaseBean<Gx2ListBean>>()
