/*
 * Puts a fixed 10dp gap below every list item, the last one included. onDraw only calls the
 * superclass, so nothing extra is drawn.
 */
package mall.dorrotor.com.content.nico60._1.list.component;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.ScreenUtils;

public class Nico60VideoListDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(0, 0, 0, ScreenUtils.dp2px(10));
    }

}
