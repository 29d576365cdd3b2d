package dravibex;

/**
 * A pixel position on the s-plane plot. The origin of the s-plane lies at
 * pixel (100,100), 10 pixels make a unit, and y grows downwards.
 */
public class Coord
{
    private double x, y;

    public Coord(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    /**
     * Gets the mirror point about the real axis, where the conjugate stands
     * 
     * @param height Height of the s-plane plot
     * @return The mirrored coordinate
     */
    public Coord getOpp(int height)
    {
        return new Coord(x, height - y);
    }

    public boolean equals(Coord c)
    {
        return x == c.x && y == c.y;
    }

    /**
     * Checks whether a coordinate is within a number of pixels of this one
     * 
     * @param c The other coordinate
     * @param range Distance in pixels
     * @return true if c is within range of this coordinate
     */
    public boolean withinRangeOf(Coord c, int range)
    {
        return Math.hypot(x - c.x, y - c.y) <= range;
    }
}
