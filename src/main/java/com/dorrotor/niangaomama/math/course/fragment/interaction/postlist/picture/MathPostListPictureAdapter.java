/*
 * Supplies a RecyclerView with one picture cell per string in a list. Each cell is inflated from
 * the picture item layout and built with the listener given at construction. Binding passes the
 * cell its index along with the whole list, so a tap can forward both. The list is set apart from
 * construction and may stay null, in which case no cells are shown.
 */
package com.dorrotor.niangaomama.math.course.fragment.interaction.postlist.picture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.niangaomama.math.course.fragment.interaction.postlist.MathClickListener;
import com.ralvavan.nicobox.R;

import java.util.List;

public class MathPostListPictureAdapter extends RecyclerView.Adapter<MathPostListPictureViewHolder> {

    private Context context;
    private MathClickListener listener;
    private List<String> pictureList;

    public MathPostListPictureAdapter(Context context, MathClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MathPostListPictureViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.math_interaction_post_list_picture_item, viewGroup, false);
        return new MathPostListPictureViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull MathPostListPictureViewHolder viewHolder, int i) {
        viewHolder.init(i, pictureList);
    }

    @Override
    public int getItemCount() {
        // A null list, as before setPictureList is first called, counts as empty.
        return pictureList == null ? 0 : pictureList.size();
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }
}
