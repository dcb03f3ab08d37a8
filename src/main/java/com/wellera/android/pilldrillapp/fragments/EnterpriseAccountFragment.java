/*
 * Shows the account of a member passed in as an argument (email, external key and time zone) and
 * saves time zone changes from a toolbar save item. onCreate reads the member from the arguments.
 * onViewCreated fills the views and decides whether the member is the signed-in one.
 * onCreateOptionsMenu sets the title, using a sharing name when the member is someone else. Save
 * writes the chosen zone into the member and sends it to the web service; a successful reply syncs
 * the stores and sets mDidMakeChangesToProfile, which makes the next onSessionUpdated close the
 * screen.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.examples.SessionStoreObserver;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.MemberAccess;
import com.wellera.android.pilldrillapp.models.TimeZoneMapData;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.models.TokenResponse;
import com.wellera.android.pilldrillapp.models.WindowsTimeZone;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;
import com.wellera.android.pilldrillapp.utilities.TrackerUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens both to toolbar item clicks and to session store updates; the session updates are only
 * acted on after a successful save.
 */
public class EnterpriseAccountFragment extends DashboardBaseFragment implements Toolbar.OnMenuItemClickListener, SessionStoreObserver.SessionCallback {
	// Properties
	private Member mMember;
	/**
	 * Sharing entry that the signed-in member holds for this member; it is set only in
	 * onCreateOptionsMenu for another member and may stay null.
	 */
	private MemberAccess mAccess;
	/**
	 * Windows time zone id from the mapping or from the picker, written into the member's
	 * timeZoneId on save.
	 */
	private String mTimeZoneId;
	/**
	 * True when the shown member has the session member's key; it picks the password flow and
	 * whether the title may use a sharing name.
	 */
	private boolean mIsMe;
	/**
	 * Set only after a successful save and consumed by onSessionUpdated, so session updates from
	 * elsewhere never close the screen.
	 */
	private boolean mDidMakeChangesToProfile = false;

	// Views
	FontTextView mEmail;
	FontTextView mPassword;
	FontTextView mExternalMemberKey;
	RelativeLayout mChangePasswordLayout;
	FontTextView mTimezone;

	// Factory
	public static EnterpriseAccountFragment newInstance(Member member) {
		// The member travels as a Parcelable under the key "member" and is read back in onCreate,
		// so that key must match in both places.
		EnterpriseAccountFragment f = new EnterpriseAccountFragment();
		Bundle b = new Bundle();
		b.putParcelable("member", member);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed so that onCreateOptionsMenu is called for this fragment.
		setHasOptionsMenu(true);
		mMember = (Member) getArguments().getParcelable("member");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragment_enterprise_account, container, false);
		// Fills mEmail, mTimezone and the other view fields and wires the password and time zone
		// rows to changePassword and changeTimeZone; the unbinder is kept in the inherited
		// mUnbinder.
		mUnbinder = ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Compares member keys rather than objects, so a parceled copy of the signed-in member
		// still counts as the user's own account.
		if (mMember.realmGet$memberKey().equals(SessionStore.getInstance().getMember().realmGet$memberKey())) {
			mIsMe = true;
		}

		AppCompatActivity activity = (AppCompatActivity) getActivity();
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
		activity.setSupportActionBar(toolbar);
		activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
		toolbar.setOnMenuItemClickListener(this);
		// The save item is inflated straight onto the toolbar, whose clicks reach onMenuItemClick
		// through the listener set just above.
		toolbar.inflateMenu(R.menu.menu_save);
		// Registers this fragment for session callbacks until onDestroyView.
		unsubscribeOnDestroyView(new SessionStoreObserver(this));

		// Only a non-null, non-empty key replaces the layout's own text for this label.
		if ((mMember.realmGet$externalMemberKey() != null) && (!mMember.realmGet$externalMemberKey().isEmpty())) {
			mExternalMemberKey.setText(mMember.realmGet$externalMemberKey());
		}
		mEmail.setText(mMember.realmGet$usernameShort());

		// Timezone: try IANA id first, then fall back to Windows id
		WindowsTimeZone foundTimezone = TimeZoneMapData.getInstance().getWindowsTimeZoneFromIanaTimeZoneId(mMember.realmGet$timeZoneId());
		// An id found in neither mapping leaves mTimeZoneId null and the label unchanged, so a
		// save keeps the stored time zone fields.
		if (foundTimezone == null) {
			foundTimezone = TimeZoneMapData.getInstance().getWindowsTimeZoneFromWindowsTimeZoneId(mMember.realmGet$timeZoneId());
		}
		if (foundTimezone != null) {
			mTimeZoneId = foundTimezone.timeZoneId;
			mTimezone.setText(foundTimezone.displayName);
		}

