/*
 * A FrameLayout that holds one loading, one retry, one empty and one content view as children and
 * switches which of them is visible. The show methods run showView on the main thread, posting to
 * it when called from elsewhere. showView matches the requested view by identity, makes it
 * visible, hides the others and starts or stops the loading animation. The animation is an RxJava
 * interval whose observer replays a frame animation into iv_loading and hands its Disposable back
 * through loadingDisposable so it can be stopped. Detaching and reattaching pauses and resumes it,
 * and an optional gray paint desaturates everything drawn.
 */
package com.dorrotor.base_lib.utils.status;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.anim.MyAnimationDrawable;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 *
 * 支持各种页面状态的View。
 *       - 加载中
 *       - 加载失败，点击重试
 *       - 空界面
 *       - 内容界面
 */
public class PageLayout extends FrameLayout {
    private static final String TAG = PageLayout.class.getSimpleName();
    public static String tag = PageLayout.class.getSimpleName();

    /**
     * When true, hidden content is set INVISIBLE rather than GONE, so it keeps its layout space
     * while another state shows.
     */
    public boolean isContentAlwaysHolder = false;

    private LayoutInflater mInflater;

    /**
     * Content is held through a weak reference while also being added as a child. An unset or
     * cleared reference makes showing content a no-op.
     */
    private WeakReference<View> mContentViewRef;

    private View mLoadingView;

    private View mEmptyView;

    private View mRetryView;


    private String errorMsg;

    private Paint mGrayPaint;

    public PageLayout(Context context) {
        this(context, null);
    }

    public boolean isContentAlwaysHolder() {
        return isContentAlwaysHolder;
    }

    public void setContentAlwaysHolder(boolean contentAlwaysHolder) {
        isContentAlwaysHolder = contentAlwaysHolder;
    }

