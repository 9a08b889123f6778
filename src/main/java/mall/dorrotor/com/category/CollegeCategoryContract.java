/*
 * Splits the category page into a view and a presenter. The view builds its tabs from the category
 * responses through initTabView. The presenter's tab bean list is a separate list that the view
 * can set and read back.
 */
package mall.dorrotor.com.category;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.CollegeCategoryListRes;

import java.util.ArrayList;

import mall.dorrotor.com.category.tab.CollegeCategoryTabBean;

/**
 * 课程分类页: the categories as tabs, one course list page a tab.
 */
public interface CollegeCategoryContract {

    /**
     * Extends BaseView, so it carries whatever base page behaviour that interface declares.
     */
    interface View extends BaseView {
        void initTabView(ArrayList<CollegeCategoryListRes> data);
    }

    interface Presenter {
        void init();

        void setTabList(ArrayList<CollegeCategoryTabBean> tabList);

        ArrayList<CollegeCategoryTabBean> getTabList();
    }
}
