/*
 * Loads a course's directory page by page and feeds it to the view, and starts audio playback for
 * directory items. `init` resets `pageNumber` to 1 and replaces the model's list, and `loadMore`
 * appends the next page and redraws the full list. `pageNumber` is the state both share: it moves
 * to the server's page plus one only after a non-empty success. Playback goes one way: fetch or
 * build an `AudioListBean`, give it to `AudioPlayClient`, start an item, then open the playing
 * screen through `ARouterEx`.
 */
package mall.dorrotor.com.content.detail.common.fragment.directory;

import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.KnowledgeConciseBean;
import com.dorrotor.base_lib.common.freetry.CourseFreeTryInfoHelper;
import com.dorrotor.base_lib.model.KnowledgeContentModel;
import com.dorrotor.base_lib.net.base.BaseKnowledgeListResponse;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import mall.dorrotor.com.content.component.detail.course.CCourseAdapter;
import mall.dorrotor.com.content.detail.common.fragment.bean.KnowledgeFragmentBean;

public class KnowledgeDirectoryPresenter implements KnowledgeDirectoryContract.Presenter {

    /**
     * Receives every UI callback from both the paging and the playback flows.
     */
    public final KnowledgeDirectoryContract.View mView;

    public final KnowledgeDirectoryModel mModel;

    /**
     * Taken from the view once in the constructor and reused for the user id lookup and for each
     * `HttpRxObserver`.
     */
    private final Context context;

    /**
     * Page to request next. Example: the server answers page 1 with items, so this becomes 2. An
     * empty or failed page leaves it as it is, so the next `loadMore` asks for the same page
     * again.
     */
    public long pageNumber;

    /**
     * Reads the view's context at once, so the view must already be able to supply it when the
     * presenter is built.
     */
    public KnowledgeDirectoryPresenter(
            KnowledgeDirectoryContract.View mView,
            KnowledgeDirectoryModel mModel) {
        this.mView = mView;
        this.context = mView.getViewContext();
        this.mModel = mModel;
    }

    /**
     * Has no body, so a refresh through the contract interface neither reloads nor changes state
     * here.
     */
    @Override
    public void refreshLogic(KnowledgeFragmentBean knowledgeFragmentBean) {
    }

    @Override
    public void init() {
        KnowledgeFragmentBean knowledgeFragmentBean = mModel.getKnowledgeBean();
        // A missing bean or an id of zero or below shows the empty page and sends no request. This
        // is a different view state from `showEmpty`, which means a valid course has no items.
        if (knowledgeFragmentBean == null || knowledgeFragmentBean.getId() <= 0) {
            mView.showEmptyPage();
            return;
        }

        mView.showLoading();

        // Paging restarts from the first page on every `init`, even if earlier pages were loaded.
        pageNumber = 1;
        // Asks for up to 100 items per page for this course and the current user.
        mModel.queryCommodityList(
                knowledgeFragmentBean.getId(),
                LoginUtils.getUserId(context),
                pageNumber,
                100)
                .subscribe(new HttpRxObserver<BaseKnowledgeListResponse<KnowledgeConciseBean>>(context, this + "init") {
                    @Override
                    public void success(BaseKnowledgeListResponse<KnowledgeConciseBean> baseKnowledgeListResponse) {
                        ArrayList<KnowledgeConciseBean> commodityConciseBeans = baseKnowledgeListResponse.getData();
                        if (CollectionUtils.isEmpty(commodityConciseBeans)) {
                            mView.showEmpty();
                            return;
                        }

                        //试听状态处理
                        CourseFreeTryInfoHelper.filterFreeTryTag(commodityConciseBeans);

                        mView.showContent();

                        pageNumber = baseKnowledgeListResponse.getPageNumber() + 1;
                        // Replaces the model's list. `loadMore` appends instead, so calling `init`
                        // again drops the earlier pages.
                        mModel.setKnowledgeConciseList(commodityConciseBeans);
                        mView.initContentArea(commodityConciseBeans);
                    }

                    @Override
                    public void fail(Throwable e) {
                        Logger.d(e.getMessage());
                        mView.toast("获取课程目录失败");
                        mView.showErrorPage();
                    }
                });
    }

