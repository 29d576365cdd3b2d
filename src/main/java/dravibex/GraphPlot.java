/*
 * Abstract Swing panel that holds the response arrays a plot draws, together with the scaling,
 * centre and size values that each subclass fills in. graphFreqs and graphSteps store an array and
 * request a repaint, and the subclass's paint code then reads the stored arrays. drawGridlines
 * draws three light vertical and three light horizontal lines at the quarter points, with the six
 * label strings beside them. Subclasses must assign the labels, the size and heightOverTwo before
 * the first paint.
 */
package dravibex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public abstract class GraphPlot extends JPanel {
	FreqResponse[] frequencyResponses;
	StepResponse[] stepResponses;
	double X_SCALING_FACTOR = 1;
	double Y_SCALING_FACTOR = 1;
	int X_MIDDLE_VALUE = 1;
	int Y_MIDDLE_VALUE = 1;
    final Color[] colorSelection={ Color.BLUE, Color.RED, Color.ORANGE };
    final int numOfColors = colorSelection.length;
    int height, heightOverTwo;
	int width, widthOverTwo;
	Color lineColor = new Color(14,49,60, 30);
	Font graphFont = new Font(null, Font.PLAIN, 10);
	String topLabel, midLabel, botLabel, leftLabel, centerLabel, rightLabel;
	
	/**
	 * Width and height start at -1 here, so a subclass must call this first and then set real
	 * sizes.
	 */
	void setup() {
		frequencyResponses = null;
		height = -1;
		width = -1;
		setOpaque(true);
        setBackground(Color.GRAY);
	}
	
	public void graphFreqs(FreqResponse[] freqin){
		this.frequencyResponses = freqin;
		repaint();
	}
	
	public void graphSteps(StepResponse[] stepin) {
		this.stepResponses = stepin;
		repaint();
	}
	
    /**
     * Preferred, minimum and maximum sizes all return the same value, so layouts keep the panel
     * fixed at width by height.
     */
    public Dimension getPreferredSize() {
        return new Dimension(width, height);
    }
    
    public Dimension getMinimumSize() {
        return new Dimension(width, height);
    }
    
    public Dimension getMaximumSize() {
        return new Dimension(width, height);
    }
    
    /**
     * With width 400, the vertical lines fall at x = 100, 200 and 300, and each x label sits 2
     * pixels to the right of its line on the bottom edge.
     */
    void drawGridlines(Graphics2D g2) {
    	g2.setColor(Color.BLACK);
    	g2.setFont(graphFont);
    	g2.drawString(leftLabel, width/4 + 2, height - 2);
    	g2.drawString(centerLabel, width/2 + 2, height - 2);
    	g2.drawString(rightLabel, width*3/4 + 2, height - 2);
    	
    	g2.setColor(lineColor);
    	g2.drawLine(width/4, 0, width/4, height);
    	g2.drawLine(width/2, 0, width/2, height);
    	g2.drawLine(width*3/4, 0, width*3/4, height);
    	
    	g2.setColor(lineColor);
    	g2.drawLine(0, height*3/4, width, height*3/4);
    	g2.drawLine(0, heightOverTwo, width, heightOverTwo);
    	g2.drawLine(0, height/4, width, height/4);
    	
    	g2.setColor(Color.BLACK);
    	g2.drawString(botLabel, 4, height*3/4 + 10);
    	g2.drawString(midLabel, 4, height/2 + 10);
    	g2.drawString(topLabel, 4, height/4 + 10);
    }
    
}
