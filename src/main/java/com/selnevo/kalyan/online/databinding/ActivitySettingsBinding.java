/*
 * Holds the settings screen's views, which are handed in already found: a back button, a progress
 * bar, eight language radio buttons and four notification switches. It has no inflate and its
 * constructor is public. Whoever builds it must therefore find each view and pass them in the
 * constructor's order.
 */
package com.selnevo.kalyan.online.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the settings screen (layout activity_settings) that SettingsActivity keeps. */
public final class ActivitySettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final ProgressBar progressBar;
    public final RadioButton radioEnglish;
    public final RadioButton radioGujarati;
    public final RadioButton radioHindi;
    public final RadioButton radioKannada;
    public final RadioButton radioMalayalam;
    public final RadioButton radioMarathi;
    public final RadioButton radioTamil;
    public final RadioButton radioTelugu;
    public final Switch switchGalidisswarNotifications;
    public final Switch switchResultNotifications;
    public final Switch switchNotifications;
    public final Switch switchOtherNotifications;

    /**
     * Eight parameters are RadioButtons and four are Switches, so the compiler cannot catch two
     * swapped arguments of the same type. A swap silently ties a language or a notification
     * setting to the wrong view.
     */
    public ActivitySettingsBinding(ConstraintLayout rootView, AppCompatImageView backButton, ProgressBar progressBar,
            RadioButton radioEnglish, RadioButton radioGujarati, RadioButton radioHindi, RadioButton radioKannada,
            RadioButton radioMalayalam, RadioButton radioMarathi, RadioButton radioTamil, RadioButton radioTelugu,
            Switch switchGalidisswarNotifications, Switch switchResultNotifications, Switch switchNotifications,
            Switch switchOtherNotifications) {
        // Nothing is null-checked, so a null passed in stays null in its final field.
        this.rootView = rootView;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.radioEnglish = radioEnglish;
        this.radioGujarati = radioGujarati;
        this.radioHindi = radioHindi;
        this.radioKannada = radioKannada;
        this.radioMalayalam = radioMalayalam;
        this.radioMarathi = radioMarathi;
        this.radioTamil = radioTamil;
        this.radioTelugu = radioTelugu;
        this.switchGalidisswarNotifications = switchGalidisswarNotifications;
        this.switchResultNotifications = switchResultNotifications;
        this.switchNotifications = switchNotifications;
        this.switchOtherNotifications = switchOtherNotifications;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout widened to View, as ViewBinding declares.
        return rootView;
    }
}
