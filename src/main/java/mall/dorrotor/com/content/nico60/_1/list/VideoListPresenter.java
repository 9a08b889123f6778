/*
 * Fetches pages of "sixty" list items from KnowledgeContentModel, ten per page, and hands them to
 * the view. init resets to page 1 and delivers through view.init, while loadMore asks for
 * currentPage and delivers through view.update. Each non-empty reply moves currentPage to the
 * server's page number plus one. Only ServerException failures produce a message for the user.
 */
package mall.dorrotor.com.content.nico60._1.list;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.KnowledgeContentModel;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.res.nico60.GetNgmmLoreListRes;

import java.util.ArrayList;

public class VideoListPresenter implements VideoListContract.Presenter{
    public final VideoListContract.View mView;
    private final Context context;

    /**
     * The next page to request. Example: init sets 1, a non-empty reply for page 1 makes it 2, and
     * the following loadMore then asks for page 2.
     */
    public long currentPage;
    private final long pageSize = 10;

    public VideoListPresenter(VideoListContract.View mView) {
        this.mView = mView;
        // The context is read from the view once, here, and reused for every request observer.
        this.context = mView.getViewContext();
    }

    @Override
    public void init() {
        currentPage = 1;
        KnowledgeContentModel.newInstance()
                .getNicoLoreList(currentPage, pageSize, "sixty")
                .subscribe(new HttpRxObserver<BaseListResponse<GetNgmmLoreListRes>>(context, this + "init") {
                    @Override
                    public void success(BaseListResponse<GetNgmmLoreListRes> response) {
                        mView.finishRefresh();
                        ArrayList<GetNgmmLoreListRes> list = response.getData();
                        // view.init runs even for an empty page, which clears the list, and
                        // currentPage then stays 1, so a later loadMore asks for page 1 again.
                        mView.init(list);
                        if(list == null || list.size() == 0) {
                            //没有数据,保持当前页面.啥也不处理吧
                        }else {
                            currentPage = response.getCurrentPage() + 1;
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.finishRefresh();
                        // Other errors only stop the refresh indicator, while server errors also
                        // show their message and the error page.
                        if (e instanceof ServerException) {
                            ServerException exception = (ServerException) e;
                            mView.toast(exception.getMessage());
                            //展示加载失败页面
                            mView.showError();
                        }
                    }
                });
    }

    @Override
    public void loadMore() {
        KnowledgeContentModel.newInstance()
                .getNicoLoreList(currentPage, pageSize, "sixty")
                .subscribe(new HttpRxObserver<BaseListResponse<GetNgmmLoreListRes>>(context, this + "loadMore") {
                    @Override
                    public void success(BaseListResponse<GetNgmmLoreListRes> response) {
                        mView.finishLoadMore();
                        ArrayList<GetNgmmLoreListRes> list = response.getData();
                        // An empty page still reaches update and leaves currentPage unchanged, so
                        // the next load-more asks for the same page number again.
                        mView.update(list);
                        if(list == null || list.size() == 0) {
                            //没有数据了，不要请求了吧
                        }else {
                            currentPage = response.getCurrentPage() + 1;
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.finishLoadMore();
                        if (e instanceof ServerException) {
                            ServerException exception = (ServerException) e;
                            mView.toast(exception.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.finishLoadMore();
                    }
                });
    }

    @Override
    public void like(long relaId, boolean hasPraise) {
        // No success or fail handlers are added, so the view gets no callback from this request.
        KnowledgeContentModel.newInstance()
                .praise60s(relaId, hasPraise)
                .subscribe(new HttpRxObserver(context, this + "like"));
    }
}
