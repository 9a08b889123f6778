/*
 * Shows a confirm dialog with an optional title, message and positive button and an always-shown
 * negative button, all filled from a Builder. Builder setters only store values; build() hands the
 * builder itself to the dialog, and the views are filled in onCreate when the dialog is first
 * shown. onCreate sets the layout, sizes the window, looks up the views, wires both buttons to the
 * OnDialogListener field and then copies the builder values in. Button clicks and cancellation all
 * go through that single listener field, which is read at the moment each event fires.
 */
package com.dorrotor.base_lib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;

public class DialogStyle2 extends Dialog {
    /**
     * Held by reference and read only in onCreate, so changes made to the builder after build()
     * but before the first show still take effect; a null builder leaves the views as the layout
     * defines them.
     */
    private final Builder builder;

    private TextView tvTitle;
    private TextView tvIntro;
    private TextView tvNegative;
    private TextView tvPositive;
    /**
     * Read when each click or cancel fires, so replacing it after show() changes which callbacks
     * run; initData overwrites it with the builder's listener.
     */
    public OnDialogListener listener;


    public DialogStyle2(Context context, Builder builder) {
        super(context, R.style.NormalDialogStyle);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because findViewById only finds views once
        // the layout is inflated.
        setContentView(R.layout.base_widget_dialog_style2);
        initWindow();
        initView();
        initListener();
        initData(builder);
    }

    /**
     * Full screen width with height wrapping the content; if the dialog has no window, the default
     * size is kept.
     */
    private void initWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvIntro = findViewById(R.id.tv_intro);
        tvNegative = findViewById(R.id.tv_negative);
        tvPositive = findViewById(R.id.tv_positive);
    }

    private void initListener() {
        // The null check runs at click time, so the listener assigned later in initData is the one
        // that is called.
        RxHelper.clickViews(() -> {
            if (listener != null) {
                listener.positive();
            }
        }, tvPositive);
        RxHelper.clickViews(() -> {
            if (listener != null) {
                listener.negative();
            }
        }, tvNegative);
    }

    /**
     * Empty here means null or "" as TextUtils.isEmpty judges it: an empty title, message or
     * positive text hides that view.
     */
    private void initData(Builder builder) {
        if (builder == null) {
            return;
        }
        tvTitle.setVisibility(TextUtils.isEmpty(builder.getTitle()) ? View.GONE : View.VISIBLE);
        tvTitle.setText(StringUtils.notNullToString(builder.getTitle()));

        String ptive = builder.getPositiveDesc();
        if (TextUtils.isEmpty(ptive)) {
            tvPositive.setVisibility(View.GONE);
        } else {
            tvPositive.setVisibility(View.VISIBLE);
            tvPositive.setText(ptive);
        }
        // The negative button is never hidden, so it stays visible even when its text is empty.
        tvNegative.setText(StringUtils.notNullToString(builder.getNegativeDesc()));
        if (TextUtils.isEmpty(builder.getDesc())) {
            tvIntro.setVisibility(View.GONE);
        } else {
            tvIntro.setVisibility(View.VISIBLE);
            tvIntro.setText(StringUtils.notNullToString(builder.getDesc()));
            // The default 0 keeps the layout's size; TextView.setTextSize(float) reads the value
            // as sp, so 16 gives 16sp.
            if (builder.getDescTextSize() > 0) {
                tvIntro.setTextSize(builder.getDescTextSize());
            }
            // ARGB colors with full alpha are negative ints, so only 0 means "not set"
            if (builder.getDescTextColor() != 0) {
                tvIntro.setTextColor(builder.getDescTextColor());
            }
        }
        // Both flags default to true in the Builder constructor.
        setCancelable(builder.isCancelable());
        setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside());
        // Cancelling by back key, or by touching outside when that is allowed, reports negative(),
        // the same as tapping the negative button.
        setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.negative();
                }
            }
        });
        // Runs in onCreate, so a listener given through setListener before the first show is
        // replaced here by the builder's value, even when that is null; calling setListener after
        // show keeps it.
        listener = builder.getOnDialogListener();
        if (builder.getGativeDrawable() != null) {
            tvNegative.setBackground(builder.getGativeDrawable());
        }
    }

    public OnDialogListener getListener() {
        return listener;
    }

    public void setListener(OnDialogListener listener) {
        this.listener = listener;
    }

    public interface OnDialogListener {
        void positive();

        void negative();
    }

    /**
     * Each setter returns this so calls can be chained, then build() creates the dialog.
     */
    public static final class Builder {
        private final Context context;
        private String title;
        private String desc;
        private String positiveDesc;
        private String negativeDesc;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private OnDialogListener onDialogListener;
        private Drawable gativeDrawable;
        private int windowHeight;
        private int descTextSize;
        private int descTextColor;

        public Builder(Context context) {
            this.context = context;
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

        public int getDescTextSize() {
            return descTextSize;
        }

        public int getDescTextColor() {
            return descTextColor;
        }

        public Builder setDescTextSize(int descTextSize) {
            this.descTextSize = descTextSize;
            return this;
        }

        public Builder setDescTextColor(int descTextColor) {
            this.descTextColor = descTextColor;
            return this;
        }

        public int getWindowHeight() {
            return windowHeight;
        }

        public Builder setWindowHeight(int windowHeight) {
            this.windowHeight = windowHeight;
            return this;
        }

        public String getPositiveDesc() {
            return positiveDesc;
        }

        public Builder setPositiveDesc(String positiveDesc) {
            this.positiveDesc = positiveDesc;
            return this;
        }

        public String getNegativeDesc() {
            return negativeDesc;
        }

        public Builder setNegativeDesc(String negativeDesc) {
            this.negativeDesc = negativeDesc;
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

        public Drawable getGativeDrawable() {
            return gativeDrawable;
        }

        public Builder setGativeDrawable(Drawable gativeDrawable) {
            this.gativeDrawable = gativeDrawable;
            return this;
        }

        public DialogStyle2 build() {
            return new DialogStyle2(context, this);
        }
    }
}
