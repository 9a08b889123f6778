// Stand-in for the Flutter engine: io.flutter.plugin.common.BinaryMessenger (the engine is not
// served). The link between platform channels and the Dart side.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
