/*
 * Gson binding for one pill-box cell's schedule entry: the cell position, interval settings, a
 * time of day in minutes with start and end window offsets, and the recipe list. Every numeric
 * field except articleId is boxed, so keys missing from the JSON stay null rather than 0.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PillBoxCellSchedule {
	@SerializedName("ArticleId")
	public long articleId;

	@SerializedName("ContainerWeekdayId")
	public Byte containerWeekdayId;

	@SerializedName("ContainerCompartmentId")
	public Byte containerCompartmentId;

	@SerializedName("IntervalDay")
	public Byte intervalDay;

	@SerializedName("IntervalLengthDays")
	public Byte intervalLengthDays;

	@SerializedName("IntervalTypeId")
	public Byte intervalTypeId;

	/**
	 * A Short holds values up to 32767, well above the 1440 minutes in a day.
	 */
	@SerializedName("TimeOfDayMins")
	public Short timeOfDayMins;

	@SerializedName("DoseWindowStartOffsetMins")
	public Short doseWindowStartOffsetMins;

	@SerializedName("DoseWindowEndOffsetMins")
	public Short doseWindowEndOffsetMins;

	@SerializedName("Recipe")
	public List<PillBoxConfigArticle> recipe;
}
