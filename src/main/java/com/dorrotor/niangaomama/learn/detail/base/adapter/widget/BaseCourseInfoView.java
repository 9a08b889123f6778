/*
 * A vertical block showing the course name, an optional clickable banner image and an embedded web
 * page for the description. initByActivity creates a BaseWebViewHolder for the activity, gives its
 * web view wrap-content height and attaches it to the description container found in
 * onFinishInflate. updateDesc, pauseH5VideoPlayer and onDestroy all work through that holder or
 * its web view, so initByActivity must run after inflation and before those calls. When the holder
 * pauses the native player, that is passed on through OnH5VideoPlayListener as the H5 video
 * starting.
 */
package com.dorrotor.niangaomama.learn.detail.base.adapter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.jsbridge.webview.IWebView;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.res.learn.EarlyLeanBannerBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.MicroViewUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNBannerResult;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class BaseCourseInfoView extends LinearLayout {
    private TextView mNameTextView;
    private LinearLayout mDescContainer;
    private ImageView mIvBanner;

    /**
     * Read each time the web holder pauses the native player; it may stay null, in which case
     * nothing is notified.
     */
    public OnH5VideoPlayListener mOnH5VideoPlayListener;

    private BaseWebViewHolder mWebViewHolder;
    private IWebView mWebView;


    public BaseCourseInfoView(Context context) {
        super(context);
    }

    public BaseCourseInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCourseInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mNameTextView = findViewById(R.id.learn_base_course_info_name);
        mIvBanner = findViewById(R.id.iv_cell);
        mDescContainer = findViewById(R.id.learn_base_course_info_desc_container);
    }


    public void onDestroy() {
        // Needs initByActivity to have run, since mWebView is created there. The web view is
        // detached from its parent before being destroyed.
        mWebView.unbindParent();
        mWebView.destroyWebView();
    }


    public void initByActivity(FragmentActivity activity) {
        // The page lifecycle callbacks are left empty, so page start, finish, scroll and error
        // events are ignored here.
        mWebViewHolder = new BaseWebViewHolder(activity) {
            @Override
            public void onWebViewPageStarted(String url) {

            }

            @Override
            public void onWebViewPageFinished() {

            }

            @Override
            public void onScrollChanged(int orientation) {

            }

            @Override
            public void onWebViewReceivedError() {

            }

            @Override
            public void pauseNativePlayer() {
                // The holder's own pause runs first; then the pause is reported as the H5 video
                // having started to play.
                super.pauseNativePlayer();
                if(mOnH5VideoPlayListener != null) {
                    mOnH5VideoPlayListener.onH5VideoStartPlay();
                }
            }
        };

        // The web view is created for use inside a RecyclerView row. Its height is then set to
        // wrap content, so the row grows with the loaded page.
        mWebView = mWebViewHolder.initWebViewInRecyclerView();
        mWebViewHolder.viewOfWebView().getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // Attaches the web view to mDescContainer, which must already be found in onFinishInflate.
        mWebViewHolder.bindParent(mDescContainer);
    }

    public void updateName(String name) {
        // An empty name hides the TextView, but the text is still set, so getName returns ""
        // afterwards.
        if (TextUtils.isEmpty(name)) {
            mNameTextView.setVisibility(GONE);
        } else {
            mNameTextView.setVisibility(VISIBLE);
        }
        mNameTextView.setText(name);
    }

    /**
     * Returns "" before inflation; otherwise returns the trimmed shown name, which banner click
     * tracking uses as the page title.
     */
    public String getName(){ return mNameTextView != null ?mNameTextView.getText().toString().trim() : ""; }

    public void updateBanner(EarlyLeanBannerBean banner) {
        // The banner is shown only when it is non-null, isOpen is 1 and the cover is non-empty;
        // every other case hides the image.
        if (banner != null && banner.getIsOpen() == 1 && !TextUtils.isEmpty(banner.getFrontCover())) {
            mIvBanner.setVisibility(VISIBLE);

            // 设置尺寸
            int imageWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16)*2;
            // imageWidth is the screen width minus 16dp on each side. For example, a 1080px screen
            // at density 3 gives 1080 - 2 * 48 = 984. setViewHeight derives the height from that
            // width and the cover URL. Any exception is only printed, so the image still loads
            // with its current height.
            try {
                MicroViewUtil.setViewHeight(mIvBanner,imageWidth,banner.getFrontCover());
            }catch (Exception e){
                e.printStackTrace();
            }
            //设置图片
            Glide.with(mIvBanner)
                    .load(AliOssPhotoUtils.limitWidthSize(banner.getFrontCover(), imageWidth))
                    .into(mIvBanner);
            // Each call installs a fresh listener capturing the current banner, so a click always
            // uses the latest banner's link.
            mIvBanner.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View view) {
                    // Opens the banner's app jump URL, records an element click for the banner on
                    // the course page titled with the current name, then records the banner node.
                    H5LinkSkipper.newInstance().skip(banner.getAppJumpUrl());
                    //埋点
                    CommonAppElementClickBean.Builder builder = new CommonAppElementClickBean.Builder();
                    builder.elementName("新人banner");
                    builder.pageName("早教课程页");
                    builder.pageTitle(getName());
                    Tracker.App.appElementClick(builder);

                    YNBannerResult.INSTANCE.recordCommonBannerNode("早教课程页");
                }
            });
        } else {
            mIvBanner.setVisibility(GONE);
        }
    }

    public void updateDesc(String description) {
        // An empty URL returns early and leaves the previously loaded page in place. A non-empty
        // one needs initByActivity to have created the holder.
        if (TextUtils.isEmpty(description)) {
            return;
        }
        mWebViewHolder.loadUrl(description);
    }

    public void pauseH5VideoPlayer() {
        // Does nothing until initByActivity has created the holder.
        if (null == mWebViewHolder) {
            return;
        }
        mWebViewHolder.pauseH5Player();
    }

    public void setOnH5VideoPlayListener(OnH5VideoPlayListener onH5VideoPlayListener) {
        mOnH5VideoPlayListener = onH5VideoPlayListener;
    }

    public interface OnH5VideoPlayListener {
        void onH5VideoStartPlay();
    }
}
