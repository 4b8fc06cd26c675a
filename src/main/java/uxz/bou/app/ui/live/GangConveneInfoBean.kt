/*
 * Immutable data holder wrapping one integer count, with value equality.
 */
package uxz.bou.app.ui.live

data class GangConveneInfoBean(val dayconvene_count: Int)
