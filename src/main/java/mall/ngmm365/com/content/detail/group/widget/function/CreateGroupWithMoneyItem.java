package mall.ngmm365.com.content.detail.group.widget.function;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvavan.nicobox.R;

import mall.ngmm365.com.content.detail.group.eventbus.CreateGroupWithMoneyClickEvent;

/**
 * 开团: pays to open a new group of the course.
 */
public class CreateGroupWithMoneyItem extends GroupBuyPriceItem {

    public CreateGroupWithMoneyItem(Context context, ViewGroup parent) {
        super(context, parent, new CreateGroupWithMoneyClickEvent(), R.string.content_group_buy_create);
    }
}
