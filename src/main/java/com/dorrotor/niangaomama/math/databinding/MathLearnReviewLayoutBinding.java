/*
 * Binds a layout whose root is a MathLearnRightReviewView holding two ImageViews, a downvote and
 * an upvote. inflate inflates the layout detached and passes the root to bind. bind looks up the
 * downvote view first and then the upvote view, and builds the binding only when both exist.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.math.learn.review.MathLearnRightReviewView;
import com.ralvavan.nicobox.R;

public final class MathLearnReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final MathLearnRightReviewView rootView;

  /**
   * Set only after bind finds it, so never null on a built instance; the same holds for
   * mathLearnReviewUpvote.
   */
  @NonNull
  public final ImageView mathLearnReviewDownvote;

  @NonNull
  public final ImageView mathLearnReviewUpvote;

  private MathLearnReviewLayoutBinding(@NonNull MathLearnRightReviewView rootView,
      @NonNull ImageView mathLearnReviewDownvote, @NonNull ImageView mathLearnReviewUpvote) {
    this.rootView = rootView;
    this.mathLearnReviewDownvote = mathLearnReviewDownvote;
    this.mathLearnReviewUpvote = mathLearnReviewUpvote;
  }

  @Override
  @NonNull
  public MathLearnRightReviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static MathLearnReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathLearnReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the custom root itself; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.math_learn_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathLearnReviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Downvote is checked first, so if both images are missing the exception names
      // math_learn_review_downvote.
      id = R.id.math_learn_review_downvote;
      ImageView mathLearnReviewDownvote = ViewBindings.findChildViewById(rootView, id);
      if (mathLearnReviewDownvote == null) {
        break missingId;
      }

      id = R.id.math_learn_review_upvote;
      ImageView mathLearnReviewUpvote = ViewBindings.findChildViewById(rootView, id);
      if (mathLearnReviewUpvote == null) {
        break missingId;
      }

      // The root must be a MathLearnRightReviewView, or this cast throws ClassCastException after
      // both lookups succeed.
      return new MathLearnReviewLayoutBinding((MathLearnRightReviewView) rootView,
          mathLearnReviewDownvote, mathLearnReviewUpvote);
    }
    // The id left by the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
