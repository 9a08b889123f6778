/*
 * Lets the user edit their nickname, starting from the "nickName" intent extra. The title bar's
 * right-hand "完成" action and the clear icon are enabled only while the field holds text, and a
 * TextWatcher keeps that state in step with each edit. Saving trims the text, rejects an empty
 * name or one longer than 15 characters, and sends it through EditUserInfoModel. On success the
 * name is stored locally, a sticky change event and two refresh events are posted, and the screen
 * closes.
 */
package com.dorrotor.app.person.other.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dorrotor.app.person.other.activity.event.PersonMirrorActivityRefreshHead;
import com.dorrotor.app.person.other.model.EditUserInfoModel;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.baby.PersonEditInformationActivityRefreshAll;
import com.dorrotor.base_lib.event.person.PersonInfoChangedEvent;
import com.dorrotor.base_lib.net.req.EditUserInfoReqParams;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * 昵称编辑页
 */
public class PersonNicknameActivity extends BaseActivity implements View.OnClickListener {
    public  EmojiconEditText ejet_person_nickname;
    /**
     * Trimmed text from the most recent save attempt; the success callback reads it to publish and
     * store the new name.
     */
    public  String nickName;
    private TitleBar tbTitle;
    private ImageView ivCancel;

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.person_activity_nickname);

        initView();
        initData();
        initListener();
    }

    private void initView() {
        tbTitle = findViewById(R.id.tb_person_nickname_titlebar);
        ejet_person_nickname = findViewById(R.id.ejet_person_nickname);
        ivCancel = findViewById(R.id.iv_person_nickname_cancel);
    }

    private void initData() {
        String nickName_str = getIntent().getStringExtra("nickName");
        tbTitle.setCenterStr("昵称");
        tbTitle.setLeftOneImg(R.drawable.base_arrow_l);
        tbTitle.setRightStr("完成");
        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener(){
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                goBack();
            }

            @Override
            public void onRightClick() {
                super.onRightClick();
                saveSignature();
            }
        });
        // A missing or empty extra leaves the field blank with a hint and starts with saving
        // disabled.
        if (null == nickName_str || 0 == nickName_str.length()) {
            ejet_person_nickname.setHint("请输入昵称");
            ejet_person_nickname.setHintTextColor(ContextCompat.getColor(this,R.color.base_CCCCCC));
            ejet_person_nickname.setTextColor(ContextCompat.getColor(this,R.color.base_222222));
            setSaveEnableStyle(false);
        } else {
            ejet_person_nickname.setText(nickName_str);
            ejet_person_nickname.setTextColor(ContextCompat.getColor(this,R.color.base_222222));
            setSaveEnableStyle(true);
            // Places the cursor after the prefilled name so typing continues at the end.
            etMoveLast(ejet_person_nickname);
        }
    }

    private void initListener() {
        ejet_person_nickname.addTextChangedListener(mTextWatcher);
        ivCancel.setOnClickListener(this);
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Disables saving as soon as the field is emptied. Text made only of spaces passes
            // neither check here nor in afterTextChanged, so the previous state remains; for
            // example, "  " has length 2 but trims to length 0.
            if (charSequence.length() == 0) {
                setSaveEnableStyle(false);
            }
            // Moves the cursor to the end only when the change reaches the end of the text, so
            // edits made in the middle keep their cursor position.
            if (start + count >= charSequence.length()) {
                etMoveLast(ejet_person_nickname);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any non-blank text enables saving. Blank but non-empty text is left to
            // saveSignature, which trims it and rejects it as empty.
            if (editable.toString().trim().length() > 0) {
                setSaveEnableStyle(true);
            }
            else if(editable.length() == 0) {
                setSaveEnableStyle(false);
            }
        }
    };

    /**
     * Enabling also requires at least one character in the field, while disabling always applies.
     */
    public void setSaveEnableStyle(Boolean isEnable) {
        if (isEnable == true) {
            if (ejet_person_nickname.length() >= 1) {
                tbTitle.setRightClickZoneEnable(true);
                tbTitle.setRightTextColor(ContextCompat.getColor(this,R.color.base_blueGreen));
                ivCancel.setVisibility(View.VISIBLE);
            }
        } else {
            tbTitle.setRightClickZoneEnable(false);
            tbTitle.setRightTextColor(ContextCompat.getColor(this,R.color.base_CCCCCC));
            ivCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_person_signature) {
            editSignature();
        } else if (id == R.id.iv_person_nickname_cancel) {
            cancelNickName();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void cancelNickName() {
        // Clearing the text fires the watcher, which disables saving and hides this icon.
        ejet_person_nickname.setText("");
    }

    private void editSignature() {
        ejet_person_nickname.setFocusable(true);
        ejet_person_nickname.setFocusableInTouchMode(true);
        //切换软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput opens the keyboard when it is hidden and hides it when it is shown.
        inputMethodManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void saveSignature() {

        Editable editable = ejet_person_nickname.getText();
        if (editable != null) {
            // If the field returns no Editable, nickName keeps whatever it held before.
            nickName = editable.toString().trim();
        }

        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.toast("昵称不能为空", ToastUtils.NO_BOTTOM_TAB);
        } else if (nickName.length() > 15) {
            ToastUtils.toast("昵称长度不能超过15个字哦~", ToastUtils.NO_BOTTOM_TAB);
        } else {
            EditUserInfoModel editUserInfoModel = new EditUserInfoModel();
            EditUserInfoReqParams editUserInfoReqParams = new EditUserInfoReqParams();
            editUserInfoReqParams.setUserName(nickName);
            editUserInfoModel.editPersonalInfo(editUserInfoReqParams, new EditUserInfoModel.EditUserInfoListener() {
                @Override
                public void doInSuccess() {
                    ToastUtils.toast("保存成功", ToastUtils.NO_BOTTOM_TAB);
                    PersonInfoChangedEvent event = new PersonInfoChangedEvent(2);
                    event.setNickName(nickName);
                    // Sticky posting keeps the event on the bus, so subscribers that register
                    // later still receive the new nickname.
                    EventBusX.postSticky(event);
                    // The local copy is updated before the refresh events are posted.
                    LoginUtils.saveUserNickname(PersonNicknameActivity.this,nickName);
                    //通知PersonMirror刷新
                    EventBusX.post(new PersonMirrorActivityRefreshHead());
                    // 通知PersonEditInfo刷新
                    EventBusX.post(new PersonEditInformationActivityRefreshAll());
                    finish();
                }

                @Override
                public void doInFail(String errorMsg) {
                    ToastUtils.toast(errorMsg, ToastUtils.NO_BOTTOM_TAB);
                }
            });
        }
    }

    public void goBack() {
        finish();
    }

    /**
     * 将光标移动到最后
     */
    public void etMoveLast(EditText editText) {
        // Uses the current text length, so the cursor ends up after the last character.
        editText.setSelection(editText.getText().length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mTextWatcher = null;
    }

}
