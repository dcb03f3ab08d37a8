/*
 * Models one alert rule between a sharing member and a recipient, with a notification type id and
 * a set of alert-on flags; Gson maps it from JSON, Realm stores it and Parcel moves it. The static
 * helpers turn a list of rules into one summary line. notificationRulesDescriptionFromArray picks
 * the rule with type id 0 as the default, notificationOptionsForRule reads that rule's flags into
 * option ids, and notificationOptionDescriptionForRule maps those ids through
 * notificationOptions() into a comma-separated phrase. Option ids and type ids are used as array
 * indexes, so the constants and the two string arrays must stay in the same order.
 */
package com.wellera.android.pilldrillapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.NotificationRuleRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class NotificationRule extends RealmObject implements Parcelable, NotificationRuleRealmProxyInterface {

    @SerializedName("Active")
    public boolean active;

    @SerializedName("AlertOnConfigChange")
    public boolean alertOnConfigChange;

    @SerializedName("AlertOnMood")
    public boolean alertOnMood;

    /**
     * The only non-boolean alert setting; it is parceled as an int and plays no part in the
     * summary text.
     */
    @SerializedName("AlertOnOverdueMins")
    public int alertOnOverdueMins;

    @SerializedName("AlertOnReminder")
    public boolean alertOnReminder;

    @SerializedName("AlertOnScheduledEvent")
    public boolean alertOnScheduledEvent;

    @SerializedName("AlertOnSymptom")
    public boolean alertOnSymptom;

    @SerializedName("AlertOnUnscheduledEvent")
    public boolean alertOnUnscheduledEvent;

    @SerializedName("AlertUponMissed")
    public boolean alertUponMissed;

    @SerializedName("AlertWhenLate")
    public boolean alertWhenLate;

    /**
     * Type of this rule. The value 0 marks the default rule, whose flags drive the summary. The
     * value is also used as an index into notificationTypes(): 0 Default, 1 Device, 2 App, 3
     * Email, 4 SMS.
     */
    @SerializedName("NotificationTypeId")
    public byte notificationTypeId;

    @SerializedName("RecipientMemberKey")
    public String recipientMemberKey;

    @SerializedName("SharingMemberKey")
    public String sharingMemberKey;

    /**
     * Reads values in exactly the order writeToParcel writes them. The type id is a raw byte,
     * alertOnOverdueMins is an int, and each flag is one byte where any non-zero value means true.
     */
    protected NotificationRule(Parcel in) {
        // Injects the Realm object context first when this is a proxy subclass, so it is in place
        // before any realmSet$ call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$notificationTypeId(in.readByte());
        realmSet$sharingMemberKey(in.readString());
        realmSet$recipientMemberKey(in.readString());
        realmSet$alertOnReminder(in.readByte() != 0);
        realmSet$alertOnScheduledEvent(in.readByte() != 0);
        realmSet$alertOnUnscheduledEvent(in.readByte() != 0);
        realmSet$alertOnOverdueMins(in.readInt());
        realmSet$alertWhenLate(in.readByte() != 0);
        realmSet$alertUponMissed(in.readByte() != 0);
        realmSet$alertOnMood(in.readByte() != 0);
        realmSet$alertOnSymptom(in.readByte() != 0);
        realmSet$alertOnConfigChange(in.readByte() != 0);
        realmSet$active(in.readByte() != 0);
    }

    /**
     * Public no-argument constructor for Realm; fields keep their Java defaults, so a new rule is
     * inactive, has every flag false and has type id 0.
     */
    public NotificationRule() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * CREATOR that Android uses to rebuild NotificationRule values; it delegates to the protected
     * parcel constructor.
     */
    public static final Creator<NotificationRule> CREATOR = new Creator<NotificationRule>() {
        @Override
        public NotificationRule createFromParcel(Parcel in) {
            return new NotificationRule(in);
        }

        @Override
        public NotificationRule[] newArray(int size) {
            return new NotificationRule[size];
        }
    };

    /**
     * Mirror of the parcel constructor: any field added, removed or moved here must change there
     * at the same position. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(realmGet$notificationTypeId());
        dest.writeString(realmGet$sharingMemberKey());
        dest.writeString(realmGet$recipientMemberKey());
        dest.writeByte((byte) (realmGet$alertOnReminder() ? 1 : 0));
        dest.writeByte((byte) (realmGet$alertOnScheduledEvent() ? 1 : 0));
        dest.writeByte((byte) (realmGet$alertOnUnscheduledEvent() ? 1 : 0));
        dest.writeInt(realmGet$alertOnOverdueMins());
        dest.writeByte((byte) (realmGet$alertWhenLate() ? 1 : 0));
        dest.writeByte((byte) (realmGet$alertUponMissed() ? 1 : 0));
        dest.writeByte((byte) (realmGet$alertOnMood() ? 1 : 0));
        dest.writeByte((byte) (realmGet$alertOnSymptom() ? 1 : 0));
        dest.writeByte((byte) (realmGet$alertOnConfigChange() ? 1 : 0));
        dest.writeByte((byte) (realmGet$active() ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Option ids, in the order notificationOptionsForRule adds them. Each id is also the index of
     * its label in notificationOptions(), so 4 maps to "missed".
     */
    private static final int PDNotificationOptionReminder = 0;
    private static final int PDNotificationOptionScheduled = 1;
    private static final int PDNotificationOptionUnscheduled = 2;
    private static final int PDNotificationOptionLate = 3;
    private static final int PDNotificationOptionMissed = 4;
    private static final int PDNotificationOptionMood = 5;
    private static final int PDNotificationOptionSymptom = 6;
    private static final int PDNotificationOptionConfigChange = 7;

    /**
     * Builds a one-line summary from a list of rules; the list must not be null because it is
     * iterated directly. Rules with type id 0 are taken as the default (if there are several, the
     * last one wins), and every other rule is counted. A paused default (active false) gives
     * "Notifications paused" whatever its flags. Otherwise the text is "Alert on" plus the
     * default's enabled options, but only when there is at least one non-default rule and the
     * default has at least one flag set. Every other case, including a list with no default rule,
     * gives "No alerts".
     */
    public static String notificationRulesDescriptionFromArray(List<NotificationRule> array) {
        String text = "No alerts";
        NotificationRule defaultNotification = null;
        int nonDefaultNotificationCount = 0;
        for (NotificationRule rule: array) {
            if (rule.realmGet$notificationTypeId() == 0) {
                // default
                defaultNotification = rule;
            } else {
                nonDefaultNotificationCount++;
            }
        }

        // A null default yields an empty list here, which leads to the "No alerts" result.
        List<Integer> enabledAlerts = notificationOptionsForRule(defaultNotification);

        // Example: a type 0 rule (active, with reminder and missed on) plus a type 3 rule gives
        // one non-default rule and two options, so the result is "Alert on reminder, missed". The
        // same list with the default inactive returns "Notifications paused".
        if (defaultNotification != null && !defaultNotification.realmGet$active()) {
            // notifications paused
            text = "Notifications paused";
        } else if (nonDefaultNotificationCount != 0 && enabledAlerts.size() != 0) {
            // has options set
            String alertsDescription = notificationOptionDescriptionForRule(defaultNotification);
            String typesDescription = notificationTypesDescriptionForRules(array);
            text = "Alert on " + alertsDescription;
        }

        return text;
    }

    /**
     * Collects the ids of the enabled flags in fixed id order from 0 to 7, so the summary always
     * lists options in that order however they were set; a null rule returns an empty list.
     */
    private static List<Integer> notificationOptionsForRule(NotificationRule rule) {
        List<Integer> enabledAlerts = new ArrayList<>(0);

        if (rule != null) {
            if (rule.realmGet$alertOnReminder()) {
                enabledAlerts.add(PDNotificationOptionReminder);
            }
            if (rule.realmGet$alertOnScheduledEvent()) {
                enabledAlerts.add(PDNotificationOptionScheduled);
            }
            if (rule.realmGet$alertOnUnscheduledEvent()) {
                enabledAlerts.add(PDNotificationOptionUnscheduled);
            }
            if (rule.realmGet$alertWhenLate()) {
                enabledAlerts.add(PDNotificationOptionLate);
            }
            if (rule.realmGet$alertUponMissed()) {
                enabledAlerts.add(PDNotificationOptionMissed);
            }
            if (rule.realmGet$alertOnMood()) {
                enabledAlerts.add(PDNotificationOptionMood);
            }
            if (rule.realmGet$alertOnSymptom()) {
                enabledAlerts.add(PDNotificationOptionSymptom);
            }
            if (rule.realmGet$alertOnConfigChange()) {
                enabledAlerts.add(PDNotificationOptionConfigChange);
            }
        }

        return enabledAlerts;
    }

    /**
     * Joins the labels of the rule's enabled options with ", " and no trailing separator, so ids
     * [0, 4] give "reminder, missed" and an empty list gives "".
     */
    private static String notificationOptionDescriptionForRule(NotificationRule rule) {
        List<Integer> notificationOptionIds = notificationOptionsForRule(rule);
        String[] notificationOptions = notificationOptions();
        String descriptionString = "";

        for (int i = 0; i < notificationOptionIds.size(); i++) {
            int curOptionId = notificationOptionIds.get(i);
            // The lookup stays in range because notificationOptionsForRule only produces ids 0 to
            // 7, one for each label in the eight-entry array.
            String curOptionString = notificationOptions[curOptionId];
            descriptionString += curOptionString;

            if (i < notificationOptionIds.size() - 1) {
                descriptionString += ", ";
            }
        }

        return descriptionString;
    }

    /**
     * Labels indexed by option id; the order must match the PDNotificationOption constants.
     */
    private static String[] notificationOptions() {
        return new String[]{"reminder", "scheduled", "unscheduled", "late", "missed", "mood", "symptom", "config change"};
    }

    /**
     * Type names indexed by notificationTypeId, with five entries for ids 0 to 4.
     */
    private static String[] notificationTypes() {
        return new String[]{"Default", "Device", "App", "Email", "SMS"};
    }

    /**
     * Joins the type name of each rule in list order with ", ", so rules of types 0 and 3 give
     * "Default, Email"; a null or empty list gives "". Each rule's type id is used directly as the
     * array index.
     */
    private static String notificationTypesDescriptionForRules(List<NotificationRule> rules) {
        String[] notificationTypes = notificationTypes();
        String descriptionString = "";

        if (rules != null) {
            for (int i = 0; i < rules.size(); i++) {
                NotificationRule rule = rules.get(i);
                int typeId = rule.realmGet$notificationTypeId();
                String curTypeName = notificationTypes[typeId];
                descriptionString += curTypeName;

                if (i < rules.size() - 1) {
                    descriptionString += ", ";
                }
            }
        }

        return descriptionString;
    }

    /**
     * Realm proxy interface accessors. Here they read the plain fields, and the parcel and summary
     * code goes through them so that a proxy subclass's overrides are used.
     */
    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public boolean realmGet$alertOnConfigChange() {
        return alertOnConfigChange;
    }

    @Override
    public boolean realmGet$alertOnMood() {
        return alertOnMood;
    }

    @Override
    public int realmGet$alertOnOverdueMins() {
        return alertOnOverdueMins;
    }

    @Override
    public boolean realmGet$alertOnReminder() {
        return alertOnReminder;
    }

    @Override
    public boolean realmGet$alertOnScheduledEvent() {
        return alertOnScheduledEvent;
    }

    @Override
    public boolean realmGet$alertOnSymptom() {
        return alertOnSymptom;
    }

    @Override
    public boolean realmGet$alertOnUnscheduledEvent() {
        return alertOnUnscheduledEvent;
    }

    @Override
    public boolean realmGet$alertUponMissed() {
        return alertUponMissed;
    }

    @Override
    public boolean realmGet$alertWhenLate() {
        return alertWhenLate;
    }

    @Override
    public byte realmGet$notificationTypeId() {
        return notificationTypeId;
    }

    @Override
    public String realmGet$recipientMemberKey() {
        return recipientMemberKey;
    }

    @Override
    public String realmGet$sharingMemberKey() {
        return sharingMemberKey;
    }

    /**
     * Setters matching the getters above; each one only assigns its field.
     */
    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public void realmSet$alertOnConfigChange(boolean alertOnConfigChange) {
        this.alertOnConfigChange = alertOnConfigChange;
    }

    @Override
    public void realmSet$alertOnMood(boolean alertOnMood) {
        this.alertOnMood = alertOnMood;
    }

    @Override
    public void realmSet$alertOnOverdueMins(int alertOnOverdueMins) {
        this.alertOnOverdueMins = alertOnOverdueMins;
    }

    @Override
    public void realmSet$alertOnReminder(boolean alertOnReminder) {
        this.alertOnReminder = alertOnReminder;
    }

    @Override
    public void realmSet$alertOnScheduledEvent(boolean alertOnScheduledEvent) {
        this.alertOnScheduledEvent = alertOnScheduledEvent;
    }

    @Override
    public void realmSet$alertOnSymptom(boolean alertOnSymptom) {
        this.alertOnSymptom = alertOnSymptom;
    }

    @Override
    public void realmSet$alertOnUnscheduledEvent(boolean alertOnUnscheduledEvent) {
        this.alertOnUnscheduledEvent = alertOnUnscheduledEvent;
    }

    @Override
    public void realmSet$alertUponMissed(boolean alertUponMissed) {
        this.alertUponMissed = alertUponMissed;
    }

    @Override
    public void realmSet$alertWhenLate(boolean alertWhenLate) {
        this.alertWhenLate = alertWhenLate;
    }

    @Override
    public void realmSet$notificationTypeId(byte notificationTypeId) {
        this.notificationTypeId = notificationTypeId;
    }

    @Override
    public void realmSet$recipientMemberKey(String recipientMemberKey) {
        this.recipientMemberKey = recipientMemberKey;
    }

    @Override
    public void realmSet$sharingMemberKey(String sharingMemberKey) {
        this.sharingMemberKey = sharingMemberKey;
    }
}
