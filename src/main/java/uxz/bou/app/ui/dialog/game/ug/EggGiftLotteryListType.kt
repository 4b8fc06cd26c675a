/*
 * Captures List<EggGiftLottery> as a runtime type so Gson can parse the list despite type erasure.
 */
package uxz.bou.app.ui.dialog.game.ug

import com.google.gson.reflect.TypeToken
import uxz.bou.app.api.EggGiftLottery

class EggGiftLotteryListType : TypeToken<List<EggGiftLottery>>()
