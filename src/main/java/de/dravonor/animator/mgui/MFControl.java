/*
 * Builds a Swing control window whose text fields, switches and radio buttons edit static
 * animation parameters: for each of view, coordinate and rotation there are X, Y and Z values, a
 * per-step change and a speed, plus export paths, sizes and flags. Each setter writes its static
 * first and then mirrors it into its widget. It skips the widget when the widget is still null or
 * has keyboard focus. Document listeners carry edits back by parsing field text into the statics.
 * init must run values() before creating widgets and addListeners() after, because the listeners
 * dereference every field. increView, increCoordinates and increRotation advance each value by its
 * change and each change by its speed.
 */
package de.dravonor.animator.mgui;

import de.dravonor.animator.StrAnimator;
import de.dravonor.animator.Util;
import de.dravonor.animator.mgui.comp.MButton;
import de.dravonor.animator.mgui.comp.MRadioButton;
import de.dravonor.animator.mgui.comp.MSwitcher;
import de.dravonor.animator.mgui.comp.MTextArea;
import de.dravonor.animator.mgui.comp.MTextField;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MDocListener;
import de.dravonor.animator.mgui.helper.MPos;
import de.dravonor.animator.mgui.parents.MFactory;
import de.dravonor.animator.mgui.parents.MFrame;
import de.dravonor.animator.mgui.parents.MPane;
import de.dravonor.animator.mgui.parents.MPanel;
import de.dravonor.animator.mgui.parents.MScrollPane;
import de.dravonor.animator.render.Animator;

import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.WindowConstants;

/**
 * The instance owns the widgets, but every edited value is a static field. The public static
 * getters can therefore be read without a reference to the window, and a second instance would
 * share and overwrite the same values.
 */
public class MFControl extends MFrame
{
	
	/**
	 * Indices into the array from Util.readPath and selectors for selectDir. The order 0 to 3
	 * matches the argument order of Util.savePath (input, shots, video, GIF), so reordering these
	 * breaks the round trip of saved paths.
	 */
	private static final int	 PATH_INPUT					= 0;
	private static final int PATH_SHOT  = 1;
	private static final int PATH_VIDEO = 2;
	private static final int PATH_GIF   = 3;
	
	public static final float  CHANGE_UNIT					= 0.1f;
	public static final int   GROUND_ITER					= 250;
	static final float SPEED_UNIT				= 0.001f;
	public static final float  SCROLL_UNIT  = 1f;
	
	/**
	 * Wrap thresholds used only by the increView, increCoordinates and increRotation step methods.
	 * Direct edits through fields, setters and the incre*X/Y/Z helpers are not wrapped.
	 */
	private static final float ONE_ROTATION    = 360f;
	private static final float MAX_COORDINATE  = 1000f;
	private static final float MAX_SPEED    = 500f;
	/**
	 * Filled from Util.readPath in values(), then changed by selectDir and by the path fields'
	 * document listeners. sPathInput has no field, so it changes only in values() and selectDir.
	 */
	private static       String sPathInput;
	private static       String sPathShots;
	private static       String sPathVideo;
	private static       String sPathGIF;
	
	/**
	 * Current view values. increView adds sViewChange* to them on each step, and the keyboard
	 * helpers and the view fields write them directly.
	 */
	private static float sViewX;
	private static float sViewY;
	private static float sViewZ;
	
	/**
	 * Per-step increments for the view. A value of exactly 0 makes increView skip that axis
	 * entirely, so the field is not rewritten either.
	 */
	private static float sViewChangeX;
	private static float sViewChangeY;
	private static float sViewChangeZ;
	
	/**
	 * Amount added to the matching view change on each increView step, so a nonzero speed makes
	 * the view accelerate.
	 */
	private static float sViewSpeedX;
	private static float sViewSpeedY;
	private static float sViewSpeedZ;
	
	/**
	 * Current coordinate values. posValue seeds them from sBackCor*, and the Animate switch
	 * listener re-reads them from their fields.
	 */
	private static float sCorX;
	private static float sCorY;
	private static float sCorZ;
	
	private static float sCorChangeX;
	private static float sCorChangeY;
	private static float sCorChangeZ;
	
	private static float sCorSpeedX;
	private static float sCorSpeedY;
	private static float sCorSpeedZ;
	
	/**
	 * Rotation angles. increRotation keeps them within one turn by adding or subtracting
	 * ONE_ROTATION.
	 */
	private static float sRotX;
	private static float sRotY;
	private static float sRotZ;
	
	private static float sRotChangeX;
	private static float sRotChangeY;
	private static float sRotChangeZ;
	
	private static float sRotSpeedX;
	private static float sRotSpeedY;
	private static float sRotSpeedZ;
	
	
	/**
	 * Start coordinates that posValue writes into sCor*. They stay at Java's default 0 until
	 * setBackUp is called.
	 */
	private static float sBackCorX;
	private static float sBackCorY;
	private static float sBackCorZ;
	
	/**
	 * Snapshot of all 27 view, coordinate and rotation statics taken by setSavedPos (SavePos
	 * button) and restored by getSavedPos (SetPos button). Before the first save every entry is 0,
	 * so SetPos then zeroes all of them.
	 */
	private static float sBackUpViewX;
	private static float sBackUpViewY;
	private static float sBackUpViewZ;
	private static float sBackUpViewChangeX;
	private static float sBackUpViewChangeY;
	private static float sBackUpViewChangeZ;
	private static float sBackUpViewSpeedX;
	private static float sBackUpViewSpeedY;
	private static float sBackUpViewSpeedZ;
	
	private static float sBackUpCorX;
	private static float sBackUpCorY;
	private static float sBackUpCorZ;
	private static float sBackUpCorChangeX;
	private static float sBackUpCorChangeY;
	private static float sBackUpCorChangeZ;
	private static float sBackUpCorSpeedX;
	private static float sBackUpCorSpeedY;
	private static float sBackUpCorSpeedZ;
	
	private static float sBackUpRotX;
	private static float sBackUpRotY;
	private static float sBackUpRotZ;
	private static float sBackUpRotChangeX;
	private static float sBackUpRotChangeY;
	private static float sBackUpRotChangeZ;
	private static float sBackUpRotSpeedX;
	private static float sBackUpRotSpeedY;
	private static float sBackUpRotSpeedZ;
	
	/**
	 * Edited only through mFieldRefreshRate, which is visible only while the RenderComp switch is
	 * off.
	 */
	private static float sRefreshRate;
	
	/**
	 * Written from numeric-filtered fields through getInt, so an emptied field keeps the previous
	 * size or frame rate instead of becoming 0.
	 */
	private static int sVideoWidth;
	private static int sVideoHeight;
	private static int sGIFWidth;
	private static int sGIFHeight;
	private static int sFPS;
	
	/**
	 * sSingleShot changes only through setSingleShot. sMultiShots, sRecordVideo and sRecordGIF
	 * change only through their setters, because their switches call Animator.invert* instead of
	 * writing these fields.
	 */
	private static boolean sAnimate;
	private static boolean sRotate;
	private static boolean sRenderComp;
	private static boolean sGround;
	private static boolean sSingleShot;
	private static boolean sMultiShots;
	private static boolean sRecordVideo;
	private static boolean sRecordGIF;
	
	/**
	 * True means the bar radio button is selected. The stretch option has no field of its own and
	 * is always shown as the complement.
	 */
	private static boolean sBarVideo;
	private static boolean sBarGIF;
	private static boolean sResWinVideo;
	private static boolean sResWinGIF;
	
	/**
	 * Stay null until init builds them. Every setter therefore null-checks its widget, because
	 * values() runs before construction.
	 */
	private MTextField mFieldViewX;
	private MTextField mFieldViewY;
	private MTextField mFieldViewZ;
	
	
	private MTextField mFieldViewChangeX;
	private MTextField mFieldViewChangeY;
	private MTextField mFieldViewChangeZ;
	
	private MTextField mFieldViewSpeedX;
	private MTextField mFieldViewSpeedY;
	private MTextField mFieldViewSpeedZ;
	
	private MTextField mFieldCorX;
	private MTextField mFieldCorY;
	private MTextField mFieldCorZ;
	
	private MTextField mFieldCorChangeX;
	private MTextField mFieldCorChangeY;
	private MTextField mFieldCorChangeZ;
	
	private MTextField mFieldCorSpeedX;
	private MTextField mFieldCorSpeedY;
	private MTextField mFieldCorSpeedZ;
	
	private MTextField mFieldRotX;
	private MTextField mFieldRotY;
	private MTextField mFieldRotZ;
	
	private MTextField mFieldRotChangeX;
	private MTextField mFieldRotChangeY;
	private MTextField mFieldRotChangeZ;
	
	private MTextField mFieldRotSpeedX;
	private MTextField mFieldRotSpeedY;
	private MTextField mFieldRotSpeedZ;
	
	private MTextField mFieldPathShots;
	private MTextField mFieldPathVideo;
	private MTextField mFieldVideoWidth;
	private MTextField mFieldFPS;
	private MTextField mFieldVideoHeight;
	private MTextField mFieldGIFHeight;
	private MTextField mFieldGIFWidth;
	private MTextField mFieldPathGIF;
	
	private MTextField mFieldRefreshRate;
	
	private MRadioButton mRadioBarVideo;
	private MRadioButton mRadioStretchVideo;
	private MRadioButton mRadioBarGIF;
	private MRadioButton mRadioStretchGIF;
	
	private MSwitcher mCheckAnimate;
	private MSwitcher mCheckRotate;
	private MSwitcher mCheckRenderComp;
	private MSwitcher mCheckGround;
	private MSwitcher mCheckRecordVideo;
	private MSwitcher mCheckRecordGIF;
	private MSwitcher mCheckMultiShots;
	
	private MSwitcher mCheckResWinVideo;
	private MSwitcher mCheckResWinGIF;
	
	
	/**
	 * Creates the frame with the "Control" title key and the large dimension. EXIT_ON_CLOSE makes
	 * closing this window end the whole JVM, not just hide the frame.
	 */
	public MFControl()
	{
		super("Control", MCon.DIM_LARGE);
		
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
	}
	
	/**
	 * StrAnimator.initBasics runs first so that shared setup exists before the frame is built.
	 * setBackUp runs afterwards, so its coordinates only reach sCor* when posValue runs after it,
	 * for example through the BackUp button.
	 */
	public static void main(String[] pArgs) throws InterruptedException
	{
		StrAnimator.initBasics();
		new MFControl();
		
		setBackUp(1.5f, 1.75f, 2f);
	}
	