    @Override
    public void loadMore() {
        // Calls `getId` on the model's bean without a check, so `init` must have run with a valid
        // bean first.
        KnowledgeFragmentBean knowledgeFragmentBean = mModel.getKnowledgeBean();
        mModel.queryCommodityList(
                knowledgeFragmentBean.getId(),
                LoginUtils.getUserId(mView.getViewContext()),
                pageNumber,
                100)
                .subscribe(new HttpRxObserver<BaseKnowledgeListResponse<KnowledgeConciseBean>>(context, this + "loadMore") {
                    @Override
                    public void success(BaseKnowledgeListResponse<KnowledgeConciseBean> baseKnowledgeListResponse) {
                        ArrayList<KnowledgeConciseBean> commodityConciseBeans = baseKnowledgeListResponse.getData();
                        if (CollectionUtils.isEmpty(commodityConciseBeans)) {
                            // Ends paging with a toast. `pageNumber` stays the same, and the
                            // load-more indicator is stopped by `onComplete` rather than here.
                            mView.toast("没有更多课程啦~");
                            return;
                        }

                        //试听状态处理
                        CourseFreeTryInfoHelper.filterFreeTryTag(commodityConciseBeans);

                        pageNumber = baseKnowledgeListResponse.getPageNumber() + 1;
                        // Appends the new page, then gives the view the whole accumulated list
                        // from the model, not only the new items.
                        mModel.addKnowledgeConciseList(commodityConciseBeans);
                        ArrayList<KnowledgeConciseBean> conciseBeans = mModel.getKnowledgeConciseList();
                        mView.updateCommodityRelation(conciseBeans);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Stops the indicator on the failure path too, so it ends whether the
                        // stream fails or completes.
                        mView.finishLoadMore();
                        mView.toast("获取更多课程失败");
                    }

                    @Override
                    public void onComplete() {
                        // Calls the base class handling first, then stops the load-more indicator
                        // after a successful page, including an empty one.
                        super.onComplete();
                        mView.finishLoadMore();
                    }
                });
    }

