/*
 * Opens only the control window through MFControl.main, after Util.savePath has stored output
 * folders in a fresh home. It then checks the folder fields, the folder chooser, the Ground
 * switch's tip, the number input filters and keyboard steering. Every test shares the one window
 * opened in @BeforeAll and the static getters of MFControl, so a test that changes a folder
 * restores it before it ends. Fields are found by the name suffix ".mtf." plus a key, and edits
 * and key events run on the event thread.
 */
package de.dravonor.animator.mgui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dravonor.animator.TestApp;
import de.dravonor.animator.Util;
import de.dravonor.animator.mgui.comp.MButton;
import de.dravonor.animator.mgui.comp.MSwitcher;
import de.dravonor.animator.mgui.comp.MTextField;
import de.dravonor.animator.mgui.helper.MCon;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.stream.Stream;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The control window alone, as MFControl.main opens it: typed numbers, the input filters,
 * keyboard steering and the chosen output folders.
 */
class ControlTest {

    /**
     * Set once in open and shared by all tests; the window is the first showing MFControl.
     */
    private static MFControl sControl;
    private static String sShots, sVideo, sGIF;

    @BeforeAll
    static void open() throws Exception {
        File home = TestApp.newHome();
        // folders chosen in an earlier run
        sShots = new File(home, "myShots").getPath() + '\\';
        sVideo = new File(home, "myVideo").getPath() + '\\';
        sGIF = new File(home, "myGIF").getPath() + '\\';
        // setOs comes before createPath, which builds the data folder in the home set just above.
        MCon.setOs("linux");
        MCon.createPath();
        // The folders are saved before main runs, so the control window starts with them.
        Util.savePath(MCon.getPath() + "structures\\", sShots, sVideo, sGIF);

        MFControl.main(new String[0]);
        TestApp.idle();
        sControl = TestApp.window(MFControl.class);
    }

    /**
     * Returns the first MTextField whose name ends in ".mtf." plus the key, for example
     * ".mtf.ViewX", or null.
     */
    private static MTextField field(String pKey) {
        return TestApp.find(sControl, MTextField.class, ".mtf." + pKey);
    }

    @Test
    void foldersFromPathTxtAreUsedAndKeptByBackUp() throws Exception {
        assertEquals(sShots, MFControl.getPathShots());
        assertEquals(sVideo, MFControl.getPathVideo());
        assertEquals(sGIF, MFControl.getPathGIF());
        assertEquals(sShots, field("PathShots").getText());
        assertEquals(sVideo, field("PathVideo").getText());
        assertEquals(sGIF, field("PathGIF").getText());

        // a path typed over is set back to the chosen folder by BackUp
        TestApp.onEdt(() -> field("PathShots").setText("elsewhere"));
        // Typing into the field changes the getter at once; BackUp then restores all three paths,
        // not only the one that was edited.
        assertEquals("elsewhere", MFControl.getPathShots());
        TestApp.onEdt(() -> TestApp.find(sControl, MButton.class, ".mbu.BackUp").doClick());
        assertEquals(sShots, MFControl.getPathShots());
        assertEquals(sVideo, MFControl.getPathVideo());
        assertEquals(sGIF, MFControl.getPathGIF());
        assertEquals(sShots, field("PathShots").getText());
    }

    @Test
    void aChosenFolderShowsInItsFieldAtOnce() throws Exception {
        // Created under the data folder so the chooser can select an existing directory.
        File chosen = new File(MCon.getPath(), "chosenVideo");
        chosen.mkdirs();
        // the Choose... button beside the video folder field opens the chooser
        MButton choose = (MButton) Stream.of(field("PathVideo").getParent().getComponents())
            .filter(c -> c instanceof MButton && ((MButton) c).getToolTipText().endsWith("PathVideo")).findFirst().get();
        // doClick is posted without waiting, because a modal chooser would keep an invokeAndWait
        // call from returning; the test polls for the dialog instead.
        SwingUtilities.invokeLater(choose::doClick);
        assertTrue(TestApp.waitFor(() -> chooser() != null, 5000), "folder chooser");
        TestApp.onEdt(() -> {
            chooser().setSelectedFile(chosen);
            chooser().approveSelection();
        });
        assertTrue(TestApp.waitFor(() -> chooser() == null, 5000), "chooser closed");
        // The stored video path is the chosen folder plus the platform separator, and the field
        // shows the same string.
        assertEquals(chosen.getPath() + File.separator, MFControl.getPathVideo());
        assertEquals(MFControl.getPathVideo(), field("PathVideo").getText());
        // back to the folders of the earlier run for the other tests
        Util.savePath(MCon.getPath() + "structures\\", sShots, sVideo, sGIF);
        TestApp.onEdt(() -> field("PathVideo").setText(sVideo));
    }

