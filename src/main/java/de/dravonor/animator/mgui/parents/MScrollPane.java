/*
 * Provides a scroll pane that fits the mgui parent model. It holds one view component, registers
 * itself with its IParent through an MPos, and takes its name from that parent. The constructor
 * gives both scroll bars an MScrollbarUI, whose MScrollButton arrows and flat thumb and track use
 * MCon colors. It also binds the arrow keys, plain and with Ctrl, to ScrollAction instances that
 * move the vertical or horizontal BoundedRangeModel directly.
 */
package de.dravonor.animator.mgui.parents;

import de.dravonor.animator.mgui.helper.IComponent;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MPos;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoundedRangeModel;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicScrollBarUI;

public class MScrollPane extends JScrollPane implements IParent, IComponent
{
	private static final String  UP        = "Up";
	private static final String  DOWN      = "Down";
	private static final String  LEFT      = "Left";
	private static final String  RIGHT     = "Right";
	/**
	 * NAMES and KEYS are index-aligned, and their order alternates vertical and horizontal so that
	 * index modulo 2 picks the matching model in the constructor.
	 */
	private static final String[] NAMES    = { UP, LEFT, DOWN, RIGHT };
	private static final int[]   KEYS      = { KeyEvent.VK_UP, KeyEvent.VK_LEFT, KeyEvent.VK_DOWN,
																					 KeyEvent.VK_RIGHT };
	/**
	 * Thickness in pixels of both scroll bars and of the short side of each arrow button, shared
	 * by the pane and MScrollButton.
	 */
	private static int           sWidth    = 14;
	private MPos                 mPos;
	private IParent              mParent;

	
	public MScrollPane(MPos pPos, IParent pParent)
	{
		mPos = pPos;
		mParent = pParent;
		// Must run after mParent is assigned, because setName prefixes the parent's name, so
		// pParent must be non-null even when pPos is null.
		setName("");
		setBackground(MCon.COLOR_BACKGROUND);
		setBorder(BorderFactory.createEmptyBorder());
		getVerticalScrollBar().setUnitIncrement(40);
		getHorizontalScrollBar().setUnitIncrement(40);
		JScrollBar verticalBar = getVerticalScrollBar();
		// The width sets the bar's thickness to sWidth, and the length is left unbounded.
		verticalBar.setPreferredSize(new Dimension(sWidth, Integer.MAX_VALUE));
		verticalBar.setUI(new MScrollbarUI());
		JScrollBar horizontalBar = getHorizontalScrollBar();
		horizontalBar.setPreferredSize(new Dimension(Integer.MAX_VALUE, sWidth));
		horizontalBar.setUI(new MScrollbarUI());
		// scrolling with the keys
		InputMap inMap = getInputMap(WHEN_IN_FOCUSED_WINDOW);
		int incr = getVerticalScrollBar().getUnitIncrement();
		BoundedRangeModel[] models = { getVerticalScrollBar().getModel(),
										 getHorizontalScrollBar().getModel() };
		// Four keys with two bindings each give eight actions: i = 0 maps Up to models[0]
		// (vertical), i = 1 maps Left to models[1] (horizontal), and so on. Plain keys move by the
		// unit increment of 40, and Ctrl variants move by 5 * 40 = 200.
		for (int i = 0; i < NAMES.length; i++)
		{
			inMap.put(KeyStroke.getKeyStroke(KEYS[i], 0), NAMES[i]);
			getActionMap().put(NAMES[i], new ScrollAction(NAMES[i], models[i % 2], incr));
			// The Ctrl action keeps the plain direction as its Action.NAME, so ScrollAction
			// resolves the same direction and only the step differs.
			inMap.put(KeyStroke.getKeyStroke(KEYS[i], InputEvent.CTRL_MASK), NAMES[i] + "_CTRL");
			getActionMap().put(NAMES[i] + "_CTRL", new ScrollAction(NAMES[i], models[i % 2], 5 * incr));
		}
		// With a null position the pane is built but not added to any parent, so the caller has to
		// place it.
		if (pPos != null)
		{
			pPos.setComp(this);
			pParent.addComp(this, pPos, 1);
		}
	}
	
	/**
	 * Scrolls one model by a fixed step, taking the direction from the action's name rather than
	 * the key, so the name must be one of the four constants.
	 */
	private class ScrollAction extends AbstractAction
	{
		private BoundedRangeModel mModel;
		private int               mIncr;
		
		ScrollAction(String pName, BoundedRangeModel pModel, int pIncr)
		{
			super(pName);
			mModel = pModel;
			mIncr = pIncr;
		}
		
		@Override
		public void actionPerformed(ActionEvent ae)
		{
			String name = getValue(Action.NAME).toString();
			int value = mModel.getValue();
			// Up and Left subtract and Down and Right add, so value 100 with step 40 becomes 60
			// for Up; any other name leaves the model unchanged.
			if (name.equals(UP) || name.equals(LEFT))
			{
				value -= mIncr;
				mModel.setValue(value);
			} else
				if (name.equals(DOWN) || name.equals(RIGHT))
				{
					value += mIncr;
					mModel.setValue(value);
				}
		}
	}
	
