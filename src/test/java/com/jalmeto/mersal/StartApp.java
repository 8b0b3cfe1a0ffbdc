package com.jalmeto.mersal;

import android.app.Activity;

import org.junit.Test;

/**
 * The program's start (README): launches the launcher activity against the stand-in server,
 * follows the activities it starts, and prints the screen it reaches. Not part of the test run.
 */
public class StartApp extends MersalTestBase {

    @Test
    public void start() {
        Activity screen = launch();
        // Follows each started activity in turn until none is left; the last one reached is the
        // screen printed.
        for (Activity next = followStarted(); next != null; next = followStarted()) {
            screen = next;
        }
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println(visibleTexts(screen.getWindow().getDecorView()));
    }
}
