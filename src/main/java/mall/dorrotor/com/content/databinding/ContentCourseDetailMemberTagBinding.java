/*
 * Binds the content_course_detail_member_tag layout, a LinearLayout root holding two TextViews
 * that are looked up by id. inflate produces the root and passes it to bind. bind looks up both
 * ids in turn and throws with the first missing id's resource name, so a returned binding has both
 * fields set.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class ContentCourseDetailMemberTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentCourseDetailBottomViewBuyMemberPrice;

  @NonNull
  public final TextView contentCourseDetailBottomViewNomemberNormalPrice;

  private ContentCourseDetailMemberTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentCourseDetailBottomViewBuyMemberPrice,
      @NonNull TextView contentCourseDetailBottomViewNomemberNormalPrice) {
    this.rootView = rootView;
    this.contentCourseDetailBottomViewBuyMemberPrice = contentCourseDetailBottomViewBuyMemberPrice;
    this.contentCourseDetailBottomViewNomemberNormalPrice = contentCourseDetailBottomViewNomemberNormalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCourseDetailMemberTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCourseDetailMemberTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The root is added to parent below only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.content_course_detail_member_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCourseDetailMemberTagBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // If the buy_member_price view is missing, the second lookup never runs, and its id is the one
    // reported.
    missingId: {
      id = R.id.content_course_detail_bottom_view_buy_member_price;
      TextView contentCourseDetailBottomViewBuyMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewBuyMemberPrice == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_nomember_normal_price;
      TextView contentCourseDetailBottomViewNomemberNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewNomemberNormalPrice == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new ContentCourseDetailMemberTagBinding((LinearLayout) rootView,
          contentCourseDetailBottomViewBuyMemberPrice, contentCourseDetailBottomViewNomemberNormalPrice);
    }
    // Turns the int id left from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
