package mall.ngmm365.com.content.detail.group.widget.function;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorrotor.base_lib.utils.AmountUtils;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleThree;

/**
 * A bar button with a price (fen) above its word.
 */
public abstract class GroupBuyPriceItem extends GroupBuyFunctionItem {

    GroupBuyPriceItem(Context context, ViewGroup parent, Object clickEvent, int textId) {
        super(context, parent, R.layout.content_group_buy_bottom_item_style_three, clickEvent);
        BottomItemStyleThree item = (BottomItemStyleThree) view;
        item.setOriginPriceVisi(View.GONE);
        item.setPriceNotice(context.getString(textId));
    }

    /**
     * price in fen; 0 shows no amount, only the button's word. goodsId is the goods it buys.
     */
    public void update(long price, long goodsId) {
        ((BottomItemStyleThree) view).setPriceNum(price > 0 ? "¥" + AmountUtils.changeF2Y(price) : "");
    }
}
