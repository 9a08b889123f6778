/*
 * Chooses between a new-customer and a returning-customer banner popup on the payment result page,
 * based on a mall-customer flag stored through LoginUtils. checkIsNewMallUser refreshes that flag
 * from the server unless it already marks the user as old. checkPop loads the PAY_RESULT_POPUP
 * banner, reads the flag when the response arrives, and routes to one of two show methods. Both
 * methods open MallNewUserPopDialog with their own image, link and label, then save the flag as
 * old. As a result, a user who has seen the new-customer popup sees the returning variant next
 * time.
 */
package mall.ngmm365.com.pay.result.pop;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.goods.GoodsNewUserReq;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.net.res.banner.PayResultMallNewUserBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.niangaomama.pop.AbstractPopChain;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 电商用户弹窗
 */
public class MallNewUserPopChain extends AbstractPopChain {
    private AppCompatActivity activity;


    public MallNewUserPopChain(AppCompatActivity activity) {
        this.activity = activity;

    }

    /**
     * 是否是电商用户
     */
    public static void checkIsNewMallUser(long userId){
        // Once the flag is true this returns early, and nothing in this class sets it back to
        // false.
        if(LoginUtils.isMallOldUser(false)){ //是老用户直接不再请求接口
            return;
        }
        ServiceFactory.getServiceFactory().getGoodsService()
                .isNewUser(new GoodsNewUserReq(userId))
                .compose(RxHelper.handleResult())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean isNewUser) {
                        NLog.log("qcl0123","请求获取到的是不是电商老人："+isNewUser);
                        // Only a non-null true response marks the user as new; false or null both
                        // save the old-user flag.
                        if(isNewUser != null && isNewUser){
                            LoginUtils.saveMallOldUser(false);
                        }else{
                            LoginUtils.saveMallOldUser(true);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    @Override
    public void checkPop() {

        CouponModel.getBanner("PAY_RESULT_POPUP")
                .subscribe(new Observer<BannerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BannerBean bannerBean) {

                        // When no image data can be extracted from the banner, the result is null
                        // and no popup is shown.
                        PayResultMallNewUserBean.ImageBean imageBean = PayResultMallNewUserBean.getImageBean(bannerBean);
                        if (imageBean != null){
                            // The flag is read when the banner response arrives, so a
                            // checkIsNewMallUser result that lands earlier decides which variant
                            // appears.
                            boolean isOldMallUser = LoginUtils.isMallOldUser(false);
                            NLog.log("qcl0123","是不是电商老人："+isOldMallUser);
                            if(!isOldMallUser){ //不是老用户，展示新用户弹窗
                                showPopupMallNewUser(imageBean);
                            }else{
                                showPopupMallOldUser(imageBean);
                            }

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
    }

    /**
     * 这是第一次购买的用户，电商新人
     */
    private void showPopupMallNewUser(PayResultMallNewUserBean.ImageBean imageBean){
        // A missing new-user image returns before the flag is saved, so the user stays new for the
        // next check.
        if (imageBean == null || TextUtils.isEmpty(imageBean.getNewUserImage())) {
            return ;
        }
        if (ActivityUtils.isDestroy(activity)) {
            return;
        }
        // The final true makes the dialog label its click events as the first-order new-customer
        // popup.
        new MallNewUserPopDialog(activity)
                .setImageBean(imageBean.getNewUserImage(), imageBean.getNewUserLink(), imageBean.getId(),true)
                .show();
        // Marking the user old after showing means the next payment result falls through to
        // showPopupMallOldUser.
        LoginUtils.saveMallOldUser(true);
        Tracker.App.popupview("支付结果页","首单新客弹窗");
    }

    /**
     * 这是第2+次购买的用户，电商老人
     */
    private void showPopupMallOldUser(PayResultMallNewUserBean.ImageBean imageBean){
        if (imageBean == null || TextUtils.isEmpty(imageBean.getOldUserImage())) {
            return ;
        }
        if (ActivityUtils.isDestroy(activity)) {
            return;
        }
        // False makes the dialog's click tracking use the repeat-purchase popup label.
        new MallNewUserPopDialog(activity)
                .setImageBean(imageBean.getOldUserImage(), imageBean.getOldUserLink(), imageBean.getId(),false)
                .show();
        LoginUtils.saveMallOldUser(true);
        Tracker.App.popupview("支付结果页","老客复购弹窗");
    }
}
