/*
 * The presenter's init takes a category, relation and course id; the view gets the poem, then
 * either the source list or an error text.
 */
package mall.dorrotor.com.gendu.select;

import android.content.Context;

import com.dorrotor.base_lib.net.res.gendu.GetFollowReadPoetryDetailRes;
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadSourceRes;

/**
 * Follow-read mode page: the poem, then its sources.
 */
public interface GenDuSelectContract {
    interface View {
        Context getViewContext();

        void bindPoetryView(GetFollowReadPoetryDetailRes res);

        void getFollowReadSourceSuccess(GetFollowReadSourceRes res);

        void getFollowReadSourceFail(String err);
    }

    interface Presenter {
        void init(long categoryId, long relaId, long courseId);
    }
}
