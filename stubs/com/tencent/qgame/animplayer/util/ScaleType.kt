// Stand-in for VAP's ScaleType (io.github.tencent:vap): how the animation fits its view.
package com.tencent.qgame.animplayer.util

enum class ScaleType { FIT_CENTER }
