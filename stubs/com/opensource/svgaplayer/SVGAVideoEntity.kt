// Stand-in for SVGAPlayer's SVGAVideoEntity (com.github.yyued:SVGAPlayer-Android): a parsed SVGA
// file. This stand-in does not decode the frames; it holds the file's bytes.
package com.opensource.svgaplayer

class SVGAVideoEntity internal constructor(internal val bytes: ByteArray)
