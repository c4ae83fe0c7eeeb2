// Stand-in for NoHttp (com.yanzhenjie.nohttp): the response headers of a request.
package com.yanzhenjie.nohttp;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Headers extends TreeMap<String, List<String>> {
    public Headers() { super(String.CASE_INSENSITIVE_ORDER); }

    public Headers(Map<String, List<String>> fields) {
        this();
        for (Map.Entry<String, List<String>> e : fields.entrySet()) if (e.getKey() != null) put(e.getKey(), e.getValue());
    }
}
