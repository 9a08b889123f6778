/*
 * Loads a knowledge-goods relation detail together with the user's membership info, merges them
 * and hands the result to the view. init checks the goods id and login, zips the relation query
 * with the member query, folds the member flags into the relation bean, then saves that bean in
 * the model. isBuy, shareSkuGoods, buildOnlineGoodsCardVO and noFission all read that saved bean.
 * Until init succeeds they fall back to false, no action, null or true.
 */
package mall.dorrotor.com.content.detail.common.business.relation;

import mall.ngmm365.com.content.detail.common.business.relation.KnowledgeRelationContract;
import mall.ngmm365.com.content.detail.common.business.relation.KnowledgeRelationModel;

import android.content.Context;
import android.net.Uri;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.bean.MemberInfoBean;
import com.dorrotor.base_lib.common.freetry.CourseFreeTryInfoHelper;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.model.MemberModel;
import com.dorrotor.base_lib.net.member.MemberPersonalReq;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.service.online.OnlineGoodsCardVO;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.Observable;

public class KnowledgeRelationPresenter implements KnowledgeRelationContract.Presenter{
    public final KnowledgeRelationContract.View mView;
    public final KnowledgeRelationModel mModel;

    public KnowledgeRelationPresenter(KnowledgeRelationContract.View view, KnowledgeRelationModel model) {
        this.mView = view;
        this.mModel = model;
    }

    public void init() {
        long goodsId = mModel.getGoodsId();
        // A zero or negative id means the page has no goods to load, so an error state is shown
        // and no request is made.
        if (goodsId <= 0) {
            mView.toast("页面出错啦");
            mView.showError();
            return;
        }
        Context viewContext = mView.getViewContext();
        // When the user is not logged in, the method returns without showing error, empty or
        // content state, and no request is sent.
        if(!LoginUtils.isLogin(viewContext)){
            return;
        }
        long userId = LoginUtils.getUserId(viewContext);
        // zip emits only once both sources emit. The member query falls back to a default bean on
        // error, so only a failed relation query reaches fail().
        Observable.zip(mModel.queryRelationDetail(
                userId,
                goodsId,
                mModel.getRelationId()),
                MemberModel.getPersonalMemberInfo(new MemberPersonalReq(null, "DETAIL_PAGE")).onErrorReturnItem(PersonalMemberBean.createDefault()),
                (columnDetailBean, personalMemberBean) -> {
                    // Each member flag is true only when the field equals 1; any other value,
                    // including 0, gives false.
                    boolean hasShow = personalMemberBean.getIsMember() == 1;
                    boolean hasOwner = personalMemberBean.getHasBuy() == 1;
                    boolean hasShowRenew = personalMemberBean.getNearExpire() == 1;
                    int diffNumber = personalMemberBean.getNearExpireDiff();
                    long newCardId = personalMemberBean.getNewCardPageId();
                    long renewCardId = personalMemberBean.getReNewCardPageId();
                    // Defaults to 1 and is overridden only when a renew activity object is
                    // present.
                    int firstDiscountSwitch = 1;

                    if (personalMemberBean.getRenewActivity() != null) {
                        firstDiscountSwitch = personalMemberBean.getRenewActivity().getFirstDiscountSwitch();
                    }
                    MemberInfoBean memberInfoBean = new MemberInfoBean(hasShow, hasOwner, hasShowRenew, diffNumber, newCardId, renewCardId,firstDiscountSwitch);
                    columnDetailBean.setMemberInfoBean(memberInfoBean);
                    return columnDetailBean;
                })
        .subscribe(new HttpRxObserver<ColumnGoodsRelationBean>(mView.getViewContext(), this + "init") {
            @Override
            public void success(ColumnGoodsRelationBean columnGoodsRelationBean) {
                // A null bean shows the empty state instead of content.
                if (columnGoodsRelationBean == null) {
                    mView.showEmpty();
                } else {
                    // Free-try tags are filtered before the view is initialised, so the view only
                    // sees filtered data.
                    CourseFreeTryInfoHelper.filterFreeTryTag(columnGoodsRelationBean);
                    //数据拉取完成，初始化页面
                    mView.initViewWhenGetKnowledgeComplete(columnGoodsRelationBean);
                    //保存
                    mModel.setRelationBean(columnGoodsRelationBean);
                    //埋点
                    Tracker.Content.viewLessonDetail(columnGoodsRelationBean);
                }
            }

            @Override
            public void fail(Throwable e) {
                mView.showError();
            }
        });
    }

