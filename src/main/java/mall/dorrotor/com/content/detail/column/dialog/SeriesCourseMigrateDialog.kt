/*
 * Shows a dialog whose whole root view is one click target. A tap opens the stored H5 address,
 * saves the migrate-shown flag for courseId, dismisses itself and finishes the hosting Activity.
 */
package mall.dorrotor.com.content.detail.column.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.ralvavan.nicobox.R

/**
 * 系列课迁移弹窗
 */
class SeriesCourseMigrateDialog(
        private val mContext: Context,
        // h5地址
        private var jumpUrl: String?
) : Dialog(mContext, R.style.NormalDialogStyle) {

    /**
     * Set this before the user taps; otherwise the default 0 is what gets saved.
     */
    var courseId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_series_course_migrate_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        RxHelper.clickViews(Runnable {
            H5LinkSkipper.newInstance().skip(jumpUrl)
            SharePreferenceUtils.SeriesCourse.saveSeriesCourseMigrateShowFlag(courseId)
            dismiss()

            // Only an Activity context can be finished, and finish is skipped when it is already
            // finishing.
            if(mContext is Activity){
                if(!mContext.isFinishing){
                    mContext.finish()
                }
            }
        }, findViewById<View>(R.id.root))
    }
}
