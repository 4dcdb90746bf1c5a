package de.dravonor.animator.mgui.parents;

import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MPos;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * Window base: builds its content through init, shows itself, lays out its registered
 * components and calls afterInit. The components are laid out again whenever the window is
 * resized.
 */
public abstract class MFrame extends JFrame implements IParent {

    private final ArrayList<MPos> mCompList = new ArrayList<>();

    /**
     * @param pTitle title key, shown as the text of "mfr." + pTitle
     * @param pSize  size of the window
     */
    public MFrame(String pTitle, Dimension pSize) {
        setTitle(pTitle);
        setName(pTitle);
        getContentPane().setLayout(null);
        getContentPane().setBackground(MCon.COLOR_BACKGROUND_DARK);
        setSize(pSize);
        setLocationRelativeTo(null);

        // Added before init, so the components are placed before listeners added there run.
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent pE) {
                actComp();
            }
        });
        init(this);

        setVisible(true);
        actComp();
        afterInit(this);
    }

    /**
     * Builds the content; components take this frame (or a panel of it) as their parent.
     */
    public abstract void init(IParent pParent);

    /**
     * Runs once the window is shown and laid out.
     */
    public void afterInit(IParent pParent) {
        repaint();
    }

    public static void focusNextComponent() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
    }

    @Override
    public void setTitle(String pTitle) {
        super.setTitle(MCon.getText("mfr." + pTitle));
    }

    /**
     * Puts the component into the layered pane at the given layer, above the content. The tool
     * tips call this on the event thread.
     */
    @Override
    public Component add(Component pComp, int pLayer) {
        getLayeredPane().add(pComp, Integer.valueOf(pLayer));
        return pComp;
    }

    @Override
    public void add(JComponent pComp) {
        getContentPane().add(pComp);
    }

    @Override
    public void addComp(JComponent pComp, MPos pPos) {
        add(pComp);
        mCompList.add(pPos);
        pPos.calcPos(getContentPane().getWidth(), getContentPane().getHeight());
    }

    /**
     * The content pane holds every component, so the layer is not used.
     */
    @Override
    public void addComp(JComponent pComp, MPos pPos, int pLayer) {
        addComp(pComp, pPos);
    }

    @Override
    public void actComp() {
        Container content = getContentPane();
        for (MPos pos : mCompList) {
            pos.calcPos(content.getWidth(), content.getHeight());
        }
        // New bounds invalidate the scroll panes, whose views lay out their own components.
        validate();
    }

    @Override
    public ArrayList<MPos> getCompList() {
        return mCompList;
    }

    @Override
    public int getIParentID() {
        return 1;
    }
}
