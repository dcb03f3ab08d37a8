/*
 * Realm reads and writes a stored article record through this interface, one realmGet$/realmSet$
 * pair per field. Besides scalar flags and label strings, the record links to one Member. It holds
 * lists of schedule groups, of child articles of its own type and of recipe ingredients, plus a
 * list of plain strings.
 */
package io.realm;

import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.RecipeIngredient;

public interface ArticleRealmProxyInterface {
    public long realmGet$articleId();
    public String realmGet$memberKey();
    /**
     * parentArticleId is a boxed Long, so unlike the primitive articleId it may be null.
     */
    public Long realmGet$parentArticleId();
    public String realmGet$name();
    public String realmGet$label();
    public int realmGet$articleTypeId();
    public boolean realmGet$isPillBox();
    /**
     * withFood is stored as a byte, which limits it to -128 through 127;
     * childContainerCompartments further down has the same range.
     */
    public byte realmGet$withFood();
    public void realmSet$articleId(long value);
    public void realmSet$memberKey(String value);
    public void realmSet$parentArticleId(Long value);
    public void realmSet$name(String value);
    public void realmSet$label(String value);
    public void realmSet$articleTypeId(int value);
    public void realmSet$isPillBox(boolean value);
    public void realmSet$withFood(byte value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public byte realmGet$childContainerCompartments();
    public void realmSet$childContainerCompartments(byte value);
    public String realmGet$colorRgbHex();
    public void realmSet$colorRgbHex(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * RealmList fields hold ordered collections of linked Realm objects. childArticles further
     * down lists objects of this same article type, so one article can reference others.
     */
    public RealmList<ArticleScheduleGroup> realmGet$articleScheduleGroups();
    public void realmSet$articleScheduleGroups(RealmList<ArticleScheduleGroup> value);
    public boolean realmGet$isChildArticle();
    public void realmSet$isChildArticle(boolean value);
    public boolean realmGet$isDeviceCompatible();
    public void realmSet$isDeviceCompatible(boolean value);
    public boolean realmGet$isNewArticle();
    public void realmSet$isNewArticle(boolean value);
    public boolean realmGet$isParentArticle();
    public void realmSet$isParentArticle(boolean value);
    public boolean realmGet$isScheduled();
    public void realmSet$isScheduled(boolean value);
    public RealmList<Article> realmGet$childArticles();
    public void realmSet$childArticles(RealmList<Article> value);
    /**
     * The display, header and footer strings are separate stored values; nothing in this interface
     * derives one from another.
     */
    public String realmGet$labelForDisplay();
    public void realmSet$labelForDisplay(String value);
    public String realmGet$labelHeader();
    public void realmSet$labelHeader(String value);
    public String realmGet$labelFooter();
    public void realmSet$labelFooter(String value);
    public String realmGet$labelForDisplayAlt();
    public void realmSet$labelForDisplayAlt(String value);
    public String realmGet$labelHeaderAndFooter();
    public void realmSet$labelHeaderAndFooter(String value);
    public boolean realmGet$isRfidEnabled();
    public void realmSet$isRfidEnabled(boolean value);
    public boolean realmGet$isTagged();
    public void realmSet$isTagged(boolean value);
    public boolean realmGet$archived();
    public void realmSet$archived(boolean value);
    public boolean realmGet$isCube();
    public void realmSet$isCube(boolean value);
    public String realmGet$nameAndLabel();
    public void realmSet$nameAndLabel(String value);
    /**
     * member is a single link to a Member object, kept apart from the memberKey string stored
     * above.
     */
    public Member realmGet$member();
    public void realmSet$member(Member value);
    public int realmGet$mySortOrder();
    public void realmSet$mySortOrder(int value);
    public RealmList<RecipeIngredient> realmGet$recipeIngredients();
    public void realmSet$recipeIngredients(RealmList<RecipeIngredient> value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public String realmGet$rfidHex();
    public void realmSet$rfidHex(String value);
    /**
     * tagId is a boxed Integer and may be null, unlike the primitive fields.
     */
    public Integer realmGet$tagId();
    public void realmSet$tagId(Integer value);
    /**
     * rfidHexCollection is a list of plain strings rather than linked objects, kept next to the
     * single rfidHex string.
     */
    public RealmList<String> realmGet$rfidHexCollection();
    public void realmSet$rfidHexCollection(RealmList<String> value);
    /**
     * Both container ids are boxed Byte, so each may be null and, when present, lies within -128
     * through 127.
     */
    public Byte realmGet$containerCompartmentId();
    public void realmSet$containerCompartmentId(Byte value);
    public Byte realmGet$containerWeekdayId();
    public void realmSet$containerWeekdayId(Byte value);
}
