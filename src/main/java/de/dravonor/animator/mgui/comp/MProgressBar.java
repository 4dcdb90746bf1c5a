/*
 * Wraps JProgressBar with the accent foreground, a dark background and the progress string
 * painted. It registers a tool tip through MToolTip and, when given a position, adds itself to its
 * IParent.
 */
package de.dravonor.animator.mgui.comp;

import de.dravonor.animator.mgui.helper.IComponent;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MPos;

import javax.swing.JProgressBar;

/**
 * Modified JProgressBar
 */
public class MProgressBar extends JProgressBar implements IComponent {

    private IParent mParent;
    private MPos mPos;
    private String mToolTipText;

    /**
     * @param pPos      MPosition
     * @param pToolTip  tool tip text
     * @param pParent   parent - MFrame, MDialog,...
     */
    public MProgressBar(MPos pPos, String pToolTip, IParent pParent) {
        mPos = pPos;
        mParent = pParent;
        // Stored raw; getToolTipText adds "mpb.tt." on each call, so "load" is returned as
        // "mpb.tt.load".
        mToolTipText = pToolTip;

        // A fixed name with no parent prefix, since this class does not override setName.
        setName("mpb.");
        setForeground(MCon.COLOR_ACCENT);
        setBackground(MCon.COLOR_BACKGROUND_DARK);
        setBorderPainted(false);
        // Paints the progress string, by default the percentage, over the bar.
        setStringPainted(true);
        setFont(MCon.FONT_TEXTAREA);

        MToolTip.addMToolTip(this, pParent);

        if (pPos != null) {
            pPos.setComp(this);
            pParent.addComp(this, pPos);
        }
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
    public String getToolTipText() {
        return "mpb.tt." + mToolTipText;
    }
}
