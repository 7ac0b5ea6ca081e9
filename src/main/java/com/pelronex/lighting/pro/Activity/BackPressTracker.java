package com.pelronex.lighting.pro.Activity;

/**
 * Counts the Back presses of the screens that call track().
 */
public class BackPressTracker {
    public static int count;

    public static void track() {
        count++;
    }
}
