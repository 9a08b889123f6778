/*
 * Gives typed access to the views of the person_activity_setting layout so that callers need no id
 * lookups of their own. An instance comes from inflate, which builds the view tree and hands its
 * root to bind, or from bind directly when the tree already exists. bind finds every exposed child
 * by id in a fixed order and stops at the first one it cannot find, throwing an error that names
 * that id. The private constructor runs only after every lookup succeeds, so each field of a
 * returned instance is non-null. The title bar is held as a nested binding rather than as a bare
 * view.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

/**
 * All fields are final and set once by the private constructor, and only bind calls it, so an
 * instance cannot exist with a view missing.
 */
public final class PersonActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSwitchLearnOldVersion;

  @NonNull
  public final Button btnSwitchPersonNightMode;

  @NonNull
  public final ImageView ivPersonFragmentMeComponentPhoneBindStatus;

  @NonNull
  public final ImageView ivPersonFragmentMeComponentWechatBindStatus;

  /**
   * Holds a TextView, not an image view, matching the type used for this id in bind, so code that
   * updates it must use text methods.
   */
  @NonNull
  public final TextView ivSettingCashSize;

  @NonNull
  public final ImageView ivSettingCleanCash;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llPersonLogout;

  @NonNull
  public final LinearLayout llQuestionnaire;

  @NonNull
  public final LinearLayout llSwitchRecommend;

  @NonNull
  public final LinearLayout llSystemPermission;

  @NonNull
  public final LinearLayout llUserTerminate;

  @NonNull
  public final RelativeLayout rlDebugTools;

  @NonNull
  public final RelativeLayout rlLearnOldVersion;

  @NonNull
  public final RelativeLayout rlLiveList;

  @NonNull
  public final RelativeLayout rlPersonAboutUs;

  @NonNull
  public final RelativeLayout rlPersonAddressManager;

  @NonNull
  public final RelativeLayout rlPersonBindType;

  @NonNull
  public final RelativeLayout rlPersonCleanCash;

  @NonNull
  public final RelativeLayout rlPersonCollectList;

  @NonNull
  public final RelativeLayout rlPersonEditInfo;

  @NonNull
  public final RelativeLayout rlPersonNightMode;

  @NonNull
  public final RelativeLayout rlPersonPermissionList;

  @NonNull
  public final RelativeLayout rlPersonRealName;

  @NonNull
  public final RelativeLayout rlPersonShareList;

  @NonNull
  public final RelativeLayout rlPrivacySimple;

  /**
   * This is the binding of the included title bar, not a view; it is built from the view found
   * under tb_person_setting_title, and its own fields reach the views inside that bar.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding tbPersonSettingTitle;

  @NonNull
  public final TextView tvCopyUserId;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private so that instances come only from bind after every reference has been checked. Many
   * parameters share a type, so the argument order in bind must match this list exactly, because a
   * swap would still compile.
   */
  private PersonActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSwitchLearnOldVersion, @NonNull Button btnSwitchPersonNightMode,
      @NonNull ImageView ivPersonFragmentMeComponentPhoneBindStatus,
      @NonNull ImageView ivPersonFragmentMeComponentWechatBindStatus,
      @NonNull TextView ivSettingCashSize, @NonNull ImageView ivSettingCleanCash,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llNotification,
      @NonNull LinearLayout llPersonLogout, @NonNull LinearLayout llQuestionnaire,
      @NonNull LinearLayout llSwitchRecommend, @NonNull LinearLayout llSystemPermission,
      @NonNull LinearLayout llUserTerminate, @NonNull RelativeLayout rlDebugTools,
      @NonNull RelativeLayout rlLearnOldVersion, @NonNull RelativeLayout rlLiveList,
      @NonNull RelativeLayout rlPersonAboutUs, @NonNull RelativeLayout rlPersonAddressManager,
      @NonNull RelativeLayout rlPersonBindType, @NonNull RelativeLayout rlPersonCleanCash,
      @NonNull RelativeLayout rlPersonCollectList, @NonNull RelativeLayout rlPersonEditInfo,
      @NonNull RelativeLayout rlPersonNightMode, @NonNull RelativeLayout rlPersonPermissionList,
      @NonNull RelativeLayout rlPersonRealName, @NonNull RelativeLayout rlPersonShareList,
      @NonNull RelativeLayout rlPrivacySimple, @NonNull BaseWidgetViewTitleBinding tbPersonSettingTitle,
      @NonNull TextView tvCopyUserId, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.btnSwitchLearnOldVersion = btnSwitchLearnOldVersion;
    this.btnSwitchPersonNightMode = btnSwitchPersonNightMode;
    this.ivPersonFragmentMeComponentPhoneBindStatus = ivPersonFragmentMeComponentPhoneBindStatus;
    this.ivPersonFragmentMeComponentWechatBindStatus = ivPersonFragmentMeComponentWechatBindStatus;
    this.ivSettingCashSize = ivSettingCashSize;
    this.ivSettingCleanCash = ivSettingCleanCash;
    this.llFeedback = llFeedback;
    this.llNotification = llNotification;
    this.llPersonLogout = llPersonLogout;
    this.llQuestionnaire = llQuestionnaire;
    this.llSwitchRecommend = llSwitchRecommend;
    this.llSystemPermission = llSystemPermission;
    this.llUserTerminate = llUserTerminate;
    this.rlDebugTools = rlDebugTools;
    this.rlLearnOldVersion = rlLearnOldVersion;
    this.rlLiveList = rlLiveList;
    this.rlPersonAboutUs = rlPersonAboutUs;
    this.rlPersonAddressManager = rlPersonAddressManager;
    this.rlPersonBindType = rlPersonBindType;
    this.rlPersonCleanCash = rlPersonCleanCash;
    this.rlPersonCollectList = rlPersonCollectList;
    this.rlPersonEditInfo = rlPersonEditInfo;
    this.rlPersonNightMode = rlPersonNightMode;
    this.rlPersonPermissionList = rlPersonPermissionList;
    this.rlPersonRealName = rlPersonRealName;
    this.rlPersonShareList = rlPersonShareList;
    this.rlPrivacySimple = rlPrivacySimple;
    this.tbPersonSettingTitle = tbPersonSettingTitle;
    this.tvCopyUserId = tvCopyUserId;
    this.tvUserId = tvUserId;
  }

  /**
   * Returns the same root on every call; nothing is inflated or looked up again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PersonActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so that it can build layout parameters that fit that
   * container. attachToRoot stays false because attaching there would make inflate return parent
   * instead of the new root, and bind needs the new root. Attaching, when asked for, is done by
   * addView afterwards.
   */
  @NonNull
  public static PersonActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if an id is missing the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any existing tree whose root is a ConstraintLayout holding all the listed ids. Lookups
   * search beneath rootView by id, so the views may be nested at any depth.
   */
  @NonNull
  public static PersonActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call while id still holds
    // the id that failed. For example, if ll_feedback is absent, the six lookups before it
    // succeed, id ends as R.id.ll_feedback, and the error names that resource.
    missingId: {
      // Lookups run in field order and only the first missing id is reported. If two ids are
      // absent, the second appears in an error only once the first has been added to the layout.
      id = R.id.btn_switch_learn_old_version;
      Button btnSwitchLearnOldVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLearnOldVersion == null) {
        break missingId;
      }

      id = R.id.btn_switch_person_night_mode;
      Button btnSwitchPersonNightMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchPersonNightMode == null) {
        break missingId;
      }

      id = R.id.iv_person_fragment_me_component_phone_bind_status;
      ImageView ivPersonFragmentMeComponentPhoneBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonFragmentMeComponentPhoneBindStatus == null) {
        break missingId;
      }

      id = R.id.iv_person_fragment_me_component_wechat_bind_status;
      ImageView ivPersonFragmentMeComponentWechatBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonFragmentMeComponentWechatBindStatus == null) {
        break missingId;
      }

      id = R.id.iv_setting_cash_size;
      // The generic lookup takes its type from the variable, so a view of an incompatible type
      // under this id throws ClassCastException on this line instead of the missing-view error.
      TextView ivSettingCashSize = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingCashSize == null) {
        break missingId;
      }

      id = R.id.iv_setting_clean_cash;
      ImageView ivSettingCleanCash = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingCleanCash == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_person_logout;
      LinearLayout llPersonLogout = ViewBindings.findChildViewById(rootView, id);
      if (llPersonLogout == null) {
        break missingId;
      }

      id = R.id.ll_questionnaire;
      LinearLayout llQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionnaire == null) {
        break missingId;
      }

      id = R.id.ll_switch_recommend;
      LinearLayout llSwitchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchRecommend == null) {
        break missingId;
      }

      id = R.id.ll_system_permission;
      LinearLayout llSystemPermission = ViewBindings.findChildViewById(rootView, id);
      if (llSystemPermission == null) {
        break missingId;
      }

      id = R.id.ll_user_terminate;
      LinearLayout llUserTerminate = ViewBindings.findChildViewById(rootView, id);
      if (llUserTerminate == null) {
        break missingId;
      }

      id = R.id.rl_debug_tools;
      RelativeLayout rlDebugTools = ViewBindings.findChildViewById(rootView, id);
      if (rlDebugTools == null) {
        break missingId;
      }

      id = R.id.rl_learn_old_version;
      RelativeLayout rlLearnOldVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlLearnOldVersion == null) {
        break missingId;
      }

      id = R.id.rl_live_list;
      RelativeLayout rlLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveList == null) {
        break missingId;
      }

      id = R.id.rl_person_about_us;
      RelativeLayout rlPersonAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_person_address_manager;
      RelativeLayout rlPersonAddressManager = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonAddressManager == null) {
        break missingId;
      }

      id = R.id.rl_person_bind_type;
      RelativeLayout rlPersonBindType = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonBindType == null) {
        break missingId;
      }

      id = R.id.rl_person_clean_cash;
      RelativeLayout rlPersonCleanCash = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonCleanCash == null) {
        break missingId;
      }

      id = R.id.rl_person_collect_list;
      RelativeLayout rlPersonCollectList = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonCollectList == null) {
        break missingId;
      }

      id = R.id.rl_person_edit_info;
      RelativeLayout rlPersonEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonEditInfo == null) {
        break missingId;
      }

      id = R.id.rl_person_night_mode;
      RelativeLayout rlPersonNightMode = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonNightMode == null) {
        break missingId;
      }

      id = R.id.rl_person_permission_list;
      RelativeLayout rlPersonPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonPermissionList == null) {
        break missingId;
      }

      id = R.id.rl_person_real_name;
      RelativeLayout rlPersonRealName = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonRealName == null) {
        break missingId;
      }

      id = R.id.rl_person_share_list;
      RelativeLayout rlPersonShareList = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonShareList == null) {
        break missingId;
      }

      id = R.id.rl_privacy_simple;
      RelativeLayout rlPrivacySimple = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacySimple == null) {
        break missingId;
      }

      id = R.id.tb_person_setting_title;
      // Found as a plain View because only its presence is checked here; the views inside it are
      // resolved by the nested bind on the next step.
      View tbPersonSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbPersonSettingTitle == null) {
        break missingId;
      }
      // The nested bind runs before tv_copy_user_id and tv_user_id are looked up, so its own
      // checks apply at this point in the sequence.
      BaseWidgetViewTitleBinding binding_tbPersonSettingTitle = BaseWidgetViewTitleBinding.bind(tbPersonSettingTitle);

      id = R.id.tv_copy_user_id;
      TextView tvCopyUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast still requires the layout
      // root to be a ConstraintLayout; otherwise it throws ClassCastException even though every
      // child exists.
      return new PersonActivitySettingBinding((ConstraintLayout) rootView,
          btnSwitchLearnOldVersion, btnSwitchPersonNightMode,
          ivPersonFragmentMeComponentPhoneBindStatus,
          ivPersonFragmentMeComponentWechatBindStatus, ivSettingCashSize, ivSettingCleanCash,
          llFeedback, llNotification, llPersonLogout, llQuestionnaire, llSwitchRecommend,
          llSystemPermission, llUserTerminate, rlDebugTools, rlLearnOldVersion, rlLiveList,
          rlPersonAboutUs, rlPersonAddressManager, rlPersonBindType, rlPersonCleanCash,
          rlPersonCollectList, rlPersonEditInfo, rlPersonNightMode, rlPersonPermissionList,
          rlPersonRealName, rlPersonShareList, rlPrivacySimple, binding_tbPersonSettingTitle,
          tvCopyUserId, tvUserId);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable; it throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so a caller that wants to recover
    // must catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
