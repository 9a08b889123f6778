/*
 * Screen for editing the user's self-introduction. onCreate reads the current text from the
 * "introduction" intent extra, sets up the title bar and the emoji-capable editor, then attaches a
 * watcher that shows a live character count and caps input at 50 characters. The title bar's right
 * "完成" action sends the editor text through EditUserInfoModel. On success it posts three events so
 * other screens pick up the new introduction, then closes; on failure it shows the returned
 * message and stays open. The left action closes without saving.
 */
package com.dorrotor.app.person.other.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrotor.app.person.other.activity.event.PersonMirrorActivityRefreshHead;
import com.dorrotor.app.person.other.model.EditUserInfoModel;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.baby.PersonEditInformationActivityRefreshAll;
import com.dorrotor.base_lib.event.person.PersonInfoChangedEvent;
import com.dorrotor.base_lib.net.req.EditUserInfoReqParams;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class PersonSignatureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Text passed in by the caller; null or empty leaves the editor blank so the hint shows.
     */
    private String introduction;

    private TitleBar tbTitle;
    public EmojiconEditText ejet_person_signature;
    public TextView tvSignatureNum;
    /**
     * Last text read by saveSignature; it is both what gets sent and what the success callback
     * publishes, so it is read before the request is built.
     */
    public String signature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_signature);

        introduction = this.getIntent().getStringExtra("introduction");

        // initData and initListener use the views that initView looks up, so initView runs first.
        // The watcher is attached only after initData prefills the text, so the prefill neither
        // updates the counter nor runs the 50-character check.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        tbTitle = (TitleBar) findViewById(R.id.tb_person_signature_titlebar);

        ejet_person_signature = (EmojiconEditText) findViewById(R.id.ejet_person_signature);
        tvSignatureNum = (TextView) findViewById(R.id.tv_person_signature_num);

    }

    private void initData() {
        tbTitle.setCenterStr("个性签名");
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
        tbTitle.setRightClickZoneEnable(true);

        tbTitle.setRightTextColor(ContextCompat.getColor(this, R.color.base_blueGreen));


        ejet_person_signature.setHint("介绍下自己吧");
        ejet_person_signature.setHintTextColor(ContextCompat.getColor(this, R.color.base_CCCCCC));
        ejet_person_signature.setTextColor(ContextCompat.getColor(this, R.color.base_222222));

        // Only non-empty text is prefilled, and the caret moves to its end so typing continues
        // after the existing introduction.
        if (!TextUtils.isEmpty(introduction)) {
            ejet_person_signature.setText(introduction);
            Editable signatureText = ejet_person_signature.getText();
            if (signatureText!=null) {
                ejet_person_signature.setSelection(signatureText.length());
            }
        }
    }

    /**
     * onTextChanged keeps the latest full text in temp, and afterTextChanged, which runs once the
     * edit is applied, checks that text against the limit.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
            int editStart = ejet_person_signature.getSelectionStart();
            int editEnd = ejet_person_signature.getSelectionEnd();
            // The count is in Java chars, so a character outside the basic plane, such as many
            // emoji, counts as two.
            tvSignatureNum.setText(String.valueOf(temp.length()));

            // Over the limit, the watcher deletes from the character before the selection start
            // through the selection end. For example, 51 chars with the caret at 51 gives
            // delete(50, 51), which drops the last typed character, and the caret goes back to 50,
            // clamped to the new length. setText runs the watcher again on the shortened text,
            // which refreshes the counter.
            if (temp.length() > 50) {
                ToastUtils.toast("你输入的字数已经超过了限制！", ToastUtils.NO_BOTTOM_TAB);
                s.delete(editStart - 1, editEnd);
                ejet_person_signature.setText(s);
                ejet_person_signature.setSelection(Math.min(editStart - 1, ejet_person_signature.length()));
            }
        }
    };

    private void initListener() {
        ejet_person_signature.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Every click, whatever its view, is also passed to the Sensors Data auto-track helper
        // after the handling.
        if (v.getId() == R.id.rl_person_signature) {
            editSignature();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The editor is made focusable again before the keyboard is toggled, so the keyboard has a
     * target. Toggling hides the keyboard if it is already showing.
     */
    private void editSignature() {
        ejet_person_signature.setFocusable(true);
        ejet_person_signature.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void saveSignature() {
        Editable signatureText = ejet_person_signature.getText();
        // If getText returns null, signature keeps its previous value, which is null before any
        // save. An empty editor sends an empty string.
        if (signatureText != null) {
            signature = signatureText.toString();
        }
        EditUserInfoModel model = new EditUserInfoModel();

        EditUserInfoReqParams reqParams = new EditUserInfoReqParams();
        reqParams.setIntroduction(signature);
        // On success the change event carrying the new text and the two refresh events are all
        // posted before finish. On failure the server message is shown and the screen stays open,
        // so the user can retry.
        model.editPersonalInfo(reqParams, new EditUserInfoModel.EditUserInfoListener() {
            @Override
            public void doInSuccess() {
                ToastUtils.toast("保存成功", ToastUtils.NO_BOTTOM_TAB);
                PersonInfoChangedEvent signatureChangedEvent = new PersonInfoChangedEvent(1);
                signatureChangedEvent.setIntroduction(signature);
                EventBusX.post(signatureChangedEvent);
                EventBusX.post(new PersonMirrorActivityRefreshHead());
                EventBusX.post(new PersonEditInformationActivityRefreshAll());
                finish();
            }

            @Override
            public void doInFail(String errorMessage) {
                ToastUtils.toast(errorMessage, ToastUtils.NO_BOTTOM_TAB);
            }
        });
    }

    public void goBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mTextWatcher = null;
    }
}
