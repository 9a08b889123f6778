package host;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.widget.dialog.NicoBoxUserPrivacyDialog;
import com.ralvavan.nicobox.splash.view.NicoBoxSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the program in the host (README: the start command). System properties:
 * start.data (folder the backend stand-in serves, default stubs/data), start.agree (true: agree to
 * the privacy dialog, false: disagree), start.intent (a route such as /nicobox/phonelogin, opened
 * through ARouter once the app is up, or a link such as nicobox://..., started as a VIEW intent
 * the way a notification or a shared link brings it), start.tv (the name of a TV that joins the
 * host's network, see {@link Tv}), start.png (where the picture goes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {
    @Test
    public void start() throws Exception {
        try (Backend backend = new Backend(new File(System.getProperty("start.data", "stubs/data")))) {
            Device device = new Device();
            String tvName = System.getProperty("start.tv", "");
            Tv tv = tvName.isEmpty() ? null : new Tv(tvName).join();
            String target = System.getProperty("start.intent", "");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NicoBoxSplashActivity.class)
                    .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            if (!target.isEmpty() && !target.startsWith("/")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
            }
            device.start(intent);
            show("start", device);
            if (device.dialog() instanceof NicoBoxUserPrivacyDialog) {
                boolean agree = Boolean.parseBoolean(System.getProperty("start.agree", "true"));
                device.click(agree ? "tv_agree" : "tv_disagree");
                show(agree ? "after agree" : "after disagree", device);
            }
            if (target.startsWith("/")) {
                Activity from = device.current();
                ARouter.getInstance().build(target).navigation(from);
                device.settle();
                show("route " + target, device);
            }
            File png = new File(System.getProperty("start.png", "target/start/screen.png"));
            device.png(png);
            System.out.println("picture: " + png.getAbsolutePath());
            System.out.println("requests: " + backend.requests());
            if (tv != null) {
                System.out.println("tv " + tvName + ": " + tv.received());
                tv.leave();
            }
        }
    }

    private static void show(String step, Device device) {
        System.out.println("== " + step + " ==");
        System.out.print(device.screen());
    }
}
