/*
 * Starts the application and prepares the shared structure lists. initBasics detects the OS, sets
 * up the data folder, properties and language, and starts a background update check. When strs.txt
 * exists, it also reads the file's version line and hands the open reader to Structure. init then
 * registers creators, runs StrInit and closes that reader. It next lets every loaded structure add
 * size-class copies to sStrsAlt, has Structure.afterInit rewrite strs.txt, and wraps each
 * structure in a StrButton before Animator.create. main runs init fully before building the main
 * frame.
 */
package de.dravonor.animator;

import de.dravonor.animator.manager.ISMError;
import de.dravonor.animator.manager.StrInit;
import de.dravonor.animator.mgui.MFMainFrame;
import de.dravonor.animator.mgui.MFOriginal;
import de.dravonor.animator.mgui.MFUpdate;
import de.dravonor.animator.mgui.helper.Creator;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MProperty;
import de.dravonor.animator.mgui.helper.StrButton;
import de.dravonor.animator.render.Animator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;

public class StrAnimator {
	
	public static final String VERSION = "1.0.0";
	/**
	 * Size-class ids that Structure.altStr stores as mGenreAltId; the copy constructor uses them
	 * as indexes into Structure's genre array, so that array must have at least four entries.
	 */
	public static final int STR_INSANE = 1;
	public static final int STR_GIANT = 2;
	public static final int STR_HUGE = 3;
	/**
	 * Used both as the initial capacity of sStrs and as the limit passed to StrInit.init.
	 */
	public static final int MAX_STRUCTURES = 1_000;
	
	private static ArrayList<Structure> sStrs = new ArrayList<>(MAX_STRUCTURES);
	/**
	 * Filled only through Structure.altStr during init, with one copy per structure above 50,000
	 * blocks.
	 */
	private static ArrayList<Structure> sStrsAlt = new ArrayList<>();
	private static StrButton[] sAllStr;
	/**
	 * Stays true unless the update thread computes otherwise; if that thread fails with an
	 * IOException, the default is kept.
	 */
	private static boolean sOriginal = true;
	
	public static void main(String[] pArgs) {
		init();
		// The update thread may already be running, which is why update null-checks this frame
		// before disposing it.
		MCon.sFrameMain = new MFMainFrame();
	}
	
	public static void init() {
		initBasics();
		
		final ArrayList<Creator> creators = Creator.getCreators();
		creators.add(new Creator("builder01", "builder01"));
		creators.add(new Creator("builder02", "builder02"));
		creators.add(new Creator("builder03", "builder03"));
		creators.add(new Creator("Builder04", "builder04"));
		creators.add(new Creator("builder05", "builder05"));
		creators.add(new Creator("builder06", "builder06"));
		creators.add(new Creator("Builder07", "builder07"));
		creators.add(new Creator("builder08", "builder08"));
		creators.add(new Creator("Builder09", "builder09"));
		creators.add(new Creator("Builder10", "builder10"));
		creators.add(new Creator("Builder11", "builder11"));
		creators.add(new Creator("Builder12", "builder12"));
		creators.add(new Creator("Builder13", "builder13"));
		creators.add(new Creator("Builder14", "builder14"));
		creators.add(new Creator("Builder15", "builder15"));
		creators.add(new Creator("Builder16", "builder16"));
		creators.add(new Creator("builder17", "builder17"));
		creators.add(new Creator("Builder18", "builder18"));
		creators.add(new Creator("Builder19", "builder19"));
		creators.add(new Creator("Builder+20", "builder20"));
		creators.add(new Creator("Builder21", "builder21"));
		creators.add(new Creator("builder22", "builder22"));
		creators.add(new Creator("builder17", "builder17"));
		creators.add(new Creator("builder23", "builder23"));
		creators.add(new Creator("builder24", "builder24"));
		creators.add(new Creator("builder12", "builder12"));
		creators.add(new Creator("builder 25", "builder_25"));
		creators.add(new Creator("builder26", "builder26"));
		creators.add(new Creator("builder27", "builder27"));
		try {
			// A load failure is logged and startup goes on with whatever structures were loaded.
			StrInit.init(MAX_STRUCTURES);
			
		} catch (IOException ex) {
			ISMError.write(ex);
		}
		
		try {
			// Closing here and again in Structure.afterInit does no harm, because closing an
			// already closed reader has no effect.
			if (Structure.getBr() != null) {
				Structure.getBr().close();
			}
		} catch (IOException ex) {
			ISMError.write(ex);
		}
		// Must run after loading, since each altStr call appends a copy to sStrsAlt for large
		// structures.
		for (Structure str : sStrs) {
			str.altStr();
		}
		
		try {
			Structure.afterInit();
		} catch (IOException ex) {
			ISMError.write(ex);
		}
		
		// Buttons keep the order of sStrs, so index i in both refers to the same structure.
		sAllStr = new StrButton[sStrs.size()];
		for (int i = 0; i < sAllStr.length; i++) {
			sAllStr[i] = new StrButton(sStrs.get(i));
		}
		
		Animator.create();
	}
	
