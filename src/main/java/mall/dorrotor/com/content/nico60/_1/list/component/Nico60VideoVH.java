/*
 * Shows one video row: title, play count, like toggle and count, share button, and a video view
 * covered by a curtain image. init copies an item into the views and configures a NicoVideoBuilder
 * that is kept across binds. Player callbacks fade the curtain out on prepare and back in on
 * release, and auto-complete asks the listener to advance. A row click opens the item only when
 * the curtain is fully transparent. Like changes update the bound item's count and praised flag
 * before reporting it to the listener.
 */
package mall.dorrotor.com.content.nico60._1.list.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.widget.PraiseView;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.VideoPlayTraker;
import com.dorrotor.lib.video.expand.player.Nico60PlayerCreator;
import com.ralvavan.nicobox.R;

import dyp.com.library.manager.NicoVideoManager;
import dyp.com.library.nico.view.NicoVideoView;
import dyp.com.library.nico.view.hierachy.impl.control.landscape.NicoVideoLandscapeControlView;
import dyp.com.library.player.IVideoToken;
import dyp.com.library.view.callback.VideoCallbackAdapter;

public class Nico60VideoVH extends RecyclerView.ViewHolder {

    /**
     * May be null; the click and like handlers check it before use.
     */
    public final Nico60VideoListener listener;
    /**
     * 标题
     */
    private final TextView tvTitle;
    /**
     * 播放量
     */
    private final TextView tvPlayCount;
    /**
     * 视频
     */
    private final NicoVideoView nicoVideoSeekbarView;
    /**
     * 赞布局
     */
    private final LinearLayout llLikeContainer;
    /**
     * 赞动画
     */
    private final PraiseView praiseView;

    /**
     * 赞数量
     */
    private final TextView tvLikeCount;
    /**
     * 分享
     */
    private final ImageView ivShare;
    /**
     * The curtain's alpha also serves as state: 0 means open, which is what isOpenCurtains tests.
     */
    private final ImageView ivCurtain;

    /**
     * Replaced on every init, possibly with null. The handlers read it when the event fires, so
     * they act on the most recently bound item.
     */
    public Nico60VideoVO data;
    private NicoVideoBuilder nicoVideoBuilder;

    /**
     * Set to true on every row click and never cleared inside this holder.
     */
    public boolean isDoor;
    /**
     * Both animators are recreated by initAnimProperty on every curtain draw and set to null by
     * release.
     */
    private ObjectAnimator openCurtain;
    private ObjectAnimator closeCurtain;

    /**
     * For a row bound at position 3, auto-complete calls switchNext(3), and a click while the
     * curtain is closed calls switchNext(2).
     */
    private int viewHolderIndex; // 数据的下标位置

    public Nico60VideoVH(View itemView, Nico60VideoListener listener) {
        super(itemView);
        this.listener = listener;
        this.tvTitle = itemView.findViewById(R.id.tv_title);
        this.tvPlayCount = itemView.findViewById(R.id.tv_play_count);
        this.praiseView = itemView.findViewById(R.id.praiseView);
        this.tvLikeCount = itemView.findViewById(R.id.tv_like_count);
        this.ivShare = itemView.findViewById(R.id.iv_share);
        this.ivCurtain = itemView.findViewById(R.id.iv_curtain);
        this.nicoVideoSeekbarView = itemView.findViewById(R.id.videoView);
        this.llLikeContainer = itemView.findViewById(R.id.ll_like_container);
        initListener();
    }

    /**
     * Called once from the constructor. The handlers read data and viewHolderIndex at event time,
     * so rebinding needs no rewiring.
     */
    private void initListener() {
        //点赞图标
        RxHelper.clickViews(() -> praiseView.praise(!data.getPraised()), llLikeContainer);
        // praiseUp and praiseDown change the item's count by one, refresh the label, and set the
        // flag, then pass the item to listener.like. Example: 0 likes, then up gives 1; down from
        // 1 gives 0, and the label shows "赞". With no listener, nothing changes.
        praiseView.setPraiseListener(new PraiseView.PraiseListener() {
            @Override
            public void praiseUp() {
                if (listener != null) {
                    // 先设置posZanAmount, 再调用listener.like
                    data.setPraiseNum(data.getPraiseNum() + 1);
                    setPostZanAmount(data.getPraiseNum());
                    data.setPraised(true);
                    listener.like(data);
                }
            }

            @Override
            public void praiseDown() {
                if (listener != null) {
                    // 先设置posZanAmount, 再调用listener.like
                    data.setPraiseNum(data.getPraiseNum() - 1);
                    setPostZanAmount(data.getPraiseNum());
                    data.setPraised(false);
                    listener.like(data);
                }
            }
        });

        //进入内容 视频播放
        RxHelper.clickViews(() -> {
            // Set before the listener check, so it flips even when no listener is attached.
            isDoor = true;
            if (listener != null) {
                if (isOpenCurtains()) {
                    listener.openItem(data);
                } else {
                    // With the curtain not fully open, the click switches using the index one
                    // below this row's.
                    listener.switchNext(viewHolderIndex -1);
                }
            }
        }, itemView);
        //分享
        RxHelper.clickViews(() -> {
            if (listener != null) {
                listener.share(data);
            }
        }, ivShare);
    }

