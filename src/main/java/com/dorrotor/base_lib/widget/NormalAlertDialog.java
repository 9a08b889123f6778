/*
 * Builds an alert from a Builder that the dialog keeps by reference and reads only in onCreate, so
 * setter calls made after build() but before the first show still take effect. onCreate inflates
 * the layout, sizes the window from the screen metrics, then fills in the texts and wires the
 * buttons. Two-button mode shows the left and right buttons with the divider line; single mode
 * shows only the middle button. No button dismisses by itself: each tap only reaches a listener,
 * which must dismiss the dialog.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.databinding.BaseWidgetDialogNormalBinding;
import com.ralvavan.nicobox.R;

/**
 * Alert dialog with an optional title, a content text and either two buttons (left and right) or
 * one centered button (single mode). Built through {@link Builder}; colors are color resource ids
 * and text sizes are in sp. Button taps go to the listener, which decides whether to dismiss.
 */
public class NormalAlertDialog extends android.app.Dialog {

    /**
     * The Builder itself, not a copy of its values.
     */
    private final Builder builder;
    /**
     * Null until onCreate; initWindow and initView both rely on it.
     */
    private BaseWidgetDialogNormalBinding binding;

    private NormalAlertDialog(Builder builder) {
        super(builder.context, R.style.NormalDialogStyle);
        this.builder = builder;
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable, so it goes first.
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        // Applied last so that canceled false wins: then neither back nor an outside tap cancels,
        // whatever canceledOnTouchOutside says.
        setCancelable(builder.canceled);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseWidgetDialogNormalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView because it sets a minimum height on the inflated root.
        initWindow();
        initView();
    }

    /**
     * The width is the given fraction of the screen width. The height fraction is a minimum, so
     * the content never gets cut off.
     */
    private void initWindow() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // A height of 0 (the default) leaves the height to the content; for example, 0.24f on a
        // 2000px-tall screen gives a 480px minimum.
        if (builder.height > 0) {
            binding.getRoot().setMinimumHeight((int) (metrics.heightPixels * builder.height));
        }
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, the default 0.8f on a 1080px-wide screen gives 864px; the cast truncates
        // any fraction.
        params.width = (int) (metrics.widthPixels * builder.width);
        // The window height always wraps the content; the height fraction acts only through the
        // root's minimum height.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void initView() {
        // Only visibility depends on titleVisible; the title text and style are applied either
        // way.
        binding.dialogNormalTitle.setVisibility(builder.titleVisible ? View.VISIBLE : View.GONE);
        // A color or size of 0 leaves the layout's own style in place.
        setText(binding.dialogNormalTitle, builder.titleText, builder.titleTextColor, builder.titleTextSize);
        setText(binding.dialogNormalContent, builder.contentText, builder.contentTextColor, builder.contentTextSize);

        if (builder.singleMode) {
            binding.dialogNormalLeftbtn.setVisibility(View.GONE);
            binding.dialogNormalRightbtn.setVisibility(View.GONE);
            binding.dialogNormalLine.setVisibility(View.GONE);
            binding.dialogNormalMidbtn.setVisibility(View.VISIBLE);
            // Buttons always pass size 0, so they keep the text size from the layout.
            setText(binding.dialogNormalMidbtn, builder.singleButtonText, builder.singleButtonTextColor, 0);
        } else {
            binding.dialogNormalLeftbtn.setVisibility(View.VISIBLE);
            binding.dialogNormalRightbtn.setVisibility(View.VISIBLE);
            binding.dialogNormalLine.setVisibility(View.VISIBLE);
            binding.dialogNormalMidbtn.setVisibility(View.GONE);
            setText(binding.dialogNormalLeftbtn, builder.leftButtonText, builder.leftButtonTextColor, 0);
            setText(binding.dialogNormalRightbtn, builder.rightButtonText, builder.rightButtonTextColor, 0);
        }