	public static void initBasics() {
		// Matching is by substring: for example, "Windows 10" gives windows and "Mac OS X" gives
		// mac, and any name containing neither falls back to linux.
		final String osName = System.getProperty("os.name").toLowerCase();
		if (osName.contains("win")) {
			MCon.setOs("windows");
			
		} else if (osName.contains("mac")) {
			MCon.setOs("mac");
			
		} else {
			MCon.setOs("linux");
		}		
		
		MCon.createPath();
		// mkdirs returns false when the folder already exists; the result is ignored.
		new File(MCon.getPath() + "str/").mkdirs();
		MProperty.initProp();
		MCon.reloadLang(false);
		MCon.setMessagesDefault(ResourceBundle.getBundle("resource/lang/lang_English"));
		MCon.setBorderSize();
		MCon.initLang();
		
		// Runs on its own thread so the network lookup does not hold up startup or frame creation.
		new Thread(StrAnimator::update).start();
		
		try {
			if (new File(MCon.getPath() + "strs.txt").exists()) {
				BufferedReader br = new BufferedReader(new FileReader(MCon.getPath() + "strs.txt"));
				// If the first line equals VERSION, each Structure constructor later reads one
				// following line from this reader instead of opening the file again.
				Structure.setCurrentVers(br.readLine().equals(VERSION));
				// The reader is left open on purpose; init closes it once all structures are
				// built.
				Structure.setBr(br);
			}
		} catch (IOException ex) {
			ISMError.write(ex);
		}
	}
	
	private static void update() {
		try {
			boolean outdated = isOutdated();
			sOriginal = isOriginal(outdated);
			
			// An outdated version only opens the update frame; the original check branch runs only
			// when the version is current.
			if (outdated)
				new MFUpdate();
						
			else if (!sOriginal) {
				MCon.sFrameOriginal = new MFOriginal();
				
				if (MCon.sFrameMain != null)
					MCon.sFrameMain.dispose();
				
				if (Animator.getControl() != null)
					Animator.getControl().dispose();
			}
			
		} catch (IOException ex) {
			ISMError.write(ex);
		}
	}
	
	/**
	 * Reads the update list line by line and reports outdated as soon as a line begins with
	 * VERSION and ends with "t". If no line matches, or the list is empty, it returns false.
	 */
	private static boolean isOutdated() throws IOException {
		URL url = new URL("http://updates.example/updateStrAnimator.txt");
		BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
		
		String line;
		while ((line = in.readLine()) != null) {
			if (line.startsWith(VERSION) && line.endsWith("t")) {
				in.close();
				return true;
			}
		}
		in.close();
		return false;
	}
	
	private static boolean isOriginal(boolean outdated) {
		if (MCon.getText("mta.skip").equals("skip"))
			return true;
		
		String path = StrAnimator.class.getProtectionDomain().getCodeSource().getLocation().getPath();
		if (path.contains("/C:/Users/Dev%20User/Documents/Project%20Code/"))
			return true;
		
		// The marker file is named by the output of versionStr, is placed in the data folder, and
		// is written at most once, when it is missing and the version is current.
		File file = new File(MCon.getPath() + versionStr() + ".txt");
		
		if (!outdated && !file.exists()) {
			new File(MCon.getPath()).mkdirs();
			try {
				FileWriter fw = new FileWriter(file);
				// nextInt(255) yields a value from 0 to 254, which is written as a single char.
				fw.write((char) (new Random()).nextInt(255));
				fw.flush();
				fw.close();
			} catch (IOException ex) {
				ISMError.write(ex);
			}
		}
		
		return true;
	}
	
	/**
	 * Builds a file name from VERSION by mapping each char to its mirror in the allowed table
	 * (entry i pairs with entry length-1-i); chars not in the table pass through unchanged. When
	 * the mapped char has an even code, its own mirror is also appended in front of it, falling
	 * back to the input char if it has none.
	 */
	private static String versionStr() {
		final char[] allowed = {'1', ' ', '.', 'e', 'i', '0', 'r', 's', 'a', 't', 'o', '2', 'n', '3',
		                        'm', 'c', '8', 'l', 'd', '5', 'u', 'p', '7', '4', 'v', '6', 'S', '9',
		                        'g', 'y', 'h', 'T', 'M', 'H', 'f', ',', 'F', 'A', 'w', 'C', 'b', 'B',
		                        'k', 'W', 'D', 'P', 'L', 'j', 'V', 'G', 'J', 'R', 'z', 'E', 'O', 'I',
		                        'x', 'Q', 'N', 'q', 'U', 'Z', 'K', 'X', 'Y', '_'};
		Map<Character, Character> map = new HashMap<>();
		for (int i = 0; i < allowed.length; i++)
			map.put(allowed[i], allowed[allowed.length - 1 - i]);
		
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < VERSION.length(); i++) {
			Character ch = map.get(VERSION.charAt(i));
			if (ch == null)
				ch = VERSION.charAt(i);
			
			if (ch % 2 == 0) {
				Character ch1 = map.get(ch);
				if (ch1 == null)
					ch1 = VERSION.charAt(i);
				
				sb.append(ch1);
			}
			sb.append(ch);
		}
		
		return sb.toString();
	}
	
	public static boolean isOriginal() {
		return sOriginal;
	}
	
	public static void setStrs(ArrayList<Structure> pStrs) {
		// Replaces the list reference itself rather than copying into it, so any earlier getStrs
		// result becomes stale.
		sStrs = pStrs;
	}
	
	public static ArrayList<Structure> getStrs() {
		return sStrs;
	}
	
	public static ArrayList<Structure> getStrsAlt() {
		return sStrsAlt;
	}
	
	public static StrButton[] getAllStr() {
		return sAllStr;
	}
}
