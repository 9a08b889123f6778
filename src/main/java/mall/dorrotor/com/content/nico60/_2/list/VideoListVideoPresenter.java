/*
 * Loads pages of the sixty-second video list from KnowledgeContentModel and passes them to the
 * view, along with the results of subscribe, like, share and play-progress calls.
 * initVideoListData starts a list, either by showing a result the caller already has or by
 * requesting page 1. loadMore requests the page held in currentPage, and both methods advance
 * currentPage only when a page returns items. While isFilterMode is set, requests ask the server
 * to leave out played videos; a response with jumpAllList 1 switches it off and resets paging to
 * page 1. Every call is asynchronous, and the view hears back only through the observer callbacks.
 */
package mall.dorrotor.com.content.nico60._2.list;

import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.FreeCourseModel;
import com.dorrotor.base_lib.model.KnowledgeContentModel;
import com.dorrotor.base_lib.net.req.free_course.ShareReq;
import com.dorrotor.base_lib.net.req.nico60.NgmmLoreListReq;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

import java.util.List;

public class VideoListVideoPresenter implements VideoListVideoContract.Presenter {
    public final VideoListVideoContract.View mView;
    /**
     * When true, requests set removePlayVideo to 1. It is cleared once the server answers with
     * jumpAllList 1.
     */
    public boolean isFilterMode;
    /**
     * Page number the next request asks for. It goes up by one after each non-empty page.
     */
    public long currentPage;


    private final Context context;
    private final int pageSize = 20;

    public VideoListVideoPresenter(VideoListVideoContract.View view) {
        this.mView = view;
        this.context = view.getViewContext();
    }

    @Override
    public void initVideoListData(boolean isFilterMode, NgmmLoreListRes videoListRes, int currentPage) {
        this.isFilterMode = isFilterMode;
        // Paging restarts at 1 for every new list, unless the caller's ready-made result is used
        // below.
        this.currentPage = 1;
        // In unfiltered mode, a non-empty result passed in is shown as it is, with no request. The
        // caller's page number is adopted so that loadMore continues from it.
        if (!isFilterMode && videoListRes != null && !CollectionUtils.isEmpty(videoListRes.getData())) {
            mView.initVideoListView(videoListRes);
            this.currentPage = currentPage;
            return;
        }
        NgmmLoreListReq request = new NgmmLoreListReq();
        request.setRemovePlayVideo(isFilterMode ? 1 : 0);
        request.setPageSize(pageSize);
        // this.currentPage is 1 here, so a fresh list always asks for the first page.
        request.setCurrentPage(this.currentPage);
        request.setCourseSymbol("sixty");
        String videoType = mView.getVideoType();
        if (!TextUtils.isEmpty(videoType)) request.setVideoType(videoType);
        KnowledgeContentModel.getNico60NgmmLoreList(request)
                .subscribe(new HttpRxObserver<NgmmLoreListRes>(context, this + "initVideoListData") {
                    @Override
                    public void success(NgmmLoreListRes result) {
                        mView.finishRefresh();
                        List<NgmmLoreListRes.LoreListItem> data = result.getData();
                        // An empty page leaves currentPage at 1, so a later loadMore asks for page
                        // 1 again.
                        if (!CollectionUtils.isEmpty(data))
                            VideoListVideoPresenter.this.currentPage++;

                        // isFilterMode here is the method parameter captured at call time, not the
                        // field.
                        if (isFilterMode && result.getJumpAllList() == 1) {
                            if (CollectionUtils.isEmpty(data)) {
                                // An empty filtered page with jumpAllList 1 is not shown. Instead
                                // the list restarts unfiltered, and passing null forces a new
                                // request for page 1.
                                initVideoListData(false, null, 0);
                                return;
                            }
                            setFilterMode(false);
                            // The filtered items are still shown, but this undoes the increment
                            // above. The next loadMore then fetches page 1 of the unfiltered list.
                            VideoListVideoPresenter.this.currentPage = 1;
                        }

                        mView.initVideoListView(result);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mView.finishRefresh();
                        mView.showError();
                    }
                });
    }

