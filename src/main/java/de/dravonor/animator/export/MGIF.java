/*
 * Builds an animated GIF with the ImageIO GIF writer: createGIF creates the target folder and a
 * timestamp-named file, and the private constructor fills one metadata tree that every frame
 * reuses, then opens a write sequence on the stream. Callers then call render once per frame and
 * close once at the end; a frame whose size differs from the stored width and height is scaled
 * first, with bars or by stretching. Without close the sequence is never ended, so the GIF trailer
 * is not written.
 */
package de.dravonor.animator.export;

import de.dravonor.animator.Util;
import de.dravonor.animator.mgui.MFRecord;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.IIOException;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.FileImageOutputStream;
import javax.imageio.stream.ImageOutputStream;

public class MGIF {
    /**
     * Field initializers run before the constructor body, so when no GIF writer is found, the
     * IIOException from getWriter escapes createGIF as its IOException.
     */
    private ImageWriter mWriter = getWriter();
    private ImageWriteParam mWriteParam = mWriter.getDefaultWriteParam();
    private IIOMetadata mMetaData;
    private int mIMGType, mWidth, mHeight;
    private boolean mBars;

    /**
     * Creates a GIFCreator-Object (to render images into a gif)
     *
     * @param pIMGType    Image typ (image.getType())
     * @param pFolder     Folder where to save the gif
     * @param pWidth      Width of one frame
     * @param pHeight     Height of one frame
     * @param pBars       Scale mode (bars / stretch)
     * @param pEndless    GIF should set on endless loop
     * @return            MGIF (get frames to an gif)
     * @throws IOException if the gif file cannot be created
     */
    public static MGIF createGIF(int pIMGType, String pFolder, int pWidth, int pHeight, boolean pBars, boolean pEndless) throws IOException {
        File folder = new File(pFolder);
        if (!folder.exists()) folder.mkdirs();

        // pFolder is joined to the file name with no separator, so it must already end with one.
        MGIF gif = new MGIF(new FileImageOutputStream(new File(pFolder + Util.getTimeStamp() + ".gif")), pIMGType, pEndless);
        // These fields are set only after construction; render reads them to decide whether and
        // how to scale.
        gif.mIMGType = pIMGType;
        gif.mWidth = pWidth;
        gif.mHeight = pHeight;
        gif.mBars = pBars;

        MFRecord.setGIFDimension(pWidth, pHeight);

        return gif;
    }

    private MGIF(ImageOutputStream pStream, int pIMGType, boolean pEndless) throws IOException {
        ImageTypeSpecifier imageTypeSpecifier = ImageTypeSpecifier.createFromBufferedImageType(pIMGType);

        mMetaData = mWriter.getDefaultImageMetadata(imageTypeSpecifier, mWriteParam);

        String metaFormatName = mMetaData.getNativeMetadataFormatName();

        IIOMetadataNode root = (IIOMetadataNode) mMetaData.getAsTree(metaFormatName);

        IIOMetadataNode metadata = getNode(root, "GraphicControlExtension");

        // "none" leaves each frame in place under the next one, and delayTime is in hundredths of
        // a second, so "1" asks for 10 ms per frame.
        metadata.setAttribute("disposalMethod", "none");
        metadata.setAttribute("userInputFlag", "FALSE");
        metadata.setAttribute("transparentColorFlag", "FALSE");
        metadata.setAttribute("delayTime", "1");
        metadata.setAttribute("transparentColorIndex", "0");

        IIOMetadataNode commentsNode = getNode(root, "CommentExtensions");
        commentsNode.setAttribute("CommentExtension", "Created by MAH");

        IIOMetadataNode appEntensionsNode = getNode(root, "ApplicationExtensions");
        IIOMetadataNode child = new IIOMetadataNode("ApplicationExtension");

        child.setAttribute("applicationID", "NETSCAPE");
        child.setAttribute("authenticationCode", "2.0");

        // The NETSCAPE block holds sub-block id 1, then the loop count as little-endian bytes;
        // endless gives {1, 0, 0} (0 means loop forever), otherwise {1, 1, 0}.
        int loop = pEndless ? 0 : 1;
        child.setUserObject(new byte[]{1, (byte) (loop & 0xFF), (byte) ((loop >> 8) & 0xFF)});
        appEntensionsNode.appendChild(child);

        // Edits to the tree returned by getAsTree take effect only once they are written back
        // here.
        mMetaData.setFromTree(metaFormatName, root);

        mWriter.setOutput(pStream);
        mWriter.prepareWriteSequence(null);
    }

    /**
     * Renders one image/frame of the animation into one single gif
     *
     * @param pImg BufferedImage of the frame to render
     */
    public void render(BufferedImage pImg) {
        MFRecord.infoRecordGIF(pImg.getWidth(), pImg.getHeight());

        // Example: for a 200x100 target, a 400x200 frame is scaled, while a 200x100 frame is
        // written unchanged.
        if (mWidth != pImg.getWidth() || mHeight != pImg.getHeight()) {
            if (mBars) pImg = MVideo.scaleBar(pImg, mIMGType, mWidth, mHeight);
            else pImg = MVideo.scaleStretch(pImg, mIMGType, mWidth, mHeight);
        }

        try {
            // On failure the trace is printed and the frame is skipped, so recording goes on.
            mWriter.writeToSequence(new IIOImage(pImg, null, mMetaData), mWriteParam);
        } catch (IOException pE) {
            pE.printStackTrace();
        }
    }

    /**
     * End the render (to close gif properly)
     */
    public void close() {
        try {
            mWriter.endWriteSequence();
            ((ImageOutputStream) mWriter.getOutput()).close();
        } catch (IOException pE) {
            pE.printStackTrace();
        }
    }


    private static ImageWriter getWriter() throws IIOException {
        Iterator<ImageWriter> iter = ImageIO.getImageWritersBySuffix("gif");
        if (iter.hasNext()) return iter.next();
        else throw new IIOException("No GIF Image Writers Exist");
    }

    private static IIOMetadataNode getNode(IIOMetadataNode pRootNode, String pNodeName) {
        int nNodes = pRootNode.getLength();
        // The name match ignores case and returns the first hit; with no hit, a new node is
        // appended so the attributes the caller sets land in the tree.
        for (int i = 0; i < nNodes; i++) if (pRootNode.item(i).getNodeName().compareToIgnoreCase(pNodeName) == 0) return (IIOMetadataNode) pRootNode.item(i);

        IIOMetadataNode node = new IIOMetadataNode(pNodeName);
        pRootNode.appendChild(node);
        return node;
    }
}
