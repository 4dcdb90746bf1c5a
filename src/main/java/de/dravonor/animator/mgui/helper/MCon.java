package de.dravonor.animator.mgui.helper;

import de.dravonor.animator.mgui.MFMainFrame;
import de.dravonor.animator.mgui.MFOriginal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.font.TextAttribute;
import java.io.File;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * Constants of the look (colours, fonts, icons), the texts of the chosen language and the
 * program's data folder. Everything is static.
 */
public class MCon {

    public static final Color COLOR_TEXT = new Color(220, 220, 220);
    public static final Color COLOR_TEXT_ROLLOVER = new Color(255, 255, 255);
    public static final Color COLOR_TEXT_DARK = new Color(150, 150, 150);
    public static final Color COLOR_BACKGROUND = new Color(43, 43, 43);
    public static final Color COLOR_BACKGROUND_DARK = new Color(30, 30, 30);
    public static final Color COLOR_ACCENT = new Color(240, 160, 48);
    public static final Color COLOR_LINE = new Color(90, 90, 90);
    public static final Color COLOR_BUTTON = new Color(60, 63, 65);
    public static final Color COLOR_BUTTON_ROLLOVER = new Color(75, 78, 80);
    public static final Color COLOR_BUTTON_PRESSED = new Color(95, 98, 100);
    public static final Color COLOR_BUTTON_DISABLED = new Color(50, 50, 50);
    public static final Color COLOR_COMBOBOX = new Color(60, 63, 65);
    public static final Color COLOR_SCROLL_THUMB = new Color(90, 90, 90);
    public static final Color COLOR_SCROLL_TRACK = new Color(43, 43, 43);

    public static final Font FONT_TEXTAREA = getFont(15);
    public static final Font FONT_BUTTON = getFont(16);
    public static final Font FONT_CHECKBOX = getFont(15);
    public static final Font FONT_COMBOBOX = getFont(15);

    public static final ImageIcon ICON_FAV = icon("fav.png");
    public static final ImageIcon ICON_FAV_ROLLOVER = icon("fav_rollover.png");
    public static final ImageIcon ICON_FAV_PRESSED = icon("fav_pressed.png");
    public static final ImageIcon ICON_FAV_BROKE = icon("fav_broke.png");
    public static final ImageIcon ICON_LINK = icon("link.png");
    public static final ImageIcon ICON_LINK_ROLLOVER = icon("link_rollover.png");
    public static final ImageIcon ICON_LINK_PRESSED = icon("link_pressed.png");

    public static final Dimension DIM_LARGE = new Dimension(1280, 800);
    public static final String LINE_SEP = System.lineSeparator();

    public static MFMainFrame sFrameMain;
    public static MFOriginal sFrameOriginal;

    private static String sOs;
    private static String sPath;
    private static ResourceBundle sMessages;
    private static ResourceBundle sMessagesDefault;
    private static int sBorderSize = 1;

    private static ImageIcon icon(String pName) {
        return new ImageIcon(MCon.class.getResource("/resource/textures/gui/" + pName));
    }

    public static void setOs(String pOs) {
        sOs = pOs;
    }

    /**
     * Sets the data folder for the OS (under APPDATA on Windows, else under the user's home) and
     * creates it if missing. The path ends with a separator.
     */
    public static void createPath() {
        if ("windows".equals(sOs)) {
            sPath = System.getenv("APPDATA") + File.separator + "StrAnimator" + File.separator;
        } else if ("mac".equals(sOs)) {
            sPath = System.getProperty("user.home") + "/Library/Application Support/StrAnimator/";
        } else {
            sPath = System.getProperty("user.home") + "/.stranimator/";
        }
        new File(sPath).mkdirs();
    }

    public static String getPath() {
        return sPath;
    }

    /**
     * Loads the texts of the language in the "Lang" setting; with pApply the language's locale
     * takes effect at once as well.
     */
    public static void reloadLang(boolean pApply) {
        sMessages = ResourceBundle.getBundle("resource/lang/lang_" + MProperty.getPropertyString("Lang"));
        if (pApply) {
            initLang();
        }
    }

    public static void setMessagesDefault(ResourceBundle pMessages) {
        sMessagesDefault = pMessages;
    }

    /**
     * Makes the language's locale the default, so dates and numbers follow it.
     */
    public static void initLang() {
        String lang = MProperty.getPropertyString("Lang");
        if (lang.equals("German")) {
            Locale.setDefault(Locale.GERMAN);
        } else if (lang.equals("Portuguese")) {
            Locale.setDefault(new Locale("pt"));
        } else {
            Locale.setDefault(Locale.ENGLISH);
        }
    }

    /**
     * The text of the key in the current language, else in English, else the key. A text ending
     * in "-1-" is a literal: its prefix up to the first '.' and the marker are removed.
     */
    public static String getText(String pKey) {
        if (pKey.endsWith("-1-")) {
            return pKey.substring(pKey.indexOf('.') + 1, pKey.length() - 3);
        }
        for (ResourceBundle bundle : new ResourceBundle[] { sMessages, sMessagesDefault }) {
            if (bundle != null) {
                try {
                    return bundle.getString(pKey);
                } catch (MissingResourceException ex) {
                    // falls through to the next bundle
                }
            }
        }
        return pKey;
    }

    /**
     * The border width follows the screen resolution, one pixel per 96 dpi.
     */
    public static void setBorderSize() {
        sBorderSize = Math.max(1, Toolkit.getDefaultToolkit().getScreenResolution() / 96);
    }

    public static Border getFocusBorder() {
        return BorderFactory.createLineBorder(COLOR_ACCENT, sBorderSize);
    }

    public static Font getFont(int pSize) {
        return new Font(Font.SANS_SERIF, Font.PLAIN, pSize);
    }

    public static Font getFontBold(int pSize) {
        return new Font(Font.SANS_SERIF, Font.BOLD, pSize);
    }

    public static Font getFontUnderline(Font pFont) {
        return pFont.deriveFont(Map.of(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON));
    }

    /**
     * The widest of the texts in the given font.
     */
    public static int getWidth(Font pFont, String... pTexts) {
        FontMetrics fm = new JLabel().getFontMetrics(pFont);
        int width = 0;
        for (String text : pTexts) {
            width = Math.max(width, fm.stringWidth(text));
        }
        return width;
    }

    public static int getWidth(String... pTexts) {
        return getWidth(FONT_TEXTAREA, pTexts);
    }

    /**
     * The widest of the keys' texts.
     */
    public static int getWidthM(String... pKeys) {
        String[] texts = new String[pKeys.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = getText(pKeys[i]);
        }
        return getWidth(texts);
    }

    /**
     * The number with the locale's thousands separators, e.g. 64000 gives "64,000".
     */
    public static String decimalMark(int pNumber) {
        return NumberFormat.getIntegerInstance().format(pNumber);
    }
}
