/*
 * Binds the row layout person_collect_know_item, whose root is an ExLinearLayout. bind finds
 * dashLineView, an RCImageView, an inner ExLinearLayout and three text views by id. It exposes the
 * root twice: as the private rootView returned by getRoot and as the public llContainer. A missing
 * id stops bind with an exception naming it, and a successful call returns an instance with every
 * field non-null.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class PersonCollectKnowItemBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final View dashLineView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ExLinearLayout llBookContainer;

  /**
   * The same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ExLinearLayout llContainer;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final EmojiconTextView tvSubtitle;

  @NonNull
  public final EmojiconTextView tvTitle;

  private PersonCollectKnowItemBinding(@NonNull ExLinearLayout rootView,
      @NonNull View dashLineView, @NonNull RCImageView ivImg,
      @NonNull ExLinearLayout llBookContainer, @NonNull ExLinearLayout llContainer,
      @NonNull TextView tvBookName, @NonNull EmojiconTextView tvSubtitle,
      @NonNull EmojiconTextView tvTitle) {
    this.rootView = rootView;
    this.dashLineView = dashLineView;
    this.ivImg = ivImg;
    this.llBookContainer = llBookContainer;
    this.llContainer = llContainer;
    this.tvBookName = tvBookName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonCollectKnowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonCollectKnowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row take that container's layout parameters without being attached.
    // bind always receives the row's own root.
    View root = inflater.inflate(R.layout.person_collect_know_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCollectKnowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Declared as a plain View, so a view of any type under this id is accepted.
      id = R.id.dashLineView;
      View dashLineView = ViewBindings.findChildViewById(rootView, id);
      if (dashLineView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_book_container;
      ExLinearLayout llBookContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBookContainer == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast directly with no lookup and no null check.
      // A root that is not an ExLinearLayout fails here with ClassCastException, before
      // tv_book_name is checked.
      ExLinearLayout llContainer = (ExLinearLayout) rootView;

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      EmojiconTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EmojiconTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so the first and fifth arguments are
      // one object.
      return new PersonCollectKnowItemBinding((ExLinearLayout) rootView, dashLineView, ivImg,
          llBookContainer, llContainer, tvBookName, tvSubtitle, tvTitle);
    }
    // Reached only through a break with id holding the lookup that failed; getResourceName gives
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
