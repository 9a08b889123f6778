/*
 * Base for knowledge detail fragments that turns off the inherited loading view and makes
 * subclasses refresh from a T bean.
 */
package mall.dorrotor.com.content.detail.common.fragment.base;

import com.dorrotor.base_lib.base.BaseStatusFragment;

/**
 * <b> 知识详情页的通用fragment </b>
 */
public abstract class BaseKnowledgeFragment<T> extends BaseStatusFragment {

    @Override
    public boolean isShowLoadingView() {
        return false;
    }


    /**
     * 子类用于更新页面
     */
    public abstract void refreshPage(T contentBean);
}