    @Test
    void theGroundSwitchsTipDescribesItsState() throws Exception {
        // Found by the name suffix ".mcb.Ground"; it starts unselected, and its tip must show the
        // text of mcb.tt.GroundDe.
        MSwitcher ground = TestApp.find(sControl, MSwitcher.class, ".mcb.Ground");
        assertFalse(ground.isSelected());
        // A synthetic MOUSE_ENTERED sent straight to the switch stands in for the pointer
        // arriving.
        TestApp.onEdt(() -> ground.dispatchEvent(new MouseEvent(ground, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false)));
        // The tip may appear only after a delay, in layer 300 of the layered pane, so its presence
        // is polled.
        assertTrue(TestApp.waitFor(() -> sControl.getLayeredPane().getComponentsInLayer(300).length > 0, 3000), "tip");
        Component tip = sControl.getLayeredPane().getComponentsInLayer(300)[0];
        // the tip is as wide as its text and its padding on both sides
        assertEquals(tip.getFontMetrics(tip.getFont()).stringWidth(MCon.getText("mcb.tt.GroundDe")), tip.getWidth() - 12);
        // The matching exit event ends the hover after the check.
        TestApp.onEdt(() -> ground.dispatchEvent(new MouseEvent(ground, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false)));
    }

    /**
     * Takes the first showing JDialog as the chooser's dialog, with the JFileChooser as the first
     * component of its content pane; returns null while no dialog shows.
     */
    private static JFileChooser chooser() {
        JDialog dialog = TestApp.window(JDialog.class);
        return dialog == null ? null : (JFileChooser) dialog.getContentPane().getComponent(0);
    }

    /**
     * selectAll followed by replaceSelection swaps the whole text through the document, as typing
     * over a selection does, so the field's filters see the input.
     */
    private static void type(MTextField pField, String pText) {
        pField.selectAll();
        pField.replaceSelection(pText);
    }

    @Test
    void typedNumbersTakeEffectAndFiltersRefuseOtherText() throws Exception {
        TestApp.onEdt(() -> {
            type(field("ViewX"), "7.5");
            assertEquals(7.5f, MFControl.getViewX());
            // a decimal comma counts as a point; a lone "-" keeps the value
            type(field("ViewX"), "-2,5");
            assertEquals(-2.5f, MFControl.getViewX());
            // A lone "-" is kept as text but leaves the value at -2.5.
            type(field("ViewX"), "-");
            assertEquals(-2.5f, MFControl.getViewX());

            MTextField fps = field("FPS");
            type(fps, "15");
            assertEquals(15, MFControl.getFPS());
            // Each string is inserted after "15", and the field must stay "15", so FPS takes
            // digits only: "1.5" would have produced "151.5".
            for (String refused : new String[] {"a", ".", "-", "1.5", "2a"}) {
                fps.setCaretPosition(fps.getText().length());
                fps.replaceSelection(refused);
                assertEquals("15", fps.getText(), refused);
            }
            assertEquals(15, MFControl.getFPS());

            // RefreshRate keeps the decimal comma as typed; at position 0 "x" is refused and "-"
            // is accepted, which gives "-2,5".
            MTextField rate = field("RefreshRate");
            type(rate, "2,5");
            assertEquals("2,5", rate.getText());
            rate.setCaretPosition(0);
            rate.replaceSelection("x");
            rate.replaceSelection("-");
            assertEquals("-2,5", rate.getText());
        });
    }

    /**
     * Dispatches a KEY_PRESSED through the current focus manager, so key handlers receive it as
     * they would real input.
     */
    private static boolean press(Component pSource, int pKey, int pModifiers) {
        KeyEvent e = new KeyEvent(pSource, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), pModifiers, pKey, KeyEvent.CHAR_UNDEFINED);
        return KeyboardFocusManager.getCurrentKeyboardFocusManager().dispatchEvent(e);
    }

    @Test
    void keysSteerAndTheFieldsFollowExceptWhileTyping() throws Exception {
        // AutoPos serves only as the source of the key events, a component that is not a text
        // field.
        MButton button = TestApp.find(sControl, MButton.class, ".mbu.AutoPos");
        TestApp.onEdt(() -> {
            // Resetting ViewX gives a known start: D adds SCROLL_UNIT and A subtracts it, so D, A,
            // A ends one unit below x.
            type(field("ViewX"), "0");
            float x = MFControl.getViewX();
            press(button, KeyEvent.VK_D, 0);
            assertEquals(x + MFControl.SCROLL_UNIT, MFControl.getViewX());
            // The field follows the value, written as String.valueOf of the float.
            assertEquals(String.valueOf(x + MFControl.SCROLL_UNIT), field("ViewX").getText());
            press(button, KeyEvent.VK_A, 0);
            press(button, KeyEvent.VK_A, 0);
            assertEquals(x - MFControl.SCROLL_UNIT, MFControl.getViewX());
            // Shift+D sets ViewChangeX to CHANGE_UNIT, and Ctrl+D sets ViewSpeedX to SPEED_UNIT.
            press(button, KeyEvent.VK_D, InputEvent.SHIFT_DOWN_MASK);
            assertEquals(String.valueOf(MFControl.CHANGE_UNIT), field("ViewChangeX").getText());
            press(button, KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK);
            assertEquals(String.valueOf(MFControl.SPEED_UNIT), field("ViewSpeedX").getText());
        });
        // Focus is requested in its own event-thread call and then polled, because
        // requestFocusInWindow takes effect later.
        TestApp.onEdt(() -> field("ViewY").requestFocusInWindow());
        assertTrue(TestApp.waitFor(() -> field("ViewY").isFocusOwner(), 3000), "focus in a text field");
        TestApp.onEdt(() -> {
            float x = MFControl.getViewX();
            // With a text field focused, D counts as typing and not as steering, so ViewX keeps
            // its value.
            press(field("ViewY"), KeyEvent.VK_D, 0);
            assertEquals(x, MFControl.getViewX());
        });
    }
}
