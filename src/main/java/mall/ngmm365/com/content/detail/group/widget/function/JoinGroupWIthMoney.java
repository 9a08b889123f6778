/*
 * A priced group-buy bar button labelled with the join string; its base item gets a
 * JoinGroupWithMoneyClickEvent as click event, and the inherited update shows the price.
 */
package mall.ngmm365.com.content.detail.group.widget.function;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvavan.nicobox.R;

import mall.ngmm365.com.content.detail.group.eventbus.JoinGroupWithMoneyClickEvent;

/**
 * 参团: pays to join this group.
 */
public class JoinGroupWIthMoney extends GroupBuyPriceItem {

    public JoinGroupWIthMoney(Context context, ViewGroup parent) {
        super(context, parent, new JoinGroupWithMoneyClickEvent(), R.string.content_group_buy_join);
    }
}
