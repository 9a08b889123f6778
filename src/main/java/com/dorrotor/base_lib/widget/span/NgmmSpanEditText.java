/*
 * Editable text field that lets the user insert topic and goods tags as colored spans and reports
 * typing events to a listener. addTopic and addGoods first check the length limit. They then
 * record the chosen item in a list, splice its tag text in at the cursor, rebuild the whole
 * content through NgmmSpanUtil with the topic, goods and user lists, and restore the cursor. A
 * TextWatcher keeps the length before each edit and reports the new length. When a '#' has just
 * been typed before the cursor, it asks the listener to open the topic picker, and
 * addTopicFromSign removes that '#' before inserting the picked topic. Touch releases that moved
 * more than 10 pixels are swallowed.
 */
package com.dorrotor.base_lib.widget.span;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dorrotor.base_lib.bean.PostGoodsItem;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.bean.PostUserItem;
import com.dorrotor.base_lib.utils.NgmmSpanUtil;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.topic.MentionEditText;

import java.util.ArrayList;
import java.util.List;

public class NgmmSpanEditText extends MentionEditText implements View.OnKeyListener {

    private static final String LOG_TAG = "NgmmSpanEditText";

    private static final String COMMON_POSTFIX = " ";
    /**
     * A goods tag is this prefix, the item's title and this postfix, e.g. title "cup" gives " $cup
     * ".
     */
    public static final String GOODS_PREFIX = " $";
    public static final String GOODS_POSTFIX = " ";

    /**
     * A topic tag is built the same way, e.g. name "news" gives " #news ".
     */
    public static final String TOPIC_PREFIX = " #";
    public static final String TOPIC_POSTFIX = " ";
    //普通的空格32
    public static final String SPACE_CODE_32 = " ";
    //不间断空格160 需要转换成&nbsp;放在span中
    public static final String SPACE_CODE_160 = "&nbsp;";

    /**
     * 存储用户插入的话题List
     */
    private List<PostTopicItem> mTopicList;
    private List<PostGoodsItem> mGoodsList;
    private List<PostUserItem> mUserList;
    /**
     * 输入框默认字符串最大长度
     */
    private int mMaxTextSize = 2000;

    /**
     * May be null; every callback site checks it before calling.
     */
    public NgmmSpanEditTextListener mNgmmSpanEditTextListener;
    /**
     * 输入文字前的字符串长度
     */
    public int mBeforeContentLength;

    public NgmmSpanEditText(Context context) {
        this(context, null);
    }

