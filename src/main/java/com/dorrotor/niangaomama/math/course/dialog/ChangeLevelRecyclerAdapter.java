/*
 * Binds a course list to the level dialog's rows, inflating one row layout per view holder and
 * passing the list, the current courseId and the listener to each holder on bind. The list is kept
 * by reference, so changes to it appear only after the adapter is notified.
 */
package com.dorrotor.niangaomama.math.course.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.bean.CourseListBean;
import com.ralvavan.nicobox.R;

import java.util.List;

public class ChangeLevelRecyclerAdapter extends RecyclerView.Adapter<ChangeLevelRecyclerViewHolder> {

    private final Context mContext;
    private final List<CourseListBean> list;
    private final long courseId;
    private final ChangeLevelListener changeLevelListener;
    public ChangeLevelRecyclerAdapter(Context mContext,List<CourseListBean> list,long courseId,ChangeLevelListener changeLevelListener) {
        this.mContext=mContext;
        this.list=list;
        this.courseId=courseId;
        this.changeLevelListener=changeLevelListener;
    }


    @NonNull
    @Override
    public ChangeLevelRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.math_change_level_item,parent,false);
        ChangeLevelRecyclerViewHolder viewHolder=new ChangeLevelRecyclerViewHolder(view,mContext,changeLevelListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChangeLevelRecyclerViewHolder holder, int position) {
        // The whole list is passed along with the position, and the holder looks up its own item.
        holder.init(position,list,courseId);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called and the holder
        // never receives a null list.
        return list==null?0:list.size();
    }
}
