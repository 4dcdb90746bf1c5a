/*
 * Builds the application's main window: a top bar with a search field and settings button, a left
 * menu, and several scroll panes stacked in the same area right of the menu and below the bar.
 * changeMenu makes visible only the pane that matches mFrameID. init must build the bar and menu
 * first because every content pane aligns against mScrollMenu and mPanelBar; afterInit then sizes
 * the menu and settings panels from the positions computed during layout. Menu buttons, genre and
 * creator rows, search typing and the clickable labels on a structure page switch views by setting
 * mFrameID and calling changeMenu, most of them through ActionOpen, which also slides the menu
 * accent on a separate thread. initStrFrame builds the detail page for one structure and keeps it
 * in the static sStr that getStr returns.
 */
package de.dravonor.animator.mgui;

import de.dravonor.animator.Structure;
import de.dravonor.animator.manager.ISMError;
import de.dravonor.animator.mgui.comp.MButton;
import de.dravonor.animator.mgui.comp.MEditorPane;
import de.dravonor.animator.mgui.comp.MPicture;
import de.dravonor.animator.mgui.comp.MRadioButton;
import de.dravonor.animator.mgui.comp.MSwitcher;
import de.dravonor.animator.mgui.comp.MTable;
import de.dravonor.animator.mgui.comp.MTextArea;
import de.dravonor.animator.mgui.helper.Creator;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MPos;
import de.dravonor.animator.mgui.helper.MProperty;
import de.dravonor.animator.mgui.helper.SortSearch;
import de.dravonor.animator.mgui.helper.StrButton;
import de.dravonor.animator.mgui.parents.MFactory;
import de.dravonor.animator.mgui.parents.MFrame;
import de.dravonor.animator.mgui.parents.MPane;
import de.dravonor.animator.mgui.parents.MPanel;
import de.dravonor.animator.mgui.parents.MScrollPane;
import de.dravonor.animator.render.Animator;

