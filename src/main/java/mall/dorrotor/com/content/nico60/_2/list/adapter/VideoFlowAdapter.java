/*
 * Shows one full-screen video item per row of a vlayout linear layout, with like and share
 * controls over each video. Binding a row sets up the player for that item, and the play token is
 * fetched from getNico60PlayAuth when the player subscribes. The row whose position equals
 * currentVideoPosition at bind time is bound to DouYinVideoManager and prepared. Player callbacks
 * then report back through VideoListListener: a finished video asks for the next position, the
 * first frame records a play, and a stop reports the view. windowVisibleListener lets the
 * container veto playback once the first frame appears, and likes pass the GuestEngine gate before
 * the item's praised flag and icon flip.
 */
package mall.dorrotor.com.content.nico60._2.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.model.KnowledgeContentModel;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.thumbup.ThumbUpFullScreen;
import com.dorrotor.lib.video.AliVideoPlayerFactory2;
import com.dorrotor.lib.video.ali.AliVideoPlayerWrapper;
import com.dorrotor.lib.video.ali.AliVideoToken;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.douyin.DouYinVideoBuilder;
import dyp.com.library.nico.douyin.DouYinVideoView;
import dyp.com.library.player.IVideoToken;
import dyp.com.library.view.callback.VideoCallbackAdapter;

import io.reactivex.Observable;

import java.util.List;

import mall.dorrotor.com.content.nico60._2.DouYinVideoManager;
import mall.dorrotor.com.content.nico60._2.list.widget.DouyinVideoOperateView;

public class VideoFlowAdapter extends DelegateAdapter.Adapter<VideoFlowAdapter.VideoFlowVH> {
    /**
     * Log tag for every message written by this adapter's rows.
     */
    public static final String tag = "VideoFlowAdapter";
    private final Context context;

    private List<NgmmLoreListRes.LoreListItem> viewData;
    /**
     * Read only in onBindViewHolder, so each row compares against the value it was last bound
     * with.
     */
    private int currentVideoPosition;
    private windowVisibleListener windowVisibleListener;

    /**
     * Handed to each holder when the holder is created. Setting it later reaches existing holders
     * only through onVideoAutoComplete, which reads this field directly.
     */
    public VideoListListener listener;

