package com.dorrotor.base_lib.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * String helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The text, or "" for null.
     */
    public static String notNullToString(String text) {
        return text == null ? "" : text;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static Spanned fromHtml(String html) {
        String source = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }

    /**
     * The width in pixels of the text drawn with the view's paint.
     */
    public static float getTextWidth(TextView textView, String text) {
        if (textView == null || TextUtils.isEmpty(text)) {
            return 0;
        }
        return textView.getPaint().measureText(text);
    }

    /**
     * Shows the baby's name in the view; an empty view for no name.
     */
    public static void setBabyNameTextView(String babyName, TextView textView) {
        if (textView != null) {
            textView.setText(notNullToString(babyName));
        }
    }

    /** The text, null as empty, with its emoji codes drawn as emoji at the view's text size. */
    public static CharSequence addEmoji(android.content.Context context, String text, TextView textView) {
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder(notNullToString(text));
        int size = (int) textView.getTextSize();
        io.github.rockerhieu.emojicon.EmojiconHandler.addEmojis(context, builder, size, android.text.style.DynamicDrawableSpan.ALIGN_BASELINE, size);
        return builder;
    }
}
