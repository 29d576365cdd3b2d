/*
 * Draws phase curves in degrees against log frequency on a 400x200 area, with one cycling colour
 * per response. The constructor runs the inherited setup and then sets its own scale, middle value
 * and size before it calls setLabels, which reads them. On each repaint, paintComponent fills the
 * area, draws the gridlines, then draws every non-null response as a polyline.
 */
package dravibex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;

public class BodePhasePlot extends GraphPlot {
	
	public BodePhasePlot() {
		
		super();
		super.setup();
		
		Y_SCALING_FACTOR = 3.6;
		Y_MIDDLE_VALUE = -180;
		
		height = 200;
		heightOverTwo = height / 2;		
		width = 400;
		
		this.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		
		setLabels();	
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);		

		Graphics2D g2d = (Graphics2D)g.create();		
		g2d.setColor(Color.WHITE);		
		g2d.fillRect(0, 0, width, height);
		
		drawGridlines(g2d);
		
		// The loop runs over phases.length, so freqs must hold at least that many entries.
		if (frequencyResponses != null) {		
			for (int k = 0; k < frequencyResponses.length; k++) {			
				
				FreqResponse f = frequencyResponses[k];	
				
				g2d.setColor(colorSelection[k % numOfColors]);
									
				if (f != null) {
					
					double[] phases = f.getPhases();	
					double[] freqs = f.getFreqs();
					
					double low = f.getLow();
					double high = f.getHigh();
					
					int c0_x = 0;
					int c0_y = 0;
					
					int c1_x = (int)Math.round(width * ((Math.log(freqs[0]) / Math.log(10) - low) / (high-low)));			
					// y = 100 + (-phase - 180) / 3.6, so -180° lands at 100, 0° at 50 and -360° at
					// 150, and the 200 px span runs from +180° down to -540°.
					int c1_y = (int)Math.round(heightOverTwo + ((-phases[0]) + Y_MIDDLE_VALUE) / Y_SCALING_FACTOR);
					
					for (int j = 1; j < phases.length; j++) {
						c0_x = c1_x;
						c0_y = c1_y;			
						c1_x = (int)Math.round(width * ((Math.log(freqs[j]) / Math.log(10) - low) / (high-low)));
						c1_y = (int)Math.round(heightOverTwo + ((-phases[j]) + Y_MIDDLE_VALUE) / Y_SCALING_FACTOR);
						g2d.drawLine(c0_x, c0_y, c1_x, c1_y);
					}
				}
			}					
		}
		
		g2d.dispose();
	}
	
	void drawGridlines(Graphics2D g2d){
		super.drawGridlines(g2d);
		g2d.setColor(Color.BLACK);
		// This extra black line at y = 50 marks 0° under the mapping used in paintComponent.
		g2d.drawLine(0, height/4, width, height/4);
	}
	
	private void setLabels(){
		// The labels come from the same scale: 200 * 3.6 = 720, so the top label is 180 - 180 = 0,
		// the bottom is -180 - 180 = -360 and the middle is -180.
		double unscaledHeight = height * Y_SCALING_FACTOR;
		int upperHeight = (int) (1/4.0 * unscaledHeight) + Y_MIDDLE_VALUE;
		int lowerHeight = (int) (-1/4.0 * unscaledHeight) + Y_MIDDLE_VALUE;
		int middleHeight = Y_MIDDLE_VALUE;
		
		topLabel = "" + upperHeight;		
		botLabel = "" + lowerHeight;
		midLabel = "" + middleHeight;

		// These x labels are fixed strings and do not follow a response's own low and high
		// decades.
		leftLabel = "1/10";
		centerLabel = "1";
		rightLabel = "10";
	}	
}
