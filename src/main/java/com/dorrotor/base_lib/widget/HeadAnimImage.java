/*
 * Shows up to four circular avatars loaded from URLs, filling the slots from the right so that
 * fewer URLs leave the leading slots blank. When there are at least four URLs, a one-second shift
 * animation also plays. The whole row slides right, the first avatar fades in while scaling up and
 * back, and the last avatar fades out. initHeadImages is the entry point and each call re-chooses
 * the slots. loadUrlIntoImage does the Glide loading for every slot.
 */
package com.dorrotor.base_lib.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HeadAnimImage extends LinearLayout {

    private View itemView;
    private Context context;

    private CircleImageView image1,image2,image3,image4;
    private LinearLayout llAnim;

    public HeadAnimImage(Context context) {
        this(context, null);
    }

    public HeadAnimImage(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HeadAnimImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's views as children of this
        // LinearLayout, so the findViewById calls below search them.
        itemView = LayoutInflater.from(context).inflate(R.layout.base_math_course_detail_head_anim_image, this);
        image1 = (CircleImageView) findViewById(R.id.civ_math_item_head_anim_image1);
        image2 = (CircleImageView) findViewById(R.id.civ_math_item_head_anim_image2);
        image3 = (CircleImageView) findViewById(R.id.civ_math_item_head_anim_image3);
        image4 = (CircleImageView) findViewById(R.id.civ_math_item_head_anim_image4);
        llAnim = findViewById(R.id.ll_math_item_head_anim);
    }

    public void initHeadImages(List<String> headerUrls) {
        // The animation leaves llAnim shifted by 28dp and image4 at alpha 0, so both are reset
        // first. Without this, rebinding with fewer URLs would show a shifted row and a hidden
        // last avatar.
        llAnim.setTranslationX(0f);
        image4.setAlpha(1.0f);
        // INVISIBLE rather than GONE keeps each slot's space, so the visible avatars stay in fixed
        // positions.
        if (headerUrls == null || headerUrls.isEmpty()) {
            image1.setVisibility(View.INVISIBLE);
            image2.setVisibility(View.INVISIBLE);
            image3.setVisibility(View.INVISIBLE);
            image4.setVisibility(View.INVISIBLE);
        } else if (headerUrls.size() >= 4){
            image1.setVisibility(View.VISIBLE);
            image2.setVisibility(View.VISIBLE);
            image3.setVisibility(View.VISIBLE);
            image4.setVisibility(View.VISIBLE);
            loadPhoto(headerUrls);
            animStart();
        } else if (headerUrls.size() == 3) {
            image1.setVisibility(View.INVISIBLE);
            image2.setVisibility(View.VISIBLE);
            image3.setVisibility(View.VISIBLE);
            image4.setVisibility(View.VISIBLE);

            loadUrlIntoImage(headerUrls.get(0), image2);
            loadUrlIntoImage(headerUrls.get(1), image3);
            loadUrlIntoImage(headerUrls.get(2), image4);
        } else if (headerUrls.size() == 2) {
            image1.setVisibility(View.INVISIBLE);
            image2.setVisibility(View.INVISIBLE);
            image3.setVisibility(View.VISIBLE);
            image4.setVisibility(View.VISIBLE);

            loadUrlIntoImage(headerUrls.get(0), image3);
            loadUrlIntoImage(headerUrls.get(1), image4);
        } else if (headerUrls.size() == 1) {
            image1.setVisibility(View.INVISIBLE);
            image2.setVisibility(View.INVISIBLE);
            image3.setVisibility(View.INVISIBLE);
            image4.setVisibility(View.VISIBLE);

            loadUrlIntoImage(headerUrls.get(0), image4);
        }
    }

    private void loadPhoto(List<String> headerUrls) {

        loadUrlIntoImage(headerUrls.get(0), image1);
        loadUrlIntoImage(headerUrls.get(1), image2);
        loadUrlIntoImage(headerUrls.get(2), image3);
        loadUrlIntoImage(headerUrls.get(3), image4);

    }

    /**
     * The parameter image1 is whichever target view the caller passes, not necessarily the field
     * of that name. Nothing is loaded when ActivityUtils.isDestroy reports the context as
     * destroyed.
     */
    private void loadUrlIntoImage(String url, CircleImageView image1) {
        if (!ActivityUtils.isDestroy(context)) {
            RequestOptions options = new RequestOptions();
            options.placeholder(context.getResources().getDrawable(R.drawable.base_icon_head));
            options.error(context.getResources().getDrawable(R.drawable.base_icon_head));

            // The URL is first passed through AliOssPhotoUtils.limitWidthSize with 23dp in pixels.
            // The same default head drawable serves as both placeholder and error image.
            Glide.with(context).load(AliOssPhotoUtils.limitWidthSize(url, ScreenUtils.dp2px(23))).apply(options).into(image1);
        }
    }

    private void animStart() {
        ObjectAnimator ta = ObjectAnimator.ofFloat(llAnim, "translationX",  new float[] {0,
                ScreenUtils.dp2px(28)});
        // Three evenly spaced keyframes over 1000ms give 0 at 0ms, 0 at 500ms and 1 at 1000ms. The
        // first avatar therefore stays hidden for half the run, then fades in.
        ObjectAnimator alphaTopImg = ObjectAnimator.ofFloat(image1, "alpha", new float[] {0f, 0f, 1.0f});
        ObjectAnimator alphaTailImg = ObjectAnimator.ofFloat(image4, "alpha", new float[] {1.0f, 0f});
        // 23f / 23f equals 1, so the keyframes are 1, 1, about 1.217 and 1 at 0, 333, 667 and
        // 1000ms. The avatar swells to 28/23 of its size near two-thirds of the run, then returns
        // to normal.
        ObjectAnimator animX = ObjectAnimator.ofFloat(image1, "scaleX",  new float[] {1.0f,
                23f / 23f, 28f / 23f, 23f / 23f});
        ObjectAnimator animY = ObjectAnimator.ofFloat(image1, "scaleY",  new float[] {1.0f,
                23f / 23f, 28f / 23f, 23f / 23f});
        AnimatorSet animatorSet = new AnimatorSet();
        // All five animators start together, and setDuration applies the 1000ms to every child.
        animatorSet.play(ta).with(alphaTopImg).with(alphaTailImg).with(animX).with(animY);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }
}
