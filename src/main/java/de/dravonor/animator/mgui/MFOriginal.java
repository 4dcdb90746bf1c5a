package de.dravonor.animator.mgui;

import de.dravonor.animator.mgui.comp.MTextArea;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MPos;
import de.dravonor.animator.mgui.parents.MFrame;

import java.awt.Dimension;

import javax.swing.WindowConstants;

/**
 * Says that this copy is not an original. StrAnimator.update opens it in place of the main and
 * control windows.
 */
public class MFOriginal extends MFrame {

    public MFOriginal() {
        super("Original", new Dimension(600, 150));

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    }

    @Override
    public void init(IParent pParent) {
        new MTextArea(new MPos(0).setGap(30, 30), "OriginalText", pParent);
    }
}
