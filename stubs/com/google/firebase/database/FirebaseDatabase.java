/*
 * Stand-in for Google's Firebase Realtime Database SDK, which is not served here. It keeps one
 * tree of values per process in memory and tells listeners of every change to it; nothing goes
 * over the network. Only the members that Suri and FirebaseUI call are here.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    /** Firebase's key order: keys that are 32-bit integers first, by value, then the rest as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    };

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private long lastPushTime;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** The value at path: a String, Long, Double or Boolean, a map of children, or null. */
    Object read(String path) {
        Object node = root;
        for (String segment : segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }

    /** Replaces the value at path (null deletes it) and tells every listener what changed. */
    void write(String path, Object value) {
        root = with(root, segments(path), 0, value);
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registrations.contains(registration)) registration.deliver();
        }
    }

    /** A new key that sorts after every key this process pushed before. */
    String nextPushKey() {
        lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
        return String.format("-%016x", lastPushTime);
    }

    void listen(Query query, Object listener, boolean forChildren) {
        Registration registration = new Registration(query, listener, forChildren);
        registrations.add(registration);
        registration.deliver();
    }

    void unlisten(Object listener, boolean forChildren) {
        registrations.removeIf(registration -> registration.listener == listener
                && registration.forChildren == forChildren);
    }

    static List<String> segments(String path) {
        List<String> segments = new ArrayList<>(Arrays.asList(path.split("/")));
        segments.removeIf(String::isEmpty);
        return segments;
    }

    private static Object with(Object node, List<String> segments, int index, Object value) {
        if (index == segments.size()) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            @SuppressWarnings("unchecked") Map<String, Object> children = (Map<String, Object>) node;
            copy.putAll(children);
        }
        String key = segments.get(index);
        Object child = with(copy.get(key), segments, index + 1, value);
        if (child == null) copy.remove(key);
        else copy.put(key, child);
        return copy.isEmpty() ? null : copy;
    }

    private static Integer asInt(String key) {
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException notAnInt) {
            return null;
        }
    }

    /** One listener on one query, with what it has been told so far. */
    private static final class Registration {
        final Query query;
        final Object listener;
        final boolean forChildren;
        final List<DataSnapshot> seen = new ArrayList<>();
        boolean told;
        Object lastValue;

        Registration(Query query, Object listener, boolean forChildren) {
            this.query = query;
            this.listener = listener;
            this.forChildren = forChildren;
        }

        void deliver() {
            if (!forChildren) {
                DataSnapshot snapshot = query.snapshot();
                if (told && Objects.equals(lastValue, snapshot.value)) return;
                told = true;
                lastValue = snapshot.value;
                ((ValueEventListener) listener).onDataChange(snapshot);
                return;
            }
            ChildEventListener children = (ChildEventListener) listener;
            List<DataSnapshot> now = query.children();
            List<String> nowKeys = new ArrayList<>();
            for (DataSnapshot child : now) nowKeys.add(child.getKey());
            for (Iterator<DataSnapshot> it = seen.iterator(); it.hasNext(); ) {
                DataSnapshot old = it.next();
                if (!nowKeys.contains(old.getKey())) {
                    it.remove();
                    children.onChildRemoved(old);
                }
            }
            // seen holds the same keys as now in its first i places; bring place i in step.
            for (int i = 0; i < now.size(); i++) {
                DataSnapshot child = now.get(i);
                String previous = i == 0 ? null : nowKeys.get(i - 1);
                int at = -1;
                for (int j = i; j < seen.size() && at < 0; j++) {
                    if (seen.get(j).getKey().equals(child.getKey())) at = j;
                }
                if (at == i) {
                    if (!Objects.equals(seen.get(i).value, child.value)) {
                        seen.set(i, child);
                        children.onChildChanged(child, previous);
                    }
                    continue;
                }
                if (at > i) children.onChildRemoved(seen.remove(at));
                seen.add(i, child);
                children.onChildAdded(child, previous);
            }
        }
    }
}
