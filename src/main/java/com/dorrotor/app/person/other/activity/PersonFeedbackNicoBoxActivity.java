/*
 * A text-only feedback screen: the title bar's right-hand "提交" action posts the typed text to the
 * feedback service with no images. The action starts disabled in initView. The text watcher turns
 * it on when the field becomes non-empty and off when it empties, changing its color to match.
 * Success shows a toast and closes the screen; failure keeps the screen open and shows a toast
 * with the error.
 */
package com.dorrotor.app.person.other.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.AddFeedbackReqParams;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.KeyBordStateUtil;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.reactivex.disposables.Disposable;

public class PersonFeedbackNicoBoxActivity extends BaseActivity implements View.OnClickListener {
    private TitleBar tbTitle;
    private RelativeLayout rlFeedback;
    private EmojiconEditText ejetFeedback;
    public TextView tvFeedbackNum;

    private ImmersionBar mImmersionBar;

    /**
     * Empty text disables submit in onTextChanged, and afterTextChanged enables it once any
     * character is present. Example: deleting the last character disables it, and typing one
     * enables it again. The counter always shows the current length.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) {
                setSaveEnableStyle(false);
            }
            tvFeedbackNum.setText(String.valueOf(s.length()));
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 0) {
                setSaveEnableStyle(true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData and initListener, since both use the views it looks
        // up.
        setContentView(R.layout.person_activity_feedback_nicobox);
        initStatusBar();

        initView();
        initData();
        initListener();
    }

    private void initView() {
        tbTitle = findViewById(R.id.tb_person_feedback_titlebar);
        rlFeedback = findViewById(R.id.rl_person_feedback);
        ejetFeedback = findViewById(R.id.ejet_person_feedback);
        tvFeedbackNum = findViewById(R.id.tv_person_feedback_num);
        TextView tvPhoneLink = findViewById(R.id.phone_link);

        // The right-hand action stays disabled until text is entered.
        tbTitle.setRightClickZoneEnable(false);
        // LinkMovementMethod makes links inside the phone text clickable.
        tvPhoneLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initData() {
        tbTitle.setCenterStr("反馈和申诉");
        tbTitle.setLeftOneImg(R.drawable.base_arrow_l);
        tbTitle.setRightStr("提交");

        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                goBack();
            }

            // The right title action is the only way to submit on this screen.
            @Override
            public void onRightClick() {
                super.onRightClick();
                saveSignature();
            }
        });

        ejetFeedback.setHint("请描述您想要反馈的问题或建议（必填）");
        ejetFeedback.setHintTextColor(ContextCompat.getColor(this, R.color.base_CCCCCC));
        ejetFeedback.setTextColor(ContextCompat.getColor(this, R.color.base_222222));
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
        ejetFeedback.addTextChangedListener(mTextWatcher);

        rlFeedback.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;
    }

    /**
     * Enabling requires at least one character in the field. The disabled state turns off the
     * right click zone and greys its text.
     */
    public void setSaveEnableStyle(Boolean enable) {
        if (enable) {
            if (ejetFeedback.length() >= 1) {
                tbTitle.setRightClickZoneEnable(true);
                tbTitle.setRightTextColor(ContextCompat.getColor(this, R.color.base_blueGreen));
            }
        } else {
            tbTitle.setRightClickZoneEnable(false);
            tbTitle.setRightTextColor(ContextCompat.getColor(this, R.color.base_CCCCCC));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the feedback row is registered in initListener; clicking it focuses the field.
        // Every click is then passed to the analytics helper.
        if (v.getId() == R.id.rl_person_signature) {
            editSignature();

        } else if (v.getId() == R.id.rl_person_feedback) {
            editRequestFocus();

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void editRequestFocus() {
        ejetFeedback.requestFocus();
        ejetFeedback.requestFocusFromTouch();
    }

    /**
     * Makes the field focusable again and toggles the soft keyboard with HIDE_NOT_ALWAYS.
     */
    private void editSignature() {
        ejetFeedback.setFocusable(true);
        ejetFeedback.setFocusableInTouchMode(true);

        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Posts the user id and text with null for images while a loading dialog is shown. content is
     * null if the field returns no Editable. The tracking event is recorded first.
     */
    public void saveSignature() {
        Editable text = ejetFeedback.getText();

        String content = text != null ? text.toString() : null;
        Tracker.App.feedback(content, "");
        AddFeedbackReqParams params = new AddFeedbackReqParams(LoginUtils.getUserId(PersonFeedbackNicoBoxActivity.this), content, "", null);
        ProgressDialogUtil.startLoad(this, "反馈中");
        ServiceFactory.getServiceFactory().getFeedbackService().addFeedback(params)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<Boolean>("addFeedback") {
                    @Override
                    public void start(Disposable disposable) {

                    }

                    @Override
                    public void success(Boolean data) {
                        // The toast and finish happen before the loading dialog is stopped.
                        ToastUtils.toast("反馈成功");
                        goBack();

                        ProgressDialogUtil.stopLoad();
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
