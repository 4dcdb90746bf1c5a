/*
 * Draws a block structure with legacy OpenGL through JOGL, and drives camera motion and frame
 * capture. The constructor builds one canvas, one window and a 120 fps FPSAnimator. JOGL then
 * calls init, which loads the textures and the structure through setStr; reshape, which sets the
 * projection; and display for each frame. display draws through render, which walks the shared
 * static field and emits one textured quad per visible cube face, then hands the same frame to the
 * screenshot, video and GIF writers when they are enabled. The toggle methods flip flags in
 * MFControl and set the first-frame flags that make render open a writer lazily.
 */
package de.dravonor.animator.render;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLEventListener;
import com.jogamp.opengl.GLProfile;
import com.jogamp.opengl.awt.GLCanvas;
import com.jogamp.opengl.glu.GLU;
import com.jogamp.opengl.util.FPSAnimator;
import com.jogamp.opengl.util.texture.Texture;

import de.dravonor.animator.StrAnimator;
import de.dravonor.animator.Structure;
import de.dravonor.animator.export.MGIF;
import de.dravonor.animator.export.MScreenshot;
import de.dravonor.animator.export.MVideo;
import de.dravonor.animator.manager.ISMError;
import de.dravonor.animator.mgui.MFControl;
import de.dravonor.animator.mgui.MFRecord;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

public class Animator implements GLEventListener {

    /**
     * Grid cells per world unit: cell index 6 lands at 6 / 3 = 2.0 units, and each cube is FAC =
     * 1/3 unit on a side.
     */
    private static final float SKAL = 3.0F;
    private static final float FAC = 1 / SKAL;
    private static MVideo sVideo;
    private static MGIF sGIF;
    private static AnimFrame sFrame;
    private static MFControl sControl;
    private static Structure sStr;
    /**
     * [x][y][z]
     **/
    private static Block[][][] sField = null;
    private static FPSAnimator sAnimator;
    private static GLCanvas sCanvas;
    /**
     * This is the generic utility library GLU.
     * Default instantiation does nothing, so it is OK to share it between all Renderers.
     */
    private static final GLU GLU = new GLU();
    /**
     * Grid offsets that centre the GROUND_ITER by GROUND_ITER ground tiles under the field and
     * place them at the structure's depth; set in setStr and read by cubeGround.
     */
    private static int sCorrectX, sCorrectY, sCorrectZ;

    /**
     * sNotLoaded guards create; the first-frame flags tell render to open a video or GIF writer on
     * the next recorded frame.
     */
    private static boolean sNotLoaded = true, sFirstVideoFrame, sFirstGIFFrame;
    /**
     * Set by resizeWindow so that the following setStr keeps the current camera instead of running
     * autoPos, once.
     */
    private static boolean sIgnorePos = false;
    /**
     * System.nanoTime deadline for the next control step at the refresh rate.
     */
    private static long sNextStep;

    /**
     * Builds the single instance; only the constructor clears sNotLoaded, so calls after a
     * successful build do nothing.
     */
    public static void create() {
        if (sNotLoaded) {
            new Animator();
        }
    }

    /**
     * Swaps in a structure, but takes the voxel array from Structure.getField rather than from
     * pStr, and needs at least one cell along each axis. The animator is stopped while state
     * changes and restarted only if animation is on. The backup view centres the field in x and z
     * and uses a quarter of its height in y: a field 30 wide gives posX = -30 / 2 / 3 = -5.0. The
     * id argument is only printed.
     */
    public static void setStr(Structure pStr, String id) {
        System.out.println("id = " + id);
        sStr = pStr;
        sAnimator.stop();
        sField = Structure.getField();
        float posX = -(float) sField.length / 2 / SKAL;
        float posY = -(float) sField[0].length / 4 / SKAL;
        float posZ = -(float) sField[0][0].length / 2 / SKAL;
        MFControl.setBackUp(posX, posY, posZ);
        if (sIgnorePos) {
            sIgnorePos = false;
        } else {
            autoPos();
        }
        // Example: a field 40 wide with a GROUND_ITER of 20 gives sCorrectX = 10, so the ground
        // spans cells 10 to 29.
        sCorrectX = (sField.length - MFControl.GROUND_ITER) / 2;
        sCorrectY = pStr.getDepth();
        sCorrectZ = (sField[0][0].length - MFControl.GROUND_ITER) / 2;
        if (MFControl.isAnimate()) {
            sAnimator.start();
        }
        sFrame.setTitle(sStr.getFileName());
        sFrame.setVisible(true);
        System.out.println("set structure");
    }

