// Stand-in for TagTextView's tag type (com.github.ChinaLike:TagTextView): where a tag's image
// comes from.
package com.view.text.config

enum class Type {
    /** The image is loaded from [TagConfig.imageUrl]. */
    URL,

    /** The image is the drawable [TagConfig.imageResource]. */
    IMAGE
}
