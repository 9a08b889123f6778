/*
 * Renders a read-after share poster in a full-screen dialog, with a background bitmap handed in
 * through Builder and a QR code set later through setCode. It offers sharing through wxService,
 * saving to the gallery, or dismissing. The dialog's onCreate, which runs on the first show, sizes
 * the window, binds views, attaches listeners and loads the bitmap. For that reason the Builder
 * bitmap must be set before show, and setCode must be called only after it. Share and save both
 * draw the poster container into a screen-width bitmap using context, and a successful share
 * dismisses the dialog.
 */
package mall.dorrotor.com.readafter.poster;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 功能描述: 听读完成分享海报渲染生成图片
 */
public class ReadAfterSharePosterDialog extends Dialog implements View.OnClickListener {
    /**
     * Only the share buttons use it; when it is null they return without sharing.
     */
    IWXService wxService;

    /**
     * Set by Builder.build and read once in initData; changing it after onCreate does not update
     * the view.
     */
    public Bitmap bitmap;
    /**
     * Used for Glide, the destroy check, screen width, colors and saving.
     */
    private final Context context;
    private ImageView ivCancel;
    private FrameLayout flContainer;
    private ImageView ivImageBg;
    private ImageView ivQRCode;
    private LinearLayout llSession;
    private LinearLayout llTimeline;
    private LinearLayout llCover;

    /**
     * Static, so the 100 ms share guard is shared by both share buttons and by every dialog
     * instance.
     */
    private static double DOUBLE_CLICK_TIME = 0;

