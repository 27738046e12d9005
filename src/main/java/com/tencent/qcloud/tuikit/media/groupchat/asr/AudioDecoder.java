/*
 * Decodes the first track of a media file with MediaExtractor and MediaCodec and writes each
 * decoded output buffer, as raw bytes, to convertPath. startPlay sets up the extractor, output
 * stream and decoder, then runs the decode loop on the calling thread, because the Runnable is
 * called directly rather than started on a new thread. When the loop ends, both codec objects are
 * released, the file is closed, and the handler receives an empty message with what 0x1234. stop
 * only sets eosReceived, which the loop checks at the top of each pass.
 */
package com.tencent.qcloud.tuikit.media.groupchat.asr;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.util.Log;

import com.google.b.a.a.a.a.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * <br>将音频解码后写入文件<br>
 */
public class AudioDecoder {

    private static final String TAG = "AudioDecoder ";

    /**
     * Both dequeue calls wait at most 1000 microseconds (1 ms) per attempt.
     */
    private static final int TIMEOUT_US = 1000;

    private FileOutputStream fos;

    private MediaCodec mDecoder;
    private MediaExtractor mExtractor;

    /**
     * Set to true by stop(); the decode loop tests it once per pass.
     */
    private boolean eosReceived;
    private String convertPath;


    public void startPlay(String path, String converPath, Handler handler) throws IOException {
        this.convertPath = converPath;
        eosReceived = false;
        mExtractor = new MediaExtractor();
        try {
            // A bad path is only logged, and setup carries on with the extractor in that state.
            mExtractor.setDataSource(path);
        } catch (Exception e) {
            Log.e(TAG, "设置文件路径错误" + e.getMessage());
        }

        // The output file is created, or truncated, before the track format is checked.
        fos = new FileOutputStream(new File(convertPath));

        // Track 0 is always used; no search for an audio track is made.
        MediaFormat mediaFormat = mExtractor.getTrackFormat(0);
        if (mediaFormat == null) {
            Log.e(TAG, "format is null");
            return;
        }
        String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
        // The audio check only controls logging and track selection; the decoder is created for
        // whatever mime track 0 reports.
        if (mime.startsWith("audio/")) {
            Log.d(TAG, "format ：" + mediaFormat);
            mExtractor.selectTrack(0);
            mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);

            Log.d(TAG, "length:" + mediaFormat.getLong(MediaFormat.KEY_DURATION) / 1000000);

        }
        mDecoder = MediaCodec.createDecoderByType(mime);
        mDecoder.configure(mediaFormat, null, null, 0);
        if (mDecoder == null) {
            Log.e(TAG, "Can't find video info");
            return;
        }

        mDecoder.start();

        Runnable runnable = new AACDecoderAndPlayRunnable(handler);
        // Calling run() directly blocks startPlay until decoding ends, so the handler message is
        // sent from this same thread.
        runnable.run();

    }

    class AACDecoderAndPlayRunnable implements Runnable {

        private Handler handler;

        public AACDecoderAndPlayRunnable(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            AACDecoderAndPlay(handler);
        }
    }

    /**
     * Each pass feeds at most one extractor sample into the codec, then tries to drain at most one
     * output buffer.
     */
    private void AACDecoderAndPlay(Handler handler) {
        ByteBuffer[] inputBuffers = mDecoder.getInputBuffers();
        ByteBuffer[] outputBuffers = mDecoder.getOutputBuffers();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (!eosReceived) {
            // 获取可用的输入缓存的索引
            int inIndex = mDecoder.dequeueInputBuffer(TIMEOUT_US);
            // With no free input buffer, the pass restarts and skips the output drain for that
            // pass.
            if (inIndex < 0) {
                continue;
            }
            ByteBuffer buffer = inputBuffers[inIndex];
            // 读取数据buffer
            int sampleSize = mExtractor.readSampleData(buffer, 0);
            // A negative size means the extractor has no more samples, so an empty buffer flagged
            // END_OF_STREAM is queued.
            if (sampleSize < 0) {
                // 如果没数据了，发送结束标识
                Log.d(TAG, "InputBuffer BUFFER_FLAG_END_OF_STREAM");
                mDecoder.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            } else {
                // 提交数据到输入队列
                mDecoder.queueInputBuffer(inIndex, 0, sampleSize, mExtractor.getSampleTime(), 0);
                // 继续下一取样
                mExtractor.advance();
            }

            // 获取解码得到的byte[]数据
            int outIndex = mDecoder.dequeueOutputBuffer(info, TIMEOUT_US);
            switch (outIndex) {
                case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                    // The cached array is refreshed, because indices returned later refer to the
                    // new buffers.
                    outputBuffers = mDecoder.getOutputBuffers();
                    break;
                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                case MediaCodec.INFO_TRY_AGAIN_LATER:
                    break;
                default:
                    // For a non-negative index, info.size bytes are copied out; with info.size
                    // 4096, a 4096-byte chunk is appended to the file.
                    ByteBuffer outBuffer = outputBuffers[outIndex];

                    byte[] pcmData = new byte[info.size];
                    outBuffer.get(pcmData);
                    ((Buffer) outBuffer).clear();

                    try {
                        fos.write(pcmData);
                    } catch (IOException e) {
                        a_2.printStackTrace(e);
                    }

                    // Returns the buffer to the codec for reuse; false means it is not rendered to
                    // a surface.
                    mDecoder.releaseOutputBuffer(outIndex, false);
                    break;
            }
            // 所有帧都被处理完毕
            if (info.flags != 0) {
                Log.i(TAG, "转码成功++++++++++++++");
                break;
            }

        }

        Log.i(TAG, "转码成功");
        // 释放资源
        mDecoder.stop();
        mDecoder.release();
        mDecoder = null;

        mExtractor.release();
        mExtractor = null;

        try {
            fos.close();
        } catch (IOException e) {
            a_2.printStackTrace(e);
        }

        // Sent whether the loop ended by end of stream or through stop().
        handler.sendEmptyMessage(0x1234);
    }


    public void stop() {
        // Takes effect only at the start of the next loop pass; cleanup and the handler message
        // still run afterward.
        eosReceived = true;
    }

}
