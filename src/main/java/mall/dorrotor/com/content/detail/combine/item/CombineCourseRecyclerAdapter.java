/*
 * Binds a list of bundle entries into the rows of a RecyclerView. Each row gets a cover image
 * loaded through Glide, the entry's name, and click handling that is handed to the view holder.
 * The adapter keeps the caller's list by reference and reads it on every count and bind.
 */
package mall.dorrotor.com.content.detail.combine.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.bean.CombineGoodsBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

import java.util.List;

public class CombineCourseRecyclerAdapter extends RecyclerView.Adapter<CombineCourseRecyclerViewHolder> {

    private final Context mContext;
    private final List<CombineGoodsBean> mCombineGoodsBeanList;

    public CombineCourseRecyclerAdapter(Context context, @NonNull List<CombineGoodsBean> combineGoodsBeanList) {
        this.mCombineGoodsBeanList = combineGoodsBeanList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public CombineCourseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params,
        // while the RecyclerView itself decides when to attach the row.
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.content_combine_course_item, viewGroup, false);
        return new CombineCourseRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CombineCourseRecyclerViewHolder holder, int position) {
        // This mirrors the guard in getItemCount, which reports zero items for a null or empty
        // list.
        if (mCombineGoodsBeanList == null || mCombineGoodsBeanList.size() == 0) {
            return;
        }

        CombineGoodsBean combineGoodsBean = mCombineGoodsBeanList.get(position);
        // A null entry hides the recycled holder's row, so its previous content and click are not shown.
        holder.itemView.setVisibility(combineGoodsBean != null ? View.VISIBLE : View.INVISIBLE);
        // Cover, name and listener are all reset on each bind because holders are recycled, so a
        // row never keeps a previous entry's image, text or click target.
        if (combineGoodsBean != null) {
            initCombineCover(holder, combineGoodsBean);
            initCombineName(holder, combineGoodsBean);
            initListener(holder, combineGoodsBean);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of throwing.
        if (mCombineGoodsBeanList == null || mCombineGoodsBeanList.size() == 0) {
            return 0;
        }
        return mCombineGoodsBeanList.size();
    }

    public void initCombineCover(@NonNull CombineCourseRecyclerViewHolder holder, CombineGoodsBean combineGoodsBean) {
        // A null cover URL, or a context that ActivityUtils reports as destroyed, hides the image
        // instead of starting a Glide load. Hiding it also stops a recycled holder from showing an
        // earlier cover.
        if (combineGoodsBean.getGoodsCover() != null && !ActivityUtils.isDestroy(mContext)) {
            holder.ivCombineCover.setVisibility(View.VISIBLE);
            // Before loading, the cover URL is passed through AliOssPhotoUtils.limitWidthSize with
            // a width of ScreenUtils.dp2px(135).
            Glide.with(mContext)
                    .load(AliOssPhotoUtils.limitWidthSize(combineGoodsBean.getGoodsCover(), ScreenUtils.dp2px(135)))
                    .apply(GlideHelper.getNormalOptions(mContext))
                    .into(holder.ivCombineCover);
        } else {
            holder.ivCombineCover.setVisibility(View.GONE);
        }
    }

    private void initCombineName(@NonNull CombineCourseRecyclerViewHolder holder, CombineGoodsBean combineGoodsBean) {
        // An empty name clears the recycled holder's previous text.
        if (!TextUtils.isEmpty(combineGoodsBean.getGoodsName())) {
            holder.tvCombineName.setText(combineGoodsBean.getGoodsName());
        } else {
            holder.tvCombineName.setText("");
        }
    }

    /**
     * The holder stores the bean, so a tap navigates for whichever entry the row shows at that
     * moment.
     */
    private void initListener(@NonNull CombineCourseRecyclerViewHolder holder, CombineGoodsBean combineGoodsBean) {
        holder.onItemClick(combineGoodsBean);
    }

}
