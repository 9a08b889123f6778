package mall.dorrotor.com.freecourse.base;

import androidx.core.util.Pair;

import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.dorrotor.base_lib.net.res.banner.FreeCourseBannerBean;

/**
 * A free course screen: the presenter loads its banner or resource popup and changes its
 * subscription; the view shows them.
 */
public interface BaseFreeCourseContractV2 {

    interface View {
        void showBanner(FreeCourseBannerBean.ImageBean bean);

        void showResourcePlaceholder(Pair<AdPopupHo, AdPopupDetailHo> pair);
    }

    interface Presenter {
        void changeSubscribe(boolean isSubscribe);

        void loadBanner();
    }
}
