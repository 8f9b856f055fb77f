/*
 * Models a rectangular grid stored in the MongoDB "fields" collection and looked up by a unique
 * identifier. The public constructor fills every grid slot with a Cell for its own position and
 * leaves the path empty. It puts start at the top-left corner and end at the bottom-right. The
 * getters return the stored arrays and objects themselves, not copies.
 */
package asad.data.models;

import org.bson.types.ObjectId;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "fields")
public class Field {

    private ObjectId _id;

    /**
     * Once MongoDB has built this unique index, it rejects a second document with the same
     * identifier.
     */
    @Indexed(unique = true)
    private String identifier;
    private Cell[][] cells;
    private Cell[] path;
    private Position start;
    private Position end;
    private int width;
    private int height;

    protected Field() {
    }

    public Field(String identifier, int width, int height) {
        this.identifier = identifier;
        this.width = width;
        this.height = height;
        // The grid is indexed row first as cells[y][x], so a field 3 wide and 2 high has 2 rows of
        // 3; a negative size throws here.
        this.cells = new Cell[height][width];
        this.path = new Cell[0];
        this.start = new Position(0,0);
        // With width 3 and height 2, end is (2,1); a zero width or height gives a -1 coordinate.
        this.end = new Position(width - 1, height - 1);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                this.cells[y][x] = new Cell(new Position(x, y));
            }
        }
    }

    public String getIdentifier() {
        return identifier;
    }

    public Cell[][] getField() {
        return cells;
    }

    public Cell[] getPath() {
        return path;
    }

    public Position getStart() {
        return start;
    }

    public Position getEnd() {
        return end;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
