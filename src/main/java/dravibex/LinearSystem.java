/*
 * Holds one frequency response and one step response for a single system. Either one may be null.
 */
package dravibex;

public class LinearSystem {
	private FreqResponse freq;
	private StepResponse step;
	
	public LinearSystem(FreqResponse freq, StepResponse step) {
		this.freq = freq;
		this.step = step;
	}
	
	protected FreqResponse getFreq() {
		return freq;
	}
	
	protected StepResponse getStep() {
		return step;
	}
	
}
