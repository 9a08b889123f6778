/*
 * One row of the group-buy barrage: a circular avatar and a description line for a single user.
 * The child views are looked up in onFinishInflate, so the row must be created by inflating its
 * layout, as MicroGroupBuyBarrageView.generateItemView does, before updateBean is called.
 */
package com.ralvavan.niangaomama.micropage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrotor.base_lib.micropage.groupbuy.GroupBuyUserBean;
import com.dorrotor.base_lib.utils.glide.GlideApp;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MicroGroupBuyBarrageItemView extends ConstraintLayout {

    private CircleImageView icon;
    private TextView descText;

    public MicroGroupBuyBarrageItemView(Context context) {
        this(context, null);
    }

    public MicroGroupBuyBarrageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicroGroupBuyBarrageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        icon = findViewById(R.id.library_micro_widget_group_buy_barrage_flipper_item_head);
        descText = findViewById(R.id.library_micro_widget_group_buy_barrage_flipper_item_text);
    }

    public void updateBean(GroupBuyUserBean bean) {
        // GlideApp.with(this) ties the image request to this view.
        GlideApp.with(this).load(bean.avatar).into(icon);
        // The username is substituted into the string resource's format placeholder.
        descText.setText(String.format(getResources().getString(R.string.library_feed_group_buy_item_desc), bean.username));
    }
}
