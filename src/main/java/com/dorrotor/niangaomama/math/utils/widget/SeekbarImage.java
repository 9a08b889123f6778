/*
 * Rounded-corner container that fills itself with the math_category_seekbar_image layout as soon
 * as it is constructed, from code or from XML, and keeps a reference to the inner
 * rcrl_math_seekbar_image container.
 */
package com.dorrotor.niangaomama.math.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.ralvavan.nicobox.R;

public class SeekbarImage extends RCRelativeLayout {

	private View               itemView;
	private RCRelativeLayout rcrlContainer;

	public SeekbarImage(Context context) {
		this(context, null);
	}

	public SeekbarImage(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public SeekbarImage(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void initView(Context context) {
		// Passing this as root attaches the inflated children directly to this view, so the
		// returned itemView is this view itself.
		itemView = LayoutInflater.from(context).inflate(R.layout.math_category_seekbar_image, this);
		rcrlContainer = itemView.findViewById(R.id.rcrl_math_seekbar_image);
	}
}
