/*
 * Supplies a vlayout DelegateAdapter with one fixed banner row at the top, laid out by a linear
 * section and inflated from the top image layout. Binding does nothing, so the image height set in
 * the view holder is all this row adds.
 */
package com.dorrotor.niangaomama.learn.index.course.gam.top;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.niangaomama.learn.R;

public class GamCourseTopImgAdapter extends DelegateAdapter.Adapter<GamCourseTopImgViewHolder> {
    private Context mContext;
    public GamCourseTopImgAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        return helper;
    }

    @Override
    public GamCourseTopImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the RecyclerView attaches the view
        // itself.
        View holderView = LayoutInflater.from(mContext).inflate(R.layout.learn_item_gam_course_topimg, parent,false);
        return new GamCourseTopImgViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(GamCourseTopImgViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always one item, so a single banner.
        return 1;
    }
}
