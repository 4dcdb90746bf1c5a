/*
 * Builds buttons in three styles (text, single icon, and a round button with normal, rollover and
 * pressed icons). Each style writes its preferred size into the given MPos, registers a tool tip
 * through MToolTip and, when it has a position, adds itself to its IParent. Every constructor
 * assigns mParent before calling setName, because the overridden setName reads the parent's name.
 * The text and single-icon styles add focus and Enter-key listeners that show the border and call
 * doClick. paintComponent adds a state-coloured fill while mCustomBackground is set, and contains
 * limits hits to an ellipse once mShape exists.
 */
package de.dravonor.animator.mgui.comp;

import de.dravonor.animator.manager.ISMError;
import de.dravonor.animator.mgui.helper.IComponent;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MPos;

import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Shape;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.geom.Ellipse2D;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * Modified JButton
 */
public class MButton extends JButton implements IComponent {

    /**
     * Owner of the button: its name prefixes setName, and addComp and actComp are called on it.
     */
    private IParent mParent;

    /**
     * Layout record that receives the computed preferred width and height; null means the caller
     * places the button.
     */
    private MPos mPos;

    /**
     * Set only by the three-icon constructor; while non-null, contains tests against this ellipse
     * instead of the rectangle.
     */
    private Shape mShape;
    private String mToolTipText;
    /**
     * True by default, so the text and single-icon styles get the flat state fill; the three-icon
     * constructor clears it so its round icons are not covered by a rectangle.
     */
    private boolean mCustomBackground = true;
    /**
     * Only read through the package-private isCustomForeground; nothing in this class uses it for
     * painting.
     */
    private boolean mCustomForeground = false;

    /**
     * @param pPos          MPosition
     * @param pText         button text
     * @param pParent       parent - MFrame, MDialog
     * @param pAction       ActionListener
     */
    public MButton(MPos pPos, String pText, IParent pParent, ActionListener pAction) {
        // An empty tool tip still goes through setToolTipText and becomes "mbu.tt.".
        this(pPos, pText, "", MCon.FONT_BUTTON, pParent, pAction);
    }

    /**
     * @param pPos          MPosition
     * @param pText         button text
     * @param pToolTip      tool tip text
     * @param pParent       parent - MFrame, MDialog
     * @param pAction       ActionListener
     */
    public MButton(MPos pPos, String pText, String pToolTip, IParent pParent, ActionListener pAction) {
        this(pPos, pText, pToolTip, MCon.FONT_BUTTON, pParent, pAction);
    }

    /**
     * The lambda captures pUrl, so every click opens that address through openURL.
     */
    public MButton(MPos pPos, String pText, String pToolTip, IParent pParent, String pUrl) {
        this(pPos, pText, pToolTip, MCon.FONT_BUTTON, pParent, evt -> openURL(pUrl));
    }

    public static void openURL(String pUrl) {
        if (!pUrl.startsWith("http://") && !pUrl.startsWith("https://")) {
            pUrl = "http://" + pUrl;
        }

        try {
            if (Desktop.isDesktopSupported()) {
                Desktop.getDesktop().browse(new URI(pUrl));
            }
        } catch (IOException | URISyntaxException pE) {
            ISMError.write(pE);
        }
    }

    /**
     * @param pPos          MPosition
     * @param pText         button text
     * @param pToolTip      tool tip text
     * @param pFont         Font
     * @param pParent       parent - MFrame, MDialog
     * @param pAction       ActionListener
     */
    public MButton(MPos pPos, String pText, String pToolTip, Font pFont, IParent pParent, ActionListener pAction) {
        // Both fields are set first because the overridden setName and setFont below read them.
        mPos = pPos;
        mParent = pParent;

        setToolTipText(pToolTip);
        // The component name uses the raw pText, while the shown text is looked up by MCon.getText
        // under "mbu." plus the same key.
        setName(pText);
        setText(MCon.getText("mbu." + pText));
        // setText runs first so that the overridden setFont measures the shown text when it
        // updates the MPos sizes.
        setFont(pFont);
        if (pAction != null) {
            addActionListener(pAction);
        }
        setForeground(MCon.COLOR_TEXT);
        setOpaque(true);
        // No content-area fill, so only the colour drawn in paintComponent shows behind the text.
        setContentAreaFilled(false);
        setBorderPainted(false);

        // The focus border is installed here but stays hidden until focusGained turns border
        // painting on.
        setBorder(MCon.getFocusBorder());
        setFocusPainted(false);
        if (pPos != null) {
            if (pPos.isPrefX()) {
                // Width is the text width plus 40 pixels of padding: text 60 pixels wide gives
                // 100. Height is the font's line height.
                pPos.setPrefWidth(getFontMetrics(pFont).stringWidth(getText()) + 40);
            }
            if (pPos.isPrefY()) {
                pPos.setPrefHeight(getFontMetrics(pFont).getHeight());
            }
        }
        MToolTip.addMToolTip(this, pParent);
        addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                // A default button keeps its border after losing focus.
                if (!isDefaultButton()) {
                    MButton.this.setBorderPainted(false);
                }
            }

