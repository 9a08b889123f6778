// Stand-in for the Flutter engine: io.flutter.embedding.engine.dart.DartExecutor (the engine is not
// served). The messenger of a Dart side that does not exist: it keeps the platform channels opened on
// it, so that a call made in the Dart side's place reaches their handlers, and keeps what the
// platform sends to Dart.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, MethodChannel> channels = new HashMap<>();
    private final List<String> sentToDart = new ArrayList<>();

    @Override
    public void addChannel(String name, MethodChannel channel) {
        channels.put(name, channel);
    }

    @Override
    public void sendToDart(String channel, String method, Object arguments) {
        sentToDart.add(channel + "#" + method);
    }

    /** What the platform sent to Dart so far, as "channel#method". */
    public List<String> getSentToDart() {
        return sentToDart;
    }

    /**
     * A call as the Dart side would make it: goes to the handler of the named channel; with no such
     * channel or handler the call is not implemented.
     */
    public void callFromDart(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel target = channels.get(channel);
        if (target == null || !target.handle(call, result)) {
            result.notImplemented();
        }
    }
}