    /**
     * Returns silently when either id is missing. Otherwise it fetches the course's play list,
     * converts it with `AudioBeanConvertUtil`, and stores it in the audio client. If an item
     * matches `goodsId` and `contentID`, it starts that item, then opens the playing screen.
     */
    public void startPlayCurrentResourse(long goodsId, String contentID) {
        //获取播放列表
        if (goodsId == 0 || TextUtils.isEmpty(contentID)) {
            return;
        }

        KnowledgeContentModel.getPlayList(goodsId)
                .map(AudioBeanConvertUtil::convertPlayList)
                .subscribe(new HttpRxObserver<AudioListBean>(context, this + "getPlayList") {
                    @Override
                    public void success(AudioListBean audioListBean) {
                        if (audioListBean == null) {
                            mView.showMsg("暂时获取不到专栏里的音频~");
                            return;
                        }
                        //保存起来
                        AudioPlayClient.getInstance().setPlayList(audioListBean);
                        //播放当前
                        AudioBean currPlayAudio = audioListBean.findAudioBean(goodsId, contentID, 1);
                        // With no match, the play list is still stored and the playing screen
                        // still opens, but no new audio is started.
                        if (currPlayAudio != null) {
                            AudioPlayClient.getInstance().startPlayAudio1(currPlayAudio);
                        }
                        //跳转
                        ARouterEx.Content.skipToAudioPlaying().navigation();
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Shows the error message only when a throwable was passed in.
                        if (e != null) {
                            mView.showMsg(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Scans the model's list in order and returns the first bean that is both audio and
     * try-flagged. It returns null for an empty list or when no bean matches.
     */
    @Override
    public KnowledgeConciseBean findFirstTryAudios() {
        List<KnowledgeConciseBean> modelKnowledgeConciseList = mModel.getKnowledgeConciseList();
        if (CollectionUtils.isEmpty(modelKnowledgeConciseList)) {
            return null;
        }
        for (KnowledgeConciseBean bean : modelKnowledgeConciseList) {
            if (bean.isAudio() && bean.isTryFlag()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Same scan as `findFirstTryAudios`, but for the first try-flagged video.
     */
    @Override
    public KnowledgeConciseBean findFirstTryVideo() {
        List<KnowledgeConciseBean> modelKnowledgeConciseList = mModel.getKnowledgeConciseList();
        if (CollectionUtils.isEmpty(modelKnowledgeConciseList)) {
            return null;
        }
        for (KnowledgeConciseBean bean : modelKnowledgeConciseList) {
            if (bean.isVideo() && bean.isTryFlag()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Finds the adapter row for the audio now playing, matching the course id and content id, and
     * updates only that row's play percent. The loop indexes `getConciseBeanList()` up to
     * `getItemCount()`, so that list must have at least that many entries.
     */
    public void checkUpdateAudioPercent(CCourseAdapter adapter) {
        if (adapter == null) {
            return;
        }
        AudioBean audioBean = AudioPlayClient.getInstance().getCurrentAudioInfo();
        if (audioBean == null) {
            return;
        }
        int count = adapter.getItemCount();
        if (count <= 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            KnowledgeConciseBean beanItem = adapter.getConciseBeanList().get(i);
            if (beanItem != null) {
                //比较下
                if (beanItem.isAudio()
                        && beanItem.getGoodsId() == audioBean.getCourseId()
                        && beanItem.getContentId().equals(audioBean.getContentId())) {

                    long progress = AudioPlayClient.getInstance().getCurrentAudioProgress();
                    long duration = AudioPlayClient.getInstance().getCurrentAudioDuration();
                    // Example: progress 30000 and duration 120000 give 0.25. A duration of zero or
                    // below gives 0 instead of dividing by it.
                    float percent = duration > 0 ? progress * 1.0f / duration : 0f;
                    //更新百分比
                    beanItem.setPlayPercent(percent);
                    adapter.notifyItemChanged(i);
                    // Stops at the first match, so at most one row is refreshed per call.
                    return;
                }
            }
        }
    }

    /**
     * Fetches a single audio and builds a play list from it with `MicroFeedStreamHelper`, then
     * starts playback. The helper takes the content id before the goods id. A null audio, a null
     * list or a failed request each show the same message.
     */
    public void getSingleAudioBean(long goodsId, long contentId) {
        MicroFeedStreamHelper.getHelper()
                .getCollegeAudioData(contentId, goodsId)
                .subscribe(new HttpRxObserver<AudioBean>(this.context, this + "getCollegeAudioData") {
                    @Override
                    public void success(AudioBean audioBean) {
                        if (audioBean == null) {
                            mView.showMsg("暂时获取不到专栏里的音频~");
                            return;
                        }

                        AudioListBean audioListBean = MicroFeedStreamHelper.getHelper()
                                .createCollegeAudioListBean(audioBean);
                        if (audioListBean == null) {
                            mView.showMsg("暂时获取不到专栏里的音频~");
                            return;
                        }

                        jumpAudioPlaying(audioListBean, audioBean);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Prints the stack trace and shows the same message used for a null
                        // result, so the user sees no difference between the two cases.
                        e.printStackTrace();
                        mView.showMsg("暂时获取不到专栏里的音频~");
                    }
                });
    }

    /**
     * Stores the list before starting playback, so the started audio plays within that list, then
     * opens the playing screen. It needs no network and skips the lookup
     * `startPlayCurrentResourse` does.
     */
    public void jumpAudioPlaying(AudioListBean audioListBean, AudioBean audioBean) {
        AudioPlayClient.getInstance().setPlayList(audioListBean);
        AudioPlayClient.getInstance().startPlayAudio1(audioBean);
        ARouterEx.Content.skipToAudioPlaying().navigation();
    }
}
