/*
 * Declares the two hooks that every display panel implements.
 */
package dravibex;

import javax.swing.JPanel;

public abstract class GraphPanel extends JPanel {

	protected abstract void setup();
	public abstract void updateGraphics(LinearSystemHolder lsh);
	
}
