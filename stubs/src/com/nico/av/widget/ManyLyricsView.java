/*
 * Stand-in for the lyrics library com.nico.av (not served by any registry): a view that shows the
 * reader's lines around the one sung at the play time, and while playing advances that time with
 * the clock and reports it to the time listener. Written from the app's callers; the layout
 * settings the callers give are kept, only the font size and line spacing are used in drawing.
 */
package com.nico.av.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.nico.av.LyricsReader;

import java.util.List;

import com.nico.av.model.nico.NicoLyricsLineInfo;

public class ManyLyricsView extends View {

    public interface OnTimeListener {
        void onTime(Long time);
    }

    private static final long TICK_MS = 30;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LyricsReader lyricsReader;
    private OnTimeListener onTimeListener;
    private String defText = "";
    private float fontSize = 40f;
    private float spaceLineHeight = 20f;
    private float showWeight;
    private float currentElseLyricAlpha = 1f;
    private float foldLineHeight;
    private float hlMultipleFontSize = 1f;
    private float extraLrcSpaceLineHeight;
    private float extraLrcFontSize;
    private float textMaxWidth;
    private int extraLrcStatus;

    private long playTime;
    private long startedAt;
    private boolean playing;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            playTime += now - startedAt;
            startedAt = now;
            if (onTimeListener != null) {
                onTimeListener.onTime(playTime);
            }
            invalidate();
            postDelayed(this, TICK_MS);
        }
    };

    public ManyLyricsView(Context context) {
        super(context);
    }

    public ManyLyricsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLyricsReader(LyricsReader lyricsReader) {
        this.lyricsReader = lyricsReader;
        invalidate();
    }

    public LyricsReader getLyricsReader() {
        return lyricsReader;
    }

    public void setOnTimeListener(OnTimeListener onTimeListener) {
        this.onTimeListener = onTimeListener;
    }

    /** Plays from time (ms). */
    public void play(int time) {
        removeCallbacks(tick);
        playTime = time;
        startedAt = SystemClock.uptimeMillis();
        playing = true;
        post(tick);
    }

    public void pause() {
        if (playing) {
            playTime += SystemClock.uptimeMillis() - startedAt;
        }
        playing = false;
        removeCallbacks(tick);
    }

    public void resume() {
        if (!playing) {
            play((int) playTime);
        }
    }

    /** Moves to time (ms) without playing. */
    public void seekto(int time) {
        pause();
        playTime = time;
        invalidate();
    }

    public void release() {
        pause();
        lyricsReader = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setDefText(String defText) {
        this.defText = defText;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontSize(float fontSize, boolean invalidate) {
        this.fontSize = fontSize;
        if (invalidate) {
            invalidate();
        }
    }

    public void setShowWeight(float showWeight) {
        this.showWeight = showWeight;
    }

    public void setCurrentElseLyricAlpha(float alpha) {
        this.currentElseLyricAlpha = alpha;
    }

    public void setSpaceLineHeight(float spaceLineHeight) {
        this.spaceLineHeight = spaceLineHeight;
    }

    public void setmFoldLineHeight(float foldLineHeight) {
        this.foldLineHeight = foldLineHeight;
    }

    public void setHlMultipleFontSize(float multiple) {
        this.hlMultipleFontSize = multiple;
    }

    public void setExtraLrcStatus(int status, boolean invalidate) {
        this.extraLrcStatus = status;
        if (invalidate) {
            invalidate();
        }
    }

    public void setExtraLrcSpaceLineHeight(float height) {
        this.extraLrcSpaceLineHeight = height;
    }

    public void setExtraLrcFontSize(float size, boolean invalidate) {
        this.extraLrcFontSize = size;
        if (invalidate) {
            invalidate();
        }
    }

    public void setTextMaxWidth(float width) {
        this.textMaxWidth = width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextAlign(Paint.Align.CENTER);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        List<NicoLyricsLineInfo> lines = lyricsReader == null ? null : lyricsReader.getLines();
        if (lines == null || lines.isEmpty()) {
            paint.setTextSize(fontSize);
            canvas.drawText(defText, centerX, centerY, paint);
            return;
        }
        int current = Math.max(0, lyricsReader.lineIndexAt(playTime));
        float lineHeight = fontSize + spaceLineHeight;
        for (int i = 0; i < lines.size(); i++) {
            boolean isCurrent = i == current;
            paint.setTextSize(isCurrent ? fontSize * hlMultipleFontSize : fontSize);
            paint.setColor(isCurrent ? lyricsReader.getHighlightColor() : lyricsReader.getNormalColor());
            paint.setAlpha(isCurrent ? 255 : (int) (255 * currentElseLyricAlpha));
            String text = lines.get(i).getLineLyric();
            canvas.drawText(text == null ? "" : text, centerX, centerY + (i - current) * lineHeight, paint);
        }
    }
}
