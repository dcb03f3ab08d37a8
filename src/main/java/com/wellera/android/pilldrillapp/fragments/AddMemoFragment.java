/*
 * Shows one dose or mood entry for a member and lets the user add, replace or remove its memo.
 * newInstance stores the member key, date offset and event in the arguments, and onCreate reads
 * them back and looks up the member. onViewCreated fills the card from either an
 * ArticleScheduleEvent or an ArticleEvent, and the save and delete buttons send the memo through
 * the web service. The matching Retrofit callback merges the returned event into the
 * DashboardStore for that date offset, then closes the screen and shows a toast. A delete is sent
 * as an empty memo, and the callbacks tell add from remove by that value.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.DashboardStore;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.DoseStatus;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.utilities.ArticleEventInterface;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMemoFragment extends BaseFragment {

    /**
     * Holds either an ArticleScheduleEvent or an ArticleEvent read back from the arguments; every
     * branch below picks its behaviour with instanceof on this field.
     */
    private ArticleEventInterface _event;
    /**
     * Only used to look up the member; requests take their member key from the session token
     * instead.
     */
    private String _memberKey;
    /**
     * Passed unchanged to the DashboardStore merge so the updated event lands in the dashboard for
     * the same date offset.
     */
    private int _dateOffset;
    /**
     * Null when the key is not found in the SessionStore; onViewCreated then skips all card setup,
     * and the time helpers need it non-null for its IANA zone id.
     */
    private Member member;

    private static final String ARG_EVENT = "event";
    private static final String ARG_KEY = "memberKey";
    private static final String ARG_DATE_OFFSET = "dateOffset";
    /**
     * Cap on memo length, enforced by the LengthFilter on tv_memo and shown as the denominator of
     * the counter, e.g. 42/100.
     */
    private static final int MAX_LENGTH_MEMO = 100;
    /**
     * Font Awesome typeface from the app assets, applied to tv_doselabel so the icon strings built
     * by setFont are drawn in that font.
     */
    private Typeface font;

    @BindView(R.id.tv_doseName)
    FontTextView tv_doseName;
    @BindView(R.id.tv_doselabel)
    FontTextView tv_doselabel;
    @BindView(R.id.tv_doseTime)
    FontTextView tv_doseTime;
    @BindView(R.id.tv_doseTag)
    FontTextView tv_doseTag;
    @BindView(R.id.cv_medication)
    CardView cv_medication;
    @BindView(R.id.tv_memo)
    FontEditText tv_memo;
    @BindView(R.id.btn_delete_memo)
    Button btn_delete_memo;
    @BindView(R.id.iv_mood)
    ImageView iv_mood;
    @BindView(R.id.tv_letterCount)
    FontTextView tv_letterCount;


    public AddMemoFragment() {
        // Required empty public constructor
    }

    /**
     * Both overloads store the event as Serializable under the same key, so onCreate can read
     * either kind back through ArticleEventInterface.
     */
    public static AddMemoFragment newInstance(String memberKey, int dateOffset, ArticleEvent event) {
        AddMemoFragment fragment = new AddMemoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, memberKey);
        args.putSerializable(ARG_EVENT, event);
        args.putInt(ARG_DATE_OFFSET, dateOffset);
        fragment.setArguments(args);
        return fragment;
    }

    public static AddMemoFragment newInstance(String memberKey, int dateOffset, ArticleScheduleEvent event) {
        AddMemoFragment fragment = new AddMemoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, memberKey);
        args.putSerializable(ARG_EVENT, event);
        args.putInt(ARG_DATE_OFFSET, dateOffset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Assumes the fragment was built by newInstance; without arguments, getArguments() returns
        // null and these reads throw.
        _dateOffset = getArguments().getInt(ARG_DATE_OFFSET);
        _event = (ArticleEventInterface) getArguments().getSerializable(ARG_EVENT);
        _memberKey = getArguments().getString(ARG_KEY);
        // Looked up once here, so later changes in the SessionStore are not reflected in this
        // field.
        member = SessionStore.getInstance().getMemberWithMemberKey(_memberKey);
        font = Typeface.createFromAsset(getContext().getAssets(), "fontawesome-webfont.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_memo, container, false);
        ((BaseActivity) getActivity()).setActionBarTitle(getString(R.string.Note_Heading_Title));
        ((BaseActivity) getActivity()).hideMenu();
        // Binding here also attaches the text-changed listener, so setting a stored memo in
        // onViewCreated updates the letter counter.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a member the layout stays as inflated: no card data, no stored memo and no
        // length filter.
        if (member == null)
            return;

        // setRawInputType changes only the keyboard's input class and leaves the view's display
        // settings alone, so the keyboard offers a Done action.
        tv_memo.setImeOptions(EditorInfo.IME_ACTION_DONE);
        tv_memo.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // Starting colour; the synchronized check further down sets the final schedule card
        // colour.
        cv_medication.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        if (_event instanceof ArticleScheduleEvent) {
            ArticleScheduleEvent scheduleEvent = (ArticleScheduleEvent) _event;
            // The mood layout needs at least one article event, because its name, mood image and
            // time come from the first one. A type 14 schedule with no events falls through to the
            // dose layout.
            if (scheduleEvent.realmGet$article().realmGet$articleTypeId()== 14 && scheduleEvent.realmGet$articleEvents().size() > 0) {
                iv_mood.setVisibility(View.VISIBLE);
                tv_doseName.setText(scheduleEvent.realmGet$articleEvents().get(0).realmGet$article().realmGet$name());
                iv_mood.setImageResource(WelleRaUtility.getMoodDrawable(scheduleEvent.realmGet$articleEvents().get(0).realmGet$article().realmGet$tagId()));
                tv_doselabel.setVisibility(View.INVISIBLE);
                tv_doseTag.setVisibility(View.GONE);
                String _doseTime = getTimeForArticleEvent(scheduleEvent.realmGet$articleEvents().get(0));
                // Shows the actual event time, then the scheduled time in parentheses, e.g. 9:10
                // AM (9:00 AM).
                tv_doseTime.setText(_doseTime + " (" + getTime(scheduleEvent) + ")");

            } else {
                iv_mood.setVisibility(View.GONE);
                tv_doselabel.setVisibility(View.VISIBLE);
                tv_doseTag.setVisibility(View.VISIBLE);
                // The label text gets one icon per dose in each status; see setFont.
                DoseStatus status = scheduleEvent.getDoseStatus();
                String result = "";
                result = setFont(status, result);

                tv_doseName.setText(scheduleEvent.realmGet$article().realmGet$name());

                tv_doselabel.setTypeface(font);

                ArticleEvent event = null;

                if (scheduleEvent.realmGet$articleEvents().size() > 0) {
                    event = scheduleEvent.realmGet$articleEvents().get(0);
                }

                // Provisional colour; the block after the time is set assigns the label colour
                // again from the same first event.
                tv_doselabel.setTextColor(0xff888888);
                if (event != null) {
                    if (event.realmGet$articleEventTypeId() == 0 || event.realmGet$articleEventTypeId() == 2) {
                        tv_doselabel.setTextColor(0xff444444);
                    }
                }

                tv_doselabel.setText(result);
                // The total dose count drives the label's line count and text size, e.g. 2
                // completed + 3 scheduled = 5 gives two lines at 26sp.
                int total = status.completed + status.overdue + status.extra + status.scheduled + status.skipped;
                updateView(tv_doselabel, total);

                // The tag badge is chosen in this order, so a type 1 or 10 article gets its type
                // badge even if isCube is true; any other type keeps the layout default.
                if (scheduleEvent.realmGet$article().realmGet$articleTypeId() == 1) {
                    tv_doseTag.setText(scheduleEvent.realmGet$article().realmGet$tag());
                    tv_doseTag.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.letter_rounded_color_background_sml));
                } else if (scheduleEvent.realmGet$article().realmGet$articleTypeId() == 10) {
                    tv_doseTag.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_med_box));
                    tv_doseTag.setText(null);
                } else if (scheduleEvent.realmGet$article().realmGet$isCube()) {
                    tv_doseTag.setText(null);
                    tv_doseTag.setBackgroundResource(R.drawable.ic_mood_cube);
                } else if (scheduleEvent.realmGet$article().realmGet$articleTypeId() == 100) {
                    tv_doseTag.setBackgroundDrawable(null);
                }
                // With events, the first event's time comes before the scheduled time in
                // parentheses; without events, only the scheduled time is shown.
                if (scheduleEvent.realmGet$articleEvents().size() > 0) {
                    String _doseTime = getTimeForArticleEvent(scheduleEvent.realmGet$articleEvents().get(0));
                    tv_doseTime.setText(_doseTime + " (" + getTime(scheduleEvent) + ")");
                } else {
                    tv_doseTime.setText(getTime(scheduleEvent));
                }

                // Final label colour: 0xff888888 when the first event's type id is 0 or 2, and
                // 0xff444444 otherwise, including when there are no events.
                tv_doselabel.setTextColor(0xff444444);
                if (scheduleEvent.realmGet$articleEvents().size() > 0) {
                    if (scheduleEvent.realmGet$articleEvents().get(0).realmGet$articleEventTypeId() == 0) {
                        tv_doselabel.setTextColor(0xff888888);
                    } else if (scheduleEvent.realmGet$articleEvents().get(0).realmGet$articleEventTypeId() == 1) {
                        tv_doselabel.setTextColor(0xff444444);
                    } else if (scheduleEvent.realmGet$articleEvents().get(0).realmGet$articleEventTypeId() == 2) {
                        tv_doselabel.setTextColor(0xff888888);
                    }
                }
            }

            // Applies to both the mood and dose layouts: unsynchronized schedules get the
            // app_primary_alpha tint, and synchronized ones are yellow while the due dose window
            // is incomplete and white otherwise.
            if (scheduleEvent.realmGet$isSynchronized()) {
                if (scheduleEvent.isDueDoseWindowIncomplete()) {
                    cv_medication.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.welleRaYellowDue));
                } else {
                    cv_medication.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
                }
            } else {
                cv_medication.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_primary_alpha));
            }

            ArticleEvent event = null;

            // The memo lives on the first article event; with no events the memo box stays empty
            // and the delete button keeps its layout visibility.
            if (scheduleEvent.realmGet$articleEvents().size() > 0) {
                event = scheduleEvent.realmGet$articleEvents().get(0);
            }

            if (event != null) {
                // Setting the text fires memoTextChanged, so the counter shows the stored length;
                // with no stored memo the delete button is hidden.
                if (event.realmGet$memo() != null) {
                    // already earlier memo is set, load data here
                    tv_memo.setText(event.realmGet$memo());
                } else {
                    btn_delete_memo.setVisibility(View.GONE);
                }
            }

        } else if (_event instanceof ArticleEvent) {
            ArticleEvent event = (ArticleEvent) _event;
            // Unlike the schedule branch, no list check is needed, because the name, mood image
            // and time come from this event itself.
            if (event.realmGet$article().realmGet$articleTypeId() == 14) {
                iv_mood.setVisibility(View.VISIBLE);
                tv_doseName.setText(event.realmGet$article().realmGet$name());
                cv_medication.setCardBackgroundColor(Color.parseColor("#ffffff"));
                iv_mood.setImageResource(WelleRaUtility.getMoodDrawable(event.realmGet$article().realmGet$tagId()));
                tv_doselabel.setVisibility(View.INVISIBLE);
                tv_doseTag.setVisibility(View.GONE);
                String _doseTime = getTimeForArticleEvent(event);
                tv_doseTime.setText(_doseTime);

            } else {
                iv_mood.setVisibility(View.GONE);
                tv_doselabel.setVisibility(View.VISIBLE);
                tv_doseTag.setVisibility(View.VISIBLE);
                DoseStatus status = event.getDoseStatus();

                if (status.overdue > 0 || status.skipped > 0) {
                    cv_medication.setCardBackgroundColor(Color.parseColor("#ffffb3"));
                } else {
                    cv_medication.setCardBackgroundColor(Color.parseColor("#ffffff"));
                }
                String result = "";
                result = setFont(status, result);

                tv_doseName.setText(event.realmGet$article().realmGet$name());
                // Provisional colour; the label colour is set again after the tag and time.
                tv_doselabel.setTextColor(0xff444444);
                if (event.realmGet$articleEventTypeId() == 0 || event.realmGet$articleEventTypeId() == 2) {
                    tv_doselabel.setTextColor(0xff888888);
                }
                tv_doselabel.setTypeface(font);
                tv_doselabel.setText(result);
                int total = status.completed + status.overdue + status.extra + status.scheduled + status.skipped;
                updateView(tv_doselabel, total);

                // Unlike the schedule branch, type 10 keeps its tag text over the box background
                // and type 100 gets its own drawable. Type 15 hides the dose icons and shows the
                // symptom_unknown image instead.
                if (event.realmGet$article().realmGet$articleTypeId() == 1) {
                    tv_doseTag.setText(event.realmGet$article().realmGet$tag());
                    tv_doseTag.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.letter_rounded_color_background_sml));
                } else if (event.realmGet$article().realmGet$articleTypeId() == 10) {
                    tv_doseTag.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_med_box));
                    tv_doseTag.setText(event.realmGet$article().realmGet$tag());
                } else if (event.realmGet$article().realmGet$articleTypeId() == 100) {
                    tv_doseTag.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_med_wellera));
                    tv_doseTag.setText("");
                } else if (event.realmGet$article().realmGet$articleTypeId() == 15) {
                    tv_doselabel.setVisibility(View.INVISIBLE);
                    iv_mood.setImageResource(R.drawable.symptom_unknown);
                    iv_mood.setVisibility(View.VISIBLE);
                    tv_doseTag.setText("");
                    tv_doseTag.setBackgroundDrawable(null);
                }
                // Shows only the event's own time, with no scheduled time in parentheses.
                tv_doseTime.setText(getTimeForArticleEvent(event));

                // Final label colour: 0xff888888 for event type id 0 or 2, and 0xff444444
                // otherwise.
                tv_doselabel.setTextColor(0xff444444);
                if (event.realmGet$articleEventTypeId() == 0) {
                    tv_doselabel.setTextColor(0xff888888);
                } else if (event.realmGet$articleEventTypeId() == 1) {
                    tv_doselabel.setTextColor(0xff444444);
                } else if (event.realmGet$articleEventTypeId() == 2) {
                    tv_doselabel.setTextColor(0xff888888);
                }
            }

            // The event itself carries the memo here, so the delete button is either kept for a
            // stored memo or hidden.
            if (event.realmGet$memo() != null) {
                // already earlier memo is set, load data here
                tv_memo.setText(event.realmGet$memo());
            } else {
                btn_delete_memo.setVisibility(View.GONE);
            }


            // Runs last for every ArticleEvent, so the white or app_primary_alpha chosen here
            // replaces the colour set earlier from the overdue and skipped counts or for the mood
            // layout.
            if (event.realmGet$isSynchronized()) {
                cv_medication.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            } else {
                cv_medication.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_primary_alpha));
            }
        }

        // Set after any stored memo is loaded, so it limits edits from now on; the setText calls
        // above ran without it.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(MAX_LENGTH_MEMO);
        tv_memo.setFilters(FilterArray);
    }

    @OnTextChanged(R.id.tv_memo)
    public void memoTextChanged(Editable description) {
        // Also called when onViewCreated loads a stored memo, e.g. a 42-character memo shows
        // 42/100.
        int textLength = description.length();
        tv_letterCount.setText(textLength + "/" + MAX_LENGTH_MEMO);
    }

    /**
     * Handles the ArticleEvent group update. loadingFinished runs before any branch, so the
     * loading state ends on every outcome.
     */
    Callback<ArticleEvent> memoForArticleEventGroupCallback = new Callback<ArticleEvent>() {
        @Override
        public void onResponse(Call<ArticleEvent> call, Response<ArticleEvent> response) {
            ArticleEvent articleEvent = response.body();
            // Reads the sent memo back from the request URL's memo query parameter; an empty value
            // means the call was a delete, which selects the remove or add wording of each toast.
            String memo = call.request().url().queryParameter("memo");
            loadingFinished();
            if (response.isSuccessful() && articleEvent != null) {
                // Merged before the context check, so the dashboard gets the new event even if the
                // fragment has been detached in the meantime.
                DashboardStore.getInstance().mergeArticleEventWithDashboardStore(_dateOffset, articleEvent);
                if (getContext() == null) {
                    return;
                }
                // The screen is left only on success; an unsuccessful response or an empty body
                // keeps it open with a failure toast.
                getActivity().onBackPressed();
                if (memo.isEmpty()) {
                    Toast.makeText(getContext(), getString(R.string.note_remove_success), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), getString(R.string.note_added_success), Toast.LENGTH_SHORT).show();
                }
            } else if (getContext() != null) {
                if (memo.isEmpty()) {
                    Toast.makeText(getContext(), getString(R.string.note_remove_failure), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), getString(R.string.note_added_failure), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onFailure(Call<ArticleEvent> call, Throwable t) {
            loadingFinished();
            if (getContext() == null) {
                return;
            }
            String memo = call.request().url().queryParameter("memo");
            if (memo.isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.note_remove_failure_offline), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), getString(R.string.note_added_failure_offline), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Same flow as the group callback, but it merges an ArticleScheduleEvent into the
     * DashboardStore.
     */
    Callback<ArticleScheduleEvent> memoForArticleScheduleEvent = new Callback<ArticleScheduleEvent>() {
        @Override
        public void onResponse(Call<ArticleScheduleEvent> call, Response<ArticleScheduleEvent> response) {
            ArticleScheduleEvent articleScheduleEvent = response.body();
            String memo = call.request().url().queryParameter("memo");
            loadingFinished();
            if (response.isSuccessful() && articleScheduleEvent != null) {
                DashboardStore.getInstance().mergeArticleScheduleEventWithDashboardStore(_dateOffset, articleScheduleEvent);
                if (getContext() == null) {
                    return;
                }
                getActivity().onBackPressed();
                if (memo.isEmpty()) {
                    Toast.makeText(getContext(), getString(R.string.note_remove_success), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), getString(R.string.note_added_success), Toast.LENGTH_SHORT).show();
                }
            } else if (getContext() != null) {
                if (memo.isEmpty()) {
                    Toast.makeText(getContext(), getString(R.string.note_remove_failure), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), getString(R.string.note_added_failure), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onFailure(Call<ArticleScheduleEvent> call, Throwable t) {
            loadingFinished();
            if (getContext() == null) {
                return;
            }
            String memo = call.request().url().queryParameter("memo");
            if (memo.isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.note_remove_failure_offline), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), getString(R.string.note_added_failure_offline), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @OnClick(R.id.btn_save)
    public void onSaveClicked() {
        String memo = tv_memo.getText().toString();
        // Only an empty string is rejected, so whitespace-only text is sent as a memo; clearing a
        // memo goes through the delete button instead.
        if (memo.isEmpty()) {
            WelleRaDialogHelper.showErrorAlert(getContext(), getString(R.string.error), getString(R.string.please_enter_note), true, "Ok", null, null, null);
            return;
        } else {
            sendMemoRequest(memo);
        }
    }

    @OnClick(R.id.btn_delete_memo)
    public void onDeleteClicked() {
        // An empty memo is how a delete is sent, and the callbacks detect it to choose the remove
        // messages.
        String memo = "";
        sendMemoRequest(memo);
    }

    private void sendMemoRequest(String memo) {
        // The member key and token come from the session's member token, not from _memberKey.
        String memberKey = SessionStore.getInstance().getMemberToken().getMemberKey();
        String token = SessionStore.getInstance().getMemberToken().getToken();

        // Each event kind has its own request; an event of neither kind sends nothing and never
        // starts loading.
        if (_event instanceof ArticleScheduleEvent) {
            loadingStarted();
            // A schedule event is addressed by its schedule id and schedule event date key.
            WelleRa.getWebService().updateMemoForArticleScheduleEvent(memberKey, token, ((ArticleScheduleEvent) _event).realmGet$articleScheduleId(), ((ArticleScheduleEvent) _event).realmGet$scheduleEventDateKey(), memo).enqueue(memoForArticleScheduleEvent);
        } else if (_event instanceof ArticleEvent) {
            loadingStarted();
            // A plain event is addressed by its event group id.
            WelleRa.getWebService().updateMemoForArticleEventGroup(memberKey, token, ((ArticleEvent) _event).realmGet$articleEventGroupId(), memo).enqueue(memoForArticleEventGroupCallback);
        }
    }

    /**
     * Builds the icon string in a fixed order: completed, skipped, extra, overdue, then scheduled,
     * starting from the passed text. For example, 1 completed and 2 scheduled give the completed
     * icon followed by two upcoming icons.
     */
    public String setFont(DoseStatus status, String result) {
        result = setString(result, status.completed, getContext().getResources().getString(R.string.icon_dose_completed));
        result = setString(result, status.skipped, getContext().getResources().getString(R.string.icon_dose_skipped));
        result = setString(result, status.extra, getContext().getResources().getString(R.string.icon_dose_unscheduled));
        result = setString(result, status.overdue, getContext().getResources().getString(R.string.icon_dose_missed));
        result = setString(result, status.scheduled, getContext().getResources().getString(R.string.icon_dose_upcoming));

        return result;
    }

    /**
     * Appends the icon plus a non-breaking space count times; a count of 0 or less returns result
     * unchanged.
     */
    public String setString(String result, int count, String icon) {
        for (int i = 0; i < count; i++) {
            result += icon + "\u00A0";
        }
        return result;
    }

    /**
     * Fits the icon label to the dose count: 1–2 gives 2 lines at 30sp, 3–6 gives 2 lines at 26sp,
     * 7–8 gives 3 lines at 20sp, 9–12 gives 5 lines at 16sp, and 13 or more gives 6 lines at 12sp.
     * A total of 0 leaves the label's size and lines unchanged.
     */
    private void updateView(FontTextView tv_doseLabel, int total) {

        if (total > 0 && total < 3) {
            tv_doseLabel.setLines(2);
            tv_doseLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        } else if (total > 2 && total < 7) {
            tv_doseLabel.setLines(2);
            tv_doseLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        } else if (total > 6 && total < 9) {
            tv_doseLabel.setLines(3);
            tv_doseLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        } else if (total > 8 && total < 13) {
            tv_doseLabel.setLines(5);
            tv_doseLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else if (total >= 13) {
            tv_doseLabel.setLines(6);
            tv_doseLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

    }

    private String getTimeForArticleEvent(ArticleEvent event) {
        // The cast applies before the multiplication, so epoch seconds become milliseconds in long
        // arithmetic without int overflow.
        Date date = new Date((long) event.realmGet$eventEpochTimeUtc() * 1000);
        DateFormat sdf = new SimpleDateFormat("h:mm aa");
        // The zone offset is the event's own offset in minutes, e.g. -300 becomes -18,000,000 ms.
        // The member's IANA id only names the zone, and with no daylight rules the time is
        // formatted at that fixed offset.
        SimpleTimeZone tz = new SimpleTimeZone(event.realmGet$timeZoneOffsetMins() * 60 * 1000, member.realmGet$ianaTimeZoneId());
        sdf.setTimeZone(tz);
        return sdf.format(date);
    }

    private String getTime(ArticleScheduleEvent scheduleEvent) {
        // Same conversion as getTimeForArticleEvent, but from the scheduled epoch time and the
        // schedule's own offset.
        Date date = new Date((long) scheduleEvent.realmGet$scheduleEpochTimeUtc() * 1000);
        DateFormat sdf = new SimpleDateFormat("h:mm aa");
        SimpleTimeZone tz = new SimpleTimeZone(scheduleEvent.realmGet$timeZoneOffsetMins() * 60 * 1000, member.realmGet$ianaTimeZoneId());
        sdf.setTimeZone(tz);
        return sdf.format(date);
    }

    @Override
    protected String getTrackerScreenName() {
        // Name returned to BaseFragment for screen tracking.
        return "Memo";
    }
}
