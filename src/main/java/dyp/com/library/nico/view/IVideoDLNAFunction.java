package dyp.com.library.nico.view;

/**
 * What the casting layer tells the video view.
 */
public interface IVideoDLNAFunction {

    void onDLNAPlayStatusChange(boolean isDLNAPlaying);

    void onPlayCompleted(String id);

    void onNotifyDLNAPlayComplete();

    void onDLNAPlayStart();
}
