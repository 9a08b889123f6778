/*
 * Binds one inflated layout to typed references for its price rows, purchase containers, ViewStubs
 * and included sub-layouts, so callers can reach each child without their own lookups. The two
 * inflate overloads build the view tree from R.layout.content_course_detail_bottom_view and then
 * hand its root to bind. bind looks up every required child by id in a fixed order and wraps three
 * included views in their own binding classes. It then passes everything to the private
 * constructor. If any lookup returns null, bind stops at the first missing id and throws, so
 * callers never receive a partly filled binding.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import mall.ngmm365.com.content.detail.common.framework.KnowledgeFrameworkBottomView;

/**
 * Every field is final and is set once by the private constructor, so a binding is a snapshot of
 * one view tree. To bind a new tree, call bind or inflate again rather than reusing an old
 * instance.
 */
public final class ContentCourseDetailBottomViewBinding implements ViewBinding {
  /**
   * Typed as KnowledgeFrameworkBottomView rather than View because bind casts the inflated root to
   * that class, which lets getRoot return the narrower type without a cast at each call site.
   */
  @NonNull
  private final KnowledgeFrameworkBottomView rootView;

  /**
   * First of twelve fields prefixed ActivityBuy. Each one has a Buy counterpart with the same
   * suffix (AmountPrice through PriceDesc1), and bind looks up each set under its own ids. A
   * change made to one set's id, type or layout does not carry over to the matching field in the
   * other set.
   */
  @NonNull
  public final TextView contentCourseDetailBottomViewActivityBuyAmountPrice;

  @NonNull
  public final LinearLayout contentCourseDetailBottomViewActivityBuyContainer;

  @NonNull
  public final LinearLayout contentCourseDetailBottomViewActivityBuyContainerParent;

  @NonNull
  public final TextView contentCourseDetailBottomViewActivityBuyHuabeiDesc;

  /**
   * Holds a nested binding, not a View. bind found the included view under its id and passed it to
   * ContentCourseDetailMemberTagBinding.bind, so this object's getRoot is the included view
   * itself.
   */
  @NonNull
  public final ContentCourseDetailMemberTagBinding contentCourseDetailBottomViewActivityBuyMemberPriceTag;

  @NonNull
  public final TextView contentCourseDetailBottomViewActivityBuyMemberPriceTagOld;

  @NonNull
  public final ImageView contentCourseDetailBottomViewActivityBuyNewUserTag;

  @NonNull
  public final TextView contentCourseDetailBottomViewActivityBuyOriginPrice;

  /**
   * A separate view from contentCourseDetailBottomViewActivityBuyOriginPrice with its own id. Both
   * must exist in the layout, and setting one leaves the other unchanged.
   */
  @NonNull
  public final TextView contentCourseDetailBottomViewActivityBuyOriginPrice1;

  @NonNull
  public final LinearLayout contentCourseDetailBottomViewActivityBuyOriginPriceNewContainer;

  @NonNull
  public final TextView contentCourseDetailBottomViewActivityBuyPriceDesc;

  /**
   * Like OriginPrice1, PriceDesc1 is bound under its own id, independent of the unsuffixed
   * PriceDesc field.
   */
  @NonNull
  public final TextView contentCourseDetailBottomViewActivityBuyPriceDesc1;

  /**
   * The Audition container, image and text are three separate lookups. Hiding the container hides
   * its children in the layout, but the image and text fields still hold their views.
   */
  @NonNull
  public final LinearLayout contentCourseDetailBottomViewAuditionContainer;

  @NonNull
  public final ImageView contentCourseDetailBottomViewAuditionImg;

  @NonNull
  public final TextView contentCourseDetailBottomViewAuditionText;

  /**
   * First field of the Buy set, the counterpart of the ActivityBuy set above. Each of its fields
   * has a matching ActivityBuy field with the same suffix.
   */
  @NonNull
  public final TextView contentCourseDetailBottomViewBuyAmountPrice;

  @NonNull
  public final LinearLayout contentCourseDetailBottomViewBuyContainer;

