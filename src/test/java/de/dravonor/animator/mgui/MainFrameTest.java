/*
 * Starts the full program once with a strs.txt written by another version, holding placed counts
 * and a favourite. It then checks page switching, the search bar, the genre and creator filters,
 * sorting, the Creators page, the Credits table and untranslated texts. All tests share the one
 * main window, so each test first clicks the page it needs. Components are found by name suffix
 * through TestApp.find, a page is the MScrollPane that holds a known component, and cards are read
 * in on-screen row order. Exceptions from any thread are collected in UNCAUGHT.
 */
package de.dravonor.animator.mgui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dravonor.animator.StrAnimator;
import de.dravonor.animator.Structure;
import de.dravonor.animator.TestApp;
import de.dravonor.animator.mgui.comp.MButton;
import de.dravonor.animator.mgui.comp.MComboBox;
import de.dravonor.animator.mgui.comp.MTable;
import de.dravonor.animator.mgui.comp.MTextArea;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.StrButton;
import de.dravonor.animator.mgui.parents.MPane;
import de.dravonor.animator.mgui.parents.MPanel;
import de.dravonor.animator.mgui.parents.MScrollPane;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The main window's pages, the search field, the genre filter with its combo, the Creators page
 * and the Credits table.
 */
class MainFrameTest {

