/*
 * Fills the two-column course grid. Each cell gets a tag from the bean's subject lore list and a
 * cover chosen by its position from a local drawable table. The count is capped at six, which
 * keeps every position inside that table.
 */
package com.dorrotor.niangaomama.learn.index.course.gam.list.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.niangaomama.learn.R;

public class GamCourseItemAdapter extends RecyclerView.Adapter<GamCourseItemViewHolder>{
    private Context context;
    private AskListBean gamCourseBean;

    /**
     * Six covers, one per slot: position n shows cover n whatever the course.
     */
    private int[] imgIcon = new int[]{R.drawable.learn_gam_course_item_frontcover0,
    R.drawable.learn_gam_course_item_frontcover1,R.drawable.learn_gam_course_item_frontcover2,
    R.drawable.learn_gam_course_item_frontcover3,R.drawable.learn_gam_course_item_frontcover4,
    R.drawable.learn_gam_course_item_frontcover5
    };
    public GamCourseItemAdapter(Context context, AskListBean gamCourseBean){
        this.context = context;
        this.gamCourseBean = gamCourseBean;
    }

    @Override
    public GamCourseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(context).inflate(R.layout.learn_item_gam_course, parent, false);
        return new GamCourseItemViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(GamCourseItemViewHolder holder, int position) {
        // getItemCount already caps at the list size, so this matters only if the list shrinks
        // after counting.
        if(position>=gamCourseBean.getSubjectLoreResponses().size()) {
            return;
        }
        holder.setGamItemData(gamCourseBean.getSubjectLoreResponses().get(position));
        // The cast expects the cover to be the cell root. For example, on a 1080 px screen where
        // 42 dp is 126 px, the width is (1080-126)/2 = 477 px and the height is 477*471/444 ≈ 506
        // px.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)holder.ivImg.getLayoutParams();
        // two columns; height keeps the cover image's aspect ratio
        layoutParams.height = (int)((ScreenUtils.getScreenWidth()-ScreenUtils.dp2px(42))/2*471*1.0f/444);
        holder.ivImg.setImageDrawable(context.getResources().getDrawable(imgIcon[position]));
    }

    @Override
    public int getItemCount() {
        // A null bean or an empty list yields no cells instead of an exception.
        if(gamCourseBean == null || CollectionUtils.isEmpty(gamCourseBean.getSubjectLoreResponses())) {
            return 0;
        }
        // Caps at six: ten tags give 6, four give 4.
        return gamCourseBean.getSubjectLoreResponses().size()>6?6:gamCourseBean.getSubjectLoreResponses().size();
    }
}
