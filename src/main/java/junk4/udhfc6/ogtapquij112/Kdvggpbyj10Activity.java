/*
 * Activity that checks a fixed float and timestamp with a static validator before setting its
 * layout; each of the five static methods either does nothing or returns a literal, ignoring its
 * arguments.
 */
package junk4.udhfc6.ogtapquij112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kdvggpbyj10Activity extends Activity {

public static long getTemperatureDelay(long time,double value){return -8114208007202551030l;}

public static void logTemperature(float value,long time){}

public static float getTemperatureOffset(){return 0.7418551f;}

public static String getTemperatureUnit(){return "yedjkd";}

/**
 * Returns false for any input, so the call with 0.97524464f and a large long also gives false.
 */
public static boolean isTemperatureValid(float value,long time){return false;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTemperatureValid(0.97524464f,5561374857371865317l);
        setContentView(R.layout.junk4_udhfc6_ogtapquij112_activity_kdvggpbyj10);
    }
}
