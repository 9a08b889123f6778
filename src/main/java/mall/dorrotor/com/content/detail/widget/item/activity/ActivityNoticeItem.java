/*
 * A LinearLayout row for an upcoming-sale notice: after inflation it caches its child views, then
 * callers set the price, a formatted start-time line and the arrow's visibility. Setters must not
 * be called before onFinishInflate, because the view fields are null until then.
 */
package mall.dorrotor.com.content.detail.widget.item.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

public class ActivityNoticeItem extends LinearLayout {
    private TextView mNoticeText;
    private TextView mNoticePrice;
    private TextView mNoticeTime;
    private ImageView mArrowImage;
    private String mNoticeTimeFormat;

    public ActivityNoticeItem(Context context) {
        this(context, null);
    }

    public ActivityNoticeItem(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr, so both shorter constructors reach the three-argument one.
        this(context, attrs, -1);
    }

    public ActivityNoticeItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mNoticeText = findViewById(R.id.content_activity_buy_notice_item_notice);
        mNoticePrice = findViewById(R.id.content_activity_buy_notice_item_price);
        mNoticeTime = findViewById(R.id.content_activity_buy_notice_item_time);
        mArrowImage = findViewById(R.id.content_activity_buy_notice_item_time_arrow);
    }

    public void setNoticePrice(String noticePrice) {
        mNoticePrice.setText(noticePrice);
    }

    public void setNoticeTime(String noticeTime) {
        // The notice format is fetched from resources once and cached for later calls.
        if (mNoticeTimeFormat == null) {
            mNoticeTimeFormat = getResources().getString(R.string.content_activity_item_buy_notice);
        }
        mNoticeTime.setText(noticeTime);
        // The format comes from a different string resource than the one in ActivityCountItem,
        // with noticeTime as its only argument.
        mNoticeTime.setText(String.format(mNoticeTimeFormat, noticeTime));
    }

    public void setArrowVisibility(int visibility) {
        mArrowImage.setVisibility(visibility);
    }
}
