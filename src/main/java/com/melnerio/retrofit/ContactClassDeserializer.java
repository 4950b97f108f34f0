/*
 * Gson deserializer that builds a ContactClass from a JSON object, reading only its name and
 * defNumber members. A member that is absent is passed to the constructor as null, and every other
 * member is ignored.
 */
package com.melnerio.retrofit;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.melnerio.model.ContactClass;

import java.lang.reflect.Type;

/**
 * Reads a picked contact back from JSON: only its name and default number.
 */
public class ContactClassDeserializer implements JsonDeserializer<ContactClass> {

    @Override
    public ContactClass deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the element is not an object, for
        // example an array or a string.
        JsonObject object = json.getAsJsonObject();
        // has is true even for an explicit JSON null, and getAsString on that null throws. So a
        // member must be absent, not null, to come out as null.
        String name = object.has("name") ? object.get("name").getAsString() : null;
        String defNumber = object.has("defNumber") ? object.get("defNumber").getAsString() : null;
        return new ContactClass(name, defNumber);
    }
}
