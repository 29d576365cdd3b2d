package dravibex;

import javax.swing.JTabbedPane;

public class PZOutputGraphs extends JTabbedPane {

	private PoleZeroApplet draviBex;
	private InfoPanel temp1 = new InfoPanel();
	private BodePlotPanel temp2 = new BodePlotPanel();
	private StepResponsePanel temp3 = new StepResponsePanel();
	private CreditsPanel temp4 = new CreditsPanel();

	public PZOutputGraphs(PoleZeroApplet a) {
		draviBex = a;
		setOpaque(true);

		addTab("How To Use This Applet", temp1);
		addTab("Bode Plot", temp2);
		addTab("Step Response", temp3);
		addTab("About This Applet", temp4);

	}

	public void updateGraphics(LinearSystemHolder sys) {
		((GraphPanel) getSelectedComponent()).updateGraphics(sys);
		repaint();
	}

	public void setSelectedIndex(int index) {

		super.setSelectedIndex(index);
		if (draviBex.getMode() != null) {
			draviBex.updateApplet();
		}

	}

}
