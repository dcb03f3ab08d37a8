package com.wellera.android.pilldrillapp.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.models.WifiNetwork;

import java.util.List;

/**
 * Viewholder Adapter for setup wifi network list view
 * Essentially it is a list/recycler view.
 */
public class SetupWifiNetworkChooseAdapter extends RecyclerView.Adapter<SetupWifiNetworkChooseAdapter.WifiNetworkListViewHolder> {
    public List<WifiNetwork> _networks;
    public Context _context;
    public SetupWifiNetworkChooseAdapterInterface adapterInterface;

    public SetupWifiNetworkChooseAdapter(List<WifiNetwork> networks, Context context, SetupWifiNetworkChooseAdapterInterface adapterInterface) {
        this._context = context;
        // The list is kept by reference and read on every bind and count.
        this._networks = networks;
        this.adapterInterface = adapterInterface;
    }

    @Override
    public WifiNetworkListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View wifiItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_network_item, parent, false);
        WifiNetworkListViewHolder viewHolder = new WifiNetworkListViewHolder(wifiItemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(WifiNetworkListViewHolder holder, int position) {
        final WifiNetwork network = _networks.get(position);
        holder.tv_label.setText(network.ssid.toString());

        if (network.signal != -1) { //hide the signal icon when the signal is -1
            holder.tv_wifi_signal_icon.setVisibility(View.VISIBLE);
            // The icon depends on the signal in dBm; getWifiIconSrcForSignal holds the bands.
            holder.tv_wifi_signal_icon.setImageDrawable(ContextCompat.getDrawable(_context, getWifiIconSrcForSignal(network.signal)));
        } else {
            holder.tv_wifi_signal_icon.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind so a recycled row reports the network it shows
        // now, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterInterface.itemClicked(network);
            }
        });
    }

    @Override
    public int getItemCount() {
        return _networks.size();
    }

    /**
     * Viewholder class used by the adapter
     */
    public static class WifiNetworkListViewHolder extends RecyclerView.ViewHolder {
        FontTextView tv_label;
        ImageView tv_wifi_signal_icon;

        /**
         * Holds the same view that super also stores as the inherited itemView.
         */
        public View itemView;

        public WifiNetworkListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView = view;
        }
    }

    /**
     * Helper method to determine icon to use based on the signal strength in -dbm
     * See RSSI signal strength for more details
     *
     * @param signal Signal strength in -dbm
     * @return src for Wifi icon drawable based on signal strength
     */
    private int getWifiIconSrcForSignal(int signal) {
        // Bands are checked from strongest down and the first match wins: -50 gives ic_wifi_1, -60
        // ic_wifi_2, -70 ic_wifi_3, -85 ic_wifi_4.
        if (signal >= -55) {
            return R.drawable.ic_wifi_1;
        }
        if (signal >= -67) {
            return R.drawable.ic_wifi_2;
        } else if (signal >= -79) {
            return R.drawable.ic_wifi_3;
        } else {
            return R.drawable.ic_wifi_4;
        }
    }

    /**
     * Receives the network of the row the user tapped.
     */
    public interface SetupWifiNetworkChooseAdapterInterface {
        void itemClicked(WifiNetwork network);
    }
}
