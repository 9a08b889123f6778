/*
 * Holds the inflated row binding and switches a row between its idle and playing looks. When
 * AudioStatusLineView reports the item as the current audio, the title turns highlight orange, the
 * static icon hides and the play-state view shows; otherwise the reverse.
 */
package mall.dorrotor.com.readafter.album.poetrylist;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.ReadcategoryListBean;
import com.ralvavan.niangaomama.micropage.widget.AudioStatusLineView;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.databinding.ContentReadAfterItemPoetryListBinding;

public class PoetryListViewHolder extends RecyclerView.ViewHolder {
    public final ContentReadAfterItemPoetryListBinding binding;

    public PoetryListViewHolder(@NonNull ContentReadAfterItemPoetryListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void showPlayStyle(Context context, ReadcategoryListBean listEntity) {
        final boolean playCurrentAudio = AudioStatusLineView.isPlayCurrentAudio(listEntity);

        binding.tvReadAfterPoetryTitle.setTextColor(ContextCompat.getColor(context, playCurrentAudio
                ? R.color.base_FFAC2D : R.color.base_222222));
        binding.ivAudioIcon.setVisibility(playCurrentAudio ? View.GONE : View.VISIBLE);
        binding.ivReadAfterPoetryPlayState.setVisibility(playCurrentAudio ? View.VISIBLE : View.GONE);
        // Called whether or not the view is visible, so the play-state view always holds the item
        // of the row it is bound to.
        binding.ivReadAfterPoetryPlayState.setData(listEntity);
    }
}
