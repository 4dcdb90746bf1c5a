/*
 * Drives the Settings page of the running app through its real buttons and checks what lands in
 * settings.properties under MCon.getPath(). It then mimics a fresh start and a repeated start by
 * calling createPath, initProp and reloadLang directly. The app is started and the settings page
 * opened once for the class. The first test expects the file to still hold English and true when
 * it begins. It leaves German and show-welcome off behind so that the restart has non-default
 * choices to read back.
 */
package de.dravonor.animator.mgui.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dravonor.animator.StrAnimator;
import de.dravonor.animator.TestApp;
import de.dravonor.animator.mgui.comp.MButton;
import de.dravonor.animator.mgui.comp.MRadioButton;
import de.dravonor.animator.mgui.comp.MSwitcher;

import java.awt.Component;
import java.io.FileReader;
import java.util.Comparator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Settings page: language, show-welcome and Restore, stored in settings.properties and read
 * at the next start; and the rules of MCon.getText.
 */
class SettingsTest {

    /**
     * Expected German texts come from the bundle itself, so the checks follow its wording rather
     * than a copy of it.
     */
    private static final ResourceBundle GERMAN = ResourceBundle.getBundle("resource/lang/lang_German");

    @BeforeAll
    static void start() throws Exception {
        TestApp.start();
        // Opening the page here makes its radio buttons, switches and Restore findable in the main
        // frame for every test below.
        TestApp.onEdt(() -> TestApp.find(MCon.sFrameMain, MButton.class, "settings.png").doClick());
    }

    /**
     * Looks the button up by the end of its component name, clicks it on the event thread and
     * returns it, so a caller can check its selection later.
     */
    private static <T extends AbstractButton> T click(Class<T> pType, String pNameEnd) throws Exception {
        T button = TestApp.find(MCon.sFrameMain, pType, pNameEnd);
        TestApp.onEdt(button::doClick);
        return button;
    }

    /**
     * Reads the file fresh on every call, so each assertion sees what the last click wrote; a key
     * not in the file gives null.
     */
    private static String stored(String pKey) throws Exception {
        Properties props = new Properties();
        try (FileReader fr = new FileReader(MCon.getPath() + "settings.properties")) {
            props.load(fr);
        }
        return props.getProperty(pKey);
    }

    /**
     * The name shown on the structure's card.
     */
    private static String cardName(String pFile) {
        // Takes the first structure button whose file name matches, and get() throws if there is
        // none; of its text areas, the one with the smallest y, the top-most, holds the name.
        StrButton card = Stream.of(StrAnimator.getAllStr()).filter(b -> b.getStr().getFileName().equals(pFile)).findFirst().get();
        return Stream.of(card.getComponents()).filter(c -> c instanceof JTextArea).min(Comparator.comparingInt(Component::getY))
            .map(c -> ((JTextArea) c).getText()).get();
    }

    @Test
    void choicesAreStoredAndReadAtTheNextStart() throws Exception {
        // The first home is kept so that it can be put back after the fresh start below.
        String home = System.getProperty("user.home");
        assertEquals("English", stored("Lang"));
        assertEquals("true", stored("ShowWelcome"));

        click(MRadioButton.class, ".mrb.German");
        assertEquals("German", stored("Lang"));
        assertEquals(GERMAN.getString("str.65"), cardName("modern_house"));
        assertEquals(GERMAN.getString("mbu.Restore"), MCon.getText("mbu.Restore"));
        // The switch is kept so that, after Restore, it can be checked to be selected again.
        MSwitcher welcome = click(MSwitcher.class, ".mcb.ShowWelcome");
        assertEquals("false", stored("ShowWelcome"));

        // Looked up before Restore so its selection can be checked after it.
        MRadioButton english = TestApp.find(MCon.sFrameMain, MRadioButton.class, ".mrb.English");
        click(MButton.class, ".mbu.Restore");
        assertEquals("English", stored("Lang"));
        assertEquals("true", stored("ShowWelcome"));
        assertEquals("Modern House", cardName("modern_house"));
        assertTrue(english.isSelected());
        assertTrue(welcome.isSelected());

        // German and show-welcome off are set again, giving the restart in the first home
        // non-default values to find.
        click(MRadioButton.class, ".mrb.German");
        click(MSwitcher.class, ".mcb.ShowWelcome");

        // a start with no settings file writes the defaults
        TestApp.newHome();
        // The path comes first, since both the properties and stored() read the file under
        // MCon.getPath().
        MCon.createPath();
        MProperty.initProp();
        MCon.reloadLang(false);
        assertEquals("English", stored("Lang"));
        assertEquals("true", stored("ShowWelcome"));
        assertEquals("Modern House", MCon.getText("str.65"));

        // the next start in the first home reads the choices back, as initBasics does
        System.setProperty("user.home", home);
        MCon.createPath();
        MProperty.initProp();
        MCon.reloadLang(false);
        // ShowWelcome comes back as a boolean, Lang as a string.
        assertEquals("German", MProperty.getPropertyString("Lang"));
        assertFalse(MProperty.getProperty("ShowWelcome"));
        assertEquals(GERMAN.getString("str.65"), MCon.getText("str.65"));
    }

    @Test
    void getTextTakesLiteralsAsTheyAreAndUnknownKeysAsKeys() {
        // A key with no entry is returned unchanged.
        assertEquals("no.such.key", MCon.getText("no.such.key"));
        // the prefix up to the first '.' and the marker go, no lookup even where a key exists
        assertEquals("12 x.png", MCon.getText("mta.12 x.png-1-"));
        assertEquals("SearchBar", MCon.getText("mtf.SearchBar-1-"));
    }
}
