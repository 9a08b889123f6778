/*
 * Loads a knowledge course's detail for its screen and answers the screen's later questions from
 * the stored result. init requests the course detail and the user's membership info together and
 * merges them. A failed membership request falls back to a default, so only a failed detail
 * request shows the error state. On success the bean is stored in the model. isBuy, shareSkuGoods,
 * buildOnlineGoodsCardVO and noFission read it from there, so they return false or null, or do
 * nothing, until a load has succeeded. A purchased course then triggers a config lookup for a
 * series-migration dialog, and the fission countdown pushes its remaining time to the view and
 * reloads when it ends.
 */
package mall.dorrotor.com.content.detail.common.business.commodity;

import mall.ngmm365.com.content.detail.common.business.commodity.KnowledgeCommodityContract;

import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.bean.MemberInfoBean;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.model.CreditModel;
import com.dorrotor.base_lib.model.KnowledgeCommodityModel;
import com.dorrotor.base_lib.model.MemberModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.member.MemberPersonalReq;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.net.req.CommonConfigReq;
import com.dorrotor.base_lib.net.req.config.SeriesCourseMigrateConfigBean;
import com.dorrotor.base_lib.service.online.OnlineGoodsCardVO;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.List;

public class KnowledgeCommodityPresenter implements KnowledgeCommodityContract.Presenter {

    @NonNull
    public final KnowledgeCommodityContract.View mView;
    @NonNull
    public final KnowledgeCommodityModel mModel;

    private final Context context;

    public KnowledgeCommodityPresenter(@NonNull KnowledgeCommodityContract.View view, @NonNull KnowledgeCommodityModel model) {
        this.mView = view;
        this.mModel = model;

        // The context is taken from the view once, here, and is reused for the user lookup and
        // every request observer.
        this.context = mView.getViewContext();
    }

    public void init() {
        long goodsId = mModel.getGoodsId();
        // A non-positive goods ID stops here with a toast and the error state, and no request is
        // sent.
        if (goodsId <= 0) {
            NLog.d("商品逻辑初始化失败");
            mView.toast("页面出错啦");
            mView.showError();
            return;
        }

        long userId = LoginUtils.getUserId(context);

        // zip waits for both streams and pairs their first items. An error in the detail request
        // reaches fail(), while membership errors are replaced by
        // PersonalMemberBean.createDefault().
        Observable.zip(
                mModel.queryKnowledgeDetail(context, userId, goodsId),
                MemberModel
                        .getPersonalMemberInfo(new MemberPersonalReq(null, "DETAIL_PAGE"))
                        .onErrorReturnItem(PersonalMemberBean.createDefault()),
                (knowledgeBean, personalMemberBean) -> {
                    // The membership flags arrive as ints and only 1 counts as true, so 0 or 2
                    // both give false. The first-discount switch defaults to 1 when there is no
                    // renewal activity.
                    MemberInfoBean memberInfoBean = new MemberInfoBean(personalMemberBean.getIsMember() == 1,
                            personalMemberBean.getHasBuy() == 1,
                            personalMemberBean.getNearExpire() == 1,
                            personalMemberBean.getNearExpireDiff(),
                            personalMemberBean.getNewCardPageId(),
                            personalMemberBean.getReNewCardPageId(),
                            personalMemberBean.getRenewActivity() != null ? personalMemberBean.getRenewActivity().getFirstDiscountSwitch() : 1
                    );
                    knowledgeBean.setMemberInfoBean(memberInfoBean);
                    return knowledgeBean;
                }
        ).subscribe(new HttpRxObserver<KnowledgeBean>(context, this + "getKnowledgeBean") {
            @Override
            public void success(KnowledgeBean bean) {
                if (bean == null) {
                    mView.showEmpty();

                } else {
                    // The bean is stored before the view and tracker calls because both read it
                    // back from the model.
                    mModel.setKnowledgeBean(bean);

                    mView.initViewWhenGetKnowledgeComplete(mModel.getKnowledgeBean());

                    Tracker.Content.viewCourseDetail(mModel.getKnowledgeBean(), mModel.getChannelCode());

                    // The migration config is only requested for courses the user has bought.
                    if (bean.isBuy()) {
                        // 已购买课程，再判断是否需要系列课迁移提示
                        getSeriesCourseMigrateInfo(bean.getId());
                    }
                }
            }

            @Override
            public void fail(Throwable e) {
                mView.showError();
            }
        });
    }

