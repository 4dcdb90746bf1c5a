package de.dravonor.animator.mgui.helper;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Document listener that reports every change of the text through update().
 */
public abstract class MDocListener implements DocumentListener {

    public abstract void update();

    @Override
    public void insertUpdate(DocumentEvent pE) {
        update();
    }

    @Override
    public void removeUpdate(DocumentEvent pE) {
        update();
    }

    @Override
    public void changedUpdate(DocumentEvent pE) {
        update();
    }
}
