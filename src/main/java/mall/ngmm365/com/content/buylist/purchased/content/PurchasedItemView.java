/*
 * A list row for a purchased item that finds its child views once inflation finishes, then lets a
 * caller fill the icon, title, subtitle and recent text and show or hide the rate view and pintuan
 * flag. Taps on the whole row and on the rate view both reach onClick. It reports each tap to
 * Sensors Data tracking, then calls the matching listener method chosen by view id.
 */
package mall.ngmm365.com.content.buylist.purchased.content;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.content.R;

public class PurchasedItemView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private RCImageView mIcon;
    private TextView mTitle;
    private TextView mSubTitle;
    private LinearLayout mRecentContainer;
    private TextView mRecentCourse;
    private TextView mRate;
    private TextView mTvPintuanFlag;

    public interface OnFunClickListener {
        /**
         * 评价按钮监听
         */
        void onRateClick();
        /**
         * 背景布局点击事件
         */
        void onItemClick();
    }

    private OnFunClickListener mFunClickListener;

    public PurchasedItemView(Context context) {
        this(context, null);
    }

    public PurchasedItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PurchasedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Glide loads started with the application context follow the application's lifecycle
        // rather than the hosting screen's.
        mContext = context.getApplicationContext();

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children exist only after inflation, so every setter must run after this; called earlier
        // they would hit null fields.
        mIcon = (RCImageView) findViewById(R.id.content_purchased_item_view_icon);
        mTitle = (TextView) findViewById(R.id.content_purchased_item_view_title);
        mTvPintuanFlag = (TextView) findViewById(R.id.tv_pintuan_flag);
        mSubTitle = (TextView) findViewById(R.id.content_purchased_item_view_subtitle);
        mRecentContainer = (LinearLayout) findViewById(R.id.content_purchased_item_view_recent_container);
        mRecentCourse = (TextView) findViewById(R.id.content_purchased_item_view_recent_coursse);
        mRate = (TextView) findViewById(R.id.content_purchased_item_view_rate);

        // The row and the rate view share this one handler, and onClick tells them apart by id.
        setOnClickListener(this);
        mRate.setOnClickListener(this);
    }

    public void setIcon(String iconUrl) {
        Glide.with(mContext).load(iconUrl).into(mIcon);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setSubTitle(String subTitle) {
        mSubTitle.setText(subTitle);
    }

    public void setRecentStr(String recentStr) {
        mRecentCourse.setText(recentStr);

        // Null or empty text hides the whole container, not just the text view.
        if (TextUtils.isEmpty(recentStr)) {
            mRecentContainer.setVisibility(GONE);
        } else {
            mRecentContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE.
     */
    public void setRateVisibility(int visibility) {
        mRate.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        if (id == R.id.content_purchased_item_view_rate) {
            // With no listener set, a tap is still tracked but otherwise ignored.
            if (mFunClickListener != null) {
                mFunClickListener.onRateClick();
            }
        } else if (id == R.id.content_purchased_item_view) {
            if (mFunClickListener != null) {
                mFunClickListener.onItemClick();
            }
        }
    }

    public void setFunClickListener(OnFunClickListener listener) {
        mFunClickListener = listener;
    }

    public void showPintuanFlag(boolean isShow) {
        // Layouts without tv_pintuan_flag leave this field null, and the call then does nothing.
        if (mTvPintuanFlag != null) {
            mTvPintuanFlag.setVisibility(isShow ? VISIBLE : GONE);
        }
    }
}
