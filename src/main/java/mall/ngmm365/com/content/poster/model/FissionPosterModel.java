package mall.ngmm365.com.content.poster.model;

import android.content.Context;

import com.dorrotor.base_lib.bean.UserFissionBean;

/**
 * Holds the fission poster the detail page fetched and handed on with the route.
 */
public class FissionPosterModel {

    private final Context context;

    private final UserFissionBean userFission;

    public FissionPosterModel(Context context, UserFissionBean userFission) {
        this.context = context;
        this.userFission = userFission;
    }

    public Context getContext() {
        return context;
    }

    public UserFissionBean getUserFission() {
        return userFission;
    }
}
