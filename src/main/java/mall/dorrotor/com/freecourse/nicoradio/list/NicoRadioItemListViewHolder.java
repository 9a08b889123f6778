/*
 * Looks up the views of one radio row once, when the holder is created. The same ids are used for
 * both row layouts. setPlayStyle switches the row between a playing look and an idle look for a
 * given audio id.
 */
package mall.dorrotor.com.freecourse.nicoradio.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.micropage.widget.AudioStatusLineView;
import com.ralvavan.nicobox.R;

public class NicoRadioItemListViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivAudio;
    public TextView tvName;
    public TextView tvDesc;
    public AudioStatusLineView lineView;
    public ImageView ivHotTag;
    /**
     * Despite its prefix this is a TextView; it shows the numeric rank from the fourth hot row
     * onward.
     */
    public TextView ivHotNum;


    public NicoRadioItemListViewHolder(@NonNull View itemView) {
        super(itemView);
        initView(itemView);
    }

    /**
     * Views whose ids are missing from the inflated layout come back null from findViewById.
     */
    private void initView(View itemView) {
        tvName = itemView.findViewById(R.id.content_parenting_item_list_new_name);
        tvDesc = itemView.findViewById(R.id.content_parenting_item_list_new_desc);
        ivAudio = itemView.findViewById(R.id.iv_audio_icon);
        lineView = itemView.findViewById(R.id.content_parenting_item_list_new_audio);
        ivHotTag = itemView.findViewById(R.id.content_parenting_item_list_new_tag);
        ivHotNum = itemView.findViewById(R.id.content_parenting_item_list_new_num);
    }

    /**
     * When the id matches the current audio, the title takes the highlight color and the status
     * line replaces the static icon. Otherwise the reverse applies. The line view gets the id in
     * both cases.
     */
    public void setPlayStyle(long resId){
        boolean isSelected = AudioStatusLineView.isPlayCurrentAudio(resId);
        tvName.setTextColor(itemView.getContext().getResources().getColor(isSelected ? R.color.base_FFAC2D : R.color.base_222222));
        ivAudio.setVisibility(isSelected ? View.GONE : View.VISIBLE);
        lineView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        lineView.setData(resId);
    }
}
