/*
 * Supplies the text and the hour 20, which is also its alarm request code and notification id.
 */
package com.pelronex.lighting.pro.firebase;

/**
 * The evening reminder, at 20:00.
 */
public class EveningNotifyService extends DailyNotifyService {

    @Override
    public int hourOfDay() {
        return 20;
    }

    @Override
    public String message() {
        return "Good evening! Try a new edge lighting tonight.";
    }
}
