/*
 * Shows a follow-read share poster built from sharePosterParams and lets the user share it through
 * wxService, save it to the gallery, or close the page. onCreate injects, styles the status bar,
 * binds views, fills them from PostersData, then attaches click listeners. The order matters
 * because initView and initData both read the injected params, and initData writes into the views
 * that initView finds. Sharing and saving both go through getPostCoverBitmap, which renders the
 * on-screen poster container into a screen-width bitmap. The image therefore holds whatever Glide
 * has loaded at the moment of the tap.
 */
package mall.dorrotor.com.readafter.poster;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.constant.ReadAfterSharePosterParams;
import com.dorrotor.base_lib.jsbridge.bean.ShareParams.PostersData;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FollowReadSharePosterActivity  extends BaseActivity implements View.OnClickListener {
    IWXService wxService;
    private ImmersionBar mImmersionBar;
    /**
     * Read by initView and initData; both skip their parameter-driven work when it is null.
     */
    ReadAfterSharePosterParams sharePosterParams;

    private LinearLayout llShareSession;
    private LinearLayout llTimeLineSession;
    private LinearLayout llPostCover;
    private FrameLayout flContainer;
    private ImageView ivClosePage;
    private ImageView ivFrontcover;
    private ImageView ivHeadImg;
    private ImageView ivLevelImg;
    private TextView tvTitle;
    private TextView tvDesc;
    private ImageView ivQrcode;

    /**
     * Time in milliseconds of the last accepted share tap. It is static, so the session and
     * timeline buttons and every instance of this activity share it, and any share tap within 100
     * ms of it is dropped.
     */
    private static double DOUBLE_CLICK_TIME = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_share_poster_activity);

        // Runs before initView and initData, which both read sharePosterParams.
        ARouter.getInstance().inject(this);

        initStatusBar();
        initView();
        initData();
        initListener();
    }

    private void initView() {
        llShareSession = findViewById(R.id.ll_post_share_session);
        llTimeLineSession = findViewById(R.id.ll_post_share_timeline);
        llPostCover = findViewById(R.id.ll_share_post_cover);

        flContainer =findViewById(R.id.fl_read_after_share_container);
        ivClosePage = findViewById(R.id.iv_read_after_share_cancel);
        ivFrontcover = findViewById(R.id.iv_read_after_share_frontcover);
        ivHeadImg = findViewById(R.id.iv_read_after_share_headimg);
        ivLevelImg = findViewById(R.id.iv_read_after_share_levelimg);
        tvTitle = findViewById(R.id.tv_read_after_share_title);
        tvDesc = findViewById(R.id.tv_read_after_share_desc);
        ivQrcode = findViewById(R.id.iv_read_after_share_qr_code);

        // Without params the timeline option stays visible. The views above are already found, so
        // initListener can still attach to them.
        if (sharePosterParams == null){
            return;
        }

        // GONE removes the timeline entry from layout as well as from sight; its listener is still
        // set later but it cannot be tapped.
        if (sharePosterParams.isHideTimeline()){
            llTimeLineSession.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        llShareSession.setOnClickListener(this);
        llTimeLineSession.setOnClickListener(this);
        ivClosePage.setOnClickListener(this);
        llPostCover.setOnClickListener(this);
    }

    protected void initStatusBar() {
        // Builds and applies the bar at most once per instance; onDestroy clears the reference.
        if (mImmersionBar == null){
            mImmersionBar = ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.base_transparent);
            mImmersionBar.init();
        }
    }

    @Override
    protected boolean needHideNavigationBar() {
        return true;
    }

    private void initData() {
        if (sharePosterParams != null && sharePosterParams.getPostersData() != null){
            PostersData postersData = sharePosterParams.getPostersData();

            // An empty or null desc or title leaves the layout's own text in place.
            if (!TextUtils.isEmpty(postersData.getDesc())){
                tvDesc.setText(postersData.getDesc());
            }

            if (!TextUtils.isEmpty(postersData.getTitle())){
                // Shows the title after a fixed label, so a title X is displayed as the label, a
                // colon, then X.
                tvTitle.setText(String.format("听我读:%s",postersData.getTitle()));
            }

            Glide.with(this).load(postersData.getFrontCover())
                    .apply(GlideHelper.getNormalOptions(this))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(4))))
                    .into(ivFrontcover);

            Glide.with(this).load(postersData.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(GlideHelper.getAvatatOptions(this))
                    .into(ivHeadImg);

            // Score level 2 picks the better badge and 3 the best badge; every other value, such
            // as 0 or 1, keeps the normal badge.
            int levelImgId = R.drawable.content_read_after_poster_level_normal;
            if (postersData.getScoreLevel() == 2){
                levelImgId = R.drawable.content_read_after_poster_level_better;
            }else if (postersData.getScoreLevel() == 3){
                levelImgId = R.drawable.content_read_after_poster_level_best;
            }

            Glide.with(this).load(levelImgId)
                    .apply(GlideHelper.getNormalOptions(this))
                    .into(ivLevelImg);

            // The QR bitmap is created synchronously on the main thread from the link with
            // isCoverShare appended, then handed to Glide as a model.
            Glide.with(this).load(createQr(getShareLink(sharePosterParams.getLink())))
                    .apply(GlideHelper.getNormalOptions(this))
                    .into(ivQrcode);
        }
    }

    /**
     * 在原始链接后追加 isCoverShare=true 参数
     * @param link 原始链接
     * @return 最新链接
     */
    private String getShareLink(String link){
        // appendQueryParameter adds rather than replaces, so a link already carrying isCoverShare
        // ends up with two. For example, a link ending in ?id=5 becomes ?id=5&isCoverShare=true.
        Uri uri = Uri.parse(link);
        Uri.Builder builder = uri.buildUpon();
        // 获取新的URL
        return builder
                .appendQueryParameter("isCoverShare","true")
                .build()
                .toString();
    }

    /**
     * 生成二维码图片
     *
     * @return 二维码图片Bitmap
     */
    private Bitmap createQr(String url) {
        // Produces a 400 by 400 pixel code with zero margin and error-correction level H, drawn
        // black on the base_FFFFFF color.
        int size = 400;
        int margin = 0;
        String charset = "UTF-8";
        String errorCorrection = "H";

        return BitmapUtils.createQRCodeBitmap(url,size,size,charset,errorCorrection,String.valueOf(margin),Color.BLACK, ContextCompat.getColor(this, R.color.base_FFFFFF));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_post_share_session){
            // Both share buttons use the same 100 ms guard; the session button passes shareType 0
            // and the timeline button passes 1.
            if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 100) {
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
                shareBitmapToWX(0);
            }
        }else if (id == R.id.ll_post_share_timeline){
            if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 100) {
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
                shareBitmapToWX(1);
            }
        }else if (id == R.id.ll_share_post_cover){
            storagePermissions();
        } else if (id == R.id.iv_read_after_share_cancel){
            closePage();
        }
        // Runs for every click, including taps dropped by the guard and ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void shareBitmapToWX(int shareType) {
        // Renders the poster at tap time, so any image Glide has not finished loading is captured
        // as it currently appears.
        Bitmap bitmap = getPostCoverBitmap();
        wxService.shareBitmap(shareType, new ShareBitmapParams(bitmap), new IWXService.ShareListener() {
            @Override
            public void shareSuccess() {
                // Success only toasts; unlike ReadAfterSharePosterActivity and the dialog, this
                // page stays open.
                ToastUtils.toast("分享成功");
            }

            @Override
            public void shareFail(String errMsg) {
                ToastUtils.toast(errMsg);
            }
        });
    }

    private void closePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back always goes through closePage.
        closePage();
    }

    private void storagePermissions() {
        // The first callback renders and saves the poster, then toasts success. The second
        // callback only toasts a request to enable storage permission in system settings.
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy(
                "special_privacy_inform_for_image_storage",
                () -> {
                    BitmapUtils.saveImageToGallery(FollowReadSharePosterActivity.this, getPostCoverBitmap());
                    ToastUtils.toast("成功保存到相册");
                },
                () -> ToastUtils.toast("保存到相册需要打开存储权限，请到系统设置打开后再试~"));
    }

    public Bitmap getPostCoverBitmap() {

        // Uses the size from the last measure pass, so this must run after the container has been
        // laid out.
        int heigh = flContainer.getMeasuredHeight();
        int width = flContainer.getMeasuredWidth();

        // RGB_565 has no alpha channel; filling with white first gives transparent parts of the
        // container a white background.
        Bitmap bitmap = Bitmap
                .createBitmap(width, heigh,
                        Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        flContainer.draw(canvas);

        float sizeScale = 1;

        // Scales to screen width while keeping the aspect ratio. A 360 by 640 container on a
        // 1080-pixel-wide screen gives scale 3.0 and a 1080 by 1920 result, and the products are
        // truncated to int.
        sizeScale = sizeScale * ((float) ScreenUtils.getScreenWidth(this) / width);

        return Bitmap.createScaledBitmap(bitmap,(int)(bitmap.getWidth() * sizeScale),(int)(bitmap.getHeight() * sizeScale), true);
    }
}
