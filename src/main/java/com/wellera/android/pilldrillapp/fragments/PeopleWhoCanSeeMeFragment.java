/*
 * Shows the member accesses that one member is sharing with, and lets the viewer revoke any of
 * them. The member comes in as a parcelable argument. The list is filled at once from that copy,
 * then refreshed by a web request whose callback swaps in the server's member and its accesses.
 * Tapping a row opens an action sheet; choosing its only entry asks for confirmation, and
 * confirming sends a delete request. On success the session store is synced and the member is
 * fetched again, so the list reflects the removal. Both network callbacks return early once the
 * fragment is no longer added to an activity.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.adapters.WhoCanSeeMeAdapter;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.decorators.TimeZoneDividerItemDecoration;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.MemberAccess;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewClickListener;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewTouchListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeopleWhoCanSeeMeFragment extends DashboardBaseFragment {

    /**
     * Member whose viewers are listed; it starts as the argument copy and is replaced by each
     * successful fetch in updateMemberDidFinish.
     */
    private Member mMember;
    /**
     * Set only in onViewCreated, and only ever to true, when the shown member's key equals the
     * session member's key; it decides which action bar title is used.
     */
    private boolean mIsMe;

    RecyclerView mRecyclerView;

    private WhoCanSeeMeAdapter mWhoCanSeeMeAdapter;
    /**
     * Receives taps from the touch listener added in onViewCreated; position indexes the adapter,
     * so a tap before the adapter exists is ignored.
     */
    private RecyclerViewClickListener mClickListener = new RecyclerViewClickListener() {

        @Override
        public void onClick(View view, int position) {
            if (mWhoCanSeeMeAdapter == null) {
                return;
            }

            showActionSheet(mWhoCanSeeMeAdapter.getItem(position));
        }

        // Long presses do nothing.
        @Override
        public void onLongClick(View view, int position) {

        }
    };

    /**
     * Stores the member under the key "member", which onCreate reads back; arguments set here are
     * kept by the framework when the fragment is recreated.
     */
    public static PeopleWhoCanSeeMeFragment newInstance(Member member) {
        PeopleWhoCanSeeMeFragment fragment = new PeopleWhoCanSeeMeFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("member", member);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This screen contributes no options menu.
        setHasOptionsMenu(false);

        mMember = getArguments().getParcelable("member");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_who_can_see_me, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Compares the two member keys with equals, so the session member and its key must be
        // non-null at this point; a match means the viewer is looking at their own list.
        if (SessionStore.getInstance().getMember().realmGet$memberKey().equals(mMember.realmGet$memberKey())) {
            mIsMe = true;
        }

        ((BaseActivity) getActivity()).setActionBarTitle("WHO CAN SEE ME");

        // For someone else's list the title is replaced, e.g. a member named Sam gives "WHO CAN
        // SEE Sam".
        if (!mIsMe) {
            ((BaseActivity) getActivity()).setActionBarTitle("WHO CAN SEE " + mMember.realmGet$firstName());
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new TimeZoneDividerItemDecoration(getContext()));

        // The adapter starts from the argument copy so rows appear before the network answer;
        // updateMember later replaces its data.
        mWhoCanSeeMeAdapter = new WhoCanSeeMeAdapter(getContext(), mMember.memberAccessesImSharingWith());
        mRecyclerView.setAdapter(mWhoCanSeeMeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getContext(), mRecyclerView, mClickListener));

        // Refreshes the member from the server, since the argument copy may be stale.
        updateMember();
    }

    /**
     * Builds a one-entry action sheet, so index 0 is "Revoke access"; that is why the click
     * handler acts only on which == 0.
     */
    private void showActionSheet(final MemberAccess item) {
        final ArrayAdapter<String> arrayAdapter = WelleRaDialogHelper.getArrayAdapter(getContext(), "Revoke access");

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("ACTIONS");

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 0) {
                    revokeAccess(item);
                }
            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();

        dialog.show();

        // Colored after show() because the dialog creates its buttons only once it is shown.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);
    }

    /**
     * Names the recipient by full name, falling back to the recipient email when the name is null
     * or empty, then asks for confirmation before anything is sent.
     */
    private void revokeAccess(final MemberAccess item) {
        String memberName = item.realmGet$recipientMemberFullName();

        if (TextUtils.isEmpty(memberName)) {
            memberName = item.realmGet$recipientEmail();
        }

        String body = "Are you sure you want to revoke access for " + memberName + "?";

        // The delete request is sent only from the listener passed last; the message names the
        // recipient chosen above.
        WelleRaDialogHelper.showErrorAlert
                (
                        getContext(),
                        null,
                        body,
                        false,
                        "Cancel",
                        "Ok",
                        null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The token is read when the user confirms, not when the dialog
                                // opened, so it reflects the session at that moment.
                                Token token = SessionStore.getInstance().getMemberToken();

                                Call<Boolean> call = WelleRa.getWebService().deleteMemberAccess
                                        (
                                                token.getMemberKey(),
                                                token.getToken(),
                                                item.realmGet$memberAccessId()
                                        );

                                // The result is handled asynchronously by
                                // deleteMemberAccessDidFinish.
                                call.enqueue(deleteMemberAccessDidFinish);
                            }
                        }
                );
    }

    /**
     * One callback instance is shared by every delete request from this fragment.
     */
    private Callback<Boolean> deleteMemberAccessDidFinish = new Callback<Boolean>() {
        @Override
        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
            // Skips all UI work once the fragment has left its activity, since getContext and
            // getString need an attached fragment.
            if (getActivity() == null || !PeopleWhoCanSeeMeFragment.this.isAdded() || PeopleWhoCanSeeMeFragment.this.isDetached() || response == null) {
                return;
            }

            boolean deleted = false;
            // A request counts as a deletion only when the HTTP response is successful and the
            // body is true; a successful call answering false shows the failure toast.
            if (response.isSuccessful() && response.body()) {
                deleted = true;
            }
            if (deleted) {
                // Syncs the session store first, then refetches the shown member so the revoked
                // access disappears from the list.
                SessionStore.getInstance().sync();
                updateMember();
                Toast.makeText(getContext(), getString(R.string.invitation_deleted), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), getString(R.string.invitation_not_deleted), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<Boolean> call, Throwable t) {
            if (getActivity() == null || !PeopleWhoCanSeeMeFragment.this.isAdded() || PeopleWhoCanSeeMeFragment.this.isDetached()) {
                return;
            }
            Toast.makeText(getContext(), getString(R.string.invitation_not_deleted), Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Fetches the shown member by key using the session member's key and token; Retrofit delivers
     * the result to updateMemberDidFinish on the main thread.
     */
    private void updateMember() {
        Token token = SessionStore.getInstance().getMemberToken();
        Call<Member> call = WelleRa.getWebService().getMemberFriend(token.getMemberKey(), token.getToken(), mMember.realmGet$memberKey());
        call.enqueue(updateMemberDidFinish);
    }

    private Callback<Member> updateMemberDidFinish = new Callback<Member>() {
        @Override
        public void onResponse(Call<Member> call, Response<Member> response) {
            // Same attachment guard as the delete callback, so a late response never touches a
            // detached fragment.
            if (getActivity() == null || !PeopleWhoCanSeeMeFragment.this.isAdded() || PeopleWhoCanSeeMeFragment.this.isDetached() || response == null)
                return;

            if (response.isSuccessful()) {
                // Replaces the held member so later refreshes and revocations use the server copy.
                mMember = response.body();
                mWhoCanSeeMeAdapter.updateMemberAccessData(mMember.memberAccessesImSharingWith());
            }
        }

        // A failed fetch leaves the list as it was.
        @Override
        public void onFailure(Call<Member> call, Throwable t) {

        }
    };

    @Override
    protected String getTrackerScreenName() {
        // Screen name reported to the tracker by the base fragment.
        return "PeopleWhoSeeMe";
    }
}
