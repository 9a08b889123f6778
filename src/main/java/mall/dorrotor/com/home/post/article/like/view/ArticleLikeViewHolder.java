/*
 * Holds the views of the like row: a count button and three avatar images, each inside a container
 * frame with its own talent badge. The constructor looks up every view and then wires the shared
 * listener to the button and the three avatars, so one handler serves all four. The adapter calls
 * init at the start of each bind. It then uses the show methods to set visibility per slot and the
 * getters as Glide targets.
 */
package mall.dorrotor.com.home.post.article.like.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;

public class ArticleLikeViewHolder extends RecyclerView.ViewHolder {

    private Button btnLikeNum;

    /**
     * Shared listener from the adapter. The containers and badges get no listener.
     */
    private View.OnClickListener clickListener;

    private ImageView ivLikeHead1;
    private ImageView ivLikeHead2;
    private ImageView ivLikeHead3;

    private FrameLayout flHead1Container;
    private FrameLayout flHead2Container;
    private FrameLayout flHead3Container;

    private ImageView ivHead1Talent;
    private ImageView ivHead2Talent;
    private ImageView ivHead3Talent;


    public ArticleLikeViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);

        clickListener = listener;

        // Views must be looked up before initListener, which calls setOnClickListener on them.
        initView();

        initListener();
    }

    private void initView() {

        btnLikeNum = itemView.findViewById(R.id.btn_like_count);

        ivLikeHead1 = itemView.findViewById(R.id.iv_like_head1);
        ivLikeHead2 = itemView.findViewById(R.id.iv_like_head2);
        ivLikeHead3 = itemView.findViewById(R.id.iv_like_head3);

        flHead1Container = itemView.findViewById(R.id.fl_iv_head1_container);
        flHead2Container = itemView.findViewById(R.id.fl_iv_head2_container);
        flHead3Container = itemView.findViewById(R.id.fl_iv_head3_container);

        ivHead1Talent = itemView.findViewById(R.id.iv_head1_talent_tag);
        ivHead2Talent = itemView.findViewById(R.id.iv_head2_talent_tag);
        ivHead3Talent = itemView.findViewById(R.id.iv_head3_talent_tag);
    }

    public void setLikeNum(String likeNum) {
        // The text passes through StringUtils.notNullToString before reaching the button.
        btnLikeNum.setText(StringUtils.notNullToString(likeNum));
    }

    private void initListener() {

        btnLikeNum.setOnClickListener(clickListener);

        ivLikeHead1.setOnClickListener(clickListener);
        ivLikeHead2.setOnClickListener(clickListener);
        ivLikeHead3.setOnClickListener(clickListener);

    }

    //在数据开始进行绑定的时候需要先进行初始化的操作
    //防止某一次绑定的是两个用户的信息，另外一次绑定的是三个数据，这时候会显示同一个信息
    public void init() {
        // Only the avatar images are hidden here. Containers and badges keep their state until a
        // show method changes them.
        ivLikeHead1.setVisibility(View.GONE);
        ivLikeHead2.setVisibility(View.GONE);
        ivLikeHead3.setVisibility(View.GONE);
    }

    /**
     * Sets the container and the avatar inside it together. A hidden slot is GONE and takes no
     * space; a shown slot makes both the frame and the image visible.
     */
    public void showIvLikeHead1(boolean isShow) {
        if (isShow) {
            flHead1Container.setVisibility(View.VISIBLE);

            ivLikeHead1.setVisibility(View.VISIBLE);
        } else {
            flHead1Container.setVisibility(View.GONE);

            ivLikeHead1.setVisibility(View.GONE);
        }
    }

    public void showIvLikeHead2(boolean isShow) {
        if (isShow) {
            flHead2Container.setVisibility(View.VISIBLE);

            ivLikeHead2.setVisibility(View.VISIBLE);
        } else {
            flHead2Container.setVisibility(View.GONE);

            ivLikeHead2.setVisibility(View.GONE);
        }
    }

    public void showIvLikeHead3(boolean isShow) {
        if (isShow) {
            flHead3Container.setVisibility(View.VISIBLE);

            ivLikeHead3.setVisibility(View.VISIBLE);
        } else {
            flHead3Container.setVisibility(View.GONE);

            ivLikeHead3.setVisibility(View.GONE);
        }
    }

    /**
     * Badge visibility for one slot. The adapter calls this only for slots it shows, so a hidden
     * slot keeps whatever badge state it had.
     */
    public void showHead1Talent(boolean isTalent) {
        if (isTalent) {
            ivHead1Talent.setVisibility(View.VISIBLE);
        } else {
            ivHead1Talent.setVisibility(View.GONE);
        }
    }

    public void showHead2Talent(boolean isTalent) {
        if (isTalent) {
            ivHead2Talent.setVisibility(View.VISIBLE);
        } else {
            ivHead2Talent.setVisibility(View.GONE);
        }
    }

    public void showHead3Talent(boolean isTalent) {
        if (isTalent) {
            ivHead3Talent.setVisibility(View.VISIBLE);
        } else {
            ivHead3Talent.setVisibility(View.GONE);
        }
    }

    /**
     * Returned so the adapter can use the image as a Glide load target.
     */
    public ImageView getIvLikeHead1() {
        return ivLikeHead1;
    }

    public ImageView getIvLikeHead2() {
        return ivLikeHead2;
    }

    public ImageView getIvLikeHead3() {
        return ivLikeHead3;
    }
}
