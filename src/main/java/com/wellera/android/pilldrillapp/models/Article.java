/*
 * Holds one article record that Realm persists, that Gson fills from the JSON keys named in the
 * SerializedName annotations, and that Android passes between components as a Parcel. Instance
 * methods read and write fields through the realmGet$ and realmSet$ accessors at the end, so
 * overriding those accessors changes every read and write in the class. writeToParcel and the
 * protected Parcel constructor must keep the same field order, and nested child articles, schedule
 * groups and recipe ingredients travel through their own CREATORs. A parent article holds its
 * children in numbered compartments: the compartment helpers work out which ids are in use or
 * free, and sortChildCompartments reorders the children by a computed key. Static helpers turn
 * tag, mood and energy ids and weekday strings into display names, image names and sort weights.
 */
package com.wellera.android.pilldrillapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.ArticleRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Article extends RealmObject implements Parcelable, Serializable, ArticleRealmProxyInterface {
    /**
     * Highest compartment id checked by inactiveChildContainerCompartments, which scans ids 1 to 8
     * inclusive, so it also caps what toAddChildContainerCompartments starts from.
     */
    public static final int MAX_ROWS_ALLOWED = 8;

    @SerializedName("ArticleId")
    public long articleId;

    @SerializedName("ParentArticleId")
    public Long parentArticleId;

    @SerializedName("ArticleTypeId")
    public int articleTypeId;

    @SerializedName("IsNewArticle")
    public boolean isNewArticle;

    @SerializedName("IsChildArticle")
    public boolean isChildArticle;

    @SerializedName("IsParentArticle")
    public boolean isParentArticle;

    /**
     * Nullable, so the parcel code writes a presence flag byte before it; a null id never reaches
     * the parcel as a value.
     */
    @SerializedName("ContainerWeekdayId")
    public Byte containerWeekdayId;

    @SerializedName("ContainerCompartmentId")
    public Byte containerCompartmentId;

    /**
     * Used by sortChildCompartments as the column count when it splits the child list into groups,
     * so a value of 0 leaves that method nothing to divide by.
     */
    @SerializedName("ChildContainerCompartments")
    public byte childContainerCompartments;

    /**
     * Copied as a raw byte in both directions of the parcel, so any value, not only 0 and 1,
     * survives a round trip.
     */
    @SerializedName("WithFood")
    public byte withFood;

    @SerializedName("TagId")
    public Integer tagId;

    @SerializedName("Tag")
    public String tag;

    @SerializedName("IsTagged")
    public boolean isTagged;

    @SerializedName("IsRfidEnabled")
    public boolean isRfidEnabled;

    @SerializedName("IsDeviceCompatible")
    public boolean isDeviceCompatible;

    @SerializedName("MemberKey")
    public String memberKey;

    @SerializedName("Label")
    public String label;

    @SerializedName("LabelHeader")
    public String labelHeader;

    @SerializedName("LabelForDisplay")
    public String labelForDisplay;

    @SerializedName("LabelForDisplayAlt")
    public String labelForDisplayAlt;

    @SerializedName("LabelHeaderAndFooter")
    public String labelHeaderAndFooter;

    @SerializedName("LabelFooter")
    public String labelFooter;

    @SerializedName("Name")
    public String name;

    @SerializedName("Description")
    public String description;

    @SerializedName("RfidHex")
    public String rfidHex;

    @SerializedName("ColorRgbHex")
    public String colorRgbHex;

    @SerializedName("NameAndLabel")
    public String nameAndLabel;

    // One member per article
    @SerializedName("Member")
    public Member member;

    /**
     * Like the other RealmList fields, this may be null after Gson or plain construction; the
     * Parcel constructor always replaces it with a list, empty when the parcel held none.
     */
    @SerializedName("ArticleScheduleGroups")
    public RealmList<ArticleScheduleGroup> articleScheduleGroups;

    @SerializedName("ChildArticles")
    public RealmList<Article> childArticles;

    @SerializedName("RfidHexCollection")
    public RealmList<String> rfidHexCollection;

    @SerializedName("IsCube")
    public boolean isCube;

    @SerializedName("IsPillBox")
    public boolean isPillBox;

    @SerializedName("Active")
    public boolean active;

    @SerializedName("Archived")
    public boolean archived;

    @SerializedName("RecipeIngredients")
    public RealmList<RecipeIngredient> recipeIngredients;

    @SerializedName("IsScheduled")
    public boolean isScheduled;

    /**
     * Has no SerializedName mapping and is never written to the parcel, so it only carries meaning
     * after sortChildCompartments has set it, and a parceled copy starts at 0.
     */
    public int mySortOrder;

    /**
     * Required by Parcelable; besides rebuilding a top-level Article, the Parcel constructor
     * passes this same CREATOR to createTypedArrayList to rebuild each nested child article.
     */
    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    /**
     * Realm needs a public no-argument constructor; when the instance is a RealmObjectProxy
     * subclass, its object context is injected before any field is used.
     */
    public Article() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isMedication()
    {
        // Article type 1 is a medication
        return realmGet$articleTypeId() == 1;
    }

    /**
     * Returns an empty string for 0, a letter for ids from 100 up (100 gives A, 101 gives B, 125
     * gives Z), and the decimal digits otherwise, so 7 gives "7".
     */
    public static String tagNameForTagId(int tagId) {
        if (tagId == 0) {
            return "";
        } else {
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            char[] alphabetChars = alphabet.toCharArray();
            // The letter is picked by the offset from 100 into the 26 characters of the alphabet.
            if (tagId >= 100) {
                char alphabetChar = alphabetChars[tagId - 100];
                return String.format("%c", alphabetChar);
            }
            else {
                return String.format("%d", tagId);
            }
        }
    }

    /**
     * Looks up the id as an index into six names; a null or 0 id becomes index 0, "n/a", and ids 1
     * to 5 give Awful through Great, so 4 gives "Good".
     */
    public static String moodScaleName(Integer id) {
        String[] moodScaleNames = { "n/a", "Awful", "Bad", "OK", "Good", "Great" };

        if (id == null || id == 0) {
            id = 0;
        }

        return moodScaleNames[id];
    }

    /**
     * Same lookup as moodScaleName with energy names: null or 0 gives "n/a", 1 gives "Very Low"
     * and 5 gives "Very High".
     */
    public static String energyScaleName(Integer id) {
        String[] moodScaleNames = { "n/a", "Very Low", "Low", "Medium", "High", "Very High" };

        if (id == null || id == 0) {
            id = 0;
        }

        return moodScaleNames[id];
    }

    /**
     * Null gets its own image; any other id is clamped into 1 to 5 and zero-padded to two digits,
     * so 0 gives "moodscale-01.png", 3 gives "moodscale-03.png" and 9 gives "moodscale-05.png".
     */
    public static String moodScaleImageName(Integer id) {
        if (id == null) {
            return "moodscale-unknown.png";
        }

        if (id < 1) {
            id = 1;
        }
        if (id > 5) {
            id = 5;
        }

        return String.format("moodscale-%02d.png", id);
    }

    /**
     * Follows the same null and clamping rules as moodScaleImageName, so -2 gives
     * "energyscale-01.png" and 5 gives "energyscale-05.png".
     */
    public static String energyScaleImageName(Integer id) {
        if (id == null) {
            return "energyscale-unknown.png";
        }

        if (id < 1) {
            id = 1;
        }
        if (id > 5) {
            id = 5;
        }

        return String.format("energyscale-%02d.png", id);
    }

    /**
     * Derives the display text from tagId through tagNameForTagId rather than returning the stored
     * tag string, so tag 101 reads "B" whatever the tag field holds.
     */
    public String tag() {
        return tagNameForTagId(realmGet$tagId());
    }

    public int tagIdForSorting() {
        // Untagged articles sort last
        if (realmGet$tagId() == 0) {
            // 999 is above every digit tag and every letter tag id from 100 to 125, so an
            // ascending sort puts untagged articles after all of them.
            return 999;
        }
        return realmGet$tagId();
    }

    /**
     * Lower numbers sort first: pill boxes, then cubes, then everything else. Pill box is checked
     * first, so an article flagged as both gets 0. The gaps of 10 leave room for types in between.
     */
    public int articleTypePriorityForSorting() {
        if (realmGet$isPillBox()) {
            return 0;
        }
        if (realmGet$isCube()) {
            return 10;
        }
        return 20;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel carries no field names, so each value here must be read back at the same position
        // and with the same type by the Parcel constructor; adding a field means adding it at the
        // same place in both methods.
        dest.writeTypedList(realmGet$childArticles());
        // Member is written with its class name, and the constructor reads it back with Member's
        // own class loader.
        dest.writeParcelable(realmGet$member(), flags);
        dest.writeTypedList(realmGet$articleScheduleGroups());
        dest.writeTypedList(realmGet$recipeIngredients());

        dest.writeString(realmGet$memberKey());
        dest.writeLong(realmGet$articleId());
        if (realmGet$parentArticleId() != null) {
            dest.writeByte((byte) 1);
            dest.writeLong(realmGet$parentArticleId());
        } else {
            // A flag byte precedes each nullable id. A null is written as the 0 flag alone, and
            // the reading constructor restores it as null.
            dest.writeByte((byte) 0);
        }
        dest.writeInt(realmGet$articleTypeId());
        dest.writeByte(((byte) (realmGet$isNewArticle() ? 1 : 0)));
        dest.writeByte(((byte) (realmGet$isChildArticle() ? 1 : 0)));
        dest.writeByte(((byte) (realmGet$isParentArticle() ? 1 : 0)));
        if (realmGet$containerWeekdayId() != null) {
            dest.writeByte((byte) 1);
            dest.writeByte(realmGet$containerWeekdayId());
        } else {
            // The same flag is used for null byte ids, and they are read back as null too.
            dest.writeByte((byte) 0);
        }
        if (realmGet$containerCompartmentId() != null) {
            dest.writeByte((byte) 1);
            dest.writeByte(realmGet$containerCompartmentId());
        } else {
            dest.writeByte((byte) 0);
        }
        dest.writeByte(realmGet$childContainerCompartments());

        if (realmGet$tagId() != null) {
            dest.writeByte((byte) 1);
            dest.writeInt(realmGet$tagId());
        } else {
            // A null tagId is written as the 0 flag alone and read back as null.
            dest.writeByte((byte) 0);
        }

        dest.writeString(realmGet$tag());
        dest.writeByte((byte) (realmGet$isTagged() ? 1 : 0));
        dest.writeByte((byte) (realmGet$isRfidEnabled() ? 1 : 0));
        dest.writeByte((byte) (realmGet$isDeviceCompatible() ? 1 : 0));

        dest.writeString(realmGet$label());
        dest.writeString(realmGet$labelHeader());
        dest.writeString(realmGet$labelFooter());
        dest.writeString(realmGet$labelHeaderAndFooter());
        dest.writeString(realmGet$labelForDisplay());
        dest.writeString(realmGet$labelForDisplayAlt());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$nameAndLabel());
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$rfidHex());
        dest.writeString(realmGet$colorRgbHex());

        // The strings are written as a generic list, and the constructor reads them into a fresh
        // RealmList.
        dest.writeList(realmGet$rfidHexCollection());

        dest.writeByte((byte) (realmGet$isCube() ? 1 : 0));
        dest.writeByte((byte) (realmGet$isPillBox() ? 1 : 0));
        dest.writeByte((byte) (realmGet$archived() ? 1 : 0));
        // withFood is written directly, unlike the boolean flags above, which are reduced to 1 or
        // 0.
        dest.writeByte(realmGet$withFood());
        dest.writeByte((byte) (realmGet$isScheduled() ? 1 : 0));
        dest.writeByte((byte) (realmGet$active() ? 1 : 0));
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; reading one out of place shifts
     * every later field.
     */
    protected Article(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Each list field is first set to a new RealmList and then filled, so a list that was null
        // when written comes back as an empty list, not as null.
        realmSet$childArticles(new RealmList<Article>());
        // Reading through CREATOR rebuilds each child with this same constructor, recursively to
        // any depth.
        List<Article> parceledChildArticles = in.createTypedArrayList(CREATOR);
        if (parceledChildArticles != null) {
            realmGet$childArticles().addAll(parceledChildArticles);
        }

        realmSet$member((Member) in.readParcelable(Member.class.getClassLoader()));

        realmSet$articleScheduleGroups(new RealmList<ArticleScheduleGroup>());
        List<ArticleScheduleGroup> parceledScheduleGroups = in.createTypedArrayList(ArticleScheduleGroup.CREATOR);
        if (parceledScheduleGroups != null) {
            realmGet$articleScheduleGroups().addAll(parceledScheduleGroups);
        }

        realmSet$recipeIngredients(new RealmList<RecipeIngredient>());
        List<RecipeIngredient> parceledIngredients = in.createTypedArrayList(RecipeIngredient.CREATOR);
        if (parceledIngredients != null) {
            realmGet$recipeIngredients().addAll(parceledIngredients);
        }

        realmSet$memberKey(in.readString());
        realmSet$articleId(in.readLong());
        // Reads the flag byte first and only reads the long when the flag is nonzero, matching the
        // flag written in writeToParcel.
        realmSet$parentArticleId(in.readByte() != 0 ? in.readLong() : null);
        realmSet$articleTypeId(in.readInt());
        realmSet$isNewArticle(in.readByte() != 0);
        realmSet$isChildArticle(in.readByte() != 0);
        realmSet$isParentArticle(in.readByte() != 0);
        realmSet$containerWeekdayId(in.readByte() != 0 ? in.readByte() : null);
        realmSet$containerCompartmentId(in.readByte() != 0 ? in.readByte() : null);
        realmSet$childContainerCompartments(in.readByte());

        realmSet$tagId(in.readByte() != 0 ? in.readInt() : null);
        realmSet$tag(in.readString());
        realmSet$isTagged(in.readByte() != 0);
        realmSet$isRfidEnabled(in.readByte() != 0);
        realmSet$isDeviceCompatible(in.readByte() != 0);

        realmSet$label(in.readString());
        realmSet$labelHeader(in.readString());
        realmSet$labelFooter(in.readString());
        realmSet$labelHeaderAndFooter(in.readString());
        realmSet$labelForDisplay(in.readString());
        realmSet$labelForDisplayAlt(in.readString());
        realmSet$name(in.readString());
        realmSet$nameAndLabel(in.readString());
        realmSet$description(in.readString());
        realmSet$rfidHex(in.readString());
        realmSet$colorRgbHex(in.readString());

        realmSet$rfidHexCollection(new RealmList<String>());
        // The loader argument is null; plain strings are all this list is filled with.
        in.readList(realmGet$rfidHexCollection(), null);

        realmSet$isCube(in.readByte() != 0);
        realmSet$isPillBox(in.readByte() != 0);
        realmSet$archived(in.readByte() != 0);
        realmSet$withFood(in.readByte());
        realmSet$isScheduled(in.readByte() != 0);
        realmSet$active(in.readByte() != 0);
    }

    /**
     * Collects articles whose parentArticleId equals the given id; articles with a null parent id
     * are skipped before unboxing, and a null input list gives an empty result. Input order is
     * kept.
     */
    public static List<Article> childArticlesForParentArticle(long parentArticleId, List<Article> articles)
    {
        List<Article> childArticles = new ArrayList<>();

        if (articles != null) {
            for (Article article : articles) {
                if (article.realmGet$parentArticleId() != null && article.realmGet$parentArticleId() == parentArticleId)
                    childArticles.add(article);
            }
        }

        return childArticles;
    }

    /**
     * Matches by substring and is case-sensitive, checking Sunday first, so "SUNDAY" gives 1,
     * "SAT" gives 7, and "Sun" or any unmatched text gives 0. When a string contains two
     * abbreviations, the earlier check in this chain wins.
     */
    public static int getDayWeight(String weekday) {
        if (weekday.contains("SUN")) {
            return 1;
        } else if (weekday.contains("MON")) {
            return 2;
        } else if (weekday.contains("TUE")) {
            return 3;
        } else if (weekday.contains("WED")) {
            return 4;
        } else if (weekday.contains("THU")) {
            return 5;
        } else if (weekday.contains("FRI")) {
            return 6;
        } else if (weekday.contains("SAT")) {
            return 7;
        } else {
            return 0;
        }
    }

    /**
     * Copies each article's id in list order, keeping duplicates; a null list gives an empty list.
     */
    public static ArrayList<Long> getArticleIdsFromArticles(List<Article> articles)
    {
        ArrayList<Long> articleIds = new ArrayList<>();

        if (articles != null) {
            for (Article article : articles) {
                articleIds.add(article.realmGet$articleId());
            }
        }

        return articleIds;
    }

    // Returns the list unchanged
    public static List<Article> sortArticlesByPillCompartment(List<Article> articles)
    {
        return articles;
    }

    // Returns the list unchanged
    public static List<Article> sortArticlesByTagThenName(List<Article> articles)
    {
        return articles;
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds the set of compartment ids used by active children, adding each id once and sorting
     * ascending. For example, active children in compartments 3, 1 and 3 with an inactive one in 5
     * give [1, 3]. A null child list gives an empty list.
     */
    public ArrayList<Integer> activeChildContainerCompartments() {
        ArrayList<Integer> usedPillBoxCompartmentIds = new ArrayList<Integer>();

        if (realmGet$childArticles() == null) {
            return usedPillBoxCompartmentIds;
        }

        for (Article childArticle : realmGet$childArticles()) {
            if (childArticle.realmGet$active())
            {
                if (!usedPillBoxCompartmentIds.contains((int)childArticle.realmGet$containerCompartmentId())) {
                    usedPillBoxCompartmentIds.add((int)childArticle.realmGet$containerCompartmentId());
                }
            }
        }

        Collections.sort(usedPillBoxCompartmentIds);

        return usedPillBoxCompartmentIds;
    }

    /**
     * Returns every id from 1 to MAX_ROWS_ALLOWED that no active child uses, in ascending order.
     * With used ids [1, 3] the result is [2, 4, 5, 6, 7, 8].
     */
    public ArrayList<Integer> inactiveChildContainerCompartments() {
        ArrayList<Integer> usedPillBoxCompartmentIds = activeChildContainerCompartments();

        // Start with all compartments that are not in use
        ArrayList<Integer> unusedPillBoxCompartmentIds = new ArrayList<Integer>();
        for (int i = 1; i <= Article.MAX_ROWS_ALLOWED; i++) {
            if (!usedPillBoxCompartmentIds.contains(i)) {
                unusedPillBoxCompartmentIds.add(i);
            }
        }

        return unusedPillBoxCompartmentIds;
    }

    /**
     * Extends the free compartments from inactiveChildContainerCompartments with compartments
     * whose child is inactive or has no schedule groups, so they can be filled again. It copies
     * into a new list before adding, so the list from inactiveChildContainerCompartments is left
     * as it was.
     */
    public ArrayList<Integer> toAddChildContainerCompartments() {
        ArrayList<Integer> unusedPillBoxCompartmentIds = new ArrayList<>();
        unusedPillBoxCompartmentIds.addAll(inactiveChildContainerCompartments());

        if (realmGet$childArticles() == null) {
            return unusedPillBoxCompartmentIds;
        }

        for (Article childArticle : realmGet$childArticles()) {

            // A compartment is added once, as soon as any one child in it qualifies. With used ids
            // [1, 3] and an active child in 3 whose schedule group list is empty, 3 joins the free
            // ids, giving [2, 3, 4, 5, 6, 7, 8] after sorting.
            if (!unusedPillBoxCompartmentIds.contains((int)childArticle.realmGet$containerCompartmentId()) &&
                    (!childArticle.realmGet$active() || childArticle.realmGet$articleScheduleGroups() == null || childArticle.realmGet$articleScheduleGroups().isEmpty())) {
                unusedPillBoxCompartmentIds.add((int)childArticle.realmGet$containerCompartmentId());
            }
        }

        // Sorting again puts re-added compartments in place among the free ids, which are already
        // in order.
        Collections.sort(unusedPillBoxCompartmentIds);

        return unusedPillBoxCompartmentIds;
    }

    /**
     * Sets a sort key on each child from its list position and then sorts the child list in place
     * by that key, so it changes the children's mySortOrder and their order in childArticles.
     */
    public void sortChildCompartments() {
        if (realmGet$childArticles() == null) { return; }

        byte pillBoxColunms = realmGet$childContainerCompartments();

        for (int i = 0; i < realmGet$childArticles().size(); i++) {
            // Position i is split into a group (i divided by the column count) and a place within
            // the group (the remainder).
            int group = i / pillBoxColunms;
            int sequence = i % pillBoxColunms;
            // The key is place * 7 + group - 1. With 2 columns and 4 children, positions 0, 1, 2
            // and 3 get keys -1, 6, 0 and 7, so the order becomes 0, 2, 1, 3: every first place of
            // each group comes before every second place.
            int sortOrder = sequence * (7) + group - 1;
            realmGet$childArticles().get(i).realmSet$mySortOrder(sortOrder);
        }

        // Ascending by key; Collections.sort is stable, so children with equal keys keep their
        // current order.
        Collections.sort(realmGet$childArticles(), new Comparator<Article>() {
            @Override
            public int compare(Article lhs, Article rhs) {
                return lhs.realmGet$mySortOrder() - rhs.realmGet$mySortOrder();
            }
        });
    }

    //region RealmObject Implementation

    @Override
    public boolean realmGet$active() {
        // The methods from here to the end implement ArticleRealmProxyInterface by reading the
        // plain fields directly, and the rest of the class goes through them.
        return active;
    }

    @Override
    public boolean realmGet$archived() {
        return archived;
    }

    @Override
    public long realmGet$articleId() {
        return articleId;
    }

    @Override
    public RealmList<ArticleScheduleGroup> realmGet$articleScheduleGroups() {
        return articleScheduleGroups;
    }

    @Override
    public int realmGet$articleTypeId() {
        return articleTypeId;
    }

    @Override
    public RealmList<Article> realmGet$childArticles() {
        return childArticles;
    }

    @Override
    public byte realmGet$childContainerCompartments() {
        return childContainerCompartments;
    }

    @Override
    public String realmGet$colorRgbHex() {
        return colorRgbHex;
    }

    @Override
    public Byte realmGet$containerCompartmentId() {
        return containerCompartmentId;
    }

    @Override
    public Byte realmGet$containerWeekdayId() {
        return containerWeekdayId;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public boolean realmGet$isChildArticle() {
        return isChildArticle;
    }

    @Override
    public boolean realmGet$isCube() {
        return isCube;
    }

    @Override
    public boolean realmGet$isDeviceCompatible() {
        return isDeviceCompatible;
    }

    @Override
    public boolean realmGet$isNewArticle() {
        return isNewArticle;
    }

    @Override
    public boolean realmGet$isParentArticle() {
        return isParentArticle;
    }

    @Override
    public boolean realmGet$isPillBox() {
        return isPillBox;
    }

    @Override
    public boolean realmGet$isRfidEnabled() {
        return isRfidEnabled;
    }

    @Override
    public boolean realmGet$isScheduled() {
        return isScheduled;
    }

    @Override
    public boolean realmGet$isTagged() {
        return isTagged;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$labelFooter() {
        return labelFooter;
    }

    @Override
    public String realmGet$labelForDisplay() {
        return labelForDisplay;
    }

    @Override
    public String realmGet$labelForDisplayAlt() {
        return labelForDisplayAlt;
    }

    @Override
    public String realmGet$labelHeader() {
        return labelHeader;
    }

    @Override
    public String realmGet$labelHeaderAndFooter() {
        return labelHeaderAndFooter;
    }

    @Override
    public Member realmGet$member() {
        return member;
    }

    @Override
    public String realmGet$memberKey() {
        return memberKey;
    }

    @Override
    public int realmGet$mySortOrder() {
        return mySortOrder;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nameAndLabel() {
        return nameAndLabel;
    }

    @Override
    public Long realmGet$parentArticleId() {
        return parentArticleId;
    }

    @Override
    public RealmList<RecipeIngredient> realmGet$recipeIngredients() {
        return recipeIngredients;
    }

    @Override
    public String realmGet$rfidHex() {
        return rfidHex;
    }

    /**
     * Declared as a raw RealmList, so callers get no element type from it; the stored list holds
     * the RFID hex strings.
     */
    @Override
    public RealmList realmGet$rfidHexCollection() {
        return rfidHexCollection;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public Integer realmGet$tagId() {
        return tagId;
    }

    @Override
    public byte realmGet$withFood() {
        return withFood;
    }

    /**
     * The setters assign their argument directly. The list setters take raw RealmList values, so
     * the element type is not checked when a list is set.
     */
    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public void realmSet$archived(boolean archived) {
        this.archived = archived;
    }

    @Override
    public void realmSet$articleId(long articleId) {
        this.articleId = articleId;
    }

    @Override
    public void realmSet$articleScheduleGroups(RealmList articleScheduleGroups) {
        this.articleScheduleGroups = articleScheduleGroups;
    }

    @Override
    public void realmSet$articleTypeId(int articleTypeId) {
        this.articleTypeId = articleTypeId;
    }

    @Override
    public void realmSet$childArticles(RealmList childArticles) {
        this.childArticles = childArticles;
    }

    @Override
    public void realmSet$childContainerCompartments(byte childContainerCompartments) {
        this.childContainerCompartments = childContainerCompartments;
    }

    @Override
    public void realmSet$colorRgbHex(String colorRgbHex) {
        this.colorRgbHex = colorRgbHex;
    }

    @Override
    public void realmSet$containerCompartmentId(Byte containerCompartmentId) {
        this.containerCompartmentId = containerCompartmentId;
    }

    @Override
    public void realmSet$containerWeekdayId(Byte containerWeekdayId) {
        this.containerWeekdayId = containerWeekdayId;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$isChildArticle(boolean isChildArticle) {
        this.isChildArticle = isChildArticle;
    }

    @Override
    public void realmSet$isCube(boolean isCube) {
        this.isCube = isCube;
    }

    @Override
    public void realmSet$isDeviceCompatible(boolean isDeviceCompatible) {
        this.isDeviceCompatible = isDeviceCompatible;
    }

    @Override
    public void realmSet$isNewArticle(boolean isNewArticle) {
        this.isNewArticle = isNewArticle;
    }

    @Override
    public void realmSet$isParentArticle(boolean isParentArticle) {
        this.isParentArticle = isParentArticle;
    }

    @Override
    public void realmSet$isPillBox(boolean isPillBox) {
        this.isPillBox = isPillBox;
    }

    @Override
    public void realmSet$isRfidEnabled(boolean isRfidEnabled) {
        this.isRfidEnabled = isRfidEnabled;
    }

    @Override
    public void realmSet$isScheduled(boolean isScheduled) {
        this.isScheduled = isScheduled;
    }

    @Override
    public void realmSet$isTagged(boolean isTagged) {
        this.isTagged = isTagged;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$labelFooter(String labelFooter) {
        this.labelFooter = labelFooter;
    }

    @Override
    public void realmSet$labelForDisplay(String labelForDisplay) {
        this.labelForDisplay = labelForDisplay;
    }

    @Override
    public void realmSet$labelForDisplayAlt(String labelForDisplayAlt) {
        this.labelForDisplayAlt = labelForDisplayAlt;
    }

    @Override
    public void realmSet$labelHeader(String labelHeader) {
        this.labelHeader = labelHeader;
    }

    @Override
    public void realmSet$labelHeaderAndFooter(String labelHeaderAndFooter) {
        this.labelHeaderAndFooter = labelHeaderAndFooter;
    }

    @Override
    public void realmSet$member(Member member) {
        this.member = member;
    }

    @Override
    public void realmSet$memberKey(String memberKey) {
        this.memberKey = memberKey;
    }

    @Override
    public void realmSet$mySortOrder(int mySortOrder) {
        this.mySortOrder = mySortOrder;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nameAndLabel(String nameAndLabel) {
        this.nameAndLabel = nameAndLabel;
    }

    @Override
    public void realmSet$parentArticleId(Long parentArticleId) {
        this.parentArticleId = parentArticleId;
    }

    @Override
    public void realmSet$recipeIngredients(RealmList recipeIngredients) {
        this.recipeIngredients = recipeIngredients;
    }

    @Override
    public void realmSet$rfidHex(String rfidHex) {
        this.rfidHex = rfidHex;
    }

    @Override
    public void realmSet$rfidHexCollection(RealmList rfidHexCollection) {
        this.rfidHexCollection = rfidHexCollection;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$tagId(Integer tagId) {
        this.tagId = tagId;
    }

    @Override
    public void realmSet$withFood(byte withFood) {
        this.withFood = withFood;
    }

    //endregion
}
