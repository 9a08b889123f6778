/*
 * Wraps registerForActivityResult with the StartActivityForResult contract, so a ComponentActivity
 * or a Fragment gets an Intent launcher whose results go to the given callback.
 */
package com.dorrotor.base_lib.utils

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class ARouterUtils {
    companion object {
        /**
         * Must run before the activity reaches STARTED, because the Activity Result API throws
         * when registering later.
         */
        fun createLauncher(activity: ComponentActivity, callback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> {
            return activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
        }

        /**
         * Same as the activity version, but results are tied to the fragment's lifecycle.
         */
        fun createLauncher(fragment: Fragment, callback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> {
            return fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
        }
    }
}
