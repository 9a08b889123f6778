package mall.dorrotor.com.content.nico60;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;
import mall.dorrotor.com.content.nico60._1.detail.Nico60DetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** 小禾60秒 detail page (/content/nico60Detail): its hot videos, each opening its own detail page. */
@RunWith(RobolectricTestRunner.class)
public class Nico60DetailTest {
    private final Device device = new Device();

    @Test
    public void hotVideosShowAndOpenTheirDetail() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/p6/nico60"));
        Activity home = AppStart.toMainHome(device);
        Activity page = device.start(new Intent(home, Nico60DetailActivity.class)
                .putExtra("relaId", 70L).putExtra("sourceId", 7L));

        assertTrue(device.screen(), page instanceof Nico60DetailActivity);
        assertTrue(backend.last("/knowledge/lore/list").body, backend.last("/knowledge/lore/list").body.contains("\"courseSymbol\":\"sixty\""));
        String screen = device.screen();
        assertTrue(screen, screen.contains("宝宝多久添加辅食") && screen.contains("夜奶怎么断"));

        Device.tap(page.findViewById(com.ralvavan.nicobox.R.id.ll_container2));
        Activity next = device.settle();
        assertTrue(device.screen(), next instanceof Nico60DetailActivity);
        assertNotSame(page, next);
        assertEquals(72L, next.getIntent().getExtras().getLong("relaId"));
    }
}
