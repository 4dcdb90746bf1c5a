package de.dravonor.animator.mgui.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

/**
 * The layout rules of MPos in a 1000 x 800 parent, with a target at (500, 300), 200 x 100.
 */
class MPosTest {

    private static final JComponent TARGET = new JPanel();

    static {
        TARGET.setBounds(500, 300, 200, 100);
    }

    private static Rectangle place(MPos pPos, int pParentWidth, int pParentHeight) {
        JComponent comp = new JPanel();
        pPos.setComp(comp);
        pPos.calcPos(pParentWidth, pParentHeight);
        return comp.getBounds();
    }

    private static Rectangle place(MPos pPos) {
        return place(pPos, 1000, 800);
    }

    @Test
    void modesPlaceFromOriginBeforeLevelAfterAndFlush() {
        // 0 without target: origin plus the gap, 20 by default
        assertEquals(new Rectangle(20, 20, 100, 50), place(new MPos(0, 0, 100, 50)));
        assertEquals(new Rectangle(5, 7, 100, 50), place(new MPos(0, 0, 100, 50).setGap(5, 7)));
        // 0 with target: before it (x); 1: level with it (y)
        assertEquals(new Rectangle(385, 303, 100, 50), place(new MPos(0, 1, 100, 50).setAligXY(TARGET).setGap(10, 3, 15, 0)));
        // 3: after it, right of it and below it
        assertEquals(new Rectangle(710, 405, 100, 50), place(new MPos(3, 3, 100, 50).setAligXY(TARGET).setGap(10, 5)));
        // 2: flush with the target's far edge, or with the parent's
        assertEquals(new Rectangle(590, 330, 100, 50), place(new MPos(2, 2, 100, 50).setAligXY(TARGET).setGap(0, 0, 10, 20)));
        assertEquals(new Rectangle(890, 730, 100, 50), place(new MPos(2, 2, 100, 50).setGap(0, 0, 10, 20)));
        // x and y follow their own targets
        JComponent other = new JPanel();
        other.setBounds(0, 600, 50, 40);
        assertEquals(new Rectangle(500, 640, 100, 50), place(new MPos(1, 3, 100, 50).setAligXY(TARGET, other).setGap(0, 0)));
    }

    @Test
    void sizesFillTheRoomBetweenSmallestAndLargestAndKeepPreferredAtLeastGiven() {
        // room in x: 1000 - 20 - 20 = 960, capped at 600; in y: 800 - 40 = 760, capped at 400
        assertEquals(new Rectangle(20, 20, 600, 400), place(new MPos(0, 0, 100, 50, 600, 400)));
        assertEquals(new Rectangle(20, 20, 260, 60), place(new MPos(0, 0, 100, 50, 600, 400), 300, 100));
        assertEquals(new Rectangle(20, 20, 100, 50), place(new MPos(0, 0, 100, 50, 600, 400), 100, 60));
        // the room after a target: 1000 - 710 - 20 = 270 wide, 800 - 405 - 20 = 375 high
        assertEquals(new Rectangle(710, 405, 270, 375),
            place(new MPos(3, 3, 100, 50, 600, 400).setAligXY(TARGET).setGap(10, 5)));

        MPos pref = new MPos(0, 0, 100, 50).prefXY();
        pref.setPrefWidth(60);
        pref.setPrefHeight(80);
        assertEquals(new Rectangle(20, 20, 100, 80), place(pref));
        // MPos(3), as MPicture and MSwitcher are placed: below nothing, at the preferred size
        MPos picture = new MPos(3);
        picture.setPrefWidth(400);
        picture.setPrefHeight(225);
        assertEquals(new Rectangle(20, 20, 400, 225), place(picture));
    }
}
