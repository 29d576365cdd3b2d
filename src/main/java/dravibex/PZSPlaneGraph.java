package dravibex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Class for creating the s-plane graph where the poles and zeros are drawn. It
 * handles mouse clicks and dragging, as well as all the graphics drawing.
 * 
 */
public class PZSPlaneGraph extends JPanel implements MouseListener, MouseMotionListener
{
    private PoleZeroApplet   draviBex;
    private int              height, width;
    /**
     * Clicks or drags within this many pixels of the horizontal axis are moved onto it. A point
     * exactly on the axis row gets no conjugate when it is added.
     */
    private final int        AXES_SNAP_DISTANCE = 5;
    /**
     * Pick tolerance in pixels, used both for deleting on click and for choosing the point to
     * drag.
     */
    private final int        CLICK_RANGE        = 5;
    private boolean          activePole         = false;
    private boolean          activeZero         = false;
    /**
     * Point currently being dragged. Null when no drag is in progress.
     */
    private Coord            actCoord;

    /**
     * Constructor.
     * @param draviBex reference to the PoleZeroApplet
     */
    public PZSPlaneGraph(PoleZeroApplet draviBex)
    {
        super();
        this.draviBex = draviBex;
        this.addMouseListener(this);
        this.addMouseMotionListener(this);
        // Fixed 201 by 200 panel, so width / 2 and height / 2 are both 100. That is the pixel
        // origin CoordsToComplex subtracts, and the hard-coded label positions assume this size.
        height = 200;
        width = 201;
        setBorder(BorderFactory.createLineBorder(Color.BLACK));
    }

    /**
     * Paints the graph. Draws in gridlines, poles and zeros.
     * 
     * @param g the graphics context
     */
    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g.create();
        Vector poles = draviBex.getPoles();
        Vector zeros = draviBex.getZeros();

        // gridlines
        g2.setColor(Color.WHITE);
        g2.fillRect(0, 0, width, height);
        g2.setColor(Color.BLACK);
        g2.drawLine(width / 2, 0, width / 2, height);
        g2.drawLine(0, height / 2, width, height / 2);

        // plot gridline labels
        g2.setFont(new Font(null, Font.PLAIN, 10));
        // Label positions are fixed pixels for the 201 by 200 plot. At 10 pixels per unit, the
        // edges are at plus and minus 10.
        g2.drawString("10", 102, 12);
        g2.drawString("-10", 103, 198);
        g2.drawString("-10", 2, 112);
        g2.drawString("10", 184, 112);

        // plot poles
        if (poles.size() >= 1)
        {
            g2.setColor(Color.BLUE);
            for (int i = 0; i < poles.size(); i++)
            {
                Coord c = (Coord) poles.get(i);
                int scX = (int) c.getX();
                int scY = (int) c.getY();

                // A pole is drawn as a 10 pixel wide X centred on its pixel coordinate.
                g2.drawLine(scX - 5, scY + 5, scX + 5, scY - 5);
                g2.drawLine(scX + 5, scY + 5, scX - 5, scY - 5);
            }
            g2.setColor(Color.BLACK);
        }

        // plot zeros
        if (zeros.size() >= 1)
        {
            g2.setColor(Color.RED);
            for (int i = 0; i < zeros.size(); i++)
            {
                Coord c = (Coord) zeros.get(i);
                // A zero is drawn as a circle of diameter 10 centred on its pixel coordinate.
                g2.drawOval((int) c.getX() - 5, (int) c.getY() - 5, 10, 10);
            }
            g2.setColor(Color.BLACK);
        }

