/*
 * Immutable integer x,y pair, read in tests as a grid cell's column and row.
 */
package asad.data.models;

public class Position {

    private final int x;
    private final int y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
