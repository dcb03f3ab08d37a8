/*
 * Shows the signed-in member's people as a swipe-to-refresh list and lets the user act on them
 * through action-sheet dialogs. onViewCreated builds the list from SessionStore through
 * getPeopleData and subscribes a SessionStoreObserver. The observer's onSessionUpdated callback
 * rebuilds the adapter data and stops the refresh spinner. Row taps and the toolbar add item open
 * dialogs that either replace this fragment inside its DashboardBaseFragment parent or send
 * Retrofit calls to WelleRa's web service. Each callback first checks that the fragment is still
 * attached, then ends the loading state and on success syncs the stores.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.PeopleAdapter;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.examples.SessionStoreObserver;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.MemberAccess;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewClickListener;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewTouchListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeopleFragment extends DashboardBaseFragment implements Toolbar.OnMenuItemClickListener,
		SwipeRefreshLayout.OnRefreshListener, SessionStoreObserver.SessionCallback {
	/**
	 * Both views are dereferenced in onViewCreated, so they must already be set when it runs; the
	 * only binding step here is ButterKnife.bind in onCreateView.
	 */
	RecyclerView mRecyclerView;
	SwipeRefreshLayout mSwipeRefreshLayout;
	
	/**
	 * Stays null until onViewCreated creates it, which is why the row click listener checks it
	 * before use.
	 */
	private PeopleAdapter mMyPeopleAdapter;
	
	/**
	 * Takes no arguments; everything the fragment shows is read from the SessionStore singleton.
	 */
	public static PeopleFragment newInstance() {
		PeopleFragment fragment = new PeopleFragment();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this flag the framework would not call onCreateOptionsMenu for this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_people, container, false);
		// Keeps the Unbinder in mUnbinder so the bindings can be released along with the view.
		mUnbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((BaseActivity) getActivity()).setActionBarTitle("MY PEOPLE");
		// Both casts assume the host activity is a BaseActivity and an AppCompatActivity; any
		// other host throws ClassCastException here.
		AppCompatActivity activity = (AppCompatActivity) getActivity();
		Toolbar myToolbar = (Toolbar) activity.findViewById(R.id.toolbar);
		// The activity's toolbar becomes the support action bar with its built-in title hidden,
		// and this fragment receives its menu clicks.
		activity.setSupportActionBar(myToolbar);
		activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
		myToolbar.setOnMenuItemClickListener(this);
		myToolbar.inflateMenu(R.menu.menu_add_article_medication);
		//Set RecyclerView with Members List
		LinearLayoutManager lm = new LinearLayoutManager(getContext());
		mRecyclerView.setLayoutManager(lm);
		// The adapter starts from a snapshot built by getPeopleData; later changes reach it only
		// through onSessionUpdated.
		mMyPeopleAdapter = new PeopleAdapter(getContext(), getPeopleData(), true, false);
		mRecyclerView.setAdapter(mMyPeopleAdapter);
		//Event listener for RecyclerView rows
		mRecyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getContext(), mRecyclerView, mClickListener));
		// A refresh gesture only asks SessionStore to sync. The observer registered next is what
		// later stops the spinner, and it is registered after the adapter is set because
		// onSessionUpdated uses mMyPeopleAdapter without a null check.
		mSwipeRefreshLayout.setOnRefreshListener(this);
		//Setup session store observer
		unsubscribeOnDestroyView(new SessionStoreObserver(this));
	}
	
	/**
	 * Builds the list from the session member's readOnlyMemberKeys in their stored order and skips
	 * keys SessionStore cannot resolve. It returns an empty list when that key list is null. The
	 * Member objects from the store are modified in place, and isVisible and nick are recomputed
	 * on every call.
	 */
	private ArrayList<Member> getPeopleData() {
		ArrayList<Member> peopleData = new ArrayList<>(0);
		if (SessionStore.getInstance().getMember().realmGet$readOnlyMemberKeys() != null) {
			//Calculate peopleData from sessionStore
			for (int i = 0; i < SessionStore.getInstance().getMember().realmGet$readOnlyMemberKeys().size(); i++) {
				Member peopleMember = SessionStore.getInstance().getMemberWithMemberKey(SessionStore.getInstance().getMember().realmGet$readOnlyMemberKeys().get(i));
				if (peopleMember != null) {
					MemberAccess memberAccess = SessionStore.getInstance().getMember().memberAccessSharingWithMeForMemberKey(peopleMember.realmGet$memberKey());
					//Set visibility from the visible member keys
					peopleMember.realmSet$isVisible(false);
					// isVisible was reset to false just above and becomes true only if the key
					// appears in visibleMemberKeys; e.g. visible keys [a, c] make member c visible
					// and member b hidden, and a null visible list leaves every member hidden.
					if (SessionStore.getInstance().getMember().realmGet$visibleMemberKeys() != null) {
						for (String memberKey : SessionStore.getInstance().getMember().realmGet$visibleMemberKeys()) {
							if (memberKey.contentEquals(peopleMember.realmGet$memberKey())) {
								peopleMember.realmSet$isVisible(true);
								break;
							}
						}
					}
					//Set nick
					peopleMember.realmSet$nick(peopleMember.realmGet$displayName());
					// nick defaults to displayName and is replaced by the sharing name of the
					// access that shares this member with me when that name is non-empty; e.g.
					// displayName Ann with sharingName Mom gives nick Mom, while an empty
					// sharingName keeps Ann.
					if (memberAccess != null) {
						//Prefer the sharing name as nick
						if (!TextUtils.isEmpty(memberAccess.realmGet$sharingName()) && memberAccess.realmGet$sharingName().length() > 0) {
							peopleMember.realmSet$nick(memberAccess.realmGet$sharingName());
						}
					}
					peopleData.add(peopleMember);
				}
			}
		}
		return peopleData;
	}

	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_add_article_medication, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	/**
	 * Returns true only for the add item, marking the click handled; other items return false for
	 * default handling.
	 */
	@Override public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_add:
				showAddSomeoneActionSheet();
				return true;
			default:
				return false;
		}
	}
	
	//Show add someone action sheet
	private void showAddSomeoneActionSheet() {
		// The handler below acts on list position, so this order matters: 0 starts the setup
		// wizard, 1 opens the invite sheet, and 2 (Cancel) only dismisses.
		String[] addSomeoneData = new String[] { "Setup new user", "Invite someone", "Cancel"};
		//Show items in AlertDialog
		final ArrayAdapter<String> adapter = WelleRaDialogHelper.getArrayAdapter(getContext(), addSomeoneData);
		AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
		builderSingle.setTitle("NEW PERSON OPTIONS");
		builderSingle.setAdapter(adapter, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				//Dismiss dialog
				dialog.dismiss();
				if (which == 0) {
					// The wizard state is initialised in SessionStore before SetupWizardActivity
					// is started, so it exists when the activity opens.
					SessionStore.getInstance().initSetupWizard(SetupWizard.SetupWizardTypeEnum.SomeoneElse, null);
					startActivity(new Intent(getActivity(), SetupWizardActivity.class));
				}
				else if (which == 1) {
					showInviteToManageForActionSheet();
				}
			}
		});
		AlertDialog dialog = builderSingle.create();
		dialog.show();
	}
	
	//Show invite to manage for action sheet
	private void showInviteToManageForActionSheet() {
		ArrayList<String> memberKeys = SessionStore.getInstance().getMember().getAdminAndVisibleMemberKeys();
		final ArrayList<Member> members = new ArrayList<>(0);
		//Check members, determine full names
		final ArrayAdapter<String> adapter = WelleRaDialogHelper.getArrayAdapter(getContext());
		// members and the adapter are filled in the same loop and unresolved keys are skipped in
		// both, so adapter position which always matches members.get(which); e.g. keys [k1, k2,
		// k3] with k2 unresolved show two names, and which 1 picks k3's member.
		for (String memberKey : memberKeys) {
			Member member = SessionStore.getInstance().getMemberWithMemberKey(memberKey);
			if (member == null) {
				continue;
			}
			members.add(member);
			adapter.add(member.realmGet$fullName());
		}
		//Show action sheet
		AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
		builderSingle.setTitle("INVITE TO MANAGE FOR");
		builderSingle.setAdapter(adapter, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				//Dismiss dialog
				dialog.dismiss();
				//Start new fragment
				DashboardBaseFragment dashboardFragment = (DashboardBaseFragment) getParentFragment();
				// The cast assumes this fragment sits inside a DashboardBaseFragment parent, as
				// does every navigation from these sheets.
				dashboardFragment.replaceFragment(SendInviteFragment.newInstance(members.get(which)), true);
			}
		});
		//Add Cancel button
		builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				//Dismiss dialog
				dialog.dismiss();
			}
		});
		//Show dialog
		AlertDialog dialog = builderSingle.create();
		// show() must come before the color change below, because AlertDialog.getButton returns
		// null until the dialog has been shown.
		dialog.show();
		//Set Cancel button color
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);
	}
	
	//Show PEOPLE options action sheet
	private void showMyPeopleActionSheet(final Member member) {
		// Picks one of two menus. If someone shares this member with me, the access-based menu is
		// shown. Otherwise, if the member is the signed-in member, the self menu is shown, and in
		// any other case nothing appears.
		final MemberAccess memberAccess = SessionStore.getInstance().getMember().memberAccessSharingWithMeForMemberKey(member.realmGet$memberKey());
		boolean isSelfMember = member.realmGet$memberKey().equals(SessionStore.getInstance().getMember().realmGet$memberKey());
		if (memberAccess != null) {
			ArrayList<String> arrayList = new ArrayList<>();
			// Edit is offered only when the signed-in member is admin for this member, and Invite
			// only when the access itself grants admin.
			if (SessionStore.getInstance().getMember().isAdminFor(member.realmGet$memberKey())) {
				arrayList.add("Edit " + member.realmGet$firstName() + "'s profile");
			}
			arrayList.add("Manage notifications");
			if (memberAccess.isAdmin()) {
				arrayList.add("Invite to manage");
			}
			// Exactly one of Show and Hide is offered, chosen by the access's current isVisible
			// flag.
			if (!memberAccess.realmGet$isVisible()) {
				arrayList.add("Show in my account");
			}
			else {
				arrayList.add("Hide from my account");
			}
			arrayList.add("Remove from my account");
			final ArrayAdapter<String> adapter = WelleRaDialogHelper.getArrayAdapter(getContext(), arrayList);
			//Show dialog
			AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
			builderSingle.setTitle("OPTIONS");
			// The handler matches the tapped label text with equalsIgnoreCase, so labels added
			// above and strings tested below must stay in step; 'Manage notifications' matches
			// 'Manage Notifications' only because case is ignored.
			builderSingle.setAdapter(adapter, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					//Dismiss dialog
					dialog.dismiss();
					//Edit member's profile
					if (adapter.getItem(which).equalsIgnoreCase("Edit " + member.realmGet$firstName() + "'s profile")) {
						DashboardBaseFragment dashboardFragment = (DashboardBaseFragment) getParentFragment();
						dashboardFragment.replaceFragment(ProfileFragment.newInstance(member), true);
					}
					//Manage Notifications
					else if (adapter.getItem(which).equalsIgnoreCase("Manage Notifications")) {
						// Notification settings receive the sharing member as event owner and the
						// recipient as affected member, both looked up by key in SessionStore.
						Member eventOwner = SessionStore.getInstance().getMemberWithMemberKey(memberAccess.realmGet$sharingMemberKey());
						Member affectedMember = SessionStore.getInstance().getMemberWithMemberKey(memberAccess.realmGet$recipientMemberKey());
						DashboardBaseFragment dashboardFragment = (DashboardBaseFragment) getParentFragment();
						dashboardFragment.replaceFragment(NotificationSettingsFragment.newInstance(eventOwner, affectedMember), true);
					}
					//Invite to manage
					else if (adapter.getItem(which).equalsIgnoreCase("Invite to manage")) {
						// The invite is for the member named by the access's sharingMemberKey,
						// looked up afresh rather than taken from the tapped row.
						Member eventOwner = SessionStore.getInstance().getMemberWithMemberKey(memberAccess.realmGet$sharingMemberKey());
						DashboardBaseFragment dashboardFragment = (DashboardBaseFragment) getParentFragment();
						dashboardFragment.replaceFragment(SendInviteFragment.newInstance(eventOwner), true);
					}
					//Show in my account
					else if (adapter.getItem(which).equalsIgnoreCase("Show in my account")) {
						// The visibility flag of memberAccess changes before the server answers.
						memberAccess.realmSet$isVisible(true);
						// loadingStarted follows enqueue because Retrofit delivers the result
						// asynchronously; putMemberAccessDidFinish calls loadingFinished and syncs
						// SessionStore.
						Token token = SessionStore.getInstance().getMemberToken();
						WelleRa.getWebService().updateMemberAccess(token.getMemberKey(), token.getToken(), memberAccess).enqueue(putMemberAccessDidFinish);
						loadingStarted();
					}
					//Hide from my account
					else if (adapter.getItem(which).equalsIgnoreCase("Hide from my account")) {
						// Same flow as Show with the flag set to false; after the callback's sync
						// the server's value decides what the list shows.
						memberAccess.realmSet$isVisible(false);
						Token token = SessionStore.getInstance().getMemberToken();
						WelleRa.getWebService().updateMemberAccess(token.getMemberKey(), token.getToken(), memberAccess).enqueue(putMemberAccessDidFinish);
						loadingStarted();
					}
					//Remove from my account
					else if (adapter.getItem(which).equalsIgnoreCase("Remove from my account")) {
						// Nothing is sent from here directly; the alert's listener deletes the
						// access by memberAccessId, and the outcome arrives in
						// deleteMemberAccessDidFinish.
						WelleRaDialogHelper.showErrorAlert(getContext(), null, getString(R.string.remove_account), false, "Cancel", "Ok", null, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Token token = SessionStore.getInstance().getMemberToken();
								WelleRa.getWebService().deleteMemberAccess(token.getMemberKey(), token.getToken(), memberAccess.realmGet$memberAccessId()).enqueue(deleteMemberAccessDidFinish);
								loadingStarted();
							}
						});
					}
				}
			});
			//Add Cancel button
			builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					//Dismiss dialog
					dialog.dismiss();
				}
			});
			//Show dialog
			AlertDialog dialog = builderSingle.create();
			dialog.show();
			//Set Cancel button color
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);
		}
		else if (isSelfMember) {
			// Self menu: Invite and Hide appear only when the member is visible and Show only when
			// hidden, using the isVisible value that getPeopleData set.
			ArrayList<String> dataList = new ArrayList<>();
			//Edit my profile
			dataList.add("Edit my profile");
			//Manage notifications
			dataList.add("Manage notifications");
			//Invite to manage
			if (member.realmGet$isVisible()) {
				dataList.add("Invite to manage");
			}
			//Show in my account
			if (!member.realmGet$isVisible()) {
				dataList.add("Show in my account");
			}
			//Hide from my account
			if (member.realmGet$isVisible()) {
				dataList.add("Hide from my account");
			}
			//Show dialog
			final ArrayAdapter<String> adapter = WelleRaDialogHelper.getArrayAdapter(getContext(), dataList);
			AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
			builderSingle.setTitle("OPTIONS");
			builderSingle.setAdapter(adapter, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					//Dismiss dialog
					dialog.dismiss();
					//Edit my profile
					if (adapter.getItem(which).equalsIgnoreCase("Edit my profile")) {
						DashboardBaseFragment dashboardFragment = (DashboardBaseFragment) getParentFragment();
						// Edit and Invite use the session member from SessionStore rather than the
						// tapped row's Member object.
						dashboardFragment.replaceFragment(ProfileFragment.newInstance(SessionStore.getInstance().getMember()), true);
					}
					//Manage Notifications
					else if (adapter.getItem(which).equalsIgnoreCase("Manage Notifications")) {
						DashboardBaseFragment dashboardFragment = (DashboardBaseFragment) getParentFragment();
						dashboardFragment.replaceFragment(NotificationSettingsFragment.newInstance(member, member), true);
					}
					//Invite to manage
					else if (adapter.getItem(which).equalsIgnoreCase("Invite to manage")) {
						DashboardBaseFragment dashboardFragment = (DashboardBaseFragment) getParentFragment();
						dashboardFragment.replaceFragment(SendInviteFragment.newInstance(SessionStore.getInstance().getMember()), true);
					}
					//Show in my account
					else if (adapter.getItem(which).equalsIgnoreCase("Show in my account")) {
						Token token = SessionStore.getInstance().getMemberToken();
						// Unlike the access branch, nothing is changed locally first. The new
						// visibility is sent as a boolean along with the member's nickname, and
						// the result arrives in putMemberAccessDidFinishForMember.
						WelleRa.getWebService().updateMemberAccessForSelf(token.getMemberKey(), token.getToken(), member.realmGet$memberKey(), true, member.realmGet$nickname()).enqueue(putMemberAccessDidFinishForMember);
						loadingStarted();
					}
					//Hide from my account
					else if (adapter.getItem(which).equalsIgnoreCase("Hide from my account")) {
						Token token = SessionStore.getInstance().getMemberToken();
						WelleRa.getWebService().updateMemberAccessForSelf(token.getMemberKey(), token.getToken(), member.realmGet$memberKey(), false, member.realmGet$nickname()).enqueue(putMemberAccessDidFinishForMember);
						loadingStarted();
					}
				}
			});
			//Add Cancel button
			builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					//Dismiss dialog
					dialog.dismiss();
				}
			});
			//Show dialog
			AlertDialog dialog = builderSingle.create();
			dialog.show();
			//Set Cancel button color
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);
		}
	}
	
	//---------------------------------------------------------------------------------------------
	//Events
	//---------------------------------------------------------------------------------------------	
	//Listen to event of clicking on the RecyclerView
	private RecyclerViewClickListener mClickListener = new RecyclerViewClickListener() {
		@Override
		public void onClick(View view, int position) {
			// The listener is created with the fragment, before onViewCreated sets the adapter, so
			// a touch before that is ignored.
			if (mMyPeopleAdapter == null) {
				return;
			}
			// A position equal to getCount() is the row after the last person and opens the add
			// sheet. Smaller positions open that person's options, and larger ones do nothing. For
			// example, with 3 people, rows 0 to 2 open options and row 3 opens the add sheet.
			if (mMyPeopleAdapter.getCount() == position) {
				showAddSomeoneActionSheet();
			}
			else if (position < mMyPeopleAdapter.getCount()) {
				//Selected people, show People options action sheet
				showMyPeopleActionSheet(mMyPeopleAdapter.getItem(position));
			}
		}
		
		// Long presses do nothing.
		@Override
		public void onLongClick(View view, int position) {
		
		}
	};
	
	//------------------------------------------
	// SwipeRefreshLayout.OnRefreshListener
	//------------------------------------------
	@Override public void onRefresh() {
		//Refresh SESSION store
		SessionStore.getInstance().sync();
	}
	
	// -----------------------------------------
	// Web Calls
	// -----------------------------------------
	//Callback for deleteMemberAccess
	private Callback<Boolean> deleteMemberAccessDidFinish = new Callback<Boolean>() {
		@Override
		public void onResponse(Call<Boolean> call, Response<Boolean> response) {
			// Runs only while the fragment is attached with a valid context; otherwise the result
			// is dropped and loadingFinished is not called. Success needs both an HTTP success and
			// a body of true, after which both SessionStore and DashboardStore sync before the
			// saved toast.
			if (getActivity() != null && isValidContext() && isAdded() && !isDetached()) {
				if (null != response) {
					loadingFinished();
					//Show toast
					if (response.isSuccessful() && response.body().booleanValue()) {
						//Refresh session/dashboard
						SessionStore.getInstance().sync();
						DashboardStore.getInstance().sync();
						//Show Toast
						Toast.makeText(getContext(), getString(R.string.change_saved), Toast.LENGTH_SHORT).show();
					}
					else {
						//Show Toast
						Toast.makeText(getContext(), getString(R.string.change_not_saved), Toast.LENGTH_SHORT).show();
					}
				}
			}
		}
		
		@Override
		public void onFailure(Call<Boolean> call, Throwable e) {
			// A network or conversion failure ends loading and reports the change as not saved,
			// with no sync.
			if (getActivity() != null && isValidContext() && isAdded() && !isDetached()) {
				loadingFinished();
				//Show Toast
				Toast.makeText(getContext(), getString(R.string.change_not_saved), Toast.LENGTH_SHORT).show();
			}
		}
	};
	
	//Callback for updateMemberAccess
	private Callback<MemberAccess> putMemberAccessDidFinish = new Callback<MemberAccess>() {
		@Override
		public void onResponse(Call<MemberAccess> call, Response<MemberAccess> response) {
			if (getActivity() != null && isValidContext() && isAdded() && !isDetached()) {
				if (null != response) {
					loadingFinished();
					// A successful response with a body syncs and returns without a toast; any
					// other response falls through to the sync and the not-saved toast.
					if (response.isSuccessful() && response.body() != null) {
						//Refresh session
						SessionStore.getInstance().sync();
						return;
					}
					//Refresh session so the visibility flag matches the server again
					SessionStore.getInstance().sync();
					//Show Toast
					Toast.makeText(getContext(), getString(R.string.change_not_saved), Toast.LENGTH_SHORT).show();
				}
			}
		}
		
		@Override
		public void onFailure(Call<MemberAccess> call, Throwable e) {
			if (getActivity() != null && isValidContext() && isAdded() && !isDetached()) {
				// No sync is made on failure, so the flag set locally before the request stays as
				// set until the next session sync.
				loadingFinished();
				//Show Toast
				Toast.makeText(getContext(), getString(R.string.change_not_saved), Toast.LENGTH_SHORT).show();
			}
		}
	};
	
	//Callback for updateMemberAccessForSelf
	private Callback<Member> putMemberAccessDidFinishForMember = new Callback<Member>() {
		@Override
		public void onResponse(Call<Member> call, Response<Member> response) {
			if (getActivity() != null && isValidContext() && isAdded() && !isDetached()) {
				if (null != response) {
					loadingFinished();
					// Success syncs the session. A failed response only shows the toast, as this
					// call changed nothing locally.
					if (response.isSuccessful() && response.body() != null) {
						//Refresh session
						SessionStore.getInstance().sync();
						return;
					}
					//Show Toast
					Toast.makeText(getContext(), getString(R.string.change_not_saved), Toast.LENGTH_SHORT).show();
				}
			}
		}
		
		@Override
		public void onFailure(Call<Member> call, Throwable e) {
			if (getActivity() != null && isValidContext() && isAdded() && !isDetached()) {
				loadingFinished();
				//Show Toast
				Toast.makeText(getContext(), getString(R.string.change_not_saved), Toast.LENGTH_SHORT).show();
			}
		}
	};
	
	//------------------------------------------
	//Session Store Observer
	//------------------------------------------
	@Override
	public void onSessionUpdated() {
		// Replaces the adapter data with a fresh getPeopleData list and stops the spinner, whether
		// or not a swipe started the update.
		mMyPeopleAdapter.updatePeopleData(getPeopleData());
		//Update swipe refresh layout
		mSwipeRefreshLayout.setRefreshing(false);
	}
	
	@Override
	protected String getTrackerScreenName() {
		// The name this screen reports through the base fragment's tracking hook.
		return "People";
	}
}
