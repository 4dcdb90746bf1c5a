package de.dravonor.animator.mgui.comp;

import de.dravonor.animator.mgui.helper.IComponent;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MPos;

import java.awt.Font;

import javax.swing.JTextArea;

/**
 * Read-only text showing the text of "mta." + its key.
 */
public class MTextArea extends JTextArea implements IComponent {

    private IParent mParent;
    private MPos mPos;

    /**
     * @param pPos    MPosition, or null when the caller places the text itself
     * @param pText   text key, or a literal ending in "-1-"
     * @param pParent parent - MFrame, MPanel
     */
    public MTextArea(MPos pPos, String pText, IParent pParent) {
        this(pPos, pText, MCon.FONT_TEXTAREA, pParent);
    }

    public MTextArea(MPos pPos, String pText, Font pFont, IParent pParent) {
        mParent = pParent;
        setName(pText);
        setText(MCon.getText("mta." + pText));
        setEditable(false);
        setFocusable(false);
        setOpaque(false);
        setBorder(null);
        setForeground(MCon.COLOR_TEXT);
        // A text is as large as its line, but at least as large as its position names.
        mPos = pPos != null ? pPos.prefXY() : null;
        setFont(pFont);

        if (pPos != null) {
            pPos.setComp(this);
            pParent.addComp(this, pPos);
        }
    }

    @Override
    public void setName(String pName) {
        super.setName(mParent.getName() + ".mta." + pName);
    }

    /**
     * A new text resizes a placed text area through setFont.
     */
    @Override
    public void setText(String pText) {
        super.setText(pText);
        if (mPos != null) {
            setFont(getFont());
        }
    }

    /**
     * Updates the preferred size from the new font and relayouts the parent.
     */
    @Override
    public void setFont(Font pFont) {
        super.setFont(pFont);
        if (mPos != null && mParent != null) {
            if (mPos.isPrefX()) {
                // 5 px after the text keep a text that follows it apart, as a space would.
                mPos.setPrefWidth(getFontMetrics(pFont).stringWidth(getText()) + 5);
            }
            if (mPos.isPrefY()) {
                mPos.setPrefHeight(getFontMetrics(pFont).getHeight());
            }
            mParent.actComp();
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
}
