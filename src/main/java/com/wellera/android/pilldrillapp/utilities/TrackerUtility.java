/*
 * Holds the screen-name strings that tracking code reports, as one public constant per screen, so
 * callers share a single spelling. The class has no methods or state. Because the string literals
 * are compile-time constants, Java inlines them into the classes that use them, and those classes
 * must be recompiled after a value changes. SCREEN_NULL holds null, which is not a compile-time
 * constant, so it is read at run time, and code receiving it gets no name at all. Every non-null
 * value here is distinct from the others.
 */
package com.wellera.android.pilldrillapp.utilities;

public class TrackerUtility {
    //*****************************************************************/
    /**
   ** Overview: Constants for Tracker
  **/
   //*****************************************************************/
    public static final String SCREEN_NULL                          = null;
    /**
     * The value, not the constant name, is what reaches callers, so renaming a constant leaves the
     * reported name unchanged while editing a string changes it.
     */
    public static final String SCREEN_LOGIN                         = "Login";
    /**
     * The value spells out "LoginOrSignUp", not the LOGIN_SIGNUP of the name.
     */
    public static final String SCREEN_LOGIN_SIGNUP                  = "LoginOrSignUp";
    public static final String SCREEN_SIGNUP                        = "SignUp";
    public static final String SCREEN_SUPPORT                       = "Support";
    public static final String SCREEN_ACCOUNT                       = "Account";
    /**
     * The value uses the plural "Articles" although the constant name is singular.
     */
    public static final String SCREEN_ARTICLE_MEMBER                = "ArticlesMember";
    public static final String SCREEN_SYMPTOMS_MEMBER               = "SymptomsMember";
    /**
     * The three ADHERENCE constants carry values beginning with "Reporting", and
     * SCREEN_ADHERENCE_REPORTING is plain "Reporting".
     */
    public static final String SCREEN_ADHERENCE_MEMBERS             = "ReportingMembers";
    public static final String SCREEN_ADHERENCE_DETAILS             = "ReportingDetails";
    public static final String SCREEN_ADHERENCE_REPORTING           = "Reporting";
    public static final String SCREEN_DASHBOARD                     = "Dashboard";
    public static final String SCREEN_DASHBOARD_MEMBER              = "DashboardMember";
    public static final String SCREEN_PROFILE                       = "Profile";
    public static final String SCREEN_LOG_DOSE                      = "LogADose";
    public static final String SCREEN_TIMELINE                      = "Timeline";
    public static final String SCREEN_WHATS_NEW                     = "WhatsNew";
    public static final String SCREEN_MORE                          = "More";
    public static final String SCREEN_ARTICLES                      = "Articles";
    public static final String SCREEN_MEMO                          = "Memo";
    public static final String SCREEN_HUB                           = "Hub";
    public static final String SCREEN_HUB_SETTINGS                  = "HubSettings";
    public static final String SCREEN_HUB_CONNECT                   = "HubConnect";
    public static final String SCREEN_HUB_TROUBLE_SHOOTING          = "HubTroubleShooting";
    public static final String SCREEN_SYMPTOMS                      = "Symptoms";
    /**
     * The plain notifications screen and the notification settings screen
     * (SCREEN_NOTIFICATIONS_SETTINGS) have separate values, "Notifications" and
     * "NotificationSettings".
     */
    public static final String SCREEN_NOTIFICATIONS                 = "Notifications";
    public static final String SCREEN_NOTIFICATION_TYPE             = "NotificationType";
    public static final String SCREEN_CHANGE_PASSWORD               = "ChangePassword";
    public static final String SCREEN_PEOPLE_WHO_SEE_ME             = "PeopleWhoSeeMe";
    public static final String SCREEN_PEOPLE                        = "People";
    public static final String SCREEN_TIME_ZONE                     = "TimeZone";
    public static final String SCREEN_NOTIFICATIONS_SETTINGS        = "NotificationSettings";
    public static final String SCREEN_ARTICLE_EDIT                  = "ArticleEdit";
    public static final String SCREEN_ARTICLE_CREATE                = "ArticleCreate";
    /**
     * Word order differs between the edit value "ArticleEditSchedule" and the create value
     * "ArticleScheduleCreate", so a search by prefix will not match both.
     */
    public static final String SCREEN_ARTICLE_SCHEDULE_EDIT         = "ArticleEditSchedule";
    public static final String SCREEN_ARTICLE_SCHEDULE_CREATE       = "ArticleScheduleCreate";
    public static final String SCREEN_ARTICLE_CUBE_EDIT             = "ArticleCubeEdit";
    public static final String SCREEN_SYMPTOM_CREATE                = "SymptomCreate";
    public static final String SCREEN_PILL_BOX_SETUP                = "PillBoxSetup";
    public static final String SCREEN_PILL_BOX_CELL_CONFIG          = "PillBoxCellConfig";
    public static final String SCREEN_PILL_BOX_CELL_MEDS            = "PillBoxCellMeds";
    /**
     * POD_MEDS and POD_MED_EDIT spell out "Medication" in their values.
     */
    public static final String SCREEN_PILL_BOX_POD_MEDS             = "PillBoxPodMedications";
    public static final String SCREEN_PILL_BOX_POD_MED_EDIT         = "PillBoxPodMedicationEdit";
    /**
     * The name lacks BOX but the value starts with "PillBox" like the other pill box screens.
     */
    public static final String SCREEN_PILL_ADVANCE_SCHEDULING       = "PillBoxAdvanceScheduling";
    public static final String SCREEN_CONTACT_US                    = "ContactUs";



