package de.dravonor.animator.mgui.helper;

import java.awt.Container;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * A container that places its registered components through their MPos (MFrame, MPanel,
 * MScrollPane).
 */
public interface IParent {

    String getName();

    void add(JComponent pComp);

    /**
     * Adds the component and keeps its position for the next layout.
     */
    void addComp(JComponent pComp, MPos pPos);

    void addComp(JComponent pComp, MPos pPos, int pLayer);

    /**
     * Recomputes the positions of all registered components from the current size.
     */
    void actComp();

    ArrayList<MPos> getCompList();

    int getIParentID();

    Container getContentPane();

    void requestFocus();

    int getWidth();

    int getHeight();
}