    /**
     * 初始化动画属性
     */
    private void initAnimProperty() {
        // Each fade starts from the curtain's current alpha, so a reversal begins where the last
        // fade left it. Each fade lasts 300 ms, and the end listeners only call super.
        PropertyValuesHolder openPropertyValuesHolder = PropertyValuesHolder.ofFloat("alpha", ivCurtain.getAlpha(), 0f);
        openCurtain = ObjectAnimator.ofPropertyValuesHolder(ivCurtain, openPropertyValuesHolder);
        openCurtain.setDuration(300);
        openCurtain.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        PropertyValuesHolder closePropertyValuesHolder = PropertyValuesHolder.ofFloat("alpha", ivCurtain.getAlpha(), 1f);
        closeCurtain = ObjectAnimator.ofPropertyValuesHolder(ivCurtain, closePropertyValuesHolder);
        closeCurtain.setDuration(300);
        closeCurtain.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    public void setPostZanAmount(long posZanAmount) {
        // A count of zero shows the plain label; any other value, negatives included, goes through
        // formatNumToW.
        if (posZanAmount == 0) {
            tvLikeCount.setText("赞");
        } else {
            tvLikeCount.setText(NumberFormatterUtils.formatNumToW(posZanAmount, true));
        }
    }

    /**
     * A null item is stored together with the index and returns at once, leaving the views showing
     * the previous item.
     */
    public void init(Nico60VideoVO data,int viewHolderIndex) {
        this.data = data;
        this.viewHolderIndex = viewHolderIndex;
        //数据
        if (data == null) {
            return;
        }

        String title = data.getTitle();
        int playNum = data.getPlayNum();
        int praiseNum = data.getPraiseNum();
        String contentId = data.getContentId();
        String frontCoverUrl = data.getFrontCoverUrl();
        long relaId = data.getRelaId();
        boolean praised = data.getPraised();

        //初始化帘子
        ivCurtain.setAlpha(nicoVideoSeekbarView.isPlaying() ? 0f : 1f);

        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        setPostZanAmount(praiseNum);
        tvPlayCount.setText(String.format("%s次播放", NumberFormatterUtils.formatNumToW(playNum, true)));
        //点赞图标
        praiseView.init(praised);
        // Created once per holder from the current top activity and reused across binds. A new one
        // is made only after release has set it to null.
        if (nicoVideoBuilder == null) {
            nicoVideoBuilder = new NicoVideoBuilder(ActivityUtils.getTopActivity());
        }
        // Every bind sets a new player creator, tracker and callbacks on the builder, then calls
        // build().
        nicoVideoBuilder
                .videoView(nicoVideoSeekbarView)
                .videoPlayerCreator(new Nico60PlayerCreator(contentId, relaId, this.data.getTitle()))
                .coverUrl(frontCoverUrl)
                .isFirstPlayShowControl(false)
                .showLoop(false)
                .usePlaceHolder(true)
                .showShareButton(true)
                .landscapeClickListener(onLandscapeClickListener)
                .videoTracker(buildVideoTracker(nicoVideoSeekbarView, this.data))
                .videoCallback(videoCallbackAdapter);
        nicoVideoBuilder.build();
    }

    /**
     * Returns null if creating the tracker throws; that null is then passed to videoTracker in
     * init.
     */
    private VideoPlayTraker buildVideoTracker(NicoVideoView videoSeekbarView, Nico60VideoVO dataVO) {
        VideoPlayTraker videoTracker = null;
        try {
            CommonPlayCourseBean.Builder baseBeanBuilder = new CommonPlayCourseBean.Builder()
                    .videoId(dataVO.getContentId())
                    .videoTitle(dataVO.getTitle())
                    .columnName("糖果60s")
                    .nativePageName("糖果60s详情页");

            videoTracker = new VideoPlayTraker(videoSeekbarView, baseBeanBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoTracker;
    }

    public void autoSwitchNextOne() {
        // Advances only when the manager's current video view is not fullscreen, and passes this
        // row's own index.
        if (!NicoVideoManager.newInstance().getCurrentVideoView().isFullscreen()) {
           listener.switchNext(viewHolderIndex);
        }
    }

    /**
     * Prepare opens the curtain, auto-complete tries to advance, and release closes the curtain
     * again.
     */
    VideoCallbackAdapter videoCallbackAdapter = new VideoCallbackAdapter() {
        @Override
        public void onVideoPrepare(IVideoToken videoToken) {
            drawTheCurtain(true);
        }

        @Override
        public void onVideoAutoComplete(IVideoToken videoToken) {
            autoSwitchNextOne();
        }


        @Override
        public void onVideoRelease() {
            drawTheCurtain(false);
        }
    };
    private boolean isOpenCurtains() {
        // Exact float comparison: only a finished fade-out counts as open, and a curtain in
        // mid-fade counts as closed.
        return ivCurtain.getAlpha() == 0f;
    }

    public void drawTheCurtain(boolean isOpen) {
        // Rebuilds both animators on each call so the start value is the current alpha.
        initAnimProperty();
        if (isOpen) {
            openCurtain.start();
        } else {
            closeCurtain.start();
        }
    }

    /**
     * A share from the landscape controls goes to openShareDialog, not to share.
     */
    NicoVideoLandscapeControlView.OnLandscapeClickListener onLandscapeClickListener = new NicoVideoLandscapeControlView.OnLandscapeClickListener() {

        @Override
        public void share() {
            if (listener != null) {
                listener.openShareDialog(data);
            }
        }
    };

    public void play() {
        // The adapter calls this for the first-row auto-play.
        nicoVideoSeekbarView.prepare();
    }


    public void release() {
        // The builder is set to null first, so it is dropped even if a later step throws. If the
        // curtain was never drawn, openCurtain is null; the first end() throws, the catch prints
        // it, and closeCurtain is left as is.
        try {
            nicoVideoBuilder = null;
            openCurtain.end();
            openCurtain = null;
            closeCurtain.end();
            closeCurtain = null;
        }catch (Exception exception){
            exception.printStackTrace();
        }

    }

}
