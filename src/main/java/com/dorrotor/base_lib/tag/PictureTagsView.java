/*
 * Lays a set of HomeTagViewLeft labels over a picture of known size. setImageTags records the
 * picture size and listener, clears any earlier labels, and adds one label per YouhaohuoImageTag.
 * Each label is placed by fractional coordinates scaled to the picture, and its width is clamped
 * to the room on its right. tagViews and tagsInfo keep the built labels and the source list for
 * later reads.
 */
package com.dorrotor.base_lib.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.dorrotor.base_lib.bean.YouhaohuoImageTag;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class PictureTagsView extends FrameLayout {

	private Context context;

	protected FrameLayout tagsContainer;

	protected int pictureWidth;
	protected int pictureHeight;

	protected int addTagWidth = 0;

	protected TagEventListener tageventListener;

	protected ArrayList<HomeTagViewLeft> tagViews = new ArrayList<HomeTagViewLeft>();

	protected List<YouhaohuoImageTag> tagsInfo;
	
	public PictureTagsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public PictureTagsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);

	}

	public PictureTagsView(Context context) {
		super(context);
		init(context);
	}


	private void init(final Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.base_tags_view, this, true);
		tagsContainer = (FrameLayout) findViewById(R.id.fl_tags_container);
	}

	public void setImageTags(final List<YouhaohuoImageTag> list, final TagEventListener listener, int pictureWidth,
			int pictureHeight) {
		this.pictureWidth = pictureWidth;
		this.pictureHeight = pictureHeight;
		this.tageventListener = listener;

		// A null or empty list clears the container and the stored tags, then returns.
		if (list == null || list.size() <= 0) {
			tagsContainer.removeAllViews();
			// tagsInfo keeps the caller's list even when it is null, so getTagsInfo can return
			// null.
			tagsInfo = list;
			tagViews = new ArrayList<>();
			return;
		}

		tagsInfo = list;

		tagsContainer.removeAllViews();
		tagViews = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			addTag(list.get(i));
		}
	}

	/**
	 * 添加一个标签
	 */
	private void addTag(final YouhaohuoImageTag info) {
		try {
			// position holds x and y as fractions of the picture: x 0.25 on an 800 px wide picture
			// gives leftMargin 200.
			List<Double> position = info.getPosition();
			HomeTagViewLeft view = new HomeTagViewLeft(context, info, isSupportDelete(), isSupportDrag());
			Double posx = position.get(0);
			Double posy = position.get(1);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.leftMargin = (int) (posx * pictureWidth);
			params.topMargin = (int) (posy * pictureHeight);
			view.setLayoutParams(params);// 把标签放在图片上

			view.initListener(tageventListener);
			// leftMargin doubles as tagX, so the label's width is capped at pictureWidth minus its
			// left offset.
			view.fixedWidth(pictureWidth, params.leftMargin);
			tagsContainer.addView(view);
			tagViews.add(view);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 当要添加一个标签的时候，给他设置margin位置时，获取该标签的宽度
	 * 
	 */
	private void getTagViewWidth(final TagView tagView) {
		tagView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				if (tagView != null) {
					tagView.getMeasuredHeight();
					addTagWidth = tagView.getMeasuredWidth();
					tagView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
			}
		});
	}

	public List<YouhaohuoImageTag> getTagsInfo(){
		return tagsInfo;
	}
	/**
	 * Both return false here and are passed into every label; subclasses can override them to
	 * change what each label supports.
	 */
	public boolean isSupportDelete(){
		return false;
	}
	public boolean isSupportDrag(){
		return false;
	}
}
