/*
 * Stacks the magnitude panel above the phase panel in a 600x500 container and forwards each update
 * to both before it repaints. The constructor creates both child panels before setup, because
 * setup adds them to the layout.
 */
package dravibex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public class BodePlotPanel extends GraphPanel {
	
	private BodeMagPanel bodeMag;
	private BodePhasePanel bodePhase;
	
	public BodePlotPanel() {	
		
		bodeMag = new BodeMagPanel();
		bodePhase = new BodePhasePanel();
		
		setup();
	}

	public void setup() {		
		
		GridBagLayout gbl = new GridBagLayout();		
		GridBagConstraints gbc = new GridBagConstraints();

		this.setLayout(gbl);
		
		// REMAINDER ends the row after each component, so the phase panel goes on the next row,
		// directly below the magnitude panel.
		gbc.gridwidth = GridBagConstraints.REMAINDER;			
		gbl.setConstraints(bodeMag, gbc);
		
		this.add(bodeMag);		
		
		gbc.weightx = 0;			
		gbl.setConstraints(bodePhase, gbc);
		this.add(bodePhase);
		
		this.setOpaque(true);
		this.setBackground(Color.GRAY);	
	}	
	
	public void updateGraphics(LinearSystemHolder lsh) {
		
		bodeMag.updateGraphics(lsh);
		bodePhase.updateGraphics(lsh);		
		repaint();
	}
	
	public Dimension getPreferredSize(){
		return new Dimension(600, 500);
	}
	
	public Dimension getMinimumSize() {
		return new Dimension(600, 500);
	}
	
	public Dimension getMaximumSize() {
		return new Dimension(600, 500);
	}
}
