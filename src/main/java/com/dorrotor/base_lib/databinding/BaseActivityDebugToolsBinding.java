/*
 * Gives typed access to the controls of the debug tools layout: three buttons, three check boxes,
 * three edit texts, three RelativeLayout rows, four text views and an included title bar. inflate
 * builds the RelativeLayout tree and passes it to bind. bind checks seventeen IDs in a fixed order
 * and throws on the first one that is absent. The title bar is exposed as its own
 * BaseWidgetViewTitleBinding rather than as a plain view. All fields are final and set once by the
 * private constructor, which only bind reaches.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseActivityDebugToolsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFetchIpConfirm;

  @NonNull
  public final Button btnJumpMicroPage;

  @NonNull
  public final CheckBox cbArouterLog;

  @NonNull
  public final CheckBox cbOkhttpLog;

  @NonNull
  public final CheckBox cbSensorsDataLog;

  @NonNull
  public final Button clearRenewDialog;

  @NonNull
  public final EditText editCourseId;

  @NonNull
  public final EditText etFetchIp;

  @NonNull
  public final EditText etJumpMicroPage;

  @NonNull
  public final RelativeLayout rlEnv;

  @NonNull
  public final RelativeLayout rlFetchIp;

  @NonNull
  public final RelativeLayout rlUserId;

  /**
   * Holds a nested binding, not a View. Its root is the view found under tb_person_setting_title.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding tbPersonSettingTitle;

  @NonNull
  public final TextView tvEnv;

  @NonNull
  public final TextView tvFetchIpTitle;

  @NonNull
  public final TextView tvJumpMicroPage;

  @NonNull
  public final TextView tvUserId;

  /**
   * Parameters follow the field order and the argument order in bind. Swapping two arguments of
   * the same type, such as two of the three Buttons, would still compile but would wire the wrong
   * views.
   */
  private BaseActivityDebugToolsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFetchIpConfirm, @NonNull Button btnJumpMicroPage,
      @NonNull CheckBox cbArouterLog, @NonNull CheckBox cbOkhttpLog,
      @NonNull CheckBox cbSensorsDataLog, @NonNull Button clearRenewDialog,
      @NonNull EditText editCourseId, @NonNull EditText etFetchIp, @NonNull EditText etJumpMicroPage,
      @NonNull RelativeLayout rlEnv, @NonNull RelativeLayout rlFetchIp,
      @NonNull RelativeLayout rlUserId, @NonNull BaseWidgetViewTitleBinding tbPersonSettingTitle,
      @NonNull TextView tvEnv, @NonNull TextView tvFetchIpTitle, @NonNull TextView tvJumpMicroPage,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.btnFetchIpConfirm = btnFetchIpConfirm;
    this.btnJumpMicroPage = btnJumpMicroPage;
    this.cbArouterLog = cbArouterLog;
    this.cbOkhttpLog = cbOkhttpLog;
    this.cbSensorsDataLog = cbSensorsDataLog;
    this.clearRenewDialog = clearRenewDialog;
    this.editCourseId = editCourseId;
    this.etFetchIp = etFetchIp;
    this.etJumpMicroPage = etJumpMicroPage;
    this.rlEnv = rlEnv;
    this.rlFetchIp = rlFetchIp;
    this.rlUserId = rlUserId;
    this.tbPersonSettingTitle = tbPersonSettingTitle;
    this.tvEnv = tvEnv;
    this.tvFetchIpTitle = tvFetchIpTitle;
    this.tvJumpMicroPage = tvJumpMicroPage;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityDebugToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityDebugToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and the addView below attaches
    // the root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_activity_debug_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityDebugToolsBinding bind(@NonNull View rootView) {
    // id holds the ID looked up last, so a missing view can be reported by name.
    int id;
    missingId: {
      // IDs are checked in this order, so when several views are missing, btn_fetch_ip_confirm,
      // the earliest in the list, is the one reported.
      id = R.id.btn_fetch_ip_confirm;
      Button btnFetchIpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnFetchIpConfirm == null) {
        break missingId;
      }

      id = R.id.btn_jump_micro_page;
      Button btnJumpMicroPage = ViewBindings.findChildViewById(rootView, id);
      if (btnJumpMicroPage == null) {
        break missingId;
      }

      id = R.id.cb_arouter_log;
      CheckBox cbArouterLog = ViewBindings.findChildViewById(rootView, id);
      if (cbArouterLog == null) {
        break missingId;
      }

      id = R.id.cb_okhttp_log;
      CheckBox cbOkhttpLog = ViewBindings.findChildViewById(rootView, id);
      if (cbOkhttpLog == null) {
        break missingId;
      }

      id = R.id.cb_sensors_data_log;
      CheckBox cbSensorsDataLog = ViewBindings.findChildViewById(rootView, id);
      if (cbSensorsDataLog == null) {
        break missingId;
      }

      id = R.id.clear_renew_dialog;
      Button clearRenewDialog = ViewBindings.findChildViewById(rootView, id);
      if (clearRenewDialog == null) {
        break missingId;
      }

      id = R.id.edit_courseId;
      EditText editCourseId = ViewBindings.findChildViewById(rootView, id);
      if (editCourseId == null) {
        break missingId;
      }

      id = R.id.et_fetch_ip;
      EditText etFetchIp = ViewBindings.findChildViewById(rootView, id);
      if (etFetchIp == null) {
        break missingId;
      }

      id = R.id.et_jump_micro_page;
      EditText etJumpMicroPage = ViewBindings.findChildViewById(rootView, id);
      if (etJumpMicroPage == null) {
        break missingId;
      }

      id = R.id.rl_env;
      RelativeLayout rlEnv = ViewBindings.findChildViewById(rootView, id);
      if (rlEnv == null) {
        break missingId;
      }

      id = R.id.rl_fetch_ip;
      RelativeLayout rlFetchIp = ViewBindings.findChildViewById(rootView, id);
      if (rlFetchIp == null) {
        break missingId;
      }

      id = R.id.rl_user_id;
      RelativeLayout rlUserId = ViewBindings.findChildViewById(rootView, id);
      if (rlUserId == null) {
        break missingId;
      }

      id = R.id.tb_person_setting_title;
      // Looked up as a plain View because it is handed whole to the nested binding, which finds
      // its own children.
      View tbPersonSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbPersonSettingTitle == null) {
        break missingId;
      }
      // The nested bind runs before tv_env and the later IDs are checked, so any exception it
      // throws surfaces ahead of a missing tv_env.
      BaseWidgetViewTitleBinding viewBinding_tbPersonSettingTitle = BaseWidgetViewTitleBinding.bind(tbPersonSettingTitle);

      id = R.id.tv_env;
      TextView tvEnv = ViewBindings.findChildViewById(rootView, id);
      if (tvEnv == null) {
        break missingId;
      }

      id = R.id.tv_fetch_ip_title;
      TextView tvFetchIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchIpTitle == null) {
        break missingId;
      }

      id = R.id.tv_jump_micro_page;
      TextView tvJumpMicroPage = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpMicroPage == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The nested binding, not the raw view, goes in for the title. The RelativeLayout cast on
      // the root runs only after all seventeen lookups succeed, and a root of another type throws
      // ClassCastException.
      return new BaseActivityDebugToolsBinding((RelativeLayout) rootView, btnFetchIpConfirm,
          btnJumpMicroPage, cbArouterLog, cbOkhttpLog, cbSensorsDataLog, clearRenewDialog,
          editCourseId, etFetchIp, etJumpMicroPage, rlEnv, rlFetchIp, rlUserId,
          viewBinding_tbPersonSettingTitle, tvEnv, tvFetchIpTitle, tvJumpMicroPage, tvUserId);
    }
    // Reached only through a break, with id holding the ID that was absent. getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
