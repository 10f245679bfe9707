// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.style.layers.Layer: holds its properties by name.
package com.mapbox.mapboxsdk.style.layers;

import java.util.HashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private final Map<String, PropertyValue<?>> properties = new HashMap<>();

    protected Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value);
        }
    }

    @SuppressWarnings("unchecked")
    <T> PropertyValue<T> getProperty(String name) {
        PropertyValue<T> value = (PropertyValue<T>) properties.get(name);
        // Unset properties give a null value here; the SDK reports the style default.
        return value != null ? value : new PropertyValue<>(name, null);
    }
}
