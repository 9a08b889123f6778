package mall.dorrotor.com.content.nico60._2;

/**
 * A page of the 60-second video pager that shows the follow state of the course.
 */
public interface IDouyinFragment {
    void initSubscribeView(boolean isSubscribe);
}
