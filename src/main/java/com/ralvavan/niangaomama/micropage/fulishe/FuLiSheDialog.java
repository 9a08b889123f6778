/*
 * Shows a full-width dialog with one of two images, chosen by whether pageId equals 9495. Tapping
 * the image copies a fixed text to the clipboard and closes the dialog, and tapping the container
 * only closes it. show reports a popup-view tracking event each time it is called. A successful
 * copy shows a centred custom toast and reports a popup-click event. Both events carry the page id
 * and a popup type chosen by the same pageId test.
 */
package com.ralvavan.niangaomama.micropage.fulishe;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;
import com.dorrotor.base_lib.utils.ClipboardMgr;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class FuLiSheDialog extends Dialog {

    private final long pageId;
    public final boolean isFuLiShe;

    public FuLiSheDialog(Context context, long pageId) {
        super(context, R.style.BasicDialog);
        this.pageId = pageId;
        // Fixed at construction; it selects the image, the copied text, the toast wording and the
        // tracking popup type.
        this.isFuLiShe = pageId == 9495;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content must be set before initView, or its findViewById calls would find no views.
        setContentView(R.layout.library_micro_fulishe_dialog);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initWindow();
        initView();
    }

    private void initWindow() {
        final Window window = getWindow();
        // Window settings are skipped when the dialog has no window.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The changed width only takes effect once setAttributes writes the params back to the
            // window.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setAttributes(params);
        }
    }

    private void initView() {
        ImageView iv = findViewById(R.id.iv);
        int image = isFuLiShe ? R.drawable.library_micro_image_fulishe : R.drawable.library_micro_image_sc;
        iv.setImageResource(image);
        iv.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                final String text = isFuLiShe ? "example_club" : "example_shop";

                // On success the toast is shown and the click event is sent. On failure the user
                // is asked to enable clipboard permission.
                ClipboardMgr.getInstance().copyInfoToClipboard(getContext(), text, () -> {
                            toastSuccess();
                            trackPopupClick();
                        },
                        () -> ToastUtils.toast("请到设置-系统权限管理打开剪切板权限后再试~"));
                // dismiss runs as soon as the copy call returns, without waiting for either
                // callback.
                dismiss();
            }
        });

        findViewById(R.id.ll_container).setOnClickListener(v -> {
            dismiss();
            // The container tap passes the view to the Sensors Data auto-track helper and sends no
            // popup-click event.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void show() {
        super.show();
        // The view event is sent after super.show on every call, so showing the same dialog twice
        // reports it twice.
        trackPopupView();
    }

    // 弹窗展示埋点
    private void trackPopupView() {
        Tracker.App.popupView(new CommonPopupViewBean.Builder()
                .elementName("添加好友/关闭")
                .popupPosition("微页面")
                .microPageId(String.valueOf(pageId))
                .popupType(isFuLiShe ? "引导关注福利社弹窗" : "引导关注商城弹窗"));
    }
    // 弹窗点击事件
    public void trackPopupClick() {
        Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                .elementName("添加好友/关闭")
                .popupPosition("微页面")
                .microPageId(String.valueOf(pageId))
                .popupType(isFuLiShe ? "引导关注福利社弹窗" : "引导关注商城弹窗"));
    }

    public void toastSuccess() {
        // The toast is built on the application context rather than the dialog's. Its view is
        // inflated with the dialog's layout inflater and no parent.
        Toast toast = new Toast(BaseApplication.get().getApplicationContext());
        // 设置Toast的位置
        toast.setGravity(Gravity.CENTER, 0, 0);

        View toastView = getLayoutInflater().inflate(R.layout.library_micro_fulishe_toast, null, false);
        TextView view = ((TextView) toastView.findViewById(R.id.tv_dialog_use));
        String tv = isFuLiShe ? "快去添加社长吧～" : "快去添加吧～";
        view.setText(tv);
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Shown through ShadowToast.show instead of calling toast.show directly.
        ShadowToast.show(toast);
    }
}
