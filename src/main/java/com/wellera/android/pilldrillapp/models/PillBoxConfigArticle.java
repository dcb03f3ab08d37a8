/*
 * Article entry in a pill-box recipe, read from JSON by Gson and passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the same order: id, then
 * name, then dose count.
 */
package com.wellera.android.pilldrillapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PillBoxConfigArticle implements Parcelable {
	
	@SerializedName("ArticleId")
    public Long articleId;

    @SerializedName("Name")
    public String name;

    @SerializedName("DoseCount")
    public Integer doseCount;
    
    /**
     * Keeps a no-argument constructor available, which declaring the Parcel constructor would
     * otherwise remove.
     */
    public PillBoxConfigArticle() {
    }
    
    protected PillBoxConfigArticle(Parcel in) {
    	articleId = in.readLong();
    	name = in.readString();
    	doseCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            
    	// Null fields are written as sentinels (-1 for the numbers, an empty string for the name),
    	// so a parcelled copy comes back holding -1 or "" where the original held null.
    	if (null != articleId)
            dest.writeLong(articleId);
        else
            dest.writeLong(-1);
        
    	if (null != name)
            dest.writeString(name);
        else
            dest.writeString("");
        
    	if (null != doseCount)
            dest.writeInt(doseCount);
        else
            dest.writeInt(-1);
    }

    public static final Creator<PillBoxConfigArticle> CREATOR = new Creator<PillBoxConfigArticle>() {
        @Override
        public PillBoxConfigArticle createFromParcel(Parcel in) {
            return new PillBoxConfigArticle(in);
        }

        @Override
        public PillBoxConfigArticle[] newArray(int size) {
            return new PillBoxConfigArticle[size];
        }
    };
}
