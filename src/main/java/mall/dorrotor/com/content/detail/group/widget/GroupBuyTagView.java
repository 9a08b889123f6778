/*
 * Panel that shows up to two group-buy tag rows and a close button. update(GroupBuyInfoDetail)
 * hides both rows, resets the slot counter useNum, then checks three conditions in a fixed order.
 * Each match asks getCanUseItemView for a slot, which reveals and returns row one while useNum is
 * 0 and row two otherwise. Close taps are forwarded to an optional OnCloseClickListener.
 */
package mall.dorrotor.com.content.detail.group.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.bean.GroupBuyInfoDetail;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class GroupBuyTagView extends FrameLayout{

    private TextView mTitleText;
    private ImageView mCloseImg;
    private GroupBuyTagItemView mGroupBuyTagItemViewOne;
    private GroupBuyTagItemView mGroupBuyTagItemViewTwo;

    public GroupBuyTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A clickable view consumes touch events, so taps on the panel do not fall through to
        // views beneath it.
        setClickable(true);
    }

    public GroupBuyTagView(Context context) {
        this(context, null);
    }

    public GroupBuyTagView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTitleText = findViewById(R.id.content_group_buy_tag_show_view_title);
        mCloseImg = findViewById(R.id.content_group_buy_tag_show_view_close);
        mGroupBuyTagItemViewOne = findViewById(R.id.content_group_buy_tag_show_view_item_one);
        mGroupBuyTagItemViewTwo = findViewById(R.id.content_group_buy_tag_show_view_item_two);

        mCloseImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener, if set, is told before Sensors analytics records the tap; with no
                // listener the tap is still recorded.
                if(mOnCloseClickListener != null){
                    mOnCloseClickListener.onCloseClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Count of rows claimed in the current update pass. It must be incremented after each claim,
     * or every match would land on row one.
     */
    private int useNum = 0;

    public void update(List<GroupBuyTagItemViewBean> datas){

    }

    public void update(GroupBuyInfoDetail groupBuyInfoDetail){
        // Both rows start hidden on each pass, so a row shown by an earlier call stays shown only
        // if a condition matches again.
        mGroupBuyTagItemViewOne.setVisibility(GONE);
        mGroupBuyTagItemViewTwo.setVisibility(GONE);

        useNum = 0;

        if(groupBuyInfoDetail.getGroupType() == 11){
            GroupBuyTagItemView item = getCanUseItemView();
            useNum++;
            item.setTagDesc(R.string.content_group_tag_notice_tag_new_user_notice);
            item.setTagTitle(R.string.content_group_tag_notice_tag_new_user);
        }

        if(groupBuyInfoDetail.getIsLeaderFree() == 1){
            GroupBuyTagItemView item = getCanUseItemView();
            useNum++;
            item.setTagDesc(R.string.content_group_tag_notice_tag_loader_free_notice);
            item.setTagTitle(R.string.content_group_tag_notice_tag_loader_free);
        }

        // If all three conditions match, this third claim gets row two again and overwrites the
        // text set by the second match.
        if(groupBuyInfoDetail.getLeaderPrice() < groupBuyInfoDetail.getGroupBuyPrice()){
            GroupBuyTagItemView item = getCanUseItemView();
            useNum++;
            // Both prices go through AmountUtils.changeF2Y and fill the format string in order,
            // leader price first, then group-buy price. Any exception is swallowed after the row
            // is already visible and counted.
            try {
                String leaderPriceY = AmountUtils.changeF2Y(groupBuyInfoDetail.getLeaderPrice());
                String groupBuyPriceY = AmountUtils.changeF2Y(groupBuyInfoDetail.getGroupBuyPrice());
                item.setTagDesc(String.format(getResources().getString(R.string.content_group_tag_notice_tag_loader_low_notice),leaderPriceY,groupBuyPriceY));
                item.setTagTitle(R.string.content_group_tag_notice_tag_loader_low);
            }catch (Exception e){

            }
        }

    }

    public OnCloseClickListener mOnCloseClickListener;
    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        mOnCloseClickListener = onCloseClickListener;
    }

    public interface OnCloseClickListener{
        void onCloseClick();
    }

    private GroupBuyTagItemView getCanUseItemView(){
        if(useNum == 0){
            mGroupBuyTagItemViewOne.setVisibility(VISIBLE);
            return mGroupBuyTagItemViewOne;
        }else{
            mGroupBuyTagItemViewTwo.setVisibility(VISIBLE);
            return mGroupBuyTagItemViewTwo;
        }

    }

}
