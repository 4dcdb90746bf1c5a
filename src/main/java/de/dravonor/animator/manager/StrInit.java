package de.dravonor.animator.manager;

import de.dravonor.animator.StrAnimator;
import de.dravonor.animator.Structure;
import de.dravonor.animator.mgui.helper.MCon;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Builds the shipped structures at startup.
 */
public class StrInit {

    /**
     * Genre ids 0..3 are index 0 and the size classes, so a header genre (an index into
     * Structure.GENRES_STR) is shifted by this much.
     */
    private static final int GENRE_OFFSET = 4;
    private static final String[] FILES = {"modern_house", "castle_tower", "sailing_ship", "stone_arena"};
    private static final String[] CREATORS = {"builder01", "Builder04", "Builder09", "Builder04"};
    private static final String[] DATES = {"05032020", "17082019", "01122021", "23062022"};
    private static final String[] IDS = {"A", "B", "C", "D"};
    /**
     * Per structure: header genre, block count, maxX, maxY, maxZ. These match the headers of the
     * .str files.
     */
    private static final int[][] DATA = {
        {0, 514, 12, 9, 10},
        {3, 1707, 11, 26, 11},
        {6, 781, 30, 20, 10},
        {1, 51900, 60, 20, 60}};

    /**
     * Sets the genre names first, then adds at most pMax structures to StrAnimator.getStrs(),
     * always in the same order, because each constructor reads the next strs.txt line.
     */
    public static void init(int pMax) throws IOException {
        // 0, then the size classes insane, giant and huge, then the genres of GENRES_STR
        final String[] genres = new String[15];
        for (int i = 0; i < genres.length; i++) {
            genres[i] = MCon.getText("gen." + i);
        }
        Structure.setGenres(genres);

        final ArrayList<Structure> strs = StrAnimator.getStrs();
        for (int i = 0; i < FILES.length && i < pMax; i++) {
            strs.add(new Structure(FILES[i], CREATORS[i], DATA[i][0] + GENRE_OFFSET, DATES[i], DATA[i][1], DATA[i][2], DATA[i][3], DATA[i][4], IDS[i]));
        }
    }
}
