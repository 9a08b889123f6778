/*
 * Purchased knowledge item that adds recent play text and subscription type to the base knowledge
 * fields; convertKnowledgeBean fills both.
 */
package mall.ngmm365.com.content.buylist.bean.purchased;

import mall.ngmm365.com.content.buylist.bean.base.BaseKnowledgeBean;

public class PurchasedKnowledgeBean extends BaseKnowledgeBean {

    private String recentStr;
    private int subscriptionsType;

    public String getRecentStr() {
        return recentStr;
    }

    public void setRecentStr(String recentStr) {
        this.recentStr = recentStr;
    }

    public int getSubscriptionsType() {
        return subscriptionsType;
    }

    public void setSubscriptionsType(int subscriptionsType) {
        this.subscriptionsType = subscriptionsType;
    }
}
