/*
 * Audio variant of the course detail screen. When the base activity binds content through either
 * onBindSubView overload, it records the ids and creates a KnowledgeAudioDetailPresenter for them.
 * The play button set up in audioPlayVisible sends a tracking event if the shared player is idle,
 * then calls startPlay. startPlay either asks the presenter to load and play this content or
 * restarts the player's current audio. The H5 player is paused on play, pause and destroy, so the
 * two do not play together.
 */
package mall.ngmm365.com.content.detail.audio;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAudioControlsBean;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;

import mall.ngmm365.com.content.detail.course.KnowledgeCourseDetailActivity;

public class KnowledgeAudioDetailActivity extends KnowledgeCourseDetailActivity implements KnowledgeAudioDetailContract.View {

    /**
     * Null until a bind call and again after onDestroy, and startPlay checks for that.
     */
    private KnowledgeAudioDetailPresenter audioPresenter;
    /**
     * Each tracker bean is set by its matching onBindSubView overload. audioPlayVisible prefers
     * the knowledge bean when both are set.
     */
    private ColumnGoodsRelationBean mTrakcerColumnBean;
    private KnowledgeBean mTrackerKnowledgeBean;
    private String contentId;
    private long goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NLog.info("jiaozi_college", "KnowledgeAudioDetailActivity.onCreate()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseH5Player();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pauseH5Player();
        audioPresenter = null;
    }

    @Override
    public void onBindSubView(final KnowledgeBean data, long channelid, long channelColumnid) {
        mTrackerKnowledgeBean = data;
        contentId = mTrackerKnowledgeBean.getContentId();
        goodsId = mTrackerKnowledgeBean.getId();
        audioPresenter = new KnowledgeAudioDetailPresenter(this);
        audioPresenter.initAudio(contentId, goodsId);
    }

    @Override
    public void onBindSubView(final ColumnGoodsRelationBean data, long channelid, long userGoodsId) {
        mTrakcerColumnBean = data;
        contentId = data.getContentId();
        long goodsId = data.getGoodsId();
        audioPresenter = new KnowledgeAudioDetailPresenter(this);
        audioPresenter.initAudio(contentId, goodsId);
        // Only a bought column gets the share-free entry.
        if (mTrakcerColumnBean.isBuy()) {
            showShareFree();
        }
    }

    /**
     * Without a presenter it shows a toast and returns before pausing the H5 player.
     */
    public void startPlay() {
        if (audioPresenter != null) {
            // If the shared player holds another item or nothing, the presenter fetches the
            // playlist and starts this content. Otherwise the player's current audio is passed
            // back to startPlayAudio1.
            if (notCurrentResourse()) {
                audioPresenter.startPlayCurrentResource();
            } else {
                AudioPlayClient.getInstance().startPlayAudio1(AudioPlayClient.getInstance().getCurrentAudioInfo());
            }
        } else {
            toast("音频初始化中");
            return;
        }
        // Reached only after a play request, so native audio and the H5 player do not both run.
        pauseH5Player();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.HAS_BOTTOM_TAB);
    }

    /**
     * True when the player has no current audio, or when its audio does not match the presenter's
     * content and goods ids.
     */
    private boolean notCurrentResourse() {
        AudioBean mCurrentAudioBean = AudioPlayClient.getInstance().getCurrentAudioInfo();
        return mCurrentAudioBean == null || !audioPresenter.isPlayingCurrentAudio(mCurrentAudioBean);
    }

    @Override
    protected void audioPlayVisible(boolean playstatus) {
        ivAudioPlay.setVisibility(playstatus ? View.VISIBLE : View.GONE);
        RxHelper.clickViews(() -> {
            // Tracking happens only when the tap starts playback, not while the player is already
            // playing. The fields come from whichever bean was bound.
            if(!AudioPlayClient.getInstance().isPlaying()){
                CommonAudioControlsBean.Builder builder = new CommonAudioControlsBean.Builder()
                        .classifyName("知识付费");
                if(mTrackerKnowledgeBean != null){
                    builder.entryPageName("课程详情页")
                            .lessonTitle(mTrackerKnowledgeBean.getName())
                            .lessonId(goodsId + "")
                            .columnName(mTrackerKnowledgeBean.getName());
                }else if(mTrakcerColumnBean != null){
                    builder.entryPageName("知识点详情页")
                            .lessonTitle(mTrakcerColumnBean.getName())
                            .lessonId(mTrakcerColumnBean.getId() + "")
                            .columnName(mTrakcerColumnBean.getGoodsName());
                }
                Tracker.Content.freeCourseAudioControls(builder.build());
            }
            // Runs whether or not an event was tracked.
            startPlay();
        }, ivAudioPlay);
    }

    @Override
    public View getBoughtTopView(RelativeLayout playerview) {
        return null;
    }

    @Override
    public View getBoughtBottomView() {
        return null;
    }

    /**
     * Gives the presenter a Context for its HTTP observer.
     */
    @Override
    public Context getContent() {
        return this;
    }
}
