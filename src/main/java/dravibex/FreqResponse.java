/*
 * Holds a frequency response as matching arrays of frequencies in rad/s, magnitudes in dB and
 * phases in degrees, covering whole decades from 10^low to 10^high. One constructor works these
 * out from poles and zeros at 100 samples per decade. The other takes ready-made magnitude and
 * phase arrays and rebuilds only the frequency grid. The plots read the arrays and the low and
 * high decades through the getters.
 */
package dravibex;

import ORG.netlib.math.complex.Complex;

public class FreqResponse {

	private double[]freqs;	
	private double[]mags;
	private double[]phases;

	private Complex[]poles;
	private Complex[]zeros;
	
	private int low, high, res;	
	private double resFreq;

	//Constructor that generates frequency response from poles and zeros	
	public FreqResponse(Complex[] z, Complex[] p){		
			
		zeros = z;
		poles = p;
		
		low = -2;
		high = 2;
		res = 100;
		
		// With low -2, high 2 and res 100 this gives 401 samples from 0.01 to 100, with freqs[200]
		// = 1; mags and phases use the same indexing.
		this.freqs = CreateFreqs(low,high,res);
		this.mags = CreateMags(freqs);
		this.phases = CreatePhases(freqs);		
	}
	
	//Constructor that uses raw frequency response data
	public FreqResponse(double[] m, double[] p, int l, int h) {
		
		mags = m;
		phases = p;
		
		low = l;
		high = h;
		
		// res comes from integer division: 401 samples over decades -2 to 2 gives 400 / 4 = 100.
		// If the lengths differ, freqs stays null.
		res = (mags.length - 1) / (high - low);
		
		if (mags.length == phases.length) {
			freqs = CreateFreqs(low, high, res);				
		} else {
			System.out.println("Warning: different mag/phase lengths");
		}
	}

	private double[] CreateFreqs(int l, int h, int r){	
		
		double[] sample = new double[(h-l)*r + 1];	
		
		for (int k = 0; k<= (h-l)*r ; k++){
			// 10^l * 10^(k/r) spaces the samples evenly in log10 frequency, with r samples per
			// decade.
			sample[k]=Math.pow(10,l)*Math.pow(10,(double)k/r);	
		}
		
		return sample;		
	}

	private double[] CreateMags(double [] samples){		
		
		double[] mags = new double[samples.length];
		
		for(int k=0;k<samples.length;k++){  
			                       
			double s = samples[k];
			double mag = 0;
			Complex c = new Complex(0, 0);			
			Complex temp = new Complex(0, s);			
			Complex r1 = new Complex(1,0);	
			
			for(int j = 0; j < poles.length; j++){
										
				Complex p = poles[j];
				
				if(p.equals(c,.01)){
					// A pole within 0.01 of the origin adds 20·log10(1/ω). Any other pole
					// subtracts 20·log10|1 + jω/p|, which is 0 dB at low frequency. For a pole at
					// -1 and ω = 1, |1 - j| = √2, giving about -3.01 dB; zeros use the opposite
					// signs.
					mag += 20*Math.log(r1.div(temp).abs())/Math.log(10);
				}
				else{
					mag -= 20*Math.log(temp.div(p).add(r1).abs())/Math.log(10);
				}
			}
	
			for(int i=0;i<zeros.length;i++){
				
				Complex z=zeros[i];
				
				if(z.equals(c,.01)){
					mag -= 20*Math.log(r1.div(temp).abs())/Math.log(10);
				}
				else{
					mag += 20*Math.log(temp.div(z).add(r1).abs())/Math.log(10);
				}
			}
			mags[k]=mag;
		}	
		return mags;
	}

	private double[] CreatePhases(double[] samples){
		
		double[] phases = new double[samples.length];
		
	    for(int k = 0;k< samples.length;k++){                               
	    		    	
	    	double s = samples[k];	    	
	    	Complex c = new Complex(0, 0);
	    	Complex temp = new Complex(0, s);	    	
	    	double phase = 0;
	    	Complex p,z;

	    	for(int j = 0; j < poles.length; j++){

	    		p = poles[j];
	    		p=p.neg();
	    		
	    		if(p.equals(c,.01)){
	    			phase -= Math.PI/2;
	    		}
	    		else{
	    			Complex temp2=p.add(temp);
	    			// Uses the atan of im/re of jω - p, so each term stays within ±90°. A pole at
	    			// -1 with ω = 1 gives 1 + j and -45°, while origin roots add a fixed ∓90°.
	    			phase -= Math.atan(temp2.im()/temp2.re());
	    		}
	    	}

	    	for(int i = 0;i < zeros.length; i++){
	    		
	    		z=zeros[i];
	    		z=z.neg();

	    		if(z.equals(c,.01)){
	    			phase += Math.PI/2;	    		
	    		}	    		
	    		else{
	    			Complex temp2 = z.add(temp);	    			
	    			phase +=Math.atan(temp2.im()/temp2.re());
	    		}
	    	}	    	
	    	
	    	phases[k] = Math.toDegrees(phase);
	    }

	    return phases;	    
	}

	public double[] getFreqs(){
		return freqs;
	}	

	public double[] getMags(){
		return mags;
	}	

	public double[] getPhases(){
		return phases;
	}
	
	public int getHigh() {
		return high;
	}
	
	public int getLow() {
		return low;
	}
	
	public int getRes() {
		return res;
	}
}