    public NgmmSpanEditText(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NgmmSpanEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Swallows an ACTION_UP whose raw position moved more than 10 pixels on either axis from the
     * last ACTION_DOWN, so that release never reaches the view's own touch handling; e.g. down at
     * (100, 200) and up at (104, 215) differ by 15 vertically and the up is consumed, while all
     * other events go to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                //获取点击时的X坐标
                mStartX = event.getRawX();
                mStartY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                //获取抬机时的X坐标
                float endX = event.getRawX();
                float endY = event.getRawY();
                //当抬机和点击时的坐标相差值大于10时，判定为滑动
                if (Math.abs(endY - mStartY) > 10 || Math.abs(endX - mStartX) > 10) {
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared again on ACTION_UP.
     */
    private float mStartX;
    private float mStartY;

    private void init() {
        // The view is its own key listener; onKey returns false, so key events fall through to
        // normal handling.
        setOnKeyListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                mBeforeContentLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int befor,
                                      int count) {
                if (mNgmmSpanEditTextListener != null) {
                    mNgmmSpanEditTextListener.observerContentLength(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                int contentAfterLength = content.length();
                // The character before the cursor counts as freshly typed only when the text did
                // not shrink; e.g. "hi" with the cursor at 2, typing '#' gives length 3, selection
                // 3 and charAt(2) == '#', so the topic picker is requested, and selection > 0
                // keeps startPosition from going negative.
                if (contentAfterLength >= mBeforeContentLength) {
                    int selection = getSelectionEnd();
                    if (selection > 0) {
                        int startPosition = selection - 1;
                        char aftChar = s.charAt(startPosition);
                        if (aftChar == '#') {
                            if (mNgmmSpanEditTextListener != null) {
                                mNgmmSpanEditTextListener.observerOpenTopicListPage();
                            }
                        }
                    }
                }
            }
        });
    }



    /**
     * Rejects the topic with a toast if the current length plus the spanned tag's length exceeds
     * mMaxTextSize; otherwise inserts the tag at the selection start, e.g. "ab" with the cursor at
     * 1 and name "x" becomes "a #x b" with the cursor at 1 + 4 = 5.
     */
    public void addTopic(PostTopicItem topicBean) {
        requestFocus();
        String topicContent = TOPIC_PREFIX + topicBean.getTopicName() + TOPIC_POSTFIX;
        Spannable spannable = spanStringWithTopic(topicContent);
        int spaceLeft = getText().length() + spannable.length();
        if (spaceLeft > mMaxTextSize) {
            ToastUtils.toast("已经超出最大的数字");
            return;
        }
        if (mTopicList == null) {
            mTopicList = new ArrayList<>();
        }
        // The item is added before spanString runs, because that call hands mTopicList to
        // NgmmSpanUtil along with the rebuilt text.
        mTopicList.add(topicBean);
        int startPosition = getSelectionStart();
        StringBuffer stringBuffer = new StringBuffer(getText());
        stringBuffer.insert(startPosition, topicContent);
        Spannable editSpan = spanString(stringBuffer.toString());
        // setText replaces the whole content, so spans afterwards are only those NgmmSpanUtil
        // builds from the three lists.
        setText(editSpan);
        int position = startPosition + topicContent.length();
        setSelection(position);
    }

    /**
     * 添加商品
     */
    public void addGoods(PostGoodsItem goodsItem) {
        requestFocus();
        String goodsContent = GOODS_PREFIX + goodsItem.getGoodsTilte() + GOODS_POSTFIX;
        Spannable spannable = spanStringWithGoods(goodsContent);
        int spaceLeft = getText().length() + spannable.length();
        if (spaceLeft > mMaxTextSize) {
            ToastUtils.toast("已经超出最大的数字");
            return;
        }
        if (mGoodsList == null) {
            mGoodsList = new ArrayList<>();
        }
        mGoodsList.add(goodsItem);
        int startPosition = getSelectionStart();
        StringBuffer stringBuffer = new StringBuffer(getText());
        stringBuffer.insert(startPosition, goodsContent);
        Spannable editSpan = spanString(stringBuffer.toString());
        setText(editSpan);
        // The cursor moves past the insertion by the length of the spanned goods fragment computed
        // for the length check.
        setSelection(startPosition + spannable.length());
    }

    /**
     * Stores the caller's list reference, so later addTopic calls append to that same list.
     */
    public void setTopicList(List<PostTopicItem> topicList) {
        mTopicList = topicList;
    }

    /**
     * Returns the live list, or null if nothing was set or added yet.
     */
    public List<PostTopicItem> getTopicList() {
        return mTopicList;
    }

    public List<PostGoodsItem> getGoodsList() {
        return mGoodsList;
    }

    public void setTopicEditListener(NgmmSpanEditTextListener ngmmSpanEditTextListener) {
        mNgmmSpanEditTextListener = ngmmSpanEditTextListener;
    }

    public void setGoodsList(List<PostGoodsItem> goodsList) {
        mGoodsList = goodsList;
    }

    public List<PostUserItem> getUserList() {
        return mUserList;
    }

    public void setUserList(List<PostUserItem> userList) {
        mUserList = userList;
    }

    private static final int TOPIC_NAME_COLOR = Color.parseColor("#00BBBB");
    private static final int GOODS_NAME_COLOR = Color.parseColor("#00BBBB");

    /**
     * Spans the full content with all three lists, passing the same color constant in all three
     * color slots and null for the three arguments after them.
     */
    private Spannable spanString(String content) {

        return NgmmSpanUtil.getNgmmMultiTextSpanByName(content
                , TOPIC_NAME_COLOR
                , TOPIC_NAME_COLOR
                , TOPIC_NAME_COLOR
                , null
                , null
                , null
                , mTopicList
                , mGoodsList
                , mUserList
        );
    }

    /**
     * Spans one topic fragment with only the topic list; addTopic uses its length for the limit
     * check.
     */
    private Spannable spanStringWithTopic(String content) {

        return NgmmSpanUtil.getNgmmMultiTextSpanByName(content
                , TOPIC_NAME_COLOR
                , TOPIC_NAME_COLOR
                , TOPIC_NAME_COLOR
                , null
                , null
                , null
                , mTopicList
                , null
                , null
        );
    }

    /**
     * Spans one goods fragment with only the goods list; addGoods uses its length for the limit
     * check and the new cursor position.
     */
    private Spannable spanStringWithGoods(String content) {
        return NgmmSpanUtil.getNgmmMultiTextSpanByName(content
                , GOODS_NAME_COLOR
                , GOODS_NAME_COLOR
                , GOODS_NAME_COLOR
                , null
                , null
                , null
                , null
                , mGoodsList
                , null
        );
    }

    /**
     * 点击#号添加话题时，先删除之前的#号
     */
    public void addTopicFromSign(PostTopicItem topicBean) {
        // With the cursor at 0 the first character is deleted; otherwise the first '#' at or after
        // one position before the cursor is removed, e.g. "hi#" with the cursor at 3 finds index 2
        // and leaves "hi", and if none is found nothing is deleted, since the inserted tag carries
        // its own '#'.
        if (getSelectionEnd() == 0) {
            getText().delete(0 , 1);
        } else {
            int startPosition = getText().toString().indexOf("#", getSelectionEnd() - 1);
            if (startPosition != -1) {
                getText().delete(startPosition , startPosition + 1);
            }
        }
        addTopic(topicBean);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Fired from the TextWatcher in init: observerContentLength on every change with the new
     * length, observerOpenTopicListPage after a '#' is typed.
     */
    public interface NgmmSpanEditTextListener {
        /**
         * 监听内容长度改变
         */
        void observerContentLength(int contentLength);

        /**
         * 监听改变,打开话题编辑页面
         */
        void observerOpenTopicListPage();
    }


    /**
     * Replaces the default of 2000 used by addTopic and addGoods.
     */
    public void setMaxTextSize(int maxTextSize) {
        mMaxTextSize = maxTextSize;
    }
}
