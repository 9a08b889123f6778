/*
 * Supplies the rows of a weekly book's audio list to a vlayout DelegateAdapter as one linear
 * section. Each row shows a name built from tag and title, a line with duration and play progress,
 * and a highlight when its relation id matches the audio the player currently holds.
 * setNodeBeanList keeps only nodes of type 1 and writes that filtered list back into the bean. The
 * click handler later turns that same bean into the player's playlist, so rows and playlist hold
 * the same nodes. updatePlayList changes the progress of a single row, matched by source id.
 */
package mall.dorrotor.com.freecourse.books.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookNodeListBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonAudioControlsBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

import mall.dorrotor.com.content.databinding.ContentFreecourseItemListBookdetailBinding;

public class BookDetailAdapter extends DelegateAdapter.Adapter<BookDetailViewHolder> {

    /**
     * Kept so the view holder can resolve colour resources when it switches play style.
     */
    private final Context context;
    private final LayoutInflater mLayoutInflater;
    private static final String LOG_TAG = BookDetailAdapter.class.getSimpleName();

    /**
     * Starts empty so the item count is 0 until setNodeBeanList accepts data; it is replaced as a
     * whole, never appended to.
     */
    private List<WeekBookNodeListBean.NodeBean> nodeBeanList = new ArrayList<>();

