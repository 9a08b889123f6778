package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import mall.ngmm365.com.content.detail.widget.ActivityNoticeView;

/**
 * Inflated from {@code content_activity_notice_view}.
 */
public final class ContentActivityNoticeViewBinding implements ViewBinding {
  /**
   * The custom root view, exposed with its own type through getRoot so callers need no cast.
   */
  @NonNull
  private final ActivityNoticeView rootView;

  /** {@code content_activity_notice_view_before_start}. */
  @NonNull
  public final ViewStub contentActivityNoticeViewBeforeStart;

  /** {@code content_activity_notice_view_before_start_res}. */
  @NonNull
  public final ViewStub contentActivityNoticeViewBeforeStartRes;

  /** {@code content_activity_notice_view_counting}. */
  @NonNull
  public final ViewStub contentActivityNoticeViewCounting;

  /** {@code content_activity_notice_view_counting_res}. */
  @NonNull
  public final ViewStub contentActivityNoticeViewCountingRes;

  /**
   * The four stub fields keep references to the stubs themselves. Inflating a stub later does not
   * change these final fields to point at the inflated content.
   */
  private ContentActivityNoticeViewBinding(@NonNull ActivityNoticeView rootView,
      @NonNull ViewStub contentActivityNoticeViewBeforeStart,
      @NonNull ViewStub contentActivityNoticeViewBeforeStartRes,
      @NonNull ViewStub contentActivityNoticeViewCounting,
      @NonNull ViewStub contentActivityNoticeViewCountingRes) {
    this.rootView = rootView;
    this.contentActivityNoticeViewBeforeStart = contentActivityNoticeViewBeforeStart;
    this.contentActivityNoticeViewBeforeStartRes = contentActivityNoticeViewBeforeStartRes;
    this.contentActivityNoticeViewCounting = contentActivityNoticeViewCounting;
    this.contentActivityNoticeViewCountingRes = contentActivityNoticeViewCountingRes;
  }

  @Override
  @NonNull
  public ActivityNoticeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ActivityNoticeView root itself, which bind
    // casts. The parent only lends layout params.
    View root = inflater.inflate(R.layout.content_activity_notice_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityNoticeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the target id before looking it up, so when a stub is missing the break
    // carries that id out. For example, a layout lacking the counting stub reports
    // content_activity_notice_view_counting and never checks the counting_res stub.
    missingId: {
      id = R.id.content_activity_notice_view_before_start;
      ViewStub contentActivityNoticeViewBeforeStart = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityNoticeViewBeforeStart == null) {
        break missingId;
      }

      id = R.id.content_activity_notice_view_before_start_res;
      ViewStub contentActivityNoticeViewBeforeStartRes = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityNoticeViewBeforeStartRes == null) {
        break missingId;
      }

      id = R.id.content_activity_notice_view_counting;
      ViewStub contentActivityNoticeViewCounting = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityNoticeViewCounting == null) {
        break missingId;
      }

      id = R.id.content_activity_notice_view_counting_res;
      ViewStub contentActivityNoticeViewCountingRes = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityNoticeViewCountingRes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an ActivityNoticeView.
      return new ContentActivityNoticeViewBinding((ActivityNoticeView) rootView,
          contentActivityNoticeViewBeforeStart, contentActivityNoticeViewBeforeStartRes,
          contentActivityNoticeViewCounting, contentActivityNoticeViewCountingRes);
    }
    // getResourceName converts the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
