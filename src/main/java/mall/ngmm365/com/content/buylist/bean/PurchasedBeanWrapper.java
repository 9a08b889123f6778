/*
 * Collects pages of purchased content in the order they are added, flattens them into one item
 * list, and judges whether every page has arrived by comparing the first page's total with the
 * flattened count. clear empties the collected pages so loading can start again.
 */
package mall.ngmm365.com.content.buylist.bean;

import com.dorrotor.base_lib.bean.QueryContentBean;
import com.dorrotor.base_lib.bean.QueryContentListBean;

import java.util.ArrayList;
import java.util.List;

public class PurchasedBeanWrapper {

    private List<QueryContentListBean> contentList;

    public PurchasedBeanWrapper() {
        contentList = new ArrayList<>();
    }

    /**
     * Builds a new list on every call, page by page in add order; each page's getData must be
     * non-null for addAll to succeed.
     */
    public List<QueryContentBean> getPurchaseItemList() {
        List<QueryContentBean> list = new ArrayList<>();
        if (contentList.size() >= 1) {
            for (QueryContentListBean bean : contentList) {
                list.addAll(bean.getData());
            }
        }
        return list;
    }

    public void addPageData(QueryContentListBean bean) {
        contentList.add(bean);
    }

    public void clear() {
        contentList.clear();
    }

    /**
     * Complete only when the first page reports a total equal to the flattened item count. For
     * example, a total of 25 with pages of 10, 10 and 5 gives true; no pages gives false.
     */
    public boolean isComplete() {

        int size = contentList.size();
        if (size >= 1) {
            QueryContentListBean listBean = contentList.get(0);
            return listBean != null && listBean.getTotalNumber() == getPurchaseItemList().size();
        }
        return false;
    }

}
