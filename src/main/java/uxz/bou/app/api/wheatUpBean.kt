/*
 * Mutable wrapper around one PkUser list, carried as getWheatBean's optional live_data.
 */
package uxz.bou.app.api

data class wheatUpBean(
    var list: ArrayList<PkUser>
)
