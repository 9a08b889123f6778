/*
 * Checks MicroAdapterFactory's reading of page data from parsed JSON alone, with no views created.
 * The page helper wraps a raw component array into a MicroPageDataVo with a fixed id. Each test
 * then feeds such pages, or a single component bean, to the factory and checks its answer.
 */
package com.ralvavan.niangaomama.micropage;

import com.dorrotor.base_lib.bean.MicroPageDataVo;
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.ralvavan.niangaomama.micropage.component.bottomtab.MicroBottomTabBean;
import com.ralvavan.niangaomama.micropage.core.MicroAdapterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** How a micro page's components are read: its bottom tab bar, its shop cart, the tracked names. */
@RunWith(RobolectricTestRunner.class)
public class MicroPageRulesTest {

    /**
     * The argument is spliced into the JSON unchanged, so it must be a valid JSON array literal.
     */
    private static MicroPageDataVo page(String list) {
        return JSONUtils.parseObject("{\"id\":7,\"list\":" + list + "}", MicroPageDataVo.class);
    }

    @Test
    public void bottomTabBarIsTheFirstBottomTabWithItems() {
        // The first bottomTab has an empty list and is skipped, and nicoRadio is not a bottomTab.
        // The third entry matches, so its colour and its two items come back.
        MicroBottomTabBean bean = MicroAdapterFactory.filterBottomTabBean(page(
                "[{\"type\":\"bottomTab\",\"list\":[]},{\"type\":\"nicoRadio\"},"
                        + "{\"type\":\"bottomTab\",\"selectBgColor\":\"#111111\",\"list\":[{},{}]}]"));
        assertNotNull(bean);
        assertEquals("#111111", bean.getSelectBgColor());
        assertEquals(2, bean.getList().size());

        // null comes back when no bottomTab has items, when the list is empty, and when the page
        // itself is null.
        assertNull(MicroAdapterFactory.filterBottomTabBean(page("[{\"type\":\"bottomTab\",\"list\":[]}]")));
        assertNull(MicroAdapterFactory.filterBottomTabBean(page("[]")));
        assertNull(MicroAdapterFactory.filterBottomTabBean(null));
    }

    @Test
    public void shopCartShowsOnlyWithAGoodsList() {
        MicroAdapterFactory factory = MicroAdapterFactory.getInstance();
        assertTrue(factory.needShowCart(page("[{\"type\":\"nicoRadio\"},{\"type\":\"actionListV2\"}]")));
        // The entry carries "kind" instead of "type", so it is not read as a goods list and no
        // cart shows.
        assertFalse(factory.needShowCart(page("[{\"type\":\"nicoRadio\"},{\"kind\":\"actionList\"}]")));
        assertFalse(factory.needShowCart(page("[]")));
    }

    @Test
    public void componentIsTrackedUnderItsAliasElseItsKind() {
        MicroAdapterFactory factory = MicroAdapterFactory.getInstance();
        BaseMicroComponentBean bean = JSONUtils.parseObject("{\"type\":\"topBanner\"}", BaseMicroComponentBean.class);
        assertEquals("topBanner", factory.getSourceUnit(bean));
        bean.setComponentNameAlias("首页大图");
        assertEquals("首页大图", factory.getSourceUnit(bean));
        // A null bean yields an empty string rather than null.
        assertEquals("", factory.getSourceUnit(null));
    }
}
