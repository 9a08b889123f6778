package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows its first lines only until it is tapped open. Whether a row's text is open is
 * kept in an {@link ExpandableTextViewData} that the list holds per row, so it stays so when the
 * row is bound again. A tap on a text that is open, or short enough to show whole, goes to the
 * {@link BeforeClickListener}.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 4;

    private ExpandableTextViewData data;
    private BeforeClickListener beforeClickListener;
    private boolean closeLookMore;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (!closeLookMore && data != null && !data.expanded && getLayout() != null
                    && getLayout().getLineCount() > 0
                    && getLayout().getEllipsisCount(getLayout().getLineCount() - 1) > 0) {
                data.expanded = true;
                applyState();
            } else if (beforeClickListener != null) {
                beforeClickListener.clickExpandText();
            }
        });
    }

    public void setText(CharSequence text, ExpandableTextViewData data) {
        this.data = data;
        setText(text);
        applyState();
    }

    private void applyState() {
        boolean expanded = data != null && data.expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : android.text.TextUtils.TruncateAt.END);
    }

    /**
     * Gives a text that stands alone (not in a list row) its own state, shut.
     */
    public void clearStateSpace() {
        data = new ExpandableTextViewData();
        applyState();
    }

    public void setBeforeClickListener(BeforeClickListener beforeClickListener) {
        this.beforeClickListener = beforeClickListener;
    }

    /**
     * With true a tap never opens the text: every tap goes to the {@link BeforeClickListener}.
     */
    public void setCloseLookMoreFunction(boolean closeLookMore) {
        this.closeLookMore = closeLookMore;
    }

    /**
     * Gets the taps that do not open the text.
     */
    public interface BeforeClickListener {
        void clickExpandText();
    }

    /**
     * Whether one row's text is open.
     */
    public static class ExpandableTextViewData {
        boolean expanded;
    }
}
