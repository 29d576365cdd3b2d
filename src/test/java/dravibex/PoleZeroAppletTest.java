/*
 * Drives the applet without real input: a depth-first search finds the s-plane graph, the button
 * panel and the output tabs, buttons are pressed by label, and mouse handlers get made-up events.
 * Each test starts from a fresh applet in which a click adds a pole. It then checks the pole and
 * zero lists, the text box, or the data held by the Bode and step plots.
 */
package dravibex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

/**
 * Drives the applet as its viewer starts it: buttons are clicked and the
 * s-plane plot gets mouse events at pixel positions (origin at (100,100),
 * 10 pixels a unit).
 */
public class PoleZeroAppletTest
{
    private PoleZeroApplet applet;
    private PZSPlaneGraph  graph;
    private PZOutputGraphs tabs;

    @Before
    public void startApplet()
    {
        applet = new PoleZeroApplet();
        applet.init();
        applet.start();
        graph = find(applet, PZSPlaneGraph.class);
        tabs = find(applet, PZOutputGraphs.class);
    }

    /**
     * Returns the first component of the given type in a depth-first walk, or null if there is
     * none.
     */
    private <T> T find(Container c, Class<T> type)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
            {
                return type.cast(child);
            }
            if (child instanceof Container)
            {
                T found = find((Container) child, type);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks every matching button, not just the first; a button's own children are searched only
     * when its text does not match.
     */
    private void press(Container c, String label)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JButton && ((JButton) child).getText().contains(label))
            {
                ((JButton) child).doClick();
            }
            else if (child instanceof Container)
            {
                press((Container) child, label);
            }
        }
    }

    private void press(String label)
    {
        // Only buttons inside the PZButtons panel are considered.
        press(find(applet, PZButtons.class), label);
    }

    private MouseEvent mouse(int id, int x, int y)
    {
        return new MouseEvent(graph, id, 0, 0, x, y, 1, false);
    }

    private void click(int x, int y)
    {
        // The handler is called directly, not through the event queue, so its effect is visible as
        // soon as the call returns.
        graph.mouseClicked(mouse(MouseEvent.MOUSE_CLICKED, x, y));
    }

    /**
     * Expects flat x, y pairs in list order, and a list holding exactly that many points.
     */
    private void assertCoords(Vector coords, double... xy)
    {
        assertEquals(xy.length / 2, coords.size());
        for (int i = 0; i < xy.length; i += 2)
        {
            assertTrue(((Coord) coords.get(i / 2)).equals(new Coord(xy[i], xy[i + 1])));
        }
    }

    private FreqResponse bode()
    {
        return find(applet, BodeMagPlot.class).frequencyResponses[0];
    }

    private StepResponse step()
    {
        return find(applet, StepResponsePlot.class).stepResponses[0];
    }

    @Test
    public void addPoleAddsConjugatePairAndSnapsToRealAxis()
    {
        // Pixel (50,70) is -5+3j, so its conjugate lands at (50,130).
        click(50, 70);
        // This point is five pixels below the axis, yet it is stored on the axis as the single
        // real pole -2.
        click(80, 105);
        assertCoords(applet.getPoles(), 50, 70, 50, 130, 80, 100);
    }

    @Test
    public void addZeroAddsConjugatePair()
    {
        press("Add Zero");
        click(150, 40);
        assertCoords(applet.getZeros(), 150, 40, 150, 160);
        assertTrue(applet.getPoles().isEmpty());
    }

    @Test
    public void deleteRemovesClickedPoleWithItsConjugate()
    {
        click(50, 70);
        click(80, 100);
        press("Delete Pole/Zero");
        // (53,127) is about 4.2 pixels from the conjugate (50,130), and deleting it removes the
        // whole -5±3j pair.
        click(53, 127);
        assertCoords(applet.getPoles(), 80, 100);
        // A click far from every pole removes nothing.
        click(150, 150);
        assertCoords(applet.getPoles(), 80, 100);
    }

    @Test
    public void dragMovesThePair()
    {
        click(50, 70);
        press("Drag Pole/Zero");
        // The press grabs the lower point of the pair; after the drag, that point comes first in
        // the list and its mirror follows.
        graph.mousePressed(mouse(MouseEvent.MOUSE_PRESSED, 52, 128));
        graph.mouseDragged(mouse(MouseEvent.MOUSE_DRAGGED, 60, 125));
        graph.mouseDragged(mouse(MouseEvent.MOUSE_DRAGGED, 70, 120));
        graph.mouseReleased(mouse(MouseEvent.MOUSE_RELEASED, 70, 120));
        assertCoords(applet.getPoles(), 70, 120, 70, 80);
    }

    @Test
    public void resetEmptiesPolesAndZeros()
    {
        click(50, 70);
        press("Add Zero");
        click(150, 40);
        press("Reset");
        assertTrue(applet.getPoles().isEmpty());
        assertTrue(applet.getZeros().isEmpty());
    }

    @Test
    public void textBoxListsOneEntryForEachPair()
    {
        click(50, 70);
        click(80, 100);
        press("Add Zero");
        click(150, 40);
        // Each pair appears once as real part ± imaginary part, and a real pole shows only its
        // real part.
        assertEquals("Zeros: ( 5.0 \u00b1 6.0j ) \nPoles: ( -5.0 \u00b1 3.0j ) ( -2.0 ) ",
                find(applet, JTextArea.class).getText());
    }

    @Test
    public void bodePlotOfOnePoleAndOfOneZero()
    {
        // Index 1 is the Bode tab, and the click places a single pole at -1.
        tabs.setSelectedIndex(1);
        click(90, 100);
        double[] mags = bode().getMags();
        // Index 200 is 1 rad/s, with 100 indices a decade, so index 0 is two decades below the
        // corner, at about 0 dB, and the slope beyond the corner is -20 dB a decade.
        assertEquals(0, mags[0], 0.01);
        assertEquals(-3.01, mags[200], 0.01);
        assertEquals(-45, bode().getPhases()[200], 0.01);
        assertEquals(-20, mags[400] - mags[300], 0.05);

        press("Reset");
        press("Add Zero");
        click(90, 100);
        // A zero at -1 mirrors the pole: +3 dB and +45° at the corner.
        assertEquals(3.01, bode().getMags()[200], 0.01);
        assertEquals(45, bode().getPhases()[200], 0.01);
    }

    @Test
    public void stepResponseOfOnePoleAndItsErrorAndFlatCases()
    {
        tabs.setSelectedIndex(2);
        click(80, 100);
        // A pole at -2, scaled to a final value of 1, gives 1 - e^(-2t); index 100 is t = 1.
        assertEquals(1 - Math.exp(-2), step().getStepResponseData()[100], 1e-6);

        // a second response is drawn too, over the first in the next colour
        StepResponsePlot plot = find(applet, StepResponsePlot.class);
        plot.graphSteps(new StepResponse[] { step(), step() });
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        plot.paintComponent(image.createGraphics());
        // The same response is drawn twice, so a pixel on the curve shows the later colour, red.
        assertEquals(Color.RED.getRGB(), image.getRGB(100, 214));

        press("Reset");
        // With nothing placed, the response is a flat 1 over all 401 samples and no error is
        // flagged.
        assertFalse(step().getErrorMsg());
        assertEquals(401, step().getStepResponseData().length);
        assertEquals(1, step().getStepResponseData()[400], 0);

        press("Add Zero");
        click(80, 100);
        // A zero with no pole to match it sets the error flag.
        assertTrue(step().getErrorMsg());
    }

    @Test
    public void selectingATabRecomputesItsOutputs()
    {
        click(90, 100);
        // Until their tab is selected, the plots hold no responses at all.
        assertNull(find(applet, BodeMagPlot.class).frequencyResponses);
        assertNull(find(applet, StepResponsePlot.class).stepResponses);
        tabs.setSelectedIndex(1);
        assertEquals(-3.01, bode().getMags()[200], 0.01);
        tabs.setSelectedIndex(2);
        // Selecting the step tab computes the response for the pole at -1, giving 1 - e^(-1) at t
        // = 1.
        assertEquals(1 - Math.exp(-1), step().getStepResponseData()[100], 1e-6);
    }
}
