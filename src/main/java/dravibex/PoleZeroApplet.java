package dravibex;

import ORG.netlib.math.complex.Complex;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Main class for Pole Zero applet. Reads all user input from the other panels
 * and organizes backend functions. Main data storage lies here. This class also
 * does most of the transmitting of data between the other classes.
 * 
 */
public class PoleZeroApplet extends JApplet
{
    /**
     * Compared by the panels against "Poles", "Zeros", "Delete" and "Dragging". It starts as
     * "Poles".
     */
    private String                            mode;
    /**
     * Vectors of Coord in s-plane panel pixels. The getters return these same vectors, so the
     * graph reads and edits the live lists.
     */
    private Vector                            poles, zeros;
    private LinearSystemHolder                foSystems;
    /**
     * Created during field initialisation, before init(). Each panel keeps a reference to this
     * applet.
     */
    private PZSPlaneGraph                     pzGraph         = new PZSPlaneGraph(this);
    private PZButtons                         pzButtons       = new PZButtons(this);
    private PZOutputGraphs                    pzOutputGraphs  = new PZOutputGraphs(this);
    private Container                         contentPane     = getContentPane();

    /**
     * Adds a pole and its conjugate to the s-plane plot, then updates all
     * outputs
     * 
     * @param p Coordinates of the pole
     * @param height Height of the s-plane plot
     */
    public void addPolePair(Coord p, int height)
    {
        Coord opp;

        // add a pole to the set and also the conjugate
        poles.add(p);
        // height / 2 is the pixel row of the real axis. A point there is added once, with no
        // conjugate.
        if(p.getY() != height/2)// poles on real axis should not create conjugate
        {
            opp = p.getOpp(height);
            poles.add(opp);
        }
        updateGraphics(true);
    }

    /**
     * Adds a zero and its conjugate to the s-plane plot, then updates all
     * outputs
     * 
     * @param z Coordinates of the zero
     * @param height Height of the s-plane plot
     */
    public void addZeroPair(Coord z, int height)
    {
        Coord opp;

        // add a zero to the set and also the conjugate
        zeros.add(z);
        if(z.getY() != height/2)// zeros on real axis should not create conjugate
        {
            opp = z.getOpp(height);
            zeros.add(opp);
        }
        updateGraphics(true);
    }

    /**
     * Deletes a pole and its conjugate. Updates all outputs if refresh is true
     * (If the refresh parameter is false, the output graphs will not be
     * updated. This is used when it is known that another action will occur
     * that calls for an update of all the graphs and an intermediate update
     * would just slow down the program)
     * 
     * @param p Coordinate of pole to be deleted
     * @param height Height of the s-plane plot
     * @param refresh Determines whether the output graphs will be updated
     */
    public void deletePolePair(Coord p, int height, boolean refresh)
    {
        Coord opp;

        // The conjugate is computed before anything is removed.
        opp = p.getOpp(height);

        // Only the first entry equal to p is removed, so duplicates stay in the list. If nothing
        // matches, nothing is removed.
        for (int i = 0; i < poles.size(); i++) // delete the pole
        {
            Coord poleCoord = (Coord) poles.get(i);
            if (poleCoord.equals(p))
            {
                poles.remove(i);
                break;
            }
        }

        // Real-axis points were stored without a conjugate, so none is looked for here.
        if(p.getY() != height/2)// poles on real axis should not delete conjugate
        {
            for (int i = 0; i < poles.size(); i++) // delete the pole
            {
                Coord poleCoord = (Coord) poles.get(i);
                if (poleCoord.equals(opp))
                {
                    poles.remove(i);
                    break;
                }
            }
        }

        if (refresh)
        {
            updateGraphics(true);
        }
    }

    /**
     * Deletes a zero and its conjugate. Updates all outputs if refresh is true
     * (If the refresh parameter is false, the output graphs will not be
     * updated. This is used when it is known that another action will occur
     * that calls for an update of all the graphs and an intermediate update
     * would just slow down the program)
     * 
     * @param z Coordinate of zero to be deleted
     * @param height Height of the s-plane plot
     * @param refresh Determines whether the output graphs will be updated
     */
    public void deleteZeroPair(Coord z, int height, boolean refresh)
    {
        Coord opp;

        opp = z.getOpp(height);

        for (int i = 0; i < zeros.size(); i++) // delete the zero
        {
            Coord zeroCoord = (Coord) zeros.get(i);
            if (zeroCoord.equals(z))
            {
                zeros.remove(i);
                break;
            }
        }

        if(z.getY() != height/2)// zeros on real axis should not delete conjugate
        {
            for (int i = 0; i < zeros.size(); i++) // delete the zero
            {
                Coord zeroCoord = (Coord) zeros.get(i);
                if (zeroCoord.equals(opp))
                {
                    zeros.remove(i);
                    break;
                }
            }
        }

        if (refresh)
        {
            updateGraphics(true);
        }
    }

