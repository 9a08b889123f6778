/*
 * Loads college category course lists through CollegeCategoryModel and pushes them to the contract
 * view in one of two modes. In single-category mode, init fetches page 1 and wraps it as one group
 * named after categoryName, and loadMoreData fetches later pages that the view appends;
 * currentPage and noMoreData carry the paging state between these calls. In recommend mode,
 * initRecommend sends one page-1 request per category ID in parallel and collects the non-empty
 * answers into dataList and showDataList. Only after every request has answered does it sort the
 * groups by category ID and show them with titles. obtainBanner fetches the category banner
 * separately and passes it to the view.
 */
package mall.dorrotor.com.category.fragment;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.knowledge.banner.KnowledgeBannerManager;
import com.dorrotor.base_lib.model.CollegeCategoryModel;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.res.CollegeCategoryCourseListRes;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;

public class CollegeCategoryFragmentPresenter implements CollegeCategoryFragmentContract.Presenter{

    public CollegeCategoryFragmentContract.View mView;
    /**
     * Groups in the order their responses arrived; showDataList is the copy handed to the view,
     * and showSortData reorders it in place.
     */
    private ArrayList<ArrayList<CollegeCategoryCourseListRes>> dataList;
    private ArrayList<ArrayList<CollegeCategoryCourseListRes>> showDataList;
    private Context context;
    /**
     * Set once the first non-empty recommend group arrives; neither init nor initRecommend resets
     * it.
     */
    private boolean hasShowView;

    /**
     * Items requested per page, both for single-category paging and for each recommend group.
     */
    private final int pageSize = 20;
    /**
     * Next page to request. It starts at 1 and grows only after a single-category response that
     * has data, so an empty or failed page is requested again on the next load.
     */
    public int currentPage;
    /**
     * True when the last response reports a totalPage that is not above its currentPage; for
     * example, totalPage 3 and currentPage 3 give true.
     */
    public boolean noMoreData;
    public String categoryName;
    /**
     * Number of recommend requests answered so far, whether they succeeded or failed; it is
     * compared with the expected count to decide when to render.
     */
    private int recommendSize;

    public CollegeCategoryFragmentPresenter(CollegeCategoryFragmentContract.View view){
        this.mView = view;
        this.dataList = new ArrayList<>();
        this.showDataList = new ArrayList<>();
        context = mView.getViewContext();
    }

    //初始化分类
    @Override
    public void init(long categoryId, String categoryName) {
        currentPage = 1;
        dataList.clear();
        showDataList.clear();
        this.categoryName = categoryName;
        // This is a page-1 load, so its result replaces the view's groups, and an empty or failed
        // answer shows the empty or error state.
        queryCourseList(categoryId, false);
    }

    //初始化推荐分类列表
    @Override
    public void initRecommend(ArrayList<Long> sortIdList, ArrayList<String> groupNameList) {
        currentPage = 1;
        recommendSize = 0;
        dataList.clear();
        showDataList.clear();
        //每项推荐内容的名称
        ArrayList<String> eachGroupNameList = new ArrayList<>();
        //分类以及推荐内容一一对应的分组ID
        ArrayList<Long> groupIdList = new ArrayList<>();
        int sortIdSize = CollectionUtils.size(sortIdList);
        for(int i = 0; i < sortIdSize; i++) {
            int groupNameSize = CollectionUtils.size(groupNameList);
            // Category IDs without a matching group name are dropped, so 4 IDs and 3 names send
            // only 3 requests.
            if(i >= groupNameSize) break;

            long categoryId = sortIdList.get(i);
            String groupName = groupNameList.get(i);

            //调用接口获取推荐内容每项数据
            CollegeCategoryModel.newInstance().getCollegeCategoryCourseList(currentPage, pageSize, categoryId)
                    .subscribe(new HttpRxObserver<BaseListResponse<CollegeCategoryCourseListRes>>(context, this + "getCollegeCategoryCourseList" + categoryId) {
                        @Override
                        public void success(BaseListResponse<CollegeCategoryCourseListRes> res) {
                            // Success and fail both feed the same collector and pass the loop's
                            // own bound (the smaller of the two list sizes) as the expected count,
                            // so rendering waits for every request.
                            addDataToRecommendList(res.getData(), eachGroupNameList, groupName, groupIdList, Math.min(sortIdList.size(), CollectionUtils.size(groupNameList)), categoryId);
                        }

                        @Override
                        public void fail(Throwable e) {
                            // A failed group is passed as null, so it counts toward recommendSize
                            // without adding any data.
                            addDataToRecommendList(null, eachGroupNameList, groupName, groupIdList, Math.min(sortIdList.size(), CollectionUtils.size(groupNameList)), categoryId);
                        }
                    });
        }
    }

