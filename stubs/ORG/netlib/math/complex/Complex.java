/*
 * Stand-in for the netlib complex-number package, which no package registry
 * serves. It holds only the members that the dravibex sources call, written
 * from those callers, and does real complex arithmetic.
 */
package ORG.netlib.math.complex;

public class Complex
{
    private double re, im;

    public Complex(double re, double im)
    {
        this.re = re;
        this.im = im;
    }

    public double re()
    {
        return re;
    }

    public double im()
    {
        return im;
    }

    public double abs()
    {
        return Math.hypot(re, im);
    }

    public Complex add(Complex z)
    {
        return new Complex(re + z.re, im + z.im);
    }

    public Complex div(Complex z)
    {
        double d = z.re * z.re + z.im * z.im;
        return new Complex((re * z.re + im * z.im) / d, (im * z.re - re * z.im) / d);
    }

    public Complex neg()
    {
        return new Complex(-re, -im);
    }

    /**
     * @return true if this number lies within tolerance of z
     */
    public boolean equals(Complex z, double tolerance)
    {
        return Math.hypot(re - z.re, im - z.im) <= tolerance;
    }
}
