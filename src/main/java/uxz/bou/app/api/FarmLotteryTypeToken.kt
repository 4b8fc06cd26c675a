package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

//玩一抽
class FarmLotteryTypeToken: TypeToken<BaseBean<StartFarmLottery>>()
