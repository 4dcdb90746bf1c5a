/*
 * Holds one structure's metadata and keeps its favorite flag and placed count in strs.txt. The
 * field-wise constructor reads that state either line by line from the shared reader, when the
 * file version matches, or through actFavCount; it also collects one line per structure in sSb.
 * afterInit then writes sSb out when the file is missing or outdated. The stream constructor
 * parses a resource .str header with split and hands the stream to ISMReader, storing the result
 * in the static sField. altStr and the copy constructor create size-class copies whose genre comes
 * from sGenres.
 */
package de.dravonor.animator;

import de.dravonor.animator.manager.CBInputStream;
import de.dravonor.animator.manager.ISMError;
import de.dravonor.animator.manager.ISMReader;
import de.dravonor.animator.manager.IStrHeader;
import de.dravonor.animator.mgui.helper.Creator;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.render.Block;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Structure implements IStrHeader {

	/**
	 * Expects eight digits: day, month, year.
	 */
	private static final SimpleDateFormat SDF = new SimpleDateFormat("ddMMyyyy");
	/**
	 * Collects lines of the form "file;t|f;count" in construction order; afterInit writes them
	 * after the version line.
	 */
	private static StringBuilder sSb = new StringBuilder();
	private static BufferedReader sBr;
	private static boolean sCurrentVers;
	private static String[] sGenres;
	private static final String[] GENRES_STR = {"Modern Houses", "Modern Structures", "Medieval Buildings",
		"Castles", "Asia Buildings", "Oriental Buildings", "Ships", "Vehicles", "Sci-Fi", "3D Art", "Pixel-Art"};
	/**
	 * Overwritten by each stream-built structure, so it holds only the block field of the most
	 * recent one.
	 */
	private static Block[][][] sField;

	private Date mDate;
	private Creator mCreator;
	private String mFileName, mStrName, mGenre, mDateStr, mTags, mUniqueID, mLink;
	private int mGenreId, mGenreAltId, mBlocksQuan, mDepth, mMaxX, mMaxY, mMaxZ, mDifBlocks, mPlacedQuan;
	private boolean mFavorite, mOnItemUse;
	
	public Structure(String pFileName, String pCreator, int pGenreId, String pDateStr, int pBlocksQuan, int pMaxX, int pMaxY, int pMaxZ, String pUniqueID) {
		mFileName = pFileName;
		// Keeps the decimal code of the first char rather than the char itself, for example "A"
		// becomes "65"; an empty id throws.
		mUniqueID = Integer.toString(pUniqueID.charAt(0));
		strName();
		mGenreId = pGenreId;
		// setGenres must run before this constructor, and pGenreId must be a valid index.
		mGenre = sGenres[pGenreId];
		mCreator = Creator.addCreator(pCreator);
		// For example, "05032020" becomes "05." plus the default-locale name for month index 2
		// plus ".2020"; a month of "00" gives index -1 and throws.
		mDateStr = pDateStr.substring(0, 2) + '.' + new DateFormatSymbols().getMonths()[Integer.parseInt(pDateStr.substring(2, 4)) - 1] + '.' + pDateStr.substring(4);
		try {
			mDate = SDF.parse(pDateStr);
		} catch (ParseException ex) {
			ISMError.write(ex);
		}
		mBlocksQuan = pBlocksQuan;
		mMaxX = pMaxX;
		mMaxY = pMaxY;
		mMaxZ = pMaxZ;
		
		try {
			if (sBr != null) {
				if (sCurrentVers) {
					// Lines are consumed in order with no name check, so structures must be built
					// in the same order as the file's lines.
					String[] arr = sBr.readLine().split(";");
					mFavorite = arr[1].equals("t");
					mPlacedQuan = Integer.parseInt(arr[2]);
					
				} else {
					// The file exists but has an older version, so its entry is reread by name and
					// queued again in sSb for afterInit to rewrite.
					actFavCount();
					sSb.append(pFileName).append(mFavorite ? ";t;" : ";f;").append(mPlacedQuan).append(MCon.LINE_SEP);
				}
			} else
				sSb.append(pFileName).append(";f;").append(0).append(MCon.LINE_SEP);
			
		} catch (IOException ex) {
			ISMError.write(ex);
		}
	}

	public Structure(String pFileName, boolean pIntern) {
		mFileName = pFileName;
		
		DataInputStream in = null;
		try {
			in = new DataInputStream(new CBInputStream(Structure.class.getResourceAsStream("/resource/str/" + pFileName + ".str")));
			// The first part, before any separator, is the id; the marker loop still inspects its
			// first char too.
			String[] parts = split(in);
			mUniqueID = parts[0];
			
			// each header part starts with a marker char that identifies its field
			for (String pa : parts) {
				if (pa.charAt(0) == '\u00ec') {
					mStrName = pa.substring(1);
					
				} else if (pa.charAt(0) == '\u00ed') {
					mCreator = Creator.addCreator(pa.substring(1));
					
				} else if (pa.charAt(0) == '\u00ee') {
					mGenre = GENRES_STR[Integer.parseInt(pa.substring(1))];
					
				} else if (pa.charAt(0) == '\u00ef') {
					mTags = pa.substring(1);
					
				} else if (pa.charAt(0) == '\u00f6') {
					try {
						mDate = new SimpleDateFormat("ddMMyyyy").parse(pa.substring(1));
					} catch (ParseException e) {
						e.printStackTrace();
					}

					mDateStr = pa.substring(1, 3) + '.' + new DateFormatSymbols().getMonths()[Integer.parseInt(pa.substring(3, 5)) - 1] + '.' + pa.substring(5);
					
				} else if (pa.charAt(0) == '\u00f7') {
					mBlocksQuan = Integer.parseInt(pa.substring(1));
					
				} else if (pa.charAt(0) == '\u00f9') {
					mDepth = Integer.parseInt(pa.substring(1));
					
				} else if (pa.charAt(0) == '\u00fa') {
					// The dimension is the numeric code of the char after the marker, not digits
					// parsed as text; the same holds for mMaxY, mMaxZ and mDifBlocks.
					mMaxX = pa.charAt(1);
					
				} else if (pa.charAt(0) == '\u00fb') {
					mMaxY = pa.charAt(1);
					
				} else if (pa.charAt(0) == '\u00fc') {
					mMaxZ = pa.charAt(1);
					
				} else if (pa.charAt(0) == '\u00fd') {
					mDifBlocks = pa.charAt(1);
					
				} else if (pa.charAt(0) == '\u00f2') {
					mLink = pa.substring(1);
				}
			}
			
			// Runs after split has consumed the header terminator, so the reader continues from
			// the block data.
			sField = ISMReader.read(this, pIntern);
			
		} catch (IOException ex) {
			ISMError.write(ex);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ex) {
					ISMError.write(ex);
				}
			}
		}
	}
	
	private static String[] split(DataInputStream pIn) throws IOException {
		StringBuilder sb = new StringBuilder();
		
		// the header ends with the char pair 255, 254
		char prev = 0, t;
		while ((t = pIn.readChar()) != 254 || prev != 255) {
			sb.append(t);
			prev = t;
		}
		
		final String header = sb.toString();
		final ArrayList<StringBuilder> list = new ArrayList<>(20);
		final int len = header.length();
		sb = new StringBuilder();
		
		for (int i = 0; i < len; i++) {
			final char cur = header.charAt(i);
			
			if (i < len - 1 && cur == 255 && header.charAt(i + 1) > 235 && header.charAt(i + 1) < 255 || i == len - 1) {
				list.add(sb);
				sb = new StringBuilder();
				
			} else {
				sb.append(cur);
			}
		}
		final String[] arr = new String[list.size()];
		for (int i = 0; i < arr.length; i++)
			arr[i] = list.get(i).toString();
		
		return arr;
	}
	
	@Override
	public String toString() {
		return "structure name: " + mStrName + ", mCreator: " + mCreator.getName() + ", mGenre: " + mGenre +
			", tag: " + mTags + ", mDate: " + mDateStr + ", blocks quantity: " + mBlocksQuan + 
			", mDepth: " + mDepth + ", mMaxX: " + mMaxX + ", mMaxY: " + mMaxY + ", mMaxZ: " + mMaxZ +
			", mDifBlocks: " + mDifBlocks + ", mLink: " + mLink;
	}
	
	/**
	 * Copies every field but replaces the genre with the size-class name sGenres[mGenreAltId], so
	 * mGenreAltId must be set before the copy is made.
	 */
	public Structure(Structure pStr) {
		this.mFileName = pStr.mFileName;
		this.mStrName = pStr.mStrName;
		this.mCreator = pStr.mCreator;
		this.mDateStr = pStr.mDateStr;
		this.mTags = pStr.mTags;
		this.mUniqueID = pStr.mUniqueID;
		this.mLink = pStr.mLink;
		
		this.mGenreId = pStr.mGenreId;
		this.mGenreAltId = pStr.mGenreAltId;
		this.mBlocksQuan = pStr.mBlocksQuan;
		this.mDepth = pStr.mDepth;
		this.mMaxX = pStr.mMaxX;
		this.mMaxY = pStr.mMaxY;
		this.mMaxZ = pStr.mMaxZ;
		this.mDifBlocks = pStr.mDifBlocks;
		
		this.mPlacedQuan = pStr.mPlacedQuan;
		this.mDate = pStr.mDate;
		this.mFavorite = pStr.mFavorite;
		this.mOnItemUse = pStr.mOnItemUse;
		
		mGenre = sGenres[mGenreAltId];
	}
	
	/**
	 * Worked cases: 60,000 blocks gives HUGE, 200,000 gives GIANT and 600,000 gives INSANE;
	 * exactly 50,000 adds nothing. Each call appends another copy.
	 */
	void altStr() {
		if (mBlocksQuan > 50_000) {
			if (mBlocksQuan > 500_000) {
				mGenreAltId = StrAnimator.STR_INSANE;
				
			} else if (mBlocksQuan > 125_000) {
				mGenreAltId = StrAnimator.STR_GIANT;
				
			} else {
				mGenreAltId = StrAnimator.STR_HUGE;
			}
			StrAnimator.getStrsAlt().add(new Structure(this));
		}
	}
	
	public void strName() {
		// Looks up the text key "str." plus the numeric id, for example "str.65".
		mStrName = MCon.getText("str." + mUniqueID);
	}

	static void afterInit() throws IOException {
		if (sBr != null) {
			sBr.close();
		}
		// When the file is current, the constructors only read from it, so it is left untouched;
		// writing VERSION first makes the next start take the fast line-by-line path.
		if (!new File(MCon.getPath() + "strs.txt").exists() || !sCurrentVers) {
			FileWriter fw = new FileWriter(MCon.getPath() + "strs.txt");
			fw.write(StrAnimator.VERSION + MCon.LINE_SEP);
			fw.write(sSb.toString());
			fw.flush();
			fw.close();
		}
	}
	
	/**
	 * The whole file is read before FileWriter truncates it. Every line of mFileName is replaced,
	 * and the placed count is reloaded first.
	 */
	public void favorite(boolean pFav) {
		if (mFavorite != pFav) {
			try (BufferedReader br = new BufferedReader(new FileReader(MCon.getPath() + "strs.txt"))) {
				StringBuilder sb = new StringBuilder();
				actFavCount();
				mFavorite = pFav;
				String line;
				while ((line = br.readLine()) != null) {
					// Matching on the name plus ";" keeps a name such as "house" from also
					// matching a line that starts with "house2;".
					if (line.startsWith(mFileName + ";")) {
						sb.append(mFileName).append(";").append(pFav ? "t" : "f").append(";").append(mPlacedQuan).append(MCon.LINE_SEP);
						
					} else {
						sb.append(line).append(MCon.LINE_SEP);
					}
				}
				
				try (FileWriter fw = new FileWriter(MCon.getPath() + "strs.txt")) {
					fw.write(sb.toString());
				}
				
			} catch (IOException ex) {
				ISMError.write(ex);
			}
		}
	}
	
	/**
	 * If several lines are mFileName's, the last one wins. A missing strs.txt throws
	 * FileNotFoundException.
	 */
	private void actFavCount() throws NumberFormatException, IOException {
		try (BufferedReader br = new BufferedReader(new FileReader(MCon.getPath() + "strs.txt"))) {
			String line;
			while ((line = br.readLine()) != null) {
				if (line.startsWith(mFileName + ";")) {
					// Index 1 holds the favorite flag and index 2 the placed count; a line with
					// fewer fields throws.
					String[] arr = line.split(";");
					mFavorite = arr[1].equals("t");
					mPlacedQuan = Integer.parseInt(arr[2]);
				}
			}
		}
	}

	/**
	 * A missing creator is logged with the file name and replaced by the placeholder "Creator"
	 * instead of failing.
	 */
	public String getCreatorStr() {
		try {
			return mCreator.getName();

		} catch (NullPointerException ex) {
			ISMError.write(ex, "missing mCreator: " + mFileName);
			return "Creator";
		}
	}
	
	/**
	 * The reader is expected to be positioned just after the version line, as
	 * StrAnimator.initBasics leaves it.
	 */
	public static void setBr(BufferedReader pBr) {
		sBr = pBr;
	}
	
	static void setCurrentVers(boolean pCurrentVers) {
		sCurrentVers = pCurrentVers;
	}
	
	public String getLink() {
		return mLink == null ? mCreator.getLink() : mLink;
	}
	
	public static void setGenres(String[] pGenres) {
		sGenres = pGenres;
	}	

	public static BufferedReader getBr() {
		return sBr;
	}

	public static String[] getGenres() {
		return sGenres;
	}

	public static Block[][][] getField() {
		return sField;
	}

	public Date getDate() {
		return mDate;
	}

	public Creator getCreator() {
		return mCreator;
	}

	public String getFileName() {
		return mFileName;
	}

	public String getStrName() {
		return mStrName;
	}

	public String getGenre() {
		return mGenre;
	}

	public String getDateStr() {
		return mDateStr;
	}

	public int getGenreId() {
		return mGenreId;
	}

	public int getGenreAltId() {
		return mGenreAltId;
	}

	public int getBlocksQuan() {
		return mBlocksQuan;
	}

	public int getDepth() {
		return mDepth;
	}

	public int getMaxX() {
		return mMaxX;
	}

	public int getMaxY() {
		return mMaxY;
	}

	public int getMaxZ() {
		return mMaxZ;
	}

	public int getDifBlocks() {
		return mDifBlocks;
	}

	public int getPlacedQuan() {
		return mPlacedQuan;
	}

	public boolean isFavorite() {
		return mFavorite;
	}
	
}
