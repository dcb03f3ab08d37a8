/*
 * Shows a member's medication events either as a rolling timeline built from locally stored daily
 * dashboards or as a history list. In timeline mode the fragment subscribes to DashboardStore and
 * walks day offsets back from today, collecting events from each loaded dashboard and queueing
 * sync for the first missing day. While the list stays empty, the walk is extended one day at a
 * time. History modes first ask the web service for a 30-day window and fall back to the same
 * dashboard walk if that request fails. For admins, tapping an event opens a one-option dialog
 * that leads to AddMemoFragment in the parent container.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.adapters.TimelineAdapter;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.decorators.DividerItemDecoration;
import com.wellera.android.pilldrillapp.fragmentscontainers.ArticlesBaseFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleEventHistory;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.Dashboard;
import com.wellera.android.pilldrillapp.models.DashboardMember;
import com.wellera.android.pilldrillapp.utilities.ArticleEventInterface;
import com.wellera.android.pilldrillapp.utilities.ArticuleEventHelper;
import com.wellera.android.pilldrillapp.utilities.DateTimeHelpers;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;

public class TimelineFragment extends DashboardBaseFragment implements TimelineAdapter.TimelineAdapterInterface, SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Bundle keys read back in onCreateView. A missing mode falls back to MODE_TIMELINE, a missing
	 * article id reads as 0 and a missing member key as null.
	 */
	private static final String ARG_MODE = "mode";
	private static final String ARG_KEY = "memberKey";
	private static final String ARG_ARTICLE_ID = "_articleId";

	/**
	 * The mode picks which per-day event list the walk collects and the action bar title. It also
	 * decides whether the list is filled from the dashboard subscription (timeline) or first from
	 * the history web request (both history modes).
	 */
	public final static int MODE_TIMELINE = 1;
	public final static int MODE_HISTORY_MEMBER_ITEM = 2;
	public final static int MODE_HISTORY_MEMBER_ALL_ITEMS = 3;

	/**
	 * Day-offset floor: no dashboard walk goes past offset -30, and the history request spans 30 ×
	 * 86400 before the current epoch.
	 */
	private static final int BUFFER_HISTORY_PAST = -30;

	TextView noHistoryLabel;
	RecyclerView timelineRecyclerView;
	SwipeRefreshLayout mSwipeRefreshLayout;
	/**
	 * The list shown through the adapter; it is cleared and refilled in place and never reassigned
	 * after onViewCreated.
	 */
	List<ArticleEventInterface> _events;
	private int _mode;
	private String _memberKey;
	private long _articleId;
	private TimelineAdapter _timeLineAdapter;
	/**
	 * Oldest day offset (0 is today, negative is past) that the timeline walk must collect before
	 * it stops; it starts at -2.
	 */
	private int _dateOffsetRequested;
	/**
	 * Keeps more than one delayed reload from being posted. It is cleared when a walk reaches its
	 * target or the -30 floor, or when the posted reload finds the view gone.
	 */
	private boolean _moreRequested = false;
	private DashboardMember _dashboardMember;
	/**
	 * Day offset of the last loaded dashboard that the most recent walk collected.
	 */
	private int _dateOffsetLoaded;
	/**
	 * True when the session member's admin key list contains the shown dashboard member's key; the
	 * click handlers do nothing otherwise.
	 */
	private boolean isAdmin;
	private RealmList<String> adminMemberKeys;
	private Subscription _dashboardSubscription;
    /**
     * Shared by every dialog, so each click handler clears it first; otherwise options from
     * earlier taps would pile up.
     */
    List<String> popupOptions = new ArrayList<String>();

	public TimelineFragment() {
	}

	public static TimelineFragment newInstance(int mode) {
		TimelineFragment fragment = new TimelineFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_MODE, mode);
		fragment.setArguments(args);
		return fragment;
	}

	public static TimelineFragment newInstance(int mode, String memberKey) {
		TimelineFragment fragment = new TimelineFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_MODE, mode);
		args.putString(ARG_KEY, memberKey);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Used for MODE_HISTORY_MEMBER_ITEM, where the article id narrows both the title and the
	 * collected events to one item.
	 */
	public static TimelineFragment newInstance(int mode, String memberKey, long articleId) {
		TimelineFragment fragment = new TimelineFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_MODE, mode);
		args.putString(ARG_KEY, memberKey);
		args.putLong(ARG_ARTICLE_ID, articleId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void medicationArticleScheduleEventItemClicked(ArticleScheduleEvent articleScheduleEvent) {
		if(isAdmin) {
			popupOptions.clear();
			getListForScheduleEvent(articleScheduleEvent);
		}
	}

	@Override
	public void medicationArticleEventItemClicked(ArticleEvent articleEvent) {
		if(isAdmin) {
			popupOptions.clear();
			getListForUnscheduledEvents(articleEvent);
		}
	}

	/**
	 * Moves the target one day past the last loaded offset, so loaded -2 gives requested -3. At
	 * most one dashboardUpdated is scheduled 250 ms later; calls made while one is pending only
	 * move the target.
	 */
	@Override
	public void moreTimelineRequested(){

		// allow a little buffering if possible
		_dateOffsetRequested = _dateOffsetLoaded -1;

		if(!_moreRequested) {

			// reload the timeline shortly
			new Handler().postDelayed(
					new Runnable() {
						public void run() {
							// The view may be destroyed within the delay; clearing the flag lets a
							// later request post again.
							if (getView() == null) {
								_moreRequested = false;
								return;
							}
							dashboardUpdated();
						}
					},
					250);
		}

		_moreRequested = true;

	}

	/**
	 * Offers Add note when the event has no memo and Edit note otherwise. The chosen label goes to
	 * updateUnscheduledMedicationStatus, which matches it against the same string resources.
	 */
	private void getListForUnscheduledEvents(final ArticleEvent ev) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        if(ev.realmGet$memo()==null)
            popupOptions.add(getString(R.string.Dashboard_AddNote_Action));
        else
            popupOptions.add( getString(R.string.Dashboard_EditNote_Action));

        final ArrayAdapter<String> adp = WelleRaDialogHelper.getArrayAdapter(getContext(), popupOptions);
        builder.setNegativeButton(getString(R.string.Generic_AlertView_Cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

        builder.setAdapter(adp, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                updateUnscheduledMedicationStatus(adp.getItem(which), ev);
                dialog.dismiss();

            }
        });

		AlertDialog dialog = builder.create();
		dialog.show();
        // -2 is DialogInterface.BUTTON_NEGATIVE; the button exists only after show(), so the
        // colour is set afterwards.
        dialog.getButton(-2).setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);

	}

	private void getListForScheduleEvent(final ArticleScheduleEvent ev) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // A scheduled event's note state is judged by its first linked article event. With no
        // linked events only Add note is offered, and choosing it leads to an error alert.
        if(ev.realmGet$articleEvents()!=null&& !ev.realmGet$articleEvents().isEmpty())
        {
            if(ev.realmGet$articleEvents().get(0).realmGet$memo()==null)
                popupOptions.add(getString(R.string.Dashboard_AddNote_Action));
            else
                popupOptions.add( getString(R.string.Dashboard_EditNote_Action));

        }
        else
            popupOptions.add(getString(R.string.Dashboard_AddNote_Action));

        final ArrayAdapter<String> adp = WelleRaDialogHelper.getArrayAdapter(getActivity(), popupOptions);
		builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.setAdapter(adp, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(final DialogInterface dialog, int which) {

                updateScheduleMedicationStatus(adp.getItem(which), ev);
                dialog.dismiss();

            }
		});
		AlertDialog dialog = builder.create();
		dialog.show();
        dialog.getButton(-2).setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);
	}

    private void updateScheduleMedicationStatus(String selectedOption, final ArticleScheduleEvent articleEvent) {

        // Adding a note needs at least one linked article event; otherwise an error alert is shown
        // and no screen opens.
        if (selectedOption.equals(getString(R.string.Dashboard_AddNote_Action))) {
            if (articleEvent.realmGet$articleEvents() != null && !articleEvent.realmGet$articleEvents().isEmpty())
            {
                addMemo(articleEvent);
            }
            else
            {
                WelleRaDialogHelper.showErrorAlert(getContext(),
                        getString(R.string.Generic_AlertView_Error),
                        getString(R.string.Dashboard_AlertView_CannotCreateNoteError),
                        true,
                        getString(R.string.ok), null, null, null);
            }
        }
        else if (selectedOption.equals(getString(R.string.Dashboard_EditNote_Action))) {
            addMemo(articleEvent);
        }
    }
    /**
     * Both labels lead to the same memo screen; any other label is ignored.
     */
    private void updateUnscheduledMedicationStatus(String selectedOption, final ArticleEvent articleEvent) {

        if (selectedOption.equals(getString(R.string.Dashboard_AddNote_Action)) || selectedOption.equals(getString(R.string.Dashboard_EditNote_Action))) {
            addMemo(articleEvent);

        }

    }
	/**
	 * The day offset passed to AddMemoFragment is computed by DateTimeHelpers.dateOffsetGivenEpoch
	 * from the schedule epoch and the event's time-zone offset in minutes.
	 */
	private void addMemo(ArticleScheduleEvent key) {

		// a memo can only be added once the event is synchronized
		if (key.realmGet$isSynchronized()) {

			int dateOffset = DateTimeHelpers.dateOffsetGivenEpoch((long) key.realmGet$scheduleEpochTimeUtc(), key.realmGet$timeZoneOffsetMins());
			String fetchKey = _memberKey;
			Fragment parent = getParentFragment();

			// admin dashboard can hit here and needs to know the current member
			if (fetchKey == null) {
				fetchKey = key.realmGet$article().realmGet$memberKey();
			}

			// The memo screen is pushed onto whichever container type hosts this fragment; with
			// any other parent nothing opens.
			if (parent instanceof DashboardBaseFragment) {
				DashboardBaseFragment container = (DashboardBaseFragment) parent;
				container.replaceFragment(AddMemoFragment.newInstance(fetchKey, dateOffset, key), true);
			} else if (parent instanceof ArticlesBaseFragment) {
				ArticlesBaseFragment container = (ArticlesBaseFragment) parent;
				container.replaceFragment(AddMemoFragment.newInstance(fetchKey, dateOffset, key), true);
			}

		} else {
			WelleRaDialogHelper.showErrorAlert(getContext(),
					getString(R.string.Generic_AlertView_Error),
					getString(R.string.error_wait_for_event_sync),
					true,
					getString(R.string.ok), null, null, null);
		}
	}

	/**
	 * Same flow as the scheduled overload, keyed on the event's own epoch instead of the schedule
	 * time.
	 */
	private void addMemo(ArticleEvent key) {

		// a memo can only be added once the event is synchronized
		if (key.realmGet$isSynchronized()) {

			int dateOffset = DateTimeHelpers.dateOffsetGivenEpoch((long) key.realmGet$eventEpochTimeUtc(), key.realmGet$timeZoneOffsetMins());
			String fetchKey = _memberKey;
			Fragment parent = getParentFragment();

			// admin dashboard can hit here and needs to know the current member
			if (fetchKey == null) {
				fetchKey = key.realmGet$article().realmGet$memberKey();
			}

			if (parent instanceof DashboardBaseFragment) {
				DashboardBaseFragment container = (DashboardBaseFragment) parent;
				container.replaceFragment(AddMemoFragment.newInstance(fetchKey, dateOffset, key), true);
			} else if (parent instanceof ArticlesBaseFragment) {
				ArticlesBaseFragment container = (ArticlesBaseFragment) parent;
				container.replaceFragment(AddMemoFragment.newInstance(fetchKey, dateOffset, key), true);
			}

		} else {
			WelleRaDialogHelper.showErrorAlert(getContext(),
					getString(R.string.Generic_AlertView_Error),
					getString(R.string.error_wait_for_event_sync),
					true,
					getString(R.string.ok), null, null, null);
		}
	}

	@Override
	protected String getTrackerScreenName() {
		return "Timeline";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(false);
	}

	@Override
	public void onDestroyView() {
		// Unsubscribing before the view is torn down keeps store emissions from calling
		// dashboardUpdated, which touches the recycler and labels.
		if (_dashboardSubscription != null) {
			_dashboardSubscription.unsubscribe();
			_dashboardSubscription = null;
		}
		super.onDestroyView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.fragment_timeline, container, false);
		mUnbinder = ButterKnife.bind(this, view);

		// set up sorted histories dashboards
		_dateOffsetLoaded = 0;
		// With 0 loaded and -2 requested, the first timeline walk collects offsets 0, -1 and -2,
		// then stops at -3.
		_dateOffsetRequested = -2;

		_mode = getArguments().getInt(ARG_MODE, MODE_TIMELINE);
		_articleId = getArguments().getLong(ARG_ARTICLE_ID);
		_memberKey = getArguments().getString(ARG_KEY);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Today's dashboard entry for the member supplies the article name for the title and the
		// member key used in the admin check.
		_dashboardMember = DashboardStore.getInstance().dashboardMemberForMemberKeyAndDateOffset(_memberKey, 0);


		Article article = _dashboardMember.findArticleGivenArticleId(_articleId);

		String articleName = "";

		if (article != null) {
			articleName = article.realmGet$name();
		}

		if (_mode == MODE_TIMELINE) {
			((BaseActivity) getActivity()).setActionBarTitle("Timeline");
		} else if (_mode == MODE_HISTORY_MEMBER_ITEM) {
			((BaseActivity) getActivity()).setActionBarTitle(String.format(Locale.US, "%s: %s", getString(R.string.History_Heading_Title), articleName).toUpperCase());
		} else if (_mode == MODE_HISTORY_MEMBER_ALL_ITEMS) {
			((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.History_Heading_Title).toUpperCase());
		}

		_events = new ArrayList<>();
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		timelineRecyclerView.setLayoutManager(linearLayoutManager);
		_timeLineAdapter = new TimelineAdapter(_events, _memberKey, this, getActivity());
		// The sticky day headers take the same adapter, so the adapter is created before either
		// decoration is added.
		final StickyHeaderDecoration decor = new StickyHeaderDecoration(_timeLineAdapter);
		timelineRecyclerView.addItemDecoration(decor);
		timelineRecyclerView.setAdapter(_timeLineAdapter);
		timelineRecyclerView.addItemDecoration(new DividerItemDecoration(view.getContext()));
		mSwipeRefreshLayout.setOnRefreshListener(this);

		adminMemberKeys = SessionStore.getInstance().getMember().realmGet$adminMemberKeys();
		isAdmin = false;

		// Linear scan over the admin keys; the flag only ever turns on, so it ends true if any key
		// matches.
		for(String memberKey : adminMemberKeys)
		{
			if(memberKey.equals(_dashboardMember.realmGet$memberKey()))
				isAdmin=true;
		}

		if (_mode == MODE_TIMELINE)
			subscribeToDashboard();
		else {
			// History modes show the spinner while the web request runs and hide the empty label
			// until a result arrives.
			noHistoryLabel.setVisibility(View.GONE);
			if(mSwipeRefreshLayout != null) {
				mSwipeRefreshLayout.setRefreshing(true);
			}
			String memberKey = SessionStore.getInstance().getMemberToken().getMemberKey();
			String tokenString = SessionStore.getInstance().getMemberToken().getToken();

			// When the session has no member for _memberKey, no request is sent.
			if (SessionStore.getInstance().getMemberWithMemberKey(_memberKey) != null) {
				// 86400 × -30 = -2,592,000, so the window runs from that much before the current
				// epoch to 86,400 after it: 30 days back and one ahead when epoch counts seconds.
				long epochFrom = DateTimeHelpers.epoch() + (86400L * BUFFER_HISTORY_PAST);
				long epochTo = DateTimeHelpers.epoch() + 86400L;
				ArrayList<Long> articleIds = new ArrayList<>();

				// All-items history sends an empty id list; single-item history sends only
				// _articleId.
				if (_mode == MODE_HISTORY_MEMBER_ITEM) {
					articleIds.add(_articleId);
				}

				WelleRa.getWebService().getArticleEventHistory(memberKey, tokenString, _memberKey, epochFrom, epochTo, articleIds).enqueue(new Callback<ArticleEventHistory>() {
					@Override
					public void onResponse(Call<ArticleEventHistory> call, Response<ArticleEventHistory> response ) {

						// The callback can arrive after the fragment has left its activity, so
						// views are touched only while it is still attached.
						if (getActivity() != null && isAdded() && !isDetached() && response != null) {
							// A successful load turns off the swipe gesture as well as the
							// spinner. Any non-successful status falls back to building the list
							// from local dashboards, as a network failure does.
							if (response.isSuccessful()) {
								if(mSwipeRefreshLayout != null) {
									mSwipeRefreshLayout.setEnabled(false);
									mSwipeRefreshLayout.setRefreshing(false);
								}

								if (response.body() != null) {
									processIncomingArticleEventHistory(response.body());
								} else {
									// no data
									noHistoryLabel.setVisibility(View.VISIBLE);
								}
							} else {
								// error
								subscribeToDashboard();
							}
						}
					}

					@Override
					public void onFailure(Call<ArticleEventHistory> call, Throwable t) {
						if (getActivity() != null && isAdded() && !isDetached() && getView() != null) {
							subscribeToDashboard();
						}
					}
				});
			}
		}
	}

	private void processIncomingArticleEventHistory(ArticleEventHistory dateOffsetList) {

		List<ArticleEventInterface> dateOffsetArray = dateOffsetList.arrayOfScheduledAndUnscheduledEventsForHistory();

		if (dateOffsetArray != null && !dateOffsetArray.isEmpty()) {

			// Events whose time is not yet past are dropped before sorting, so the history list
			// holds no upcoming entries.
			List<ArticleEventInterface> dispayableItems = removeFutureScheduledEvents(dateOffsetArray);

			_events.clear();
			_events.addAll(ArticuleEventHelper.sortEventsByEpoch(dispayableItems));
			// The whole history arrives in one response, so the adapter's progress row is hidden
			// at once.
			_timeLineAdapter.hideProgressBar();
			_timeLineAdapter.notifyDataSetChanged();

			if (mSwipeRefreshLayout != null) {
				mSwipeRefreshLayout.setRefreshing(false);
			}
		} else {
			noHistoryLabel.setVisibility(View.VISIBLE);
		}
	}

	private void subscribeToDashboard() {
		// Only one subscription is kept; a re-subscribe from the history fallback replaces any
		// earlier one.
		if (_dashboardSubscription != null) {
			_dashboardSubscription.unsubscribe();
		}
		_dashboardSubscription = DashboardStore.getInstance().getDashboardsUpdatedObservable().subscribe(new Subscriber<Object>() {

			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(Object o) {
				// A null emission only stops the spinner; any other value triggers a full rebuild.
				if (o == null) {
					mSwipeRefreshLayout.setRefreshing(false);
				} else  {
					dashboardUpdated();
				}
			}
		});

		// Renders whatever is already loaded right away instead of waiting for the first emission.
		dashboardUpdated();
	}

	@Override
	public void onRefresh() {

		if (mSwipeRefreshLayout != null) {
			mSwipeRefreshLayout.setRefreshing(true);
		}

		// In timeline mode the rebuilt list arrives through the subscription's onNext, not from
		// this call.
		DashboardStore.getInstance().sync();
	}

	/**
	 * Rebuilds the list from the loaded dashboards. If nothing is found, the indicator keeps
	 * running and one more day back is requested, unless the walk already reached 30 days back.
	 */
	public void dashboardUpdated() {

		List<ArticleEventInterface> articleEvents = getArticleEventsToDisplay();

		Log.d("***",""+articleEvents.size());

		_events.clear();
		_events.addAll(ArticuleEventHelper.sortEventsByEpoch(articleEvents));
		_timeLineAdapter.notifyDataSetChanged();

		// Example: an empty list after the walk reached offset -30 ends the search and stops the
		// spinner. An empty list with the last loaded offset at -5 keeps the spinner on and asks
		// for -6.
		if (articleEvents.isEmpty() && _dateOffsetLoaded <= BUFFER_HISTORY_PAST) {
			noHistoryLabel.setVisibility(View.VISIBLE);
			if (mSwipeRefreshLayout != null) {
				mSwipeRefreshLayout.setRefreshing(false);
			}
		} else if (articleEvents.isEmpty()) {
			noHistoryLabel.setVisibility(View.VISIBLE);
			// The spinner is turned on only if it is currently off.
			if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
				mSwipeRefreshLayout.setRefreshing(true);
			}
			// Each empty pass pushes the target one day further back, and the posted reload calls
			// this method again.
			moreTimelineRequested();
		} else {
			noHistoryLabel.setVisibility(View.GONE);

			if (mSwipeRefreshLayout != null) {
				mSwipeRefreshLayout.setRefreshing(false);
			}
		}

		// The adapter's progress row is hidden once the oldest day, offset -30, is loaded, whether
		// or not any events were found.
		if (DashboardStore.getInstance().dashboardForDateOffset(-30).realmGet$isLoaded())   {
			_timeLineAdapter.hideProgressBar();
			_timeLineAdapter.notifyDataSetChanged();

		}
	}

	// Collects the events of the loaded dashboards, walking back one day at a time;
	// the first day that is not loaded yet is queued for sync.
	private List<ArticleEventInterface> getArticleEventsToDisplay() {

		List<ArticleEventInterface> events = new ArrayList<>();

		// Day offset being visited: 0 is today, and each loaded day moves it one further into the
		// past.
		int epoch = 0;
		boolean buffer = true;

		while (buffer) {
			Dashboard dashboard = DashboardStore.getInstance().dashboardForDateOffset(epoch);

			if (dashboard.realmGet$isLoaded()) {

                // Taken from the dashboard itself, so moreTimelineRequested extends from the last
                // day actually collected.
                _dateOffsetLoaded = dashboard.realmGet$dateOffset();

				if (_mode == MODE_TIMELINE) {
					events.addAll(dashboard.sortedArrayOfScheduledAndUnscheduledEventsForTimeline());
				} else if (_mode == MODE_HISTORY_MEMBER_ITEM) {
					events.addAll(dashboard.sortedArrayOfScheduledAndUnscheduledEventsForHistory(_memberKey, _articleId));
				} else if (_mode == MODE_HISTORY_MEMBER_ALL_ITEMS) {
					events.addAll(dashboard.sortedArrayOfScheduledAndUnscheduledEventsForHistory(_memberKey));
				}

				epoch--;

				// Timeline mode stops one step past the requested offset, while history modes
				// ignore the target and run to the -30 floor. Example: requested -3 collects
				// offsets 0 to -3 and leaves epoch at -4.
				if ((epoch < _dateOffsetRequested && _mode == MODE_TIMELINE) || epoch < BUFFER_HISTORY_PAST) {
					_moreRequested = false;
					buffer = false;
				}

			} else {
				// The missing day and the one before it are queued together and synced, and the
				// walk stops here. Events already gathered from newer days are still returned, and
				// later rebuilds pick up the synced days.
				DashboardStore.getInstance().queueDateOffsetSync(epoch);
                DashboardStore.getInstance().queueDateOffsetSync(epoch-1);
				DashboardStore.getInstance().sync();

				buffer = false;
			}
		}

		return events;
	}

	// Drops events whose time lies in the future.
	List<ArticleEventInterface> removeFutureScheduledEvents( List<ArticleEventInterface> dateOffsetArray) {
		double currentEpoch = DateTimeHelpers.epoch();
		List<ArticleEventInterface> trimmedEvents = new ArrayList<>();

		// Null input gives an empty list.
		if (dateOffsetArray != null) {
			for (ArticleEventInterface event : dateOffsetArray) {
				// sortableEpochTimeUtc is divided by 1000 before the comparison with
				// DateTimeHelpers.epoch(); the strict test also drops an event timed exactly at
				// the current epoch.
				double epochUTCMS = event.sortableEpochTimeUtc() / 1000.0;

				if (epochUTCMS < currentEpoch) {
					trimmedEvents.add(event);
				}
			}
		}

		return trimmedEvents;
	}
}
