/*
 * Request body for a stats query, serialized by Gson as a list of member keys plus a UTC start and
 * finish epoch range.
 */
package com.wellera.android.pilldrillapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatMemberQueryParameters {

    @SerializedName("QueryMemberKeys")
    public List<String> queryMemberKeys;

    @SerializedName("UtcStartEpoch")
    public long utcStartEpoch;

    @SerializedName("UtcFinishEpoch")
    public long utcFinishEpoch;

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in the
     * request.
     */
    public StatMemberQueryParameters(List<String> memberKeys, long startEpoch, long endEpoch) {
        queryMemberKeys = memberKeys;
        utcStartEpoch = startEpoch;
        utcFinishEpoch = endEpoch;
    }
}
