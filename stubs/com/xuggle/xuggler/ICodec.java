// A small stand-in for the Xuggler API over jcodec: only what export/MVideo uses. jcodec writes
// H.264 whatever codec id is asked for.
package com.xuggle.xuggler;

/**
 * Holds the codec ids a video stream can ask for.
 */
public class ICodec {

    public enum ID {
        CODEC_ID_MPEG4
    }
}