	/**
	 * Empty text or text ending in "-" (as while typing a negative number) keeps pOldValue, so the
	 * static does not jump mid-edit. A comma is read as a decimal point, so "1,5" gives 1.5f. Any
	 * other text Float.parseFloat rejects throws NumberFormatException.
	 */
	private static float getFloat(MTextField pField, float pOldValue)
	{
		String content = pField.getText();
		
		if ((content.length() > 0) && !content.endsWith("-"))
		{
			return Float.parseFloat(content.replace(",", "."));
		}
		else
		{
			return pOldValue;
		}
	}
	
	/**
	 * Unlike getFloat, only empty text falls back to pOldValue. No comma replacement or trailing
	 * "-" check is made, so "-" or "1,5" throws NumberFormatException.
	 */
	private static int getInt(MTextField pField, int pOldValue)
	{
		String content = pField.getText();
		
		if (content.length() > 0)
		{
			return Integer.parseInt(content);
		}
		else
		{
			return pOldValue;
		}
	}
	
	/**
	 * Only stores the three start coordinates. Nothing is shown or applied until posValue copies
	 * them into sCor* through the setters.
	 */
	public static void setBackUp(float pBackCorX, float pBackCorY, float pBackCorZ)
	{
		sBackCorX = pBackCorX;
		sBackCorY = pBackCorY;
		sBackCorZ = pBackCorZ;
	}
	
	/**
	 * Resets view, coordinate and rotation to a fixed start pose: view at (0, -2, -25),
	 * coordinates from sBackCor*, and every change and speed at 0 except a Y rotation change of
	 * 0.25. Each setter also refreshes its field when the field exists and lacks focus. It is
	 * public, so it can also be called from outside this class.
	 */
	public void posValue()
	{
		setViewX(0f);
		setViewY(-2f);
		setViewZ(-25f);
		
		setViewChangeX(0f);
		setViewChangeY(0f);
		setViewChangeZ(0f);
		
		setViewSpeedX(0f);
		setViewSpeedY(0f);
		setViewSpeedZ(0f);
		
		setCorX(sBackCorX);
		setCorY(sBackCorY);
		setCorZ(sBackCorZ);
		
		setCorChangeX(0f);
		setCorChangeY(0f);
		setCorChangeZ(0f);
		
		setCorSpeedX(0f);
		setCorSpeedY(0f);
		setCorSpeedZ(0f);
		
		setRotX(0f);
		setRotY(0f);
		setRotZ(0f);
		
		setRotChangeX(0f);
		setRotChangeY(0.25f);
		setRotChangeZ(0f);
		
		setRotSpeedX(0f);
		setRotSpeedY(0f);
		setRotSpeedZ(0f);
	}
	
	/**
	 * Restores every default: it re-reads the paths, resets the pose through posValue, and sets
	 * fixed export sizes (1920x1080 video, 960x540 GIF, 30 FPS), a refresh rate of 10 and the
	 * flags. Because the BackUp button also calls it, pressing BackUp turns multi-shots and video
	 * and GIF recording off, and each of those setters calls MFRecord.updateInfo.
	 */
	private void values()
	{
		// Assumes Util.readPath returns at least four entries in PATH_* order. A shorter array
		// throws ArrayIndexOutOfBoundsException here.
		String[] paths = Util.readPath();
		
		sPathInput = paths[PATH_INPUT];
		sPathShots = paths[PATH_SHOT];
		sPathVideo = paths[PATH_VIDEO];
		sPathGIF   = paths[PATH_GIF];
		
		posValue();
		
		// Pushes the shot, video and GIF paths just read from Util.readPath into their fields.
		setPathShots(sPathShots);
		setPathVideo(sPathVideo);
		setPathGIF(sPathGIF);
		
		setRefreshRate(10f);
		
		setVideoWidth(1920);
		setVideoHeight(1080);
		
		setGIFWidth(960);
		setGIFHeight(540);
		
		setFPS(30);
		
		setAnimate(true);
		setRotate(true);
		setRenderComp(true);
		setGround(false);
		
		setMultiShots(false);
		setRecordVideo(false);
		setRecordGIF(false);
		
		setBarVideo(true);
		setBarGIF(true);
	}
	
