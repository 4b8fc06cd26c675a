/*
 * Captures the generic type List<EggGiftLottery> so Gson can deserialize JSON into that list.
 */
package uxz.bou.app.ui.dialog.game.egg

import com.google.gson.reflect.TypeToken
import uxz.bou.app.api.EggGiftLottery

internal class SendMsgListType : TypeToken<List<EggGiftLottery>>()
