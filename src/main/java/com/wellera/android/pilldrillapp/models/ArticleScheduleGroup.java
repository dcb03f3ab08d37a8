/*
 * Holds one dosing schedule group for an article. Realm stores it, Gson fills it from JSON, and
 * Android passes it between components as a Parcel. writeToParcel and the private Parcel
 * constructor must handle the fields in the same order. Static helpers turn one group, or all
 * groups gathered from several articles, into readable schedule text. Times come from
 * TimeDescriptions, and days appear either as weekday names (interval type 1) or as 1-based day
 * numbers within a repeating interval. isEveryday decides when "Daily" replaces the list of days.
 */
package com.wellera.android.pilldrillapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wellera.android.pilldrillapp.utilities.TimeDescriptions;

import io.realm.ArticleScheduleGroupRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ArticleScheduleGroup extends RealmObject implements Parcelable, ArticleScheduleGroupRealmProxyInterface {

    @SerializedName("ArticleScheduleGroupId")
    public long articleScheduleGroupId;

    @SerializedName("Name")
    public String name;

    @SerializedName("ArticleId")
    public long articleId;

    /**
     * Times of day in minutes, formatted through TimeDescriptions; the first entry is the only
     * sort key used by myCompare.
     */
    @SerializedName("TimeOfDayMins")
    public RealmList<Short> timeOfDayMins;

    /**
     * Day indices: for interval type 1 they index SUN..SAT as 0-6, otherwise they are 0-based days
     * within an interval of intervalLengthDays and are shown 1-based.
     */
    @SerializedName("IntervalDays")
    public byte[] intervalDays;

    @SerializedName("IntervalLengthDays")
    public byte intervalLengthDays;

    /**
     * Only the value 1 selects weekday naming; every other value is described as days within an
     * interval.
     */
    @SerializedName("IntervalTypeId")
    public byte intervalTypeId;

    /**
     * Nullable here, but a null is sent through a Parcel as -1, so the receiving copy sees -1
     * rather than null.
     */
    @SerializedName("DoseCountExpected")
    public Integer doseCountExpected;

    @SerializedName("DoseWindowStartOffsetMins")
    public Short doseWindowStartOffsetMins;

    @SerializedName("DoseWindowEndOffsetMins")
    public Short doseWindowEndOffsetMins;

    @SerializedName("ActivationTime")
    public Date activationTime;

    @SerializedName("DeactivationTime")
    public Date deactivationTime;

    @SerializedName("IntervalReferenceTimeEpoch")
    public long intervalReferenceTimeEpoch;

    @SerializedName("IntervalReferenceTime")
    public String intervalReferenceTime;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields are written in exactly the order the Parcel constructor reads them, so adding,
        // removing or reordering a field means changing both places.
        parcel.writeLong(articleScheduleGroupId);
        parcel.writeString(name);
        parcel.writeLong(articleId);

        // A null list is written as count 0, so the copy receives an empty list instead of null.
        if (timeOfDayMins == null)
            parcel.writeInt(0);
        else
            parcel.writeInt(timeOfDayMins.size());

        for (int i = 0; timeOfDayMins != null && i < timeOfDayMins.size(); i++) {
            // Each Short is widened to an int here and narrowed back by the reader.
            parcel.writeInt(timeOfDayMins.get(i));
        }

        // Replacing null with an empty array lets the length and contents always be written, and
        // it also changes the field on this object.
        if (intervalDays == null) {
            intervalDays = new byte[0];
        }

        // The explicit length lets the reader allocate an array of the exact size that
        // readByteArray expects.
        parcel.writeInt(intervalDays.length);

        parcel.writeByteArray(intervalDays);

        parcel.writeByte(intervalLengthDays);

        parcel.writeByte(intervalTypeId);

        if (doseCountExpected != null)
            parcel.writeInt(doseCountExpected);
        else {
            // The -1 is stored back into the field before writing, so after parceling this object
            // also holds -1 instead of null.
            doseCountExpected = -1;
            parcel.writeInt(doseCountExpected);
        }

        // writeValue records a type marker with each value, so nulls and the boxed Short and Date
        // values come back as they were.
        parcel.writeValue(doseWindowStartOffsetMins);
        parcel.writeValue(doseWindowEndOffsetMins);
        parcel.writeValue(activationTime);
        parcel.writeValue(deactivationTime);

        parcel.writeLong(intervalReferenceTimeEpoch);

        // A null is written as an empty string, so the copy holds "" rather than null.
        if (intervalReferenceTime == null)
            parcel.writeString("");
        else
            parcel.writeString(intervalReferenceTime);
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the private constructor
     * and to allocate typed arrays.
     */
    public static final Parcelable.Creator<ArticleScheduleGroup> CREATOR = new Parcelable.Creator<ArticleScheduleGroup>() {
        @Override
        public ArticleScheduleGroup createFromParcel(Parcel in) {
            return new ArticleScheduleGroup(in);
        }

        @Override
        public ArticleScheduleGroup[] newArray(int size) {
            return new ArticleScheduleGroup[size];
        }
    };

    /**
     * Realm model classes need a public no-argument constructor.
     */
    public ArticleScheduleGroup() {

    }

    private ArticleScheduleGroup(Parcel in) {
        articleScheduleGroupId = in.readLong();
        name = in.readString();
        articleId = in.readLong();
        // The count is 0 when the sender had a null list, and the loop below then leaves an empty
        // list.
        int size = in.readInt();

        timeOfDayMins = new RealmList<>();

        for (int i = 0; i < size; i++) {
            timeOfDayMins.add((short)in.readInt());
        }

        // The length written before the bytes sizes this array so that readByteArray fills it
        // exactly.
        intervalDays = new byte[in.readInt()];
        in.readByteArray(intervalDays);

        intervalLengthDays = in.readByte();

        intervalTypeId = in.readByte();

        // This is -1 whenever the sender's field was null.
        doseCountExpected = in.readInt();

        // The class loader argument lets readValue rebuild the boxed value, and a written null
        // comes back as null.
        doseWindowStartOffsetMins = (Short)in.readValue(Short.class.getClassLoader());
        doseWindowEndOffsetMins = (Short)in.readValue(Short.class.getClassLoader());

        activationTime = (Date)in.readValue(Date.class.getClassLoader());
        deactivationTime = (Date)in.readValue(Date.class.getClassLoader());

        intervalReferenceTimeEpoch = in.readLong();
        intervalReferenceTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Short getDoseWindowEndOffsetMins() {
        return doseWindowEndOffsetMins;
    }

    /**
     * Describes one group's days. For example, type 1 with days {1,3} gives "MON, WED", and type 2
     * with days {0,2} gives "On days 1, 3". Unlike the List overload, this version adds no "every
     * N days" suffix and returns "Daily" where that one returns "Every weekday" or "Everyday".
     */
    public static String getIntervalDaysDescription(ArticleScheduleGroup articleScheduleGroup) {
        String intervalDaysDescription = "";
        String[] daysMap = {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};

        // With type 1, exactly seven entries count as daily, and any other count lists the weekday
        // names in stored order.
        if (articleScheduleGroup.intervalTypeId == 1) {
            if (articleScheduleGroup.intervalDays.length == 7) {
                intervalDaysDescription = "Daily";
            } else {
            for (int j = 0; j < articleScheduleGroup.intervalDays.length; j++) {
                intervalDaysDescription += daysMap[articleScheduleGroup.intervalDays[j]];
                if (j < articleScheduleGroup.intervalDays.length - 1) {
                    intervalDaysDescription += ", ";
                }
            }
            }
        } else if (articleScheduleGroup.intervalLengthDays == 1 && articleScheduleGroup.intervalDays.length == 1) {
            // For a non-weekday type, a one-day interval with a single day counts as daily; a
            // one-day interval with several entries falls through to the numbered form.
            intervalDaysDescription = "Daily";
        } else {
            // Singular or plural wording is chosen by the number of days, and each 0-based index
            // is shown plus one.
            if (articleScheduleGroup.intervalDays.length > 1) {
                intervalDaysDescription = "On days ";
            } else {
                intervalDaysDescription = "On day ";
            }
            for (int j = 0; j < articleScheduleGroup.intervalDays.length; j++) {
                intervalDaysDescription += Integer.toString(articleScheduleGroup.intervalDays[j] + 1);
                if (j < articleScheduleGroup.intervalDays.length - 1) {
                    intervalDaysDescription += ", ";
                }
            }
        }

        return intervalDaysDescription;
    }

    /**
     * Gathers every schedule group from the given articles and describes them together as one
     * schedule.
     */
    public static String ScheduleDescriptionForChildArticles(List<Article> childArticles) {
        List<ArticleScheduleGroup> articleScheduleGroups = getArticleScheduleGroupsFromArticles(childArticles);
        String scheduleDescription = getScheduleDescriptionForArticleScheduleGroups(articleScheduleGroups);

        return scheduleDescription;
    }

    /**
     * Collects the times of all groups without duplicates, in the order they are first seen. The
     * list is not sorted, and boxed Shorts compare by value in contains.
     */
    public static List<Short> getDistinctTimeOfDayMinsFromArticleScheduleGroups(List<ArticleScheduleGroup> articleScheduleGroups) {
        List<Short> distinctTimeOfDayMinsFromArticleScheduleGroups = new ArrayList<Short>();

        for (ArticleScheduleGroup articleScheduleGroup: articleScheduleGroups) {
            // Each group must have a non-null time list here.
            for (short timeOfDayMin: articleScheduleGroup.timeOfDayMins) {
                if (!distinctTimeOfDayMinsFromArticleScheduleGroups.contains(timeOfDayMin)) {
                    distinctTimeOfDayMinsFromArticleScheduleGroups.add(new Short(timeOfDayMin));
                }
            }
        }

        return distinctTimeOfDayMinsFromArticleScheduleGroups;
    }

    /**
     * Collects the day indices of all groups without duplicates, in the order they are first seen;
     * the caller sorts the result.
     */
    public static List<Byte> getDistinctIntervalDaysFromArticleScheduleGroups(List<ArticleScheduleGroup> articleScheduleGroups) {
        List<Byte> distinctIntervalDaysFromArticleScheduleGroups = new ArrayList<Byte>();

        for (ArticleScheduleGroup articleScheduleGroup: articleScheduleGroups) {
            for (byte intervalDay: articleScheduleGroup.intervalDays) {
                if (!distinctIntervalDaysFromArticleScheduleGroups.contains(intervalDay)) {
                    distinctIntervalDaysFromArticleScheduleGroups.add(new Byte(intervalDay));
                }
            }
        }

        return distinctIntervalDaysFromArticleScheduleGroups;
    }

    /**
     * Uses only the first group's interval length, so the list must not be empty.
     */
    public static byte getIntervalLengthDaysFromArticleScheduleGroups(List<ArticleScheduleGroup> articleScheduleGroups) {
        return articleScheduleGroups.get(0).intervalLengthDays;
    }

    /**
     * Uses only the first group's interval type, so the list must not be empty.
     */
    public static byte getIntervalTypeIdFromArticleScheduleGroups(List<ArticleScheduleGroup> articleScheduleGroups) {
        return articleScheduleGroups.get(0).intervalTypeId;
    }

    /**
     * Builds the combined text for several groups: the distinct times, then either "Daily" or the
     * day pattern of the merged, sorted day indices, using the first group's interval length and
     * type.
     */
    public static String getScheduleDescriptionForArticleScheduleGroups(List<ArticleScheduleGroup> articleScheduleGroups) {

        String scheduleDescription = "";

        // Returning early here also keeps the first-group helpers below from being called on an
        // empty list.
        if (articleScheduleGroups.size() == 0) {
            scheduleDescription = "NOT SCHEDULED";
            return scheduleDescription;
        }

        List<Short> distinctTimeOfDayMinsFromArticleScheduleGroups = getDistinctTimeOfDayMinsFromArticleScheduleGroups(articleScheduleGroups);
        List<Byte> distinctIntervalDaysFromArticleScheduleGroups = getDistinctIntervalDaysFromArticleScheduleGroups(articleScheduleGroups);
        // Sorting ascending makes weekday names and day numbers appear in index order, whatever
        // order the groups were in.
        Collections.sort(distinctIntervalDaysFromArticleScheduleGroups);

        byte intervalLengthDays = getIntervalLengthDaysFromArticleScheduleGroups(articleScheduleGroups);
        byte intervalTypeId = getIntervalTypeIdFromArticleScheduleGroups(articleScheduleGroups);

        // Times are separated by ", ", and the last time gets a trailing space that separates it
        // from the day text added below.
        for (int i = 0; i < distinctTimeOfDayMinsFromArticleScheduleGroups.size(); i++) {
            scheduleDescription += TimeDescriptions.getFriendlyTimeFromMins(distinctTimeOfDayMinsFromArticleScheduleGroups.get(i));
            if (i < distinctTimeOfDayMinsFromArticleScheduleGroups.size() - 1) {
                scheduleDescription += ", ";
            } else {
                scheduleDescription += " ";
            }
        }


        // For times A and B, the daily case trims the trailing space and gives "A, B, Daily", and
        // otherwise the result is "A, B " followed by the day description.
        if (isEveryday(intervalLengthDays, distinctIntervalDaysFromArticleScheduleGroups)) {
            scheduleDescription = scheduleDescription.trim() + ", Daily";
        } else {
            scheduleDescription += getIntervalDaysDescription(distinctIntervalDaysFromArticleScheduleGroups, intervalTypeId, intervalLengthDays);
        }

        return scheduleDescription;
    }

    /**
     * Describes a merged day list. Type 1 with seven days gives "Every weekday", type 1 with days
     * [0,6] gives "SUN, SAT", and any other type with interval length 1 gives "Everyday". For
     * example, type 2 with length 3 and days [0,2] gives "On days 1, 3 every 3 days".
     */
    public static String getIntervalDaysDescription(List<Byte> intervalDays, int intervalTypeId, int intervalLengthDays) {
        String intervalDaysDescription = "";
        String[] daysMap = { "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT" };

        if (intervalTypeId == 1) {
            if (intervalDays.size() == 7) {
                intervalDaysDescription = "Every weekday";
            } else {
                for (int j = 0; j < intervalDays.size(); j++) {
                    // Each Byte is unboxed and used as the index into daysMap.
                    intervalDaysDescription += daysMap[intervalDays.get(j)];
                    if (j < intervalDays.size() - 1) {
                        intervalDaysDescription += ", ";
                    }
                }
            }

        } else if (intervalLengthDays == 1) {
            intervalDaysDescription = "Everyday";
        } else {
            if (intervalDays.size() > 1) {
                intervalDaysDescription = "On days ";
            } else {
                intervalDaysDescription = "On day ";
            }
            for (int j = 0; j < intervalDays.size(); j++) {
                intervalDaysDescription += Integer.toString(intervalDays.get(j) + 1);
                if (j < intervalDays.size() - 1) {
                    intervalDaysDescription += ", ";
                }
            }
            intervalDaysDescription += " every " + intervalLengthDays + " days";
        }

        return intervalDaysDescription;
    }

    /**
     * Sorts the given list in place by each group's first time, ascending, and returns that same
     * list. Collections.sort is stable, so groups with equal first times keep their relative
     * order.
     */
    public static List<ArticleScheduleGroup> getArticleScheduleGroupsSorted(List<ArticleScheduleGroup> articleScheduleGroups) {
        java.util.Collections.sort(articleScheduleGroups, new Comparator<ArticleScheduleGroup>() {
            @Override
            public int compare(ArticleScheduleGroup a1, ArticleScheduleGroup a2) {
                return a1.myCompare(a2);
            }
        });

        return articleScheduleGroups;
    }

    /**
     * Compares only the first time of each group, so every group being sorted must have at least
     * one time.
     */
    private int myCompare(ArticleScheduleGroup that) {
        short leftValue = this.timeOfDayMins.get(0);
        short rightValue = that.timeOfDayMins.get(0);

        if (leftValue > rightValue) {
            return 1;
        } else if (rightValue > leftValue) {
            return -1;
        } else { // left == right
            return 0;
        }
    }


    /**
     * Flattens the groups of all articles into a new list, in article order and then group order,
     * keeping duplicates.
     */
    public static List<ArticleScheduleGroup> getArticleScheduleGroupsFromArticles(List<Article> parentArticles) {
        List<ArticleScheduleGroup> articleScheduleGroups = new ArrayList<ArticleScheduleGroup>();

        for (Article parentArticle: parentArticles) {
            for (ArticleScheduleGroup articleScheduleGroup: parentArticle.articleScheduleGroups) {

                articleScheduleGroups.add(articleScheduleGroup);
            }
        }

        return articleScheduleGroups;
    }

    /**
     * Describes one group: its times joined by ", ", then ", Daily" or ", " followed by that
     * group's day description.
     */
    public static String getScheduleDescription(ArticleScheduleGroup articleScheduleGroup) {
        String scheduleDescription = "";
        // This runs before the time-list check, so intervalDays must be non-null even when
        // timeOfDayMins is null.
        Boolean isEveryday = isEveryday(articleScheduleGroup);
        // A group without times is described as an empty string.
        if (articleScheduleGroup.timeOfDayMins == null) return "";
        for (int i = 0; i < articleScheduleGroup.timeOfDayMins.size(); i++) {
            scheduleDescription += TimeDescriptions.getFriendlyTimeFromMins(articleScheduleGroup.timeOfDayMins.get(i));
            if (i < articleScheduleGroup.timeOfDayMins.size() - 1) {
                scheduleDescription += ", ";
            }
        }

        if (isEveryday) {
            scheduleDescription += ", Daily";
        } else {
            scheduleDescription += ", " + getIntervalDaysDescription(articleScheduleGroup);
        }

        return scheduleDescription;
    }

    /**
     * Checks one group's own interval length and day indices.
     */
    public static Boolean isEveryday(ArticleScheduleGroup articleScheduleGroup) {

        return isEveryday(articleScheduleGroup.intervalLengthDays, articleScheduleGroup.intervalDays);
    }

    // True when every day index of the interval appears among the interval days
    public static Boolean isEveryday(int intervalLengthDaysIn, byte[] intervalDaysIn) {

        // The check returns false at the first index that is missing. With length 3, days {2,0,1}
        // give true, and {0,2} give false when j is 1. A length of 0 or less gives true because
        // the loop never runs.
        Boolean isEveryday = false;
        // The flag is reset for each index j and set again only if a linear scan of the days finds
        // that index.
        for (byte j = 0; j < intervalLengthDaysIn; j++) {
            isEveryday = false;
            for (int i = 0; i < intervalDaysIn.length; i++) {
                if (intervalDaysIn[i] == j) {
                    isEveryday = true;
                }
            }
            if (!isEveryday) {
                return false;
            }
        }

        return true;
    }

    /**
     * Copies the boxed list into a byte array so the array overload does the check.
     */
    public static Boolean isEveryday(int intervalLengthDays, List<Byte> intervalDays) {
        byte[] intervalDaysArray = new byte[intervalDays.size()];

        for (int i = 0; i < intervalDays.size(); i++) {
            intervalDaysArray[i] = intervalDays.get(i).byteValue();
        }

        return isEveryday(intervalLengthDays, intervalDaysArray);
    }

    /**
     * The Realm proxy interface accessors below read and write the public fields directly, with no
     * conversion.
     */
    @Override
    public Date realmGet$activationTime() {
        return activationTime;
    }

    @Override
    public long realmGet$articleId() {
        return articleId;
    }

    @Override
    public long realmGet$articleScheduleGroupId() {
        return articleScheduleGroupId;
    }

    @Override
    public Date realmGet$deactivationTime() {
        return deactivationTime;
    }

    @Override
    public Integer realmGet$doseCountExpected() {
        return doseCountExpected;
    }

    @Override
    public Short realmGet$doseWindowEndOffsetMins() {
        return doseWindowEndOffsetMins;
    }

    @Override
    public Short realmGet$doseWindowStartOffsetMins() {
        return doseWindowStartOffsetMins;
    }

    @Override
    public byte[] realmGet$intervalDays() {
        return intervalDays;
    }

    @Override
    public byte realmGet$intervalLengthDays() {
        return intervalLengthDays;
    }

    @Override
    public String realmGet$intervalReferenceTime() {
        return intervalReferenceTime;
    }

    @Override
    public long realmGet$intervalReferenceTimeEpoch() {
        return intervalReferenceTimeEpoch;
    }

    @Override
    public byte realmGet$intervalTypeId() {
        return intervalTypeId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList<Short> realmGet$timeOfDayMins() {
        return timeOfDayMins;
    }

    @Override
    public void realmSet$activationTime(Date activationTime) {
        this.activationTime = activationTime;
    }

    @Override
    public void realmSet$articleId(long articleId) {
        this.articleId = articleId;
    }

    @Override
    public void realmSet$articleScheduleGroupId(long articleScheduleGroupId) {
        this.articleScheduleGroupId = articleScheduleGroupId;
    }

    @Override
    public void realmSet$deactivationTime(Date deactivationTime) {
        this.deactivationTime = deactivationTime;
    }

    @Override
    public void realmSet$doseCountExpected(Integer doseCountExpected) {
        this.doseCountExpected = doseCountExpected;
    }

    @Override
    public void realmSet$doseWindowEndOffsetMins(Short doseWindowEndOffsetMins) {
        this.doseWindowEndOffsetMins = doseWindowEndOffsetMins;
    }

    @Override
    public void realmSet$doseWindowStartOffsetMins(Short doseWindowStartOffsetMins) {
        this.doseWindowStartOffsetMins = doseWindowStartOffsetMins;
    }

    @Override
    public void realmSet$intervalDays(byte[] intervalDays) {
        this.intervalDays = intervalDays;
    }

    @Override
    public void realmSet$intervalLengthDays(byte intervalLengthDays) {
        this.intervalLengthDays = intervalLengthDays;
    }

    @Override
    public void realmSet$intervalReferenceTime(String intervalReferenceTime) {
        this.intervalReferenceTime = intervalReferenceTime;
    }

    @Override
    public void realmSet$intervalReferenceTimeEpoch(long intervalReferenceTimeEpoch) {
        this.intervalReferenceTimeEpoch = intervalReferenceTimeEpoch;
    }

    @Override
    public void realmSet$intervalTypeId(byte intervalTypeId) {
        this.intervalTypeId = intervalTypeId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$timeOfDayMins(RealmList<Short> timeOfDayMins) {
        this.timeOfDayMins = timeOfDayMins;
    }

}