    /**
     * Only the first config entry whose course ID matches opens the dialog. No match, unparsable
     * JSON or a failed request just prints, and no dialog appears.
     */
    public void getSeriesCourseMigrateInfo(long courseId) {
        ServiceFactory
                .getServiceFactory()
                .getKnowledgeService()
                .getCommonConfig(new CommonConfigReq("legoCourseUrl"))
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<String>(context, this + "getCommonConfig") {
                    @Override
                    public void success(String jsonData) {
                        try {
                            List<SeriesCourseMigrateConfigBean> migrateConfigBeans = JSONUtils.parseArray(jsonData, SeriesCourseMigrateConfigBean.class);
                            if (CollectionUtils.size(migrateConfigBeans) > 0) {

                                for (SeriesCourseMigrateConfigBean migrateConfigBean : migrateConfigBeans) {
                                    if (migrateConfigBean != null && migrateConfigBean.getCourseId() == courseId) {
                                        mView.onShowSeriesMigrateDialog(migrateConfigBean.getUrl(), courseId);
                                        break;
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public boolean isBuy() {
        KnowledgeBean knowledgeBean = mModel.getKnowledgeBean();
        if (knowledgeBean != null) {
            return knowledgeBean.isBuy();
        } else {
            return false;
        }
    }

    @Override
    public void shareSkuGoods() {
        KnowledgeBean knowledgeBean = mModel.getKnowledgeBean();

        // Sharing does nothing until a detail load has stored a bean.
        if (knowledgeBean == null) {
            return;
        }
        String imageUrl = knowledgeBean.getFrontCover();
        String h5Url = AppUrlAddress.getKnowledgeH5Url(knowledgeBean.getId());

        h5Url += "?share=true";

        try {
            long price = knowledgeBean.getOriginalPrice();

            // A positive amount takes precedence over the original price. For example, original
            // 9900 and amount 4900 give 4900, while original 9900 and amount 0 keep 9900.
            if (knowledgeBean.getAmount() > 0) {
                price = knowledgeBean.getAmount();
            }
            // The price text stays null when the chosen price is not positive, so the share page
            // gets no price.
            String priceStr = null;
            if (price > 0) {
                priceStr = AmountUtils.changeF2Y(price);
            }

            mView.openSharePage(knowledgeBean.getName(), knowledgeBean.getSubtitle(), h5Url,
                    imageUrl, priceStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public KnowledgeBean getKnowledgeBean() {
        if (mModel != null) {
            return mModel.getKnowledgeBean();
        }
        return null;
    }

    @Override
    public OnlineGoodsCardVO buildOnlineGoodsCardVO() {
        try {
            KnowledgeBean knowledgeBean = getKnowledgeBean();
            if (knowledgeBean != null) {
                OnlineGoodsCardVO onlineGoodsCard = new OnlineGoodsCardVO();
                String url = buildUrl(knowledgeBean);
                onlineGoodsCard.setTitle(knowledgeBean.getName());
                onlineGoodsCard.setDesc(knowledgeBean.getSubtitle());
                onlineGoodsCard.setLink(url);
                onlineGoodsCard.setPicture(knowledgeBean.getFrontCover());
                return onlineGoodsCard;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds an app deep link from the host. For example, ID 12, type 1 and source 3 give host +
     * "knowledge/detail/12?type=1&sourceCode=3". A null bean gives an empty string, and a failure
     * falls back to the H5 URL.
     */
    public static String buildUrl(KnowledgeBean knowledgeBean) {
        if (knowledgeBean == null) {
            return "";
        }
        try {
            Uri uri = Uri.parse(AppUrlAddress.getAppHostUrl() + "knowledge/detail/" + knowledgeBean.getId())
                    .buildUpon()
                    .appendQueryParameter("type", String.valueOf(knowledgeBean.getType()))
                    .appendQueryParameter("sourceCode", String.valueOf(knowledgeBean.getSourceType()))
                    .build();

            return uri.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return AppUrlAddress.getKnowledgeH5Url(knowledgeBean.getId());
        }
    }

    @Override
    public void getIsNewUser(long amount, final boolean isVip) {
        // Logged-out users get no request, so showIntegral is never called for them.
        if (LoginUtils.getUserId() <= 0) {
            return;
        }
        CreditModel.isFirstOrderUser(2, LoginUtils.getUserId())
                .subscribe(new HttpRxObserver<Boolean>(context, this +"isFirstOrderUser") {
                    @Override
                    public void success(Boolean isFirstUser) {
                        // amount and isVip pass through unchanged alongside the server's
                        // first-order answer. Only the success path updates the view.
                        mView.showIntegral(amount, isFirstUser, isVip);
                    }
                });
    }

    /**
     * payTime is the countdown length in milliseconds, with a tick every second. Each call starts
     * a separate timer, and none is cancelled here. A null payTime throws when it is unboxed.
     */
    public void setFissionCountDownTimer(Long payTime) {
        new FissionCountDownTimer(payTime, 1000, this).start();
    }

    /**
     * True when there is no bean, no fission detail, or a fission detail without an activity ID.
     */
    public boolean noFission() {
        KnowledgeBean knowledgeBean = mModel.getKnowledgeBean();
        return knowledgeBean == null || knowledgeBean.getFissionDetail() == null || knowledgeBean.getFissionDetail().getActivityId() == null;
    }

    private static class FissionCountDownTimer extends CountDownTimer {
        /**
         * Holding the presenter weakly keeps the running timer from keeping it alive. Once the
         * presenter is collected, ticks and finish do nothing.
         */
        private final WeakReference<KnowledgeCommodityPresenter> reference;

        private FissionCountDownTimer(long millisInFuture, long countDownInterval, KnowledgeCommodityPresenter presenter) {
            super(millisInFuture, countDownInterval);
            reference = new WeakReference<>(presenter);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            KnowledgeCommodityPresenter presenter = reference.get();
            if (presenter == null) {
                return;
            }
            // On each tick the remaining milliseconds are formatted by
            // TimeFormatterUtils.convertToDDHHMMSS and pushed to the view.
            presenter.mView.setPayTimeLimit(TimeFormatterUtils.convertToDDHHMMSS(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            KnowledgeCommodityPresenter presenter = reference.get();
            if (presenter == null) {
                return;
            }
            if (presenter.mModel == null) {
                return;
            }
            // When the countdown ends, the whole page reloads through init, which runs the detail
            // and membership requests again.
            presenter.init();
        }
    }
}
