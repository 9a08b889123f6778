/*
 * Builds the pages of a course-detail banner pager. Video pages get a player wired to the page's
 * own seek bar and cover image. Image pages get a picture and a click handler that reports the
 * page position. Each video page's player builder is stored in a map keyed by its layout.
 * destroyItem looks the builder up by the object the pager passes back, releases it, and clears
 * the latest-builder field if that field held it.
 */
package com.dorrotor.niangaomama.math.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.dorrotor.base_lib.bean.FrontCoverListBean;
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.viewpager.coursevp.BaseMathBannerAdapter;
import com.dorrotor.base_lib.widget.viewpager.coursevp.MathBannerListener;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.player.UrlPlayerCreator;
import com.ralvavan.nicobox.R;

import java.util.HashMap;
import java.util.Map;

import com.dorrotor.base_lib.utils.FilterClickListener;
import dyp.com.library.nico.view.NicoVideoView;
import dyp.com.library.player.IVideoToken;
import dyp.com.library.view.callback.VideoCallbackAdapter;

public class MathCourseDetailBannerAdapter extends BaseMathBannerAdapter {

    private final Context mContext;
    /**
     * Holds only the builder made by the most recent setBannerVideo call; each new video page
     * overwrites it.
     */
    private NicoVideoBuilder nicoVideoBuilder;
    /**
     * One entry per live video page, added in setBannerVideo and removed in destroyItem; image
     * pages never get an entry.
     */
    private final Map<Object, NicoVideoBuilder> videoBuilders = new HashMap<>();

    public MathCourseDetailBannerAdapter(Context context, MathBannerListener bannerListener) {
        super(context, bannerListener);
        mContext = context;
    }

    @Override
    public RelativeLayout setBannerVideo(ViewGroup container, FrontCoverListBean pictureBean) {
        // Inflated with attachToRoot false so the returned root is the item layout itself, which
        // is then added to the container by hand; the cast relies on that layout's root being a
        // RelativeLayout.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.base_math_course_viewpager_video_item, container, false);
        container.addView(layout);
        NicoVideoView videoView = layout.findViewById(R.id.video2);
        SeekBar timeSb = layout.findViewById(R.id.sb);
        // Each builder is kept per item layout, so each item's player is released on its own.
        nicoVideoBuilder = new NicoVideoBuilder(ActivityUtils.getTopActivity())
                .coverUrl(AliOssPhotoUtils.limitWidthSize(pictureBean.getPicUrl(),ScreenUtils.getScreenWidth()))
                .videoView(videoView)
                .videoPlayerCreator(new UrlPlayerCreator(pictureBean.getVideoUrl(), "", "", VideoAudioTrackBean.BUSINESS_MATH, ""))
                .videoCallback(new VideoCallbackAdapter() {
                    @Override
                    public void onVideoStart(IVideoToken video) {
                        // Each time this page's video starts, playPause is called on the shared
                        // audio client.
                        AudioPlayClient.getInstance().playPause();
                    }
                })
                .outsideSeekBar(timeSb)
                .showLoop(false)
                .canFull(false);
        nicoVideoBuilder.build();
        // Keyed by the same layout object this method returns, so destroyItem can find the builder
        // when handed that layout.
        videoBuilders.put(layout, nicoVideoBuilder);

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        super.destroyItem(container, position, object);

        // The builder of the destroyed item is released; the field is nulled if it held that builder.
        try {
            // remove returns null for image pages and for pages already released, so release runs
            // at most once per stored builder.
            NicoVideoBuilder builder = videoBuilders.remove(object);
            if (builder != null) {
                builder.release();
                if (builder == nicoVideoBuilder) {
                    nicoVideoBuilder = null;
                }
            }
        }catch (Exception e){
            // Any exception from the lookup or release is printed and swallowed, so tearing down
            // one page never stops the pager.
            e.printStackTrace();
        }
    }

    @Override
    public LinearLayout setBannerLayout(ViewGroup container, int position, FrontCoverListBean pictureBean) {

        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.base_math_course_viewpager_image_item, container, false);
        ImageView viewPageImageView = linearLayout.findViewById(R.id.iv_vp_image_item);

        // Position and URL go to the base class loader, which is defined outside this class.
        loadImage(viewPageImageView, position, pictureBean.getPicUrl());

        container.addView(linearLayout);

        viewPageImageView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                // Reports the position captured when this page was built, not the pager's current
                // index.
                bannerImageClick(position);
            }
        });
        return linearLayout;
    }

}
