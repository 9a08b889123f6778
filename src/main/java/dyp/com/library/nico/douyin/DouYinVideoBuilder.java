package dyp.com.library.nico.douyin;

import dyp.com.library.view.builder.VideoBuilder;

/**
 * What a flow video view is set up with: its player, callback and cover picture.
 */
public class DouYinVideoBuilder extends VideoBuilder {

    public String videoCover;

    public DouYinVideoBuilder() {
        super(null);
    }
}
