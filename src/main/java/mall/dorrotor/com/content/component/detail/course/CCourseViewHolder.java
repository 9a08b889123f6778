/*
 * Renders one course entry: a title that may carry its tag as a prefix, a duration line with play
 * progress, a trial label, and either a type icon or a live audio-status view. The click handler
 * is attached once in the constructor. It reads the bean and purchase flag stored by the latest
 * init call, so a click acts on the entry currently bound. Clicks pass through GuestEngine before
 * they reach CCourseListener.clickItem.
 */
package mall.dorrotor.com.content.component.detail.course;

import mall.ngmm365.com.content.component.detail.course.CCourseListener;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.KnowledgeConciseBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.niangaomama.micropage.widget.AudioStatusLineView;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.databinding.ContentComponentCourseBinding;

public class CCourseViewHolder extends RecyclerView.ViewHolder {

    public final ContentComponentCourseBinding binding;

    private final CCourseListener listener;

    /**
     * Replaced on each init; the click handler reads it at click time.
     */
    private KnowledgeConciseBean knowledgeConciseBean;

    private boolean isBuy;

    public CCourseViewHolder(@NonNull ContentComponentCourseBinding binding, CCourseListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.initListener();
    }

    private void initListener() {
        // RxHelper.clickViews wraps the container click. With a null listener, clicks do nothing.
        RxHelper.clickViews(() -> {
            if (listener != null) {
                GuestEngine.INSTANCE.pretreatmentMethod(3, () -> listener.clickItem(knowledgeConciseBean, isBuy), true, null);
            }
        }, binding.llContentKnowledgeContainer);
    }

    public void init(KnowledgeConciseBean bean, boolean hasBuy) {
        this.knowledgeConciseBean = bean;
        this.isBuy = hasBuy;

        String title = bean.getName();
        int type = bean.getType();
        String tag = bean.getTag();

        if (!TextUtils.isEmpty(tag)) {
            // For tag "A" and name "B" the title becomes "A丨B".
            title = tag + "丨" + title;
        }

        binding.tvContentKnowledgeTitle.setText(title);
        if (!TextUtils.isEmpty(bean.getDuration())) {
            binding.llTimeContainer.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            sb.append("时长 ");
            // The duration string is parsed as seconds and turned into milliseconds, so "90.5"
            // becomes 90500. A non-numeric value makes Float.parseFloat throw.
            int duration = (int) (Float.parseFloat(bean.getDuration()) * 1000);
            String time = TimeFormatterUtils.convertToXDXHMMSS(duration);
            sb.append(time);
            // A play percent of zero or less shows only the duration; a value of 1 or more shows
            // the finished text instead of a percentage.
            if (bean.getPlayPercent() > 0) {
                sb.append("丨");
                if (bean.getPlayPercent() < 1) {
                    // Progress is truncated and held within 1 to 99, so a partly played entry
                    // never reads 0% or 100%. For example, 0.456 gives 45 and 0.004 gives 1.
                    int percent = (int) (bean.getPlayPercent() * 100);
                    if (percent >= 100) {
                        percent = 99;
                    } else if (percent <= 0) {
                        percent = 1;
                    }
                    sb.append("已播");
                    sb.append(percent);
                    sb.append("%");
                } else {
                    sb.append("已播完");
                }
            }
            binding.tvContentKnowledgeTime.setText(sb);
        } else {
            binding.llTimeContainer.setVisibility(View.GONE);
        }
        // Trial state applies only when the course is not bought and the entry has its try flag.
        // It also picks the learned icon variants below.
        boolean isTry = !hasBuy && bean.isTryFlag();

        binding.tvFreeLearnText.setVisibility(isTry ? View.VISIBLE : View.GONE);

        if (type == 1) {
            binding.ivContentAudioPlay.setVisibility(View.GONE);
            // Setting the data to -1 and null detaches the audio view from any entry it showed in
            // an earlier bind.
            binding.ivContentAudioPlay.setData(-1, null);

            binding.ivContentKnowledgeTypeTag.setVisibility(View.VISIBLE);
            binding.ivContentKnowledgeTypeTag.setBackgroundResource(isTry ? R.drawable.content_icon_text_learned :  R.drawable.content_icon_text);
        } else if (type == 2) {
            binding.ivContentAudioPlay.setData(bean.getGoodsId(), bean.getContentId());
            // When this entry's audio is the one playing, the audio view takes the place of the
            // type icon.
            boolean currentAudioPlay = AudioStatusLineView.isPlayCurrentAudio(bean.getGoodsId(), bean.getContentId());
            // 正在播放
            if (currentAudioPlay) {
                binding.ivContentKnowledgeTypeTag.setVisibility(View.GONE);
                binding.ivContentAudioPlay.setVisibility(View.VISIBLE);
            } else {
                binding.ivContentAudioPlay.setVisibility(View.GONE);
                binding.ivContentKnowledgeTypeTag.setVisibility(View.VISIBLE);
                binding.ivContentKnowledgeTypeTag.setBackgroundResource(isTry ? R.drawable.content_icon_audio_learned :  R.drawable.content_icon_audio);
            }
        } else if (type == 3) {
            binding.ivContentAudioPlay.setVisibility(View.GONE);
            binding.ivContentAudioPlay.setData(-1, null);
            binding.ivContentKnowledgeTypeTag.setVisibility(View.VISIBLE);
            binding.ivContentKnowledgeTypeTag.setBackgroundResource(isTry ? R.drawable.content_icon_video_learned :  R.drawable.content_icon_video);
        }
    }

    public void showTag(boolean show) {
        if (show) {
            binding.tagRecentPlay.setVisibility(View.VISIBLE);
        } else {
            binding.tagRecentPlay.setVisibility(View.GONE);
        }
    }
}
