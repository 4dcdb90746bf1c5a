package de.dravonor.animator;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

/**
 * Shared steps of the tests: a fresh home folder, the program's start, finding components and
 * waiting for the GUI.
 */
public class TestApp {

    /**
     * Points user.home at a new temporary folder, so the data folder starts empty.
     */
    public static File newHome() throws IOException {
        File home = Files.createTempDirectory("stranimator").toFile();
        System.setProperty("user.home", home.getPath());
        return home;
    }

    /**
     * Starts the program as its main method does, in a fresh home folder.
     */
    public static void start() throws Exception {
        newHome();
        StrAnimator.main(new String[0]);
        idle();
    }

    /**
     * Waits until the event queue has handled everything posted so far.
     */
    public static void idle() throws InterruptedException, InvocationTargetException {
        SwingUtilities.invokeAndWait(() -> { });
    }

    public static void onEdt(Runnable pRun) throws InterruptedException, InvocationTargetException {
        SwingUtilities.invokeAndWait(pRun);
    }

    /**
     * Waits up to pMillis for the condition, checking it on the event thread.
     */
    public static boolean waitFor(BooleanSupplier pCondition, long pMillis) throws Exception {
        long end = System.currentTimeMillis() + pMillis;
        boolean[] ok = new boolean[1];
        while (System.currentTimeMillis() < end) {
            onEdt(() -> ok[0] = pCondition.getAsBoolean());
            if (ok[0]) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /**
     * The first component of the type below pRoot whose name ends with pNameEnd, or null.
     */
    public static <T extends Component> T find(Container pRoot, Class<T> pType, String pNameEnd) {
        for (Component comp : pRoot.getComponents()) {
            if (pType.isInstance(comp) && comp.getName() != null && comp.getName().endsWith(pNameEnd)) {
                return pType.cast(comp);
            }
            if (comp instanceof Container) {
                T found = find((Container) comp, pType, pNameEnd);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The first showing window of the type, or null.
     */
    public static <T extends Window> T window(Class<T> pType) {
        for (Window window : Window.getWindows()) {
            if (pType.isInstance(window) && window.isShowing()) {
                return pType.cast(window);
            }
        }
        return null;
    }
}
