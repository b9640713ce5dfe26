package mux;

/**
 * Joins a video-only file and an audio-only file into one output file.
 */
public interface Muxer {
    void mux(String inputVideo, String inputAudio, String output) throws Exception;
}
