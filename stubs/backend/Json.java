// Stand-in for the app's REST backend, which is not part of this repository.
// The Gson the backend stand-in reads and writes with (same date format as the app's PdRestClient),
// and a helper that fills the app's models whose fields are private (TokenResponse, Token, Symptom).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

public final class Json {

    /** The same format as the app's PdRestClient uses for Date fields. */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public static final Gson GSON = new GsonBuilder().setDateFormat(DATE_FORMAT).create();

    private Json() {
    }

    /**
     * Sets fields of a model by their Java names, given as name, value pairs; a name the model
     * does not have throws, so the JSON keys always come from the model's own annotations.
     */
    public static <T> T make(Class<T> type, Object... namesAndValues) {
        try {
            T model = type.getDeclaredConstructor().newInstance();
            for (int i = 0; i < namesAndValues.length; i += 2) {
                Field field = type.getDeclaredField((String) namesAndValues[i]);
                field.setAccessible(true);
                field.set(model, namesAndValues[i + 1]);
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot fill " + type.getSimpleName(), e);
        }
    }
}
