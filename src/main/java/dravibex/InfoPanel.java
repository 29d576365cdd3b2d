/*
 * Static help tab that stacks nine HTML labels from top to bottom. It ignores any system data
 * passed to it. The text is built once, when the panel is constructed.
 */
package dravibex;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.SpringLayout;

/**
 * Panel that explains how to use the applet.
 */
public class InfoPanel extends GraphPanel{

	/**
	 * The constructor builds the labels through setup. Calling setup again would add a second set
	 * of nine labels.
	 */
	public InfoPanel(){
		super();
		setup();
	}
	
	public void setup() {
		createLabels();
	}
	
	/**
	 * Does nothing, because this tab shows fixed text that does not depend on the poles and zeros.
	 */
	@Override
	public void updateGraphics(LinearSystemHolder sysin) {
		
	}
	
	/**
	 * SpringLayout places each label by its constraints. Every label is pinned to both the east
	 * and west edges of the panel, so it takes the full panel width. Its north edge is chained to
	 * the south edge of the label above it, so the labels must be constrained in this order.
	 */
	private void createLabels() {
		SpringLayout layout = new SpringLayout();
		setLayout(layout);
		
		// HTML text lets a JLabel wrap onto several lines once its width is fixed by the east and
		// west constraints.
		String titleText = "<html><font size='5'>How To Use This Applet</html>";
		String introText = "<html><font size='4'>This applet is to be used by modifying a small plot of the s-plane. One can change the position of poles and zeros in the s-plane and consequently note the changes taking place in the Bode Plot and the Step Response.</html>";
		String addText = "<html><font size='4'>The 'Add Pole' and 'Add Zero' buttons are used to add poles and zeros to the s-plane plot.</html>";
		String deleteText = "<html><font size='4'>The 'Delete Pole/Zero' button is used to delete a selected pole or zero. One can delete a pole or zero by clicking on it.</html>";
		String dragText = "<html><font size='4'><br>The 'Drag Pole/Zero' button is used to drag poles or zeros.</html>";
		String conjugateText = "<html><font size='4'>Complex pairs of poles and zeros are treated as a single entity and dragging any one also affects its conjugate.</html>";
		String tabsText = "<html><font size='4'>One can toggle between the different Output frames by clicking on the respective tabs.</html>";
		String resetText = "<html><font size='4'>The 'Reset' button is used to clear all the poles and zeros from the s-plane plot.</html>";
		String multipleText = "<html><font size='4'>Multiple poles or zeros can occupy the same coordinate by adding or dragging additional poles to that location. They will only look like one pole, but the text list will show each one independently.</html>";
		
		JLabel lab0 = new JLabel(titleText);
		JLabel lab1 = new JLabel(introText);
		JLabel lab2 = new JLabel(addText);
		JLabel lab3 = new JLabel(deleteText);
		JLabel lab4 = new JLabel(dragText);
		JLabel lab5 = new JLabel(conjugateText);
		JLabel lab6 = new JLabel(tabsText);
		JLabel lab7 = new JLabel(resetText);
		JLabel lab8 = new JLabel(multipleText);

		add(lab0);
		add(lab1);
		add(lab2);
		add(lab3);
		add(lab4);
		add(lab5);
		add(lab6);
		add(lab7);
		add(lab8);
		
		// An unbounded maximum size lets the springs stretch each label to the panel width instead
		// of capping it at its preferred size.
		lab0.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		lab1.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		lab2.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		lab3.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		lab4.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		lab5.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		lab6.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		lab7.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		lab8.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		
		// The title sits 10 pixels below the top edge, and the first labels are 20 pixels apart.
		// Example: lab1's top is lab0's bottom plus 20.
		int firstpad = 10;
		int pad = 20;
		layout.putConstraint(SpringLayout.NORTH, lab0, firstpad,SpringLayout.NORTH, this);
		layout.putConstraint(SpringLayout.EAST, lab0, 0,SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, lab0, 0,SpringLayout.WEST, this);
		
		layout.putConstraint(SpringLayout.NORTH, lab1, pad,SpringLayout.SOUTH, lab0);
		layout.putConstraint(SpringLayout.EAST, lab1, 0,SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, lab1, 0,SpringLayout.WEST, this);

		layout.putConstraint(SpringLayout.NORTH, lab2, pad,SpringLayout.SOUTH, lab1);
		layout.putConstraint(SpringLayout.EAST, lab2, 0,SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, lab2, 0,SpringLayout.WEST, this);
		
		layout.putConstraint(SpringLayout.NORTH, lab3, pad,SpringLayout.SOUTH, lab2);
		layout.putConstraint(SpringLayout.EAST, lab3, 0,SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, lab3, 0,SpringLayout.WEST, this);
		
		// Only a 10 pixel gap here, because dragText begins with its own line break.
		layout.putConstraint(SpringLayout.NORTH, lab4, 10,SpringLayout.SOUTH, lab3);
		layout.putConstraint(SpringLayout.EAST, lab4, 0,SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, lab4, 0,SpringLayout.WEST, this);
		
		// A wider gap of 30 pixels sets off the conjugate note. The remaining labels use 10
		// pixels.
		layout.putConstraint(SpringLayout.NORTH, lab5, pad + 10,SpringLayout.SOUTH, lab4);
		layout.putConstraint(SpringLayout.EAST, lab5, 0,SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, lab5, 0,SpringLayout.WEST, this);

		layout.putConstraint(SpringLayout.NORTH, lab6, 10,SpringLayout.SOUTH, lab5);
		layout.putConstraint(SpringLayout.EAST, lab6, 0,SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, lab6, 0,SpringLayout.WEST, this);
		
		layout.putConstraint(SpringLayout.NORTH, lab7, 10,SpringLayout.SOUTH, lab6);
		layout.putConstraint(SpringLayout.EAST, lab7, 0,SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, lab7, 0,SpringLayout.WEST, this);
		
		layout.putConstraint(SpringLayout.NORTH, lab8, 10,SpringLayout.SOUTH, lab7);
		layout.putConstraint(SpringLayout.EAST, lab8, 0,SpringLayout.EAST, this);
		layout.putConstraint(SpringLayout.WEST, lab8, 0,SpringLayout.WEST, this);
	}
	
	
	
}
