/*
 * Muxes a video file and an audio file into one output by building an FFmpeg command line,
 * splitting it into arguments and running it as a CommandSession through FFmpegKitConfig. The
 * video stream is copied as is while the audio is encoded to AAC. If the state and exit code pass
 * the check the method returns; otherwise a RuntimeException carries the session's error message.
 */
package media.mux;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.util.ArrayList;
import java.util.List;

import mux.Muxer;

import session.CommandSession;
import session.ExitCode;

public final class FFmpegMuxer implements Muxer {


    @Override
    public void mux(String inputVideo, String inputAudio, String output) {
        String command =   " -i \"" + inputVideo + "\" -i \"" + inputAudio + "\" -c:v copy -c:a aac \"" + output + "\"";

        List<String> argumentList = new ArrayList<>();
        StringBuilder currentArgument = new StringBuilder();
        Boolean singleQuoteActive = false;
        Boolean doubleQuoteActive = false;
        Character previousChar;

        // split command
        for (int i = 0; i < command.length(); i++) {
            if (i > 0) {
                previousChar = command.charAt(i - 1);
            } else {
                previousChar = null;
            }

            char currentChar = command.charAt(i);

            // Spaces end an argument only outside quotes; the leading space and runs of spaces add
            // nothing because empty arguments are never stored.
            if (currentChar == ' ') {
                if (singleQuoteActive || doubleQuoteActive) {
                    currentArgument.append(currentChar);
                } else if (currentArgument.length() > 0) {
                    argumentList.add(currentArgument.toString());
                    currentArgument = new StringBuilder();
                }
            } else if (currentChar == '\'' && (previousChar == null || previousChar != '\\')) {
                if (singleQuoteActive) {
                    singleQuoteActive = false;
                } else if (doubleQuoteActive) {
                    currentArgument.append(currentChar);
                } else {
                    singleQuoteActive = true;
                }
            } else if (currentChar == '\"' && (previousChar == null || previousChar != '\\')) {
                if (doubleQuoteActive) {
                    doubleQuoteActive = false;
                } else if (singleQuoteActive) {
                    currentArgument.append(currentChar);
                } else {
                    doubleQuoteActive = true;
                }
            } else {
                currentArgument.append(currentChar);
            }
        }

        // Flushes the last argument, since the loop stores one only when it meets a following
        // space.
        if (currentArgument.length() > 0) {
            argumentList.add(currentArgument.toString());
        }

        String[] argumentsArray = argumentList.toArray(new String[0]);

        CommandSession session = new CommandSession(argumentsArray);

        FFmpegKitConfig.c(session);

        // exit codes 0 and 255 are not treated as errors
        ExitCode exitCode = session.exitCode;
        // Returns only when state is not 3 and the exit code is absent, 0 or 255; for example exit
        // code 1 throws, as does state 3 with any code.
        if (session.state != 3 && (exitCode == null || exitCode.value == 0 || exitCode.value == 255)) {
            return;
        } else {
            String errorMessage = session.errorMessage;
            String message = errorMessage != null ? errorMessage : "session mux error";
            throw new RuntimeException(message);
        }
    }
}
