// Stand-in for the Flutter engine: io.flutter.embedding.engine.dart.DartExecutor (the engine is not
// served). The messenger of a Dart side that does not exist: nothing sent through it arrives.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
}