    /**
     * Gets the mode of the program
     * 
     * @return The current mode
     */
    public String getMode()
    {
        return mode;
    }

    /**
     * Gets the vector of poles
     * 
     * @return A vector of pole coordinates
     */
    public Vector getPoles()
    {
        return poles;
    }

    /**
     * Gets the vector of zeros
     * 
     * @return A vector of zero coordinates
     */
    public Vector getZeros()
    {
        return zeros;
    }

    private void setupLookAndFeel()
    {
        try
        {
            // On failure only a message is printed, and the current look and feel stays.
            UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
        }
        catch (Exception e)
        {
            System.out.println("Could not set look and feel");
        }
    }

    public void init()
    {
        setupLookAndFeel();
        // Must run before start(), which reads the pole and zero vectors to compute the outputs.
        setupVariables();
        setupFrame();
    }

    public void start()
    {
        updateGraphics(true);
    }

    private void setupVariables()
    {
        poles = new Vector();
        zeros = new Vector();
        foSystems = new LinearSystemHolder();
        mode = "Poles";
    }

    private void setupFrame()
    {
        Dimension d = new Dimension(pzButtons.getWidth() + pzGraph.getWidth() + pzOutputGraphs.getWidth(), pzButtons.getHeight() + pzGraph.getHeight()
                + pzOutputGraphs.getHeight());
        // The applet size is fixed at 600 by 730. The content panel's own size comes from the
        // panels' sizes at this point.
        this.setSize(600, 730);
        JPanel content = new JPanel(new BorderLayout());
        content.setSize(d);
        content.add(pzButtons, BorderLayout.EAST);
        content.add(pzGraph, BorderLayout.WEST);
        content.add(pzOutputGraphs, BorderLayout.SOUTH);
        contentPane.add(content);
    }

    /**
     * Sets the current mode
     * 
     * @param m New mode
     */
    public void setMode(String m)
    {
        mode = m;
        // A mode change redraws the buttons and the s-plane only. The output plots are not
        // recalculated.
        updateGraphics(false);
    }

    /**
     * Converts a vector of pole/zero coordinates to a Complex array
     * 
     * @param coordVec Vector of coordinates of the poles/zeros
     * @return Complex array corresponding to the original coordinates
     */
    private Complex[] CoordsToComplex(Vector coordVec)
    {
        Complex[] temp = new Complex[coordVec.size()];

        for (int i = 0; i < coordVec.size(); i++)
        {
            Coord c = (Coord) coordVec.get(i);
            double real = c.getX();
            double imag = c.getY();
            // Converts pixels to s-plane units: subtract the 100 pixel origin and divide by 10
            // pixels per unit. For example, x = 150 gives 5.0 and y = 60 gives -4.0. Rounding
            // first keeps one decimal place.
            real = (Math.round(real-100))/10.0;
            imag = (Math.round(imag-100))/10.0;
            temp[i] = new Complex(real, imag);
        }
        return temp;
    }
    
    /**
     * Resets the s-plane plot
     */
    public void reset()
    {
        // New vectors are created. Any reference previously returned by getPoles or getZeros still
        // points to the old lists.
        poles = new Vector();
        zeros = new Vector();
        updateGraphics(true);
    }

    /**
     * Updates the graphics for the entire applet. Updates the buttons and the
     * s-plane plot, and the output plots if updatePlots is true.
     * 
     */
    private void updateGraphics(boolean updatePlots)
    {
        if(updatePlots) updateOutputGraphics();
        pzButtons.updateGraphics();
        pzGraph.updateGraphics();
    }

    /**
     * Updates all the outputs of the applet.
     * 
     */
    public void updateApplet()
    {
        updateGraphics(true);
    }

    /**
     * Updates the output plots portion of the applet.
     * 
     */
    private void updateOutputGraphics()
    {
        // The holder is cleared first, so it only ever holds the one current system.
        foSystems.deleteAllSystems();
        foSystems.addSystem(new FreqResponse(CoordsToComplex(zeros), CoordsToComplex(poles)), new StepResponse(CoordsToComplex(zeros),CoordsToComplex(poles)));
        pzOutputGraphs.updateGraphics(foSystems);
    }
}
