/*
 * Shows a read-after share poster whose background image is loaded from frontCover and whose QR
 * code is drawn from codeUrl. Buttons let the user share through wxService, save to the gallery,
 * or close. onCreate injects, styles the status bar, binds views and attaches listeners, then
 * loads data last, because initData writes into ivImageBg and ivQRCode. Share and save both render
 * the poster container into a screen-width bitmap at tap time, and a successful share closes the
 * page.
 */
package mall.dorrotor.com.readafter.poster;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ReadAfterSharePosterActivity extends BaseActivity implements View.OnClickListener {
    IWXService wxService;
    private ImmersionBar mImmersionBar;

    private ImageView ivCancel;
    private FrameLayout flContainer;
    private ImageView ivImageBg;
    private ImageView ivQRCode;
    private LinearLayout llSession;
    private LinearLayout llTimeline;
    private LinearLayout llCover;

    /**
     * Static last-accepted share tap time in milliseconds, shared by both share buttons and all
     * instances; any share tap within 100 ms of it is ignored.
     */
    private static double DOUBLE_CLICK_TIME = 0;

    /**
     * Read once in initData; null or empty skips the background load.
     */
    String frontCover;
    /**
     * Null or empty skips QR creation, leaving ivQRCode as the layout defines it.
     */
    String codeUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_read_after_share_poster_dialog);

        // Runs before initData, which reads frontCover and codeUrl.
        ARouter.getInstance().inject(this);

        initStatusBar();
        initView();
        initListener();
        initData();
    }

    private void initStatusBar() {
        // Builds and applies the bar once; onDestroy clears the reference.
        if (mImmersionBar == null){
            mImmersionBar = ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.base_transparent);
            mImmersionBar.init();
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
        if (!TextUtils.isEmpty(frontCover)){
            setBitmap(frontCover);
        }

        if (!TextUtils.isEmpty(codeUrl)){
            setCode(codeUrl);
        }

    }

    /**
     * Public so a caller can replace the QR code; initView must have run first so that ivQRCode is
     * set.
     */
    public void setCode(String url) {
        glideHelper(createQr(url), ivQRCode);
    }

    private void glideHelper(Object bitmap, ImageView view) {
        // Avoids starting a Glide request once ActivityUtils reports this activity destroyed.
        if (ActivityUtils.isDestroy(this)) {
            return;
        }

        Glide.with(this).load(bitmap).apply(GlideHelper.getNormalOptions(this)).into(view);
    }

    /**
     * 生成二维码图片
     *
     * @return 二维码图片Bitmap
     */
    private Bitmap createQr(String url) {

        // A 400 by 400 pixel code with zero margin and error-correction level H, black on the
        // base_FFFFFF color.
        int size = 400;
        int margin = 0;
        String charset = "UTF-8";
        String errorCorrection = "H";

        return BitmapUtils.createQRCodeBitmap(url,size,size,charset,errorCorrection,String.valueOf(margin),Color.BLACK, ContextCompat.getColor(this, R.color.base_FFFFFF));
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.ll_read_after_share_session){
            // The session button passes shareType 0 and the timeline button passes 1, both behind
            // the same 100 ms guard.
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
        // Tracks every click, including guarded taps and unmatched ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void storagePermissions() {
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy(
                "special_privacy_inform_for_image_storage",
                () -> {
                    // Renders and saves the poster; the other callback only asks the user to
                    // enable storage permission.
                    BitmapUtils.saveImageToGallery(ReadAfterSharePosterActivity.this, getPostCoverBitmap());
                    ToastUtils.toast("成功保存到相册");
                },
                () -> ToastUtils.toast("保存到相册需要打开存储权限，请到系统设置打开后再试~"));
    }

    private void shareBitmapToWX(int shareType) {
        // With no wxService both share buttons do nothing, yet the tap has already reset the 100
        // ms guard in onClick.
        if (wxService == null){
            return;
        }

        Bitmap bitmap = getPostCoverBitmap();
        wxService.shareBitmap(shareType, new ShareBitmapParams(bitmap), new IWXService.ShareListener() {
            @Override
            public void shareSuccess() {
                // Success closes the page instead of showing a toast.
                closePage();
            }

            @Override
            public void shareFail(String errMsg) {
                ToastUtils.toast(errMsg);
            }
        });

    }

    private Bitmap getPostCoverBitmap() {

        // Measured size from the last layout pass; this needs the container already laid out.
        int heigh = flContainer.getMeasuredHeight();
        int width = flContainer.getMeasuredWidth();

        // RGB_565 has no alpha, so the white fill below becomes the background of any transparent
        // region.
        Bitmap bitmap = Bitmap
                .createBitmap(width, heigh,
                        Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        flContainer.draw(canvas);

        float sizeScale = 1;

        // Scales to screen width: a 720 by 1280 container on a 1080-pixel-wide screen gives scale
        // 1.5 and a 1080 by 1920 bitmap.
        sizeScale = sizeScale * ((float) ScreenUtils.getScreenWidth(this) / width);

        return Bitmap.createScaledBitmap(bitmap,(int)(bitmap.getWidth() * sizeScale),(int)(bitmap.getHeight() * sizeScale), true);

    }

    public void closePage(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;
    }

    private void setBitmap(String url) {
        // Loads the background only while the activity is alive; a skipped load is not retried.
        if(!ActivityUtils.isDestroy(this)){
            Glide.with(this)
                    .load(url)
                    .apply(GlideHelper.getNormalOptions(this))
                    .into(ivImageBg);
        }
    }
}
