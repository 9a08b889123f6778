/*
 * A holder for the child-education card that looks up the cover image and three text views once,
 * at construction, and exposes them as public fields. PostChildEducationAdapter writes into these
 * fields directly during binding, so the holder keeps no data of its own.
 */
package mall.ngmm365.com.home.post.article.early.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class PostChildEducationViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivCover;
    public TextView tvCourseName;
    public TextView tvPhaseInfo;
    public TextView tvSaleCount;

    public PostChildEducationViewHolder(@NonNull View itemView) {
        super(itemView);
        ivCover = itemView.findViewById(R.id.iv_course_cover);
        tvCourseName = itemView.findViewById(R.id.tv_course_name);
        tvPhaseInfo = itemView.findViewById(R.id.tv_phase_info);
        tvSaleCount = itemView.findViewById(R.id.tv_sale_count);
    }
}
