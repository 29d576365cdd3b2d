/*
 * Checks that ComplexToPoly turns a set of roots into the real polynomial with those roots, giving
 * its degree and its coefficients lowest power first, with a leading coefficient of 1.
 */
package dravibex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import ORG.netlib.math.complex.Complex;

import org.junit.Test;

public class ComplexToPolyTest
{
    @Test
    public void degreeAndNormalizedCoefficients()
    {
        ComplexToPoly real = new ComplexToPoly(new Complex[] { new Complex(-2, 0) });
        assertEquals(1, real.getDegree());
        assertArrayEquals(new double[] { 2, 1 }, real.getPoly(), 1e-12);

        // The pair -1±2j gives (s+1)² + 4 = s² + 2s + 5, so the expected coefficients are {5, 2,
        // 1}.
        ComplexToPoly pair = new ComplexToPoly(new Complex[] { new Complex(-1, 2), new Complex(-1, -2) });
        assertEquals(2, pair.getDegree());
        assertArrayEquals(new double[] { 5, 2, 1 }, pair.getPoly(), 1e-12);

        // Roots 0 and -2 give s² + 2s, so the constant term is 0, and getZeros is expected to be 1
        // for the one root at the origin.
        ComplexToPoly origin = new ComplexToPoly(new Complex[] { new Complex(0, 0), new Complex(-2, 0) });
        assertEquals(2, origin.getDegree());
        assertEquals(1, origin.getZeros());
        assertArrayEquals(new double[] { 0, 2, 1 }, origin.getPoly(), 1e-12);
    }
}
