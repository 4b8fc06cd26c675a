/*
 * Holds string settings grouped by prefix: egg, farm, game, lottery, sword and zd carry prices for
 * several draw counts (for example one, ten and thirty for egg, fifty for farm, five for zd), love
 * has only rules and ushopping has a rule image.
 */
package uxz.bou.app.api

/**
 * Every field is a non-null String, prices included, so callers must convert prices to numbers
 * themselves; being a data class, it compares by value and provides copy and componentN in
 * declaration order.
 */
data class LotteryConfigItem(

    val egg_one_price : String,
    val egg_rules : String,
    val egg_ten_price : String,
    val egg_thirty_price : String,
    val farm_fifty_price : String,
    val farm_gaoguang : String,
    val farm_one_price : String,
    val farm_ten_price : String,
    val game_one_price : String,
    val game_rules : String,
    val game_ten_price : String,
    val game_thirty_price : String,
    val lottery_one_price : String,
    val lottery_rules : String,
    val lottery_ten_price : String,
    val lottery_thirty_price : String,
    val love_rules : String,
    val sword_one_price : String,
    val sword_rules : String,
    val sword_ten_price : String,
    val sword_thirty_price : String,
    val ushopping_rule_image : String,
    val zd_five_price : String,
    val zd_one_price : String,
    val zd_rules : String,
    val zd_ten_price : String

)
