/*
 * Gives combo boxes a borderless arrow button in the program's colours; createUI returns a new
 * instance on each call.
 */
package de.dravonor.animator.mgui.comp;

import de.dravonor.animator.mgui.helper.MCon;

import javax.swing.JButton;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxUI;

/**
 * Combo box look in the program's colours, with a flat arrow button.
 */
class ColorArrowUI extends BasicComboBoxUI {

    static ComboBoxUI createUI() {
        return new ColorArrowUI();
    }

    @Override
    protected JButton createArrowButton() {
        // The dark-shadow argument colours the arrow itself, so the arrow shows in the text colour
        // while the other parts blend into the button colour.
        JButton button = new BasicArrowButton(BasicArrowButton.SOUTH, MCon.COLOR_BUTTON, MCon.COLOR_BUTTON,
                MCon.COLOR_TEXT, MCon.COLOR_BUTTON);
        button.setBorder(null);
        return button;
    }
}
