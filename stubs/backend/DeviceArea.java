// Stand-in for the app's REST backend, which is not part of this repository.
// The backend stand-in's hub device endpoints (api/Device).
package backend;

import com.wellera.android.pilldrillapp.models.NoodleDevice;

import java.util.ArrayList;
import java.util.List;

final class DeviceArea {

    private DeviceArea() {
    }

    static void install(BackendServer server) {
        server.route("GET api/Device", DeviceArea::devices);
    }

    /** The hubs of every member the caller can see. */
    private static Object devices(Request request) {
        List<String> visible = request.state.member(request.caller).readOnlyMemberKeys;
        List<NoodleDevice> devices = new ArrayList<>();
        for (NoodleDevice device : request.state.devices) {
            if (visible.contains(device.memberKey)) {
                devices.add(device);
            }
        }
        return devices;
    }
}
