/*
 * Displays one flipper entry: an avatar loaded from a URL by Glide and one line of text. Children
 * are bound in onFinishInflate, so updateIcon and updateDesc must be called after inflation.
 * SignInfoFlipperView calls both each time it shows a new entry.
 */
package com.dorrotor.niangaomama.learn.sign.widget.flipper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralvavan.nicobox.R;

public class SignInfoFlipperItemView extends LinearLayout {

    private ImageView mIcon;
    private TextView mDesc;

    private String mIconPath;
    private String mDescString;

    public SignInfoFlipperItemView(Context context) {
        super(context);
    }

    public SignInfoFlipperItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignInfoFlipperItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mIcon = findViewById(R.id.learn_sign_flipper_item_icon);
        mDesc = findViewById(R.id.learn_sign_flipper_item_desc);
    }

    public void updateIcon(String url) {
        mIconPath = url;
        // The same head drawable serves as the placeholder while loading and as the fallback when
        // the load fails, so the slot never stays empty. Passing this view to Glide ties the
        // request to the view's lifecycle.
        Glide.with(this)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.base_icon_head)
                        .error(R.drawable.base_icon_head)
                )
                .into(mIcon);
    }

    public void updateDesc(String desc) {
        mDescString = desc;
        mDesc.setText(desc);
    }

}
