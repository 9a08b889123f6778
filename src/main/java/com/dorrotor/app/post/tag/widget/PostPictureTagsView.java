/*
 * Shows tags over a picture and lets the user drag them, reporting each drop and each short tap
 * through the inherited tageventListener. A touch goes through onTouchEvent in three steps: on
 * down, isTouchHoldTagView finds the tag under the finger and loads its stored fractional position
 * into startPosition; on move, doOverlimits clamps the offset and moveView shifts the tag's
 * margins; on up, the clamped offset becomes a new fractional position. The three steps share
 * touchHoldView, startPosition, canMoveTag and the start coordinates. A drag only starts after a
 * down that hits a tag.
 */
package com.dorrotor.app.post.tag.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.dorrotor.base_lib.bean.YouhaohuoImageTag;
import com.dorrotor.base_lib.tag.HomeTagViewLeft;
import com.dorrotor.base_lib.tag.PictureTagsView;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag positions are stored as fractions of pictureWidth and pictureHeight, and turned into pixel
 * margins only while a tag is being moved.
 */
public class PostPictureTagsView extends PictureTagsView {
    public static final String tag = PostPictureTagsView.class.getSimpleName();
    /**
     * Measured width of the last touched tag, written once by the layout listener that
     * isTouchHoldTagView registers.
     */
    public int moveWidth;
    // 用户当前的按下位置
    private float positionX = 0, positionY = 0;
    // 用户当前操作的标签View
    public HomeTagViewLeft touchHoldView;
    // 用户当前选中的标签View的原始位置
    private List<Double> startPosition;
    // 用户点击的位置
    private float startX = 0, startY = 0, endX = 0, endY = 0, moveX = 0, moveY = 0;
    // 校验是否可以移动标签
    private boolean canMoveTag = false;
    //增加点击事件
    private long startTime = 0L;

    public PostPictureTagsView(Context context) {
        super(context);
    }

    public PostPictureTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPictureTagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both overrides return true, so this view always offers dragging and deleting to the base
     * class.
     */
    @Override
    public boolean isSupportDrag() {
        return true;
    }