    //调用接口完成后将每项数据数据添加到总数据集的对应位置
    public void addDataToRecommendList(ArrayList<CollegeCategoryCourseListRes> addData, ArrayList<String> eachGroupNameList, String groupName, ArrayList<Long> sortIdList, int size, long categoryId) {
        // Counted before the emptiness check, so empty and failed groups still move the count
        // toward size.
        recommendSize ++;
        //非空添加到总集合
        if(dataList != null && !CollectionUtils.isEmpty(addData)) {
            dataList.add(addData);

            if(hasShowView && dataList.size() == showDataList.size()) return;

            hasShowView = true;
            showDataList.clear();
            showDataList.addAll(dataList);
            // The name list and the ID list grow only with non-empty groups, which keeps them
            // index-aligned with showDataList for the sort.
            eachGroupNameList.add(groupName);
            sortIdList.add(categoryId);

        }
        //最后一组调用接口返回后显示数据
        if(recommendSize == size) {
            // Reached once, when the last request answers; if every group was empty or failed, the
            // view shows the empty state.
            if(CollectionUtils.isEmpty(showDataList)) {
                mView.showEmpty();
            }else {
                mView.showContent();
                //显示数据前先将数据排序
                showSortData(sortIdList, eachGroupNameList, showDataList);
            }
        }
    }

    //显示分类推荐内容前先按sortId从小到大排序
    public void showSortData(ArrayList<Long> sortIdList, ArrayList<String> eachGroupNameList, ArrayList<ArrayList<CollegeCategoryCourseListRes>> dataList) {
        // Bubble sort over three parallel lists that swaps the ID, the name and the group at the
        // same index, so they stay paired. For example, IDs that arrived as [20, 30, 10] end as
        // [10, 20, 30], with names and groups moved alongside.
        int sortIdSize = sortIdList.size();
        for(int i = 0; i < sortIdSize - 1; i ++) {
            for (int j = 0; j < sortIdSize - 1 - i; j ++) {
                if(sortIdList.get(j) > sortIdList.get(j + 1)) {
                    long temp = sortIdList.get(j);
                    String tempName = eachGroupNameList.get(j);
                    ArrayList<CollegeCategoryCourseListRes> tempData = dataList.get(j);
                    sortIdList.set(j, sortIdList.get(j + 1));
                    eachGroupNameList.set(j, eachGroupNameList.get(j + 1));
                    dataList.set(j, dataList.get(j + 1));
                    sortIdList.set(j + 1, temp);
                    eachGroupNameList.set(j + 1, tempName);
                    dataList.set(j + 1, tempData);
                }
            }
        }

        mView.showFragmentView(dataList, eachGroupNameList, true);
    }

    //添加数据至数据集
    public void addDataToList(ArrayList<CollegeCategoryCourseListRes> addData, ArrayList<String> groupNameList) {

        if(dataList != null) {
            // In single-category mode this runs only for page 1, after init has cleared both
            // lists, so the view receives one group with titles hidden.
            dataList.add(addData);
            showDataList.clear();
            showDataList.addAll(dataList);

            mView.showContent();
            mView.showFragmentView(showDataList,groupNameList, false);
        }
    }

    //调取列表数据，非初始化分类调此接口时需要传入分组ID
    private void queryCourseList(long categoryId, boolean isLoadMore) {
        CollegeCategoryModel.newInstance().getCollegeCategoryCourseList(currentPage, pageSize, categoryId)
                .subscribe(new HttpRxObserver<BaseListResponse<CollegeCategoryCourseListRes>>(context, this + "getCollegeCategoryCourseList") {
                    @Override
                    public void success(BaseListResponse<CollegeCategoryCourseListRes> res) {

                        if (!CollectionUtils.isEmpty(res.getData())) {
                            // Advances only when data came back, so the next load asks for the
                            // following page.
                            currentPage++;

                            if (isLoadMore) {
                                //添加更多数据时不再需要标题
                                mView.showContent();
                                //添加第N页数据，直接调用display刷新显示
                                mView.showMoreFragmentView(res.getData());
                            } else {
                                //初始化首页数据，为防止出现乱序将数据存至数据集，获取数据结束全部显示
                                ArrayList<String> groupNameList = new ArrayList<>();
                                // The single group carries the category name, although
                                // addDataToList passes false, so the title row stays hidden.
                                groupNameList.add(categoryName);
                                addDataToList(res.getData(), groupNameList);
                            }

                        } else {
                            // An empty later page is ignored; only an empty first page shows the
                            // empty state.
                            if (!isLoadMore) {
                                mView.showEmpty();
                            }
                        }

                        // Updated on every successful response, including empty ones.
                        noMoreData = !(res.getTotalPage() > res.getCurrentPage());
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A failed load-more leaves the displayed list as it is.
                        if (!isLoadMore) {
                            mView.showError();
                        }
                    }
                });
    }

    //加载更多数据
    @Override
    public void loadMoreData(long categoryId) {
        // Requests the stored currentPage, so init must have run first for paging to start from
        // page 1.
        queryCourseList(categoryId, true);
    }

    @Override
    public boolean noMoreData() {
        return noMoreData;
    }

    @Override
    public void obtainBanner() {
        KnowledgeBannerManager.getInstance().getCategoryBannerRes().subscribe(new HttpRxObserver<BannerBean>(context, this + "getCategoryBannerRes") {
            @Override
            public void success(BannerBean bean) {
                // Only success is handled; when the request fails, the view receives no banner
                // call.
                mView.showBanner(bean);
            }
        });
    }

}
