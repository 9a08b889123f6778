/*
 * Shows a course feedback screen where the user selects reason tags or a custom reason with text,
 * an image and contact details, then submits through the presenter. onCreate injects the intent
 * extras, creates the presenter, builds a vlayout list with a fixed header, and requests the
 * rating options. The view callback updateTagData adds the tag section. The edit section is added
 * the first time the custom entry is selected. The same selection rules drive both the submit
 * button's alpha in updateSubmitText and the payload built by the click handler. startUpload and
 * uploadComplete show and close a progress dialog, and uploadComplete finishes the screen.
 */
package com.dorrotor.base_lib.review;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.net.req.vote.RateReq;
import com.dorrotor.base_lib.net.res.vote.GetRateInfoRes;
import com.dorrotor.base_lib.review.bean.RateParamBean;
import com.dorrotor.base_lib.review.custom.FeedbackEditAdapter;
import com.dorrotor.base_lib.review.tag.FeedbackTagAdapter;
import com.dorrotor.base_lib.review.tag.FeedbackTagItemBean;
import com.dorrotor.base_lib.review.top.FeedbackTopAdapter;
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.DoubleClickUtil;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeFeedbackActivity extends BaseActivity implements KnowledgeFeedbackContract.IView {

    /**
     * Filled by ARouter injection from the intent extras and then handed to the presenter in
     * onCreate.
     */
    long serverId;
    int serverType;
    int bizType;
    String title;


    private FrameLayout mSubmitContainer;

    public KnowledgeFeedbackContract.IPresenter mPresenter;

    // 存放所有适配器
    public DelegateAdapter mDelegateAdapter;

    /**
     * Both adapters are created lazily: the tag adapter on the first updateTagData call, the edit
     * adapter on the first custom selection. Until then they are null, so every handler
     * null-checks them.
     */
    public FeedbackTagAdapter mFeedbackTagAdapter;
    public FeedbackEditAdapter mFeedbackEditAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_course_down_vote);
        // Injection must come before updateData, or the presenter would receive field defaults of
        // 0 and null instead of the intent values.
        ARouter.getInstance().inject(this);
        mPresenter = new KnowledgeFeedbackPresenter(this, this);
        initView();
        mPresenter.updateData(serverId, serverType, bizType, title);
        mPresenter.getRateOptionInfo();

        // Clears the shared content holder from which onActivityResult later reads picked images.
        PostReleaseContentMgr.getInstance().clear();
    }

    private void initView() {
        TitleBar titleBar = findViewById(R.id.base_activity_course_down_vote_title);
        RecyclerView recyclerView = findViewById(R.id.base_activity_course_down_vote_content);
        mSubmitContainer = findViewById(R.id.base_activity_course_down_vote_submit_zone);

        TextView submitTV = findViewById(R.id.base_activity_course_down_vote_submit);
        submitTV.setText(R.string.base_vote_submit);
        // Half alpha marks the button as not yet submittable, and updateSubmitText toggles between
        // 0.5 and 1.0. The container stays clickable either way, so the click handler repeats the
        // selection checks itself.
        mSubmitContainer.setAlpha(0.5f);

        titleBar.setLeftImg(R.drawable.base_back);
        titleBar.setCenterStr("课程评价");
        titleBar.setItemClickListener(new TitleBar.ItemClickListener() {
            @Override
            public void onLeftClick() {
                // The isFinishing guard avoids calling finish a second time.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onRightClick() {

            }
        });

        VirtualLayoutManager clVirtualLayoutManager = new VirtualLayoutManager(KnowledgeFeedbackActivity.this);
        recyclerView.setLayoutManager(clVirtualLayoutManager);
        // DelegateAdapter stacks sub-adapters in the order they are added: header, then tags, then
        // the edit section.
        mDelegateAdapter = new DelegateAdapter(clVirtualLayoutManager);
        recyclerView.setAdapter(mDelegateAdapter);
        //添加头部（固定样式）
        FeedbackTopAdapter topAdapter = new FeedbackTopAdapter(this);
        mDelegateAdapter.addAdapter(topAdapter);
        topAdapter.notifyDataSetChanged();

        mSubmitContainer.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // A rapid repeat tap, which doubleClick reports as true, is dropped.
                if (DoubleClickUtil.doubleClick()) {
                    return;
                }
                //点击提交评价
                List<RateReq.RateItemBean> rateItemBeanList =new ArrayList<>();
                boolean hasCustom = false;
                if (mFeedbackTagAdapter != null) {
                    List<FeedbackTagItemBean> itemBeans = mFeedbackTagAdapter.getFeedbackTagItemBeanList();
                    // When there is no tag adapter or its list is empty, the click sends nothing
                    // and shows no toast.
                    if (itemBeans.size() > 0) {
                        // 类型2为标签选项, 类型3为自己填写
                        for (FeedbackTagItemBean itemBean : itemBeans) {
                            // Each selected type-2 item becomes one RateItemBean carrying its code
                            // and name. A selected type-3 item only sets hasCustom.
                            if (itemBean.getType() == 2) {
                                if (itemBean.isSelected()) {
                                    RateReq.RateItemBean rateItemBean =new RateReq.RateItemBean();
                                    rateItemBean.setOptionCode(itemBean.getItemBean().getOptionCode());
                                    rateItemBean.setOptionName(itemBean.getItemBean().getOptionName());
                                    rateItemBeanList.add(rateItemBean);
                                }
                            } else if (itemBean.getType() == 3) {
                                if (itemBean.isSelected()) {
                                    hasCustom = true;
                                }
                            }
                        }
                        //有标签
                        if (rateItemBeanList.size() >= 1) {
                            //取标签进行提交
                            RateParamBean rateParamBean = new RateParamBean();
                            rateParamBean.setRateItemList(rateItemBeanList);
                            // With at least one tag, submission proceeds even if the custom text
                            // is empty. The custom fields are copied only when the custom entry is
                            // selected and the edit section exists. For example, two selected tags
                            // plus a selected custom entry with empty text sends two rate items,
                            // empty content and hasCustom true.
                            if (hasCustom && mFeedbackEditAdapter != null) {
                                //选中自己写的原因, 有可能填写了原因
                                RateParamBean editParamBean = mFeedbackEditAdapter.getRateParamBean();
                                rateParamBean.setContent(editParamBean.getContent());
                                rateParamBean.setRatePic(editParamBean.getRatePic());
                                rateParamBean.setUserContact(editParamBean.getUserContact());
                                rateParamBean.setCallBack(editParamBean.getCallBack());
                            }
                            mPresenter.rate(rateParamBean, hasCustom);
                        } else {
                            //没标签
                            if (hasCustom) {
                                //选中自己写的原因, 有可能填写了原因
                                if (mFeedbackEditAdapter != null) {
                                    RateParamBean editParamBean = mFeedbackEditAdapter.getRateParamBean();
                                    // Without any tag, custom text is required. A picture or
                                    // contact detail alone does not allow submission.
                                    if (!TextUtils.isEmpty(editParamBean.getContent())) {
                                        RateParamBean rateParamBean = new RateParamBean();
                                        rateParamBean.setContent(editParamBean.getContent());
                                        rateParamBean.setRatePic(editParamBean.getRatePic());
                                        rateParamBean.setCallBack(editParamBean.getCallBack());
                                        rateParamBean.setUserContact(editParamBean.getUserContact());
                                        mPresenter.rate(rateParamBean, true);
                                    } else {
                                        ToastUtils.toast("请选择问题种类或者填写反馈内容");
                                    }
                                }
                            } else {
                                ToastUtils.toast("请选择问题种类或者填写反馈内容");
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showToast(String s) {
        ToastUtils.toast(s);
    }

    @Override
    public void updateTagData(List<GetRateInfoRes.RateItemListBean> rateItemListBeanList) {
        //更新标签数据
        if (mFeedbackTagAdapter == null) {
            // This block runs only on the first call. Later calls just refresh the data through
            // updateDtaBean.
            mFeedbackTagAdapter = new FeedbackTagAdapter(this);
            mDelegateAdapter.addAdapter(mFeedbackTagAdapter);
            mFeedbackTagAdapter.setCustomClickListener(new FeedbackTagAdapter.OnTagClickListener() {
                @Override
                public void onTagClick() {
                    // Each tag tap recomputes the submit state.
                    updateSubmitText();
                }

                @Override
                public void onCustomClick(boolean selected) {
                    if (selected) {
                        //选中了自己写, 显示布局
                        if (mFeedbackEditAdapter == null) {
                            mFeedbackEditAdapter = new FeedbackEditAdapter(getApplicationContext());
                            // Picking an image first passes the storage privacy check. On approval
                            // the gallery opens with request code 2001, which onActivityResult
                            // handles. Otherwise a toast explains that storage permission is
                            // needed.
                            mFeedbackEditAdapter.setImgClickListener(new FeedbackEditAdapter.EditListener() {
                                @Override
                                public void onSelectImgClick() {
                                    // 添加图片点击事件
                                    PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy("special_privacy_inform_for_image_storage",
                                            () -> ARouterEx.Post.skipToKnowledgeReviewGallery()
                                                    .navigation(KnowledgeFeedbackActivity.this, 2001),
                                            () -> ToastUtils.toast("添加图片需要打开存储权限，请到系统设置打开后再试~"));

                                }

                                @Override
                                public void onContentChange() {
                                    updateSubmitText();
                                }
                            });
                            // Added once, after the tag adapter, so it renders below the tags.
                            // Later selections only toggle it through updateShowState.
                            mDelegateAdapter.addAdapter(mFeedbackEditAdapter);
                        }
                        mFeedbackEditAdapter.updateShowState(true);
                    } else {
                        //不选择自己写的, 布局取消显示
                        if (mFeedbackEditAdapter != null) {
                            // Deselecting hides the section but keeps the adapter instance for
                            // later reuse.
                            mFeedbackEditAdapter.updateShowState(false);
                        }
                    }
                    if (mFeedbackEditAdapter != null) {
                        // The list is refreshed so the show or hide change takes effect.
                        mFeedbackEditAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        mFeedbackTagAdapter.updateDtaBean(rateItemListBeanList);
    }

    @Override
    public void startUpload() {
        // Keeps a progress dialog up while the presenter uploads the feedback.
        ProgressDialogUtil.startLoad(this, "正在上传你的反馈...");
    }

    @Override
    public void uploadComplete() {
        // Closes the dialog and then finishes the screen, unless the activity is already
        // finishing.
        if (!isFinishing()) {
            ProgressDialogUtil.stopLoad();
            if (!isFinishing()) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode){
            case 2001:
                // For request 2001, the picked images are read from the shared holder rather than
                // from the result intent. Only the first image's path is passed to the edit
                // section.
                List<PostImage> selectPicList = PostReleaseContentMgr.params().getPostImageList();
                if (!CollectionUtils.isEmpty(selectPicList)) {
                    String path = selectPicList.get(0).getImagePath();
                    if (!TextUtils.isEmpty(path)) {
                        mFeedbackEditAdapter.updateImg(path);
                    }
                }
                break;
        }
    }

    //更新提交按钮状态
    public void updateSubmitText() {
        // Computes the same rule as the submit click. Examples: any selected tag gives true, and
        // the loop stops at the first one. No tag, custom selected with text gives true. No tag,
        // custom selected with empty text gives false. No tag and no custom selection gives false.
        boolean canSubmit = false;
        if (mFeedbackTagAdapter != null) {
            List<FeedbackTagItemBean> itemBeans = mFeedbackTagAdapter.getFeedbackTagItemBeanList();
            boolean hasTag = false;
            boolean hasCustom = false;
            if (itemBeans.size() > 0) {
                for (FeedbackTagItemBean itemBean : itemBeans) {
                    if (itemBean.getType() == 2) {
                        if (itemBean.isSelected()) {
                            hasTag = true;
                            break;
                        }
                    } else if (itemBean.getType() == 3) {
                        if (itemBean.isSelected()) {
                            hasCustom = true;
                        }
                    }
                }
            }
            if (!hasTag) {
                //没标签
                if (hasCustom) {
                    //选中自己写的原因, 有可能填写了原因
                    if (mFeedbackEditAdapter != null && !TextUtils.isEmpty(mFeedbackEditAdapter.getRateParamBean().getContent())) {
                        canSubmit = true;
                    }
                }
            } else {
                canSubmit = true;
            }
        }
        // Full alpha signals that submission is possible, and half alpha that it is not.
        if (canSubmit) {
            mSubmitContainer.setAlpha(1.0f);
        } else {
            mSubmitContainer.setAlpha(0.5f);
        }
    }
}
