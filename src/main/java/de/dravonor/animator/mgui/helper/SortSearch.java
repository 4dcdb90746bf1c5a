/*
 * Keeps a static, shared view of structure buttons. setAllButtons supplies the array. sort
 * reorders it in place by date, name, block count or placed count, and arrange then reverses it to
 * the requested direction and copies it into the ordered list. search filters that list into the
 * result list that getListSearch returns. Because all state is static, setAllButtons must run
 * before sort, and sort or arrange must run before search, countGenre or getListSearch.
 * sortCreators works on its own and ranks creators by structure count.
 */
package de.dravonor.animator.mgui.helper;

import de.dravonor.animator.StrAnimator;
import de.dravonor.animator.Structure;
import de.dravonor.animator.manager.ISMError;

import java.util.ArrayList;

public class SortSearch {

	public static final int MODE_ALL = 0;
	public static final int MODE_GENRE = 1;
	static final int MODE_CREATOR = 2;
	public static final int MODE_FAV = 3;

	/**
	 * Holds the full ordered copy of the buttons, which every search and countGenre reads from.
	 */
	private static ArrayList<StrButton> sListOrder;
	/**
	 * Holds the current filtered result. arrange sets it to null until search fills it.
	 */
	private static ArrayList<StrButton> sListSearch;

	private static StrButton[] sAllButtons;

	private static String sOldSearch;
	private static int sOldMode;
	/**
	 * Holds the combo order that the array currently represents, so arrange knows whether a
	 * reversal is needed.
	 */
	private static int sActOrder;

	public static void sort(int pComboSort, int pComboOrder, int pMode, String pSearch) {
		// Each branch sorts ascending and records in sActOrder which combo order that ascending
		// result counts as: 1 for date, block count and placed count, 0 for name. arrange then
		// reverses when the requested order differs.
		if (pComboSort == StrButton.ID_DATE) {
			sActOrder = StrButton.STATE_ASCENDING;
			for (int n = 0; n < sAllButtons.length; n++) {
				// Bubble sort that swaps only on a strictly greater key, so equal keys keep their
				// relative order. Each pass n pushes the largest remaining key to the end, which
				// is why the inner bound shrinks by n.
				for (int m = 0; m < sAllButtons.length - 1 - n; m++) {
					if (sAllButtons[m].getStr().getDate().compareTo(sAllButtons[m + 1].getStr().getDate()) > 0) {
						StrButton swap = sAllButtons[m];
						sAllButtons[m] = sAllButtons[m + 1];
						sAllButtons[m + 1] = swap;
					}
				}
			}
		} else if (pComboSort == StrButton.ID_NAME) {
			sActOrder = StrButton.STATE_DOWNWARD;
			for (int n = 0; n < sAllButtons.length; n++) {
				for (int m = 0; m < sAllButtons.length - 1 - n; m++) {
					if (sAllButtons[m].getStr().getStrName().compareTo(sAllButtons[m + 1].getStr().getStrName()) > 0) {
						StrButton swap = sAllButtons[m];
						sAllButtons[m] = sAllButtons[m + 1];
						sAllButtons[m + 1] = swap;
					}
				}
			}
		} else if (pComboSort == StrButton.ID_SIZE) {
			sActOrder = StrButton.STATE_ASCENDING;
			for (int n = 0; n < sAllButtons.length; n++) {
				for (int m = 0; m < sAllButtons.length - 1 - n; m++) {
					if (sAllButtons[m].getStr().getBlocksQuan() > sAllButtons[m + 1].getStr().getBlocksQuan()) {
						StrButton swap = sAllButtons[m];
						sAllButtons[m] = sAllButtons[m + 1];
						sAllButtons[m + 1] = swap;
					}
				}
			}
		} else if (pComboSort == StrButton.ID_MOST) {
			sActOrder = StrButton.STATE_ASCENDING;
			for (int n = 0; n < sAllButtons.length; n++) {
				for (int m = 0; m < sAllButtons.length - 1 - n; m++) {
					if (sAllButtons[m].getStr().getPlacedQuan() > sAllButtons[m + 1].getStr().getPlacedQuan()) {
						StrButton swap = sAllButtons[m];
						sAllButtons[m] = sAllButtons[m + 1];
						sAllButtons[m + 1] = swap;
					}
				}
			}
		} else {
			System.err.println("der Sortierungs-Algorithmus " + pComboSort + " ist nicht enthalten");
		}

		arrange(pComboOrder, pMode, pSearch);
	}

	static void arrange(int pComboOrder, int pMode, String pSearch) {
		if (pComboOrder != sActOrder) {
			sActOrder = pComboOrder;
			// Reverses the array in place by swapping mirrored pairs. For length 5 it swaps 0 with
			// 4 and 1 with 3, and the middle stays put.
			for (int i = 0; i < sAllButtons.length / 2; i++) {
				StrButton save = sAllButtons[i];
				sAllButtons[i] = sAllButtons[sAllButtons.length - i - 1];
				sAllButtons[sAllButtons.length - i - 1] = save;
			}
		}
		sListOrder = new ArrayList<>();
		for (StrButton button : sAllButtons) {
			sListOrder.add(button);
		}
		// Clearing the result makes an empty MODE_ALL search rebuild it from the new order instead
		// of returning false on a stale list.
		sListSearch = null;
		search(pMode, false, pSearch);
	}

