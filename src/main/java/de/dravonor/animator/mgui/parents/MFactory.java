package de.dravonor.animator.mgui.parents;

import de.dravonor.animator.mgui.comp.MComboBox;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MPos;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;

/**
 * Builds the composed parts shared by the windows.
 */
public class MFactory {

    public static MPane getTitleBar(MPos pPos, IParent pParent, String pKey) {
        return new MPane(pPos, pKey, pParent);
    }

    /**
     * Places the given field as a search bar that shows the hint "mtf.SearchBar" while it is
     * empty. With a combo box, typing also selects the box's first matching item.
     */
    public static void getSearchBar(MPos pPos, JTextField pField, IParent pParent, MComboBox pComboBox) {
        String hint = MCon.getText("mtf.SearchBar");
        pField.setName(pParent.getName() + ".mtf.SearchBar");
        pField.setFont(MCon.FONT_TEXTAREA);
        pField.setBackground(MCon.COLOR_BACKGROUND_DARK);
        pField.setForeground(MCon.COLOR_TEXT);
        pField.setCaretColor(MCon.COLOR_TEXT);
        pField.setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 8));
        pField.setText(hint);
        // The field's own listeners. Only these see the hint go, so the list changes only when
        // the user changes the text.
        List<DocumentListener> own = List.of(((AbstractDocument) pField.getDocument()).getDocumentListeners());
        pField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent pE) {
                if (pField.getText().equals(hint)) {
                    AbstractDocument doc = (AbstractDocument) pField.getDocument();
                    List<DocumentListener> others = new ArrayList<>(List.of(doc.getDocumentListeners()));
                    others.removeAll(own);
                    others.forEach(doc::removeDocumentListener);
                    pField.setText("");
                    others.forEach(doc::addDocumentListener);
                }
            }

            @Override
            public void focusLost(FocusEvent pE) {
                if (pField.getText().isEmpty()) {
                    pField.setText(hint);
                }
            }
        });
        if (pComboBox != null) {
            pComboBox.addSearchBar(pField, true);
        }
        pPos.setComp(pField);
        pParent.addComp(pField, pPos);
    }
}
