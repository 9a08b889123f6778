/*
 * Drives PropComboStock with two properties, colour with 2 options and size with 3, and four SKUs
 * keyed by comma-joined option names, one of them with 0 stock. A combo is a list of PropBeans,
 * each holding a picked option index (-1 for none) and its property's option count. The tests
 * check stock for a full pick, the sum over open properties, key building, the refusal of
 * out-of-range combos, and the empty starting selection.
 */
package com.ralvavan.niangaomama.mall.sku;

import com.dorrotor.base_lib.net.goods.GoodsPropVosBean;
import com.dorrotor.base_lib.net.goods.GoodsSkuBean;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.ralvavan.niangaomama.mall.sku.bean.PropBean;
import com.ralvavan.niangaomama.mall.sku.bean.PropComboBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The goods selection dialog's stock of property combinations (colour x size). */
@RunWith(RobolectricTestRunner.class)
public class PropComboStockTest {

    private final PropComboStock stock = new PropComboStock();

    @Before
    public void setUp() {
        stock.setGoodsPropVosBeans(JSONUtils.parseArray(
                "[{\"propName\":\"颜色\",\"optionNames\":[\"红\",\"蓝\"]},{\"propName\":\"尺码\",\"optionNames\":[\"S\",\"M\",\"L\"]}]",
                GoodsPropVosBean.class));
        Map<String, GoodsSkuBean> skus = new HashMap<>();
        // Keys must match what getComboOptionName builds, the picked names joined by a comma in
        // property order: colour 1 and size 2 give "蓝,L".
        for (GoodsSkuBean sku : JSONUtils.parseArray("[{\"optionCode\":\"红,S\",\"stock\":3},{\"optionCode\":\"红,M\",\"stock\":0},"
                + "{\"optionCode\":\"蓝,M\",\"stock\":5},{\"optionCode\":\"蓝,L\",\"stock\":1}]", GoodsSkuBean.class)) {
            skus.put(sku.getOptionCode(), sku);
        }
        stock.setSkuBeanMap(skus);
    }

    /**
     * The first number of each PropBean is the picked index, -1 for none; the second is that
     * property's option count, 2 colours and 3 sizes.
     */
    private static PropComboBean combo(int colour, int size) {
        PropComboBean combo = new PropComboBean();
        combo.setPropBeans(new ArrayList<>(Arrays.asList(new PropBean(colour, 2), new PropBean(size, 3))));
        return combo;
    }

    @Test
    public void fullCombinationHasItsSkuStockAndOpenPropertiesSumTheMatches() {
        assertEquals(3, stock.getComboStock(combo(0, 0)));
        // Red M exists with 0 stock, while blue S (next line) has no SKU at all; both read as 0.
        assertEquals(0, stock.getComboStock(combo(0, 1)));
        assertEquals(0, stock.getComboStock(combo(1, 0)));
        // An open size sums red's SKUs: red S 3 plus red M 0 gives 3.
        assertEquals("red with any size", 3, stock.getComboStock(combo(0, -1)));
        // Only blue M has stock in size M, 5, since red M adds 0.
        assertEquals("any colour in M", 5, stock.getComboStock(combo(-1, 1)));
        // All open sums every SKU: 3 + 0 + 5 + 1 = 9.
        assertEquals(9, stock.getComboStock(combo(-1, -1)));
    }

    @Test
    public void skuKeyJoinsThePickedOptionNames() {
        assertEquals("蓝,L", stock.getComboOptionName(combo(1, 2)));
        // An open property leaves its slot empty after the comma.
        assertEquals("红,", stock.getComboOptionName(combo(0, -1)));
    }

    @Test
    public void combinationsOutsideTheOptionsAreInvalidAndHaveNoStock() {
        // Colour index 2 is past the two colours (0 and 1), so the combo is invalid and its stock
        // is 0.
        assertFalse(stock.isPropComboValid(combo(2, 0)));
        assertEquals(0, stock.getComboStock(combo(2, 0)));
        // An out-of-range size gives an empty key rather than a partial one.
        assertEquals("", stock.getComboOptionName(combo(0, 3)));
        PropComboBean one = new PropComboBean();
        one.setPropBeans(new ArrayList<>(Arrays.asList(new PropBean(0, 2))));
        // A combo with fewer properties than the goods has is also invalid.
        assertFalse(stock.isPropComboValid(one));
        // Per the message, this change points past the property's option count, so the method
        // gives null instead of a copy.
        assertNull("an option past the property's count is refused", combo(0, 0).copyAndModifyCombo(1, 3));
    }

    @Test
    public void startingSelectionPicksNothing() {
        // The starting combo has one bean per property, none picked, and is still valid; the
        // second bean carries size's count of 3.
        PropComboBean start = stock.getSelectPropCombo();
        List<PropBean> beans = start.getPropBeans();
        assertEquals(2, beans.size());
        assertFalse(start.hasAnySelection());
        assertEquals(3, beans.get(1).getOptionSize());
        assertTrue(stock.isPropComboValid(start));
    }
}
