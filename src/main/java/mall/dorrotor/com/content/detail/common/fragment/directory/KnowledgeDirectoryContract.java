/*
 * Declares the directory tab's view and presenter as nested interfaces of a class. The presenter
 * loads lessons with init, extends them with loadMore, and reloads through refreshLogic when it is
 * given a new course bean. The view fills or extends its list, ends a load-more, or shows an empty
 * page, an error page or a message.
 */
package mall.dorrotor.com.content.detail.common.fragment.directory;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.bean.KnowledgeConciseBean;

import java.util.ArrayList;

import mall.dorrotor.com.content.detail.common.fragment.bean.KnowledgeFragmentBean;

/**
 * The directory tab of a column: its lessons, page by page.
 */
public class KnowledgeDirectoryContract {

    public interface View extends BaseView {
        void showEmptyPage();

        void showErrorPage();

        void initContentArea(ArrayList<KnowledgeConciseBean> conciseBeans);

        void updateCommodityRelation(ArrayList<KnowledgeConciseBean> conciseBeans);

        void finishLoadMore();

        void toast(String msg);

        void showMsg(String msg);
    }

    public interface Presenter {
        void init();

        void loadMore();

        void refreshLogic(KnowledgeFragmentBean knowledgeFragmentBean);

        /**
         * Each of these two methods returns a single lesson bean rather than a list.
         */
        KnowledgeConciseBean findFirstTryAudios();

        KnowledgeConciseBean findFirstTryVideo();
    }
}
