/*
 * Maps raw hub setting values to localized labels and back. Each enum holds the exact integer the
 * hub uses for a level. fromId looks a value up, defaulting to the lowest level when nothing
 * matches. The int overloads of getVolume and getBrightness turn a value into a string resource.
 * The String overloads reverse that by comparing the text against the label of every level.
 * getSignals instead buckets a numeric reading by thresholds.
 */
package com.wellera.android.pilldrillapp.utilities;

import android.content.Context;

import com.wellera.android.pilldrillapp.R;

public class HubSettingHelper
{
    public enum Brightness {
        Low(0x3f),
        Medium(0x7f),
        High(0xff)
        ;

        private final int value;
        private Brightness(int value)
        {
            this.value = value;
        }

        /**
         * Only an exact match counts; a value between levels, such as 0x80, falls back to Low
         * rather than to the nearest level.
         */
        public static Brightness fromId(int id)
        {
            for (Brightness type : Brightness.values()) {
                if (type.value == id) {
                    return type;
                }
            }

            return Brightness.Low; //default to low
        }
    }

    public enum Signal {
        No(0x0),
        Low(0x1),
        Good(0x2),
        Excellent(0x3),
        Unknown(0x4)
        ;

        private final int value;
        private Signal(int value)
        {
            this.value = value;
        }
    }

    public enum Volume {
        Off(0x0),
        Low(0x7f),
        Medium(0xbf),
        High(0xff)
        ;

        private final int value;
        private Volume(int value)
        {
            this.value = value;
        }

        public static Volume fromId(int id)
        {
            for (Volume type : Volume.values()) {
                if (type.value == id) {
                    return type;
                }
            }

            return Volume.Off; //default to Off
        }
    }
    /**
     * Any value outside the four levels first becomes Off through fromId, so it is shown with the
     * Off label.
     */
    public static String getVolume(int value,Context con) {
        Volume v = Volume.fromId(value);
        if (v == Volume.High){
            return con.getString(R.string.Generic_Setting_High);
        }
        else if (v == Volume.Medium)
        {
            return con.getString(R.string.Generic_Setting_Medium);
        }
        else if (v == Volume.Low)
        {
            return con.getString(R.string.Generic_Setting_Low);
        }
        else if (v == Volume.Off)
        {
            return con.getString(R.string.Generic_Setting_Off);
        }

        return v.name();

    }

    public static int getVolume(String text,Context con){

        getAllOptionsVolume(con);

        Volume[] volumes = Volume.values();

        for(int i = 0; i<volumes.length; i++){
            // The reverse lookup rebuilds each level's label and compares it with equals, so the
            // text must match the localized string exactly; if no label matches, the Off value is
            // returned.
            String volume = getVolume(volumes[i].value,con);
            if(volume.equals(text))
                return volumes[i].value;
        }
        return Volume.Off.value;
    }




    public static String getBrightness(int value,Context con) {
        Brightness b = Brightness.fromId(value);

        if (b == Brightness.High)
            return  con.getString(R.string.Generic_Setting_High);

        else if (b == Brightness.Medium)
            return con.getString(R.string.Generic_Setting_Medium);

        else if (b == Brightness.Low)
            return  con.getString(R.string.Generic_Setting_Low);

        else
            return b.name();
    }




    public static int getBrightness(String text,Context con){
        getAllOptionsBrightness(con);

        Brightness[] brightness = Brightness.values();

        for(int i = 0; i<brightness.length; i++) {
            // The same label matching as for volume applies here, but unmatched text falls back to
            // the Low brightness value.
            String data = getBrightness(brightness[i].value, con);

            if (data.equals(text))
                return brightness[i].value;
        }
        return Brightness.Low.value;
    }




    /**
     * Labels are built in declaration order, so their positions line up with the indexes from
     * getBrightnessIndex.
     */
    public static String[] getAllOptionsBrightness(Context con){
        String[] list = new String[Brightness.values().length];

        for (int i = 0; i < Brightness.values().length; i++){

            list[i] = getBrightness(Brightness.values()[i].value,con);
        }
        return list;
    }
    /**
     * Returns the level's position in declaration order, such as 1 for 0x7f, which can select the
     * matching entry in getAllOptionsBrightness. Unlike fromId, it returns -1 instead of a default
     * when the value is not exact.
     */
    public static int getBrightnessIndex(int value)
    {
        for(int i = 0 ; i < Brightness.values().length ; i++)
        {
            if(value == Brightness.values()[i].value)
            {

                return i;

            }

        }

        return -1;
    }
    /**
     * Same as getBrightnessIndex but over the Volume levels, so positions line up with
     * getAllOptionsVolume.
     */
    public static int getVolumeIndex(int value)

    {
        for(int i = 0 ; i < Volume.values().length ; i++)
        {
            if(value == Volume.values()[i].value)
            {

                return i;

            }

        }

        return -1;
    }

    public static String[] getAllOptionsVolume(Context con){
        String[] list = new String[Volume.values().length];


        for (int i = 0; i < Volume.values().length; i++){
            list[i] = getVolume(Volume.values()[i].value,con);
        }

        return list;
    }

    public static String getSignals(Integer signal,Context con){

        Signal x = Signal.Unknown;
        // A null reading shows the Offline label; otherwise values below -67 are Low, -67 through
        // -56 are Good and -55 or above are Excellent, because the later check overrides the
        // earlier one.
        if (signal != null) {
            x = Signal.Low;
            if (signal >= -67) {
                x = Signal.Good;
            }

            if (signal >= -55) {
                x = Signal.Excellent;
            }
        }
        if (x == Signal.Excellent)
            return con.getString(R.string.Hub_SignalStrengthField_Excellent);
        else if (x == Signal.Good)
        {
            return con.getString(R.string.Hub_SignalStrengthField_Good);
        }
        else if (x == Signal.Low)
        {
            return con.getString(R.string.Hub_SignalStrengthField_Low);
        }
        else if (x == Signal.No)
        {
            return con.getString(R.string.Hub_SignalStrengthField_NoSignal);
        }
        else if (x == Signal.Unknown)
        {
            return con.getString(R.string.Hub_SignalStrengthField_Offline);
        }

        return x.name();


    }


}
