/*
 * Shows a magnitude Bode plot in a fixed 600x250 panel, with a title above it and axis labels
 * beside and below it, all placed by SpringLayout. The constructor runs setup, which fills in the
 * label text before it builds the layout. updateGraphics later passes the holder's frequency
 * responses to the inner plot, which does all of the drawing.
 */
package dravibex;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

public class BodeMagPanel extends GraphPanel {
	
	private BodeMagPlot bodeMagPlot;

	private JLabel title = new JLabel("", SwingConstants.CENTER);
	private JLabel yAxisLabel = new JLabel();
	private JLabel xAxisLabel = new JLabel("", SwingConstants.CENTER);
	
	/**
	 * Field initializers run once super() returns, so the three labels already exist when setup
	 * reads them.
	 */
	public BodeMagPanel() {		
		super();
		setup();
		this.setBorder(BorderFactory.createLineBorder(Color.BLACK));		
	}
	
	protected void setup() {
		
		setLabels();
		
		SpringLayout layout = new SpringLayout();
		this.setLayout(layout);		
		bodeMagPlot = new BodeMagPlot();

		add(title);
		add(bodeMagPlot);		
		add(yAxisLabel);
		add(xAxisLabel);
		
		layout.putConstraint(SpringLayout.NORTH, title, 0, SpringLayout.NORTH, this);		
		layout.putConstraint(SpringLayout.EAST, title, 0, SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, title, 0, SpringLayout.WEST, this);
		// Only the right edges of the y label and the plot are pinned, so SpringLayout works out
		// their left edges from their own widths.
		layout.putConstraint(SpringLayout.NORTH, yAxisLabel, 100, SpringLayout.SOUTH, title);
		layout.putConstraint(SpringLayout.EAST, yAxisLabel, -20, SpringLayout.WEST, bodeMagPlot);
		layout.putConstraint(SpringLayout.NORTH, xAxisLabel, 10, SpringLayout.SOUTH, bodeMagPlot);
		layout.putConstraint(SpringLayout.EAST, xAxisLabel, 0, SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, xAxisLabel, 0, SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.NORTH, bodeMagPlot, 5, SpringLayout.SOUTH, title);
		layout.putConstraint(SpringLayout.EAST, bodeMagPlot, -100, SpringLayout.EAST, this);
	
	}
	
	private void setLabels(){
		title.setText("Magnitude vs Frequency"); 
		yAxisLabel.setText("Mag (dB)");
		xAxisLabel.setText("Frequency (rad/s)");	
		
		// Lifting the maximum size stops SpringLayout from holding these labels to their preferred
		// width when both side edges are pinned to the panel.
		title.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		yAxisLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		xAxisLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}
	
	public void updateGraphics(LinearSystemHolder lsh) {
		bodeMagPlot.graphFreqs(lsh.getAllFreqs());			
	}
	
	/**
	 * Preferred, minimum and maximum sizes all return 600x250, so a parent layout is asked for the
	 * same size at every bound.
	 */
	public Dimension getPreferredSize(){
		return new Dimension(600, 250);
	}
	
	public Dimension getMinimumSize() {
		return new Dimension(600, 250);
	}
	
	public Dimension getMaximumSize() {
		return new Dimension(600, 250);
	}
}
