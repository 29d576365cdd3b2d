/*
 * Tabbed pane that holds the help, Bode plot, step response and credits panels. updateGraphics
 * passes the system data only to the tab that is currently selected. Switching tabs asks the
 * applet to refresh once a mode has been set, so the newly shown tab gets current data.
 */
package dravibex;

import javax.swing.JTabbedPane;

public class PZOutputGraphs extends JTabbedPane {

	private PoleZeroApplet draviBex;
	private InfoPanel infoPanel = new InfoPanel();
	private BodePlotPanel bodePlotPanel = new BodePlotPanel();
	private StepResponsePanel stepResponsePanel = new StepResponsePanel();
	private CreditsPanel creditsPanel = new CreditsPanel();

	public PZOutputGraphs(PoleZeroApplet a) {
		draviBex = a;
		setOpaque(true);

		addTab("How To Use This Applet", infoPanel);
		addTab("Bode Plot", bodePlotPanel);
		addTab("Step Response", stepResponsePanel);
		addTab("About This Applet", creditsPanel);

	}

	public void updateGraphics(LinearSystemHolder sys) {
		((GraphPanel) getSelectedComponent()).updateGraphics(sys);
		repaint();
	}

	public void setSelectedIndex(int index) {

		super.setSelectedIndex(index);
		// No refresh happens before the applet has a mode.
		if (draviBex.getMode() != null) {
			draviBex.updateApplet();
		}

	}

}
