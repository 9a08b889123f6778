/*
 * Runs the post-composing screen: title, content, a reorderable image grid, a suitable-period
 * picker and an optional related-course card, all rendered from the shared PostReleaseParams held
 * by PostReleaseContentMgr. The activity is the View half of a contract, and taps are forwarded to
 * PostReleasePresenter. The presenter changes the params and calls back here, through
 * updatePostButton, notifyDataChanged or updatePeriodDesc, to redraw. Returning from a child page
 * through onNewIntent or onActivityResult re-renders everything from the same params. So this
 * screen keeps no draft copy of its own; the manager's params are the single source of content.
 */
package com.dorrotor.app.post.release.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.app.post.release.OnRecyclerItemClickListener;
import com.dorrotor.app.post.release.RecyclerViewSpacesItemDecoration;
import com.dorrotor.app.post.release.adapter.GridImageAdapter;
import com.dorrotor.app.post.release.bean.PeriodItemBean;
import com.dorrotor.app.post.release.contract.PostReleaseContract;
import com.dorrotor.app.post.release.helper.GalleryItemTouchCallback;
import com.dorrotor.app.post.release.listener.OnAddPicClickListener;
import com.dorrotor.app.post.release.listener.PostPicListener;
import com.dorrotor.app.post.release.presenter.PostReleasePresenter;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.bean.PostRelatedCurseBean;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr;
import com.dorrotor.base_lib.service.post.PostReleaseParams;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.DialogUtils;
import com.dorrotor.base_lib.utils.NgmmSpanUtil;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.StorageUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.DialogOnClickListener;
import com.dorrotor.base_lib.widget.NormalAlertDialog;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.WheelPickerDialogStyleOne;
import com.dorrotor.base_lib.widget.span.TopicClickSpan;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.dorrotor.base_lib.widget.topic.MultiSpanTextView;
import com.dorrotor.base_lib.widget.topic.TopicClickSpanListener;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Besides being the contract View, the activity is the click handler for its own views and the
 * picture and add-picture listener that notifyDataChanged hands to GridImageAdapter.
 */
