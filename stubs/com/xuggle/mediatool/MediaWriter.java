// A small stand-in for the Xuggler API over jcodec: only what export/MVideo uses. It encodes
// H.264 into an MP4 file through jcodec's SequenceEncoder.
package com.xuggle.mediatool;

import com.xuggle.xuggler.ICodec;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.TimeUnit;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Rational;
import org.jcodec.scale.AWTUtil;

/**
 * IMediaWriter over jcodec. jcodec writes at a fixed frame rate, so the rate is taken from the
 * distance between the first two timestamps: the first frame is held back until the second one
 * arrives. Evenly spaced timestamps (as MVideo writes them) then play each frame at its own time,
 * counted from the first frame.
 */
class MediaWriter implements IMediaWriter {

    /**
     * Timestamps are counted in microseconds, which is also the file's time scale.
     */
    private static final int TIME_SCALE = 1_000_000;

    private String mFile;
    private int mWidth, mHeight;
    private SequenceEncoder mEncoder;
    private Picture mFirst;
    private long mFirstTime;

    MediaWriter(String pFile) {
        mFile = pFile;
    }

    @Override
    public int addVideoStream(int pInputIndex, int pStreamId, ICodec.ID pCodec, int pWidth, int pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
        return 0;
    }

    @Override
    public void encodeVideo(int pStreamIndex, BufferedImage pImage, long pTimestamp, TimeUnit pUnit) {
        if (pImage.getWidth() != mWidth || pImage.getHeight() != mHeight) {
            throw new IllegalArgumentException("frame is " + pImage.getWidth() + "x" + pImage.getHeight() + ", stream is " + mWidth + "x" + mHeight);
        }
        long time = pUnit.toMicros(pTimestamp);
        // jcodec's H.264 takes only even sizes, so an odd size gets one black row or column more.
        if (mWidth % 2 != 0 || mHeight % 2 != 0) {
            BufferedImage even = new BufferedImage(mWidth + mWidth % 2, mHeight + mHeight % 2, BufferedImage.TYPE_3BYTE_BGR);
            even.getGraphics().drawImage(pImage, 0, 0, null);
            pImage = even;
        }
        // fromBufferedImageRGB copies the pixels, so the caller may reuse pImage.
        Picture picture = AWTUtil.fromBufferedImageRGB(pImage);
        try {
            if (mEncoder != null) {
                mEncoder.encodeNativeFrame(picture);
            } else if (mFirst == null) {
                mFirst = picture;
                mFirstTime = time;
            } else {
                start(time - mFirstTime);
                mEncoder.encodeNativeFrame(picture);
            }
        } catch (IOException pE) {
            throw new UncheckedIOException(pE);
        }
    }

    @Override
    public void close() {
        try {
            // A single frame lasts from 0 to its own timestamp.
            if (mEncoder == null && mFirst != null) {
                start(mFirstTime);
            }
            if (mEncoder != null) {
                mEncoder.finish();
            }
        } catch (IOException pE) {
            throw new UncheckedIOException(pE);
        }
    }

    /**
     * Opens the file with one frame lasting pFrameTime microseconds and writes the held-back first
     * frame.
     */
    private void start(long pFrameTime) throws IOException {
        // Equal timestamps would give a zero frame duration, which no player can use.
        Rational rate = Rational.R(TIME_SCALE, (int) Math.max(1, pFrameTime));
        // jcodec's MOV format is its MP4 muxer; the codec is H.264.
        mEncoder = SequenceEncoder.createWithFps(NIOUtils.writableChannel(new File(mFile)), rate);
        mEncoder.encodeNativeFrame(mFirst);
        mFirst = null;
    }
}
