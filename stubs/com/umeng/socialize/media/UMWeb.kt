// Stand-in for Umeng Share's UMWeb (com.umeng.umsdk:share-core): a web link to share, with title,
// thumbnail and description.
package com.umeng.socialize.media

class UMWeb(val url: String) {
    private var webTitle: String? = null
    private var webThumb: UMImage? = null
    private var webDescription: String? = null

    fun setTitle(title: String?) {
        webTitle = title
    }

    fun setThumb(thumb: UMImage?) {
        webThumb = thumb
    }

    fun setDescription(description: String?) {
        webDescription = description
    }
}
