/*
 * Subclassing TypeToken keeps BaseBean<StartFarmLottery> readable at runtime despite generic
 * erasure.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class StartFarmLotteryTypeToken : TypeToken<BaseBean<StartFarmLottery>>()
