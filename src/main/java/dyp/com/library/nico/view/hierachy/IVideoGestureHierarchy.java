package dyp.com.library.nico.view.hierachy;

import dyp.com.library.view.hierarchy.IVideoHierarchy;

/**
 * The touch layer: drags seek (horizontal), set the brightness (left side) or the volume (right
 * side); taps toggle the control or play/pause. It shows what a drag changes.
 */
public interface IVideoGestureHierarchy extends IVideoHierarchy {

    void show(boolean show);

    void setLocked(boolean locked);

    void setGestureListener(GestureListener listener);

    void showChangePositionView(boolean forward, long duration, long position, boolean isFullscreen);

    void showChangeBrightnessView(int brightnessPercent, boolean isFullscreen);

    void showChangeVolumeView(boolean isMute, int volumePercent, boolean isFullscreen);

    interface GestureListener {

        void onHorizontalDistance(float eventDownX, float eventUpX);

        void onLeftVerticalDistance(float eventDownY, float eventUpY);

        void onRightVerticalDistance(float eventDownY, float eventUpY);

        void onGestureStart();

        void onGestureEnd();

        void onSingleTap();

        void onDoubleTap();
    }
}
