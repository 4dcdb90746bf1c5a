package de.dravonor.animator.mgui;

import de.dravonor.animator.mgui.comp.MButton;
import de.dravonor.animator.mgui.comp.MTextArea;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MPos;
import de.dravonor.animator.mgui.parents.MFrame;

import java.awt.Dimension;

import javax.swing.WindowConstants;

/**
 * Says that a newer version exists and links to its download page. Closing it only closes this
 * window.
 */
public class MFUpdate extends MFrame {

    private static final String URL = "http://updates.example/";

    public MFUpdate() {
        super("Update", new Dimension(600, 200));

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    }

    @Override
    public void init(IParent pParent) {
        MTextArea text = new MTextArea(new MPos(0).setGap(30, 30), "UpdateText", pParent);
        new MButton(new MPos(0, 3, 0, 35).prefX().setAligY(text).setGap(30, 25), "Download", "Download", pParent, URL);
    }
}
