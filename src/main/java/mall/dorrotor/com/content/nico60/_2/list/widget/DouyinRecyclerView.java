/*
 * A RecyclerView subclass and a nested LinearLayoutManager, both of which hand their work to the
 * RecyclerView base classes. Touch events go straight to RecyclerView. The layout manager
 * multiplies the vertical scroll delta by one before delegating, so the scroll distance and the
 * consumed amount are exactly what LinearLayoutManager computes.
 */
package mall.dorrotor.com.content.nico60._2.list.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DouyinRecyclerView extends RecyclerView {

    public DouyinRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DouyinRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DouyinRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Returns whatever RecyclerView's own handling reports, so touch consumption and fling
     * behaviour match the base class.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean superHandle = super.onTouchEvent(e);
        return superHandle;
    }


    public static class DouyinLayoutMananger extends LinearLayoutManager {

        public DouyinLayoutMananger(Context context) {
            super(context);
        }

        public DouyinLayoutMananger(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public DouyinLayoutMananger(Context context,
                                    @Nullable AttributeSet attrs, int defStyleAttr,
                                    int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            // A factor of 1 keeps dy as given, so dy = 40 asks the superclass to scroll 40 pixels.
            int infactDx = 1 * dy;
            // LinearLayoutManager returns the distance it actually scrolled, which can be less
            // than dy at either end of the list.
            int realPositionChange = super.scrollVerticallyBy(infactDx, recycler, state);
            return realPositionChange;
        }
    }

}
