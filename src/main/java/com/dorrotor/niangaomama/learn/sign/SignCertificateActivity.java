/*
 * A poster screen for a sign-in certificate. createTopView inflates the certificate layout.
 * onCreate injects route values and resizes the share container to a 1125:2001 width-to-height
 * ratio after layout. onResume fills in the background, avatar, name and text. createPosterBitmap
 * renders the share container into a bitmap scaled to screen width. The BasePosterActivity parent
 * drives sharing and saving, and the doAfter hooks record an analytics event for each action.
 * mShareContent must already be set by createTopView when super.onCreate returns.
 */
package com.dorrotor.niangaomama.learn.sign;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.poster.BasePosterActivity;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SignCertificateActivity extends BasePosterActivity {

    private RelativeLayout mContent;
    private FrameLayout mBg;
    private ImageView mIcon;
    private TextView mName;
    private TextView mDescText;
    private int mScreenHeight;
    private int mScreenWidth;
    /**
     * mShareContent is the region captured as the poster. mAdjustViewHeight holds the last
     * container height the layout listener acted on, which stops repeated resizing.
     */
    public RelativeLayout mShareContent;
    public int mAdjustViewHeight;
    private ImageView mCloseImg;

    /**
     * These values are read by onResume, createWxService and signActivityTracker. ARouter inject
     * in onCreate runs before any of them.
     */
    IWXService wxService;

    boolean isSuccess;

    int bgresId;

    String name;
    String desc;

    String iconUrl;

    int fromType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        mScreenHeight = ScreenUtils.getScreenHeight();
        mScreenWidth = ScreenUtils.getScreenWidth();
        // The listener is never removed and fires on every layout pass, so the height guard below
        // is what ends the loop. Example with 1080x2400: 2161080 < 2700000, so the height becomes
        // 1920. On the next pass 1920 ≠ 2400 and 2160000 < 2161080, so the width becomes 1079. On
        // the pass after that, the height 1920 matches the stored value and nothing changes.
        mShareContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int imgContainerWidth = mShareContent.getWidth();
                int imgContainerHeight = mShareContent.getHeight();

                // 重新调整容器的高度，以适配截取的长图，不至于出现空白
                if (mAdjustViewHeight != imgContainerHeight) {
                    mAdjustViewHeight = imgContainerHeight;
                    // Comparing width×2001 with height×1125 compares the aspect ratio to 1125:2001
                    // without floating point. The products stay within int range for sides under
                    // about 1,073,000 px.
                    int scaledWidth = imgContainerWidth * 2001;
                    int scaledHeight = imgContainerHeight * 1125;
                    // 宽度足够
                    if (scaledWidth > scaledHeight) {
                        // 在宽度足够的同时，根据长图比例再次调整宽度
                        int adjustWidth = scaledHeight / 2001;
                        // The container is wider than the ratio, so the height is kept and the
                        // width is shrunk to fit.
                        adjustPosterContainerSize(imgContainerHeight, adjustWidth);
                    }
                    // 宽度不足够
                    else {
                        // 在宽度不足够的前提下，根据长图比例再次调整高度
                        int adjustHeight = scaledWidth / 1125;
                        // The container is narrower than the ratio, so the width is kept and the
                        // height is shrunk. Integer division rounds the result down.
                        adjustPosterContainerSize(adjustHeight, imgContainerWidth);
                    }

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A bgresId of 0 clears the background.
        mBg.setBackgroundResource(bgresId);
        // TextUtils.isEmpty also covers null. Only values starting with "http", which includes
        // "https", are loaded from the network. Anything else shows the default head icon.
        if(!TextUtils.isEmpty(iconUrl) && iconUrl.startsWith("http")){
            Glide.with(getApplicationContext()).load(iconUrl).into(mIcon);
        }else {
            Glide.with(getApplicationContext()).load(R.drawable.base_icon_head).into(mIcon);
        }

        mName.setText(name);
        mDescText.setText(desc);
        // The listener is reattached on every resume. The isFinishing check prevents a second
        // finish call.
        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isFinishing()){
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected View createTopView(ViewGroup parent) {
        View view = mLayoutInflater.inflate(R.layout.learn_sign_reward_certificate, parent, false);
        mContent = (RelativeLayout) view.findViewById(R.id.learn_sign_reward_certificate);
        mShareContent = (RelativeLayout) view.findViewById(R.id.learn_sign_reward_certificate_share);
        mCloseImg = (ImageView) view.findViewById(R.id.learn_sign_reward_certificate_close);
        mBg = (FrameLayout) view.findViewById(R.id.learn_sign_reward_certificate_bg);
        mIcon = view.findViewById(R.id.learn_sign_reward_certificate_user_icon);
        mName = view.findViewById(R.id.learn_sign_reward_certificate_user_name);
        mDescText = view.findViewById(R.id.learn_sign_reward_certificate_desc);
        return view;
    }

    @Override
    protected Bitmap createPosterBitmap() {
        // Measured sizes are used, so this must run after layout. A zero width or height makes
        // createBitmap throw.
        int sourceHeight = mShareContent.getMeasuredHeight();
        int sourceWidth = mShareContent.getMeasuredWidth();
        Bitmap mViewBitmap = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(mViewBitmap);
        // RGB_565 has no alpha channel. Filling with white first makes transparent parts of the
        // view come out white instead of the bitmap's initial black.
        canvas.drawColor(Color.WHITE);
        mShareContent.draw(canvas);

        // Example: a 1079x1920 source on a 1080-wide screen gives a ratio of about 1.00093, so the
        // output is 1080x1921.
        float ratio = (float) ScreenUtils.getScreenWidth(this) / sourceWidth;
        int newWidth = (int) (mViewBitmap.getWidth() * ratio);
        int newHeight = (int) (mViewBitmap.getHeight() * ratio);
        Bitmap result = Bitmap.createScaledBitmap(mViewBitmap, newWidth, newHeight, true);
        return result;
    }

    @Override
    protected IWXService createWxService() {
        return wxService;
    }

    @Override
    protected void doAfterShareToTimeLine() {
        super.doAfterShareToTimeLine();
        Tracker.Learn.shareZJ("证书分享", "朋友圈", 0, 0);
        signActivityTracker("朋友圈");
    }

    @Override
    protected void doAfterShareToSession() {
        super.doAfterShareToSession();
        Tracker.Learn.shareZJ("证书分享", "微信", 0, 0);
        signActivityTracker("微信");
    }

    @Override
    protected void doAfterSaveToLocal() {
        super.doAfterSaveToLocal();
        signActivityTracker("生成海报");
    }

    private boolean isWidthEnough(int view_width, int view_height) {
        return view_width * 1500 / 2688 <= view_height;
    }

    /**
     * 重新调整截取视图的尺寸
     *
     * @param containerHeight 容器的高
     * @param containerWidth  容器的宽
     */
    public void adjustPosterContainerSize(int containerHeight, int containerWidth) {
        NLog.info("SignCertificateActivity", "adjustPosterContainerSize（ " + containerHeight + " ，" + containerWidth + " )");
        // The share container must sit in a RelativeLayout, or this cast throws. Setting new
        // layout params starts another layout pass, which re-enters the global layout listener in
        // onCreate.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mShareContent.getLayoutParams();
        lp.height = containerHeight;
        lp.width = containerWidth;
        mShareContent.setLayoutParams(lp);
    }

    /**
     * 签到活动埋点
     *
     * @param shareMethod 分享方式
     */
    private void signActivityTracker(String shareMethod) {
        CommonShareBean.Builder shareBeanBuilder = new CommonShareBean.Builder();
        shareBeanBuilder.shareMethod(shareMethod);
        // A fromType of 3 or 2 selects the column name. Any other value leaves it unset.
        if (fromType == 3) {
            shareBeanBuilder.columnName("早教打卡-100天");
        } else if (fromType == 2) {
            shareBeanBuilder.columnName("早教打卡-300天");
        }

        // isSuccess decides which of the two certificate pages is recorded as the position.
        if (isSuccess) {
            shareBeanBuilder.position("小树苗早教计划毕业证书页");
        } else {
            shareBeanBuilder.position("小树苗早教计划入学证书页");
        }
        SignActivityTrackUtil.shareTracker(shareBeanBuilder);
    }

}
