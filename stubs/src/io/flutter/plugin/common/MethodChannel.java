// Stand-in for the Flutter engine: io.flutter.plugin.common.MethodChannel (the engine is not
// served). Keeps the handler for calls from Dart; calls to Dart are handed to the messenger, which
// keeps them, as no Dart side exists.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MethodChannel {

    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(@NonNull BinaryMessenger messenger, @NonNull String name) {
        this.messenger = messenger;
        this.name = name;
        messenger.addChannel(name, this);
    }

    public void setMethodCallHandler(@Nullable MethodCallHandler handler) {
        this.handler = handler;
    }

    public void invokeMethod(@NonNull String method, @Nullable Object arguments) {
        messenger.sendToDart(name, method, arguments);
    }

    /** Hands a call from Dart to the handler; false when none is set. */
    public boolean handle(@NonNull MethodCall call, @NonNull Result result) {
        if (handler == null) {
            return false;
        }
        handler.onMethodCall(call, result);
        return true;
    }

    public interface MethodCallHandler {
        void onMethodCall(@NonNull MethodCall call, @NonNull Result result);
    }

    public interface Result {
        void success(@Nullable Object result);

        void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails);

        void notImplemented();
    }
}
