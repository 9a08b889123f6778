/*
 * Binds a PersonalItemBean to one row view: it applies the title and subtitle text, weights and
 * color, shows or hides the divider, and loads the icon through Glide at the bean's pixel size.
 * One click handler is registered on the root layout in the constructor, and it calls whatever
 * listener the latest init stored, so init must run before clicks reach anyone. Each icon is
 * probed for its MIME type first, so GIF resources go through Glide's GIF path and everything else
 * goes through the normal path.
 */
package com.dorrotor.app.person.me.component.item;

import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;

public class PersonalItemVH extends RecyclerView.ViewHolder {

    public static String tag = "PersonalItemVH";

    private final LinearLayout llRoot;
    private final ImageView ivIcon;
    private final TextView tvTitle;
    private final TextView tvSubTitle;
    private final View viewDivider;
    /**
     * Replaced on every init; read only when the root is clicked.
     */
    private PersonItemListener listener;

    /**
     * Copied from the bean in init just before the icon is loaded, so both load paths size to the
     * current bean.
     */
    private int iconSize;

    public PersonalItemVH(@NonNull View itemView) {
        super(itemView);
        llRoot = itemView.findViewById(R.id.ll_person_fragment_me_component_item_root);
        ivIcon = itemView.findViewById(R.id.iv_person_fragment_me_component_item_icon);
        tvTitle = itemView.findViewById(R.id.tv_person_fragment_me_component_item_title);
        tvSubTitle = itemView.findViewById(R.id.tv_person_fragment_me_component_item_subtitle);
        viewDivider = itemView.findViewById(R.id.view_person_fragment_me_component_item_divider);
        initListener();
        this.requestOptions = new RequestOptions();
    }

    private void initListener() {
        // The lambda reads the listener field at click time, so rebinding with another listener
        // needs no new registration; a null listener makes the click a no-op.
        RxHelper.clickViews(() -> {
            if (null != listener) {
                listener.clickItem();
            }
        }, llRoot);
    }

    public void init(PersonalItemBean bean, PersonItemListener listener) {
        this.listener = listener;
        int iconResId = bean.getIconResId();
        String title = bean.getTitle();
        String subTitle = bean.getSubTitle();
        int subTitleColor = bean.getSubTitleColor();
        boolean hasDivider = bean.isHasDivider();
        boolean boldTitle = bean.isBoldTitle();
        boolean boldSubTitle = bean.isBoldSubTitle();
        // Both branches set a typeface because a recycled holder may still carry bold from a
        // previous bean.
        if (boldTitle) {
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (boldSubTitle) {
            tvSubTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvSubTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        viewDivider.setVisibility(hasDivider ? View.VISIBLE : View.GONE);
        tvTitle.setText(StringUtils.notNullToString(title));
        tvSubTitle.setText(StringUtils.notNullToString(subTitle));
        this.iconSize = bean.getIconSize();
        loadIconDrawable(iconResId);
        // Zero skips the call, leaving the TextView's current color in place.
        if (subTitleColor != 0) {
            tvSubTitle.setTextColor(subTitleColor);
        }
    }

    private RequestOptions requestOptions;

    private void loadIconDrawable(int resId) {
        // decode only the bounds to read the mime type and pick the gif loader when needed
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(itemView.getResources(), resId, options);
        final String mimeType = options.outMimeType;
        // outMimeType is a type such as "image/gif", and only the part after "image/" (index 6) is
        // compared. So "image/gif" picks the GIF loader, while an empty or null type, as when
        // decoding yields nothing, falls through to the normal loader.
        if (!TextUtils.isEmpty(mimeType) && "gif".equals(mimeType.substring(6))) {
            loadGifDrawable(resId);
        } else {
            loadDrawable(resId);
        }
    }

    private void loadDrawable(int resId) {
        // override returns the options with the size applied, so the result is stored back and
        // reused on later loads.
        this.requestOptions = this.requestOptions.override(this.iconSize, this.iconSize);
        Glide.with(ivIcon)
                .load(resId)
                .apply(this.requestOptions)
                .into(ivIcon);
    }

    private void loadGifDrawable(int resId) {
        this.requestOptions = this.requestOptions.override(this.iconSize, this.iconSize);
        Glide.with(ivIcon)
                .asGif()
                .apply(this.requestOptions)
                .load(resId)
                .into(ivIcon);
    }
}
