/*
 * Shows a static credits page: eight HTML-formatted JLabels stacked from top to bottom with
 * SpringLayout, each stretched across the full width of the panel. The page is built once, from
 * the constructor through setup. Nothing on it depends on the system model, so updateGraphics does
 * nothing.
 */
package dravibex;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.SpringLayout;

public class CreditsPanel extends GraphPanel {

	/**
	 * Unlike the plot panels, this panel sets no size of its own, so its size comes from the
	 * parent layout and the JPanel defaults.
	 */
	public CreditsPanel() {
		
		setup();
	}
	
	public void setup() {
		
		createLabels();
	}
	
	/**
	 * Left empty because the labels never change after they are built, so there is nothing to
	 * refresh.
	 */
	public void updateGraphics(LinearSystemHolder lsh) {
		
	}
	
	private void createLabels() {
		
		SpringLayout layout = new SpringLayout();
		this.setLayout(layout);	
		
		// The "<html>" prefix makes JLabel render the text as HTML, so the font size tags and line
		// breaks inside it take effect.
		String creditsString = "<html>" +
		"<font size='5'>This applet created by: <br>" +
		"<font size='4'>Alex Rivers<br>" +
		"<font size='4'>Jordan Blake<br>" +
		"<font size='4'>Casey Moreno<br>" +
		"<font size='4'>Taylor Quinn<br>" +
		"<br>" +
		"<font size='5'>Original Applet:<br>" +
		"<font size='4'>PoleZeroApplet Version 1.0<font size='3'>  (http://dravibex.example/pz/)<br>" +
		"Written by Morgan Ellis, author@mail.example .  Copyright 2004 Morgan Ellis." +
		"<html>";
	
		String writtenForString = "<html>" + 
		"<font size='3'>Written for MIT 6.302 Feedback Systems (http://course.example/)" +
		"</html>";		
	
		String underSupervisionString = "<html>" +
		"<font size='3'>Under the supervision of Dr. Robin Hale (http://faculty.example/)" +
		"<html>";
		
		// The license and warranty texts use font size 2, the smallest on the page, and rely on
		// explicit breaks to stay readable across several lines.
		String licenseString = "<html>" + 
		"<font size='2'>This program is free software; you can redistribute it and/or modify it under "+ 						
		"<br>the terms of the GNU General Public License as published by the Free Software Foundation;" +
		"<br>either version 2 of the License, or (at your option) any later version." +
		"</html>";
		
		String warrantyString = "<html>" +
		"<font size='2'>This program is distributed in the hope that it will be useful, but WITHOUT ANY WARRANTY;" + 
		"<br>without even the implied warranty of MERCHANTABILITY or FITNESS FOR A PARTICULAR PURPOSE." +
		"<br>See the GNU General Public License for more details." +
		"</html>";
		
		// This short heading introduces the two library attribution labels that the layout places
		// directly beneath it.
		String includesString = "<html>" + 				
		"<font size='3'>This program includes code from:" +
		"</html>";
 
		String netlibString = "<html>" + 
		"<font size='3'>Sam Porter's complex number package v1.0.1 (Available from http://www.netlib.org/)" +
		"</html>";

		String jamaString = "<html>" + 		
		"<font size='3'>NIST's matrix package JAMA v1.0.1 (Available from: http://math.nist.gov/javanumerics/jama/)" +
		"</html>";
		
		JLabel creditsLabel = new JLabel(creditsString);
		JLabel writtenForLabel = new JLabel(writtenForString);
		JLabel netlibLabel = new JLabel(netlibString);
		JLabel jamaLabel = new JLabel(jamaString);
		JLabel underSupervisionLabel = new JLabel(underSupervisionString);
		JLabel licenseLabel = new JLabel(licenseString);
		JLabel warrantyLabel = new JLabel(warrantyString);
		JLabel includesLabel = new JLabel(includesString);    
	
		// The order in which labels are added does not set their position; the constraints below
		// decide the vertical order.
		add(underSupervisionLabel);
		add(licenseLabel);
		add(warrantyLabel);
		add(includesLabel);
		add(creditsLabel);
		add(writtenForLabel);
		add(netlibLabel);
		add(jamaLabel);	
		
		// Unbounded maximum sizes let the layout stretch each label to the full width set by its
		// paired east and west constraints.
		underSupervisionLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		licenseLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		warrantyLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		includesLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		creditsLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		writtenForLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		netlibLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));		
		jamaLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));	
		
		// Each label's top edge is tied to the bottom of the label above it. The credits label
		// starts 10 px below the panel top, then come written-for at +20, supervision at +20,
		// license at +20, warranty at +10, includes at +30 and the two library lines at +10 each.
		// Changing one gap shifts every label below it.
		layout.putConstraint(SpringLayout.NORTH, creditsLabel, 10, SpringLayout.NORTH, this);		
		layout.putConstraint(SpringLayout.EAST, creditsLabel, 0, SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, creditsLabel, 0, SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.NORTH, writtenForLabel, 20, SpringLayout.SOUTH, creditsLabel);
		layout.putConstraint(SpringLayout.EAST, writtenForLabel, 0, SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, writtenForLabel, 0, SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.NORTH, underSupervisionLabel, 20, SpringLayout.SOUTH, writtenForLabel);
		layout.putConstraint(SpringLayout.EAST, underSupervisionLabel, 0, SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, underSupervisionLabel, 0, SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.NORTH, licenseLabel, 20, SpringLayout.SOUTH, underSupervisionLabel);
		layout.putConstraint(SpringLayout.EAST, licenseLabel, 0, SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, licenseLabel, 0, SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.NORTH, warrantyLabel, 10, SpringLayout.SOUTH, licenseLabel);
		layout.putConstraint(SpringLayout.EAST, warrantyLabel, 0, SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, warrantyLabel, 0, SpringLayout.WEST, this);		
		// The larger 30 px gap separates the includes heading and its library lines from the
		// license and warranty block above.
		layout.putConstraint(SpringLayout.NORTH, includesLabel, 30, SpringLayout.SOUTH, warrantyLabel);
		layout.putConstraint(SpringLayout.EAST, includesLabel, 0, SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, includesLabel, 0, SpringLayout.WEST, this);		
		layout.putConstraint(SpringLayout.NORTH, netlibLabel, 10, SpringLayout.SOUTH, includesLabel);
		layout.putConstraint(SpringLayout.EAST, netlibLabel, 0, SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, netlibLabel, 0, SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.NORTH, jamaLabel, 10, SpringLayout.SOUTH, netlibLabel);
		layout.putConstraint(SpringLayout.EAST, jamaLabel, 0, SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, jamaLabel, 0, SpringLayout.WEST, this);		
	}

}
