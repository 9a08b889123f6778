/*
 * Shows a full-screen advert popup whose image is sized to half its pixel dimensions when small
 * enough. The caller must call setAdInfoBean and setAdPopTracker before the first show, because
 * onCreate runs then and initPopView returns early without a bean. The jump target is resolved
 * once in setAdInfoBean: the generated mini-program URL if there is one, otherwise the bean's URL.
 * The close button and the surrounding container dismiss the dialog and report a close. The image
 * opens the link, reports a click and dismisses. System bars are hidden at creation, after show,
 * and on every regained focus.
 */
package com.dorrotor.base_lib.advert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.PictureUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.microprogram.MicroProgramUtil;
import com.ralvavan.nicobox.R;

import dyp.com.library.utils.NavigatorUtils;

public class AdMainHomeLandPopDialog extends Dialog {

    private RelativeLayout flContainer;
    private ImageView ivImage;
    private ImageView ivClose;

    private String jumpUrl;
    /**
     * This reuses the tracker interface declared by AdMainHomePopDialog, so one tracker can serve
     * both dialogs.
     */
    private AdMainHomePopDialog.IAdPopTracker adPopTracker;
    private AdInfoBean adInfoBean;

    public AdMainHomeLandPopDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_series_dialog_teacher);
        initWindow();
        initView();
        initListener();
        // This must follow initView, because it writes ivImage's layout params and loads into
        // ivImage.
        initPopView();
    }

    private void initListener() {
        RxHelper.clickViews(() -> {
            dismiss();
            if (adPopTracker != null && adInfoBean != null) {
                // The resolved jumpUrl is written into the bean before tracking, so the tracker
                // sees the URL actually used. This changes the caller's bean.
                adInfoBean.setUrl(jumpUrl);
                adPopTracker.onCloseTrack(adInfoBean);
            }
        }, ivClose);

        // A tap on the container outside the image counts as a close, exactly like the close
        // button.
        RxHelper.clickViews(() -> {
            dismiss();
            if (adPopTracker != null && adInfoBean != null) {
                adInfoBean.setUrl(jumpUrl);
                adPopTracker.onCloseTrack(adInfoBean);
            }
        }, flContainer);

        // The link is followed and tracked only when a bean exists, but the dialog is dismissed in
        // every case.
        RxHelper.clickViews(() -> {
            if (adInfoBean != null) {
                H5LinkSkipper.newInstance().skip(jumpUrl);
                if (adPopTracker != null) {
                    adInfoBean.setUrl(jumpUrl);
                    adPopTracker.onClickTrack(adInfoBean);
                }
            }
            dismiss();
        }, ivImage);

    }

    private void initView() {
        flContainer = findViewById(R.id.fl_container);
        ivImage = findViewById(R.id.iv_image);
        ivClose = findViewById(R.id.iv_close);
    }

    private void initWindow() {
        NavigatorUtils.hideBar(getWindow(), null, WindowInsetsCompat.Type.systemBars());
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 图片不超过 624dp x 320dp 时，按图片原始尺寸的一半显示
     */
    protected void initPopView() {
        // This returns before any Glide load when the bean is missing or ActivityUtils.isDestroy
        // reports the context destroyed.
        if (adInfoBean == null || ActivityUtils.isDestroy(getContext())) return;

        // picInfo is read as [width, height]. Any other length, or a zero dimension, keeps the
        // image's layout size.
        int[] picInfo = PictureUtils.handlerImageInfo(adInfoBean.getPicture());
        if (picInfo != null && picInfo.length == 2) {
            if (picInfo[0] != 0 && picInfo[1] != 0) {
                // Integer halving before the dp conversion gives these cases. An 800x400 picture
                // becomes 400x200dp, both under 624x320, so that size is applied. A 1400x600
                // picture becomes 700x300dp, and because the width is not under 624, the layout
                // size is kept.
                int imageWidth = ScreenUtils.dp2px(picInfo[0] / 2);
                int imageHeight = ScreenUtils.dp2px(picInfo[1] / 2);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
                if (imageWidth < ScreenUtils.dp2px(624) && imageHeight < ScreenUtils.dp2px(320)) {
                    params.height = imageHeight;
                    params.width = imageWidth;
                }
            }
        }

        Glide.with(getContext()).load(adInfoBean.getPicture()).into(ivImage);
    }

    public AdMainHomeLandPopDialog setAdInfoBean(AdInfoBean adInfoBean) {
        this.adInfoBean = adInfoBean;
        initJumpUrl();
        return this;
    }

    private void initJumpUrl() {
        // The assignment inside the condition always stores the mini-program URL first. The bean's
        // URL replaces it only when that result is empty or null. A null bean leaves jumpUrl
        // unchanged.
        if (this.adInfoBean != null && TextUtils.isEmpty(this.jumpUrl = MicroProgramUtil.generateMicroUrl(this.adInfoBean.getLiteUrl(), this.adInfoBean.getWxAppId()))) {
            this.jumpUrl = this.adInfoBean.getUrl();
        }
    }

    public AdMainHomeLandPopDialog setAdPopTracker(AdMainHomePopDialog.IAdPopTracker adPopTracker) {
        this.adPopTracker = adPopTracker;
        return this;
    }

    @Override
    public void show() {
        // A failure anywhere in show is printed rather than thrown. The show event is tracked
        // before the window appears, so it is reported even if super.show fails.
        try {
            if (this.adPopTracker != null && this.adInfoBean != null) {
                this.adPopTracker.onShowTrack(this.adInfoBean);
            }
            /**
             * 显示时先不获取焦点，隐藏系统栏后再恢复
             */
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            super.show();
            NavigatorUtils.hideBar(getWindow(), null, WindowInsetsCompat.Type.systemBars());
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Clearing NOT_FOCUSABLE only after the bars are hidden lets the dialog take input.
            // onWindowFocusChanged then hides the bars again once focus arrives.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        /**
         * 重新获得焦点时再次隐藏系统栏
         */
        if (hasFocus) {
            NavigatorUtils.hideBar(getWindow(), null, WindowInsetsCompat.Type.systemBars());
        }
    }

}
