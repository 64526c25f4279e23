// Stand-in for WorkManager Data: a copy of the input values.
package work;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class WorkData {
    public final HashMap<String, Object> values;

    public WorkData(Map<String, ?> values) {
        this.values = new HashMap<>(values);
    }

    // Serialises the data as WorkManager does when it stores a request; larger than 10240 bytes is refused.
    public static byte[] validate(WorkData data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(data.values);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (bytes.size() > 10240)
            throw new IllegalStateException();
        return bytes.toByteArray();
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
