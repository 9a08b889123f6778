/*
 * Shows a text bubble with a downward arrow above an anchor view, drawn over a window's decor
 * view. show() sets the text and, when the bubble is not attached, measures it, picks a left
 * margin so the arrow points at the anchor's horizontal centre, and adds itself to the decor view.
 * It can then shake, schedule an auto-hide, or both. Auto-hide waits DURATION, fades out over
 * DURATION, then calls dismissGuide(), which removes the bubble from the decor view saved by
 * show() and notifies the listener.
 */
package com.dorrotor.base_lib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.animator.AnimationBuilder;
import com.dorrotor.base_lib.utils.animator.ViewAnimator;
import com.ralvavan.nicobox.R;

/**
 * Toast气泡提示
 */
public class CommonToastView extends FrameLayout {

    private TextView tvText;
    private ImageView ivArrowDown;//向下箭头
    private FrameLayout decorView;
    /**
     * Serves both as the wait before fading and as the fade length, so auto-hide takes about 1.2
     * s.
     */
    private static final Long DURATION = 600L;
    private AnimationBuilder shake;
    /**
     * Called once per hide, and only when the bubble was visible at that moment.
     */
    private OnGuideDismissListener onGuideDismissListener;

    public CommonToastView(Context context) {
        this(context, null, 0);
    }

    public CommonToastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.base_common_toast_view, this);
        init();
    }

    private void init() {
        ivArrowDown = findViewById(R.id.ivArrowDown);
        tvText = findViewById(R.id.tvText);
    }

    /**
     * 隐藏气泡
     */
    public void dismissGuide() {
        //这里时判断气泡是否正在显示，如果没有显示就不执行
        if (getVisibility() == VISIBLE) {
            // Hiding first means a second call, such as a fade ending after a manual dismiss,
            // skips the removal and the callback.
            setVisibility(GONE);
            try {
                if (decorView != null) {
                    decorView.removeView(this);
                }
            } catch (Exception e) {
                // Removal failures are only logged; the listener is still notified.
                e.printStackTrace();
            }
            if (onGuideDismissListener != null) {
                onGuideDismissListener.onDismiss();
            }
        }
    }


    public void setOnGuideDismissListener(OnGuideDismissListener onGuideDismissListener) {
        this.onGuideDismissListener = onGuideDismissListener;
    }

    /**
     * 显示气泡
     *
     * @param viewRoot：跟布局window对象
     * @param anchor：anchor的view对象，作为气泡箭头所指位置的坐标参考对象
     * @param text：文本内容
     */
    public void show(Window viewRoot, View anchor, String text) {
        show(viewRoot, anchor, text,false, false);
    }

    /**
     * 显示气泡
     *
     * @param anchor：anchor的view对象，作为气泡箭头所指位置的坐标参考对象
     * @param text：文本内容
     * @param isDelay：是否延迟600ms后自动隐藏
     * @param showShake：气泡是否震动
     */
    public void show(Window viewRoot, View anchor, String text, boolean isDelay, boolean showShake) {
        try {
            if (tvText != null) {
                tvText.setText(StringUtils.notNullToString(text));
            }
            // Position is computed only when the bubble is not attached. A repeated show while
            // still attached only updates the text and animations and keeps the old position.
            if (getParent() == null) {
                TextPaint paint = tvText.getPaint();
                int textWidth = (int) paint.measureText(StringUtils.notNullToString(text));
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();

                int triangleSize = getContext().getResources().getDimensionPixelOffset(R.dimen.base_common_toast_arrow_size);
                // Height is taken as one text line plus the arrow; the top margin below uses it to
                // lift the bubble above the anchor.
                int textHeight = (int) (fontMetrics.bottom - fontMetrics.top) + triangleSize;
                // 250 / 2 is integer math, so the cap is 125 dp. Longer text counts as that wide,
                // and 4 dp of padding per side is added to get realWidth.
                int maxTextWidth = ScreenUtils.dp2px(250 / 2);
                int realTextWidth = Math.min(textWidth, maxTextWidth);
                int realWidth = realTextWidth + 2 * getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_4dp);

                decorView = (FrameLayout) viewRoot.getDecorView();
                LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Point anchorPoint = getViewLocationPoint(anchor);
                int triangleOffsetX = ScreenUtils.dp2px(15);
                int anchorX = anchorPoint.x + anchor.getWidth() / 2;
                int dX;
                int deviceWidth = ScreenUtils.getScreenWidth();
                int screenRightMargin = 0;
                // Example with triangleOffsetX 45, realWidth 300 and screen width 1080. An anchor
                // centre at 120 gives 120 - 45 + 300 = 375 < 1080, so the bubble starts at 75 with
                // the arrow centred 45 in, at 120. An anchor centre at 1000 gives 1255, so the
                // else branch starts the bubble at 745 with the arrow centred 255 in, again at
                // 1000.
                if (anchorX - triangleOffsetX + realWidth < deviceWidth - screenRightMargin) {
                    dX = anchorX - triangleOffsetX;
                    lp.leftMargin = dX;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivArrowDown.getLayoutParams();
                    layoutParams.leftMargin = triangleOffsetX - triangleSize / 2;
                    ivArrowDown.setLayoutParams(layoutParams);
                } else {
                    dX = anchorX + triangleOffsetX - realWidth;
                    lp.leftMargin = dX;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivArrowDown.getLayoutParams();
                    layoutParams.leftMargin = realWidth - triangleOffsetX - triangleSize / 2;
                    ivArrowDown.setLayoutParams(layoutParams);
                }
                // The bubble's top is placed textHeight above the anchor's top edge, in window
                // coordinates.
                lp.topMargin = anchorPoint.y - textHeight;
                decorView.addView(this, lp);
            }

            setVisibility(VISIBLE);
            // Restores full opacity, since an earlier fade-out leaves alpha at 0.
            setAlpha(1f);
            if (isDelay && showShake) {
                // Shakes first and starts the delayed fade only when the shake ends.
                ViewAnimator.animate(this).shakeNoInterpolator().onEnd(this::delayDismiss).start();
            } else if (isDelay) {
                delayDismiss();
            } else if (showShake){
                shake().start();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private AnimationBuilder shake() {
        if (shake == null) {
            // The plain shake builder is created once and reused on later shows without auto-hide.
            shake = ViewAnimator.animate(this).shakeNoInterpolator();
        }
        return shake;
    }

    //自动隐藏：延时600ms后执行透明度动画隐藏
    private void delayDismiss() {
        postDelayed(this::alphaDismissGuide, DURATION);
    }

    /**
     * 通过透明度动画隐藏气泡
     */
    public void alphaDismissGuide() {
        // Fades to 0 over DURATION, then hides and removes the bubble through dismissGuide().
        animate()
                .alpha(0f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dismissGuide();
                    }
                })
                .start();
    }

    /**
     * 获取view在窗口的位置
     */
    private Point getViewLocationPoint(View view) {
        int[] intArray = new int[2];
        // Window coordinates match the decor view that show() adds the bubble to, so they serve
        // directly as margins.
        view.getLocationInWindow(intArray);
        Point point = new Point();
        point.set(intArray[0], intArray[1]);
        return point;
    }


    /**
     * 隐藏事件回调
     */
    public interface OnGuideDismissListener {

        void onDismiss();

    }

}
