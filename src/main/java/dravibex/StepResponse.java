package dravibex;

import Jama.Matrix;

import ORG.netlib.math.complex.Complex;

/**
 * Calculates the step response for a linear system. The response is calculated
 * once when this class is created
 * 
 */
public class StepResponse
{
    private Complex[] poles, zeros;
    /**
     * Set when there are more zeros than poles. In that case stepResponseData stays null and
     * nothing is computed.
     */
    private boolean             errorMsg = false;
    private double[]            stepResponseData;
    /**
     * Stays 1 unless the Runge Kutta setup overwrites it.
     */
    private double gain = 1;

    /**
     * Constructor. The calculation is performed in here
     * 
     * @param zeros array of Complex variables that are the location of the
     *            zeros
     * @param poles array of Complex variables that are the location of the
     *            poles
     */
    public StepResponse(Complex[] zeros, Complex[] poles)
    {
        ComplexToPoly denomCoeffs;
        this.poles = poles;
        this.zeros = zeros;

        denomCoeffs = new ComplexToPoly(poles);
        ComplexToPoly numeraCoeffs = new ComplexToPoly(zeros);

        if (numeraCoeffs.getDegree() > denomCoeffs.getDegree())
        {
            errorMsg = true;
        }
        else if (denomCoeffs.getDegree() == 0) // if there are no poles, there should just
        // be a constant line plotted
        {
            // 401 points, matching the initial value plus 400 time steps.
            stepResponseData = new double[401];
            java.util.Arrays.fill(stepResponseData, gain);
        }
        else
        {
            RungeKutta(numeraCoeffs, denomCoeffs);
        }
    }

    /**
     * Executes the 4th order Runge Kutta method for calculating step responses.
     * Constructs the power series representation of the system and solves the
     * linear differential equation. Solves the differential equation for 400
     * timesteps of size 0.01s.
     * 
     * @param numeraCoeffs numerator coefficients
     * @param denomCoeffs denominator coefficients
     */
    private void RungeKutta(ComplexToPoly numeraCoeffs, ComplexToPoly denomCoeffs)
    {
        double timeStep = 0.01;

        Matrix bValues;
        int orderOfSystem = denomCoeffs.getDegree();

        bValues = new Matrix(orderOfSystem + 1, 1);
        for (int i = 0; i < numeraCoeffs.getPoly().length; i++)
        {
            
            gain = numeraCoeffs.getPoly()[numeraCoeffs.getZeros()];
            // Numerator coefficient i goes into row orderOfSystem - i. It is scaled by the
            // denominator coefficient at index getZeros() and divided by the numerator coefficient
            // at the numerator's getZeros() index.
            bValues.set(orderOfSystem - i, 0, numeraCoeffs.getPoly()[i] * denomCoeffs.getPoly()[denomCoeffs.getZeros()]
                    / numeraCoeffs.getPoly()[numeraCoeffs.getZeros()]);
        }

        Matrix aValues = new Matrix(orderOfSystem, orderOfSystem);
        Matrix aConstants = new Matrix(orderOfSystem, 1);
        Matrix initConstants = new Matrix(orderOfSystem + 1, orderOfSystem + 1);

        // Companion form: ones on the superdiagonal, and the negated denominator coefficients in
        // the last row.
        for (int i = 1; i <= orderOfSystem - 1; i++)
        {
            aValues.set(i - 1, i, 1);
        }

        for (int i = 0; i < orderOfSystem; i++)
        {
            aValues.set(orderOfSystem - 1, i, -denomCoeffs.getPoly()[i]);
        }

        // The constant step input drives only the last state.
        aConstants.set(orderOfSystem - 1, 0, bValues.get(orderOfSystem, 0));

        for (int i = 0; i <= orderOfSystem; i++)
        {
            for (int k = i; k >= 0; k--)
            {
                initConstants.set(i, i - k, denomCoeffs.getPoly()[orderOfSystem - k]);
            }
        }
        // Initial state values are found by solving initConstants times x = bValues. Jama's
        // inverse throws if initConstants is singular.
        Matrix invInitConstants = initConstants.inverse();
        Matrix derivatives = invInitConstants.times(bValues);
        // 401 columns: the initial state plus 400 steps of 0.01 s, covering 0 to 4 seconds.
        Matrix stepValue = new Matrix(orderOfSystem, 401);

        for (int i = 0; i < orderOfSystem; i++)
        {
            stepValue.set(i, 0, derivatives.get(i, 0));
        }

        Matrix K1 = new Matrix(orderOfSystem, 1);
        Matrix K2 = new Matrix(orderOfSystem, 1);
        Matrix K3 = new Matrix(orderOfSystem, 1);
        Matrix K4 = new Matrix(orderOfSystem, 1);

        for (int i = 0; i <= 399; i++)
        {
            // Classic fourth-order Runge Kutta. aConstants is added at every stage because the
            // unit step input is constant.
            K1 = aValues.times(stepValue.getMatrix(0, orderOfSystem - 1, i, i)).plus(aConstants).times(timeStep);
            K2 = aValues.times(stepValue.getMatrix(0, orderOfSystem - 1, i, i).plus(K1.times(0.5))).plus(aConstants).times(timeStep);
            K3 = aValues.times(stepValue.getMatrix(0, orderOfSystem - 1, i, i).plus(K2.times(0.5))).plus(aConstants).times(timeStep);
            K4 = aValues.times(stepValue.getMatrix(0, orderOfSystem - 1, i, i).plus(K3)).plus(aConstants).times(timeStep);

            for (int k = 0; k < orderOfSystem; k++)
            {
                stepValue.set(k, i + 1, stepValue.get(k, i) + ((K1.get(k, 0) + (2 * K2.get(k, 0)) + (2 * K3.get(k, 0)) + K4.get(k, 0))) / 6);
            }
        }

        // The response is the first state row over all 401 time points.
        stepResponseData = stepValue.getMatrix(0, 0, 0, 400).getRowPackedCopy();
    }

    /**
     * Gets the calculated values of the step response. Returns 401 points
     * 
     * @return double array corresponding to the y coordinates of the step
     *         response plot. The x coordinates are the index of the value
     *         divided by 100
     */
    public double[] getStepResponseData()
    {
        return stepResponseData;
    }

    /**
     * Checks to see if the constructor of this class encountered an error when
     * calculating the step response
     * 
     * @return true if error has occurred; false otherwise
     */
    public boolean getErrorMsg()
    {
        return errorMsg;
    }

    /**
     * Gets the gain of the system.
     * 
     * @return the gain
     */
    public double getGain()
    {
        return gain;
    }
}