    private static MFMainFrame sFrame;
    /**
     * A thread-safe list, because the default handler may add to it from any thread while a test
     * reads it.
     */
    private static final List<Throwable> UNCAUGHT = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        // Installed before the start, so exceptions on threads without a handler of their own are
        // recorded instead of only printed.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> UNCAUGHT.add(e));
        // placed counts and a favourite from a run of another version
        TestApp.newHome();
        MCon.setOs("linux");
        MCon.createPath();
        // The version line "0.9" differs from this version; the counts 1, 5, 2 and 0 and
        // castle_tower's t must survive the start, while the first line is rewritten to VERSION.
        Files.write(Path.of(MCon.getPath(), "strs.txt"), List.of("0.9",
            "modern_house;f;1", "castle_tower;t;5", "sailing_ship;f;2", "stone_arena;f;0"));
        StrAnimator.main(new String[0]);
        TestApp.idle();
        sFrame = MCon.sFrameMain;
        // the update check at start may log to stderr: let it finish first
        assertTrue(TestApp.waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(Stream::of)
            .noneMatch(f -> f.getClassName().equals(StrAnimator.class.getName()) && f.getMethodName().equals("update")), 10000), "update check done");
    }

    private static void click(String pNameEnd) throws Exception {
        TestApp.onEdt(() -> TestApp.find(sFrame, MButton.class, pNameEnd).doClick());
    }

    /**
     * The scroll pane that holds the component found by the name suffix, which is the page showing
     * it.
     */
    private static MScrollPane page(Class<? extends Component> pType, String pNameEnd) {
        return (MScrollPane) SwingUtilities.getAncestorOfClass(MScrollPane.class, TestApp.find(sFrame, pType, pNameEnd));
    }

    /**
     * The shown page among structures, genres, creators, credits and settings.
     */
    private static List<Boolean> shown() {
        // The five pages are recognised by the structures scroll, the genre and creator title
        // panes, the credits table and the Restore button of the settings; each entry is that
        // page's visibility.
        return Stream.of(StrButton.getScroll(), page(MPane.class, ".MPane.titleGenres"), page(MPane.class, ".MPane.titleCreator"),
            page(MTable.class, ".mtb."), page(MButton.class, ".mbu.Restore")).map(Component::isVisible).collect(Collectors.toList());
    }

    /**
     * The file names of the listed cards, row by row.
     */
    private static List<String> cards() {
        // Sorting by y and then x gives the grid's reading order, whatever order the cards were
        // added in.
        Container view = (Container) StrButton.getScroll().getViewport().getView();
        return Stream.of(view.getComponents()).filter(c -> c instanceof StrButton)
            .sorted(Comparator.comparingInt(Component::getY).thenComparingInt(Component::getX))
            .map(c -> ((StrButton) c).getStr().getFileName()).collect(Collectors.toList());
    }

    @Test
    void menuAndSettingsIconSwitchThePages() throws Exception {
        // settings.png is matched as the name suffix of an MButton; this page also sets the window
        // title to Settings.
        click("settings.png");
        assertEquals(List.of(false, false, false, false, true), shown());
        assertEquals("Settings", sFrame.getTitle());
        click(".mbu.StrsGenres");
        assertEquals(List.of(false, true, false, false, false), shown());
        click(".mbu.StrsCreators");
        assertEquals(List.of(false, false, true, false, false), shown());
        click(".mbu.Credits");
        assertEquals(List.of(false, false, false, true, false), shown());
        click(".mbu.Structures");
        assertEquals(List.of(true, false, false, false, false), shown());
        // The pause gives the accent's slide time to run before UNCAUGHT is checked, so errors
        // thrown while it moves are counted.
        Thread.sleep(500);
        assertEquals(List.of(), UNCAUGHT, "menu accent");
    }

    @Test
    void searchFiltersAsYouTypeFromAnyPage() throws Exception {
        // Structures ends a genre filter, which typing would narrow further
        click(".mbu.Structures");
        // Starting from Credits, typing must switch back to the structures page by itself.
        click(".mbu.Credits");
        // the menu accent slides to the page's button
        Component structures = TestApp.find(sFrame, MButton.class, ".mbu.Structures");
        // The accent is the MPanel beside the menu buttons whose background is COLOR_ACCENT.
        Component accent = Stream.of(structures.getParent().getComponents())
            .filter(c -> c instanceof MPanel && MCon.COLOR_ACCENT.equals(c.getBackground())).findFirst().get();
        int creditsY = TestApp.find(sFrame, MButton.class, ".mbu.Credits").getY();
        // The accent moves over time, so its y is polled until it equals the y of the Credits
        // button.
        assertTrue(TestApp.waitFor(() -> accent.getY() == creditsY, 3000), "accent at Credits");
        JTextField search = TestApp.find(sFrame, JTextField.class, ".mtf.SearchBar");
        TestApp.onEdt(() -> {
            search.selectAll();
            // One character at a time, as typing does, so the filter runs after each letter.
            for (char ch : "castle".toCharArray()) {
                search.replaceSelection(String.valueOf(ch));
            }
        });
        assertEquals(List.of(true, false, false, false, false), shown());
        // Only castle_tower matches "castle"; typing also brought back the structures page, and
        // the accent slides there next.
        assertEquals(List.of("castle_tower"), cards());
        assertTrue(TestApp.waitFor(() -> accent.getY() == structures.getY(), 3000), "accent at Structures");
        // Clearing the text lists all four cards again.
        TestApp.onEdt(() -> search.setText(""));
        assertEquals(4, cards().size());
        // the list's height reaches below its last row of cards
        Container view = (Container) StrButton.getScroll().getViewport().getView();
        // Lowest card edge: the view's preferred height must not be smaller, or the scroll pane
        // could not reach the last row.
        int bottom = Stream.of(view.getComponents()).filter(c -> c instanceof StrButton).mapToInt(c -> c.getY() + c.getHeight()).max().getAsInt();
        assertTrue(view.getPreferredSize().height >= bottom, view.getPreferredSize().height + " < " + bottom);
    }

    @Test
    void genreFilterKeepsTheComboOrder() throws Exception {
        // Genre labels come from Structure.getGenres; the button named after genres[7] with "-1-"
        // narrows the list to castle_tower alone.
        String[] genres = Structure.getGenres();
        click(".mbu.StrsGenres");
        click(".mbu." + genres[7] + "-1-");
        assertEquals(List.of(true, false, false, false, false), shown());
        assertEquals(List.of("castle_tower"), cards());

        // sort by size, smallest first, then choose the ships in the genre combo
        PrintStream err = System.err;
        // stderr is captured while the combos change, and nothing may be printed; finally restores
        // it even if a call throws.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            // combo finds each combo by a name built from its first item, so these lookups use the
            // texts that start each list.
            TestApp.onEdt(() -> combo(MCon.getText("mcb.SortDate")).setSelectedIndex(2));
            TestApp.onEdt(() -> combo(MCon.getText("mcb.Downward")).setSelectedIndex(1));
            TestApp.onEdt(() -> combo(genres[0]).setSelectedIndex(10));
        } finally {
            System.setErr(err);
        }
        assertEquals("", printed.toString());
        // The combo's genre replaces the button's genre filter, leaving only sailing_ship, and the
        // combo keeps index 10.
        assertEquals(List.of("sailing_ship"), cards());
        assertEquals(10, combo(genres[0]).getSelectedIndex());

        // Structures drops the genre filter but keeps both sort choices, so all four cards are
        // listed from smallest to largest.
        click(".mbu.Structures");
        assertEquals(2, combo(MCon.getText("mcb.SortDate")).getSelectedIndex());
        assertEquals(1, combo(MCon.getText("mcb.Downward")).getSelectedIndex());
        assertEquals(List.of("modern_house", "sailing_ship", "castle_tower", "stone_arena"), cards());
    }

    @Test
    void genreAndCreatorRowsKeepTheirListWhenTheFocusMovesToTheSearchBar() throws Exception {
        JTextField search = TestApp.find(sFrame, JTextField.class, ".mtf.SearchBar");
        // Each row holds the page button, the row button on that page, and the expected file names
        // in sorted order.
        String[][] rows = {{".mbu.StrsGenres", ".mbu." + Structure.getGenres()[7] + "-1-", "[castle_tower]"},
            {".mbu.StrsCreators", ".mbu.Builder04-1-", "[castle_tower, stone_arena]"}};
        for (String[] row : rows) {
            // the bar shows its hint and has no focus when the row is clicked
            TestApp.onEdt(() -> {
                // No focus owner and the hint text in the bar reproduce the bar's state before a
                // row is clicked.
                KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();
                search.setText(MCon.getText("mtf.SearchBar"));
            });
            click(row[0]);
            click(row[1]);
            // Focusing the bar must clear the hint to empty text without dropping the filtered
            // list.
            TestApp.onEdt(search::requestFocus);
            assertTrue(TestApp.waitFor(search::isFocusOwner, 3000), "focus on the search bar");
            assertEquals("", search.getText());
            // Sorted before the comparison, since only which cards are listed matters here.
            assertEquals(row[2], cards().stream().sorted().collect(Collectors.toList()).toString());
        }
        // Structures after a creator's list shows all structures again
        click(".mbu.Structures");
        // All four return, so the creator filter does not outlast the Structures click.
        assertEquals(4, cards().size());
    }

    @Test
    void mostPlacedSortsByThePlacedCount() throws Exception {
        click(".mbu.Structures");
        TestApp.onEdt(() -> {
            // Direction 0 with sort 3 lists by placed count, most placed first.
            combo(MCon.getText("mcb.Downward")).setSelectedIndex(0);
            combo(MCon.getText("mcb.SortDate")).setSelectedIndex(3);
        });
        // placed 5, 2, 1 and 0 times
        assertEquals(List.of("castle_tower", "sailing_ship", "modern_house", "stone_arena"), cards());
        // The placed counts and favourite from the old file were kept; only the version line was
        // rewritten to VERSION.
        assertEquals(List.of(StrAnimator.VERSION, "modern_house;f;1", "castle_tower;t;5", "sailing_ship;f;2", "stone_arena;f;0"),
            Files.readAllLines(Path.of(MCon.getPath(), "strs.txt")));
        TestApp.onEdt(() -> combo(MCon.getText("mcb.Downward")).setSelectedIndex(1));
        // Direction 1 reverses the list, fewest placed first.
        assertEquals(List.of("stone_arena", "modern_house", "sailing_ship", "castle_tower"), cards());
    }

    /**
     * Searches only the structures scroll pane, for the name ".mcb." plus the combo's first item.
     */
    private static MComboBox combo(String pFirstItem) {
        return TestApp.find(StrButton.getScroll(), MComboBox.class, ".mcb." + pFirstItem);
    }

    @Test
    void creatorsByCountAndCreditsTable() throws Exception {
        click(".mbu.StrsCreators");
        Container creators = TestApp.find(sFrame, MPane.class, ".MPane.titleCreator").getParent();
        // Creator buttons and count areas are each sorted by y, so the same index in names and
        // counts belongs to the same row.
        List<String> names = inRows(creators, MButton.class).stream().map(MButton::getText).collect(Collectors.toList());
        List<Integer> counts = inRows(creators, MTextArea.class).stream()
            .map(t -> Integer.parseInt(t.getText().split(" ")[0])).collect(Collectors.toList());
        // Builder04, with two structures, comes first, followed by builder01 and Builder09 with
        // one each in that order; every later creator has zero.
        assertEquals("Builder04", names.get(0));
        assertEquals(List.of("builder01", "Builder09"), names.subList(1, 3));
        assertEquals(List.of(2, 1, 1), counts.subList(0, 3));
        assertTrue(counts.subList(3, counts.size()).stream().allMatch(c -> c == 0), counts.toString());
        assertEquals(names.size(), counts.size());

        click(".mbu.Credits");
        // The JTable is a direct child of the MTable component.
        JTable table = (JTable) Stream.of(TestApp.find(sFrame, MTable.class, ".mtb.").getComponents())
            .filter(c -> c instanceof JTable).findFirst().get();
        assertEquals("Structures", table.getColumnName(1));
        // Structure and placed counts per creator, where any other row must show 0; Builder04's
        // placed 5 is castle_tower's 5 plus stone_arena's 0.
        Map<String, String> counted = Map.of("builder01", "1", "Builder04", "2", "Builder09", "1");
        Map<String, String> placed = Map.of("builder01", "1", "Builder04", "5", "Builder09", "2");
        assertEquals(names.size(), table.getRowCount());
        for (int row = 0; row < table.getRowCount(); row++) {
            String name = (String) table.getValueAt(row, 0);
            assertEquals(counted.getOrDefault(name, "0"), table.getValueAt(row, 1), name);
            assertEquals(placed.getOrDefault(name, "0"), table.getValueAt(row, 2), name);
            if (name.equals("Builder04")) {
                // Column 3 shows Builder04's name in lower case.
                assertEquals("builder04", table.getValueAt(row, 3));
            }
            // Column 4 must read "ISM User" for the three creators of shipped structures and "kein
            // ISM User" for every other creator.
            assertEquals(placed.containsKey(name) ? "ISM User" : "kein ISM User", table.getValueAt(row, 4), name);
        }
    }

    /**
     * Components of one type that sit directly in pPanel, top to bottom.
     */
    private static <T extends JComponent> List<T> inRows(Container pPanel, Class<T> pType) {
        return Stream.of(pPanel.getComponents()).filter(pType::isInstance).map(pType::cast)
            .sorted(Comparator.comparingInt(Component::getY)).collect(Collectors.toList());
    }

    @Test
    void everyTextAndToolTipIsTranslated() throws Exception {
        List<String> raw = new ArrayList<>();
        TestApp.onEdt(() -> {
            // Opening the detail page of the first structure puts its texts into the tree before
            // the scan.
            sFrame.initStrFrame(StrAnimator.getStrs().get(0));
            collectRaw(sFrame.getContentPane(), raw);
        });
        assertEquals(List.of(), raw);
    }

    /**
     * Adds texts that are keys or still carry the literal marker, and tool tip keys without text.
     */
    private static void collectRaw(Container pRoot, List<String> pRaw) {
        for (Component comp : pRoot.getComponents()) {
            String text = comp instanceof AbstractButton ? ((AbstractButton) comp).getText()
                : comp instanceof JTextComponent ? ((JTextComponent) comp).getText() : null;
            String tip = comp instanceof JComponent ? ((JComponent) comp).getToolTipText() : null;
            // Three lower-case letters and a dot look like an unresolved key such as "mbu.Fav",
            // and "-1-" is the literal marker.
            if (text != null && (text.matches("[a-z]{3}\\..*") || text.contains("-1-"))) {
                pRaw.add(text);
            }
            // A tip counts as raw when it does not end in a period and getText returns it
            // unchanged, meaning no text is stored under it as a key.
            if (tip != null && !tip.endsWith(".") && MCon.getText(tip).equals(tip)) {
                pRaw.add(tip);
            }
            if (comp instanceof Container) {
                collectRaw((Container) comp, pRaw);
            }
        }
    }
}
