/*
 * Adds no behaviour of its own; the constructor only forwards the transport and output file to
 * AbstractRecorder.
 */
package com.ralvavan.audio.record;

import androidx.annotation.NonNull;

import java.io.File;

final class Pcm extends AbstractRecorder {
    public Pcm(
            @NonNull PullTransport transport,
            @NonNull File output) {
        super(transport, output);
    }
}
