/*
 * Holds a list of ItemGx1 entries plus a MyInfoGx1 in my_info, which may be null.
 */
package uxz.bou.app.api

data class Gx1ListBean(
    val list: List<ItemGx1>,
    val my_info: MyInfoGx1?
)
