/*
 * Checks the frequency and step responses built straight from pole and zero arrays, without the
 * applet.
 */
package dravibex;

import static org.junit.Assert.assertEquals;

import ORG.netlib.math.complex.Complex;

import org.junit.Test;

public class ResponseTest
{
    @Test
    public void poleAtTheOriginIsAnIntegrator()
    {
        FreqResponse f = new FreqResponse(new Complex[0], new Complex[] { new Complex(0, 0) });
        // An integrator is at 0 dB at index 200 (1 rad/s) and drops 20 dB by index 300 (10 rad/s),
        // where its phase is -90°.
        assertEquals(0, f.getMags()[200], 1e-9);
        assertEquals(-20, f.getMags()[300], 1e-9);
        assertEquals(-90, f.getPhases()[300], 1e-9);
    }

    @Test
    public void zeroGivesTheStepResponseAnInitialJump()
    {
        // 2(s+1)/(s+2) has the step response 1 + e^(-2t)
        StepResponse s = new StepResponse(new Complex[] { new Complex(-1, 0) }, new Complex[] { new Complex(-2, 0) });
        // At t = 0 the output jumps straight to the high-frequency gain of 2.
        assertEquals(2, s.getStepResponseData()[0], 1e-9);
        assertEquals(1 + Math.exp(-2), s.getStepResponseData()[100], 1e-6);
    }
}
