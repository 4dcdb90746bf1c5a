package de.dravonor.animator.mgui.helper;

import de.dravonor.animator.StrAnimator;
import de.dravonor.animator.Structure;
import de.dravonor.animator.manager.ISMError;
import de.dravonor.animator.mgui.MFMainFrame;
import de.dravonor.animator.mgui.comp.MComboBox;
import de.dravonor.animator.mgui.comp.MTextArea;
import de.dravonor.animator.mgui.parents.MPanel;
import de.dravonor.animator.mgui.parents.MScrollPane;
import de.dravonor.animator.render.Animator;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLayeredPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

/**
 * One 240x219 card showing a structure image, its name and its creator. The static members hold
 * the single shared list panel with its sort controls and the hover state.
 */
public class StrButton extends JLayeredPane
{
	public final static Icon ICON_DROP = new ImageIcon(StrButton.class.getResource("/resource/textures/gui/drop_button.png"));
	public final static Icon ICON_DROP_ROLLOVER = new ImageIcon(StrButton.class.getResource("/resource/textures/gui/drop_button_mouseover.png"));
	public final static Icon ICON_DROP_PRESSED = new ImageIcon(StrButton.class.getResource("/resource/textures/gui/drop_button_pressed.png"));

	final static int STATE_DOWNWARD = 0, STATE_ASCENDING = 1;
	final static int ID_DATE = 0, ID_NAME = 1, ID_SIZE = 2, ID_MOST = 3;

	private static MScrollPane sScroll;
	private static MPanel sPanelStr;

	private static Font sCreatorFont                          = MCon.getFont(15),
	                    sCreatorFontHover;
	private static StrButton             sCurrentStrButton;
	private static MPanel                sPanelRow;
	private static BufferedImage         sImgFG               = null;
	private static RoundButton           sButtonHover;
	private static MFMainFrame           sFrame;
	private static MTextArea             sTextSort, sTextQuan, sTextGenres;
	private static MComboBox             sComboSort, sComboOrder, sComboGenres;
	private static String[]              sSortAlgos, sSortOrder;
	private static int                   sPanelHeight           = 0, sOldWidth = 0, sGapLeft = 0;

	private static int     sLastChange   = 1;
	private static boolean sAdriftButton = true, sAfterwardPaint = true;

	private Structure mStr;
	private JButton   mButton;
	private Icon      mIconStr;

	private JTextArea mText;

	static
	{
		sSortAlgos = new String[4];
		sSortOrder = new String[2];
	}

	public static void init(MFMainFrame pFrame, MPos pPos)
	{
		sFrame = pFrame;

		sScroll = new MScrollPane(pPos, pFrame);
		sScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		sSortOrder[STATE_DOWNWARD] = MCon.getText("mcb.Downward");
		sSortOrder[STATE_ASCENDING] = MCon.getText("mcb.Ascending");
		// The array positions follow the ID_* constants, and sSortOrder follows the STATE_*
		// constants.
		sSortAlgos[ID_NAME] = MCon.getText("mcb.SortName");
		sSortAlgos[ID_DATE] = MCon.getText("mcb.SortDate");
		sSortAlgos[ID_SIZE] = MCon.getText("mcb.SortSize");
		sSortAlgos[ID_MOST] = MCon.getText("mcb.SortMost");

		// This must run before the buttons are added and before sTextQuan is used, because it
		// creates sPanelStr and the text areas.
		initPanel(ID_DATE, STATE_DOWNWARD, -1);

		try
		{
			sImgFG = ImageIO.read(StrButton.class.getResource("/resource/textures/gui/shadow.png"));
		}
		catch (IOException pE)
		{
			ISMError.write(pE);
		}
		sCreatorFontHover = MCon.getFontUnderline(sCreatorFont);

		StrButton[] allStr = StrAnimator.getAllStr();

		for (StrButton button : allStr)
		{
			sPanelStr.add(button);
		}

		SortSearch.setAllButtons(allStr);
		// The indices match the combo selections set by initPanel above.
		SortSearch.sort(ID_DATE, STATE_DOWNWARD, SortSearch.MODE_ALL, "");

		sTextQuan.setText(MCon.getText("mta.StrQuan") + SortSearch.getListSearch().size());

		pFrame.addComponentListener(new ComponentAdapter()
		{
			@Override
			public void componentResized(ComponentEvent pComponentEvent)
			{
				resize();
			}
		});
	}

