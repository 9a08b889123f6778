/*
 * Plays one preview video with full-screen allowed and without share or loop controls. The cover
 * URL, title and content id arrive as router-injected fields. onCreate fills them, inflates the
 * layout, builds the player around the layout's video view and prepares it at once. Tapping the
 * back icon closes the screen.
 */
package mall.ngmm365.com.content.detail.preview;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.player.ContentPlayerCreator;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;

public class VideoPreviewActivity extends BaseActivity {

    @Autowired
    public String coverUrl;
    @Autowired
    public String title;
    @Autowired
    public String contentId;

    private NicoVideoBuilder nicoVideoBuilder;

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the builder below reads coverUrl, title and contentId, or
        // those fields would still be null.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.content_activity_video_preview);

        NicoVideoView videoView = findViewById(R.id.view_video);
        ImageView ivBack = findViewById(R.id.iv_back);
        // Tapping the back icon just finishes the activity.
        RxHelper.clickViews(this :: finish, ivBack);

        if(nicoVideoBuilder==null){
            nicoVideoBuilder = new NicoVideoBuilder(this);
        }
        // The group id and group name are passed as empty strings, and the content id fills both
        // the item id slot and the content id slot. true is passed in the bought slot, so the
        // preview player is configured as for a purchased item.
        nicoVideoBuilder
                .videoView(videoView)
                .videoPlayerCreator(new ContentPlayerCreator("", "", contentId, title, true, VideoAudioTrackBean.BUSINESS_KNOWLEDGE, contentId))
                .coverUrl(coverUrl)
                .showShareButton(false)
                .landscapeClickListener(null)
                .canFull(true)
                .showLoop(false);
        nicoVideoBuilder.build();
        // Unlike the detail screen, there is no autoPlay check: the view is shown and prepared
        // right after build().
        videoView.setVisibility(View.VISIBLE);
        videoView.prepare();
    }


    @Override
    protected boolean needHideNavigationBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the builder reference is cleared here; nothing else is torn down in this method.
        if(nicoVideoBuilder!=null){
            nicoVideoBuilder=null;
        }
    }
}
