/*
 * Lists the hubs of members the signed-in user administers, fetching them from the web service on
 * every resume and on every pull-to-refresh. getDevices enqueues the request with the session's
 * member key and token. onResponse stores the result, and prepareList rebuilds dataList from it,
 * mixing NoodleDevice rows with Member rows for visible admin keys that have no device. Tapping a
 * row, or the case where exactly one member is visible, opens HubDetailFragment through the parent
 * HubContainerFragment. The toolbar's add action opens a chooser dialog that starts
 * SetupWizardActivity for a chosen admin member or for someone else.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import butterknife.ButterKnife;

import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.activities.BaseActivity;
import com.wellera.android.pilldrillapp.activities.SetupWizardActivity;
import com.wellera.android.pilldrillapp.adapters.HubAdapter;
import com.wellera.android.pilldrillapp.adapters.WelleRaDialogHelper;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.fragmentscontainers.DashboardBaseFragment;
import com.wellera.android.pilldrillapp.fragmentscontainers.HubContainerFragment;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.NoodleDevice;
import com.wellera.android.pilldrillapp.models.SetupWizard;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewClickListener;
import com.wellera.android.pilldrillapp.utilities.RecyclerViewTouchListener;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HubFragment extends DashboardBaseFragment implements Callback<List<NoodleDevice>>, Toolbar.OnMenuItemClickListener, RecyclerViewClickListener {

    RecyclerView recylcerview;
    protected SwipeRefreshLayout swipeContainer;
    /**
     * Row objects for myHubAdapter, either NoodleDevice or Member instances; onClick tells them
     * apart with instanceof. prepareList clears and refills this same list object.
     */
    List<Object> dataList = new ArrayList<>(0);
    private HubAdapter myHubAdapter;
    /**
     * Last device list received from the server. It stays null until the first non-null response,
     * and prepareList and getDevicesForMemberKey read it.
     */
    private List<NoodleDevice> deviceList;

    /**
     * A pull-to-refresh starts a new fetch; onResponse, prepareList and onFailure turn the spinner
     * off.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getDevices();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume keeps the rows current after the user returns from another
        // screen.
        getDevices();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragment_hub, container, false);
        ((BaseActivity) getActivity()).setActionBarTitle("HUB STATUS");

        // The toolbar belongs to the hosting activity's layout, so it is looked up on the activity
        // and not in v. The cast requires the host to be an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Toolbar myToolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(myToolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        myToolbar.setOnMenuItemClickListener(this);
        myToolbar.inflateMenu(R.menu.menu_add_article_medication);
        // mUnbinder keeps the binding so the bound fields can be released later.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myHubAdapter = null;
        // A new adapter is made for each view creation over the same dataList, so rows from an
        // earlier view remain until the next response rebuilds them.
        myHubAdapter = new HubAdapter(getActivity(), dataList);
        if (recylcerview != null) {
            recylcerview.setAdapter(myHubAdapter);
            // Row taps reach onClick and onLongClick through RecyclerViewTouchListener, along with
            // the row position.
            recylcerview.addOnItemTouchListener(new RecyclerViewTouchListener(this.getContext(), recylcerview, this));
            recylcerview.setLayoutManager(new LinearLayoutManager(view.getContext()));

        }

        swipeContainer.setOnRefreshListener(mRefreshListener);

    }


    private void getDevices() {
        String memberKey = SessionStore.getInstance().getMemberToken().getMemberKey();
        String token = SessionStore.getInstance().getMemberToken().getToken();
        Call<List<NoodleDevice>> call = WelleRa.getWebService().getDevices(memberKey, token);
        call.enqueue(this);
        // enqueue returns at once and Retrofit delivers the callback on the main thread, so
        // loadingStarted always runs before onResponse or onFailure.
        loadingStarted();
    }

    @Override
    public void onResponse(Call<List<NoodleDevice>> call, Response<List<NoodleDevice>> response) {
        // The response can arrive after the fragment has left its activity. In that case it stops
        // here, because prepareList uses the parent fragment and the adapter.
        if (getActivity() == null || !isAdded() || isDetached())
            return;

        Log.d("", "");
        // A null body, as from an error status, leaves deviceList and the rows unchanged; only the
        // loading indicators are stopped.
        if (response.body() == null) {
            loadingFinished();
            if (swipeContainer != null)
                swipeContainer.setRefreshing(false);
            return;
        }
        deviceList = response.body();

        prepareList();
        loadingFinished();
    }

    private void prepareList() {

        // Both key lists come from the member cached in SessionStore: the keys this user
        // administers and the keys whose data is visible to them.
        RealmList<String> adminMemberKeys = SessionStore.getInstance().getMember().realmGet$adminMemberKeys();
        RealmList<String> visibleMemberKeys = SessionStore.getInstance().getMember().realmGet$visibleMemberKeys();

        // Without both lists, nothing is rebuilt.
        if (adminMemberKeys == null || visibleMemberKeys == null)
            return;


        // && binds tighter than ||, so this triggers only when exactly one member is visible and
        // either there are no devices or the single device belongs to that member. Example:
        // visible [A] with devices [] opens the detail for A with a null device. Visible [A] with
        // [d(A)] opens it with d. Visible [A] with [d(B)] does not open it.
        if (deviceList.isEmpty() && visibleMemberKeys.size() == 1 || deviceList.size() == 1 && visibleMemberKeys.size() == 1 && deviceList.get(0).memberKey.equals(visibleMemberKeys.get(0))) // to auto select if 1 member is accessible
        {
            NoodleDevice noodleDevice = null;
            String memberKey = visibleMemberKeys.first();

            if (!deviceList.isEmpty()) {
                noodleDevice = deviceList.get(0);
                // With a device present, its key is used; by the condition above, it equals the
                // single visible key.
                memberKey = noodleDevice.memberKey;
            }

            // The replacement happens only while this fragment is visible, so a response that
            // arrives while it is hidden does not switch the container's content.
            if (isVisible())
                ((HubContainerFragment) getParentFragment()).replaceFragment(HubDetailFragment.newInstance(noodleDevice, memberKey), false);
        }

        // The rows are rebuilt even after the detail is auto-opened, so they are current when the
        // user comes back.
        dataList.clear();


        // Rows follow the order of adminMemberKeys. Each admin key adds all of its devices; a key
        // with no device adds its Member row only if the key is also visible and SessionStore has
        // that member. Example: admin [A,B], visible [A], devices [d1(A)] gives rows [d1], and
        // with devices [] it gives [Member A]. Devices of non-admin members never appear.
        for (String key : adminMemberKeys) {


            boolean visible = false;
            for (String memberkey : visibleMemberKeys) {
                if (memberkey.equals(key)) {
                    visible = true;
                    break;
                }
            }
            List<NoodleDevice> device = getDevicesForMemberKey(key);
            if (device.size() > 0)
                dataList.addAll(device);
            else if (visible) {
                Member member = SessionStore.getInstance().getMemberWithMemberKey(key);
                if (member != null)
                    dataList.add(member);
            }
        }

        // The adapter was built over dataList, so it is told about the refill only after the list
        // is complete.
        myHubAdapter.notifyDataSetChanged();

        if (swipeContainer != null)
            swipeContainer.setRefreshing(false);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_add_article_medication, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Only the add action is handled here; returning false leaves other items to the default
     * handling.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_add:
                addDevice(getActivity());
                return true;

            default:
                return false;
        }
    }


    private void addDevice(Context context) {


        // Declared final so the dialog's click listener can map the tapped position back to a key.
        final RealmList<String> adminMemberKeys = SessionStore.getInstance().getMember().realmGet$adminMemberKeys();
        ArrayList<String> array = new ArrayList<>();

        for (String key : adminMemberKeys) {
            Member member = SessionStore.getInstance().getMemberWithMemberKey(key);
            // A key with no member in the store keeps its place, so positions still match the keys.
            array.add(member != null ? member.realmGet$displayName() : key);
        }

        // The last entry is the someone-else choice, and lastIndex below points at it.
        array.add("Someone else");
        ArrayAdapter<String> arrayAdapter = WelleRaDialogHelper.getArrayAdapter(getContext(), array);

        // Index of the adapter's last row. For example, with four rows lastIndex is 3, so
        // positions 0 to 2 go to adminMemberKeys and 3 goes to the someone-else wizard.
        final int lastIndex = arrayAdapter.getCount() - 1;
        arrayAdapter.getCount();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("SETUP NEW HUB FOR");

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String memberKey;
                dialog.dismiss();
                if (which == lastIndex) {//if last index clicked, then someone else selected
                    SessionStore.getInstance().initSetupWizard(SetupWizard.SetupWizardTypeEnum.SomeoneElse, null);
                    Intent intent = new Intent(getActivity(), SetupWizardActivity.class);
                    startActivity(intent);
                } else {
                    // The SomeoneElse wizard above gets a null member key; here the wizard is told
                    // the chosen admin key.
                    memberKey = adminMemberKeys.get(which);
                    SessionStore.getInstance().initSetupWizard(SetupWizard.SetupWizardTypeEnum.DeviceSetup, memberKey);
                    Intent intent = new Intent(getActivity(), SetupWizardActivity.class);
                    startActivity(intent);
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

        // AlertDialog only returns its buttons once the dialog exists, so the color is set after
        // show rather than on the builder.
        Button btn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        btn.setTextColor(WelleRaDialogHelper.NEGATIVE_BUTTON_COLOR);

    }

    /**
     * Scans deviceList in order and returns a new list, which is empty rather than null when no
     * device matches. It calls equals on each device.memberKey, so every device needs a non-null
     * memberKey.
     */
    private List<NoodleDevice> getDevicesForMemberKey(String memberKey) {

        List<NoodleDevice> devices = new ArrayList<>();
        for (NoodleDevice device : deviceList) {
            if (device.memberKey.equals(memberKey)) {
                devices.add(device);
            }
        }

        return devices;
    }

    @Override
    public void onFailure(Call<List<NoodleDevice>> call, Throwable t) {
        t.printStackTrace();
        if (isFragmentValid()) {
            loadingFinished();
            if (swipeContainer != null)
                swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void onClick(View view, int position) {

        // position indexes dataList directly, since dataList is the list myHubAdapter was built
        // over.
        Object o = dataList.get(position);

        String memberKey = null;
        NoodleDevice device = null;

        // For a device row, both the device and its member key are passed. For a member row the
        // device is null. Any other object would pass both as null.
        if (o instanceof NoodleDevice) {
            device = (NoodleDevice) o;
            memberKey = device.memberKey;
            String.valueOf(device.noodleDeviceId);
        } else if (o instanceof Member) {
            memberKey = ((Member) o).realmGet$memberKey();
        }

        // open the hub detail with either the device or only the member key, depending on
        // which item was clicked.
        HubDetailFragment hubDetailFragment = HubDetailFragment.newInstance(device, memberKey);

        ((HubContainerFragment) getParentFragment()).replaceFragment(hubDetailFragment, true);
    }

    @Override
    public void onLongClick(View view, int position) {

    }

    @Override
    protected String getTrackerScreenName() {
        return "Hub";
    }
}
