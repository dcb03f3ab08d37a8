/*
 * Shows and edits one member's profile: the name, phone, time-zone and sharing fields are filled
 * from the member given to newInstance, and tapping the toolbar save item sends the edits to the
 * web service. onViewCreated sets mIsMe when the member is the signed-in one. That flag decides
 * whether the sharing count comes from local session data or from a friend lookup over the
 * network, and whether the password row is hidden. A picked time zone arrives through setTimeZone
 * into mTimeZoneId, which saveTouched then writes. After a successful save both stores are synced,
 * and onSessionUpdated closes the screen only once that save has set mDidMakeChangesToProfile.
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

import com.innovattic.font.FontEditText;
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
 * The fragment is both the toolbar's menu listener and the callback of the SessionStoreObserver it
 * registers, so session refreshes reach onSessionUpdated.
 */
public class ProfileFragment extends DashboardBaseFragment implements Toolbar.OnMenuItemClickListener,
    SessionStoreObserver.SessionCallback {

  // Views are assigned by ProfileFragment_ViewBinding
  FontTextView mEmail;
  FontTextView mPassword;
  View mEmailPasswordDivider;
  RelativeLayout mChangePasswordLayout;
  FontEditText mFirstName;
  FontEditText mLastName;
  FontEditText mNickName;
  FontEditText mPhoneNumber;
  FontTextView mTimezone;
  FontTextView mWhoCanSeeMe;

  /**
   * Starts as the parceled argument and is swapped for the SessionStore copy in onViewCreated. For
   * other members the friend lookup may replace it again, and saveTouched edits and sends
   * whichever object is current.
   */
  private Member mMember;
  private boolean mIsMe;
  /**
   * Stays null for the signed-in member, or when the session member has no sharing record for this
   * key.
   */
  private MemberAccess mAccess; // If not me, then this is the access record.
  /**
   * Set only by a successful save; onSessionUpdated reads and clears it, so the screen closes once
   * after that sync and not on other session refreshes.
   */
  private boolean mDidMakeChangesToProfile = false;
  /**
   * Windows time-zone id for the form; stays null if the stored id matches neither lookup and no
   * zone has been picked.
   */
  private String mTimeZoneId;

  /**
   * The member travels in the arguments, so onCreate can read it back when the fragment is
   * recreated.
   */
  public static ProfileFragment newInstance(Member member) {
    Bundle args = new Bundle();
    args.putParcelable("member", member);
    ProfileFragment fragment = new ProfileFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setHasOptionsMenu(true);
    // Relies on the arguments from newInstance; onViewCreated dereferences mMember without a null
    // check.
    mMember = getArguments().getParcelable("member");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_profile, container, false);
    // The binding is stored in the inherited mUnbinder field so the bound views can be released
    // later.
    mUnbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Member keys are compared, not objects; mIsMe is only ever set here, and only to true.
    if (mMember.realmGet$memberKey().equals(SessionStore.getInstance().getMember().realmGet$memberKey())) {
      mIsMe = true;
    }

    ((BaseActivity)getActivity()).setActionBarTitle(mMember.realmGet$displayName());

    // For another member, the title prefers the sharing name from the access record and the
    // password row is hidden. setBasicFormInfo shows that row again for proxy members.
    if (!mIsMe) {
      Member sessionMember = SessionStore.getInstance().getMember();
      mAccess = sessionMember.memberAccessSharingWithMeForMemberKey(mMember.realmGet$memberKey());
      if (mAccess != null && !TextUtils.isEmpty(mAccess.realmGet$sharingName())) {
        ((BaseActivity)getActivity()).setActionBarTitle(mAccess.realmGet$sharingName());
      }
      mEmailPasswordDivider.setVisibility(View.GONE);
      mChangePasswordLayout.setVisibility(View.GONE);
    }

    // Makes the activity's toolbar the action bar with its own title hidden, then routes the save
    // menu to onMenuItemClick.
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
    activity.setSupportActionBar(toolbar);
    activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

    toolbar.setOnMenuItemClickListener(this);
    toolbar.inflateMenu(R.menu.menu_save);

    // The observer is created with this fragment as its callback and released in onDestroyView.
    unsubscribeOnDestroyView(new SessionStoreObserver(this));

    // These fields are filled from the parceled member, before mMember is replaced with the
    // session copy below.
    mFirstName.setText(mMember.realmGet$firstName());
    mLastName.setText(mMember.realmGet$lastName());
    mNickName.setText(mMember.realmGet$nickname());

    // A stored phone that fails validation is left out of the form, so a later save sends an empty
    // phone.
    if (WelleRaUtility.isPhoneNumberValidOrEmpty(mMember.realmGet$phone())) {
      mPhoneNumber.setText(mMember.realmGet$phone());
    }
    else {
      mPhoneNumber.setText("");
    }

    // The stored id may be IANA or Windows. IANA is tried first, and in either case the Windows id
    // and its display name are kept.
    WindowsTimeZone timeZone = TimeZoneMapData.getInstance().getWindowsTimeZoneFromIanaTimeZoneId(mMember.realmGet$timeZoneId());
    if (timeZone == null) {
      timeZone = TimeZoneMapData.getInstance().getWindowsTimeZoneFromWindowsTimeZoneId(mMember.realmGet$timeZoneId());
    }

    if (timeZone != null) {
      mTimeZoneId = timeZone.timeZoneId;
      mTimezone.setText(timeZone.displayName);
    }

    // Reloads the member from the session so later edits and counts use the stored record rather
    // than the parceled copy.
    if (mIsMe) {
      mMember = SessionStore.getInstance().getMember();
    }
    else {
      mMember = SessionStore.getInstance().getMemberWithMemberKey(mMember.realmGet$memberKey());
    }

    // The signed-in member's sharing list is available locally; for others, the friend lookup's
    // callback fills in the count.
    setBasicFormInfo();
    if (mIsMe) {
      setDetailedFormInfo();
    }
    else {
      getDetailedMemberInfo();
    }
  }

  /**
   * A proxy member has no email, so the row reads not registered and the password row becomes an
   * invite; changePassword opens the invite screen for any profile that is not the signed-in
   * member's.
   */
  private void setBasicFormInfo() {
    if (!mMember.realmGet$isProxy()) {
      mEmail.setText(mMember.realmGet$email());
    }
    else {
      mEmail.setText(getString(R.string.not_registered));
      mPassword.setText(getString(R.string.invite_person_to_manage_profile, mMember.realmGet$firstName()));
      mEmailPasswordDivider.setVisibility(View.VISIBLE);
      mChangePasswordLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Example: one sharing record gives "1 person", and zero gives "0 people".
   */
  private void setDetailedFormInfo() {
    int count = mMember.memberAccessesImSharingWith().size();
    if (count == 1) {
      mWhoCanSeeMe.setText(count + " person");
    }
    else {
      mWhoCanSeeMe.setText(count + " people");
    }
  }

  private void getDetailedMemberInfo() {
    Token token = SessionStore.getInstance().getMemberToken();

    if (token.getMemberKey().equals(mMember.realmGet$memberKey())) {
      return; // Skip the lookup for the signed-in member
    }

    // The reply arrives asynchronously in getDetailedMemberInfoDidFinish.
    WelleRa.getWebService().getMemberFriend(token.getMemberKey(), token.getToken(), mMember.realmGet$memberKey()).enqueue(getDetailedMemberInfoDidFinish);
  }

  /**
   * Repeats the title logic of onViewCreated, so the title is set again each time the options menu
   * is rebuilt.
   */
  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_save, menu);
    super.onCreateOptionsMenu(menu, inflater);

    ((BaseActivity)getActivity()).setActionBarTitle(mMember.realmGet$displayName());

    if (!mIsMe) {
      Member sessionMember = SessionStore.getInstance().getMember();
      mAccess = sessionMember.memberAccessSharingWithMeForMemberKey(mMember.realmGet$memberKey());
      if (mAccess != null && !TextUtils.isEmpty(mAccess.realmGet$sharingName())) {
        ((BaseActivity)getActivity()).setActionBarTitle(mAccess.realmGet$sharingName());
      }
    }
  }

  /**
   * Only the save item is handled; returning false leaves any other item to default handling.
   */
  @Override public boolean onMenuItemClick(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_save:
        saveTouched();
        return true;
    }

    return false;
  }

  /**
   * Click handler of the password row: the signed-in member's own profile opens the
   * change-password screen, and any other profile opens the invite screen for mMember.
   */
  protected void changePassword() {
    if (mIsMe) {
      ((DashboardBaseFragment) getParentFragment()).replaceFragment(ChangePasswordFragment.newInstance(), true);
    }
    else {
      ((DashboardBaseFragment) getParentFragment()).replaceFragment(InviteToManageProfileFragment.newInstance(mMember), true);
    }
  }

  /**
   * The picker is added on top of this fragment, not in place of it, with this fragment as its
   * target under request code 1001; setTimeZone is where a chosen zone is applied to this form.
   */
  protected void changeTimeZone() {
    TimeZoneFragment f = TimeZoneFragment.newInstance();
    f.setTargetFragment(this, 1001);

    ((DashboardBaseFragment) getParentFragment()).addFragment(f, true);
  }

  /**
   * Opens the list of people mMember shares with, in the parent container.
   */
  protected void whoCanSeeMe() {
    PeopleWhoCanSeeMeFragment f = PeopleWhoCanSeeMeFragment.newInstance(mMember);
    ((DashboardBaseFragment) getParentFragment()).replaceFragment(f, true);
  }

  /**
   * Copies the form into mMember and posts it; the result is handled by mSaveProfileCallback.
   */
  private void saveTouched() {
    WelleRaUtility.hideKeyboard(getContext(), mFirstName);

    Token token = SessionStore.getInstance().getMemberToken();

    mMember.realmSet$firstName(mFirstName.getText().toString());
    mMember.realmSet$lastName(mLastName.getText().toString());
    mMember.realmSet$nickname(mNickName.getText().toString());
    mMember.realmSet$phone(mPhoneNumber.getText().toString());

    // The offset is reset to -1 and the IANA id is cleared, so only the Windows id describes the
    // zone. When mTimeZoneId is null, the stored zone is kept as it is.
    if (mTimeZoneId != null) {
      mMember.realmSet$timeZoneId(mTimeZoneId);
      mMember.realmSet$timeZoneOffsetMins(-1);
      mMember.realmSet$ianaTimeZoneId(null);
    }

    WelleRa.getWebService().updateMember(token.getMemberKey(), token.getToken(), mMember).enqueue(mSaveProfileCallback);
  }

  /**
   * Updates the label at once and stages the Windows id for the next save.
   */
  @Override public void setTimeZone(WindowsTimeZone timeZone) {
    super.setTimeZone(timeZone);

    mTimeZoneId = timeZone.timeZoneId;
    mTimezone.setText(timeZone.displayName);
  }

  /**
   * Session refreshes from other causes are ignored; after a save, the first refresh leaves the
   * screen through back navigation.
   */
  @Override public void onSessionUpdated() {
    if (mDidMakeChangesToProfile) {
      mDidMakeChangesToProfile = false;
      getActivity().onBackPressed();
    }
  }

  /**
   * On success mMember becomes the server's copy, so a later save sends that object. The lifecycle
   * checks drop replies that arrive after the fragment has left its activity.
   */
  private Callback<Member> getDetailedMemberInfoDidFinish = new Callback<Member>() {
    @Override public void onResponse(Call<Member> call, Response<Member> response) {
      if (getActivity() == null || isAdded() == false || isDetached() == true || response == null || response.isSuccessful() == false) {
        return;
      }

      mMember = response.body();
      setDetailedFormInfo();
    }

    @Override public void onFailure(Call<Member> call, Throwable t) {
      if (getActivity() == null || isAdded() == false || isDetached() == true) {
        return;
      }

      Toast.makeText(getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
    }
  };

  /**
   * A save counts only if the HTTP call succeeds and the body reports success; otherwise no
   * message is shown.
   */
  private Callback<TokenResponse> mSaveProfileCallback = new Callback<TokenResponse>() {
    @Override public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
      if (getActivity() == null || isAdded() == false || isDetached() == true || response == null || response.isSuccessful() == false || response.body().isSuccess() == false) {
        return;
      }

      // Wait to go back until session has been updated
      mDidMakeChangesToProfile = true;

      // Make sure Session and Dashboard get updated
      SessionStore.getInstance().sync();
      DashboardStore.getInstance().sync();

      Toast.makeText(getContext(), getString(R.string.changes_saved), Toast.LENGTH_SHORT).show();
    }

    @Override public void onFailure(Call<TokenResponse> call, Throwable t) {
      if (getActivity() == null || isAdded() == false || isDetached() == true) {
        return;
      }

      Toast.makeText(getContext(), getString(R.string.changes_not_saved), Toast.LENGTH_SHORT).show();
    }
  };

  /**
   * Returns the shared SCREEN_NULL name rather than a name specific to this screen.
   */
  @Override protected String getTrackerScreenName() {
    return TrackerUtility.SCREEN_NULL;
  }
}
