/*
 * Feeds a list of course entries into a vlayout linear section and binds each one to a
 * CCourseViewHolder, together with the shared purchase state and a recent-play flag. The list and
 * the purchase state are replaced through setters that do not notify the adapter, so callers must
 * refresh it themselves.
 */
package mall.dorrotor.com.content.component.detail.course;

import mall.ngmm365.com.content.component.detail.course.CCourseListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.KnowledgeConciseBean;
import com.dorrotor.base_lib.database.knowledge.KnowledgePlayRecordUtil;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.List;

import mall.dorrotor.com.content.databinding.ContentComponentCourseBinding;

public class CCourseAdapter extends DelegateAdapter.Adapter<CCourseViewHolder> {

    private final Context mContext;

    private final CCourseListener listener;

    /**
     * Passed to every holder on bind; updateBuyState changes it only for rows bound after the
     * call.
     */
    private boolean isBuy;

    private List<KnowledgeConciseBean> conciseBeanList;


    public CCourseAdapter(Context context, boolean isBuy, CCourseListener listener) {
        mContext = context;
        this.listener = listener;
        this.isBuy = isBuy;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public CCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContentComponentCourseBinding binding = ContentComponentCourseBinding.inflate(LayoutInflater.from(this.mContext), parent, false);
        return new CCourseViewHolder(binding, this.listener);
    }

    @Override
    public void onBindViewHolder(@NonNull CCourseViewHolder holder, int position) {
        KnowledgeConciseBean data = this.conciseBeanList.get(position);
        holder.init(data, this.isBuy);
        // Recent play is looked up on each bind from the goods id and the entry id, so the tag
        // reflects the stored record at bind time.
        boolean flag = KnowledgePlayRecordUtil.isRecentPlay(data.getGoodsId(), data.getId());
        holder.showTag(flag);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(this.conciseBeanList);
    }

    public List<KnowledgeConciseBean> getConciseBeanList() {
        return conciseBeanList;
    }

    public void setConciseBeanList(List<KnowledgeConciseBean> conciseBeanList) {
        // Stores the reference without notifying the adapter; getItemCount and onBindViewHolder
        // read it directly.
        this.conciseBeanList = conciseBeanList;
    }

    public void updateBuyState(boolean buy){
       this.isBuy = buy;
    }

    @Override
    public void onViewRecycled(@NonNull CCourseViewHolder holder) {
        super.onViewRecycled(holder);
        // Releases the audio status view of a holder that leaves the screen, before the holder is
        // reused for another entry.
        holder.binding.ivContentAudioPlay.release();
    }
}
