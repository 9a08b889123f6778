/*
 * Holds the binding for one book-audio row and switches that row between its idle and playing
 * look.
 */
package mall.dorrotor.com.freecourse.books.detail.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.databinding.ContentFreecourseItemListBookdetailBinding;

public class BookDetailViewHolder extends RecyclerView.ViewHolder{

    public ContentFreecourseItemListBookdetailBinding binding;

    public BookDetailViewHolder(ContentFreecourseItemListBookdetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * When true, the name takes colour base_FFAC2D, the static audio icon is hidden and the
     * playing view is shown; when false each of these is reversed. The playing view receives the
     * same flag.
     */
    public void setPlayStyle(Context context, boolean isPlaying) {

        binding.contentParentingItemListNewName.setTextColor(context.getResources().getColor(isPlaying?R.color.base_FFAC2D:R.color.base_222222));

        binding.contentParentingItemListNewAudio.setVisibility(isPlaying? View.GONE:View.VISIBLE);

        binding.contentParentingItemListNewAudioPlaying.setVisibility(isPlaying? View.VISIBLE:View.GONE);

        binding.contentParentingItemListNewAudioPlaying.setPlayStyle(isPlaying);
    }
}
