/*
 * Defines the bookshelf screen contract. The presenter loads top info and resource content and
 * changes the subscription, and the view receives the results through matching update methods.
 */
package mall.dorrotor.com.freecourse.books.shelf

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.core.util.Pair

import com.dorrotor.base_lib.base.BaseView
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo
import com.dorrotor.base_lib.net.res.ad.AdPopupHo
import com.dorrotor.base_lib.net.res.freecourse.WeekBookListRes

/**
 * Description:书架
 */
interface BookShelfContract {
    interface View: BaseView {
        fun updateTopInfo(weekBookListRes: WeekBookListRes)
        /**
         * Both the pair and each of its elements may be null.
         */
        fun showResourcePlaceholder(adPopupDetailHo: Pair<AdPopupHo?, AdPopupDetailHo?>?)
        fun updateSubscribe(subscribeNew: Boolean)
        /**
         * May return null. BookShelfPresent passes it straight on when opening the notification
         * settings page.
         */
        fun getLauncher(): ActivityResultLauncher<Intent>?
    }

    interface Presenter {
        fun getTopInfo()
        fun initResource(terminal: String)
         /**
          * Takes the current subscription state. BookShelfPresent requests the opposite state.
          */
         fun changeSubscribe(isSubscribe: Boolean)
    }
}
