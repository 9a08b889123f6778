package mall.ngmm365.com.home.post.article.author.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.widget.FollowButton;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import mall.ngmm365.com.home.post.article.author.listener.FollowListener;
import mall.ngmm365.com.home.post.article.author.listener.OpenPersonPageListener;

/**
 * Holder for the single author row. Avatar, name and description open the person page, and the
 * follow button forwards to the FollowListener.
 */
public class ArticleAuthorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private CircleImageView ivAuthorHead;
    private TextView tvAuthorName;
    private TextView tvAuthorDesc;
    private ImageView ivTalentTag;
    private FollowButton viewFollow;
    private OpenPersonPageListener openListener;
    private FollowListener followListener;

    /**
     * The follow listener is not a constructor argument. It is null until setFollowListener runs,
     * which the adapter does on each bind.
     */
    public ArticleAuthorViewHolder(View itemView, OpenPersonPageListener openListener) {
        super(itemView);
        this.openListener = openListener;
        initView();
        initListener();

    }

    private void initView(){
        ivAuthorHead = itemView.findViewById(R.id.iv_author_head);
        tvAuthorName = itemView.findViewById(R.id.tv_author_name);
        tvAuthorDesc = itemView.findViewById(R.id.tv_author_desc);
        ivTalentTag = itemView.findViewById(R.id.iv_talent_tag);
        viewFollow = itemView.findViewById(R.id.view_follow);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden description takes no space.
     */
    public void showAuthorDesc(boolean isShow){
        if(isShow){
            tvAuthorDesc.setVisibility(View.VISIBLE);
        }else{
            tvAuthorDesc.setVisibility(View.GONE);
        }
    }

    private void initListener(){
        tvAuthorName.setOnClickListener(this);
        tvAuthorDesc.setOnClickListener(this);
        ivAuthorHead.setOnClickListener(this);
        viewFollow.setOnFollowListener(new FollowButton.OnFollowListener() {
            @Override
            public void click() {
                followAuthor();
            }
        });
    }


    public void setAuthorDesc(String nick) {
        tvAuthorDesc.setText(StringUtils.notNullToString(nick));
    }
    public void setAuthorName(String name) {
        tvAuthorName.setText(StringUtils.notNullToString(name));
    }

    public ImageView getAuthorHead() {
        return ivAuthorHead;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tracking is reported for every click, including ones outside these three views.
        if (id == R.id.iv_author_head || id == R.id.tv_author_name || id == R.id.tv_author_desc) {
            openPersonPage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void followAuthor(){
        followListener.followAuthor();
    }

    private void openPersonPage(){
        openListener.openPersonPage();
    }

    /**
     * 根据关注状态显示button状态
     */
    public void isFollowStyle(int isFollow){
        isFollowDesc(isFollow);
    }

    private void isFollowDesc(int isFollow){
        viewFollow.setFollowStatus(isFollow);
    }

    /**
     * GONE, so the hidden button leaves no gap beside the name.
     */
    public void showFollowButton(boolean show){
        if(show){
            viewFollow.setVisibility(View.VISIBLE);
        }else{
            viewFollow.setVisibility(View.GONE);
        }

    }

    public void setFollowListener(FollowListener followListener) {
        this.followListener = followListener;
    }

    /**
     * A null Boolean counts as not a talent, and the tag shows only for TRUE.
     */
    public void showTalentTag(Boolean talent) {
        if(talent==null || !talent){
            ivTalentTag.setVisibility(View.GONE);
        }else{
            ivTalentTag.setVisibility(View.VISIBLE);
        }
    }
}
