package com.dorrotor.base_lib.widget.dialog

import android.Manifest

/**
 * The system permissions asked for each privacy inform type.
 */
internal val permissionMap: Map<String, Array<String>> = mapOf(
    "special_privacy_inform_for_calendar" to arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
    "special_privacy_inform_for_storage" to arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
    "special_privacy_inform_for_image_storage" to arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
    "special_privacy_inform_for_video_storage" to arrayOf(Manifest.permission.READ_MEDIA_VIDEO),
    "special_privacy_inform_for_camera" to arrayOf(Manifest.permission.CAMERA),
    "special_privacy_inform_for_camera_post_notifications" to arrayOf(Manifest.permission.POST_NOTIFICATIONS),
    "permission_privacy_inform_for_record_video" to arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA),
    "permission_privacy_inform_for_record_audio" to arrayOf(Manifest.permission.RECORD_AUDIO)
)
