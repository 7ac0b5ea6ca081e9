/*
 * Supplies the text and the hour 8, which is also its alarm request code and notification id.
 */
package com.pelronex.lighting.pro.firebase;

/**
 * The morning reminder, at 8:00.
 */
public class MorningNotifyService extends DailyNotifyService {

    @Override
    public int hourOfDay() {
        return 8;
    }

    @Override
    public String message() {
        return "Good morning! Light up the edges of your screen.";
    }
}
