/*
 * Binds one recommended-user row: avatar, name, optional talent tag, optional introduction, follow
 * button, a horizontal strip of that user's posts, and a divider. The constructor finds the views
 * and gives the strip a horizontal LinearLayoutManager with HorizontalEmptyDecoration spacing. The
 * adapter then calls initListener with the row position, followed by the show toggles and setters.
 * Taps on the avatar, name or description open the user's page, and follow-button taps request a
 * follow; both go through FindFollowListener with that position. showTalentTag must run before
 * setUserName, because the tag state decides how wide the name may be.
 */
package mall.ngmm365.com.home.find.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.widget.FollowButton;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.home.find.follow.listener.FindFollowListener;
import mall.ngmm365.com.home.find.widget.HorizontalEmptyDecoration;

public class FindFollowDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Public, so code outside the holder can replace it. The follow callback reads it at click
     * time, not when the callback is created.
     */
    public FindFollowListener listener;

    /**
     * Written by showTalentTag and read by setUserName to choose the name width.
     */
    private boolean isShowTalentTag;
    private int position;

    private ImageView ivUserHead;
    private TextView tvUserName;
    private TextView tvUserDesc;
    private RecyclerView rvArticleList;
    private FollowButton viewFollowButton;
    private View cuttingLine;
    private ImageView ivTalentTag;

    public FindFollowDetailViewHolder(@NonNull View itemView, FindFollowListener listener) {
        super(itemView);
        this.listener = listener;
        initView();
        initData();
    }

    private void initView() {
        ivUserHead = itemView.findViewById(R.id.iv_user_head);
        tvUserName = itemView.findViewById(R.id.tv_user_name);
        tvUserDesc = itemView.findViewById(R.id.tv_user_desc);
        rvArticleList = itemView.findViewById(R.id.rv_article_list);
        cuttingLine = itemView.findViewById(R.id.view_cutting_line);
        ivTalentTag = itemView.findViewById(R.id.iv_talent_tag);
        viewFollowButton = itemView.findViewById(R.id.view_follow);
    }

    private void initData() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(rvArticleList.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        HorizontalEmptyDecoration horizontalEmptyDecoration = new HorizontalEmptyDecoration(rvArticleList.getContext());
        rvArticleList.addItemDecoration(horizontalEmptyDecoration);
        rvArticleList.setLayoutManager(layoutManager);
    }

    /**
     * Must run on every bind. It records the position for the click handlers and creates a new
     * follow callback that captures this position, so a recycled holder reports the row it now
     * shows.
     */
    public void initListener(int position) {
        this.position = position;
        ivUserHead.setOnClickListener(this);
        tvUserDesc.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
        viewFollowButton.setOnFollowListener(new FollowButton.OnFollowListener() {
            @Override
            public void click() {
                listener.followByWorthy(position);
            }
        });
    }

    public ImageView getIvUserHead() {
        return ivUserHead;
    }

    /**
     * The name is capped at 10 ems while the tag is shown and 15 otherwise, leaving room for the
     * tag icon. The cap comes from the last showTalentTag call, so that call has to come first.
     */
    public void setUserName(String userName) {
        if (isShowTalentTag) {
            tvUserName.setMaxEms(10);
        } else {
            tvUserName.setMaxEms(15);
        }

        tvUserName.setText(StringUtils.notNullToString(userName));
    }

    public void showUserDesc(boolean status) {
        if (status) {
            tvUserDesc.setVisibility(View.VISIBLE);
        } else {
            tvUserDesc.setVisibility(View.GONE);
        }
    }

    public void setUserDesc(String userDesc) {
        tvUserDesc.setText(StringUtils.notNullToString(userDesc));
    }

    public void setUserPostAdapter(RecyclerView.Adapter adapter) {
        rvArticleList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both branches report the click to Sensors analytics; only the avatar, name and
        // description also open the person page.
        if (id == R.id.iv_user_head
                || id == R.id.tv_user_name
                || id == R.id.tv_user_desc) {

            listener.openPersonPageByWorthy(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public void showCuttingLine(boolean status) {
        if (status) {
            cuttingLine.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the divider's space, so hiding it on the last row does not change
            // that row's height.
            cuttingLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The status value goes straight to FollowButton, which decides how each value looks.
     */
    public void showFollowStyle(int status) {
        viewFollowButton.setFollowStatus(status);
    }

    public void showUserPostList(boolean status) {
        if (status) {
            rvArticleList.setVisibility(View.VISIBLE);
        } else {
            rvArticleList.setVisibility(View.GONE);
        }
    }

    public void showTalentTag(boolean status) {
        isShowTalentTag = status;

        if (status) {
            ivTalentTag.setVisibility(View.VISIBLE);
        } else {
            ivTalentTag.setVisibility(View.GONE);
        }

    }

    public void showFollowButton(boolean status) {
        if (status) {
            viewFollowButton.setVisibility(View.VISIBLE);
        } else {
            viewFollowButton.setVisibility(View.GONE);
        }
    }
}
