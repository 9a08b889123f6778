/*
 * Stand-in for RxFFmpeg's command runner (io.microshow.rxffmpeg, not served by Maven Central; FFmpeg
 * is a native library that can't run on the JVM host). It does no transcoding or mixing: a command
 * "... -i <first input> ... <output>" copies the first input file to the output (the last
 * argument), reports 100 and finishes; a missing input or output ends in onError. exit() cancels
 * nothing, as every command finishes at once.
 */
package io.microshow.rxffmpeg;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import io.reactivex.Flowable;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<Integer> runCommandRxJava(String[] command) {
        return Flowable.fromCallable(() -> {
            String input = null;
            for (int i = 0; i < command.length - 1; i++) {
                if ("-i".equals(command[i])) {
                    input = command[i + 1];
                    break;
                }
            }
            if (input == null || command.length < 2 || !new File(input).isFile()) {
                throw new IllegalArgumentException("no input file: " + input);
            }
            File output = new File(command[command.length - 1]);
            Files.copy(new File(input).toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return 100;
        });
    }

    public void exit() {
    }

    /** Logging of the commands; the stand-in logs nothing. */
    public void setDebug(boolean debug) {
    }
}
