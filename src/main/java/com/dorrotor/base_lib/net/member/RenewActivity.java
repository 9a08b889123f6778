package com.dorrotor.base_lib.net.member;

/**
 * A member card renewal campaign: its price (fen), the tip shown, how many days before the card's
 * end it runs, the saving (fen) above which the saving is shown, and whether the first discount is on.
 */
public class RenewActivity {
    private long renewActivityPrice;
    private String renewTips;
    private int beforeDue;
    private long displayMoney;
    private int firstDiscountSwitch;
    private int crossedPriceSwitch;

    public long getRenewActivityPrice() {
        return renewActivityPrice;
    }

    public String getRenewTips() {
        return renewTips;
    }

    public int getBeforeDue() {
        return beforeDue;
    }

    public long getDisplayMoney() {
        return displayMoney;
    }

    public int getFirstDiscountSwitch() {
        return firstDiscountSwitch;
    }

    /** 1 when the card's daily price is shown crossed out beside the campaign price. */
    public int getCrossedPriceSwitch() {
        return crossedPriceSwitch;
    }
}
