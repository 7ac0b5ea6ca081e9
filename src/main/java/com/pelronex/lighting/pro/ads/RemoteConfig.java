package com.pelronex.lighting.pro.ads;

import com.pelronex.lighting.pro.datamodel.AppStructureBase;

/**
 * The ad configuration that SplashActivity parses, read by every screen.
 */
public class RemoteConfig {
    public static AppStructureBase config;
}
