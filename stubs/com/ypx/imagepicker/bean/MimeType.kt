// Stand-in for YImagePicker's MimeType (com.ypx.imagepicker:androidx-picker): the file types a
// pick may return.
package com.ypx.imagepicker.bean

enum class MimeType(val mimeTypeName: String) {
    JPEG("image/jpeg"),
    PNG("image/png"),
    MP4("video/mp4")
}
