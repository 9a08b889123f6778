/*
 * Snaps a horizontal RecyclerView so the chosen item's start lines up with the padded start edge,
 * and limits a fling to at most one screen of items. On a fling, findTargetSnapPosition estimates
 * how many items the velocity covers from the average child width, caps that at one page and
 * clamps it to the adapter range. The scroller from createSnapScroller then aligns the target
 * using calculateDistanceToFinalSnap. When not flinging, findSnapView picks the first visible item
 * if at least half of it shows and the next item otherwise. It stops snapping once the last item
 * is fully visible, and it only handles LinearLayoutManager layouts.
 */
package com.dorrotor.base_lib.utils.micropage;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class MicroSnapHelper extends SnapHelper {
    private static final float MILLISECONDS_PER_INCH = 40f;
    /**
     * Fallback average item width used when it can't be measured. At 1 px, every pixel of fling
     * distance counts as one item, so the one-page cap in findTargetSnapPosition decides the
     * result.
     */
    private static final float INVALID_DISTANCE = 1f;
    public RecyclerView mRecyclerView;  // 绑定的RecyclerView
    /**
     * Created on first use from whichever layout manager is passed at that point, then reused for
     * every later call.
     */
    private OrientationHelper mHorizontalHelper;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // Assigned before the base attach; createSnapScroller and its onTargetFound read the
        // context and layout manager from this field.
        mRecyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Only the x distance is set. out[1] keeps its default 0, so snapping never moves
        // vertically, and a layout that can't scroll horizontally gets {0, 0}.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            // 目标View吸附到起始位置需要滑动的距离
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        return out;
    }

    /**
     * Positive when the view starts right of the padded start edge. For example, a decorated start
     * of 120 with 16 px padding gives 104 px to scroll forward.
     */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        // targetView的第一个item左边距离RecyclerView内部第一个位置
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    @Nullable
    @Override
    protected LinearSmoothScroller createSnapScroller(@NonNull final RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(mRecyclerView.getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int[] snapDistances = calculateDistanceToFinalSnap(mRecyclerView.getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                // A zero distance gives a time of 0, so an already aligned target leaves the
                // action unchanged.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Gives milliseconds per pixel. For example, 40 / 480 dpi is about 0.083 ms, so a
                // 1000 px scroll takes about 83 ms before the deceleration time is derived from
                // it.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
    }

    /**
     * 目标Snap Item的位置
     *
     * @param layoutManager LayoutManager
     * @param velocityX     x方向上的速度
     * @param velocityY     y方向上的速度
     * @return 目标Snap Item的位置
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }
        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        // The anchor comes from findSnapView, so once the last item is fully visible this returns
        // NO_POSITION and no fling target is chosen.
        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }
        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider = (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        // deltaPosition means how many items do we need to scroll to find the target view.
        // direction means which direction should we scroll to find the target view.
        final PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION;
        }
        // 一页有多少个item
        int visibleCount = layoutManager.getWidth() / getHorizontalHelper(layoutManager).getDecoratedMeasurement(currentView);
        int deltaPosition = 0;
        // visibleCount is the RecyclerView width divided by the current item's decorated width,
        // e.g. 1080 / 300 gives 3; integer division drops the partial item. Vertical velocity is
        // passed as 0 because only the horizontal distance is used.
        if (layoutManager.canScrollHorizontally()) {
            deltaPosition = estimateNextPositionDiffForFling(layoutManager,
                    getHorizontalHelper(layoutManager), velocityX, 0);
            // 一次Fling最多滑动一页
            if (deltaPosition > visibleCount) {
                deltaPosition = visibleCount;
            }
            if (deltaPosition < -visibleCount) {
                deltaPosition = -visibleCount;
            }
            // vectorForEnd.x is negative when positions increase toward the left, as in a reversed
            // layout, so the item delta is flipped to become a position offset.
            if (vectorForEnd.x < 0) {
                deltaPosition = -deltaPosition;
            }
        }
        // A delta of 0 returns NO_POSITION. This happens with a slow fling, or when the page is
        // narrower than one item so visibleCount is 0.
        if (deltaPosition == 0) {
            return RecyclerView.NO_POSITION;
        }
        // The result is clamped to the adapter range. For example, current 8 plus delta 3 with 10
        // items gives 11, which is returned as 9.
        final int targetPos = currentPosition + deltaPosition;
        final int firstItem = 0;
        if (targetPos < firstItem) {
            return firstItem;
        }
        if (targetPos >= itemCount) {
            return itemCount - 1;
        }
        return targetPos;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return findStartView(layoutManager, getHorizontalHelper(layoutManager));
    }

    /**
     * 找到目标item
     *
     * @param layoutManager RecyclerView的LayoutManager
     * @param helper        目前辅助类
     * @return 目标View
     */
    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int firstChildPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (firstChildPosition == RecyclerView.NO_POSITION) {
                return null;
            }
            int lastChildPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
            // 已经完整显示最后一个Item时不再吸附
            if (lastChildPosition == layoutManager.getItemCount() - 1) {
                return null;
            }

            final View child = layoutManager.findViewByPosition(firstChildPosition);
            // Example: for a 300 px item whose end sits at 160 px, 160 >= 150, so this item is
            // chosen. At 140 px the next position is used instead, which is null if that view
            // isn't laid out.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                // 如果RecyclerView第一个Item显示超过自身一半,那么就吸附到这一个
                return child;
            } else {
                // 直接定位到偏右的一个Item
                return layoutManager.findViewByPosition(firstChildPosition + 1);
            }
        }
        return null;
    }

    private int estimateNextPositionDiffForFling(RecyclerView.LayoutManager layoutManager,
                                                 OrientationHelper helper, int velocityX, int velocityY) {
        // calculateScrollDistance turns the fling velocity into the pixel distance the scroll
        // would travel; only the x part is used below.
        int[] distances = calculateScrollDistance(velocityX, velocityY);
        float distancePerChild = computeDistancePerChild(layoutManager, helper);
        if (distancePerChild <= 0) {
            return 0;
        }
        int distance =
                distances[0];
        // distance/子item长度 = positionDif
        int positionDif = (int) (distance > 0
                ? Math.floor(distance / distancePerChild)
                : Math.ceil(distance / distancePerChild));
        // Floor for positive and ceil for negative distances both round toward zero. With 200 px
        // per item, 650 px gives 3 and -650 px gives -3.
        return positionDif;
    }

    /**
     * 计算平均每个Item的Width
     *
     * @param layoutManager LayoutManger
     * @param helper        辅助类
     * @return 所有子View的平均宽度
     */
    private float computeDistancePerChild(RecyclerView.LayoutManager layoutManager,
                                          OrientationHelper helper) {
        View minPosView = null;
        View maxPosView = null;
        int minPos = Integer.MAX_VALUE;
        int maxPos = Integer.MIN_VALUE;
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return INVALID_DISTANCE;
        }

        // Finds the attached children with the lowest and highest adapter positions, skipping
        // children that have no position.
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            final int pos = layoutManager.getPosition(child);
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            if (pos < minPos) {
                minPos = pos;
                minPosView = child;
            }
            if (pos > maxPos) {
                maxPos = pos;
                maxPosView = child;
            }
        }
        if (minPosView == null || maxPosView == null) {
            return INVALID_DISTANCE;
        }
        final int start = Math.min(helper.getDecoratedStart(minPosView),
                helper.getDecoratedStart(maxPosView));
        final int end = Math.max(helper.getDecoratedEnd(minPosView),
                helper.getDecoratedEnd(maxPosView));
        final int distance = end - start;
        if (distance == 0) {
            return INVALID_DISTANCE;
        }
        // Average width per position, gaps included. For example, positions 3 to 6 spanning 0 to
        // 800 px give 800 / 4 = 200 px.
        return 1f * distance / ((maxPos - minPos) + 1);
    }

    /**
     * 创建横向的辅助类
     *
     * @param layoutManager RecyclerView的LayoutManager
     * @return OrientationHelper
     */
    private OrientationHelper getHorizontalHelper(
            @NonNull RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
