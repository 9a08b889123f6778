package mall.dorrotor.com.content.nico60._2;

/**
 * Posted when the user follows or unfollows the 60-second course, so every page shows it.
 */
public class Nico60SubscribeEvent {
    private boolean subscribe;

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
