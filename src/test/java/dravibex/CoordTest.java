/*
 * Checks Coord's mirroring about the real axis and its inclusive distance test.
 */
package dravibex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CoordTest
{
    @Test
    public void oppositeMirrorsAboutTheRealAxis()
    {
        // With height 200, y = 70 mirrors to 200 - 70 = 130.
        assertTrue(new Coord(50, 70).getOpp(200).equals(new Coord(50, 130)));
    }

    @Test
    public void withinRangeIncludesTheEdge()
    {
        Coord c = new Coord(100, 100);
        // A distance of exactly 5 counts as in range; a distance of 6 does not.
        assertTrue(c.withinRangeOf(new Coord(100, 105), 5));
        assertFalse(c.withinRangeOf(new Coord(100, 106), 5));
    }
}
