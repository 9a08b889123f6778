/*
 * Holds the directory tab's course bean and one growing list of lesson beans, and builds the paged
 * lesson request. setKnowledgeConciseList replaces the list's contents, while
 * addKnowledgeConciseList appends a page to it. Both change the same list object, so a reference
 * obtained from getKnowledgeConciseList sees every change.
 */
package mall.dorrotor.com.content.detail.common.fragment.directory;

import com.dorrotor.base_lib.bean.KnowledgeConciseBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseKnowledgeListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import mall.dorrotor.com.content.detail.common.fragment.bean.KnowledgeFragmentBean;

/**
 * The directory tab's course and the lessons loaded so far.
 */
public class KnowledgeDirectoryModel {

    private final KnowledgeFragmentBean knowledgeBean;
    /**
     * The list is final and created once: it is cleared and refilled but never replaced, so any
     * holder of the reference stays in step.
     */
    private final ArrayList<KnowledgeConciseBean> knowledgeConciseList = new ArrayList<>();

    public KnowledgeDirectoryModel(KnowledgeFragmentBean knowledgeBean) {
        this.knowledgeBean = knowledgeBean;
    }

    public KnowledgeFragmentBean getKnowledgeBean() {
        return knowledgeBean;
    }

    public ArrayList<KnowledgeConciseBean> getKnowledgeConciseList() {
        return knowledgeConciseList;
    }

    public void setKnowledgeConciseList(List<KnowledgeConciseBean> list) {
        knowledgeConciseList.clear();
        // Goes through addKnowledgeConciseList, so passing null clears the lessons and adds
        // nothing.
        addKnowledgeConciseList(list);
    }

    public void addKnowledgeConciseList(List<KnowledgeConciseBean> list) {
        if (list != null) {
            knowledgeConciseList.addAll(list);
        }
    }

    public Observable<BaseKnowledgeListResponse<KnowledgeConciseBean>> queryCommodityList(long goodsId, long userId, long pageNumber, int pageSize) {
        Map<String, Object> req = new HashMap<>();
        req.put("goodsId", goodsId);
        req.put("userId", userId);
        req.put("pageNumber", pageNumber);
        req.put("pageSize", pageSize);
        // Sends a map with goodsId, userId, pageNumber and pageSize through the knowledge service.
        // The Observable passes through RxHelper.handleResult and runs only when a caller
        // subscribes.
        return ServiceFactory.getServiceFactory().getKnowledgeService().queryCommodityList(req)
                .compose(RxHelper.handleResult());
    }
}
