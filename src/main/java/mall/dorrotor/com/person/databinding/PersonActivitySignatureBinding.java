/*
 * Gives typed access to the views of person_activity_signature: an EmojiconEditText, the
 * RelativeLayout rl_person_signature, the title bar as a nested binding, and the TextView
 * tv_person_signature_num. inflate builds the tree and passes its root to bind. bind checks the
 * four ids in order and either returns an instance with every field non-null or throws, naming the
 * first id it could not find. The layout root must be a LinearLayout.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public final class PersonActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EmojiconEditText, so that class's own methods are available without a cast.
   */
  @NonNull
  public final EmojiconEditText ejetPersonSignature;

  @NonNull
  public final RelativeLayout rlPersonSignature;

  /**
   * A binding of the included title bar rather than a view; the bar's inner views are reached
   * through its fields.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding tbPersonSignatureTitlebar;

  @NonNull
  public final TextView tvPersonSignatureNum;

  private PersonActivitySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiconEditText ejetPersonSignature, @NonNull RelativeLayout rlPersonSignature,
      @NonNull BaseWidgetViewTitleBinding tbPersonSignatureTitlebar,
      @NonNull TextView tvPersonSignatureNum) {
    this.rootView = rootView;
    this.ejetPersonSignature = ejetPersonSignature;
    this.rlPersonSignature = rlPersonSignature;
    this.tbPersonSignatureTitlebar = tbPersonSignatureTitlebar;
    this.tvPersonSignatureNum = tvPersonSignatureNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, and not parent, is what bind receives;
    // parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.person_activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivitySignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // If ejet_person_signature is present but rl_person_signature is absent, the break leaves id
    // at R.id.rl_person_signature and the message names that id.
    missingId: {
      id = R.id.ejet_person_signature;
      EmojiconEditText ejetPersonSignature = ViewBindings.findChildViewById(rootView, id);
      if (ejetPersonSignature == null) {
        break missingId;
      }

      id = R.id.rl_person_signature;
      RelativeLayout rlPersonSignature = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonSignature == null) {
        break missingId;
      }

      id = R.id.tb_person_signature_titlebar;
      View tbPersonSignatureTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (tbPersonSignatureTitlebar == null) {
        break missingId;
      }
      // The nested bind resolves the title bar's own views before tv_person_signature_num is
      // checked.
      BaseWidgetViewTitleBinding binding_tbPersonSignatureTitlebar = BaseWidgetViewTitleBinding.bind(tbPersonSignatureTitlebar);

      id = R.id.tv_person_signature_num;
      TextView tvPersonSignatureNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonSignatureNum == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is of another type,
      // even when all four children were found.
      return new PersonActivitySignatureBinding((LinearLayout) rootView, ejetPersonSignature,
          rlPersonSignature, binding_tbPersonSignatureTitlebar, tvPersonSignatureNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
