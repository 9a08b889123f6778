/*
 * A LinearLayout row for a timed buy offer: once its XML children are inflated it caches
 * references to them, and callers then push a price, a formatted end-time line, a separate
 * millisecond text and the arrow's visibility into those cached views. Every setter dereferences a
 * field that is null until onFinishInflate has run.
 */
package mall.dorrotor.com.content.detail.widget.item.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

public class ActivityCountItem extends LinearLayout {
    private String mTimeString;
    private TextView mCountNoticeText;
    private TextView mCountPriceText;
    private TextView mCountTimeText;
    private TextView mCountTimeMillText;
    private ImageView mArrowImage;

    public ActivityCountItem(Context context) {
        this(context, null);
    }

    public ActivityCountItem(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr, so both shorter constructors end in the three-argument one.
        this(context, attrs, -1);
    }

    public ActivityCountItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCountNoticeText = findViewById(R.id.content_activity_buy_count_item_notice);
        mCountPriceText = findViewById(R.id.content_activity_buy_count_item_price);
        mCountTimeText = findViewById(R.id.content_activity_buy_count_item_time);
        mCountTimeMillText = findViewById(R.id.content_activity_buy_count_item_time_mill_text);
        mArrowImage = findViewById(R.id.content_activity_buy_count_item_time_arrow);
    }

    public void setCountPrice(String countPrice) {
        mCountPriceText.setText(countPrice);
    }

    public void setCountTime(String time) {
        // The format string is read from resources on the first call only and reused on later
        // calls.
        if (mTimeString == null) {
            mTimeString = getResources().getString(R.string.content_activity_item_buy_end_notice);
        }
        // The time is the only argument given to the resource's format pattern.
        mCountTimeText.setText(String.format(mTimeString, time));

    }

    public void setCountMillTime(String countTime) {
        mCountTimeMillText.setText(countTime);
    }

    public void setArrowVisibility(int visibility) {
        mArrowImage.setVisibility(visibility);
    }
}
