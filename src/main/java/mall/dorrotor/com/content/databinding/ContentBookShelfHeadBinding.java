/*
 * Binds a title bar header layout: a RelativeLayout root with back and share containers, a share
 * icon, a tag image, a subscribe label and an emoji-capable title. bind collects five children by
 * id and reuses the root itself as relTitleBar, so the binding exposes six child views plus the
 * root. Any missing child stops the binding with an exception that names it. Callers get views
 * only through this binding, so the layout ids and view types here must match the layout file.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ContentBookShelfHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backContainer;

  @NonNull
  public final ImageView baseDistributionTagText;

  @NonNull
  public final ImageView ivTitleBarShare;

  @NonNull
  public final RelativeLayout relTitleBar;

  @NonNull
  public final RelativeLayout shareContainer;

  @NonNull
  public final TextView tvTitleBarSubscribe;

  @NonNull
  public final EmojiconTextView tvTitleBarTitle;

  private ContentBookShelfHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backContainer, @NonNull ImageView baseDistributionTagText,
      @NonNull ImageView ivTitleBarShare, @NonNull RelativeLayout relTitleBar,
      @NonNull RelativeLayout shareContainer, @NonNull TextView tvTitleBarSubscribe,
      @NonNull EmojiconTextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.baseDistributionTagText = baseDistributionTagText;
    this.ivTitleBarShare = ivTitleBarShare;
    this.relTitleBar = relTitleBar;
    this.shareContainer = shareContainer;
    this.tvTitleBarSubscribe = tvTitleBarSubscribe;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBookShelfHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBookShelfHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attach is false. The view is
    // added afterwards, and only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.content_book_shelf_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBookShelfHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the fields, and each stores its id before searching. The first
      // null result breaks out with id still naming it. For example, a missing share_container
      // leaves id at R.id.share_container, so the title lookups never run.
      id = R.id.back_container;
      RelativeLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.base_distribution_tag_text;
      ImageView baseDistributionTagText = ViewBindings.findChildViewById(rootView, id);
      if (baseDistributionTagText == null) {
        break missingId;
      }

      id = R.id.iv_titleBar_share;
      ImageView ivTitleBarShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarShare == null) {
        break missingId;
      }

      // relTitleBar is the root view itself, so it is cast and not searched for; getRoot() and
      // relTitleBar return the same object. No id is set in this step, so it cannot be the one
      // reported as missing.
      RelativeLayout relTitleBar = (RelativeLayout) rootView;

      id = R.id.share_container;
      RelativeLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.tv_titleBar_subscribe;
      TextView tvTitleBarSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_titleBar_title;
      EmojiconTextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as relTitleBar; a root that is
      // not a RelativeLayout throws ClassCastException at the casts.
      return new ContentBookShelfHeadBinding((RelativeLayout) rootView, backContainer,
          baseDistributionTagText, ivTitleBarShare, relTitleBar, shareContainer,
          tvTitleBarSubscribe, tvTitleBarTitle);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
