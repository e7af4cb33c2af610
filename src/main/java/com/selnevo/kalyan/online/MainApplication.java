package com.selnevo.kalyan.online;

import android.app.Application;

import app.di.AppComponent;
import component.ComponentOwner;

/** The application: owns the object graph that the activities and view models are built from. */
public class MainApplication extends Application implements ComponentOwner {

    private AppComponent component;

    /**
     * Synchronized so threads asking at once share one graph, built on the first request rather
     * than at startup.
     */
    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            component = new AppComponent(this);
        }
        return component;
    }
}
