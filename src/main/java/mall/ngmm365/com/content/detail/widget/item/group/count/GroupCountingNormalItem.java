/*
 * The normal-user version of the counting item. It is a FrameLayout that finds its notice and time
 * TextViews after inflation, updates the time through the counting-item interface and sets the
 * notice text directly.
 */
package mall.ngmm365.com.content.detail.widget.item.group.count;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import mall.ngmm365.com.content.R;

public class GroupCountingNormalItem extends FrameLayout implements IGroupCountingItem {
    private static final String LOG_TAG = "GroupGroupCountingNormalItem";

    private TextView mNoticeText;  //剩余名额
    private TextView mTimeText;  //剩余时间

    public GroupCountingNormalItem(Context context) {
        this(context, null);
    }

    public GroupCountingNormalItem(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GroupCountingNormalItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mNoticeText = (TextView) findViewById(R.id.content_group_counting_view_item_notice);
        // Until this runs, both fields stay null.
        mTimeText = (TextView) findViewById(R.id.content_group_counting_view_item_time);
    }

    @Override
    public void updateTime(String time) {
        // Time updates that arrive before inflation are skipped silently.
        if (mTimeText != null) {
            mTimeText.setText(time);
        }
    }


    public void setNoticeText(String notice) {
        // Unlike updateTime, this has no null check, so it must be called only after
        // onFinishInflate has bound mNoticeText.
        mNoticeText.setText(notice);
    }
}
