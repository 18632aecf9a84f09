/*
 * Gson deserializer that turns a JSON primitive into a Boolean according to its kind: booleans
 * pass through, numbers test nonzero, and text is matched.
 */
package net.zenvevik.nextstar.api.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

/**
 * Reads the backend's flags, which come as true/false, 1/0 or "1"/"0".
 */
public class BooleanDeserializer implements JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A JSON object or array here makes getAsJsonPrimitive throw.
        JsonPrimitive value = json.getAsJsonPrimitive();
        if (value.isBoolean()) {
            return value.getAsBoolean();
        }
        if (value.isNumber()) {
            // Any nonzero integer is true, e.g. 2; 0.5 truncates to 0 in getAsInt and gives false.
            return value.getAsInt() != 0;
        }
        String text = value.getAsString();
        // Only "1" or "true" in any letter case give true; "0" or "yes" give false.
        return "1".equals(text) || "true".equalsIgnoreCase(text);
    }
}
