// Stand-in for Umeng Share's UMImage (com.umeng.umsdk:share-core): an image given by URL or path.
package com.umeng.socialize.media

import android.content.Context

class UMImage(context: Context, private val imageUrl: String)
