package mall.ngmm365.com.home.base;

/**
 * A page that refreshes itself when it is shown again.
 */
public interface IAutoRefresh {

    void autoRefresh();
}
