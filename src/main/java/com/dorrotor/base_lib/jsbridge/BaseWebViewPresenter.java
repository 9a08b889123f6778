/*
 * Holds the payment bean handed over from the web page and serves its settlement URLs one at a
 * time. Only a PingPayMultiBean can have settlement URLs; any other bean, or none, counts as
 * having none left.
 */
package com.dorrotor.base_lib.jsbridge;

import com.dorrotor.base_lib.jsbridge.bean.PingPayBean;
import com.dorrotor.base_lib.jsbridge.bean.PingPayMultiBean;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.List;

public class BaseWebViewPresenter implements BaseWebViewContract.Presenter {
    private PingPayBean pingPayBean;

    /**
     * The view is accepted but not stored.
     */
    public BaseWebViewPresenter(BaseWebViewContract.View mView) {
    }

    public void setPingPayBean(PingPayBean pingPayBean) {
        this.pingPayBean = pingPayBean;
    }

    public PingPayBean getPingPayBean() {
        return pingPayBean;
    }

    public boolean hasNextSettlementUrl() {
        if (pingPayBean == null || !(pingPayBean instanceof PingPayMultiBean)) {
            return false;
        }

        // An exception from the getter is printed and reported as no next URL.
        try {
            return !CollectionUtils.isEmpty(((PingPayMultiBean) pingPayBean).getSettlementUrls());
        } catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns the first settlement URL and removes it from the list the getter returned; gives an
     * empty string when there is no multi bean, when the list is empty, or on an exception.
     */
    public String popNexSettlementUrl(){
        String url = "";
        if (pingPayBean == null || !(pingPayBean instanceof PingPayMultiBean)) {
            return url;
        }
        try {
            List<String> settlementUrls =  ((PingPayMultiBean) pingPayBean).getSettlementUrls();
            if (!CollectionUtils.isEmpty(settlementUrls)){
                String first = settlementUrls.get(0);
                // remove(Object) drops the first equal element, which is index 0 here, so a later
                // duplicate stays; for example [a, b, a] becomes [b, a].
                settlementUrls.remove(first);
                url = first;
            }

        } catch (Exception e){
            e.printStackTrace();
        }
        return url;
    }

}
