/*
 * Builds a combo box from a string array, styled with ColorArrowUI and MRenderer. It sizes its
 * MPos from the widest item and registers with its IParent when given a position. Gaining focus
 * always opens the popup, and the focus border appears only while mMouseExclude says the pointer
 * is outside; mouse enter and exit events keep that flag current. Enter moves focus on through
 * MFrame.focusNextComponent. addSearchBar links an external text field whose edits select the
 * first item that starts with the typed text, ignoring case, and can recolour the field when it
 * changes from no match to a match.
 */
package de.dravonor.animator.mgui.comp;

import de.dravonor.animator.mgui.helper.IComponent;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MPos;
import de.dravonor.animator.mgui.parents.MFrame;

import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Modified JComboBox
 */
public class MComboBox extends JComboBox implements IComponent {

    private MPos mPos;

    private IParent mParent;

    /**
     * Starts true because the pointer begins outside; the mouse listener keeps it current.
     */
    private boolean mMouseExclude = true;
    /**
     * Whether the last search found a match; the match colours are applied only on the change from
     * no match to a match.
     */
    private boolean mLastInclude;
    /**
     * The widest item plus 45, computed once in the constructor; later setFont calls write widest
     * plus 30 into the MPos without changing this field.
     */
    private int mPrefWidth;
    private String mToolTipText;

    public MComboBox(MPos pPos, String[] pArray, IParent pParent) {
        this(pPos, pArray, "", MCon.FONT_COMBOBOX, pParent);
    }

    public MComboBox(MPos pPos, String[] pArray, String pToolTip, IParent pParent) {
        this(pPos, pArray, pToolTip, MCon.FONT_COMBOBOX, pParent);
    }

    public MComboBox(MPos pPos, String[] pArray, String pToolTip, Font pFont, IParent pParent) {
        mPos = pPos;
        mParent = pParent;

        setToolTipText(pToolTip);
        // The name comes from the first item, so the array must have at least one element.
        setName(pArray != null ? pArray[0] : "");
        // The model is set before setFont below, so the overridden setFont can measure the items
        // and call actComp.
        setModel(new DefaultComboBoxModel<>(pArray));
        setBackground(MCon.COLOR_COMBOBOX);
        setForeground(MCon.COLOR_TEXT);
        setBorder(null);
        setMaximumRowCount(10);
        setFont(pFont);
        setOpaque(false);
        setUI(ColorArrowUI.createUI());

        setRenderer(new MRenderer());

        // Keeps the widest item width at the current font: items of 50 and 80 pixels give 80, and
        // adding 45 below gives 125.
        for (String item : pArray) {
            int width = getFontMetrics(getFont()).stringWidth(item);
            if (width > mPrefWidth) {
                mPrefWidth = width;
            }
        }
        mPrefWidth += 45;
        // These sizes replace the widest-plus-30 width that setFont already wrote.
        if (pPos != null) {
            if (pPos.isPrefX()) {
                pPos.setPrefWidth(mPrefWidth);
            }
            if (pPos.isPrefY()) {
                pPos.setPrefHeight(getFontMetrics(getFont()).getHeight());
            }
        }
        MToolTip.addMToolTip(this, pParent);
        addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                setBorder(null);
            }

