/*
 * Holds one recorded event for an article. Gson fills it from JSON using the SerializedName keys,
 * Realm stores it through the realmGet$/realmSet$ accessors that read and write the public fields,
 * and Android passes it between components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must change together. Through
 * ArticleEventInterface it supplies a dose status, a memo check and two sort keys derived from
 * eventEpochTimeUtc.
 */
package com.wellera.android.pilldrillapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wellera.android.pilldrillapp.utilities.ArticleEventInterface;

import io.realm.ArticleEventRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Date;

public class ArticleEvent extends RealmObject implements ArticleEventInterface, Serializable, Parcelable, ArticleEventRealmProxyInterface {

	/**
	 * Starts true, and both constructors set it true again; only the Parcel constructor later
	 * replaces it, with the byte read from the parcel.
	 */
	public boolean isSynchronized = true;
	@SerializedName("Article")
	public Article article;
	@SerializedName("ArticleEventId")
	public long articleEventId;
	@SerializedName("ArticleEventGroupId")
	public Long articleEventGroupId;
	@SerializedName("ArticleScheduleId")
	public Long articleScheduleId;
	@SerializedName("ScheduleEventDateKey")
	public String scheduleEventDateKey;
	@SerializedName("ScheduleEvent")
	public ArticleScheduleEvent scheduleEvent;
	@SerializedName("GroupEvent")
	public ArticleEvent groupEvent;
	@SerializedName("ArticleEventTypeId")
	public int articleEventTypeId;
	@SerializedName("ArticleId")
	public long articleId;
	@SerializedName("EventTime")
	public Date eventTime;
	/**
	 * Read as-is by SortableEpochTimeUtcForDashboard, scaled by 1000 in sortableEpochTimeUtc, and
	 * cut to a long in getDoseStatus, so changing its unit changes all three.
	 */
	@SerializedName("EventEpochTimeUtc")
	public double eventEpochTimeUtc;
	@SerializedName("EventEpochTimeNormalized")
	public double eventEpochTimeNormalized;
	@SerializedName("DoseCount")
	public int doseCount;
	@SerializedName("Memo")
	public String memo;
	@SerializedName("InsertTime")
	public Date insertTime;
	@SerializedName("EventTimeOffset")
	public Date eventTimeOffset;
	@SerializedName("TimeZoneOffsetMins")
	public int timeZoneOffsetMins;
	@SerializedName("EventTimeNormalized")
	public String eventTimeNormalized;

	public ArticleEvent() {
		isSynchronized = true;
	}

	/**
	 * A Parcel carries no field names, so each read must match the type and position of the
	 * matching write in writeToParcel; one read out of place shifts every value after it.
	 */
	protected ArticleEvent(Parcel in) {
		isSynchronized = true;
		articleEventId = in.readLong();
		scheduleEvent = in.readParcelable(ArticleScheduleEvent.class.getClassLoader());
		groupEvent = in.readParcelable(ArticleEvent.class.getClassLoader());
		// Null ids were written as -1, so -1 is read back as null.
		long groupId = in.readLong();
		articleEventGroupId = groupId == -1 ? null : groupId;
		long scheduleId = in.readLong();
		articleScheduleId = scheduleId == -1 ? null : scheduleId;
		scheduleEventDateKey = in.readString();
		articleEventTypeId = in.readInt();
		articleId = in.readLong();
		// The Dates go through readValue/writeValue rather than a typed call because those calls
		// tag each value's type and let a null Date come back as null.
		eventTime = (Date) in.readValue(Date.class.getClassLoader());
		insertTime = (Date) in.readValue(Date.class.getClassLoader());
		eventEpochTimeUtc = in.readDouble();
		eventEpochTimeNormalized = in.readDouble();
		eventTimeOffset = (Date) in.readValue(Date.class.getClassLoader());
		eventTimeNormalized = in.readString();
		timeZoneOffsetMins = in.readInt();
		doseCount = in.readInt();
		memo = in.readString();
		// Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
		isSynchronized = in.readByte() != 0;
		article = in.readParcelable(Article.class.getClassLoader());
	}

