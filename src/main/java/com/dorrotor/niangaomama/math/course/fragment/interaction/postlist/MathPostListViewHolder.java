/*
 * Shows one post as a list row: author avatar, name, relative time, expandable intro text, comment
 * and like counts, and a picture area that holds either one sized image or a horizontal list of
 * several. The constructor finds the views, wires click handling and builds the picture list once
 * per holder. Each bind then calls init with a PostItemBean, which the holder keeps so later
 * clicks and like toggling act on it. Avatar, comment-container and comment-count clicks pass
 * through GuestEngine's pretreatment step before opening the post, while name, picture and
 * expand-text clicks call the MathClickListener directly.
 */
package com.dorrotor.niangaomama.math.course.fragment.interaction.postlist;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.PictureUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.ExpandableTextView;
import com.dorrotor.base_lib.widget.recycleview.HorizontalEmptyDecoration;
import com.dorrotor.base_lib.widget.thumbup.ThumbUpSmall;
import com.dorrotor.niangaomama.math.course.fragment.interaction.postlist.picture.MathPostListPictureAdapter;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import javax.annotation.Nonnull;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class MathPostListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ExpandableTextView.BeforeClickListener {

    private ImageView ivAvator;
    private TextView tvName;
    private LinearLayout llComment;
    private TextView tvCommentNum;
    private LinearLayout llLike;
    private ImageView ivLike;
    private TextView tvLikeNum;

    private RecyclerView rvPic;
    private ImageView ivPic;
    private FrameLayout flPic;
    private MathPostListPictureAdapter mathPostListPictureAdapter;

    private LinearLayout llCommentContainer;

    private ExpandableTextView tvComment;
    private TextView tvTime;

    /**
     * onClick and the like animation callback check this for null before using it; it is also
     * handed to the picture adapter so that adapter can report its own clicks.
     */
    public final MathClickListener listener;
    /**
     * Replaced by init on every bind, so handlers always act on the post currently shown. The
     * adapter passes its list element itself, so like changes made through likePost stay in that
     * list.
     */
    public PostItemBean postItemBean;

    public MathPostListViewHolder(View itemView, MathClickListener listener) {
        super(itemView);

        this.listener = listener;

        // initView must run first, because initListener and initData use the views it finds.
        this.initView();
        this.initListener();
        this.initData();
    }

    private void initView() {
        ivPic = itemView.findViewById(R.id.iv_math_interaction_post_item_pic);
        rvPic = itemView.findViewById(R.id.rv_math_interaction_post_item_pic);

        flPic = itemView.findViewById(R.id.fl_math_interaction_post_item_pic);

        ivAvator = itemView.findViewById(R.id.iv_math_interaction_post_item_head);
        tvName = itemView.findViewById(R.id.tv_math_interaction_post_item_name);
        tvTime = itemView.findViewById(R.id.tv_math_interaction_post_item_time);

        llComment = itemView.findViewById(R.id.ll_math_interaction_post_item_instro);
        tvCommentNum = itemView.findViewById(R.id.tv_math_interaction_post_item_num);

        llLike = itemView.findViewById(R.id.ll_math_interaction_post_item_like);
        ivLike = itemView.findViewById(R.id.iv_math_interaction_post_item_like);
        tvLikeNum = itemView.findViewById(R.id.tv_math_interaction_post_item_likenum);

        tvComment = itemView.findViewById(R.id.tv_math_interaction_post_item_comment);
        llCommentContainer = itemView.findViewById(R.id.ll_tv_math_interaction_post_item_comment_container);
    }


    private void initListener() {
        ivAvator.setOnClickListener(this);
        ivPic.setOnClickListener(this);
        tvName.setOnClickListener(this);
        llCommentContainer.setOnClickListener(this);
        llComment.setOnClickListener(this);
        // Taps on the expand text reach clickExpandText through this BeforeClickListener rather
        // than through onClick.
        tvComment.setBeforeClickListener(this);
        tvComment.setCloseLookMoreFunction(true);
        // Like taps are routed through RxHelper.clickViews rather than onClick, and likePost only
        // runs from inside GuestEngine's pretreatment step.
        RxHelper.clickViews(() -> {
            GuestEngine.INSTANCE.pretreatmentMethod(3, this::likePost, false, null);
        }, llLike);
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvPic.setLayoutManager(linearLayoutManager);

        // One picture adapter is created per holder and reused across binds; initMorePicture only
        // swaps its list.
        mathPostListPictureAdapter = new MathPostListPictureAdapter(itemView.getContext(), listener);
        rvPic.addItemDecoration(new HorizontalEmptyDecoration(ScreenUtils.dp2px(itemView.getContext(), 10),  ScreenUtils.dp2px(itemView.getContext(), 60)));
        rvPic.setAdapter(mathPostListPictureAdapter);
    }

    public void init(PostItemBean postItemBean) {
        this.postItemBean = postItemBean;
        // Holders are recycled, so the single picture is reset to 200dp square and both picture
        // views are hidden first. Otherwise a row that showed a sized single picture would keep
        // that size and visibility for a post with none or many.
        initDefaultLayoutParams();

        List<String> pictureList = postItemBean.getScrollImage();

        // A null or empty list hides the whole frame; one picture uses ivPic, two or more use
        // rvPic.
        if (pictureList == null || pictureList.size() == 0) {
            showPicture(false);
        } else {
            showPicture(true);
            initPicture(pictureList);
        }

        String content = postItemBean.getIntroduction();
        String name = postItemBean.getAuthorName();
        long time = postItemBean.getOnlineTime();
        String avatar = postItemBean.getAuthorAvatar();
        int commentNum = postItemBean.getCommentNum();
        boolean isLike = postItemBean.isLike();
        long likeNum = postItemBean.getLikeNum();

        // An empty or null name still sets empty text, so a recycled row never keeps the previous
        // author's name.
        if (TextUtils.isEmpty(name)) {
            tvName.setText("");
        } else {
            tvName.setText(StringUtils.notNullToString(name));
        }

        tvTime.setText(TimeFormatterUtils.getTimeSpanDesc(time));

        // Hiding the text for empty content leaves the old text in place, but it is not shown.
        if (TextUtils.isEmpty(content)) {
            tvComment.setVisibility(View.GONE);
        } else {
            tvComment.setVisibility(View.VISIBLE);
            tvComment.setText(content);
        }

        // The count text is set even when hidden; zero or a negative count hides the number.
        tvCommentNum.setVisibility(commentNum > 0 ? View.VISIBLE : View.GONE);
        tvCommentNum.setText(NumberFormatterUtils.formatNumToWanType(commentNum));

        ivLike.setSelected(isLike);
        tvLikeNum.setVisibility(likeNum > 0 ? View.VISIBLE : View.GONE);
        tvLikeNum.setText(NumberFormatterUtils.formatNumToWanType(likeNum));

        // The avatar is loaded on every bind, replacing whatever image the recycled view held.
        Glide.with(itemView.getContext())
                .load(avatar)
                .apply(GlideHelper.getAvatatOptions(itemView.getContext()))
                .into(ivAvator);
    }

    private void initPicture(@Nonnull List<String> pictureList) {
        if (pictureList.size() == 1) {
            String picureUrl = pictureList.get(0);
            initOnePicLayoutParams(picureUrl);
        } else {
            initMorePicture(pictureList);
        }
    }

    private void initOnePicLayoutParams(String pictureUrl) {
        showOnePicture(true);
        showMorePicture(false);

        // The returned pair is applied as pixel width and height; null means no size could be
        // found for this address.
        int[] sizes = PictureUtils.handlerImageInfo(pictureUrl, -1);
        // When no size is found, ivPic keeps the 200dp default from initDefaultLayoutParams and
        // loads the picture from its address as given, replacing any earlier image.
        if (sizes == null) {
            Glide.with(itemView.getContext()).load(pictureUrl).apply(GlideHelper.getNormalOptions(itemView.getContext())).into(ivPic);
            return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPic.getLayoutParams();
        layoutParams.width = sizes[0];
        layoutParams.height = sizes[1];
        ivPic.setLayoutParams(layoutParams);

        String picureUrl;
        // Wider than tall limits the address by width, otherwise by height, squares included. For
        // sizes {300, 200} the call is limitWidthSize(url, 300); for {200, 200} it is
        // limitHeightSize(url, 200).
        if (sizes[0] > sizes[1]) {
            picureUrl = AliOssPhotoUtils.limitWidthSize(pictureUrl, sizes[0]);
        } else {
            picureUrl = AliOssPhotoUtils.limitHeightSize(pictureUrl, sizes[1]);
        }

        NLog.d("picureUrl = " + picureUrl);
        Glide.with(itemView.getContext())
                .load(picureUrl)
                .apply(GlideHelper.getNormalOptions(itemView.getContext()))
                .into(ivPic);
    }

    private void initMorePicture(List<String> pictureList) {
        showOnePicture(false);
        showMorePicture(true);
        mathPostListPictureAdapter.setPictureList(pictureList);
        // The full refresh is needed because the same adapter instance is reused for each post
        // this holder shows.
        mathPostListPictureAdapter.notifyDataSetChanged();
    }

    private void showPicture(boolean isShow) {
        if (isShow) {
            flPic.setVisibility(View.VISIBLE);
        } else {
            flPic.setVisibility(View.GONE);
        }
    }

    private void showOnePicture(boolean isShow) {
        if (isShow) {
            ivPic.setVisibility(View.VISIBLE);
        } else {
            ivPic.setVisibility(View.GONE);
        }
    }

    private void showMorePicture(boolean isShow) {
        if (isShow) {
            rvPic.setVisibility(View.VISIBLE);
        } else {
            rvPic.setVisibility(View.GONE);
        }
    }

    private void initDefaultLayoutParams() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPic.getLayoutParams();
        layoutParams.width = UIUtil.dip2px(itemView.getContext(), 200);
        layoutParams.height = UIUtil.dip2px(itemView.getContext(), 200);
        ivPic.setLayoutParams(layoutParams);

        showOnePicture(false);
        showMorePicture(false);
    }

    @Override
    public void onClick(View view) {
        // With no listener the click is only reported to SensorsData tracking, and nothing opens.
        if (listener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        int id = view.getId();

        if (id == R.id.iv_math_interaction_post_item_head) {
            GuestEngine.INSTANCE.pretreatmentMethod(3, () -> listener.openPostPage(postItemBean.getPostId()), false, null);
        } else if(id == R.id.iv_math_interaction_post_item_pic) {
            // The preview always starts at index 0 with the whole picture list. This view is only
            // shown when there is exactly one picture.
            listener.openPreviewPicturePage(0, postItemBean.getScrollImage());
        } else if(id == R.id.tv_math_interaction_post_item_name) {
            // Unlike the avatar and comment areas, the name opens the post without the GuestEngine
            // step.
            listener.openPostPage(postItemBean.getPostId());
        } else if(id == R.id.ll_tv_math_interaction_post_item_comment_container) {
            GuestEngine.INSTANCE.pretreatmentMethod(3, () -> listener.openPostPage(postItemBean.getPostId()), false, null);
        } else if (id == R.id.ll_math_interaction_post_item_instro) {
            GuestEngine.INSTANCE.pretreatmentMethod(3, () -> listener.openPostPage(postItemBean.getPostId()), false, null);
        }



        // Every click that passes the listener check is tracked after it is dispatched, including
        // ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Toggles the like on the bean itself. A post not liked with 4 likes becomes liked with 5; a
     * liked post with 1 like becomes not liked with 0, and its count is then hidden. The bean
     * changes before the animation starts, so onThumbUpFinish reports the new state.
     */
    public void likePost() {
        if(!postItemBean.isLike()){
            postItemBean.setLike(true);
            postItemBean.setLikeNum(postItemBean.getLikeNum() + 1);
        } else{
            postItemBean.setLike(false);
            postItemBean.setLikeNum(postItemBean.getLikeNum() - 1);
        }

        tvLikeNum.setVisibility(postItemBean.getLikeNum()  > 0 ? View.VISIBLE : View.GONE);
        tvLikeNum.setText(NumberFormatterUtils.formatNumToWanType(postItemBean.getLikeNum()));

        // The animation helper is created lazily, once per holder, around ivLike. Its callback
        // reads the postItemBean field when the animation finishes, so it reports whichever post
        // is bound at that moment.
        if(thumbUpSmall == null){
            thumbUpSmall = new ThumbUpSmall(ivLike, new ThumbUpSmall.CallBack() {
                @Override
                public void onThumbUpStart(boolean isLike) {

                }

                @Override
                public void onThumbUpFinish() {
                    if(null != listener){
                        listener.setLikePost(postItemBean.getAuthorId(),
                                postItemBean.getPostId(),
                                postItemBean.getPostType(),
                                postItemBean.isLike());

                    }
                }
            });

        }

        // The animation runs on every toggle, both like and unlike, and the listener is only told
        // when it finishes.
        thumbUpSmall.showPostLikeSmallAnim();
    }

    private ThumbUpSmall thumbUpSmall;

    /**
     * Expanding the intro text opens the post page directly, without the GuestEngine step.
     */
    @Override
    public void clickExpandText() {
        listener.openPostPage(postItemBean.getPostId());
    }
}
