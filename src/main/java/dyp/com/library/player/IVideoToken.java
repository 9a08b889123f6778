package dyp.com.library.player;

/**
 * What a player needs to open one video (an auth token, a url ...). The unique tag names the video
 * for the local play history.
 */
public interface IVideoToken {

    String getUniqueTag();
}
