/*
 * Renders one stranger-group row and runs its countdown from shared timer events. While attached,
 * the view is registered on EventBusX. Each TimeUpdateUnit ticks a single digit from 9 down to 0,
 * and every tenth tick subtracts one second from the bean's remaining time. The join button posts
 * a click event carrying the bean's ids and mType. update must be called before the first tick or
 * click, since both dereference mStrangerGroupItemBean.
 */
package mall.ngmm365.com.content.detail.group.strangergroup.base.item;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import mall.ngmm365.com.content.detail.group.strangergroup.base.event.StrangerGroupItemClickEvent;
import mall.ngmm365.com.content.detail.group.strangergroup.base.event.StrangerGroupItemTimeFinishEvent;
import mall.dorrotor.com.content.detail.group.strangergroup.util.TimeUpdateUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StrangerGroupItemView extends LinearLayout {

    private ImageView mIcon;
    private TextView mName;
    private TextView mRemainTimeText;
    private TextView mRemainTimeRight;
    private TextView mLeftPeopleText;
    public int mType;
    public StrangerGroupItemBean mStrangerGroupItemBean;

    /**
     * The digit shown beside the seconds. Nine ticks take it from 9 to 0, and the tenth resets it
     * to 9 and consumes a second.
     */
    private int mMillSec = 9;

    public StrangerGroupItemView(Context context) {
        this(context, null);
    }

    public StrangerGroupItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StrangerGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering only while attached means recycled or removed rows stop receiving timer
        // ticks once detached.
        EventBusX.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusX.unregister(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIcon = findViewById(R.id.content_group_buying_list_item_icon);
        mName = findViewById(R.id.content_group_buying_list_item_name);
        mRemainTimeText = findViewById(R.id.content_group_buying_list_item_left_time);
        mRemainTimeRight = findViewById(R.id.content_group_buying_list_item_left_time_mill_text);
        mLeftPeopleText = findViewById(R.id.content_group_buying_list_item_need_people);
        TextView joinBtn = findViewById(R.id.content_group_buying_list_item_join);
        joinBtn.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                // Reads the current bean when clicked, so the event reflects the latest update
                // call.
                EventBusX.post(new StrangerGroupItemClickEvent(mStrangerGroupItemBean.getDefineId(), mStrangerGroupItemBean.getGroupBuyId(), mType));
            }
        });
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void update(StrangerGroupItemBean itemBean) {
        this.mStrangerGroupItemBean = itemBean;
        Glide.with(this)
                .load(itemBean.getImageUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.base_icon_head)
                        .error(R.drawable.base_icon_head))
                .into(mIcon);
        mName.setText(itemBean.getName());
        updateCounter();
        // The string resource is formatted with the needed-people count and then parsed as HTML,
        // so markup in the resource is rendered.
        mLeftPeopleText.setText(Html.fromHtml(String.format(getResources().getString(R.string.content_group_buying_left_member), itemBean.getLeftPeopleNum())));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimer(TimeUpdateUnit update) {
        if (mMillSec == 0) {
            mMillSec = 9;
            long delSec = 1000L;
            long sec = mStrangerGroupItemBean.getRemainTime() - delSec;
            // Example: at 3000 ms, sec becomes 2000, which is 2000 or less. The finish event is
            // posted and the bean stays at 3000, so the same event repeats every tenth tick until
            // something reacts.
            if (sec <= 2000L) {
                EventBusX.post(new StrangerGroupItemTimeFinishEvent());
            } else {
                mStrangerGroupItemBean.setRemainTime(sec);
            }
        } else {
            mMillSec--;
        }
        // Runs on every tick, so the digit refreshes ten times per second of countdown.
        updateCounter();
    }

    private void updateCounter() {
        // Formats the bean's remaining milliseconds with TimeFormatterUtils, and the single digit
        // is shown in its own view.
        mRemainTimeText.setText(TimeFormatterUtils.convertToXDHHMMSS_CH(mStrangerGroupItemBean.getRemainTime()));
        mRemainTimeRight.setText(String.valueOf(mMillSec));
    }
}
