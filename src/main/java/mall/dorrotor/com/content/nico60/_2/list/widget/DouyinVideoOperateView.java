/*
 * An overlay for one video item that shows its title, like count, share count and like state, and
 * passes taps on the like and share icons to a VideoOperateListener. The constructor inflates the
 * layout and wires both icons through FilterClickListener. initViewData binds a LoreListItem and
 * keeps a reference to it, and setLikeState later changes that same item's praise count in place.
 * Callers must call initViewData before setLikeState.
 */
package mall.dorrotor.com.content.nico60._2.list.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes.LoreListItem;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class DouyinVideoOperateView extends RelativeLayout {

    private final ImageView ivLike;
    private final TextView tvLikeNum;
    private final TextView tvShareNum;
    private final TextView tvTitle;

    /**
     * Set by initViewData. setLikeState writes the new praise count back into this object, so
     * anyone else holding the same item sees the change.
     */
    private LoreListItem viewData;
    /**
     * May be null; both click handlers check it before calling.
     */
    public VideoOperateListener listener;

    public DouyinVideoOperateView(@NonNull Context context) {
        this(context, null);
    }

    public DouyinVideoOperateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DouyinVideoOperateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.content_widget_nico60_video_list_operator_view, this);
        tvTitle = findViewById(R.id.tv_title);
        tvLikeNum = findViewById(R.id.tv_like_num);
        tvShareNum = findViewById(R.id.tv_share_num);
        final ImageView ivShare = findViewById(R.id.iv_share);
        ivLike = findViewById(R.id.iv_like);

        ivShare.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (null != listener) {
                    listener.clickShare();
                }
            }
        });
        ivLike.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (null != listener) {
                    listener.clickLike();
                }
            }
        });

    }


    public void initViewData(LoreListItem viewData) {
        this.viewData = viewData;
        final long praiseNum = viewData.getPraiseNum();
        final String title = viewData.getTitle();
        final boolean praised = viewData.isPraised();
        final String shareNum = viewData.getShareNumStr();
        // The like count is always shown through formatNumToK, both here and in setLikeState, so
        // the two paths display it the same way.
        final String likeNum = NumberFormatterUtils.formatNumToK(praiseNum, true);
        // An empty or null title uses INVISIBLE rather than GONE, so the title keeps its space in
        // the layout.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        }
        tvLikeNum.setText(likeNum);
        tvShareNum.setText(shareNum);
        // The like icon's selected state follows the item's praised flag.
        ivLike.setSelected(praised);
    }


    /**
     * 点赞状态发生变化
     */
    public synchronized void setLikeState(boolean likeState) {
        // viewData is null until initViewData runs, so calling this first throws. The state is not
        // compared with the current one: for praiseNum 12, true stores 13 and false stores 11, and
        // two calls with true add 2.
        final long praiseNum = viewData.getPraiseNum();
        if (likeState) {// 被点赞
            viewData.setPraiseNum(praiseNum + 1);
        } else {// 取消点赞
            viewData.setPraiseNum(praiseNum - 1);
        }
        final String likeNumWord = NumberFormatterUtils.formatNumToK(viewData.getPraiseNum(), true);
        tvLikeNum.setText(likeNumWord);
        ivLike.setSelected(likeState);
    }


    public void setListener(VideoOperateListener listener) {
        this.listener = listener;
    }

    public VideoOperateListener getListener() {
        return listener;
    }

    public interface VideoOperateListener {
        void clickShare();

        void clickLike();
    }
}
