/*
 * Keeps the generic List<LotteryJsonTeam> type so Gson can deserialize that list.
 */
package uxz.bou.app.ui.dialog.game.egg

import com.google.gson.reflect.TypeToken
import uxz.bou.app.api.LotteryJsonTeam

class EggDialogGiftItemListType:TypeToken<List<LotteryJsonTeam>>()
