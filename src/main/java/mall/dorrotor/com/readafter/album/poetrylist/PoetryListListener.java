package mall.dorrotor.com.readafter.album.poetrylist;

import com.dorrotor.base_lib.net.res.ReadcategoryListBean;

/**
 * Taps on a poem row of the follow-read directory: the row opens the player, its audio button
 * plays in place.
 */
public interface PoetryListListener {
    void onItemClick(ReadcategoryListBean readBean);

    void onAudioClick(ReadcategoryListBean readBean);
}
