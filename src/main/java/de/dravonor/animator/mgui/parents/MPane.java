/*
 * Draws a bold caption, the text of "mpa." plus its key, above a one-pixel line along its bottom
 * edge. The constructor sizes its preferred height from that font and then registers the pane with
 * its parent through the given MPos, so the parent places it like any other component.
 */
package de.dravonor.animator.mgui.parents;

import de.dravonor.animator.mgui.helper.IComponent;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MPos;

import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Title bar: the caption of its key ("mpa." + key) over a line as wide as the bar. Its height is
 * the caption's height.
 */
public class MPane extends JComponent implements IComponent {

    private MPos mPos;
    private IParent mParent;
    private String mText;

    MPane(MPos pPos, String pKey, IParent pParent) {
        mPos = pPos.prefY();
        // mParent must be assigned before setName on the next lines, because the overridden
        // setName prefixes the parent's name and would fail on a null parent.
        mParent = pParent;
        mText = MCon.getText("mpa." + pKey);
        setName(pKey);
        setFont(MCon.getFontBold(17));
        // Runs after setFont so the metrics measure the bold 17-point font; the height is that
        // font's line height plus 6 pixels.
        pPos.setPrefHeight(getFontMetrics(getFont()).getHeight() + 6);
        pPos.setComp(this);
        pParent.addComp(this, pPos);
    }

    @Override
    public void setName(String pName) {
        super.setName(mParent.getName() + ".MPane." + pName);
    }

    @Override
    protected void paintComponent(Graphics pG) {
        pG.setFont(getFont());
        pG.setColor(MCon.COLOR_TEXT);
        // The baseline sits at the ascent, so the top of the caption touches y = 0.
        pG.drawString(mText, 0, getFontMetrics(getFont()).getAscent());
        pG.setColor(MCon.COLOR_LINE);
        // A rectangle one pixel high on the last row forms the line and spans the current width.
        pG.fillRect(0, getHeight() - 1, getWidth(), 1);
    }

    @Override
    public MPos getMPos() {
        return mPos;
    }

    @Override
    public IParent getIParent() {
        return mParent;
    }
}