    /**
     * Does all setup only when StrAnimator.isOriginal holds; otherwise no canvas or animator
     * exists and sNotLoaded stays true.
     */
    private Animator() {
        if (StrAnimator.isOriginal()) {
            sControl = new MFControl();

            sCanvas = new GLCanvas(new GLCapabilities(GLProfile.getDefault()));
            sFrame = new AnimFrame(true, 1920, 1080);
            sCanvas.addGLEventListener(this);

            // Calls display up to 120 times a second; control steps are paced separately in
            // display.
            sAnimator = new FPSAnimator(sCanvas, 120);
            sFrame.toFront();


            sNotLoaded = false;
            System.out.println("new animator");
        }
    }


    //Render the scene
    @Override
    public void display(GLAutoDrawable pDrawable) {
        // The frame is drawn before the controls advance. They advance only when rotate and
        // animate are on: with renderComp every frame, else at the refresh rate per second.
        render(pDrawable);

        long now = System.nanoTime();
        // Example: a refresh rate of 30 gives a step of 33,333,333 ns; after a one-second stall,
        // max(sNextStep, now - step) + step equals now, so one step fires at once and the next
        // comes one interval later.
        long step = (long) (1e9 / MFControl.getRefreshRate());
        if (MFControl.isRotate() && MFControl.isAnimate() && (MFControl.isRenderComp() || now >= sNextStep)) {
            // At the refresh rate the steps keep their interval on average, without making up
            // more than one interval that slow frames let pass.
            sNextStep = MFControl.isRenderComp() ? now : Math.max(sNextStep, now - step) + step;
            sControl.increRotation();
            sControl.increView();
            sControl.increCoordinates();
        }
    }

