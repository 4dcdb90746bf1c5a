/*
 * Builds an on/off switch on a checkbox that shows its state with image icons, takes its label
 * from MCon under an "mcb." key, sizes itself from its font when it has a position, and adds
 * itself to its parent. Hovering shows a delayed MToolTip whose text depends on the selection and
 * is replaced after a click. The eight-argument constructor assigns mPos and mParent before
 * setName and setFont, since both overrides read them.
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

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

public class MSwitcher extends JCheckBox implements
		IComponent
{
	/**
	 * Shared by all instances; no selected-rollover icon is set, and the pressed icons are chosen
	 * on each press.
	 */
	private static final ImageIcon ICON_ON = new ImageIcon(MSwitcher.class.getResource("/resource/textures/gui/switcher_on.png"));
	private static final ImageIcon ICON_OFF = new ImageIcon(MSwitcher.class.getResource("/resource/textures/gui/switcher_off.png"));
	private static final ImageIcon ICON_OFF_MOUSE_OVER = new ImageIcon(MSwitcher.class.getResource("/resource/textures/gui/switcher_off_mouseover.png"));
	private static final ImageIcon ICON_ON_PRESSED = new ImageIcon(MSwitcher.class.getResource("/resource/textures/gui/switcher_on_pressed.png"));
	private static final ImageIcon ICON_OFF_PRESSED = new ImageIcon(MSwitcher.class.getResource("/resource/textures/gui/switcher_off_pressed.png"));

	private MPos mPos;
	private IParent mParent;
	private String mToolTipText;

	public MSwitcher(final MPos pPos, final boolean pSelected, final String pText, final String pToolTipActivate, final String pToolTipDeactivate,
			final IParent pParent)
	{
		// A null position stays null, so the switcher is neither measured nor added to a parent.
		this(pPos != null ? pPos.prefX().prefY() : null,
				pSelected,
				pText,
				pToolTipActivate,
				pToolTipDeactivate,
				MCon.FONT_CHECKBOX,
				pParent,
				null);
	}

	/**
	 * supportet auto position
	 */
	public MSwitcher(final MPos pPos,
			final boolean pSelected,
			final String pText,
			String pToolTipActivate,
			String pToolTipDeactivate,
			final Font pFont,
			final IParent pParent,
			final ItemListener pListener)
	{
		// Assigned first because setName reads mParent and setFont reads both.
		mPos = pPos;
		mParent = pParent;

		setIcon(ICON_OFF);
		setSelectedIcon(ICON_ON);
		setRolloverIcon(ICON_OFF_MOUSE_OVER);
		setDisabledIcon(ICON_OFF);
		setDisabledSelectedIcon(ICON_ON);

		setName(pText);
		setSelected(pSelected);
		// The label key uses the mcb. prefix, the same one the name uses.
		setText(MCon.getText("mcb." + pText));
		setFont(pFont);
		if (pListener != null)
		{
			addItemListener(pListener);
		}
		setBorderPainted(false);
		setBorder(MCon.getFocusBorder());
		setFocusPainted(false);
		// The text color stays COLOR_TEXT_ROLLOVER: mouseEntered and mouseExited both set this
		// same color.
		setForeground(MCon.COLOR_TEXT_ROLLOVER);
		setOpaque(false);

		if (pPos != null)
		{
			if (pPos.isPrefX())
			{
				// Runs after setFont's own measurement and replaces its plus-30 width with plus
				// 50: a 60 px label gives 110 here and 90 from setFont.
				pPos.setPrefWidth(getFontMetrics(pFont).stringWidth(getText()) + 50);
			}
			if (pPos.isPrefY())
			{
				pPos.setPrefHeight(getFontMetrics(pFont).getHeight() + 2);
			}
		}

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
		// The arguments go in reverse order of the parameter names. Inside addMToolTip, a selected
		// switcher therefore shows the key built from pToolTipActivate, and an unselected one
		// shows the key from pToolTipDeactivate. When both keys are empty, the bare prefix reaches
		// the length check and no tooltip is added.
		addMToolTip("mcb.tt." + pToolTipDeactivate, "mcb.tt." + pToolTipActivate, pParent);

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
				// The border shows only for keyboard focus gained while the pointer is elsewhere.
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
					// Enter acts like a mouse click through doClick.
					doClick();
				}
			}
		});

		addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(final MouseEvent e)
			{
				// The pressed icon follows the state before the click toggles it.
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
			pPos.setComp(this);
			// Without a position, the switcher is not added to any parent here.
			pParent.addComp(this, pPos);
		}
	}

	/**
	 * Adds the tooltip listener only when the key is longer than the seven-character prefix
	 * "mcb.tt.". The handlers share toolTipComp and canDraw. Entering creates a tooltip and
	 * schedules it after 500 ms, exiting removes it and cancels the pending show, and a click
	 * after the show swaps its text.
	 */
	private void addMToolTip(final String pTextActivate, final String pTextDeactivate, final IParent pParent)
	{
		// nur das Praefix "mcb.tt." bedeutet: kein Tooltip
		if (pTextActivate.length() != 7)
		{
			// Resolved once here, so all three handlers add to and remove from the same frame.
			final MFrame frame = MToolTip.getMFrame(pParent);
			addMouseListener(new MouseAdapter()
			{
				MToolTip toolTipComp;
				boolean canDraw; // Verriegelung von durchlaufenden Loop

				@Override
				public void mouseEntered(final MouseEvent e)
				{
					canDraw = true;
					setForeground(MCon.COLOR_TEXT_ROLLOVER);

					if (isSelected()) // udn ist hier deaktivieren
					{
						toolTipComp = new MToolTip(
								MToolTip.getAbsolutePos(MSwitcher.this),
								MSwitcher.this.getWidth(),
								MSwitcher.this.getHeight(),
								pTextDeactivate,
								frame);
					}
					else
					{
						toolTipComp = new MToolTip(
								MToolTip.getAbsolutePos(MSwitcher.this),
								MSwitcher.this.getWidth(),
								MSwitcher.this.getHeight(),
								pTextActivate,
								frame);
					}

					final Runnable run = () ->
					{
						try
						{
							// The 500 ms delay runs on a new thread for each entry, which keeps
							// the event thread free.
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
								// Shown at layer 300 only if no exit has cleared canDraw; the flag
								// is cleared either way, so later clicks update the text.
								frame.add(toolTipComp, 300);
								toolTipComp.repaint();
							}
							canDraw = false;
						});
						// Called right after queuing, on the background thread, before the queued
						// show may have run.
						MToolTip.animation(toolTipComp);
					};
					new Thread(run).start();
				}

				@Override
				public void mouseExited(final MouseEvent e)
				{
					setForeground(MCon.COLOR_TEXT_ROLLOVER);
					// Removal also covers a tooltip that was never shown.
					frame.getLayeredPane().remove(toolTipComp);
					frame.getLayeredPane().validate();
					frame.getLayeredPane().repaint();
					canDraw = false;
				}

				@Override
				public void mouseClicked(final MouseEvent e)
				{
					// Acts only after the delayed show or after the pointer has left. The
					// selection has already toggled by the time mouseClicked runs, so the text
					// matches the new state.
					if (!canDraw)
					{
						if (isSelected()) // ist hier aktivieren
						{
							toolTipComp.setTextBounds(MToolTip.getAbsolutePos(MSwitcher.this),
									MSwitcher.this.getWidth(),
									MSwitcher.this.getHeight(),
									pTextDeactivate,
									frame);
						}
						else
						{
							toolTipComp.setTextBounds(MToolTip.getAbsolutePos(MSwitcher.this),
									MSwitcher.this.getWidth(),
									MSwitcher.this.getHeight(),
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
		// For example, parent "settings" and text "dark" give "settings.mcb.dark"; mParent must
		// already be set.
		super.setName(mParent.getName() + ".mcb." + pName);
	}

	@Override
	public void setFont(final Font pFont)
	{
		super.setFont(pFont);
		// Guards against font changes before the fields are assigned, such as from the superclass
		// constructor. This path adds 30 to the width, unlike the constructor's 50.
		if (mPos != null && mParent != null)
		{
			if (mPos.isPrefX())
			{
				mPos.setPrefWidth(getFontMetrics(pFont).stringWidth(getText()) + 30);
			}
			if (mPos.isPrefY())
			{
				mPos.setPrefHeight(getFontMetrics(pFont).getHeight() + 2);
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
		// Stored without calling JComponent's version, so this call does not register the switcher
		// with Swing's tooltip manager.
		mToolTipText = pText;
	}

	@Override
	public String getToolTipText()
	{
		return mToolTipText;
	}
}
