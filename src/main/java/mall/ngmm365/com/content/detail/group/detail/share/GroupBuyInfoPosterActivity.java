/*
 * Shows a group-buy share poster and lets the user share it through wxService or save it to the
 * gallery. onCreate binds views, sizes the poster card and its children from the screen height,
 * then loads data. imageUrl fills the visible poster and also supplies a blurred page background.
 * queryUserInfo fills the avatar asynchronously, and createQr draws groupBuyUrl as a QR code. On a
 * share or save click, getPostCoverBitmap renders the laid-out card into a bitmap. Async callbacks
 * check mOnDestroy so they do not touch views after the activity is destroyed.
 */
package mall.ngmm365.com.content.detail.group.detail.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.UserInfoReq;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

public class GroupBuyInfoPosterActivity extends BaseActivity implements View.OnClickListener {

    //图片地址
    String imageUrl;
    String courseName;
    int inviteNum;
    long price;
    String groupBuyUrl;
    long groupBuyId;

    /**
     * Set in onDestroy and read by the user-info, blur and save callbacks, which may finish after
     * the activity is gone.
     */
    public boolean mOnDestroy = false;
    public RelativeLayout mContentBg;
    public CircleImageView mUserHead;
    /**
     * Filled only by a successful user-info response, so it stays null when that request fails.
     */
    public UserInfo mUserInfo;