    public ReadAfterSharePosterDialog(Context context) {
        super(context, R.style.BaseShareDialog);
        ARouter.getInstance().inject(this);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_read_after_share_poster_dialog);
        initWindow();
        initView();
        initListener();
        initData();
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null){
            WindowManager.LayoutParams wl = window.getAttributes();
            // Bottom gravity with MATCH_PARENT in both directions fills the window, and
            // FLAG_FULLSCREEN hides the status bar. setAttributes then applies the edited params.
            wl.gravity = Gravity.BOTTOM;
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setAttributes(wl);
        }
    }

    private void initView() {
        ivCancel = findViewById(R.id.iv_read_after_share_cancel);
        flContainer =findViewById(R.id.fl_read_after_share_container);
        ivImageBg = findViewById(R.id.iv_read_after_share_imagebg);
        ivQRCode = findViewById(R.id.iv_read_after_share_qr_code);
        llSession = findViewById(R.id.ll_read_after_share_session);
        llTimeline = findViewById(R.id.ll_read_after_share_timeline);
        llCover = findViewById(R.id.ll_read_after_share_cover);
    }

    private void initListener() {
        llSession.setOnClickListener(this);
        llTimeline.setOnClickListener(this);
        llCover.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    private void initData() {
        // A dialog built without a bitmap keeps the layout's background.
        if (bitmap != null){
            setBitmap(bitmap);
        }
    }

    private void setBitmap(Bitmap bitmap) {
        // Skips the load when ActivityUtils reports the host context destroyed.
        if(!ActivityUtils.isDestroy(context)){
            Glide.with(context)
                    .asBitmap()
                    .load(bitmap)
                    .apply(GlideHelper.getNormalOptions(context))
                    .into(ivImageBg);
        }
    }

    /**
     * Call only after the dialog has been shown, since ivQRCode is assigned in onCreate; the new
     * code replaces the view's current image.
     */
    public void setCode(String url) {
        glideHelper(createQr(url), ivQRCode);
    }

    private void glideHelper(Object bitmap, ImageView view) {
        if (ActivityUtils.isDestroy(context)) {
            return;
        }

        Glide.with(context).load(bitmap).apply(GlideHelper.getNormalOptions(context)).into(view);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ll_read_after_share_session){
            // The session button passes shareType 0 and the timeline button passes 1; a tap within
            // 100 ms of the last accepted share tap is dropped.
            if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 100) {
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
                shareBitmapToWX(0);
            }
        }else if (id == R.id.ll_read_after_share_timeline){
            if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 100) {
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
                shareBitmapToWX(1);
            }
        }else if (id == R.id.ll_read_after_share_cover){
            storagePermissions();
        } else if (id == R.id.iv_read_after_share_cancel){
            closePage();
        }
        // Tracks every click, even guarded or unmatched ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void shareBitmapToWX(int shareType) {
        // The guard time was already updated in onClick, so a tap here still blocks the next share
        // tap for 100 ms.
        if (wxService == null){
            return;
        }

        Bitmap bitmap = getPostCoverBitmap();
        wxService.shareBitmap(shareType, new ShareBitmapParams(bitmap), new IWXService.ShareListener() {
            @Override
            public void shareSuccess() {
                // Logs, then dismisses the dialog; a failure logs and toasts the message instead.
                NLog.d("封面分享成功");
                closePage();
            }

            @Override
            public void shareFail(String errMsg) {
                NLog.d("封面分享失败:"+errMsg);
                ToastUtils.toast(errMsg);
            }
        });

    }


    private void storagePermissions() {
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy(
                "special_privacy_inform_for_image_storage",
                () -> {
                    // Renders the poster at the moment the first callback runs and saves it
                    // through context; the second callback only asks for storage permission.
                    Bitmap bitmap = getPostCoverBitmap();
                    BitmapUtils.saveImageToGallery(context, bitmap);
                    ToastUtils.toast("成功保存到相册");
                },
                () -> ToastUtils.toast("保存到相册需要打开存储权限，请到系统设置打开后再试~"));
    }

    private Bitmap getPostCoverBitmap() {
        // Measured size from the last layout pass, so the dialog must already be shown and laid
        // out.
        int heigh = flContainer.getMeasuredHeight();
        int width = flContainer.getMeasuredWidth();

        // RGB_565 has no alpha; the white fill gives transparent regions a white background.
        Bitmap bitmap = Bitmap
                .createBitmap(width, heigh,
                        Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        flContainer.draw(canvas);

        float sizeScale = 1;

        // For example, a 300 by 500 container on a 1080-pixel-wide screen gives scale 3.6 and a
        // 1080 by 1800 bitmap, with the products truncated to int.
        sizeScale = sizeScale * ((float) ScreenUtils.getScreenWidth(context) / width);

        return Bitmap.createScaledBitmap(bitmap,(int)(bitmap.getWidth() * sizeScale),(int)(bitmap.getHeight() * sizeScale), true);

    }

    public void closePage(){
        dismiss();
    }

    /**
     * 生成二维码图片
     *
     * @return 二维码图片Bitmap
     */
    private Bitmap createQr(String url) {

        // A 150 by 150 code, smaller than the 400-pixel codes in the activities, with zero margin
        // and error-correction level H.
        int size = 150;
        int margin = 0;
        String charset = "UTF-8";
        String errorCorrection = "H";

        return BitmapUtils.createQRCodeBitmap(url,size,size,charset,errorCorrection,String.valueOf(margin),Color.BLACK, ContextCompat.getColor(context, R.color.base_FFFFFF));
    }

    /**
     * Collects the context and background bitmap; build only constructs the dialog, so the caller
     * still shows it and calls setCode afterwards.
     */
    public static class Builder {
        private final Context context;
        private Bitmap bitmap;

        public Builder(Context context){
            this.context = context;
        }

        public Builder setBitmap(Bitmap bitmap){
            this.bitmap = bitmap;
            return this;
        }

        public ReadAfterSharePosterDialog build(){
            ReadAfterSharePosterDialog dialog = new ReadAfterSharePosterDialog(context);
            // Assigned directly on the field before onCreate, so initData sees it on first show.
            dialog.bitmap = this.bitmap;
            return dialog;
        }


    }

}
