/*
 * Gson fills this object with one member's event history for a time window. Its scheduled and
 * unscheduled events arrive as separate lists, and one method merges them for display.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;
import com.wellera.android.pilldrillapp.utilities.ArticleEventInterface;

import java.util.ArrayList;
import java.util.List;

public class ArticleEventHistory {

	@SerializedName("EndEpochTimeUtc")
	public long endEpochTimeUtc;

	@SerializedName("StartEpochTimeUtc")
	public long startEpochTimeUtc;

	@SerializedName("UnscheduledEvents")
	public ArrayList<ArticleEvent> unscheduledEvents;

	@SerializedName("ScheduledEvents")
	public ArrayList<ArticleScheduleEvent> scheduledEvents;

	@SerializedName("MemberKey")
	public String memberKey;

	@SerializedName("ArticleIds")
	public ArrayList<Long> articleIds;

	/**
	 * Scheduled events come first and unscheduled ones after, each in list order and not sorted.
	 * Gson leaves a list null when its key is absent, and a null list throws NullPointerException
	 * here.
	 */
	public List<ArticleEventInterface> arrayOfScheduledAndUnscheduledEventsForHistory() {
		ArrayList<ArticleEventInterface> array = new ArrayList<>();

		for (ArticleScheduleEvent scheduleEvent : this.scheduledEvents) {
			array.add(scheduleEvent);
		}

		for (ArticleEvent event : this.unscheduledEvents) {
			array.add(event);
		}

		return array;
	}

}
