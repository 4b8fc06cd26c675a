// Stand-in for YImagePicker's OnImagePickCompleteListener (com.ypx.imagepicker:androidx-picker).
// Java, so Kotlin callers may take the list either as nullable or as plain.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);
}
