/*
 * A FrameLayout item for new users that shows a remaining-places notice and a remaining-time text.
 * It binds both TextViews once its layout has inflated, and callers push time strings to it
 * through the counting-item interface.
 */
package mall.ngmm365.com.content.detail.widget.item.group.count;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import mall.ngmm365.com.content.R;

public class GroupCountingNewUserItem extends FrameLayout implements IGroupCountingItem {

    private static final String LOG_TAG = GroupCountingNewUserItem.class.getSimpleName();

    private TextView mNoticeText;  //剩余名额
    private TextView mTimeText;  //剩余时间


    public GroupCountingNewUserItem(Context context) {
        this(context, null);
    }

    public GroupCountingNewUserItem(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GroupCountingNewUserItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups happen here rather than in a constructor because child views exist only
        // after inflation finishes; until then both fields are null.
        mNoticeText = (TextView) findViewById(R.id.content_group_counting_view_item_new_notice);
        mTimeText = (TextView) findViewById(R.id.content_group_counting_view_item_new_time);
    }

    @Override
    public void updateTime(String time) {
        // The null check lets updateTime be called before inflation without failing; in that case
        // the update is simply dropped.
        if (mTimeText != null) {
            mTimeText.setText(time);
        }
    }



    public void setNoticeText(TextView text) {
        // Replaces the bound notice view with the one passed in, so later uses of mNoticeText
        // refer to that view.
        mNoticeText = text;
    }
}