	/**
	 * Builds the whole window. Statics are seeded first so every widget is created showing its
	 * current value, components are created top to bottom with each one placed relative to an
	 * earlier one, and document listeners are attached last.
	 */
	@Override
	public void init(IParent pParent)
	{
		// The dispatcher is registered with the current KeyboardFocusManager, so it receives key
		// events before the focused component does, including while a text field has focus. It
		// keeps a reference to this frame.
		MKeyEvent keyEventDispatcher = new MKeyEvent(this);
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(keyEventDispatcher);
		
		// Must precede widget creation. The setters see null widgets here and only fill the
		// statics, which the constructors below then read as initial text.
		values();
		
		MScrollPane scroll = new MScrollPane(new MPos(0, 0, 100, 100,
													  1920,
													  1080).setGap(0, 0, 0, 0),
											 this);
		MPanel panel = new MPanel(new MPos(0, 0, 100, 100, 600, 600),
								  MCon.COLOR_BACKGROUND_DARK,
								  scroll);
		// Fixes the content panel's preferred size at 530 by 1560. This replaces a size computed
		// from the children, so adding rows below the GIF section needs a larger height here.
		panel.setPreferredSize(new Dimension(530, 1560));
		
		int fW;
		int width;
		{
			MPane titleAnim = MFactory.getTitleBar(new MPos(0,
															0,
															100,
															1,
															1920,
															1), panel, "Anim");
			
			// fW is the field width shared by all axis columns: the widest axis label, but at
			// least 100. For example, labels measuring 64 give fW = 100, and labels measuring 120
			// give fW = 120.
			fW = MCon.getWidthM("mta.AxisX", "mta.AxisY", "mta.AxisZ");
			
			fW = (fW < 100)
				 ? 100
				 : fW;
			
			// width, the label column width, is at least fW. For example, with fW = 100 and the
			// widest row label at 90, width becomes 100, so label cells are never narrower than
			// field cells.
			width = MCon.getWidthM("mta.View", "mta.Cor", "mta.Rot", "mta.Change", "mta.Speed");
			
			width = (width < fW)
					? fW
					: width;
			
			int  fH = 30;
			// literalMark is appended to every field's initial text. It marks the text as a
			// literal, which MCon.getText shows without the marker: "0.0-1-" shows 0.0.
			String literalMark = "-1-";
			
			// The first three switches chain vertically, each aligned below the previous one.
			// mCheckGround aligns to mCheckRenderComp, so the hidden refresh-rate row sits beside
			// RenderComp rather than adding a row.
			mCheckAnimate = new MSwitcher(new MPos(3).setAligY(titleAnim).setGap(40, 20),
										  sAnimate,
										  "Animate",
										  "AnimateAc",
										  "AnimateDe",
										  panel);
			
			mCheckRotate = new MSwitcher(new MPos(3).setAligY(mCheckAnimate).setGap(40,
																					20),
										 sRotate,
										 "Rotate",
										 "RotateAc",
										 "RotateDe",
										 panel);
			
			mCheckRenderComp = new MSwitcher(new MPos(3).setAligY(mCheckRotate).setGap(40,
																					   20),
											 sRenderComp,
											 "RenderComp",
											 "RenderCompAc",
											 "RenderCompDe",
											 panel);
			
			// Label and field are aligned to the RenderComp switch so they appear next to it when
			// shown.
			MTextArea textRefreshRate = new MTextArea(new MPos(3, 1, 100, 20, 250, 30)
															  .setGap(20, 1)
															  .prefXY()
															  .setAligXY(mCheckRenderComp),
													  "RefreshRate",
													  panel);
			
			mFieldRefreshRate =
					new MTextField(new MPos(3,
											1,
											fW,
											30).setAligXY(textRefreshRate).setGap(20, -3),
								   sRefreshRate + literalMark,
								   "RefreshRate",
								   panel).filterFloat();
			
			// Hidden at start to match sRenderComp being true after values(). If the default ever
			// becomes false, these stay hidden until the switch is toggled, because only its
			// listener changes their visibility.
			textRefreshRate.setVisible(false);
			mFieldRefreshRate.setVisible(false);
			
			mCheckGround = new MSwitcher(new MPos(3).setAligY(mCheckRenderComp).setGap(40,
																					   20),
										 sGround,
										 "Ground",
										 "GroundAc",
										 "GroundDe",
										 panel);
			
			// Thin line panel separating the switches from the view grid. Later separators follow
			// the same pattern, each aligned below the last row of the block before it.
			MPanel barView = new MPanel(new MPos(0,
												 3,
												 100,
												 1,
												 1920,
												 1).setGap(20, 50).setAligY(mCheckGround),
										MCon.COLOR_LINE,
										panel);
			MTextArea textView = new MTextArea(new MPos(0,
														3,
														width,
														fH).setGap(40, 10).prefY().setAligY(barView),
											   "View",
											   panel);
			MTextArea textViewChange = new MTextArea(new MPos(0,
															  3,
															  width,
															  fH).setGap(40,
																		 10).prefY().setAligY(
					textView), "Change", panel);
			new MTextArea(new MPos(0,
								   3,
								   width,
								   fH).setGap(40, 10).prefY().setAligY(textViewChange),
						  "Speed",
						  panel);
			
			// The X field sits right of its row label. Y and Z chain off their left neighbour,
			// giving three columns of width fW. For view, coordinate and rotation fields the key
			// comes from MKeyEvent instead of a literal string as in the other fields.
			mFieldViewX = new MTextField(new MPos(3, 1, fW, fH).setGap(20, -3).setAligXY(
					textView), sViewX + literalMark, MKeyEvent.getViewX(), panel);
			
			
			mFieldViewY = new MTextField(new MPos(3,
												  1,
												  fW,
												  fH).setGap(20, 0).setAligXY(mFieldViewX),
										 sViewY + literalMark,
										 MKeyEvent.getViewY(),
										 panel);
			
			mFieldViewZ = new MTextField(new MPos(3,
												  1,
												  fW,
												  fH).setGap(20, 0).setAligXY(mFieldViewY),
										 sViewZ + literalMark,
										 MKeyEvent.getViewZ(),
										 panel);
			
			
			// The change and speed rows each align to the X field of the row above, so all three
			// rows share the same columns.
			mFieldViewChangeX = new MTextField(new MPos(1,
														3,
														fW,
														fH).setGap(0, 10).setAligXY(mFieldViewX),
											   sViewChangeX + literalMark,
											   MKeyEvent.getViewChangeX(),
											   panel);
			
			mFieldViewChangeY = new MTextField(new MPos(3,
														1,
														fW,
														fH).setGap(20,
																   0).setAligXY(mFieldViewChangeX),
											   sViewChangeY + literalMark,
											   MKeyEvent.getViewChangeY(),
											   panel);
			
			mFieldViewChangeZ = new MTextField(new MPos(3,
														1,
														fW,
														fH).setGap(20,
																   0).setAligXY(mFieldViewChangeY),
											   sViewChangeZ + literalMark,
											   MKeyEvent.getViewChangeZ(),
											   panel);
			
			mFieldViewSpeedX = new MTextField(new MPos(1,
													   3,
													   fW,
													   fH).setGap(0, 10).setAligXY(
					mFieldViewChangeX), sViewSpeedX + literalMark, MKeyEvent.getViewSpeedX(), panel);
			
			mFieldViewSpeedY = new MTextField(new MPos(3,
													   1,
													   fW,
													   fH).setGap(20,
																  0).setAligXY(mFieldViewSpeedX),
											  sViewSpeedY + literalMark,
											  MKeyEvent.getViewSpeedY(),
											  panel);
			
			mFieldViewSpeedZ = new MTextField(new MPos(3,
													   1,
													   fW,
													   fH).setGap(20,
																  0).setAligXY(mFieldViewSpeedY),
											  sViewSpeedZ + literalMark,
											  MKeyEvent.getViewSpeedZ(),
											  panel);
			
			// The axis captions are aligned to the three view X, Y and Z fields and label all
			// three grids below, which reuse the same columns.
			new MTextArea(new MPos(1, 0, width, 0, 200, 30).setGap(10,
																   10,
																   10,
																   12).prefXY().setAligXY(
					mFieldViewX), "AxisX", panel);
			new MTextArea(new MPos(1, 0, width, 0, 200, 30).setGap(10,
																   10,
																   10,
																   12).prefXY().setAligXY(
					mFieldViewY), "AxisY", panel);
			new MTextArea(new MPos(1, 0, width, 0, 200, 30).setGap(10,
																   10,
																   10,
																   12).prefXY().setAligXY(
					mFieldViewZ), "AxisZ", panel);
			
			// The coordinate block's separator aligns below mFieldViewSpeedX, the first field of
			// the last view row.
			MPanel barCor = new MPanel(new MPos(0,
												3,
												100,
												1,
												1920,
												1).setGap(20, 10).setAligY(mFieldViewSpeedX),
									   MCon.COLOR_LINE,
									   panel);
			
			MTextArea textCor = new MTextArea(new MPos(0,
													   3,
													   width,
													   fH).setGap(40, 10).prefY().setAligY(
					barCor), "Cor", panel);
			MTextArea textCorChange = new MTextArea(new MPos(0,
															 3,
															 width,
															 fH).setGap(40,
																		10).prefY().setAligY(
					textCor), "Change", panel);
			new MTextArea(new MPos(0,
								   3,
								   width,
								   fH).setGap(40, 10).prefY().setAligY(textCorChange),
						  "Speed",
						  panel);
			
			mFieldCorX = new MTextField(new MPos(3, 1, fW, fH).setGap(20, -3).setAligXY(
					textCor), sCorX + literalMark, MKeyEvent.getCorX(), panel);
			
			mFieldCorY = new MTextField(new MPos(3,
												 1,
												 fW,
												 fH).setGap(20, 0).setAligXY(mFieldCorX),
										sCorY + literalMark,
										MKeyEvent.getCorY(),
										panel);
			
			mFieldCorZ = new MTextField(new MPos(3,
												 1,
												 fW,
												 fH).setGap(20, 0).setAligXY(mFieldCorY),
										sCorZ + literalMark,
										MKeyEvent.getCorZ(),
										panel);
			
			
			mFieldCorChangeX = new MTextField(new MPos(1,
													   3,
													   fW,
													   fH).setGap(0, 10).setAligXY(mFieldCorX),
											  sCorChangeX + literalMark,
											  MKeyEvent.getCorChangeX(),
											  panel);
			
			mFieldCorChangeY = new MTextField(new MPos(3,
													   1,
													   fW,
													   fH).setGap(20, 0).setAligXY(mFieldCorChangeX),
											  sCorChangeY + literalMark,
											  MKeyEvent.getCorChangeY(),
											  panel);
			
			mFieldCorChangeZ = new MTextField(new MPos(3,
													   1,
													   fW,
													   fH).setGap(20, 0).setAligXY(mFieldCorChangeY),
											  sCorChangeZ + literalMark,
											  MKeyEvent.getCorChangeZ(),
											  panel);
			
			mFieldCorSpeedX = new MTextField(new MPos(1,
													  3,
													  fW,
													  fH).setGap(0, 10).setAligXY(mFieldCorChangeX),
											 sCorSpeedX + literalMark,
											 MKeyEvent.getCorSpeedX(),
											 panel);
			
			mFieldCorSpeedY = new MTextField(new MPos(3,
													  1,
													  fW,
													  fH).setGap(20, 0).setAligXY(mFieldCorSpeedX),
											 sCorSpeedY + literalMark,
											 MKeyEvent.getCorSpeedY(),
											 panel);
			
			mFieldCorSpeedZ = new MTextField(new MPos(3,
													  1,
													  fW,
													  fH).setGap(20, 0).setAligXY(mFieldCorSpeedY),
											 sCorSpeedZ + literalMark,
											 MKeyEvent.getCorSpeedZ(),
											 panel);
			
			
			// Unlike the coordinate separator, this one aligns to mFieldCorSpeedZ, the last field
			// of the coordinate speed row.
			MPanel barRot = new MPanel(new MPos(0,
												3,
												100,
												1,
												1920,
												1).setGap(20, 10).setAligY(mFieldCorSpeedZ),
									   MCon.COLOR_LINE,
									   panel);
			
			MTextArea textRot = new MTextArea(new MPos(0,
													   3,
													   width,
													   fH).setGap(40, 10).prefY().setAligY(
					barRot), "Rot", panel);
			MTextArea textRotChange = new MTextArea(new MPos(0,
															 3,
															 width,
															 fH).setGap(40,
																		10).prefY().setAligY(
					textRot), "Change", panel);
			new MTextArea(new MPos(0,
								   3,
								   width,
								   fH).setGap(40, 10).prefY().setAligY(textRotChange),
						  "Speed",
						  panel);
			
			mFieldRotX = new MTextField(new MPos(3, 1, fW, fH).setGap(20, -3).setAligXY(
					textRot), sRotX + literalMark, MKeyEvent.getRotX(), panel);
			
			mFieldRotY = new MTextField(new MPos(3,
												 1,
												 fW,
												 fH).setGap(20, 0).setAligXY(mFieldRotX),
										sRotY + literalMark,
										MKeyEvent.getRotY(),
										panel);
			
			mFieldRotZ = new MTextField(new MPos(3,
												 1,
												 fW,
												 fH).setGap(20, 0).setAligXY(mFieldRotY),
										sRotZ + literalMark,
										MKeyEvent.getRotZ(),
										panel);
			
			
			mFieldRotChangeX = new MTextField(new MPos(1,
													   3,
													   fW,
													   fH).setGap(0, 10).setAligXY(mFieldRotX),
											  sRotChangeX + literalMark,
											  MKeyEvent.getRotChangeX(),
											  panel);
			
			mFieldRotChangeY = new MTextField(new MPos(3,
													   1,
													   fW,
													   fH).setGap(20, 0).setAligXY(mFieldRotChangeX),
											  sRotChangeY + literalMark,
											  MKeyEvent.getRotChangeY(),
											  panel);
			
			mFieldRotChangeZ = new MTextField(new MPos(3,
													   1,
													   fW,
													   fH).setGap(20, 0).setAligXY(mFieldRotChangeY),
											  sRotChangeZ + literalMark,
											  MKeyEvent.getRotChangeZ(),
											  panel);
			
			mFieldRotSpeedX = new MTextField(new MPos(1,
													  3,
													  fW,
													  fH).setGap(0, 10).setAligXY(mFieldRotChangeX),
											 sRotSpeedX + literalMark,
											 MKeyEvent.getRotSpeedX(),
											 panel);
			
			mFieldRotSpeedY = new MTextField(new MPos(3,
													  1,
													  fW,
													  fH).setGap(20, 0).setAligXY(mFieldRotSpeedX),
											 sRotSpeedY + literalMark,
											 MKeyEvent.getRotSpeedY(),
											 panel);
			
			mFieldRotSpeedZ = new MTextField(new MPos(3,
													  1,
													  fW,
													  fH).setGap(20, 0).setAligXY(mFieldRotSpeedY),
											 sRotSpeedZ + literalMark,
											 MKeyEvent.getRotSpeedZ(),
											 panel);
			
			// All four pose buttons share one width: the widest of their four captions in the
			// button font plus 40, so the row is uniform whatever the language.
			int bW = MCon.getWidth(MCon.FONT_BUTTON,
								   MCon.getText("mbu.AutoPos"),
								   MCon.getText("mbu.BackUp"),
								   MCon.getText("mbu.SavePos"),
								   MCon.getText("mbu.SetPos")) + 40;
			
			// Aligned under mFieldRotSpeedX, so the pose buttons start below the rotation grid.
			// The others chain to its right.
			MButton autoPos = new MButton(new MPos(0,
												   3,
												   100, 20, bW,
												   30).setAligY(mFieldRotSpeedX),
										  "AutoPos",
										  "AutoPos",
										  panel,
										  actionEvent -> Animator.autoPos());
			
			// Calls values(), which resets more than the pose: it also re-reads the paths, sizes,
			// FPS, refresh rate and every flag.
			MButton backUp = new MButton(new MPos(3,
												  1,
												  100,
												  20,
												  bW,
												  30).setAligXY(autoPos).setGap(20, 0),
										 "BackUp",
										 "BackUp",
										 panel,
										 actionEvent -> values());
			
			// Only copies the current statics into the sBackUp* fields. No widget changes.
			MButton savePos  = new MButton(new MPos(3,
													1,
													100, 20, bW,
													30).setAligXY(backUp).setGap(20, 0),
										   "SavePos",
										   "SavePos",
										   panel,
										   actionEvent -> setSavedPos());
			// Pushes the snapshot back through the setters, so the fields update except for any
			// that currently has focus.
			MButton setPos = new MButton(new MPos(3,
													 1,
													 100, 20, bW,
													 30).setAligXY(savePos).setGap(20, 0),
											"SetPos",
											"SetPos",
											panel,
											actionEvent -> getSavedPos());
			
			// Shared preferred width of the three path fields.
			int pathWidth = 750;
			
			MPane titleExport = MFactory.getTitleBar(new MPos(0,
															  3,
															  100,
															  1,
															  1920,
															  1).setAligY(backUp).setGap(20,
																						  30),
													 panel,
													 "CapExport");
			{
				MPane titleShots = MFactory.getTitleBar(new MPos(0,
																3,
																100,
																1,
																1920,
																1).setAligY(titleExport).setGap(40,
																							   20),
													   panel,
													   "CapShots");
				
					// Triggers Animator.setSingleShot. No field here is written when it is
					// clicked.
					MButton buttonShot = new MButton(new MPos(0,
															  3,
															  100, 30, 300,
															  30).setGap(60, 20).setAligY(
							titleShots).prefX(),
													 "SingleShot",
													 "SingleShot",
													 panel,
													 actionEvent -> Animator.setSingleShot());
					
					// The initial state comes from sMultiShots, but clicking only calls
					// Animator.invertMultiShots (attached below). sMultiShots changes only when
					// setMultiShots is called.
					mCheckMultiShots = new MSwitcher(new MPos(3).setGap(60,
																		20).setAligY(buttonShot),
													 sMultiShots,
													 "SaveShots",
													 "SaveShotsAc",
													 "SaveShotsDe",
													 panel);
					
					MButton buttonShotsInfo = new MButton(new MPos(3,
																   1,
																   50, 30, 100,
																   30).setAligXY(
							mCheckMultiShots).setGap(20, 0), "ShotsInfo", "ShotsInfo", panel, actionEvent -> {
					});
					
					MTextArea textFolderShots = new MTextArea(new MPos(0,
																	   3,
																	   100, 20, 200,
																	   30).setGap(60, 20, 100, 20).prefY().setAligY(mCheckMultiShots),
															  "Folder",
															  panel);
					
					// bW is reused here as the Choose button width, replacing the pose-button
					// width. The video and GIF path fields and buttons below depend on this new
					// value.
					bW = MCon.getWidth(MCon.FONT_BUTTON, MCon.getText("mbu.Choose")) + 40;
					// The trailing gap of bW + 50 leaves room for the Choose button placed to the
					// right of the field.
					mFieldPathShots = new MTextField(new MPos(3,
															  1,
															  100,
															  30,
															  pathWidth,
															  30).setAligXY(textFolderShots).setGap(20, -3, bW + 50, 30),
													 sPathShots + literalMark,
													 "PathShots",
													 panel);
					
					// Opens the directory chooser for shots. A chosen folder goes through
					// setPathShots and is persisted with all other paths.
					MButton buttonPathShots = new MButton(new MPos(3,
																   1,
																   100, 20, bW,
																   30).setAligXY(mFieldPathShots).setGap(20, 0), "Choose", "PathShots", panel, actionEvent -> selectDir(PATH_SHOT));
					
				
				MPane titleVideo = MFactory.getTitleBar(new MPos(0,
																3,
																100,
																1,
																1920,
																1).setAligY(textFolderShots).setGap(40,
																									20), panel, "CapVideo");
				
				{
					// The active and inactive texts come from MKeyEvent.getVideo rather than fixed
					// keys.
					mCheckRecordVideo = new MSwitcher(new MPos(3).setGap(60,
																		 20).setAligY(titleVideo),

													  sRecordVideo,
													  "Video",
													  MKeyEvent.getVideo("Ac"),
													  MKeyEvent.getVideo("De"),
													  panel);
					
					MTextArea textFolderVideo = new MTextArea(new MPos(0,
																	   3,
																	   100, 20, 200,
																	   30).setGap(60, 20, 100, 20).prefY().setAligY(mCheckRecordVideo),
															  "Folder",
															  panel);
					
					
					mFieldPathVideo = new MTextField(new MPos(3,
															  1,
															  100,
															  30,
															  pathWidth,
															  30).setAligXY(textFolderVideo).setGap(20, -3, bW + 50, 30),
													 sPathVideo + literalMark,
													 "PathVideo",
													 panel);
					
					MButton buttonPathVideo = new MButton(new MPos(3,
																   1,
																   100, 20, bW,
																   30).setAligXY(mFieldPathVideo).setGap(20, 0), "Choose", "PathVideo", panel, actionEvent -> selectDir(PATH_VIDEO));
					
					
					// minW is the widest of the FPS and video size captions, and it sets the width
					// of the FPS label.
					int minW = MCon.getWidth(MCon.getText("mta.FPS"),
											 MCon.getText("mta.VideoWidth"),
											 MCon.getText("mta.VideoHeight"));
					
					MTextArea textVideoWidth = new MTextArea(new MPos(0,
																	  3,
																	  100, 0, 200,
																	  30).setGap(60, 20).prefXY().setAligY(textFolderVideo), "VideoWidth", panel);
					
					// filterNumeric restricts input, and getInt parses the text. An emptied field
					// keeps the previous width.
					mFieldVideoWidth = new MTextField(new MPos(3,
															   1,
															   100,
															   30,
															   100, 30).setAligXY(textVideoWidth)
															.setGap(20, -3),
													  sVideoWidth + literalMark,
													  "VideoWidth",
													  panel)

							.filterNumeric();
					
					MTextArea textVideoHeight = new MTextArea(new MPos(3,
																	   1,
																	   50, 0, 200,
																	   30).setGap(40,
																				  3).prefXY().setAligXY(
							mFieldVideoWidth), "VideoHeight", panel);
					
					mFieldVideoHeight = new MTextField(new MPos(3,
																1,
																100,
																30,
																100, 30).setAligXY(textVideoHeight).setGap(
							20,
							-3),
													   sVideoHeight + literalMark,
													   "VideoHeight",
													   panel)
							.filterNumeric();
					
					// Only mirrors its state into sResWinVideo through the item listener attached
					// below.
					mCheckResWinVideo = new MSwitcher(new MPos(3).setGap(60,
																		 20).setAligY(textVideoWidth),
													  sResWinVideo,
													  "ResWinVideo",
													  "ResWinVideoAc",
													  "ResWinVideoDe",
													  panel);
					
					// The group makes bar and stretch mutually exclusive. Selecting stretch
					// deselects bar, which fires bar's item listener.
					ButtonGroup groupResizeVideo = new ButtonGroup();
					
					mRadioBarVideo = new MRadioButton(new MPos(0,
															   3,
															   75,
															   20,
															   800,
															   30).setAligY(mCheckResWinVideo).setGap(
							60,
							20),
													  sBarVideo,
													  "Bar",
													  "BarAc",
													  "BarDe",
													  groupResizeVideo,
													  panel);
					
					mRadioStretchVideo = new MRadioButton(new MPos(3,
																   1,
																   75,
																   20,
																   800,
																   30).setAligXY(mRadioBarVideo).setGap(20,
																										0),
														  !sBarVideo,
														  "Stretch",
														  "StretchAc",
														  "StretchDe",
														  groupResizeVideo,
														  panel);
					
					// A single listener on the bar button is enough. Deselection through the group
					// also fires it, so picking stretch sets sBarVideo to false.
					mRadioBarVideo.addItemListener(e -> sBarVideo = mRadioBarVideo.isSelected());
					
					MTextArea textFPS = new MTextArea(new MPos(0,
															   3,
															   minW, 0, 200,
															   30).prefXY().setGap(60, 20).setAligY(mRadioBarVideo), "FPS", panel);
					
					mFieldFPS = new MTextField(new MPos(3,
														1,
														50,
														30).setAligXY(textFPS).setGap(20, -3),
											   sFPS + literalMark,
											   "FPS",
											   panel)
							.filterNumeric();
					
				}
				
				
				// The GIF section aligns below mFieldFPS, the last row of the video section.
				MPane titleGIF = MFactory.getTitleBar(new MPos(0,
															  3,
															  100,
															  1,
															  1920,
															  1).setAligY(mFieldFPS).setGap(40,
																							20), panel, "CapGIF");
				{
					// Like the video switch, clicking only calls Animator.invertGIF. sRecordGIF
					// changes only through setRecordGIF.
					mCheckRecordGIF = new MSwitcher(new MPos(3).setGap(60,
																	   20).setAligY(titleGIF),
													sRecordGIF,
													"CreateGIF",
													MKeyEvent.getGIF("Ac"),
													MKeyEvent.getGIF("De"),
													panel);
					
					
					MTextArea textFolderGIF = new MTextArea(new MPos(0,
																	 3,
																	 100, 20, 200,
																	 30).setGap(60, 20, 100, 20).prefY().setAligY(mCheckRecordGIF),
															"Folder",
															panel);
					
					// Uses the Choose width bW from the shots section for its trailing gap,
					// matching the other path rows.
					mFieldPathGIF = new MTextField(new MPos(3,
															1,
															100,
															30,
															pathWidth,
															30).setAligXY(textFolderGIF).setGap(20,
																									-3,
																									bW + 50,
																									30),
												   sPathGIF + literalMark,
												   "PathGIF",
												   panel);
					
					new MButton(new MPos(3,
										 1,
										 100, 20, bW,
										 30).setAligXY(mFieldPathGIF).setGap(20, 0), "Choose", "PathGIF", panel, actionEvent -> selectDir(PATH_GIF));
					
					
					MTextArea textGIFWidth = new MTextArea(new MPos(0,
																	3,
																	100,
																	0,
																	200,
																	30).setGap(60, 20).prefXY().setAligY(textFolderGIF), "GIFWidth", panel);
					
					mFieldGIFWidth = new MTextField(new MPos(3,
															 1,
															 100,
															 30,
															 100,
															 30).setAligXY(textGIFWidth)
															.setGap(20,
																	-3),
													sGIFWidth + literalMark,
													"GIFWidth",
													panel)
							.filterNumeric();
					
					MTextArea textGIFHeight = new MTextArea(new MPos(3,
																	 1,
																	 50,
																	 0,
																	 200,
																	 30).setGap(40,
																				3).prefXY().setAligXY(
							mFieldGIFWidth), "GIFHeight", panel);
					
					mFieldGIFHeight = new MTextField(new MPos(3,
															  1,
															  100,
															  30,
															  100,
															  30).setAligXY(textGIFHeight).setGap(20,
																								  -3),
													 sGIFHeight + literalMark,
													 "GIFHeight",
													 panel)
							.filterNumeric();
					
					mCheckResWinGIF = new MSwitcher(new MPos(3).setGap(60,
																	   20).setAligY(textGIFWidth),
													sResWinGIF,
													"ResWinGIF",
													"ResWinGIFAc",
													"ResWinGIFDe",
													panel);
					
					// A separate group from the video one, so the GIF scaling choice is
					// independent.
					ButtonGroup groupResizeGIF = new ButtonGroup();
					
					mRadioBarGIF = new MRadioButton(new MPos(0,
															 3,
															 75,
															 20,
															 800,
															 30).setAligY(mCheckResWinGIF).setGap(
							60,
							20), sBarGIF, "Bar", "BarAc", "BarDe", groupResizeGIF, panel);
					
					mRadioStretchGIF = new MRadioButton(new MPos(3,
																 1,
																 75,
																 20,
																 800,
																 30).setAligXY(mRadioBarGIF).setGap(20,
																									0),
														!sBarGIF,
														"Stretch",
														"StretchAc",
														"StretchDe",
														groupResizeGIF,
														panel);
					
					// Keeps sBarGIF equal to the bar button's state, including when stretch takes
					// the selection.
					mRadioBarGIF.addItemListener(e -> sBarGIF = mRadioBarGIF.isSelected());
					
				}
				
				// Re-reads the three coordinate fields before calling Animator.refresh. Text typed
				// into a focused field thus becomes current even if its document listener kept the
				// old value, for example for a trailing "-".
				mCheckAnimate.addItemListener(e ->
											  {
												  sAnimate = mCheckAnimate.isSelected();
												  
												  
												  sCorX = getFloat(mFieldCorX, sCorX);
												  sCorY = getFloat(mFieldCorY, sCorY);
												  sCorZ = getFloat(mFieldCorZ, sCorZ);
												  
												  Animator.refresh(sAnimate);
											  });
				mCheckRotate.addItemListener(e -> sRotate = mCheckRotate.isSelected());
				// Off shows the refresh rate, at which Animator then advances the values.
				mCheckRenderComp.addItemListener(e ->
												 {
													 sRenderComp = mCheckRenderComp.isSelected();
													 textRefreshRate.setVisible(!mCheckRenderComp
																						 .isSelected());
													 mFieldRefreshRate.setVisible(!mCheckRenderComp
																										  .isSelected());
												 });
				mCheckGround.addItemListener(e -> sGround = mCheckGround.isSelected());
				// These three use action listeners, which fire on user clicks, and delegate to
				// Animator. The matching statics are left to setMultiShots, setRecordVideo and
				// setRecordGIF.
				mCheckMultiShots.addActionListener(e -> Animator.invertMultiShots());
				mCheckRecordVideo.addActionListener(e -> Animator.invertVideo());
				mCheckRecordGIF.addActionListener(e -> Animator.invertGIF());
				mCheckResWinVideo.addItemListener(e -> sResWinVideo = mCheckResWinVideo.isSelected());
				mCheckResWinGIF.addItemListener(e -> sResWinGIF = mCheckResWinGIF.isSelected());
			}
		}
		// Runs only after every field exists, since addListeners dereferences all of them.
		addListeners();
	}
	
