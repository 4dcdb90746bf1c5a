package de.dravonor.animator.export;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GLProfile;
import com.jogamp.opengl.util.awt.AWTGLReadBufferUtil;

import de.dravonor.animator.Util;
import de.dravonor.animator.manager.ISMError;
import de.dravonor.animator.mgui.MFRecord;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class MScreenshot {
    /**
     * Saves a Image into the screenshot folder
     *
     * @param pImg    BufferedImage to save
     * @param pFolder Folder where to save the image
     */
    public static void save(BufferedImage pImg, String pFolder) {
        // Reported on the caller's thread before the file is written.
        MFRecord.infoShots();

        // Writing happens later on a new thread so the caller is not blocked. pImg must not be
        // changed after this call.
        new Thread(() -> {
            try {
                File folder = new File(pFolder);
                if (!folder.exists()) folder.mkdirs();

                ImageIO.write(pImg, "PNG", new File(pFolder + Util.getTimeStamp() + ".png"));
            } catch (IOException pE) {
                ISMError.write(pE);
            }
        }).start();
    }

    /**
     * Creates a BufferedImage of the actual animation
     *
     * @param pGLProfile GLProfile
     * @param pGL        GL
     * @return BufferedImage of the actual animation
     */
    public static BufferedImage screenshot(GLProfile pGLProfile, GL pGL) {
        // false: no alpha channel. true: rows are flipped from GL bottom-up order into AWT
        // top-down order.
        return new AWTGLReadBufferUtil(pGLProfile, false).readPixelsToBufferedImage(pGL, true);
    }

}