  @NonNull
  public final LinearLayout contentCourseDetailBottomViewBuyContainerParent;

  @NonNull
  public final TextView contentCourseDetailBottomViewBuyHuabeiDesc;

  /**
   * Second ContentCourseDetailMemberTagBinding, built from a different included view than the
   * ActivityBuy tag. The two nested bindings share a class but hold distinct view instances.
   */
  @NonNull
  public final ContentCourseDetailMemberTagBinding contentCourseDetailBottomViewBuyMemberPriceTag;

  @NonNull
  public final TextView contentCourseDetailBottomViewBuyMemberPriceTagOld;

  @NonNull
  public final ImageView contentCourseDetailBottomViewBuyNewUserTag;

  @NonNull
  public final TextView contentCourseDetailBottomViewBuyOriginPrice;

  @NonNull
  public final TextView contentCourseDetailBottomViewBuyOriginPrice1;

  @NonNull
  public final LinearLayout contentCourseDetailBottomViewBuyOriginPriceNewContainer;

  @NonNull
  public final TextView contentCourseDetailBottomViewBuyPriceDesc;

  @NonNull
  public final TextView contentCourseDetailBottomViewBuyPriceDesc1;

  /**
   * The College container and its divider are bound as separate views, so showing or hiding the
   * container does not change the divider's visibility. Callers toggle each one on its own.
   */
  @NonNull
  public final LinearLayout contentCourseDetailBottomViewCollegeContainer;

  /**
   * Typed as plain View because bind assigns the lookup to a View variable, so only View methods
   * are available here without a cast.
   */
  @NonNull
  public final View contentCourseDetailBottomViewCollegeDivider;

  /**
   * The CustomerService container and divider work the same way as the College pair: two lookups,
   * two independent visibilities.
   */
  @NonNull
  public final LinearLayout contentCourseDetailBottomViewCustomerServiceContainer;

  @NonNull
  public final View contentCourseDetailBottomViewCustomerServiceDivider;

  /**
   * A RelativeLayout found under its own id, next to the FissionDesc and FissionPrice text views
   * that bind looks up separately.
   */
  @NonNull
  public final RelativeLayout contentCourseDetailBottomViewFission;

  @NonNull
  public final TextView contentCourseDetailBottomViewFissionDesc;

  @NonNull
  public final TextView contentCourseDetailBottomViewFissionPrice;

  /**
   * The group container is a LinearLayout found by id. The four ViewStub fields that follow are
   * separate lookups, so this binding does not record which stubs sit inside which container.
   */
  @NonNull
  public final LinearLayout contentCourseDetailBottomViewGroupContainer;

  /**
   * First of four ViewStub fields. Each field keeps pointing at the stub object even after
   * inflate() is called on it. ViewStub.inflate() removes the stub from its parent and returns the
   * new view, so callers must keep that return value. Calling inflate() a second time on the same
   * stub throws IllegalStateException, because the stub no longer has a parent.
   */
  @NonNull
  public final ViewStub contentCourseDetailBottomViewGroupGroupBuy;

  @NonNull
  public final ViewStub contentCourseDetailBottomViewGroupGroupView;

  @NonNull
  public final ViewStub contentCourseDetailBottomViewGroupSingleBuy;

  @NonNull
  public final ViewStub contentCourseDetailBottomViewGroupSingleBuyNew;

  /**
   * The LimitBuy container and its three text views (Desc, LimitPrice, OriginPrice) are bound
   * individually under their own ids.
   */
  @NonNull
  public final RelativeLayout contentCourseDetailBottomViewLimitBuyContainer;

  @NonNull
  public final TextView contentCourseDetailBottomViewLimitBuyDesc;

  @NonNull
  public final TextView contentCourseDetailBottomViewLimitBuyLimitPrice;

  @NonNull
  public final TextView contentCourseDetailBottomViewLimitBuyOriginPrice;

