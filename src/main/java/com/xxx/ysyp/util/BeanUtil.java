/*
 * Moves data between objects and String-keyed maps, returning LinkedHashMap copies so key order is
 * kept for later serialisation.
 */
package com.xxx.ysyp.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Converts between beans and key/value maps.
 */
public class BeanUtil {

    /**
     * Only Object (or a map type) is asked for: the result is a copy of the map in its key order,
     * which Gson writes as a JSON object with its numbers unchanged.
     */
    public static <T> T mapToObject(Map<String, Object> map, Class<T> clazz) {
        // clazz.cast throws ClassCastException when clazz cannot hold a LinkedHashMap, for example
        // an ordinary bean class.
        return clazz.cast(new LinkedHashMap<>(map));
    }

    /**
     * The object's own non-static fields by name.
     */
    public static Map<String, Object> objectToMap(Object obj) throws IllegalAccessException {
        Map<String, Object> map = new LinkedHashMap<>();
        // getDeclaredFields covers only the runtime class, so inherited fields never appear, while
        // fields holding null are still put.
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            map.put(field.getName(), field.get(obj));
        }
        return map;
    }
}
