/*
 * Groups a list of CoverLog entries with a separate Int count.
 */
package uxz.bou.app.api

data class CoverHistoryData(
    val list: List<CoverLog>,
    val num: Int
)
