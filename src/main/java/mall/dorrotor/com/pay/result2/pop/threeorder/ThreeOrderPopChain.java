/*
 * Decides after a payment whether to show a gift dialog for a trade, as one link in a popup chain.
 * checkPop starts a lookup, and each outcome either shows ThreeOrderGiftDialog or hands control on
 * with executeNext. The request runs on a new thread and its result arrives on the main thread,
 * where the dialog, the cached last-show time and the delayed retries are handled. A server error
 * with code 1000002 triggers another request one second later, with the attempt count carried in
 * the argument.
 */
package mall.dorrotor.com.pay.result2.pop.threeorder;

import android.app.Activity;

import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.net.res.ThreeOrderGiftPayPopRes;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.niangaomama.pop.AbstractPopChain;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class ThreeOrderPopChain extends AbstractPopChain {

    public final Activity activity;

    private final TradeDetailBean tradeDetail;

    public ThreeOrderPopChain(Activity activity, TradeDetailBean tradeDetail) {
        this.activity = activity;
        this.tradeDetail = tradeDetail;
    }

    @Override
    public void checkPop() {
        // Counting starts at 1 and the cap is 5, so at most four requests are sent (counts 1 to
        // 4); the call made with count 5 goes straight to the next link.
        findThreeOrderGiftPayPop(1);
    }

    //返回1000002错误时，在这里重试
    public void findThreeOrderGiftPayPop(int tryCounts) {
        // A null trade gives no id or payment to query with, so the chain moves on without a
        // request.
        if (tryCounts >= 5 || tradeDetail == null) {
            executeNext();
            return;
        }
        CouponModel.newInstance()
                .getThreeOrderGiftPayPopInfo(LoginUtils.getUserId(),String.valueOf(tradeDetail.getTradeId()),tradeDetail.getPayment())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ThreeOrderGiftPayPopRes>("getThreeOrderGiftPayPopInfo") {

                    @Override
                    public void success(ThreeOrderGiftPayPopRes res) {
                        if (res != null && res.isThreeOrderGiftActivityValid()
                                && res.getActivityVO().showPopwinPay()) {
                            //缓存获取
                            long lastShowTime = LoginUtils.getLastThreeOrderGiftPayPopTime(activity);
                            // The dialog appears at most once per calendar day as judged by
                            // isSameDay; a stored show time from today skips to the next link.
                            if (!TimeFormatterUtils.isSameDay(new Date(lastShowTime), new Date(System.currentTimeMillis()))) {
                                ThreeOrderGiftDialog dialog = new ThreeOrderGiftDialog(activity, res, false);
                                dialog.show();
                                // Returning here means this class does not call executeNext once
                                // the dialog is up.
                                return;
                            }
                        }
                        executeNext();
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e instanceof ServerException){
                            ServerException serverException = (ServerException) e;
                            if (serverException.getCode()==1000002){
                                // The retry is posted on the main handler rather than run at once,
                                // which leaves a 1000 ms gap between attempts.
                                ThreadUtils.getMainHandler().postDelayed(() -> {
                                    findThreeOrderGiftPayPop(tryCounts+1);
                                }, 1000);
                                return;
                            }
                        }
                        // Any other failure, including a ServerException with a different code,
                        // still advances the chain so later popups are not held up.
                        executeNext();
                        e.printStackTrace();
                    }

                    @Override
                    public void start(Disposable disposable) {

                    }
                });

    }
}
