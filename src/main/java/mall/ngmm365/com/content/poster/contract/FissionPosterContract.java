/*
 * Pairs the poster view, which shows messages, image URLs and a scan count, with a presenter that
 * fills it from init.
 */
package mall.ngmm365.com.content.poster.contract;

import android.content.Context;

public interface FissionPosterContract {

    interface View {

        void showMsg(String msg);

        void setImageBg(String url);

        void setHeadPortraits(String url);

        void setCode(String url);

        void setScan(int num);

        Context getContext();
    }

    interface Presenter {

        void init();
    }
}
