// Stand-in for the FaceUnity demo module's Constant (com.faceunity.nama, not published): the
// folder that render timing CSV files go to.
package com.faceunity.nama.profile

import android.os.Environment
import java.io.File

object Constant {
    val filePath: String = Environment.getExternalStorageDirectory().absolutePath + File.separator + "FaceUnity" + File.separator
}
