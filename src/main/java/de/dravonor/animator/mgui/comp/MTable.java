/*
 * Builds a read-only table from cell texts given column by column, looks up its header texts under
 * "mtb." keys and styles it in the program's colours and fonts. When given a position, it places
 * itself through its parent. The header component sits above the table in a border layout, and
 * setValueAt later changes single cells by row and column.
 */
package de.dravonor.animator.mgui.comp;

import de.dravonor.animator.mgui.helper.IComponent;
import de.dravonor.animator.mgui.helper.IParent;
import de.dravonor.animator.mgui.helper.MCon;
import de.dravonor.animator.mgui.helper.MPos;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Read-only table with its header row on top, rows of 30 px. The header texts come from
 * "mtb." + header.
 */
public class MTable extends JPanel implements IComponent {

    private IParent mParent;
    private MPos mPos;
    private JTable mTable;

    /**
     * @param pPos    MPosition
     * @param pText   cells, column-major: pText[column][row]
     * @param pHeader header keys, one per column
     * @param pParent parent - MFrame, MPanel
     */
    public MTable(MPos pPos, String[][] pText, String[] pHeader, IParent pParent) {
        super(new BorderLayout());
        mPos = pPos;
        mParent = pParent;
        setName(pParent.getName() + ".mtb.");

        String[] header = new String[pHeader.length];
        for (int i = 0; i < header.length; i++) {
            header[i] = MCon.getText("mtb." + pHeader[i]);
        }
        // The row count comes from the first column, so every column is read as that long; with no
        // columns there are no rows.
        int rows = pText.length > 0 ? pText[0].length : 0;
        DefaultTableModel model = new DefaultTableModel(header, rows) {
            @Override
            public boolean isCellEditable(int pRow, int pColumn) {
                return false;
            }
        };
        // Transposes pText into the model: for pText {{"a","b"},{"c","d"}}, "c" lands at row 0,
        // column 1.
        for (int column = 0; column < pText.length; column++) {
            for (int row = 0; row < rows; row++) {
                model.setValueAt(pText[column][row], row, column);
            }
        }
        mTable = new JTable(model);
        mTable.setRowHeight(30);
        mTable.setFont(MCon.FONT_TEXTAREA);
        mTable.setBackground(MCon.COLOR_BACKGROUND);
        mTable.setForeground(MCon.COLOR_TEXT);
        mTable.setGridColor(MCon.COLOR_LINE);
        mTable.getTableHeader().setFont(MCon.getFontBold(15));
        mTable.getTableHeader().setBackground(MCon.COLOR_BUTTON);
        mTable.getTableHeader().setForeground(MCon.COLOR_TEXT);
        mTable.getTableHeader().setReorderingAllowed(false);
        // The table sits in no scroll pane, which would show the header itself, so the header is
        // added on its own above the table.
        add(mTable.getTableHeader(), BorderLayout.NORTH);
        add(mTable, BorderLayout.CENTER);

        if (pPos != null) {
            pPos.setComp(this);
            pParent.addComp(this, pPos);
        }
    }

    /**
     * Takes row before column, the reverse of the constructor's pText[column][row].
     */
    public void setValueAt(Object pValue, int pRow, int pColumn) {
        mTable.setValueAt(pValue, pRow, pColumn);
    }

    @Override
    public MPos getMPos() {
        return mPos;
    }

    @Override
    public IParent getIParent() {
        return mParent;
    }
}
