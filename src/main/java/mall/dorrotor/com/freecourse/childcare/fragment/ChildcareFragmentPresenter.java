/*
 * Loads childcare knowledge nodes page by page and pushes them to the view. init fetches page 1
 * and stores both the response and its data list. loadMoreData fetches the next page, appends it
 * to that stored list and sends the stored response back to the view. The stored response and
 * mData are shared by the two flows. The page counter is rolled back whenever a load-more brings
 * nothing or fails.
 */
package mall.dorrotor.com.freecourse.childcare.fragment;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.FreeCourseModel;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeBean;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeListResponse;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChildcareFragmentPresenter implements ChildcareFragmentContract.Presenter{
    public ChildcareNodeListResponse getChildCareData() {
        return childcareNodeListResponse;
    }

    public void setChildCareData(ChildcareNodeListResponse response) {
        this.childcareNodeListResponse = response;
    }
    /**
     * Response last handed to the view; load-more keeps appending into its data, so it grows
     * across pages.
     */
    public ChildcareNodeListResponse childcareNodeListResponse;
    public final ChildcareFragmentContract.View mView;
    private final Context context;
    /**
     * 2 in hot mode and 1 in timeline mode; sent with every page request.
     */
    private final int searchType;
    /**
     * Counts from 1; init resets it to 1 and each load-more increments it first, e.g. the third
     * load-more after init requests page 4.
     */
    public int pageNum;
    private final int pageSize = 50;

    public ChildcareFragmentPresenter(Context context, ChildcareFragmentContract.View v, boolean isHot) {
        mView = v;
        this.context = context;
        if(isHot){
            searchType = 2;
        }else{
            searchType = 1;
        }
    }

    @Override
    public void init() {
        pageNum = 1;
        FreeCourseModel.getChildcareNodeList(pageNum, pageSize, searchType).subscribe(new HttpRxObserver<ChildcareNodeListResponse>(context, this+"getChildcareNodeList") {
            @Override
            public void success(ChildcareNodeListResponse childcareNodeListResponse) {
                // A null body or null data shows the error state, an empty list shows the empty
                // state, and anything else is shown; updateResponse runs before the data is
                // stored, so mData takes the list as it stands after the adapter's setKnowledge.
                if(childcareNodeListResponse != null
                        && childcareNodeListResponse.getData() != null){
                    if(CollectionUtils.isEmpty(childcareNodeListResponse.getData())){
                        mView.showEmpty();
                    } else {
                        mView.updateResponse(childcareNodeListResponse);
                        setChildCareData(childcareNodeListResponse);
                        setChildCareList(childcareNodeListResponse.getData());
                        mView.showContent();
                    }
                } else {
                    mView.showError();
                }
            }

            @Override
            public void fail(Throwable e) {
                mView.showError();
            }
        });
    }

    @Override
    public void loadMoreData() {
        pageNum++;
        FreeCourseModel.getChildcareNodeList(pageNum, pageSize, searchType).subscribe(new HttpRxObserver<ChildcareNodeListResponse>
                (context, this+"getChildcareNodeList") {
            @Override
            public void success(ChildcareNodeListResponse response) {
                // Only the subscription flag is copied from the new page into the stored response,
                // and this happens even when the page is empty.
                if(childcareNodeListResponse != null && response != null) {
                    childcareNodeListResponse.setSubscribe(response.isSubscribe());
                }
                // For an empty or missing page the counter goes back, so the next load-more asks
                // for the same page again, e.g. an empty page 3 leaves pageNum at 2.
                if(response == null || response.getData() == null ||
                        CollectionUtils.isEmpty(response.getData())){
                    pageNum--;
                    ToastUtils.toast("没有更多了~");
                }else{
                    List<ChildcareNodeBean> childcareNodeBeanList = response.getData();
                    if(!CollectionUtils.isEmpty(childcareNodeBeanList)) {
                        // Without a prior init, the first page received becomes the stored
                        // response.
                        if (childcareNodeListResponse == null) {
                            setChildCareData(response);
                        }
                        addChildcareList(childcareNodeBeanList);
                        mView.updateResponse(getChildCareData());
                    }
                }
            }

            @Override
            public void fail(Throwable e) {
                // The same rollback applies on failure, and the error's message is shown as a
                // toast.
                pageNum--;
                ToastUtils.toast(e.getMessage());
                mView.finishLoadMore();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // On success the spinner is ended here, because success itself does not call
                // finishLoadMore.
                mView.finishLoadMore();
            }
        });
    }


    private List<ChildcareNodeBean> mData;

    /**
     * Creates mData on first use, appends to it and sets it as the stored response's data; this
     * needs childcareNodeListResponse to be non-null, which loadMoreData ensures before calling.
     */
    public void addChildcareList(List<ChildcareNodeBean> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(data);
        childcareNodeListResponse.setData(mData);
    }

    /**
     * Takes the given list itself as mData, so later appends go into that same list.
     */
    public void setChildCareList(List<ChildcareNodeBean> data) {
        this.mData = data;
    }
}
