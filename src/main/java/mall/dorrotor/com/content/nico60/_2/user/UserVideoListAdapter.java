/*
 * A vlayout delegate adapter that lays out a user's videos in a three-column grid. Each cell shows
 * a cover image, an optional tag and a formatted praise count, and reports taps to a
 * UserVideoListener. onCreateLayoutHelper builds the grid and also computes the cover width that
 * view holders use to request sized images, so it must run before onCreateViewHolder for that
 * width to be nonzero. Data comes from setViewData, which does not notify the adapter itself.
 */
package mall.dorrotor.com.content.nico60._2.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes.LoreListItem;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;
import com.dorrotor.base_lib.utils.StringUtils;

public class UserVideoListAdapter extends DelegateAdapter.Adapter<UserVideoListAdapter.UserVideoListVH> {


    private final Context context;
    private final UserVideoListener listener;

    /**
     * Null until setViewData is called; getItemCount treats null as empty.
     */
    private NgmmLoreListRes viewData;
    /**
     * Stays 0 until onCreateLayoutHelper runs.
     */
    private int imageWidth;// 图片宽度

    public UserVideoListAdapter(Context context, UserVideoListener listener) {
        this.context = context;
        this.listener = listener;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        // The same 3 dp value is used for both the horizontal and vertical gaps.
        int russetMargin = ScreenUtils.dp2px(3);
        gridLayoutHelper.setHGap(russetMargin);
        gridLayoutHelper.setVGap(russetMargin);
        // With auto expand off, a last row with fewer than three items keeps the normal cell width
        // instead of stretching.
        gridLayoutHelper.setAutoExpand(false);
        // Three columns have two gaps between them. For a 1080 px screen and a 9 px gap, (1080 -
        // 18) / 3 gives 354 px per cover.
        imageWidth = (int) ((ScreenUtils.getScreenWidth() - russetMargin * 2) * 1.0f / 3.0f);
        return gridLayoutHelper;
    }


    @Override
    public UserVideoListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflateView = LayoutInflater.from(context).inflate(R.layout.content_adpter_nico60_2_user_video_list_item, parent, false);
        return new UserVideoListVH(inflateView, listener, imageWidth);
    }

    @Override
    public void onBindViewHolder(UserVideoListVH holder, int position) {

        // position indexes straight into the data list, which is valid because getItemCount
        // reports that list's size.
        holder.initViewData(position, viewData.getData().get(position));

    }

    @Override
    public void onViewDetachedFromWindow(UserVideoListVH holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return null == viewData ? 0 : CollectionUtils.size(viewData.getData());
    }


    /**
     * Only swaps the reference. Callers must notify the adapter afterwards for the grid to redraw.
     */
    public void setViewData(NgmmLoreListRes viewData) {
        this.viewData = viewData;

    }


    public static class UserVideoListVH extends RecyclerView.ViewHolder {

        private final ImageView ivCover;
        private final TextView tvTag;
        private final TextView tvPraiseNum;
        public final UserVideoListener listener;
        private final int imageWidth;


        public UserVideoListVH(View itemView, UserVideoListener listener, int imageWidth) {
            super(itemView);
            this.listener = listener;
            this.imageWidth = imageWidth;
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTag = itemView.findViewById(R.id.tv_tag);
            tvPraiseNum = itemView.findViewById(R.id.tv_praise_num);

        }

        /**
         * The click listener is created again on every bind, so it captures the item now shown
         * rather than the one the recycled holder first displayed.
         */
        public void initViewData(int position, LoreListItem data) {

            final String frontCoverUrl = data.getFrontCoverUrl();
            final String tag = data.getTag();
            final long praiseNum = data.getPraiseNum();

            itemView.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    if (null != listener) {
                        listener.clickVideoCover(data);
                    }
                }
            });

            // An empty tag hides the label but keeps its space. setText still runs, so a recycled
            // holder never shows an old tag.
            tvTag.setVisibility(TextUtils.isEmpty(tag) ? View.INVISIBLE : View.VISIBLE);
            tvTag.setText(StringUtils.notNullToString(tag));

            final String likeNum = NumberFormatterUtils.formatNumToK(praiseNum, true);
            tvPraiseNum.setText(likeNum);

            // The cover URL goes through limitWidthSize with the cell width. The same drawable is
            // used as the placeholder while loading and as the error image on failure.
            Glide.with(itemView.getContext())
                    .load(AliOssPhotoUtils.limitWidthSize(frontCoverUrl, imageWidth))
                    .placeholder(R.drawable.library_feed_stream_error_image_white)
                    .error(R.drawable.library_feed_stream_error_image_white)
                    .into(ivCover);

        }


    }

    public interface UserVideoListener {
        void clickVideoCover(LoreListItem item);
    }

    public NgmmLoreListRes getViewData() {
        return viewData;
    }
}