	@Override
	public void setName(String pName)
	{
		// Builds a dotted path name; for example, parent "main" and setName("") yield "main.msp.".
		super.setName(mParent.getName() + ".msp." + pName);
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
	
	/**
	 * All three add variants replace the single viewport view, so a second call discards the first
	 * child, and position and layer are ignored.
	 */
	@Override
	public void add(JComponent pComp)
	{
		setViewportView(pComp);
	}
	
	@Override
	public void addComp(JComponent pComp, MPos pPos)
	{
		setViewportView(pComp);
	}
	
	@Override
	public void addComp(JComponent pComp, MPos pPos, int pLayer)
	{
		setViewportView(pComp);
		System.err.println("can not set the layer");
	}
	
	@Override
	public void actComp()
	{
	
	}
	
	@Override
	public ArrayList<MPos> getCompList()
	{
		return null;
	}
	
	@Override
	public int getIParentID()
	{
		return 4;
	}
	
	/**
	 * Returns the Swing container holding this pane, which is null until the pane has been added
	 * somewhere.
	 */
	@Override
	public Container getContentPane()
	{
		return getParent();
	}
	
	@Override
	public void requestFocus()
	{
		// Focus requests are forwarded to the owning IParent instead of being taken by the pane.
		mParent.requestFocus();
	}

	/**
	 * Replaces the look-and-feel arrows with MScrollButton and paints the thumb and track as solid
	 * rectangles in MCon colors.
	 */
	public static class MScrollbarUI extends BasicScrollBarUI
	{
		@Override
		protected JButton createDecreaseButton(int pOrientation)
		{
			return new MScrollButton(pOrientation);
		}
		
		@Override
		protected JButton createIncreaseButton(int pOrientation)
		{
			return new MScrollButton(pOrientation);
		}
		
		@Override
		protected void paintThumb(Graphics g, JComponent c, Rectangle pThumbBounds)
		{
			g.setColor(MCon.COLOR_SCROLL_THUMB);
			g.fillRect(pThumbBounds.x, pThumbBounds.y, pThumbBounds.width, pThumbBounds.height);
		}
		
		@Override
		protected void paintTrack(Graphics g, JComponent c, Rectangle pTrackBounds)
		{
			g.setColor(MCon.COLOR_SCROLL_TRACK);
			g.fillRect(pTrackBounds.x, pTrackBounds.y, pTrackBounds.width, pTrackBounds.height);
		}
	}
	
	private static class MScrollButton extends JButton
	{
		/**
		 * Icons are loaded once per class from the classpath and shared by every button.
		 */
		private static ImageIcon arrowNorth = new ImageIcon(MScrollPane.class
																			  .getResource("/resource/textures/gui/scrollbar_north.png"));
		private static ImageIcon arrowSouth = new ImageIcon(MScrollPane.class
																			  .getResource("/resource/textures/gui/scrollbar_south.png"));
		private static ImageIcon arrowWest  = new ImageIcon(MScrollPane.class
																			  .getResource("/resource/textures/gui/scrollbar_west.png"));
		private static ImageIcon arrowEast  = new ImageIcon(MScrollPane.class
																			  .getResource("/resource/textures/gui/scrollbar_east.png"));
		
		private MScrollButton(int pOrientation)
		{
			// Vertical buttons are sWidth wide and 22 tall, and horizontal ones swap the two,
			// giving 22 by 14. Any orientation other than North, South or West gets the East
			// arrow.
			int height = 22;
			if (pOrientation == SwingConstants.NORTH)
			{
				setIcon(arrowNorth);
				setPreferredSize(new Dimension(sWidth, height));
			} else
				if (pOrientation == SwingConstants.SOUTH)
				{
					setIcon(arrowSouth);
					setPreferredSize(new Dimension(sWidth, height));
				} else
					if (pOrientation == SwingConstants.WEST)
					{
						setIcon(arrowWest);
						setPreferredSize(new Dimension(height, sWidth));
					} else
					{
						setIcon(arrowEast);
						setPreferredSize(new Dimension(height, sWidth));
					}
			setBackground(MCon.COLOR_BACKGROUND);
			setForeground(MCon.COLOR_TEXT);
			setOpaque(true);
			// The look and feel does not fill the content area, so the color drawn in
			// paintComponent stays visible behind the icon.
			setContentAreaFilled(false);
			setHorizontalTextPosition(JButton.CENTER);
			setBorderPainted(false);
			setFocusPainted(false);
		}
		
		@Override
		protected void paintComponent(Graphics g)
		{
			// Pressed wins over rollover, and the fill is drawn before super.paintComponent so the
			// icon lands on top.
			if (getModel().isPressed())
			{
				g.setColor(MCon.COLOR_BUTTON_PRESSED);
			} else
				if (getModel().isRollover())
				{
					g.setColor(MCon.COLOR_BUTTON_ROLLOVER);
				} else
				{
					g.setColor(MCon.COLOR_BUTTON);
				}
			g.fillRect(0, 0, getWidth(), getHeight());
			super.paintComponent(g);
		}
	}
}
