// Stand-in for the app's REST backend, which is not part of this repository.
// One HTTP call as the backend stand-in's endpoints see it: query parameters (multi-valued, as
// Retrofit repeats list parameters), the JSON body, the shared State and the signed-in caller.
package backend;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Request {

    /** Thrown by an endpoint to answer with a non-2xx status. */
    public static final class Failure extends RuntimeException {
        public final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public final String verb;
    public final String path;
    public final Map<String, List<String>> query;
    public final String body;
    public final State state;
    /** The account of memberKey+token; null on the routes that need no token. */
    public final Account caller;

    Request(String verb, String path, Map<String, List<String>> query, String body, State state, Account caller) {
        this.verb = verb;
        this.path = path;
        this.query = query;
        this.body = body;
        this.state = state;
        this.caller = caller;
    }

    public boolean has(String name) {
        return query.containsKey(name);
    }

    /** The first value of a query parameter, or null if it is absent. */
    public String param(String name) {
        List<String> values = query.get(name);
        return values == null ? null : values.get(0);
    }

    /** Every value of a repeated query parameter, in order; empty if it is absent. */
    public List<String> params(String name) {
        List<String> values = query.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    public int intParam(String name) {
        return Integer.parseInt(param(name));
    }

    public long longParam(String name) {
        return Long.parseLong(param(name));
    }

    public boolean boolParam(String name) {
        return Boolean.parseBoolean(param(name));
    }

    public <T> T body(Class<T> type) {
        return Json.GSON.fromJson(body, type);
    }

    /** For generic bodies, e.g. new TypeToken<List<NotificationRule>>(){}.getType(). */
    public <T> T body(Type type) {
        return Json.GSON.fromJson(body, type);
    }
}
