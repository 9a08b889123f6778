// Stand-in for the Flutter engine: io.flutter.embedding.android.DrawableSplashScreen (the engine is
// not served). A splash that shows one drawable over the whole page.
package io.flutter.embedding.android;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

public class DrawableSplashScreen implements SplashScreen {

    private final Drawable drawable;

    public DrawableSplashScreen(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public View createSplashView(Context context, Bundle savedInstanceState) {
        View view = new View(context);
        view.setBackground(drawable);
        return view;
    }
}
