package com.dorrotor.base_lib.review;

import com.dorrotor.base_lib.net.res.vote.GetRateInfoRes;
import com.dorrotor.base_lib.review.bean.RateParamBean;

import java.util.List;

/**
 * The feedback screen (and the star rating dialog) and the presenter that loads the rate options
 * and sends a rating.
 */
public interface KnowledgeFeedbackContract {

    interface IView {
        void showToast(String s);

        void updateTagData(List<GetRateInfoRes.RateItemListBean> rateItemListBeanList);

        void startUpload();

        void uploadComplete();
    }

    abstract class IPresenter {
        public abstract void updateData(long serverId, int serverType, int bizType, String title);

        public abstract void getRateOptionInfo();

        public abstract void rate(RateParamBean rateParamBean, boolean isCurrentRated);
    }
}
