// Stand-in for the Flutter engine: io.flutter.embedding.android.TransparencyMode (the engine is not
// served). Whether a Flutter page's view lets what lies behind it show through.
package io.flutter.embedding.android;

public enum TransparencyMode {
    opaque,
    transparent
}
