package mall.ngmm365.com.home.focus.star.listener;

/**
 * Gets the taps on a card of the stars of the day: follow, or open the user's page.
 */
public interface StarTodayListener {

    void followFromStarToday(int position);

    void openPersonPageFromStartToday(int position);
}
