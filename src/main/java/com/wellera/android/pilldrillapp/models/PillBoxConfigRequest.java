/*
 * Gson body for one cell's configuration: the cell position, a time of day with dose window
 * offsets in minutes, and the recipe articles. The compartment id is a primitive byte, so it is
 * sent as 0 when never set.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PillBoxConfigRequest {

    @SerializedName("ArticleId")
    public long articleId;

	@SerializedName("ContainerWeekdayId")
	public Byte containerWeekdayId;

    @SerializedName("ContainerCompartmentId")
    public byte containerCompartmentId;

	@SerializedName("TimeOfDayMins")
	public Short timeOfDayMins;

	@SerializedName("DoseWindowStartOffsetMins")
	public Short doseWindowStartOffsetMins;

	@SerializedName("DoseWindowEndOffsetMins")
	public Short doseWindowEndOffsetMins;

	@SerializedName("Recipe")
	public List<PillBoxConfigArticle> recipe;
}
