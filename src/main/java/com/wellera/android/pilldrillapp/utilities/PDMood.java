/*
 * Holds the five mood labels and maps each label to its place on a 1 to 5 scale, with Awful at 1
 * and Great at 5.
 */
package com.wellera.android.pilldrillapp.utilities;

public class PDMood {
    public static final String AWFUL = "Awful";
    public static final String BAD = "Bad";
    public static final String OK = "OK";
    public static final String GOOD = "Good";
    public static final String GREAT = "Great";

    /**
     * Returns null for an unrecognised label; the label must be non-null because equals is called
     * on it.
     */
    public static Integer getMoodCubeTagFromText(String moodText){
        if (moodText.equals(AWFUL)){
            return 1;
        }
        else if (moodText.equals(BAD)){
            return 2;
        }
        else if (moodText.equals(OK)){
            return 3;
        }
        else if (moodText.equals(GOOD)){
            return 4;
        }
        else if (moodText.equals(GREAT)){
            return 5;
        }
        else{
            return null;
        }
    }

    /**
     * Uses the same mapping as above, but an unknown label falls back to 1, the Awful slot,
     * instead of null.
     */
    public static int getMoodCubeIndex(String moodText){
        if (moodText.equals(AWFUL)){
            return 1;
        }
        else if (moodText.equals(BAD)){
            return 2;
        }
        else if (moodText.equals(OK)){
            return 3;
        }
        else if (moodText.equals(GOOD)){
            return 4;
        }
        else if (moodText.equals(GREAT)){
            return 5;
        }

        return 1;
    }

}
