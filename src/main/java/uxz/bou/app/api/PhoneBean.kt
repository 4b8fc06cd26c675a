/*
 * Describes a list entry with a mutable header string and header flags; entries sort by the
 * header's first character and report hover state through ItemHover.
 */
package uxz.bou.app.api

import com.drake.brv.item.ItemHover

data class PhoneBean(
    val avatar: String = "",
    val id: Int = 0,
    val new_id: Int = 0,
    val nickname: String = "",
    var header: String = "",
    var isHeader: Boolean = false,
    var isLastItem: Boolean = false
) : ItemHover, Comparable<PhoneBean> {

    /**
     * Copied from isHeader once, at construction, so later changes to isHeader leave it unchanged.
     */
    override var itemHover: Boolean = isHeader

    // Orders entries by the first character of their header
    override fun compareTo(o: PhoneBean): Int {
        // Needs both headers non-empty, since an empty header, the default, has no index 0; for
        // "A" versus "C" the result is -2.
        return header.toCharArray()[0] - o.header.toCharArray()[0]
    }
}