        g2.dispose();
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(width, height);
    }

    public Dimension getMinimumSize()
    {
        return new Dimension(width, height);
    }

    public Dimension getMaximumSize()
    {
        return new Dimension(width, height);
    }

    /**
     * Handles mouse clicks - deleting and adding poles/zeros. If the click is
     * on a pole/zero and the mode is "Delete" then the selected pole/zero and
     * its conjugate is deleted. If the mode is "Poles" then a pole and its
     * conjugate is added where the user clicked on the plot. If the mode is
     * "Zeros" then a zero and its conjugate is added where the user clicked on
     * the plot.
     * 
     * @param e the mouse event
     */
    public void mouseClicked(MouseEvent e)
    {
        String mode = draviBex.getMode();
        int x = e.getX();
        int y = e.getY();
        Coord c = new Coord(x, y);

        // Same point moved onto the real axis row. It is used only if the click is within
        // AXES_SNAP_DISTANCE of it.
        Coord axesSnapCoord = new Coord(x, height / 2);// snap to x axis

        if (c.withinRangeOf(axesSnapCoord, AXES_SNAP_DISTANCE))
        {
            c = axesSnapCoord;
        }

        if (mode == "Poles")
        {
            draviBex.addPolePair(c, height);
        }
        if (mode == "Zeros")
        {
            draviBex.addZeroPair(c, height);
        }
        if (mode == "Delete")
        {
            Coord tempCoord = null;
            boolean done = false;
            // Zeros are searched before poles, so when a zero and a pole overlap, one click
            // deletes only the zero.
            for (int i = 0; i < draviBex.getZeros().size(); i++)
            {
                tempCoord = (Coord) draviBex.getZeros().get(i);
                if (c.withinRangeOf(tempCoord, CLICK_RANGE))
                {
                    // The stored coordinate is passed, not the click point, because deletion finds
                    // the entry with equals.
                    draviBex.deleteZeroPair(tempCoord, height, true);
                    done = true;
                    break;
                }
            }
            if (!done)
            {
                for (int i = 0; i < draviBex.getPoles().size(); i++)
                {
                    tempCoord = (Coord) draviBex.getPoles().get(i);
                    if (c.withinRangeOf(tempCoord, CLICK_RANGE))
                    {
                        draviBex.deletePolePair(tempCoord, height, true);
                        // Only one pair is deleted per click.
                        return;
                    }
                }
            }
        }
    }

    public void mouseEntered(MouseEvent e)
    {

    }

    public void mouseExited(MouseEvent e)
    {
        // Leaving the panel cancels any drag in progress.
        activePole = false;
        activeZero = false;
        actCoord = null;

    }

    public void mousePressed(MouseEvent e)
    {
        String mode = draviBex.getMode();
        if (mode == "Dragging")
        {
            int x = e.getX();
            int y = e.getY();
            Coord c = new Coord(x, y);
            Coord tempCoord = null;

            // Poles are searched before zeros here, the opposite order to deleting.
            for (int i = 0; i < draviBex.getPoles().size(); i++)
            {
                tempCoord = (Coord) draviBex.getPoles().get(i);
                if (c.withinRangeOf(tempCoord, CLICK_RANGE))
                {
                    actCoord = tempCoord;
                    activePole = true;
                    break;
                }
            }
            if (!activePole)
            {
                for (int i = 0; i < draviBex.getZeros().size(); i++)
                {
                    tempCoord = (Coord) draviBex.getZeros().get(i);
                    if (c.withinRangeOf(tempCoord, CLICK_RANGE))
                    {
                        actCoord = tempCoord;
                        activeZero = true;
                        break;
                    }
                }
            }
        }
    }

    public void mouseReleased(MouseEvent e)
    {
        activePole = false;
        activeZero = false;
        actCoord = null;
    }

    /**
     * Handles dragging of poles and zeros. On a mouse drag, the selected pole
     * (or zero) is deleted, and a new pole (or zero) is created at the location
     * of the drag
     * 
     */
    public void mouseDragged(MouseEvent e)
    {
        String mode = draviBex.getMode();
        // Drags only act if the press in "Dragging" mode landed within CLICK_RANGE of a pole or
        // zero.
        if (mode == "Dragging" && (activePole || activeZero))
        {
            int x = e.getX();
            int y = e.getY();
            Coord c = new Coord(x, y);
            Coord axesSnapCoord = new Coord(x, height / 2);// snap to x axis

            if (c.withinRangeOf(axesSnapCoord, AXES_SNAP_DISTANCE))
            {
                c = axesSnapCoord;
            }

            if (activePole)
            {
                // Refresh is false because the add that follows recalculates all outputs.
                // Refreshing here would compute them twice per drag event.
                draviBex.deletePolePair(actCoord, height, false);
                draviBex.addPolePair(c, height);
                // The next drag event must delete the point just added, so the tracked coordinate
                // follows it.
                actCoord = c;
            }
            else if (activeZero)
            {
                draviBex.deleteZeroPair(actCoord, height, false);
                draviBex.addZeroPair(c, height);
                actCoord = c;
            }
        }
    }

    public void mouseMoved(MouseEvent e)
    {

    }

    /**
     * Updates the graphic alone. This is used when the actual data of poles and
     * zeros hasn't changed, so the entire graph doesn't have to be recalculated
     */
    public void updateGraphics()
    {
        // Only repaints; the output plots are not recalculated.
        this.repaint();
    }

}