	/**
	 * Parcelable needs this static CREATOR to rebuild instances; readParcelable uses it for the
	 * nested groupEvent, which is also an ArticleEvent.
	 */
	public static final Creator<ArticleEvent> CREATOR = new Creator<ArticleEvent>() {
		@Override
		public ArticleEvent createFromParcel(Parcel in) {
			return new ArticleEvent(in);
		}

		@Override
		public ArticleEvent[] newArray(int size) {
			return new ArticleEvent[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here sets the order the Parcel constructor reads in; add a field to both
		// methods at the same position.
		dest.writeLong(articleEventId);
		dest.writeParcelable(scheduleEvent, flags);
		dest.writeParcelable(groupEvent, flags);
		// A parcel has no null long, so -1 stands in for a missing group id and the reader turns
		// it back into null.
		if (articleEventGroupId != null) {
			dest.writeLong(articleEventGroupId);
		} else {
			dest.writeLong(-1);
		}
		if (articleScheduleId != null) {
			dest.writeLong(articleScheduleId);
		} else {
			dest.writeLong(-1);
		}
		dest.writeString(scheduleEventDateKey);
		dest.writeInt(articleEventTypeId);
		dest.writeLong(articleId);
		dest.writeValue(eventTime);
		dest.writeValue(insertTime);
		dest.writeDouble(eventEpochTimeUtc);
		dest.writeDouble(eventEpochTimeNormalized);
		dest.writeValue(eventTimeOffset);
		dest.writeString(eventTimeNormalized);
		dest.writeInt(timeZoneOffsetMins);
		dest.writeInt(doseCount);
		dest.writeString(memo);
		// The boolean goes as a single byte, 1 for true and 0 for false, to match the != 0 check
		// on read.
		dest.writeByte((byte) (isSynchronized ? 1 : 0));
		dest.writeParcelable(article, flags);
	}

	@Override
	public DoseStatus getDoseStatus() {
		// Passes 0 as the first and third arguments, the stored doseCount, and true last; the
		// epoch time is truncated toward zero, so 1500.9 becomes 1500.
		return DoseStatus.getDoseStatus(0, this.doseCount, 0, (long) this.eventEpochTimeUtc, true);
	}

	@Override
	public boolean containsMemo() {
		// Only null counts as having no memo; a memo with no characters still returns true.
		return (memo != null);
	}

	@Override
	public double sortableEpochTimeUtc() {
		// Scaled by 1000, so 1500.5 gives 1500500.0; do not compare this value with
		// SortableEpochTimeUtcForDashboard, which is not scaled.
		return eventEpochTimeUtc * 1000;
	}

	@Override
	public double SortableEpochTimeUtcForDashboard() {
		// Returns the stored value unscaled, unlike sortableEpochTimeUtc.
		return this.eventEpochTimeUtc;
	}

	/**
	 * Every accessor from here down reads or writes its field directly, with no checks or
	 * conversion.
	 */
	@Override
	public Article realmGet$article() {
		return article;
	}

	@Override
	public Long realmGet$articleEventGroupId() {
		return articleEventGroupId;
	}

	@Override
	public long realmGet$articleEventId() {
		return articleEventId;
	}

	@Override
	public int realmGet$articleEventTypeId() {
		return articleEventTypeId;
	}

	@Override
	public long realmGet$articleId() {
		return articleId;
	}

	@Override
	public Long realmGet$articleScheduleId() {
		return articleScheduleId;
	}

	@Override
	public int realmGet$doseCount() {
		return doseCount;
	}

	@Override
	public double realmGet$eventEpochTimeNormalized() {
		return eventEpochTimeNormalized;
	}

	@Override
	public double realmGet$eventEpochTimeUtc() {
		return eventEpochTimeUtc;
	}

	@Override
	public Date realmGet$eventTime() {
		return eventTime;
	}

	@Override
	public String realmGet$eventTimeNormalized() {
		return eventTimeNormalized;
	}

	@Override
	public Date realmGet$eventTimeOffset() {
		return eventTimeOffset;
	}

	@Override
	public ArticleEvent realmGet$groupEvent() {
		return groupEvent;
	}

	@Override
	public Date realmGet$insertTime() {
		return insertTime;
	}

	@Override
	public boolean realmGet$isSynchronized() {
		return isSynchronized;
	}

	@Override
	public String realmGet$memo() {
		return memo;
	}

	@Override
	public ArticleScheduleEvent realmGet$scheduleEvent() {
		return scheduleEvent;
	}

	@Override
	public String realmGet$scheduleEventDateKey() {
		return scheduleEventDateKey;
	}

	@Override
	public int realmGet$timeZoneOffsetMins() {
		return timeZoneOffsetMins;
	}

	@Override
	public void realmSet$article(Article article) {
		this.article = article;
	}

	@Override
	public void realmSet$articleEventGroupId(Long articleEventGroupId) {
		this.articleEventGroupId = articleEventGroupId;
	}

	@Override
	public void realmSet$articleEventId(long articleEventId) {
		this.articleEventId = articleEventId;
	}

	@Override
	public void realmSet$articleEventTypeId(int articleEventTypeId) {
		this.articleEventTypeId = articleEventTypeId;
	}

	@Override
	public void realmSet$articleId(long articleId) {
		this.articleId = articleId;
	}

	@Override
	public void realmSet$articleScheduleId(Long articleScheduleId) {
		this.articleScheduleId = articleScheduleId;
	}

	@Override
	public void realmSet$doseCount(int doseCount) {
		this.doseCount = doseCount;
	}

	@Override
	public void realmSet$eventEpochTimeNormalized(double eventEpochTimeNormalized) {
		this.eventEpochTimeNormalized = eventEpochTimeNormalized;
	}

	@Override
	public void realmSet$eventEpochTimeUtc(double eventEpochTimeUtc) {
		this.eventEpochTimeUtc = eventEpochTimeUtc;
	}

	@Override
	public void realmSet$eventTime(Date eventTime) {
		this.eventTime = eventTime;
	}

	@Override
	public void realmSet$eventTimeNormalized(String eventTimeNormalized) {
		this.eventTimeNormalized = eventTimeNormalized;
	}

	@Override
	public void realmSet$eventTimeOffset(Date eventTimeOffset) {
		this.eventTimeOffset = eventTimeOffset;
	}

	@Override
	public void realmSet$groupEvent(ArticleEvent groupEvent) {
		this.groupEvent = groupEvent;
	}

	@Override
	public void realmSet$insertTime(Date insertTime) {
		this.insertTime = insertTime;
	}

	@Override
	public void realmSet$isSynchronized(boolean isSynchronized) {
		this.isSynchronized = isSynchronized;
	}

	@Override
	public void realmSet$memo(String memo) {
		this.memo = memo;
	}

	@Override
	public void realmSet$scheduleEvent(ArticleScheduleEvent scheduleEvent) {
		this.scheduleEvent = scheduleEvent;
	}

	@Override
	public void realmSet$scheduleEventDateKey(String scheduleEventDateKey) {
		this.scheduleEventDateKey = scheduleEventDateKey;
	}

	@Override
	public void realmSet$timeZoneOffsetMins(int timeZoneOffsetMins) {
		this.timeZoneOffsetMins = timeZoneOffsetMins;
	}

}
