/*
 * A pull-to-refresh header for SmartRefreshLayout: a centered vertical LinearLayout with a
 * Glide-loaded GIF above a small text label. The refresh layout drives it through onStateChanged,
 * which sets the label for the pull, refreshing and finished states and passes some state changes
 * to an optional RefreshStateListener. The drag, release and animation callbacks do nothing, so
 * the header's look changes only when the state changes.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class NicoBoxRefreshHead extends LinearLayout implements RefreshHeader {

    /**
     * The label that onStateChanged updates; initView creates it, and every constructor calls
     * initView.
     */
    private TextView textView;
    /**
     * Only the Context-and-listener constructor sets this, so it stays null for the others; every
     * callback checks it for null before use.
     */
    private RefreshStateListener listener;

    public NicoBoxRefreshHead(Context context) {
        super(context);
        initView(context);
    }

    public NicoBoxRefreshHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NicoBoxRefreshHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public NicoBoxRefreshHead(Context context, RefreshStateListener listener) {
        super(context);
        this.listener = listener;
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        // 刷新图片
        ImageView imageView = new ImageView(context);
        Glide.with(context)
                .asGif()
                .load(R.drawable.base_nicobox_gif_refresh)
                .into(imageView);
        // 是否为pad
        boolean isPad = ScreenUtils.isPad(context);
        // 刷新文字
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(context, R.color.base_999999));
        // setTextSize(float) takes sp: phones get 10, and pads get the pixel value of the
        // dimen_5dp resource.
        textView.setTextSize(isPad ? getResources().getDimensionPixelOffset(R.dimen.dimen_5dp) : 10);
        // 加载图片尺寸
        int loadingWidth = isPad ? getResources().getDimensionPixelOffset(R.dimen.dimen_24dp) : ScreenUtils.dp2px(24);
        // textView宽度
        int textWidth = isPad ? getResources().getDimensionPixelOffset(R.dimen.dimen_40dp) : ScreenUtils.dp2px(40);
        //控件高度
        addView(imageView, loadingWidth, loadingWidth);
        // Both children use the image's height, so on a phone the header lays out a 24dp square
        // GIF above a 40dp by 24dp label.
        addView(textView, textWidth, loadingWidth);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down together with the content as it is pulled, rather
        // than staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // PullDownToRefresh calls refreshStart; None, Refreshing and PullDownCanceled call
        // refreshFinish; RefreshFinish only changes the label, and every other state does nothing.
        switch (newState){
            case None:
                if (listener != null) {
                    listener.refreshFinish();
                }
                break;
            case PullDownToRefresh:
                textView.setText("下拉刷新");
                if (listener != null) {
                    listener.refreshStart();
                }
                break;
            case Refreshing:
                textView.setText("刷新中");
                if (listener != null) {
                    listener.refreshFinish();
                }
                break;
            case RefreshFinish:
                textView.setText("刷新成功");
                break;
            case PullDownCanceled:
                if (listener != null) {
                    listener.refreshFinish();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The return value is the delay in milliseconds the layout waits after finishing before it
        // collapses the header; 0 means no added delay.
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * Implemented by an owner that passes it to the listener constructor, to learn when a pull
     * starts and when it ends.
     */
    public interface RefreshStateListener {
        void refreshStart();
        void refreshFinish();
    }
}
