/*
 * Draws four rounded vertical bars whose heights rise and fall to show that a bound audio item is
 * playing. A caller binds the view through one of the setData overloads, and each AudioChangeEvent
 * on the event bus, which the view subscribes to only while it is attached, then compares the
 * player's current audio with that binding and starts or stops the animation. While animating, a
 * task on the OkHttp dispatcher's executor advances the bar state every 100 ms and posts a message
 * to a main-looper handler that invalidates the view, and onDraw paints the rects. The volatile
 * isPlaying flag and task reference are shared with that thread and end its loop; detaching
 * unregisters from the bus and releases the lists, handler and task.
 */
package com.ralvavan.niangaomama.micropage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.core.OkHttpClientFactory;
import com.dorrotor.base_lib.net.res.ReadcategoryListBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.WeakHandler;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.ralvavan.nicobox.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 播放状态线条动画
 */
public class AudioStatusLineView extends View {

    /**
     * The width is split into 2 * 4 - 1 = 7 equal slots, so the bars and the gaps between them
     * alternate and have the same width.
     */
    private static final int LINE_COUNT = 4;
    private static final int DEFAULT_COLOR = Color.parseColor("#FFAC2E");
    /**
     * The worker sleeps this many milliseconds per frame, which gives about ten height steps per
     * second.
     */
    private static final long DURATION = 100;
    /**
     * Step in pixels for bars 2 and 4; bars 1 and 3 use steps of 11 and 20, set in
     * initLineInfoList.
     */
    private static final int DIFF_PIX = 15;

    private static final int MSG_INVALIDATE = 115;

    /**
     * checkType selects the comparison made in checkPlayStatus; before any setData call it stays
     * 0, which matches no case, so the view counts as not current.
     */
    private static final int TYPE_RELA_ID = 101;//通过关系ID校验
    private static final int TYPE_CONTENT_ID = 102;//通过课程ID和内容ID校验
    private static final int TYPE_READ_AFTER = 103;//复读机使用

    /**
     * Volatile because it is written on the main thread and read by the worker loop on another
     * thread.
     */
    public volatile boolean isPlaying = false; // 是否正在播放
    private final Paint paint;

    /**
     * Both lists are read by onDraw on the main thread and changed by the worker thread, and both
     * are nulled by release and rebuilt lazily.
     */
    private CopyOnWriteArrayList<RectF> rects;
    private CopyOnWriteArrayList<LineInfo> lineInfoList;

    /**
     * Width, height, lineWidth and cornerRadius are computed once in initSizeParams and then kept,
     * so later size changes do not resize the bars.
     */
    private int lineWidth; // 每条线的宽度
    private int width; // 总宽度
    private int height; // 总高度
    /**
     * Values from XML, used only when the view has not been laid out and reports a size of 0.
     */
    private int defaultHeight;
    private int defaultWidth;
    private float cornerRadius; // 圆角
    private int lineColor = DEFAULT_COLOR;

    /**
     * The worker loop compares this reference with itself, so nulling or replacing it ends an
     * older loop at its next check.
     */
    private volatile InvalidateTask task;
    private WeakHandler myHandler;

    private int checkType;
    private long relaId;
    private long goodsId;
    private String contentId;

    private ReadcategoryListBean readcategoryListBean;

    private OnPlayStatusListener onPlayStatusListener;
    private OnPlayItemListener onPlayItemListener;

    public AudioStatusLineView(Context context) {
        this(context, null, 0);
    }

