/*
 * Supplies a vlayout DelegateAdapter with one fixed banner row, laid out by a single linear
 * section and inflated from the bottom image layout. Binding does nothing, so the sizing and tap
 * handling built into the view holder are all this row does.
 */
package com.dorrotor.niangaomama.learn.index.course.gam.bottom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.niangaomama.learn.R;

public class GamCourseBottomImgAdapter extends DelegateAdapter.Adapter<GamCourseBottomImgViewHolder> {
    private Context mContext;
    public GamCourseBottomImgAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear section is enough because the section only ever holds one item.
        LinearLayoutHelper helper = new LinearLayoutHelper();
        return helper;
    }

    @Override
    public GamCourseBottomImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the RecyclerView can attach the view
        // and give it its layout params.
        View holderView = LayoutInflater.from(mContext).inflate(R.layout.learn_item_gam_course_bottomimg, parent,false);
        return new GamCourseBottomImgViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(GamCourseBottomImgViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always one item, so the section shows a single banner.
        return 1;
    }
}