        // Handlers are set on all three buttons in both modes; the hidden ones simply cannot be
        // tapped.
        binding.dialogNormalLeftbtn.setOnClickListener(v -> {
            if (builder.onclickListener != null) {
                // The dialog is passed along so the listener can dismiss it; nothing here
                // dismisses.
                builder.onclickListener.clickLeftButton(this, v);
            }
        });
        binding.dialogNormalRightbtn.setOnClickListener(v -> {
            if (builder.onclickListener != null) {
                builder.onclickListener.clickRightButton(this, v);
            }
        });
        // The single listener wins over the listener's center callback.
        binding.dialogNormalMidbtn.setOnClickListener(v -> {
            if (builder.singleListener != null) {
                builder.singleListener.onClick(v);
            } else if (builder.onclickListener != null) {
                builder.onclickListener.clickCenterButton(this, v);
            }
        });
    }

    private void setText(TextView textView, String text, int colorRes, int textSizeSp) {
        // A null or empty text keeps whatever the layout already shows, so an unset contentText
        // leaves the layout's default content.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        // colorRes is a color resource id resolved against the dialog's context, not a raw ARGB
        // value.
        if (colorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
        if (textSizeSp > 0) {
            // Given in sp, so the size follows the user's font scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
    }

    /**
     * Collects the settings for one dialog. Colors and sizes left at 0 mean "keep the layout
     * default"; the width defaults to 0.8 of the screen, there is no minimum height, and the
     * dialog is cancelable both by back and by an outside tap.
     */
    public static class Builder {
        private final Context context;
        private float width = 0.8f;
        /**
         * 0 means no minimum height.
         */
        private float height;
        private boolean titleVisible = true;
        private String titleText = "提示";
        private int titleTextColor;
        private int titleTextSize;
        private String contentText;
        private int contentTextColor;
        private int contentTextSize;
        private boolean singleMode;
        private String leftButtonText = "取消";
        private int leftButtonTextColor;
        private String rightButtonText = "确定";
        private int rightButtonTextColor;
        private String singleButtonText = "确定";
        private int singleButtonTextColor;
        private boolean canceledOnTouchOutside = true;
        private boolean canceled = true;
        /**
         * Receives left and right taps, and center taps only while singleListener is unset.
         */
        private DialogOnClickListener onclickListener;
        /**
         * When set, takes the center taps in place of onclickListener.
         */
        private View.OnClickListener singleListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /** Fraction of the screen width, e.g. 0.8f. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /** Fraction of the screen height used as the least height, e.g. 0.24f. */
        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public Builder setTitleVisible(boolean titleVisible) {
            this.titleVisible = titleVisible;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleTextColor(int colorRes) {
            this.titleTextColor = colorRes;
            return this;
        }

        public Builder setTitleTextSize(int sp) {
            this.titleTextSize = sp;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setContentTextColor(int colorRes) {
            this.contentTextColor = colorRes;
            return this;
        }

        public Builder setContentTextSize(int sp) {
            this.contentTextSize = sp;
            return this;
        }

        public Builder setSingleMode(boolean singleMode) {
            this.singleMode = singleMode;
            return this;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder setLeftButtonTextColor(int colorRes) {
            this.leftButtonTextColor = colorRes;
            return this;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public Builder setRightButtonTextColor(int colorRes) {
            this.rightButtonTextColor = colorRes;
            return this;
        }

        public Builder setSingleButtonText(String singleButtonText) {
            this.singleButtonText = singleButtonText;
            return this;
        }

        public Builder setSingleButtonTextColor(int colorRes) {
            this.singleButtonTextColor = colorRes;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** Whether back cancels the dialog. */
        public Builder setCanceled(boolean canceled) {
            this.canceled = canceled;
            return this;
        }

        public Builder setOnclickListener(DialogOnClickListener onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        public Builder setSingleListener(View.OnClickListener singleListener) {
            this.singleListener = singleListener;
            return this;
        }

        public NormalAlertDialog build() {
            // Each call makes a new dialog sharing this same Builder, so later setter calls reach
            // every dialog built from it that has not yet been shown.
            return new NormalAlertDialog(this);
        }
    }
}
