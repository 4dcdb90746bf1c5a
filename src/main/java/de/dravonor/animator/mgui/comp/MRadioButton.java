/*
 * Builds a radio button for the mgui layer that shows its state with image icons, takes its label
 * from MCon under an "mrb." key, sizes itself from its font when it has a position, and adds
 * itself to its parent. A hover listener shows an MToolTip after a delay, picks one of two text
 * keys by selection state, and swaps the text after a click. The short constructors delegate to
 * the nine-argument one. That one must assign mParent and mPos before calling setName and setFont,
 * because both overrides read them.
 */
package de.dravonor.animator.mgui.comp;

import de.dravonor.animator.mgui.helper.IComponent;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MPos;
import de.dravonor.animator.mgui.parents.MFrame;

import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

public class MRadioButton extends JRadioButton implements
		IComponent
{
	/**
	 * Loaded once per class and shared by every instance; the pressed icons are not set here but
	 * chosen on each press.
	 */
	private static final ImageIcon ICON_ON = new ImageIcon(MRadioButton.class.getResource("/resource/textures/gui/radiobutton_on.png"));
	private static final ImageIcon ICON_OFF = new ImageIcon(MRadioButton.class.getResource("/resource/textures/gui/radiobutton_off.png"));
	private static final ImageIcon ICON_ON_MOUSE_OVER = new ImageIcon(MRadioButton.class.getResource("/resource/textures/gui/radiobutton_on_mouseover.png"));
	private static final ImageIcon ICON_OFF_MOUSE_OVER = new ImageIcon(MRadioButton.class.getResource("/resource/textures/gui/radiobutton_off_mouseover.png"));
	private static final ImageIcon ICON_ON_PRESSED = new ImageIcon(MRadioButton.class.getResource("/resource/textures/gui/radiobutton_on_pressed.png"));
	private static final ImageIcon ICON_OFF_PRESSED = new ImageIcon(MRadioButton.class.getResource("/resource/textures/gui/radiobutton_off_pressed.png"));

	private IParent mParent;
	private MPos mPos;
	/**
	 * Holds the text given to setToolTipText; the override below keeps it here instead of passing
	 * it to Swing.
	 */
	private String mToolTipText;

	public MRadioButton(final MPos pPos,
			final boolean pSelected,
			final String pText,
			final String pToolTip,
			final ButtonGroup pButtonGroup,
			final IParent pParent)
	{
		// Passes the same key for both states, so the tooltip text does not change with selection.
		// A null position stays null, which later skips sizing and adding to the parent.
		this(pPos != null ? pPos.prefX().prefY() : null,
				pSelected,
				pText,
				pToolTip,
				pToolTip,
				MCon.FONT_CHECKBOX,
				pButtonGroup,
				pParent,
				null);
	}

	public MRadioButton(final MPos pPos,
			final boolean pSelected,
			final String pText,
			final String pToolTipActivate,
			final String pToolTipDeactivate,
			final ButtonGroup pGroup,
			final IParent pParent)
	{
		// Same as above but with separate keys for the selected and unselected state.
		this(pPos != null ? pPos.prefX().prefY() : null,
				pSelected,
				pText,
				pToolTipActivate,
				pToolTipDeactivate,
				MCon.FONT_CHECKBOX,
				pGroup,
				pParent,
				null);
	}

	/**
	 * supportet auto position
	 */
	public MRadioButton(final MPos pPos,
			final boolean pSelected,
			final String pText,
			String pToolTipActivate,
			String pToolTipDeactivate,
			final Font pFont,
			final ButtonGroup pGroup,
			final IParent pParent,
			final ItemListener pListener)
	{
		// Assigned first: setName reads mParent and setFont reads both, so the calls below depend
		// on this order.
		mPos = pPos;
		mParent = pParent;

		setName(pText);
		setSelected(pSelected);
		// The component name keeps the raw pText while the shown label is looked up under the mrb.
		// prefix; the label must be set before any width is measured from getText().
		setText(MCon.getText("mrb." + pText));
		// With a position and parent set, this already measures and calls mParent.actComp(); the
		// block further down measures again with the same formulas.
		setFont(pFont);
		if (pListener != null)
		{
			addItemListener(pListener);
		}
		setBorderPainted(false);
		setBorder(MCon.getFocusBorder());
		setFocusPainted(false);
		setForeground(MCon.COLOR_TEXT);
		setOpaque(false);

		setIcon(ICON_OFF);
		setSelectedIcon(ICON_ON);
		setRolloverIcon(ICON_OFF_MOUSE_OVER);
		setRolloverSelectedIcon(ICON_ON_MOUSE_OVER);
		setDisabledIcon(ICON_OFF);
		setDisabledSelectedIcon(ICON_ON);
		// The group is dereferenced without a check, so every constructor call needs a non-null
		// ButtonGroup.
		pGroup.add(this);
		// Picks the pressed icon on each press from the state before the click, since one pressed
		// icon cannot cover both states.
		addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(final MouseEvent e)
			{
				if (isSelected())
				{
					setPressedIcon(ICON_ON_PRESSED);
				}
				else
				{
					setPressedIcon(ICON_OFF_PRESSED);
				}
			}
		});

		if (pPos != null)
		{
			if (pPos.isPrefX())
			{
				// Width is the label width plus 30 px, so a 60 px label gives 90; height is the
				// font height plus 2, so 16 gives 18.
				pPos.setPrefWidth(getFontMetrics(pFont).stringWidth(getText()) + 30);
			}
			if (pPos.isPrefY())
			{
				pPos.setPrefHeight(getFontMetrics(pFont).getHeight() + 2);
			}
		}

		// Afterwards both keys are empty or both are non-empty, so addMToolTip only needs to check
		// one of them.
		if (pToolTipActivate == null || pToolTipActivate.length() == 0)
		{
			pToolTipActivate = pToolTipDeactivate;
		}
		else
		{
			if (pToolTipDeactivate == null || pToolTipDeactivate.length() == 0)
			{
				pToolTipDeactivate = pToolTipActivate;
			}
		}
		// Both keys get the mrb.tt. prefix; an empty key becomes the bare prefix, which
		// addMToolTip treats as no tooltip.
		addMToolTip("mrb.tt." + pToolTipActivate, "mrb.tt." + pToolTipDeactivate, pParent);

		addFocusListener(new FocusListener()
		{
			@Override
			public void focusLost(final FocusEvent e)
			{
				setBorderPainted(false);
			}

			@Override
			public void focusGained(final FocusEvent e)
			{
				// The focus border appears only when focus arrives while the mouse is not over the
				// button; focusLost always hides it.
				if (!getModel().isRollover())
				{
					setBorderPainted(true);
				}
			}
		});

		addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(final KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER) // auf Enter wird reagiert
				{
					// doClick makes Enter behave like a mouse click on the button.
					doClick();
				}
			}
		});

		if (pPos != null)
		{
			// The position is linked to this component before both go to the parent; without a
			// position the button is not added to any parent here.
			pPos.setComp(this);
			pParent.addComp(this, pPos);
		}
	}

	/**
	 * Registers the hover tooltip only when the key is longer than the seven-character prefix; for
	 * example, "mrb.tt." + "loop" has length 11. The listener keeps the current MToolTip and a
	 * canDraw flag, which all three of its handlers share.
	 */
	private void addMToolTip(final String pTextActivate, final String pTextDeactivate, final IParent pParent)
	{
		// nur das Praefix "mrb.tt." bedeutet: kein Tooltip
		if (pTextActivate.length() != 7)
		{
			// The parent chain must lead to an MFrame.
			final MFrame frame = MToolTip.getMFrame(pParent);
			addMouseListener(new MouseAdapter()
			{
				// Replaced on every mouseEntered; mouseExited and mouseClicked act on the most
				// recent one.
				MToolTip toolTipComp;
				// True from entry until the delayed show runs or the mouse leaves; while it is
				// false, a click updates the shown text.
				boolean canDraw; // VErriegelung von durchlaufenden Loop

				@Override
				public void mouseEntered(final MouseEvent e)
				{
					canDraw = true;
					setForeground(MCon.COLOR_TEXT_ROLLOVER);

					// A selected button gets the deactivate text and an unselected one gets the
					// activate text.
					if (isSelected()) // udn ist hier deaktivieren
					{
						toolTipComp = new MToolTip(
								MToolTip.getAbsolutePos(MRadioButton.this),
								MRadioButton.this.getWidth(),
								MRadioButton.this.getHeight(),
								pTextDeactivate,
								frame);
					}
					else
					{
						toolTipComp = new MToolTip(
								MToolTip.getAbsolutePos(MRadioButton.this),
								MRadioButton.this.getWidth(),
								MRadioButton.this.getHeight(),
								pTextActivate,
								frame);
					}

					final Runnable run = new Runnable()
					{
						@Override
						public void run()
						{
							try
							{
								// Waits 500 ms off the event thread so the tooltip appears only
								// after the pointer has rested; an interrupt only prints the
								// trace, and the code goes on.
								Thread.sleep(500L);
							}
							catch (final InterruptedException e1)
							{
								e1.printStackTrace();
							}
							// Checked on the event thread, after any mouseExited that came first.
							SwingUtilities.invokeLater(() ->
							{
								if (canDraw)
								{
									// Adds the tooltip at layer 300 only if the mouse is still
									// over the button; the flag is cleared either way, so later
									// clicks update the text.
									frame.add(toolTipComp, 300);
									toolTipComp.repaint();
								}
								canDraw = false;
							});
							// Runs on the background thread right after the show is queued, not
							// after it has run.
							MToolTip.animation(toolTipComp);
						}
					};
					new Thread(run).start();
				}

				@Override
				public void mouseExited(final MouseEvent e)
				{
					setForeground(MCon.COLOR_TEXT);
					// Removal also covers a tooltip that was never shown; validate and repaint
					// clear its area.
					frame.getLayeredPane().remove(toolTipComp);
					frame.getLayeredPane().validate();
					frame.getLayeredPane().repaint();
					// Clearing the flag stops a pending delayed show from adding the tooltip.
					canDraw = false;
				}

				@Override
				public void mouseClicked(final MouseEvent e)
				{
					// Acts only once the delay has ended or the mouse has left. By the time
					// mouseClicked runs, the click has already changed the selection, so the text
					// follows the new state. A click within the first 500 ms leaves the pending
					// tooltip with the text chosen on entry.
					if (!canDraw)
					{
						if (isSelected()) // ist hier aktivieren
						{
							toolTipComp.setTextBounds(
									MToolTip.getAbsolutePos(MRadioButton.this),
									MRadioButton.this.getWidth(),
									MRadioButton.this.getHeight(),
									pTextDeactivate,
									frame);
						}
						else
						{
							toolTipComp.setTextBounds(
									MToolTip.getAbsolutePos(MRadioButton.this),
									MRadioButton.this.getWidth(),
									MRadioButton.this.getHeight(),
									pTextActivate,
									frame);
						}
					}
				}
			});
		}
	}

	@Override
	public void setName(final String pName)
	{
		// Prefixes the parent's name: parent "settings" and text "loop" give "settings.mrb.loop".
		// mParent must be set before this runs.
		super.setName(mParent.getName() + ".mrb." + pName);
	}

	@Override
	public void setFont(final Font pFont)
	{
		super.setFont(pFont);
		// The null check matters because Swing can set a font before the fields are assigned, for
		// example during the superclass constructor. Only with both fields set are the sizes
		// updated and actComp called.
		if (mPos != null && mParent != null)
		{
			if (mPos.isPrefX())
			{
				mPos.setPrefWidth(getFontMetrics(getFont()).stringWidth(getText()) + 30);
			}
			if (mPos.isPrefY())
			{
				mPos.setPrefHeight(getFontMetrics(getFont()).getHeight() + 2);
			}
			mParent.actComp();
		}
	}

	@Override
	public MPos getMPos()
	{
		return mPos;
	}

	@Override
	public IParent getIParent()
	{
		return mParent;
	}

	@Override
	public void setToolTipText(final String pText)
	{
		// Keeps the text without calling JComponent's version, so this call does not register the
		// button with Swing's tooltip manager.
		mToolTipText = pText;
	}

	@Override
	public String getToolTipText()
	{
		return mToolTipText;
	}
}
