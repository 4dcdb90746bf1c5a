// A small stand-in for the Xuggler API over jcodec: only what export/MVideo uses.
package com.xuggle.mediatool;

import com.xuggle.xuggler.ICodec;

import java.awt.image.BufferedImage;
import java.util.concurrent.TimeUnit;

/**
 * Writes BufferedImages into one video file.
 */
public interface IMediaWriter {

    /**
     * Adds the video stream and fixes its frame size; every frame passed to encodeVideo must have
     * it.
     *
     * @return index of the stream
     */
    int addVideoStream(int pInputIndex, int pStreamId, ICodec.ID pCodec, int pWidth, int pHeight);

    /**
     * Encodes one frame that is shown at pTimestamp (in pUnit).
     */
    void encodeVideo(int pStreamIndex, BufferedImage pImage, long pTimestamp, TimeUnit pUnit);

    /**
     * Finishes and closes the file.
     */
    void close();
}
