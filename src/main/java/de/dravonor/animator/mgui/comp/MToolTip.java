package de.dravonor.animator.mgui.comp;

import de.dravonor.animator.mgui.helper.IComponent;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.parents.MFrame;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * The program's own tool tip: the text of a key, drawn below its component in the frame's layered
 * pane and faded in.
 */
class MToolTip extends JComponent {

    private static final int PADDING = 6;

    private String mText;
    private float mAlpha = 1f;

    /**
     * @param pPos    position of the component in the frame's layered pane
     * @param pWidth  width of the component
     * @param pHeight height of the component
     * @param pKey    text key
     * @param pFrame  frame that shows the tip
     */
    MToolTip(Point pPos, int pWidth, int pHeight, String pKey, MFrame pFrame) {
        setFont(MCon.FONT_TEXTAREA);
        setTextBounds(pPos, pWidth, pHeight, pKey, pFrame);
    }

    /**
     * Shows the text of pKey below the component, kept inside the frame.
     */
    void setTextBounds(Point pPos, int pWidth, int pHeight, String pKey, MFrame pFrame) {
        mText = MCon.getText(pKey);
        int width = getFontMetrics(getFont()).stringWidth(mText) + 2 * PADDING;
        int height = getFontMetrics(getFont()).getHeight() + PADDING;
        int x = Math.max(0, Math.min(pPos.x, pFrame.getLayeredPane().getWidth() - width));
        int y = pPos.y + pHeight + 4;
        if (y + height > pFrame.getLayeredPane().getHeight()) {
            y = pPos.y - height - 4;
        }
        setBounds(x, y, width, height);
        repaint();
    }

    @Override
    protected void paintComponent(Graphics pG) {
        Graphics2D g = (Graphics2D) pG;
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, mAlpha));
        g.setColor(MCon.COLOR_BUTTON);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(MCon.COLOR_ACCENT);
        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        g.setColor(MCon.COLOR_TEXT);
        g.setFont(getFont());
        g.drawString(mText, PADDING, PADDING / 2 + getFontMetrics(getFont()).getAscent());
    }

    static Point getAbsolutePos(Component pComp) {
        JComponent layered = SwingUtilities.getRootPane(pComp).getLayeredPane();
        return SwingUtilities.convertPoint(pComp, 0, 0, layered);
    }

    /**
     * The frame that holds the parent, found through the parents' own parents.
     */
    static MFrame getMFrame(IParent pParent) {
        IParent parent = pParent;
        while (!(parent instanceof MFrame)) {
            parent = ((IComponent) parent).getIParent();
        }
        return (MFrame) parent;
    }

    /**
     * Fades the tip in over about 150 ms.
     */
    static void animation(MToolTip pToolTip) {
        for (int i = 1; i <= 10; i++) {
            pToolTip.mAlpha = i / 10f;
            pToolTip.repaint();
            try {
                Thread.sleep(15);
            } catch (InterruptedException ex) {
                return;
            }
        }
    }

    /**
     * Shows the tip of the component's tool-tip key after 500 ms of hovering, until the mouse
     * leaves. A key that is only a prefix ("mbu.tt.") means no tip.
     */
    static void addMToolTip(JComponent pComp, IParent pParent) {
        pComp.addMouseListener(new MouseAdapter() {
            private MToolTip mToolTip;
            private boolean mHover;

            @Override
            public void mouseEntered(MouseEvent pE) {
                String key = pComp.getToolTipText();
                if (key == null || key.endsWith(".") || !(SwingUtilities.getWindowAncestor(pComp) instanceof MFrame)) {
                    return;
                }
                MFrame frame = (MFrame) SwingUtilities.getWindowAncestor(pComp);
                mHover = true;
                // Placed here on the event thread, as the switches place theirs: the position asks
                // the window, which the delay thread must not do while the animation draws.
                MToolTip toolTip = new MToolTip(getAbsolutePos(pComp), pComp.getWidth(), pComp.getHeight(), key, frame);
                new Thread(() -> {
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException ex) {
                        return;
                    }
                    // Checked and added on the event thread, where mouseExited runs too.
                    SwingUtilities.invokeLater(() -> {
                        if (mHover) {
                            mToolTip = toolTip;
                            frame.add(toolTip, 300);
                        }
                    });
                    animation(toolTip);
                }).start();
            }

            @Override
            public void mouseExited(MouseEvent pE) {
                mHover = false;
                if (mToolTip != null) {
                    Component layered = mToolTip.getParent();
                    mToolTip.getParent().remove(mToolTip);
                    layered.repaint();
                    mToolTip = null;
                }
            }
        });
    }
}
