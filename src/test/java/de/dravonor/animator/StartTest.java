/*
 * Runs the program's start once in a fresh home folder and checks everything in one ordered test:
 * the four shipped structure cards, the contents of strs.txt, a favourite toggled on a detail page
 * and re-read by a simulated restart, and the error log. Each step depends on the one before it:
 * the restart reads the file that the Fav click wrote, and the line appended later is checked
 * after a second Fav click. Cards are looked up through StrAnimator.getAllStr, and clicks run on
 * the event thread through TestApp.onEdt.
 */
package de.dravonor.animator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dravonor.animator.manager.ISMError;
import de.dravonor.animator.manager.StrInit;
import de.dravonor.animator.mgui.comp.MButton;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.StrButton;
import de.dravonor.animator.render.Animator;

import java.awt.Component;
import java.awt.Container;
import java.io.BufferedReader;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

/**
 * The start as StrAnimator.main does it: the shipped structures, strs.txt, a favourite that
 * survives a restart, and the error log.
 */
class StartTest {

    /**
     * Each row holds the file name, the display name and the creator, in the order strs.txt lists
     * them; creator spellings differ in case and are compared exactly.
     */
    private static final String[][] SHIPPED = {
        {"modern_house", "Modern House", "builder01"}, {"castle_tower", "Castle Tower", "Builder04"},
        {"sailing_ship", "Sailing Ship", "Builder09"}, {"stone_arena", "Stone Arena", "Builder04"}};

    private static Path file(String pName) {
        return Path.of(MCon.getPath(), pName);
    }

    /**
     * Linear search by file name; it returns null when no card matches, and the caller's
     * assertNotNull then reports the file name.
     */
    private static StrButton card(String pFile) {
        for (StrButton card : StrAnimator.getAllStr()) {
            if (card.getStr().getFileName().equals(pFile)) {
                return card;
            }
        }
        return null;
    }

    @Test
    void startListsTheStructuresAndKeepsFavouritesAndErrors() throws Exception {
        // start points user.home at a new folder before main, so strs.txt and error.log are
        // created fresh for this run.
        TestApp.start();
        assertTrue(MCon.sFrameMain.isShowing(), "main window");
        assertNotNull(Animator.getControl(), "control window");
        assertTrue(Animator.getControl().isDisplayable(), "control window");

        // each card shows its picture, the structure's name and its creator
        assertEquals(SHIPPED.length, StrAnimator.getAllStr().length);
        for (String[] shipped : SHIPPED) {
            StrButton card = card(shipped[0]);
            assertNotNull(card, shipped[0]);
            List<String> texts = new ArrayList<>();
            // Text areas are collected in component order and must read exactly name, then
            // creator; every button must carry an icon 240 pixels wide.
            for (Component comp : card.getComponents()) {
                if (comp instanceof JTextArea) {
                    texts.add(((JTextArea) comp).getText());
                } else if (comp instanceof JButton) {
                    assertEquals(240, ((JButton) comp).getIcon().getIconWidth(), shipped[0]);
                }
            }
            assertEquals(List.of(shipped[1], shipped[2]), texts);
        }
        // only the stone arena has more than 50,000 blocks: one copy in the size class "huge"
        assertEquals(1, StrAnimator.getStrsAlt().size());
        assertEquals("stone_arena", StrAnimator.getStrsAlt().get(0).getFileName());
        assertEquals(StrAnimator.STR_HUGE, StrAnimator.getStrsAlt().get(0).getGenreAltId());

        List<String> lines = Files.readAllLines(file("strs.txt"));
        // The first line is the version; each structure line is name;favourite flag;placed count,
        // with f for not a favourite.
        assertEquals(List.of("1.0.0", "modern_house;f;0", "castle_tower;f;0", "sailing_ship;f;0", "stone_arena;f;0"), lines);

        // the Fav button of the detail page of the second structure
        TestApp.onEdt(() -> {
            // Clicking the castle tower card's buttons opens its detail page, so findFav can then
            // find the one Fav button that is showing.
            for (Component comp : card("castle_tower").getComponents()) {
                if (comp instanceof JButton) {
                    ((JButton) comp).doClick();
                }
            }
        });
        TestApp.onEdt(() -> findFav(MCon.sFrameMain).doClick());
        assertTrue(card("castle_tower").getStr().isFavorite());
        lines = Files.readAllLines(file("strs.txt"));
        // Only the second line changes to t, so the click rewrites the file in place and keeps the
        // line order.
        assertEquals(List.of("1.0.0", "modern_house;f;0", "castle_tower;t;0", "sailing_ship;f;0", "stone_arena;f;0"), lines);

        // restart: initBasics hands strs.txt to the Structure constructors, StrInit builds them in order
        BufferedReader br = new BufferedReader(new FileReader(file("strs.txt").toFile()));
        // setCurrentVers receives whether the first line equals this version, and the reader is
        // left at the first structure line for the constructors.
        Structure.setCurrentVers(br.readLine().equals(StrAnimator.VERSION));
        Structure.setBr(br);
        // Starting from an empty list makes the size check below count only the rebuilt
        // structures.
        StrAnimator.setStrs(new ArrayList<>());
        StrInit.init(StrAnimator.MAX_STRUCTURES);
        Structure.afterInit();
        ArrayList<Structure> strs = StrAnimator.getStrs();
        assertEquals(SHIPPED.length, strs.size());
        for (int i = 0; i < SHIPPED.length; i++) {
            assertEquals(SHIPPED[i][0], strs.get(i).getFileName());
            // Only index 1, castle_tower, must come back as a favourite; the other three must not.
            assertEquals(i == 1, strs.get(i).isFavorite(), SHIPPED[i][0]);
        }
        // Reading the file alone leaves strs.txt byte for byte as the Fav click wrote it.
        assertEquals(lines, Files.readAllLines(file("strs.txt")));

        // a line of a structure whose file name starts with this one's is neither read nor replaced
        Files.writeString(file("strs.txt"), "castle_tower_big;t;9" + MCon.LINE_SEP, StandardOpenOption.APPEND);
        // A second Fav click turns castle_tower back to f, while the appended line stays last and
        // unchanged.
        TestApp.onEdt(() -> findFav(MCon.sFrameMain).doClick());
        assertEquals(List.of("1.0.0", "modern_house;f;0", "castle_tower;f;0", "sailing_ship;f;0", "stone_arena;f;0",
            "castle_tower_big;t;9"), Files.readAllLines(file("strs.txt")));

        // Both write overloads append to error.log in the data folder, which must then hold the
        // exception's toString, a stack frame from this class and the plain message.
        ISMError.write(new IllegalStateException("start test fault"));
        ISMError.write("start test message");
        String log = Files.readString(file("error.log"));
        assertTrue(log.contains("java.lang.IllegalStateException: start test fault"), log);
        assertTrue(log.contains("at de.dravonor.animator.StartTest"), log);
        assertTrue(log.contains("start test message"), log);
    }

    /**
     * The shown button whose tool tip is the Fav key.
     */
    private static MButton findFav(Container pRoot) {
        // Depth-first over the component tree; the first showing MButton whose tool tip is the Fav
        // key wins, so Fav buttons on hidden pages are skipped.
        for (Component comp : pRoot.getComponents()) {
            if (comp instanceof MButton && "mbu.tt.Fav".equals(((MButton) comp).getToolTipText()) && comp.isShowing()) {
                return (MButton) comp;
            }
            if (comp instanceof Container) {
                MButton found = findFav((Container) comp);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
