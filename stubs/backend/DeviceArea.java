// Stand-in for the app's REST backend, which is not part of this repository.
// The backend stand-in's hub device endpoints: api/Device (list, register after Wi-Fi pairing or by
// passcode, change settings, remove), api/DeviceSnooze, and standin/DeviceCheckIn, where the hub
// stand-in reports in as a real hub reports to the real backend.
package backend;

import com.wellera.android.pilldrillapp.models.NoodleDevice;

import java.util.ArrayList;
import java.util.List;

final class DeviceArea {

    private DeviceArea() {
    }

    static void install(BackendServer server) {
        server.route("GET api/Device", DeviceArea::devices);
        server.route("POST api/Device", DeviceArea::register);
        server.route("PUT api/Device", DeviceArea::update);
        server.route("DELETE api/Device", DeviceArea::delete);
        server.route("POST api/DeviceSnooze", DeviceArea::snooze);
        server.publicRoute("POST standin/DeviceCheckIn", DeviceArea::checkIn);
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

    /** The hubs of the members the caller administers. */
    private static List<NoodleDevice> administered(Request request) {
        List<String> admin = request.state.member(request.caller).adminMemberKeys;
        List<NoodleDevice> devices = new ArrayList<>();
        for (NoodleDevice device : request.state.devices) {
            if (admin.contains(device.memberKey)) {
                devices.add(device);
            }
        }
        return devices;
    }

    /**
     * Registers a hub for deviceMemberKey, a member the caller administers: the paired hub's
     * deviceId, or the hub a known passcode belongs to (false for an unknown passcode).
     */
    private static Object register(Request request) {
        String memberKey = request.param("deviceMemberKey");
        if (!request.state.member(request.caller).adminMemberKeys.contains(memberKey)) {
            throw new Request.Failure(403, "Not allowed to add a hub for " + memberKey);
        }
        String deviceId = request.has("passcode") ? request.state.passcodes.get(request.param("passcode"))
                : request.param("deviceId");
        if (deviceId == null) {
            return false;
        }
        request.state.registerDevice(memberKey, deviceId);
        return true;
    }

    /** Takes the settings the app changes (name, brightness, volumes); answers the stored hub. */
    private static Object update(Request request) {
        NoodleDevice changed = request.body(NoodleDevice.class);
        for (NoodleDevice device : administered(request)) {
            if (device.noodleDeviceId == changed.noodleDeviceId) {
                device.name = changed.name;
                device.brightness = changed.brightness;
                device.volume = changed.volume;
                device.scanVolume = changed.scanVolume;
                return device;
            }
        }
        throw new Request.Failure(404, "No hub " + changed.noodleDeviceId);
    }

    private static Object delete(Request request) {
        for (NoodleDevice device : administered(request)) {
            if (device.noodleDeviceId == request.longParam("noodleDeviceId")) {
                return request.state.devices.remove(device);
            }
        }
        return false;
    }

    /** True when there is a hub to mute: the hub noodleDeviceId, or one of deviceMemberKey's. */
    private static Object snooze(Request request) {
        for (NoodleDevice device : administered(request)) {
            if (request.has("noodleDeviceId") ? device.noodleDeviceId == request.longParam("noodleDeviceId")
                    : device.memberKey.equals(request.param("deviceMemberKey"))) {
                return true;
            }
        }
        return false;
    }

    /** A hub reports in: deviceId, and the firmwareVersion and wifiSignal (RSSI) it runs with. */
    private static Object checkIn(Request request) {
        request.state.checkIn(request.param("deviceId"),
                request.has("firmwareVersion") ? request.intParam("firmwareVersion") : 0,
                request.has("wifiSignal") ? Integer.valueOf(request.intParam("wifiSignal")) : null);
        return true;
    }
}
