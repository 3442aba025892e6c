package com.sg.sytatro.game;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
