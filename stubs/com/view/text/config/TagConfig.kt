// Stand-in for TagTextView's TagConfig (com.github.ChinaLike:TagTextView): one image tag put into
// the text of a TagTextView.
package com.view.text.config

class TagConfig(val type: Type) {
    /** Size of the tag in px; 0 takes the image's own size (or the text height). */
    var imageWidth: Int = 0
    var imageHeight: Int = 0

    /** 1 stretches the image to imageWidth x imageHeight; any other value keeps its aspect ratio. */
    var drawableZoomType: Int = 0
    var imageUrl: String? = null
    var imageResource: Int = 0

    /** Index in the view's original text where the tag goes. */
    var position: Int = 0
}
