/*
 * Presenter for the solid-food home screen: it builds the section adapters for a virtual-layout
 * list and fills them from network responses. The view first asks the get*Adapter methods for
 * adapters, and each method stores its adapter in a public field. Then init starts the menu,
 * banner, cookbook and feed requests, and their callbacks write straight into those fields, so the
 * adapters have to exist before any response arrives. The bottom feed pages a recipe source and a
 * page-item source together, keeping page counters and totals in shared fields. Once the page-item
 * source is used up, it pages recipes alone.
 */
package com.ralvavan.fushi.home.food;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.common.solidfood.ConvertToSolidFoodItemVO;
import com.dorrotor.base_lib.common.solidfood.RecipeListAdapter;
import com.dorrotor.base_lib.common.solidfood.RecipePlaceholderVH;
import com.dorrotor.base_lib.common.solidfood.RecipePostVH;
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodItemVO;
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodPlaceHolderVO;
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.NativeConvertExBean;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.solidfood.FuShiHomeListReq;
import com.dorrotor.base_lib.net.req.solidfood.SolidFoodsHomeReq;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.net.res.banner.FushiIndexBannerBean;
import com.dorrotor.base_lib.net.res.solidfood.CookBookBean;
import com.dorrotor.base_lib.net.res.solidfood.CookBookListResponse;
import com.dorrotor.base_lib.net.res.solidfood.FoodHomeFlowWrapper;
import com.dorrotor.base_lib.net.res.solidfood.PageQueryFeedSourceListRes;
import com.dorrotor.base_lib.net.res.solidfood.RecipeRecommendListRes;
import com.dorrotor.base_lib.net.res.solidfood.SolidFoodsHomeRes;
import com.dorrotor.base_lib.resource.ResourceManager;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNSolidFoodResult;
import com.ralvavan.fushi.home.food.adapter.BabyInfoAdapter;
import com.ralvavan.fushi.home.food.adapter.BabyInfoOldAdapter;
import com.ralvavan.fushi.home.food.adapter.CookBookAdapter;
import com.ralvavan.fushi.home.food.adapter.FoodKnowAdapter;
import com.ralvavan.fushi.home.food.adapter.FoodMenuAdapter;
import com.ralvavan.fushi.home.food.adapter.FuShiBannerAdapter;
import com.ralvavan.fushi.home.food.adapter.LoadAllAdapter;
import com.ralvavan.fushi.home.food.adapter.ModuleTitleAdapter;
import com.ralvavan.nicobox.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FuShiHomePresenter implements FuShiHomeContract.Presenter {

    /**
     * Supplies the context, the layout mode and the load-more callbacks; the context field is
     * captured from it once, in the constructor.
     */
    public final FuShiHomeContract.View mView;
    private final Context context;

    /**
     * Only one of these two is created, chosen by isColumnTabMode in getTopBabyInfoAdapter;
     * getFoodMenuData branches on the same flag, so the mode has to stay the same between the two
     * calls.
     */
    public BabyInfoAdapter babyInfoAdapter;
    public BabyInfoOldAdapter babyInfoOldAdapter;

    public FoodMenuAdapter foodMenuAdapter;
    public FuShiBannerAdapter foodMenuUpBannerAdapter;
    public FuShiBannerAdapter foodMenuDownBannerAdapter;
    public ModuleTitleAdapter foodKnowTitleAdapter;
    public FoodKnowAdapter foodKnowAdapter;
    public ModuleTitleAdapter cookbookTitleAdapter;
    public CookBookAdapter cookBookAdapter;
    public FuShiBannerAdapter cookBookDownBannerAdapter;
    public ModuleTitleAdapter foodFlowTitleAdapter;
    public RecipeListAdapter mFoodFlowAdapter;
    /**
     * Converted feed items shown by mFoodFlowAdapter, gathered across pages; a refresh replaces
     * the list with a new one, and load-more appends to it.
     */
    public List<SolidFoodItemVO> holdDataList;
    public LoadAllAdapter loadAllAdapter;

    private static final String Page_Name = "辅食大全主页";
    /**
     * Current-page fields count the pages already received, and the next request asks for current
     * + 1. A total of -1 means no response yet, which canLoadMore treats as more being available.
     */
    public int pageCurrentPage = 0;
    public int pageTotalNum = -1;
    /**
     * Recipes come 48 per page, while the page-item source is asked for 8 per page in
     * obtainFlowInitData.
     */
    private final int recipePageSize = 48;
    public int recipeCurrentPage = 0;
    public int recipeTotalNum = -1;
    /**
     * Raw items received so far from each source; their sizes are compared with the totals to
     * decide paging and the load-all footer.
     */
    public final List<PageQueryFeedSourceListRes.PageQueryFeedSourceListResItem> pageList = new ArrayList<>();
    public final List<RecipeRecommendListRes.RecipeRecommendListResItem> recipeList = new ArrayList<>();


    public FuShiHomePresenter(FuShiHomeContract.View view) {
        this.mView = view;
        this.context = view.getViewContext();
    }

    /**
     * Fires four independent requests with no ordering between them; each callback fills its own
     * adapters whenever it completes.
     */
    @Override
    public void init() {
        getFoodMenuData();
        getBannerData();
        getCookBookData();
        obtainFlowInitData(false);
    }


    /**
     * Fetches the resource slot for this page and delivers it on the main thread so the view can
     * show it; failures are only logged.
     */
    @Override
    public void initResource() {
        ResourceManager.newInstance()
                .getResource("APP_COMP_FOOD")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<Pair<AdPopupHo, AdPopupDetailHo>>(context, this + "getResource") {
                    @Override
                    public void success(Pair<AdPopupHo, AdPopupDetailHo> data) {
                        mView.showResourcePlaceholder(data);
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Requests the menu and knowledge data with bizType 101 and solidFoodType 1.
     */
    private void getFoodMenuData() {
        SolidFoodsHomeReq req = new SolidFoodsHomeReq();
        req.setBizType(101);
        req.setSolidFoodType(1);
        ServiceFactory.getServiceFactory().getKnowledgeService().solidFoodsHomelore(req)
                .compose(RxHelper.<SolidFoodsHomeRes>handleResult())
                .subscribe(new HttpRxObserver<SolidFoodsHomeRes>(context, this + "solidFoodsHomelore") {
                    @Override
                    public void success(SolidFoodsHomeRes data) {
                        // Called before the null check and again in fail, so the view is told
                        // initial data finished whether the response is full, empty or an error.
                        mView.onDataInit();
                        if (data == null) {
                            return;
                        }
                        // Fills whichever baby-info adapter getTopBabyInfoAdapter created for the
                        // current mode; only the column-tab mode also notifies the view.
                        if (mView.isColumnTabMode()) {
                            babyInfoAdapter.setData(data.getUserInfo());
                            mView.notifyShowBabyInfo();
                        } else {
                            babyInfoOldAdapter.setData(data.getUserInfo());
                        }
                        foodMenuAdapter.setData(data);

                        // The knowledge title is visible only when relaList is non-null and
                        // non-empty, so an empty section shows no header.
                        foodKnowTitleAdapter.setData("辅食小知识", data.getRelaList() != null && data.getRelaList().size() > 0, R.color.base_whiteFFF);
                        foodKnowAdapter.setData(data.getRelaList());
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.onDataInit();
                    }
                });
    }

    /**
     * One banner response feeds three slots; the type numbers 1, 2 and 3 select the image for the
     * upper menu, lower menu and below-cookbook slots.
     */
    private void getBannerData() {
        CouponModel.newInstance()
                .getBanner("FUSHI_INDEX_BANNER")
                .subscribe(new HttpRxObserver<BannerBean>(context, this + "getBanner") {
                    @Override
                    public void success(BannerBean data) {
                        if (data == null) {
                            return;
                        }
                        updateBannerData(foodMenuUpBannerAdapter, data, 1);
                        updateBannerData(foodMenuDownBannerAdapter, data, 2);
                        updateBannerData(cookBookDownBannerAdapter, data, 3);
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Picks the image for the given slot type from the response, hands it to the adapter, and
     * reports a popup-view event carrying the image's location tag and link under this page's
     * name.
     */
    public void updateBannerData(FuShiBannerAdapter adapter, BannerBean data, int type) {
        FushiIndexBannerBean.BannerImageBean bannerBean = FushiIndexBannerBean.getImageBean(data, type);
        adapter.setData(bannerBean);

        CommonPopupViewBean.Builder builder = new CommonPopupViewBean.Builder();
        builder.popupType(bannerBean.getLocationTag());
        builder.adLink(bannerBean.getLink());
        builder.popupPosition(Page_Name);
        Tracker.App.popupView(builder);
    }

    /**
     * Loads recipe categories with bizType 101; both null checks return before touching the
     * adapters, leaving the title and list as they were.
     */
    private void getCookBookData() {

        SolidFoodsHomeReq req = new SolidFoodsHomeReq();
        req.setBizType(101);
        ServiceFactory.getServiceFactory().getKnowledgeService().solidFoodstagCategoryList(req)
                .compose(RxHelper.<CookBookListResponse>handleResult())
                .subscribe(new HttpRxObserver<CookBookListResponse>(context, this + "solidFoodstagCategoryList") {
                    @Override
                    public void success(CookBookListResponse data) {
                        if (data == null) {
                            return;
                        }
                        if (data.getData() == null) {
                            return;
                        }

                        List<CookBookBean> list = data.getData();
                        // The category title shows only when the list has at least one entry.
                        cookbookTitleAdapter.setData("食谱分类", list.size() > 0, R.color.base_whiteFFF);
                        cookBookAdapter.setData(list);
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Creates the mode's adapter on first call and returns the same instance afterwards, unlike
     * the other getters, which build a new adapter on every call and overwrite their field.
     */
    @Override
    public DelegateAdapter.Adapter getTopBabyInfoAdapter() {
        if (mView.isColumnTabMode()) {
            if (babyInfoAdapter == null) {
                babyInfoAdapter = new BabyInfoAdapter(mView.getViewContext());
            }
            return babyInfoAdapter;
        } else {
            if (babyInfoOldAdapter == null) {
                babyInfoOldAdapter = new BabyInfoOldAdapter(mView.getViewContext());
            }
            return babyInfoOldAdapter;
        }

    }

    @Override
    public FoodMenuAdapter getFoodMenuAdapter() {
        // The menu background is a fixed yellow in column-tab mode and a resource grey otherwise.
        foodMenuAdapter = new FoodMenuAdapter(mView.getViewContext(), mView.isColumnTabMode() ? Color.parseColor("#FFDA56") : ContextCompat.getColor(mView.getViewContext(), R.color.base_f5f5f5));
        return foodMenuAdapter;
    }

    /**
     * Each title getter replaces its field, so callbacks update whichever instance was created
     * most recently.
     */
    public ModuleTitleAdapter getFoodKnowTitleAdapter() {
        foodKnowTitleAdapter = new ModuleTitleAdapter(mView.getViewContext());
        return foodKnowTitleAdapter;
    }

    @Override
    public FoodKnowAdapter getFoodKnowAdapter() {
        foodKnowAdapter = new FoodKnowAdapter(mView.getViewContext());
        return foodKnowAdapter;
    }

    public ModuleTitleAdapter getCookbookTitleAdapter() {
        cookbookTitleAdapter = new ModuleTitleAdapter(mView.getViewContext());
        return cookbookTitleAdapter;
    }

    public CookBookAdapter getCookbookAdapter() {
        cookBookAdapter = new CookBookAdapter(mView.getViewContext());
        return cookBookAdapter;
    }

    public LoadAllAdapter getLoadAllAdapter() {
        loadAllAdapter = new LoadAllAdapter(mView.getViewContext());
        return loadAllAdapter;
    }

    public ModuleTitleAdapter getFoodFlowTitleAdapter() {
        foodFlowTitleAdapter = new ModuleTitleAdapter(mView.getViewContext());
        return foodFlowTitleAdapter;
    }

    /**
     * Each banner getter builds a fresh adapter tagged with the page name; the three differ only
     * in the two boolean flags passed to the constructor.
     */
    public FuShiBannerAdapter getFoodMenuUpBannerAdapter() {
        foodMenuUpBannerAdapter = new FuShiBannerAdapter(mView.getViewContext(), false, false);
        foodMenuUpBannerAdapter.setPageName(Page_Name);
        return foodMenuUpBannerAdapter;
    }


    public FuShiBannerAdapter getFoodMenuDownBannerAdapter() {
        foodMenuDownBannerAdapter = new FuShiBannerAdapter(mView.getViewContext(), false, true);
        foodMenuDownBannerAdapter.setPageName(Page_Name);
        return foodMenuDownBannerAdapter;
    }

    public FuShiBannerAdapter getCookBookDownBannerAdapter() {
        cookBookDownBannerAdapter = new FuShiBannerAdapter(mView.getViewContext(), true, false);
        cookBookDownBannerAdapter.setPageName(Page_Name);
        return cookBookDownBannerAdapter;
    }


    /**
     * Feed adapter whose tags are always clickable; its layout helper gets 16dp padding on every
     * side and a light grey background.
     */
    @Override
    public RecipeListAdapter getFoodFlowAdapter() {
        mFoodFlowAdapter = new RecipeListAdapter(mView.getViewContext(), new RecipePostVH.RecipePostInteractionListener() {

            @Override
            public boolean getTagClickable() {
                return true;
            }
        }) {
            @Override
            public StaggeredGridLayoutHelper wrapperLayoutHelper(StaggeredGridLayoutHelper layoutHelper) {
                layoutHelper.setPaddingLeft(ScreenUtils.dp2px(16));
                layoutHelper.setPaddingRight(ScreenUtils.dp2px(16));
                layoutHelper.setPaddingTop(ScreenUtils.dp2px(16));
                layoutHelper.setPaddingBottom(ScreenUtils.dp2px(16));
                layoutHelper.setBgColor(Color.parseColor("#f5f5f5"));
                return layoutHelper;
            }
        };

        // Placeholder items record a yield-trace entry and an exposure click when tapped, and
        // register exposure when bound.
        mFoodFlowAdapter.setPlaceHolderEventListener(new RecipePlaceholderVH.OnEventListener() {
            @Override
            public void onClickItem(View v, int position, SolidFoodPlaceHolderVO itemVO) {
                YNSolidFoodResult.SolidFoodIndex.INSTANCE.recordRecipeIndexFeedPlaceHolder(position, itemVO);
                ExposureTracker.newInstance().exViewClick(v);
            }

            @Override
            public void onBindPlaceHolderView(int position, View v, SolidFoodPlaceHolderVO itemVO) {
                // Exposure registration is wrapped so that an exception while building the bean is
                // only logged and never breaks item binding; the position is passed 1-based.
                try {
                    ExposureTracker.newInstance()
                            .initExposureNativeView(v, 0, new NativeConvertExBean(Page_Name, itemVO.getPicture(), "" + itemVO.getId(), "底部辅食食谱", position + 1,
                                    itemVO.getUrl()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Recipe items and their tags report exposure clicks; a recipe click also records its feed
        // position for yield tracing.
        mFoodFlowAdapter.setRecipeEventListener(new RecipePostVH.OnEventListener() {
            @Override
            public void onClickItem(View v, SolidFoodRecipeItemVO itemVO, int position) {
                // 底部信息流 点击食谱
                ExposureTracker.newInstance().exViewClick(v);
                YNSolidFoodResult.SolidFoodIndex.INSTANCE.recordRecipeIndexFeedFlow(position, itemVO);
            }

            @Override
            public void onClickRecipeTag(View v) {
                ExposureTracker.newInstance().exViewClick(v);
            }

            @Override
            public void onBindRecipeItemView(View v, SolidFoodRecipeItemVO itemVO, int position) {
                try {
                    // A null recipe id becomes 0 before the detail URL is built, so the URL helper
                    // always gets a primitive long.
                    ExposureTracker.newInstance()
                            .initExposureNativeView(v, 0, new NativeConvertExBean(Page_Name, itemVO.getTitle(), "" + itemVO.getId(), "底部辅食食谱", position + 1,
                                    AppUrlAddress.getMicroFuShiDetailUrl(itemVO.getId() == null ? 0L : itemVO.getId().longValue())));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onBindTagView(View v, SolidFoodRecipeItemVO.TagVO itemVO, int position) {
                try {
                    // Tag exposures are titled with the page name joined to the tag name and link
                    // to that tag's list URL; a null tag id becomes 0.
                    ExposureTracker.newInstance()
                            .initExposureNativeView(v, 0, new NativeConvertExBean(Page_Name, Page_Name + "_标签_" + itemVO.getTagName(), "" + itemVO.getTagId(), "底部辅食食谱", position + 1,
                                    AppUrlAddress.getMicroFuShiTagListUrl(itemVO.getTagId() == null ? 0L : itemVO.getTagId().longValue())));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        return mFoodFlowAdapter;
    }

    /**
     * Loads the next page of both feed sources at once. With isLoadMore false, all counters,
     * totals and lists are reset first, so the first call asks for recipe page 1 of 48 and
     * page-item page 1 of 8.
     */
    public void obtainFlowInitData(boolean isLoadMore) {
        if (!isLoadMore) {
            pageCurrentPage = 0;
            pageTotalNum = -1;
            recipeCurrentPage = 0;
            recipeTotalNum = -1;
            holdDataList = new ArrayList<>();
            pageList.clear();
            recipeList.clear();
        }

        FuShiHomeListReq reqRecipe = new FuShiHomeListReq(101, recipePageSize, recipeCurrentPage + 1);
        FuShiHomeListReq reqPage = new FuShiHomeListReq(101, 8, pageCurrentPage + 1);
        // zip emits only after both requests succeed, pairing their responses in one wrapper; if
        // either request errors, fail runs and neither response is applied.
        Observable.zip(generateRecipeObserver(reqRecipe), generatePageObserver(reqPage), (rsp1, rsp2) -> {
            final FoodHomeFlowWrapper result = new FoodHomeFlowWrapper();
            result.setRecipeRes(rsp1);
            result.setPageRes(rsp2);
            return result;
        }).subscribe(new HttpRxObserver<FoodHomeFlowWrapper>("FoodHomeFlowWrapper") {
            @Override
            public void start(Disposable d) {

            }

            @Override
            public void success(FoodHomeFlowWrapper data) {
                // Only load-more calls end the view's load-more state; a refresh does not call it.
                if (isLoadMore) {
                    mView.loadMoreFinish();
                }
                if (data == null) {
                    return;
                }

                // Each source's counter advances only when its response is present; a null total
                // is stored as 0, not left at -1.
                if (data.getRecipeRes() != null) {
                    Integer totalNum = data.getRecipeRes().getTotalNumber();
                    recipeTotalNum = totalNum == null ? 0 : totalNum;
                    recipeCurrentPage++;
                    List<RecipeRecommendListRes.RecipeRecommendListResItem> resultList = data.getRecipeRes().getData();
                    if (!CollectionUtils.isEmpty(resultList)) {
                        recipeList.addAll(resultList);
                    }
                }

                if (data.getPageRes() != null) {
                    Integer totalNum = data.getPageRes().getTotalNumber();
                    pageTotalNum = totalNum == null ? 0 : totalNum;
                    pageCurrentPage++;
                    List<PageQueryFeedSourceListRes.PageQueryFeedSourceListResItem> resultList = data.getPageRes().getData();
                    if (!CollectionUtils.isEmpty(resultList)) {
                        pageList.addAll(resultList);
                    }
                }

                // Only this call's two responses are converted and appended, merging recipes with
                // page items, while the guard tests the accumulated recipe count.
                if (recipeList.size() > 0) {
                    List<SolidFoodItemVO> solidFoodItemVOList = ConvertToSolidFoodItemVO.fuShiFeedListToSolidFoodItemVO(data.getRecipeRes().getData(), data.getPageRes().getData());
                    int size = solidFoodItemVOList == null ? 0 : solidFoodItemVOList.size();
                    if (size > 0) {
                        holdDataList.addAll(solidFoodItemVOList);
                    }
                    // The feed title shows once any converted item exists, and the whole list is
                    // handed over again followed by a full refresh.
                    foodFlowTitleAdapter.setData("为你的宝贝下厨吧", holdDataList.size() > 0, R.color.base_f5f5f5);
                    mFoodFlowAdapter.setData(holdDataList);
                    mFoodFlowAdapter.notifyDataSetChanged();
                }
                // The load-all footer turns on once received recipes reach the total; with a total
                // of 100, pages of 48, 48 and 4 give 100 >= 100 after the third load.
                loadAllAdapter.setData(recipeList.size() >= recipeTotalNum, R.color.base_f5f5f5);

            }


            @Override
            public void fail(Throwable e) {
                if (isLoadMore) {
                    mView.loadMoreFinish();
                }
            }
        });

    }

    /**
     * Before any response the total is -1, so loading is allowed. After that, 96 received of 100
     * returns true and 100 of 100 returns false.
     */
    @Override
    public boolean canLoadMore() {
        if (recipeTotalNum == -1) {
            return true;
        }
        return recipeTotalNum > recipeList.size();
    }

    /**
     * While page items are below their total, both sources are paged together; once they reach it
     * (for example 8, 16, then 20 of a total of 20), only recipes are requested.
     */
    @Override
    public void loadMoreRecipe() {
        if (pageList.size() >= pageTotalNum) {
            getRecipeRecommend();
        } else {
            obtainFlowInitData(true);
        }
    }

    /**
     * Fetches the next recipe page alone and converts it with no page items, so nothing new is
     * merged in.
     */
    private void getRecipeRecommend() {
        FuShiHomeListReq req = new FuShiHomeListReq(101, recipePageSize, recipeCurrentPage + 1);
        generateRecipeObserver(req)
                .subscribe(new HttpRxObserver<RecipeRecommendListRes>(context, this + "generateRecipeObser") {

                    @Override
                    public void success(RecipeRecommendListRes data) {
                        mView.loadMoreFinish();
                        // Both null checks return before the counter moves, so the same page
                        // number is requested again on the next load-more.
                        if (data == null) {
                            return;
                        }

                        List<RecipeRecommendListRes.RecipeRecommendListResItem> resultData = data.getData();
                        if (resultData == null) {
                            return;
                        }

                        // The counter and total update even when the page is empty, but the
                        // adapter refreshes only when the page returned items.
                        recipeCurrentPage++;

                        Integer totalNum = data.getTotalNumber();
                        recipeTotalNum = totalNum == null ? 0 : totalNum;
                        recipeList.addAll(resultData);
                        int size = resultData.size();
                        if (size > 0) {
                            //添加到现有的数据列表后面
                            List<SolidFoodItemVO> solidFoodItemVOList = ConvertToSolidFoodItemVO.fuShiFeedListToSolidFoodItemVO(resultData, null);
                            int holdSize = solidFoodItemVOList.size();
                            if (holdSize > 0) {
                                holdDataList.addAll(solidFoodItemVOList);
                            }
                            mFoodFlowAdapter.setData(holdDataList);
                            mFoodFlowAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.loadMoreFinish();
                    }
                });
    }


    /**
     * Shared request builders, used both by the zipped feed load and by the recipe-only load;
     * handleResult is applied to each response.
     */
    private Observable<RecipeRecommendListRes> generateRecipeObserver(FuShiHomeListReq req) {
        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .recipeRecommendList(req)
                .compose(RxHelper.<RecipeRecommendListRes>handleResult());
    }

    private Observable<PageQueryFeedSourceListRes> generatePageObserver(FuShiHomeListReq req) {
        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .pageQueryFeedSourceList(req)
                .compose(RxHelper.<PageQueryFeedSourceListRes>handleResult());
    }


}
