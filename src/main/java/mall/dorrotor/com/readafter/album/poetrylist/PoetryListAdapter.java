/*
 * Renders each ReadcategoryListBean in the list as one row of a vlayout linear section. Each bind
 * fills the title, a free-listen tag and icon, and a description line joined from duration,
 * follower count and read status. It also sends taps through GuestEngine to the listener and picks
 * at most one of two tags, which in turn sets the title's width cap. Play-state styling is handed
 * to PoetryListViewHolder.showPlayStyle last, so it overrides the default title color set earlier
 * in the bind. setData only swaps the list reference, and recycled rows release their play-state
 * view.
 */
package mall.dorrotor.com.readafter.album.poetrylist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.ReadcategoryListBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.lib.audioplayer.base.PlayRecordUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

import mall.dorrotor.com.content.databinding.ContentReadAfterItemPoetryListBinding;

public class PoetryListAdapter extends DelegateAdapter.Adapter<PoetryListViewHolder> {
    private final Context context;
    private List<ReadcategoryListBean> readCategoryList;
    private final PoetryListListener listener;
    /**
     * When true, the free-listen tag is always hidden and the plain audio icon is used, whatever
     * the item says.
     */
    private final boolean isBuy;
    /**
     * When 2, needShowNearestTag skips the category match, so a record from another category can
     * still mark a row as most recent.
     */
    private final int fromType;

    public PoetryListAdapter(Context context, List<ReadcategoryListBean> readCategoryList, PoetryListListener listener, int fromType, boolean isBuy) {
        this.context = context;
        this.readCategoryList = readCategoryList;
        this.listener = listener;
        this.isBuy = isBuy;
        this.fromType = fromType;
    }

