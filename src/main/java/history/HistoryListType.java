package history;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson 读回提示词历史用的列表类型 */
public final class HistoryListType extends TypeToken<List<String>> {
}