    @Override
    public boolean isBuy() {
        ColumnGoodsRelationBean relationBean = mModel.getRelationBean();
        // Returns false until init has stored a bean.
        if (relationBean != null) return relationBean.isBuy();

        return false;
    }

    @Override
    public void shareSkuGoods() {
        ColumnGoodsRelationBean bean = mModel.getRelationBean();
        if(bean == null){
            return;
        }
        // The share flag is appended as an extra query parameter to the column H5 address for this
        // goods and relation id.
        String shareUrl = AppUrlAddress.getColumnH5Url(bean.getGoodsId(), bean.getId()) + "&share=true";
        try {
            long orignPrice = bean.getOriginalPrice();
            //amount大于0时优先使用amount
            if(bean.getAmount() > 0){
                orignPrice = bean.getAmount();
            }

            String price = null;
            // When both values are zero or negative, price stays null and the share page gets no
            // price.
            if(orignPrice > 0){
                price = AmountUtils.changeF2Y(orignPrice);
            }

            mView.openSharePage(bean.getName(),
                    bean.getSubtitle(),
                    shareUrl,
                    bean.getFrontCover(),
                    price);
        } catch (Exception e) {
            // Any exception thrown while building or opening the share page is printed, and no
            // share page is opened.
            e.printStackTrace();
        }
    }

    @Override
    public ColumnGoodsRelationBean getRelationBean() {
        return mModel.getRelationBean();
    }


    @Override
    public OnlineGoodsCardVO buildOnlineGoodsCardVO() {
        // Returns null when no bean is stored yet or when building the card throws.
        try {
            OnlineGoodsCardVO onlineGoodsCardVO = new OnlineGoodsCardVO();
            ColumnGoodsRelationBean relationBean = getRelationBean();
            if (relationBean != null) {

                String link = buildUrl(relationBean);

                //设置标题
                onlineGoodsCardVO.setTitle(relationBean.getName());

                //设置副标题
                onlineGoodsCardVO.setDesc(relationBean.getSubtitle());

                //设置线上商品扩展链接
                onlineGoodsCardVO.setLink(link);

                //设置图标链接
                onlineGoodsCardVO.setPicture(relationBean.getFrontCover());

                return onlineGoodsCardVO;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Static, so it can build the link from any bean without a presenter instance.
     */
    public static String buildUrl(ColumnGoodsRelationBean bean) {
        if ( bean == null )
            return "";

        try {
            // Example: goods id 12 and type 3 give the app host followed by
            // knowledge/detail/12?type=3.
            Uri.Builder builder = Uri.parse(AppUrlAddress.getAppHostUrl() + "knowledge/detail/" + bean.getGoodsId()).buildUpon()
                    .appendQueryParameter("type", String.valueOf(bean.getType()));


            return builder.build().toString();
        } catch (Exception e) {
            e.printStackTrace();

            // If building the URI throws, the knowledge H5 address for the same goods id is
            // returned instead.
            return AppUrlAddress.getKnowledgeH5Url(bean.getGoodsId());
        }
    }

    public boolean noFission() {
        ColumnGoodsRelationBean bean = mModel.getRelationBean();
        // Reports no fission when the bean, its fission detail or that detail's activity id is
        // missing.
        if(bean == null
                || bean.getFissionDetail() == null
                || bean.getFissionDetail().getActivityId() == null){
            return true;
        }
        return false;
    }
}
