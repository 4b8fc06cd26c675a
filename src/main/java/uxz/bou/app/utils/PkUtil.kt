/*
 * Maps a pk_mode code to its display name, matching the modes that startPk arranges.
 */
package uxz.bou.app.utils

class PkUtil {

    companion object {
        fun pkModeForName(pkMode: Int): String {
            // Any code outside 1..11 yields an empty name.
            return when (pkMode) {
                1 -> "双人单挑"
                2 -> "3人单挑"
                3 -> "4人单挑"
                4 -> "6人单挑"
                5 -> "1 vs 2  "
                6 -> "1 vs 3  "
                7 -> "1 vs 5  "
                8 -> "2 vs 2  "
                9 -> "2v2v2"
                10 -> "2 vs 4  "
                11 -> "3 vs 3  "
                else -> {
                    ""
                }
            }
        }
    }

}
