package mall.ngmm365.com.content.detail.common.fragment.base;

import mall.dorrotor.com.content.detail.common.fragment.bean.KnowledgeFragmentBean;

/**
 * A tab of the course detail page that shows the course again when the page reloads it.
 */
public interface IRefreshFragmentListener {

    void refreshPage(KnowledgeFragmentBean knowledgeBean);
}
