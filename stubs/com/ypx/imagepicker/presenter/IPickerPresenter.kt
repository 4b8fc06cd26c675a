// Stand-in for YImagePicker's IPickerPresenter (com.ypx.imagepicker:androidx-picker): the app's
// presenter handed to every picker call. This picker uses the system's own screens, so it asks
// the presenter for nothing.
package com.ypx.imagepicker.presenter

import java.io.Serializable

interface IPickerPresenter : Serializable
