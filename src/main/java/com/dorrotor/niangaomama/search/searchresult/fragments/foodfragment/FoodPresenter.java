/*
 * Loads food search results page by page from BaseModel and keeps them in holdDataList, which
 * backs a recipe adapter shown by the view. getAdapter must run before init or loadMoreData,
 * because their success callbacks write to the adapter it creates; the fragment adds the adapter
 * and then calls init. init resets to page 1, replaces the list and advances the page.
 * loadMoreData requests the current page, appends to the list and notifies only the inserted
 * range. The adapter's listeners report clicks and item exposure for tracking.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments.foodfragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.common.solidfood.ConvertToSolidFoodItemVO;
import com.dorrotor.base_lib.common.solidfood.RecipeListAdapter;
import com.dorrotor.base_lib.common.solidfood.RecipePostVH;
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodItemVO;
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO;
import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.NativeConvertExSearchBean;
import com.dorrotor.base_lib.net.base.BaseSearchListResponse;
import com.dorrotor.base_lib.net.bean.RelatedBean;
import com.dorrotor.base_lib.net.req.SearchSolidFoodReqParams;
import com.dorrotor.base_lib.net.res.solidfood.SolidFoodSearchBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNSearchResult;
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseModel;
import com.dorrotor.niangaomama.search.searchresult.fragments.knowfragment.KnowContract;

import java.util.ArrayList;
import java.util.List;

public class FoodPresenter implements KnowContract.Presenter {

    /** model 和 view 的引用 */
    private final BaseModel mBaseModel;
    public final KnowContract.View mView;

    /**
     * Holds the next page to request: 1 before the first load, 2 after the first load succeeds,
     * then one more after each successful load-more.
     */
    public int pageNumber = 1;//初始化的时候为1
    public RecipeListAdapter adapter;
    public final String searchKey;
    public final RelatedBean relatedBean;

    /**
     * Shared by both loads: init clears it, loadMoreData appends to it, and the same list is
     * handed to the adapter each time.
     */
    public final List<SolidFoodItemVO> holdDataList = new ArrayList<>();
    public FoodPresenter(BaseModel baseModel, KnowContract.View view, String searchKey, RelatedBean relatedBean) {
        this.mBaseModel = baseModel;
        this.mView = view;
        this.searchKey = searchKey;
        this.relatedBean = relatedBean;
    }

    @Override
    public DelegateAdapter.Adapter<RecyclerView.ViewHolder> getAdapter() {

        // A new adapter is built on every call and replaces the field, so the load callbacks
        // always update the last one built.
        adapter = new RecipeListAdapter(mView.getViewContext(), new RecipePostVH.RecipePostInteractionListener() {
            @Override
            public boolean getTagClickable() {
                // Recipe tags are always clickable in search results.
                return true;
            }
        }) {
            @NonNull
            @Override
            public StaggeredGridLayoutHelper wrapperLayoutHelper(@NonNull StaggeredGridLayoutHelper gridLayoutHelper) {
                // Gives the staggered grid section a light grey background.
                gridLayoutHelper.setBgColor(Color.parseColor("#f6f8fb"));
                return gridLayoutHelper;
            }
        };
        adapter.setPageName("搜索结果页_辅食");

        adapter.setRecipeEventListener(new RecipePostVH.OnEventListener() {
            @Override
            public void onClickItem(View view, SolidFoodRecipeItemVO recipeItemVO, int position) {
                // Reports the click to exposure tracking, then records it for the search result
                // trace.
                ExposureTracker.newInstance().exViewClick(view);
                //记录辅食点击的埋点数据
                YNSearchResult.INSTANCE.recordFushiPageFushi(position, recipeItemVO);
            }

            @Override
            public void onBindRecipeItemView(View view, SolidFoodRecipeItemVO recipeItemVO, int position) {
                ExposureTracker.newInstance().initExposureNativeView(view, 0,
                        new NativeConvertExSearchBean("搜索结果页_辅食", recipeItemVO.getTitle(),
                                "" + recipeItemVO.getId(), "辅食", position + 1,
                                "FoodFragment", recipeItemVO.getRequestId(), recipeItemVO.getOpsRequestMisc()));
            }

            @Override
            public void onBindTagView(View view, SolidFoodRecipeItemVO.TagVO tagVO, int position) {
                ExposureTracker.newInstance().initExposureNativeView(view, 0,
                        new NativeConvertExSearchBean("搜索结果页_辅食",
                                "搜索结果页_辅食_标签_" + tagVO.getTagName(),
                                "" + tagVO.getTagId(), "辅食", position + 1,
                                "FoodFragment"));
            }

            @Override
            public void onClickRecipeTag(View view) {
                ExposureTracker.newInstance().exViewClick(view);
            }
        });

        return adapter;
    }

    /**
     * 加载第一页数据
     */
    @Override
    public void init() {
        // Reset first, so that both the request and the later increment start from page 1, on
        // retry as well.
        pageNumber = 1;

        SearchSolidFoodReqParams searchSolidFoodReqParams = new SearchSolidFoodReqParams();
        searchSolidFoodReqParams.keyWord = searchKey;
        searchSolidFoodReqParams.currentPage = pageNumber;
        searchSolidFoodReqParams.pageSize = 20;

        mBaseModel.getFoodListBean(searchSolidFoodReqParams).subscribe(new HttpRxObserver<BaseSearchListResponse<SolidFoodSearchBean>>(mView.getViewContext(), this + "getFoodListBean") {
            @Override
            public void success(BaseSearchListResponse<SolidFoodSearchBean> solidFoodSearchBeanBaseSearchListResponse) {
                mView.refreshFinish();
                // A null response and empty data both show the empty state; the search is still
                // tracked when the data is empty, but not when the response is null.
                if (solidFoodSearchBeanBaseSearchListResponse == null) {
                    mView.showEmpty();
                    return;
                }
                ArrayList<SolidFoodSearchBean> data = solidFoodSearchBeanBaseSearchListResponse.getData();
                Tracker.Search.appSearchResult(searchKey, solidFoodSearchBeanBaseSearchListResponse.getSearchVersion(),
                        "辅食", data, relatedBean);
                if (CollectionUtils.isEmpty(data)) {
                    mView.refreshFinish();
                    mView.showEmpty();
                    return;
                }

                // On success the content shows, the page moves to 2, and the list is rebuilt from
                // the converted results before a full refresh.
                mView.showContent();
                //第一页的加载数据
                pageNumber++;
                //清空holdList数据
                holdDataList.clear();
                //把服务端查询出来的数据装到holdList中
                holdDataList.addAll(ConvertToSolidFoodItemVO.searchListToSolidFoodItemVO(data));
                adapter.setData(holdDataList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void fail(Throwable error) {
                mView.refreshFinish();
                // Failure shows the error state, whose retry action in the fragment calls init
                // again.
                mView.showError();
                mView.showMsg("网络开小差,请稍后重试");
            }
        });
    }

    /**
     * 加载更多时调用
     */
    @Override
    public void loadMoreData() {
        SearchSolidFoodReqParams searchSolidFoodReqParams = new SearchSolidFoodReqParams();
        searchSolidFoodReqParams.keyWord = searchKey;
        // Uses the page advanced by the last success, so a failed load-more leaves pageNumber
        // unchanged and the next attempt asks for the same page.
        searchSolidFoodReqParams.currentPage = pageNumber;
        searchSolidFoodReqParams.pageSize = 20;

        mBaseModel.getFoodListBean(searchSolidFoodReqParams).subscribe(new HttpRxObserver<BaseSearchListResponse<SolidFoodSearchBean>>(mView.getViewContext(), this + "getFoodListBean") {
            @Override
            public void success(BaseSearchListResponse<SolidFoodSearchBean> solidFoodSearchBeanBaseSearchListResponse) {
                // The indicator is closed before any checks, so every success path ends it.
                mView.finishLoadMore();

                // A null response or empty data ends paging with a toast, and pageNumber does not
                // advance.
                if (solidFoodSearchBeanBaseSearchListResponse == null) {
                    mView.showMsg("没有更多数据了");
                    return;
                }
                ArrayList<SolidFoodSearchBean> data = solidFoodSearchBeanBaseSearchListResponse.getData();
                if (CollectionUtils.isEmpty(data)) {
                    mView.showMsg("没有更多数据了");
                    return;
                }

                pageNumber++;

                // Example: 20 items held and 20 new ones give notifyItemRangeInserted(20, 20).
                int oldListCount = holdDataList.size();
                List<SolidFoodItemVO> newDataList = ConvertToSolidFoodItemVO.searchListToSolidFoodItemVO(data);
                holdDataList.addAll(newDataList);

                adapter.setData(holdDataList);
                adapter.notifyItemRangeInserted(oldListCount,newDataList.size());
            }

            @Override
            public void fail(Throwable error) {

                // On failure a toast shows and the indicator closes, and the items already shown
                // stay in place.
                mView.showMsg("网络开小差,请稍后重试");
                mView.finishLoadMore();
            }
        });
    }
}
