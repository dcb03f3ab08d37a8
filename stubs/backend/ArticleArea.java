// Stand-in for the app's REST backend, which is not part of this repository.
// The backend stand-in's article endpoints: medications (type 1), the mood cube (type 14) and its
// faces, symptoms (type 15) in the member's symptom container, pill-box medications (type 30), the
// pill box (type 10) with its pods, schedule groups, and the provisioning every account gets (a
// mood cube and a pill box). Archived articles are kept but no longer show.
package backend;

import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.PillBoxCellRecipe;
import com.wellera.android.pilldrillapp.models.PillBoxCellSchedule;
import com.wellera.android.pilldrillapp.models.PillBoxConfig;
import com.wellera.android.pilldrillapp.models.PillBoxConfigArticle;
import com.wellera.android.pilldrillapp.models.RecipeIngredient;
import com.wellera.android.pilldrillapp.models.Symptom;

import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.realm.RealmList;

final class ArticleArea {

    private static final String[] MOODS = {"Awful", "Bad", "OK", "Good", "Great"};
    private static final String[] WEEKDAYS = {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};

    private ArticleArea() {
    }

    static void install(BackendServer server) {
        server.route("POST api/Article", ArticleArea::create);
        server.route("PUT api/Article", ArticleArea::update);
        server.route("DELETE api/Article", ArticleArea::archive);
        server.route("GET api/Article", request -> served(request.state, article(request, request.longParam("articleId"), false)));
        server.route("GET api/ArticleScheduleGroupsForArticle",
                request -> article(request, request.longParam("articleId"), false).articleScheduleGroups);
        server.route("POST api/ArticleScheduleGroup", ArticleArea::saveScheduleGroups);
        server.route("DELETE api/ArticleScheduleGroup", ArticleArea::deleteScheduleGroup);
        server.route("PUT api/PillBox", ArticleArea::configurePillBox);
        server.route("PUT api/PillBoxCompartments", ArticleArea::setCompartment);
        server.route("PUT api/ArticleActive", ArticleArea::setActive);
    }

    /** What every account has from its creation: a mood cube with its five faces and an empty pill box. */
    static void provision(State state, Account account) {
        Article cube = newArticle(state, account.memberKey, 14, "Mood cube", null, null);
        cube.isCube = true;
        for (int i = 0; i < MOODS.length; i++) {
            newArticle(state, account.memberKey, 14, MOODS[i], i + 1, cube);
        }
        Article pillBox = newArticle(state, account.memberKey, 10, "Pill box", null, null);
        pillBox.isPillBox = true;
        pillBox.childContainerCompartments = Article.MAX_ROWS_ALLOWED;
        // Weekday by weekday, each with its compartments (rows) in order: the order the app's
        // Article.sortChildCompartments turns into rows of seven.
        for (byte weekday = 0; weekday < 7; weekday++) {
            for (byte compartment = 1; compartment <= Article.MAX_ROWS_ALLOWED; compartment++) {
                Article pod = newArticle(state, account.memberKey, 10, WEEKDAYS[weekday] + " " + compartment, null, pillBox);
                pod.containerWeekdayId = weekday;
                pod.containerCompartmentId = compartment;
                pod.active = false;
            }
        }
    }

    /** A new, active article of the member; a child gets its parent's cube and pill-box flags. */
    static Article newArticle(State state, String memberKey, int articleTypeId, String name, Integer tagId, Article parent) {
        Article article = new Article();
        article.articleId = state.newId();
        article.articleTypeId = articleTypeId;
        article.memberKey = memberKey;
        article.name = name;
        setTag(article, tagId);
        article.active = true;
        article.isParentArticle = parent == null;
        article.isChildArticle = parent != null;
        article.childArticles = new RealmList<>();
        article.articleScheduleGroups = new RealmList<>();
        article.recipeIngredients = new RealmList<>();
        article.rfidHexCollection = new RealmList<>();
        if (parent != null) {
            article.parentArticleId = parent.articleId;
            article.isCube = parent.isCube;
            article.isPillBox = parent.isPillBox;
            parent.childArticles.add(article);
        }
        state.articles.put(article.articleId, article);
        state.changed(memberKey);
        return article;
    }

    /** Medication tags 100..125 show as the letters A..Z. */
    private static void setTag(Article article, Integer tagId) {
        article.tagId = tagId;
        article.isTagged = tagId != null;
        article.tag = article.articleTypeId == 1 && tagId != null ? Article.tagNameForTagId(tagId) : null;
    }

    /** The article as answered: a pill box carries its member (the app reads its time zone). */
    static Article served(State state, Article article) {
        if (article.isPillBox && article.isParentArticle) {
            article.member = state.member(state.account(article.memberKey));
        }
        return article;
    }

