/*
 * Recipe ingredient stored with Realm, read from JSON by Gson and moved between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel both go through the
 * realmGet$/realmSet$ accessors rather than the fields, so a Realm proxy subclass that overrides
 * them is read and written through its own accessors. The two parcel methods must keep the same
 * order: article, article id, dose count, ingredient id.
 */
package com.wellera.android.pilldrillapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RecipeIngredientRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RecipeIngredient extends RealmObject implements Parcelable, RecipeIngredientRealmProxyInterface {

    @SerializedName("ArticleId")
    public long articleId;

    @SerializedName("DoseCount")
    public Integer doseCount;

    @SerializedName("RecipeIngredientId")
    public long recipeIngredientId;

    @SerializedName("Article")
    public Article article;

    public RecipeIngredient() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected RecipeIngredient(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The nested article is read as a Parcelable using its own class loader; reads must follow
        // the exact order that writeToParcel writes.
        realmSet$article((Article) in.readParcelable(Article.class.getClassLoader()));
        realmSet$articleId(in.readLong());
        realmSet$doseCount(in.readInt());
        realmSet$recipeIngredientId(in.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on so the nested article is written under the same parcel flags as
        // this object.
        dest.writeParcelable(realmGet$article(), flags);
        dest.writeLong(realmGet$articleId());
        dest.writeInt(realmGet$doseCount());
        dest.writeLong(realmGet$recipeIngredientId());
    }

    public static final Creator<RecipeIngredient> CREATOR = new Creator<RecipeIngredient>() {
        @Override
        public RecipeIngredient createFromParcel(Parcel in) {
            return new RecipeIngredient(in);
        }

        @Override
        public RecipeIngredient[] newArray(int size) {
            return new RecipeIngredient[size];
        }
    };

    /**
     * Accessors required by the Realm proxy interface; here they only read and write the public
     * fields, and a Realm proxy subclass may override them.
     */
    @Override
    public Article realmGet$article() {
        return article;
    }

    @Override
    public long realmGet$articleId() {
        return articleId;
    }

    @Override
    public Integer realmGet$doseCount() {
        return doseCount;
    }

    @Override
    public long realmGet$recipeIngredientId() {
        return recipeIngredientId;
    }

    @Override
    public void realmSet$article(Article article) {
        this.article = article;
    }

    @Override
    public void realmSet$articleId(long articleId) {
        this.articleId = articleId;
    }

    @Override
    public void realmSet$doseCount(Integer doseCount) {
        this.doseCount = doseCount;
    }

    @Override
    public void realmSet$recipeIngredientId(long recipeIngredientId) {
        this.recipeIngredientId = recipeIngredientId;
    }
}
