package mall.dorrotor.com.content.nico60._1.list.component;

/**
 * What a video row asks of its list: praise, share, open the video's detail, or scroll on to the
 * next row (after currentPosition, an adapter position).
 */
public interface Nico60VideoListener {
    void like(Nico60VideoVO item);

    void share(Nico60VideoVO item);

    void switchNext(int currentPosition);

    void openItem(Nico60VideoVO item);

    void openShareDialog(Nico60VideoVO item);
}
