/*
 * Shows a full-screen poster built from two images and shares a snapshot of it through the
 * IWXService found by ARouter. The Builder gathers the context and the two image URLs and is the
 * only way to create the dialog. onCreate loads both images with Glide. Each share button renders
 * the poster view into a bitmap and hands it to the service, which closes the dialog on success.
 */
package com.dorrotor.base_lib.widget.poster;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.databinding.BaseSharePosterDialogBinding;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.ralvavan.nicobox.R;

/**
 * A course poster (a base image with the user's QR code on it) that can be shared to a WeChat chat
 * or to moments as an image.
 */
public class SharePosterDialog extends Dialog {

    private final Builder builder;
    private BaseSharePosterDialogBinding binding;

    private SharePosterDialog(Builder builder) {
        super(builder.context, R.style.BasicDialog);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseSharePosterDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Makes the window fill the screen in both directions.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        Glide.with(getContext()).load(builder.baseImg).into(binding.ivGamCourseShareImagebg);
        Glide.with(getContext()).load(builder.codeUrl).into(binding.ivGamCourseShareQrCode);
        binding.ivGamCourseShareCancel.setOnClickListener(v -> dismiss());
        binding.llGamCourseShareSession.setOnClickListener(v -> share(0));
        binding.llGamCourseShareTimeline.setOnClickListener(v -> share(1));
    }

    /** Shares the poster as drawn on screen; 0 a chat, 1 moments. */
    private void share(int shareFlag) {
        IWXService wxService = ARouter.getInstance().navigation(IWXService.class);
        View poster = binding.cvGamCourseShareContainer;
        // Nothing happens when no service is found or the poster has not been laid out yet,
        // because a bitmap needs a width and height above zero.
        if (wxService == null || poster.getWidth() <= 0 || poster.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        // The poster is drawn as it looks at the moment of the tap, so an image Glide has not yet
        // delivered is missing from the shared bitmap.
        poster.draw(new Canvas(bitmap));
        wxService.shareBitmap(shareFlag, new ShareBitmapParams(bitmap), new IWXService.ShareListener() {
            @Override
            public void shareSuccess() {
                // Only a successful share closes the dialog; a failure shows the message as a
                // toast and leaves the dialog open for another try.
                dismiss();
            }

            @Override
            public void shareFail(String msg) {
                ToastUtils.toast(getContext(), msg);
            }
        });
    }

    /**
     * The dialog keeps this builder and reads its values in onCreate, so setters called after
     * build still change what it loads, as long as onCreate has not run yet.
     */
    public static class Builder {
        private final Context context;
        private String baseImg;
        private String codeUrl;

        public Builder(Context context) {
            this.context = context;
        }

        /** The poster's background image. */
        public Builder setBaseImg(String baseImg) {
            this.baseImg = baseImg;
            return this;
        }

        /** The QR code image on it. */
        public Builder setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
            return this;
        }

        public SharePosterDialog build() {
            return new SharePosterDialog(this);
        }
    }
}
