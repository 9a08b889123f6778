/*
 * Shows a full-width bottom dialog for picking a photo from the camera or the album and reports
 * the result to a listener. A Builder holds the layout id and the listener, and build() attaches
 * that Builder to a new dialog, which onCreateDialog reads to set its content. onCreateView then
 * finds the buttons in that content, wires them up, and creates a PhotoPickUtils whose callback
 * passes a Uri or a failure to the listener and closes the dialog. Camera and album taps first go
 * through PermissionPrivacyInformDialog: one outcome starts PhotoPickUtils, the other dismisses
 * the dialog and shows a toast. Three result launchers forward successful activity results back
 * into PhotoPickUtils, and the lifecycle overrides feed Sensors Analytics tracking.
 */
package com.dorrotor.base_lib.widget.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorrotor.base_lib.utils.ARouterUtils;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.PhotoPickUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PickPhotoDialog extends DialogFragment implements View.OnClickListener {
    private Dialog mDialog;
    private Button btnAlbum;
    private Button btnCamera;
    private PhotoPickUtils mPhotoPickUtils;
    /**
     * Set by Builder.build(). If it is null, the layout lookup in onCreateDialog throws inside its
     * try, so the dialog gets no content and no buttons are found.
     */
    private Builder builder;

    private Button btnClose;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = new Dialog(getActivity(), R.style.BaseShareDialog);
        try {
            // The content goes on the Dialog itself rather than being returned from onCreateView.
            // A layout failure is printed and leaves the dialog empty.
            mDialog.setContentView(builder.layoutId);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: initView looks up buttons in the content set by onCreateDialog, and
        // initListener needs those buttons. PhotoPickUtils must exist before any tap reaches it.
        initWindow();
        initView();
        initListener();
        initPhoto();
        // The Fragment default returns a view only for a layout id passed to its constructor, and
        // none is passed, so the dialog keeps its own content.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initWindow() {
        Window mWindow = mDialog.getWindow();
        if (mWindow != null) {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            mWindow.setAttributes(lp);
        }
    }

    private void initView() {
        btnAlbum = mDialog.findViewById(R.id.btn_album);
        btnCamera = mDialog.findViewById(R.id.btn_camera);
        btnClose = mDialog.findViewById(R.id.btn_close);
    }

    private void initListener() {
        // The listeners are set in order, so a layout without btn_camera throws on the first call
        // and leaves all three buttons inert. The exception is printed.
        try {
            btnCamera.setOnClickListener(this);
            btnAlbum.setOnClickListener(this);
            btnClose.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPhoto() {
        // A non-null Uri is reported as success and a null one as a fixed failure message, and the
        // dialog closes in both cases. If the Builder has no listener, the exception is printed
        // before closeDialog runs, so the dialog stays open.
        mPhotoPickUtils = new PhotoPickUtils(this, (file, uri) -> {
            try {
                if (uri != null) {
                    builder.getListener().doInSuccess(uri);
                } else {
                    builder.getListener().doInFail("图片获取失败");
                }
                closeDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_camera) {
            takePhotoPermissions();
        } else if (id == R.id.btn_album) {
            selectPhotoPermissions();
        } else if (id == R.id.btn_close) {
            closeDialog();
        }

        // Every tap is tracked, including one whose id matches no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    private void closeDialog() {
        dismissAllowingStateLoss();
    }

    public static class Builder {
        private PickPhotoListener listener;
        /**
         * A custom layout must use the ids btn_album, btn_camera and btn_close, because initView
         * looks buttons up only by those ids.
         */
        public int layoutId = R.layout.base_dialog_get_local_picture;

        public PickPhotoListener getListener() {
            return listener;
        }

        public Builder() {

        }

        public Builder setListener(PickPhotoListener mListener) {
            listener = mListener;
            return this;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * The dialog keeps a reference to this Builder, so calling setListener after build() still
         * changes the listener the dialog uses.
         */
        public PickPhotoDialog build() {
            PickPhotoDialog dialog = new PickPhotoDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }

    public Builder getBuilder() {
        return builder;
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public void dismissDialog() {
        // Unlike closeDialog, this returns early when the activity is destroyed or the dialog is
        // not showing.
        if (ActivityUtils.isDestroy(getActivity())) {
            return;
        }
        if (getDialog() != null && getDialog().isShowing()) {
            dismissAllowingStateLoss();
        }
    }

    private void takePhotoPermissions() {
        // The first callback starts the camera through PhotoPickUtils. The second dismisses the
        // dialog and shows a toast asking the user to enable camera permission in system settings.
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy("special_privacy_inform_for_camera",
                () -> mPhotoPickUtils.takePhoto() , () ->{

                    dismissDialog();
                    ToastUtils.toast("拍照需要打开相机权限，请到系统设置打开后再试~");
                });
    }

    private void selectPhotoPermissions() {
        // Works like takePhotoPermissions, keyed on image storage: the first callback opens the
        // album and the second dismisses with a storage-permission toast.
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy(
                "special_privacy_inform_for_image_storage",
                () -> mPhotoPickUtils.selectPhoto(),
                () ->{
                        dismissDialog();
                        ToastUtils.toast("打开相册需要打开存储权限，请到系统设置打开后再试~");
                });
    }

    /**
     * These are field initializers, so each launcher exists from construction. Only RESULT_OK is
     * forwarded; a cancelled result is ignored and leaves the dialog open.
     */
    public ActivityResultLauncher<Intent> takePhotoLauncher = ARouterUtils.Companion.createLauncher(this, result -> {
        if(result.getResultCode() == Activity.RESULT_OK) {
            mPhotoPickUtils.onTakePhotoResult();
        }
    });

    public ActivityResultLauncher<Intent> selectPhotoLauncher = ARouterUtils.Companion.createLauncher(this, result -> {
        if(result.getResultCode() == Activity.RESULT_OK) {
            // The returned Intent may carry the chosen image. It is passed to PhotoPickUtils
            // unchecked.
            mPhotoPickUtils.onSelectPhotoResult(result.getData());
        }
    });

    public ActivityResultLauncher<Intent> zoomPhotoLauncher = ARouterUtils.Companion.createLauncher(this, result -> {
        if(result.getResultCode() == Activity.RESULT_OK) {
            // Handles the result of the zoom step, again passing the returned Intent on only for
            // RESULT_OK.
            mPhotoPickUtils.onZoomPhotoResult(result.getData());
        }
    });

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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
