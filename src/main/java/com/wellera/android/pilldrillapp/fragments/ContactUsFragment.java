/*
 * Shows a contact form with the member's email filled in, a topic picked from a fixed list of five
 * and a free-text message, and posts it to the web service. The fragment is its own Retrofit
 * callback, so onResponse or onFailure handles the reply: it leaves the screen on success and
 * shows a toast otherwise. selectTopic and sendMessage are reached through the click listeners
 * that ContactUsFragment_ViewBinding attaches, and the bound fields are cleared when the view is
 * destroyed.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.models.ContactUsForm;
import com.wellera.android.pilldrillapp.models.Token;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsFragment extends DashboardBaseFragment implements Callback<Boolean> {

    /**
     * These labels are shown in the topic dialog, and the chosen one is sent as typed here, as
     * both reason and subject.
     */
    private static final String TOPIC_SUPPORT = "Support";
    private static final String TOPIC_FEATURE_REQ = "Feature Request";
    private static final String TOPIC_COMMENTS_Q = "Comments and Questions";
    private static final String TOPIC_REPORT_BUG = "Report a Bug";
    private static final String TOPIC_OTHER = "Other";

    /**
     * Display-only; filled from the session member in onViewCreated and read back as the form's
     * email.
     */
    protected FontTextView mEmail;

    protected FontTextView mTopic;

    protected FontEditText mMessage;

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BaseActivity) getActivity()).setActionBarTitle("CONTACT US");
        // Expects SessionStore to hold a member by the time the view is created.
        mEmail.setText(SessionStore.getInstance().getMember().realmGet$email());
    }

    /**
     * Called from the click listener that the binding attaches to the select_topic view.
     */
    @SuppressWarnings("unused")
    protected void selectTopic() {
        final ArrayAdapter adapter = WelleRaDialogHelper.getArrayAdapter(getContext(), TOPIC_SUPPORT, TOPIC_FEATURE_REQ, TOPIC_COMMENTS_Q, TOPIC_REPORT_BUG, TOPIC_OTHER);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("TOPICS");

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // which is the index of the tapped row, so the adapter item is the matching topic
                // label.
                mTopic.setText((CharSequence) adapter.getItem(which));
            }
        });

        AlertDialog mAlert = builder.create();
        mAlert.show();
    }

    @SuppressWarnings("unused")
    protected void sendMessage() {
        // Both checks return before any network call; empty topic text means no topic has been
        // chosen through selectTopic.
        if (TextUtils.isEmpty(mTopic.getText().toString())) {
            Toast.makeText(getContext(), getString(R.string.topic_not_selected), Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(mMessage.getText().toString())) {
            Toast.makeText(getContext(), getString(R.string.message_not_written), Toast.LENGTH_SHORT).show();
            return;
        }

        Token mToken = SessionStore.getInstance().getMemberToken();

        ContactUsForm form = new ContactUsForm();
        // The name comes from the session member, while the email is read from the displayed
        // field, which onViewCreated filled from that same member.
        form.fullName = SessionStore.getInstance().getMember().realmGet$fullName();
        form.email = mEmail.getText().toString();
        // The chosen topic fills both contactReason and messageSubject.
        form.contactReason = mTopic.getText().toString();
        form.messageSubject = mTopic.getText().toString();
        form.MessageContent = mMessage.getText().toString();

        // Passes this fragment as the callback, so the reply goes to onResponse or onFailure
        // below.
        WelleRa
                .getWebService().createContactUs(mToken.getMemberKey(), mToken.getToken(), form).enqueue(this);
    }

    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {

        // Drops the reply once the fragment is detached, so no toast or back press acts on a
        // screen that is gone.
        if (getActivity() == null || isAdded() == false || isDetached() || response == null)
            return;

        // Success needs both a 2xx status and a true body; any other outcome shows
        // message_not_sent.
        if (response.isSuccessful() && response.body()) {
            Toast.makeText(getContext(), getString(R.string.message_sent), Toast.LENGTH_SHORT).show();
            getActivity().onBackPressed();
        } else {
            Toast.makeText(getContext(), getString(R.string.message_not_sent), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(Call<Boolean> call, Throwable t) {
        if (getActivity() == null || isAdded() == false || isDetached())
            return;
        // A transport failure shows the same message as a refused request.
        Toast.makeText(getContext(), getString(R.string.message_not_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected String getTrackerScreenName() {
        return "ContactUs";
    }
}
