/*
 * Feeds a ViewPager banner built from FrontCoverListBean items. update() stores the list and
 * collects the picture URLs of image-only items. instantiateItem hands each item to the subclass
 * as an image or a video view. bannerImageClick maps a tapped page to its place among the images
 * for the listener. update() must run before pages are created, and pauseVideo acts only once a
 * video page has been created.
 */
package com.dorrotor.base_lib.widget.viewpager.coursevp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.bean.FrontCoverListBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;

import dyp.com.library.manager.NicoVideoManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMathBannerAdapter extends PagerAdapter {

    private Context mContext;

    //轮播中是否包含视频
    private boolean containVideo;

    public abstract LinearLayout setBannerLayout(ViewGroup container, final int position, FrontCoverListBean frontCoverListBean);
    public abstract RelativeLayout setBannerVideo(ViewGroup container, FrontCoverListBean frontCoverListBean);


    public BaseMathBannerAdapter(Context context){
        this.mContext = context;
    }

    public BaseMathBannerAdapter(Context context,MathBannerListener listener){
        this.mContext = context;
        this.mathBannerListener = listener;
    }

    private List<FrontCoverListBean> frontCoverList;
    private List<String> bannerImage;

    /**
     * An item counts as an image only when it has no video URL and has a picture URL.
     * bannerImageClick uses the same test, so their indices line up.
     */
    public void update(List<FrontCoverListBean> list) {
        this.frontCoverList = list;
        this.bannerImage = new ArrayList<>();
        for (FrontCoverListBean l : list) {
            if (l.getVideoUrl() == null && l.getPicUrl() != null) {
                bannerImage.add(l.getPicUrl());
            }
        }
    }

    @Override
    public int getCount() {
        if (frontCoverList == null || frontCoverList.size() == 0)
            return 0;
        return frontCoverList.size();
    }

    public int getRealCount() {
        return frontCoverList == null ? 0 : frontCoverList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        if (frontCoverList == null) {
            return null;
        }

        // The modulo maps positions past the end back into the list: with three items, position 4
        // shows item 1.
        FrontCoverListBean frontCoverListBean = frontCoverList.get(position % getRealCount());

        if (frontCoverListBean.getVideoUrl() == null) {
            //图片
            return setBannerLayout(container,position,frontCoverListBean);
        } else {
            //视频
            containVideo = true;
            // Marks that a video exists so that pauseVideo reaches the shared player only then;
            // update() leaves the flag as it is.
            return setBannerVideo(container,frontCoverListBean);
        }
    }

    private MathBannerListener mathBannerListener;


    public void loadImage(ImageView iv, int position, String imagePath) {
        // Skips loading when the context is destroyed; the requested image URL is limited to the
        // screen width.
        if (!ActivityUtils.isDestroy(mContext)) {
            Glide.with(mContext)
                    .load(AliOssPhotoUtils.limitWidthSize(String.valueOf(imagePath), ScreenUtils.getScreenWidth()))
                    .apply(GlideHelper.getNormalOptions(mContext))
                    .into(iv);
        }
    }

    public void pauseVideo() {
        if (containVideo)
            NicoVideoManager.newInstance().pauseVideo();
    }

    public void bannerImageClick(int position) {
        if (mathBannerListener != null && bannerImage != null && !CollectionUtils.isEmpty(bannerImage)) {
            // Counts the image items that come before the tapped position to find its image index.
            int imageIndex = 0;
            // Example: for items [video, image A, image B] and position 2, one image comes before
            // it, so index 1 opens B in bannerImage.
            for (int i = 0; i < position % frontCoverList.size(); i++) {
                FrontCoverListBean l = frontCoverList.get(i);
                if (l.getVideoUrl() == null && l.getPicUrl() != null) {
                    imageIndex++;
                }
            }
            mathBannerListener.openBannerImagePage(imageIndex,bannerImage);
        }
    }
}
