/*
 * Fills a RecyclerView grid whose first cell is a camera tile and whose other cells show the
 * images of one ImageFolder, one image per cell. Cell position p (p ≥ 1) maps to image index p −
 * 1, so the item count is the image count plus one, and that offset index is also what the gallery
 * holder reports on click. A gallery cell is marked selected when its image equals the ImageItem
 * of any PostImage in the list given to the constructor or to setPostImageList; replacing that
 * list does not redraw cells by itself. Theme colours and selector drawables switch on the
 * optional style params.
 */
package com.dorrotor.app.post.gallery.index.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.app.post.gallery.bean.ImageFolder;
import com.dorrotor.app.post.gallery.index.listener.GalleryItemListener;
import com.dorrotor.app.post.gallery.index.view.GridCameraViewHolder;
import com.dorrotor.app.post.gallery.index.view.GridGalleryViewHolder;
import com.dorrotor.base_lib.bean.ImageItem;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.constant.GalleryStyleParams;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图库展示的格子适配器
 */
public class GridGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String tag = "GridAdapter";
    /**
     * View-type codes returned by getItemViewType: position 0 is the camera tile, every other
     * position is a gallery image.
     */
    public static final int ITEM_CAMERA_TYPE = 0;
    public static final int ITEM_GALLERY_TYPE = 1;
    private final ImageFolder imageFolder; // 图片源数据
    /**
     * Current selection, scanned on each gallery bind to set the cell's selected state.
     */
    private List<PostImage> postImageList;
    private final Context context; // 上下文
    private GalleryItemListener listener;
    /**
     * May stay null, in which case isYellowTheme reports false and the default colours are used.
     */
    private GalleryStyleParams styleParams;

    public GridGalleryAdapter(Context context, ImageFolder imageFolder, List<PostImage> postImageList) {
        this.context = context;
        this.imageFolder = imageFolder;
        this.postImageList = postImageList;
    }

    public void setStyleParams(GalleryStyleParams styleParams) {
        this.styleParams = styleParams;
    }

    /**
     * The listener is handed to holders when they are created in onCreateViewHolder, so it must be
     * set before the first holders are built for them to receive it.
     */
    public void setListener(GalleryItemListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The camera layout is inflated only for ITEM_CAMERA_TYPE; any other view type gets the
        // gallery layout. Both holders get the same listener.
        if (viewType == ITEM_CAMERA_TYPE) {
            View viewNotContains = LayoutInflater.from(context).inflate(R.layout.post_select_picture_item_camera, viewGroup, false);
            return new GridCameraViewHolder(viewNotContains, listener);
        } else {
            View viewContains = LayoutInflater.from(context).inflate(R.layout.post_select_picture_item_gallery, viewGroup, false);
            return new GridGalleryViewHolder(viewContains, listener);
        }
    }

    public boolean isYellowTheme() {
        // True only when style params are set and request the yellow theme.
        return styleParams != null && styleParams.isYellowTheme();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Position 0 is the camera tile, matching getItemViewType; only its background colour
        // depends on the theme.
        if (position == 0) {
            GridCameraViewHolder gridViewHolder = (GridCameraViewHolder) viewHolder;
            gridViewHolder.llCameraContainer.setBackgroundColor(ContextCompat.getColor(
                    context,
                    isYellowTheme()
                            ? R.color.base_ffc800
                            : R.color.base_blueGreen));
        } else {
            ArrayList<ImageItem> images = imageFolder.getImages();
            // A null or empty image list ends the bind early, leaving the recycled cell as it was.
            if (CollectionUtils.isEmpty(images)) {
                return;
            }
            final GridGalleryViewHolder gridViewHolder = (GridGalleryViewHolder) viewHolder;
            gridViewHolder.ivSelector.setImageResource(isYellowTheme() ? R.drawable.select_picture_selector_gallery_pic_yellow : R.drawable.select_picture_selector_gallery_pic);
            // Resets the selector to unselected before the scan below decides the real state,
            // since holders are reused across positions.
            gridViewHolder.initData();
            // Offset by one for the camera tile: position 5 binds image index 4, and clicks on
            // that cell report 4.
            gridViewHolder.initListener(position - 1);
            final ImageItem imageItem = images.get(position - 1);
            setGalleryItemPicture(gridViewHolder, imageItem);
            // Linear scan of the selection; the cell is selected if any PostImage holds an
            // ImageItem equal to this one. A null or empty list gives size 0 and leaves it
            // unselected.
            final int size = CollectionUtils.size(postImageList);
            boolean isSelView = false;
            for (int index = 0; index < size; index++){
                PostImage postImage = postImageList.get(index);
                if (imageItem.equals(postImage.getImageItem())) {
                    isSelView = true;
                    break;
                }
            }
            if (isSelView){
                gridViewHolder.setSelectStatus(true);
            } else {
                gridViewHolder.setSelectStatus(false);
            }
        }
    }

    /**
     * Loads the image from its local file path into the cell's ImageView with the shared normal
     * Glide options.
     */
    private void setGalleryItemPicture(
            GridGalleryViewHolder gridViewHolder,
            ImageItem imageItem){
        Glide.with(context)
                .load(Uri.fromFile(new File(imageItem.path)))
                .apply(GlideHelper.getNormalOptions(context))
                .into(gridViewHolder.getIv());
    }

    @Override
    public int getItemCount() {
        // One extra row for the camera tile, so a null or empty image list still yields 1.
        return CollectionUtils.size(imageFolder.getImages()) + 1;
    }

    public void setPostImageList(List<PostImage> postImageList){
        this.postImageList = postImageList;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id follows the slot rather than the image in it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_CAMERA_TYPE;
        } else {
            return ITEM_GALLERY_TYPE;
        }
    }
}