    public PageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mInflater = LayoutInflater.from(context);
    }

    /**
     * True only on the main looper's thread. The show methods post to this view otherwise, because
     * views must be changed on the UI thread.
     */
    private boolean isMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return true;
        }
        return false;
    }

    /**
     * 显示内容界面
     */
    public void showContent() {
        // 需要在主线程里执行
        if (isMainThread()) {
            // If setContentView was never called, or release cleared the reference, nothing
            // changes.
            if (mContentViewRef != null) {
                showView(mContentViewRef.get());
            }
        } else {
            post(() -> {
                if (mContentViewRef != null) {
                    showView(mContentViewRef.get());
                }
            });
        }
    }

    /**
     * 显示动画界面
     */
    public void showLoading() {
        // 需要在主线程里执行
        if (isMainThread()) {
            showView(mLoadingView);
        } else {
            post(() -> showView(mLoadingView));
        }
    }

    /**
     * 显示重试界面
     */
    public void showRetry(String msg) {
        // Stored before the thread check, so both the direct path and the posted path read this
        // message when showView runs.
        errorMsg = msg;
        // 需要在主线程里执行
        if (isMainThread()) {
            showView(mRetryView);
        } else {
            post(() -> showView(mRetryView));
        }
    }

    /**
     * 显示空界面
     */
    public void showEmpty() {
        // 需要在主线程里执行
        if (isMainThread()) {
            showView(mEmptyView);
        } else {
            post(() -> showView(mEmptyView));
        }
    }

    // 内部调用，
    // 改变View的可见性，View同一时刻只能显示一个
    private void showView(View view) {
        // A state whose view was never set, or was released, is ignored, and the current state
        // stays on screen.
        if (view == null) {
            return;
        }

        // The weak reference is read once, so all the comparisons below use the same instance.
        WeakReference<View> contentView = mContentViewRef;
        View contentViewInstance = null;
        if(contentView != null){
            contentViewInstance = contentView.get();
        }
        // The branch is chosen by reference equality with the stored views. A view that matches
        // none of them, such as one replaced by a later setter, changes nothing.
        if (view == mLoadingView) {//加载
            // 如果是loading view, 则隐藏retry view、content view和empty view
            // 并显示对应界面和开始图片动画
            showLoadingView();
            // The repeating animation starts only after the loading view is visible. startLoading
            // stops any earlier interval first.
            startLoadingAnim(mLoadingView);
        } else if (view == mRetryView) {//重试
            // 1. 显示重试界面
            // 2. 隐藏加载界面
            // 3. 隐藏内容或空界面
            // 4. 停止动画
            mRetryView.setVisibility(View.VISIBLE);
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.GONE);
            }
            if(contentViewInstance != null){
                contentViewInstance.setVisibility(isContentAlwaysHolder ? View.INVISIBLE : View.GONE);
            }
            if(mEmptyView != null){
                mEmptyView.setVisibility(View.GONE);
            }


            // The retry layout's tv_msg shows the message; a null or empty message falls back to
            // base_net_error_tip.
            try {
                TextView tvMsg = getErrorMsgTextView();
                tvMsg.setText(TextUtils.isEmpty(errorMsg) ? getContext().getString(R.string.base_net_error_tip) : errorMsg);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The interval is stopped after the retry view is shown, so the loading image no
            // longer updates behind it.
            stopLoadingAnim();
        } else if (view == contentViewInstance) {//显示内容
            // 1. 显示内容界面
            // 2. 隐藏加载界面
            // 3. 隐藏重试界面
            // 4 停止动画
            contentViewInstance.setVisibility(View.VISIBLE);
            // stopLoadingAnim does nothing when no interval is active, so calling it
            // unconditionally is fine.
            stopLoadingAnim();
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.GONE);
            }
            if (mRetryView != null) {
                mRetryView.setVisibility(View.GONE);
            }
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.GONE);
            }
        } else if (view == mEmptyView) {//空界面
            // 1. 显示空界面
            // 2. 隐藏加载界面
            // 3. 隐藏重试或内容界面
            // 4 停止动画
            mEmptyView.setVisibility(View.VISIBLE);
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.GONE);
            }
            if (mRetryView != null) {
                mRetryView.setVisibility(View.GONE);
            }
            if(contentViewInstance != null){
                contentViewInstance.setVisibility(isContentAlwaysHolder ? View.INVISIBLE : View.GONE);
            }
            stopLoadingAnim();
        }
    }

    /**
     * Shows the loading view and hides the retry, content and empty views. It is reached only from
     * showView after mLoadingView matched, so mLoadingView is non-null here.
     */
    private void showLoadingView() {
        mLoadingView.setVisibility(View.VISIBLE);
        if (mRetryView != null) {
            mRetryView.setVisibility(View.GONE);
        }
        View content = null;
        WeakReference<View> weakContentView = mContentViewRef;
        if(weakContentView != null){
            content = weakContentView.get();
        }
        if (content != null) {
            content.setVisibility(isContentAlwaysHolder ? View.INVISIBLE : View.GONE);
        }

        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Set by IntervalObserver.onSubscribe and disposed by stopLoadingAnim. Non-null means an
     * interval is running, which onDetachedFromWindow checks.
     */
    public Disposable loadingDisposable;

    /**
     * Static, so one observer field is shared by every PageLayout instance. Each startLoading
     * replaces it with a new observer that weakly references its own layout.
     */
    private static IntervalObserver intervalObserver;

    public ImageView ivLoading;
    private void startLoadingAnim(View loadingView) {
        // iv_loading is looked up on every start. If the loading layout has no such view,
        // startLoading returns without starting anything.
        ivLoading = loadingView.findViewById(R.id.iv_loading);
        startLoading();
    }

    // 定时重复播放加载动画
    private void startLoading(){
        if(ivLoading == null){
            return;
        }
        // Any earlier interval is disposed before subscribing, because onSubscribe overwrites
        // loadingDisposable and the older subscription would otherwise keep ticking with no handle
        // left.
        stopLoadingAnim();
        if(intervalObserver != null){
            intervalObserver = null;
        }
        intervalObserver = new IntervalObserver(this);
        // Ticks immediately, then every 3 * 368 = 1104 ms. Each tick replays the frame animation
        // on ivLoading.
        Observable.interval(0, 3 * 368, TimeUnit.MILLISECONDS)
                .subscribe(intervalObserver);
    }

    private void stopLoadingAnim() {
        if(loadingDisposable != null){
            if(!loadingDisposable.isDisposed()){
                loadingDisposable.dispose();
            }
        }
        // Cleared so the null check in onDetachedFromWindow sees no running animation.
        loadingDisposable = null;
    }


    /**
     * 设置内容视图
     */
    public View setContentView(int layoutResId) {
        // Inflates with this as the parent but without attaching, so the layout params suit a
        // FrameLayout child. The View overload then adds it.
        return setContentView(mInflater.inflate(layoutResId, this, false));
    }

    /**
     * 设置内容加载视图
     */
    public void setLoadingView(int layoutResId) {
        setLoadingView(mInflater.inflate(layoutResId, this, false));
    }

    /**
     * 设置空视图
     */
    public void setEmptyView(int layoutResId) {
        setEmptyView(mInflater.inflate(layoutResId, this, false));
    }

    /**
     * 设置重试视图
     */
    public void setRetryView(int layoutResId){
        setRetryView(mInflater.inflate(layoutResId, this, false));
    }

    /**
     * 设置内容加载视图
     */
    public void setLoadingView(View loadingView) {
        if (mLoadingView != null) {
            NLog.log(TAG, "you have already set a loading view and would be " +
                    "instead of this new one.");
        }
        removeView(mLoadingView);
        // FrameLayout draws children in the order they were added, so the most recently set view
        // draws above the earlier ones.
        addView(loadingView);
        mLoadingView = loadingView;
    }

    /**
     * 设置空视图
     */
    public void setEmptyView(View emptyView) {
        if (mEmptyView != null) {
            NLog.log(TAG, "you have already set a empty view and would be " +
                    "instead of this new one.");
        }
        removeView(mEmptyView);
        addView(emptyView);
        mEmptyView = emptyView;
    }

    /**
     * 设置重试视图
     */
    public void setRetryView(View retryView) {
        if (mRetryView != null) {
            NLog.log(TAG, "you have already set a retry view and would be " +
                    "instead of this new one.");
        }
        removeView(mRetryView);
        addView(retryView);
        mRetryView = retryView;
    }

    /**
     * 设置内容视图
     */
    public View setContentView(View contentView) {
        View oldContentView = null;
        if(mContentViewRef != null){
            oldContentView = mContentViewRef.get();
        }
        // Only an old content view that is still reachable is removed. The new one is then added
        // and referenced weakly.
        if (oldContentView != null) {
            NLog.log(TAG, "you have already set a retry view and would be " +
                    "instead of this new one.");
            removeView(oldContentView);
        }
        addView(contentView);
        mContentViewRef = new WeakReference<>(contentView);

        return contentView;
    }

    /**
     * 获取重试View，加载失败的VIew
     */
    public View getRetryView() {
        // Returns the tv_reload child inside the retry layout, not the layout itself. setRetryView
        // must have run first.
        return mRetryView.findViewById(R.id.tv_reload);
    }

    /**
     * 获取重试View的提示文字控件，加载失败的VIew
     */
    public TextView getErrorMsgTextView(){
        try {
            // When mRetryView is unset, the resulting exception is caught and null is returned.
            // showView's setText call then throws, and that is caught there as well.
            return mRetryView.findViewById(R.id.tv_msg);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取加载视图
     */
    public View getLoadingView() {
        return mLoadingView;
    }

    /**
     * 获取内容视图
     */
    public View getContentView() {
        if(mContentViewRef != null){
            return mContentViewRef.get();
        }

        return null;
    }

    /**
     * 获取空视图
     */
    public View getEmptyView() {
        return mEmptyView;
    }

    /**
     * True when the view detached while the interval was running, so the next attach can restart
     * it.
     */
    private boolean resumeLoadingAnim;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The loading animation stopped at detach starts again while loading still shows.
        if (resumeLoadingAnim && mLoadingView != null && mLoadingView.getVisibility() == View.VISIBLE) {
            startLoadingAnim(mLoadingView);
        }
        // Reset after every attach, so a later attach does not restart an animation that was
        // stopped in the meantime.
        resumeLoadingAnim = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Captured before stopLoadingAnim clears loadingDisposable. Swapping these two lines would
        // always store false.
        resumeLoadingAnim = loadingDisposable != null;
        stopLoadingAnim();
    }

    /**
     * Stops the interval and drops the views, the inflater and the content reference. The
     * layout-resource setters use mInflater, so they cannot be called after this.
     */
    public void release() {
        //清理rxjava执行动画的事件
        stopLoadingAnim();
        intervalObserver = null;
        ivLoading = null;

        //置空视图引用
        mLoadingView = null;
        mRetryView = null;

        if(mContentViewRef != null){
            mContentViewRef.clear();
            mContentViewRef = null;
        }
        mRetryView = null;
        mInflater = null;
    }

    /**
     * A saturation of 0 maps every color to its gray level. The paint is created once and reused
     * on later calls.
     */
    public void enableGrayTheme(){
        if(mGrayPaint == null){
            mGrayPaint = new Paint();
        }
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        mGrayPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

        // Invalidates so that draw and dispatchDraw run again with the gray layer.
        invalidate();
    }

    /**
     * Becomes true the first time enableGrayTheme runs.
     */
    public boolean isGrayThemeEnable(){
        return mGrayPaint != null;
    }

    @Override
    public void draw(Canvas canvas) {
        if(isGrayThemeEnable()){
            // Draws into an offscreen layer that is composited through the gray paint when restore
            // is called.
            canvas.saveLayer(null, mGrayPaint, Canvas.ALL_SAVE_FLAG);
        }

        super.draw(canvas);
        if(isGrayThemeEnable()) {
            canvas.restore();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // dispatchDraw gets its own layer as well, so children drawn through this path are grayed
        // too.
        if(isGrayThemeEnable()){
            canvas.saveLayer(null, mGrayPaint, Canvas.ALL_SAVE_FLAG);
        }

        super.dispatchDraw(canvas);
        if(isGrayThemeEnable()){
            canvas.restore();
        }
    }

    /**
     * Holds the layout weakly, so the interval does not keep a discarded PageLayout reachable.
     * Ticks that arrive after the layout is collected do nothing.
     */
    private static class IntervalObserver implements Observer<Long> {
        private final WeakReference<PageLayout> reference;

        private PageLayout getPageLayout(){
            return reference.get();
        }

        private IntervalObserver(PageLayout pageLayout){
            reference = new WeakReference<>(pageLayout);
        }

        @Override
        public void onSubscribe(Disposable d) {
            PageLayout pageLayout = getPageLayout();
            if(pageLayout != null){
                // Hands the subscription handle to the layout so that stopLoadingAnim can dispose
                // it.
                pageLayout.loadingDisposable = d;
            }
        }

        @Override
        public void onNext(Long aLong) {
            PageLayout pageLayout = getPageLayout();
            if(pageLayout != null) {
                // Replays base_anim_loading on the layout's current ivLoading on each tick,
                // passing null for the last two arguments.
                MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.base_anim_loading, pageLayout.ivLoading, null, null);
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }
}
