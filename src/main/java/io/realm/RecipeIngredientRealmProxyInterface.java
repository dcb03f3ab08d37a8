/*
 * Realm accesses a stored recipe ingredient through these accessors: its own id, an article id, a
 * link to one Article and a dose count held as a nullable Integer.
 */
package io.realm;

import com.wellera.android.pilldrillapp.models.Article;

public interface RecipeIngredientRealmProxyInterface {
    public long realmGet$recipeIngredientId();
    public void realmSet$recipeIngredientId(long value);
    public long realmGet$articleId();
    public void realmSet$articleId(long value);
    public Article realmGet$article();
    public void realmSet$article(Article value);
    public Integer realmGet$doseCount();
    public void realmSet$doseCount(Integer value);
}
