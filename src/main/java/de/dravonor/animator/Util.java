package de.dravonor.animator;

import de.dravonor.animator.manager.ISMError;
import de.dravonor.animator.manager.IStrHeader;
import de.dravonor.animator.mgui.helper.MCon;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Static helpers for the folder-path file and for unique file-name timestamps.
 */
public class Util implements IStrHeader {
    /**
     * Only used inside the synchronized getTimeStamp, since SimpleDateFormat is not thread-safe.
     * The pattern has no colons, so its output can go into file names; "HH" is the 0-23 hour
     * field.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss");

    /**
     * Each line in path.txt starts with one of these prefixes, and the rest of the line is the
     * folder.
     */
    private static final String PATH_INPUT = "IN;";
    private static final String PATH_SHOTS = "SHOTS;";
    private static final String PATH_VIDEO = "VIDEO;";
    private static final String PATH_GIF = "GIF;";
    /**
     * Default folders, relative to MCon.getPath() and ending in a separator so file names can be
     * appended directly.
     */
    private static final String P_INPUT = "structures" + File.separator;
    private static final String P_SHOTS = "screenshots" + File.separator;
    private static final String P_VIDEO = "video" + File.separator;
    private static final String P_GIF = "gif" + File.separator;

    private static long sSecond;
    private static int sCount;


    /**
     * Method to read paths for folders (ret: String[] [in, shots, video, gif])
     *
     * @return String[] [in, shots, video, gif]
     */
    public static String[] readPath() {
        // Always returns four paths. Each one keeps its default unless path.txt has a line for it.
        File f = new File(MCon.getPath() + "path.txt");
        String in = MCon.getPath() + P_INPUT;
        String shots = MCon.getPath() + P_SHOTS;
        String video = MCon.getPath() + P_VIDEO;
        String gif = MCon.getPath() + P_GIF;

        if (f.exists()) {
            ArrayList<String> paths = readStrings(f);
            // readStrings returns null on a read error, in which case all defaults are kept.
            if (paths != null) {
                for (String s : paths) {
                    // Lines without a known prefix are ignored. If a prefix appears twice, the
                    // later line wins.
                    if (s.startsWith(PATH_INPUT)) in = s.substring(PATH_INPUT.length());
                    else if (s.startsWith(PATH_SHOTS)) shots = s.substring(PATH_SHOTS.length());
                    else if (s.startsWith(PATH_VIDEO)) video = s.substring(PATH_VIDEO.length());
                    else if (s.startsWith(PATH_GIF)) gif = s.substring(PATH_GIF.length());
                }
            }
        } else savePath(in, shots, video, gif);
        // The order is fixed: [in, shots, video, gif].
        return new String[]{in, shots, video, gif};
    }

    /**
     * Method to save (rewrite) the path for folders
     *
     * @param pInput  Input path
     * @param pShots  Screenshot path
     * @param pVideo  Video path
     * @param pGIF    Gif path
     */
    public static void savePath(String pInput, String pShots, String pVideo, String pGIF) {
        StringBuilder sb = new StringBuilder();
        sb.append(PATH_INPUT).append(pInput).append(MCon.LINE_SEP)
                .append(PATH_SHOTS).append(pShots).append(MCon.LINE_SEP)
                .append(PATH_VIDEO).append(pVideo).append(MCon.LINE_SEP)
                .append(PATH_GIF).append(pGIF).append(MCon.LINE_SEP);
        // Rewrites the whole file with all four entries.
        saveString(new File(MCon.getPath() + "path.txt"), sb.toString());
    }


    private static void saveString(File pFile, String pStr) {
        try (FileWriter fw = new FileWriter(pFile)) {
            fw.write(pStr);
        } catch (IOException pE) {
            // Write errors are logged and not rethrown, so callers cannot tell whether the save
            // succeeded.
            ISMError.write(pE);
        }
    }

    private static ArrayList<String> readStrings(File pFile) {
        if (pFile.exists()) {
            try (BufferedReader br = new BufferedReader(new FileReader(pFile))) {
                ArrayList<String> lines = new ArrayList<>();
                String line;
                while ((line = br.readLine()) != null) lines.add(removeUTF8BOM(line));
                return lines;
            } catch (IOException pE) {
                ISMError.write(pE);
                return null;
            }
        } else return null;
    }

    /**
     * Removes the UTF8BOM at the start of a String
     *
     * @param pS String to change
     * @return String without UTF8BOM at the beginning
     */
    private static String removeUTF8BOM(String pS) {
        if (pS.startsWith("\uFEFF")) pS = pS.substring(1);
        return pS;
    }

    /**
     * Gets the current date and time as a unique string
     *
     * @return formatted date, with a counter appended if called more than once in the same second
     */
    public static synchronized String getTimeStamp () {
        // Calls are compared at whole-second resolution.
        long now = System.currentTimeMillis();
        long current = now / 1000L;
        if (current == sSecond) {
            sCount++;
        } else {
            sCount = 0;
        }
        sSecond = current;

        // Within one second the first call gets no suffix and later calls get "_1", "_2", and so
        // on.
        return DATE_FORMAT.format(new Date(now)) + (sCount > 0 ? "_" + sCount : "");
    }
}
