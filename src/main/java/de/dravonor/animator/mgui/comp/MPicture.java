package de.dravonor.animator.mgui.comp;

import de.dravonor.animator.mgui.helper.IComponent;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MPos;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Modified JLabel
 */
public class MPicture extends JLabel implements IComponent {

    private IParent mParent;
    private ImageIcon mIcon;
    private MPos mPos;

    private String mToolTipText;

    /**
     * Off by default; only setResizeable() turns it on.
     */
    private boolean mResizeable;

    /**
     * @param pPos       MPosition
     * @param pSrc       path src
     * @param pParent    MFrame, MDialog, MPanel
     */
    public MPicture(MPos pPos, String pSrc, IParent pParent) {
        this(pPos, pSrc, "", pParent);
    }

    /**
     * @param pPos       MPosition
     * @param pSrc       path src
     * @param pTooltip   ToolTip text
     * @param pParent    MFrame, MDialog, MPanel
     */
    public MPicture(MPos pPos, String pSrc, String pTooltip, IParent pParent) {
        // Loaded from the classpath under /resource/textures/gui/.
        this(pPos, new ImageIcon(MPicture.class.getResource("/resource/textures/gui/" + pSrc)), pTooltip, pParent);
    }

    /**
     * @param pPos    MPosition
     * @param pIcon   ImageIcon
     * @param pParent MFrame, MDialog, MPanel
     */
    public MPicture(MPos pPos, ImageIcon pIcon, IParent pParent) {
        this(pPos, pIcon, "", pParent);
    }

    /**
     * @param pPos    MPosition
     * @param pIcon   ImageIcon
     * @param pTooltip ToolTip text
     * @param pParent MFrame, MDialog, MPanel
     */
    public MPicture(MPos pPos, ImageIcon pIcon, String pTooltip, IParent pParent) {
        mPos = pPos;
        mIcon = pIcon;
        mParent = pParent;
        setToolTipText(pTooltip);
        setName(pIcon.toString());
        // The icon's size becomes the preferred size only when both axes are preferred.
        if (pPos != null && pPos.isPrefX() && pPos.isPrefY()) {
            pPos.setPrefWidth(pIcon.getIconWidth());
            pPos.setPrefHeight(pIcon.getIconHeight());
        }
        setOpaque(false);
        setIcon(pIcon);
        MToolTip.addMToolTip(this, pParent);
        if (pPos != null) {
            pPos.setComp(this);
            pParent.addComp(this, pPos);
        }
    }

    @Override
    public void setBounds(int pX, int pY, int pWidth, int pHeight) {
        if (mResizeable) {
            // scales the icon down to fit the new bounds, keeping its aspect ratio
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    // The factors start at 1, so the icon is only ever shrunk. The smaller factor
                    // is applied to both sides to keep the aspect ratio: a 200 by 100 icon in 100
                    // by 100 bounds gives factors 0.5 and 1, and so a 100 by 50 result.
                    double scaleX = 1;
                    double scaleY = 1;
                    if (mIcon.getIconWidth() > pWidth) {
                        scaleX = (double) pWidth / mIcon.getIconWidth();
                    }
                    if (mIcon.getIconHeight() > pHeight) {
                        scaleY = (double) pHeight / mIcon.getIconHeight();
                    }

                    int actWidth;
                    int actHeight;

                    if (scaleX < scaleY) {
                        actWidth = (int) (mIcon.getIconWidth() * scaleX);
                        actHeight = (int) (mIcon.getIconHeight() * scaleX);
                    } else {
                        actWidth = (int) (mIcon.getIconWidth() * scaleY);
                        actHeight = (int) (mIcon.getIconHeight() * scaleY);
                    }

                    // Always scales from the original mIcon, so repeated resizes don't compound
                    // quality loss.
                    setIcon(new ImageIcon(mIcon.getImage().getScaledInstance(actWidth, actHeight, Image.SCALE_SMOOTH)));
                }
            };
            // Queued on the event thread, so the icon follows the last bounds. The bounds below are
            // set without waiting for the scaled icon.
            SwingUtilities.invokeLater(run);
        }
        super.setBounds(pX, pY, pWidth, pHeight);
    }

    /**
     * Marks the MPicture as resizeable.
     *
     * @return this
     */
    public MPicture setResizeable() {
        // Returns this so the call can be chained onto the constructor.
        mResizeable = true;
        return this;
    }

    @Override
    public void setName(String pName) {
        super.setName(mParent.getName() + ".mpi." + pName);
    }

    @Override
    public MPos getMPos() {
        return mPos;
    }

    @Override
    public IParent getIParent() {
        return mParent;
    }

    @Override
    public void setToolTipText(String pToolTip) {
        // Keys ending in "-1-" take the prefix "mpi." instead of "mpi.tt.". pToolTip must not be
        // null.
        if (pToolTip.endsWith("-1-")) {
            mToolTipText = "mpi." + pToolTip;
        } else {
            mToolTipText = "mpi.tt." + pToolTip;
        }
    }

    @Override
    public String getToolTipText() {
        return mToolTipText;
    }
}
