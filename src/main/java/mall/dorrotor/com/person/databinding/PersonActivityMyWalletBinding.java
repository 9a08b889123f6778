/*
 * Binds the wallet screen layout's views, including two pagers, an indicator and an included title
 * bar, to typed fields. inflate creates the view tree and hands it to bind. bind looks up seven
 * required IDs in order and throws on the first one that is absent. The title bar is the one view
 * not kept as a plain widget: bind finds it as a View and stores the binding that
 * BaseWidgetViewTitleBinding.bind builds from it.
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

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyViewPager;
import com.ralvavan.nicobox.R;
import com.tmall.ultraviewpager.UltraViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PersonActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMywalletRule;

  @NonNull
  public final LinearLayout llWalletContainer;

  @NonNull
  public final LazyViewPager lvpPage;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Holds a binding for the included title bar, not the title bar view itself, so its views are
   * reached through this object.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding titleBar;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final UltraViewPager ultraviewpager;

  private PersonActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMywalletRule, @NonNull LinearLayout llWalletContainer,
      @NonNull LazyViewPager lvpPage, @NonNull MagicIndicator magicIndicator,
      @NonNull BaseWidgetViewTitleBinding titleBar, @NonNull TextView tvBalanceValue,
      @NonNull UltraViewPager ultraviewpager) {
    this.rootView = rootView;
    this.ivMywalletRule = ivMywalletRule;
    this.llWalletContainer = llWalletContainer;
    this.lvpPage = lvpPage;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.tvBalanceValue = tvBalanceValue;
    this.ultraviewpager = ultraviewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent-derived layout params apply while the
    // layout root is returned; addView attaches it only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.person_activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the view that failed and the code after
    // the block can name it.
    missingId: {
      id = R.id.iv_mywallet_rule;
      ImageView ivMywalletRule = ViewBindings.findChildViewById(rootView, id);
      if (ivMywalletRule == null) {
        break missingId;
      }

      id = R.id.ll_wallet_container;
      LinearLayout llWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWalletContainer == null) {
        break missingId;
      }

      id = R.id.lvp_page;
      LazyViewPager lvpPage = ViewBindings.findChildViewById(rootView, id);
      if (lvpPage == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because it is handed to the nested binding's bind rather than
      // stored directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so this nested binding is created even if
      // tv_balance_value or ultraviewpager is then missing and the method throws.
      BaseWidgetViewTitleBinding binding_titleBar = BaseWidgetViewTitleBinding.bind(titleBar);

      id = R.id.tv_balance_value;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.ultraviewpager;
      UltraViewPager ultraviewpager = ViewBindings.findChildViewById(rootView, id);
      if (ultraviewpager == null) {
        break missingId;
      }

      return new PersonActivityMyWalletBinding((LinearLayout) rootView, ivMywalletRule,
          llWalletContainer, lvpPage, magicIndicator, binding_titleBar, tvBalanceValue,
          ultraviewpager);
    }
    // For example, if ultraviewpager is absent, the six earlier views are found, id ends as
    // R.id.ultraviewpager, and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