            @Override
            public void focusGained(FocusEvent e) {
                // Focus that arrives while the pointer is over the button does not show the
                // border.
                if (!getModel().isRollover()) {
                    MButton.this.setBorderPainted(true);
                }
            }
        });
        // Enter clicks the focused button, and no default button of the window.
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    MButton.this.doClick();
                    e.consume();
                }
            }
        });

        // Only a positioned button registers with its parent. pParent must still be non-null,
        // because setName dereferences it in every case.
        if (pPos != null) {
            pPos.setComp(this);
            pParent.addComp(this, pPos);
        }
    }

    /**
     * @param pPos     MPosition
     * @param pParent  parent - MFrame, MDialog
     * @param pToolTip tool tip text
     * @param pTexture texture file name
     * @param pAction  ActionListener
     */
    public MButton(MPos pPos, IParent pParent, String pToolTip, String pTexture, ActionListener pAction) {
        // The texture is loaded from the classpath folder /resource/textures/gui/, and pToolTip
        // goes to the single-icon constructor as the tool tip.
        this(pPos, pToolTip, new ImageIcon(MButton.class.getResource("/resource/textures/gui/" + pTexture)), pParent, pAction);
    }

    /**
     * @param pPos    MPosition
     * @param pIcon   Icon
     * @param pParent parent - MFrame, MDialog
     * @param pAction ActionListener
     */
    public MButton(MPos pPos, String pToolTip, Icon pIcon, IParent pParent, ActionListener pAction) {
        mPos = pPos;
        mParent = pParent;

        setToolTipText(pToolTip);
        // The name comes from the icon's toString.
        setName(pIcon.toString());
        // Unlike the text style, the listener is added without a null check.
        addActionListener(pAction);
        setIcon(pIcon);
        setBackground(MCon.COLOR_BACKGROUND);
        setOpaque(true);
        setContentAreaFilled(false);
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        setHorizontalTextPosition(SwingConstants.CENTER);
        setBorderPainted(false);
        // A 2-pixel accent line border, painted only while the button has focus.
        setBorder(BorderFactory.createLineBorder(MCon.COLOR_ACCENT, 2));
        setFocusPainted(false);
        MToolTip.addMToolTip(this, pParent);
        addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                // Focus loss always hides the border; there is no default-button case here.
                MButton.this.setBorderPainted(false);
            }

            @Override
            public void focusGained(FocusEvent e) {
                if (!getModel().isRollover()) {
                    MButton.this.setBorderPainted(true);
                }
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    // Enter calls doClick but does not consume the event, so other key handling
                    // still receives it.
                    MButton.this.doClick();
                }
            }
        });

        if (pPos != null) {
            pPos.setComp(this);
            pParent.addComp(this, pPos);
        }
    }

    /**
     * @param pPos    MPosition
     * @param pIcon   default icon
     * @param pParent parent - MFrame, MDialog
     * @param pAction ActionListener
     */
    public MButton(MPos pPos, String pToolTip, Icon pIcon, Icon pIconRollover, Icon pIconPressed, IParent pParent, ActionListener pAction) {
        // Stores the object returned by the chained prefX().prefY() calls on the given position.
        mPos = pPos != null ? pPos.prefX().prefY() : null;
        mParent = pParent;

        setToolTipText(pToolTip);
        setName(pIcon.toString());
        addActionListener(pAction);
        setIcon(pIcon);
        setRolloverIcon(pIconRollover);
        setPressedIcon(pIconPressed);
        // Preferred size equals the icon size: a 32×32 icon gives a 32×32 button.
        setPreferredSize(new Dimension(pIcon.getIconWidth(), pIcon.getIconHeight()));
        setContentAreaFilled(false);
        setBorderPainted(false);
        // With no border, no fill and no opacity, only the icons are visible.
        setBorder(null);
        setFocusPainted(false);
        setOpaque(false);
        MToolTip.addMToolTip(this, pParent);
        // Width and height are still 0 here, so the ellipse starts empty; contains rebuilds it
        // once the bounds differ.
        mShape = new Ellipse2D.Float(0, 0, getWidth(), getHeight());
        // Turns off the rectangular fill so it does not cover the round icons.
        mCustomBackground = false;

        if (pPos != null) {
            // The icon size is written into the position whether or not its preferred flags are
            // set.
            pPos.setPrefWidth(pIcon.getIconWidth());
            pPos.setPrefHeight(pIcon.getIconHeight());
            pPos.setComp(this);
            pParent.addComp(this, pPos);
        }
    }

    boolean isCustomForeground() {
        return mCustomForeground;
    }

    public void setCustomBackground(boolean pCustomBackground) {
        this.mCustomBackground = pCustomBackground;
    }

    public void setCustomForeground(boolean pCustomForeground) {
        this.mCustomForeground = pCustomForeground;
    }

    /**
     * getBounds includes the location, while the ellipse starts at 0,0. The check therefore
     * differs whenever the button is not at its parent's origin, and a fresh ellipse of the
     * current size is made. For a 40×20 button, the point (39,1) lies in the rectangle but outside
     * the ellipse (0.9025 + 0.81 > 1), so it returns false.
     */
    @Override
    public boolean contains(int pX, int pY) {
        if (mShape != null) {
            if (!mShape.getBounds().equals(getBounds())) {
                mShape = new Ellipse2D.Float(0, 0, getWidth(), getHeight());
            }
            return mShape.contains(pX, pY);
        } else {
            return super.contains(pX, pY);
        }
    }

    @Override
    protected void paintComponent(Graphics pG) {
        // Disabled overrides every other state; otherwise pressed wins over rollover, and rollover
        // wins over normal. The fill is drawn before super.paintComponent so the text and icon
        // land on top.
        if (mCustomBackground) {
            if (isEnabled()) {
                if (getModel().isPressed()) {
                    pG.setColor(MCon.COLOR_BUTTON_PRESSED);
                } else {
                    if (getModel().isRollover()) {
                        pG.setColor(MCon.COLOR_BUTTON_ROLLOVER);
                    } else {
                        pG.setColor(MCon.COLOR_BUTTON);
                    }
                }
            } else {
                pG.setColor(MCon.COLOR_BUTTON_DISABLED);
            }
            pG.fillRect(0, 0, getWidth(), getHeight());
        }

        super.paintComponent(pG);
    }

    @Override
    public void setName(String pName) {
        // Prefixes the parent's name and ".mbu.": a parent named "main" and the text "ok" give
        // "main.mbu.ok".
        super.setName(mParent.getName() + ".mbu." + pName);
    }

    @Override
    public void setFont(Font pFont) {
        super.setFont(pFont);
        // The null check covers font changes made while the superclass is being constructed,
        // before these fields are set, such as the look-and-feel installing its default font.
        if (mPos != null && mParent != null) {
            if (mPos.isPrefX()) {
                mPos.setPrefWidth(getFontMetrics(pFont).stringWidth(getText()) + 40);
            }
            if (mPos.isPrefY()) {
                mPos.setPrefHeight(getFontMetrics(pFont).getHeight());
            }

            // actComp is called on the parent after each recalculation of the MPos sizes.
            mParent.actComp();
        }
    }

    @Override
    public MPos getMPos() {
        return mPos;
    }

    @Override
    public IParent getIParent() {
        return mParent;
    }

    @Override
    public void setToolTipText(String pToolTip) {
        // Keys ending in "-1-" get only the "mbu." prefix, and all others get "mbu.tt.": "save"
        // becomes "mbu.tt.save". The superclass is not called, and a null tool tip fails at
        // endsWith, so callers pass "" for none.
        if (pToolTip.endsWith("-1-")) {
            mToolTipText = "mbu." + pToolTip;
        } else {
            mToolTipText = "mbu.tt." + pToolTip;
        }
    }

    @Override
    public String getToolTipText() {
        return mToolTipText;
    }
}
