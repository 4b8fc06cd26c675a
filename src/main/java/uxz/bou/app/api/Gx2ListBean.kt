/*
 * Holds ItemGx2 entries, and my_info reuses the same ItemGx2 type but may be null.
 */
package uxz.bou.app.api

data class Gx2ListBean(
    val list: List<ItemGx2>,
    val my_info: ItemGx2?
)
