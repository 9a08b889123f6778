/*
 * Holds the content and goods ids of the item on the audio detail screen and starts its playback
 * in the shared AudioPlayClient. initAudio must run first, because the other methods read those
 * ids. isPlayingCurrentAudio compares the ids with the player's current audio, and
 * startPlayCurrentResource fetches the goods' playlist and starts the matching item. Messages go
 * back to the screen through the View contract.
 */
package mall.ngmm365.com.content.detail.audio;

import android.text.TextUtils;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.KnowledgeContentModel;
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;

public class KnowledgeAudioDetailPresenter implements KnowledgeAudioDetailContract.Presenter {

    public final KnowledgeAudioDetailContract.View mView;
    public String contentId;
    public Long goodsId;

    public KnowledgeAudioDetailPresenter(KnowledgeAudioDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void initAudio(String contentId,Long goodsId) {
        this.contentId = contentId;
        this.goodsId=goodsId;
    }

    /**
     * All ids must be present and the audio's course id must be positive. For example, an audio
     * with course id 12 and the same content id matches goodsId 12, while course id 0 never
     * matches.
     */
    public boolean isPlayingCurrentAudio(AudioBean audioInfo) {
        return goodsId != null
                && contentId != null
                && audioInfo != null
                && audioInfo.getCourseId() > 0
                && audioInfo.getContentId() != null
                && audioInfo.getContentId().equals(contentId)
                && audioInfo.getCourseId() == goodsId;
    }

    @Override
    public void startPlayCurrentResource() {
        // Reports play progress for the audio currently loaded before a new list replaces it.
        if(AudioPlayClient.getInstance().getCurrentAudioInfo() != null){
            AudioPlayClient.getInstance().uploadAudioPercent();
        }
        // No fetch happens for a zero goods id or an empty content id.
        if (goodsId==0) {
            return;
        }

        if (TextUtils.isEmpty(contentId)) {
            return;
        }

        // Loads the playlist by goods id and converts it to the player's list type. The view's
        // Context and a tag built from this presenter go to the observer.
        KnowledgeContentModel.getPlayList(goodsId)
                .map(AudioBeanConvertUtil::convertPlayList)
                .subscribe(new HttpRxObserver<AudioListBean>(mView.getContent(),this+"getPlayList") {

                    @Override
                    public void success(AudioListBean audioListBean) {
                        if (audioListBean == null) {
                            mView.showMsg("暂时获取不到专栏里的音频~");
                            return;
                        }
                        // The whole list goes to the player first, then the entry matching goodsId
                        // and contentId is looked up. If nothing matches, nothing starts.
                        AudioPlayClient.getInstance().setPlayList(audioListBean);
                        AudioBean audioBean = audioListBean.findAudioBean(goodsId, contentId, 1);
                        if (audioBean != null) {
                            AudioPlayClient.getInstance().startPlayAudio1(audioBean);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A null error produces no message.
                        if(e!=null){
                            mView.showMsg(e.getMessage());
                        }
                    }
                });
    }
}
