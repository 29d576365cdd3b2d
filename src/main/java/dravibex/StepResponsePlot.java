/*
 * Draws step-response curves on a fixed 400x400 grid where each pixel is 0.01 seconds across and
 * 0.01 magnitude units up. Sample i of each response is drawn at pixel column i. Its value is
 * mapped to a row around a magnitude of 1 centred at row 200. Consecutive points are joined with
 * lines, and each response gets a colour picked by its index.
 */
package dravibex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;

public class StepResponsePlot extends GraphPlot
{
    public StepResponsePlot()
    {
        super.setup();
        X_SCALING_FACTOR = .01;// sec/pixel
        Y_SCALING_FACTOR = .01;// mag/pixel
        X_MIDDLE_VALUE = 2;
        Y_MIDDLE_VALUE = 1;
        // Height and width must be set before setLabels runs, because setLabels derives the axis
        // ranges from them.
        height = 400;
        heightOverTwo = height / 2;
        width = 400;
        widthOverTwo = width / 2;
        setLabels();
        setBorder(BorderFactory.createLineBorder(Color.BLACK));
    }

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g.create();

        g2.setColor(Color.WHITE);
        g2.fillRect(0, 0, width, height);

        drawGridlines(g2);

        // plot step response
        if (stepResponses != null)
        {
            for (int j = 0; j < stepResponses.length; j++)
            {
                StepResponse s = stepResponses[j];
                // Colours repeat once the number of responses passes numOfColors.
                g2.setColor(colorSelection[j % numOfColors]);
                if (s.getErrorMsg()) // plot an error message
                {
                    g2.drawString("ERROR: More Zeros than Poles.", 130, 170);
                }
                else
                {
                    if (s != null)
                    {
                        double[] data = s.getStepResponseData();
                        int lastX = 0;
                        int currentY = 0;
                        int lastY = 0;
                        int currentX = 0;

                        // A value v maps to row round((1 - v) / 0.01) + 200, so 1 gives row 200, 0
                        // gives row 300 and 2 gives row 100; rows grow downward.
                        currentY = (int) (Math.round((-data[0] + Y_MIDDLE_VALUE) / Y_SCALING_FACTOR) + heightOverTwo);
                        // Starting at index 1, each step draws a segment from the previous point
                        // to the current one; a 401-sample response covers columns 0 through 400.
                        for (int i = 1; i < data.length; i++)
                        {
                            lastY = currentY;
                            lastX = currentX;
                            currentX = i;
                            currentY = (int) (Math.round((-data[i] + Y_MIDDLE_VALUE) / Y_SCALING_FACTOR) + heightOverTwo);
                            g2.drawLine(lastX, lastY, currentX, currentY);
                        }
                    }
                }
            }
        }
        g2.dispose();
    }

    void drawGridlines(Graphics2D g2)
    {
        super.drawGridlines(g2);
    }

    private void setLabels()
    {
        // With a range of 400 × 0.01 = 4, the y labels are (int)(1 + 1) = 2, (int)(-1 + 1) = 0 and
        // 1. The x labels are 3, 1 and 2 for a middle of 2. The int casts truncate any fraction.
        double range = height * Y_SCALING_FACTOR;

        int high = (int) (.25 * range + Y_MIDDLE_VALUE);
        int low = (int) (-.25 * range + Y_MIDDLE_VALUE);
        int center = Y_MIDDLE_VALUE;
        topLabel = "" + high;
        botLabel = "" + low;
        midLabel = "" + center;

        range = width * X_SCALING_FACTOR;

        high = (int) (.25 * range + X_MIDDLE_VALUE);
        low = (int) (-.25 * range + X_MIDDLE_VALUE);
        center = X_MIDDLE_VALUE;
        rightLabel = "" + high;
        leftLabel = "" + low;
        centerLabel = "" + center;
    }

}
