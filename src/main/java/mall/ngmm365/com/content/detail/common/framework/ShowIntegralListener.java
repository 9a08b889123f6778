package mall.ngmm365.com.content.detail.common.framework;

/**
 * Shows the points a purchase gives (price, whether a new user, whether a member).
 */
public interface ShowIntegralListener {

    void showIntegralView(long price, boolean isNewUser, boolean isMember);
}
