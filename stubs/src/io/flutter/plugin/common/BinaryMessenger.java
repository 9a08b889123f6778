// Stand-in for the Flutter engine: io.flutter.plugin.common.BinaryMessenger (the engine is not
// served). The link between platform channels and the Dart side.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** A platform channel opened on this messenger under its name. */
    default void addChannel(String name, MethodChannel channel) {
    }

    /** A method call from the platform to the Dart side. */
    default void sendToDart(String channel, String method, Object arguments) {
    }
}
