/*
 * Reads none of the XML attributes the library takes, such as trimLength or trimMode, so only the
 * setters change the trim, and trim mode 0, the library's default line mode, shows the text whole
 * here.
 */
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in: com.borjabravo:readmoretextview is not served (JCenter only). A text view that, in
 * length mode (trim mode 1), cuts its text to the trim length and appends a clickable
 * "collapsed" word that expands it; the expanded text ends with a clickable word that cuts it
 * again. Only the members the app calls.
 */
public class ReadMoreTextView extends AppCompatTextView {

    private static final int TRIM_MODE_LENGTH = 1;

    private CharSequence fullText;
    private BufferType bufferType;
    private boolean collapsed = true;
    private int trimMode;
    private int trimLength = 240;
    private CharSequence trimCollapsedText = "Read more";
    private CharSequence trimExpandedText = "Read less";
    private int colorClickableText;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorClickableText = getCurrentTextColor();
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setTrimMode(int trimMode) {
        this.trimMode = trimMode;
        refresh();
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        refresh();
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
        refresh();
    }

    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
        refresh();
    }

    public void setColorClickableText(int colorClickableText) {
        this.colorClickableText = colorClickableText;
        refresh();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        bufferType = type;
        super.setText(displayed(), type);
    }

    private void refresh() {
        if (fullText != null) {
            super.setText(displayed(), bufferType);
        }
    }

    private CharSequence displayed() {
        if (fullText == null || trimMode != TRIM_MODE_LENGTH || fullText.length() <= trimLength) {
            return fullText;
        }
        SpannableStringBuilder s = new SpannableStringBuilder();
        CharSequence word;
        if (collapsed) {
            s.append(fullText, 0, trimLength).append("...");
            word = trimCollapsedText;
        } else {
            s.append(fullText);
            word = trimExpandedText;
        }
        int start = s.length();
        s.append(word);
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                collapsed = !collapsed;
                refresh();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(colorClickableText);
            }
        }, start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
