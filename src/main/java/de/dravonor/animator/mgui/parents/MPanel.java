package de.dravonor.animator.mgui.parents;

import de.dravonor.animator.mgui.helper.IComponent;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MPos;

import java.awt.Color;
import java.awt.Container;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Panel that places its registered components through their MPos, like MFrame, and again
 * whenever its own bounds change.
 */
public class MPanel extends JPanel implements IParent, IComponent {

    private final ArrayList<MPos> mCompList = new ArrayList<>();
    private MPos mPos;
    private IParent mParent;

    /**
     * @param pPos    MPosition, or null when the caller places the panel itself
     * @param pColor  background
     * @param pParent parent - MFrame, MPanel, MScrollPane
     */
    public MPanel(MPos pPos, Color pColor, IParent pParent) {
        mPos = pPos;
        mParent = pParent;
        setName("");
        setLayout(null);
        setBackground(pColor);

        if (pPos != null) {
            pPos.setComp(this);
            pParent.addComp(this, pPos);
        }
    }

    @Override
    public void setName(String pName) {
        super.setName(mParent.getName() + ".mpa." + pName);
    }

    @Override
    public void setBounds(int pX, int pY, int pWidth, int pHeight) {
        super.setBounds(pX, pY, pWidth, pHeight);
        actComp();
    }

    @Override
    public void add(JComponent pComp) {
        super.add(pComp);
    }

    @Override
    public void addComp(JComponent pComp, MPos pPos) {
        add(pComp);
        mCompList.add(pPos);
        pPos.calcPos(getWidth(), getHeight());
    }

    /**
     * A panel has no layers, so the layer is not used.
     */
    @Override
    public void addComp(JComponent pComp, MPos pPos, int pLayer) {
        addComp(pComp, pPos);
    }

    @Override
    public void actComp() {
        for (MPos pos : mCompList) {
            pos.calcPos(getWidth(), getHeight());
        }
    }

    @Override
    public ArrayList<MPos> getCompList() {
        return mCompList;
    }

    @Override
    public int getIParentID() {
        return 2;
    }

    @Override
    public Container getContentPane() {
        return this;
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