  /**
   * A nested ContentAtmosphereNewUserBinding built from the included view with id
   * content_course_detail_bottom_view_new_user, in the same way as the member price tags.
   */
  @NonNull
  public final ContentAtmosphereNewUserBinding contentCourseDetailBottomViewNewUser;

  /**
   * Last field, and also the last lookup in bind. If this id is missing, every earlier lookup has
   * already succeeded before the throw.
   */
  @NonNull
  public final TextView contentCourseDetailBottomViewStatus;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate. Many
   * parameters share a type, so swapping two TextView arguments at the call in bind would still
   * compile and silently bind the wrong views.
   */
  private ContentCourseDetailBottomViewBinding(@NonNull KnowledgeFrameworkBottomView rootView,
      @NonNull TextView contentCourseDetailBottomViewActivityBuyAmountPrice,
      @NonNull LinearLayout contentCourseDetailBottomViewActivityBuyContainer,
      @NonNull LinearLayout contentCourseDetailBottomViewActivityBuyContainerParent,
      @NonNull TextView contentCourseDetailBottomViewActivityBuyHuabeiDesc,
      @NonNull ContentCourseDetailMemberTagBinding contentCourseDetailBottomViewActivityBuyMemberPriceTag,
      @NonNull TextView contentCourseDetailBottomViewActivityBuyMemberPriceTagOld,
      @NonNull ImageView contentCourseDetailBottomViewActivityBuyNewUserTag,
      @NonNull TextView contentCourseDetailBottomViewActivityBuyOriginPrice,
      @NonNull TextView contentCourseDetailBottomViewActivityBuyOriginPrice1,
      @NonNull LinearLayout contentCourseDetailBottomViewActivityBuyOriginPriceNewContainer,
      @NonNull TextView contentCourseDetailBottomViewActivityBuyPriceDesc,
      @NonNull TextView contentCourseDetailBottomViewActivityBuyPriceDesc1,
      @NonNull LinearLayout contentCourseDetailBottomViewAuditionContainer,
      @NonNull ImageView contentCourseDetailBottomViewAuditionImg,
      @NonNull TextView contentCourseDetailBottomViewAuditionText,
      @NonNull TextView contentCourseDetailBottomViewBuyAmountPrice,
      @NonNull LinearLayout contentCourseDetailBottomViewBuyContainer,
      @NonNull LinearLayout contentCourseDetailBottomViewBuyContainerParent,
      @NonNull TextView contentCourseDetailBottomViewBuyHuabeiDesc,
      @NonNull ContentCourseDetailMemberTagBinding contentCourseDetailBottomViewBuyMemberPriceTag,
      @NonNull TextView contentCourseDetailBottomViewBuyMemberPriceTagOld,
      @NonNull ImageView contentCourseDetailBottomViewBuyNewUserTag,
      @NonNull TextView contentCourseDetailBottomViewBuyOriginPrice,
      @NonNull TextView contentCourseDetailBottomViewBuyOriginPrice1,
      @NonNull LinearLayout contentCourseDetailBottomViewBuyOriginPriceNewContainer,
      @NonNull TextView contentCourseDetailBottomViewBuyPriceDesc,
      @NonNull TextView contentCourseDetailBottomViewBuyPriceDesc1,
      @NonNull LinearLayout contentCourseDetailBottomViewCollegeContainer,
      @NonNull View contentCourseDetailBottomViewCollegeDivider,
      @NonNull LinearLayout contentCourseDetailBottomViewCustomerServiceContainer,
      @NonNull View contentCourseDetailBottomViewCustomerServiceDivider,
      @NonNull RelativeLayout contentCourseDetailBottomViewFission,
      @NonNull TextView contentCourseDetailBottomViewFissionDesc,
      @NonNull TextView contentCourseDetailBottomViewFissionPrice,
      @NonNull LinearLayout contentCourseDetailBottomViewGroupContainer,
      @NonNull ViewStub contentCourseDetailBottomViewGroupGroupBuy,
      @NonNull ViewStub contentCourseDetailBottomViewGroupGroupView,
      @NonNull ViewStub contentCourseDetailBottomViewGroupSingleBuy,
      @NonNull ViewStub contentCourseDetailBottomViewGroupSingleBuyNew,
      @NonNull RelativeLayout contentCourseDetailBottomViewLimitBuyContainer,
      @NonNull TextView contentCourseDetailBottomViewLimitBuyDesc,
      @NonNull TextView contentCourseDetailBottomViewLimitBuyLimitPrice,
      @NonNull TextView contentCourseDetailBottomViewLimitBuyOriginPrice,
      @NonNull ContentAtmosphereNewUserBinding contentCourseDetailBottomViewNewUser,
      @NonNull TextView contentCourseDetailBottomViewStatus) {
    // No null checks happen here. bind only reaches this constructor after each of its lookups has
    // returned a non-null view.
    this.rootView = rootView;
    this.contentCourseDetailBottomViewActivityBuyAmountPrice = contentCourseDetailBottomViewActivityBuyAmountPrice;
    this.contentCourseDetailBottomViewActivityBuyContainer = contentCourseDetailBottomViewActivityBuyContainer;
    this.contentCourseDetailBottomViewActivityBuyContainerParent = contentCourseDetailBottomViewActivityBuyContainerParent;
    this.contentCourseDetailBottomViewActivityBuyHuabeiDesc = contentCourseDetailBottomViewActivityBuyHuabeiDesc;
    this.contentCourseDetailBottomViewActivityBuyMemberPriceTag = contentCourseDetailBottomViewActivityBuyMemberPriceTag;
    this.contentCourseDetailBottomViewActivityBuyMemberPriceTagOld = contentCourseDetailBottomViewActivityBuyMemberPriceTagOld;
    this.contentCourseDetailBottomViewActivityBuyNewUserTag = contentCourseDetailBottomViewActivityBuyNewUserTag;
    this.contentCourseDetailBottomViewActivityBuyOriginPrice = contentCourseDetailBottomViewActivityBuyOriginPrice;
    this.contentCourseDetailBottomViewActivityBuyOriginPrice1 = contentCourseDetailBottomViewActivityBuyOriginPrice1;
    this.contentCourseDetailBottomViewActivityBuyOriginPriceNewContainer = contentCourseDetailBottomViewActivityBuyOriginPriceNewContainer;
    this.contentCourseDetailBottomViewActivityBuyPriceDesc = contentCourseDetailBottomViewActivityBuyPriceDesc;
    this.contentCourseDetailBottomViewActivityBuyPriceDesc1 = contentCourseDetailBottomViewActivityBuyPriceDesc1;
    this.contentCourseDetailBottomViewAuditionContainer = contentCourseDetailBottomViewAuditionContainer;
    this.contentCourseDetailBottomViewAuditionImg = contentCourseDetailBottomViewAuditionImg;
    this.contentCourseDetailBottomViewAuditionText = contentCourseDetailBottomViewAuditionText;
    this.contentCourseDetailBottomViewBuyAmountPrice = contentCourseDetailBottomViewBuyAmountPrice;
    this.contentCourseDetailBottomViewBuyContainer = contentCourseDetailBottomViewBuyContainer;
    this.contentCourseDetailBottomViewBuyContainerParent = contentCourseDetailBottomViewBuyContainerParent;
    this.contentCourseDetailBottomViewBuyHuabeiDesc = contentCourseDetailBottomViewBuyHuabeiDesc;
    this.contentCourseDetailBottomViewBuyMemberPriceTag = contentCourseDetailBottomViewBuyMemberPriceTag;
    this.contentCourseDetailBottomViewBuyMemberPriceTagOld = contentCourseDetailBottomViewBuyMemberPriceTagOld;
    this.contentCourseDetailBottomViewBuyNewUserTag = contentCourseDetailBottomViewBuyNewUserTag;
    this.contentCourseDetailBottomViewBuyOriginPrice = contentCourseDetailBottomViewBuyOriginPrice;
    this.contentCourseDetailBottomViewBuyOriginPrice1 = contentCourseDetailBottomViewBuyOriginPrice1;
    this.contentCourseDetailBottomViewBuyOriginPriceNewContainer = contentCourseDetailBottomViewBuyOriginPriceNewContainer;
    this.contentCourseDetailBottomViewBuyPriceDesc = contentCourseDetailBottomViewBuyPriceDesc;
    this.contentCourseDetailBottomViewBuyPriceDesc1 = contentCourseDetailBottomViewBuyPriceDesc1;
    this.contentCourseDetailBottomViewCollegeContainer = contentCourseDetailBottomViewCollegeContainer;
    this.contentCourseDetailBottomViewCollegeDivider = contentCourseDetailBottomViewCollegeDivider;
    this.contentCourseDetailBottomViewCustomerServiceContainer = contentCourseDetailBottomViewCustomerServiceContainer;
    this.contentCourseDetailBottomViewCustomerServiceDivider = contentCourseDetailBottomViewCustomerServiceDivider;
    this.contentCourseDetailBottomViewFission = contentCourseDetailBottomViewFission;
    this.contentCourseDetailBottomViewFissionDesc = contentCourseDetailBottomViewFissionDesc;
    this.contentCourseDetailBottomViewFissionPrice = contentCourseDetailBottomViewFissionPrice;
    this.contentCourseDetailBottomViewGroupContainer = contentCourseDetailBottomViewGroupContainer;
    this.contentCourseDetailBottomViewGroupGroupBuy = contentCourseDetailBottomViewGroupGroupBuy;
    this.contentCourseDetailBottomViewGroupGroupView = contentCourseDetailBottomViewGroupGroupView;
    this.contentCourseDetailBottomViewGroupSingleBuy = contentCourseDetailBottomViewGroupSingleBuy;
    this.contentCourseDetailBottomViewGroupSingleBuyNew = contentCourseDetailBottomViewGroupSingleBuyNew;
    this.contentCourseDetailBottomViewLimitBuyContainer = contentCourseDetailBottomViewLimitBuyContainer;
    this.contentCourseDetailBottomViewLimitBuyDesc = contentCourseDetailBottomViewLimitBuyDesc;
    this.contentCourseDetailBottomViewLimitBuyLimitPrice = contentCourseDetailBottomViewLimitBuyLimitPrice;
    this.contentCourseDetailBottomViewLimitBuyOriginPrice = contentCourseDetailBottomViewLimitBuyOriginPrice;
    this.contentCourseDetailBottomViewNewUser = contentCourseDetailBottomViewNewUser;
    this.contentCourseDetailBottomViewStatus = contentCourseDetailBottomViewStatus;
  }

