/*
 * A seek bar that writes "progress/max", each formatted by TimeFormatterUtils.convertToHHMMSS, in
 * white 10 dp text centred on its thumb. The text is drawn after the stock seek bar, so it sits on
 * top of the thumb, and it is redrawn from getProgress and getMax on each draw.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;

public class TextSeekBar extends AppCompatSeekBar {

    private TextPaint mTextPaint;
    private Rect textBounds;

    public TextSeekBar(Context context) {
        this(context, null);
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public TextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        // Centre alignment makes drawText treat the x coordinate as the middle of the string.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(ScreenUtils.dp2px(getContext(), 10));
        textBounds = new Rect();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取当前进度和最大值
        int progress = getProgress();
        int max = getMax();
        // 获取需要显示的文本
        String progressText = TimeFormatterUtils.convertToHHMMSS(progress) + "/" + TimeFormatterUtils.convertToHHMMSS(max);
        // 计算文本的宽度和高度
        mTextPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);
        // 绘制文本到滑块中心
        Drawable thumb = getThumb();
        int thumbW = thumb.getIntrinsicWidth();
        int thumbH = thumb.getIntrinsicHeight();

        // The thumb's bounds are relative to the padded track, so padding is added to get view
        // coordinates. Adding half the text height to the thumb's vertical centre places the
        // baseline so the text sits roughly centred. For example, a top of 0, padding of 10, thumb
        // height of 40 and text height of 12 give y = 0 + 10 + 20 + 6 = 36.
        canvas.drawText(progressText, (thumb.getBounds().left + getPaddingLeft() + thumbW / 2), (thumb.getBounds().top + getPaddingTop() + thumbH / 2 + textBounds.height() / 2), mTextPaint);
    }
}