    public VideoFlowAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public VideoFlowAdapter.VideoFlowVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.content_adapter_nico60_video_list_item, parent, false);
        return new VideoFlowAdapter.VideoFlowVH(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoFlowVH holder, int position) {
        try {
            // Any exception while binding, such as one from a null viewData list, is printed
            // rather than thrown.
            holder.initViewData(viewData.get(position), position, currentVideoPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(viewData);
    }

    public void setCurrentVideoPosition(int currentVideoPosition) {
        this.currentVideoPosition = currentVideoPosition;
    }

    public int getCurrentVideoPosition() {
        return currentVideoPosition;
    }

    public VideoFlowAdapter.windowVisibleListener getWindowVisibleListener() {
        return windowVisibleListener;
    }

    public void setWindowVisibleListener(VideoFlowAdapter.windowVisibleListener windowVisibleListener) {
        this.windowVisibleListener = windowVisibleListener;
    }

    public void setViewData(List<NgmmLoreListRes.LoreListItem> viewData) {
        this.viewData = viewData;
    }

    public List<NgmmLoreListRes.LoreListItem> getViewData() {
        return viewData;
    }

    public void setListener(VideoFlowAdapter.VideoListListener listener) {
        this.listener = listener;
    }

    /**
     * Asked when a video shows its first frame; false pauses it at once.
     */
    public interface windowVisibleListener {
        boolean canIPlay();
    }

    public interface VideoListListener {
        void onVideoStop(DouYinVideoView videoView, NgmmLoreListRes.LoreListItem data);

        /**
         * 记录播放记录
         *
         * @param data
         */
        void recordPlayRecord(NgmmLoreListRes.LoreListItem data);

        /**
         * 下一页
         *
         * @param position
         */
        void nextPage(int position);

        /**
         * 喜欢
         */
        void likeVideo(NgmmLoreListRes.LoreListItem viewData);

        void shareVideo(NgmmLoreListRes.LoreListItem viewData);

    }


    public class VideoFlowVH extends RecyclerView.ViewHolder {
        public final VideoListListener listener;
        public final DouYinVideoView videoView;
        public final DouyinVideoOperateView videoListOperateView;

        private ThumbUpFullScreen thumbUpFullScreen;
        /**
         * Created once per holder and reused across rebinds; only its token source is replaced on
         * each bind.
         */
        private AliVideoPlayerFactory2 aliVideoPlayerFactory;


        public VideoFlowVH(@NonNull View itemView, VideoListListener listener) {
            super(itemView);
            this.listener = listener;
            videoView = itemView.findViewById(R.id.video_view);
            videoListOperateView = itemView.findViewById(R.id.videoListOperateView);
        }

        public void initViewData(NgmmLoreListRes.LoreListItem videoData, int position, int currentVideoPosition) {

            // A new listener is set on every bind, so clicks act on the item currently bound to
            // this row.
            videoListOperateView.setListener(new DouyinVideoOperateView.VideoOperateListener() {
                @Override
                public void clickLike() {
                    likeVideo(videoData, true);
                }

                @Override
                public void clickShare() {
                    if (listener != null) {
                        listener.shareVideo(videoData);
                    }
                }
            });


            String contentId = videoData.getContentId();
            long relaId = videoData.getRelaId();
            String frontCoverUrl = videoData.getFrontCoverUrl();

            videoListOperateView.initViewData(videoData);

            // The map runs when the player subscribes. It turns the server's rate into the
            // player's quality scale, sets that as the recommended rate, and builds a VidAuth
            // token from the play auth and contentId.
            Observable<IVideoToken> videoTokenObservable = KnowledgeContentModel.newInstance()
                    .getNico60PlayAuth(contentId, relaId)
                    .map(response -> {
                        int recommendVideoRate = AliVideoPlayerWrapper.formatAliQuality2NicoQuality(response.getVideoRate());
                        NLog.info(tag, "recommendVideoRate = " + recommendVideoRate);
                        videoView.setRecommendVideoRate(recommendVideoRate);
                        return new AliVideoToken.VidAuthenticationToken(response.getPlayAuth(), contentId);
                    });

            if (aliVideoPlayerFactory == null) {
                aliVideoPlayerFactory = new AliVideoPlayerFactory2();
            }
            aliVideoPlayerFactory.setAliTokenObservable(videoTokenObservable);
            VideoCallbackAdapter videoCallbackAdapter = new VideoCallbackAdapter() {

                @Override
                public void onVideoAutoComplete(IVideoToken token) {
                    NLog.info(tag, "视频播放完毕,下一个position为" + (position + 1));
                    if (VideoFlowAdapter.this.listener != null) {
                        // Uses the adapter's current listener, unlike the other callbacks, which
                        // use the one given to the holder at creation.
                        VideoFlowAdapter.this.listener.nextPage(position + 1);
                    }
                }

                @Override
                public void onVideoPrepareDone(IVideoToken token) {
                    NLog.info(tag, "缓冲回调，pos= " + position + ",currentVideoPosition = " + currentVideoPosition + ",videoview " + videoView.toString());
                    // currentVideoPosition here is the value captured at bind time, so only the
                    // row bound as current starts itself once buffered. The isPlaying check
                    // prevents a second play call.
                    if (!videoView.isPlaying() && position == currentVideoPosition) {
                        NLog.info(tag, "缓冲回调，开始播放 ");
                        videoView.play();
                    }
                }


                @Override
                public void onVideoFirstFrameStart() {
                    if (listener != null) {
                        // A play record is reported on the first frame even when the container
                        // then pauses the video.
                        listener.recordPlayRecord(videoData);
                    }
                    VideoFlowAdapter.windowVisibleListener windowVisibleListener = getWindowVisibleListener();
                    if (windowVisibleListener != null && !windowVisibleListener.canIPlay()) {
                        NLog.info(tag, position + ",容器不允许播放");
                        videoView.pauseVideo();
                    }
                }

                @Override
                public void onVideoStop(IVideoToken token) {
                    if (listener != null) {
                        listener.onVideoStop(videoView, videoData);
                    }
                }

                @Override
                public void doubleTap() {
                    // Double tap passes false, so it can only like and never unlike.
                    likeVideo(videoData, false);
                }

                @Override
                public void changeProgressStart() {
                    // The controls are hidden while the user drags the progress bar and shown
                    // again after the seek.
                    videoListOperateView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void changeProgressEnd(long seekPos) {
                    videoListOperateView.setVisibility(View.VISIBLE);
                }
            };

            DouYinVideoBuilder builder = new DouYinVideoBuilder();
            builder.videoCover = frontCoverUrl;
            builder.playerAgent = aliVideoPlayerFactory;
            builder.videoCallback = videoCallbackAdapter;
            // init is called with a new builder on every bind, including for recycled rows.
            videoView.init(builder);

            videoView.setDebugPosition(position);
            NLog.info(tag, "初始化，pos= " + position + ",currentVideoPosition = " + currentVideoPosition + ",videoview " + videoView.toString());
            // Only the current row is bound to the manager and prepared; the other rows are only
            // initialised here.
            if (currentVideoPosition == position) {
                NLog.info(tag, "bind，currentVideoPosition= " + currentVideoPosition);
                DouYinVideoManager.newInstance().bind(videoView);
                videoView.prepare();
            }
        }


        //喜欢视频
        public void likeVideo(NgmmLoreListRes.LoreListItem viewData, boolean isClickLike) {
            // Liking goes through the GuestEngine gate. handleLikeVideo runs only if that gate
            // invokes the lambda.
            GuestEngine.INSTANCE.pretreatmentMethod(
                    3,
                    () -> {
                        handleLikeVideo(viewData, isClickLike);
                    },
                    true,
                    null
            );
        }

        /**
         * Toggles the item's praised flag and icon, then tells the listener, which receives the
         * item with its new flag. For example, if isPraised is false, a click sets it to true,
         * plays the animation, lights the icon and calls likeVideo. A double tap on an item that
         * is already liked only replays the animation and changes nothing.
         */
        private void handleLikeVideo(NgmmLoreListRes.LoreListItem viewData, boolean isClickLike) {

            boolean oldState = viewData.isPraised();

            //点赞之后,双击屏幕 不生效
            if (oldState && !isClickLike) {
                showLikeAnim();
                return;
            }

            viewData.setPraised(!oldState);
            if (oldState) {
                // Unliking clears the icon without any animation.
                videoListOperateView.setLikeState(false);
            } else {
                showLikeAnim();
                videoListOperateView.setLikeState(true);
            }

            if (listener != null) {
                listener.likeVideo(viewData);
            }
        }


        private void showLikeAnim() {
            // Built once per holder on first use and then reused; each show plays the 1.7-second
            // animation.
            if (thumbUpFullScreen == null) {
                thumbUpFullScreen = new ThumbUpFullScreen(itemView.getContext(), itemView);
                thumbUpFullScreen
                        .setAnimDrawRes(R.drawable.base_anim_nico60_like_big)
                        .setDuration(1700L);
            }
            thumbUpFullScreen.show();
        }
    }
}
