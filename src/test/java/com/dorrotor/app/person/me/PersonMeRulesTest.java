/*
 * Checks the rules behind the me page, both in isolation and on the running app. The first two
 * tests build PersonMeBean and PersonMePresenter directly from JSON parsed by JSONUtils. One reads
 * which config entries the bean yields. The other feeds a course list to mathBoxRouteRule and
 * reads back, through a recording view, which page it asked for. The third test starts the app on
 * the main home, stores a user id and token through LoginUtils, follows the math box link with
 * H5LinkSkipper, and expects the level selection screen with two rows.
 */
package com.dorrotor.app.person.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.person.math.MathLevelSelectActivity;

import com.dorrotor.base_lib.bean.MathLevelSelectBean;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.myBean.MyCourseListBean;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.net.res.QueryFissRedPacketRes;
import com.dorrotor.base_lib.net.res.personal.QueryHomeRes;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

/**
 * The rules the me page rests on: which entries its configuration gives, and which math box page
 * a user's math courses lead to; the math box link of a user with several levels lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonMeRulesTest {

    /**
     * Builds a bean from two JSON texts. A null home text gives an empty QueryHomeRes instead of
     * null, while a null detail text leaves the personal detail null, so a test can mean "no
     * configuration" and "no detail" separately.
     */
    private static PersonMeBean bean(String homeJson, String detailJson) {
        PersonMeBean bean = new PersonMeBean();
        bean.setQueryHomeRes(homeJson == null ? new QueryHomeRes() : JSONUtils.parseObject(homeJson, QueryHomeRes.class));
        bean.setPersonalDetailBean(detailJson == null ? null : JSONUtils.parseObject(detailJson, PersonalDetailBean.class));
        return bean;
    }

    @Test
    public void entriesFollowTheConfiguration() {
        // No configuration: the fixed default entries, without the radio station and new user.
        PersonMeBean none = bean(null, null);
        // With no config list, a course entry still exists as a default. With no detail set,
        // isShowDist is expected to be false.
        assertEquals("course", none.getConfigBean("course").getType());
        assertNull(none.getConfigBean("mom_radio_station"));
        assertNull(none.getConfigBean("newUser"));
        assertFalse(none.isShowDist());

        // A configuration: its entries only, the new user one as such, no banner bean, and the
        // radio station added when missing.
        PersonMeBean configured = bean("{\"config\":[{\"type\":\"newUser\",\"title\":\"新人\"},"
                + "{\"type\":\"banner\"},{\"type\":\"feedback\"}]}", "{\"distDisplay\":2,\"evaluation\":2}");
        // The newUser type comes back as the QueryHomeRes.NewUserBean subtype. The banner type
        // yields no bean, and course is absent because a given list takes the place of the
        // defaults.
        assertTrue(configured.getConfigBean("newUser") instanceof QueryHomeRes.NewUserBean);
        assertNull(configured.getConfigBean("banner"));
        assertNull(configured.getConfigBean("course"));
        assertEquals("mom_radio_station", configured.getConfigBean("mom_radio_station").getType());
        // distDisplay 2 is expected to turn on only the fission display, with isShowDist and
        // isCompleteDist both false. Evaluation 2 is expected to make isEarlyEva true.
        assertTrue(configured.isShowDistFiss() && !configured.isShowDist() && !configured.isCompleteDist());
        assertTrue(configured.isEarlyEva());
    }

    /** Records what the presenter asks the page to open. */
    private static final class Opened implements PersonMeContract.View {
        /**
         * Starts as "nothing" so that a route that opens no page can be asserted. Each callback
         * overwrites it, so only the last call counts.
         */
        String what = "nothing";
        public void toast(String message) { what = "toast " + message; }
        public Context getViewContext() { return null; }
        public void updatePersonalHomeView(PersonMeBean personMeBean) { }
        public void initShopCartView(int shopCartNum) { }
        public void initCouponView(int couponNum) { }
        public void initWalletView(long realAmount) { }
        public void upDataFissCouponInfo(QueryFissRedPacketRes bean) { }
        public void initMessageView(int messageCount) { }
        public void openMathGamePage(long id) { what = "game " + id; }
        public void openMathBoxIndexPage(String url) { what = "index " + url; }
        public void openMathBoxSelectPage(MathLevelSelectBean bean) {
            // Records the list size and the second item's course id, so "select 2 12" also proves
            // the order of the list. It reads index 1, so it needs at least two items.
            what = "select " + bean.getItemBeanList().size() + " " + bean.getItemBeanList().get(1).getCourseId();
        }
        public void openMathBoxLoadingPage(long courseId) { what = "loading " + courseId; }
        public void openMathBoxGiftPage(long courseId) { what = "gift " + courseId; }
        public void openMathBoxGiftPackage(long orderNo, long courseId) { what = "package " + orderNo + " " + courseId; }
    }

    /**
     * Runs mathBoxRouteRule on the parsed course list, or on null, with a fresh recording view and
     * returns what was recorded. For example, one course 21 with no flags gives "loading 21".
     */
    private static String route(String courses) {
        Opened view = new Opened();
        new PersonMePresenter(view).mathBoxRouteRule(courses == null ? null : JSONUtils.parseObject(courses, MyCourseListBean.class));
        return view.what;
    }

    @Test
    public void theMathBoxOpensThePageTheCoursesCallFor() {
        // Each of these four inputs falls back to the index page at the math box URL: no course
        // data at all, type 3, type 2 with an empty list, and type 1 with no courseList.
        String index = "index " + AppUrlAddress.getMathBoxIndexUrl();
        assertEquals(index, route(null));
        assertEquals(index, route("{\"type\":3}"));
        assertEquals(index, route("{\"type\":2,\"courseList\":[]}"));
        assertEquals(index, route("{\"type\":1}"));
        // Type 2 with two courses goes to level selection. Here 2 is the list size and 12 is the
        // id of the second course.
        assertEquals("select 2 12", route("{\"type\":2,\"courseList\":[{\"courseId\":11},{\"courseId\":12}]}"));
        // One course: the first flag that is set decides, in the order game, package, address.
        assertEquals("game 21", route("{\"type\":1,\"courseList\":[{\"courseId\":21,\"bizType\":8,\"displayGiftPackage\":true}]}"));
        // Both flags are set but bizType is not 8, so the package page wins over the address flag
        // and gets orderNo 99 with course 21.
        assertEquals("package 99 21", route("{\"type\":1,\"courseList\":[{\"courseId\":21,\"orderNo\":99,\"displayGiftPackage\":true,\"displayAddress\":true}]}"));
        assertEquals("gift 21", route("{\"type\":1,\"courseList\":[{\"courseId\":21,\"displayAddress\":true}]}"));
        assertEquals("loading 21", route("{\"type\":1,\"courseList\":[{\"courseId\":21}]}"));
        // Type 4 is expected to open nothing even with a course, so the view keeps its initial
        // text.
        assertEquals("nothing", route("{\"type\":4,\"courseList\":[{\"courseId\":21}]}"));
    }

    @Test
    public void theMathBoxLinkListsTheLevelsOfTheUsersCourses() throws Exception {
        // Points the shared Backend at the person/math data before the app starts.
        Backend.shared().serve(new File("src/test/resources/person/math"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        // The login is saved after the home screen is up and before the link is followed.
        LoginUtils.saveUserId(22L);
        LoginUtils.saveAccessToken(home, "token");
        // The link is the app host URL plus mathbox/index. Per the assertions below, it resolves
        // to MathLevelSelectActivity for this user.
        H5LinkSkipper.newInstance().skip(AppUrlAddress.getAppHostUrl() + "mathbox/index");
        Activity levels = device.settle();
        assertTrue(device.screen(), levels instanceof MathLevelSelectActivity);
        RecyclerView list = levels.findViewById(R.id.person_activity_math_level_select_recycler);
        // The level list is expected to hold two rows for this user.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
