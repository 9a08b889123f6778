/*
 * Connects the article like row to the detail model. It builds the adapter lazily, fetches likers
 * for the post held in the model, and pushes like count changes to both the view and the adapter.
 * getAdapter must run before queryLikeList, updateSelfLike or notifyDateSetChanged, because each
 * of them reads mLikeAdapter without creating it. The presenter is also the click listener for the
 * count button and all three avatars, and every one of those clicks opens the liker list page.
 */
package mall.dorrotor.com.home.post.article.like.presenter;

import android.view.View;

import com.dorrotor.base_lib.bean.LikeItemBean;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import mall.dorrotor.com.home.post.article.index.model.ArticleDetailModel;
import mall.dorrotor.com.home.post.article.like.adapter.ArticleLikeDelegateAdapter;
import mall.dorrotor.com.home.post.article.like.constract.ArticleLikeContract;

public class ArticleLikePresenter implements ArticleLikeContract.Presenter, View.OnClickListener {

    private final ArticleLikeContract.View mView;
    private final ArticleDetailModel mModel;
    public ArticleLikeDelegateAdapter mLikeAdapter;

    public ArticleLikePresenter(ArticleLikeContract.View view,
                                ArticleDetailModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public ArticleLikeDelegateAdapter getAdapter() {
        if (mLikeAdapter == null) {
            // The presenter passes itself as the click listener, so row clicks come back to
            // onClick.
            mLikeAdapter = new ArticleLikeDelegateAdapter(mView.getViewContext(), this);
        }
        return mLikeAdapter;
    }

    @Override
    public void queryLikeList() {
        PostDetailBean postBean = mModel.getPostDetailBean();

        mModel.fetchLikeData(postBean.getPostId(), postBean.getPostType(), 1, 3,
                new ArticleDetailModel.FetchLikeDataListener() {
                    @Override
                    public void doInSuccess(ArrayList<LikeItemBean> datas) {
                        // The count is read before the new list is stored, so the code can tell an
                        // insert from a change. For example, 0 before and 1 after gives
                        // notifyItemInserted(0). 1 before gives notifyItemChanged(0, true), even
                        // if the new list is empty.
                        int oldCount = mLikeAdapter.getItemCount();
                        mLikeAdapter.setLikeDatas(datas);
                        if (oldCount == 0) {
                            if (mLikeAdapter.getItemCount() > 0) {
                                mLikeAdapter.notifyItemInserted(0);
                            }
                        } else {
                            mLikeAdapter.notifyItemChanged(0, true);
                        }
                    }

                    // Failures are ignored, and the row keeps its previous data.
                    @Override
                    public void doInFail(String msg) {
                    }
                });
    }


    /**
     * 点击了点赞按钮之后会更新当前的点赞数量
     */
    public void updateSelfLike(boolean add) {
        PostDetailBean postDetailBean = mModel.getPostDetailBean();

        // Moves the stored count by one with no lower bound. For example, 10 becomes 11 when add
        // is true and 9 when it is false.
        int likeNum = postDetailBean.getLikeNum();
        if (add) {
            likeNum++;
            postDetailBean.setLikeNum(likeNum);
        } else {
            likeNum--;
            postDetailBean.setLikeNum(likeNum);
        }

        // Writes the changed bean back, so later reads such as notifyDateSetChanged see the new
        // count.
        mModel.setPostDetailBean(postDetailBean);

        //点赞之后需要更新数据
        mView.setPostLikeNumber(postDetailBean.getLikeNum());
        // The adapter's count is refreshed too, and notifyItemChanged(0) rebinds the single row so
        // its label redraws.
        mLikeAdapter.setLikeAmount(postDetailBean.getLikeNum());
        mLikeAdapter.notifyItemChanged(0);
    }

    @Override
    public void onClick(android.view.View v) {
        mView.openLikeListPage();
        // The list page is opened first, then the clicked view is passed to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void notifyDateSetChanged() {
        // Reads the count from the model's bean, hands it to the adapter and rebinds the row.
        long followNum = mModel.getPostDetailBean().getLikeNum();
        mLikeAdapter.setLikeAmount(followNum);
        mLikeAdapter.notifyItemChanged(0);
    }

}
