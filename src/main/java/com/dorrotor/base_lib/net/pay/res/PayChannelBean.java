package com.dorrotor.base_lib.net.pay.res;

/**
 * One payment channel the cashier offers for a trade (e.g. "alipay", "wx", "hb_fq"); fqNum is the
 * number of Huabei instalments offered, 0 when none.
 */
public class PayChannelBean {
    private String channel;
    private int fqNum;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getFqNum() {
        return fqNum;
    }
}
