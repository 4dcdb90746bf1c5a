package de.dravonor.animator.manager;

import de.dravonor.animator.Structure;
import de.dravonor.animator.render.Block;
import de.dravonor.animator.render.Blocks;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads the block body of a structure file.
 */
public class ISMReader {

    /**
     * The body follows the header, which ends with the char pair 255, 254. It holds one char per
     * cell for x in 0..maxX-1, then y in 0..maxY-1, then z in 0..maxZ-1 (z innermost). Each char
     * is an index into Blocks.sBlocks, and 0xFFFF is empty space.
     * <p>
     * The field is [maxX + 2][maxY + 2][maxZ + 2] and cell (x, y, z) lies at [x + 1][y + 1][z + 1],
     * so there is one empty cell on every side. Slots of sBlocks are null until the GL init fills
     * them, so a field read before that is all null.
     *
     * @param pStr    structure whose header is already parsed; gives the file name and the sizes
     * @param pIntern true loads the field; false means only the header was wanted and gives null
     */
    public static Block[][][] read(Structure pStr, boolean pIntern) throws IOException {
        if (!pIntern) {
            return null;
        }

        final int maxX = pStr.getMaxX(), maxY = pStr.getMaxY(), maxZ = pStr.getMaxZ();
        final Block[][][] field = new Block[maxX + 2][maxY + 2][maxZ + 2];
        try (DataInputStream in = new DataInputStream(new CBInputStream(Structure.class.getResourceAsStream("/resource/str/" + pStr.getFileName() + ".str")))) {
            // skips the header up to the char pair 255, 254
            char prev = 0, t;
            while ((t = in.readChar()) != 254 || prev != 255) {
                prev = t;
            }

            for (int x = 0; x < maxX; x++) {
                for (int y = 0; y < maxY; y++) {
                    for (int z = 0; z < maxZ; z++) {
                        final char id = in.readChar();
                        if (id != 0xFFFF) {
                            field[x + 1][y + 1][z + 1] = Blocks.sBlocks[id];
                        }
                    }
                }
            }
        }
        return field;
    }
}
