package de.dravonor.animator.mgui.helper;

import de.dravonor.animator.StrAnimator;
import de.dravonor.animator.Structure;

import java.util.ArrayList;

/**
 * A builder of structures with a link to their page, and the registry of all builders.
 */
public class Creator {

    private static ArrayList<Creator> sCreators = new ArrayList<>();

    private String mName;
    private String mLink;
    private int mStrCount;
    private int mPlacedQuan;

    public Creator(String pName, String pLink) {
        mName = pName;
        mLink = pLink;
    }

    public static ArrayList<Creator> getCreators() {
        return sCreators;
    }

    /**
     * Counts one more structure for the first registered creator of that name and returns it, or
     * returns null when no creator has that name.
     */
    public static Creator addCreator(String pName) {
        for (Creator creator : sCreators) {
            if (creator.mName.equals(pName)) {
                creator.mStrCount++;
                return creator;
            }
        }
        return null;
    }

    /**
     * Sums the placed counts of each creator's structures.
     */
    public static void initPlacedStr() {
        for (Creator creator : sCreators) {
            creator.mPlacedQuan = 0;
        }
        for (Structure str : StrAnimator.getStrs()) {
            if (str.getCreator() != null) {
                str.getCreator().mPlacedQuan += str.getPlacedQuan();
            }
        }
    }

    /**
     * Whether any of this creator's structures has been placed, as summed by initPlacedStr.
     */
    public boolean isIsmUser() {
        return mPlacedQuan > 0;
    }

    public String getName() {
        return mName;
    }

    public String getLink() {
        return mLink;
    }

    public int getStrCount() {
        return mStrCount;
    }

    public int getPlacedQuan() {
        return mPlacedQuan;
    }
}
