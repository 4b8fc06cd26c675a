// Stand-in for the FaceUnity demo module's FaceBeautySource (com.faceunity.nama, not published):
// the beauty filters on offer. Without the native filter bundles there are none.
package com.faceunity.nama.repo

object FaceBeautySource {
    fun buildFilters(): ArrayList<String> = ArrayList()
}
