/*
 * Shows a shareable poster built from a background image, the user's avatar, a QR code and an
 * optional scan count, all supplied by FissionPosterPresenter through the View callbacks here.
 * onCreate fixes the order: injected parameters first, then the presenter and model, the views,
 * click listeners, proportional layout sizing and finally presenter.init. On demand, the poster's
 * image container is drawn into a bitmap. That bitmap is either shared to WeChat through
 * IWXService, as a chat share for type 0 or a timeline share for type 1, or saved to the gallery
 * after a storage-permission check.
 */
package mall.ngmm365.com.content.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.BaseConstraintActivity;
import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import mall.ngmm365.com.content.poster.contract.FissionPosterContract;
import mall.ngmm365.com.content.poster.model.FissionPosterModel;
import mall.ngmm365.com.content.poster.presenter.FissionPosterPresenter;

public class FissionPosterActivity extends BaseConstraintActivity implements FissionPosterContract.View, View.OnClickListener {
    private FissionPosterPresenter mPresenter;

    private LinearLayout llPoster;
    private ImageView ivImageBg;
    private ImageView ivBack;
    private LinearLayout llSession;
    private LinearLayout llTimeline;
    private LinearLayout llCover;
    private FrameLayout flContainer;
    private ImageView ivQRCode;
    private LinearLayout llScanNum;
    private TextView tvScanNum;
    private CardView cvContainer;
    private CircleImageView civPhoto;
    private CardView cvQRCode;

    /**
     * Handed to FissionPosterModel in onCreate, so it must be in place before the presenter is
     * constructed.
     */
    UserFissionBean userFission;

    /**
     * The page-view event in initData needs both fissionId and fissionName to be non-null; share
     * events send them as they are.
     */
    String fissionId;

    String fissionName;

    //隐藏朋友圈按钮
    boolean hideTimeline;

