/*
 * Sets each tile's horizontal insets from one space of 10 dp, converted to pixels once.
 */
package mall.ngmm365.com.home.find.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.ScreenUtils;

/**
 * Leaves a gap between the tiles of a horizontal list, and before the first one.
 */
public class HorizontalEmptyDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HorizontalEmptyDecoration(Context context) {
        space = ScreenUtils.dp2px(context, 10);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The first tile gets 1.5 spaces on its left and every tile one space on its right;
        // integer math rounds down, so a 25 px space gives 37 px.
        outRect.left = parent.getChildAdapterPosition(view) == 0 ? space * 3 / 2 : 0;
        outRect.right = space;
    }
}
