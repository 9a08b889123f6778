/*
 * Binds childcare knowledge items into one linear vlayout section, styled as a hot ranking or a
 * date timeline depending on isHot. setKnowledge keeps only items of type 1 and stores that
 * filtered list both as nodeBeanList and as the response's data. Each bound row shows a rank badge
 * or a day header, a name built from tag and title, a line with duration and listener count, and a
 * playing highlight when its relaId matches the current audio. Clicking a row turns the response
 * into a play list, starts the clicked item and opens the audio playing screen.
 */
package mall.dorrotor.com.freecourse.childcare.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeBean;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeListResponse;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAudioControlsBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChildcareItemListAdapter extends DelegateAdapter.Adapter<ChildcareItemListViewHolder> {
    public final Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Response whose data setKnowledge replaced with the filtered list; the click handler builds
     * the play list from it.
     */
    public ChildcareNodeListResponse nodeListResponse;
    private final boolean isHot;

    /**
     * Filtered items; the list starts empty, so there are no rows before any data arrives.
     */
    private List<ChildcareNodeBean> nodeBeanList;
    public ChildcareItemListAdapter(Context context, boolean isHot) {
        this.context = context;
        this.isHot = isHot;
        layoutInflater = LayoutInflater.from(context);
        nodeBeanList = new ArrayList<>();
    }

    @Override
    public ChildcareItemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView;
        // Hot and timeline rows use different layouts, but both are bound through the same view
        // holder fields.
        if (isHot) {
            contentView = layoutInflater. inflate(R.layout.content_freecourse_item_list_childcare_hot, parent, false);
        } else {
            contentView = layoutInflater. inflate(R.layout.content_freecourse_item_list_childcare_timeline, parent, false);
        }
        return new ChildcareItemListViewHolder(contentView);
    }


    @Override
    public void onBindViewHolder(ChildcareItemListViewHolder holder, final int position) {
        if (isHot) {
            wrapperHot(holder, position);
            // Hot mode hides the date header, and timeline mode hides the hot badge area.
            holder.tvDate.setVisibility(View.GONE);
            holder.viewHot.setVisibility(View.VISIBLE);
        } else {
            wrapperDate(holder, position);
            holder.viewHot.setVisibility(View.GONE);
        }
        // Guards the content binding only; the badge or header above is set regardless.
        if(nodeBeanList.size() > position) {
            ChildcareNodeBean nodeBean = nodeBeanList.get(position);
            // E.g. tag "A" and title "B" give "A丨B", a tag alone gives "A", and a title alone
            // gives "B".
            StringBuilder name = new StringBuilder();
            if (!TextUtils.isEmpty(nodeBean.getTag())) {
                name.append(nodeBean.getTag());
                if (!TextUtils.isEmpty(nodeBean.getTitle())) {
                    name.append("丨");
                }
            }
            if (!TextUtils.isEmpty(nodeBean.getTitle())) {
                name.append(nodeBean.getTitle());
            }
            holder.tvName.setText(name.toString());

            StringBuilder desc = new StringBuilder();
            desc.append("");
            // The duration text is parsed as a float and scaled by 1000 before formatting, e.g.
            // "90.5" becomes 90500; the separator is added only when a listener count follows.
            if (!TextUtils.isEmpty(nodeBean.getDuration())) {
                desc.append("时长");
                int sec = (int) (Float.parseFloat(nodeBean.getDuration()) * 1000);
                desc.append(TimeFormatterUtils.convertToXDXHMMSS(sec));
                if (nodeBean.getPlayNum() > 0) {
                    desc.append("丨");
                }
            }
            // A count of zero or less is left out, so the line may hold only the duration or be
            // empty.
            if (nodeBean.getPlayNum() > 0) {
                desc.append(nodeBean.getPlayNum());
                desc.append("人已听过");
            }
            holder.tvDesc.setText(desc.toString());

            // The style is set only while the player has a current audio; otherwise the recycled
            // holder keeps the style it had before.
            if (AudioPlayClient.getInstance().getCurrentAudioInfo() != null) {
                boolean isPlaying = false;
                // nodeListResponse got its data from the same filtered list that became
                // nodeBeanList in setKnowledge, so the same position refers to the same item.
                if (nodeListResponse.getData().get(position).getRelaId() == AudioPlayClient.getInstance().getCurrentAudioInfo().getRelationId()) {
                    isPlaying = true;
                }
                holder.setPlayStyle(context, isPlaying);
            }

        }
        // position is captured at bind time, so the click checks it again against the current data
        // size before using it.
        holder.itemView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if(nodeListResponse != null && nodeListResponse.getData() != null
                        && nodeListResponse.getData().size() > position){

                    Tracker.Content.freeCourseAudioControls(new CommonAudioControlsBean.Builder()
                            .lessonTitle(nodeListResponse.getData().get(position).getTitle())
                            .lessonId(nodeListResponse.getData().get(position).getRelaId() + "")
                            .columnName("育儿小知识")
                            .entryPageName("育儿小知识列表页")
                            .build());

                    // The whole filtered response becomes the play list and playback starts at the
                    // clicked item; notifyDataSetChanged redraws the highlight before the playing
                    // screen opens.
                    AudioListBean audioListBean = AudioBeanConvertUtil.convertCCNodeListBean(nodeListResponse);
                    AudioPlayClient.getInstance().setPlayList(audioListBean);
                    AudioPlayClient.getInstance().startPlayAudio1(AudioBeanConvertUtil.convertCCareNodeBean(nodeListResponse, nodeListResponse.getData().get(position)));
                    notifyDataSetChanged();
                    ARouterEx.Content.skipToAudioPlaying().navigation(context);
                }
            }
        });
    }

    private void wrapperHot(ChildcareItemListViewHolder holder, int position) {
        // The top three ranks use image badges; from the fourth row on, the rank is shown as text
        // counted from 1, e.g. position 3 shows "4".
        if (position == 0) {
            holder.ivHotTag.setVisibility(View.VISIBLE);
            holder.ivHotNum.setVisibility(View.GONE);
            holder.ivHotTag.setImageResource(R.drawable.content_parenting_child_hot_1);
        } else if (position == 1) {
            holder.ivHotTag.setVisibility(View.VISIBLE);
            holder.ivHotNum.setVisibility(View.GONE);
            holder.ivHotTag.setImageResource(R.drawable.content_parenting_child_hot_2);
        } else if (position == 2) {
            holder.ivHotTag.setVisibility(View.VISIBLE);
            holder.ivHotNum.setVisibility(View.GONE);
            holder.ivHotTag.setImageResource(R.drawable.content_parenting_child_hot_3);
        } else {
            holder.ivHotTag.setVisibility(View.GONE);
            holder.ivHotNum.setVisibility(View.VISIBLE);
            holder.ivHotNum.setText(String.valueOf(position + 1));
        }
    }

    private void wrapperDate(ChildcareItemListViewHolder holder, int position) {
        // For position 0, getNodeBean(-1) returns null, so the first row always shows its date.
        ChildcareNodeBean bean = getNodeBean(position);
        ChildcareNodeBean preBean = getNodeBean(position - 1);
        if (bean != null ) {
            // Consecutive items published on the same day share the header shown on the first of
            // them.
            if (preBean != null && TimeFormatterUtils.isSameDay(preBean.getPublishDate(), bean.getPublishDate())) {
                holder.tvDate.setVisibility(View.GONE);
            } else {
                holder.tvDate.setVisibility(View.VISIBLE);
                String date = TimeFormatterUtils.getTimeSpanDesc2(bean.getPublishDate());
                holder.tvDate.setText(date);
            }
        }
    }

    private ChildcareNodeBean getNodeBean(int position) {
        try {
            // Returns null for an empty list or any out-of-range position, including -1.
            if (CollectionUtils.isEmpty(nodeBeanList) || (position < 0 || position >= nodeBeanList.size())) {
                return null;
            }
            return nodeBeanList.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(nodeBeanList);
    }

    public void setKnowledge(ChildcareNodeListResponse nodeListResponse) {
        // A null response, null data or a list with no type-1 items changes nothing, so the
        // previous list stays on screen.
        if (nodeListResponse == null) {
            return;
        }
        List<ChildcareNodeBean> data = nodeListResponse.getData();
        if (data != null) {
            List<ChildcareNodeBean> filter = new ArrayList<>();
            for (ChildcareNodeBean bean : data) {
                if (bean.getType() == 1) {
                    filter.add(bean);
                }
            }
            if (!CollectionUtils.isEmpty(filter)) {
                // 设置DataSource
                nodeListResponse.setData(filter);
                this.nodeListResponse = nodeListResponse;
                this.nodeBeanList = filter;
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One plain vertical column, with one row per item.
        return new LinearLayoutHelper();
    }

}