	/**
	 * Attaches one document listener per field, moving user edits into the statics. Path fields
	 * store the raw text, float fields go through getFloat, and size and FPS fields go through
	 * getInt, each falling back to the current static.
	 */
	private void addListeners()
	{
		mFieldPathShots.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				// Stored unparsed, so whatever is typed becomes the export path immediately. A
				// folder chosen in the dialog gets a separator appended, but typed text does not.
				sPathShots = mFieldPathShots.getText();
			}
		});
		
		mFieldPathVideo.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sPathVideo = mFieldPathVideo.getText();
			}
		});
		
		mFieldPathGIF.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sPathGIF = mFieldPathGIF.getText();
			}
		});
		
		mFieldViewX.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				// Typing "-" then "-3" leaves sViewX unchanged after "-" and sets it to -3 after
				// the "3", because getFloat skips text ending in "-".
				sViewX = getFloat(mFieldViewX, sViewX);
			}
		});
		
		mFieldViewY.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sViewY = getFloat(mFieldViewY, sViewY);
			}
		});
		
		mFieldViewZ.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sViewZ = getFloat(mFieldViewZ, sViewZ);
			}
		});
		
		mFieldViewChangeX.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sViewChangeX = getFloat(mFieldViewChangeX, sViewChangeX);
			}
		});
		
		mFieldViewChangeY.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sViewChangeY = getFloat(mFieldViewChangeY, sViewChangeY);
			}
		});
		
		mFieldViewChangeZ.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sViewChangeZ = getFloat(mFieldViewChangeZ, sViewChangeZ);
			}
		});
		
		mFieldViewSpeedX.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sViewSpeedX = getFloat(mFieldViewSpeedX, sViewSpeedX);
			}
		});
		
		mFieldViewSpeedY.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sViewSpeedY = getFloat(mFieldViewSpeedY, sViewSpeedY);
			}
		});
		
		mFieldViewSpeedZ.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sViewSpeedZ = getFloat(mFieldViewSpeedZ, sViewSpeedZ);
			}
		});
		mFieldCorX.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sCorX = getFloat(mFieldCorX, sCorX);
			}
		});
		
		mFieldCorY.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sCorY = getFloat(mFieldCorY, sCorY);
			}
		});
		
		mFieldCorZ.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sCorZ = getFloat(mFieldCorZ, sCorZ);
			}
		});
		
		mFieldCorChangeX.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sCorChangeX = getFloat(mFieldCorChangeX, sCorChangeX);
			}
		});
		
		mFieldCorChangeY.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sCorChangeY = getFloat(mFieldCorChangeY, sCorChangeY);
			}
		});
		
		mFieldCorChangeZ.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sCorChangeZ = getFloat(mFieldCorChangeZ, sCorChangeZ);
			}
		});
		
		mFieldCorSpeedX.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sCorSpeedX = getFloat(mFieldCorSpeedX, sCorSpeedX);
			}
		});
		
		mFieldCorSpeedY.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sCorSpeedY = getFloat(mFieldCorSpeedY, sCorSpeedY);
			}
		});
		
		mFieldCorSpeedZ.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sCorSpeedZ = getFloat(mFieldCorSpeedZ, sCorSpeedZ);
			}
		});
		mFieldRotX.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sRotX = getFloat(mFieldRotX, sRotX);
			}
		});
		
		mFieldRotY.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sRotY = getFloat(mFieldRotY, sRotY);
			}
		});
		
		mFieldRotZ.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sRotZ = getFloat(mFieldRotZ, sRotZ);
			}
		});
		
		mFieldRotChangeX.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sRotChangeX = getFloat(mFieldRotChangeX, sRotChangeX);
			}
		});
		
		mFieldRotChangeY.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sRotChangeY = getFloat(mFieldRotChangeY, sRotChangeY);
			}
		});
		
		mFieldRotChangeZ.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sRotChangeZ = getFloat(mFieldRotChangeZ, sRotChangeZ);
			}
		});
		
		mFieldRotSpeedX.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sRotSpeedX = getFloat(mFieldRotSpeedX, sRotSpeedX);
			}
		});
		
		mFieldRotSpeedY.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sRotSpeedY = getFloat(mFieldRotSpeedY, sRotSpeedY);
			}
		});
		
		mFieldRotSpeedZ.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sRotSpeedZ = getFloat(mFieldRotSpeedZ, sRotSpeedZ);
			}
		});
		
		mFieldVideoWidth.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				// Each key in a numeric field reparses the whole text. Clearing the field keeps
				// the previous width, and typing "12" stores 1 and then 12.
				sVideoWidth = getInt(mFieldVideoWidth, sVideoWidth);
			}
		});
		
		mFieldFPS.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sFPS = getInt(mFieldFPS, sFPS);
			}
		});
		
		mFieldVideoHeight.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sVideoHeight = getInt(mFieldVideoHeight, sVideoHeight);
			}
		});
		
		mFieldGIFHeight.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sGIFHeight = getInt(mFieldGIFHeight, sGIFHeight);
			}
		});
		
		mFieldGIFWidth.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				sGIFWidth = getInt(mFieldGIFWidth, sGIFWidth);
			}
		});
		
		mFieldRefreshRate.addDocListener(new MDocListener() {
			@Override
			public void update()
			{
				// Only reachable while the field is visible, that is while RenderComp is off.
				sRefreshRate = getFloat(mFieldRefreshRate, sRefreshRate);
			}
		});
	}
	
	/**
	 * Opens a directory-only chooser starting at the current path for pType. On approval it stores
	 * the new path through the matching setter and writes all four paths back through
	 * Util.savePath. Cancelling changes nothing.
	 */
	private void selectDir(int pType)
	{
		String path;
		
		// Any pType other than the first three falls into the final else and is treated as the GIF
		// path.
		if(pType == PATH_INPUT)
		{
			path = sPathInput;
		}
		else if(pType == PATH_SHOT)
		{
			path = sPathShots;
		}
		else if(pType == PATH_VIDEO)
		{
			path = sPathVideo;
		}
		else
		{
			path = sPathGIF;
		}
		
		JFileChooser chooser = new JFileChooser(new File(path));
		chooser.setDialogTitle("Titel");
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		// Turning off the accept-all filter leaves only directories selectable.
		chooser.setAcceptAllFileFilterUsed(false);
		
		// The dialog is modal to this frame, so the code below runs only after the user closes it.
		if(chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
		{
			// The platform's separator is appended, so stored paths end in one.
			path = chooser.getSelectedFile().toString() + File.separator;
			
			if(pType == PATH_INPUT)
			{
				sPathInput = path;
			}
			else if(pType == PATH_SHOT)
			{
				setPathShots(path);
			}
			else if(pType == PATH_VIDEO)
			{
				setPathVideo(path);
			}
			else
			{
				setPathGIF(path);
			}
			// Saves all four paths, not just the changed one, since savePath takes them together.
			Util.savePath(sPathInput, sPathShots, sPathVideo, sPathGIF);
		}
	}
	
	/**
	 * Advances the view by one step. The value moves by its current change first, and the change
	 * then moves by its speed, so a new speed affects the value only from the next call. Example:
	 * X = 0, change 1, speed 0.5 gives X = 1, change 1.5, then X = 2.5, change 2.0.
	 */
	public void increView()
	{
		if(sViewChangeX != 0f)
		{
			sViewX += sViewChangeX;
			
			// Wraps by subtracting MAX_COORDINATE once when the value reaches 1000, so 999.5 + 1
			// becomes 0.5. Only the upper bound is checked here.
			if(sViewX >= MAX_COORDINATE)
			{
				sViewX -= MAX_COORDINATE;
			}
			
			// A focused field is not overwritten, so the user's typing survives while the static
			// keeps advancing. The field shows the new value on the first step after focus leaves.
			if(!mFieldViewX.isFocusOwner())
			{
				mFieldViewX.setText(sViewX);
			}
		}
		
		if(sViewChangeY != 0f)
		{
			sViewY += sViewChangeY;
			
			if(sViewY >= MAX_COORDINATE)
			{
				sViewY -= MAX_COORDINATE;
			}
			
			if(!mFieldViewY.isFocusOwner())
			{
				mFieldViewY.setText(sViewY);
			}
		}
		
		if(sViewChangeZ != 0f)
		{
			sViewZ += sViewChangeZ;
			
			if(sViewZ >= MAX_COORDINATE)
			{
				sViewZ -= MAX_COORDINATE;
			}
			
			if(!mFieldViewZ.isFocusOwner())
			{
				mFieldViewZ.setText(sViewZ);
			}
		}
		
		
		// The change wraps at MAX_SPEED the same way, so 499.8 + 0.4 becomes 0.2.
		if(sViewSpeedX != 0f)
		{
			sViewChangeX += sViewSpeedX;
			
			if(sViewChangeX >= MAX_SPEED)
			{
				sViewChangeX -= MAX_SPEED;
			}
			
			if(!mFieldViewChangeX.isFocusOwner())
			{
				mFieldViewChangeX.setText(sViewChangeX);
			}
		}
		
		if(sViewSpeedY != 0f)
		{
			sViewChangeY += sViewSpeedY;
			
			if(sViewChangeY >= MAX_SPEED)
			{
				sViewChangeY -= MAX_SPEED;
			}
			
			if(!mFieldViewChangeY.isFocusOwner())
			{
				mFieldViewChangeY.setText(sViewChangeY);
			}
		}
		
		if(sViewSpeedZ != 0f)
		{
			sViewChangeZ += sViewSpeedZ;
			
			if(sViewChangeZ >= MAX_SPEED)
			{
				sViewChangeZ -= MAX_SPEED;
			}
			
			if(!mFieldViewChangeZ.isFocusOwner())
			{
				mFieldViewChangeZ.setText(sViewChangeZ);
			}
		}
	}
	
	/**
	 * Same two-stage step as increView, applied to the coordinate values and changes with the same
	 * wrap thresholds and focus rule.
	 */
	public void increCoordinates()
	{
		if(sCorChangeX != 0f)
		{
			sCorX += sCorChangeX;
			
			if(sCorX >= MAX_COORDINATE)
			{
				sCorX -= MAX_COORDINATE;
			}
			
			if(!mFieldCorX.isFocusOwner())
			{
				mFieldCorX.setText(sCorX);
			}
		}
		
		if(sCorChangeY != 0f)
		{
			sCorY += sCorChangeY;
			
			if(sCorY >= MAX_COORDINATE)
			{
				sCorY -= MAX_COORDINATE;
			}
			
			if(!mFieldCorY.isFocusOwner())
			{
				mFieldCorY.setText(sCorY);
			}
		}
		
		if(sCorChangeZ != 0f)
		{
			sCorZ += sCorChangeZ;
			
			if(sCorZ >= MAX_COORDINATE)
			{
				sCorZ -= MAX_COORDINATE;
			}
			
			if(!mFieldCorZ.isFocusOwner())
			{
				mFieldCorZ.setText(sCorZ);
			}
		}
		
		
		if(sCorSpeedX != 0f)
		{
			sCorChangeX += sCorSpeedX;
			
			if(sCorChangeX >= MAX_SPEED)
			{
				sCorChangeX -= MAX_SPEED;
			}
			
			if(!mFieldCorChangeX.isFocusOwner())
			{
				mFieldCorChangeX.setText(sCorChangeX);
			}
		}
		
		if(sCorSpeedY != 0f)
		{
			sCorChangeY += sCorSpeedY;
			
			if(sCorChangeY >= MAX_SPEED)
			{
				sCorChangeY -= MAX_SPEED;
			}
			
			if(!mFieldCorChangeY.isFocusOwner())
			{
				mFieldCorChangeY.setText(sCorChangeY);
			}
		}
		
		if(sCorSpeedZ != 0f)
		{
			sCorChangeZ += sCorSpeedZ;
			
			if(sCorChangeZ >= MAX_SPEED)
			{
				sCorChangeZ -= MAX_SPEED;
			}
			
			if(!mFieldCorChangeZ.isFocusOwner())
			{
				mFieldCorChangeZ.setText(sCorChangeZ);
			}
		}
	}
	
	/**
	 * Same two-stage step for rotations. The angle wraps at ONE_ROTATION, and the change wraps at
	 * MAX_SPEED.
	 */
	public void increRotation()
	{
		if(sRotChangeX != 0f)
		{
			sRotX += sRotChangeX;
			
			if(sRotX > 0f)
			{
				// Positive angles that reach one turn lose 360: 359.9 + 0.25 becomes 0.15.
				if(sRotX >= ONE_ROTATION)
				{
					sRotX -= ONE_ROTATION;
				}
			}
			else if(sRotX < 0f)
			{
				// Any negative result gets 360 added, so -0.25 becomes 359.75 and the angle is
				// shown as positive.
				if(sRotX <= ONE_ROTATION)
				{
					sRotX += ONE_ROTATION;
				}
			}
			
			// A value of exactly 0 after adding falls through both branches unchanged.
			if(!mFieldRotX.isFocusOwner())
			{
				mFieldRotX.setText(sRotX);
			}
		}
		
		if(sRotChangeY != 0f)
		{
			sRotY += sRotChangeY;
			
			if(sRotY > 0f)
			{
				if(sRotY >= ONE_ROTATION)
				{
					sRotY -= ONE_ROTATION;
				}
			}
			else if(sRotY < 0f)
			{
				if(sRotY <= ONE_ROTATION)
				{
					sRotY += ONE_ROTATION;
				}
			}
			
			if(!mFieldRotY.isFocusOwner())
			{
				mFieldRotY.setText(sRotY);
			}
		}
		
		if(sRotChangeZ != 0f)
		{
			sRotZ += sRotChangeZ;
			
			if(sRotZ > 0f)
			{
				if(sRotZ >= ONE_ROTATION)
				{
					sRotZ -= ONE_ROTATION;
				}
			}
			else if(sRotZ < 0f)
			{
				if(sRotZ <= ONE_ROTATION)
				{
					sRotZ += ONE_ROTATION;
				}
			}
			
			if(!mFieldRotZ.isFocusOwner())
			{
				mFieldRotZ.setText(sRotZ);
			}
		}
		
		
		// As in the other step methods, the change is updated after the angle, so the angle used
		// this step's old change.
		if(sRotSpeedX != 0f)
		{
			sRotChangeX += sRotSpeedX;
			
			if(sRotChangeX >= MAX_SPEED)
			{
				sRotChangeX -= MAX_SPEED;
			}
			
			if(!mFieldRotChangeX.isFocusOwner())
			{
				mFieldRotChangeX.setText(sRotChangeX);
			}
		}
		
		if(sRotSpeedY != 0f)
		{
			sRotChangeY += sRotSpeedY;
			
			if(sRotChangeY >= MAX_SPEED)
			{
				sRotChangeY -= MAX_SPEED;
			}
			
			if(!mFieldRotChangeY.isFocusOwner())
			{
				mFieldRotChangeY.setText(sRotChangeY);
			}
		}
		
		if(sRotSpeedZ != 0f)
		{
			sRotChangeZ += sRotSpeedZ;
			
			if(sRotChangeZ >= MAX_SPEED)
			{
				sRotChangeZ -= MAX_SPEED;
			}
			
			if(!mFieldRotChangeZ.isFocusOwner())
			{
				mFieldRotChangeZ.setText(sRotChangeZ);
			}
		}
	}
	
	/**
	 * Copies value, change and speed for all three groups, so SetPos later restores the motion as
	 * well as the pose.
	 */
	private static void setSavedPos()
	{
		sBackUpViewX = sViewX;
		sBackUpViewY = sViewY;
		sBackUpViewZ = sViewZ;
		
		sBackUpViewChangeX = sViewChangeX;
		sBackUpViewChangeY = sViewChangeY;
		sBackUpViewChangeZ = sViewChangeZ;
		
		sBackUpViewSpeedX = sViewSpeedX;
		sBackUpViewSpeedY = sViewSpeedY;
		sBackUpViewSpeedZ = sViewSpeedZ;
		
		sBackUpCorX = sCorX;
		sBackUpCorY = sCorY;
		sBackUpCorZ = sCorZ;
		
		sBackUpCorChangeX = sCorChangeX;
		sBackUpCorChangeY = sCorChangeY;
		sBackUpCorChangeZ = sCorChangeZ;
		
		sBackUpCorSpeedX = sCorSpeedX;
		sBackUpCorSpeedY = sCorSpeedY;
		sBackUpCorSpeedZ = sCorSpeedZ;
		
		sBackUpRotX = sRotX;
		sBackUpRotY = sRotY;
		sBackUpRotZ = sRotZ;
		
		sBackUpRotChangeX = sRotChangeX;
		sBackUpRotChangeY = sRotChangeY;
		sBackUpRotChangeZ = sRotChangeZ;
		
		sBackUpRotSpeedX = sRotSpeedX;
		sBackUpRotSpeedY = sRotSpeedY;
		sBackUpRotSpeedZ = sRotSpeedZ;
	}
	
	/**
	 * Restores through the setters rather than assigning the statics, so the visible fields
	 * follow, except a focused one.
	 */
	private void getSavedPos()
	{
		setViewX(sBackUpViewX);
		setViewY(sBackUpViewY);
		setViewZ(sBackUpViewZ);
		
		setViewChangeX(sBackUpViewChangeX);
		setViewChangeY(sBackUpViewChangeY);
		setViewChangeZ(sBackUpViewChangeZ);
		
		setViewSpeedX(sBackUpViewSpeedX);
		setViewSpeedY(sBackUpViewSpeedY);
		setViewSpeedZ(sBackUpViewSpeedZ);
		
		setCorX(sBackUpCorX);
		setCorY(sBackUpCorY);
		setCorZ(sBackUpCorZ);
		
		setCorChangeX(sBackUpCorChangeX);
		setCorChangeY(sBackUpCorChangeY);
		setCorChangeZ(sBackUpCorChangeZ);
		
		setCorSpeedX(sBackUpCorSpeedX);
		setCorSpeedY(sBackUpCorSpeedY);
		setCorSpeedZ(sBackUpCorSpeedZ);
		
		setRotX(sBackUpRotX);
		setRotY(sBackUpRotY);
		setRotZ(sBackUpRotZ);
		
		setRotChangeX(sBackUpRotChangeX);
		setRotChangeY(sBackUpRotChangeY);
		setRotChangeZ(sBackUpRotChangeZ);
		
		
		setRotSpeedX(sBackUpRotSpeedX);
		setRotSpeedY(sBackUpRotSpeedY);
		setRotSpeedZ(sBackUpRotSpeedZ);
	}
	
	
	/**
	 * The compound assignment updates the static, and the setter then writes the same sum again
	 * and refreshes the field. Example: sViewX = 2, pViewX = 0.1 gives 2.1. Unlike increView, no
	 * wrapping is applied.
	 */
	void increViewX(float pViewX)
	{
		setViewX(sViewX += pViewX);
	}
	
	void increViewY(float pViewY)
	{
		setViewY(sViewY += pViewY);
	}
	
	/**
	 * Public, unlike the other single-axis helpers, which are package-private. Otherwise it
	 * behaves the same.
	 */
	public void increViewZ(float pViewZ)
	{
		setViewZ(sViewZ += pViewZ);
	}
	
	void increCorX(float pCorX)
	{
		setCorX(sCorX += pCorX);
	}
	
	void increCorY(float pCorY)
	{
		setCorY(sCorY += pCorY);
	}
	
	void increCorZ(float pCorZ)
	{
		setCorZ(sCorZ += pCorZ);
	}
	
	void increRotX(float pRotX)
	{
		setRotX(sRotX += pRotX);
	}
	
	void increRotY(float pRotY)
	{
		setRotY(sRotY += pRotY);
	}
	
	void increRotZ(float pRotZ)
	{
		setRotZ(sRotZ += pRotZ);
	}
	
	/**
	 * Adjusts a per-step change directly. The new change takes effect on the next increView call.
	 */
	void increViewChangeX(float pViewChangeX)
	{
		setViewChangeX(sViewChangeX += pViewChangeX);
	}
	
	void increViewChangeY(float pViewChangeY)
	{
		setViewChangeY(sViewChangeY += pViewChangeY);
	}
	
	void increViewChangeZ(float pViewChangeZ)
	{
		setViewChangeZ(sViewChangeZ += pViewChangeZ);
	}
	
	void increCorChangeX(float pCorChangeX)
	{
		setCorChangeX(sCorChangeX += pCorChangeX);
	}
	
	void increCorChangeY(float pCorChangeY)
	{
		setCorChangeY(sCorChangeY += pCorChangeY);
	}
	
	void increCorChangeZ(float pCorChangeZ)
	{
		setCorChangeZ(sCorChangeZ += pCorChangeZ);
	}
	
	void increRotChangeX(float pRotChangeX)
	{
		setRotChangeX(sRotChangeX += pRotChangeX);
	}
	
	void increRotChangeY(float pRotChangeY)
	{
		setRotChangeY(sRotChangeY += pRotChangeY);
	}
	
	void increRotChangeZ(float pRotChangeZ)
	{
		setRotChangeZ(sRotChangeZ += pRotChangeZ);
	}
	
	/**
	 * Adjusts a speed. The new speed takes effect on the change at the next increView call and on
	 * the view value one call later.
	 */
	void increViewSpeedX(float pViewSpeedX)
	{
		setViewSpeedX(sViewSpeedX += pViewSpeedX);
	}
	
	void increViewSpeedY(float pViewSpeedY)
	{
		setViewSpeedY(sViewSpeedY += pViewSpeedY);
	}
	
	void increViewSpeedZ(float pViewSpeedZ)
	{
		setViewSpeedZ(sViewSpeedZ += pViewSpeedZ);
	}
	
	void increCorSpeedX(float pCorSpeedX)
	{
		setCorSpeedX(sCorSpeedX += pCorSpeedX);
	}
	
	void increCorSpeedY(float pCorSpeedY)
	{
		setCorSpeedY(sCorSpeedY += pCorSpeedY);
	}
	
	void increCorSpeedZ(float pCorSpeedZ)
	{
		setCorSpeedZ(sCorSpeedZ += pCorSpeedZ);
	}
	
	void increRotSpeedX(float pRotSpeedX)
	{
		setRotSpeedX(sRotSpeedX += pRotSpeedX);
	}
	
	void increRotSpeedY(float pRotSpeedY)
	{
		setRotSpeedY(sRotSpeedY += pRotSpeedY);
	}
	
	void increRotSpeedZ(float pRotSpeedZ)
	{
		setRotSpeedZ(sRotSpeedZ += pRotSpeedZ);
	}
	
	/**
	 * Every setter below follows one rule: write the static, then update the widget only if it
	 * exists and is not focused. They can therefore run before init and during typing without
	 * clobbering input.
	 */
	private void setPathGIF(String pPathGIF)
	{
		sPathGIF = pPathGIF;
		
		if((mFieldPathGIF != null) && !mFieldPathGIF.isFocusOwner())
		{
			mFieldPathGIF.setText(sPathGIF);
		}
	}
	
	private void setPathShots(String pPathShots)
	{
		sPathShots = pPathShots;
		
		if((mFieldPathShots != null) && !mFieldPathShots.isFocusOwner())
		{
			mFieldPathShots.setText(sPathShots);
		}
	}
	
	private void setPathVideo(String pPathVideo)
	{
		sPathVideo = pPathVideo;
		
		if((mFieldPathVideo != null) && !mFieldPathVideo.isFocusOwner())
		{
			mFieldPathVideo.setText(sPathVideo);
		}
	}
	
	/**
	 * Besides posValue and getSavedPos, increCorX and its siblings call this after their compound
	 * assignment, so the field shows the sum.
	 */
	private void setCorX(float pCorX)
	{
		sCorX = pCorX;
		
		if((mFieldCorX != null) && !mFieldCorX.isFocusOwner())
		{
			mFieldCorX.setText(sCorX);
		}
	}
	
	private void setCorY(float pCorY)
	{
		sCorY = pCorY;
		
		if((mFieldCorY != null) && !mFieldCorY.isFocusOwner())
		{
			mFieldCorY.setText(sCorY);
		}
	}
	
	private void setCorZ(float pCorZ)
	{
		sCorZ = pCorZ;
		
		if((mFieldCorZ != null) && !mFieldCorZ.isFocusOwner())
		{
			mFieldCorZ.setText(sCorZ);
		}
	}
	
	private void setCorChangeX(float pCorChangeX)
	{
		sCorChangeX = pCorChangeX;
		
		if((mFieldCorChangeX != null) && !mFieldCorChangeX.isFocusOwner())
		{
			mFieldCorChangeX.setText(sCorChangeX);
		}
	}
	
	private void setCorChangeY(float pCorChangeY)
	{
		sCorChangeY = pCorChangeY;
		
		if((mFieldCorChangeY != null) && !mFieldCorChangeY.isFocusOwner())
		{
			mFieldCorChangeY.setText(sCorChangeY);
		}
	}
	
	private void setCorChangeZ(float pCorChangeZ)
	{
		sCorChangeZ = pCorChangeZ;
		
		if((mFieldCorChangeZ != null) && !mFieldCorChangeZ.isFocusOwner())
		{
			mFieldCorChangeZ.setText(sCorChangeZ);
		}
	}
	
	private void setCorSpeedX(float pCorSpeedX)
	{
		sCorSpeedX = pCorSpeedX;
		
		if((mFieldCorSpeedX != null) && !mFieldCorSpeedX.isFocusOwner())
		{
			mFieldCorSpeedX.setText(sCorSpeedX);
		}
	}
	
	private void setCorSpeedY(float pCorSpeedY)
	{
		sCorSpeedY = pCorSpeedY;
		
		if((mFieldCorSpeedY != null) && !mFieldCorSpeedY.isFocusOwner())
		{
			mFieldCorSpeedY.setText(sCorSpeedY);
		}
	}
	
	private void setCorSpeedZ(float pCorSpeedZ)
	{
		sCorSpeedZ = pCorSpeedZ;
		
		if((mFieldCorSpeedZ != null) && !mFieldCorSpeedZ.isFocusOwner())
		{
			mFieldCorSpeedZ.setText(sCorSpeedZ);
		}
	}
	
	/**
	 * Called from values(). While the field is hidden, it still receives the text.
	 */
	private void setRefreshRate(float pRefreshRate)
	{
		sRefreshRate = pRefreshRate;
		if((mFieldRefreshRate != null) && !mFieldRefreshRate.isFocusOwner())
		{
			mFieldRefreshRate.setText(sRefreshRate);
		}
	}
	
	private void setViewX(float pViewX)
	{
		sViewX = pViewX;
		if((mFieldViewX != null) && !mFieldViewX.isFocusOwner())
		{
			mFieldViewX.setText(sViewX);
		}
	}
	
	/**
	 * Public, like setViewZ, setRotY and setRotChangeY, so code outside this class can set these
	 * while the same focus rule applies.
	 */
	public void setViewY(float pViewY)
	{
		sViewY = pViewY;
		if((mFieldViewY != null) && !mFieldViewY.isFocusOwner())
		{
			mFieldViewY.setText(sViewY);
		}
	}
	
	public void setViewZ(float pViewZ)
	{
		sViewZ = pViewZ;
		if((mFieldViewZ != null) && !mFieldViewZ.isFocusOwner())
		{
			mFieldViewZ.setText(sViewZ);
		}
	}
	
	private void setViewChangeX(float pViewChangeX)
	{
		sViewChangeX = pViewChangeX;
		if((mFieldViewChangeX != null) && !mFieldViewChangeX.isFocusOwner())
		{
			mFieldViewChangeX.setText(sViewChangeX);
		}
	}
	
	private void setViewChangeY(float pViewChangeY)
	{
		sViewChangeY = pViewChangeY;
		if((mFieldViewChangeY != null) && !mFieldViewChangeY.isFocusOwner())
		{
			mFieldViewChangeY.setText(sViewChangeY);
		}
	}
	
	private void setViewChangeZ(float pViewChangeZ)
	{
		sViewChangeZ = pViewChangeZ;
		if((mFieldViewChangeZ != null) && !mFieldViewChangeZ.isFocusOwner())
		{
			mFieldViewChangeZ.setText(sViewChangeZ);
		}
	}
	
	private void setViewSpeedX(float pViewSpeedX)
	{
		sViewSpeedX = pViewSpeedX;
		if((mFieldViewSpeedX != null) && !mFieldViewSpeedX.isFocusOwner())
		{
			mFieldViewSpeedX.setText(sViewSpeedX);
		}
	}
	
	private void setViewSpeedY(float pViewSpeedY)
	{
		sViewSpeedY = pViewSpeedY;
		if((mFieldViewSpeedY != null) && !mFieldViewSpeedY.isFocusOwner())
		{
			mFieldViewSpeedY.setText(sViewSpeedY);
		}
	}
	
	private void setViewSpeedZ(float pViewSpeedZ)
	{
		sViewSpeedZ = pViewSpeedZ;
		if((mFieldViewSpeedZ != null) && !mFieldViewSpeedZ.isFocusOwner())
		{
			mFieldViewSpeedZ.setText(sViewSpeedZ);
		}
	}
	
	private void setRotX(float pRotX)
	{
		sRotX = pRotX;
		if((mFieldRotX != null) && !mFieldRotX.isFocusOwner())
		{
			mFieldRotX.setText(sRotX);
		}
	}
	
	/**
	 * Sets the angle as given. The wrap into one turn happens only in increRotation.
	 */
	public void setRotY(float pRotY)
	{
		sRotY = pRotY;
		if((mFieldRotY != null) && !mFieldRotY.isFocusOwner())
		{
			mFieldRotY.setText(sRotY);
		}
	}
	
	private void setRotZ(float pRotZ)
	{
		sRotZ = pRotZ;
		if((mFieldRotZ != null) && !mFieldRotZ.isFocusOwner())
		{
			mFieldRotZ.setText(sRotZ);
		}
	}
	
	private void setRotChangeX(float pRotChangeX)
	{
		sRotChangeX = pRotChangeX;
		if((mFieldRotChangeX != null) && !mFieldRotChangeX.isFocusOwner())
		{
			mFieldRotChangeX.setText(sRotChangeX);
		}
	}
	
	public void setRotChangeY(float pRotChangeY)
	{
		sRotChangeY = pRotChangeY;
		if((mFieldRotChangeY != null) && !mFieldRotChangeY.isFocusOwner())
		{
			mFieldRotChangeY.setText(sRotChangeY);
		}
	}
	
	private void setRotChangeZ(float pRotChangeZ)
	{
		sRotChangeZ = pRotChangeZ;
		if((mFieldRotChangeZ != null) && !mFieldRotChangeZ.isFocusOwner())
		{
			mFieldRotChangeZ.setText(sRotChangeZ);
		}
	}
	
	private void setRotSpeedX(float pRotSpeedX)
	{
		sRotSpeedX = pRotSpeedX;
		if((mFieldRotSpeedX != null) && !mFieldRotSpeedX.isFocusOwner())
		{
			mFieldRotSpeedX.setText(sRotSpeedX);
		}
	}
	
	private void setRotSpeedY(float pRotSpeedY)
	{
		sRotSpeedY = pRotSpeedY;
		if((mFieldRotSpeedY != null) && !mFieldRotSpeedY.isFocusOwner())
		{
			mFieldRotSpeedY.setText(sRotSpeedY);
		}
	}
	
	private void setRotSpeedZ(float pRotSpeedZ)
	{
		sRotSpeedZ = pRotSpeedZ;
		if((mFieldRotSpeedZ != null) && !mFieldRotSpeedZ.isFocusOwner())
		{
			mFieldRotSpeedZ.setText(sRotSpeedZ);
		}
	}
	
	/**
	 * The integer setters use MTextField's int setText overload. The parse back goes through
	 * getInt.
	 */
	private void setGIFWidth(int pGIFWidth)
	{
		sGIFWidth = pGIFWidth;
		if((mFieldGIFWidth != null) && !mFieldGIFWidth.isFocusOwner())
		{
			mFieldGIFWidth.setText(sGIFWidth);
		}
	}
	
	private void setGIFHeight(int pGIFHeight)
	{
		sGIFHeight = pGIFHeight;
		if((mFieldGIFHeight != null) && !mFieldGIFHeight.isFocusOwner())
		{
			mFieldGIFHeight.setText(sGIFHeight);
		}
	}
	
	private void setFPS(int pFPS)
	{
		sFPS = pFPS;
		if((mFieldFPS != null) && !mFieldFPS.isFocusOwner())
		{
			mFieldFPS.setText(sFPS);
		}
	}
	
	private void setVideoWidth(int pVideoWidth)
	{
		sVideoWidth = pVideoWidth;
		if((mFieldVideoWidth != null) && !mFieldVideoWidth.isFocusOwner())
		{
			mFieldVideoWidth.setText(sVideoWidth);
		}
	}
	
	private void setVideoHeight(int pVideoHeight)
	{
		sVideoHeight = pVideoHeight;
		if((mFieldVideoHeight != null) && !mFieldVideoHeight.isFocusOwner())
		{
			mFieldVideoHeight.setText(sVideoHeight);
		}
	}
	
	/**
	 * Both radio buttons are set explicitly, so the pair stays consistent even when only one
	 * exists yet. Selecting stretch also fires the bar listener, which writes the same value.
	 */
	private void setBarVideo(boolean pBarVideo)
	{
		sBarVideo = pBarVideo;
		if(mRadioBarVideo != null)
		{
			mRadioBarVideo.setSelected(sBarVideo);
		}
		if(mRadioStretchVideo != null)
		{
			mRadioStretchVideo.setSelected(!sBarVideo);
		}
	}
	
	private void setBarGIF(boolean pBarGIF)
	{
		sBarGIF = pBarGIF;
		if(mRadioBarGIF != null)
		{
			mRadioBarGIF.setSelected(sBarGIF);
		}
		if(mRadioStretchGIF != null)
		{
			mRadioStretchGIF.setSelected(!sBarGIF);
		}
	}
	
	/**
	 * Writing the switch may also trigger the item listener attached in init, which re-reads the
	 * coordinate fields and calls Animator.refresh.
	 */
	private void setAnimate(boolean pAnimate)
	{
		sAnimate = pAnimate;
		if(mCheckAnimate != null)
		{
			mCheckAnimate.setSelected(sAnimate);
		}
	}
	
	private void setGround(boolean pGround)
	{
		sGround = pGround;
		if(mCheckGround != null)
		{
			mCheckGround.setSelected(sGround);
		}
	}
	
	private void setRotate(boolean pRotate)
	{
		sRotate = pRotate;
		if(mCheckRotate != null)
		{
			mCheckRotate.setSelected(sRotate);
		}
	}
	
	/**
	 * The refresh-rate widgets are not toggled here. Their visibility follows only the switch's
	 * own item listener.
	 */
	private void setRenderComp(boolean pRenderComp)
	{
		sRenderComp = pRenderComp;
		if(mCheckRenderComp != null)
		{
			mCheckRenderComp.setSelected(sRenderComp);
		}
	}
	
	/**
	 * The static getters below return the last written value with no parsing or focus check. A
	 * value being typed is visible here only once the document listener accepted it.
	 */
	public static boolean isAnimate()
	{
		return sAnimate;
	}
	
	public static boolean isBarGIF()
	{
		return sBarGIF;
	}
	
	public static boolean isBarVideo()
	{
		return sBarVideo;
	}
	
	/**
	 * The coordinate values seen here include those re-read by the Animate switch listener from
	 * their fields.
	 */
	public static float getCorX()
	{
		return sCorX;
	}
	
	public static float getCorY()
	{
		return sCorY;
	}
	
	public static float getCorZ()
	{
		return sCorZ;
	}
	
	public static int getFPS()
	{
		return sFPS;
	}
	
	public static int getGIFHeight()
	{
		return sGIFHeight;
	}
	
	public static int getGIFWidth()
	{
		return sGIFWidth;
	}
	
	public static boolean isGround()
	{
		return sGround;
	}
	
	public static String getPathGIF()
	{
		return sPathGIF;
	}
	
	public static String getPathShots()
	{
		return sPathShots;
	}
	
	public static String getPathVideo()
	{
		return sPathVideo;
	}
	
	public static boolean isRenderComp()
	{
		return sRenderComp;
	}
	
	/**
	 * Returns the stored rate even while RenderComp is on and the field is hidden.
	 */
	public static float getRefreshRate()
	{
		return sRefreshRate;
	}
	
	public static boolean isRotate()
	{
		return sRotate;
	}
	
	public static float getRotX()
	{
		return sRotX;
	}
	
	public static float getRotY()
	{
		return sRotY;
	}
	
	public static float getRotZ()
	{
		return sRotZ;
	}
	
	public static int getVideoHeight()
	{
		return sVideoHeight;
	}
	
	public static int getVideoWidth()
	{
		return sVideoWidth;
	}
	
	public static float getViewX()
	{
		return sViewX;
	}
	
	public static float getViewY()
	{
		return sViewY;
	}
	
	public static float getViewZ()
	{
		return sViewZ;
	}
	
	/**
	 * Static and widget-free. No switch in this window mirrors the single-shot flag.
	 */
	public static void setSingleShot(boolean pSelected)
	{
		sSingleShot = pSelected;
	}
	
	/**
	 * Sets the flag, mirrors it into the switch when built, and always calls MFRecord.updateInfo,
	 * including during values() before any widget exists.
	 */
	public void setMultiShots(boolean pMultiShots)
	{
		sMultiShots = pMultiShots;
		
		if(mCheckMultiShots != null)
		{
			mCheckMultiShots.setSelected(pMultiShots);
		}
		
		MFRecord.updateInfo();
	}
	
	/**
	 * Same pattern as setMultiShots for video recording. This and setMultiShots are the only
	 * places sRecordVideo and sMultiShots change.
	 */
	public void setRecordVideo(boolean pRecordVideo)
	{
		sRecordVideo = pRecordVideo;
		
		if(mCheckRecordVideo != null)
		{
			mCheckRecordVideo.setSelected(pRecordVideo);
		}
		
		MFRecord.updateInfo();
	}
	
	/**
	 * Same pattern for GIF recording, and the only writer of sRecordGIF.
	 */
	public void setRecordGIF(boolean pRecordGIF)
	{
		sRecordGIF = pRecordGIF;
		
		if(mCheckRecordGIF != null)
		{
			mCheckRecordGIF.setSelected(pRecordGIF);
		}
		
		MFRecord.updateInfo();
	}
	
	/**
	 * Reflects only the last setSingleShot call. The SingleShot button here does not change it.
	 */
	public static boolean isSingleShot()
	{
		return sSingleShot;
	}
	
	public static boolean isMultiShots()
	{
		return sMultiShots;
	}
	
	public static boolean isRecordGIF()
	{
		return sRecordGIF;
	}
	
	public static boolean isRecordVideo()
	{
		return sRecordVideo;
	}
	
	/**
	 * Mirrors the ResWinVideo switch through its item listener. values() does not reset it.
	 */
	public static boolean isResWinVideo()
	{
		return sResWinVideo;
	}
	
	public static boolean isResWinGIF()
	{
		return sResWinGIF;
	}
	
}
