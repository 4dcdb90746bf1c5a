/*
 * Loads one block texture from the classpath and records whether the block is see-through, which
 * Animator.shouldDraw uses to cull faces. setGP must supply the GL profile before any Block is
 * built, since the constructor uses it.
 */
package de.dravonor.animator.render;

import com.jogamp.opengl.GLProfile;
import com.jogamp.opengl.util.texture.Texture;
import com.jogamp.opengl.util.texture.awt.AWTTextureIO;

import de.dravonor.animator.manager.ISMError;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Block {
    /**
     * Every texture is scaled to 512 x 512 before upload, whatever its source size.
     */
    private static final int TEXTURE_SIZE = 512;
    private static GLProfile sGP;
    private Texture mTexture;
    private boolean mTransparent;
    private int mRender;

    public Block(String pResource) {
        this(pResource, false);
    }
        /**
         * Reads resource/textures/blocks/<name>.png and builds a mipmapped texture; on IOException
         * the error is logged and the texture stays null.
         */
        public Block(String pResource, boolean pTransparent) {
            try {
                BufferedImage img = ImageIO.read(ClassLoader.getSystemResource
                        ("resource/textures/blocks/" + pResource + ".png"));
                mTexture = AWTTextureIO.newTexture(sGP, resize(img), true);
            } catch (IOException pE) {
                ISMError.write(pE);
                }
            mTransparent = pTransparent;
        }

    /**
     * ARGB keeps the alpha channel needed for transparent blocks; area averaging smooths the
     * scaling.
     */
    private static BufferedImage resize(BufferedImage pImg) {
        BufferedImage img = new BufferedImage(TEXTURE_SIZE, TEXTURE_SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = img.createGraphics();
        g2d.drawImage(pImg.getScaledInstance(TEXTURE_SIZE, TEXTURE_SIZE, BufferedImage.SCALE_AREA_AVERAGING), 0, 0, null);
        g2d.dispose();
        return img;
    }


    public Texture getTexture() {
        return mTexture;
    }
    boolean isTransparent() {
        return mTransparent;
    }
    static void setGP(GLProfile pGP) {
        sGP = pGP;
    }
    public void setRender(int pRender) {
        mRender = pRender;
    }
    public int getRender() {
        return mRender;
    }
}
