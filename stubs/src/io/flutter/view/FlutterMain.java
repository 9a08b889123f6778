// Stand-in for the Flutter engine: io.flutter.view.FlutterMain (the engine is not served). Loading
// the native engine and Dart snapshot: there is nothing to load.
package io.flutter.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlutterMain {

    public static void startInitialization(@NonNull Context applicationContext) {
    }

    public static void ensureInitializationComplete(@NonNull Context applicationContext, @Nullable String[] args) {
    }
}
