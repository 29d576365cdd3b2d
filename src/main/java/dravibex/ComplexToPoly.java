/*
 * Builds the real polynomial whose roots are the given complex roots, with poly[i] holding the
 * coefficient of s^i up to degree. The constructor multiplies in one factor for each nonzero root
 * with a non-negative imaginary part. Roots at the origin are only counted, and calculateZeros
 * applies them last as factors of s. getPoly then scales the result to a leading coefficient of 1.
 */
package dravibex;

import ORG.netlib.math.complex.Complex;

public class ComplexToPoly {

	private double[] poly;		
	private int degree;	
	private int zeros;		
	
	public ComplexToPoly(Complex[] roots) {
		
		poly = new double[1000];
		degree = 0;
		zeros = 0;
		
		poly[0] = 1;
		
		for (int i = 0; i < roots.length; i++) {
			
			Complex root = roots[i];
			
			// roots with negative imaginary part are covered by their conjugate
			if (!(root.im() < 0)) {
				if (root.re() == 0 && root.im() == 0) {
					zeros++;	
				} else {
					multiply(root);
				}
			}
		}
				
		calculateZeros(zeros);
	}
	
	private void multiply(Complex root) {
		
		double[] nextPoly = new double[1000];
		
		nextPoly[0] = 0;
		
		// A real root r gives the factor 1 + s/a = (s - r)/(-r). The root -1+2i gives a = 1, c = 5
		// and the factor 1 + 0.4s + 0.2s^2, which getPoly turns into s^2 + 2s + 5.
		double a = - root.re();
		double b = - root.im();	
		double c = a*a + b*b;
			
		if (b == 0 && a != 0) {
			for (int i = 0; i <= degree; i++) {
				nextPoly[i + 1] += poly[i] * (1 / a);	
				nextPoly[i] += poly[i];				
			}
			
			poly = nextPoly;			
			degree++;						
		} else if (b != 0) {
			for (int i = 0; i <= degree; i++) {
				nextPoly[i + 2] += 1 / c * poly[i];		
				nextPoly[i + 1] += (2*a/c) * poly[i];				
				nextPoly[i] += poly[i];				
			}
			
			poly = nextPoly;			
			degree += 2;						
		}	
	}
	
	private void calculateZeros(int zeros) {
		
		for (int i = 0; i < zeros; i++) {
			degree++;
			
			// Shifting from the top down multiplies by s without overwriting entries; the array
			// has room for a degree up to 999.
			for (int j = 998; j >= 0; j--) {
				poly[j+1] = poly[j]; 							
			}
			poly[0] = 0;		
		}		
	}
	
	public int getDegree() {
		return degree;
	}
	
	public double[] getPoly(){
		
		double[] normalizedPoly = new double[degree+1];
		
		for (int i = 0; i <= degree; i++) {
			normalizedPoly[i] = poly[i] / poly[degree];
		}

		return normalizedPoly;
	}
	
	public String toString() {
		String s = "";		
		
		for (int i = degree; i>=0; i--) {
			
			if (poly[i] != 0) {
				if (s != "" && poly[i]>0) { s=s+"+"; }
							
				s = s + poly[i] + "s^" + i;
			}
		}
		
		return s;
	}

	public String toNormalizedString() {
		String s = "";		

		for (int i = degree; i>=0; i--) {
			
			if (poly[i] != 0) {
				if (s != "" && poly[i]/poly[degree]>0) { s=s+"+"; }
				s = s + poly[i]/poly[degree] + "s^" + i;
			}
		}
		return s;
	}
	
	public int getZeros() {
		return zeros;
	}
}
