package com.pelronex.lighting.pro;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app's Application under Robolectric (robolectric.properties): after each test the process
 * ends, as AppLauncher.endProcess says.
 */
public class TestLightingApplication extends LightingApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            AppLauncher.endProcess();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