    @Override
    public void loadMore() {
        NgmmLoreListReq request = new NgmmLoreListReq();
        request.setRemovePlayVideo(isFilterMode ? 1 : 0);
        request.setPageSize(pageSize);
        request.setCurrentPage(currentPage);
        request.setCourseSymbol("sixty");
        String videoType = mView.getVideoType();
        if (!TextUtils.isEmpty(videoType)) request.setVideoType(videoType);
        KnowledgeContentModel.getNico60NgmmLoreList(request)
                .subscribe(new HttpRxObserver<NgmmLoreListRes>(context, this + "init") {
                    @Override
                    public void success(NgmmLoreListRes result) {
                        // The view gets the result before the null check below, so it must cope
                        // with a null response itself.
                        mView.loadMoreSuccess(result);

                        if (result == null) return;

                        int resultPage = result.getCurrentPage(); //当前page
                        int totalPage = result.getTotalPage(); //总page

                        if (!CollectionUtils.isEmpty(result.getData())) {
                            currentPage++;
                        }

                        if (isFilterMode) {
                            if (result.getJumpAllList() == 1) {
                                setFilterMode(false);
                                currentPage = 1;
                            }
                        } else {
                            // Reaching the last page wraps paging to the start. With totalPage 3,
                            // a response for page 3 sets currentPage to 1, and the next loadMore
                            // fetches page 1 again.
                            if (resultPage == totalPage) {
                                currentPage = 1;
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mView.loadMoreFail(throwable);
                    }
                });
    }

    @Override
    public void subscribe(final boolean subscribe) {
        FreeCourseModel.subscribe(subscribe, "sixty")
                .subscribe(new HttpRxObserver<Boolean>(context, this + "subscribe") {
                    @Override
                    public void success(Boolean result) {
                        mView.subscribeSuccess(subscribe, result);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        try {
                            if (throwable instanceof ServerException) {
                                // A server error with code 48001005 is reported to the view as a
                                // successful subscription with both flags true, not as a failure.
                                if (((ServerException) throwable).getCode() == 48001005) {
                                    mView.subscribeSuccess(true, true);
                                } else {
                                    mView.subscribeFail(throwable);
                                }
                            } else {
                                mView.subscribeFail(throwable);
                            }
                            throwable.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    public void setFilterMode(boolean filterMode) {
        isFilterMode = filterMode;
    }

    @Override
    public void like(final NgmmLoreListRes.LoreListItem viewData) {
        // Sends the item's relaId and its current praised flag. The view receives the same item
        // object with the result.
        KnowledgeContentModel.newInstance()
                .praise60s(viewData.getRelaId(), viewData.isPraised())
                .subscribe(new HttpRxObserver<Boolean>(context, this + "praise") {
                    @Override
                    public void success(Boolean result) {
                        mView.likeSuccess(viewData, result);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mView.likeFail(throwable);
                    }
                });
    }

    @Override
    public void share(NgmmLoreListRes.LoreListItem item) {
        ShareReq req = new ShareReq();
        req.setCourseSymbol("sixty");
        req.setServerId(item.getRelaId());
        req.setServerType(1);
        FreeCourseModel.statisticsShare(req)
                .subscribe(new HttpRxObserver<Boolean>(context, this + "share") {
                    @Override
                    public void success(Boolean b) {
                        mView.shareSuccess();
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Only server errors reach the user, as a toast with their message; other
                        // failures are dropped.
                        if (e instanceof ServerException) {
                            ToastUtils.toast(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void updatePlayBehavior(long resourceRelaId, long nicoAccountRelaId, long playRecordMaxPercentage, int courseResourceType, float playProgress) {
        // Success is not handled, and a failure is only printed.
        FreeCourseModel.updatePlayPercent(resourceRelaId, nicoAccountRelaId, playRecordMaxPercentage, courseResourceType, playProgress)
                .subscribe(new HttpRxObserver<Object>(context, this + "updatePlayBehavior") {

                    @Override
                    public void fail(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}