	public StrButton(Structure pStr)
	{
		mStr = pStr;
		setLayout(null);
		setBounds(0, 0, 240, 219);
		setBackground(MCon.COLOR_BACKGROUND);
		setOpaque(true);

		try
		{
			// new ImageIcon throws on a missing resource. mIconStr then stays null, and the button
			// shows no image.
			mIconStr = new ImageIcon(StrButton.class.getResource("/resource/textures/structures/" + pStr.getFileName() + ".png"));
		}
		catch (Exception e)
		{
			ISMError.write(pStr.getFileName());
		}

		mButton = new JButton(mIconStr);
		mButton.setOpaque(true);
		mButton.setContentAreaFilled(false);
		mButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		mButton.setHorizontalTextPosition(JButton.CENTER);
		mButton.setBorderPainted(false);
		mButton.setBorder(BorderFactory.createLineBorder(MCon.COLOR_ACCENT, 2));
		mButton.setFocusPainted(false);
		mButton.setBounds(0, 0, 240, 135);
		mButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		mButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent pE)
			{
				openStrFrame(pStr);
			}
		});
		mButton.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseEntered(MouseEvent pE)
			{
				mouseover(StrButton.this);
			}

			@Override
			public void mouseExited(MouseEvent pE)
			{
				sAdriftButton = true;
			}
		});
		add(mButton);

		mText = new JTextArea(pStr.getStrName());
		mText.setOpaque(true);
		mText.setBackground(getBackground());
		mText.setFont(MCon.getFont(15));
		mText.setForeground(MCon.COLOR_TEXT_ROLLOVER);
		mText.setEditable(false);
		mText.setFocusable(false);
		mText.setLineWrap(true);
		mText.setWrapStyleWord(true);
		mText.setCursor(new Cursor(Cursor.HAND_CURSOR));
		mText.setMargin(new Insets(7, 8, 5, 8));
		mText.setBounds(0, 135, 240, 84);
		int textHeight = mText.getPreferredSize().height;
		// The name is capped at 52 px tall, so the creator line below starts at y 188 at most.
		if (textHeight > 52) textHeight = 52;
		mText.setBounds(0, 135, 240, textHeight);
		mText.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent pE)
			{
				openStrFrame(pStr);
			}

			@Override
			public void mouseEntered(MouseEvent pE)
			{
				removeMouseover();
			}
		});
		add(mText);

		JTextArea creator = new JTextArea(pStr.getCreatorStr());
		creator.setOpaque(true);
		creator.setBackground(getBackground());
		creator.setForeground(MCon.COLOR_TEXT_DARK);
		creator.setFont(sCreatorFont);
		creator.setEditable(false);
		creator.setFocusable(false);
		creator.setLineWrap(true);
		creator.setWrapStyleWord(true);
		// The width is the text width plus the pixel the wrapping text area needs to keep it on one
		// line, so the underline hover and the click only react over the name, not the whole row.
		creator.setBounds(8, mText.getY() + mText.getHeight() + 1, getFontMetrics(creator.getFont()).stringWidth(creator.getText()) + 1, creator.getPreferredSize().height);
		creator.setCursor(new Cursor(Cursor.HAND_CURSOR));

		creator.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseEntered(MouseEvent pE)
			{
				creator.setFont(sCreatorFontHover);
			}

			@Override
			public void mouseExited(MouseEvent pE)
			{
				creator.setFont(sCreatorFont);
			}

			@Override
			public void mousePressed(MouseEvent pE)
			{
				openCreFrame(pStr);
			}
		});
		add(creator);
	}

	void actName()
	{
		mText.setText(mStr.getStrName());
	}

	@Override
	public String toString()
	{
		return mStr.toString();

	}

	// Mouse over structure button, show the shadowed image and the drop button on it
	private static void mouseover(StrButton pStrbutton)
	{
		// The overlay is built once per hover and then stays until removeMouseover clears it.
		// Re-entering the same image does not stack a second drop button.
		if (sAfterwardPaint)
		{
			sCurrentStrButton = pStrbutton;

			BufferedImage imgBG = null;
			try
			{
				imgBG = ImageIO.read(StrButton.class.getResource("/resource/textures/structures/" + pStrbutton.mStr.getFileName() + ".png"));
			}
			catch (IOException pE)
			{
				ISMError.write(pE);
			}
			BufferedImage combinedImage = new BufferedImage(imgBG.getWidth(), imgBG.getHeight(), BufferedImage.TYPE_INT_ARGB);
			Graphics2D    g             = combinedImage.createGraphics();

			g.drawImage(imgBG, 0, 0, null);
			g.drawImage(sImgFG, 0, 0, null);
			g.dispose();

			Icon iconRollover = new ImageIcon(combinedImage);

			sButtonHover = new RoundButton(pStrbutton.mStr);
			int hoverWidth = sButtonHover.getPreferredSize().width;
			// The button is centred inside the 240x135 image, using its width for both sides
			// because it is round. For example, a 64 px icon gives x 88 and y 35.
			sButtonHover.setBounds((240 - hoverWidth) / 2, (135 - hoverWidth) / 2, hoverWidth, hoverWidth);
			// Layer 2 is above the default layer, so the drop button paints over mButton.
			sCurrentStrButton.add(sButtonHover, new Integer(2));
			sCurrentStrButton.mButton.setIcon(iconRollover);

			sAfterwardPaint = false;
		}
		sAdriftButton = false;

	}

	// Mouse not over the structure frame
	private static void removeMouseover()
	{
		// Remove icon and image
		if (sAdriftButton && sButtonHover != null)
		{
			sCurrentStrButton.remove(sButtonHover);
			sCurrentStrButton.mButton.setIcon(sCurrentStrButton.mIconStr);
			sAfterwardPaint = true;
		}
	}

	// Rebuild the panel and add the searched structures to it again
	private static void actCurrentList(int pSelectedSort, int pSelectedOrder, int pSelectedGenre)
	{
		initPanel(pSelectedSort, pSelectedOrder, pSelectedGenre);

		ArrayList<StrButton> listSearch = SortSearch.getListSearch();

		for (StrButton button : listSearch)
		{
			sPanelStr.add(button);
		}

		sTextQuan.setText(MCon.getText("mta.StrQuan") + listSearch.size());
		resize();

		// Toggle the width by one pixel so the scroll pane updates
		sLastChange *= -1;
		sPanelStr.setBounds(sPanelStr.getX(), sPanelStr.getY(), sPanelStr.getWidth() + sLastChange, sPanelStr.getHeight());
		sScroll.setBounds(sScroll.getX(), sScroll.getY(), sScroll.getWidth() + sLastChange, sScroll.getHeight());
	}

	//	Sets up the default JPanel to show and sort the structures
	private static void initPanel(int pSelectedSort, int pSelectedOrder, int pSelectedGenre)
	{
		sPanelStr = new MPanel(new MPos(), MCon.COLOR_BACKGROUND_DARK, sScroll);
		sPanelStr.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseEntered(MouseEvent pMouseEvent)
			{
				StrButton.removeMouseover();
			}
		});

		// genre search mode
		if (SortSearch.getOldMode() == SortSearch.MODE_GENRE)
		{
			sTextGenres = new MTextArea(null, "titleGenres", sPanelStr);
			sComboGenres = new MComboBox(null, Structure.getGenres(), sPanelStr);
			// An index of -1 leaves the combo with no selection.
			sComboGenres.setSelectedIndex(pSelectedGenre);
			sComboGenres.setMaximumRowCount(15);

			sComboGenres.addItemListener(new ItemListener()
			{
				@Override
				public void itemStateChanged(ItemEvent pEvent)
				{
					// is called twice by event handler, so insures the event only being executed once
					if (pEvent.getStateChange() == ItemEvent.SELECTED)
					{
						SortSearch.sort(sComboSort.getSelectedIndex(), sComboOrder.getSelectedIndex(), SortSearch.getOldMode(), Integer.toString(sComboGenres.getSelectedIndex()));

						actCurrentList(sComboSort.getSelectedIndex(), sComboOrder.getSelectedIndex(), sComboGenres.getSelectedIndex());
						actCurrentList(sComboSort.getSelectedIndex(), sComboOrder.getSelectedIndex(), sComboGenres.getSelectedIndex());
					}
				}
			});

			sPanelStr.add(sTextGenres);
			sPanelStr.add(sComboGenres);
		}

		sTextSort = new MTextArea(null, "Sort", sPanelStr);
		sComboSort = new MComboBox(null, sSortAlgos, sPanelStr);
		sComboOrder = new MComboBox(null, sSortOrder, sPanelStr);
		sTextQuan = new MTextArea(null, "StrQuan", sPanelStr);

		// The selections are set before the listeners are added, so restoring the old choice does
		// not trigger another sort.
		sComboSort.setSelectedIndex(pSelectedSort);
		sComboOrder.setSelectedIndex(pSelectedOrder);

		sComboSort.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent pEvent)
			{
				// is called twice by event handler, so insures the event only being executed once
				if (pEvent.getStateChange() == ItemEvent.SELECTED)
				{
					SortSearch.sort(sComboSort.getSelectedIndex(), sComboOrder.getSelectedIndex(), SortSearch.getOldMode(), SortSearch.getOldSearch());

					// The genre passed on is the one captured when this panel was built.
					actCurrentList(sComboSort.getSelectedIndex(), sComboOrder.getSelectedIndex(), pSelectedGenre);
					actCurrentList(sComboSort.getSelectedIndex(), sComboOrder.getSelectedIndex(), pSelectedGenre);
				}
			}
		});

		sComboOrder.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent pEvent)
			{
				// is called twice by event handler, so insures the event only being executed once
				if (pEvent.getStateChange() == ItemEvent.SELECTED)
				{
					SortSearch.arrange(sComboOrder.getSelectedIndex(), SortSearch.getOldMode(), SortSearch.getOldSearch());

					actCurrentList(sComboSort.getSelectedIndex(), sComboOrder.getSelectedIndex(), pSelectedGenre);
					actCurrentList(sComboSort.getSelectedIndex(), sComboOrder.getSelectedIndex(), pSelectedGenre);
				}
			}
		});

		sPanelRow = new MPanel(null, MCon.COLOR_LINE, sPanelStr);

		sPanelStr.add(sTextSort);
		sPanelStr.add(sComboSort);
		sPanelStr.add(sComboOrder);
		sPanelStr.add(sTextQuan);
		sPanelStr.add(sPanelRow);

	}

	public static void searchStructures(int pMode, boolean pInsert, String pSearch)
	{
		SortSearch.search(pMode, pInsert, pSearch);
		int selectedGenre = -1;
		// genre search mode, the search text is the genre index
		if (pMode == SortSearch.MODE_GENRE)
		{
			// In genre mode, pSearch must be an integer string. Otherwise parseInt throws
			// NumberFormatException.
			selectedGenre = Integer.parseInt(pSearch);
		}
		actCurrentList(sComboSort.getSelectedIndex(), sComboOrder.getSelectedIndex(), selectedGenre);
		actCurrentList(sComboSort.getSelectedIndex(), sComboOrder.getSelectedIndex(), selectedGenre);
	}

	//	Adjust the GUI elements to the change of the window properties
	private static void resize()
	{
		sPanelHeight = repos(sScroll.getWidth());
		int height = 0;

		if (SortSearch.getOldMode() == SortSearch.MODE_GENRE)
		{
			sTextGenres.setBounds(sGapLeft, 50, sTextGenres.getFontMetrics(sTextGenres.getFont()).stringWidth(sTextGenres.getText()), 30);
			sComboGenres.setBounds(sTextGenres.getX() + sTextGenres.getWidth() + 10, 46, sComboGenres.getPrefWidth(), 28);

			height = 50;
		}

		// With three or more columns, the controls line up with the tile grid: the line is sColumns *
		// 260 - 20 wide, 760 for 3 columns. Narrower windows use a fixed 20 px margin instead.
		if (sColumns >= 3)
		{
			sTextSort.setBounds(sGapLeft, 50 + height, sTextSort.getFontMetrics(sTextSort.getFont()).stringWidth(sTextSort.getText()), 30);
			sComboSort.setBounds(sTextSort.getX() + sTextSort.getWidth() + 10, 46 + height, sComboSort.getPrefWidth(), 28);
			sComboOrder.setBounds(sComboSort.getX() + sComboSort.getWidth() + 10, 46 + height, sComboOrder.getPrefWidth(), 28);

			sPanelRow.setBounds(sGapLeft, sComboSort.getY() + sComboSort.getHeight() + 5, sColumns * 260 - 20, 1);

			int quanWidth = sTextQuan.getFontMetrics(sTextQuan.getFont()).stringWidth(sTextQuan.getText());
			sTextQuan.setBounds(sGapLeft + sColumns * 260 - 20 - quanWidth, 50 + height, quanWidth, 30);
		}
		else
		{
			sTextSort.setBounds(20, 50 + height, sTextSort.getFontMetrics(sTextSort.getFont()).stringWidth(sTextSort.getText()), 30);
			sComboSort.setBounds(sTextSort.getX() + sTextSort.getWidth() + 10, 46 + height, sComboSort.getPrefWidth(), 28);
			sComboOrder.setBounds(sComboSort.getX() + sComboSort.getWidth() + 10, 46 + height, sComboOrder.getPrefWidth(), 28);

			sPanelRow.setBounds(20, sComboSort.getY() + sComboSort.getHeight() + 5, sScroll.getWidth() - 50, 1);

			int quanWidth = sTextQuan.getFontMetrics(sTextQuan.getFont()).stringWidth(sTextQuan.getText());
			sTextQuan.setBounds(sScroll.getWidth() - 40 - quanWidth, 50 + height, quanWidth, 30);
		}

		sPanelStr.setPreferredSize(new Dimension(sScroll.getWidth(), sPanelHeight));
	}

	// Calcs the height of the JPanel to show all structures in the given width
	private static int sColumns = 0;

	/**
	 * Tiles are laid out on a 260 px pitch (240 wide plus a 20 gap). For example, width 800 gives
	 * 3 columns and a left gap of (800 - 780) / 2 = 10. With the same width as the previous call
	 * nothing moves, and the stored sPanelHeight is returned.
	 */
	private static int repos(int pWidth)
	{
		sColumns = pWidth / 260;
		int panelHeight = sPanelHeight;

		if (pWidth != sOldWidth)
		{
			sOldWidth = pWidth;
			sGapLeft = (pWidth - (sColumns * 260)) / 2;

			sIndex = 0;
			if (SortSearch.getListSearch().size() > 0)
				panelHeight = pos(0, SortSearch.getOldMode() == SortSearch.MODE_GENRE ? 165 : 115, 0, 0, sColumns) + 239;
		}

		return panelHeight;
	}

	//	Adjusts the structure frame to the sorted and searched JPanel
	private static int sIndex = 0;

	/**
	 * Places one button per call and recurses once per listed structure, so the depth equals the
	 * list size. Each line is 239 px tall (219 plus a 20 gap). If pColumns is 0 (width under 260),
	 * every item starts a new line. Returns the y of the last line placed.
	 */
	private static synchronized int pos(int pId, int pHeight, int pColumn, int pLine, int pColumns)
	{
		if (pColumn == pColumns)
		{
			pColumn = 0;
			pLine++;
			pHeight += 239;
		}

		SortSearch.getListSearch().get(sIndex).setBounds(pColumn * 260 + sGapLeft, pHeight, 240, 219);
		sIndex++;

		if (pId < SortSearch.getListSearch().size() - 1)
		{
			pId++;
			pColumn++;

			return pos(pId, pHeight, pColumn, pLine, pColumns);
		}
		return pHeight;
	}

	//	Open the structure frame
	private static void openStrFrame(Structure pStr)
	{
		// The list is hidden while the structure frame is shown.
		sScroll.setVisible(false);
		sFrame.initStrFrame(pStr);
	}

	//	Open the creator frame
	public static void openCreFrame(Structure pStr)
	{
		// Only the first creator whose name matches exactly is opened. If no name matches, nothing
		// happens.
		ArrayList<Creator> creators = Creator.getCreators();

		for (Creator cres : creators)
		{
			if (pStr.getCreatorStr().equals(cres.getName()))
			{
				openCreFrame(cres);
				break;
			}
		}
	}

	public static void openCreFrame(Creator pCre)
	{
		// creator search mode
		SortSearch.search(SortSearch.MODE_CREATOR, false, pCre.getName());
		actCurrentList(sComboSort.getSelectedIndex(), sComboOrder.getSelectedIndex(), -1);
		actCurrentList(sComboSort.getSelectedIndex(), sComboOrder.getSelectedIndex(), -1);
	}

	//	Open the genre frame
	public static void openGenreFrame(Structure pStr)
	{
		sFrame.openGenre(pStr.getGenreId());
	}

	public Structure getStr()
	{
		return mStr;
	}

	public static MScrollPane getScroll()
	{
		return sScroll;
	}

	// A round image button
	private static class RoundButton extends JButton
	{
		private Shape shape;

		RoundButton(Structure pStr)
		{
			setIcon(ICON_DROP);
			setRolloverIcon(ICON_DROP_ROLLOVER);
			setPressedIcon(ICON_DROP_PRESSED);

			Dimension size = new Dimension(ICON_DROP.getIconWidth(), ICON_DROP.getIconHeight());
			setPreferredSize(size);

			setContentAreaFilled(false);
			setBorderPainted(false);
			setBorder(null);
			setFocusPainted(false);
			addActionListener(e -> Animator.setStr(new Structure(pStr.getFileName(), true), "2"));
		}
		//	 Forces the button be round rather fit in the rectangle of it
		@Override
		public boolean contains(int x, int y)
		{
			// If the button has changed size, make a new shape object.
			if (shape == null || !shape.getBounds().equals(getBounds()))
			{
				// Clicks in the corners outside the ellipse do not count as hits.
				shape = new Ellipse2D.Float(0, 0, getWidth(), getHeight());
			}
			return shape.contains(x, y);
		}
	}

}
