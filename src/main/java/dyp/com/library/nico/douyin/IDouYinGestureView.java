package dyp.com.library.nico.douyin;

/**
 * The touch layer of a flow video: taps only.
 */
public interface IDouYinGestureView {

    void setGestureListener(OnGestureListener listener);

    interface OnGestureListener {
        void onSingleTap();

        void onDoubleTap();
    }
}
