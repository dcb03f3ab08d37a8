/*
 * Gson binding for a schedule configuration: an article id, an interval length, a reference time
 * given both as a string and as an epoch value, and the per-cell schedules.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PillBoxScheduleConfig {

	@SerializedName("ArticleId")
    public long articleId;

	@SerializedName("IntervalLengthDays")
	public byte intervalLengthDays;

	@SerializedName("IntervalReferenceTime")
	public String intervalReferenceTime;

	@SerializedName("IntervalReferenceTimeEpoch")
	public Long intervalReferenceTimeEpoch;

	@SerializedName("Cells")
	public List<PillBoxCellSchedule> cells;

}