    /** The article if the caller may see it (or, with edit, administer its member); 404 otherwise. */
    static Article article(Request request, long articleId, boolean edit) {
        Article article = request.state.articles.get(articleId);
        if (article == null || !allowed(request, article.memberKey, edit)) {
            throw new Request.Failure(404, "No such article.");
        }
        return article;
    }

    /** Whether the caller sees (or, with edit, administers) the member, by its Member's key lists. */
    static boolean allowed(Request request, String memberKey, boolean edit) {
        Member caller = request.state.member(request.caller);
        return (edit ? caller.adminMemberKeys : caller.readOnlyMemberKeys).contains(memberKey);
    }

    private static Integer tagId(Request request) {
        return request.param("tagId") == null ? null : Integer.valueOf(request.param("tagId"));
    }

    /**
     * Without articleTypeId a medication; with it an article of that type, where type 15 without a
     * tag is the member's symptom container and with a tag that symptom (from the symptom list) in it.
     */
    private static Object create(Request request) {
        String memberKey = request.param("articleMemberKey");
        if (!allowed(request, memberKey, true)) {
            throw new Request.Failure(404, "No such member.");
        }
        int articleTypeId = request.has("articleTypeId") ? request.intParam("articleTypeId") : 1;
        if (articleTypeId == 15) {
            return symptom(request.state, memberKey, tagId(request));
        }
        Article article = newArticle(request.state, memberKey, articleTypeId, request.param("name"), tagId(request), null);
        article.description = request.param("description");
        return article;
    }

    private static Article symptom(State state, String memberKey, Integer tagId) {
        Article container = null;
        for (Article article : state.articles.values()) {
            if (memberKey.equals(article.memberKey) && article.articleTypeId == 15 && article.isParentArticle && !article.archived) {
                container = article;
            }
        }
        if (container == null) {
            container = newArticle(state, memberKey, 15, "Symptoms", null, null);
        }
        if (tagId == null) {
            return container;
        }
        for (Article symptom : container.childArticles) {
            if (!symptom.archived && tagId.equals(symptom.tagId)) {
                return symptom;
            }
        }
        for (Symptom symptom : ReferenceData.symptoms()) {
            if (symptom.getSymptomTagId() == tagId) {
                return newArticle(state, memberKey, 15, symptom.getName(), tagId, container);
            }
        }
        throw new Request.Failure(404, "No such symptom.");
    }

    /** Renames and retags (an absent tagId clears the tag). */
    private static Object update(Request request) {
        Article article = article(request, request.longParam("articleId"), true);
        article.name = request.param("name");
        article.description = request.param("description");
        setTag(article, tagId(request));
        request.state.changed(article.memberKey);
        return served(request.state, article);
    }

    private static Object archive(Request request) {
        Article article = article(request, request.longParam("articleId"), true);
        article.archived = true;
        request.state.changed(article.memberKey);
        return article;
    }

    /** The schedule group with that id, in whichever article holds it, or null. */
    static ArticleScheduleGroup scheduleGroup(State state, long articleScheduleGroupId) {
        for (Article article : state.articles.values()) {
            for (ArticleScheduleGroup group : article.articleScheduleGroups) {
                if (group.articleScheduleGroupId == articleScheduleGroupId) {
                    return group;
                }
            }
        }
        return null;
    }

    /** Id 0 (or an unknown id) adds a group to its article, active from now; an existing id is replaced in place. */
    private static Object saveScheduleGroups(Request request) {
        List<ArticleScheduleGroup> groups = request.body(new TypeToken<List<ArticleScheduleGroup>>() {}.getType());
        for (ArticleScheduleGroup group : groups) {
            Article article = article(request, group.articleId, true);
            ArticleScheduleGroup old = scheduleGroup(request.state, group.articleScheduleGroupId);
            if (old == null || old.articleId != group.articleId) {
                group.articleScheduleGroupId = request.state.newId();
                group.activationTime = new Date();
                article.articleScheduleGroups.add(group);
            } else {
                group.activationTime = old.activationTime;
                article.articleScheduleGroups.set(article.articleScheduleGroups.indexOf(old), group);
            }
            article.isScheduled = true;
            request.state.changed(article.memberKey);
        }
        return groups;
    }

    private static Object deleteScheduleGroup(Request request) {
        ArticleScheduleGroup group = scheduleGroup(request.state, request.longParam("articleScheduleGroupId"));
        if (group == null) {
            return false;
        }
        Article article = article(request, group.articleId, true);
        article.articleScheduleGroups.remove(group);
        article.isScheduled = !article.articleScheduleGroups.isEmpty();
        request.state.changed(article.memberKey);
        return true;
    }

