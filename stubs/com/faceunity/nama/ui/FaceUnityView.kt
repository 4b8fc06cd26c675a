// Stand-in for the FaceUnity demo module's FaceUnityView (com.faceunity.nama, not published): the
// beauty control panel, bound to the settings it edits. Without the native renderer it offers no
// controls.
package com.faceunity.nama.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.faceunity.nama.data.FaceUnityDataFactory

open class FaceUnityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var dataFactory: FaceUnityDataFactory? = null

    fun bindDataFactory(factory: FaceUnityDataFactory?) {
        dataFactory = factory
    }
}
