/*
 * Fetches the user's follow-read list in pages of 20 and passes the results to the view. Both
 * request methods share currentPage: init resets it to 1, and each non-empty page moves it on by
 * one, so init followed by two load-mores requests pages 1, 2 and 3. A page that comes back empty
 * or fails leaves currentPage unchanged, so the next load-more asks for the same page again.
 */
package mall.dorrotor.com.readafter.mylist;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.FollowReadModel;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.res.MyFollowReadListBean;
import com.dorrotor.base_lib.utils.CollectionUtils;

public class MyReadAfterListPresenter implements MyReadAfterListContract.Presenter {

    private final Context context;
    private int pageSize = 20;
    public int currentPage = 1;

    public final MyReadAfterListContract.View mView;

    public MyReadAfterListPresenter(MyReadAfterListContract.View mView) {
        this.mView = mView;
        // The context is taken once here and reused for every request observer.
        this.context = mView.getViewContext();
    }


    @Override
    public void init(long courseId) {
        // Resetting here lets refresh and retry both start over from page one.
        currentPage = 1;
        FollowReadModel.newInstance().myFollowReadList("followRead", courseId, pageSize, currentPage).subscribe(new HttpRxObserver<BaseListResponse<MyFollowReadListBean>>(context, this + "myFollowReadList") {
            @Override
            public void success(BaseListResponse<MyFollowReadListBean> myFollowReadListBean) {
                if (myFollowReadListBean == null) {
                    mView.showError();
                } else {
                    //判空处理
                    if (CollectionUtils.isEmpty(myFollowReadListBean.getData())) {
                        // A valid response with no items shows the empty page rather than an
                        // error, and it does not advance the page.
                        mView.showEmpty();
                    } else {
                        mView.showContent();
                        mView.showListView(myFollowReadListBean.getData());
                        currentPage++;
                    }
                }
            }

            @Override
            public void fail(Throwable e) {
                mView.showError();
                mView.toast(e.getMessage());
            }
        });
    }

    @Override
    public void loadMore(long courseId) {
        FollowReadModel.newInstance().myFollowReadList("followRead", courseId, pageSize, currentPage).subscribe(new HttpRxObserver<BaseListResponse<MyFollowReadListBean>>(context, this + "myFollowReadList") {
            @Override
            public void success(BaseListResponse<MyFollowReadListBean> myFollowReadListBean) {
                // Null or empty is treated as the end of the list here: nothing is appended and no
                // message is shown.
                if (myFollowReadListBean == null || CollectionUtils.isEmpty(myFollowReadListBean.getData())) {
                    return;
                }
                mView.loadMore(myFollowReadListBean.getData());
                currentPage ++;
            }

            @Override
            public void fail(Throwable e) {
                // A failure shows its error message, not the "no more" one.
                mView.toast(e.getMessage());
            }
        });
    }
}