    /**
     * Assumes setStr has filled sField and sStr. The transforms apply in call order to the
     * modelview matrix that reshape left current: translate by the view, then rotate about X, Y
     * and Z.
     */
    private static void render(GLAutoDrawable pDrawable) {
        // Get the GL corresponding to the drawable we are animating
        GL2 gl = pDrawable.getGL().getGL2();
        //Clear the colour and depth buffers
        gl.glClear(GL2.GL_COLOR_BUFFER_BIT | GL2.GL_DEPTH_BUFFER_BIT);

        //Load the identity matrix so that movements/rotations operate on the matrix
        gl.glLoadIdentity();
        //Move and rotate the view
        gl.glTranslatef(MFControl.getViewX(), MFControl.getViewY(), MFControl.getViewZ());
        gl.glRotatef(MFControl.getRotX(), 1.0f, 0.0f, 0.0f);
        gl.glRotatef(MFControl.getRotY(), 0.0f, 1.0f, 0.0f);
        gl.glRotatef(MFControl.getRotZ(), 0.0f, 0.0f, 1.0f);


        // Each non-null cell becomes a cube; faces are culled against neighbours in shouldDraw.
        for (int x = 0; x < sField.length; x++) {
            for (int y = 0; y < sField[x].length; y++) {
                for (int z = 0; z < sField[x][y].length; z++) {
                    if (sField[x][y][z] != null) {
                        cube(gl, x, y, z, sField[x][y][z].getTexture());
                    }
               }
            }
        }

        // The grass texture is bound once and all tiles share one glBegin/glEnd pair, since a
        // texture cannot be bound between them.
        if (MFControl.isGround()) {
            Texture texture = Blocks.GRASS_TOP.getTexture();
            texture.bind(gl);
            gl.glBegin(GL2.GL_QUADS);
            for (int x = 0; x < MFControl.GROUND_ITER; x++) {
                for (int z = 0; z < MFControl.GROUND_ITER; z++) {
                    cubeGround(gl, x, 0, z);
                }
            }
            gl.glEnd();
        }


        // One screenshot per frame feeds every active output, so shots, video and GIF hold the
        // same image.
        if (MFControl.isSingleShot() || MFControl.isMultiShots() || MFControl.isRecordVideo() || MFControl.isRecordGIF()) {
            BufferedImage shot = MScreenshot.screenshot(pDrawable.getGLProfile(), gl);
            if (MFControl.isSingleShot() || MFControl.isMultiShots()) {
                MScreenshot.save(shot, MFControl.getPathShots() + sStr.getFileName() + File.separator);
                // Clearing the flag limits a single shot to this frame; multi-shots save every
                // frame while they are on.
                MFControl.setSingleShot(false);
            }
            if (MFControl.isRecordVideo()) {
                if (sFirstVideoFrame) {
                    // The writer takes path, fps, size and bar settings as they are at the first
                    // recorded frame; later changes do not affect an open recording.
                    sVideo = new MVideo(MFControl.getPathVideo() + sStr.getFileName() + File.separator, MFControl.getFPS(), MFControl.getVideoWidth(), MFControl.getVideoHeight(), MFControl.isBarVideo());
                    sFirstVideoFrame = false;
                }
                sVideo.render(shot);
            }
            if (MFControl.isRecordGIF()) {
                if (sFirstGIFFrame) {
                    try {
                        sGIF = MGIF.createGIF(shot.getType(), MFControl.getPathGIF() + sStr.getFileName() + File.separator, MFControl.getGIFWidth(), MFControl.getGIFHeight(), MFControl.isBarGIF(), true);
                    } catch (IOException pE) {
                        ISMError.write(pE);
                        // The recording stops as if switched off, and this frame writes no GIF.
                        invertGIF();
                        // Returning also skips MFRecord.updateInfo for this frame.
                        return;
                    }
                    sFirstGIFFrame = false;
                }
                sGIF.render(shot);
            }
            MFRecord.updateInfo();
        }
    }

