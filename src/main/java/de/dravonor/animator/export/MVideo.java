package de.dravonor.animator.export;

import com.xuggle.mediatool.IMediaWriter;
import com.xuggle.mediatool.ToolFactory;
import com.xuggle.xuggler.ICodec;

import de.dravonor.animator.Util;
import de.dravonor.animator.mgui.MFRecord;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.TimeUnit;

public class MVideo {
    private static final String LICENSE = "This class uses classes of Xuggler and modify them; website: http://www.xuggle.com/; license: http://www.gnu.org/copyleft/gpl.html; ";

    private IMediaWriter mWriter;
    private long mLapse;
    /**
     * mFrames starts at 1, so the first frame is stamped one lapse in, not at 0.
     */
    private int mWidth, mHeight, mFrames = 1;
    private boolean mBars;

    /**
     * Creates a MVideo-Object (to render screenshots into a video)
     *
     * @param pFolder Folder where to save the video
     * @param pFPS    FPS rate of the video
     * @param pWidth  Width of the video
     * @param pHeight Height of the video
     * @param pBars   Scale mode (bars / stretch)
     */
    public MVideo(String pFolder, int pFPS, int pWidth, int pHeight, boolean pBars) {
        mWidth = pWidth;
        mHeight = pHeight;
        mBars = pBars;

        MFRecord.setVideoInfo(mWidth, mHeight, pFPS);

        // Integer division: 30 fps gives 33 ms, so 30 frames cover 990 ms. pFPS 0 throws
        // ArithmeticException, and above 1000 every frame gets timestamp 0.
        mLapse = 1000L / pFPS;

        File folder = new File(pFolder);
        if (!folder.exists()) folder.mkdirs();

        // pFolder must end with a separator, because the file name is appended directly.
        mWriter = ToolFactory.makeWriter(pFolder + Util.getTimeStamp() + ".mp4");
        // The stream's frame size is fixed here, and every frame passed to it must match it.
        mWriter.addVideoStream(0, 0, ICodec.ID.CODEC_ID_MPEG4, pWidth, pHeight);
    }

    /**
     * Renders one image/frame of the animation into one single video
     *
     * @param pImg BufferedImage of the frame to render
     */
    public void render(BufferedImage pImg) {
        MFRecord.infoRecordVideo(pImg.getWidth(), pImg.getHeight());
        // Timestamp = mFrames * mLapse. For example, the third frame at 30 fps is at 99 ms.
        mWriter.encodeVideo(0, convertIMG(pImg), mFrames * mLapse, TimeUnit.MILLISECONDS);
        mFrames++;
    }

    /**
     * End the render (to close video properly)
     */
    public void close() {
        mWriter.close();
    }

    private BufferedImage convertIMG(BufferedImage pOriginal) {
        // Bars mode always copies. Otherwise the original is passed through only if it is already
        // 3BYTE_BGR at the target size.
        if (mBars) return scaleBar(pOriginal, BufferedImage.TYPE_3BYTE_BGR, mWidth, mHeight);
        else if (pOriginal.getType() == BufferedImage.TYPE_3BYTE_BGR && mWidth == pOriginal.getWidth() && mHeight == pOriginal.getHeight()) return pOriginal;
        else {
            // the video stream only accepts frames of its own size
            BufferedImage image = new BufferedImage(mWidth, mHeight, BufferedImage.TYPE_3BYTE_BGR);
            // Stretches to the full size without the bilinear hint used in scaleStretch.
            image.getGraphics().drawImage(pOriginal, 0, 0, mWidth, mHeight, null);
            return image;
        }
    }


    /**
     * Resizes an image with black bars to modify the ratio
     *
     * @param pOriginal BufferedImage to resize
     * @param pType     Image typ (Image.getType())
     * @param pWidth    New width
     * @param pHeight   New hight
     * @return New BufferedImage with modified ratio
     */
    public static BufferedImage scaleBar(BufferedImage pOriginal, int pType, int pWidth, int pHeight) {
        int oldWidth = pOriginal.getWidth();
        int oldHeight = pOriginal.getHeight();
        // Example: 1920x1080 into 800x600 gives 0.417 and 0.556. The smaller one keeps the whole
        // image inside.
        double ratWidth = (double) pWidth / oldWidth;
        double ratHeight = (double) pHeight / oldHeight;
        // Areas not drawn over keep the new image's initial zero pixels, which form the bars.
        BufferedImage background = new BufferedImage(pWidth, pHeight, pType);
        Graphics2D g2 = background.createGraphics();


        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);

        double ratio;
        if (ratWidth < ratHeight) ratio = ratWidth;
        else ratio = ratHeight;

        // The earlier example gives 800x450 at x 0, y 75. Truncation can make one bar a pixel
        // wider than the other.
        int newWidth = (int) (oldWidth * ratio);
        int newHeight = (int) (oldHeight * ratio);
        int x = (pWidth - newWidth) / 2;
        int y = (pHeight - newHeight) / 2;

        g2.drawImage(pOriginal, x, y, newWidth, newHeight, null);
        g2.dispose();

        return background;
    }

    /**
     * Resizes an image (completely scaled / stretched)
     *
     * @param pOriginal BufferedImage to resize
     * @param pType     Image typ (Image.getType())
     * @param pWidth    New width
     * @param pHeight   New hight
     * @return New BufferedImage completely scaled / stretched
     */
    public static BufferedImage scaleStretch(BufferedImage pOriginal, int pType, int pWidth, int pHeight) {
        BufferedImage img = new BufferedImage(pWidth, pHeight, pType);
        Graphics2D g2 = img.createGraphics();

        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);

        g2.drawImage(pOriginal, 0, 0, pWidth, pHeight, null);
        g2.dispose();

        return img;
    }
}
