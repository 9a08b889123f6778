/*
 * Binds the article list item layout to eleven public view fields, with the root LinearLayout
 * stored both as rootView and as the container field. inflate creates the view tree from the
 * layout resource and delegates to bind. bind checks the required children one at a time in a
 * fixed order and stops at the first id with no matching view. The holder cannot change once
 * built, so callers read and update the views through these fields instead of repeating lookups.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class PersonLayoutItemArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civItemPersonArticleImageview;

  @NonNull
  public final ImageView ivItemPersonArticleLike;

  @NonNull
  public final ImageView ivItemPersonArticlePhoto;

  @NonNull
  public final LinearLayout llItemPersonArticleAuthor;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llItemPersonArticleContainer;

  @NonNull
  public final LinearLayout llItemPersonArticleIsarticle;

  @NonNull
  public final LinearLayout llItemPersonArticleLike;

  @NonNull
  public final EmojiconTextView tvItemPersonArticle;

  @NonNull
  public final TextView tvItemPersonArticleLikenum;

  @NonNull
  public final EmojiconTextView tvItemPersonArticleName;

  @NonNull
  public final EmojiconTextView tvItemPersonArticleTitle;

  private PersonLayoutItemArticleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civItemPersonArticleImageview,
      @NonNull ImageView ivItemPersonArticleLike, @NonNull ImageView ivItemPersonArticlePhoto,
      @NonNull LinearLayout llItemPersonArticleAuthor,
      @NonNull LinearLayout llItemPersonArticleContainer,
      @NonNull LinearLayout llItemPersonArticleIsarticle,
      @NonNull LinearLayout llItemPersonArticleLike,
      @NonNull EmojiconTextView tvItemPersonArticle,
      @NonNull TextView tvItemPersonArticleLikenum,
      @NonNull EmojiconTextView tvItemPersonArticleName,
      @NonNull EmojiconTextView tvItemPersonArticleTitle) {
    this.rootView = rootView;
    this.civItemPersonArticleImageview = civItemPersonArticleImageview;
    this.ivItemPersonArticleLike = ivItemPersonArticleLike;
    this.ivItemPersonArticlePhoto = ivItemPersonArticlePhoto;
    this.llItemPersonArticleAuthor = llItemPersonArticleAuthor;
    this.llItemPersonArticleContainer = llItemPersonArticleContainer;
    this.llItemPersonArticleIsarticle = llItemPersonArticleIsarticle;
    this.llItemPersonArticleLike = llItemPersonArticleLike;
    this.tvItemPersonArticle = tvItemPersonArticle;
    this.tvItemPersonArticleLikenum = tvItemPersonArticleLikenum;
    this.tvItemPersonArticleName = tvItemPersonArticleName;
    this.tvItemPersonArticleTitle = tvItemPersonArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonLayoutItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonLayoutItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below attaches instead, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.person_layout_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonLayoutItemArticleBinding bind(@NonNull View rootView) {
    // id tracks the resource being checked. Each failed lookup jumps out of the labeled block with
    // id still set, so the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.civ_item_person_article_imageview;
      // findChildViewById returns null when no child carries the id; the type comes from the
      // assignment, so a view of another class under this id fails with a ClassCastException.
      CircleImageView civItemPersonArticleImageview = ViewBindings.findChildViewById(rootView, id);
      if (civItemPersonArticleImageview == null) {
        break missingId;
      }

      id = R.id.iv_item_person_article_like;
      ImageView ivItemPersonArticleLike = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPersonArticleLike == null) {
        break missingId;
      }

      id = R.id.iv_item_person_article_photo;
      ImageView ivItemPersonArticlePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPersonArticlePhoto == null) {
        break missingId;
      }

      id = R.id.ll_item_person_article_author;
      LinearLayout llItemPersonArticleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llItemPersonArticleAuthor == null) {
        break missingId;
      }

      // The container needs no lookup since it is the root. This line sits between lookups without
      // changing id, so a later miss still reports the right resource.
      LinearLayout llItemPersonArticleContainer = (LinearLayout) rootView;

      id = R.id.ll_item_person_article_isarticle;
      LinearLayout llItemPersonArticleIsarticle = ViewBindings.findChildViewById(rootView, id);
      if (llItemPersonArticleIsarticle == null) {
        break missingId;
      }

      id = R.id.ll_item_person_article_like;
      LinearLayout llItemPersonArticleLike = ViewBindings.findChildViewById(rootView, id);
      if (llItemPersonArticleLike == null) {
        break missingId;
      }

      id = R.id.tv_item_person_article;
      EmojiconTextView tvItemPersonArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPersonArticle == null) {
        break missingId;
      }

      id = R.id.tv_item_person_article_likenum;
      TextView tvItemPersonArticleLikenum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPersonArticleLikenum == null) {
        break missingId;
      }

      id = R.id.tv_item_person_article_name;
      EmojiconTextView tvItemPersonArticleName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPersonArticleName == null) {
        break missingId;
      }

      id = R.id.tv_item_person_article_title;
      EmojiconTextView tvItemPersonArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPersonArticleTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llItemPersonArticleContainer, so
      // both fields refer to one view.
      return new PersonLayoutItemArticleBinding((LinearLayout) rootView,
          civItemPersonArticleImageview, ivItemPersonArticleLike, ivItemPersonArticlePhoto,
          llItemPersonArticleAuthor, llItemPersonArticleContainer, llItemPersonArticleIsarticle,
          llItemPersonArticleLike, tvItemPersonArticle, tvItemPersonArticleLikenum,
          tvItemPersonArticleName, tvItemPersonArticleTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry; a
    // missing title view, for example, yields a name ending in id/tv_item_person_article_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