            @Override
            public void focusGained(FocusEvent e) {
                // Opens the list on every focus gain, whether it came from the keyboard or the
                // mouse.
                showPopup();
                if (mMouseExclude) {
                    setBorder(MCon.getFocusBorder());
                }
            }
        });
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                mMouseExclude = false;
            }

            @Override
            public void mouseExited(MouseEvent e) {
                mMouseExclude = true;
            }
        });
        addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    MFrame.focusNextComponent();
                }
            }
        });

        if (pPos != null) {
            pPos.setComp(this);
            pParent.addComp(this, pPos);
        }
    }

    /**
     * pSetColors decides whether the field's colours follow the match state; the selection changes
     * either way.
     */
    public void addSearchBar(JTextField pTextField, boolean pSetColors) {
        pTextField.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                // Closes the list when the field loses focus; the field text is then rewritten
                // from the selected item.
                hidePopup();
                // setText fires the document listener below, so the search runs again on the
                // written text and may select an earlier item with the same start: the
                // selection is restored.
                int selected = getSelectedIndex();
                pTextField.setText(MComboBox.this.getSelectedItem().toString());
                setSelectedIndex(selected);
            }

            @Override
            public void focusGained(FocusEvent e) {
                // Gaining focus on the field opens this box's list.
                showPopup();
            }
        });
        pTextField.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void removeUpdate(DocumentEvent e) {
                // removeUpdate and insertUpdate do the same work. With items "Apple" and "Banana",
                // typing "ba" selects index 1, and the field takes the rollover colours only if
                // the previous text had no match. Empty text matches index 0, because every item
                // starts with "".
                int selection = MComboBox.this.search(pTextField.getText());
                if (selection == -1) {
                    mLastInclude = false;
                    if (pSetColors) {
                        pTextField.setBackground(MCon.COLOR_BUTTON);
                        pTextField.setForeground(MCon.COLOR_TEXT);
                    }
                } else {
                    if (!mLastInclude) {
                        mLastInclude = true;
                        if (pSetColors) {
                            pTextField.setForeground(MCon.COLOR_TEXT_ROLLOVER);
                            pTextField.setBackground(MCon.COLOR_TEXT);
                        }
                    }
                    MComboBox.this.setSelectedIndex(selection);
                }
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                int selection = MComboBox.this.search(pTextField.getText());
                if (selection == -1) {
                    // No match leaves the current selection as it was and restores the plain
                    // colours.
                    mLastInclude = false;
                    if (pSetColors) {
                        pTextField.setBackground(MCon.COLOR_BUTTON);
                        pTextField.setForeground(MCon.COLOR_TEXT);
                    }
                } else {
                    if (!mLastInclude) {
                        mLastInclude = true;
                        if (pSetColors) {
                            pTextField.setForeground(MCon.COLOR_TEXT_ROLLOVER);
                            pTextField.setBackground(MCon.COLOR_TEXT);
                        }
                    }
                    MComboBox.this.setSelectedIndex(selection);
                }
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });
    }

    /**
     * A linear scan that returns the first item whose lower-cased text starts with the lower-cased
     * input, or -1 if none does. An empty model always gives -1.
     */
    private int search(String pText) {
        for (int i = 0; i < getModel().getSize(); i++) {
            if (getModel().getElementAt(i).toString().toLowerCase().startsWith(pText.toLowerCase())) {
                return i;
            }
        }
        return -1;
    }

    public int getPrefWidth() {
        return mPrefWidth;
    }

    @Override
    public void setName(String pName) {
        super.setName(mParent.getName() + ".mcb." + pName);
    }

    /**
     * The null check covers font changes made while the superclass is being constructed, before
     * mPos and mParent are set.
     */
    @Override
    public void setFont(Font pFont) {
        super.setFont(pFont);
        if (mPos != null && mParent != null) {
            if (mPos.isPrefX()) {
                int width = 0;
                for (int i = 0; i < getModel().getSize(); i++) {
                    int itemWidth = getFontMetrics(getFont()).stringWidth(getModel().getElementAt(i).toString());
                    if (itemWidth > width) {
                        width = itemWidth;
                    }
                }
                // This padding is 30, while the constructor uses 45.
                mPos.setPrefWidth(width + 30);
            }
            if (mPos.isPrefY()) {
                mPos.setPrefHeight(getFontMetrics(getFont()).getHeight());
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

    @Override
    public void setToolTipText(String pToolTip) {
        // Every key gets the "mcb.tt." prefix; unlike the buttons, there is no "-1-" case.
        mToolTipText = "mcb.tt." + pToolTip;
    }

    @Override
    public String getToolTipText() {
        return mToolTipText;
    }
}
