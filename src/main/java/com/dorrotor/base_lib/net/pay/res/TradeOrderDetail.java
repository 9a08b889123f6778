package com.dorrotor.base_lib.net.pay.res;

import java.io.Serializable;
import java.util.List;

/**
 * One order line of a trade. itemCategory 0 is a physical good (shipped to an address), 1 a
 * virtual one (delivered to the account). Amounts are in fen.
 */
public class TradeOrderDetail implements Serializable {
    private long itemCategory;
    private String itemIcon;
    private String itemTitle;
    private String itemSkuName;
    private int itemNum;
    private long itemPrice;
    private long sellPrice;
    private long payment;
    private List<Gift> gifts;

    public long getItemCategory() {
        return itemCategory;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemSkuName() {
        return itemSkuName;
    }

    public int getItemNum() {
        return itemNum;
    }

    public long getItemPrice() {
        return itemPrice;
    }

    public long getSellPrice() {
        return sellPrice;
    }

    public long getPayment() {
        return payment;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    /**
     * A gift that comes with the order line; itemType 1 to 4 are courses.
     */
    public static class Gift implements Serializable {
        private long itemId;
        private int itemType;

        public long getItemId() {
            return itemId;
        }

        public int getItemType() {
            return itemType;
        }
    }
}
