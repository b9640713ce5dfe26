/*
 * Builds the MPEG-4 output in a fixed order: each extractor opens its file and selects its first
 * matching track, the muxer receives the video format and then the audio format, and it starts.
 * Every video sample is then written, followed by every audio sample, through one reused buffer,
 * and the muxer stops. The finally block releases both extractors and, if it was created, the
 * muxer, whether muxing succeeded or threw.
 */
package mux;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

/**
 * Muxes with the platform's MediaExtractor and MediaMuxer (MPEG-4 output), copying the first video
 * track of inputVideo and the first audio track of inputAudio sample by sample. Used when the
 * FFmpeg muxer is not available.
 */
public final class FallbackMuxer implements Muxer {

    @Override
    public void mux(String inputVideo, String inputAudio, String output) throws Exception {
        MediaExtractor video = new MediaExtractor();
        MediaExtractor audio = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            video.setDataSource(inputVideo);
            audio.setDataSource(inputAudio);
            int videoTrack = selectTrack(video, "video/");
            int audioTrack = selectTrack(audio, "audio/");
            // Both tracks are required; when both are missing, the message names video.
            if (videoTrack < 0 || audioTrack < 0) {
                throw new IllegalArgumentException("No " + (videoTrack < 0 ? "video" : "audio") + " track to mux");
            }
            // A missing track throws before the output muxer exists, which is why the finally
            // block checks for null.
            muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int outVideo = muxer.addTrack(video.getTrackFormat(videoTrack));
            int outAudio = muxer.addTrack(audio.getTrackFormat(audioTrack));
            muxer.start();
            // The one 1 MiB buffer serves both copies, since each sample is written before the
            // next read.
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            copySamples(video, muxer, outVideo, buffer);
            copySamples(audio, muxer, outAudio, buffer);
            muxer.stop();
        } finally {
            video.release();
            audio.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    private static int selectTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                extractor.selectTrack(i);
                return i;
            }
        }
        return -1;
    }

    private static void copySamples(MediaExtractor extractor, MediaMuxer muxer, int track, ByteBuffer buffer) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            // clear() resets the position and limit so that every read starts at offset 0.
            buffer.clear();
            int size = extractor.readSampleData(buffer, 0);
            // A negative size means the selected track has no samples left.
            if (size < 0) {
                return;
            }
            info.offset = 0;
            info.size = size;
            info.presentationTimeUs = extractor.getSampleTime();
            // Only the sync flag is carried over, mapped to the key-frame flag; other extractor
            // flags are dropped.
            info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                    ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
            muxer.writeSampleData(track, buffer, info);
            extractor.advance();
        }
    }
}