    /**
     * Both share buttons call this without a null check, so it must be non-null before either is
     * tapped.
     */
    IWXService wxService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_fission_poster_activity);
        // Runs first because the model below reads userFission and initView reads hideTimeline.
        initIntentParams();
        mPresenter = new FissionPosterPresenter(new FissionPosterModel(this, userFission), this);
        initView();
        initListener();
        // initEvent sizes views from screen metrics only, so it needs no data; initData comes last
        // and starts loading once the views exist.
        initEvent();
        initData();
    }


    @Override
    public void initIntentParams() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        llPoster = (LinearLayout) findViewById(R.id.ll_fission_poster);
        ivImageBg = (ImageView) findViewById(R.id.iv_fission_imagebg);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llSession = (LinearLayout) findViewById(R.id.ll_fission_session);
        llTimeline = (LinearLayout) findViewById(R.id.ll_fission_timeline);
        llCover = (LinearLayout) findViewById(R.id.ll_fission_cover);
        flContainer = (FrameLayout) findViewById(R.id.fl_fission_image_container);
        ivQRCode = (ImageView) findViewById(R.id.iv_fission_qr_code);
        llScanNum = (LinearLayout) findViewById(R.id.ll_fission_scan_num);
        tvScanNum = (TextView) findViewById(R.id.tv_fission_scan_num);
        cvContainer = (CardView) findViewById(R.id.cv_fission_container);
        civPhoto = (CircleImageView) findViewById(R.id.civ_fission_photo);
        cvQRCode = (CardView) findViewById(R.id.cv_qr_code);

        //排除掉不需要显示的按钮
        if (hideTimeline) {
            llTimeline.setVisibility(View.GONE);
        }
    }


    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
        llSession.setOnClickListener(this);
        llTimeline.setOnClickListener(this);
        llCover.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter.init();
        if (null != fissionId && null != fissionName) {
            //神策埋点-浏览裂变海报页
            Tracker.Fission.viewSpreadDetail(fissionId, fissionName);
        }
    }

    @Override
    public void initEvent() {
        RelativeLayout.LayoutParams cvContainerParams = (RelativeLayout.LayoutParams) cvContainer.getLayoutParams();
        // The card fills the screen height minus 137 dp, and its width follows a 750:1280 ratio of
        // that height minus 79 dp. For example, a 2000 px screen at density 3 gives height 1589,
        // inner height 1352 and width 1352 * 750 / 1280 = 792.
        cvContainerParams.height = ScreenUtils.getScreenHeight(this) - ScreenUtils.dp2px(this, 137);
        int cvContainerHeight = cvContainerParams.height - ScreenUtils.dp2px(this, 79);
        cvContainerParams.width = (int) (cvContainerHeight  * 750 * 1.0 / 1280);
        int cvContainerWidth =  cvContainerParams.width;
        cvContainer.setLayoutParams(cvContainerParams);

        FrameLayout.LayoutParams cvQRCodeParams = (FrameLayout.LayoutParams) cvQRCode.getLayoutParams();
        // The QR card's margins and size scale with the card: width/750 horizontally and inner
        // height/1280 vertically. With width 792 and inner height 1352, this gives a right margin
        // of 50, a bottom margin of 83 and a side of 200 after truncation.
        cvQRCodeParams.rightMargin = (int) (cvContainerWidth * 48 * 1.0 / 750);
        cvQRCodeParams.bottomMargin = (int) (cvContainerHeight * 79 * 1.0 / 1280);
        cvQRCodeParams.height = (int) (cvContainerWidth * 190 * 1.0 / 750);
        cvQRCodeParams.width = cvQRCodeParams.height;
        cvQRCode.setLayoutParams(cvQRCodeParams);

        FrameLayout.LayoutParams civPhotoParams = (FrameLayout.LayoutParams) civPhoto.getLayoutParams();
        civPhotoParams.leftMargin = (int) (cvContainerWidth * 18 * 1.0 / 750);
        civPhotoParams.bottomMargin = (int) (cvContainerHeight * 348 * 1.0 / 1280);
        civPhotoParams.width = (int) (cvContainerWidth * 77 * 1.0 / 750);
        // The avatar is kept square by copying width into height; with width 792 it is 81 px
        // across and 19 px from the left.
        civPhotoParams.height = civPhotoParams.width;
        civPhoto.setLayoutParams(civPhotoParams);
    }

    @Override
    public Runnable getRetryAction() {
        // A retry reruns presenter.init and also sends the page-view tracking event again.
        return () -> {
            initData();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        // This root layout is the view the base class uses for its multi-status page.
        return llPoster;
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.HAS_BOTTOM_TAB);
    }

    @Override
    public void setImageBg(String url) {
        glideHelper(url, ivImageBg);
    }

    @Override
    public void setHeadPortraits(String url) {
        // A missing or empty avatar url falls back to the logged-in user's stored avatar.
        url = null == url || url.length() == 0 ? LoginUtils.getUserAvatar(this) : url;
        glideHelper(url, civPhoto);
    }

    @Override
    public void setCode(String url) {
        glideHelper(url, ivQRCode);
    }

    private void glideHelper(String url, ImageView imageView) {
        // Loads are skipped once ActivityUtils.isDestroy reports this activity, since Glide
        // rejects starting a load for a destroyed activity.
        if (!ActivityUtils.isDestroy(this)) {
            Glide.with(this)
                    .load(url)
                    .apply(GlideHelper.getNormalOptions(this))
                    .into(imageView);
        }
    }

    @Override
    public void setScan(int num) {
        llScanNum.setVisibility(View.VISIBLE);
        // The count is padded with a space on each side, so 12 becomes " 12 ".
        tvScanNum.setText(String.format(Locale.CHINA," %d ", num));
    }

    /**
     * Static, so one timestamp is shared by both share buttons and by every instance of this
     * activity. A share tap within 100 ms of the last accepted one is dropped: taps at t and t +
     * 80 ms share once, while a tap at t + 150 ms shares again.
     */
    private static double DOUBLE_CLICK_TIME = 0;

    @Override
    public void onClick(View v) {
        if (R.id.iv_back == v.getId()) {
            closePage();
        } else if (R.id.ll_fission_session == v.getId()) {
            if ( System.currentTimeMillis() - DOUBLE_CLICK_TIME > 100) {
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
                shareBitmapToWX(0);
            }
        } else if (R.id.ll_fission_timeline == v.getId()) {
            if ( System.currentTimeMillis() - DOUBLE_CLICK_TIME > 100) {
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
                shareBitmapToWX(1);
            }
        } else if (R.id.ll_fission_cover == v.getId()) {
            // Saving is not throttled the way the share buttons are.
            storagePermissions();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void shareBitmapToWX(final int type) {
        // The poster is rendered at tap time, so the bitmap shows only the images that have loaded
        // by then.
        Bitmap bitmap = getPostCoverBitmap();

        wxService.shareBitmap(type, new ShareBitmapParams(bitmap), new IWXService.ShareListener() {
            @Override
            public void shareSuccess() {
                //神策埋点-分享裂变海报页
                Tracker.Fission.shareSpreadDetail(fissionId, fissionName, getShareMethod(type));
                // A successful share reports the share method and then closes the poster page.
                closePage();
            }

            @Override
            public void shareFail(String msg) {
                ToastUtils.toast(msg);
            }
        });
    }

    /**
     * 存储权限
     */
    private void storagePermissions() {
        // The first callback saves the rendered poster to the gallery and toasts success. The
        // second only toasts that the storage permission must be turned on in system settings.
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy("special_privacy_inform_for_image_storage", () -> {
            BitmapUtils.saveImageToGallery(FissionPosterActivity.this, getPostCoverBitmap());
            ToastUtils.toast("成功保存到相册");
        }, () -> {
            ToastUtils.toast("保存到相册需要打开存储权限，请到系统设置打开后再试~");
        });
    }

    /**
     * 得到海报封面图
     */
    private Bitmap getPostCoverBitmap() {
        // The measured size is used, so the container must already be laid out;
        // Bitmap.createBitmap rejects a zero width or height.
        int h = flContainer.getMeasuredHeight();
        int w = flContainer.getMeasuredWidth();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // RGB_565 has no alpha channel, so the canvas is filled white first to give transparent
        // parts of the container a white background.
        canvas.drawColor(Color.WHITE);
        flContainer.draw(canvas);
        // The snapshot is rescaled so its width matches the screen width. For example, a 792 px
        // wide container on a 1080 px wide screen gives a zoom of about 1.364, and a 1200 px
        // height becomes 1636.
        float zoom = (float) ScreenUtils.getScreenWidth(FissionPosterActivity.this) / w;
        int width = (int) (bitmap.getWidth() * zoom);
        int height = (int) (bitmap.getHeight() * zoom);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public void closePage() {
        this.finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Maps the share type used by onClick to the scene name sent with the share event; any other
     * type yields null.
     */
    public String getShareMethod(int shareType) {
        if (shareType == 0) {
            return "WXSceneSession";
        } else if (shareType == 1) {
            return "WXSceneTimeline";
        }
        return null;
    }
}
