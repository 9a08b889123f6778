/*
 * Shows one user cell with avatar, name, talent badge and follow control, and routes taps back to
 * a StarTodayListener by the cell's position. bindView must run before any tap, because it records
 * the position and attaches this holder as click handler for the follow area, avatar and name. The
 * follow control is hidden for the logged-in user's own entry. For anyone else it shows either the
 * follow icon or the single followed icon, chosen by the user's follow flag.
 */
package mall.ngmm365.com.home.focus.star.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.bean.UserItemBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.home.focus.star.listener.StarTodayListener;

public class FindStarRecyclerViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {
    private ImageView ivFollow,ivTalent,ivFollowedMutual,ivFollowedSingle,ivHead;
    private TextView mBabyInfo;
    private TextView tvUserName;
    private View flFollow;

    private void initView() {
        ivHead  = itemView.findViewById(R.id.iv_user_head);
        tvUserName  = itemView.findViewById(R.id.tv_user_name);
        flFollow  = itemView.findViewById(R.id.fl_follow);
        ivFollow  = itemView.findViewById(R.id.iv_follow);
        ivFollowedSingle  = itemView.findViewById(R.id.iv_followed_single);
        ivFollowedMutual  = itemView.findViewById(R.id.iv_followed_mutual);
        ivTalent  = itemView.findViewById(R.id.iv_is_talent);
        mBabyInfo = itemView.findViewById(R.id.tv_user_baby_info);
    }

    private StarTodayListener listener;

    /**
     * Set on each bind and reported by taps, so a recycled holder reports the position of the user
     * it was last bound to.
     */
    private int position;

    public FindStarRecyclerViewHolder(View view, StarTodayListener listener) {
        super(view);
        this.listener = listener;
        initView();
    }

    public void initListener(int position) {
        this.position = position;
        flFollow.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap on the follow area goes to followFromStarToday, and a tap on the avatar or name
        // opens the person page; any other id is only tracked.
        int id  =  v.getId()   ;
        if(id ==    R.id.fl_follow ){
            listener.followFromStarToday(position);
        }else   if(id  ==    R.id.iv_user_head || id == R.id.tv_user_name){
            listener.openPersonPageFromStartToday(position);
        }
        // Click tracking runs for every tap, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    public void bindView(Context context, int position,UserItemBean userItemBean, RequestOptions options) {
               initListener(position);
               // INVISIBLE rather than GONE keeps the badge's space, so cells line up whether or
               // not a user is a talent.
               ivTalent.setVisibility(userItemBean.getTalent()?View.VISIBLE: View.INVISIBLE);
               boolean  isFollow  =  false;
               // A user counts as one's own only when someone is logged in and the stored user id
               // equals the item's id; a guest therefore always sees the follow control.
               boolean  isMy  = (LoginUtils.isLogin(context)&& LoginUtils.getUserId(context)==userItemBean.getUserId());
             if(isMy){
                 // INVISIBLE, not GONE, so one's own cell keeps the same layout as the others.
                 flFollow.setVisibility(View.INVISIBLE);
             }else{
                 flFollow.setVisibility(View.VISIBLE);
                 isFollow  =  userItemBean.getFollow();
                 ivFollow.setVisibility(isFollow?View.GONE:View.VISIBLE);
                 ivFollowedSingle.setVisibility(isFollow?View.VISIBLE:View.GONE);
                 // The mutual icon is always hidden here; only the follow and single-followed
                 // icons change with the flag.
                 ivFollowedMutual.setVisibility(View.GONE);
             }
        // Skips the avatar load when ActivityUtils reports the context's activity destroyed, since
        // Glide rejects requests for a destroyed activity.
        if (!ActivityUtils.isDestroy(context)){
            Glide.with(context)
                    .load(userItemBean.getUserAvatar())
                    .apply(options)
                    .into(ivHead);
        }
        tvUserName.setText(StringUtils.notNullToString(userItemBean.getUserName()));
   }

}
