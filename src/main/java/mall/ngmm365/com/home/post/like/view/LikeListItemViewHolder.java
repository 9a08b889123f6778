/*
 * Binds one row of a like list: it finds the avatar, name, description, talent tag and follow
 * button once, lets the adapter fill them and show or hide them, and forwards taps to a
 * LikeListItemListener by position. initListener must be called on each bind. It stores the
 * position that both the profile taps and the follow callback report, and until it runs no clicks
 * are wired.
 */
package mall.ngmm365.com.home.post.like.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.widget.FollowButton;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.home.post.like.listener.LikeListItemListener;

public class LikeListItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, FollowButton.OnFollowListener {

    private LikeListItemListener listener;
    /**
     * Holds the value from the most recent initListener call; taps report this stored value, not
     * the live adapter position.
     */
    private int position;
    private ImageView ivUserHead;
    private TextView tvUserName;
    private TextView tvUserDesc;
    private ImageView ivTalentTag;
    private FollowButton viewFollow;

    public LikeListItemViewHolder(View itemView, LikeListItemListener listener) {
        super(itemView);
        this.listener = listener;
        initView();
    }

    private void initView(){
        ivUserHead = itemView.findViewById(R.id.iv_user_head);
        tvUserName = itemView.findViewById(R.id.tv_user_name);
        tvUserDesc = itemView.findViewById(R.id.tv_user_desc);
        ivTalentTag = itemView.findViewById(R.id.iv_talent_tag);
        viewFollow = itemView.findViewById(R.id.view_follow);
    }


    public void initListener(int position){
        this.position = position;
        viewFollow.setOnFollowListener(this);
        ivUserHead.setOnClickListener(this);
        tvUserDesc.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Avatar, name and description all open the same profile page; any other view routed here
        // is only tracked.
        if(id == R.id.iv_user_head || id == R.id.tv_user_name || id == R.id.tv_user_desc) {
            listener.openPersonPage(position);
        }
        // Runs for every click, whether or not it matched, so the analytics helper sees each tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setUserName(String userName){
        // Input goes through notNullToString rather than straight to the TextView, so a null name
        // is not set directly.
        tvUserName.setText(StringUtils.notNullToString(userName));
    }

    public void setUserDesc(String desc){
        tvUserDesc.setText(StringUtils.notNullToString(desc));
    }

    public ImageView getIvUserHead() {
        return ivUserHead;
    }

    public void setFollowStatus(int followStatus){
        viewFollow.setFollowStatus(followStatus);
    }

    public void showFollowStyle(boolean isShow){
        if(isShow){
            viewFollow.setVisibility(View.VISIBLE);
            return;
        }
        // GONE rather than INVISIBLE, so a hidden follow button gives up its space in the row.
        viewFollow.setVisibility(View.GONE);
    }

    public void showUserDesc(boolean isShow){
        if(isShow){
            tvUserDesc.setVisibility(View.VISIBLE);
            return;
        }
        tvUserDesc.setVisibility(View.GONE);
    }

    public void showTalentTag(boolean isShow){
        if(isShow){
            ivTalentTag.setVisibility(View.VISIBLE);
            return;
        }
        ivTalentTag.setVisibility(View.GONE);
    }

    /**
     * Follow-button callback; it reports the same stored position as the profile taps.
     */
    @Override
    public void click() {
        listener.follow(position);
    }
}