		// For your own account, mMember is from here on the session's signed-in member, so
		// saveTouched sends that member. Otherwise it stays the member from the arguments.
		if (mIsMe) {
			mMember = SessionStore.getInstance().getMember();
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_save, menu);
		super.onCreateOptionsMenu(menu, inflater);
		((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.TabbedViewController_TabBarItem_Account));

		// For another member the title becomes the sharing name; a null access entry or an empty
		// name keeps the generic Account title set above.
		if (!mIsMe) {
			mAccess = SessionStore.getInstance().getMember().memberAccessSharingWithMeForMemberKey(mMember.realmGet$memberKey());
			if (mAccess != null && !TextUtils.isEmpty(mAccess.realmGet$sharingName())) {
				((BaseActivity) getActivity()).setActionBarTitle(mAccess.realmGet$sharingName());
			}
		}
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Only the save item is handled; returning false marks any other item as not consumed
		// here.
		switch (item.getItemId()) {
		case R.id.action_save:
			saveTouched();
			return true;
		default:
			return false;
		}
	}

	// Actions
	protected void changePassword() {
		// Your own account opens the change-password screen, while another member's opens an
		// invite screen for that member.
		if (mIsMe) {
			((DashboardBaseFragment) getParentFragment()).replaceFragment(ChangePasswordFragment.newInstance(), true);
		} else {
			((DashboardBaseFragment) getParentFragment()).replaceFragment(InviteToManageProfileFragment.newInstance(mMember), true);
		}
	}

	protected void changeTimeZone() {
		TimeZoneFragment f = TimeZoneFragment.newInstance();
		// Makes this fragment the target with request code 1001; a picked zone is applied through
		// setTimeZone.
		f.setTargetFragment(this, 1001);
		((DashboardBaseFragment) getParentFragment()).addFragment(f, true);
	}

	// Internal Methods
	private void saveTouched() {
		// Hides the keyboard that mEmail's window may show before the request is sent.
		WelleRaUtility.hideKeyboard(getContext(), mEmail);

		// Make changes to member
		Token token = SessionStore.getInstance().getMemberToken();
		// For example, after picking a zone with id "W", the member carries timeZoneId "W",
		// timeZoneOffsetMins -1 and a null ianaTimeZoneId, so only the Windows id describes the
		// zone.
		if (mTimeZoneId != null) {
			mMember.realmSet$timeZoneId(mTimeZoneId);
			mMember.realmSet$timeZoneOffsetMins(-1);
			mMember.realmSet$ianaTimeZoneId(null);
		}

		// Call the API
		Call<TokenResponse> activitySaveChangesCall = WelleRa.getWebService().updateMember(token.getMemberKey(), token.getToken(), mMember);
		activitySaveChangesCall.enqueue(mSaveProfileCallback);
	}

	// Callbacks
	private Callback<TokenResponse> mSaveProfileCallback = new Callback<TokenResponse>() {
		@Override
		public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
			// The reply can arrive after the user has left; returning early avoids getContext and
			// getString on a fragment that is no longer attached.
			if (getActivity() == null || !isAdded() || isDetached()) return;

			// Success needs both HTTP success and the body's success flag. Otherwise a not-saved
			// message is shown and nothing closes.
			if (response != null && response.isSuccessful() && response.body().isSuccess()) {
				// Set before the syncs, so an onSessionUpdated that follows them will close the
				// screen.
				mDidMakeChangesToProfile = true;
				SessionStore.getInstance().sync();
				DashboardStore.getInstance().sync();
				Toast.makeText(getContext(), getString(R.string.changes_saved), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(getContext(), getString(R.string.changes_not_saved), Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onFailure(Call<TokenResponse> call, Throwable t) {
			if (getActivity() == null || !isAdded() || isDetached()) return;

			Toast.makeText(getContext(), getString(R.string.changes_not_saved), Toast.LENGTH_SHORT).show();
		}
	};

	@Override
	public void setTimeZone(WindowsTimeZone timezone) {
		super.setTimeZone(timezone);
		// Only stores the id and the label; the member itself is changed in saveTouched.
		mTimeZoneId = timezone.timeZoneId;
		mTimezone.setText(timezone.displayName);
	}

	// Observer callbacks
	@Override
	public void onSessionUpdated() {
		// The flag is cleared before going back, so a second session update does not press back
		// again.
		if (mDidMakeChangesToProfile) {
			mDidMakeChangesToProfile = false;
			getActivity().onBackPressed();
		}
	}

	@Override
	protected String getTrackerScreenName() {
		// Reports the null screen name to the tracker for this screen.
		return TrackerUtility.SCREEN_NULL;
	}
}