    @Override
    public boolean isSupportDelete() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN -> {
                startTime = System.currentTimeMillis();
                // Coordinates are truncated to whole pixels before being stored, and
                // getTouchDownPosition later reads them.
                positionX = (int) event.getX();
                positionY = (int) event.getY();
                // Seeds endX and endY only on the first down, while both are still zero.
                if (endX == 0 && endY == 0) {
                    endX = positionX;
                    endY = positionY;
                }
                if (isTouchHoldTagView(positionX, positionY)) {
                    startX = (int) event.getX();
                    startY = (int) event.getY();
                    canMoveTag = true;

                    // 得到用户点击View信息后需要消费这个事件
                    return true;
                }
            }
            case MotionEvent.ACTION_UP -> {
                long endTime = System.currentTimeMillis();
                if (canMoveTag) {
                    endX = (int) event.getX();
                    endY = (int) event.getY();
                    moveX = (int) endX - startX;
                    moveY = (int) endY - startY;
                    if (touchHoldView != null) {
                        // Clamps the offset before it is used, so the tag cannot leave the
                        // picture.
                        doOverlimits();
                        List<Double> nowPointlist = new ArrayList<>();
                        double newPositionX = (startPosition.get(0) * pictureWidth + moveX);
                        int minWidth = touchHoldView.getMinWidth();
                        // Keeps the tag's minimum width inside the picture. For example, with
                        // startPosition x 0.25, pictureWidth 800 and moveX 700 clamped to 600,
                        // newPositionX is 800; with minWidth 120 it becomes 680, stored as 0.85.
                        if (newPositionX + minWidth > pictureWidth) {
                            newPositionX = pictureWidth - minWidth;
                        }
                        nowPointlist.add(newPositionX / pictureWidth);
                        nowPointlist.add((startPosition.get(1) * pictureHeight + moveY) / pictureHeight);
                        YouhaohuoImageTag imageTag = touchHoldView.getImageTag();
                        if (imageTag != null) {
                            imageTag.setPosition(nowPointlist);
                            if (null != tageventListener) {
                                tageventListener.onTagMove(imageTag, nowPointlist);
                            }
                            // The move is reported first, and a tap is reported as well only when
                            // the press lasted under 200 ms.
                            if ((endTime - startTime) < 200) {
                                if (null != tageventListener) {
                                    tageventListener.onTagClick(imageTag, touchHoldView);
                                }
                            }
                        }
                        // Clearing the drag state here means a later move is ignored until a new
                        // down hits a tag.
                        touchHoldView = null;
                        canMoveTag = false;
                        return true;
                    }
                }
            }
            case MotionEvent.ACTION_MOVE -> {
                if (canMoveTag) {
                    moveX = (int) event.getX() - startX;
                    moveY = (int) event.getY() - startY;
                    if (touchHoldView != null) {
                        doOverlimits();
                        moveView(touchHoldView, startPosition, moveX, moveY);
                        return true;
                    }
                }
            }
        }
        // Touches that do not drag a tag go to the base class.
        return super.onTouchEvent(event);
    }

    private boolean isTouchHoldTagView(float x, float y) {
        int size = tagViews.size();
        int left, top, right, bottom;
        // Scans the tags in index order, and the first one whose bounds contain the point is
        // taken.
        for (int i = 0; i < size; i++) {
            // item
            HomeTagViewLeft childAt = (HomeTagViewLeft) this.tagViews.get(i);

            // 控件区域
            left = (int) childAt.getX();
            top = (int) childAt.getY();
            right = childAt.getRight();
            bottom = childAt.getBottom();

            if (x <= right && x >= left) {
                if (y >= top && y <= bottom) {
                    touchHoldView = childAt;
                    // A one-shot listener that records the tag's measured width after the next
                    // layout, then removes itself.
                    touchHoldView.getViewTreeObserver()
                            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    if (touchHoldView != null) {
                                        moveWidth = touchHoldView.getMeasuredWidth();
                                        touchHoldView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        Log.d(tag, "width: " + moveWidth);
                                    }
                                }
                            });
                    // 提前到前面显示
                    touchHoldView.bringToFront();
                    // Relies on tagsInfo being in the same order as tagViews, because index i is
                    // used for both.
                    if (tagsInfo != null && tagsInfo.size() > 0) {
                        startPosition = tagsInfo.get(i).getPosition();
                    }
                    return true;
                }
            }
        }
        // A miss clears any previous tag so that no drag starts.
        touchHoldView = null;
        return false;
    }


    /**
     * Sets the tag's margins to its start position plus the offset. It does nothing if the view
     * has no image tag or if p does not hold exactly two values.
     */
    private void moveView(HomeTagViewLeft view, List<Double> p, float damage, float damage2) {
        if (view.getImageTag() == null) {
            return;
        }
        if (CollectionUtils.isEmpty(p) || CollectionUtils.size(p) != 2) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        int left = (int) (p.get(0) * pictureWidth + damage);
        int top = (int) (p.get(1) * pictureHeight + damage2);
        Log.d(tag, "moveView: " + left + " : " + top);
        params.leftMargin = left;
        params.topMargin = top;
        // fixedWidth gets the picture width and the new left margin before the layout params are
        // applied.
        view.fixedWidth(pictureWidth, left);
        view.setLayoutParams(params);
    }

    /**
     * Clamps moveX and moveY so the tag stays inside the picture. For example, with start x 0.25
     * and width 800, moveX is held in the range -200 to 600.
     */
    private void doOverlimits() {
        if (moveX < -(startPosition.get(0)) * pictureWidth) {
            moveX = (int) -(startPosition.get(0) * pictureWidth);
        } else if (moveX > ((1.0 - startPosition.get(0)) * pictureWidth)) {
            moveX = (int) ((1.0 - startPosition.get(0)) * pictureWidth);
        }

        if (moveY < -(startPosition.get(1)) * pictureHeight) {
            moveY = (int) -(startPosition.get(1) * pictureHeight);
        } else if (moveY > ((1.0 - startPosition.get(1)) * pictureHeight - ScreenUtils.dp2px(getContext(), 30))) {
            moveY = (int) ((1.0 - startPosition.get(1)) * pictureHeight - ScreenUtils.dp2px(getContext(), 30));
        }

    }

    // 获取用户点击在view中的相对位置
    public List<Double> getTouchDownPosition() {
        // Divides the last down point by the picture size, so a down at (400, 300) on an 800x600
        // picture gives [0.5, 0.5].
        List<Double> position = new ArrayList<>();
        position.add(Double.valueOf(positionX / pictureWidth));
        position.add(Double.valueOf(positionY / pictureHeight));
        return position;
    }
}
