/*
 * Keeps whole @mentions, #topics and $goods tags atomic while editing. After each text change the
 * widget rescans its text into a list of index ranges, and selection and deletion are then steered
 * around those ranges. onTextChanged rebuilds the list through colorMentionString.
 * onSelectionChanged snaps the cursor out of a range or widens a selection to cover it. The
 * wrapped input connection turns a backspace at a range into a two-step select-then-delete, with
 * mIsSelected and mLastSelectedRange carrying the state between the two presses.
 */
package com.dorrotor.base_lib.widget.topic;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import com.dorrotor.base_lib.widget.span.GoodsClickSpan;
import com.dorrotor.base_lib.widget.span.TopicClickSpan;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MentionEditText extends EmojiconEditText {
    public static String tag = "MentionEditText" ;
    private OnMentionInputListener mOnMentionInputListener;
    protected Pattern mPattern;
    protected Pattern mTopicPattern;
    protected Pattern mGoodsPattern;
    protected List<Range> mRangeArrayList;

    /**
     * True between the first backspace that highlights a range and the next one, which then
     * deletes normally. Every rescan and a cursor landing on a range's end clear it.
     */
    public boolean mIsSelected;
    /**
     * Range highlighted by the last select-on-backspace; a selection equal to it, in either
     * direction, is ignored by onSelectionChanged.
     */
    public Range mLastSelectedRange;

    private class Range {
        int from;
        int to;

        public Range(int from, int to) {
            this.from = from;
            this.to = to;
        }

        /**
         * True when either endpoint lies strictly inside the range, so a cursor exactly on an edge
         * does not count: for Range(3,8), 5 is inside but 3 and 8 are not.
         */
        public boolean isWrappedBy(int from, int to) {
            return (from > this.from && from < this.to) ||
                    (to > this.from && to < this.to);
        }

        /**
         * Inclusive test, so edges count: Range(3,8) contains a cursor at 8, which is how a
         * backspace right after a mention finds it.
         */
        public boolean contains(int from, int to) {
            return this.from <= from && this.to >= to;
        }

        /**
         * Accepts the pair in either order because the backspace handler selects a range
         * backwards, from its end to its start.
         */
        public boolean isEqual(int from, int to) {
            return (this.from == from && this.to == to) ||
                    (this.from == to && this.to == from);
        }

        /**
         * Picks the nearer edge, with ties going to the end. For Range(3,8), a cursor at 5 gives
         * 2-3 = -1 and snaps to 3; at 6 it gives 3-2 = 1 and snaps to 8. For Range(3,7), a cursor
         * at 5 gives 0 and snaps to 7.
         */
        public int getAnchorPosition(int cursorPosition) {
            int toLeft = cursorPosition - this.from;
            int toRight = this.to - cursorPosition;
            return (toLeft - toRight) >= 0 ? this.to : this.from;
        }
    }

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {

        // Wraps the editor's connection so soft-keyboard deletions pass through the mention
        // handling below.
        return new HackInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Text callbacks can arrive before init() has created the list, such as while the
        // superclass constructor runs, so they are ignored until then.
        if (mRangeArrayList == null) return;
        colorMentionString();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // Skips the callback caused by the backspace handler highlighting a range, so that
        // highlight is neither snapped nor widened.
        if ((mLastSelectedRange != null && mLastSelectedRange.isEqual(selStart, selEnd))) return;

        // A cursor or selection ending exactly at a range's end drops the pending second-backspace
        // state.
        Range range = getRangeOfClosestMentionString(selStart, selEnd);
        if (range != null && range.to == selEnd) {
            mIsSelected = false;
        }

        // Only ranges with an endpoint strictly inside them qualify, so a cursor already on an
        // edge returns here. This also ends the re-entrant callbacks that the setSelection calls
        // below trigger.
        range = getRangeOfNearbyMentionString(selStart, selEnd);

        // If there are no mention-strings around, nothing to do here
        if (range == null) return;

        if (selStart == selEnd) {

            // Move the cursor to the nearer edge of the mention string,
            // so that it never stays inside a mention string.
            setSelection(range.getAnchorPosition(selStart));
        } else {
            // Selection is non-empty

            // In this case, we want to make sure that that whole mention string is
            // either inside selection or outside of it
            if (selEnd < range.to) {
                // expand the selection so that it covers the whole mention string
                setSelection(selStart, range.to);
            }
            if (selStart > range.from) {
                // expand the selection so that it covers the whole mention string
                setSelection(range.from, selEnd);
            }
        }
    }

    /**
     * Intercepts key and delete requests from the input method before they reach the editor.
     */
    private class HackInputConnection extends InputConnectionWrapper {

        private EditText editText;

        public HackInputConnection(InputConnection target, boolean mutable, MentionEditText editText) {
            super(target, mutable);
            this.editText = editText;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // With the cursor in a range or on one of its edges, the first press returns true to
            // swallow the key after highlighting the range. Example: for text "@ann hi", with
            // range (0,5) and the cursor at 5, the first press selects 0 to 5 and the second
            // removes it.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                int startSelection = editText.getSelectionStart();
                int endSelection = editText.getSelectionEnd();

                Range nearestRange = getRangeOfClosestMentionString(startSelection, endSelection);
                if (nearestRange == null) {
                    mIsSelected = false;
                    return super.sendKeyEvent(event);
                }
                // At the range's start, the character before the cursor lies outside the mention,
                // so the key passes through.
                if (mIsSelected || startSelection == nearestRange.from) {
                    mIsSelected = false;
                    return super.sendKeyEvent(event);
                }

                // First backspace selects the whole mention string, the next one deletes it
                mIsSelected = true;
                // Stored before setSelection so that the selection callback it triggers matches
                // isEqual and returns early.
                mLastSelectedRange = nearestRange;
                setSelection(nearestRange.to, nearestRange.from);
                return true;
            } else {
                return super.sendKeyEvent(event);
            }
        }


        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Treat deleting one character before the cursor as a backspace key press
            if (beforeLength == 1 && afterLength == 0) {
                // Keyboards that delete through deleteSurroundingText instead of key events get
                // the same select-then-delete behaviour; the up event simply passes through to the
                // target.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            if(beforeLength < 0 && afterLength == 0){
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                if(selectionStart == selectionEnd){
                    setSelection(selectionStart - beforeLength,selectionStart - beforeLength);
                    super.deleteSurroundingText(-beforeLength,afterLength);
                }
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

    }

    private void init() {
        // Created before the first rescan; the capacity is only an initial size.
        mRangeArrayList = new ArrayList<Range>(5);
        mPattern = Pattern.compile(DEFAULT_MENTION_PATTERN);
        mTopicPattern = Pattern.compile(TOPIC_MENTION_PATTERN);
        mGoodsPattern = Pattern.compile(GOODS_MENTION_PATTERN);
        // Builds ranges for any text that was set before the list existed.
        colorMentionString();
    }

    public static final String DEFAULT_MENTION_PATTERN = "@[^\\s]+?\\s";
    public static final String TOPIC_MENTION_PATTERN = "\\s#[^\\s]+?\\s";
    public static final String GOODS_MENTION_PATTERN = "\\s\\$[^\\s]+?\\s";
    /**
     * Rebuilds mRangeArrayList from the current text and clears mIsSelected. For empty text the
     * list stays empty.
     */
    private void colorMentionString() {
        mIsSelected = false;
        if (mRangeArrayList != null) mRangeArrayList.clear();

        Editable text = getText();
        if (text == null || TextUtils.isEmpty(text.toString())) {
            return;
        }

        int textLength = getText().length();
        Spannable spannable = getText();
        int startOffset = 0;
        // A SpannableStringBuilder gets its topics and goods from regex matches; any other
        // Spannable takes them from the positions of its TopicClickSpan and GoodsClickSpan
        // objects.
        if(spannable instanceof SpannableStringBuilder){
            String str = text.toString();
            Matcher matcher = mTopicPattern.matcher(str);
            int topicEnd = -1;
            int start = -1;
            while (matcher.find()) {
                String mention = matcher.group();
                // Searches from the previous match's end, so a repeated tag maps to its own
                // occurrence rather than to the first one.
                start = (topicEnd == -1)
                        ? str.indexOf(mention)
                        : str.indexOf(mention, topicEnd);
                topicEnd = start + mention.length();
                mRangeArrayList.add(new Range(start, topicEnd));

            }

            matcher = mGoodsPattern.matcher(str);
            int goodsEnd = -1;
            start = -1;
            while (matcher.find()) {
                String mention = matcher.group();
                start = (goodsEnd == -1)
                        ? str.indexOf(mention)
                        : str.indexOf(mention, goodsEnd);
                goodsEnd = start + mention.length();
                mRangeArrayList.add(new Range(start, goodsEnd));

            }
        }else{
            startOffset = 0;
            TopicClickSpan[] topicList = spannable.getSpans(startOffset, textLength, TopicClickSpan.class);
            if(topicList != null){
                for(TopicClickSpan what : topicList){
                    mRangeArrayList.add(new Range(spannable.getSpanStart(what),spannable.getSpanEnd(what)));
                }
            }
            GoodsClickSpan[] goodsList = spannable.getSpans(startOffset, textLength, GoodsClickSpan.class);
            if(goodsList != null){
                for(GoodsClickSpan what : goodsList){
                    mRangeArrayList.add(new Range(spannable.getSpanStart(what),spannable.getSpanEnd(what)));
                }
            }
        }
        // @mentions are always matched from the plain string, whatever the text type, and are
        // appended after topics and goods.
        String str = text.toString();
        Matcher matcher = mPattern.matcher(str);
        int start, end = -1;
        while (matcher.find()) {
            String mention = matcher.group();

            // Example: in "@a x @a " the first match "@a " gives (0,3); the second is looked up
            // from index 3 and gives (5,8).
            start = (end == -1)
                    ? str.indexOf(mention)
                    : str.indexOf(mention, end);
            end = start + mention.length();
            mRangeArrayList.add(new Range(start, end));
        }
    }

    /**
     * Returns the range of the closest mention string nearby the cursor position If there
     * are no mention strings around, method returns null
     * 返回最接近光标位置附近的 提及字符串的范围。 如果周围没有提及字符串，则该方法返回 null
     * @param cursorStart 光标起点位置
     * @param cursorEnd   光标结束位置
     * @return the range of mentions string
     */
    protected Range getRangeOfClosestMentionString(int cursorStart, int cursorEnd) {
        if (mRangeArrayList == null) return null;
        // Returns the first range, in list order, that contains both ends inclusively.
        for (Range range : mRangeArrayList) {
            if (range.contains(cursorStart, cursorEnd)) {
                return range;
            }
        }
        return null;
    }

    private Range getRangeOfNearbyMentionString(int cursorStart, int cursorEnd) {
        if (mRangeArrayList == null) return null;
        // Returns the first range with an endpoint strictly inside it.
        for (Range range : mRangeArrayList) {
            if (range.isWrappedBy(cursorStart, cursorEnd)) {
                return range;
            }
        }
        return null;
    }

    /**
     * 需要在自定义输入框中增设当前接口
     */
    public interface OnMentionInputListener {
        /**
         * 当值为 @符号 的时候
         */
        void onMentionCharacterInput();
    }

}
