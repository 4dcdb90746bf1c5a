package de.dravonor.animator.mgui;

import de.dravonor.animator.mgui.comp.MProgressBar;
import de.dravonor.animator.mgui.comp.MTextArea;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MPos;
import de.dravonor.animator.mgui.parents.MFactory;
import de.dravonor.animator.mgui.parents.MFrame;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.SwingUtilities;

/**
 * Recording-information window: shots saved, and size, FPS and frames written of the video and
 * the GIF. Everything is static. The counters live in static fields, so every method may run
 * before the window exists and from the GL thread; the window is created, shown and refreshed
 * only on the event thread. Closing it only hides it; the next shot or recording shows it again.
 */
public class MFRecord extends MFrame {

    private static final int LABEL_WIDTH = 230;
    private static final int VALUE_WIDTH = 180;

    /**
     * Created by the first shot or recording, and only touched on the event thread.
     */
    private static MFRecord sFrame;

    private static int sShots;
    private static boolean sActiveShots;

    private static int sVideoWidth, sVideoHeight, sFPS, sVideoImgWidth, sVideoImgHeight, sVideoFrames;
    private static boolean sActiveVideo;

    private static int sGIFWidth, sGIFHeight, sGIFImgWidth, sGIFImgHeight, sGIFFrames;
    private static boolean sActiveGIF;

    // No initialisers: MFrame's constructor calls init before they would run.
    private MTextArea mShots, mVideoSize, mVideoSource, mFPS, mVideoFrames, mGIFSize, mGIFSource, mGIFFrames;
    private MProgressBar mBarShots, mBarVideo, mBarGIF;

    private MFRecord() {
        super("Record", new Dimension(500, 560));
    }

    @Override
    public void init(IParent pParent) {
        Component last = MFactory.getTitleBar(new MPos(0, 0, 100, 1, 1920, 1), pParent, "RecShots");
        mShots = row(last, "RecShotsSaved", pParent);
        mBarShots = bar(mShots, "RecShots", pParent);

        last = MFactory.getTitleBar(new MPos(0, 3, 100, 1, 1920, 1).setAligY(mBarShots).setGap(20, 30), pParent, "RecVideo");
        mVideoSize = row(last, "RecSize", pParent);
        mVideoSource = row(mVideoSize, "RecSource", pParent);
        mFPS = row(mVideoSource, "RecFPS", pParent);
        mVideoFrames = row(mFPS, "RecFrames", pParent);
        mBarVideo = bar(mVideoFrames, "RecVideo", pParent);

        last = MFactory.getTitleBar(new MPos(0, 3, 100, 1, 1920, 1).setAligY(mBarVideo).setGap(20, 30), pParent, "RecGIF");
        mGIFSize = row(last, "RecSize", pParent);
        mGIFSource = row(mGIFSize, "RecSource", pParent);
        mGIFFrames = row(mGIFSource, "RecFrames", pParent);
        mBarGIF = bar(mGIFFrames, "RecGIF", pParent);

        refresh();
    }

    /**
     * Adds a label below pAbove and an empty value beside it.
     *
     * @return the value
     */
    private static MTextArea row(Component pAbove, String pLabel, IParent pParent) {
        MTextArea label = new MTextArea(new MPos(0, 3, LABEL_WIDTH, 0).prefY().setAligY(pAbove).setGap(40, 10), pLabel, pParent);
        return new MTextArea(new MPos(3, 1, VALUE_WIDTH, 0).prefY().setAligXY(label).setGap(10, 0), "-1-", pParent);
    }

    /**
     * The bar runs while its output is active.
     */
    private static MProgressBar bar(Component pAbove, String pToolTip, IParent pParent) {
        return new MProgressBar(new MPos(0, 3, LABEL_WIDTH + 10 + VALUE_WIDTH, 26).setAligY(pAbove).setGap(40, 12), pToolTip, pParent);
    }

