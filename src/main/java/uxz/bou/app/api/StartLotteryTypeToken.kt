/*
 * Subclassing TypeToken keeps BaseBean<StartLotteryList> readable at runtime despite generic
 * erasure.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class StartLotteryTypeToken : TypeToken<BaseBean<StartLotteryList>>()
