package de.dravonor.animator.mgui;

import de.dravonor.animator.render.Animator;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

import javax.swing.text.JTextComponent;

/**
 * Keyboard steering of the animation, wherever the focus is except in a text field.
 * <p>
 * Keys (raise / lower): View X = D / A, View Y = W / S, View Z = E / Q; Cor X = L / J, Cor Y = I /
 * K, Cor Z = O / U; Rot X = T / G, Rot Y = H / F, Rot Z = Y / R. A plain key steps the value by
 * MFControl.SCROLL_UNIT, Shift + key the change by MFControl.CHANGE_UNIT and Ctrl + key the speed
 * by MFControl.SPEED_UNIT. V switches the video recording and B the GIF recording.
 * <p>
 * The static getters return the tool-tip keys of the control window's fields; their texts name
 * these keys.
 */
public class MKeyEvent implements KeyEventDispatcher {

    /**
     * The letters in the order view x, y, z, cor x, y, z, rot x, y, z. For letters the key code
     * is the upper-case character, so indexOf(key code) gives the position.
     */
    private static final String RAISE = "DWELIOTHY";
    private static final String LOWER = "ASQJKUGFR";

    private static final int VALUE = 0, CHANGE = 1, SPEED = 2;
    private static final float[] STEPS = {MFControl.SCROLL_UNIT, MFControl.CHANGE_UNIT, MFControl.SPEED_UNIT};

    private interface Step {
        void incre(float pStep);
    }

    /**
     * [value / change / speed][position in RAISE and LOWER]
     */
    private final Step[][] mSteps;

    /**
     * @param pControl the control window whose values the keys change
     */
    public MKeyEvent(MFControl pControl) {
        mSteps = new Step[][]{
                {pControl::increViewX, pControl::increViewY, pControl::increViewZ,
                        pControl::increCorX, pControl::increCorY, pControl::increCorZ,
                        pControl::increRotX, pControl::increRotY, pControl::increRotZ},
                {pControl::increViewChangeX, pControl::increViewChangeY, pControl::increViewChangeZ,
                        pControl::increCorChangeX, pControl::increCorChangeY, pControl::increCorChangeZ,
                        pControl::increRotChangeX, pControl::increRotChangeY, pControl::increRotChangeZ},
                {pControl::increViewSpeedX, pControl::increViewSpeedY, pControl::increViewSpeedZ,
                        pControl::increCorSpeedX, pControl::increCorSpeedY, pControl::increCorSpeedZ,
                        pControl::increRotSpeedX, pControl::increRotSpeedY, pControl::increRotSpeedZ}};
    }

    /**
     * @return true only for the keys handled here, which then go no further
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent pE) {
        if (pE.getID() != KeyEvent.KEY_PRESSED || KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() instanceof JTextComponent) {
            return false;
        }

        int code = pE.getKeyCode();
        if (code == KeyEvent.VK_V || code == KeyEvent.VK_B) {
            // Recording needs the animation window, which exists once a structure was shown.
            if (Animator.getStr() == null) {
                return false;
            }
            if (code == KeyEvent.VK_V) {
                Animator.invertVideo();
            } else {
                Animator.invertGIF();
            }
            return true;
        }

        int kind = pE.isControlDown() ? SPEED : pE.isShiftDown() ? CHANGE : VALUE;
        int raise = RAISE.indexOf(code);
        int lower = LOWER.indexOf(code);
        if (raise >= 0) {
            mSteps[kind][raise].incre(STEPS[kind]);
        } else if (lower >= 0) {
            mSteps[kind][lower].incre(-STEPS[kind]);
        } else {
            return false;
        }
        return true;
    }

    public static String getViewX() {
        return "ViewX";
    }

    public static String getViewY() {
        return "ViewY";
    }

    public static String getViewZ() {
        return "ViewZ";
    }

    public static String getViewChangeX() {
        return "ViewChangeX";
    }

    public static String getViewChangeY() {
        return "ViewChangeY";
    }

    public static String getViewChangeZ() {
        return "ViewChangeZ";
    }

    public static String getViewSpeedX() {
        return "ViewSpeedX";
    }

    public static String getViewSpeedY() {
        return "ViewSpeedY";
    }

    public static String getViewSpeedZ() {
        return "ViewSpeedZ";
    }

    public static String getCorX() {
        return "CorX";
    }

    public static String getCorY() {
        return "CorY";
    }

    public static String getCorZ() {
        return "CorZ";
    }

    public static String getCorChangeX() {
        return "CorChangeX";
    }

    public static String getCorChangeY() {
        return "CorChangeY";
    }

    public static String getCorChangeZ() {
        return "CorChangeZ";
    }

    public static String getCorSpeedX() {
        return "CorSpeedX";
    }

    public static String getCorSpeedY() {
        return "CorSpeedY";
    }

    public static String getCorSpeedZ() {
        return "CorSpeedZ";
    }

    public static String getRotX() {
        return "RotX";
    }

    public static String getRotY() {
        return "RotY";
    }

    public static String getRotZ() {
        return "RotZ";
    }

    public static String getRotChangeX() {
        return "RotChangeX";
    }

    public static String getRotChangeY() {
        return "RotChangeY";
    }

    public static String getRotChangeZ() {
        return "RotChangeZ";
    }

    public static String getRotSpeedX() {
        return "RotSpeedX";
    }

    public static String getRotSpeedY() {
        return "RotSpeedY";
    }

    public static String getRotSpeedZ() {
        return "RotSpeedZ";
    }

    /**
     * @param pSuffix "Ac" or "De"
     */
    public static String getVideo(String pSuffix) {
        return "Video" + pSuffix;
    }

    /**
     * @param pSuffix "Ac" or "De"
     */
    public static String getGIF(String pSuffix) {
        return "CreateGIF" + pSuffix;
    }
}
