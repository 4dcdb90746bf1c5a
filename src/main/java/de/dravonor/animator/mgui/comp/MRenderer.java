/*
 * Renders list cells with the default renderer and, on first use, restyles the scroll pane around
 * the list. Both scrollbars get MScrollPane's UI and a 14-pixel thickness, the horizontal bar
 * shows as needed, and the pane gets the combo box color.
 */
package de.dravonor.animator.mgui.comp;

import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.parents.MScrollPane;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

class MRenderer extends DefaultListCellRenderer
{
	@Override
	public Component getListCellRendererComponent(
			final JList pList, final Object pValue, final int pIndex, final boolean pIsSelected, final boolean pCellHasFocus)
	{
		// Runs on every cell render. The check in setUpScrollPane makes the setup take effect once
		// per scroll pane.
		setUpScrollPane(pList);
		return super.getListCellRendererComponent(pList, pValue, pIndex, pIsSelected, pCellHasFocus);
	}

	private void setUpScrollPane(final JList pList)
	{
		// The list must sit inside a JScrollPane; with no such ancestor, scrollPane is null and
		// the next line throws.
		final JScrollPane scrollPane = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, pList);
		// A JScrollPane built with default settings already has a horizontal bar with the
		// AS_NEEDED policy and is left untouched; after one pass, every pane passes this test.
		if (scrollPane.getHorizontalScrollBar() == null || scrollPane.getHorizontalScrollBarPolicy() != JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED)
		{
			scrollPane.setHorizontalScrollBar(new JScrollBar(SwingConstants.HORIZONTAL));
			scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollPane.getVerticalScrollBar().setUI(new MScrollPane.MScrollbarUI());
			// MAX_VALUE in the length lets the layout stretch the bar; only the 14 px thickness
			// takes effect.
			scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(14, Integer.MAX_VALUE));
			scrollPane.getHorizontalScrollBar().setUI(new MScrollPane.MScrollbarUI());
			scrollPane.getHorizontalScrollBar().setPreferredSize(new Dimension(Integer.MAX_VALUE, 14));
			scrollPane.setBackground(MCon.COLOR_COMBOBOX);
			scrollPane.getHorizontalScrollBar().setUnitIncrement(15);
		}
	}
}
