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

		height = 400;
		heightOverTwo = height/2;
		width = 400;
		widthOverTwo = width/2;
		setLabels();
		
		setBorder(BorderFactory.createLineBorder(Color.BLACK));
	}
	
	public void paintComponent(Graphics gIn){
		super.paintComponent(gIn);
		Graphics2D g = (Graphics2D)gIn.create();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, width, height);
		drawGridlines(g);
		
		if(frequencyResponses!=null){
			for(int j=0; j< frequencyResponses.length;j++){
	        	FreqResponse frequencyResponse = frequencyResponses[j];
	        	g.setColor(colorSelection[j%(numOfColors)]);
	        	if(frequencyResponse!=null){
					double[] mag = frequencyResponse.getMags();
					double[] theta = frequencyResponse.getPhases();
					
					int x0 = 0;
					int y0 = 0;
					int x1 = 0;
					int y1 = 0;

					// phase on the x axis, magnitude on the y axis
					x1 = (int) Math.round((-X_MIDDLE_VALUE+theta[0])/X_SCALING_FACTOR) + widthOverTwo;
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
    	g2.drawLine(0, height/4, width, height/4);
    	
    	g2.drawLine(width*3/4, 0, width*3/4, height);
    	
    	
    	g2.setColor(Color.RED);
    	g2.drawLine(width/2 - 1, height/4 + 6, width/2 - 1, height/4 - 6);
    	g2.drawLine(width/2, height/4 + 6, width/2, height/4 - 6);
    	g2.drawLine(width/2 + 1, height/4 + 6, width/2 + 1, height/4 - 6);

    	g2.drawLine(width/2 + 6, height/4 + 1, width/2 - 6, height/4 + 1);
    	g2.drawLine(width/2 + 6, height/4, width/2 - 6, height/4);
    	g2.drawLine(width/2 + 6, height/4 - 1, width/2 - 6, height/4 - 1);
    }
	
	private void setLabels() {
		double temp = height*Y_SCALING_FACTOR;
		int a = (int) (0.25*temp + Y_MIDDLE_VALUE);
		int b = (int) (-0.25*temp + Y_MIDDLE_VALUE);
		int c = (int) (Y_MIDDLE_VALUE);
		topLabel = "" + a;
		botLabel = "" + b;
		midLabel = "" + c;
		
		temp = width*X_SCALING_FACTOR;
		a = (int)(0.25*temp + X_MIDDLE_VALUE);
		b = (int)(-0.25*temp + X_MIDDLE_VALUE);
		c = (int)(X_MIDDLE_VALUE);
		rightLabel = "" + a;
		leftLabel = "" + b;
		centerLabel = "" + c;
	}
	
}