  /**
   * A covariant override of ViewBinding.getRoot. It returns the same root instance that was passed
   * to bind.
   */
  @Override
  @NonNull
  public KnowledgeFrameworkBottomView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent, LayoutInflater creates no
   * LayoutParams for the root, so the layout_* attributes on the root element are not applied
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static ContentCourseDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to create LayoutParams for the new root.
   * attachToParent then decides whether that root is also added to parent.
   */
  @NonNull
  public static ContentCourseDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate returns the parent
    // instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.content_course_detail_bottom_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null. addView
    // with one argument appends the root after any children parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs. If bind throws because an id is missing, the
    // view stays attached to parent.
    return bind(root);
  }

  /**
   * The root passed in must be a KnowledgeFrameworkBottomView, and it must contain a view under
   * each required id. Otherwise this method throws and returns nothing.
   */
  @NonNull
  public static ContentCourseDetailBottomViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it names exactly the view that was not found.
    int id;
    // A labeled block used as a single exit for failures. Each null check breaks to the code after
    // the block, while full success returns from inside it, so the throw below is reached only
    // when a view is missing.
    missingId: {
      // Lookups run in the fixed order written here, so when several ids are missing only the
      // first one in this order is reported.
      id = R.id.content_course_detail_bottom_view_activity_buy_amount_price;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when rootView is not a ViewGroup or the id is absent. The result is
      // assigned straight to the declared type.
      TextView contentCourseDetailBottomViewActivityBuyAmountPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewActivityBuyAmountPrice == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_activity_buy_container;
      LinearLayout contentCourseDetailBottomViewActivityBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewActivityBuyContainer == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_activity_buy_container_parent;
      LinearLayout contentCourseDetailBottomViewActivityBuyContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewActivityBuyContainerParent == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_activity_buy_huabei_desc;
      TextView contentCourseDetailBottomViewActivityBuyHuabeiDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewActivityBuyHuabeiDesc == null) {
        break missingId;
      }

      // Looked up as a plain View because the id marks an included layout. Its binding is built in
      // the next step, only after the null check has passed.
      id = R.id.content_course_detail_bottom_view_activity_buy_member_price_tag;
      View contentCourseDetailBottomViewActivityBuyMemberPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewActivityBuyMemberPriceTag == null) {
        break missingId;
      }
      // Runs ContentCourseDetailMemberTagBinding.bind on the included view. If that nested bind
      // fails, its own exception propagates from here, naming an id from the included layout
      // rather than from this one.
      ContentCourseDetailMemberTagBinding binding_contentCourseDetailBottomViewActivityBuyMemberPriceTag = ContentCourseDetailMemberTagBinding.bind(contentCourseDetailBottomViewActivityBuyMemberPriceTag);

      id = R.id.content_course_detail_bottom_view_activity_buy_member_price_tag_old;
      TextView contentCourseDetailBottomViewActivityBuyMemberPriceTagOld = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewActivityBuyMemberPriceTagOld == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_activity_buy_new_user_tag;
      ImageView contentCourseDetailBottomViewActivityBuyNewUserTag = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewActivityBuyNewUserTag == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_activity_buy_origin_price;
      TextView contentCourseDetailBottomViewActivityBuyOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewActivityBuyOriginPrice == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_activity_buy_origin_price1;
      TextView contentCourseDetailBottomViewActivityBuyOriginPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewActivityBuyOriginPrice1 == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_activity_buy_origin_price_new_container;
      LinearLayout contentCourseDetailBottomViewActivityBuyOriginPriceNewContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewActivityBuyOriginPriceNewContainer == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_activity_buy_price_desc;
      TextView contentCourseDetailBottomViewActivityBuyPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewActivityBuyPriceDesc == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_activity_buy_price_desc1;
      TextView contentCourseDetailBottomViewActivityBuyPriceDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewActivityBuyPriceDesc1 == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_audition_container;
      LinearLayout contentCourseDetailBottomViewAuditionContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewAuditionContainer == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_audition_img;
      ImageView contentCourseDetailBottomViewAuditionImg = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewAuditionImg == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_audition_text;
      TextView contentCourseDetailBottomViewAuditionText = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewAuditionText == null) {
        break missingId;
      }

      // The Buy set's lookups begin here, in the same order as the ActivityBuy set above.
      id = R.id.content_course_detail_bottom_view_buy_amount_price;
      TextView contentCourseDetailBottomViewBuyAmountPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewBuyAmountPrice == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_buy_container;
      LinearLayout contentCourseDetailBottomViewBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewBuyContainer == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_buy_container_parent;
      LinearLayout contentCourseDetailBottomViewBuyContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewBuyContainerParent == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_buy_huabei_desc;
      TextView contentCourseDetailBottomViewBuyHuabeiDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewBuyHuabeiDesc == null) {
        break missingId;
      }

      // The second member price tag follows the same pattern: a View lookup, a null check, then a
      // nested bind.
      id = R.id.content_course_detail_bottom_view_buy_member_price_tag;
      View contentCourseDetailBottomViewBuyMemberPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewBuyMemberPriceTag == null) {
        break missingId;
      }
      // Built immediately after the null check. A failure inside the nested bind ends this method
      // before any later lookup runs.
      ContentCourseDetailMemberTagBinding binding_contentCourseDetailBottomViewBuyMemberPriceTag = ContentCourseDetailMemberTagBinding.bind(contentCourseDetailBottomViewBuyMemberPriceTag);

      id = R.id.content_course_detail_bottom_view_buy_member_price_tag_old;
      TextView contentCourseDetailBottomViewBuyMemberPriceTagOld = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewBuyMemberPriceTagOld == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_buy_new_user_tag;
      ImageView contentCourseDetailBottomViewBuyNewUserTag = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewBuyNewUserTag == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_buy_origin_price;
      TextView contentCourseDetailBottomViewBuyOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewBuyOriginPrice == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_buy_origin_price1;
      TextView contentCourseDetailBottomViewBuyOriginPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewBuyOriginPrice1 == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_buy_origin_price_new_container;
      LinearLayout contentCourseDetailBottomViewBuyOriginPriceNewContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewBuyOriginPriceNewContainer == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_buy_price_desc;
      TextView contentCourseDetailBottomViewBuyPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewBuyPriceDesc == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_buy_price_desc1;
      TextView contentCourseDetailBottomViewBuyPriceDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewBuyPriceDesc1 == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_college_container;
      LinearLayout contentCourseDetailBottomViewCollegeContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewCollegeContainer == null) {
        break missingId;
      }

      // Bound as a plain View, matching the View-typed field it fills.
      id = R.id.content_course_detail_bottom_view_college_divider;
      View contentCourseDetailBottomViewCollegeDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewCollegeDivider == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_customer_service_container;
      LinearLayout contentCourseDetailBottomViewCustomerServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewCustomerServiceContainer == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_customer_service_divider;
      View contentCourseDetailBottomViewCustomerServiceDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewCustomerServiceDivider == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_fission;
      RelativeLayout contentCourseDetailBottomViewFission = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewFission == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_fission_desc;
      TextView contentCourseDetailBottomViewFissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewFissionDesc == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_fission_price;
      TextView contentCourseDetailBottomViewFissionPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewFissionPrice == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_group_container;
      LinearLayout contentCourseDetailBottomViewGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewGroupContainer == null) {
        break missingId;
      }

      // A ViewStub is found by this lookup only while it has not been inflated. Once inflated, it
      // is replaced in its parent by the inflated view, so calling bind again on the same tree
      // fails at this id.
      id = R.id.content_course_detail_bottom_view_group_group_buy;
      ViewStub contentCourseDetailBottomViewGroupGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewGroupGroupBuy == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_group_group_view;
      ViewStub contentCourseDetailBottomViewGroupGroupView = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewGroupGroupView == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_group_single_buy;
      ViewStub contentCourseDetailBottomViewGroupSingleBuy = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewGroupSingleBuy == null) {
        break missingId;
      }

      // The last of the four stubs. All four must still be uninflated when bind runs.
      id = R.id.content_course_detail_bottom_view_group_single_buy_new;
      ViewStub contentCourseDetailBottomViewGroupSingleBuyNew = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewGroupSingleBuyNew == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_limit_buy_container;
      RelativeLayout contentCourseDetailBottomViewLimitBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewLimitBuyContainer == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_limit_buy_desc;
      TextView contentCourseDetailBottomViewLimitBuyDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewLimitBuyDesc == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_limit_buy_limit_price;
      TextView contentCourseDetailBottomViewLimitBuyLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewLimitBuyLimitPrice == null) {
        break missingId;
      }

      id = R.id.content_course_detail_bottom_view_limit_buy_origin_price;
      TextView contentCourseDetailBottomViewLimitBuyOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewLimitBuyOriginPrice == null) {
        break missingId;
      }

      // The third included layout, handled like the two member price tags.
      id = R.id.content_course_detail_bottom_view_new_user;
      View contentCourseDetailBottomViewNewUser = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewNewUser == null) {
        break missingId;
      }
      // If ContentAtmosphereNewUserBinding.bind throws, the status lookup below never runs.
      ContentAtmosphereNewUserBinding binding_contentCourseDetailBottomViewNewUser = ContentAtmosphereNewUserBinding.bind(contentCourseDetailBottomViewNewUser);

      // The final lookup before construction. Once it passes, every local passed to the
      // constructor is non-null.
      id = R.id.content_course_detail_bottom_view_status;
      TextView contentCourseDetailBottomViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailBottomViewStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of the layout is not a
      // KnowledgeFrameworkBottomView. That exception is not converted into the missing-view error
      // below.
      return new ContentCourseDetailBottomViewBinding((KnowledgeFrameworkBottomView) rootView,
          contentCourseDetailBottomViewActivityBuyAmountPrice,
          contentCourseDetailBottomViewActivityBuyContainer,
          contentCourseDetailBottomViewActivityBuyContainerParent,
          contentCourseDetailBottomViewActivityBuyHuabeiDesc,
          binding_contentCourseDetailBottomViewActivityBuyMemberPriceTag,
          contentCourseDetailBottomViewActivityBuyMemberPriceTagOld,
          contentCourseDetailBottomViewActivityBuyNewUserTag,
          contentCourseDetailBottomViewActivityBuyOriginPrice,
          contentCourseDetailBottomViewActivityBuyOriginPrice1,
          contentCourseDetailBottomViewActivityBuyOriginPriceNewContainer,
          contentCourseDetailBottomViewActivityBuyPriceDesc,
          contentCourseDetailBottomViewActivityBuyPriceDesc1,
          contentCourseDetailBottomViewAuditionContainer,
          contentCourseDetailBottomViewAuditionImg,
          contentCourseDetailBottomViewAuditionText,
          contentCourseDetailBottomViewBuyAmountPrice,
          contentCourseDetailBottomViewBuyContainer,
          contentCourseDetailBottomViewBuyContainerParent,
          contentCourseDetailBottomViewBuyHuabeiDesc,
          binding_contentCourseDetailBottomViewBuyMemberPriceTag,
          contentCourseDetailBottomViewBuyMemberPriceTagOld,
          contentCourseDetailBottomViewBuyNewUserTag,
          contentCourseDetailBottomViewBuyOriginPrice,
          contentCourseDetailBottomViewBuyOriginPrice1,
          contentCourseDetailBottomViewBuyOriginPriceNewContainer,
          contentCourseDetailBottomViewBuyPriceDesc,
          contentCourseDetailBottomViewBuyPriceDesc1,
          contentCourseDetailBottomViewCollegeContainer,
          contentCourseDetailBottomViewCollegeDivider,
          contentCourseDetailBottomViewCustomerServiceContainer,
          contentCourseDetailBottomViewCustomerServiceDivider,
          contentCourseDetailBottomViewFission,
          contentCourseDetailBottomViewFissionDesc,
          contentCourseDetailBottomViewFissionPrice,
          contentCourseDetailBottomViewGroupContainer,
          contentCourseDetailBottomViewGroupGroupBuy,
          contentCourseDetailBottomViewGroupGroupView,
          contentCourseDetailBottomViewGroupSingleBuy,
          contentCourseDetailBottomViewGroupSingleBuyNew,
          contentCourseDetailBottomViewLimitBuyContainer,
          contentCourseDetailBottomViewLimitBuyDesc,
          contentCourseDetailBottomViewLimitBuyLimitPrice,
          contentCourseDetailBottomViewLimitBuyOriginPrice,
          binding_contentCourseDetailBottomViewNewUser,
          contentCourseDetailBottomViewStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form. For example, if the AuditionImg lookup returned null, id still holds
    // R.id.content_course_detail_bottom_view_audition_img, and the name ends in
    // id/content_course_detail_bottom_view_audition_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle only Resources.NotFoundException or
    // ClassCastException will not catch a missing-view failure from this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
