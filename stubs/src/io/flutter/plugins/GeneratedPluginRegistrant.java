// Stand-in for the Flutter engine: io.flutter.plugins.GeneratedPluginRegistrant, which the Flutter
// tool generates from the Dart module's plugins (the module and engine are not served). No plugins.
package io.flutter.plugins;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {

    public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    }
}