import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MFMainFrame extends MFrame {
  // sleep time (milliseconds, nanoseconds) per step of the menu accent, indexed by jump distance
  private static final int[][] ANIM =
      { { 4, 2, 1, 0, 0, 0, 0 }, { 0, 0, 0, 500000, 250000, 125000, 62500 } };
  
  /**
   * IDs 0..4 match indices of mButtonsMenu and TITLES; 5 has a title and the settings icon in the
   * top bar instead of a menu button, 6 has neither.
   */
  private static final int FRAME_STRUCTURES = 0;
  private static final int FRAME_STRS_GENRES = 1;
  private static final int FRAME_STRS_CREATORS = 2;
  private static final int FRAME_STRS_FAV = 3;
  private static final int FRAME_CREDITS = 4;
  private static final int FRAME_SETTINGS = 5;
  private static final int FRAME_STR = 6;
  
  /**
   * Only six titles exist, so FRAME_STR (6) has none; changeMenu checks the bounds before
   * indexing.
   */
  private static final String[] TITLES = { "Structures", "StrsGenres", "StrsCreators", "StrsFav", "Credits", "Settings" };
  
  /**
   * Static and shared by the whole class; its document listeners are registered once in initBar.
   */
  private static JTextField sSearchBar = new JTextField();
  
  /**
   * Set by each initStrFrame call and possibly replaced there by a freshly loaded Structure when
   * the passed one has no link.
   */
  private static Structure sStr;
  
  private MScrollPane mScrollMenu;
  private MScrollPane mScrollGenres;
  private MScrollPane mScrollCreators;
  private MScrollPane mScrollCredits;
  private MScrollPane mScrollSettings;
  private MScrollPane mScrollStr;
  
  private MPanel mPanelMenu;
  private MPanel mPanelBar;
  private MPanel mPanelSettings;
  private MPanel mMenuAccent;
  
  private MTable mTableCredits;
  
  private MButton[] mButtonsMenu;
  private MButton mButtonFav;
  private MButton mButtonRestore;
  
  /**
   * Current view, one of the FRAME_* ids; changeMenu and ActionOpen read it to decide what to show
   * and whether anything changed.
   */
  private int mFrameID = FRAME_STRUCTURES;
  private int mSubID = 0;
  /**
   * Width in pixels computed in initMenu from the widest menu label; afterInit reuses it for the
   * menu panel's preferred width.
   */
  private int mWidthMenu = 0;
  
  /**
   * Favourite state seen at the last mouse exit of mButtonFav, so rollover and pressed icons are
   * swapped only after the pointer leaves, not while it is still over the button.
   */
  private boolean mOldFav;
  
  public MFMainFrame() {
    super(TITLES[FRAME_STRUCTURES], MCon.DIM_LARGE);
    setMinimumSize(new Dimension(800, 450));
    setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
  }
  
  @Override
  public void init(IParent pParent) {
    // The bar and menu must exist before the content panes, because their positions align against
    // mPanelBar and mScrollMenu.
    initBar();
    initMenu();
    
    initStructures();
    initStrGenres();
    initStrCreators();
    initCredits();
    initSettings();
    // The structure detail pane starts empty; initStrFrame adds its content when a structure is
    // opened.
    mScrollStr =
        new MScrollPane(new MPos(3, 3, 100, 100, 1920, 1080).setAligXY(mScrollMenu, mPanelBar).setGap(0, 0, 0, 0), this);
    
    // mFrameID starts at FRAME_STRUCTURES, so the first call shows the structure list and
    // highlights the first menu button.
    changeMenu();
  }
  
  @Override
  public void afterInit(IParent pParent) {
    MPos pos = mButtonsMenu[mButtonsMenu.length - 1].getMPos();
    // The menu panel must be tall enough to reach the bottom of the last menu button, so the
    // scroll pane knows how far it can scroll.
    mPanelMenu.setPreferredSize(new Dimension(mWidthMenu - 20, pos.getActY() + pos.getActHeight()));
    
    int maxX = 0;
    int maxY;
    
    ArrayList<MPos> listSettings = mPanelSettings.getCompList();
    
    // Finds the rightmost edge of the settings components plus 25 pixels of padding; for example a
    // control at x 200, width 150 and right gap 20 gives 395. Components whose name contains
    // "MPane" are left out of the width.
    for (MPos posSettings : listSettings) {
      if (posSettings != null && !posSettings.getComp().getName().contains("MPane")) {
        int rightEdge = posSettings.getActX() + posSettings.getActWidth() + posSettings.getGapRight() + 25;
        
        if (rightEdge > maxX) {
          maxX = rightEdge;
        }
      }
    }
    
    // The height ends 75 pixels below the restore button, which is placed last in initSettings.
    maxY = mButtonRestore.getMPos().getActHeight() + mButtonRestore.getMPos().getActY() + 75;
    mPanelSettings.setPreferredSize(new Dimension(maxX, maxY));
    
    actComp();
    super.afterInit(pParent);
  }
  
  private void initBar() {
    mPanelBar = new MPanel(new MPos(0, 0, 100, 75, 1920, 70).setGap(0, 0, 0, 0), MCon.COLOR_BACKGROUND, this);
    mPanelBar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, MCon.COLOR_BACKGROUND_DARK));
    
    MFactory.getSearchBar(new MPos(3, 0, 250, 30), sSearchBar, mPanelBar, null);
    // Switches to settings directly rather than through ActionOpen, so the menu accent stays where
    // it is and no menu button is highlighted.
    new MButton(new MPos(2, 0, 40, 40).setGap(0, 15), mPanelBar, "Settings", "settings.png", e -> {
      mFrameID = FRAME_SETTINGS;
      changeMenu();
    });
    
    sSearchBar.getDocument().addDocumentListener(new DocumentListener() {
      @Override
      public void changedUpdate(DocumentEvent e) {}
      
      @Override
      public void removeUpdate(DocumentEvent e) {
        // When a deletion leaves text, another view jumps to Structures first; when the field
        // becomes empty, the current view stays and the search still runs with the empty string.
        if (mFrameID != FRAME_STRUCTURES && sSearchBar.getText().length() > 0) {
          new ActionOpen(FRAME_STRUCTURES).actionPerformed(null);
        }
        StrButton.searchStructures(SortSearch.MODE_ALL, false, sSearchBar.getText());
      }
      
      @Override
      public void insertUpdate(DocumentEvent e) {
        // Text equal to the localized "mtf.SearchBar" string is ignored, so putting that string
        // into the field neither changes the view nor triggers a search.
        if (!sSearchBar.getText().equals(MCon.getText("mtf.SearchBar"))) {
          if (mFrameID != FRAME_STRUCTURES && sSearchBar.getText().length() > 0) {
            new ActionOpen(FRAME_STRUCTURES).actionPerformed(null);
          }
          StrButton.searchStructures(SortSearch.MODE_ALL, true, sSearchBar.getText());
        }
      }
    });
  }
  
  private void initMenu() {
    // Same order as the first five TITLES, so index i of a menu button equals its FRAME_* id.
    String[] menusTitle = new String[] { "Structures", "StrsGenres", "StrsCreators", "StrsFav", "Credits" };
    
    // The widest text wins: the "Menu" label in the text-area font is the starting width, and each
    // button label in the button font may raise it.
    mWidthMenu = getFontMetrics(MCon.FONT_TEXTAREA).stringWidth(MCon.getText("mta.Menu"));
    
    int margin = 30;
    
    for (int i = 0; i < menusTitle.length; i++) {
      int width = getFontMetrics(MCon.FONT_BUTTON).stringWidth(MCon.getText("mbu." + menusTitle[i]));
      
      // Entries 1 to 3 are indented by the margin (see their borders below), so their width counts
      // the margin too; for example a label 120 pixels wide at index 2 counts as 150, and after
      // the final +45 the menu would be 195 wide.
      if (i >= 1 && i <= 3) {
        width += margin;
      }
      
      if (width > mWidthMenu) {
        mWidthMenu = width;
      }
    }
    
    mWidthMenu += 45;
    mScrollMenu = new MScrollPane(
        new MPos(0, 3, mWidthMenu, 100, mWidthMenu, 1080).setAligY(mPanelBar).setGap(0, 0, 0, 0), this);
    
    mPanelMenu = new MPanel(new MPos(0, 0, mWidthMenu, 100, mWidthMenu, 1080), MCon.COLOR_BACKGROUND,
        mScrollMenu);
        
    MTextArea textMenu = new MTextArea(new MPos(0, 0, 5, 25, 250, 30).setGap(15, 20, 0, 0), "Menu",
        MCon.getFont(15), mPanelMenu);
        
    // Accent bar aligned just under the "Menu" label, next to the first button; ActionOpen slides
    // it to whichever button is selected.
    mMenuAccent = new MPanel(new MPos(0, 3, 5, 35).setGap(0, 0).setAligY(textMenu), MCon.COLOR_ACCENT, mPanelMenu);
    
    mButtonsMenu = new MButton[menusTitle.length];
    for (int i = 0; i < mButtonsMenu.length; i++) {
      // Each button is stacked under the previous one, the first under the label, and opens the
      // view with its own index.
      mButtonsMenu[i] = new MButton(new MPos(0, 3, mWidthMenu, 35).setGap(0, 0, 0, 0).setAligY(
          (i > 0) ? mButtonsMenu[i - 1] : textMenu), menusTitle[i], mPanelMenu, new ActionOpen(i));
          
      if (i >= 1 && i <= 3) {
        mButtonsMenu[i].setBorder(new EmptyBorder(0, margin, 0, 0));
      } else {
        mButtonsMenu[i].setBorder(new EmptyBorder(0, 10, 0, 0));
      }
      
      mButtonsMenu[i].setHorizontalAlignment(SwingConstants.LEFT);
      mButtonsMenu[i].setCustomBackground(false);
      mButtonsMenu[i].setBackground(mPanelMenu.getBackground());
      mButtonsMenu[i].setFont(MCon.getFontBold(16));
    }
    
    // After a genre, creator or favourites filter (modes 1 to 3), opening Structures returns to
    // an unfiltered list.
    mButtonsMenu[0].addActionListener(e -> {
      if (SortSearch.getOldMode() != SortSearch.MODE_ALL) {
        StrButton.searchStructures(SortSearch.MODE_ALL, false, "");
      }
    });
    
    // Besides ActionOpen(3), this filters the list to favourites and puts the frame back on the
    // Structures view, because favourites are shown in the structure list rather than in a pane of
    // their own.
    mButtonsMenu[3].addActionListener(e -> {
      StrButton.searchStructures(SortSearch.MODE_FAV, false, "");
      mFrameID = FRAME_STRUCTURES;
      changeMenu();
    });
  }
  
  private void initStructures() {
    // StrButton owns the structure list pane; changeMenu reaches it through StrButton.getScroll.
    StrButton.init(this, new MPos(3, 3, 100, 100, 1920, 1080).setAligXY(mScrollMenu, mPanelBar).setGap(0, 0, 0, 0));
  }
  
  private void initStrGenres() {
    mScrollGenres = new MScrollPane(
        new MPos(3, 3, 100, 100, 1920, 1080).setAligXY(mScrollMenu, mPanelBar).setGap(0, 0, 0, 0), this);
        
    MPanel panelGenres = new MPanel(new MPos(0, 0, 100, 100, 600, 600), MCon.COLOR_BACKGROUND_DARK, mScrollGenres);
    panelGenres.setPreferredSize(new Dimension(500, 625));
    
    MPane title = MFactory.getTitleBar(new MPos(0, 0, 100, 10, 1000, 45).setGap(20, 35), panelGenres, "titleGenres");
    
    // Thirteen genre rows with ids 1 to 13: row i uses Structure.getGenres()[i + 1], so genre
    // index 0 is never listed.
    MButton[] buttonsGenres = new MButton[13];
    MTextArea[] textQuan = new MTextArea[buttonsGenres.length];
    
    // The first row is aligned under the title bar, and later rows are stacked under the previous
    // one; the counts form a second column to the right, each aligned under the count above it.
    buttonsGenres[0] = new MButton(new MPos(0, 3, 20, 35, 300, 35).setAligY(title).setGap(35, 7),
        Structure.getGenres()[1] + "-1-", panelGenres, new ActionOpenGenre(1));
    textQuan[0] = new MTextArea(new MPos(2, 3, 20, 20, 300, 35).setAligXY(title).setGap(35, 14, 35, 20),
        SortSearch.countGenre(1) + " " + MCon.getText("mta.Str") + "-1-", panelGenres);
        
    for (int i = 1; i < buttonsGenres.length; i++) {
      buttonsGenres[i] =
          new MButton(new MPos(0, 3, 20, 35, 300, 35).setAligY(buttonsGenres[i - 1]).setGap(35, 7),
              Structure.getGenres()[i + 1] + "-1-", panelGenres, new ActionOpenGenre(i + 1));
              
      textQuan[i] = new MTextArea(
          new MPos(2, 3, 20, 20, 300, 35).setAligXY(title, textQuan[i - 1]).setGap(35, 21, 35, 20),
          SortSearch.countGenre(i + 1) + " " + MCon.getText("mta.Str") + "-1-", panelGenres);
    }
  }
  
  private void initStrCreators() {
    mScrollCreators = new MScrollPane(
        new MPos(3, 3, 100, 100, 1920, 1080).setAligXY(mScrollMenu, mPanelBar).setGap(0, 0, 0, 0), this);
        
    MPanel panelCreators = new MPanel(new MPos(0, 0, 100, 100, 600, 600), MCon.COLOR_BACKGROUND_DARK,
        mScrollCreators);
        
    MPane title = MFactory.getTitleBar(new MPos(0, 0, 100, 10, 1000, 45).setGap(20, 35), panelCreators, "titleCreator");
    
    // Rows follow the order returned by SortSearch.sortCreators; the panel height grows by 42
    // pixels per creator, for example 10 creators give 100 + 420 = 520.
    Creator[] cres = SortSearch.sortCreators(Creator.getCreators());
    MButton[] buttonsCreators = new MButton[cres.length];
    MTextArea[] textQuan = new MTextArea[buttonsCreators.length];
    panelCreators.setPreferredSize(new Dimension(500, 100 + 42 * cres.length));
    
    // Needs a non-empty creator list, because the first row is built from cres[0] before the loop.
    buttonsCreators[0] = new MButton(new MPos(0, 3, 20, 35, 300, 35).setAligY(title).setGap(35, 7),
        cres[0].getName() + "-1-", panelCreators, new ActionOpenCres(cres[0]));
    textQuan[0] = new MTextArea(new MPos(2, 3, 20, 20, 300, 35).setAligXY(title).setGap(35, 14, 35, 20),
        cres[0].getStrCount() + " " + MCon.getText("mta.Str") + "-1-", panelCreators);
        
    for (int i = 1; i < buttonsCreators.length; i++) {
      buttonsCreators[i] =
          new MButton(new MPos(0, 3, 20, 35, 300, 35).setAligY(buttonsCreators[i - 1]).setGap(35, 7),
              cres[i].getName() + "-1-", panelCreators, new ActionOpenCres(cres[i]));
              
      textQuan[i] = new MTextArea(
          new MPos(2, 3, 20, 20, 300, 35).setAligXY(title, textQuan[i - 1]).setGap(35, 21, 35, 20),
          cres[i].getStrCount() + " " + MCon.getText("mta.Str") + "-1-", panelCreators);
    }
  }
  
  /**
   * Returns the structure from the latest initStrFrame call, or null before any structure has been
   * opened.
   */
  public static Structure getStr() {
    return sStr;
  }
  
  /**
   * Fills mScrollStr with the detail page of pStr, then switches to FRAME_STR.
   */
  public void initStrFrame(Structure pStr) {
    sStr = pStr;
    
    MPanel panelStr = new MPanel(new MPos(0, 0, 100, 100, 600, 959), MCon.COLOR_BACKGROUND_DARK, mScrollStr);
    
    Font font = MCon.getFontBold(18);
    Font fontHover = MCon.getFontUnderline(MCon.getFontBold(18));
    Font fontHoverSmall = MCon.getFontUnderline(MCon.FONT_TEXTAREA);
    
    // The caption and the creator name next to it share the bold font and rollover colour; only
    // the creator part reacts to the mouse.
    MTextArea textCaption = new MTextArea(
        new MPos(0, 0, 20, 20, 700, 30).prefX().setGap(20, 35), pStr.getStrName() + ' ' + MCon.getText("mta.by") + " -1-", font, panelStr);
    MTextArea textCreaCap =
        new MTextArea(
            new MPos(3, 1, 20, 20, 700, 30).prefX().setAligXY(textCaption).setGap(0, 0),
            pStr.getCreatorStr() + "-1-", font, panelStr);
    textCaption.setForeground(MCon.COLOR_TEXT_ROLLOVER);
    textCreaCap.setForeground(MCon.COLOR_TEXT_ROLLOVER);
    
    MPanel panelTitle = new MPanel(new MPos(0, 3, 100, 1, 1000, 1).setAligY(textCaption).setGap(20, 1),
        MCon.COLOR_LINE, panelStr);
        
    // The preview is loaded from the classpath by the structure's file name and scaled to 400 by
    // 225 pixels.
    ImageIcon image =
        new ImageIcon(new ImageIcon(MFMainFrame.class.getResource("/resource/textures/structures/" + pStr.getFileName()
            + ".png")).getImage().getScaledInstance(400, 225, Image.SCALE_SMOOTH));
            
    MPicture picture = new MPicture(new MPos(3).setAligY(panelTitle).setGap(35, 20), image, panelStr);
    
    MTextArea textTitle = new MTextArea(
        new MPos(0, 3, 20, 10, 700, 30).setAligY(picture).setGap(45, 20), pStr.getStrName() + "-1-", MCon.FONT_BUTTON, panelStr);
    MTextArea textBy = new MTextArea(new MPos(0, 3, 20, 10, 700, 30).setAligY(textTitle).setGap(45, 10), "by", panelStr);
    MTextArea textCreator =
        new MTextArea(
            new MPos(3, 1, 20, 10, 700, 30).setAligXY(textBy).setGap(0, 0),
            pStr.getCreatorStr() + "-1-", panelStr);
    MTextArea textGen = new MTextArea(new MPos(0, 3, 20, 10, 700, 30).setAligY(textCreator).setGap(45, 10), "Genre", panelStr);
    MTextArea textGenre =
        new MTextArea(
            new MPos(3, 1, 20, 10, 700, 30).setAligXY(textGen).setGap(0, 0), pStr.getGenre() + "-1-",
            panelStr);
    MTextArea textDate = new MTextArea(new MPos(0, 3, 20, 10, 700, 30).setAligY(textGenre).setGap(45, 10),
        MCon.getText("mta.Date") + pStr.getDateStr() + "-1-", panelStr);
    MTextArea textBlocks = new MTextArea(new MPos(0, 3, 20, 10, 700, 30).setAligY(textDate).setGap(45, 10),
        MCon.decimalMark(pStr.getBlocksQuan()) + ' ' + MCon.getText("mta.Blocks") + "-1-", panelStr);
    MTextArea textSize =
        new MTextArea(new MPos(0, 3, 20, 10, 700, 30).setAligY(textBlocks).setGap(45, 10),
            pStr.getMaxZ() + " " + MCon.getText("mta.Wide") + ", " + pStr.getMaxX() + ' ' + MCon.getText("mta.Long")
                + ", " + pStr.getMaxY() + ' ' + MCon.getText("mta.High") + ", " + pStr.getDepth() + ' ' + MCon.getText("mta.DepthB")
                + "-1-", panelStr);
                
    panelStr.setPreferredSize(new Dimension(550, 545));
    
    // The hand cursor marks the three labels that get mouse listeners below: hovering underlines
    // them, and pressing opens the genre or creator list.
    textGenre.setCursor(new Cursor(Cursor.HAND_CURSOR));
    textCreaCap.setCursor(new Cursor(Cursor.HAND_CURSOR));
    textCreator.setCursor(new Cursor(Cursor.HAND_CURSOR));
    
    textGenre.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseEntered(MouseEvent e) {
        textGenre.setFont(fontHoverSmall);
      }
      
      @Override
      public void mouseExited(MouseEvent e) {
        textGenre.setFont(MCon.FONT_TEXTAREA);
      }
      
      @Override
      public void mousePressed(MouseEvent e) {
        openGenre(pStr.getGenreId());
      }
    });
    
    textCreaCap.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseEntered(MouseEvent e) {
        textCreaCap.setFont(fontHover);
      }
      
      @Override
      public void mouseExited(MouseEvent e) {
        textCreaCap.setFont(font);
      }
      
      @Override
      public void mousePressed(MouseEvent e) {
        openCre(pStr.getCreator());
      }
    });
    textCreator.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseEntered(MouseEvent e) {
        textCreator.setFont(fontHoverSmall);
      }
      
      @Override
      public void mouseExited(MouseEvent e) {
        textCreator.setFont(MCon.FONT_TEXTAREA);
      }
      
      @Override
      public void mousePressed(MouseEvent e) {
        openCre(pStr.getCreator());
      }
    });
    
    // Drop gives the animator a new Structure loaded from the same file name, with the flag true,
    // instead of pStr itself.
    MButton buttonDrop = new MButton(new MPos(3, 1, 20, 20, 100, 100).setAligXY(picture).setGap(20, 0), "Drop",
        StrButton.ICON_DROP, StrButton.ICON_DROP_ROLLOVER, StrButton.ICON_DROP_PRESSED, panelStr,
        e -> Animator.setStr(new Structure(pStr.getFileName(), true), "1"));
        
    // The starting icons depend on the favourite state: a favourite shows the pressed icon with
    // the broke icon on rollover, and a non-favourite the reverse pairing.
    mButtonFav = new MButton(new MPos(1, 3, 20, 20, 100, 100).setAligXY(buttonDrop).setGap(0, 10),
        (pStr.isFavorite()) ? "DeFav" : "Fav", (pStr.isFavorite()) ? MCon.ICON_FAV_PRESSED : MCon.ICON_FAV,
        (pStr.isFavorite()) ? MCon.ICON_FAV_BROKE : MCon.ICON_FAV_ROLLOVER,
        (pStr.isFavorite()) ? MCon.ICON_FAV_BROKE : MCon.ICON_FAV_PRESSED, panelStr, e -> {
          // A click toggles the flag and updates the main icon at once; the rollover, pressed icon
          // and tooltip are swapped later, in mouseExited.
          pStr.favorite(!pStr.isFavorite());
          if (pStr.isFavorite()) {
            mButtonFav.setIcon(MCon.ICON_FAV_PRESSED);
          } else {
            mButtonFav.setIcon(MCon.ICON_FAV);
          }
        });
        
    mOldFav = pStr.isFavorite();
    mButtonFav.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseExited(MouseEvent e) {
        // The icons are swapped only when the state differs from mOldFav, so leaving the button
        // without having clicked changes nothing.
        if (pStr.isFavorite() != mOldFav) {
          mOldFav = pStr.isFavorite();
          if (pStr.isFavorite()) {
            mButtonFav.setRolloverIcon(MCon.ICON_FAV_BROKE);
            mButtonFav.setPressedIcon(MCon.ICON_FAV_BROKE);
            mButtonFav.setToolTipText("DeFav");
          } else {
            mButtonFav.setRolloverIcon(MCon.ICON_FAV_ROLLOVER);
            mButtonFav.setPressedIcon(MCon.ICON_FAV_PRESSED);
            mButtonFav.setToolTipText("Fav");
          }
        }
      }
    });
    
    // When pStr has no link, a Structure is loaded again from its file name with the flag false,
    // and the link button appears only if that copy has a link.
    if (sStr.getLink() == null) {
      sStr = new Structure(pStr.getFileName(), false);
    }
    
    if (sStr.getLink() != null) {
      MButton buttonLink = new MButton(new MPos(1, 3, 20, 20, 100, 100).setAligXY(mButtonFav).setGap(0, 10), "Link",
          MCon.ICON_LINK, MCon.ICON_LINK_ROLLOVER, MCon.ICON_LINK_PRESSED, panelStr, new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              // Opens the link in the system browser when the Desktop API is supported, and does
              // nothing otherwise; malformed links and I/O failures are logged through
              // ISMError.write.
              try {
                if (Desktop.isDesktopSupported()) {
                  Desktop.getDesktop().browse(new URI(sStr.getLink()));
                }
              } catch (IOException pE) {
                ISMError.write(pE);
              } catch (URISyntaxException pE) {
                ISMError.write(pE);
              }
            }
          });
    }
    
    // Uses the title of the view the page was opened from, because changeMenu sets no title for
    // FRAME_STR.
    setTitle(TITLES[mFrameID]);
    
    mFrameID = FRAME_STR;
    changeMenu();
  }
  
  private void openCre(Creator pCre) {
    // StrButton applies the creator filter, then the frame returns to the structure list.
    StrButton.openCreFrame(pCre);
    new ActionOpen(FRAME_STRUCTURES).actionPerformed(null);
  }
  
  private void initCredits() {
    mScrollCredits = new MScrollPane(
        new MPos(3, 3, 100, 100, 1920, 1080).setAligXY(mScrollMenu, mPanelBar).setGap(0, 0, 0, 0), this);
        
    ArrayList<Creator> creators = Creator.getCreators();
    
    String[] header = new String[] { "Creator", "Quantity", "PlacedStr", "Link", "ISM-User" };
    // Indexed as [column][row], one column per header entry and one row per creator.
    String[][] text = new String[header.length][creators.size()];
    
    // Placed quantities are computed before getPlacedQuan is read for the table.
    Creator.initPlacedStr();
    
    for (int i = 0; i < creators.size(); i++) {
      Creator cre = creators.get(i);
      text[0][i] = cre.getName();
      text[1][i] = Integer.toString(cre.getStrCount());
      text[2][i] = Integer.toString(cre.getPlacedQuan());
      text[3][i] = cre.getLink();
      
      if (cre.isIsmUser()) {
        text[4][i] = "ISM User";
      } else {
        text[4][i] = "kein ISM User";
      }
    }
    MPanel panelCredits = new MPanel(new MPos(0, 3, 300, 300, 1920, 1080).setGap(0, 0, 0, 0),
        MCon.COLOR_BACKGROUND_DARK, mScrollCredits);
        
    MEditorPane textCredits = new MEditorPane(new MPos(0, 0, 20, 20, 1000, 1080), "textCredits", panelCredits);
    mTableCredits = new MTable(new MPos(0, 3, 100, 100, 1000, 30 * (creators.size() + 1)).setAligY(textCredits), text,
        header, panelCredits);
    // Each time the credits pane becomes visible, the placed counts are recomputed and column 2 is
    // refreshed row by row, so the table follows later changes.
    mScrollCredits.addComponentListener(new ComponentAdapter() {
      @Override
      public void componentShown(ComponentEvent e) {
        Creator.initPlacedStr();
        for (int i = 0; i < creators.size(); i++) {
          mTableCredits.setValueAt(Integer.toString(creators.get(i).getPlacedQuan()), i, 2);
        }
      }
    });
    
    MPane titleWebsites = MFactory.getTitleBar(
        new MPos(0, 3, 100, 10, 1000, 45).setGap(20, 35).setAligY(mTableCredits), panelCredits, "titleWebsites");
    MEditorPane textLinks =
        new MEditorPane(new MPos(0, 3, 20, 20, 1000, 500).setAligY(titleWebsites), "textLinks", panelCredits);
        
    MPane titleContact =
        MFactory.getTitleBar(new MPos(0, 3, 100, 10, 1000, 45).setAligY(textLinks), panelCredits, "titleContact");
    MEditorPane textContact =
        new MEditorPane(new MPos(0, 3, 20, 20, 1000, 500).setAligY(titleContact).setGap(20, 10), "textContact",
            panelCredits);
            
    // Grows by 30 pixels per creator, matching the table's row height.
    panelCredits.setPreferredSize(new Dimension(700, 700 + 30 * creators.size()));
  }
  
  private void initSettings() {
    mScrollSettings = new MScrollPane(
        new MPos(3, 3, 100, 100, 1920, 1080).setAligXY(mScrollMenu, mPanelBar).setGap(0, 0, 0, 0), this);
        
    mPanelSettings = new MPanel(new MPos(0, 0, 100, 100, 600, 600), MCon.COLOR_BACKGROUND_DARK,
        mScrollSettings);
        
    MPane titleLanguage = MFactory.getTitleBar(new MPos(0, 0, 100, 10, 1000, 45).setGap(20, 35),
        mPanelSettings, "titleLanguage");
    MProperty prop = MProperty.getProp();
    
    ButtonGroup groupLang = new ButtonGroup();
    MRadioButton radioEnglish = prop.getMRadioButton("Lang", "English", new MPos(0, 3, 75, 20, 800, 30).setAligY(titleLanguage),
        groupLang, mPanelSettings);
    MRadioButton radioPortuguese =
        prop.getMRadioButton("Lang", "Portuguese", new MPos(3, 1, 75, 20, 800, 30).setAligXY(radioEnglish).setGap(20, 0), groupLang,
            mPanelSettings);
    MRadioButton radioGerman =
        prop.getMRadioButton("Lang", "German", new MPos(3, 1, 75, 20, 800, 30).setAligXY(radioPortuguese).setGap(20, 0),
            groupLang, mPanelSettings);
            
    MPane titleDisplay = MFactory.getTitleBar(
        new MPos(0, 3, 100, 10, 1000, 45).setGap(20, 35).setAligY(radioEnglish), mPanelSettings, "titleDisplay");
    MSwitcher checkWelcome = prop.getMCheckBox("ShowWelcome", new MPos(0, 3, 100, 20, 800, 30).setAligY(titleDisplay).setGap(20, 10),
        mPanelSettings);
        
    // Restores the default properties and then syncs the visible controls to them, since
    // prop.defaultStates does not touch the components created here.
    mButtonRestore = new MButton(new MPos(0, 3, 150, 20, 300, 30).prefX().setAligY(checkWelcome), "Restore",
        "Restore", mPanelSettings, e -> {
          prop.defaultStates();
          radioEnglish.setSelected(MProperty.getPropertyString("Lang").equals("English"));
          radioGerman.setSelected(MProperty.getPropertyString("Lang").equals("German"));
          checkWelcome.setSelected(MProperty.getProperty("ShowWelcome"));
        });
  }
  
  /**
   * Switches to view mId; it does nothing when that view is already shown, so the accent is not
   * animated again.
   */
  private class ActionOpen extends AbstractAction {
    int mId;
    
    ActionOpen(int pId) {
      mId = pId;
    }
    
    @Override
    public void actionPerformed(ActionEvent pE) {
      if (mFrameID != mId) {
        mFrameID = mId;
        // slides the menu accent to the selected button
        new Thread(new Runnable() {
          @Override
          public void run() {
            // The target is the selected button's position; the accent moves vertically from where
            // it currently is.
            int x = mButtonsMenu[mId].getMPos().getActX();
            int y = mButtonsMenu[mId].getMPos().getActY();
            int curY = mMenuAccent.getLocation().y;
            
            // Distance in accent heights minus one picks the ANIM column: with an accent 35 pixels
            // high, 35 pixels gives index 0 (4 ms per pixel) and 105 gives index 2 (1 ms per
            // pixel), so longer jumps move faster per pixel; -1 means it is already in place.
            int gap = y - curY;
            gap = Math.abs(gap);
            gap /= mMenuAccent.getMPos().getActHeight();
            gap = gap - 1;
            
            if (gap == -1) {
              return;
            }
            
            int sleepMillis = ANIM[0][gap];
            int sleepNanos = ANIM[1][gap];
            
            // Moves one pixel per step and sleeps between steps until the target y is reached,
            // then the thread ends.
            do {
              mMenuAccent.setLocation(x, (curY < y) ? ++curY : --curY);
              if (curY != y) {
                try {
                  Thread.sleep(sleepMillis, sleepNanos);
                } catch (InterruptedException pE) {
                  ISMError.write(pE);
                }
              } else {
                return;
              }
            } while (true);
          }
        }).start();
        
        // Runs at once on the calling thread, so the pane switches while the accent is still
        // sliding.
        changeMenu();
      }
    }
  }
  
  private class ActionOpenGenre extends AbstractAction {
    int mGenre;
    
    ActionOpenGenre(int pGenre) {
      mGenre = pGenre;
    }
    
    @Override
    public void actionPerformed(ActionEvent pE) {
      openGenre(mGenre);
    }
  }
  
  /**
   * Shared by the genre rows and the genre label on a structure page: filter by genre id, then
   * show the structure list.
   */
  public void openGenre(int pGenre) {
    StrButton.searchStructures(SortSearch.MODE_GENRE, false, Integer.toString(pGenre));
    new ActionOpen(FRAME_STRUCTURES).actionPerformed(null);
  }
  
  private class ActionOpenCres extends AbstractAction {
    Creator mCre;
    
    ActionOpenCres(Creator pCre) {
      mCre = pCre;
    }
    
    @Override
    public void actionPerformed(ActionEvent pE) {
      openCre(mCre);
    }
  }
  
  private void changeMenu() {
    // Structures and Favourites both use the StrButton list; every other pane is visible only for
    // its own id.
    StrButton.getScroll().setVisible(mFrameID == FRAME_STRUCTURES || mFrameID == FRAME_STRS_FAV);
    mScrollGenres.setVisible(mFrameID == FRAME_STRS_GENRES);
    mScrollCreators.setVisible(mFrameID == FRAME_STRS_CREATORS);
    
    mScrollCredits.setVisible(mFrameID == FRAME_CREDITS);
    mScrollSettings.setVisible(mFrameID == FRAME_SETTINGS);
    mScrollStr.setVisible(mFrameID == FRAME_STR);
    
    // Only the button whose index equals mFrameID is highlighted, so ids 5 and 6 leave every menu
    // button in the normal colour.
    for (int i = 0; i < mButtonsMenu.length; i++) {
      mButtonsMenu[i].setForeground((i == mFrameID) ? MCon.COLOR_TEXT_ROLLOVER : MCon.COLOR_TEXT);
      mButtonsMenu[i].setCustomForeground(i == mFrameID);
    }
    
    // Ids 0 to 5 have titles; FRAME_STR keeps whatever title initStrFrame set.
    if (mFrameID < TITLES.length) {
      setTitle(TITLES[mFrameID]);
    }
  }
}