    /**
     * Every constant from here on has a value starting with "Setup", which keeps setup screens
     * apart from the same screens reached later, such as "HubSettings" and "SetupHubSettings".
     */
    public static final String SCREEN_SETUP_INTERIM                 = "SetupInterim";
    public static final String SCREEN_SETUP_EMAIL_VALIDATION        = "SetupEmailValidation";
    public static final String SCREEN_SETUP_WIZARD                  = "SetupWizard";
    /**
     * The value "SetupSomeoneElseChoose" names someone else rather than the scenario in the
     * constant name.
     */
    public static final String SCREEN_SETUP_SCENARIO_CHOOSE         = "SetupSomeoneElseChoose";
    public static final String SCREEN_SETUP_SOMEONE_ELSE            = "SetupSomeoneElse";
    public static final String SCREEN_SETUP_PILL_BOX_CHOOSE         = "SetupPillBoxChoose";
    public static final String SCREEN_SETUP_HUB_SETTINGS            = "SetupHubSettings";
    /**
     * The value drops the tags part of the name and is just "SetupMedsIntro".
     */
    public static final String SCREEN_SETUP_MEDS_TAGS_INTRO         = "SetupMedsIntro";
    /**
     * The WIFI constants carry "Network" in their values rather than Wi-Fi.
     */
    public static final String SCREEN_SETUP_WIFI_CHOOSE             = "SetupNetworkChoose";
    public static final String SCREEN_SETUP_WIFI_SCAN               = "SetupNetworkScan";
    public static final String SCREEN_SETUP_NOTIFICATIONS           = "SetupNotifications";
    public static final String SCREEN_SETUP_WIFI_PASSWORD           = "SetupNetworkPassword";
    public static final String SCREEN_SETUP_WIFI_RETRY              = "SetupNetworkRetry";
    /**
     * The WIFI_CONNECT and WIFI_SAVE constants carry "Pairing" in their values rather than Wi-Fi
     * or Network.
     */
    public static final String SCREEN_SETUP_WIFI_CONNECT_INTRO      = "SetupPairingIntro";
    public static final String SCREEN_SETUP_WIFI_CONNECT            = "SetupPairing";
    public static final String SCREEN_SETUP_WIFI_SAVE               = "SetupPairingSave";
    public static final String SCREEN_SETUP_DEVICE_WIZARD           = "SetupDeviceWizard";
}