	/**
	 * Filters the ordered buttons depending on the mode (MODE_ALL, MODE_GENRE, MODE_CREATOR or MODE_FAV).
	 *
	 * @return false if an empty search in MODE_ALL left the result unchanged
	 */
	static boolean search(int pMode, boolean pInsert, String pSearch) {
		// Mode and text are recorded before filtering, even when the mode is unknown.
		sOldMode = pMode;
		sOldSearch = pSearch;
		if (pMode == MODE_ALL) {
			ArrayList<StrButton> toFilter;
			// With pInsert, the previous result is narrowed instead of the whole ordered list, so
			// sListSearch must not be null here. For example, typing "ab" after "a" filters only
			// the earlier "a" matches.
			if (pInsert) {
				toFilter = sListSearch;
			} else {
				if (pSearch.isEmpty()) {
					// Equal sizes mean the previous result already held every button, so nothing
					// changes.
					if (sListSearch != null && sListOrder.size() == sListSearch.size()) {
						return false;
					}
					// The result shares the ordered list object rather than holding a copy.
					sListSearch = sListOrder;
					return true;
				}
				toFilter = sListOrder;
			}
			pSearch = pSearch.toLowerCase();
			sListSearch = new ArrayList<>();
			for (StrButton button : toFilter) {
				if (searchAll(button.getStr(), pSearch)) {
					sListSearch.add(button);
				}
			}
		} else if (pMode == MODE_GENRE) {
			// Genre mode expects numeric text, and parseInt throws NumberFormatException
			// otherwise.
			searchGenre(Integer.parseInt(pSearch));
		} else if (pMode == MODE_CREATOR) {
			searchCreator(pSearch);
		} else if (pMode == MODE_FAV) {
			searchFav();
		} else {
			System.err.println("Der Modus: " + pMode + " ist nicht enthalten");
		}
		return true;
	}

	private static boolean searchAll(Structure pStr, String pSearchStr) {

		// The file name and genre are matched as one string, so a hit may span both. File "ab"
		// with genre "cd" matches "bc".
		return pStr.getFileName().concat(pStr.getGenre()).toLowerCase().contains(pSearchStr);

	}

	private static void searchGenre(int pSearch) {
		sListSearch = new ArrayList<>();
		// These three ids are compared against the alternative genre id and all others against the
		// main one. countGenre mirrors this rule.
		if (pSearch == StrAnimator.STR_INSANE || pSearch == StrAnimator.STR_GIANT || pSearch == StrAnimator.STR_HUGE) {
			for (StrButton strButton : sListOrder) {
				if (strButton.getStr().getGenreAltId() == pSearch) {
					sListSearch.add(strButton);
				}
			}
		} else {
			for (StrButton strButton : sListOrder) {
				if (strButton.getStr().getGenreId() == pSearch) {
					sListSearch.add(strButton);
				}
			}
		}
	}

	/**
	 * Counts over the ordered list, so the result does not depend on the current filter.
	 */
	public static int countGenre(int pGenre) {
		int count = 0;
		if (pGenre == StrAnimator.STR_INSANE || pGenre == StrAnimator.STR_GIANT || pGenre == StrAnimator.STR_HUGE) {
			for (StrButton strButton : sListOrder) {
				if (strButton.getStr().getGenreAltId() == pGenre) {
					count++;
				}
			}
		} else {
			for (StrButton strButton : sListOrder) {
				if (strButton.getStr().getGenreId() == pGenre) {
					count++;
				}
			}
		}
		return count;
	}

	private static void searchCreator(String pSearch) {
		sListSearch = new ArrayList<>();
		for (StrButton strButton : sListOrder) {
			// Exact, case-sensitive match.
			if (strButton.getStr().getCreatorStr().equals(pSearch)) {
				sListSearch.add(strButton);
			}
		}
	}

	private static void searchFav() {
		sListSearch = new ArrayList<>();
		for (StrButton strButton : sListOrder) {
			if (strButton.getStr().isFavorite()) {
				sListSearch.add(strButton);
			}
		}
	}

	/**
	 * Copies the list into an array, then bubble-sorts it by descending getStrCount. Because the
	 * comparison is strict, ties keep their input order.
	 */
	public static Creator[] sortCreators(ArrayList<Creator> pCreators) {
		Creator[] cres = new Creator[pCreators.size()];
		for (int i = 0; i < cres.length; i++) {
			cres[i] = pCreators.get(i);
		}
		for (int n = 0; n < cres.length; n++) {
			for (int m = 0; m < cres.length - 1 - n; m++) {
				try {
					if (cres[m].getStrCount() < cres[m + 1].getStrCount()) {
						Creator swap = cres[m];
						cres[m] = cres[m + 1];
						cres[m + 1] = swap;
					}
				}catch (NullPointerException exception){
					ISMError.write(cres.length + ", " + (m+1) + ", " + pCreators.size());
				}
			}
		}
		return cres;
	}

	static void setAllButtons(StrButton[] pAllButtons) {
		// Stores the reference, so sort reorders the caller's array itself.
		sAllButtons = pAllButtons;
	}

	static ArrayList<StrButton> getListSearch() {
		return sListSearch;
	}

	public static int getOldMode() {
		return sOldMode;
	}

	static String getOldSearch() {
		return sOldSearch;
	}
}
