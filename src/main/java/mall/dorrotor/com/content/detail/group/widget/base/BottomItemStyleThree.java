/*
 * Bottom price item with the repeat-tap filtering of BaseBottomItem. After inflation it looks up
 * its text views and strikes through the original price; callers then set the original price, its
 * visibility, the current price number and a notice line.
 */
package mall.dorrotor.com.content.detail.group.widget.base;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

public class BottomItemStyleThree extends BaseBottomItem {

    private TextView mOriginPrice;
    private TextView mPriceTag;
    private TextView mPriceNum;
    private TextView mPriceNotice;

    public BottomItemStyleThree(Context context) {
        this(context, null);
    }

    public BottomItemStyleThree(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BottomItemStyleThree(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mOriginPrice = findViewById(R.id.content_group_buy_bottom_item_style_three_origin_price);
        mPriceTag = findViewById(R.id.content_group_buy_bottom_item_style_three_origin_new_price_tag);
        mPriceNum = findViewById(R.id.content_group_buy_bottom_item_style_three_origin_new_price);
        mPriceNotice = findViewById(R.id.content_group_buy_bottom_item_style_three_origin_notice);
        // initView must follow the lookups, since it uses mOriginPrice.
        initView();
    }

    private void initView() {
        // setFlags replaces the whole flag set with strike-through plus anti-aliasing rather than
        // adding to the existing flags.
        mOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }


    public void setOriginPrice(String str) {
        mOriginPrice.setText(str);
    }

    /**
     * visi is a View visibility constant such as VISIBLE or GONE.
     */
    public void setOriginPriceVisi(int visi) {
        mOriginPrice.setVisibility(visi);
    }

    public void setPriceNum(String num) {
        mPriceNum.setText(num);
    }

    public void setPriceNotice(String notice) {
        mPriceNotice.setText(notice);
    }
}
