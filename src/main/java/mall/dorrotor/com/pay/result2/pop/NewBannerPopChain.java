/*
 * One step of a popup chain. It asks the card service for a payment-result banner, then either
 * shows the banner in a NewBannerPopDialog or hands control to the next step through executeNext.
 */
package mall.dorrotor.com.pay.result2.pop;

import android.app.Activity;
import android.text.TextUtils;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.banner.NewBannerReq;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.niangaomama.pop.AbstractPopChain;

public class NewBannerPopChain extends AbstractPopChain {
    Activity activity;
    public NewBannerPopChain(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void checkPop() {
        boolean mallNewUser = LoginUtils.isMallNewUser(true);
        // Passes 1 when isMallNewUser returns true and 0 otherwise.
        int mallOldUser = mallNewUser ? 1 : 0;
        ServiceFactory.getServiceFactory().getCardService().getPayResultNewBanner(NewBannerReq.payResult(mallOldUser))
                .compose(RxHelper.handleResult())
                .map(list -> list.get(0))
                .subscribe(payResultNewBannerBean -> {
                    if (payResultNewBannerBean != null && !TextUtils.isEmpty(payResultNewBannerBean.getImage())){
                        // When the dialog is shown, this method does not call executeNext.
                        NewBannerPopDialog newBannerPopDialog = new NewBannerPopDialog(activity);
                        newBannerPopDialog.setImageBean(payResultNewBannerBean.getImage(),payResultNewBannerBean.getLink());
                        newBannerPopDialog.show();
                    }else {
                        executeNext();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    executeNext();
                });
    }
}
