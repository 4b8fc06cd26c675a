// Stand-in for YImagePicker's ImageItem (com.ypx.imagepicker:androidx-picker): one picked or
// cropped file.
package com.ypx.imagepicker.bean

import android.net.Uri
import java.io.Serializable

class ImageItem : Serializable {
    /** Local copy of the picked file. */
    var path: String = ""

    /** The cropped file, when the item was cropped. */
    var cropUrl: String = ""

    /** The file to use: the cropped one after a crop, else the picked one. */
    var imageFilterPath: String = ""

    @Transient
    var uri: Uri = Uri.EMPTY
    var mimeType: String = ""
}
