/*
 * Fetches pages of radio nodes for one list view, keeps only nodes of type 1, and keeps the play
 * percent shown on list rows in step with the audio player. refreshData restarts at page 1.
 * loadMoreData steps pageNum forward and rolls it back when a page is empty or fails, so pageNum
 * names the last page added. The two audio methods find the row whose relaId matches the playing
 * audio's relation id and redraw only that row.
 */
package mall.dorrotor.com.freecourse.nicoradio.fragment;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.FreeCourseModel;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeBean;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeListResponse;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mall.dorrotor.com.freecourse.nicoradio.list.NicoRadioItemListAdapter;

public class NicoRadioFragmentPresenter implements NicoRadioFragmentContract.Presenter {

    public final NicoRadioFragmentContract.View mView;
    private final Context context;
    public int pageNum;
    private final int pageSize = 50;
    private final int searchType;

    public NicoRadioFragmentPresenter(NicoRadioFragmentContract.View view, boolean isTimeNew) {
        mView = view;
        context = view.getViewContext();
        // Sent as the list's search type: 1 for the time-new list, 2 otherwise.
        searchType = isTimeNew ? 1 : 2;
    }

    @Override
    public void refreshData() {
        pageNum = 1;
        FreeCourseModel.getNicoRadioNodeList(pageNum, pageSize, searchType).subscribe(new HttpRxObserver<ChildcareNodeListResponse>(context, this + "refreshData") {
            @Override
            public void success(ChildcareNodeListResponse response) {
                // A null body shows the error state and an empty data list shows the empty state;
                // only a non-empty list is filtered and shown.
                if (response == null) {
                    mView.showError();
                } else if (CollectionUtils.isEmpty(response.getData())) {
                    mView.showEmpty();
                } else {
                    mView.onRefreshData(filterListData(response));
                    mView.showContent();
                }
            }

            @Override
            public void fail(Throwable e) {
                mView.showError();
            }
        });
    }

    /**
     * Writes the type-1 nodes back into the same response object it returns. If no node has type
     * 1, the data is left as it was, so filtering never empties a list. Example: types 1, 2, 1
     * become the two type-1 nodes; types 2, 2 stay unchanged.
     */
    public ChildcareNodeListResponse filterListData(ChildcareNodeListResponse response) {
        if (response != null && response.getData() != null) {
            List<ChildcareNodeBean> content = response.getData();
            List<ChildcareNodeBean> filterList = new ArrayList<>();
            for (ChildcareNodeBean nodeBean : content) {
                if (nodeBean.getType() == 1) {
                    filterList.add(nodeBean);
                }
            }

            if (!CollectionUtils.isEmpty(filterList)) {
                response.setData(filterList);
            }
        }
        return response;
    }

    @Override
    public void loadMoreData() {
        // The pre-increment asks for the next page before any reply comes back; each failure path
        // below decrements it again, so a retry asks for the same page.
        FreeCourseModel.getNicoRadioNodeList(++pageNum, pageSize, searchType).subscribe(new HttpRxObserver<ChildcareNodeListResponse>(context, this + "loadMoreData") {
            @Override
            public void success(ChildcareNodeListResponse response) {
                // An empty page is rolled back and shows a no-more toast; null tells the view only
                // to close its load-more indicator.
                if (response == null || response.getData() == null || CollectionUtils.isEmpty(response.getData())) {
                    pageNum--;
                    ToastUtils.toast("没有更多了~");
                    mView.onLoadMoreData(null);
                } else {
                    ChildcareNodeListResponse filterResponse = filterListData(response);
                    if (filterResponse == null || CollectionUtils.isEmpty(filterResponse.getData())) {
                        mView.onLoadMoreData(null);
                    } else {
                        mView.onLoadMoreData(response);
                    }
                }
            }

            @Override
            public void fail(Throwable e) {
                pageNum--;
                ToastUtils.toast(e.getMessage());
                mView.onLoadMoreData(null);
            }

            // Completion also passes null, so the view closes its load-more indicator even after a
            // successful append.
            @Override
            public void onComplete() {
                super.onComplete();
                mView.onLoadMoreData(null);
            }
        });
    }

    /**
     * Epoch milliseconds of the last progress check; zero at start, so the first call always goes
     * ahead.
     */
    private long lastCheckTime;
    /**
     * 5000 ms: progress is refreshed and uploaded at most once per interval.
     */
    private static final long CHECK_PROGRESS_UPLOAD_INTERVAL = TimeUnit.SECONDS.toMillis(5);

    public void checkUpdateAudioPercent(NicoRadioItemListAdapter adapter) {
        if (adapter == null) {
            return;
        }
        long current = System.currentTimeMillis();
        if (current - lastCheckTime < CHECK_PROGRESS_UPLOAD_INTERVAL) {
            return;
        }
        // Set before the playing-audio and empty-list checks, so the five-second window restarts
        // even when nothing is updated.
        lastCheckTime = current;
        AudioBean currentPlay = AudioPlayClient.getInstance().getCurrentAudioInfo();
        if (currentPlay == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        if (itemCount <= 0) {
            return;
        }
        // The loop is bounded by getItemCount, so getNodeBeanList must hold at least that many
        // entries; only the first matching row is touched.
        for (int i = 0; i < itemCount; i++) {
            ChildcareNodeBean nodeBean = adapter.getNodeBeanList().get(i);
            if (nodeBean == null || nodeBean.getRelaId() != currentPlay.getRelationId()) {
                continue;
            }
            long currentAudioDuration = AudioPlayClient.getInstance().getCurrentAudioDuration();
            // Example: progress 30000 of duration 120000 gives 0.25; a duration of 0 or less gives
            // 0 rather than dividing by it.
            nodeBean.setPlayPercent(currentAudioDuration > 0 ? AudioPlayClient.getInstance().getCurrentAudioProgress()
                    * 1.0F / currentAudioDuration : 0F);
            adapter.notifyItemChanged(i);
            //进度回传
            AudioPlayClient.getInstance().uploadAudioPercent();
            break;
        }
    }

    /**
     * Copies the percent carried by the changed audio onto the first row with the same relation
     * id; unlike checkUpdateAudioPercent, it is not throttled and uploads nothing.
     */
    public void handleAudioChange(NicoRadioItemListAdapter adapter, AudioBean currentAudio) {
        if (adapter == null || currentAudio == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        if (itemCount <= 0) {
            return;
        }
        for (int i = 0; i < itemCount; i++) {
            ChildcareNodeBean nodeBean = adapter.getNodeBeanList().get(i);
            if (nodeBean == null || nodeBean.getRelaId() != currentAudio.getRelationId()) {
                continue;
            }
            nodeBean.setPlayPercent(currentAudio.getPlayPercent());
            adapter.notifyItemChanged(i);
            break;
        }

    }
}
