// A small stand-in for the Xuggler API over jcodec: only what export/MVideo uses.
package com.xuggle.mediatool;

public class ToolFactory {

    /**
     * @param pFile file to write the video into (the container follows jcodec's MP4 muxer)
     * @return writer for pFile
     */
    public static IMediaWriter makeWriter(String pFile) {
        return new MediaWriter(pFile);
    }
}