    /**
     * Shows the counters. Event thread only.
     */
    private void refresh() {
        mShots.setText(MCon.decimalMark(sShots));
        active(mBarShots, sActiveShots);

        mVideoSize.setText(size(sVideoWidth, sVideoHeight));
        mVideoSource.setText(size(sVideoImgWidth, sVideoImgHeight));
        mFPS.setText(sFPS > 0 ? String.valueOf(sFPS) : "-");
        mVideoFrames.setText(MCon.decimalMark(sVideoFrames));
        active(mBarVideo, sActiveVideo);

        mGIFSize.setText(size(sGIFWidth, sGIFHeight));
        mGIFSource.setText(size(sGIFImgWidth, sGIFImgHeight));
        mGIFFrames.setText(MCon.decimalMark(sGIFFrames));
        active(mBarGIF, sActiveGIF);
    }

    private static String size(int pWidth, int pHeight) {
        return pWidth > 0 ? pWidth + " x " + pHeight : "-";
    }

    private static void active(MProgressBar pBar, boolean pActive) {
        pBar.setIndeterminate(pActive);
        pBar.setString(MCon.getText(pActive ? "mpb.Active" : "mpb.Inactive"));
    }

    /**
     * Creates the window, or shows it again if it was closed, and refreshes it.
     */
    private static void open() {
        SwingUtilities.invokeLater(() -> {
            if (sFrame == null) {
                sFrame = new MFRecord();
            } else if (!sFrame.isVisible()) {
                sFrame.setVisible(true);
            }
            sFrame.refresh();
        });
    }

    /**
     * Refreshes the window if it exists. Safe from any thread and before the window exists.
     */
    public static void updateInfo() {
        SwingUtilities.invokeLater(() -> {
            if (sFrame != null) {
                sFrame.refresh();
            }
        });
    }

    /**
     * A single shot was asked for; the shot itself is counted by infoShots when it is saved.
     */
    public static void setSingleShot() {
        open();
    }

    public static void setActiveShots(boolean pActive) {
        sActiveShots = pActive;
        if (pActive) {
            open();
        } else {
            updateInfo();
        }
    }

    /**
     * Counts one saved shot.
     */
    public static void infoShots() {
        sShots++;
        updateInfo();
    }

    /**
     * Size and FPS of the video that has just been started.
     */
    public static void setVideoInfo(int pWidth, int pHeight, int pFPS) {
        sVideoWidth = pWidth;
        sVideoHeight = pHeight;
        sFPS = pFPS;
        updateInfo();
    }

    /**
     * Counts one video frame.
     *
     * @param pImgWidth  width of the animation frame it was made from
     * @param pImgHeight height of the animation frame it was made from
     */
    public static void infoRecordVideo(int pImgWidth, int pImgHeight) {
        sVideoImgWidth = pImgWidth;
        sVideoImgHeight = pImgHeight;
        sVideoFrames++;
    }

    public static void setActiveVideo(boolean pActive) {
        sActiveVideo = pActive;
        if (pActive) {
            open();
        } else {
            updateInfo();
        }
    }

    /**
     * Clears the video's size, FPS and frame count once a video is finished.
     */
    public static void resetVideo() {
        sVideoWidth = 0;
        sVideoHeight = 0;
        sFPS = 0;
        sVideoImgWidth = 0;
        sVideoImgHeight = 0;
        sVideoFrames = 0;
        updateInfo();
    }

    /**
     * Size of the GIF that has just been started.
     */
    public static void setGIFDimension(int pWidth, int pHeight) {
        sGIFWidth = pWidth;
        sGIFHeight = pHeight;
        updateInfo();
    }

    /**
     * Counts one GIF frame.
     *
     * @param pImgWidth  width of the animation frame it was made from
     * @param pImgHeight height of the animation frame it was made from
     */
    public static void infoRecordGIF(int pImgWidth, int pImgHeight) {
        sGIFImgWidth = pImgWidth;
        sGIFImgHeight = pImgHeight;
        sGIFFrames++;
    }

    public static void setActiveGIF(boolean pActive) {
        sActiveGIF = pActive;
        if (pActive) {
            open();
        } else {
            updateInfo();
        }
    }

    /**
     * Clears the GIF's size and frame count once a GIF is finished.
     */
    public static void resetGIF() {
        sGIFWidth = 0;
        sGIFHeight = 0;
        sGIFImgWidth = 0;
        sGIFImgHeight = 0;
        sGIFFrames = 0;
        updateInfo();
    }
}
