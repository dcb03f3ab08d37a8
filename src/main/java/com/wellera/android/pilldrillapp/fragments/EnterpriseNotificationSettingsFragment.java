/*
 * Shows and saves the alert settings that one member has for another. The two members arrive
 * through the arguments, and the view is bound to three switches. onViewCreated then starts a
 * request for that pair's notification rules, with this fragment as the callback. onResponse
 * splits the returned rules into the one whose type id is 0, whose three alert flags fill the
 * switches, and a list of every other type id. Tapping save builds one rule for type 0 and one for
 * each stored id, all with the same switch values, and sends them. saveDidFinish then leaves the
 * screen, deferring that to onResume if the instance state has already been saved.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.NotificationRule;
import com.wellera.android.pilldrillapp.models.Token;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterpriseNotificationSettingsFragment extends DashboardBaseFragment implements Toolbar.OnMenuItemClickListener, Callback<List<NotificationRule>>{

  protected FontTextView mTitleText;
  protected LinearLayout mMidSection;

  protected SwitchCompat mAlertOnReminder;
  protected SwitchCompat mAlertWhenLate;
  protected SwitchCompat mAlertUponMissed;

  private Member mSharingMember;
  private Member mRecipientMember;
  private boolean mIsMe;
  /**
   * The type 0 rule from the last load. It stays null until a load returns such a rule, and saving
   * is refused while it is null. Its flags that have no switch on screen are copied into every
   * rule that is saved.
   */
  private NotificationRule mRule;
  /**
   * Every non-zero type id from the last successful load, in the order the server returned them. A
   * rule is saved for each one.
   */
  private List<Integer> mNotificationTypeIds;

  public static EnterpriseNotificationSettingsFragment newInstance(Member sharingMember, Member recipientMember) {

    EnterpriseNotificationSettingsFragment fragment = new EnterpriseNotificationSettingsFragment();

    Bundle args = new Bundle();
    args.putParcelable("sharing_member", sharingMember);
    args.putParcelable("recipient_member", recipientMember);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // Both members must be in the arguments, as newInstance puts them. If either is missing, the
    // key comparison below throws a NullPointerException.
    mSharingMember = getArguments().getParcelable("sharing_member");
    mRecipientMember = getArguments().getParcelable("recipient_member");

    // mIsMe becomes true only when both arguments carry the same member key.
    if (mSharingMember.realmGet$memberKey().equals(mRecipientMember.realmGet$memberKey())) {
      mIsMe = true;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_enterprise_notification_settings, container, false);

    // The binding fills mTitleText and the three switches, which later steps read.
    mUnbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.TabbedViewController_TabBarItem_Notifications));;

    final AppCompatActivity act = (AppCompatActivity) getActivity();
    final Toolbar toolbar = (Toolbar) act.findViewById(R.id.toolbar);
    // The activity's toolbar becomes the action bar so that the save menu inflated below appears
    // on it and its clicks reach onMenuItemClick.
    act.setSupportActionBar(toolbar);
    act.getSupportActionBar().setDisplayShowTitleEnabled(false);

    toolbar.setOnMenuItemClickListener(this);
    toolbar.inflateMenu(R.menu.menu_save);

    mTitleText.setText(getString(R.string.EnterpriseNotifications_InstructionLabel_Text));

    // The loading state is ended on every path through onResponse and onFailure.
    loadingStarted();

    Token token = SessionStore.getInstance().getMemberToken();
    // Credentials come from the session token, and the two member keys select the pair whose rules
    // are loaded.
    Call<List<NotificationRule>> call = WelleRa.getWebService().getNotificationRules(token.getMemberKey(), token.getToken(), mSharingMember.realmGet$memberKey(), mRecipientMember.realmGet$memberKey());
    call.enqueue(this);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Inflate the menu; this adds items to the action bar if it is present.
    inflater.inflate(R.menu.menu_save, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {

    // Only the save item is handled here. Returning false leaves any other item to other handlers.
    switch (item.getItemId()) {
      case R.id.action_save:
        saveTouched();
        return true;
    }
    return false;
  }

  @Override
  public void onResponse(Call<List<NotificationRule>> call, Response<List<NotificationRule>> response) {
    // If the fragment is no longer attached, its views cannot be relied on, so only the loading
    // state is ended.
    if(getActivity() == null || !isAdded() || isDetached() || response == null) {
      loadingFinished();
      return;
    }
    if(response.isSuccessful() && response.body() != null) {

      // Rebuilt on each successful load so that ids from an earlier load do not accumulate.
      mNotificationTypeIds = new ArrayList<Integer>(0);
      for(NotificationRule rule : response.body()) {
        // Example: rules with type ids 0, 3 and 5 set mRule to the type 0 rule and
        // mNotificationTypeIds to [3, 5]. If several rules have type 0, the last one wins.
        if (rule.realmGet$notificationTypeId() == 0) {
          mRule = rule;
        }
        else {
          mNotificationTypeIds.add((int)rule.realmGet$notificationTypeId());
        }
      }
      // If the body has no type 0 rule, the switches keep their current state and mRule is left
      // unchanged.
      renderForm();
    }
    loadingFinished();
  }

  @Override
  public void onFailure(Call<List<NotificationRule>> call, Throwable t) {
    loadingFinished();
    if(getActivity() == null || !isAdded() || isDetached()) {
      return;
    }
    // After a failed first load, mRule stays null, so a later save shows the not-saved message.
    Toast.makeText(getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
  }

  private void renderForm() {

    if (mRule == null) {
      return;
    }

    mAlertOnReminder.setChecked(mRule.realmGet$alertOnReminder());
    mAlertWhenLate.setChecked(mRule.realmGet$alertWhenLate());
    mAlertUponMissed.setChecked(mRule.realmGet$alertUponMissed());
  }

  /**
   * Requires mRule to be non-null, which saveTouched checks before calling. Flags without a switch
   * are copied from the loaded rule, and the three alert flags are read from the switches.
   */
  private NotificationRule getRuleFromForm() {

    NotificationRule rule = new NotificationRule();

    rule.realmSet$sharingMemberKey(mSharingMember.realmGet$memberKey());
    rule.realmSet$recipientMemberKey(mRecipientMember.realmGet$memberKey());
    rule.realmSet$notificationTypeId((byte)0);
    rule.realmSet$active(mRule.realmGet$active());
    rule.realmSet$alertOnScheduledEvent(mRule.realmGet$alertOnScheduledEvent());
    rule.realmSet$alertOnUnscheduledEvent(mRule.realmGet$alertOnUnscheduledEvent());
    rule.realmSet$alertOnMood(mRule.realmGet$alertOnMood());
    rule.realmSet$alertOnSymptom(mRule.realmGet$alertOnSymptom());
    rule.realmSet$alertOnReminder(mAlertOnReminder.isChecked());
    rule.realmSet$alertWhenLate(mAlertWhenLate.isChecked());
    rule.realmSet$alertUponMissed(mAlertUponMissed.isChecked());

    return rule;
  }

  private void saveTouched() {

    if (mRule == null) {
      Toast.makeText(getContext(), getString(R.string.Generic_AlertView_ChangesNotSavedError), Toast.LENGTH_SHORT).show();
      return;
    }

    // Example: with stored ids [3, 5], three rules are sent, with type ids 0, 3 and 5, each
    // carrying the same switch values.
    List<NotificationRule> rules = new ArrayList<NotificationRule>(0);

    NotificationRule rule = getRuleFromForm();
    rule.realmSet$notificationTypeId((byte)0);
    rules.add(rule);

    for (int i : mNotificationTypeIds) {
      NotificationRule currentRule = getRuleFromForm();
      // The id is narrowed to a byte, so only ids from -128 to 127 keep their value; 200, for
      // instance, becomes -56.
      currentRule.realmSet$notificationTypeId((byte)i);
      rules.add(currentRule);
    }

    Token token = SessionStore.getInstance().getMemberToken();

    // The result goes to saveDidFinish, not to this fragment's own list callback.
    Call<Boolean> call = WelleRa.getWebService().updateNotificationRules(token.getMemberKey(), token.getToken(), rules);
    call.enqueue(saveDidFinish);
  }

  /**
   * Handles the save result. Only a successful response with a true body counts as saved; anything
   * else shows the not-saved message.
   */
  private Callback<Boolean> saveDidFinish = new Callback<Boolean>() {
    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
      if(getActivity() == null || !isAdded() || isDetached() || response == null) {
        return;
      }
      if(response.isSuccessful() && response.body()) {
        // Records the success so that onResume can still leave the screen if the state was saved
        // before this result arrived.
        isResponseReceived = true;
        // Leaving the screen after the state was saved is deferred to onResume
        if (!isOnSavedStateInstanceCalled) {
          // The screen is left immediately only while the state is not saved, because fragment
          // transactions after onSaveInstanceState can throw IllegalStateException.
          getActivity().onBackPressed();
        }
      }
      else {
        Toast.makeText(getContext(), getString(R.string.Generic_AlertView_ChangesNotSavedError), Toast.LENGTH_SHORT).show();
      }
    }

    @Override
    public void onFailure(Call<Boolean> call, Throwable t) {
      if(getActivity() == null || !isAdded() || isDetached()) {
        return;
      }
      Toast.makeText(getContext(), getString(R.string.Generic_AlertView_ChangesNotSavedError), Toast.LENGTH_SHORT).show();
    }
  };

  /**
   * True from onSaveInstanceState until the next onResume.
   */
  private boolean isOnSavedStateInstanceCalled;
  /**
   * Set by a successful save and cleared once onResume has left the screen for it.
   */
  private boolean isResponseReceived;

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Set once the state is saved, and cleared in onResume.
    isOnSavedStateInstanceCalled = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Both flags are reset, so the deferred back press runs only once.
    if (isOnSavedStateInstanceCalled && isResponseReceived) {
      isResponseReceived = false;
      getActivity().onBackPressed();
    }
    // Cleared on every resume, so a save that finishes while the screen is visible leaves
    // immediately.
    isOnSavedStateInstanceCalled = false;
  }

  @Override
  protected String getTrackerScreenName() {
    return "NotificationSettings";
  }
}
