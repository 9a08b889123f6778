package com.dorrotor.app.person.birthstatus.edit

/**
 * Shared steps of the baby info edit screen.
 */
internal object BabyInfoEditCommonUtil {
    /**
     * Uploads the compressed avatar file; emits the upload result.
     */
    fun uploadCompressedFile() = UploadPhotoFunction
}
