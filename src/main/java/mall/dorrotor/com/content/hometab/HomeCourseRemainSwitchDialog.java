/*
 * A dialog asking the user to agree or decline: agreeing dismisses it and then calls the listener
 * set by the caller, declining only dismisses it, and both clicks are tracked. The window
 * background is made transparent so only the layout's own content shows.
 */
package mall.dorrotor.com.content.hometab;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class HomeCourseRemainSwitchDialog extends Dialog {

    public HomeCourseRemainSwitchDialog(Context context) {
        super(context);
    }

    /**
     * Optional; when null the agree button only dismisses the dialog.
     */
    private View.OnClickListener onCloseAgreeListener;

    public void setOnCloseAgreeListener(View.OnClickListener onCloseAgreeListener) {
        this.onCloseAgreeListener = onCloseAgreeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_home_course_dialog_remain_switch);
        // Touching outside closes it like declining: the agree listener is not called.
        setCanceledOnTouchOutside(true);

        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // Dismissed before the listener runs, so the listener acts with the dialog already
            // closing.
            dismiss();
            if (onCloseAgreeListener != null) {
                onCloseAgreeListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initWindow();
    }

    private void initWindow() {
        // getWindow is non-null here because onCreate runs while the dialog is being shown.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
