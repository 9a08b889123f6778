/*
 * Feeds a list of picture URL strings into a RecyclerView, giving each row a CSignLogsPictureVH
 * that shares the adapter's listener. Binding hands the holder the whole list and its position, so
 * a tap can pass both on to the listener.
 */
package com.dorrotor.niangaomama.learn.index.record.component.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

import java.util.List;

public class CSignLogsPictureAdapter extends RecyclerView.Adapter<CSignLogsPictureVH> {

    private Context                  context;
    private List<String>             pictureList;
    private CSignLogsPictureListener listener;

    public CSignLogsPictureAdapter(Context context,CSignLogsPictureListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CSignLogsPictureVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.learn_component_sign_log_picture_item,parent,false);
        CSignLogsPictureVH vh = new CSignLogsPictureVH(view,listener);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull CSignLogsPictureVH holder, int position) {
        holder.init(position,pictureList);
    }

    @Override
    public int getItemCount() {
        // A list that has not been set counts as empty, so no rows are created or bound before
        // setPictureList runs.
        return pictureList == null ? 0 : pictureList.size();
    }

    public void setPictureList(List<String> mPictureList) {
        // Only the reference is stored and no notify call is made, so rows change only when the
        // adapter is next notified.
        this.pictureList = mPictureList;
    }

}
