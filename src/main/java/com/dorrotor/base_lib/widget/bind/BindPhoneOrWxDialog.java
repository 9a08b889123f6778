/*
 * Switches among five panels of one layout by their visibility: loading, the bind prompt, success,
 * failure and a result-failure panel. The stored style picks loading or the prompt, and it can be
 * set before the dialog is created because onCreate applies it. updateUI replaces either panel
 * with success or failure from the server's answer. Close and "know" buttons only dismiss, except
 * on success, where the listener also hears that the account did not change; switching account
 * dismisses and asks the listener to open the home page.
 */
package com.dorrotor.base_lib.widget.bind;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dorrotor.base_lib.databinding.BaseLoginDialogBindPhoneBinding;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.ralvavan.nicobox.R;

/**
 * Shows how a WeChat bind goes: loading, then bound ("related" accounts) or failed (the WeChat
 * account belongs to another user, who can be switched to).
 */
public class BindPhoneOrWxDialog extends Dialog {

    /** What the user chose in the dialog. */
    public interface BindClickListener {
        void bindWx();

        void openHomeMainPage();

        void openAddBabyInfoPage();

        void openAddBabyInfoPageAndSkipChangeAccount();

        void onAccountNotChange(boolean result);
    }

    /** Style 0: waiting for the bind. */
    public static final int STYLE_LOADING = 0;

    private BaseLoginDialogBindPhoneBinding binding;
    private BindClickListener listener;
    /**
     * Any value other than STYLE_LOADING shows the bind prompt.
     */
    private int style;

    public BindPhoneOrWxDialog(Context context) {
        super(context, R.style.BasicDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseLoginDialogBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View.OnClickListener close = v -> dismiss();
        binding.ivBindWxClose.setOnClickListener(close);
        binding.ivResultFailClose.setOnClickListener(close);
        binding.ivBindFailClose.setOnClickListener(close);
        binding.tvResultFailKnow.setOnClickListener(close);
        binding.tvBindFailKnow.setOnClickListener(close);
        binding.tvBindWx.setOnClickListener(v -> {
            if (listener != null) {
                listener.bindWx();
            }
        });
        binding.ivBindSuccessClose.setOnClickListener(v -> finishSuccess());
        binding.tvBindSuccessKnow.setOnClickListener(v -> finishSuccess());
        binding.tvBindFailChangeAccount.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.openHomeMainPage();
            }
        });
        // The stored style is applied after the buttons are wired, so showStyle called before show
        // still takes effect.
        show(style);
    }

    public void showStyle(int style) {
        this.style = style;
        // Before onCreate only the value is stored.
        if (binding != null) {
            show(style);
        }
    }

    public void setBindListener(BindClickListener listener, String fromType) {
        this.listener = listener;
    }

    /** Shows the bind's answer: bound, or taken by another account. */
    public void updateUI(BindResultRes res) {
        if (binding == null || res == null) {
            return;
        }
        // A merge counts as bound, just like a related account, and gets the success panel.
        boolean bound = res.isRelated() || res.isMerge();
        binding.llBindLoading.setVisibility(View.GONE);
        binding.llBindWechat.setVisibility(View.GONE);
        binding.llResultFail.setVisibility(View.GONE);
        // Exactly one of success and failure shows; loading, the prompt and result-failure are all
        // hidden.
        binding.llBindSuccess.setVisibility(bound ? View.VISIBLE : View.GONE);
        binding.llBindFail.setVisibility(bound ? View.GONE : View.VISIBLE);
        if (bound) {
            binding.tvBindSuccessName.setText(res.getMasterUserNickName());
        } else {
            // The failure panel shows the master user's and the auth-login user's nicknames side
            // by side.
            binding.tvBindFailChangeName.setText(res.getMasterUserNickName());
            binding.tvBindFailCurrentName.setText(res.getAuthLoginUserNickName());
        }
    }

    private void show(int style) {
        // show also hides success and failure, so showing a style again after updateUI goes back
        // to loading or the prompt.
        binding.llBindLoading.setVisibility(style == STYLE_LOADING ? View.VISIBLE : View.GONE);
        binding.llBindWechat.setVisibility(style == STYLE_LOADING ? View.GONE : View.VISIBLE);
        binding.llBindSuccess.setVisibility(View.GONE);
        binding.llBindFail.setVisibility(View.GONE);
        binding.llResultFail.setVisibility(View.GONE);
    }

    private void finishSuccess() {
        // Dismisses before notifying, so the listener runs with the dialog already gone.
        dismiss();
        if (listener != null) {
            listener.onAccountNotChange(true);
        }
    }
}
