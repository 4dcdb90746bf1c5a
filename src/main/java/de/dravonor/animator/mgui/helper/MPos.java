package de.dravonor.animator.mgui.helper;

import de.dravonor.animator.mgui.comp.MEditorPane;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * Layout rule of one component, recomputed by its parent with calcPos.
 * <p>
 * Modes per axis: 0 from the parent's origin (with a target: before the target), 1 level with
 * the target, 2 flush with the target's (or the parent's) far edge, 3 after the target (right of
 * it for x, below it for y). The size is fixed in pixels, the room left in the parent kept between
 * a smallest and a largest size, or the preferred size the component sets.
 */
public class MPos {

    private static final int DEFAULT_GAP = 20;

    private int mModeX, mModeY;
    private int mWidth, mHeight;
    private int mMaxWidth, mMaxHeight;
    private boolean mFill;
    private boolean mPrefX, mPrefY;
    private int mPrefWidth, mPrefHeight;
    private int mGapLeft = DEFAULT_GAP, mGapTop = DEFAULT_GAP, mGapRight = DEFAULT_GAP, mGapBottom = DEFAULT_GAP;
    private Component mAligX, mAligY;
    private JComponent mComp;
    private MEditorPane mEditorPane;
    private int mActX, mActY, mActWidth, mActHeight;

    /**
     * Fills the parent.
     */
    public MPos() {
        this(0, 0, 100, 100, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Placed from the parent's left edge with the given y mode, at the component's preferred size.
     */
    public MPos(int pModeY) {
        this(0, pModeY, 0, 0);
        prefXY();
    }

    /**
     * Fixed size in pixels.
     */
    public MPos(int pModeX, int pModeY, int pWidth, int pHeight) {
        mModeX = pModeX;
        mModeY = pModeY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    /**
     * Fills the room left in the parent, at least pMinWidth by pMinHeight and at most pMaxWidth by
     * pMaxHeight pixels.
     */
    public MPos(int pModeX, int pModeY, int pMinWidth, int pMinHeight, int pMaxWidth, int pMaxHeight) {
        this(pModeX, pModeY, pMinWidth, pMinHeight);
        mMaxWidth = pMaxWidth;
        mMaxHeight = pMaxHeight;
        mFill = true;
    }

    public MPos setGap(int pLeft, int pTop) {
        mGapLeft = pLeft;
        mGapTop = pTop;
        return this;
    }

    public MPos setGap(int pLeft, int pTop, int pRight, int pBottom) {
        mGapRight = pRight;
        mGapBottom = pBottom;
        return setGap(pLeft, pTop);
    }

    public MPos setAligY(Component pAligY) {
        mAligY = pAligY;
        return this;
    }

    public MPos setAligXY(Component pAlig) {
        return setAligXY(pAlig, pAlig);
    }

    public MPos setAligXY(Component pAligX, Component pAligY) {
        mAligX = pAligX;
        return setAligY(pAligY);
    }

    public MPos prefX() {
        mPrefX = true;
        return this;
    }

    public MPos prefY() {
        mPrefY = true;
        return this;
    }

    public MPos prefXY() {
        return prefX().prefY();
    }

    /**
     * Computes the actual bounds for a parent of the given size and applies them to the component.
     */
    public void calcPos(int pParentWidth, int pParentHeight) {
        int startX = mAligX == null ? mGapLeft : start(mModeX, mAligX.getX(), mAligX.getWidth(), mGapLeft);
        int startY = mAligY == null ? mGapTop : start(mModeY, mAligY.getY(), mAligY.getHeight(), mGapTop);

        // An editor pane wraps its text, so it fills the room instead of taking its one-line width.
        mActWidth = size(mPrefX && mEditorPane == null, mPrefWidth, mWidth, mMaxWidth, pParentWidth - startX - mGapRight);
        if (mEditorPane != null && mPrefY) {
            // HTML wraps, so its height follows from the width.
            mEditorPane.setSize(mActWidth, Short.MAX_VALUE);
            mPrefHeight = mEditorPane.getPreferredSize().height;
        }
        mActHeight = size(mPrefY, mPrefHeight, mHeight, mMaxHeight, pParentHeight - startY - mGapBottom);

        mActX = end(mModeX, mAligX, startX, mAligX == null ? 0 : mAligX.getX(), mAligX == null ? pParentWidth : mAligX.getX() + mAligX.getWidth(), mActWidth, mGapRight);
        mActY = end(mModeY, mAligY, startY, mAligY == null ? 0 : mAligY.getY(), mAligY == null ? pParentHeight : mAligY.getY() + mAligY.getHeight(), mActHeight, mGapBottom);

        if (mComp != null) {
            mComp.setBounds(mActX, mActY, mActWidth, mActHeight);
        }
    }

    /**
     * The near edge for the modes that do not depend on the own size.
     */
    private static int start(int pMode, int pTarget, int pTargetSize, int pGap) {
        if (pMode == 1) {
            return pTarget + pGap;
        }
        if (pMode == 3) {
            return pTarget + pTargetSize + pGap;
        }
        return pGap;
    }

    /**
     * A preferred size is kept at least as large as the given (fixed or smallest) size.
     */
    private int size(boolean pPref, int pPrefSize, int pSize, int pMax, int pRoom) {
        int size;
        if (pPref) {
            size = Math.max(pPrefSize, pSize);
        } else if (mFill) {
            size = Math.min(Math.max(pRoom, pSize), pMax);
        } else {
            size = pSize;
        }
        return Math.max(size, 0);
    }

    private static int end(int pMode, Component pTarget, int pStart, int pTargetStart, int pFarEdge, int pSize, int pGapEnd) {
        if (pMode == 2) {
            return pFarEdge - pSize - pGapEnd;
        }
        if (pMode == 0 && pTarget != null) {
            return pTargetStart - pSize - pGapEnd;
        }
        return pStart;
    }

    public boolean isPrefX() {
        return mPrefX;
    }

    public boolean isPrefY() {
        return mPrefY;
    }

    public void setPrefWidth(int pPrefWidth) {
        mPrefWidth = pPrefWidth;
    }

    public void setPrefHeight(int pPrefHeight) {
        mPrefHeight = pPrefHeight;
    }

    public void setComp(JComponent pComp) {
        mComp = pComp;
    }

    public JComponent getComp() {
        return mComp;
    }

    public void setEditorPane(MEditorPane pEditorPane) {
        mEditorPane = pEditorPane;
    }

    public int getActX() {
        return mActX;
    }

    public int getActY() {
        return mActY;
    }

    public int getActWidth() {
        return mActWidth;
    }

    public int getActHeight() {
        return mActHeight;
    }

    public int getGapRight() {
        return mGapRight;
    }
}
