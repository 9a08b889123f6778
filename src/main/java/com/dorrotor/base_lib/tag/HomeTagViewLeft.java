/*
 * Builds one tag label placed on a picture: a pointer icon with pulsing outer icons, a text box
 * with the tag or goods name, and optional mall and delete icons. The constructor inflates the
 * layout, binds the inherited TagView fields, fills them from the YouhaohuoImageTag, and then
 * starts the pulse animation. Clicks go to a TagEventListener set later through initListener. The
 * width methods let the parent clamp the label so it stays inside the picture's right edge.
 */
package com.dorrotor.base_lib.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.bean.YouhaohuoImageTag;
import com.dorrotor.base_lib.bean.YouhaohuoTagInfo;
import com.dorrotor.base_lib.bean.YouhaohuoTagRelatedGoods;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HomeTagViewLeft extends TagView implements View.OnClickListener{
	private static final String tag = "HomeTagViewLeft";
	
	private Context context;
	private TagEventListener itemListener;
	private YouhaohuoImageTag imageTag;
	boolean isSupportDelete;
	boolean isSupportDrag;

	public HomeTagViewLeft(Context context, YouhaohuoImageTag info, boolean isSupportDelete,boolean isSupportDrag) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.base_post_view_tag_left, this);
		this.context = context;
		this.isSupportDelete = isSupportDelete;
		this.isSupportDrag = isSupportDrag;
		imageTag = info;
		// Order matters: initView binds outerIcon1 and outerIcon2, which setVisible animates, and
		// textview and ivMall, which initData fills.
		initView();
		initData();
		setVisible();
	}
	
	private void initData() {
		YouhaohuoTagInfo tagInfo = imageTag.getTagInfo();
		YouhaohuoTagRelatedGoods goodsInfo = imageTag.getGoodsInfo();
		// Tag info wins over goods info when both are present; with neither, the text stays as
		// inflated and only the delete icon's visibility is set.
		if(tagInfo!=null) {
			textview.setText(tagInfo.getTagName());
			textview.setBackground(context.getResources().getDrawable(R.drawable.base_bg_tag_brand));
			textview.setPadding(UIUtil.dip2px(context,7), 0, UIUtil.dip2px(context,7), 0);
			ivMall.setVisibility(View.GONE);
		}else if(goodsInfo!=null){
			textview.setText(goodsInfo.getGoodsTilte());
			textview.setBackground(context.getResources().getDrawable(R.drawable.base_bg_tag_mall));
			textview.setPadding(UIUtil.dip2px(context,7), 0, UIUtil.dip2px(context,3), 0);
			ivMall.setVisibility(View.VISIBLE);
		}
		ivDelete.setVisibility(isSupportDelete?View.VISIBLE:View.GONE);
	}

	private void initView() {
		textview = (TextView) findViewById(R.id.text);
		outerIcon1 = (ImageView) findViewById(R.id.outerIcon1);
		outerIcon2 = (ImageView) findViewById(R.id.outerIcon2);
		brandIcon = (ImageView) findViewById(R.id.brandIcon);
		viewPointer = brandIcon;
		rlTag = (RelativeLayout) findViewById(R.id.rl_left_tag);
		ivMall = (ImageView) findViewById(R.id.iv_mall);
		ivDelete = (ImageView) findViewById(R.id.iv_delete);
	}

	@Override
	public void initListener(TagEventListener itemListener) {
		this.itemListener = itemListener;
		// When dragging is supported the tag body gets no click listener, so only the delete icon
		// reports clicks.
		if(!isSupportDrag){
			rlTag.setOnClickListener(this);
		}
		ivDelete.setOnClickListener(this);
	}

	public YouhaohuoImageTag getImageTag() {
		return imageTag;
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.rl_left_tag){
			if(itemListener!=null){
				itemListener.onTagClick(imageTag, this);
			}
		}else if(v.getId()== R.id.iv_delete){
			if(itemListener!=null){
				itemListener.onDeleteTagClick(imageTag, this);
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void fixedWidth(int pictureWidth, int tagX) {
		// The total adds the 24 dp pointer area, the padding, the text width measured with the
		// label's paint, and the right-hand icon area.
		int lWidth = tagLeftWidth();
		int wPaddingWidth = tagPaddingWidth();
		int mTextWidth = tagMeasuredWidth();
		int rWidth = tagRightWidth();
		int tagWidth = lWidth+wPaddingWidth+mTextWidth+rWidth;
		ViewGroup.LayoutParams lp = rlTag.getLayoutParams();
		// Clamps the width to the space right of tagX: with pictureWidth 1000 and tagX 800, a 300
		// px tag gets width 200, while a 150 px tag keeps 150.
		if(tagWidth>pictureWidth-tagX){
			lp.width = pictureWidth-tagX;
		}else{
			lp.width = tagWidth;
		}
		rlTag.setLayoutParams(lp);
	}
	public int getMinWidth(){
		int lWidth = tagLeftWidth();
		int wPaddingWidth = tagPaddingWidth();
		int mTextWidth = tagMinWidth();
		int rWidth = tagRightWidth();
		int minWidth = lWidth+wPaddingWidth+mTextWidth+rWidth;
		return minWidth;
	}
	public int tagLeftWidth(){
		return UIUtil.dip2px(context,24);
	}
	public int tagRightWidth(){
		// Goods tags reserve 29 dp for the mall icon and deletable tags reserve 27 dp for the
		// delete icon; when both apply, the two add up.
		return (imageTag.isGoods()?UIUtil.dip2px(context,29):0)
				+	(isSupportDelete?UIUtil.dip2px(context, 27):0);
	}

	public int tagPaddingWidth() {
		int padding1 = UIUtil.dip2px(context,5);
		int wPaddingWidth = imageTag.isGoods()?UIUtil.dip2px(context,13):UIUtil.dip2px(context,17);
		return padding1+wPaddingWidth;
	}
	public int tagMinWidth(){
		return UIUtil.dip2px(context,24);
	}
	public int tagMeasuredWidth(){
		// Uses the TextView's current paint, so the width follows its text size and typeface;
		// fractional pixels are truncated.
		return (int) textview.getPaint().measureText(imageTag.getName());
	}
}
