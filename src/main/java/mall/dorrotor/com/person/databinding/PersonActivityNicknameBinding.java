/*
 * Binds the nickname editing screen's views to typed fields, with the included title bar held as
 * its own binding. Callers either inflate the layout or pass an existing view to bind. bind looks
 * up four required IDs in order, wraps the title bar view in a BaseWidgetViewTitleBinding, and
 * throws naming the first ID that is absent.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public final class PersonActivityNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiconEditText ejetPersonNickname;

  @NonNull
  public final ImageView ivPersonNicknameCancel;

  @NonNull
  public final RelativeLayout rlPersonNickname;

  /**
   * A nested binding for the included title bar, so callers reach its views through this object
   * rather than through a view field.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding tbPersonNicknameTitlebar;

  private PersonActivityNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiconEditText ejetPersonNickname, @NonNull ImageView ivPersonNicknameCancel,
      @NonNull RelativeLayout rlPersonNickname,
      @NonNull BaseWidgetViewTitleBinding tbPersonNicknameTitlebar) {
    this.rootView = rootView;
    this.ejetPersonNickname = ejetPersonNickname;
    this.ivPersonNicknameCancel = ivPersonNicknameCancel;
    this.rlPersonNickname = rlPersonNickname;
    this.tbPersonNicknameTitlebar = tbPersonNicknameTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so the root takes layout params from parent; addView
    // then attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.person_activity_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityNicknameBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, which is the one reported if the labeled block is left
    // through a break.
    int id;
    missingId: {
      id = R.id.ejet_person_nickname;
      EmojiconEditText ejetPersonNickname = ViewBindings.findChildViewById(rootView, id);
      if (ejetPersonNickname == null) {
        break missingId;
      }

      id = R.id.iv_person_nickname_cancel;
      ImageView ivPersonNicknameCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonNicknameCancel == null) {
        break missingId;
      }

      id = R.id.rl_person_nickname;
      RelativeLayout rlPersonNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonNickname == null) {
        break missingId;
      }

      id = R.id.tb_person_nickname_titlebar;
      View tbPersonNicknameTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (tbPersonNicknameTitlebar == null) {
        break missingId;
      }
      // Runs only after the title bar view was found, since a null view would already have broken
      // out above.
      BaseWidgetViewTitleBinding binding_tbPersonNicknameTitlebar = BaseWidgetViewTitleBinding.bind(tbPersonNicknameTitlebar);

      // The root cast requires the layout's root to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new PersonActivityNicknameBinding((LinearLayout) rootView, ejetPersonNickname,
          ivPersonNicknameCancel, rlPersonNickname, binding_tbPersonNicknameTitlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
