/*
 * Lets the user write feedback text and attach images, then posts both to the feedback service.
 * Images live in the shared PostReleaseContentMgr params, which are cleared when the screen opens.
 * The adapter shows them and keeps a map from each image path to its uploaded URL or a
 * "load"/"fail" marker. The gallery is opened with request code 2001, and its result only reloads
 * the shared list. Submitting needs at least 10 characters of text, collects the usable URLs from
 * the map, and asks the user before sending if any image is unfinished.
 */
package com.dorrotor.app.person.other.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.app.person.other.adapter.PersonFeedbackImgAdapter;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.AddFeedbackReqParams;
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr;
import com.dorrotor.base_lib.service.post.PostReleaseParams;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.KeyBordStateUtil;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.dorrotor.base_lib.utils.FilterClickListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mall.dorrotor.com.person.databinding.PersonActivityFeedbackBinding;

public class PersonFeedbackActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Equals 10 × 1024 × 1024 = 10,485,760, passed to the gallery route next to the number 5.
     */
    private static final long TEN_MB = 10 * 1024 * 1024;

    public PersonActivityFeedbackBinding binding;
    private TitleBar tbTitle;
    private ImmersionBar mImmersionBar;
    private PersonFeedbackImgAdapter imageAdapter;

    /**
     * Recomputes the submit state and the character counter on every edit; the 10-character
     * threshold matches the check in setSaveEnableStyle. Example: typing the tenth character
     * enables the button and shows "10".
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setSaveEnableStyle(s.length() >= 10);
            binding.tvPersonFeedbackNum.setText(String.valueOf(s.length()));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated before any init call, since each of them reads views
        // through it.
        binding = PersonActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initStatusBar();

        // Order matters: initView looks up tbTitle, which initData then configures, so calling
        // initData first would find a null title bar.
        initView();
        initAdapter();
        initData();
        initListener();

    }

    private void initAdapter() {
        // Clears the shared post content so images from an earlier use of the manager do not show
        // up here. The adapter then gets the params' image list, which onDelImage, checkImgUrls
        // and handleImageResult read again through params().
        PostReleaseContentMgr.getInstance().clear();
        PostReleaseParams params = PostReleaseContentMgr.params();
        imageAdapter = new PersonFeedbackImgAdapter(PersonFeedbackActivity.this, params.getPostImageList());
        // The callbacks expect a return value, so each lambda returns null after doing its work.
        imageAdapter.setOnAddImgClickListener(() -> {
            skipToGallery();
            return null;
        });

        imageAdapter.setOnDelImgListener(postImage -> {
            onDelImage(postImage);
            return null;
        });

        // Lays the images out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PersonFeedbackActivity.this, 4);
        binding.rvImg.setLayoutManager(gridLayoutManager);
        binding.rvImg.setAdapter(imageAdapter);
    }

    /**
     * 删除
     */
    private void onDelImage(PostImage image) {
        // Removes the image from the shared list and refreshes the grid. It also drops the image's
        // upload entry from the map, so checkImgUrls no longer sees its URL or marker.
        List<PostImage> imageList = PostReleaseContentMgr.params().getPostImageList();
        imageList.remove(image);

        if (imageAdapter != null) {
            imageAdapter.setImageList(imageList);
            imageAdapter.notifyDataSetChanged();
            if (imageAdapter.getImgHashMap() != null) {
                imageAdapter.getImgHashMap().remove(image.getImagePath());
            }
        }
    }

    private void skipToGallery() {
        // The gallery opens only once the storage privacy check passes; otherwise a toast asks for
        // storage permission. Request code 2001 is the one onActivityResult checks.
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy("special_privacy_inform_for_image_storage",
                () -> ARouterEx.Post.skipToSeriesPostGallery(5, TEN_MB).navigation(PersonFeedbackActivity.this, 2001),
                () -> ToastUtils.toast("上传图片需要存储权限，请到系统设置打开存储权限后再试~"));
    }

    private void initView() {
        binding.tvFeedback.getPaint().setFakeBoldText(true);
        binding.tvImg.getPaint().setFakeBoldText(true);
        binding.btnSubmit.getPaint().setFakeBoldText(true);
        // Submit starts disabled until the text watcher reports 10 or more characters.
        binding.btnSubmit.setEnabled(false);
        tbTitle = findViewById(R.id.tb_person_feedback_titlebar);

        // LinkMovementMethod makes links inside the phone text clickable.
        binding.phoneLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initData() {
        tbTitle.setCenterStr("投诉建议");
        tbTitle.setBottomDividerVisible(View.GONE);
        tbTitle.setLeftOneImg(R.drawable.base_arrow_l);

        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                goBack();
            }
        });

        // The submit click goes through checkImgUrls, which decides which image URLs, if any, are
        // sent.
        binding.btnSubmit.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                checkImgUrls();
            }
        });

        binding.ejetPersonFeedback.setHint("请描述您想要反馈的问题和建议（10个字以上）");
        binding.ejetPersonFeedback.setHintTextColor(ContextCompat.getColor(this, R.color.base_999999));
        binding.ejetPersonFeedback.setTextColor(ContextCompat.getColor(this, R.color.base_222222));
    }

    /**
     * Builds the URL list in the order of the shared image list, looking up each path in the
     * adapter's map; entries that are missing, "load" or "fail" set anyErr and are left out.
     * Example: three images mapped to url1, "load" and url3 give anyErr = true and imgList [url1,
     * url3], and the continue dialog submits those two if the user confirms. With no adapter, a
     * null or empty map, or a null image list, it submits null as the image list.
     */
    public void checkImgUrls() {
        List<String> imgList = new ArrayList<>();

        if (imageAdapter != null) {
            Map<String, String> imgHashMap = imageAdapter.getImgHashMap();
            List<PostImage> imageList = PostReleaseContentMgr.params().getPostImageList();
            if (imgHashMap != null && imgHashMap.size() > 0 && imageList != null) {
                boolean anyErr = false;
                for (int i = 0; i < imageList.size(); i++) {
                    String url = imgHashMap.get(imageList.get(i).getImagePath());

                    if (url == null || url.equals("load") || url.equals("fail")) {
                        anyErr = true;
                    } else {
                        imgList.add(url);
                    }
                }

                if (!anyErr) {
                    saveSignature(imgList);
                } else {
                    new PersonFeedbackContinueDialog(this,
                            () -> {
                                saveSignature(imgList);
                                return null;
                            }
                    ).show();
                }
            } else {
                saveSignature(null);
            }
        } else {
            saveSignature(null);
        }
    }

    /**
     * Sets a transparent status bar with dark icons; any exception is only printed, so the screen
     * still opens.
     */
    private void initStatusBar() {
        try {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
            mImmersionBar.transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        binding.ejetPersonFeedback.addTextChangedListener(mTextWatcher);

        binding.rlPersonFeedback.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches the request code used in skipToGallery. handleImageResult reads the shared
        // params rather than the Intent, and resultCode is not checked.
        if (requestCode == 2001) {
            handleImageResult();
        }
    }

    private void handleImageResult() {
        // 刷新数据
        PostReleaseParams params = PostReleaseContentMgr.params();
        if (imageAdapter != null) {
            imageAdapter.setImageList(params.getPostImageList());
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;
    }

    /**
     * Enabling also requires at least 10 characters in the field, so a true argument alone is not
     * enough. Disabling dims the button to 30% opacity.
     */
    public void setSaveEnableStyle(Boolean enable) {
        if (enable) {
            if (binding.ejetPersonFeedback.length() >= 10) {
                binding.btnSubmit.setEnabled(true);
                binding.btnSubmit.setAlpha(1f);
            }
        } else {
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.3f);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the feedback row is registered in initListener; clicking it focuses the field.
        // Every click, whichever branch runs, is then passed to the analytics helper.
        if (v.getId() == R.id.rl_person_signature) {
            editSignature();

        } else if (v.getId() == R.id.rl_person_feedback) {
            editRequestFocus();

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void editRequestFocus() {
        binding.ejetPersonFeedback.requestFocus();
        binding.ejetPersonFeedback.requestFocusFromTouch();
    }

    /**
     * Makes the field focusable again and toggles the soft keyboard with HIDE_NOT_ALWAYS.
     */
    private void editSignature() {
        binding.ejetPersonFeedback.setFocusable(true);
        binding.ejetPersonFeedback.setFocusableInTouchMode(true);

        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Sends the user id, the text and the given URL list, which is null when no images are sent,
     * while a loading dialog is shown. content is null if the field returns no Editable. The
     * tracking event is recorded before the request starts.
     */
    private void saveSignature(List<String> imgList) {
        Editable text = binding.ejetPersonFeedback.getText();
        String content = text != null ? text.toString() : null;
        Tracker.App.feedback(content, "");
        AddFeedbackReqParams params = new AddFeedbackReqParams(LoginUtils.getUserId(PersonFeedbackActivity.this), content, "", imgList);
        ProgressDialogUtil.startLoad(this, "反馈中");
        ServiceFactory.getServiceFactory().getFeedbackService().addFeedback(params)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<Boolean>("addFeedback") {
                    @Override
                    public void start(Disposable disposable) {

                    }

                    @Override
                    public void success(Boolean data) {
                        // The loading dialog closes before the confirmation dialog opens; that
                        // dialog's callback leaves the screen.
                        ProgressDialogUtil.stopLoad();

                        new PersonFeedbackSubmitDialog(PersonFeedbackActivity.this,
                                () -> {
                                    goBack();
                                    return null;
                                }
                        ).show();

                    }

                    @Override
                    public void fail(Throwable e) {
                        ProgressDialogUtil.stopLoad();
                        // A ServerException shows its own message; any other failure shows the
                        // generic text.
                        String msg = "提交反馈失败";
                        if (e instanceof ServerException) {
                            msg = e.getMessage();
                        }
                        ToastUtils.toast(msg);
                    }
                });
    }

    /**
     * Hides the keyboard through the title bar's window before finishing the activity.
     */
    public void goBack() {
        KeyBordStateUtil.hideSoftInputFromWindow(this, tbTitle);
        finish();
    }

}
