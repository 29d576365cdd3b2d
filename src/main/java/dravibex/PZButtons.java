package dravibex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

 /**
 * Class that defines and maintains all the buttons and the text
 * output box.
 */
public class PZButtons extends JPanel
{
	// Constants for button text and names
	private String addPoleLabel = "Add Pole";
	private String deleteLabel = "Delete Pole/Zero";
    private String addZeroLabel = "Add Zero";
    private String dragLabel = "Drag Pole/Zero";
    private String resetLabel = "Reset";

	// The buttons
    private JButton addZeroButton;
    private JButton addPoleButton;
    private JButton deleteButton;
    private JButton draggingButton;
    private JButton resetButton;

    // Text box for output
    private JTextArea outputField = new JTextArea(2,0);
    /**
     * Two rows, never a vertical bar and always a horizontal one, so long pole and zero lists
     * scroll sideways.
     */
    private JScrollPane scrollPane = new JScrollPane(outputField, ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
                                                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS); 

    // Applet refernece                                                
    private PoleZeroApplet draviBex;
    private int height, width;
	
    /**
     * Constructor. Sets up the text box and all the button text and
     * listeners.
     * @param a Refernce to the applet
     */
    public PZButtons(PoleZeroApplet a) {
		addZeroButton = new JButton(addZeroLabel);
		addPoleButton = new JButton(addPoleLabel);
		deleteButton = new JButton(deleteLabel);
		draggingButton = new JButton(dragLabel);
		resetButton = new JButton(resetLabel);

		setLayout(new BorderLayout());
		draviBex = a;
		// Fixed 400 x 200 size, reported by all three size methods.
		height = 200; width = 400; 
		setupPane();
	}
	
    /** @see java.awt.Component#getPreferredSize() */
    public Dimension getPreferredSize() {
        return new Dimension(width, height);
    }
    /** @see java.awt.Component#getMinimumSize() */
    public Dimension getMinimumSize() {
        return new Dimension(width, height);
    }
    /** @see java.awt.Component#getMaximumSize() */
    public Dimension getMaximumSize() {
        return new Dimension(width, height);
    }
	
    private void setupPane() {
		
		/* button listeners */
		addPoleButton.addActionListener(new ActionListener() {
	    	public void actionPerformed(ActionEvent e) {
				// highlightLabels compares modes with ==. These must stay the same string
				// literals, because a mode string built at run time would never highlight a
				// button.
				draviBex.setMode("Poles");
			}
		});

		addZeroButton.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
				draviBex.setMode("Zeros");
		    }
		});

        /* Delete listener */
		deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				draviBex.setMode("Delete");
			}
		});

        /* Dragging listener */
 		draggingButton.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
				draviBex.setMode("Dragging");

		    }
		});

        /* Reset button */
		resetButton.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
				draviBex.reset();
		    }
		});
	
	    /* Output text box */
		outputField.setEditable(false);

        JPanel addButtonPane = new JPanel();
		// Zero rows means rows are added as needed, with two columns. The add pair shares one
		// cell, so the top pane is a 2 x 2 grid.
		addButtonPane.setLayout(new GridLayout(0,2,2,2));
		addButtonPane.add(addPoleButton);
		addButtonPane.add(addZeroButton);

        JPanel topPane = new JPanel();
		topPane.setLayout(new GridLayout(0,2,2,2));
		topPane.add(addButtonPane);
		topPane.add(deleteButton);
		topPane.add(draggingButton);
		topPane.add(resetButton);
		add(topPane, BorderLayout.CENTER);
		add(scrollPane, BorderLayout.SOUTH);
		setBorder(BorderFactory.createLineBorder(Color.BLACK));

	}

    /** 
     * Converts the indexed poles and zeros from the applet into a 
     * human readable form, ie shifted to center the origin and scaled
     * 
     * @return output formatted string of the poles and zeros
     */
    private String vectorsToCoordinates() {
        Vector zeros; 
        Vector poles;
     
        zeros = draviBex.getZeros();
        poles = draviBex.getPoles();
        
		/* Text box */
		String result =  "Zeros: ";
        Coord currCoord;
        double x,y;
		/* ZEROS */
        for (int i=0; i<zeros.size(); i++){
			currCoord = (Coord)zeros.get(i);
			x = currCoord.getX();
			y = currCoord.getY();
			
			x = (Math.round(x-100.0) )/ 10.0;
			y = (Math.round(y-100.0) )/ 10.0;
			/* Conjugates with a negative imaginary part are not listed */
			if (y >= 0){
				result = result + "( " + x;
				// A real root prints without an imaginary part. A complex pair prints once, with a
				// plus-minus sign covering both conjugates.
				if (y != 0) {
                    result = result + " " + (char)177 + " " + y + "j";
                } 
                result = result + " ) ";
			}

		} // end zeros for
		
		result = result + "\n";
		result = result + "Poles: ";
        for (int i=0; i<poles.size(); i++){
			currCoord = (Coord)poles.get(i);
			x = currCoord.getX();
			y = currCoord.getY();
			x =  (Math.round(x-100.0) )/ 10.0;
			y =  (Math.round(y-100.0) )/ 10.0;
			
			if (y >= 0) {
				result = result + "( " + x;
				if (y != 0.0) {
                    result = result + " " + (char)177 + " " + y + "j";
                } 
                result = result + " ) ";
			}

		} // end poles for

        return result; 
    } // end vectorsToCoordinates()
    
     /**
     * Updates the graphics for the panel and text box
     */ 
    public void updateGraphics() {
		/* Text box */
		if (draviBex != null && draviBex.getMode() != null) {
			outputField.setText(vectorsToCoordinates());
			highlightLabels(draviBex.getMode());
		}
		repaint();
    }

     /**
     * Highlights the modifier button if the mouse mode is changed, ie
     * Add Pole or Zero, Delete, Drag
     * 
     * @param mode inputed mode to change. 
     */
    private void highlightLabels(String mode) {

        // The selected mode's button gets a blue label, and every other button is reset, so at
        // most one is highlighted. Reset is never highlighted.
        if (mode=="Zeros") {
            addZeroButton.setLabel("<html><font size='4' color=#0000FF>" + addZeroLabel + "</font></html>");
		} else {
		    addZeroButton.setLabel(addZeroLabel);	
        }
        if (mode=="Poles") {
            addPoleButton.setLabel("<html><font size='4' color=#0000FF>" + addPoleLabel + "</font></html>");
		} else {   
		    addPoleButton.setLabel(addPoleLabel);	
		}
        if (mode=="Delete") {
            deleteButton.setLabel("<html><font size='4' color=#0000FF>" + deleteLabel + "</font></html>");
		} else {
		    deleteButton.setLabel(deleteLabel);	
        }
		if (mode=="Dragging") {
            draggingButton.setLabel("<html><font size='4' color=#0000FF>" + dragLabel + "</font></html>");
		} else {
		    draggingButton.setLabel(dragLabel);	
        }
    }
} // end PZButtons
