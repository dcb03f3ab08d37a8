/*
 * Carries the dailies and events lists that Gson reads from a stats reply. A list stays null when
 * its JSON name is absent. The rows arrive without keyId, which setKeyIdsToDailies and
 * setKeyIdsToEvents derive.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatMemberResponse {

    @SerializedName("StatMemberDailies")
    public List<StatMemberDaily> statMemberDailies;

    @SerializedName("StatMemberEvents")
    public List<StatMemberEvent> statMemberEvents;

    public StatMemberResponse(List<StatMemberDaily> dailies, List<StatMemberEvent> events) {
        statMemberDailies = dailies;
        statMemberEvents = events;
    }
}
