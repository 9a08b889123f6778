/*
 * Builds a poster screen that subclasses fill in and that offers share-to-friend,
 * share-to-timeline and save-to-gallery actions. onCreate inflates the fixed layout and calls
 * initView, which wires the three buttons to onClick and asks the subclass for the top view. Each
 * share click asks the subclass for a fresh bitmap and hands it to the service from
 * createWxService, which is created lazily and then cached. A save click first checks the privacy
 * flag, then shows a permission dialog, and writes a newly built bitmap only if the user allows
 * it.
 */
package com.dorrotor.base_lib.poster;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 生成海报的基类
 */
public abstract class BasePosterActivity extends BaseActivity implements View.OnClickListener {
    protected LayoutInflater mLayoutInflater;
    private LinearLayout mBasePosterView;
    private IWXService mWxService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_poster);

        // The inflater is set before initView so that a subclass can already use it inside
        // createTopView.
        mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // initView calls createTopView from inside super.onCreate, so anything a subclass's
        // createTopView reads must be ready before the subclass calls super.onCreate.
        initView();
    }

    @Override
    public void onClick(View v) {
        // Each after-hook runs as soon as its request has been issued, not when it completes: it
        // runs even if no service exists, sharing fails, or the save is refused or still waiting
        // on the dialog.
        int i = v.getId();
        if (i == R.id.base_activity_poster_share_session) {//分享给朋友
            shareBitmapToWX(0);
            doAfterShareToSession();
        } else if (i == R.id.base_activity_poster_share_timeline) {//分享到朋友圈
            shareBitmapToWX(1);
            doAfterShareToTimeLine();
        } else if (i == R.id.base_activity_poster_save_post_cover) {//保存到本地
            storagePermissions();
            doAfterSaveToLocal();
        }
        // Every click reaching this listener is reported to the analytics helper, including clicks
        // on views with other ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initView() {
        mBasePosterView = findViewById(R.id.base_activity_poster_view);
        FrameLayout fLTopContainer = findViewById(R.id.base_activity_poster_top_container);
        LinearLayout llSession = findViewById(R.id.base_activity_poster_share_session);
        LinearLayout llTimeline = findViewById(R.id.base_activity_poster_share_timeline);
        LinearLayout llSavePostCover = findViewById(R.id.base_activity_poster_save_post_cover);

        llSession.setOnClickListener(this);
        llTimeline.setOnClickListener(this);
        llSavePostCover.setOnClickListener(this);

        //添加上半部分的view
        View topView = createTopView(fLTopContainer);
        // createTopView gets the container only as a parent for layout params; the returned view
        // must not already be attached, because addView rejects a view that has a parent.
        fLTopContainer.addView(topView);
    }

    /**
     * 子类实现，创建上半层的view
     */
    protected abstract View createTopView(ViewGroup parent);

    /**
     * 设置海报的背景
     */
    protected void setPosterViewBg(Bitmap bitmap){
        //对bitmap进行高斯模糊
        Bitmap blurBitmap = BitmapUtils.blurBitmap(bitmap, getApplicationContext(), 25);
        // mBasePosterView is only assigned in initView, so this must not be called before onCreate
        // has run.
        mBasePosterView.setBackground(new BitmapDrawable(getResources(), blurBitmap));
    }

    /**
     * 返回要分享的bitmap
     */
    protected abstract Bitmap createPosterBitmap();

    /**
     * 创建微信相关的Service
     */
    protected abstract IWXService createWxService();

    /**
     * 分享图片到微信
     * @param type 0 分享给朋友，1 分享到朋友圈
     */
    private void shareBitmapToWX(int type){
        //获取要分享的bitmap
        Bitmap bitmap = createPosterBitmap();
        // If createWxService returns null, the share is skipped without any message, and creation
        // is tried again on the next click.
        if (mWxService == null){
            mWxService = createWxService();
        }
        if (mWxService != null){
            // type 0 goes to a friend and 1 to the timeline; a success finishes the screen unless
            // it is already finishing, while a failure only shows the error text and keeps the
            // screen open.
            mWxService.shareBitmap(type, new ShareBitmapParams(bitmap), new IWXService.ShareListener() {
                @Override
                public void shareSuccess() {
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

    /**
     * 分享朋友后
     */
    protected void doAfterShareToSession(){
        //do nothing
    }

    /**
     * 分享朋友圈后
     */
    protected void doAfterShareToTimeLine(){
        //do nothing
    }

    /**
     * 保存到本地后
     */
    protected void doAfterSaveToLocal(){
        //do nothing
    }

    /**
     * 存储权限
     */
    private void storagePermissions() {
        // Without the privacy agreement nothing is saved and no permission dialog appears.
        if (!BaseApplication.get().isUserPrivacyAgree){
            ToastUtils.toast("需开启全部功能模式");
            return;
        }

        // The first lambda runs when the permission is granted and the second when it is refused;
        // the bitmap is built only on grant, so it reflects the views as they are at that moment.
        PermissionPrivacyInformDialog.Companion
                .checkPermissionPrivacy("special_privacy_inform_for_image_storage",
                        () -> {//允许
                            //保存到本地
                            Bitmap bitmap = createPosterBitmap();
                            BitmapUtils.saveImageToGallery(getApplicationContext(), bitmap);
                            ToastUtils.toast("保存在本地成功");
                        },
                        () ->{//拒绝
                            ToastUtils.toast("保存到相册需要打开存储权限，请到系统设置打开后再试~");
                        });
    }

    /**
     * 加载网络图片到imageview中
     */
    protected void loadUrlToImgWithDefault(ImageView ivHead, String iconUrlString){
        // Glide.with(this) ties the request to this activity's lifecycle; the head icon is shown
        // while loading and again if the load fails.
        Glide.with(this)
                .load(iconUrlString)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.base_icon_head)
                        .error(R.drawable.base_icon_head))
                .into(ivHead);
    }
}
