package de.dravonor.animator.mgui.helper;

import de.dravonor.animator.StrAnimator;
import de.dravonor.animator.manager.ISMError;
import de.dravonor.animator.mgui.comp.MRadioButton;
import de.dravonor.animator.mgui.comp.MSwitcher;

import java.awt.event.ItemEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import javax.swing.ButtonGroup;

/**
 * The settings file in the data folder: the language ("Lang") and whether the welcome is shown
 * ("ShowWelcome"). Widgets made here store and save their setting when they are changed.
 */
public class MProperty {

    private static final String FILE_NAME = "settings.properties";
    private static final MProperty sProp = new MProperty();
    private static Properties sProperties = new Properties();

    /**
     * Loads the settings file, or writes the defaults when there is none.
     */
    public static void initProp() {
        File file = new File(MCon.getPath() + FILE_NAME);
        if (file.exists()) {
            try (FileReader fr = new FileReader(file)) {
                sProperties.load(fr);
            } catch (IOException ex) {
                ISMError.write(ex);
            }
        } else {
            sProp.defaultStates();
        }
    }

    public static MProperty getProp() {
        return sProp;
    }

    /**
     * A radio button that is selected while the setting equals pValue, and stores pValue when it is
     * chosen. A language chosen this way renames the structures at once.
     */
    public MRadioButton getMRadioButton(String pKey, String pValue, MPos pPos, ButtonGroup pGroup, IParent pParent) {
        MRadioButton radio = new MRadioButton(pPos, pValue.equals(getPropertyString(pKey)), pValue, pValue, pGroup, pParent);
        radio.addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED && !pValue.equals(getPropertyString(pKey))) {
                set(pKey, pValue);
                if (pKey.equals("Lang")) {
                    applyLang();
                }
            }
        });
        return radio;
    }

    /**
     * A switcher bound to the boolean setting pKey.
     */
    public MSwitcher getMCheckBox(String pKey, MPos pPos, IParent pParent) {
        MSwitcher switcher = new MSwitcher(pPos, getProperty(pKey), pKey, pKey + "Ac", pKey + "De", pParent);
        switcher.addItemListener(e -> set(pKey, Boolean.toString(switcher.isSelected())));
        return switcher;
    }

    /**
     * Restores and saves the defaults: English, welcome shown.
     */
    public void defaultStates() {
        boolean langChanged = !"English".equals(getPropertyString("Lang"));
        sProperties.setProperty("ShowWelcome", "true");
        set("Lang", "English");
        if (langChanged && StrAnimator.getAllStr() != null) {
            applyLang();
        }
    }

    private static void applyLang() {
        MCon.reloadLang(true);
        for (StrButton button : StrAnimator.getAllStr()) {
            button.getStr().strName();
            button.actName();
        }
    }

    private static void set(String pKey, String pValue) {
        sProperties.setProperty(pKey, pValue);
        try (FileWriter fw = new FileWriter(MCon.getPath() + FILE_NAME)) {
            sProperties.store(fw, null);
        } catch (IOException ex) {
            ISMError.write(ex);
        }
    }

    public static String getPropertyString(String pKey) {
        return sProperties.getProperty(pKey);
    }

    public static boolean getProperty(String pKey) {
        return Boolean.parseBoolean(sProperties.getProperty(pKey));
    }
}
