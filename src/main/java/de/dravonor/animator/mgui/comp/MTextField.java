package de.dravonor.animator.mgui.comp;

import de.dravonor.animator.mgui.helper.IComponent;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MDocListener;
import de.dravonor.animator.mgui.helper.MPos;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Editable field whose first text comes from "mtf." + its text (numbers and paths are passed as
 * literals ending in "-1-"), with optional filters for numeric input.
 */
public class MTextField extends JTextField implements IComponent {

    private IParent mParent;
    private MPos mPos;
    private String mToolTipText;

    /**
     * @param pPos     MPosition
     * @param pText    first text
     * @param pToolTip tool tip key, shown as "mtf.tt." + pToolTip
     * @param pParent  parent - MFrame, MPanel
     */
    public MTextField(MPos pPos, String pText, String pToolTip, IParent pParent) {
        mPos = pPos;
        mParent = pParent;
        mToolTipText = "mtf.tt." + pToolTip;
        setName(pToolTip);
        setText(MCon.getText("mtf." + pText));
        setFont(MCon.FONT_TEXTAREA);
        setBackground(MCon.COLOR_BUTTON);
        setForeground(MCon.COLOR_TEXT);
        setCaretColor(MCon.COLOR_TEXT);
        setBorder(BorderFactory.createEmptyBorder(0, 6, 0, 6));
        MToolTip.addMToolTip(this, pParent);

        if (pPos != null) {
            pPos.setComp(this);
            pParent.addComp(this, pPos);
        }
    }

    /**
     * Lets only digits, points, commas and minus signs be typed.
     */
    public MTextField filterFloat() {
        return filter("[0-9.,-]*");
    }

    /**
     * Lets only digits be typed.
     */
    public MTextField filterNumeric() {
        return filter("[0-9]*");
    }

    private MTextField filter(String pRegex) {
        ((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
            @Override
            public void insertString(FilterBypass pFb, int pOffset, String pText, AttributeSet pAttr) throws BadLocationException {
                if (pText.matches(pRegex)) {
                    super.insertString(pFb, pOffset, pText, pAttr);
                }
            }

            @Override
            public void replace(FilterBypass pFb, int pOffset, int pLength, String pText, AttributeSet pAttrs) throws BadLocationException {
                if (pText == null || pText.matches(pRegex)) {
                    super.replace(pFb, pOffset, pLength, pText, pAttrs);
                }
            }
        });
        return this;
    }

    public void setText(float pValue) {
        setText(Float.toString(pValue));
    }

    public void setText(int pValue) {
        setText(Integer.toString(pValue));
    }

    public void addDocListener(MDocListener pListener) {
        getDocument().addDocumentListener(pListener);
    }

    @Override
    public void setName(String pName) {
        super.setName(mParent.getName() + ".mtf." + pName);
    }

    @Override
    public MPos getMPos() {
        return mPos;
    }

    @Override
    public IParent getIParent() {
        return mParent;
    }

    /**
     * Only stores the key, keeping Swing's own tooltip manager out.
     */
    @Override
    public void setToolTipText(String pToolTip) {
        mToolTipText = pToolTip;
    }

    @Override
    public String getToolTipText() {
        return mToolTipText;
    }
}
