/*
 * Holds one grid cell's Position, which is set once at construction and never changed.
 */
package asad.data.models;

public class Cell {

    private final Position position;

    public Cell(Position position) {
        this.position = position;
    }

    public Position getPosition() {
        return position;
    }
}
