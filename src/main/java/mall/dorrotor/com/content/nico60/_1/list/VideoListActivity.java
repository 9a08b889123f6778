/*
 * Screen that hosts VideoListFragment under a title bar whose left button closes the page and
 * whose right button opens a share dialog. While resumed, it rewrites the application and activity
 * display metrics so that the screen width equals 360 dp, and on pause it restores the originals
 * it captured. The first override registers a callback that follows system font-scale changes, and
 * onDestroy removes it. Sharing loads a bitmap once and builds the ShareDialog once, then reuses
 * both.
 */
package mall.dorrotor.com.content.nico60._1.list;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;

public class VideoListActivity extends BaseActivity {
    public static String tag = VideoListActivity.class.getSimpleName();

    private TitleBar tbTitle;
    /**
     * Original system density, captured on the first updateDensity call; 0 means it has not been
     * captured yet.
     */
    private float density;
    /**
     * Original scaled density, refreshed when the font scale changes; it keeps the user's
     * text-to-density ratio.
     */
    public float scaleDensity;
    public Bitmap shareBitmap;
    private ShareDialog shareDialog;
    private ComponentCallbacks densityCallbacks;

    @Autowired IGlobalService globalService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initView, which reads globalService.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.content_activity_video_list);

        // 透明状态栏
        ImmersionBar.with(this).statusBarView(R.id.widget_view_title_top_padding).statusBarDarkFont(true).navigationBarEnable(false).init();

        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The override is applied again on every resume because resolveDensity put the originals
        // back on the previous pause.
        updateDensity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resolveDensity();
    }

    @Override
    protected void onDestroy() {
        if (densityCallbacks != null) {
            // The callback is an inner class that holds this activity and is registered on the
            // Application. Unregistering it here stops the application from retaining the
            // destroyed activity.
            getApplication().unregisterComponentCallbacks(densityCallbacks);
            densityCallbacks = null;
        }
        super.onDestroy();
    }

    @Override
    public void updateDensity() {
        DisplayMetrics metrics = getApplication().getResources().getDisplayMetrics();
        // Runs on the first call only and saves the untouched metrics before anything is
        // overwritten, so later calls and resolveDensity use the true system values.
        if (density == 0) {
            density = metrics.density;
            scaleDensity = metrics.scaledDensity;
            densityCallbacks = new ComponentCallbacks() {

                @Override
                public void onConfigurationChanged(Configuration configuration) {
                    if (configuration != null && configuration.fontScale > 0) {
                        // Reads the application's scaled density after a font-scale change, so the
                        // next updateDensity computes text scale from the new setting.
                        scaleDensity = getApplication().getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            };
            getApplication().registerComponentCallbacks(densityCallbacks);
        }
        // Dividing the width by 360 makes 360 dp fill the screen. For example, widthPixels 1080
        // gives targetDensity 3.0 and densityDpi 480, which is the 160 baseline times 3.0.
        float targetDensity = metrics.widthPixels / 360.0F;
        // Keeps the ratio of text scale to density. For example, an original density of 2.75 and
        // scaleDensity of 3.025 give a ratio of 1.1, so a target of 3.0 becomes 3.3.
        float targetScaleDensity = targetDensity * (scaleDensity / density);
        int targetDensityDpi = (int) (targetDensity * 160);

        metrics.density = targetDensity;
        metrics.scaledDensity = targetScaleDensity;
        metrics.densityDpi = targetDensityDpi;

        // The activity's resources hold their own DisplayMetrics, so both sets are written to keep
        // activity-level and application-level lookups consistent.
        DisplayMetrics activityMetrics = getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaleDensity;
        activityMetrics.densityDpi = targetDensityDpi;
    }

    public void resolveDensity() {
        DisplayMetrics metrics = getApplication().getResources().getDisplayMetrics();
        // Puts back the values captured on the first updateDensity call. onPause always follows
        // onResume, so those values are set by then.
        metrics.density = density;
        metrics.scaledDensity = scaleDensity;
        metrics.densityDpi = (int) (density * 160);
        DisplayMetrics activityMetrics = getResources().getDisplayMetrics();
        //还原内容页density
        activityMetrics.density = density;
        activityMetrics.scaledDensity = scaleDensity;
        activityMetrics.densityDpi = (int) (density * 160);
    }

    private void initView() {
        tbTitle = findViewById(R.id.tb_title);
        tbTitle.setLeftOneImg(R.drawable.base_nico_back);
        tbTitle.setRightImg(R.drawable.base_nico_share);
        tbTitle.showDistTag(globalService.isJoinDistribution());
    }

    private void initData() {
        tbTitle.setCenterStr("每日糗事60秒");
        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                closePage();
            }

            @Override
            public void onRightClick() {
                openShareDialog();
            }
        });

        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        VideoListFragment fg = VideoListFragment.newInstance();
        ft.add(R.id.fl_content, fg);
        // commitAllowingStateLoss lets the add go ahead even after state has been saved, but then
        // the transaction is not kept in the saved state.
        ft.commitAllowingStateLoss();
    }

    public void openShareDialog() {
        String link = AppUrlAddress.getNico60ListUrl();
        // The first call decodes the drawable synchronously, so shareBitmap is non-null from then
        // on and later calls go straight to the else branch.
        if (shareBitmap == null) {
            shareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.content_60s_share_image);
            // Glide separately loads the same drawable at 150 by 150 and, when it is ready,
            // replaces shareBitmap and opens the share view. On the first call the dialog
            // therefore appears only after this load completes.
            Glide.with(this).asBitmap().load(R.drawable.content_60s_share_image).into(new CustomTarget<Bitmap>(150, 150) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    shareBitmap = resource;
                    openShareView(link, shareBitmap);

                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        } else {
            openShareView(link, shareBitmap);
        }
    }

    public void openShareView(String link, Bitmap shareBitmap) {
        String realShareLink = DistributionUtil.getFinalLink(globalService.isJoinDistribution(), link, globalService.getUserId());
        // The dialog is built only once. Later calls just show the cached dialog, so a link or
        // bitmap passed afterwards is not applied to it.
        if(shareDialog == null){
            shareDialog = new ShareDialog.Builder(this)
                    .setShareItems("wxSession", "wxTimeline", "copyLink")
                    .setShareLinkParams(new ShareLinkParams(
                            "【糗事60秒】一分钟讲明白一个小知识",
                            "视频播放全新升级，像刷抖音一样学育儿",
                            realShareLink,
                            shareBitmap,globalService.isJoinDistribution()))
                    .setShareListener(new ShareDialog.SimpleShareListener())
                    .build();
        }
        shareDialog.show();

    }

    public void closePage() {
        finish();
    }
}
