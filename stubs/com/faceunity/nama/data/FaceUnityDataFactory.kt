// Stand-in for the FaceUnity demo module's FaceUnityDataFactory (com.faceunity.nama, not
// published): the beauty settings the control panel edits, bound to the current renderer.
package com.faceunity.nama.data

class FaceUnityDataFactory(private val index: Int) {
    private var bound = false

    fun bindCurrentRenderer() {
        bound = true
    }
}
