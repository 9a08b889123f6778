/*
 * Supplies the web page address and app type value that BaseCollegeFragment uses for this tab.
 */
package mall.dorrotor.com.content.hometab

import com.dorrotor.base_lib.constant.AppUrlAddress

class BoxAppHomeCourseFragment : BaseCollegeFragment() {
    override fun getWebUrl(): String {
        return AppUrlAddress.getAppHostUrl() + "/app_nicobox_index"
    }

    override fun getAppType(): Int {
        return 13
    }
}