    private RCImageView mOriginPosterImg;
    private CardView mQrContainer;
    private CardView mShareContainer;
    IWXService wxService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_group_buy_img_poster);
        // Runs before initData, which reads imageUrl and groupBuyUrl. initView must also run
        // before measurePosterViews, because that method dereferences the views it binds.
        ARouter.getInstance().inject(this);
        initView();
        measurePosterViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mOnDestroy = true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Type 0 is passed for the session button and 1 for the timeline button. Each branch also
        // reports the chosen channel label to Tracker.
        if (id == R.id.base_share_image_style_one_share_session) {
            shareBitmapToWX(0);
            Tracker.Content.groupDetailSharePic(groupBuyId, courseName, "微信好友");
        } else if (id == R.id.base_share_image_style_one_share_timeline) {
            shareBitmapToWX(1);
            Tracker.Content.groupDetailSharePic(groupBuyId, courseName, "朋友圈");
        } else if (id == R.id.base_share_image_style_one_share_post_cover) {
            storagePermissions();
            Tracker.Content.groupDetailSharePic(groupBuyId, courseName, "保存图片");
        } else if (id == R.id.content_group_buy_img_poster_close) {
            if (!isFinishing()) {
                finish();
            }
        }

        // Runs for every click, including the close button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initView() {
        mContentBg = findViewById(R.id.content_group_buy_img_poster_bg);
        ImageView close = findViewById(R.id.content_group_buy_img_poster_close);
        LinearLayout share1 = findViewById(R.id.base_share_image_style_one_share_session);
        LinearLayout share2 = findViewById(R.id.base_share_image_style_one_share_timeline);
        LinearLayout share3 = findViewById(R.id.base_share_image_style_one_share_post_cover);

        mOriginPosterImg = findViewById(R.id.content_group_buy_img_poster_share_img);
        mShareContainer = findViewById(R.id.content_group_buy_img_poster_card);
        mUserHead = findViewById(R.id.content_group_buy_img_poster_user_head);
        mQrContainer = findViewById(R.id.content_group_buy_img_poster_qr_card);

        close.setOnClickListener(this);
        share1.setOnClickListener(this);
        share2.setOnClickListener(this);
        share3.setOnClickListener(this);
    }

    private void measurePosterViews() {
        // Poster keeps a 750x1280 aspect ratio; child sizes scale from that design size
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShareContainer.getLayoutParams();
        // The value is the available height, not the full screen height. Example: a 2000px screen
        // with dp2px(180) = 540 gives 1460, and the width becomes (int)(1460 * 750 / 1280) = 855.
        final int screenHeight = ScreenUtils.getScreenHeight(this) - ScreenUtils.dp2px(this, 180);
        params.height = screenHeight;
        params.width = (int) (screenHeight * 750 * 1.0 / 1280.0);
        final int posterWidth = params.width;
        mShareContainer.setLayoutParams(params);

        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mQrContainer.getLayoutParams();
        // Margins scale by the card's width or height against the 750/1280 design values. For the
        // 855x1460 card, the right margin is (int)(855*48/750) = 54, the bottom margin is
        // (int)(1460*79/1280) = 90, and the side is (int)(855*190/750) = 216.
        params1.rightMargin = (int) (posterWidth * 48 * 1.0 / 750.0);
        params1.bottomMargin = (int) (screenHeight * 79 * 1.0 / 1280.0);
        params1.width = (int) (posterWidth * 190 * 1.0 / 750.0);
        // Height copies the width, so the QR card stays square. The avatar below does the same.
        params1.height = params1.width;

        mQrContainer.setLayoutParams(params1);

        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mUserHead.getLayoutParams();
        params2.leftMargin = (int) (posterWidth * 18 * 1.0 / 750.0);
        params2.bottomMargin = (int) (screenHeight * 348 * 1.0 / 1280.0);
        params2.width = (int) (posterWidth * 77 * 1.0 / 750.0);
        params2.height = params2.width;
        mUserHead.setLayoutParams(params2);
    }

    private void initData() {
        queryUserInfo();
        showShareImg();
    }

    private void queryUserInfo() {
        ServiceFactory.getServiceFactory()
                .getUserService()
                .userInfo_Ob(new UserInfoReq())
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<UserInfo>("userInfo_Ob") {
                    @Override
                    public void success(UserInfo data) {
                        // The response can arrive after the activity is destroyed. In that case
                        // the avatar load is skipped so Glide does not target a dead view.
                        if (!mOnDestroy){
                            mUserInfo = data;
                            Glide.with(getApplicationContext()).load(mUserInfo.getUserAvatar()).apply(GlideHelper.getNormalOptions(getApplicationContext())).into(mUserHead);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A failure is only printed. The avatar keeps whatever the layout shows,
                        // and mUserInfo stays null.
                        if (e != null) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void start(Disposable d) {

                    }
                });
    }

    private void showShareImg() {

        // The same URL is loaded twice: once as a drawable into the visible poster, and once as a
        // bitmap for the background.
        Glide.with(this)
                .load(imageUrl)
                .apply(GlideHelper.getNormalOptions(this))
                .into(mOriginPosterImg);

        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>(750, ScreenUtils.dp2px(1280)) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (!mOnDestroy) {
                            // The copy, not Glide's delivered resource, is handed to blurBitmap
                            // (with 20f), and the result becomes the page background.
                            Bitmap copy = Bitmap.createBitmap(resource);
                            Bitmap bm = BitmapUtils.blurBitmap(copy, getApplicationContext(), 20f);
                            mContentBg.setBackground(new BitmapDrawable(getResources(), bm));
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

        // The QR code is built synchronously on the main thread, so it is ready as soon as
        // onCreate returns.
        mQrContainer.setBackground(new BitmapDrawable(getResources(), createQr()));

    }


    private void shareBitmapToWX(int type) {
        // The bitmap is rendered even when wxService is null, and in that case nothing further
        // happens.
        Bitmap bitmap = getPostCoverBitmap();

        if (wxService != null) {
            wxService.shareBitmap(type, new ShareBitmapParams(bitmap), new IWXService.ShareListener() {
                @Override
                public void shareSuccess() {
                    // A successful share closes the poster. A failure leaves it open and shows the
                    // service's message.
                    if (!isFinishing()){
                        finish();
                    }
                }

                @Override
                public void shareFail(String errorMsg) {
                    ToastUtils.toast(errorMsg);
                }
            });
        }

    }

    private Bitmap getPostCoverBitmap() {
        // Reads the measured size, so the card must already be laid out. A zero width or height
        // makes Bitmap.createBitmap throw IllegalArgumentException.
        int height = mShareContainer.getMeasuredHeight();
        int width = mShareContainer.getMeasuredWidth();

        Bitmap cacheBit = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(cacheBit);
        // RGB_565 has no alpha channel, so the canvas is first filled white. Transparent parts of
        // the card then come out white rather than black.
        canvas.drawColor(Color.WHITE);
        mShareContainer.draw(canvas);

        // Scales the capture so its width matches the screen width. Example: an 855x1460 card on a
        // 1080px-wide screen gives a factor of about 1.263 and a result of 1080x1844.
        float size = ScreenUtils.getScreenWidth(this) * 1.0f / width;
        Bitmap resultBitmap = Bitmap.createScaledBitmap(cacheBit, (int) (cacheBit.getWidth() * size), (int) (cacheBit.getHeight() * size), true);
        return resultBitmap;
    }

    private void storagePermissions() {
        // The first callback runs once the privacy/permission check passes and saves the rendered
        // poster. The second runs when it does not, and tells the user to enable storage
        // permission in system settings.
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy("special_privacy_inform_for_image_storage", () -> {
            if (!mOnDestroy) {
                Bitmap bitmap = getPostCoverBitmap();
                BitmapUtils.saveImageToGallery(this, bitmap);
                ToastUtils.toast("成功保存到相册");
            }
        }, () -> {
            ToastUtils.toast("保存到相册需要打开存储权限，请到系统设置打开后再试~");
        });
    }

    private Bitmap createQr() {
        // Encodes groupBuyUrl into a 150x150 bitmap using black and the base_whiteF7 resource
        // colour. The QR card's background stretches it to the card's size.
        Bitmap qr = BitmapUtils.createQRCodeBitmap(groupBuyUrl, 150, 150, "UTF-8", "H", "0", Color.BLACK, ContextCompat.getColor(this, R.color.base_whiteF7));
        return qr;
    }

}
