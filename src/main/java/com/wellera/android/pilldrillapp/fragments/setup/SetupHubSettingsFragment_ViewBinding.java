/*
 * Binds eleven views from a layout source into fields of a SetupHubSettingsFragment target and
 * clears them again. The constructor looks up each view by resource id through the Finder, which
 * throws if a required view is missing or has the wrong type. unbind nulls every bound field and
 * then the stored target, so a second call to unbind hits the guard and throws.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

/**
 * SetupHubSettingsFragment_ViewBinding
 * ViewBinding object class for SetupHubSettingsFragment-type objects
 */
public class SetupHubSettingsFragment_ViewBinding<T extends SetupHubSettingsFragment> implements Unbinder {
    /**
     * Fragment whose fields are filled here; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    protected T target;
    public SetupHubSettingsFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // The quoted description names the field in the error the Finder raises when the id is
        // missing or the view is not a FontTextView.
        target.mStatusText =
                finder.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusText'", FontTextView.class);
        target.mDeviceStatus =
                finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mDeviceStatus'", FontTextView.class);
        target.txtUsername = finder.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", TextView.class);
        target.etDevicename = finder.findRequiredViewAsType(source, R.id.etDevicename, "field 'etDevicename'", EditText.class);
        target.scanVolumeLayout =
                finder.findRequiredViewAsType(source, R.id.scanVolumeLayout, "field 'scanVolumeLayout'", LinearLayout.class);
        target.txtVolume = finder.findRequiredViewAsType(source, R.id.txtVolume, "field 'txtVolume'", TextView.class);
        target.volumeLabel = finder.findRequiredViewAsType(source, R.id.volumeLabel, "field 'volumeLabel'", TextView.class);
        // Looked up as a plain View with no cast, so a view of any type with this id is accepted.
        target.scanVolumeDivider = finder.findRequiredView(source, R.id.scanVolumeDivider, "field 'scanVolumeDivider'");
        target.mScanVolume = finder.findRequiredViewAsType(source, R.id.scanVolume, "field 'mScanVolume'", FontTextView.class);
        target.txtBrightness =
                finder.findRequiredViewAsType(source, R.id.txtBrightness, "field 'txtBrightness'", TextView.class);
        target.txtSignals = finder.findRequiredViewAsType(source, R.id.txtSignals, "field 'txtSignals'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Once bindings are cleared the target is null, so a second unbind fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mStatusText = null;
        target.mDeviceStatus = null;
        target.txtUsername = null;
        target.etDevicename = null;
        target.scanVolumeLayout = null;
        target.txtVolume = null;
        target.volumeLabel = null;
        target.scanVolumeDivider = null;
        target.mScanVolume = null;
        target.txtBrightness = null;
        target.txtSignals = null;

        // Dropping the reference releases the fragment from this object and arms the guard above
        // for later calls.
        this.target = null;
    }
}
