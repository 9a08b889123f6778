/*
 * Holds the views of one childcare row and drives its playing indicator. setPlayStyle switches the
 * name colour and swaps the static audio icon for the playing icon; when the player status is 12
 * it loops a frame animation on that icon, otherwise it stops it. The loop runs through a
 * WeakHandler on the main looper: each finished run posts message 1, whose handler starts the next
 * run, and stopPlayingAnim removes queued messages to break the loop.
 */
package mall.dorrotor.com.freecourse.childcare.list;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.WeakHandler;
import com.dorrotor.base_lib.utils.anim.MyAnimationDrawable;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.ralvavan.nicobox.R;

public class ChildcareItemListViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout rlContainer;
    public View viewHot;
    // 热搜榜的序号头像
    public ImageView ivHotTag;
    public TextView ivHotNum;

    // 按时间排序的文章日期
    public TextView tvDate;
    public TextView tvName;
    public TextView tvDesc;
    public ImageView ivAudio;
    public ImageView ivAudioPlaying;
    // 播放动画循环用的WeakHandler
    private final WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), msg ->  {
        // Only message 1 is acted on; it starts the next run of the animation.
        if (msg.what == 1) {
            showPlayingAnim();
        }
        return false;
    });

    public ChildcareItemListViewHolder(View view) {
        super(view);
        initView(view);
    }

    private void initView(View contentView) {
        rlContainer = (RelativeLayout) contentView.findViewById(R.id.rl_parenting_item_list_container);
        // 热搜角标
        viewHot = contentView.findViewById(R.id.fl_hot);
        ivHotTag = (ImageView) contentView.findViewById(R.id.content_parenting_item_list_new_tag);
        ivHotNum = (TextView) contentView.findViewById(R.id.content_parenting_item_list_new_num);
        // 时间排序顶部日期
        tvDate = (TextView) contentView.findViewById(R.id.tv_content_parenting_item_date);
        tvName = (TextView) contentView.findViewById(R.id.content_parenting_item_list_new_name);
        tvDesc = (TextView) contentView.findViewById(R.id.content_parenting_item_list_new_desc);

        ivAudio = (ImageView) contentView.findViewById(R.id.content_parenting_item_list_new_audio);
        ivAudioPlaying = (ImageView) contentView.findViewById(R.id.content_parenting_item_list_new_audio_playing);
    }

    /**
     * 设置播放
     */
    public void setPlayStyle(Context context, boolean isPlaying) {
        // Uses the highlight colour while playing and dark text otherwise, both read from the app
        // resources.
        tvName.setTextColor(context.getResources().getColor(isPlaying ? R.color.base_FFAC2D : R.color.base_222222));
        ivAudio.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
        ivAudioPlaying.setVisibility(isPlaying ? View.VISIBLE : View.GONE);

        // When the row is not playing, only the colour and icon visibility change; the animation
        // is hidden, not stopped.
        if(isPlaying){
            if(AudioPlayClient.getInstance().getCurrentAudioStatus() ==
                    12){
                showPlayingAnim();
            }else{
                stopPlayingAnim();
            }
        }
    }

    // True while a run of the animation is in progress on the attached row.
    private boolean animRunning;

    public void showPlayingAnim() {
        // When one run of the animation ends, the callback posts message 1, which calls this
        // method again, so the animation repeats. A rebind during a run starts no second loop.
        if (animRunning && ivAudioPlaying.isAttachedToWindow()) {
            return;
        }
        animRunning = true;
        // The end callback clears the flag before posting, so the re-entry from message 1 passes
        // the guard.
        MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.ngmm_player_audio_red_anim, ivAudioPlaying,null, () -> {
            animRunning = false;
            mHandler.sendEmptyMessage(1);
        });
    }

    public void stopPlayingAnim() {
        // Removing queued message 1 keeps a finished run from starting another one, and the static
        // drawable then replaces the animation frames.
        mHandler.removeMessages(1);
        ivAudioPlaying.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.ngmm_player_audio_red_anim1));
    }
}