    @NonNull
    @Override
    public PoetryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContentReadAfterItemPoetryListBinding binding = ContentReadAfterItemPoetryListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PoetryListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PoetryListViewHolder viewHolder, int position) {
        // Guards against a list that was replaced through setData with a shorter one before the
        // adapter was refreshed; such rows are left as they were.
        if (CollectionUtils.isEmpty(readCategoryList) || position >= readCategoryList.size()) {
            return;
        }
        ReadcategoryListBean listBean = readCategoryList.get(position);
        viewHolder.binding.tvReadAfterPoetryTitle.setText(listBean.getTitle());

        // With isBuy false and isPlayFree true, the tag shows and the learned icon is used; if
        // either condition fails, the tag is hidden and the plain icon is used.
        boolean isShowFreePlay = !isBuy && listBean.isPlayFree();
        int iconResId = isShowFreePlay ? R.drawable.content_icon_audio_learned : R.drawable.content_icon_audio;
        viewHolder.binding.tvReadAfterPoetryFreePlay.setVisibility(isShowFreePlay ? View.VISIBLE : View.GONE);     //免费试听tag
        viewHolder.binding.ivAudioIcon.setImageResource(iconResId);

        StringBuilder sb = new StringBuilder();
        String durationStr = "";
        // The duration arrives as a string, is parsed as a float and truncated to int before
        // formatting, so "12.9" becomes 12. A parse failure is caught and leaves durationStr
        // empty, so no duration part and no separator follow.
        if (!TextUtils.isEmpty(listBean.getDuration())) {
            try {
                durationStr = TimeFormatterUtils.convertToHHMMSS2((int) Float.parseFloat(listBean.getDuration()));
                sb.append("时长").append(durationStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A separator is added only before a part that follows an earlier one. With a duration, 5
        // readers and status 1, the line is duration丨5人跟读丨我读过; with no duration, 0 readers and
        // status 1, it is just 我读过.
        if (listBean.getReadNum() > 0) {
            if (!TextUtils.isEmpty(durationStr)) {
                sb.append("丨");
            }
            sb.append(listBean.getReadNum()).append("人跟读");
        }

        if (listBean.getStatus() == 1) {
            if (!TextUtils.isEmpty(durationStr) || listBean.getReadNum() > 0)
                sb.append("丨");

            sb.append("我读过");
        }

        viewHolder.binding.tvReadAfterPoetryDesc.setText(sb);

        // The row and the play-state view both lead to the same onItemClick through
        // GuestEngine.pretreatmentMethod(3, ...). A null listener makes taps do nothing. Handlers
        // are set again on each bind, so they always capture the current listBean.
        RxHelper.clickViews(() -> {
            if (listener != null) {
                GuestEngine.INSTANCE.pretreatmentMethod(3,
                        () -> listener.onItemClick(listBean), false, null);
            }
        }, new View[]{viewHolder.itemView});

        RxHelper.clickViews(() -> {
            if (listener != null) {
                GuestEngine.INSTANCE.pretreatmentMethod(3,
                        () -> listener.onItemClick(listBean), false, null);
            }
        }, new View[]{viewHolder.binding.ivReadAfterPoetryPlayState});

        //填充播放状态
        viewHolder.binding.tvReadAfterPoetryTitle.setTextColor(ContextCompat.getColor(context, R.color.base_222222));
        // The nearest tag takes priority. The newest tag shows only when the nearest tag is gone
        // and isNewestTag is true, so the two never appear together.
        viewHolder.binding.tvReadAfterPoetryTagNearest.setVisibility(needShowNearestTag(listBean)
                ? View.VISIBLE : View.GONE);
        viewHolder.binding.tvReadAfterPoetryTagNewest.setVisibility(
                viewHolder.binding.tvReadAfterPoetryTagNearest.getVisibility() != View.GONE
                        || !listBean.isNewestTag() ? View.GONE : View.VISIBLE);

        // The title is capped at 210dp while a tag is visible, which leaves room for the tag
        // beside it. Otherwise the cap is lifted to the full screen width, which resets a cap left
        // over from a recycled row.
        if (viewHolder.binding.tvReadAfterPoetryTagNearest.getVisibility() == View.VISIBLE
                || viewHolder.binding.tvReadAfterPoetryTagNewest.getVisibility() == View.VISIBLE) {
            viewHolder.binding.tvReadAfterPoetryTitle.setMaxWidth(ScreenUtils.dp2px(210));
        } else {
            viewHolder.binding.tvReadAfterPoetryTitle.setMaxWidth(ScreenUtils.getScreenWidth());
        }

        // Must come after the default color above, because it sets the title color again for the
        // currently playing item.
        viewHolder.showPlayStyle(this.context, listBean);
    }

    /**
     * 最近播放：比对播放记录的 contentId、relationId、bizType 与 categoryId
     */
    private boolean needShowNearestTag(ReadcategoryListBean listBean){
        // All conditions must hold: equal content id, equal relation id, a recorded biz type of
        // 10, and, unless fromType is 2, an equal category id.
        return PlayRecordUtils.getReadAfterRecordContentId().equals(listBean.getContentId()) &&
                PlayRecordUtils.getReadAfterRecordRelationId() == listBean.getRelaId() &&
                PlayRecordUtils.getReadAfterRecordBizType() == 10 &&
                (fromType == 2 || PlayRecordUtils.getReadAfterRecordCategoryId() == listBean.getCategoryId());
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        return CollectionUtils.isEmpty(readCategoryList) ? 0 : readCategoryList.size();
    }

    /**
     * Only replaces the reference; no notify call is made here, so the caller must refresh the
     * adapter.
     */
    public void setData(ArrayList<ReadcategoryListBean> readcategoryListBeans) {
        readCategoryList = readcategoryListBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public void onViewRecycled(@NonNull PoetryListViewHolder holder) {
        super.onViewRecycled(holder);
        // Releases the play-state view when its row leaves the screen; showPlayStyle gives it
        // fresh data on the next bind.
        holder.binding.ivReadAfterPoetryPlayState.release();
    }
}
