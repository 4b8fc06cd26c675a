/*
 * Groups friends under an initial. FirstLetter headers and Friend rows implement ItemHover, so
 * headers hover by default and friends do not.
 */
package uxz.bou.app.api

import com.drake.brv.item.ItemHover

data class FriendModel(
    var initial: String = "",
    var list: List<Friend> = listOf(),
) {

    data class FirstLetter(
        val letter: String,
        override var itemHover: Boolean = true,
    ) : ItemHover

    /**
     * Friends order by the first pinyin character only, so equal first letters compare as 0 and an
     * empty pinyin throws.
     */
    data class Friend(
        var name: String = "",
        var pinyin: String = "",
        var label: String = "",
        var follow: Boolean = false,
        var checked: Boolean = false,
        override var itemHover: Boolean = false,
    ) : Comparable<Friend>, ItemHover {
        // Orders friends by the first character of their pinyin
        override fun compareTo(o: Friend): Int = pinyin.toCharArray()[0] - o.pinyin.toCharArray()[0]
    }

}
