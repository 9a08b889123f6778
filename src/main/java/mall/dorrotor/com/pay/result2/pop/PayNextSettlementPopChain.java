package mall.dorrotor.com.pay.result2.pop;

import android.app.Activity;

import com.ralvavan.niangaomama.pop.AbstractPopChain;

/**
 * Pay result pop step: when another order waits to be paid, the next-settlement dialog offers to
 * pay it (onNext); otherwise the chain moves on.
 */
public class PayNextSettlementPopChain extends AbstractPopChain {
    private final Activity activity;
    private final boolean hasNextSettlement;
    private final PayNextSettlementDialog.OnNextSettlementListener listener;

    public PayNextSettlementPopChain(Activity activity, boolean hasNextSettlement,
                                     PayNextSettlementDialog.OnNextSettlementListener listener) {
        this.activity = activity;
        this.hasNextSettlement = hasNextSettlement;
        this.listener = listener;
    }

    @Override
    public void checkPop() {
        if (hasNextSettlement && activity != null && !activity.isFinishing()) {
            new PayNextSettlementDialog(activity).setOnNextSettlementListener(listener).show();
        } else {
            executeNext();
        }
    }
}
