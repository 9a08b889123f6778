/*
 * Holds one sign log row and fills it from a SignLogBean: author name and avatar, relative time,
 * introduction text, comment and like counts, and either one sized picture or a horizontal strip
 * of pictures. The constructor looks up views, wires clicks and builds the picture strip once.
 * init then runs on every bind and resets the picture area before choosing a layout, because a
 * recycled holder keeps its earlier state. Clicks on the avatar, name, comment areas, share button
 * and single picture go through onClick to CSignLogsItemListener. The like area runs likePost,
 * which flips the bean's like state in place, updates the count and reports the change once the
 * thumb-up animation ends.
 */
package com.dorrotor.niangaomama.learn.index.record.component;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.PictureUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.recycleview.HorizontalEmptyDecoration;
import com.dorrotor.base_lib.widget.thumbup.ThumbUpSmall;
import com.dorrotor.niangaomama.learn.index.record.component.item.CSignLogsPictureAdapter;
import com.dorrotor.niangaomama.learn.index.record.component.item.CSignLogsPictureListener;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import javax.annotation.Nonnull;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CSignLogsItemVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ImageView ivPic;
    private RecyclerView rvPic;
    private FrameLayout flPic;

    private ImageView ivAvator;
    private TextView tvName;
    private TextView tvTime;
    private LinearLayout llComment;
    private TextView tvCommentNum;
    private LinearLayout llLike;
    private ImageView ivLike;
    private TextView tvLikeNum;
    private ImageView ivShare;
    private TextView tvComment;
    private LinearLayout llCommentContainer;
    /**
     * Set by each init and read by onClick and likePost. likePost edits this same object, so the
     * adapter's list entry carries the new like state into later binds.
     */
    public SignLogBean signLogBean;

    public final CSignLogsItemListener listener;
    private final CSignLogsPictureListener itemListener;

    private CSignLogsPictureAdapter signLogsPictureAdapter;

    /**
     * Created on the first like tap and reused for later taps on this holder.
     */
    private ThumbUpSmall thumbUpSmall;

    public CSignLogsItemVH(View itemView, CSignLogsItemListener listener, CSignLogsPictureListener itemListener) {
        super(itemView);
        this.listener = listener;
        this.itemListener = itemListener;
        // initView must run first, because initListener and initData use the views it looks up.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        ivPic = itemView.findViewById(R.id.iv_pic_learn_component_learn_sign_log);
        rvPic = itemView.findViewById(R.id.rv_pic_learn_component_learn_sign_log);
        flPic = itemView.findViewById(R.id.fl_pic_learn_component_learn_sign_log);

        ivAvator = itemView.findViewById(R.id.iv_avator_learn_component_sign_logs_item);
        tvName = itemView.findViewById(R.id.tv_name_learn_component_sign_logs_item);
        tvTime = itemView.findViewById(R.id.tv_time_learn_component_sign_logs_item);
        llComment = itemView.findViewById(R.id.ll_comment_learn_component_sign_logs_item);
        tvCommentNum = itemView.findViewById(R.id.tv_comment_num_learn_component_sign_logs_item);
        llLike = itemView.findViewById(R.id.ll_like_learn_component_sign_logs_item);
        ivLike = itemView.findViewById(R.id.iv_like_learn_component_sign_logs_item);
        tvLikeNum = itemView.findViewById(R.id.tv_like_learn_component_sign_logs_item);
        ivShare = itemView.findViewById(R.id.iv_share_learn_component_sign_logs_item);
        tvComment = itemView.findViewById(R.id.tv_comment_learn_component_sign_logs_item);
        llCommentContainer = itemView.findViewById(R.id.ll_comment_container_learn_component_sign_logs_item);
    }

    private void initListener() {
        ivAvator.setOnClickListener(this);
        llComment.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivPic.setOnClickListener(this);
        tvName.setOnClickListener(this);
        llCommentContainer.setOnClickListener(this);
        // The like area is not handled by onClick. Its clicks go through RxHelper.clickViews
        // straight to likePost.
        RxHelper.clickViews(this::likePost,llLike);
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPic.setLayoutManager(layoutManager);
        // The strip adapter is built once per holder. Later binds only swap its picture list in
        // initMorePicture.
        signLogsPictureAdapter = new CSignLogsPictureAdapter(itemView.getContext(),itemListener);
        rvPic.addItemDecoration(new HorizontalEmptyDecoration(ScreenUtils.dp2px(itemView.getContext(),10),ScreenUtils.dp2px(itemView.getContext(),60)));
        rvPic.setAdapter(signLogsPictureAdapter);
    }

    public void init(SignLogBean signLogBean) {
        this.signLogBean = signLogBean;
        // This runs before the picture branch so a recycled row never shows a size or visibility
        // left over from its previous post.
        initDefaultLayoutParams();
        List<String> pictureList = signLogBean.getScrollImage();
        // A null or empty picture list hides the whole picture frame. Only lists with at least one
        // entry reach initPicture.
        if (pictureList == null || pictureList.size() == 0) {
            showPicture(false);
        } else {
            showPicture(true);
            initPicture(pictureList);
        }
        String introduction = signLogBean.getIntroduction();
        String authorName = signLogBean.getAuthorName();
        String timeSpan = signLogBean.getOnlineTime();
        String authorAvator = signLogBean.getAuthorAvatar();
        long commentNum = signLogBean.getCommentNum();
        long isLike = signLogBean.getIsLike();
        long likeNum = signLogBean.getLikeNum();

        // A null or empty author name is replaced by a fixed placeholder text.
        if (TextUtils.isEmpty(authorName)) {
            tvName.setText("乖宝宝~");
        } else {
            tvName.setText(StringUtils.notNullToString(authorName));
        }
        tvTime.setText(TimeFormatterUtils.getTimeSpanDesc(timeSpan));

        if (TextUtils.isEmpty(introduction)) {
            tvComment.setVisibility(View.GONE);
        } else {
            tvComment.setVisibility(View.VISIBLE);
            tvComment.setText(introduction);
        }
        // A count of 0 or less hides the number. The text is still set, so it is correct if it
        // becomes visible later.
        tvCommentNum.setVisibility(commentNum > 0 ? View.VISIBLE : View.GONE);
        tvCommentNum.setText(NumberFormatterUtils.formatNumToWanType(commentNum));
        // Only the value 1 shows the like icon as selected.
        ivLike.setSelected(isLike == 1);
        tvLikeNum.setVisibility(likeNum > 0 ? View.VISIBLE : View.GONE);
        tvLikeNum.setText(NumberFormatterUtils.formatNumToWanType(likeNum));
        Glide.with(itemView.getContext()).load(authorAvator).apply(GlideHelper.getAvatatOptions(itemView.getContext())).into(ivAvator);
    }

    private void initPicture(@Nonnull List<String> pictureList) {
        // Exactly one picture gets a single sized image. Two or more go to the horizontal strip.
        if (pictureList.size() == 1) {
            initOnePicLayoutParams(pictureList.get(0));
        } else {
            initMorePicture(pictureList);
        }
    }

    private void initOnePicLayoutParams(String imageUrl) {
        showOnePicture(true);
        showMorePicture(false);
        int[] imageSize = PictureUtils.handlerImageInfo(imageUrl, -1);
        // With no derived size, ivPic keeps the 200dp default from initDefaultLayoutParams and
        // loads the picture from its address as given, replacing any earlier image.
        if (imageSize == null) {
            Glide.with(itemView.getContext()).load(imageUrl).apply(GlideHelper.getNormalOptions(itemView.getContext())).into(ivPic);
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPic.getLayoutParams();
        layoutParams.width = imageSize[0];
        layoutParams.height = imageSize[1];
        ivPic.setLayoutParams(layoutParams);

        String imageSizeUrl;
        // For example, a size of {600, 400} is wider than tall, so the address is limited by width
        // 600. {300, 500} is limited by height 500. A square {400, 400} also takes the height
        // branch.
        if (imageSize[0] > imageSize[1]) {
            imageSizeUrl = AliOssPhotoUtils.limitWidthSize(imageUrl, imageSize[0]);
        } else {
            imageSizeUrl = AliOssPhotoUtils.limitHeightSize(imageUrl, imageSize[1]);
        }
        Glide.with(itemView.getContext()).load(imageSizeUrl).apply(GlideHelper.getNormalOptions(itemView.getContext())).into(ivPic );
    }

    private void initMorePicture(List<String> pictureList) {
        showOnePicture(false);
        showMorePicture(true);
        signLogsPictureAdapter.setPictureList(pictureList);
        // Tells the strip adapter to reload fully, since the new list may differ in length and
        // content from the previous bind.
        signLogsPictureAdapter.notifyDataSetChanged();
    }

    private void showPicture(boolean showPicture){
        if(showPicture){
            flPic.setVisibility(View.VISIBLE);
        }else{
            flPic.setVisibility(View.GONE);
        }
    }

    private void showOnePicture(boolean showPicture){
        if(showPicture){
            ivPic.setVisibility(View.VISIBLE);
        }else{
            ivPic.setVisibility(View.GONE);
        }
    }

    private void showMorePicture(boolean showPicture){
        if(showPicture){
            rvPic.setVisibility(View.VISIBLE);
        }else{
            rvPic.setVisibility(View.GONE);
        }
    }

    private void initDefaultLayoutParams(){
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPic.getLayoutParams();
        // Both sides reset to 200dp. initOnePicLayoutParams may overwrite them with the derived
        // size, and without this reset that derived size would persist on a recycled row.
        layoutParams.width = UIUtil.dip2px(itemView.getContext(),200);
        layoutParams.height = UIUtil.dip2px(itemView.getContext(),200);
        ivPic.setLayoutParams(layoutParams);

        showOnePicture(false);
        showMorePicture(false);
    }

    @Override
    public void onClick(View v) {
        // With no listener, a click is only passed to the tracking helper and nothing is opened.
        if (listener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.iv_avator_learn_component_sign_logs_item) {
            listener.openPersonalPage(signLogBean.getAuthorId());
        } else if (viewId == R.id.ll_comment_learn_component_sign_logs_item) {
            listener.openPostPageAndComment(signLogBean.getPostId());
        } else if (viewId == R.id.iv_share_learn_component_sign_logs_item) {
            // If there are no pictures, the share call receives an empty string rather than null.
            String picUrl = "";
            if (signLogBean.getScrollImage() != null && signLogBean.getScrollImage().size() != 0) {
                picUrl = signLogBean.getScrollImage().get(0);
            }
            listener.shareSignLogs(signLogBean.getPostId(), signLogBean.getAuthorId(), signLogBean.getIntroduction(), picUrl);
        }  else if(viewId == R.id.iv_pic_learn_component_learn_sign_log){
            // ivPic is visible only for posts with exactly one picture, so index 0 opens that
            // picture inside the full list.
            listener.openPreviewPicturePage(0,signLogBean.getScrollImage());
        }  else if(viewId == R.id.tv_name_learn_component_sign_logs_item){
            listener.openPersonalPage(signLogBean.getAuthorId());
        } else if(viewId == R.id.ll_comment_container_learn_component_sign_logs_item){
            listener.openPostPageAndComment(signLogBean.getPostId());
        }
        // Each click that reaches the listener branch is passed to the tracking helper after it is
        // dispatched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /******************************点赞相关辅助方法******************************/
    public void likePost() {
        // A like state of 0 becomes 1 and the count rises by one. Any other value becomes 0 and
        // the count falls by one. For example, isLike 0 with likeNum 5 becomes isLike 1 with
        // likeNum 6.
        if (signLogBean.getIsLike() == 0) {
            signLogBean.setIsLike(1);
            signLogBean.setLikeNum(signLogBean.getLikeNum() + 1);
        } else {
            signLogBean.setIsLike(0);
            signLogBean.setLikeNum(signLogBean.getLikeNum() - 1);
        }
        tvLikeNum.setVisibility(signLogBean.getLikeNum() > 0 ? View.VISIBLE : View.GONE);
        tvLikeNum.setText(NumberFormatterUtils.formatNumToWanType(signLogBean.getLikeNum()));
        if (thumbUpSmall == null) {
            // The callback reads signLogBean when the animation finishes. It therefore reports the
            // holder's bean and like state at that moment, not at tap time.
            thumbUpSmall = new ThumbUpSmall(ivLike,
                new ThumbUpSmall.CallBack() {
                    @Override
                    public void onThumbUpStart(boolean like) {
                    }

                    @Override
                    public void onThumbUpFinish() {
                        // Without a listener the local like state and count still change, but
                        // nothing is reported.
                        if (listener != null) {
                            listener.setLikePost(signLogBean.getAuthorId(),
                                signLogBean.getPostId(),
                                signLogBean.getPostType(),
                                signLogBean.getIsLike() == 1);
                        }
                    }
                });
        }
        // The animation plays on every tap. The listener is told only from onThumbUpFinish.
        thumbUpSmall.showPostLikeSmallAnim();
    }
}
