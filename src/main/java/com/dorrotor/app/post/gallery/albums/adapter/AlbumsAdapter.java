/*
 * Supplies the rows of the album list shown in the folder popup, one row per ImageFolder in the
 * list it was given. Each bound row gets a name, an image count, a cover thumbnail loaded by Glide
 * and a selected state. The row's position is stored in its AlbumsViewHolder, so a click reports
 * that position back through the AlbumsListener.
 */
package com.dorrotor.app.post.gallery.albums.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.app.post.gallery.albums.listener.AlbumsListener;
import com.dorrotor.app.post.gallery.albums.view.AlbumsViewHolder;
import com.dorrotor.app.post.gallery.bean.ImageFolder;
import com.dorrotor.base_lib.bean.ImageItem;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumsAdapter extends RecyclerView.Adapter<AlbumsViewHolder> {

    private final Context context;
    /**
     * Fixed when the adapter is built; each row's highlight is decided by equals against this
     * folder.
     */
    private final ImageFolder currentImageFolder;
    /**
     * The list is stored as passed, not copied, so changes the caller makes to it show up on the
     * next bind.
     */
    private final List<ImageFolder> imageFolders;
    private final AlbumsListener listener;

    public AlbumsAdapter(Context context, ImageFolder currentImageFolder, List<ImageFolder> imageFolders,
            AlbumsListener listener
    ) {
        this.context = context;
        this.imageFolders = imageFolders;
        this.listener = listener;
        this.currentImageFolder = currentImageFolder;
    }

    @Override
    public AlbumsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.post_select_picture_item_more_gallery, viewGroup, false);
        return new AlbumsViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(final AlbumsViewHolder holder, final int position) {
        // The position is stored on every bind because recycled holders move to new positions; a
        // click reports the position of the latest bind.
        holder.initListener(position);

        final ImageFolder imageFolder = imageFolders.get(position);
        ArrayList<ImageItem> imgs = imageFolder.getImages();
        ImageItem imageItem = imageFolder.getCover();
        // CollectionUtils.size is used rather than imgs.size(), so a folder whose images list is
        // null still gets a count.
        holder.setGalleryAmount(CollectionUtils.size(imgs));
        holder.setGalleryName(imageFolder.getName());
        // The cover load is skipped when ActivityUtils.isDestroy reports the context as destroyed,
        // so Glide is never started for a finished screen.
        if (!ActivityUtils.isDestroy(context)) {
            Glide.with(context)
                    .load(Uri.fromFile(new File(imageItem.getPath())))
                    .into(holder.getIvGalleryCover());
        }
        holder.setGallerySelectStatus(imageFolder.equals(currentImageFolder));
    }

    @Override
    public int getItemCount() {
        // Also goes through CollectionUtils.size, so a null folder list gives zero rows.
        return CollectionUtils.size(imageFolders);
    }
}
