/*
 * Stand-in for the Firebase Realtime Database SDK's Query (see FirebaseDatabase): a view of the
 * children of one node of the local tree, in key order or ordered and bounded by one child value.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {

    final FirebaseDatabase database;
    final String path;
    private final String orderBy;
    private final String start;
    private final String end;

    Query(FirebaseDatabase database, String path, String orderBy, String start, String end) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.start = start;
        this.end = end;
    }

    public Query orderByChild(String name) {
        // Unlike the SDK, which throws on a second orderBy call, this stub silently replaces the
        // earlier order.
        return new Query(database, path, name, start, end);
    }

    public Query startAt(String value) {
        return new Query(database, path, orderBy, value, end);
    }

    public Query endAt(String value) {
        return new Query(database, path, orderBy, start, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Through FirebaseDatabase.listen, the listener gets its first onDataChange inside this
        // call, whereas the SDK delivers events later on the main thread.
        database.listen(this, listener, false);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.listen(this, listener, true);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(listener, false);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unlisten(listener, true);
    }

    /** The children that this query holds now, in its order. */
    List<DataSnapshot> children() {
        List<DataSnapshot> children = new ArrayList<>();
        Object node = database.read(path);
        if (!(node instanceof Map)) return children;
        for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
            DataSnapshot snapshot = new DataSnapshot((String) child.getKey(), child.getValue());
            Object value = orderValue(snapshot);
            // With no orderByChild, start and end are compared as plain text against the key, not
            // in key order, and the SDK would filter by priority there instead.
            if ((start == null || compare(value, start) >= 0) && (end == null || compare(value, end) <= 0)) {
                children.add(snapshot);
            }
        }
        if (orderBy != null) children.sort((a, b) -> compare(orderValue(a), orderValue(b)));
        return children;
    }

    /** The whole of this query as one snapshot, keyed by the node's name. */
    DataSnapshot snapshot() {
        List<String> segments = FirebaseDatabase.segments(path);
        String key = segments.isEmpty() ? null : segments.get(segments.size() - 1);
        if (orderBy == null && start == null && end == null) return new DataSnapshot(key, database.read(path));
        Map<String, Object> value = new LinkedHashMap<>();
        for (DataSnapshot child : children()) value.put(child.getKey(), child.value);
        return new DataSnapshot(key, value.isEmpty() ? null : value);
    }

    private Object orderValue(DataSnapshot child) {
        if (orderBy == null) return child.getKey();
        return child.value instanceof Map ? ((Map<?, ?>) child.value).get(orderBy) : null;
    }

    /** Firebase's value order: null, false, true, numbers, text, then objects. */
    private static int compare(Object a, Object b) {
        int rankA = rank(a), rankB = rank(b);
        if (rankA != rankB) return Integer.compare(rankA, rankB);
        if (a instanceof Boolean) return ((Boolean) a).compareTo((Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        return value instanceof String ? 3 : 4;
    }
}
