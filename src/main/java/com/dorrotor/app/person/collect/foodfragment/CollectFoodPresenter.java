/*
 * Fetches collected recipes page by page, 20 items per request, converts them to list items and
 * feeds them into a recipe adapter it builds for the view. init resets paging and replaces the
 * held list, while loadMoreData appends the next page and notifies only the inserted range.
 * pageNumber names the next page to request and advances only after a non-empty page arrives. The
 * adapter field is set by getAdapter, so that call has to happen before any response is handled.
 */
package com.dorrotor.app.person.collect.foodfragment;

import android.graphics.Color;
import android.view.View;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.common.solidfood.ConvertToSolidFoodItemVO;
import com.dorrotor.base_lib.common.solidfood.RecipeListAdapter;
import com.dorrotor.base_lib.common.solidfood.RecipePostVH;
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodItemVO;
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.NativeConvertExBean;
import com.dorrotor.base_lib.model.PersonalCenterModel;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.req.SearchSolidFoodReqParams;
import com.dorrotor.base_lib.net.res.solidfood.MyCollectBean;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectFoodPresenter implements CollectFoodContract.Presenter {

    /**
     * Set in getAdapter; both request callbacks write into whichever adapter was built last.
     */
    public RecipeListAdapter adapter;
    public int pageNumber = 1;

    public final CollectFoodContract.View mView;
    /**
     * A single list shared with the adapter through setData; init clears and refills it, and
     * loadMoreData appends to it.
     */
    public final List<SolidFoodItemVO> holdDataList = new ArrayList<>();

    public CollectFoodPresenter(CollectFoodContract.View view) {
        this.mView = view;
    }

    /**
     * Each call builds a new adapter and stores it in the field that later responses update.
     */
    @Override
    public RecipeListAdapter getAdapter() {
        (adapter = new RecipeListAdapter(mView.getViewContext(), new RecipePostVH.RecipePostInteractionListener() {
            @Override
            public boolean getTagClickable() {
                return true;
            }
        }) {
            @Override
            public StaggeredGridLayoutHelper wrapperLayoutHelper(StaggeredGridLayoutHelper layoutHelper) {
                // Gives the grid section a fixed background color behind the items.
                layoutHelper.setBgColor(Color.parseColor("#f5f5f5"));
                return layoutHelper;
            }
        })
        .setRecipeEventListener(new RecipePostVH.OnEventListener() {
            @Override
            public void onClickItem(View view, SolidFoodRecipeItemVO item, int position) {
                // Item clicks are only reported to exposure tracking from here.
                ExposureTracker.newInstance()
                        .exViewClick(view);
            }

            @Override
            public void onBindRecipeItemView(View view, SolidFoodRecipeItemVO item, int position) {
                // Registers the bound card for exposure tracking with a one-based rank, so
                // position 0 is reported as 1. A null id builds the detail link with id 0.
                ExposureTracker.newInstance()
                        .initExposureNativeView(
                                view,
                                View.VISIBLE,
                                new NativeConvertExBean(
                                        "我的收藏页_食谱",
                                        item.getTitle(),
                                        item.getId() + "",
                                        "辅食菜谱",
                                        position + 1,
                                        AppUrlAddress.getMicroFuShiDetailUrl(item.getId() == null ? 0 : item.getId())
                                )
                        );
            }

            @Override
            public void onBindTagView(View view, SolidFoodRecipeItemVO.TagVO tagVO, int position) {
                // Tags are tracked the same way, with the tag name folded into the title and no
                // detail link.
                ExposureTracker.newInstance()
                        .initExposureNativeView(view,
                                View.VISIBLE,
                                new NativeConvertExBean(
                                        "我的收藏页_食谱",
                                        "我的收藏页_食谱_标签_" + tagVO.getTagName(),
                                        tagVO.getTagId() + "",
                                        "辅食菜谱",
                                        position + 1,
                                        ""
                                )
                        );
            }

            @Override
            public void onClickRecipeTag(View view) {
                ExposureTracker.newInstance()
                        .exViewClick(view);
            }
        });
        return adapter;
    }

    @Override
    public void init() {
        // A refresh always starts from page 1, and a failed refresh leaves pageNumber at 1.
        pageNumber = 1;
        SearchSolidFoodReqParams req = new SearchSolidFoodReqParams();
        req.currentPage = pageNumber;
        req.pageSize = 20;
        PersonalCenterModel.newInstance()
                .getColectFoodListBean(req)
                .subscribe(new HttpRxObserver<BaseListResponse<MyCollectBean>>(mView.getContext(), this + "init") {
                    @Override
                    public void success(BaseListResponse<MyCollectBean> bean) {
                        // The refresh animation is ended before any branch, so it stops on null,
                        // empty and filled responses alike.
                        mView.refreshFinish();
                        if (bean == null) {
                            mView.onInitData(null);
                            mView.showEmpty();
                            return;
                        }
                        ArrayList<MyCollectBean> dataList = bean.getData();
                        // Reported before the empty check, so the host learns about an empty first
                        // page as well as a filled one.
                        mView.onInitData(dataList);
                        if (CollectionUtils.isEmpty(dataList)) {
                            mView.refreshFinish();
                            mView.showEmpty();
                            return;
                        }

                        mView.showContent();
                        // Example: page 1 arrives with items, so pageNumber becomes 2 and the next
                        // load-more asks for page 2.
                        pageNumber++;
                        // Clearing before adding makes a refresh replace the old items instead of
                        // appending duplicates.
                        holdDataList.clear();
                        List<SolidFoodItemVO> convertVoList = ConvertToSolidFoodItemVO.collectListToSolidFoodItemVO(dataList);
                        holdDataList.addAll(convertVoList);
                        adapter.setData(holdDataList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail(Throwable t) {
                        mView.refreshFinish();
                        // A failed refresh switches the view to its error state and also shows a
                        // toast.
                        mView.showError();
                        mView.showMsg("网络开小差,请稍后重试");
                    }
                });
    }

    @Override
    public void loadMoreData() {
        SearchSolidFoodReqParams req = new SearchSolidFoodReqParams();
        // Uses the current pageNumber without resetting it, so the request asks for the page after
        // the last one that had data.
        req.currentPage = pageNumber;
        req.pageSize = 20;
        PersonalCenterModel.newInstance()
                .getColectFoodListBean(req)
                .subscribe(new HttpRxObserver<BaseListResponse<MyCollectBean>>(mView.getContext(), this + "loadMoreData") {
                    @Override
                    public void onNext(BaseListResponse<MyCollectBean> bean) {
                        mView.finishLoadMore();
                        if (bean == null) {
                            mView.showMsg("没有更多数据了");
                            return;
                        }
                        ArrayList<MyCollectBean> dataList = bean.getData();
                        // An empty page leaves pageNumber unchanged, so the next pull asks for the
                        // same page again.
                        if (CollectionUtils.isEmpty(dataList)) {
                            mView.showMsg("没有更多数据了");
                            return;
                        }
                        pageNumber++;
                        // Example: 20 items held and 20 new ones converted gives
                        // notifyItemRangeInserted(20, 20). The converted count is used because
                        // those are the rows actually added to the list.
                        int oldIndex = holdDataList.size();
                        List<SolidFoodItemVO> convertVoList = ConvertToSolidFoodItemVO.collectListToSolidFoodItemVO(dataList);
                        holdDataList.addAll(convertVoList);
                        adapter.setData(holdDataList);
                        adapter.notifyItemRangeInserted(oldIndex, convertVoList.size());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure pageNumber is not advanced, so the next attempt requests the
                        // same page.
                        mView.showMsg("网络开小差,请稍后重试");
                        mView.finishLoadMore();
                    }
                });
    }
}