    /**
     * Places the cube with its minimum corner at index / 3 plus the MFControl correction, spanning
     * +FAC in x and y and -FAC in z, so the face toward z+1 lies at posZ and the face toward z-1
     * at posZ - FAC. The texture is bound before glBegin, and each face is emitted only when
     * shouldDraw finds it uncovered.
     */
    private static void cube(GL2 pG, int pPosXI, int pPosYI, int pPosZI, Texture pTexture) {
        float posX = pPosXI / SKAL + MFControl.getCorX();
        float posY = pPosYI / SKAL + MFControl.getCorY();
        float posZ = pPosZI / SKAL + MFControl.getCorZ();
        pTexture.bind(pG);
        pG.glBegin(GL2.GL_QUADS);
        if (shouldDraw(pPosXI, pPosYI, pPosZI + 1, pPosXI, pPosYI, pPosZI)) {
            pG.glTexCoord2f(1.0f, 1.0f);
            pG.glVertex3f(posX, posY, posZ);
            pG.glTexCoord2f(0.0f, 1.0f);
            pG.glVertex3f(posX + FAC, posY, posZ);
            pG.glTexCoord2f(0.0f, 0.0f);
            pG.glVertex3f(posX + FAC, posY + FAC, posZ);
            pG.glTexCoord2f(1.0f, 0.0f);
            pG.glVertex3f(posX, posY + FAC, posZ);
        }
        if (shouldDraw(pPosXI, pPosYI, pPosZI - 1, pPosXI, pPosYI, pPosZI)) {
            pG.glTexCoord2f(0.0f, 1.0f);
            pG.glVertex3f(posX, posY, posZ - FAC);
            pG.glTexCoord2f(1.0f, 1.0f);
            pG.glVertex3f(posX + FAC, posY, posZ - FAC);
            pG.glTexCoord2f(1.0f, 0.0f);
            pG.glVertex3f(posX + FAC, posY + FAC, posZ - FAC);
            pG.glTexCoord2f(0.0f, 0.0f);
            pG.glVertex3f(posX, posY + FAC, posZ - FAC);
        }
        if (shouldDraw(pPosXI, pPosYI + 1, pPosZI, pPosXI, pPosYI, pPosZI)) {
            pG.glTexCoord2f(0.0f, 1.0f);
            pG.glVertex3f(posX + FAC, posY + FAC, posZ);
            pG.glTexCoord2f(0.0f, 0.0f);
            pG.glVertex3f(posX + FAC, posY + FAC, posZ - FAC);
            pG.glTexCoord2f(1.0f, 0.0f);
            pG.glVertex3f(posX, posY + FAC, posZ - FAC);
            pG.glTexCoord2f(1.0f, 1.0f);
            pG.glVertex3f(posX, posY + FAC, posZ);
        }
        if (shouldDraw(pPosXI, pPosYI - 1, pPosZI, pPosXI, pPosYI, pPosZI)) {
            pG.glTexCoord2f(1.0f, 0.0f);
            pG.glVertex3f(posX + FAC, posY, posZ);
            pG.glTexCoord2f(0.0f, 0.0f);
            pG.glVertex3f(posX + FAC, posY, posZ - FAC);
            pG.glTexCoord2f(0.0f, 1.0f);
            pG.glVertex3f(posX, posY, posZ - FAC);
            pG.glTexCoord2f(1.0f, 1.0f);
            pG.glVertex3f(posX, posY, posZ);
        }
        if (shouldDraw(pPosXI + 1, pPosYI, pPosZI, pPosXI, pPosYI, pPosZI)) {
            pG.glTexCoord2f(0.0f, 1.0f);
            pG.glVertex3f(posX + FAC, posY, posZ);
            pG.glTexCoord2f(1.0f, 1.0f);
            pG.glVertex3f(posX + FAC, posY, posZ - FAC);
            pG.glTexCoord2f(1.0f, 0.0f);
            pG.glVertex3f(posX + FAC, posY + FAC, posZ - FAC);
            pG.glTexCoord2f(0.0f, 0.0f);
            pG.glVertex3f(posX + FAC, posY + FAC, posZ);
        }
        if (shouldDraw(pPosXI - 1, pPosYI, pPosZI, pPosXI, pPosYI, pPosZI)) {
            pG.glTexCoord2f(0.0f, 1.0f);
            pG.glVertex3f(posX, posY, posZ);
            pG.glTexCoord2f(1.0f, 1.0f);
            pG.glVertex3f(posX, posY, posZ - FAC);
            pG.glTexCoord2f(1.0f, 0.0f);
            pG.glVertex3f(posX, posY + FAC, posZ - FAC);
            pG.glTexCoord2f(0.0f, 0.0f);
            pG.glVertex3f(posX, posY + FAC, posZ);
        }
        pG.glEnd();
    }

    /**
     * Emits only the top face of a ground cell, at height sCorrectY / 3 + corY + FAC; the caller
     * supplies glBegin and the bound texture.
     */
    private static void cubeGround(GL2 pG, int pPosX, int pPosY, int pPosZ) {
        float posX = (pPosX + sCorrectX) / SKAL + MFControl.getCorX();
        float posY = (pPosY + sCorrectY) / SKAL + MFControl.getCorY();
        float posZ = (pPosZ + sCorrectZ) / SKAL + MFControl.getCorZ();

            pG.glTexCoord2f(0.0f, 1.0f);
            pG.glVertex3f(posX + FAC, posY + FAC, posZ);
            pG.glTexCoord2f(0.0f, 0.0f);
            pG.glVertex3f(posX + FAC, posY + FAC, posZ - FAC);
            pG.glTexCoord2f(1.0f, 0.0f);
            pG.glVertex3f(posX, posY + FAC, posZ - FAC);
            pG.glTexCoord2f(1.0f, 1.0f);
            pG.glVertex3f(posX, posY + FAC, posZ);
    }

