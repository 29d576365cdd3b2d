/*
 * Draws a 400 by 400 plot of phase on the x axis against magnitude on the y axis. Each frequency
 * response becomes a polyline, and the colours cycle blue, red, orange by array index. A pixel is
 * x = round((phase + 180) / 1.8) + 200 and y = round((-mag - 40) / 0.4) + 200. The darker black
 * lines mark magnitude 0 and phase 0, and a red cross marks the point where they meet phase -180.
 */
package dravibex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;

public class NicholsPlot extends GraphPlot{
	public NicholsPlot(){
		super.setup();
		X_SCALING_FACTOR = 1.8;
		Y_SCALING_FACTOR = .4;
		X_MIDDLE_VALUE = -180;
		Y_MIDDLE_VALUE = -40;

		// The size is set before setLabels, which derives its label values from width and height.
		height = 400;
		heightOverTwo = height/2;
		width = 400;
		widthOverTwo = width/2;
		setLabels();
		
		setBorder(BorderFactory.createLineBorder(Color.BLACK));
	}
	
	public void paintComponent(Graphics gIn){
		super.paintComponent(gIn);
		// Works on a copy of the Graphics object, so colour changes do not leak out. The copy is
		// disposed at the end.
		Graphics2D g = (Graphics2D)gIn.create();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, width, height);
		drawGridlines(g);
		
		if(frequencyResponses!=null){
			for(int j=0; j< frequencyResponses.length;j++){
	        	FreqResponse frequencyResponse = frequencyResponses[j];
	        	// The colour is picked before the null check, so a null entry still uses up its
	        	// colour. This keeps each colour tied to its array position.
	        	g.setColor(colorSelection[j%numOfColors]);
	        	if(frequencyResponse!=null){
					double[] mag = frequencyResponse.getMags();
					double[] theta = frequencyResponse.getPhases();
					
					int x0 = 0;
					int y0 = 0;
					int x1 = 0;
					int y1 = 0;

					// phase on the x axis, magnitude on the y axis
					x1 = (int) Math.round((-X_MIDDLE_VALUE+theta[0])/X_SCALING_FACTOR) + widthOverTwo;
					// The first point is computed before the loop, so each segment joins two
					// consecutive samples. A response with one sample draws nothing. theta must be
					// at least as long as mag. Example: mag 0 and phase -180 map to (200, 100).
					y1 = (int) Math.round((-mag[0]+Y_MIDDLE_VALUE)/Y_SCALING_FACTOR) + heightOverTwo;

			    	for (int i=1; i<mag.length; i++) {
			    				x0 = x1;
			    				y0 = y1;
			    				x1 = (int) Math.round((-X_MIDDLE_VALUE+theta[i])/X_SCALING_FACTOR) + widthOverTwo;
			    				y1 = (int) Math.round((-mag[i]+Y_MIDDLE_VALUE)/Y_SCALING_FACTOR) + heightOverTwo;
			    				g.drawLine(x0,y0,x1,y1);
			    	}
			    }
			}
		}

		g.dispose();
	}
	
	@Override
	void drawGridlines(Graphics2D g2) {
		super.drawGridlines(g2);
    	
    	g2.setColor(Color.BLACK);
    	// Darkens y = 100, which is magnitude 0, and x = 300, where phase = (300 - 200) * 1.8 -
    	// 180 = 0.
    	g2.drawLine(0, height/4, width, height/4);
    	
    	g2.drawLine(width*3/4, 0, width*3/4, height);
    	
    	
    	g2.setColor(Color.RED);
    	// Three-pixel-thick red cross centred at (200, 100), the point with phase -180 and
    	// magnitude 0.
    	g2.drawLine(width/2 - 1, height/4 + 6, width/2 - 1, height/4 - 6);
    	g2.drawLine(width/2, height/4 + 6, width/2, height/4 - 6);
    	g2.drawLine(width/2 + 1, height/4 + 6, width/2 + 1, height/4 - 6);

    	g2.drawLine(width/2 + 6, height/4 + 1, width/2 - 6, height/4 + 1);
    	g2.drawLine(width/2 + 6, height/4, width/2 - 6, height/4);
    	g2.drawLine(width/2 + 6, height/4 - 1, width/2 - 6, height/4 - 1);
    }
	
	private void setLabels() {
		// The labels mark the quarter points of the visible range. Vertically, 400 * 0.4 = 160, so
		// the top label is 40 - 40 = 0, the bottom is -80 and the middle is -40.
		double range = height*Y_SCALING_FACTOR;
		int high = (int) (0.25*range + Y_MIDDLE_VALUE);
		int low = (int) (-0.25*range + Y_MIDDLE_VALUE);
		int center = Y_MIDDLE_VALUE;
		topLabel = "" + high;
		botLabel = "" + low;
		midLabel = "" + center;
		
		// Horizontally, 400 * 1.8 = 720, so the right label is 180 - 180 = 0, the left is -360 and
		// the centre is -180.
		range = width*X_SCALING_FACTOR;
		high = (int)(0.25*range + X_MIDDLE_VALUE);
		low = (int)(-0.25*range + X_MIDDLE_VALUE);
		center = X_MIDDLE_VALUE;
		rightLabel = "" + high;
		leftLabel = "" + low;
		centerLabel = "" + center;
	}
	
}
