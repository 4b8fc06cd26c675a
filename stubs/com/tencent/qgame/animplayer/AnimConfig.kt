// Stand-in for VAP's AnimConfig (io.github.tencent:vap): the layout data of an animation file.
// This stand-in reads none.
package com.tencent.qgame.animplayer

class AnimConfig
