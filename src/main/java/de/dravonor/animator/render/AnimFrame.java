/*
 * Shows the Animator canvas in a window that is either maximized or sized from the requested size.
 * Escape closes the window, and mouse wheel motion changes the view Z of the shared MFControl in
 * steps of 0.1.
 */
package de.dravonor.animator.render;

import de.dravonor.animator.mgui.MFControl;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

class AnimFrame extends JFrame
{
	/**
	 * Fetched when the frame is built, so Animator must already hold its control by then.
	 */
	private MFControl mControl = Animator.getControl();

	AnimFrame(boolean pFullscreen, int pWidth, int pHeight)
	{
		add(Animator.getCanvas());

		if (pFullscreen)
		{
			setExtendedState(Frame.MAXIMIZED_BOTH);
		}
		else
		{
			setSize(pWidth + 16, pHeight + 39);
		}

		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), "ESCAPE");
		getRootPane().getActionMap().put("ESCAPE", new AbstractAction()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});

		addMouseWheelListener(e ->
		{
			// Positive units step by -0.1, and zero or negative units step by +0.1.
			if (e.getUnitsToScroll() > 0)
			{
				mControl.increViewZ(-0.1f);
			}
			else
			{
				mControl.increViewZ(0.1f);
			}
		});
	}
}
