package dravibex;

import javax.swing.JFrame;

/**
 * Stands in for the applet viewer: puts the applet in a window, then calls
 * its init() and start() as a viewer would.
 */
public class PoleZeroViewer
{
    public static void main(String[] args)
    {
        PoleZeroApplet applet = new PoleZeroApplet();
        JFrame frame = new JFrame("Pole Zero Applet");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(applet);
        applet.init();
        applet.start();
        frame.pack();
        frame.setVisible(true);
    }
}
