/*
 * Edits the title and body of a post draft, loading them and the topic, goods and user tag lists
 * from PostReleaseContentMgr.params() when opened and writing them back when closed. onCreate runs
 * intent params, views, listeners and data in that order: initView reads mBizType, and initData
 * fills the views with values loaded earlier. Adding a topic or goods opens a picker with request
 * code 1004. onActivityResult turns the picked bean into a tag item and inserts it, and onResume
 * then refocuses the body. Closing from the title bar or with back drops any tag whose marker text
 * no longer appears in the body, then saves.
 */
package com.dorrotor.app.post.edit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.HandlerCompat;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.dorrotor.base_lib.base.BaseConstraintActivity;
import com.dorrotor.base_lib.bean.MallItemBean;
import com.dorrotor.base_lib.bean.PostGoodsItem;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.bean.PostUserItem;
import com.dorrotor.base_lib.bean.TopicBean;
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.KeyBordStateUtil;
import com.dorrotor.base_lib.utils.NgmmSpanUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.span.NgmmSpanEditText;
import com.dorrotor.base_lib.widget.span.NgmmTextLengthFilter;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 发布笔记图文编辑页面
 */
public class PostPageEditContentActivity extends BaseConstraintActivity implements View.OnClickListener, NgmmSpanEditText.NgmmSpanEditTextListener, KeyBordStateUtil.onKeyBordStateListener {

