/*
 * A full-screen dialog with a transparent, undimmed window that shows a placeholder image loaded
 * from a URL. Tapping the image reports the dialog's id to the listener and leaves the dialog
 * open. The close button hides the image scene and plays a Lottie animation. Once the animation
 * passes 0.4 of its progress, the listener is told and the dialog dismisses itself, and the
 * isFirst flag makes this happen only once.
 */
package com.dorrotor.niangaomama.learn.index;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class LearnHomePlaceHolderDialog extends Dialog {

    public interface OnPlaceHolderDialogListener {
        void onClickImg(long id);

        void onDialogDismiss();
    }

    /**
     * Static and mutable, and not read anywhere in this class.
     */
    public static String tag = "LearnHomePlaceHolderDialog";
    private final String imgUrl;
    public final long id;
    public FrameLayout flScene1;
    public final OnPlaceHolderDialogListener onPlaceHolderDialogListener;
    public LottieAnimationView lottieAnimationView;

    public LearnHomePlaceHolderDialog(Context context, long id, String imgUrl, OnPlaceHolderDialogListener onPlaceHolderDialogListener) {
        super(context);
        // With the dialog not cancelable, back presses and outside touches do not close it, so the
        // close-button animation is the only path here that leads to dismiss.
        setCancelable(false);
        this.id = id;
        this.imgUrl = imgUrl;
        this.onPlaceHolderDialogListener = onPlaceHolderDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_home_place_holder_dialog);
        ImageView iv = findViewById(R.id.iv);
        ImageView ivClose = findViewById(R.id.iv_close);
        lottieAnimationView = findViewById(R.id.lottieView);
        flScene1 = findViewById(R.id.fl_scene1);
        ivClose.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {

                flScene1.setVisibility(View.GONE);
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.setSpeed(1.2f);
                lottieAnimationView.playAnimation();
                // 动画播放过半后只关闭一次弹窗
                lottieAnimationView.addAnimatorUpdateListener(animation -> {
                    Object animatedValue = animation.getAnimatedValue();
                    // The animated value is treated as a float progress, and the threshold 0.4 is
                    // compared against it.
                    if (animatedValue != null && 0.4 < (float) animatedValue && !isFirst) {
                        isFirst = true;
                        if (onPlaceHolderDialogListener != null) {
                            onPlaceHolderDialogListener.onDialogDismiss();
                        }
                        dismiss();
                    }
                });
            }
        });
        iv.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (onPlaceHolderDialogListener != null) {
                    onPlaceHolderDialogListener.onClickImg(id);
                }
            }
        });
        // With an empty URL, no load is started and the image view keeps whatever its layout
        // defines.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(iv).load(imgUrl).into(iv);
        }

        initWindows();
    }

    /**
     * Set on the first crossing of the threshold and never reset, so later close clicks on this
     * instance do not dismiss it again.
     */
    public boolean isFirst;

    private void initWindows() {
        Window window = getWindow();
        // A ColorDrawable with color 0 is fully transparent, which removes the default dialog
        // frame background.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0f;
        window.setAttributes(layoutParams);
        // Together with the transparent background and zero dim, the layout alone draws the overlay.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