    private static Article pod(Article pillBox, Byte weekday, byte compartment) {
        for (Article pod : pillBox.childArticles) {
            if (pod.containerWeekdayId.equals(weekday) && pod.containerCompartmentId == compartment) {
                return pod;
            }
        }
        throw new Request.Failure(404, "No such pod.");
    }

    /**
     * Writes each recipe cell's medications (with a count) into its pod's RecipeIngredients (a
     * medication given by name only becomes a new pill-box medication) and each schedule cell into
     * its pod's schedule group (none without a time). Every-other-week cells count their IntervalDay
     * from the Sunday that starts this week.
     */
    private static Object configurePillBox(Request request) {
        PillBoxConfig config = request.body(PillBoxConfig.class);
        State state = request.state;
        Article pillBox = article(request, config.recipeConfig.articleId, true);
        for (PillBoxCellRecipe cell : config.recipeConfig.cells) {
            Article pod = pod(pillBox, cell.containerWeekdayId, cell.containerCompartmentId);
            pod.recipeIngredients = new RealmList<>();
            for (PillBoxConfigArticle medication : cell.recipe) {
                if (medication.doseCount != null && medication.doseCount > 0) {
                    RecipeIngredient ingredient = new RecipeIngredient();
                    ingredient.recipeIngredientId = state.newId();
                    ingredient.article = medication.articleId != null && medication.articleId > 0
                            ? article(request, medication.articleId, true) : podMedication(state, pillBox.memberKey, medication.name);
                    ingredient.articleId = ingredient.article.articleId;
                    ingredient.doseCount = medication.doseCount;
                    pod.recipeIngredients.add(ingredient);
                }
            }
        }
        Account account = state.account(pillBox.memberKey);
        LocalDate today = MemberDay.date(account, MemberDay.dayStartForOffset(account, 0));
        LocalDate sunday = today.minusDays(today.getDayOfWeek().getValue() % 7);
        for (PillBoxCellSchedule cell : config.scheduleConfig.cells) {
            Article pod = pod(pillBox, cell.containerWeekdayId, cell.containerCompartmentId);
            ArticleScheduleGroup old = pod.articleScheduleGroups.isEmpty() ? null : pod.articleScheduleGroups.get(0);
            pod.articleScheduleGroups = new RealmList<>();
            if (cell.timeOfDayMins != null) {
                ArticleScheduleGroup group = new ArticleScheduleGroup();
                group.articleScheduleGroupId = old == null ? state.newId() : old.articleScheduleGroupId;
                group.activationTime = old == null ? new Date() : old.activationTime;
                group.articleId = pod.articleId;
                group.timeOfDayMins = new RealmList<>();
                group.timeOfDayMins.add(cell.timeOfDayMins);
                group.intervalTypeId = cell.intervalTypeId;
                group.intervalLengthDays = cell.intervalLengthDays;
                group.intervalDays = new byte[]{cell.intervalDay};
                group.intervalReferenceTime = sunday.toString();
                group.intervalReferenceTimeEpoch = MemberDay.dayStart(account, sunday);
                group.doseCountExpected = 1;
                group.doseWindowStartOffsetMins = cell.doseWindowStartOffsetMins;
                group.doseWindowEndOffsetMins = cell.doseWindowEndOffsetMins;
                pod.articleScheduleGroups.add(group);
            }
            pod.isScheduled = !pod.articleScheduleGroups.isEmpty();
        }
        state.changed(pillBox.memberKey);
        return served(state, pillBox);
    }

    /** The member's pill-box medication (type 30) of that name; a name added in a pod's list is created. */
    private static Article podMedication(State state, String memberKey, String name) {
        for (Article article : state.articles.values()) {
            if (memberKey.equals(article.memberKey) && article.articleTypeId == 30 && !article.archived && name.equals(article.name)) {
                return article;
            }
        }
        return newArticle(state, memberKey, 30, name, null, null);
    }

    /** Turns a row (the seven pods of a compartment) on or off; off also empties its pods. */
    private static Object setCompartment(Request request) {
        Article pillBox = article(request, request.longParam("articleId"), true);
        int compartment = request.intParam("compartmentId");
        boolean active = request.boolParam("active");
        for (Article pod : pillBox.childArticles) {
            if (pod.containerCompartmentId == compartment) {
                pod.active = active;
                if (!active) {
                    pod.articleScheduleGroups = new RealmList<>();
                    pod.recipeIngredients = new RealmList<>();
                    pod.isScheduled = false;
                }
            }
        }
        request.state.changed(pillBox.memberKey);
        return served(request.state, pillBox);
    }

    private static Object setActive(Request request) {
        List<Article> articles = new ArrayList<>();
        for (String articleId : request.params("articleIds")) {
            Article article = article(request, Long.parseLong(articleId), true);
            article.active = request.boolParam("active");
            request.state.changed(article.memberKey);
            articles.add(article);
        }
        return articles;
    }
}
