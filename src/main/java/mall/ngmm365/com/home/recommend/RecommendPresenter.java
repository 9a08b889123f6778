package mall.ngmm365.com.home.recommend;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.TagBean;

import java.util.ArrayList;

/**
 * Loads the post tags and builds the page's tabs from them. Without the tags the page shows its
 * error state, and retry loads them again.
 */
public class RecommendPresenter implements RecommendContract.Presenter {

    private final RecommendContract.View mView;
    private final RecommendModel mModel;

    public RecommendPresenter(RecommendContract.View view, RecommendModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void init() {
        mModel.getTagList().subscribe(new HttpRxObserver<ArrayList<TagBean>>(mView.getViewContext(), this + "init") {
            @Override
            public void success(ArrayList<TagBean> tagList) {
                mView.showContent();
                mView.showContentData(tagList);
            }

            @Override
            public void fail(Throwable e) {
                mView.showError();
            }
        });
    }
}
