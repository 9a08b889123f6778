/*
 * Holds typed references to the five required child views of the attention item layout, whose root
 * is a RelativeLayout. Instances are created through inflate, which delegates to bind. bind
 * resolves the children in declaration order and constructs the holder only when every one exists.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.FollowButton;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class PersonLayoutItemAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civPersonAttentionHeadPortraits;

  @NonNull
  public final ImageView ivTalentTag;

  @NonNull
  public final EmojiconTextView tvPersonAttentionName;

  @NonNull
  public final EmojiconTextView tvPersonBabyinfo;

  /**
   * Typed as the project's FollowButton widget, so a view of any other class under view_follow
   * makes bind fail with a ClassCastException.
   */
  @NonNull
  public final FollowButton viewFollow;

  private PersonLayoutItemAttentionBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civPersonAttentionHeadPortraits, @NonNull ImageView ivTalentTag,
      @NonNull EmojiconTextView tvPersonAttentionName, @NonNull EmojiconTextView tvPersonBabyinfo,
      @NonNull FollowButton viewFollow) {
    this.rootView = rootView;
    this.civPersonAttentionHeadPortraits = civPersonAttentionHeadPortraits;
    this.ivTalentTag = ivTalentTag;
    this.tvPersonAttentionName = tvPersonAttentionName;
    this.tvPersonBabyinfo = tvPersonBabyinfo;
    this.viewFollow = viewFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonLayoutItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonLayoutItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. attachToParent decides the attaching in the
    // next lines, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.person_layout_item_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonLayoutItemAttentionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order, so when several views are missing the exception reports only the
      // first, here civ_person_attention_head_portraits.
      id = R.id.civ_person_attention_head_portraits;
      CircleImageView civPersonAttentionHeadPortraits = ViewBindings.findChildViewById(rootView, id);
      if (civPersonAttentionHeadPortraits == null) {
        break missingId;
      }

      id = R.id.iv_talent_tag;
      ImageView ivTalentTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTalentTag == null) {
        break missingId;
      }

      id = R.id.tv_person_attention_name;
      EmojiconTextView tvPersonAttentionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAttentionName == null) {
        break missingId;
      }

      id = R.id.tv_person_babyinfo;
      EmojiconTextView tvPersonBabyinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonBabyinfo == null) {
        break missingId;
      }

      id = R.id.view_follow;
      FollowButton viewFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewFollow == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded. The root is cast to RelativeLayout, so
      // a layout with another root type fails here.
      return new PersonLayoutItemAttentionBinding((RelativeLayout) rootView,
          civPersonAttentionHeadPortraits, ivTalentTag, tvPersonAttentionName, tvPersonBabyinfo,
          viewFollow);
    }
    // id still holds the lookup that failed, and its resource name is appended to the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
