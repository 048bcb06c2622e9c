/*
 * Keeps the prompt history list in memory, loaded once at class initialisation from JSON stored
 * under list_key.
 */
package history;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import ps.center.utils.Save;

/**
 * AI 创作的提示词历史：内存里的列表，存在 Save 的 list_key 下（JSON），新的在前
 */
public final class PromptHistory {
    public static final String list_key = "ai_prompt_history";
    public static List<String> his = load();

    private static List<String> load() {
        String json = Save.instance.getString(list_key, "");
        // A missing or empty stored value gives a new empty list; HistoryListType supplies the
        // generic list type that Gson needs.
        return json.equals("") ? new ArrayList<>() : new Gson().fromJson(json, new HistoryListType().getType());
    }
}
