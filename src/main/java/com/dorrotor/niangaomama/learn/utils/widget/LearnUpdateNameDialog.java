/*
 * DialogFragment for editing a name. newInstance stores the starting name in a field and in the
 * arguments bundle, so onCreateDialog can restore it from the arguments when a recreated fragment
 * has an empty field. onCreateDialog inflates the layout, wires the views and returns the base
 * Dialog holding it. Confirm and cancel only call the OnClickListener given to setOnClickListener;
 * neither closes the dialog, so the listener decides when to dismiss. Both dismiss paths hide the
 * keyboard first, and the remaining lifecycle overrides only forward to FragmentTrackHelper for
 * analytics.
 */
package com.dorrotor.niangaomama.learn.utils.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.dorrotor.base_lib.base.rx.SimpleRxObserverAdapter;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public class LearnUpdateNameDialog extends DialogFragment {

    /**
     * Not kept in the arguments, so after recreation it is null until set again, and confirm and
     * cancel then do nothing.
     */
    private OnClickListener onClickListener;

    /**
     * onPositive receives the field's text exactly as typed, with no trimming or length check
     * here.
     */
    public interface OnClickListener {
        void onNegative();

        void onPositive(String name);
    }

    private View view;
    private String babyName;


    private EditText etName;
    public ImageView ivClear;

    public static LearnUpdateNameDialog newInstance(String babyName) {
        LearnUpdateNameDialog    pickDialog = new LearnUpdateNameDialog();
        pickDialog.babyName = babyName;
        Bundle args = new Bundle();
        args.putString("babyName", babyName);
        pickDialog.setArguments(args);
        return pickDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        view = LayoutInflater.from(getContext()).inflate(R.layout.learn_widget_update_name_dialog, null);
        // The field is empty after the system recreates the fragment, so the name is read back
        // from the arguments saved in newInstance.
        if (babyName == null && getArguments() != null) {
            babyName = getArguments().getString("babyName");
        }
        initView();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(null);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the input and buttons stay
        // on screen.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    private void initView() {
        // Guards the view lookups below, which need the inflated layout.
        if (view == null) return;

        etName = view.findViewById(R.id.et_name_learn_widget_update_name_dialog);
        ivClear = view.findViewById(R.id.iv_clear_learn_widget_update_name_dialog);
        TextView btnNegative   = view.findViewById(R.id.tv_cancel_learn_widget_update_name_dialog);
        Button   btnPositive = view.findViewById(R.id.btn_confirm_learn_widget_update_name_dialog);

        etName.setText(babyName);
        // The cursor goes to the end of the name but never past index 10; for example, a
        // 14-character name puts it after the 10th character.
        etName.setSelection(Math.min(babyName.length(), 10));

        // Clearing the text fires the watcher below, which then hides ivClear.
        RxHelper.clickViews(()-> etName.setText(""),ivClear);
        RxHelper.clickViews(() -> {
            if(onClickListener != null) {
                onClickListener.onNegative();
            }
        } ,btnNegative);

        RxHelper.clickViews(() -> {
            if(onClickListener != null) {
                onClickListener.onPositive(etName.getText().toString());
            }
        } ,btnPositive);

        // Each after-change event is mapped to the text length: "" gives 0 and hides ivClear,
        // "Amy" gives 3 and shows it. RxBinding also emits the current text when subscribed, so
        // the icon matches the starting name at once.
        RxTextView.afterTextChangeEvents(etName)
                .map((event)-> {
                    Editable editable = event.editable();
                    if (editable == null) {
                        return 0;
                    } else {
                        return editable.toString().length();
                    }
                })
                .subscribe(new SimpleRxObserverAdapter<Integer>(etName.getContext(), toString()+etName.getId()) {
                    @Override
                    public void success(Integer integer) {
                        ivClear.setVisibility(integer > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void dismissAllowingStateLoss() {
        // The keyboard is hidden before super so etName's window token is still attached when it
        // is used.
        hideSoft();
        super.dismissAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        hideSoft();
        super.dismiss();
    }

    /**
     * Needs etName, so it relies on onCreateDialog having run before any dismiss.
     */
    private void hideSoft() {
        Context context = getContext();
        if (context != null) {
            InputMethodManager inputMgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMgr.hideSoftInputFromWindow(etName.getWindowToken(), 0);
        }
    }

    public void setOnClickListener(OnClickListener listener){
        this.onClickListener = listener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