    /**
     * Compares the neighbour (x, y, z) with the block at (xO, yO, zO), which must be non-null. A
     * transparent block shows a face only toward an empty cell, so two adjacent transparent blocks
     * hide their shared faces. An opaque block also shows faces toward transparent neighbours, so
     * they stay visible through them.
     */
    private static boolean shouldDraw(int x, int y, int z, int xO, int yO, int zO) {
        if (sField[xO][yO][zO].isTransparent()) {
            return sField[x][y][z] == null;
        } else {
            return sField[x][y][z] == null || sField[x][y][z].isTransparent();
        }
    }


    @Override
    public void init(GLAutoDrawable pDrawable) {
        //initial setup of animation canvas
        //Get the gl2 interface from the GLAutoDrawable
        GL2 gl = pDrawable.getGL().getGL2();

        //Enable smooth (or gouraud) shading
        gl.glShadeModel(GL2.GL_SMOOTH);
        // Set the clear color
        gl.glClearColor(0.2f, 0.2f, 0.2f, 0.5f);
        // glClearDepth clamps its value to [0, 1], so the depth buffer is cleared to 1.0.
        gl.glClearDepth(5.0);
        //Enable the depth buffer => necessary for 3D drawings
        gl.glEnable(GL2.GL_DEPTH_TEST);
        //Set the depth test function
        gl.glDepthFunc(GL2.GL_LEQUAL);
        //Try to get the nicest perspective possible
        gl.glHint(GL2.GL_PERSPECTIVE_CORRECTION_HINT, GL2.GL_NICEST);


        gl.glEnable(GL2.GL_TEXTURE_2D);
        gl.glEnable(GL2.GL_BLEND);
        // Blends by texture alpha so transparent block textures let what is behind them show.
        gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);

        // load texture
        Blocks.initMTs(gl.getGLProfile());
        // Textures are created here because they need a current GL context; initMTs runs first,
        // with the drawable's profile.
        Blocks.initTextures();


