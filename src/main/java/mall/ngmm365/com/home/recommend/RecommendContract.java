package mall.ngmm365.com.home.recommend;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.bean.TagBean;

import java.util.ArrayList;

/**
 * The community's recommend page: hot and latest tabs, then one tab per post tag.
 */
public interface RecommendContract {

    interface View extends BaseView {

        void showContentData(ArrayList<TagBean> tagList);
    }

    interface Presenter {

        void init();
    }
}
