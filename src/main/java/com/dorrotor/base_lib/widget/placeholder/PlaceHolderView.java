/*
 * Shows a tappable cover image with a close button and slides the whole view sideways with
 * animations. Callers set a listener, then supply either an ImageDataBean, whose cover URL is
 * loaded with Glide, or a local drawable; the listener receives the current bean on show, close
 * and cover tap. Two separate animation paths move translationX: init plus showExitAnim and
 * showEnterAnim use ObjectAnimators tracked by isHidden, while playScrollAnim uses the view's own
 * property animator guarded by isScrollingAnimRunning. After a scroll-out, a scroll-in is posted
 * to run two seconds later.
 */
package com.dorrotor.base_lib.widget.placeholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class PlaceHolderView extends FrameLayout {

    /**
     * Delay in milliseconds (2000) between the end of a scroll-out and the automatic scroll-in.
     */
    private static final long TIME_PLAY_SCROLL_IN = 2 * 1000L;

    private final ImageView ivCover;
    private final ImageView ivClose;

    public PlaceHolderViewListener listener;

    /**
     * Becomes true as soon as the exit animation starts, and false only once the enter animation
     * finishes; showExitAnim checks it to skip redundant exits.
     */
    public boolean isHidden;

    /**
     * Set when a playScrollAnim animation starts and cleared on its end or cancel; playScrollAnim
     * ignores calls while it is true.
     */
    public boolean isScrollingAnimRunning;

    private ObjectAnimator enterAnim;
    private ObjectAnimator exitAnim;

    /**
     * Last bean passed to setPlaceHolderData. It is null after a local image or null input, and it
     * is handed unchanged to every listener callback.
     */
    public ImageDataBean data;

    public PlaceHolderView(@NonNull Context context) {
        this(context, null);
    }

    public PlaceHolderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceHolderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, getLayoutId(), this);
        ivCover = findViewById(R.id.iv_cover_person_widget_person_home);
        ivClose = findViewById(R.id.iv_close_person_widget_person_home);
        // The view starts hidden; within this class only setPlaceHolderLocalData and the subclass
        // layout can make it visible again.
        setVisibility(GONE);
        ivClose.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (listener != null) {
                    // The listener is told first, then the view is hidden whether or not a
                    // listener is set.
                    listener.closeView(data);
                }
                // 默认处理，直接消失
                setVisibility(GONE);
            }
        });
        // Cover taps forward the current data, which is null when a local image is shown.
        RxHelper.clickViews(() -> {
            if (listener != null) {
                listener.openUrlPage(data);
            }
        }, 1000, ivCover);
    }

    public void setPlaceHolderData(ImageDataBean data) {
        this.data = data;
        // Null input hides the view and returns before any image load or onViewShow call.
        if (data == null) {
            setVisibility(GONE);
            return;
        }
        // When the context's activity is destroyed, neither the Glide load nor onViewShow happens;
        // data is still kept.
        if (ActivityUtils.isDestroy(getContext())) {
            return;
        }
        Glide.with(getContext())
                .load(data.getCoverUrl())
                .into(ivCover);
        if (listener != null) {
            listener.onViewShow(data);
        }
    }

    public void setPlaceHolderLocalData(int local_res) {
        // Clearing data makes later close and open callbacks receive null.
        this.data = null;
        ivCover.setImageResource(local_res);
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onViewShow(null);
        }
    }

    public ImageView getImageView() {
        return ivCover;
    }

    public void setListener(PlaceHolderViewListener listener) {
        this.listener = listener;
    }

    public void showCloseView(boolean show) {
        ivClose.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Must run before showExitAnim, which does nothing while exitAnim is null. The exit slides
     * translationX from 0 to leftDistance in 300 ms; for example, 200 moves the view 200 px to the
     * right.
     */
    public void init(float leftDistance) {
        exitAnim = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0, leftDistance));
        exitAnim.setDuration(300);
        exitAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Setting the flag at start rather than end makes repeated showExitAnim calls
                // return early during the slide.
                isHidden = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    private void initEnterAnim() {
        // Built anew on every call so it starts from the current translationX; if an exit was
        // cancelled at 120 px, the enter animates 120 to 0.
        enterAnim = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, getTranslationX(), 0));
        enterAnim.setDuration(300);
        enterAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isHidden = false;
            }
        });
    }

    public void showExitAnim() {
        if (exitAnim == null) {
            return;
        }
        if (isHidden) {
            return;
        }
        if (exitAnim.isRunning()) {
            return;
        }
        exitAnim.start();
    }

    public void showEnterAnim() {
        // Cancelling first stops both animators driving translationX at once.
        if (exitAnim != null && exitAnim.isRunning()) {
            // 如果退出动画还在播放，直接取消播放
            exitAnim.cancel();
        }
        initEnterAnim();
        enterAnim.start();
    }

    public void timerPlayScrollInAnim() {
        // 定时动画播放
        postDelayed(() -> {
            playScrollAnim(true);
        }, TIME_PLAY_SCROLL_IN);
    }

    public void playScrollAnim(boolean scrollIn) {
        // Scroll-in goes to translationX 0 at alpha 1; scroll-out goes to the measured width at
        // alpha 0.5, over 200 ms. With a width of 300, scroll-out ends at 300 px.
        if (isScrollingAnimRunning) {
            // 动画执行过程中直接屏蔽动画事件
            return;
        }
        // 滑出或滑入View
        animate()
                .translationX(scrollIn ? 0 : getMeasuredWidth() * 1.f)
                .alpha(scrollIn ? 1f : 0.5f)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        isScrollingAnimRunning = false;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        isScrollingAnimRunning = false;

                        // Only a scroll-out that finishes normally schedules the delayed
                        // scroll-in; a cancelled one does not.
                        if (!scrollIn) {
                            // 定时播放自动滚入动画
                            timerPlayScrollInAnim();
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        isScrollingAnimRunning = true;
                    }
                })
                .setDuration(200)
                .start();
    }


    /**
     * Subclasses may return another layout, but it must contain both ids looked up in the
     * constructor.
     */
    protected int getLayoutId() {
        return R.layout.base_widget_placeholder_view_style2_;
    }

    public interface PlaceHolderViewListener {
        void onViewShow(ImageDataBean data);

        void closeView(ImageDataBean data);

        void openUrlPage(ImageDataBean data);
    }

    /**
     * Within this view only coverUrl is read; the other fields travel to the listener unchanged.
     */
    public static class ImageDataBean {
        private String adId;
        private String coverUrl;
        private String link;
        private String liteUrl;
        private String wxAppId;

        public ImageDataBean(String coverUrl, String link) {
            this.coverUrl = coverUrl;
            this.link = link;
        }

        public ImageDataBean(String adId, String coverUrl, String link, String liteUrl, String wxAppId) {
            this.adId = adId;
            this.coverUrl = coverUrl;
            this.link = link;
            this.liteUrl = liteUrl;
            this.wxAppId = wxAppId;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLiteUrl() {
            return liteUrl;
        }

        public void setLiteUrl(String liteUrl) {
            this.liteUrl = liteUrl;
        }

        public String getWxAppId() {
            return wxAppId;
        }

        public void setWxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
        }
    }
}
