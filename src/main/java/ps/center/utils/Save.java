/*
 * Keeps values in one private preferences file named ps_center_save, opened through the global
 * context held by Super, so Super.init must run before any call. put picks the typed setter from
 * the runtime class of the value. The getters read through getAll and check the stored type
 * themselves instead of calling the typed getters.
 */
package ps.center.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * 键值存储（SharedPreferences）：字符串、数字、布尔值，Parcelable 对象以 JSON 保存；
 * 同步写入，崩溃处理中写的日志也不会丢
 */
public class Save {

    public static final Save instance = new Save();
    private static final Gson GSON = new Gson();

    private SharedPreferences sp() {
        return Super.getContext().getSharedPreferences("ps_center_save", Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // A null value deletes the key, so a later getter returns its default.
        if (value == null) editor.remove(key);
        else if (value instanceof String) editor.putString(key, (String) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Parcelable) editor.putString(key, GSON.toJson(value));
        else throw new IllegalArgumentException("unsupported type: " + value.getClass());
        // commit writes to disk before returning, unlike apply.
        editor.commit();
    }

    public String getString(String key, String defaultValue) {
        // Reading through getAll lets any stored type come back as text; for example, a saved
        // Integer 5 returns "5".
        Object value = sp().getAll().get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = sp().getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    // 整数存成 int 或 long 都可读出
    public int getInt(String key, int defaultValue) {
        Object value = sp().getAll().get(key);
        // Any stored number type passes, so a saved Float 2.7 reads back as 2.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object value = sp().getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    // 未保存过时返回 null
    public <T extends Parcelable> T getParcelable(String key, Class<T> clazz) {
        String json = sp().getString(key, null);
        // Parcelable values are stored by put as JSON text, so clazz must match the type that was
        // saved.
        return json == null ? null : GSON.fromJson(json, clazz);
    }
}
