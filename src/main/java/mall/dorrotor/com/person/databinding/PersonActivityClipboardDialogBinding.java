/*
 * Binds the person_activity_clipboard_dialog layout, whose root is a FrameLayout, to two buttons
 * and a title text view. inflate hands the inflated root to bind, which checks the three ids in
 * order and throws, naming the first one that is missing.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonActivityClipboardDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNotClose;

  @NonNull
  public final Button btnStillClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the only caller. The two Button parameters are adjacent and share a type, so the
   * argument order in bind must match or the fields swap without any error.
   */
  private PersonActivityClipboardDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnNotClose, @NonNull Button btnStillClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNotClose = btnNotClose;
    this.btnStillClose = btnStillClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityClipboardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityClipboardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the returned view is the layout root and
    // not the parent. addView attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.person_activity_clipboard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityClipboardDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If btn_still_close is absent, id holds R.id.btn_still_close when the break fires, and
    // tv_title is never looked up.
    missingId: {
      id = R.id.btn_not_close;
      Button btnNotClose = ViewBindings.findChildViewById(rootView, id);
      if (btnNotClose == null) {
        break missingId;
      }

      id = R.id.btn_still_close;
      Button btnStillClose = ViewBindings.findChildViewById(rootView, id);
      if (btnStillClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a FrameLayout.
      return new PersonActivityClipboardDialogBinding((FrameLayout) rootView, btnNotClose,
          btnStillClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
