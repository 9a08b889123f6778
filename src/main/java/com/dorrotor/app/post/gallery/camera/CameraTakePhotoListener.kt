package com.dorrotor.app.post.gallery.camera

import android.graphics.Bitmap

/**
 * Capture callbacks of CameraPreviewWrapper.takePhoto: before the shot is taken, and on the main
 * thread with the decoded, rotated and scaled photo.
 */
interface CameraTakePhotoListener {
    fun doTakeSuccessBefore()

    fun doTakeSuccessAfter(bitmap: Bitmap?)
}
