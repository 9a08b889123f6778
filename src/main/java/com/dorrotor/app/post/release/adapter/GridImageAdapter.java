/*
 * Shows the post's chosen images in a RecyclerView grid, followed by an add tile while there are
 * fewer than nine images. getItemCount, getItemViewType and isShowAddItem all work from the size
 * of postImageList: the slot equal to that size is the add tile, and every slot before it is a
 * picture. Clicks go to OnAddPicClickListener to open the album and to PostPicListener to delete
 * an image. During a drag, GalleryItemTouchCallback calls onMove, which reorders the shared list
 * in place and reports the move to the RecyclerView.
 */
package com.dorrotor.app.post.release.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.app.post.release.helper.GalleryItemTouchCallback;
import com.dorrotor.app.post.release.listener.OnAddPicClickListener;
import com.dorrotor.app.post.release.listener.PostPicListener;
import com.dorrotor.app.post.release.view.ReleaseGalleryViewHolder;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<ReleaseGalleryViewHolder>
        implements GalleryItemTouchCallback.ItemTouchAdapter {

    public static String tag = GridImageAdapter.class.getSimpleName();
    //点击添加图片跳转
    public OnAddPicClickListener mOnAddPicClickListener;
    private LayoutInflater mInflater;
    /**
     * The same list is read by position during binding and reordered in place by onMove, so anyone
     * holding this reference sees the dragged order.
     */
    public List<PostImage> postImageList;
    private Context context;
    public PostPicListener postPicListener;

    /**
     * TYPE_CAMERA marks the trailing add tile and TYPE_PICTURE marks image cells;
     * GalleryItemTouchCallback also checks TYPE_PICTURE before treating a holder as a picture.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;


    public GridImageAdapter(Context context, OnAddPicClickListener mOnAddPicClickListener, PostPicListener postPicListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.postPicListener = postPicListener;
    }

    @Override
    public int getItemCount() {
        // Below nine images one extra slot is added for the add tile: 3 images give 4 items, the
        // add tile sitting at position 3; 9 images give 9 items and no add tile.
        int size = CollectionUtils.size(postImageList);
        if (size < 9) {
            size++;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ReleaseGalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; onBindViewHolder alone decides whether a cell
        // looks like an image or the add tile.
        View view = mInflater.inflate(R.layout.post_gv_filter_image,
                parent, false);
        return new ReleaseGalleryViewHolder(view,postPicListener);
    }


    private boolean isShowAddItem(int position) {
        int size = CollectionUtils.size(postImageList);
        // With 9 images getItemCount is 9, so position never reaches 9 and this is never true.
        return position == size ? true : false;
    }

    @Override
    public void onBindViewHolder(final ReleaseGalleryViewHolder viewHolder, final int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            // The add tile shows its hint text and hides the delete control and the first-position
            // marker.
            viewHolder.mImg.setImageResource(R.drawable.post_add_picture);
            viewHolder.mImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed here is the bound position, which equals the image count
                    // at bind time.
                    mOnAddPicClickListener.openAlbumPage(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            viewHolder.tv_add_picture_content.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
            viewHolder.tv_duration.setVisibility(View.INVISIBLE);
        } else {

            viewHolder.initListener(position);
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.tv_add_picture_content.setVisibility(View.INVISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NLog.d("onBindViewHolder()->ll_del.onCustomClick()");
                    // The live adapter position is read at click time, so a cell moved by dragging
                    // deletes the image now in its slot; NO_POSITION is skipped.
                    int index = viewHolder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        postPicListener.deletePostPicture(postImageList.get(index));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            PostImage postImage = postImageList.get(position);
            // The image loads only when ActivityUtils does not report the context as destroyed;
            // otherwise the cell keeps whatever drawable it already had.
            if (!ActivityUtils.isDestroy(context)) {
                Glide.with(viewHolder.itemView.getContext())
                        .load(postImage.getDisplayImage())
                        .into(viewHolder.mImg);
            }
            // Only the first image shows tv_duration, and every other picture cell resets it to
            // invisible.
            if (position == 0) {
                viewHolder.tv_duration.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_duration.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Only the reference is replaced and nothing is notified, so the item count shown changes only
     * after the caller notifies the adapter.
     */
    public void setPostImageList(List<PostImage> postImageList) {
        this.postImageList = postImageList;
    }


    @Override
    public void onMove(int fromPosition, int toPosition) {
        //最后一个不允许拖动
        if (CollectionUtils.size(postImageList) < 9 && (fromPosition == getItemCount() - 1 || toPosition == getItemCount() - 1)) {
            return;
        }

        // Adjacent swaps amount to one remove-and-insert: moving 0 to 2 on [A,B,C] gives [B,A,C]
        // and then [B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(postImageList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(this.postImageList, i, i - 1);
            }
        }
        // One notifyItemMoved matches that single remove-and-insert, so the RecyclerView animates
        // only the dragged cell.
        notifyItemMoved(fromPosition, toPosition);
    }

}
