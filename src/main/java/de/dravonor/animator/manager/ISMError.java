package de.dravonor.animator.manager;

import de.dravonor.animator.mgui.helper.MCon;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The program's error log. Each entry is appended, with its time, to error.log in MCon.getPath()
 * and printed to stderr. No method throws; a failure while writing is dropped.
 */
public class ISMError {

    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static void write(Exception pEx) {
        write(pEx, null);
    }

    /**
     * Either argument may be null: pMsg is written before the stack trace of pEx.
     */
    public static synchronized void write(Throwable pEx, String pMsg) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append('[').append(SDF.format(new Date())).append("] ");
            if (pMsg != null) {
                sb.append(pMsg).append(MCon.LINE_SEP);
            }
            if (pEx != null) {
                StringWriter sw = new StringWriter();
                pEx.printStackTrace(new PrintWriter(sw));
                sb.append(sw);
            }
            System.err.print(sb);

            FileWriter fw = new FileWriter(MCon.getPath() + "error.log", true);
            fw.write(sb.toString());
            fw.flush();
            fw.close();

        } catch (Exception ex) {
            // the log must never throw
        }
    }

    public static void write(String pMsg) {
        write(null, pMsg);
    }
}