    /**
     * One-shot timer set up in initInputManager to show the keyboard after 300 ms; cancelled in
     * onDestroy in case it has not fired yet.
     */
    private Timer mTimer;
    /**
     * Any value other than 0 is treated as the body.
     */
    public int mFocusFlag = 0;//标数 默认0是title, 1是content
    private TitleBar mTitleBar;
    public EditText mTitleEditText;
    public TextView mTitleWordNumText;
    public NgmmSpanEditText mContentEditText;
    private TextView mContentLengthText, mContentMaxLengthText;
    private View mAddFlagContainer, mAddFlagTipsContainer;
    private View mAddFlagAddGoodsTips;
    private LinearLayout mAddTopicFlag, mAddGoodsFlag;
    /**
     * The three tag lists are only read here to seed mContentEditText; after that, the edit text's
     * own getters are the source used for counting, pruning and saving.
     */
    private List<PostGoodsItem> mGoodsList;
    private List<PostTopicItem> mTopicList;
    private List<PostUserItem> mUserList;
    private String mTitle;
    private String mContent;
    /**
     * Set before leaving for a picker and again on a picked result; onResume consumes it once and
     * resets it to false.
     */
    private boolean restoreSelection;
    /**
     * 0 means the topic button was used and 1 means typing '#' opened the picker;
     * insertTopicToPost chooses addTopic or addTopicFromSign from it.
     */
    private int addTopicType;
    /**
     * Overwritten from params in initIntentParams. 1 enables the first-visit goods tip; 2 or 3
     * hides the title area and both tag buttons.
     */
    private int mBizType = 1;
    /**
     * Used as the input filter limit, the edit text's max size, the counter label and the
     * over-limit check in observerContentLength.
     */
    private static final int MAX_CONTENT_LENGTH = 2000;
    /**
     * Number of distinct goods IDs referenced in the body at which adding more goods is refused.
     */
    private static final int MAX_GOODS_KINDS = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_picture_edit_content);
        initIntentParams();
        initView();
        initListener();
        initData();
        SharePreferenceUtils.recordEnterPostEdit();
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    public void initIntentParams() {
        Intent intent = getIntent();
        // With a null intent, all of these keep their defaults: mBizType stays 1, and the strings
        // and lists stay null.
        if (intent != null) {
            mFocusFlag = intent.getIntExtra("focusFlag", 0);
            mTitle = PostReleaseContentMgr.params().getPostTitle();
            mContent = PostReleaseContentMgr.params().getPostContent();
            mGoodsList = PostReleaseContentMgr.params().getGoodsList();
            mTopicList = PostReleaseContentMgr.params().getTopicList();
            mUserList = PostReleaseContentMgr.params().getUserList();
            mBizType = PostReleaseContentMgr.params().getBizType();
        }
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.post_picture_edit_content_title);
        mTitleBar.setRightText(getString(R.string.post_article_post_edit_title_bar_ok));
        mTitleBar.setCenterStr(getString(R.string.post_article_post_edit_title_bar_desc));

        LinearLayout titleInfoContainer = findViewById(R.id.post_article_title_info_container);
        mTitleEditText = findViewById(R.id.post_article_title);
        mTitleWordNumText = findViewById(R.id.post_title_number);

        mContentEditText = findViewById(R.id.post_content_edit_editText);
        // Placeholder text depends on whether the draft is a parent-child post.
        mContentEditText.setHint(PostReleaseContentMgr.params().isPostParentChild() ? "来这里记录下珍贵的亲子时光……" : "来吧，尽情发挥吧......");
        mContentLengthText = findViewById(R.id.tv_post_current_length);
        mContentMaxLengthText = findViewById(R.id.tv_post_max_length);
        mAddFlagContainer = findViewById(R.id.post_picture_edit_content_add_flags_container);
        mAddFlagTipsContainer = findViewById(R.id.post_picture_edit_content_add_flags_tips_container);

        mAddFlagAddGoodsTips = findViewById(R.id.post_picture_edit_content_add_flags_tips_add_goods);
        mAddTopicFlag = findViewById(R.id.ll_add_topic);
        mAddGoodsFlag = findViewById(R.id.ll_add_goods);
        // The tip check runs before onCreate calls recordEnterPostEdit, so the first-entry flag it
        // reads has not yet been updated for this visit.
        if (mBizType == 1) {
            checkToShowAddGoodsTips();
        }
        if (mBizType == 2 || mBizType == 3) {
            titleInfoContainer.setVisibility(View.GONE);
            mAddTopicFlag.setVisibility(View.GONE);
            mAddGoodsFlag.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        initTitleBar();
        initTitleEditText();
        initContentEditText();
        mAddTopicFlag.setOnClickListener(this);
        mAddGoodsFlag.setOnClickListener(this);
        mAddFlagAddGoodsTips.setOnClickListener(this);
        // Registers this page for the keyboard show and hide callbacks that adjust the tag bar
        // margin.
        new KeyBordStateUtil(this).addOnKeyBordStateListener(this);
    }

    private void initTitleBar() {
        mTitleBar.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onRightClick() {
                closePostEditPage();
            }
        });
    }

    private void initTitleEditText() {
        // Any focus change on the title, gain or loss, hides the tag bar; the bar is shown only
        // while the body has focus.
        mTitleEditText.setOnFocusChangeListener((v, hasFocus) -> mAddFlagContainer.setVisibility(View.GONE));
        mTitleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Shows the raw character count of the title; no length limit is enforced here.
                int num = charSequence.length();
                mTitleWordNumText.setText(String.valueOf(num));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    private void initContentEditText() {
        mContentEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                mAddFlagContainer.setVisibility(View.VISIBLE);
            } else {
                mAddFlagContainer.setVisibility(View.GONE);
            }
        });
        mContentEditText.setTopicEditListener(this);
        // setFilters replaces any filters already on the view, leaving only the length filter.
        mContentEditText.setFilters(new InputFilter[]{new NgmmTextLengthFilter(MAX_CONTENT_LENGTH)});
        mContentEditText.setMaxTextSize(MAX_CONTENT_LENGTH);
    }

    @Override
    public void initData() {
        initViewWithDataFromIntent();
        initInputManager();
        mContentMaxLengthText.setText(String.valueOf(MAX_CONTENT_LENGTH));
    }

    private void changeScrollLayoutParams(int bottomMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAddFlagContainer.getLayoutParams();
        // Top margin is fixed at 12 dp. The bottom margin is passed straight to setMargins, which
        // takes pixels: the keyboard height on show, 12 dp converted to pixels on hide.
        layoutParams.setMargins(0, ScreenUtils.dp2px(this, 12), 0, bottomMargin);
        mAddFlagContainer.setLayoutParams(layoutParams);
    }

    private void initInputManager() {
        // The timer thread name is this class's name prefixed with a zero-width space.
        mTimer = new ShadowTimer("\u200bcom.dorrotor.app.post.edit.PostPageEditContentActivity");
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread 300 ms after initData. The field to open the keyboard
                // for is chosen by mFocusFlag as it is at that moment.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                if (mFocusFlag == 0) {
                    inputManager.showSoftInput(mTitleEditText, 0);
                } else {
                    inputManager.showSoftInput(mContentEditText, 0);
                }
            }
        }, 300);
    }

    private void initViewWithDataFromIntent() {
        mTitleEditText.setText(mTitle);
        mContentEditText.setTopicList(mTopicList);
        mContentEditText.setGoodsList(mGoodsList);
        mContentEditText.setUserList(mUserList);
        // Rebuilds tag spans from the plain body text and the three lists, drawing topics, goods
        // and users in the same color, rgb(0, 187, 187).
        Spannable sanableContent = NgmmSpanUtil.getNgmmaMultiTextSpanById(mContent,
                Color.rgb(0, 187, 187),
                Color.rgb(0, 187, 187),
                Color.rgb(0, 187, 187),
                null, null, null,
                mTopicList, mGoodsList, mUserList);
        mContentEditText.setText(sanableContent);
        // For the title case, the body requests focus before the title does, so the title holds
        // focus at the end, with the cursor after its last character.
        if (mFocusFlag == 0) {
            mContentEditText.setFocusable(true);
            mContentEditText.setFocusableInTouchMode(true);
            mContentEditText.requestFocus();
            mTitleEditText.setFocusable(true);
            mTitleEditText.setFocusableInTouchMode(true);
            mTitleEditText.requestFocus();
            mTitleEditText.setSelection(mTitleEditText.getText().length());
        } else {
            mContentEditText.setFocusable(true);
            mContentEditText.setFocusableInTouchMode(true);
            mContentEditText.requestFocus();
            // The body text is null-checked before the cursor is placed at its end.
            if (mContentEditText.getText() != null) {
                mContentEditText.setSelection(mContentEditText.getText().length());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        // This removes this page's pending callbacks on ThreadUtils.getMainHandler(), posted with
        // it as token: the tip timers and the onResume refocus.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(this);
    }

    @Override
    public void onClick(View v) {
        // Each known view first hides the goods tip; tapping the tip itself only hides it.
        int viewId = v.getId();
        if (viewId == R.id.ll_add_topic) {
            updateAddGoodsTips(false);
            gotoTopicListPage(0);
        } else if (viewId == R.id.ll_add_goods) {
            updateAddGoodsTips(false);
            onAddGoodsClick();
        } else if (viewId == R.id.post_picture_edit_content_add_flags_tips_add_goods) {
            updateAddGoodsTips(false);
        }
        // Reported to Sensors analytics for every click, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Counts distinct goods IDs whose "$" plus title still appears in the body. For example, items
     * (5, "Cup"), (5, "Cup") and (7, "Pen") with a body containing only "$Cup" give goodsNum = 1.
     * At 10 or more a toast is shown instead of opening the picker.
     */
    private void onAddGoodsClick() {
        String postContent = mContentEditText.getText() != null ? mContentEditText.getText().toString() : "";
        // This cast needs getGoodsList to return an ArrayList or null.
        List<PostGoodsItem> goodsList = (ArrayList<PostGoodsItem>) mContentEditText.getGoodsList();
        int goodsNum = 0;
        if (!CollectionUtils.isEmpty(goodsList)) {
            List<Long> countedGoodsIdList = new ArrayList<>();
            for (PostGoodsItem item : goodsList) {
                if (postContent.contains("$" + item.getGoodsTilte())) {
                    boolean isCounted = contains(countedGoodsIdList, item.getGoodsId());
                    if (!isCounted) {
                        countedGoodsIdList.add(item.getGoodsId());
                        goodsNum++;
                    }
                }
            }
        }
        if (goodsNum >= MAX_GOODS_KINDS) {
            ToastUtils.toast(getString(R.string.post_article_post_edit_goods_above_ten_notice));
        } else {
            gotoGoodsListPage();
        }
    }

    /**
     * Linear scan over boxed IDs; an empty list returns false without looping.
     */
    private boolean contains(List<Long> list, long target) {
        boolean result = false;
        if (list.size() < 1) {
            return result;
        }
        for (long i : list) {
            if (i == target) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * The topic and goods pickers share request code 1004. onActivityResult tells their results
     * apart by the bean type returned, not by the request code.
     */
    public void gotoTopicListPage(int type) {
        addTopicType = type;
        restoreSelection = true;
        ARouterEx.Post.skipToPickTagActivity(4)
                .navigation(this, 1004);
    }

    private void gotoGoodsListPage() {
        restoreSelection = true;
        ARouterEx.Post.skipToPickTagActivity(3)
                .navigation(this, 1004);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (restoreSelection) {
            restoreSelection = false;
            // Posted with this page as the token, so onDestroy removes it if it has not yet run.
            // After 300 ms it makes the body focusable, focuses it and opens the keyboard on it.
            HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), () -> {
                mContentEditText.setFocusable(true);
                mContentEditText.setFocusableInTouchMode(true);
                mContentEditText.requestFocus();
                KeyBordStateUtil.showSoftInputFormWindow(PostPageEditContentActivity.this, mContentEditText);
            }, this, 300);
        }
    }

    @Override
    public void observerOpenTopicListPage() {
        // gotoTopicListPage sets both of these fields again, with the same values.
        addTopicType = 1;
        restoreSelection = true;
        gotoTopicListPage(addTopicType);
    }

    @Override
    public void observerContentLength(int length) {
        // An over-limit length only shows a toast and leaves the counter at its last value;
        // exactly 2000 still updates the counter.
        if (length > MAX_CONTENT_LENGTH) {
            ToastUtils.toast("字数超出限制");
        } else {
            mContentLengthText.setText(String.valueOf(length));
        }
    }

    private void insertTopicToPost(PostTopicItem postTopicItem) {
        if (postTopicItem != null) {
            // An addTopicType other than 0 or 1 inserts nothing.
            if (addTopicType == 0) {
                //添加话题
                mContentEditText.addTopic(postTopicItem);
            } else if (addTopicType == 1) {
                //从‘#’进入话题
                mContentEditText.addTopicFromSign(postTopicItem);
            }
        }
    }

    private void insertGoodsToPost(PostGoodsItem goodsItem) {
        if (goodsItem != null) {
            mContentEditText.addGoods(goodsItem);
        }
    }

    /**
     * Pruning happens in place through iterators on the lists returned by the edit text's getters.
     * For example, topics "A" and "B" with a body containing only "#A" leave just "A". The title
     * is saved as typed, without any pruning.
     */
    public void closePostEditPage() {
        List<PostTopicItem> topicList = mContentEditText.getTopicList();
        String editContent = "";
        if (mContentEditText.getText() != null) {
            editContent = mContentEditText.getText().toString();
        }
        if (!CollectionUtils.isEmpty(topicList)) {
            Iterator<PostTopicItem> topicIterator = topicList.iterator();
            while (topicIterator.hasNext()) {
                PostTopicItem topicItem = topicIterator.next();
                if (!editContent.contains("#" + topicItem.getTopicName())) {
                    topicIterator.remove();
                }
            }
        }
        List<PostGoodsItem> postGoodsItemList = mContentEditText.getGoodsList();
        if (!CollectionUtils.isEmpty(postGoodsItemList)) {
            Iterator<PostGoodsItem> goodsIterator = postGoodsItemList.iterator();
            while (goodsIterator.hasNext()) {
                PostGoodsItem topicItem = goodsIterator.next();
                if (!editContent.contains("$" + topicItem.getGoodsTilte())) {
                    goodsIterator.remove();
                }
            }
        }
        List<PostUserItem> userList = mContentEditText.getUserList();
        if (!CollectionUtils.isEmpty(userList)) {
            Iterator<PostUserItem> userIterator = userList.iterator();
            while (userIterator.hasNext()) {
                PostUserItem userItem = userIterator.next();
                if (!editContent.contains("@" + userItem.getUserName())) {
                    userIterator.remove();
                }
            }
        }

        Intent i = new Intent();
        PostReleaseContentMgr.params().setPostTitle(mTitleEditText.getText().toString());
        PostReleaseContentMgr.params().setPostContent(editContent);
        PostReleaseContentMgr.params().setTopicList(topicList);
        PostReleaseContentMgr.params().setGoodsList(postGoodsItemList);
        PostReleaseContentMgr.params().setUserList(userList);
        // The result carries an empty intent and code 200, not RESULT_OK, so the caller must check
        // for 200.
        setResult(200, i);
        PostPageEditContentActivity.this.finish();
        // Passing 0 and 0 turns off the exit transition for this page.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored before the request and result codes are checked.
        if (data == null) return;
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            Serializable result = data.getSerializableExtra("extra_pick_result");
            if (result == null) return;
            // The kind of tag to insert is chosen by the type of the returned object; any other
            // type is ignored.
            if (result instanceof MallItemBean) {
                restoreSelection = true;
                //添加商品
                MallItemBean mallItemBean = (MallItemBean) result;
                PostGoodsItem goodsItem = new PostGoodsItem();
                goodsItem.setGoodsId(mallItemBean.getId());
                goodsItem.setGoodsTilte(mallItemBean.getName());
                insertGoodsToPost(goodsItem);
            } else if (result instanceof TopicBean) {
                restoreSelection = true;
                //添加话题
                TopicBean topicBean = (TopicBean) result;
                PostTopicItem topicItem = new PostTopicItem();
                topicItem.setTopicId(topicBean.getTopicId());
                topicItem.setTopicName(topicBean.getTopicName());
                insertTopicToPost(topicItem);
            }
        }
    }

    @Override
    public void onBackPressed() {
        closePostEditPage();
    }

    @Override
    public void onSoftKeyBoardShow(int keyBordHeight) {
        changeScrollLayoutParams(keyBordHeight);
    }

    @Override
    public void onSoftKeyBoardHide() {
        // Clearing focus from the body triggers its focus listener, which hides the tag bar. The
        // margin is then reset to 12 dp in pixels.
        if (mTitleEditText.isFocused()) {
            mTitleEditText.clearFocus();
        }
        if (mContentEditText.isFocused()) {
            mContentEditText.clearFocus();
        }
        changeScrollLayoutParams(ScreenUtils.dp2px(this, 12));
    }

    @Override
    public void initEvent() {

    }

    /**
     * On first entry only, the tip appears 1 s after the page opens and hides 5 s later. Both
     * callbacks use this page as the token, so onDestroy removes any that are still pending.
     */
    private void checkToShowAddGoodsTips() {
        if (SharePreferenceUtils.isFirstEntrePostEdit()) {
            HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), () -> {
                updateAddGoodsTips(true);
                HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), () -> updateAddGoodsTips(false), this, 5 * 1000);
            }, this, 1000);
        }
    }

    private void updateAddGoodsTips(boolean isShow) {
        // Skips view changes once the activity counts as destroyed, since the delayed tip
        // callbacks can arrive late.
        if (ActivityUtils.isDestroy(this)) {
            return;
        }
        if (isShow) {
            mAddFlagTipsContainer.setVisibility(View.VISIBLE);
        } else {
            mAddFlagTipsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public View generateMultiStatusPage() {
        return null;
    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }
}
