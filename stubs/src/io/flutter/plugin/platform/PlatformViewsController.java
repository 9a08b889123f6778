// Stand-in for the Flutter engine: io.flutter.plugin.platform.PlatformViewsController (the engine is
// not served). Embeds Android views in Flutter pages; with no renderer there are none to drop.
package io.flutter.plugin.platform;

public class PlatformViewsController {

    public void onFlutterViewDestroyed() {
    }
}
