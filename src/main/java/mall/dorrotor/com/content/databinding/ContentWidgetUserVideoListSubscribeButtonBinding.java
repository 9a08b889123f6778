/*
 * Wraps an inflated subscribe-button layout so callers reach its subscribe TextView and
 * unsubscribe RelativeLayout through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind finds each required child by resource ID and either builds the
 * binding or throws, naming the first ID it could not find. The layout root is held privately and
 * handed out by getRoot.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentWidgetUserVideoListSubscribeButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubscribeWidgetSubscribeButton;

  @NonNull
  public final RelativeLayout rlUnsubscribeWidgetSubscribeButton;

  private ContentWidgetUserVideoListSubscribeButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubscribeWidgetSubscribeButton,
      @NonNull RelativeLayout rlUnsubscribeWidgetSubscribeButton) {
    this.rootView = rootView;
    this.btnSubscribeWidgetSubscribeButton = btnSubscribeWidgetSubscribeButton;
    this.rlUnsubscribeWidgetSubscribeButton = rlUnsubscribeWidgetSubscribeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWidgetUserVideoListSubscribeButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWidgetUserVideoListSubscribeButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params suited to the
    // parent's type without attaching. Attaching happens separately below, so when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.content_widget_user_video_list_subscribe_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWidgetUserVideoListSubscribeButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // at the first missing view.
    missingId: {
      id = R.id.btn_subscribe_widget_subscribe_button;
      TextView btnSubscribeWidgetSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeWidgetSubscribeButton == null) {
        break missingId;
      }

      id = R.id.rl_unsubscribe_widget_subscribe_button;
      RelativeLayout rlUnsubscribeWidgetSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (rlUnsubscribeWidgetSubscribeButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ContentWidgetUserVideoListSubscribeButtonBinding((RelativeLayout) rootView,
          btnSubscribeWidgetSubscribeButton, rlUnsubscribeWidgetSubscribeButton);
    }
    // For example, if the subscribe TextView is found but the unsubscribe layout is not, this
    // resolves the name of rl_unsubscribe_widget_subscribe_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
