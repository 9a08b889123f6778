/*
 * Shows a single-action dialog that is set up entirely through its nested Builder. The Builder
 * collects text, icon, window height, cancel flags and a listener, and build() passes itself to
 * the dialog. When the dialog is first shown, onCreate inflates the layout, sizes the window from
 * the Builder's height, finds the views, attaches the click handler and finally copies the
 * Builder's values into the views. One OnDialogListener gets click() when the main area is tapped
 * and dismiss() when the dialog is cancelled.
 */
package com.dorrotor.base_lib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;

public class DialogStyle1 extends Dialog {

    private final Builder builder;

    //控件
    private View viewLockCourse;                //整体
    private TextView tvTitle;                   //标题
    private ImageView ivIcon;                   //图标
    private TextView tvDesc;                    //描述
    private TextView tvIntro;                   //介绍

    private OnDialogListener onDialogListener;

    public DialogStyle1(Context context, Builder builder) {
        super(context, R.style.NormalDialogStyle);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_widget_dialog_upper_limit_audition);
        initWindow();
        initView();
        initListener();
        initData(builder);
    }

    private void initWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The Builder's height is taken as dp and converted to pixels; the width wraps its
        // content.
        lp.height = ScreenUtils.dp2px(getContext(), builder.getWindowHeight());
        window.setAttributes(lp);
    }

    private void initView() {
        viewLockCourse = findViewById(R.id.view_lock_course);
        tvTitle = findViewById(R.id.tv_title);
        ivIcon = findViewById(R.id.iv_icon);
        tvDesc = findViewById(R.id.tv_desc);
        tvIntro = findViewById(R.id.tv_intro);
    }

    private void initListener() {
        // The lambda reads onDialogListener at click time, so it still sees the listener that
        // initData assigns afterwards.
        RxHelper.clickViews(() -> {
                    if (onDialogListener != null) {
                        onDialogListener.click();
                    }
                },
                viewLockCourse);
    }

    private void initData(Builder builder) {
        if (builder == null) {
            return;
        }
        // iconResId is only read when hasIcon is true, so a Builder without an icon never passes
        // an unset id of 0 to getDrawable.
        ivIcon.setVisibility(builder.isHasIcon() ? View.VISIBLE : View.GONE);
        if (builder.isHasIcon()) {
            ivIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), builder.getIconResId()));
        }
        // Each Builder string goes through StringUtils.notNullToString before display, so a text
        // the caller never set still reaches setText through that helper.
        tvTitle.setText(StringUtils.notNullToString(builder.getTitle()));
        tvDesc.setText(StringUtils.notNullToString(builder.getDesc()));
        tvIntro.setText(StringUtils.notNullToString(builder.getConfirmDesc()));

        setCancelable(builder.isCancelable());
        setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside());
        // Only a cancel, such as a back press or a tap outside when these are allowed, calls
        // dismiss(); closing with dismiss() directly does not call it.
        setOnCancelListener(dialogInterface -> {
            if (onDialogListener != null) {
                onDialogListener.dismiss();
            }
        });
        // The listener is assigned last, but both callbacks above read the field at event time, so
        // they use this value.
        this.onDialogListener = builder.getOnDialogListener();
    }

    public interface OnDialogListener {

        void click();

        void dismiss();
    }

    public static final class Builder {

        private final Context context;

        private boolean cancelable;
        private boolean canceledOnTouchOutside;

        private OnDialogListener onDialogListener;

        private String title;
        private String desc;
        private boolean hasIcon;
        private int iconResId;
        private int windowHeight;
        private String confirmDesc;

        public Builder(Context context) {
            this.context = context;
            // By default the dialog can be cancelled by back press and by touching outside;
            // callers must turn either off explicitly.
            this.cancelable = true;
            this.canceledOnTouchOutside = true;
        }

        public String getDesc() {
            return desc;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public boolean isHasIcon() {
            return hasIcon;
        }

        public Builder setHasIcon(boolean hasIcon) {
            this.hasIcon = hasIcon;
            return this;
        }

        public int getIconResId() {
            return iconResId;
        }

        public Builder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public int getWindowHeight() {
            return windowHeight;
        }

        /**
         * This value is read as dp in initWindow and sets the window height; it starts at 0 if
         * never set.
         */
        public Builder setWindowHeight(int windowHeight) {
            this.windowHeight = windowHeight;
            return this;
        }

        public String getConfirmDesc() {
            return confirmDesc;
        }

        public Builder setConfirmDesc(String confirmDesc) {
            this.confirmDesc = confirmDesc;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public boolean isCanceledOnTouchOutside() {
            return canceledOnTouchOutside;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public OnDialogListener getOnDialogListener() {
            return onDialogListener;
        }

        public Builder setOnDialogListener(OnDialogListener onDialogListener) {
            this.onDialogListener = onDialogListener;
            return this;
        }

        /**
         * Each call creates a new dialog that shares this Builder, so changes made to the Builder
         * before that dialog is first shown still take effect.
         */
        public DialogStyle1 build() {
            return new DialogStyle1(context, this);
        }
    }
}
