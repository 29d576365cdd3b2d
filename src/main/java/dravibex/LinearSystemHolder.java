/*
 * Keeps an ordered list of LinearSystem entries. getAllFreqs and getAllSteps turn that list into
 * arrays in insertion order. An entry added with only one response gives null in the other array.
 */
package dravibex;

import java.util.Vector;

public class LinearSystemHolder {
	private Vector systems;
	
	public LinearSystemHolder() {
		systems = new Vector();
	}
	
	public void addSystem(FreqResponse inFreq, StepResponse inStep) {
		systems.add(new LinearSystem(inFreq, inStep));
	}
	
	public void addSystem(LinearSystem inSys) {
		systems.add(inSys);
	}
	
	public void addSystem(FreqResponse inFreq) {
		addSystem(inFreq, null);
	}

	public void addSystem(StepResponse inStep) {
		addSystem(null, inStep);
	}

	/**
	 * Returns the live Vector, not a copy, so changes made through it change this holder.
	 */
	public Vector getAllSystems() {
		return systems;
	}

	/**
	 * Replaces the Vector rather than clearing it, so a Vector returned earlier keeps its old
	 * entries.
	 */
	public void deleteAllSystems() {
		systems = new Vector();
	}

	/**
	 * Index i of the result is the i-th system added. Example: after addSystem(step) and then
	 * addSystem(freq), the result is [null, freq].
	 */
	public FreqResponse[] getAllFreqs() {
		FreqResponse[] results = new FreqResponse[systems.size()];
		for (int i = 0; i < results.length; i++) {
			results[i] = ((LinearSystem) systems.elementAt(i)).getFreq();
		}
		return results;
	}

	public StepResponse[] getAllSteps() {
		StepResponse[] results = new StepResponse[systems.size()];
		for (int i = 0; i < systems.size(); i++) {
			results[i] = ((LinearSystem) systems.elementAt(i)).getStep();
		}
		return results;
	}
	
}
