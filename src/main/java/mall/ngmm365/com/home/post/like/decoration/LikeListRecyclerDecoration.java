/*
 * Draws a divider under each visible row of a RecyclerView and reserves the room for it.
 * getItemOffsets adds the drawable's intrinsic height below every item. onDraw then paints the
 * drawable into that gap, inset 12dp from each padded edge.
 */
package mall.ngmm365.com.home.post.like.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 点赞列表的水平分割线
 */
public class LikeListRecyclerDecoration extends RecyclerView.ItemDecoration {

    private final Context context;

    private final Drawable dividerDrawable;

    public LikeListRecyclerDecoration(Context context, @NonNull Drawable dividerDrawable){
        this.context = context;
        this.dividerDrawable = dividerDrawable;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawHorizontalLine(c, parent, state);
    }

    /**
     * 绘制水平分割线
     * @param c Canvas
     * @param parent RecyclerView
     * @param state RecyclerView.State
     */
    public void drawHorizontalLine(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The horizontal span is the list's content area between its left and right padding; the
        // 12dp inset is taken off both ends when the bounds are set.
        int dividerLeft = parent.getPaddingLeft();
        int dividerRight = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the child's bottom margin and is exactly the
            // drawable's intrinsic height, which matches the space reserved in getItemOffsets. For
            // example, a child bottom of 200 with margin 0 and a 1px drawable paints from 200 to
            // 201.
            final int dividerTop = child.getBottom() + params.bottomMargin;
            final int dividerBottom = dividerTop + dividerDrawable.getIntrinsicHeight();

            dividerDrawable.setBounds(dividerLeft + UIUtil.dip2px(context,12), dividerTop, dividerRight - UIUtil.dip2px(context,12), dividerBottom);
            dividerDrawable.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the bottom offset, including the last one, and onDraw loops over every
        // child, so a divider is also drawn after the final row.
        rect.set(0, 0, 0, dividerDrawable.getIntrinsicHeight());
    }
}