        // Reloads the structure named by the current sStr, so sStr must be set before the canvas
        // first initializes; the id is only printed.
        setStr(new Structure(sStr.getFileName(), true), "3");
    }

    @Override
    public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
        GL2 gl = drawable.getGL().getGL2();
        if (height <= 0) { // avoid a divide by zero error!

            height = 1;
        }
        // Aspect ratio, e.g. 1920 / 1080 = 1.78.
        final float h = (float) width / height;
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL2.GL_PROJECTION);
        gl.glLoadIdentity();
        // 45 degree vertical field of view, with depth from 1 to 100; geometry outside that range
        // after the view transform is clipped.
        GLU.gluPerspective(45.0, h, 1.0, 100.0);
        // Switching back to modelview matters: render's glLoadIdentity and transforms act on
        // whichever matrix is current.
        gl.glMatrixMode(GL2.GL_MODELVIEW);
        gl.glLoadIdentity();
    }

    /**
     * Starts or stops frame callbacks; while stopped, display and all captures pause.
     */
    public static void refresh(boolean pStart) {
        if (pStart) {
            sAnimator.start();
        } else {
            sAnimator.stop();
        }
    }

    /**
     * Fits the camera to the field. The largest half-diagonal of the xy, xz and yz planes sets the
     * distance. It is capped at 125, then scaled by 0.9 when xy wins or 0.75 when xz beats xy; yz
     * winning keeps the factor already chosen. Example for 40 x 20 x 10: xy = 22.36, xz = 20.62,
     * yz = 11.18, so viewZ = -22.36 * 0.9 = -20.12, viewY = -20 / 12 = -1.67, and rotY = 20
     * because x is longer than z.
     */
    public static void autoPos() {
        double maxX = sField.length;
        double maxY = sField[0].length;
        double maxZ = sField[0][0].length;

        float xy = (float) Math.sqrt(maxX * maxX + maxY * maxY) / 2;
        float xz = (float) Math.sqrt(maxX * maxX + maxZ * maxZ) / 2;
        float yz = (float) Math.sqrt(maxY * maxY + maxZ * maxZ) / 2;
        boolean height = true;

        float max = xy;
        if (max < xz) {
            max = xz;
            height = false;
        }
        if (max < yz) {
            max = yz;
        }

        if (max > 125.0F) {
            max = 125.0F;
        }
        if (height) {
            max *= 0.9;
        } else {
            max *= 0.75;
        }

        max *= -1;

        // Clamping xy to [20, 100] only sets the rotation speed, which thus lies between 0.25 and
        // 0.75; 22.36 gives 22.36 * 0.00625 + 0.125 = 0.265.
        if (xy < 20.0F) {
            xy = 20.0F;
        } else if (xy > 100.0F) {
            xy = 100.0F;
        }

        sControl.posValue();

        sControl.setViewZ(max);
        sControl.setViewY(-(float) maxY / 12);
        sControl.setRotY(maxX > maxZ ? 20 : 110);
        sControl.setRotChangeY(xy * 0.00625F + 0.125F);
        System.out.println("autoPos");
    }

    /**
     * Requests one screenshot; render saves it on the next displayed frame and clears the flag.
     */
    public static void setSingleShot() {
        MFControl.setSingleShot(true);
        MFRecord.setSingleShot();
    }

    /**
     * Toggles continuous shots and mirrors the new state in the record panel.
     */
    public static void invertMultiShots() {
        sControl.setMultiShots(!MFControl.isMultiShots());
        MFRecord.setActiveShots(MFControl.isMultiShots());
    }


    /**
     * Toggles recording. Starting may rebuild the window at video size, and it arms
     * sFirstVideoFrame so render opens the writer. Stopping closes the writer if one was opened
     * and makes the window resizable again.
     */
    public static void invertVideo() {
        if (MFControl.isRecordVideo()) {
            // No writer was made for this recording while no frame has been rendered since.
            if (!sFirstVideoFrame) {
                sVideo.close();
            }
            sFrame.setResizable(true);
            sControl.setRecordVideo(false);
            MFRecord.resetVideo();
        } else {
            if (!MFControl.isRecordVideo()) {
                if (MFControl.isResWinVideo()) {
                    resizeWindow(MFControl.getVideoWidth(), MFControl.getVideoHeight());
                }
            }
            sFirstVideoFrame = true;
            sControl.setRecordVideo(true);
        }

        MFRecord.setActiveVideo(MFControl.isRecordVideo());
    }

    /**
     * Works like invertVideo for GIF, except that the window is resized only while no video is
     * recording, so an active video keeps its size. render also calls this to stop recording after
     * GIF creation fails.
     */
    public static void invertGIF() {
        if (MFControl.isRecordGIF()) {
            // No writer was made for this recording while no frame has been rendered since.
            if (!sFirstGIFFrame) {
                sGIF.close();
            }
            sFrame.setResizable(true);
            sControl.setRecordGIF(false);
            MFRecord.resetGIF();
        } else {
            if (!MFControl.isRecordVideo()) {
                if (MFControl.isResWinGIF()) {
                    resizeWindow(MFControl.getGIFWidth(), MFControl.getGIFHeight());
                }
            }
            sFirstGIFFrame = true;
            sControl.setRecordGIF(true);
        }

        MFRecord.setActiveGIF(MFControl.isRecordGIF());
    }

    /**
     * Replaces the window with a fixed-size one of the given size; sIgnorePos makes the next
     * setStr keep the current camera.
     */
    private static void resizeWindow(int pWidth, int pHeight) {
        sIgnorePos = true;
        System.out.println("irgnore pos");
        sFrame.dispose();
        sFrame = new AnimFrame(false, pWidth, pHeight);
        sFrame.setVisible(true);
        sFrame.setResizable(false);
    }

    @Override
    public void dispose(GLAutoDrawable pAutoDrawable) {
    }


    //Simple getters
    public static Structure getStr() {
        return sStr;
    }

    static GLCanvas getCanvas() {
        return sCanvas;
    }

    public static MFControl getControl() {
        return sControl;
    }
}
