/*
 * Binds the account-binding row. It sets the title and its weight, the phone and WeChat status
 * icons, and the divider, then loads the row icon through Glide. Before loading, it reads the
 * resource header to send GIFs down an animated path. Clicks on the root layout go to whichever
 * listener the latest init supplied.
 */
package com.dorrotor.app.person.me.component.bind;

import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.app.person.me.component.item.PersonItemListener;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;

public class PersonalBindVH extends RecyclerView.ViewHolder {
    public static String tag = "PersonalItemVH";

    private final LinearLayout llRoot;
    private final ImageView ivIcon;
    private final TextView tvTitle;
    private final ImageView ivPhoneStatus;
    private final ImageView ivWechatStatus;
    private final View viewDivider;
    /**
     * Replaced on every init; the click handler reads it at click time.
     */
    private PersonItemListener listener;
    private int iconSize;
    /**
     * Reassigned with the current size before each load.
     */
    private RequestOptions requestOptions;

    public PersonalBindVH(@NonNull View itemView) {
        super(itemView);
        llRoot = itemView.findViewById(R.id.ll_person_fragment_me_component_bind_root);
        ivIcon = itemView.findViewById(R.id.iv_person_fragment_me_component_bind_icon);
        tvTitle = itemView.findViewById(R.id.tv_person_fragment_me_component_bind_title);
        ivPhoneStatus = itemView.findViewById(R.id.iv_person_fragment_me_component_phone_bind_status);
        ivWechatStatus = itemView.findViewById(R.id.iv_person_fragment_me_component_wechat_bind_status);
        viewDivider = itemView.findViewById(R.id.view_person_fragment_me_component_item_divider);
        initListener();

        requestOptions = new RequestOptions();
    }

    private void initListener() {
        // The listener field is checked when the click happens, not when the handler is
        // registered, so a holder clicked before any init does nothing.
        RxHelper.clickViews(() -> {
            if (listener != null) {
                listener.clickItem();
            }
        }, llRoot);
    }

    public void init(PersonalAccountBindBean bindBean, PersonItemListener listener) {
        this.listener = listener;

        int iconResId = bindBean.getIconResId();
        String title = bindBean.getTitle();
        boolean hasDivider = bindBean.isHasDivider();
        boolean boldTitle = bindBean.isBoldTitle();

        boolean phoneAble = bindBean.isPhoneAble();
        boolean wechatAble = bindBean.isWechatAble();

        // Both branches set the typeface because holders are reused, and a bold title left over
        // from an earlier bind must be reset.
        if(boldTitle){
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        ivPhoneStatus.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), phoneAble ? R.drawable.person_phone : R.drawable.person_phone_disable));
        ivWechatStatus.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), wechatAble ? R.drawable.person_wechat : R.drawable.person_wechat_disable));

        viewDivider.setVisibility(hasDivider ? View.VISIBLE : View.GONE);
        tvTitle.setText(StringUtils.notNullToString(title));

        // Stored before loading because both loaders read the field for the override size.
        iconSize = bindBean.getIconSize();
        loadIconDrawable(iconResId);
    }

    private void loadIconDrawable(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the resource header is read and no bitmap is allocated; outMimeType is filled in,
        // for example "image/gif".
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(itemView.getResources(), resId, options);
        String mimeType = options.outMimeType;
        // substring(6) drops the six-character "image/" prefix, so "image/gif" becomes "gif". A
        // null or empty type, when the header cannot be decoded, goes to the plain loader.
        if (!TextUtils.isEmpty(mimeType) && "gif".equals(mimeType.substring(6))) {
            loadGifDrawable(resId);
        } else {
            loadDrawable(resId);
        }
    }

    private void loadDrawable(int iconResId) {
        // The image is decoded at a square iconSize by iconSize, for example the default of 21 dp
        // in pixels.
        requestOptions = requestOptions.override(iconSize, iconSize);
        Glide.with(ivIcon).load(iconResId).apply(requestOptions).into(ivIcon);
    }

    private void loadGifDrawable(int iconResId) {
        requestOptions = requestOptions.override(iconSize, iconSize);
        // asGif keeps the animation, and the same square override as static icons applies.
        Glide.with(ivIcon).asGif().apply(requestOptions).load(iconResId).into(ivIcon);
    }
}
