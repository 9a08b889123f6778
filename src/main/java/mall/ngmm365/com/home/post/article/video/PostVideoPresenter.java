/*
 * Sets up the article screen's embedded video player from post data, or hides it when the post has
 * no video. pauseVideo and release are meant for the activity's lifecycle callbacks. The view is
 * looked up in the constructor, so the activity's content view must already be inflated when this
 * presenter is created. release nulls the view, after which pauseVideo and a second release do
 * nothing.
 */
package mall.ngmm365.com.home.post.article.video;

import android.view.View;

import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.player.UrlPlayerCreator;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

import mall.ngmm365.com.home.post.article.index.view.ArticleDetailActivity;

public class PostVideoPresenter {
    private final ArticleDetailActivity activity;
    private NicoVideoView nicoVideoView;
    private NicoVideoBuilder nicoVideoBuilder = null;

    public PostVideoPresenter(ArticleDetailActivity activity){
        this.nicoVideoView = activity.findViewById(R.id.nico_video_view);
        this.activity = activity;

    }

    /**
     * Steps run in order: make the view visible, configure the builder, build, then prepare. Any
     * exception, including a NullPointerException from a null detailBean, is caught and leaves the
     * player hidden.
     */
    public void init(PostDetailBean detailBean) {
        try {
            if (!detailBean.hasVideo()) {
                nicoVideoView.setVisibility(View.GONE);
            } else {
                nicoVideoBuilder = new NicoVideoBuilder(activity);
                nicoVideoView.setVisibility(View.VISIBLE);

                // Full screen is allowed and the loop button is shown, but playback does not loop
                // by itself. DLNA is hidden in both orientations and the share button is hidden.
                nicoVideoBuilder.videoView(nicoVideoView)
                        .videoPlayerCreator(new UrlPlayerCreator(detailBean.getVideoUrl()))
                        .coverUrl(detailBean.getVideoCoverUrl())
                        .canFull(true)
                        .showLoop(true)
                        .autoLoop(false)
                        .portraitShowDLNA(false)
                        .landscapeShowDLNA(false)
                        .showShareButton(false);

                nicoVideoBuilder.build();

                // Called only after build(), once the builder has attached its player to this
                // view.
                nicoVideoView.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
            nicoVideoView.setVisibility(View.GONE);
        }
    }

    public void pauseVideo(){
        if (nicoVideoView != null){
            nicoVideoView.pauseVideo();
        }
    }

    /**
     * nicoVideoView.release() runs at most once, because the field is set to null right after it.
     */
    public void release(){
        try {
            if (nicoVideoBuilder != null){
                nicoVideoBuilder = null;
            }
            if (nicoVideoView != null){
                nicoVideoView.release();
                nicoVideoView = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
