/*
 * A tag view with no text. It inflates an icon-only layout, wires up the two outer icons and the
 * brand icon, and leaves listener setup empty.
 */
package com.dorrotor.app.post.tag.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.dorrotor.base_lib.tag.TagEventListener;
import com.dorrotor.base_lib.tag.TagView;
import com.ralvavan.nicobox.R;

public class TagViewWithoutText extends TagView {
    public TagViewWithoutText(Context context) {
        this(context, null);
    }

    public TagViewWithoutText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.post_view_tag_without_text, this);
        outerIcon1 = (ImageView) findViewById(R.id.outerIcon1);
        outerIcon2 = (ImageView) findViewById(R.id.outerIcon2);
        brandIcon = (ImageView) findViewById(R.id.brandIcon);
        // The brand icon acts as the tag's pointer.
        viewPointer = brandIcon;
        setVisible();
    }

    /**
     * Left empty, so this tag never attaches the listener it is given.
     */
    @Override
    public void initListener(TagEventListener eventListener) {

    }
}
