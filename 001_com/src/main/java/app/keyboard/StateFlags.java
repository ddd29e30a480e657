/*
 * Holds process-wide mutable status: five booleans that start false and a counter that starts at
 * 0.
 */
package app.keyboard;

public class StateFlags {
    public static boolean flagOne = false;
    public static boolean flagTwo = false;
    public static int counter = 0;
    public static boolean flagThree = false;
    public static boolean flagFour = false;
    public static boolean aiStarted = false;

}
