/*
 * Loads the category list for the category screen and keeps the tab beans the activity builds from
 * it. init fetches through the model. On a non-empty result it shows the content, stores the raw
 * list and passes it to the view's initTabView, which later hands its tab list back through
 * setTabList. An empty result shows the empty page, and a failure shows the error page.
 */
package mall.dorrotor.com.category;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.CollegeCategoryModel;
import com.dorrotor.base_lib.net.res.CollegeCategoryListRes;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;

import mall.dorrotor.com.category.tab.CollegeCategoryTabBean;

public class CollegeCategoryPresenter implements CollegeCategoryContract.Presenter {
    public final CollegeCategoryContract.View mView;

    private ArrayList<CollegeCategoryListRes> tabsData;
    /**
     * Stays null until the view calls setTabList, which initTabView does only when it has built at
     * least one tab.
     */
    private ArrayList<CollegeCategoryTabBean> tabList;

    public CollegeCategoryPresenter(CollegeCategoryContract.View view) {
        this.mView = view;
    }

    @Override
    public void init() {
        CollegeCategoryModel.newInstance().getCollegeCategoryList()
                .subscribe(new HttpRxObserver<ArrayList<CollegeCategoryListRes>>(mView.getViewContext(), this + "init") {
                    @Override
                    public void success(ArrayList<CollegeCategoryListRes> mData) {
                        if(!CollectionUtils.isEmpty(mData)) {
                            // Content is shown before the tabs are built, so the status page is
                            // already cleared when the first fragment is added.
                            mView.showContent();
                            // Stored before initTabView.
                            setTabsData(mData);
                            mView.initTabView(mData);
                        } else {
                            mView.showEmpty();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.showError();
                    }
                });
    }

    @Override
    public void setTabList(ArrayList<CollegeCategoryTabBean> tabList) {
        this.tabList = tabList;
    }

    @Override
    public ArrayList<CollegeCategoryTabBean> getTabList() {
        return tabList;
    }

    public void setTabsData(ArrayList<CollegeCategoryListRes> tabsData) {
        this.tabsData = tabsData;
    }

    public ArrayList<CollegeCategoryListRes> getTabsData() {
        return tabsData;
    }

}
