/*
 * A full-screen dialog that shows one invitation text from a list at a time, lets the user step to
 * the next one, and copies the current one to the clipboard. setTextList, and optionally
 * invitationPosition, must be set before the view is created, because onCreateView builds the
 * adapter from the entry at that position. After recreation the list and position come back from
 * the saved state, but the listener does not. Each lifecycle callback also forwards to
 * FragmentTrackHelper for the analytics SDK's page tracking.
 */
package com.dorrotor.base_lib.widget.fissionshare;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrotor.base_lib.databinding.BaseDialogCopyInviteBinding;
import com.dorrotor.base_lib.utils.ClipboardMgr;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.Collections;

public class CopyInviteDialog extends DialogFragment {

    /**
     * These bundle keys save and restore the list and the current index across recreation.
     */
    private static final String KEY_INVITATION_LIST = "invitation_list";
    private static final String KEY_INVITATION_POSITION = "invitation_position";

    public ArrayList<String> invitationList;
    /**
     * This is the index of the displayed entry in invitationList; it defaults to 0 and must be
     * below the list size when the view is created.
     */
    public int invitationPosition;

    private BaseDialogCopyInviteBinding binding;
    private NormalTextViewAdapter textViewAdapter;
    private CopyInviteDialog.ChangeTextListener changeTextListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 设置dialog的背景色为透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Combined with the transparent background, MATCH_PARENT lets the dialog's own
                // layout cover the whole screen.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BaseDialogCopyInviteBinding.inflate(inflater, container, false);
        // Saved state is read only when no list was set beforehand, so a list given through
        // setTextList wins over the restored one.
        if (invitationList == null && savedInstanceState != null) {
            invitationList = savedInstanceState.getStringArrayList(KEY_INVITATION_LIST);
            invitationPosition = savedInstanceState.getInt(KEY_INVITATION_POSITION);
        }
        initData();
        initListener();
        return binding.getRoot();
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvRecyclerview.setLayoutManager(layoutManager);
        // get throws if the list is null or the position is out of range, and the adapter receives
        // only this single string.
        textViewAdapter = new NormalTextViewAdapter(getActivity(), invitationList.get(invitationPosition));
        binding.rvRecyclerview.setAdapter(textViewAdapter);
    }

    private void initListener() {
        binding.llChangeInvite.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                changeInvite();
            }
        });

        binding.tvCopyInvite.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // The copy is skipped when the list is empty or the position lies beyond its end.
                if (!CollectionUtils.isEmpty(invitationList)) {
                    if (invitationList.size() > invitationPosition) {
                        // The first callback shows a "copied" toast; the second asks the user to
                        // enable clipboard permission in system settings.
                        ClipboardMgr.getInstance().copyInfoToClipboard(requireContext(), invitationList.get(invitationPosition),
                                () -> ToastUtils.toast("复制邀请语成功"),
                                () -> ToastUtils.toast("请到设置-系统权限管理打开剪切板权限后再试~"));
                    }
                }

            }
        });

        binding.ivDialogCancel.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                dismiss();
            }
        });
    }

    public void changeInvite() {
        // The adapter exists only after onCreateView, so calls made before the view is built
        // change nothing.
        if (textViewAdapter == null) {
            return;
        }
        // The index wraps to the start, for example with three entries position 2 gives 3 >= 3 and
        // becomes 0, while position 0 becomes 1.
        invitationPosition = (invitationPosition + 1) >= invitationList.size() ? 0 : (invitationPosition + 1);
        // The adapter ignores an empty string, but the index still advances and the listener still
        // receives that empty text.
        textViewAdapter.changeTextView(invitationList.get(invitationPosition));
        // The listener set by setTextList is called on every change; it is not kept across recreation.
        if (changeTextListener != null) {
            changeTextListener.onTextChange(invitationList.get(invitationPosition));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list and position are stored so that onCreateView can rebuild the same entry after
        // recreation.
        outState.putStringArrayList(KEY_INVITATION_LIST, invitationList);
        outState.putInt(KEY_INVITATION_POSITION, invitationPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // The dim flag is set, but with an amount of zero the content behind the dialog is
                // not darkened.
                params.dimAmount = 0.0f;
                params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(params);
            }
        }
    }

    //------------------------ public section -------------------------
    public void setTextList(String[] textList, CopyInviteDialog.ChangeTextListener listener) {
        // This replaces any earlier list with a new one filled from the array, and leaves
        // invitationPosition unchanged.
        invitationList = new ArrayList<String>();
        Collections.addAll(invitationList, textList);
        this.changeTextListener = listener;
    }

    //------------------------ interface section --------------------------
    public interface ChangeTextListener {
        void onTextChange(String text);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This and the following overrides only pass visibility and pause/resume changes on to the
        // tracking helper.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
