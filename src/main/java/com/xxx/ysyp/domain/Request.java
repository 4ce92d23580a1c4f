/*
 * Builds a request from a path and a parameter map, and turns the parameters into a signed body
 * when asked. Builder collects parameters into a HashMap. getParamAsBody adds a timestamp, sorts
 * the keys, joins them as key=value pairs separated by &, signs that string through SignatureUtil
 * and stores the result under "sign" before BeanUtil converts the map. getFullPath puts the server
 * address from AppConfig in front of the path.
 */
package com.xxx.ysyp.domain;

import com.xxx.ysyp.config.AppConfig;
import com.xxx.ysyp.util.BeanUtil;
import com.xxx.ysyp.util.SignatureUtil;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Request {

    private Object body;
    private Map<String, Object> param;
    private String path;

    public static class Builder {
        private Object body;
        private Map<String, Object> param;
        private String path;

        public Builder() {
            param = new HashMap<>();
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder param(String key, Object value) {
            param.put(key, value);
            return this;
        }

        public Request build() {
            Request request = new Request();
            request.body = body;
            request.param = param;
            request.path = path;
            return request;
        }
    }

    public Map<String, Object> getParam() {
        return param;
    }

    /**
     * Each call stamps a new timestamp and signs again, but sort clears the param map, so a second
     * call would sign only a fresh timestamp.
     */
    public Object getParamAsBody() {
        if (param != null) {
            param.put("timestamp", System.currentTimeMillis());
            body = BeanUtil.mapToObject(sign(param), Object.class);
        }
        return body;
    }

    public String getPath() {
        return path;
    }

    public String getFullPath() {
        return AppConfig.Server.getServer() + path;
    }

    /**
     * Copies the entries into a TreeMap ordered by String.compareTo, so keys {b, a, timestamp}
     * come out as a, b, timestamp, and then empties the caller's map.
     */
    private Map<String, Object> sort(Map<String, Object> map) {
        Map<String, Object> sortedMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                return s1.compareTo(s2);
            }
        });
        sortedMap.putAll(map);
        map.clear();
        return sortedMap;
    }

    private Map<String, Object> sign(Map<String, Object> map) {
        map = sort(map);
        StringBuilder builder = new StringBuilder();
        int size = map.size();
        Object[] keys = map.keySet().toArray();
        // Only the last pair has no & after it, so {a=1, timestamp=5} becomes a=1&timestamp=5.
        for (int i = 0; i < size; i++) {
            if (i == size - 1) {
                builder.append(keys[i]).append("=").append(map.get(keys[i]));
            } else {
                builder.append(keys[i]).append("=").append(map.get(keys[i])).append("&");
            }
        }
        String signature = "";
        // If signing throws, the stack trace is printed and sign is sent as an empty string.
        try {
            signature = SignatureUtil.sign(builder.toString(), "YOUR_SIGN_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // sign is added after the string is built, so it is not part of the signed text.
        map.put("sign", signature);
        return map;
    }

}
