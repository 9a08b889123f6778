/*
 * Lays out seven recycled PileItemView children as a horizontal carousel. The first three slots
 * overlap one interval apart; the third is the focused, enlarged item, and the rest sit side by
 * side. onMeasure derives the item size and eight slot positions, doBindAdapter creates and binds
 * the children once, and onLayout places child i at slot i. Horizontal drags go through
 * requireScrollChange, which slides every child between slot i and slot i + 1 by one shared
 * fraction, moves a child to the other end after a full step and retags it with its adapter
 * position. On release, onRelease picks a target slot, and an ObjectAnimator drives the
 * animateValue property, whose setter feeds the same scroll path.
 */
package com.ralvavan.niangaomama.micropage.component.weekbook.style_b.pile_layout;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.micropage.component.weekbook.style_b.widget.PileItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PileLayout6 extends ViewGroup {
    public static String tag = "PileLayout6";
    private int interval = 40;  // 两个图片之间的间隔

    // 以下可以设置参数
    private float sizeRatio = 1.34f; //4:3
    /**
     * The item in slot 2 is drawn at 1 + scaleStep, and onMeasure reserves this extra width and
     * height so the enlarged item fits.
     */
    private float scaleStep = 0.2f; // 放大的比例步长
    /**
     * Together with scaleStep it divides the content width: 4.6 + 0.2 makes each item the content
     * width over 4.8.
     */
    private float displayCount = 4.6f; //显示的个数

    /**
     * Unscaled child size in pixels, set in onMeasure; setAdapter binds children only once both
     * values are positive.
     */
    private int everyHeight;
    private int everyWidth;
    /**
     * Distance from slot 2 to slot 3, which is how far the focused item travels in one full step;
     * requireScrollChange divides drag offsets by it to get the shared fraction.
     */
    private int scrollDistanceMax;
    /**
     * Left edge of each slot, indexed by slot number; child i rests at entry i and scrolls toward
     * entry i + 1.
     */
    private List<Integer> originX = new ArrayList<>();
    private Interpolator interpolator = new DecelerateInterpolator(1.6f);
    /**
     * Release animation; each new touch down cancels it, and requireScrollChange cancels it when a
     * step completes.
     */
    private ObjectAnimator animator;

    public Adapter adapter;
    private boolean hasSetAdapter = false; //这里标记一下，因为这个Adapter需要自己手动设置，防止多次设置出现bug


    private PileItemView  animatingView; //这里需要保存正在播放动效的view,这样在拖动的时候可以停止动画,没有动画的时候为空

    /**
     * 动画中间值，添加它，可以方面改变位置，例如animateValue = 44。那么会将上一个位置到这个位置的距离填充完成，
     * 并且同时产生动画变化
     */
    private float animateValue;

    /**
     * lastX is the previous x used for per-move deltas; downX and downY are the touch-down point
     * used for axis detection and for the tap check in onRelease.
     */
    private float lastX;
    private int downX;
    private int downY;


    // 速度跟踪
    private VelocityTracker mVelocityTracker;
    /**
     * In pixels per second, because the tracker is computed with a 1000 ms unit; a rightward
     * release faster than this steps back one item.
     */
    private static final int VELOCITY_THRESHOLD = 200;
    /**
     * Minimum movement before a drag locks its axis; onRelease also uses it as the tap tolerance.
     */
    private final int mTouchSlop;
    private final int mMaximumVelocity;   // 最大速度,手指不会滑那么快了，这个只是个上限


    /**
     * Set once per gesture: it stays idle until the finger passes the touch slop, then locks to
     * the dominant axis.
     */
    private int scrollMode;
    private static final int MODE_IDLE = 0;
    private static final int MODE_HORIZONTAL = 1;
    private static final int MODE_VERTICAL = 2;

    private View.OnClickListener onClickListener;


    public PileLayout6(Context context) {
        this(context, null);
    }

    public PileLayout6(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout6(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Replaces the field's initial 40 with 18 dp in pixels; interval is the step between the
        // three stacked slots and the gap between side-by-side slots.
        interval = ScreenUtils.dp2px(18);
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        // Each child's tag holds its adapter position as an integer, so a click parses it and
        // passes it to the adapter, then reports the click to the analytics auto-track helper.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(adapter != null){
                    int realPosition = Integer.parseInt(view.getTag().toString());
                    adapter.onItemClick((PileItemView) view, realPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int desiredWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        //这里测量不支持wrap content
        int contentWidth = desiredWidth - getPaddingLeft() - getPaddingRight() - 5 * interval;
        // Worked example, assuming interval = 54 px, width 1080 and no padding: content 1080 - 270
        // = 810, everyWidth = 810 / 4.8 = 168, everyHeight = 168 * 1.34 = 225, and the height is
        // 225 * 1.2 = 270.
        everyWidth = (int) (contentWidth / (displayCount + scaleStep));
        everyHeight = (int) (everyWidth * sizeRatio);
        int heightSize = (int) (everyHeight * (1.0f + scaleStep) + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(desiredWidth, heightSize);
        // Slot positions are refilled on every measure. There are eight slots for seven
        // children because scrolling moves child i toward slot i + 1.
        originX.clear();
        if (originX.size() == 0) {
            // With those numbers the slots are 0, 54, 108, 363, 585, 807, 1029 and 1251. Three
            // overlapping slots sit one interval apart, slot 3 follows a gap wide enough for the
            // enlarged item, and each later slot adds one item width plus one interval.
            originX.add(0);
            originX.add(interval);
            originX.add(2 * interval);
            originX.add((int) (2 * interval + everyWidth * (1.0f + scaleStep)) + interval);
            originX.add((int) (2 * interval + everyWidth * (1.0f + scaleStep)) + interval + everyWidth + interval);
            originX.add((int) (2 * interval + everyWidth * (1.0f + scaleStep)) + interval + everyWidth + interval + everyWidth + interval);
            originX.add((int) (2 * interval + everyWidth * (1.0f + scaleStep)) + interval + everyWidth + interval + everyWidth + interval + everyWidth + interval);
            originX.add((int) (2 * interval + everyWidth * (1.0f + scaleStep)) + interval + everyWidth + interval + everyWidth + interval + everyWidth + interval + everyWidth + interval);
            // Here 363 - 108 = 255 pixels per full step.
            scrollDistanceMax = originX.get(3) - originX.get(2);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Binds the adapter on the first layout after measuring; later calls return early because
        // doBindAdapter runs only once.
        setAdapter(this.adapter);
        int i = 0;
        int childCount = getChildCount();

        for (i = 0; i < childCount; i++) {
            PileItemView itemView = (PileItemView) getChildAt(i);
            int x = originX.get(i);
            // Children are centered vertically in a height that was enlarged for the scaled slot.
            int y = (getMeasuredHeight() - everyHeight) / 2;
            itemView.layout(x, y, x + everyWidth, y + everyHeight);

            // With the pivot at the left edge and vertical center, scaling grows items rightward
            // and keeps each left edge on its slot position.
            itemView.setPivotX(0);
            itemView.setPivotY(everyHeight / 2);
            adjustScale(itemView);
            adjustAlpha(itemView);
        }
    }


    /**
     * Alpha depends only on the left edge: 1.0 exactly at slot 2, 0.9 to its right, and a linear
     * ramp from 0 at slot 0. With slots 0, 54 and 108, left 81 gives 0.2 + 0.8 * 27 / 54 = 0.6,
     * and left 27 gives 0.2 * 27 / 54 = 0.1.
     */
    private void adjustAlpha(PileItemView itemView) {
        int left = originX.get(2);   //居中的位置
        int begin = originX.get(1);   //起点位置
        if (itemView.getLeft() > left) { //第四个
            itemView.setAlpha(0.9f);
        } else if (itemView.getLeft() == left) {   //第三个
            itemView.setAlpha(1.0f);
        } else if (begin <= itemView.getLeft() && itemView.getLeft() < left) { //第二个
            // Interval serves as the start of this band because slot 1 sits at exactly one
            // interval.
            itemView.setAlpha(0.2f + 0.8f * (itemView.getLeft() - interval) / interval);
        } else {  // 第一个
            itemView.setAlpha(0.2f * itemView.getLeft() / begin);
        }
    }

    /**
     * Scale peaks at 1 + scaleStep at slot 2 and falls linearly to 1.0 at slot 3, staying there
     * further right. To the left it drops by scaleStep per interval, so slot 1 gets 1.0 and slot 0
     * gets 0.8 with the defaults.
     */
    private void adjustScale(PileItemView itemView) {
        int right = originX.get(3);   //最右边的位置 这条件以上都是1.0scale
        float scaleLeft;
        if (itemView.getLeft() >= right) { //本身大小
            scaleLeft = 1.0f;
        } else {
            //这里会再分为两段
            int left = originX.get(2);   //居中的位置
            int begin = originX.get(1);   //起点位置
            int totalWidth = right - left;   // 1~1+scaleStep的距离
            int currentWidth = itemView.getLeft() - left;
            if (itemView.getLeft() > left) {
                // Example with slots 108 and 363: left 235 gives 1.2 - 0.2 * 127 / 255, about 1.1.
                scaleLeft = 1 + scaleStep - scaleStep * currentWidth / totalWidth;
            } else {
                scaleLeft = 1 + scaleStep * (itemView.getLeft() - begin) / interval;

            }

        }
        itemView.setScaleX(scaleLeft);
        itemView.setScaleY(scaleLeft);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:   //先找到Down事件的触点
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                lastX = ev.getX();
                scrollMode = MODE_IDLE;

                // Cancelling freezes a running release animation where it is, so the finger picks
                // the strip up mid-motion.
                if (animator != null) {
                    animator.cancel();
                }

                initVelocityTrackerIfNotExists();
                mVelocityTracker.addMovement(ev);

                // With this cleared, requireScrollChange places every child by the shared fraction
                // during the drag instead of moving the released item by raw deltas.
                animatingView = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollMode == MODE_IDLE) {
                    float dx = Math.abs(downX - ev.getX());
                    float dy = Math.abs(downY - ev.getY());

                    // Returning true hands the rest of the gesture to onTouchEvent; a vertical
                    // lock leaves it with the children and the parent.
                    if (dx > dy && dx > mTouchSlop) {   //如果x方向的移动大于y，就会让自己获取触摸焦点
                        scrollMode = MODE_HORIZONTAL;
                        return true;
                    } else if (dy > dx && dy > mTouchSlop) {
                        scrollMode = MODE_VERTICAL;
                        return false;
                    } else {
                        return false;
                    }
                }
                // Once the mode is decided, later moves are not examined again here.
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reached only when the gesture was never intercepted, such as a tap or a vertical
                // drag, so the strip settles with zero velocity.
                recycleVelocityTracker();
                onRelease(ev.getX(), 0);
                return false;
        }
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tracker comes from the down event handled in onInterceptTouchEvent.
        mVelocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                final int currentX = (int) event.getX();
                // Each delta is measured from the previous move rather than from the down point,
                // so every requireScrollChange call moves only the new distance.
                int dx = (int) (currentX - lastX);

                try {
                    requireScrollChange(dx);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lastX = currentX;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                final VelocityTracker velocityTracker = mVelocityTracker;
                // Velocity is in pixels per second, capped at the platform's maximum fling
                // velocity; positive values mean the finger moved right.
                velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                final int initialXVelocity = (int) velocityTracker.getXVelocity();

                recycleVelocityTracker();

                onRelease(event.getX(), initialXVelocity);
            }
            break;
        }
        // Returning true keeps the remaining events of the intercepted gesture coming here.
        return true;
    }

    /**
     * 手指放开触发的函数
     *
     * @param currentX 手指放开时的x坐标
     * @param velocity 速度 往前点或者后点
     */
    private void onRelease(float currentX, int velocity) {
        // Child 2 is whichever view holds the focus index, possibly already dragged part-way
        // toward slot 3.
        animatingView = (PileItemView) getChildAt(2);
        if(animatingView == null){
            return ;
        }

        // Starting animateValue at the current left means the first animated value adds no jump.
        animateValue = animatingView.getLeft();
        int tmpLeftX = originX.get(2);
        PileItemView displayingView = animatingView;
        int realPosition = Integer.parseInt(animatingView.getTag().toString());

        // Steps back one item on a rightward flick above the threshold, or when the item is past
        // halfway and the release is not a leftward flick. The target becomes slot 3, the position
        // drops by one and child 1 becomes the focus; otherwise the item settles at slot 2. With a
        // 255 px step and zero velocity, left 108 + 130 steps back, while 108 + 100 stays.
        if (velocity > VELOCITY_THRESHOLD ||
                (animatingView.getLeft() > (originX.get(2) + (scrollDistanceMax / 2)) && velocity > -VELOCITY_THRESHOLD)
        ) {      //向后点
            tmpLeftX = originX.get(3);
            realPosition = realPosition - 1;
            displayingView = (PileItemView) getChildAt(1);
        }

        //超出范围不处理
        if (realPosition < 0 || realPosition >= adapter.getItemCount()) {
            // Positions outside 0 to getItemCount() - 1 leave the layout where it is.
            return;
        }

        // A tap that is already near the target neither animates nor notifies the adapter.
        if (Math.abs(animatingView.getLeft() - tmpLeftX) < mTouchSlop && Math.abs(currentX - downX) < mTouchSlop) {  //滑动的太短不起效
            return;
        }

        //这里继续动画滚动
        this.adapter.onDisplaying(realPosition, displayingView);

        // The adapter is told which position will be focused before the animation starts. The
        // animator then drives this layout's animateValue property through setAnimateValue, from
        // the current left to the target, over 360 ms with deceleration.
        animator = ObjectAnimator.ofFloat(this, "animateValue", animatingView.getLeft(), tmpLeftX);
        animator.setInterpolator(interpolator);
        animator.setDuration(360).start();
    }


    /**
     * Shifts the whole strip by dx pixels. The focus child's new left sets a fraction of one step,
     * clamped below at 0, and every other child is placed at that fraction between its own slot
     * and the next. This stays consistent because slot 3 minus slot 2 equals scrollDistanceMax.
     */
    private void requireScrollChange(int dx) {
        if (dx == 0) {
            return;
        }

        PileItemView topView_tmp = (PileItemView) getChildAt(2);
        int realPosition_tmp = Integer.parseInt(topView_tmp.getTag().toString());

        // Stops at position 0 when moving right and at getItemCount() when moving left.
        if ((dx < 0 && realPosition_tmp >= adapter.getItemCount()) ||
                dx > 0 && realPosition_tmp <= 0) { //拖拽到首页之后不处理
            return;
        }

        // At position 1, a rightward move is clamped at slot 3. The step that brings position 0
        // into focus can finish, but the strip cannot move past it.
        if (dx > 0 && realPosition_tmp == 1) { // 处理往回滚最后一个的情况
            if (getChildAt(2).getLeft() + dx >= originX.get(3)) {
                dx = originX.get(3) - getChildAt(2).getLeft();
            }
        }

        int count = getChildCount();
        //看是否需要滚动前后交换
        final PileItemView firstView = (PileItemView) getChildAt(0);
        // A rightward drag completes a full step once child 0 reaches slot 1. The last child then
        // moves to the front and its position drops by the child count, so with 7 children tag
        // 1000 becomes 993. Negative positions are hidden instead of bound.
        if (dx > 0 && firstView.getLeft() >= originX.get(1)) { //最后一个排到最前面去
            PileItemView lastView = (PileItemView) getChildAt(getChildCount() - 1); //最后一个item
            ViewGroup.LayoutParams layoutParams = lastView.getLayoutParams();
            // The InLayout variants reorder children without requesting a new layout, which would
            // put every child back on its slot in onLayout.
            removeViewInLayout(lastView);
            addViewInLayout(lastView, 0, layoutParams);
            int tmpPosition = Integer.parseInt(lastView.getTag().toString());
            int newTmpPosition = tmpPosition - count;
            lastView.setTag(newTmpPosition);
            if (newTmpPosition < 0) {
                lastView.setVisibility(INVISIBLE);
            } else {
                lastView.setVisibility(VISIBLE);
                adapter.bindView(lastView, newTmpPosition);
            }
        } else if (dx < 0 && firstView.getLeft() <= originX.get(0)) {
            ViewGroup.LayoutParams layoutParams = firstView.getLayoutParams();
            removeViewInLayout(firstView);
            addViewInLayout(firstView, -1, layoutParams); //最靠前的ItemView去到最后
            int tmpPosition = Integer.parseInt(firstView.getTag().toString());
            int newTmpPosition = tmpPosition + count;
            firstView.setTag(newTmpPosition);
            if (newTmpPosition >= adapter.getItemCount()) {
                firstView.setVisibility(INVISIBLE);
            } else {
                firstView.setVisibility(VISIBLE);
                adapter.bindView(firstView, newTmpPosition);
            }
        }

        //这里是会滚动效果
        float tmpLeftC = (getChildAt(2).getLeft() + dx - originX.get(2));
        float tmppercent = tmpLeftC / (scrollDistanceMax);

        if (tmppercent < 0) {
            tmppercent = 0;
        }

        boolean foldFinish = false;
        // During a release animation, once the fraction rounds to a full step the animation stops
        // and every child snaps to its next slot, so the step ends exactly on slot positions.
        if ((originX.get(0) + Math.round((originX.get(1) - originX.get(0)) * tmppercent)) >= originX.get(1)) {
            if (animatingView != null) {
                animator.cancel();
                foldFinish = true;
            }
        }

        for (int i = 0; i < count; i++) {
            final PileItemView itemView = (PileItemView) getChildAt(i);

            Log.i(PileLayout6.tag, "i = " + i);
            if (foldFinish) {
                Log.i(tag, "endAnim");
                int tmpOffX = originX.get(i + 1) - itemView.getLeft();

                Log.i(PileLayout6.tag, "offset = " + tmpOffX);
                itemView.offsetLeftAndRight(tmpOffX);
            } else if (itemView == animatingView) { //动画在处理的时候放到外面
                Log.i(tag, "itemView == animatingView");
                itemView.offsetLeftAndRight(dx);
            } else {
                Log.i(tag, "other case");
                int newLeft;
                if (i + 1 < originX.size() && -1 >= originX.get(i + 1)) { // 下一个位置不大于-1时直接使用该位置
                    Log.i(tag, "符合");
                    newLeft = originX.get(i + 1);
                } else {
                    Log.i(tag, "不符合");
                    newLeft = originX.get(i) + Math.round((originX.get(i + 1) - originX.get(i)) * tmppercent);
                }

                int tmpOffX = newLeft - itemView.getLeft();
                Log.i(tag, "offset = " + tmpOffX);
                itemView.offsetLeftAndRight(tmpOffX);
            }
            // Alpha and scale are recomputed from the new left edge after every shift.
            adjustAlpha(itemView);
            adjustScale(itemView);
        }

        for (int i = 0; i < count; i++) {
            final PileItemView itemView = (PileItemView) getChildAt(i);
            // Only a child resting exactly on slot 2 shows its play control, so the control stays
            // hidden while the strip is between slots.
            if (itemView.getLeft() == originX.get(2)) { // 居中位置的高亮
                itemView.showPlay();
            } else {
                itemView.hidePlayButton();
            }
        }
    }

    /**
     * May be called before measuring, in which case onLayout does the binding. After the first
     * bind, a new adapter replaces the field, but doBindAdapter returns early.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (everyWidth > 0 && everyHeight > 0) { //已经计算过尺寸后才会去给Child赋值(onLayout里面也会调用一次)

            doBindAdapter();
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Runs once. It creates seven children when there are none and tags them with positions
     * centered on getHalfCount(), so child 2 holds halfCount; it then binds each child and reports
     * the focused position. With halfCount 1073741830, the tags run from 1073741828 to 1073741834.
     */
    private void doBindAdapter() {
        int defaultDisPlayIndex = 2;
        if (this.adapter == null) {
            return;
        }
        if(hasSetAdapter){
            return;
        }
        hasSetAdapter = true;
        int halfCount = adapter.getHalfCount();   // 用来获取一个倍数为n的中间值
        if (getChildCount() == 0) {   // 这里创建7个View
            for (int i = 0; i < 7; i++) {
                try {
                    PileItemView itemView = new PileItemView(this.getContext());
                    itemView.initMeasure(everyWidth, everyHeight);
                    itemView.setBackgroundColor(Color.parseColor("#00BB3C52"));
                    itemView.setLayoutParams(new ViewGroup.LayoutParams(everyWidth, everyHeight));
                    itemView.setOnClickListener(this.onClickListener);

                    this.addView(itemView);

                    int realPosition = i - defaultDisPlayIndex + halfCount;
                    itemView.setTag(realPosition);

                    //确保每个childView内容都能显示

                    itemView.measure(everyWidth, everyHeight);
                    itemView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Expects at least seven children here, whether created above or already present.
        for (int i = 0; i < 7; i++) {
            PileItemView itemView = (PileItemView) getChildAt(i);
            itemView.offsetX = itemView.getLeft();  //记录原始位置
            itemView.setVisibility(VISIBLE);
            int realPosition = Integer.parseInt(itemView.getTag().toString());
            this.adapter.bindView(itemView, realPosition);
        }

        //第三个item需要设置whole pile 的 item 的播放状态
        if (this.adapter.getItemCount() > 0) {
            PileItemView topView = (PileItemView) getChildAt(2);
            int realPosition = Integer.parseInt(topView.getTag().toString());
            topView.showPlay();

            this.adapter.onDisplaying(realPosition, topView);
        }
    }

    public void notifyDataSetChanged() {

    }

    private void initVelocityTrackerIfNotExists() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // When a child claims the gesture, the tracker is released; the next down in
        // onInterceptTouchEvent creates a new one.
        if (disallowIntercept) {
            recycleVelocityTracker();
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    /**
     * The ObjectAnimator finds this setter through the animateValue property name. The delta from
     * the animating item's current left goes to requireScrollChange, which moves that item by
     * exactly this amount, so animatingView must be set first, as onRelease does before starting
     * the animator.
     */
    public void setAnimateValue(float animateValue) {
        this.animateValue = animateValue;

        int dx = Math.round(this.animateValue - animatingView.getLeft());
        try {
            requireScrollChange(dx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public float getAnimateValue() {
        return animateValue;
    }

    public abstract static class Adapter {
        public abstract int getLayoutId();

        public void bindView(View convertView, int position) {

        }

        public void onItemClick(View itemView, int realPosition) {
        }

        public abstract int getRealItemCount();

        /**
         * The bounds checks in onRelease and requireScrollChange use this value, so with the
         * default the upper bound is effectively out of reach.
         */
        public int getItemCount() {
            return Integer.MAX_VALUE;   //这里写死了个数
        }


        private int halfCount = -1;   // 倍数为n的中间值，默认没有就是-1

        /**
         * Returns the smallest multiple of the real item count at or above Integer.MAX_VALUE / 2
         * and caches it after the first call, so the starting focus position modulo the real count
         * is 0. With 10 real items, 1073741823 rises to 1073741830. The real count must be
         * positive, because zero makes the modulo throw ArithmeticException.
         */
        public int getHalfCount() {
            int count = getRealItemCount();   // 真实个数 例如10
            if (halfCount < 0) {
                halfCount = Integer.MAX_VALUE / 2;
                while (halfCount % count != 0) {   //倍数为n的中间值
                    halfCount++;
                }
            }

            return halfCount;
        }

        public void onDisplaying(int realPosition, PileItemView pileItemView) {

        }
    }

}
