/*
 * Shows text looked up by MCon.getText under "mep." plus the key as read-only, non-focusable HTML
 * in a transparent JEditorPane. The text is coloured with MCon.COLOR_TEXT and styled in the given
 * font. Activated hyperlinks open in the desktop browser. The preferred width is measured from the
 * displayed text, not the markup. With a position, the pane registers with its IParent and then
 * has its position calculated from the parent's width and height.
 */
package de.dravonor.animator.mgui.comp;

import de.dravonor.animator.mgui.helper.IComponent;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MPos;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;

public class MEditorPane extends JEditorPane implements IComponent {

    private MPos mPos;

    private IParent mParent;
    private String mToolTipText;

    public MEditorPane(MPos pPos, String pText, IParent pParent) {
        // Chains prefX().prefY() on the position before passing it on, and uses FONT_TEXTAREA.
        this(pPos != null ? pPos.prefX().prefY() : null, pText, MCon.FONT_TEXTAREA, pParent, false);
    }

    public MEditorPane(MPos pPos, String pText, Font pFont, IParent pParent, boolean pResizeable) {
        mPos = pPos;
        mParent = pParent;

        // mParent must already be assigned, because setName reads it.
        setName(pText);
        // The HTML kit has to be installed before setText, so the text is parsed as HTML and
        // getDocument returns the HTMLDocument that the cast below needs.
        setEditorKit(JEditorPane.createEditorKitForContentType("text/html"));
        addHyperlinkListener(new HyperlinkListener() {

            @Override
            public void hyperlinkUpdate(HyperlinkEvent e) {
                // Only clicks (ACTIVATED) open links; hover enter and exit events are ignored.
                if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    if (Desktop.isDesktopSupported()) {
                        try {
                            Desktop.getDesktop().browse(e.getURL().toURI());
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        } catch (URISyntaxException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        });
        setOpaque(false);
        setEditable(false);
        setFocusable(false);
        Color c = MCon.COLOR_TEXT;
        // Wraps the text in a font tag built from the colour's components: a colour of 200,200,200
        // gives color="rgb(200,200,200)".
        setText("<font color=\"rgb(" + c.getRed() + "," + c.getGreen() + "," + c.getBlue() + ")\">" + MCon.getText("mep." + pText));
        ((HTMLDocument) getDocument()).getStyleSheet().addRule("body { font-family: " + pFont.getFamily() + "; font-size: " + pFont.getSize() + "pt; }");

        if (pPos != null) {
            pPos.setEditorPane(this);
            if (pPos.isPrefX()) {
                // The shown text: getText would return the whole HTML markup.
                pPos.setPrefWidth(getFontMetrics(pFont).stringWidth(getAccessibleContext().getAccessibleEditableText().getTextRange(0, getDocument().getLength())));
            }
            pPos.setComp(this);
            pParent.addComp(this, pPos);
            // Runs after addComp, using the parent's current width and height.
            pPos.calcPos(pParent.getWidth(), pParent.getHeight());
        }
    }

    @Override
    public void setName(String pName) {
        super.setName(mParent.getName() + ".mep." + pName);
    }

    @Override
    public void setFont(Font pFont) {
        super.setFont(pFont);
        // The null check covers font changes made during superclass construction; unlike the other
        // components, only the width is updated here.
        if (mPos != null && mParent != null) {
            if (mPos.isPrefX()) {
                mPos.setPrefWidth(getFontMetrics(getFont()).stringWidth(getAccessibleContext().getAccessibleEditableText().getTextRange(0, getDocument().getLength())));
            }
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
        // The tool tip is stored without a prefix, and the constructor never sets one, so it
        // starts as null.
        mToolTipText = pToolTip;
    }

    @Override
    public String getToolTipText() {
        return mToolTipText;
    }
}