public class PostReleaseContentActivity extends BaseActivity implements PostReleaseContract.View,
        View.OnClickListener, OnAddPicClickListener,
        PostPicListener, MultiSpanTextView, TopicClickSpanListener {

    private TitleBar mTitleBar;
    private View mTitleContainer;
    private TextView mArticleTitle, mArticleTitleWordNum;
    private TextView mArticleContent, mArticleImgListTips;
    private LinearLayout mSuitPeriodSelectContainer;
    private View mSuitPeriodSelectTips;
    private TextView mSuitPeriodDescText;
    private Button mArticlePostBtn;


    private RecyclerView mArticleImgListRecycleView;
    private GridImageAdapter mArticleImageListAdapter;
    /**
     * Built in initData once the adapter exists; the long-press listener uses it to start dragging
     * an image cell.
     */
    public ItemTouchHelper mArticleImageListItemTouchHelper;

    /**
     * Created on first use and then reused, so the sure-click listener is bound only once.
     */
    private WheelPickerDialogStyleOne mPeriodPickerDialog;

    private PostReleaseContract.Presenter mPostReleasePresenter;

    /**
     * Built lazily on the first back press and reused afterwards.
     */
    private NormalAlertDialog mExitConfirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_release_content_page_new);

        // The presenter must exist before initView, because initView registers this activity as
        // click handler and those clicks call the presenter.
        mPostReleasePresenter = new PostReleasePresenter(this, this);

        // initView must run first so every view field is set before initData and notifyDataChanged
        // touch them.
        initView();
        initData();
        mPostReleasePresenter.init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replacing the stored intent makes later getIntent calls see the new extras; the screen
        // then redraws from the shared params.
        setIntent(intent);
        updatePostButton(true);
        notifyDataChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2000 is the request code used by openLabelPage. resultCode and data are not checked, so
        // even a cancelled return redraws the screen.
        if (requestCode == 2001
                || requestCode == 2000
                || requestCode == 100) {
            updatePostButton(true);
            notifyDataChanged();
        }
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; only the dialog's right button closes the page.
        showExitConfirmDialog();
    }

    @Override
    public void openAlbumPage(int type) {
        mPostReleasePresenter.openAlbumPage(type);
    }

    @Override
    public void openLabelPage(final int position) {
        // The tapped image index is stored in the shared manager before navigating, so the next
        // page can work out which image is being labelled.
        PostReleaseContentMgr.getInstance().setCurrentPosition(position);
        ARouterEx.Post.skipToPostTagActivity().navigation(PostReleaseContentActivity.this, 2000);
    }

    @Override
    public void deletePostPicture(PostImage postImage) {
        // The image is removed from the shared list and that same list is handed back to the
        // adapter. Any exception is only printed, so a failed delete leaves the screen as it was.
        try {
            PostReleaseParams params = PostReleaseContentMgr.params();
            params.getPostImageList().remove(postImage);
            mArticleImageListAdapter.setPostImageList(params.getPostImageList());
            notifyDataChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击事件处理
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // gotoEditPage receives 0 for the title and 1 for the content; ids with no match fall
        // through to the tracking call alone.
        int viewId = view.getId();
        if (viewId == R.id.post_article_title) {
            mPostReleasePresenter.gotoEditPage(0);
        } else if (viewId == R.id.post_article_content) {
            mPostReleasePresenter.gotoEditPage(1);
        } else if (viewId == R.id.post_article_post_btn) {
            mPostReleasePresenter.onArticlePostClick();
        } else if (viewId == R.id.post_article_pic_order_tips) {
            mArticleImgListTips.setVisibility(View.GONE);
        } else if (viewId == R.id.post_release_content_suit_period_click_zone) {
            showPeriodSelectDialog();
        }

        // Runs for every click, matched or not, after the dispatch above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }


    /********************************************************
     ******************************初始化********************
     ********************************************************/

    /**
     * 初始化页面
     */
    private void initView() {
        mTitleBar = findViewById(R.id.titleBar);
        mTitleBar.setLeftOneImg(R.drawable.base_back_black);
        mTitleBar.setCenterStr(R.string.post_title_name);
        // Unlike the back key, the title bar's back arrow closes the page at once, with no exit
        // confirmation.
        mTitleBar.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                close();
            }
        });
        mTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.base_whiteFFF));

        mTitleContainer = findViewById(R.id.post_article_title_container);
        mArticleTitle = findViewById(R.id.post_article_title);
        mArticleTitle.setOnClickListener(this);
        // The watcher updates the character counter each time notifyDataChanged sets the title
        // text.
        mArticleTitle.addTextChangedListener(createTitleWatcher());
        mArticleTitleWordNum = findViewById(R.id.post_page_of_title_number);

        mArticleContent = findViewById(R.id.post_article_content);
        mArticleContent.setOnClickListener(this);
        // 设置可滚动
        mArticleContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        mArticleImgListTips = findViewById(R.id.post_article_pic_order_tips);
        mArticleImgListTips.setOnClickListener(this);

        mArticleImgListRecycleView = findViewById(R.id.post_recycler);
        mArticleImgListRecycleView.addItemDecoration(createItemDecoration());
        // Four columns, vertical, not reversed.
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mArticleImgListRecycleView.setLayoutManager(manager);


        mSuitPeriodSelectContainer = findViewById(R.id.post_release_content_page_new_suit_period_container);
        mSuitPeriodSelectTips = findViewById(R.id.post_release_content_page_new_period_tips);
        // The period click zone is not kept in a field; only its click matters, and it opens the
        // period picker.
        findViewById(R.id.post_release_content_suit_period_click_zone).setOnClickListener(this);
        mSuitPeriodDescText = findViewById(R.id.post_release_content_page_new_suit_period_content);

        mArticlePostBtn = findViewById(R.id.post_article_post_btn);
        mArticlePostBtn.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        PostReleaseParams params = PostReleaseContentMgr.params();

        // Content is converted from its id form to its name form, using the goods and user lists,
        // and written back into params before it is first rendered. Later renders then read the
        // converted text.
        String content = params.getPostContent();
        content = NgmmSpanUtil.formatStringFromIdToName(content, params.getGoodsList(), params.getUserList());
        params.setPostContent(content);

        // Rendering happens here, before the mode checks below, so the adapter already exists when
        // the ItemTouchHelper is built.
        showImgListTips();
        updatePostButton(true);
        notifyDataChanged();

        // Learn and parent-child posts hide the title and period blocks and set the content box to
        // 200 dp.
        if (params.isPostLearn() || params.isPostParentChild()) {
            mTitleBar.setCenterStr(params.isPostLearn() ? "在家早教" : "亲子");
            mTitleContainer.setVisibility(View.GONE);
            mSuitPeriodSelectContainer.setVisibility(View.GONE);
            updateContentHeight(200);
        }

        mArticleContent.setHint(params.isPostParentChild() ? "来这里记录下珍贵的亲子时光……" : "来吧，尽情发挥吧......");
        //社区样式
        if (params.isPostCommunity()) {
            mTitleBar.setCenterStr("发布内容");
            mTitleContainer.setVisibility(View.VISIBLE);
            mSuitPeriodSelectContainer.setVisibility(View.VISIBLE);
            updatePeriodDesc();
            updatePostRelatedCurse(params.getPostRelatedCurseBean());
        }

        // GalleryItemTouchCallback receives the adapter that notifyDataChanged created above;
        // placed before that call it would receive null.
        mArticleImageListItemTouchHelper = new ItemTouchHelper(new GalleryItemTouchCallback(mArticleImageListAdapter));
        mArticleImageListItemTouchHelper.attachToRecyclerView(mArticleImgListRecycleView);

        mArticleImgListRecycleView.addOnItemTouchListener(new OnRecyclerItemClickListener(mArticleImgListRecycleView) {
            //RecyclerView的click事件
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
            }

            //长按进行拖拽
            @Override
            public void onLongClick(RecyclerView.ViewHolder viewHolder) {
                // Only cells of view type 2 can be dragged; a long press on any other cell type
                // does nothing.
                if (viewHolder.getItemViewType() == 2) {
                    mArticleImageListItemTouchHelper.startDrag(viewHolder);
                }
            }
        });
    }

    private TextWatcher createTitleWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows s.length(), the count of UTF-16 chars, so "abc" shows 3. Every
                // change also resets the title color to #222222.
                int currentNum = s.length();
                mArticleTitleWordNum.setText(String.valueOf(currentNum));
                mArticleTitle.setTextColor(Color.parseColor("#222222"));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    private RecyclerViewSpacesItemDecoration createItemDecoration() {
        // Spacing values for the grid: 0 above and below each cell, 1 to its left and right.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 0);
        map.put("left_decoration", 1);
        map.put("right_decoration", 1);
        return new RecyclerViewSpacesItemDecoration(map);
    }


    private void setContentText(String content) {
        // A non-empty text gets one trailing space, so "hi" is rendered as "hi ". Empty or null
        // content is passed on unchanged.
        if (!TextUtils.isEmpty(content)) {
            content = content + " ";
        }
        PostReleaseParams params = PostReleaseContentMgr.params();
        // Topic, goods and user spans are all colored #00BBBB and built from the params' topic,
        // goods and user lists; the three other arguments are null.
        Spannable spanableInfo = NgmmSpanUtil.getNgmmMultiTextSpanByName(content, (Color.parseColor("#00BBBB")), (Color.parseColor("#00BBBB")),
                Color.parseColor("#00BBBB"), null, null,
                null, params.getTopicList(), params.getGoodsList(), params.getUserList());
        mArticleContent.setText(spanableInfo);
    }

    /**
     * 更新高度
     *
     * @param heght
     */
    public void updateContentHeight(int heght) {
        ViewGroup.LayoutParams layoutParams = mArticleContent.getLayoutParams();
        // The dp value is turned into pixels and written into the view's existing layout params;
        // for example updateContentHeight(200) sets a height of 200 dp.
        layoutParams.height = ScreenUtils.dp2px(getApplicationContext(), heght);
    }

    @Override
    public void updateLoading(boolean isLoading, String... text) {
        // When isLoading is true, at least one text must be given, since text[0] becomes the
        // loading message. Stopping ignores the texts.
        if (isLoading) {
            ProgressDialogUtil.startLoad(this, text[0]);
        } else {
            ProgressDialogUtil.stopLoad();
        }
    }

    @Override
    public void showToastMessage(String message) {
        ToastUtils.toast(message, ToastUtils.HAS_BOTTOM_TAB);
    }

    /**
     * 发布按钮更新
     *
     * @param enableClick
     */
    @Override
    public void updatePostButton(boolean enableClick) {
        // Only the button's background drawable changes; its click listener stays set in both
        // states.
        if (enableClick) {
            mArticlePostBtn.setBackgroundResource(R.drawable.base_fast_submit_button_backgroud_sel);
        } else {
            mArticlePostBtn.setBackgroundResource(R.drawable.base_fast_submit_button_backgroud_def);
        }
    }

    /**
     * 展示适合周期选择弹框
     */
    @Override
    public void showPeriodSelectDialog() {
        if (mPeriodPickerDialog == null) {
            mPeriodPickerDialog = new WheelPickerDialogStyleOne(this);
            mPeriodPickerDialog.setTitle(R.string.post_article_post_period_select_title);
            mPeriodPickerDialog.setNotice(R.string.post_article_post_period_select_notice);

            mPeriodPickerDialog.setOnSureClickListener((position, value) -> {
                mPostReleasePresenter.onPeriodItemSelected(position, value);
            });
        }
        List<PeriodItemBean> periodItems = mPostReleasePresenter.getPeriodItemList();
        List<String> periodDescList = new ArrayList<>();

        // The wheel defaults to index 0. If several items are selected the last one wins: with
        // items A, B*, C it is 1.
        int selectedPosition = 0;
        for (int i = 0; i < periodItems.size(); i++) {
            PeriodItemBean itemBean = periodItems.get(i);
            if (itemBean.isSelected()) {
                selectedPosition = i;
            }
            periodDescList.add(itemBean.getPeriodDesc());
        }

        // The selected index goes into both the data list and the default item, so the wheel opens
        // on the current choice.
        mPeriodPickerDialog.setWheelPickerDataList(selectedPosition, periodDescList);
        mPeriodPickerDialog.setWheelPickerDefaultItem(selectedPosition);
        mPeriodPickerDialog.show();
    }

    public void showExitConfirmDialog() {
        if (mExitConfirmDialog == null) {
            DialogOnClickListener dialogOnClickListener = new DialogOnClickListener() {
                @Override
                public void clickLeftButton(Dialog dialog, View view) {
                    dismissExitConfirmDialog();
                }

                @Override
                public void clickRightButton(Dialog dialog, View view) {
                    // Confirming dismisses the dialog, finishes the page and deletes the cut files
                    // held in storage. The left button only dismisses.
                    dismissExitConfirmDialog();
                    close();
                    StorageUtils.deleteNgmmCutFile();
                }
            };

            mExitConfirmDialog = new NormalAlertDialog.Builder(this)
                    .setContentText("退出编辑后，当前编辑的内容\n将会被取消，确定退出吗？")
                    .setContentTextSize(16)
                    .setSingleMode(false)
                    .setLeftButtonText("继续编辑")
                    .setRightButtonText("去意已决")
                    .setOnclickListener(dialogOnClickListener)
                    .build();
        }
        mExitConfirmDialog.show();
    }

    public void dismissExitConfirmDialog() {
        if (mExitConfirmDialog != null) {
            mExitConfirmDialog.dismiss();
        }
    }


    /********************************************************
     ******************************发布内容编辑********************
     ********************************************************/

    /**
     * 刷新列表
     */
    @Override
    public void notifyDataChanged() {
        // Fully redraws the title, content and image grid from params. It is called after every
        // change, whether made here or by the presenter.
        PostReleaseParams params = PostReleaseContentMgr.params();
        //标题更新
        mArticleTitle.setText(params.getPostTitle());
        setContentText(params.getPostContent());
        // The adapter is created on first call, with this activity as context and as both
        // listeners.
        if (mArticleImageListAdapter == null) {
            mArticleImageListAdapter = new GridImageAdapter(this, this, this);
            mArticleImgListRecycleView.setAdapter(mArticleImageListAdapter);

        }
        // The adapter receives the current shared list, and the full grid is redrawn.
        mArticleImageListAdapter.setPostImageList(params.getPostImageList());
        mArticleImageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void updatePeriodDesc() {
        // 更新周期描述
        List<PeriodItemBean> periodItemList = mPostReleasePresenter.getPeriodItemList();
        // The description shows the last selected item. If none is selected, or the list is empty,
        // the old text is kept.
        if (!CollectionUtils.isEmpty(periodItemList)) {
            for (PeriodItemBean itemBean : periodItemList) {
                if (itemBean.isSelected()) {
                    mSuitPeriodDescText.setText(itemBean.getPeriodDesc());
                }
            }
        }
    }

    @Override
    public void showPermissionGuideDialog() {
        // 提示用户去设置打开相应权限
        DialogUtils.showDialogToSetting(this, getString(R.string.permissions_select_photo), "");
    }

    @Override
    public void close() {
        // The isFinishing check keeps a second close call, such as one from the exit dialog after
        // a title-bar tap, from calling finish again.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public TopicClickSpan getTopicClickSpan(PostTopicItem postTopicItem, int type, TopicClickSpanListener listener) {
        // This page returns no topic click span; its topic callback below is empty too.
        return null;
    }

    @Override
    public void onTopicClick(View widget, PostTopicItem bean) {
    }

    @Override
    public void setMovementMethod(MovementMethod movementMethod) {
        // The presenter can swap the content view's movement method, replacing the scrolling one
        // set in initView.
        mArticleContent.setMovementMethod(movementMethod);
    }

    @Override
    public void updatePostRelatedCurse(PostRelatedCurseBean bean) {
        try {
            final View rootView = findViewById(R.id.post_release_content_related_course);
            // A null bean hides the card and stops there; a non-null bean fills it in.
            rootView.setVisibility(bean != null ? View.VISIBLE : View.GONE);

            if (bean != null) {
                final ImageView ivImage = rootView.findViewById(R.id.iv_image);
                final ImageView ivSourceType = rootView.findViewById(R.id.iv_source_type);
                final TextView tvTitle = rootView.findViewById(R.id.tv_title);
                final TextView tvSummary = rootView.findViewById(R.id.tv_summary);

                int sourceType = bean.getSourceType();
                // Source types 1, 2 and 3 get the article, audio and video icons; any other value
                // hides the icon.
                if (sourceType == 1) {
                    ivSourceType.setVisibility(View.VISIBLE);
                    ivSourceType.setBackgroundResource(R.drawable.base_course_list_article);
                } else if (sourceType == 2) {
                    ivSourceType.setVisibility(View.VISIBLE);
                    ivSourceType.setBackgroundResource(R.drawable.base_course_list_audio);
                } else if (sourceType == 3) {
                    ivSourceType.setVisibility(View.VISIBLE);
                    ivSourceType.setBackgroundResource(R.drawable.base_course_list_video);
                } else {
                    ivSourceType.setVisibility(View.GONE);
                }

                // Glide is not started for a destroyed activity, since Glide rejects loads for
                // destroyed activities.
                if (!ActivityUtils.isDestroy((Context) this)) {
                    Glide.with((Context) this).load(bean.getFrontCover()).apply(GlideHelper.getNormalOptions(PostReleaseContentActivity.this)).into(ivImage);
                }

                tvTitle.setText(bean.getName());
                // A subscriber count of 0 hides the summary line; any other count is shown
                // formatted.
                if (bean.getSubscribers() == 0) {
                    tvSummary.setVisibility(View.GONE);
                } else {
                    tvSummary.setVisibility(View.VISIBLE);
                    tvSummary.setText(NumberFormatterUtils.formatKnowledgeSubscriberNum(bean.getSubscribers()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updatePeriodSelectTips(boolean isShow) {
        // Calls that arrive after the activity is destroyed are ignored.
        if (!ActivityUtils.isDestroy(this)) {
            if (isShow) {
                mSuitPeriodSelectTips.setVisibility(View.VISIBLE);
            } else {
                mSuitPeriodSelectTips.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showImgListTips() {
        // The tip shows only until the preference flag is recorded. The first time, it records the
        // flag, shows the tip and hides it again after 3000 ms; after that it stays hidden.
        boolean isShow = SharePreferenceUtils.isImgListTipsShowed();
        if (!ActivityUtils.isDestroy(this)) {
            if (isShow) {
                mArticleImgListTips.setVisibility(View.GONE);
            } else {
                SharePreferenceUtils.recordImgListTipsShowed();
                mArticleImgListTips.setVisibility(View.VISIBLE);
                mArticleImgListTips.postDelayed(() -> mArticleImgListTips.setVisibility(View.GONE), 3000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the callbacks queued on the shared main handler with this page as token.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(this);
    }
}
