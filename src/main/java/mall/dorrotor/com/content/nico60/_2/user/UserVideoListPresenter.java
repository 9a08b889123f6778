/*
 * Loads one video type's list in pages of 20 and sends the subscribe toggle, reporting every
 * result back to the view. init resets paging to page 1, and loadMore asks for the page stored in
 * currentPage. Each successful page that has items moves currentPage to the server's page plus
 * one, and that number is passed to the view.
 */
package mall.dorrotor.com.content.nico60._2.user;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.FreeCourseModel;
import com.dorrotor.base_lib.model.KnowledgeContentModel;
import com.dorrotor.base_lib.net.req.nico60.NgmmLoreListReq;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes;
import com.dorrotor.base_lib.utils.CollectionUtils;

public class UserVideoListPresenter implements UserVideoListContract.Presenter {

    public final UserVideoListContract.View mView;
    private final Context context;

    /**
     * Next page to request. init sets it to 1; it advances only when a returned page has items, so
     * after an empty page loadMore asks for the same page again.
     */
    public int currentPage;
    private final int pageSize = 20;

    public UserVideoListPresenter(UserVideoListContract.View view) {
        this.mView = view;
        context = view.getViewContext();
    }

    @Override
    public void init() {
        this.currentPage = 1;

        NgmmLoreListReq ngmmLoreListReq = new NgmmLoreListReq();
        ngmmLoreListReq.setCourseSymbol("sixty");
        ngmmLoreListReq.setCurrentPage(currentPage);
        ngmmLoreListReq.setPageSize((long) pageSize);
        ngmmLoreListReq.setRemovePlayVideo(0);
        ngmmLoreListReq.setVideoType(mView.getVideoType());
        KnowledgeContentModel.getNico60NgmmLoreList(ngmmLoreListReq).subscribe(new HttpRxObserver<NgmmLoreListRes>(context, this + "init") {
            @Override
            public void success(NgmmLoreListRes data) {
                if (!CollectionUtils.isEmpty(data.getData())){
                    currentPage = data.getCurrentPage() + 1;
                }
                mView.initSuccess(data, currentPage);
            }

            @Override
            public void fail(Throwable e) {
                mView.initError(e);
            }
        });
    }

    @Override
    public void loadMore() {
        NgmmLoreListReq ngmmLoreListReq = new NgmmLoreListReq();
        ngmmLoreListReq.setCourseSymbol("sixty");
        ngmmLoreListReq.setCurrentPage(currentPage);
        ngmmLoreListReq.setPageSize((long) pageSize);
        ngmmLoreListReq.setRemovePlayVideo(0);
        ngmmLoreListReq.setVideoType(mView.getVideoType());
        KnowledgeContentModel.getNico60NgmmLoreList(ngmmLoreListReq).subscribe(new HttpRxObserver<NgmmLoreListRes>(context, this + "loadMore") {
            @Override
            public void success(NgmmLoreListRes data) {
                if (!CollectionUtils.isEmpty(data.getData())){
                    currentPage = data.getCurrentPage() + 1;
                }
                mView.loadMoreSuccess(data, currentPage);
            }

            @Override
            public void fail(Throwable e) {
                mView.loadMoreFail(e);
            }
        });
    }

    @Override
    public void subscribe(boolean isSubscribe) {
        FreeCourseModel.subscribe(isSubscribe,"sixty").subscribe(new HttpRxObserver<Boolean>(context, this + "subscribe") {
            @Override
            public void success(Boolean data) {
                mView.subscribeSuccess(isSubscribe, data);

            }

            @Override
            public void fail(Throwable e) {
                try {
                    if (e instanceof ServerException) {
                        // This server code is passed to the view as a successful subscribe (true,
                        // true), not as a failure. Every other error goes to subscribeFail.
                        if (((ServerException) e).getCode() == 48001005) {
                            mView.subscribeSuccess(true, true);
                        } else {
                            mView.subscribeFail(e);
                        }
                    } else {
                        mView.subscribeFail(e);
                    }

                    e.printStackTrace();
                }catch (Exception e2){
                    e2.printStackTrace();
                }
            }
        });
    }
}
