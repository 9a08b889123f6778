/*
 * Shows a group-buy banner in one of two lazily inflated ViewStub layouts, chosen by whether the
 * GroupBuyInfoDetail has a background image. updateGroupBuyDetail stores the detail and calls
 * updateViewByType, which inflates or reveals the matching layout, hides the other, and fills the
 * visible one through one of two private helpers. Each helper rebinds the click listener, which
 * forwards to the optional OnItemClickListener and reports the click to analytics. Exceptions
 * while filling either layout are caught and printed, so a failure leaves the view partly updated.
 */
package mall.ngmm365.com.content.detail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.bean.GroupBuyInfoDetail;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import mall.dorrotor.com.content.detail.widget.item.group.type2.GroupBuyWithResourceView;
import mall.dorrotor.com.content.detail.widget.item.group.type2.GroupBuyWithoutResourceView;

public class GroupBuyAtmosphereView extends FrameLayout {

    private ViewStub mWithOutResourceViewStub;
    private ViewStub mWithResourceViewStub;
    private GroupBuyWithoutResourceView mWithoutResourceView = null;
    private GroupBuyWithResourceView mWithResourceView = null;

    private GroupBuyInfoDetail mGroupBuyInfoDetail;

    private OnItemClickListener mOnItemClickListener;

    public GroupBuyAtmosphereView(Context context) {
        this(context, null);
    }

    public GroupBuyAtmosphereView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
    }

    public GroupBuyAtmosphereView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each stub is inflated at most once, because the matching view field is checked for null
        // first; later switches between layouts only toggle visibility.
        mWithOutResourceViewStub = findViewById(R.id.content_group_buy_atmosphere_type_without);
        mWithResourceViewStub = findViewById(R.id.content_group_buy_atmosphere_type_with);
    }

    public void updateGroupBuyDetail(GroupBuyInfoDetail detail) {
        // The detail must be non-null, because updateViewByType reads its background image before
        // any null check.
        mGroupBuyInfoDetail = detail;
        updateViewByType();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 根据不同类型更新界面
     */
    private void updateViewByType() {
        // A null or empty background image selects the plain layout; anything else selects the
        // resource layout, where that image is loaded as the background.
        if (TextUtils.isEmpty(mGroupBuyInfoDetail.getBackgroundImage())) {
            if (mWithoutResourceView == null) {
                // A freshly inflated stub is already visible, so only the reuse path sets VISIBLE.
                mWithoutResourceView = (GroupBuyWithoutResourceView) mWithOutResourceViewStub.inflate();
            } else {
                mWithoutResourceView.setVisibility(VISIBLE);

            }
            if (mWithResourceView != null) {
                mWithResourceView.setVisibility(GONE);
            }
            updateCommonItem2View();
        } else {
            if (mWithResourceView == null) {
                mWithResourceView = (GroupBuyWithResourceView) mWithResourceViewStub.inflate();
            } else {
                mWithResourceView.setVisibility(VISIBLE);
            }
            if (mWithoutResourceView != null) {
                mWithoutResourceView.setVisibility(GONE);
            }
            updateResourceItemView();
        }
    }

    private void updateCommonItem2View() {
        if (mGroupBuyInfoDetail == null) {
            return;
        }
        try {
            // The create-group text is the string resource formatted with getJoinNum.
            String createGroupNum = String.format(getResources().getString(R.string.content_group_create_group), mGroupBuyInfoDetail.getJoinNum());
            // When getIsLeaderFree is 1 the shown price is the group-buy price; otherwise it is
            // the leader price. Either way it is formatted by AmountUtils.changeF2Y.
            String groupPrice = mGroupBuyInfoDetail.getIsLeaderFree() == 1 ? AmountUtils.changeF2Y(Long.valueOf(mGroupBuyInfoDetail.getGroupBuyPrice())) : AmountUtils.changeF2Y(Long.valueOf(mGroupBuyInfoDetail.getLeaderPrice()));
            mWithoutResourceView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mWithoutResourceView.setGroupNumText(createGroupNum);
            mWithoutResourceView.setGroupBuyPrice(groupPrice);
            boolean isNeedNewUserTag = false;
            // A groupType of 11 shows the new-user tag and also counts toward showing the tag
            // notice area.
            if (mGroupBuyInfoDetail.getGroupType() == 11) {
                mWithoutResourceView.setNewUserTag(VISIBLE);
                isNeedNewUserTag = true;
            } else {
                mWithoutResourceView.setNewUserTag(GONE);
            }
            // The free tag wins over the prime tag. For example, with getIsLeaderFree 0,
            // leaderPrice 990 and groupBuyPrice 1990, isLeaderPrime is true, so the prime text
            // shows and the price set earlier is 990 formatted.
            boolean isLeaderFree = mGroupBuyInfoDetail.getIsLeaderFree() == 1;
            boolean isLeaderPrime = mGroupBuyInfoDetail.getLeaderPrice() < mGroupBuyInfoDetail.getGroupBuyPrice();
            if (isLeaderFree) {
                String loaderFree = getResources().getString(R.string.content_group_buying_atmosphere_item_loader_free);
                mWithoutResourceView.setLoaderTag(loaderFree);
                mWithoutResourceView.setLoaderTagVisibility(VISIBLE);
            } else if(isLeaderPrime){
                String loaderPrime = getResources().getString(R.string.content_group_buying_atmosphere_item_loader_prime);
                mWithoutResourceView.setLoaderTag(loaderPrime);
                mWithoutResourceView.setLoaderTagVisibility(VISIBLE);
            } else {
                mWithoutResourceView.setLoaderTagVisibility(GONE);
            }
            // The tag notice area shows if any of three tags applies: leader free, leader prime,
            // or groupType 11.
            mWithoutResourceView.setTagNoticeVisibility(isLeaderFree || isLeaderPrime || isNeedNewUserTag ? VISIBLE : GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新有资源位类型界面
     */
    private void updateResourceItemView() {
        if (mGroupBuyInfoDetail == null) {
            return;
        }
        try {
            mWithResourceView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // In the resource layout, children are looked up by ID on each update rather than
            // through typed setters.
            TextView title = mWithResourceView.findViewById(R.id.content_group_buy_atmosphere_with_resource_title);
            TextView price = mWithResourceView.findViewById(R.id.content_group_buy_atmosphere_with_resource_price);
            ImageView bg = mWithResourceView.findViewById(R.id.content_group_buy_atmosphere_with_resource_bg);
            String createGroupNum = String.format(getResources().getString(R.string.content_group_create_group), mGroupBuyInfoDetail.getJoinNum());
            // Unlike the plain layout, this layout always shows the group-buy price, whatever the
            // leader pricing is.
            String ticketPrice = AmountUtils.changeF2Y(mGroupBuyInfoDetail.getGroupBuyPrice());
            title.setText(createGroupNum);
            price.setText(ticketPrice);
            String url = mGroupBuyInfoDetail.getBackgroundImage();
            // Glide.with(this) ties the request to this view, and the image loads asynchronously
            // after this method returns.
            Glide.with(this).load(url).into(bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击回调接口
     */
    public interface OnItemClickListener {
        /**
         * Called from the click listener of whichever layout is showing, before the click is
         * reported to analytics.
         */
        void onItemClick();
    }
}