    public BookDetailAdapter(Context context) {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Nullable
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single LinearLayoutHelper stacks every row of this adapter in one vertical column
        // inside the DelegateAdapter.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public BookDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContentFreecourseItemListBookdetailBinding binding = ContentFreecourseItemListBookdetailBinding.inflate(mLayoutInflater, parent, false);
        return new BookDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BookDetailViewHolder holder, int position) {
        // Positions past the end of the list bind nothing, so such a row keeps whatever it showed
        // before.
        if (nodeBeanList.size() > position) {
            final WeekBookNodeListBean.NodeBean nodeBean = nodeBeanList.get(position);

            //名称的展示规则：tag丨title
            StringBuilder nameBuilder = new StringBuilder();
            //如果tag存在，添加tag
            if (!TextUtils.isEmpty(nodeBean.getTag())) {
                // With tag "A" and title "B" the name becomes "A丨B"; with only "A" it is "A" with
                // no separator, and with neither the text is empty.
                nameBuilder.append(nodeBean.getTag());
                //如果title也存在，添加竖线
                if (!TextUtils.isEmpty(nodeBean.getTitle())) {
                    nameBuilder.append("丨");
                }
            }

            if (!TextUtils.isEmpty(nodeBean.getTitle())) {
                nameBuilder.append(nodeBean.getTitle());
            }

            holder.binding.contentParentingItemListNewName.setText(nameBuilder.toString());

            //时长的展示规则：时长xx丨已播xx%或已播完
            StringBuilder timeBuilder = new StringBuilder();

            if (!TextUtils.isEmpty(nodeBean.getDuration())) {
                timeBuilder.append("时长");

                // The duration string is parsed as a float and multiplied by 1000 before
                // formatting, so "90.5" becomes 90500; text that is not a number makes parseFloat
                // throw and the bind fails.
                int duration = (int) (Float.parseFloat(nodeBean.getDuration()) * 1000);

                timeBuilder.append(TimeFormatterUtils.convertToXDXHMMSS(duration));
            }

            // Progress is appended even when no duration was written, in which case the text
            // begins with the separator.
            setPlayPercent(timeBuilder, nodeBean.getPlayPercent());

            holder.binding.contentParentingItemListNewDesc.setText(timeBuilder.toString());

            AudioBean currentAudioInfo = AudioPlayClient.getInstance().getCurrentAudioInfo();
            // When the player holds no audio, setPlayStyle is skipped and the row keeps the style
            // it last had.
            if (currentAudioInfo != null) {
                boolean isCurrent = nodeBean.getRelaId() == currentAudioInfo.getRelationId();
                holder.setPlayStyle(context, isCurrent);
            }

            // The order matters: the playlist is installed before playback starts, so the started
            // node is already in the list.
            holder.itemView.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {

                    //1 开启播放列表
                    AudioPlayClient.getInstance().setPlayList(AudioBeanConvertUtil.convertWeekBookNodeList(mWeekBookNodeListBean));


                    //2 开启播放
                    AudioPlayClient.getInstance().startPlayAudio1(AudioBeanConvertUtil.convertWeekBookNode(mWeekBookNodeListBean, nodeBean));

                    //3 打点
                    //如果不在播放状态则打一次点
                    if (!AudioPlayClient.getInstance().isPlaying()) {

                        // isPlaying is read right after the start call, so these two events are
                        // sent only if the player does not yet report playing at that moment.
                        Tracker.Content.freeCourseAudioControls(new CommonAudioControlsBean.Builder()
                                .entryPageName("每周听本书书籍列表二级页")
                                .lessonTitle(nodeBean.getTitle())
                                .lessonId(nodeBean.getRelaId() + "")
                                .columnName(mWeekBookNodeListBean.getCategoryName())
                                .build());

                        // Category id and name serve as both page and course identity in this
                        // event.
                        Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                                .elementName("播放键")
                                //专辑名称
                                .pageTitle(mWeekBookNodeListBean.getCategoryName())
                                .pageName("每周听本书单本书音频列表")
                                .pageId(mWeekBookNodeListBean.getCategoryId() + "")

                                .courseId(mWeekBookNodeListBean.getCategoryId() + "")
                                .courseTitle(mWeekBookNodeListBean.getCategoryName())

                                .lessonTitle(nodeBean.getTitle())
                                .lessonId(nodeBean.getRelaId() + "")
                                );
                    }

                    //4 跳转播放详情
                    ARouterEx.Content
                            .skipToAudioPlaying()
                            .navigation();
                }
            });
        }
    }


    /**
     * Values of 0 or below append nothing. 0.456 appends "丨已播45%", because the cast to int
     * truncates. Values of 1 or more append "丨已播完".
     */
    private void setPlayPercent(StringBuilder builder, float playPercent) {
        if (playPercent > 0) {
            builder.append("丨");
            if (playPercent < 1) {
                builder.append("已播");
                builder.append((int) (playPercent * 100));
                builder.append("%");
            } else {
                builder.append("已播完");
            }
        }
    }


    /**
     * The last accepted bean, whose list already holds only the filtered nodes; the click handler
     * uses it for the playlist and for tracking fields.
     */
    public WeekBookNodeListBean mWeekBookNodeListBean;
    /**
     * Does not notify the adapter, so the caller must refresh the rows; null input, an empty list,
     * or no type-1 nodes leave the previous data unchanged.
     */
    public void setNodeBeanList(WeekBookNodeListBean weekBookNodeListBean) {

        if (weekBookNodeListBean == null) {
            return;
        }

        List<WeekBookNodeListBean.NodeBean> rawDataList = weekBookNodeListBean.getDataList();
        if (CollectionUtils.isEmpty(rawDataList)) {
            return;
        }

        List<WeekBookNodeListBean.NodeBean> dataList = new ArrayList<>();

        for (WeekBookNodeListBean.NodeBean nodeBean : rawDataList) {

            // Only nodes of type 1 are kept; every other type is dropped from both the rows and
            // the playlist.
            if (nodeBean.getType() == 1) {
                dataList.add(nodeBean);
            }

        }


        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }

        this.nodeBeanList = dataList;
        this.mWeekBookNodeListBean = weekBookNodeListBean;
        // Writes back into the caller's object, so later readers of this bean see only the
        // filtered nodes.
        weekBookNodeListBean.setDataList(dataList);
    }


    @Override
    public int getItemCount() {
        return CollectionUtils.size(nodeBeanList);
    }

    /**
     * Scans for the first node whose source id equals the event's, stores the new percent and
     * refreshes only that row. If no node matches, nothing happens.
     */
    public void updatePlayList(AudioBean event, float playPercent) {
        for (WeekBookNodeListBean.NodeBean NodeBean : nodeBeanList) {
            if (NodeBean.getSourceId() == event.getSourceId()) {
                NodeBean.setPlayPercent(playPercent);
                int index = nodeBeanList.indexOf(NodeBean);
                notifyItemChanged(index);
                return;
            }
        }
    }
}
