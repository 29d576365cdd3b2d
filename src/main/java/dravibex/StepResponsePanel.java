/*
 * Shows a titled step-response chart with axis captions and a gain caption. The plot and the four
 * labels are placed with a SpringLayout. updateGraphics passes every step response from a
 * LinearSystemHolder to the plot and sets the gain caption from the first one.
 */
package dravibex;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

public class StepResponsePanel extends GraphPanel
{
    private StepResponsePlot           stepResponsePlot;
    private JLabel                     title = new JLabel("", SwingConstants.CENTER);
    private JLabel                     yAxisLabel = new JLabel();
    private JLabel                     xAxisLabel = new JLabel("", SwingConstants.CENTER);
    private JLabel                     gainLabel = new JLabel("", SwingConstants.CENTER);

    public StepResponsePanel()
    {
        setup();
        setBorder(BorderFactory.createLineBorder(Color.BLACK));
    }

    /**
     * Label text is set first, then the plot is created and every child is added and pinned. Each
     * vertical offset is measured from a component placed above it, so moving one component also
     * moves the ones below it.
     */
    protected void setup()
    {
        setLabels();
        SpringLayout layout = new SpringLayout();
        setLayout(layout);
        stepResponsePlot = new StepResponsePlot();
        add(title);
        add(stepResponsePlot);
        add(yAxisLabel);
        add(xAxisLabel);
        add(gainLabel);

        layout.putConstraint(SpringLayout.NORTH, title, 0, SpringLayout.NORTH, this);
        layout.putConstraint(SpringLayout.EAST, title, 0, SpringLayout.EAST, this);
        layout.putConstraint(SpringLayout.WEST, title, 0, SpringLayout.WEST, this);

        // The y-axis caption sits 200 pixels below the title and its right edge is 20 pixels left
        // of the plot, so it stays beside the plot.
        layout.putConstraint(SpringLayout.NORTH, yAxisLabel, 200, SpringLayout.SOUTH, title);
        layout.putConstraint(SpringLayout.EAST, yAxisLabel, -20, SpringLayout.WEST, stepResponsePlot);

        layout.putConstraint(SpringLayout.NORTH, xAxisLabel, 10, SpringLayout.SOUTH, stepResponsePlot);
        layout.putConstraint(SpringLayout.EAST, xAxisLabel, 0, SpringLayout.EAST, this);
        layout.putConstraint(SpringLayout.WEST, xAxisLabel, 0, SpringLayout.WEST, this);

        layout.putConstraint(SpringLayout.NORTH, gainLabel, 10, SpringLayout.SOUTH, xAxisLabel);
        layout.putConstraint(SpringLayout.EAST, gainLabel, 0, SpringLayout.EAST, this);
        layout.putConstraint(SpringLayout.WEST, gainLabel, 0, SpringLayout.WEST, this);

        layout.putConstraint(SpringLayout.NORTH, stepResponsePlot, 5, SpringLayout.SOUTH, title);
        // The plot has only a top and right edge pinned, so its width and height come from its own
        // size; its right edge stays 100 pixels in from the panel's right edge.
        layout.putConstraint(SpringLayout.EAST, stepResponsePlot, -100, SpringLayout.EAST, this);
    }

    private void setLabels()
    {
        title.setText("Step Response");
        yAxisLabel.setText("Magnitude");
        xAxisLabel.setText("Time (sec)");
        gainLabel.setText("Gain= 1.0");
        // An unbounded maximum size lets the layout stretch a label between the panel's east and
        // west edges.
        title.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        yAxisLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        xAxisLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        gainLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    }

    /**
     * The array from lsh must hold at least one response, because the gain is read from index 0.
     */
    public void updateGraphics(LinearSystemHolder lsh)
    {
        StepResponse[] s = lsh.getAllSteps();

        stepResponsePlot.graphSteps(s);
        // Rounds to two decimals; for a gain of 2.345 this gives round(234.5) = 235, then 2.35.
        gainLabel.setText("Gain= "+ (Math.round(s[0].getGain()*100)/100.0));
    }

    /**
     * The preferred, minimum and maximum sizes are all the same 600x250, so layouts cannot resize
     * the panel.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension(600, 250);
    }

    public Dimension getMinimumSize()
    {
        return new Dimension(600, 250);
    }

    public Dimension getMaximumSize()
    {
        return new Dimension(600, 250);
    }

}
