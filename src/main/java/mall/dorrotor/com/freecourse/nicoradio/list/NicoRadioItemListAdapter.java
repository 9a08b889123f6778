/*
 * Binds a list of radio audio nodes as the rows of a vlayout section stacked in one column, and
 * picks one of two row layouts by the isTimeNew flag. setNicoRadioData replaces the list and keeps
 * the whole response. addNicoRadioData appends a page and writes the grown list back into that
 * response, so the response stays in step with the rows. Binding builds a title line and a stats
 * line, marks the playing item, and registers exposure on micro pages. A click sends tracking,
 * loads the stored response as the play list, starts the tapped node, redraws the rows and opens
 * the playing screen.
 */
package mall.dorrotor.com.freecourse.nicoradio.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeBean;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeListResponse;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonAudioControlsBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NicoRadioItemListAdapter extends DelegateAdapter.Adapter<NicoRadioItemListViewHolder> {

    /**
     * Backs every row and getItemCount. It starts empty, setNicoRadioData points it at the
     * response's own list, and addNicoRadioData appends to it in place.
     */
    private List<ChildcareNodeBean> nodeBeanList;
    /**
     * Stays null until setNicoRadioData receives a non-null response. The click handler converts
     * it into the play list, so rows and playback come from the same data.
     */
    private  ChildcareNodeListResponse nodeListResponse;
    private final Context context;
    /**
     * True picks the plain row layout, skips the rank badges and reports the exposure component as
     * the newest list. False picks the hot layout with ranks.
     */
    private final boolean isTimeNew;
    /**
     * True sends exposure and clicks through ExposureTracker. False sends Tracker content and
     * element-click events instead.
     */
    private final boolean isMicroPage;

    public NicoRadioItemListAdapter(Context context, boolean isTimeNew, boolean isMicroPage) {
        this.context = context;
        this.nodeBeanList = new ArrayList<>();
        this.isTimeNew = isTimeNew;
        this.isMicroPage = isMicroPage;
    }

    @NonNull
    @Override
    public NicoRadioItemListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(isTimeNew ?
                R.layout.content_freecourse_item_list_nicoradio : R.layout.content_freecourse_item_list_nicoradio_hot, viewGroup, false);
        return new NicoRadioItemListViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull NicoRadioItemListViewHolder holder, int position) {
        // A null entry hides its row. The VISIBLE reset below is needed because a recycled holder
        // may still be hidden from an earlier null entry.
        ChildcareNodeBean bean = nodeBeanList.get(position);
        if (null == bean) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        // Only the hot layout has rank badge views to fill, so newest-list rows skip this step.
        if (!isTimeNew){
            wrapperHot(holder,position);
        }

        // Joins tag and title with a divider only when both are present. For example, tag "A" with
        // title "B" gives "A丨B", and an empty tag gives "B".
        StringBuilder temp = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getTag())) {
            temp.append(bean.getTag());
        }
        if (!TextUtils.isEmpty(bean.getTitle())) {
            if (temp.length() > 0) {
                temp.append("丨");
            }
            temp.append(bean.getTitle());
        }
        holder.tvName.setText(temp);

        // Clears the builder and reuses it for the stats line.
        temp.delete(0, temp.length());
        // The duration string is read as a float and multiplied by 1000 before formatting, so
        // "12.5" becomes 12500. A non-numeric string makes parseFloat throw.
        if (!TextUtils.isEmpty(bean.getDuration())) {
            temp.append("时长");
            temp.append(TimeFormatterUtils.convertToXDXHMMSS((int) (Float.parseFloat(bean.getDuration()) * 1000)));
        }
        if (bean.getPlayNum() > 0) {
            if (temp.length() > 0) {
                temp.append("丨");
            }
            temp.append(bean.getPlayNum());
            temp.append("人已学");
        }
        // playPercent is treated as a fraction and rounded to a whole percent. 0.456 rounds to 46
        // and shows "已学46%", while 0.996 rounds to 100 and shows "已学完". Zero or negative values
        // add nothing.
        if (bean.getPlayPercent() > 0) {
            if (temp.length() > 0) {
                temp.append("丨");
            }
            long percent = Math.round(bean.getPlayPercent() * 100.0);
            temp.append("已学");
            if (percent < 100) {
                temp.append(percent);
                temp.append("%");
            } else {
                temp.append("完");
            }
        }
        holder.tvDesc.setText(temp);

        // Re-checked on every bind, so the playing row's highlight follows the player whenever
        // rows are rebound.
        holder.setPlayStyle(bean.getRelaId());

        initExposure(position, holder.itemView, bean);
        holder.itemView.setOnClickListener(view -> {
            // position is captured when the row is bound, so the list may have shrunk since. An
            // out-of-range click only reports the view click and does nothing else.
            if (position >= nodeBeanList.size()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ChildcareNodeBean audioBean = nodeBeanList.get(position);
            if(isMicroPage){
                ExposureTracker.newInstance().exViewClick(holder.itemView);
            }else {
                Tracker.Content.freeCourseAudioControls(new CommonAudioControlsBean.Builder()
                        .lessonTitle(audioBean.getTitle())
                        .lessonId(audioBean.getRelaId()+"")
                        .columnName("示例电台")
                        .classifyName("示例电台")
                        .entryPageName("示例电台列表页")
                        .build());
                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                        .elementName(audioBean.getTitle())
                        .pageName("示例电台列表页")
                        .pageTitle("示例电台列表页"));
            }


            // The whole stored response becomes the player's list before the tapped node starts.
            // This lets the player move on to the other rows.
            AudioListBean audioListBean = AudioBeanConvertUtil.convertCCNodeListBean(nodeListResponse);
            AudioPlayClient.getInstance().setPlayList(audioListBean);

            AudioPlayClient.getInstance().startPlayAudio1(AudioBeanConvertUtil.convertCCareNodeBean(nodeListResponse, audioBean));

            // Rebinds every row so setPlayStyle moves the highlight from the previously playing
            // row to the new one.
            notifyItemRangeChanged(0, getItemCount());
            ARouterEx.Content.skipToAudioPlaying().navigation(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Only micro pages register exposure. The component index is 1-based, so position 0 is
     * reported as 1.
     */
    private void initExposure(int position, View itemView, ChildcareNodeBean bean) {
        if (isMicroPage) {
            MicroPageExposureBean.Builder builder = new MicroPageExposureBean.Builder();
            builder.setMicro_page_name("示例电台主页")
                    .setExposure_content(bean.getTitle())
                    .setExposure_id(bean.getRelaId()+"")
                    .setComponent_name(isTimeNew ? "最新音频" : "往期最热")
                    .setMicro_component_sindex(position + 1);
            ExposureTracker.newInstance().initExposureMicroView(itemView, builder);
        }
    }

    /**
     * The first three rows get their own badge images, and later rows show a text rank of
     * position+1, so position 3 shows "4". Each branch sets both views' visibility because holders
     * are reused across positions.
     */
    private void wrapperHot(@NonNull NicoRadioItemListViewHolder holder, int position) {
        if (position == 0){
            holder.ivHotTag.setVisibility(View.VISIBLE);
            holder.ivHotNum.setVisibility(View.GONE);
            holder.ivHotTag.setImageResource(R.drawable.content_parenting_child_hot_1);
        }else if(position == 1){
            holder.ivHotTag.setVisibility(View.VISIBLE);
            holder.ivHotNum.setVisibility(View.GONE);
            holder.ivHotTag.setImageResource(R.drawable.content_parenting_child_hot_2);
        }else if(position == 2){
            holder.ivHotTag.setVisibility(View.VISIBLE);
            holder.ivHotNum.setVisibility(View.GONE);
            holder.ivHotTag.setImageResource(R.drawable.content_parenting_child_hot_3);
        }else{
            holder.ivHotTag.setVisibility(View.GONE);
            holder.ivHotNum.setVisibility(View.VISIBLE);
            holder.ivHotNum.setText((position+1)+"");
        }
    }

    @Override
    public void onViewRecycled(@NonNull NicoRadioItemListViewHolder holder) {
        super.onViewRecycled(holder);
        // Releases the status line view when its holder is recycled.
        holder.lineView.release();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(nodeBeanList);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * A null response is ignored completely. A response whose data is null replaces the stored
     * response but keeps the current rows.
     */
    public void setNicoRadioData(ChildcareNodeListResponse nodeListResponse) {
        if (nodeListResponse == null){
            return;
        }
        this.nodeListResponse = nodeListResponse;
        List<ChildcareNodeBean> childcareNodeBeans = nodeListResponse.getData();
        if (null != childcareNodeBeans) {
            nodeBeanList = childcareNodeBeans;
        }
        // The new list may be longer or shorter than the one shown.
        notifyDataSetChanged();
    }

    /**
     * Empty batches change nothing. The batch is appended and written back into the stored
     * response, so a later click plays a list that includes it.
     */
    public void addNicoRadioData(List<ChildcareNodeBean> beanList) {
        if (CollectionUtils.isEmpty(beanList)){
            return;
        }

        nodeBeanList.addAll(beanList);
        if (nodeListResponse != null){
            nodeListResponse.setData(nodeBeanList);
        }

        // The inserted range starts at the old size. With 10 rows and a batch of 5, the count
        // becomes 15 and the insert covers positions 10 to 14.
        notifyItemRangeInserted(getItemCount()-beanList.size(),beanList.size());
    }

    /**
     * Returns the adapter's own list, not a copy, so any change a caller makes shows up in the
     * rows without a notify call.
     */
    public List<ChildcareNodeBean> getNodeBeanList(){
        return nodeBeanList;
    }
}
