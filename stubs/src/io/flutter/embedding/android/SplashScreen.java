// Stand-in for the Flutter engine: io.flutter.embedding.android.SplashScreen (the engine is not
// served). The view a Flutter page shows until its first frame is drawn.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface SplashScreen {

    View createSplashView(Context context, Bundle savedInstanceState);
}