    public AudioStatusLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioStatusLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before the paint is created, so the paint takes the color from XML
        // when one is given.
        initAttrs(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(lineColor);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{
                    R.attr.view_color, R.attr.view_height, R.attr.view_width});
            // Indexes follow the attribute array order: 0 color, 1 height, 2 width. Fallback 21 is
            // raw pixels. Without attrs both sizes stay 0 and the color keeps DEFAULT_COLOR.
            defaultWidth = array.getDimensionPixelOffset(2, 21);
            defaultHeight = array.getDimensionPixelOffset(1, 21);
            lineColor = array.getColor(0, DEFAULT_COLOR);
            array.recycle();
        }
    }

    /**
     * 设置播放监听
     */
    public void setOnPlayStatusListener(OnPlayStatusListener onPlayStatusListener) {
        this.onPlayStatusListener = onPlayStatusListener;
    }

    /**
     * 设置播放监听
     */
    public void setOnPlayItemListener(OnPlayItemListener onPlayItemListener) {
        this.onPlayItemListener = onPlayItemListener;
    }

    /**
     * For example, a width of 21 gives 21 / 7 = 3.0, so lineWidth is 3 and cornerRadius is 1.5; a
     * width of 22 gives 3.14, so lineWidth is 3 and the radius, taken from the untruncated value,
     * is about 1.57.
     */
    private void initSizeParams() {
        if (width == 0) width = getWidth() == 0 ? defaultWidth : getWidth();
        if (height == 0) height = getHeight() == 0 ? defaultHeight : getHeight();
        // If the width is still 0 (no attrs and no layout yet), both values come out as 0, so this
        // branch runs again on the next call.
        if (lineWidth == 0 || cornerRadius == 0) {
            float exactLineWidth = width * 1.0f / (2 * LINE_COUNT - 1);
            lineWidth = (int) exactLineWidth;
            cornerRadius = exactLineWidth / 2.0f;
        }
    }

    /**
     * Builds the bar states only while the list is empty; each bar has a floor of 30% of the
     * height. With a height of 21 the floor is 6 and the starting heights are 6, 18, 16 and 13,
     * with steps of 11, 15, 20 and 15; bars 1 and 3 start rising and bars 2 and 4 start falling.
     */
    public void initLineInfoList() {
        initSizeParams();
        if (CollectionUtils.isEmpty(lineInfoList)) {
            lineInfoList = new CopyOnWriteArrayList<>();
            int minY = (int) (height * 0.3);
            LineInfo lineInfo1 = new LineInfo(minY, minY, true, 11);
            lineInfoList.add(lineInfo1);
            LineInfo lineInfo2 = new LineInfo(minY, minY * 3, false, DIFF_PIX);
            lineInfoList.add(lineInfo2);
            LineInfo lineInfo3 = new LineInfo(minY, (int) (2.8f * minY), true, 20);
            lineInfoList.add(lineInfo3);
            LineInfo lineInfo4 = new LineInfo(minY, (int) (2.3f * minY), false, DIFF_PIX);
            lineInfoList.add(lineInfo4);
        }
    }

    /**
     * Bar i spans from i * 2 * lineWidth to that plus lineWidth and grows up from the bottom edge.
     * With lineWidth 3 and height 21 the bars span 0-3, 6-9, 12-15 and 18-21, and the first bar's
     * top is 21 - 6 = 15.
     */
    public void initRects() {
        initLineInfoList();
        if (CollectionUtils.isEmpty(rects)) {
            rects = new CopyOnWriteArrayList<>();
            RectF rect;
            for (int i = 0; i < LINE_COUNT; i++) {
                rect = new RectF();
                rect.left = i * 2 * lineWidth; // 左坐标
                rect.top = (height - lineInfoList.get(i).maxY); // 上坐标
                rect.right = rect.left + lineWidth; // 右坐标
                rect.bottom = height; // 下坐标
                rects.add(rect);
            }
        }
    }

    /**
     * The isPlaying guard stops a second call from starting another loop while one runs; an
     * existing task object is reused, and the work runs on the OkHttp default client's dispatcher
     * executor.
     */
    public void startPlay() {
        try {
            if (!isPlaying) {
                isPlaying = true;
                if (task == null) task = new InvalidateTask(this);
                OkHttpClientFactory.getDefaultOkClient().dispatcher().executorService().execute(task);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the flag and the task makes the worker exit at its next loop check; pending
     * invalidate messages are removed, and the handler is dropped so getMyHandler creates a new
     * one later.
     */
    public void stopPlay() {
        isPlaying = false;
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        task = null;
    }

    public boolean isRunning() {
        return isPlaying;
    }

    /**
     * 计算下一次显示的矩形框状态
     */
    public void calculateNextFrame() {
        // Rising bars grow by diffPix until they reach the height, where they clamp and turn;
        // falling bars shrink until they reach minY, where they clamp and turn. With a height of
        // 21, bar 1 goes 6, 17, 21 (clamped from 28, turns), 10, then 6 (clamped from -1, turns
        // up).
        if (CollectionUtils.isEmpty(lineInfoList)) {
            initLineInfoList();
        }
        if (CollectionUtils.isEmpty(rects)) {
            initRects();
        }
        LineInfo lineInfo;
        for (int i = 0; i < LINE_COUNT; i++) {
            RectF rectF = rects.get(i);
            lineInfo = lineInfoList.get(i);
            if (lineInfo.isAdd) {
                lineInfo.maxY = lineInfo.maxY + lineInfo.diffPix;
                if (lineInfo.maxY >= height) {
                    lineInfo.maxY = height;
                    lineInfo.isAdd = false;
                }
            } else {
                lineInfo.maxY = lineInfo.maxY - lineInfo.diffPix;
                if (lineInfo.maxY <= lineInfo.minY) {
                    lineInfo.maxY = lineInfo.minY;
                    lineInfo.isAdd = true;
                }
            }
            // Only the top edge moves; the bottom stays at the height set in initRects.
            rectF.top = (height - lineInfo.maxY); // 上坐标
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Builds the rects on the first draw or after release, so the bars show at their starting
        // heights even when no animation is running.
        initRects();
        for (RectF rectF : rects) {
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }
    }

    /**
     * The handler runs on the main looper, so messages posted from the worker thread call
     * invalidate on the UI thread.
     */
    public WeakHandler getMyHandler() {
        if (myHandler == null) {
            myHandler = new WeakHandler(Looper.getMainLooper(), msg -> {
                if (msg.what == MSG_INVALIDATE) invalidate();
                return false;
            });
        }
        return myHandler;
    }

    /*************************************** 兼容外部 *******************************************/

    public void setData(long relaId) {
        this.relaId = relaId;
        this.checkType = TYPE_RELA_ID;
        setPlayStyle(checkPlayStatus());
    }

    public void setData(ReadcategoryListBean bean) {
        this.readcategoryListBean = bean;
        this.checkType = TYPE_READ_AFTER;
        setPlayStyle(checkPlayStatus());
    }

    public void setData(long goodsId, String contentId) {
        this.goodsId = goodsId;
        this.contentId = contentId;
        this.checkType = TYPE_CONTENT_ID;
        setPlayStyle(checkPlayStatus());
    }

    public void setPlayStyle(boolean isCurrent) {
        // A view that is not VISIBLE ignores the update: it neither starts nor stops and does not
        // notify either listener.
        if (getVisibility() != VISIBLE) return;
        // The item listener is told whether the bound audio is the current one, whether or not it
        // is playing.
        if (onPlayItemListener != null) onPlayItemListener.onPlayCurrent(isCurrent);
        // When this item is not current, the animation is stopped.
        if (!isCurrent) {
            stopPlay();
        } else {
            // 12: 正在播放
            if (AudioPlayClient.getInstance().getCurrentAudioStatus() == 12) {
                startPlay();
                if (onPlayStatusListener != null) onPlayStatusListener.onStartPlay();
            } else {
                stopPlay();
                if (onPlayStatusListener != null) onPlayStatusListener.onStopPlay();
            }
        }
    }

    /**
     * Runs the comparison chosen by the last setData call against the player's current audio.
     */
    private boolean checkPlayStatus() {
        switch (checkType) {
            case TYPE_RELA_ID:
                return isPlayCurrentAudio(relaId);
            case TYPE_CONTENT_ID:
                return isPlayCurrentAudio(goodsId, contentId);
            case TYPE_READ_AFTER:
                return isPlayCurrentAudio(readcategoryListBean);
            default:
                return false;
        }
    }

    /**
     * 当前播放音频是否是传递的音频
     *
     * @return true 当前传递的音频正在播放
     */
    public static boolean isPlayCurrentAudio(long relaId) {
        AudioBean audioBean = AudioPlayClient.getInstance().getCurrentAudioInfo();
        if (audioBean != null && relaId == audioBean.getRelationId()) {
            return true;
        }
        return false;
    }

    /**
     * Both the course ID and the content ID must match; a null or empty content ID on the player
     * side never matches, and a null argument fails equals against a non-empty string.
     */
    public static boolean isPlayCurrentAudio(long goodsId, String contentId) {
        AudioBean audioBean = AudioPlayClient.getInstance().getCurrentAudioInfo();
        if (audioBean != null && audioBean.getCourseId() == goodsId
                && !TextUtils.isEmpty(audioBean.getContentId())
                && audioBean.getContentId().equals(contentId)) {
            return true;
        }
        return false;
    }

    /**
     * Matches only when the player's bizType is 10 and the content, category, source and relation
     * IDs all equal the bean's; a null bean or a null current audio returns false.
     */
    public static boolean isPlayCurrentAudio(ReadcategoryListBean bean) {
        AudioBean audioBean = AudioPlayClient.getInstance().getCurrentAudioInfo();
        if (audioBean != null && bean != null && audioBean.getBizType() == 10
                && audioBean.getContentId() != null
                && audioBean.getContentId().equals(bean.getContentId())
                && audioBean.getCategoryId() == bean.getCategoryId()
                && audioBean.getSourceId() == bean.getSourceId()
                && audioBean.getRelationId() == bean.getRelaId()) {
            return true;
        }
        return false;
    }

    /*************************************** 外部事件 *******************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalAudioChange(AudioChangeEvent audioChangeEvent) {
        setPlayStyle(checkPlayStatus());
    }

    /**
     * Nulling both lists means the next onDraw or worker step rebuilds them from the kept size
     * values.
     */
    public void release() {
        // 释放内存
        try {
            if (rects != null) {
                rects.clear();
                rects = null;
            }
            if (lineInfoList != null) {
                lineInfoList.clear();
                lineInfoList = null;
            }
            stopPlay();
            myHandler = null;
            if (task != null) {
                task.clear();
                task = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here is paired with unregister in onDetachedFromWindow, so the view
        // receives audio events only while attached.
        EventBusX.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The detach listener is notified before the view unregisters and releases its state.
        if (onPlayStatusListener != null) {
            onPlayStatusListener.onViewDetach();
        }
        EventBusX.unregister(this);
        release();
    }

    /**
     * 线条
     */
    private static class LineInfo {

        public int minY;
        public int maxY;
        public boolean isAdd; // 是否递增
        public int diffPix; // 增加或减少的差值

        public LineInfo(int min, int max, boolean isAdd, int diffPix) {
            this.minY = min;
            this.maxY = max;
            this.isAdd = isAdd;
            this.diffPix = diffPix;
        }

        public int getMinY() {
            return this.minY;
        }

        public void setMinY(int minY) {
            this.minY = minY;
        }

        public int getMaxY() {
            return this.maxY;
        }

        public void setMaxY(int maxY) {
            this.maxY = maxY;
        }

        public boolean isAdd() {
            return this.isAdd;
        }

        public void setAdd(boolean add) {
            this.isAdd = add;
        }

        public int getDiffPix() {
            return this.diffPix;
        }

        public void setDiffPix(int diffPix) {
            this.diffPix = diffPix;
        }

    }

    /**
     * 线条动画
     */
    private static class InvalidateTask implements Runnable {

        /**
         * The task holds the view weakly; run looks it up once and exits at once if the view has
         * already been collected.
         */
        private final WeakReference<AudioStatusLineView> reference;

        private AudioStatusLineView getAudioStatusLineView() {
            return reference.get();
        }

        public void clear() {
            reference.clear();
        }

        private InvalidateTask(AudioStatusLineView view) {
            reference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            try {
                AudioStatusLineView view = getAudioStatusLineView();
                if (view != null) {
                    // Checking that view.task is still this instance means that a stop followed
                    // quickly by a start, which creates a new task, ends the old loop instead of
                    // leaving two loops running.
                    while (view.isPlaying && view.task == this) {
                        // Calling the init methods each frame rebuilds the lists if release has
                        // nulled them between frames.
                        view.initLineInfoList();
                        view.initRects();
                        view.calculateNextFrame();
                        // The frame is computed on this thread and then, after the sleep, the
                        // main-thread handler is told to redraw it.
                        Thread.sleep(DURATION);
                        view.getMyHandler().sendEmptyMessage(MSG_INVALIDATE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * onStartPlay and onStopPlay are called from setPlayStyle when the bound audio is current;
     * onViewDetach is called from onDetachedFromWindow.
     */
    public interface OnPlayStatusListener {
        void onStartPlay();

        void onStopPlay();

        void onViewDetach();
    }

    public interface OnPlayItemListener {
        /**
         * Receives the isCurrent result from setPlayStyle, which says whether the bound audio is
         * the current one.
         */
        void onPlayCurrent(boolean isPlaying);
    }

}
