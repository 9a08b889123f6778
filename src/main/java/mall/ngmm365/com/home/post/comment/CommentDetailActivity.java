/*
 * Shows every comment of a post in one RecyclerView made of five presenter-supplied section
 * adapters, stacked in the order they are added. Pull-to-refresh reruns presenter.init and
 * load-more asks for more of the new-comment list. A bottom input bar is lifted above the soft
 * keyboard. Tapping the bottom entry asks the presenter to start a comment, and the send button
 * passes the trimmed text to the listener the presenter registered. The intent extras "article",
 * "isComment" and "authorId" configure the page, and leaving through the title back button or the
 * back key sets result RES_ALL_COMMENT.
 */
package mall.ngmm365.com.home.post.comment;

import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.KeyBordStateUtil;
import com.dorrotor.base_lib.utils.ScrimUtil;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import mall.ngmm365.com.home.post.article.comment.detail.listener.SendCommentListener;
import mall.ngmm365.com.home.post.comment.contract.CommentDetailContract;
import mall.ngmm365.com.home.post.comment.model.CommentDetailModel;
import mall.ngmm365.com.home.post.comment.presenter.CommentDetailPresenter;

public class CommentDetailActivity extends BaseStatusActivity implements CommentDetailContract.View,
        OnLoadMoreListener, View.OnClickListener, OnRefreshListener {

    private TitleBar titleBar;
    private RecyclerView rvList;
    private SmartRefreshLayout refreshLayout;
    private CommentDetailPresenter presenter;
    private View bottomGradient;
    private ImageView ivBottomInputIcon;
    private TextView tvBottomInputDesc;
    public LinearLayout llInputContainer;
    private View inputGradient;
    private EmojiconEditText editText;
    private TextView tvSendComment;
    private DelegateAdapter vAdapter;
    private SendCommentListener sendCommentListener;
    /**
     * Set by the keyboard listener; dispatchTouchEvent hides the input bar only while this is
     * true.
     */
    public boolean isShowSoft;
    /**
     * Filled from getBooleanExtra with a false default, so it is non-null once onCreate has run
     * and unboxes without error in showEditText.
     */
    private Boolean isComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_comment_detail);
        PostDetailBean postDetailBean = (PostDetailBean) getIntent().getSerializableExtra("article");
        isComment = getIntent().getBooleanExtra("isComment",false);
        // A missing "authorId" extra gives 0.
        long hostId = getIntent().getLongExtra("authorId", 0L);
        // The presenter is created before the init steps because initEvent pulls its adapters from
        // it. initView must run before initListener and initData, and initData creates vAdapter
        // before initEvent adds to it.
        presenter = new CommentDetailPresenter(this, new CommentDetailModel(this, postDetailBean));
        presenter.setAuthorId(hostId);
        initPageManager();
        initView();
        initListener();
        initData();
        initEvent();
    }

    private void initView(){
        titleBar = findViewById(R.id.titleBar);
        rvList = findViewById(R.id.rv_list);
        refreshLayout = findViewById(R.id.refresh_layout);
        bottomGradient = findViewById(R.id.view_bottom_gradient);
        ivBottomInputIcon = findViewById(R.id.iv_bottom_input_icon);
        tvBottomInputDesc = findViewById(R.id.tv_bottom_input_desc);
        llInputContainer = findViewById(R.id.ll_input_container);
        inputGradient = findViewById(R.id.view_input_gradient);
        editText = findViewById(R.id.et_input);
        tvSendComment = findViewById(R.id.tv_send_comment);
    }

    private void initListener(){
        titleBar.setLeftOneImg(R.drawable.home_article_back);
        titleBar.setItemClickListener(new TitleBar.SimpleItemClickListener() {

            @Override
            public void onLeftClick() {
                super.onLeftClick();
                closeCommentDetailPage();
            }
        });
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        ivBottomInputIcon.setOnClickListener(this);
        tvBottomInputDesc.setOnClickListener(this);
        tvSendComment.setOnClickListener(this);
        //监听键盘的打开和关闭
        KeyBordStateUtil keyBordStateUtil = new KeyBordStateUtil(this);
        keyBordStateUtil.addOnKeyBordStateListener(new KeyBordStateUtil.onKeyBordStateListener() {
            @Override
            public void onSoftKeyBoardShow(int keyboardHeight) {
                isShowSoft = true;
                // The cast assumes llInputContainer sits in a FrameLayout. A bottom margin equal
                // to the keyboard height keeps the bar just above the keyboard.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llInputContainer.getLayoutParams();
                params.setMargins(0, 0, 0, keyboardHeight);
                llInputContainer.setLayoutParams(params);
            }

            @Override
            public void onSoftKeyBoardHide() {
                isShowSoft = false;
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llInputContainer.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                llInputContainer.setLayoutParams(params);
                // When the keyboard closes, the input bar is hidden and the margin is reset.
                showInputCommentArea(false);
            }
        });
    }

    private void initData(){
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        // DelegateAdapter is built on the same VirtualLayoutManager that the RecyclerView uses,
        // which it needs in order to lay out its sub-adapters.
        vAdapter = new DelegateAdapter(layoutManager);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(vAdapter);
        titleBar.setCenterStr("全部评论");
        inputGradient.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(0x11000000,8,80));
        bottomGradient.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(0x11000000,8,80));
        // Opens the comment input straight away only when the "isComment" extra was true.
        showEditText();
    }

    private void initEvent(){
        // The order of these calls sets the order of the sections from top to bottom.
        // presenter.init runs only after all five sections are attached.
        vAdapter.addAdapter(presenter.getArticleIntroAdapter());
        vAdapter.addAdapter(presenter.getHotTitleAdapter());
        vAdapter.addAdapter(presenter.getHotListAdapter());
        vAdapter.addAdapter(presenter.getNewTitleAdapter());
        vAdapter.addAdapter(presenter.getNewListAdapter());
        presenter.init();
    }

    @Override
    public View generateMultiStatusPage() {
        return null;
    }

    @Override
    public Runnable getRetryAction() {
        // The retry action reloads the page through presenter.init, the same call used by
        // pull-to-refresh.
        return () -> presenter.init();
    }

    @Override
    public void openArticleDetailPage() {
        finish();
    }

    @Override
    public void loadMoreFinish() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setSendCommentListener(SendCommentListener sendCommentListener) {
        this.sendCommentListener = sendCommentListener;
    }

    @Override
    public void showInputCommentArea(boolean isShow) {
        if (isShow) {
            llInputContainer.setVisibility(View.VISIBLE);
            // Focus is requested before the keyboard is shown so typed text goes into editText.
            editText.requestFocus();
            KeyBordStateUtil.showSoftInputFormWindow(this, editText);
        } else {
            llInputContainer.setVisibility(View.GONE);
            editText.clearFocus();
            KeyBordStateUtil.hideSoftInputFromWindow(this, editText);
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.HAS_BOTTOM_TAB);
    }

    @Override
    public void refreshFinish() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMoreNewList();
    }

    private void sendComment(){
        Editable text = editText.getText();
        if (text != null) {
            // Text is trimmed, so "  hi  " is sent as "hi" and blank input reaches the listener as
            // an empty string. Nothing is sent if no listener has been registered.
            String sendContent = text.toString().trim();
            if (sendCommentListener != null) sendCommentListener.send(sendContent);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both the icon and the hint text start the comment flow through the presenter. The click
        // is passed to the tracking helper for every view.
        if (id == R.id.iv_bottom_input_icon || id == R.id.tv_bottom_input_desc) {
            presenter.sendArticleComment();
        } else if (id == R.id.tv_send_comment) {
            sendComment();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void openPersonPage(long userId) {
        // The person page opens only when AppUtils.isNicoboxApp returns false.
        if (!AppUtils.isNicoboxApp(this)) {
            ARouterEx.Person.skipToPersonPage(userId).navigation(this);
        }
    }

    @Override
    public void clearSendDraft() {
        if(editText != null){
            editText.setText("");
        }
    }

    /**
     * Result code handed to the caller through setResult whenever the page is closed through
     * closeCommentDetailPage.
     */
    public static final int RES_ALL_COMMENT = 300;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a touch-down, if the inherited isShouldHideInput check passes while the keyboard is
        // up, the input bar is closed. The event is then consumed so the tap does not also reach
        // the view beneath.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event) && isShowSoft) {
                showInputCommentArea(false);
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.init();
    }

    @Override
    public void onBackPressed() {
        // The result code is set before the default back handling runs.
        closeCommentDetailPage();
        super.onBackPressed();
    }

    public void closeCommentDetailPage() {
        setResult(RES_ALL_COMMENT);
        finish();
    }

    @Override
    public void onLoginStateUpdate(long userId) {
        // A userId of -1 is ignored. Otherwise every section adapter is cleared before initEvent
        // adds them again, so sections are not duplicated. initEvent also reruns presenter.init,
        // and initUserInfo follows.
        if (userId != -1L) {
            vAdapter.clear();
            initEvent();
            presenter.initUserInfo();
        }
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }
    private void showEditText(){
        if (isComment){
            presenter.sendArticleComment();
        }
    }
}
