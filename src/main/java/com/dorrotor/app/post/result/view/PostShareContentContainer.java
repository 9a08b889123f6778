/*
 * Builds a share poster from a ViewStub inside the given parent, fills it with post, author and
 * app details, and can render it to a Bitmap. The layout choice and how the title and content are
 * laid out both depend on the parent-child flag fixed at construction. inflateView must run before
 * any setter, because every setter uses the view fields it binds. getPostCoverBitmap needs the
 * poster to have been measured by a layout pass.
 */
package com.dorrotor.app.post.result.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;

/**
 * Wraps one inflated share poster and the views inside it, keyed to one Activity and parent view.
 */
public class PostShareContentContainer {

    private final Activity activity;
    private final View parent;
    private final boolean isParentChildPost;

    private View view;

    private LinearLayout mLlSharePic;
    private ImageView ivQRCode;
    private ImageView ivUserAvatar;
    private ImageView ivSharePic;
    private TextView tvAuthorName;
    private TextView tvPostCreateTime;
    private TextView tvPostTitle;
    private TextView tvPostContent;
    private ImageView ivAppLogo;
    private TextView tvAppName;

    public PostShareContentContainer(Activity activity, View parent, boolean isParentChildPost) {
        this.activity = activity;
        this.parent = parent;
        this.isParentChildPost = isParentChildPost;
    }

    /**
     * Inflates the stub only on the first call and reuses the cached view afterwards; each call
     * rebinds all child fields from that view.
     */
    public void inflateView() {
        if (view == null) {
            // The parent-child flag decides which of the two stubs is inflated, so it also decides
            // which layout the other methods see.
            int resId = isParentChildPost ? R.id.viewstub_share_pic2 : R.id.viewstub_share_pic1;
            ViewStub viewStub = parent.findViewById(resId);
            viewStub.inflate();
            view = parent.findViewById(R.id.ll_share_pic);
        }

        mLlSharePic = view.findViewById(R.id.ll_share_pic);

        ivQRCode = view.findViewById(R.id.iv_qrcode);

        ivUserAvatar = view.findViewById(R.id.iv_user_avatar);
        ivSharePic = view.findViewById(R.id.iv_share_pic);

        tvAuthorName = view.findViewById(R.id.tv_author_name);
        tvPostCreateTime = view.findViewById(R.id.tv_post_create_time);
        tvPostTitle = view.findViewById(R.id.tv_post_title);
        tvPostContent = view.findViewById(R.id.tv_post_content);

        ivAppLogo = view.findViewById(R.id.iv_app_logo);
        tvAppName = view.findViewById(R.id.tv_app_name);
    }

    public View getView() {
        return view;
    }

    public void setImageBitmap(Bitmap bitmap) {
        ivQRCode.setImageBitmap(bitmap);
    }

    public void showAuthorName(String authorName) {
        tvAuthorName.setText(StringUtils.notNullToString(authorName));
    }

    public void showCreateTime(String createTime) {
        tvPostCreateTime.setText(StringUtils.notNullToString(createTime));
    }

    public void showAuthorAvatar(String avatarUrl) {
        Glide.with(ivUserAvatar).load(avatarUrl).into(ivUserAvatar);
    }

    public void showSharePicture(String pictureUrl) {
        Glide.with(ivSharePic).load(pictureUrl).into(ivSharePic);
    }

    /**
     * The app logo and name are set only when the current layout has those views. Title and
     * content visibility follow four cases: both empty, only content, only title, or both.
     */
    public void showPost(String title, String content) {
        if (null != ivAppLogo) {
            Glide.with(activity).load(AppUtils.isNicoboxApp(ivAppLogo.getContext()) ? R.mipmap.nicobox_ic_launcher
                    : R.mipmap.base_ic_launcher).into(ivAppLogo);
        }
        if (null != tvAppName) {
            tvAppName.setText(AppUtils.isNicoboxApp(activity) ? "示例宝箱" : "示例乐园");
        }

        // For parent-child posts the title is always hidden and the content is shown as given,
        // with no line limit applied here.
        if (isParentChildPost) {
            tvPostTitle.setVisibility(View.GONE);
            tvPostContent.setText(content);
            return;
        }

        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            tvPostTitle.setVisibility(View.GONE);
            tvPostContent.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            // When there is no title, the content may take up to three lines and ends with an
            // ellipsis.
            tvPostContent.setMaxLines(3);
            tvPostContent.setEllipsize(TextUtils.TruncateAt.END);
            tvPostTitle.setVisibility(View.GONE);
            tvPostContent.setVisibility(View.VISIBLE);
            tvPostContent.setText(content);
        } else if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            tvPostTitle.setText(title);
            tvPostTitle.setVisibility(View.VISIBLE);
            tvPostContent.setVisibility(View.GONE);
        } else {
            tvPostTitle.setText(title);
            tvPostTitle.setVisibility(View.VISIBLE);
            // The title's line count is known only after layout, so content sizing waits for a layout pass.
            tvPostTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on the first layout pass, so the content is
                    // sized only once for each call.
                    tvPostTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int lineCount = tvPostTitle.getLineCount();
                    // A title that wraps to two lines leaves one line for content; a one-line
                    // title leaves two.
                    tvPostContent.setMaxLines(lineCount == 2 ? 1 : 2);
                    tvPostContent.setEllipsize(TextUtils.TruncateAt.END);
                    tvPostContent.setVisibility(View.VISIBLE);
                    tvPostContent.setText(content);
                }
            });
        }
    }

    /**
     * Draws the poster onto a white RGB_565 bitmap at its measured size, then scales the result to
     * the screen width.
     */
    public Bitmap getPostCoverBitmap() {
        //计算需要截取的分享海报的高度, 和截取的宽度
        final int height = mLlSharePic.getMeasuredHeight();
        final int width = mLlSharePic.getMeasuredWidth();

        //创建目标位图
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        //截取对应区域宽高填充到目标白色背景上
        Canvas canvas = new Canvas(b);
        canvas.drawColor(Color.WHITE);

        // 把第一个布局绘制到画布中
        mLlSharePic.draw(canvas);
        // For example, a screen 1080 wide and a poster 720 by 960 give a scale of 1.5 and an
        // output of 1080 by 1440.
        float scale = (float) ScreenUtils.getScreenWidth(activity) / width;
        return Bitmap.createScaledBitmap(b, (int) (b.getWidth() * scale),
                (int) (b.getHeight() * scale), true);
    }
}
