/*
 * Shows a course-cover popup on the payment result page for an order's gift item, using the gift's
 * item type to choose which course detail is fetched. checkPop picks one of three asynchronous
 * lookups: types 1 and 2 share the knowledge detail query, type 3 uses the course detail and type
 * 4 uses the math game detail. Each success callback passes an image URL to showPopupMallOldUser.
 * That method skips a destroyed activity, then builds MallHasCoursePopDialog and records a
 * popup-view event. A null gift, an item id below 1 or any other type sends no request and shows
 * nothing.
 */
package mall.ngmm365.com.pay.result.pop;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrotor.base_lib.bean.FrontCoverListBean;
import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.model.KnowledgeCommodityModel;
import com.dorrotor.base_lib.model.MathModel;
import com.dorrotor.base_lib.net.pay.res.TradeOrderDetail;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.niangaomama.pop.AbstractPopChain;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MallHasCoursePopChain extends AbstractPopChain {

    /**
     * Hosts the dialog and is also passed to the knowledge query; the popup is only shown while it
     * is alive.
     */
    private AppCompatActivity activity;
    /**
     * Gift taken from the order detail; it may be null, which checkPop tests before reading it.
     */
    private TradeOrderDetail.Gift gift;
    public MallHasCoursePopChain(AppCompatActivity activity, TradeOrderDetail.Gift gift){
        this.activity = activity;
        this.gift = gift;
    }

    @Override
    public void checkPop() {
        // An item id of 0 or below stops here, so no request is made; for example, a gift with id
        // 0 produces no popup.
        if(gift == null || gift.getItemId() < 1){
            return;
        }
        long itemId = gift.getItemId();
        int type = gift.getItemType();
        // Types 1 and 2 fall through to the same case; any other type matches no case and nothing
        // is requested.
        switch (type){
            case 1:
            case 2:{
                KnowledgeCommodityModel knowledgeCommodityModel = new KnowledgeCommodityModel(itemId);
                // The detail arrives later in onNext, so the popup appears after checkPop has
                // already returned.
                knowledgeCommodityModel.queryKnowledgeDetail(activity, LoginUtils.getUserId(),itemId)
                        .subscribe(new Observer<KnowledgeBean>() {
                            @Override
                            public void onNext(KnowledgeBean knowledgeBean) {
                                if (knowledgeBean != null){
                                    // The item's front cover becomes the popup image; if it is
                                    // empty, the dialog opens without loading a picture.
                                    showPopupMallOldUser(knowledgeBean.getFrontCover());
                                }
                            }

                            // A failed knowledge query simply results in no popup.
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        });
                break;
            }
            case 3:{
                // Type 3 looks up the course detail by user id and item id.
                MathModel.getCourseDetail(LoginUtils.getUserId(),itemId)
                        .subscribe(new Observer<PreCourseDetailBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(PreCourseDetailBean t) {
                                List<FrontCoverListBean> c = t.getFrontCoverList();
                                // Only the first cover in the list is used; a null or empty list
                                // means no popup.
                                if(c != null && c.size() > 0){
                                    showPopupMallOldUser(c.get(0).getPicUrl());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            }
            case 4:{

                // Type 4 passes "math_game" as an extra argument to its own lookup, and the result
                // is handled the same way as type 3.
                MathModel.getMathGameCourseDetail(LoginUtils.getUserId(),itemId,"math_game")
                        .subscribe(new Observer<PreCourseDetailBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(PreCourseDetailBean t) {
                                List<FrontCoverListBean> c = t.getFrontCoverList();
                                if(c != null && c.size() > 0){
                                    showPopupMallOldUser(c.get(0).getPicUrl());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

                break;
            }
        }


    }

    /**
     * Callbacks can arrive after the page has closed, so the destroyed-activity check keeps the
     * dialog from being shown on a finished activity.
     */
    private void showPopupMallOldUser(String imageUrl){
        if (ActivityUtils.isDestroy(activity)) {
            return;
        }
        new MallHasCoursePopDialog(activity)
                .setImageBean(imageUrl)
                .show();
        // The view event is logged only on the path where the dialog was actually shown.
        Tracker.App.popupview("支付结果页","商品关联知识付费课程弹窗");
    }
}
